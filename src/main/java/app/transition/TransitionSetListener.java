/*
 * Transition listener with two behaviours picked by the constructor. In mode 0 it ends a target
 * transition when the observed one ends. In mode 1 it tracks a TransitionSet, starting the set on
 * the first child start and finishing it when its active count reaches zero.
 */
package app.transition;

public final class TransitionSetListener extends TransitionAdapter {
   public final int mode;
   public ResultCallback target;

   /**
    * Mode 1 leaves target null, so it must be set to a TransitionSet before any callback arrives.
    */
   public TransitionSetListener() {
      this.mode = 1;
   }

   public TransitionSetListener(ResultCallback target) {
      this.mode = 0;
      this.target = target;
   }

   @Override
   public final void onTransitionEnd(ResultCallback transition) {
      switch (this.mode) {
         case 0:
            this.target.end();
            transition.removeListener(this);
            break;
         default:
            TransitionSet set = (TransitionSet)this.target;
            // Example: with activeCount 2, the first child end leaves 1 and the second leaves 0,
            // which clears started and finishes the set.
            --set.activeCount;
            if (set.activeCount == 0) {
               set.started = false;
               set.finishTransitions();
            }

            transition.removeListener(this);
      }

   }

   @Override
   public void onTransitionStart(ResultCallback transition) {
      switch (this.mode) {
         case 1:
            TransitionSet set = (TransitionSet)this.target;
            // The started flag makes only the first child start trigger startTransitions.
            if (!set.started) {
               set.startTransitions();
               set.started = true;
            }

         default:
      }
   }
}
