/*
 * Starts a transition on a FrameLayout scene root, skipping any root already listed in
 * pendingViews and any root not yet laid out. For an accepted root it clones the given transition,
 * or the shared default set when none is given. It then pauses every transition recorded for that
 * root in the per-thread running map, plays the clone, and registers one listener object for both
 * attach-state changes and pre-draw. pendingViews and defaultTransition are static and shared by
 * all callers, while the running-transition map is kept per thread.
 */
package app.transition;

import android.widget.FrameLayout;

import collection.ArrayMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionManager {
   /**
    * Default set of three children added in the order Visibility(2), Fade, Visibility(1), with
    * ordering 0 and playTogether false.
    */
   public static final TransitionSet defaultTransition;
   public static final ThreadLocal threadTransitions;
   public static final ArrayList pendingViews;

   static {
      TransitionSet transitionSet = new TransitionSet();
      transitionSet.transitions = new ArrayList();
      transitionSet.started = false;
      transitionSet.ordering = 0;
      transitionSet.playTogether = false;
      transitionSet.addTransition(new Visibility(2));
      transitionSet.addTransition(new Fade());
      transitionSet.addTransition(new Visibility(1));
      defaultTransition = transitionSet;
      threadTransitions = new ThreadLocal();
      pendingViews = new ArrayList();
   }

   public static void startTransition(FrameLayout sceneRoot, ResultCallback transition) {
      ArrayList pending = pendingViews;
      if (!pending.contains(sceneRoot)) {
         // A root that is not laid out returns before it is added to pendingViews, so a later call
         // for the same root is not blocked by the contains check.
         if (!sceneRoot.isLaidOut()) {
            return;
         }

         pending.add(sceneRoot);
         ResultCallback chosen = transition;
         if (transition == null) {
            chosen = defaultTransition;
         }

         // From here on the work uses the result of clone(), not chosen itself.
         ResultCallback copy = chosen.clone();
         ArrayList running = (ArrayList)getRunningTransitions().get(sceneRoot);
         // Each transition already recorded as running on this root is paused before the new one
         // plays.
         if (running != null && running.size() > 0) {
            for(int index = 0; index < running.size(); ++index) {
               ((ResultCallback)running.get(index)).pause(sceneRoot);
            }
         }

         copy.playTransition(sceneRoot, true);
         Object currentScene = sceneRoot.getTag(2131296938);
         if (currentScene != null) {
            throw new ClassCastException();
         }

         sceneRoot.setTag(2131296938, null);
         // One listener is registered for both attach-state changes and pre-draw, and it carries
         // the clone and the root it acts on.
         TransitionAttachListener listener = new TransitionAttachListener();
         listener.transition = copy;
         listener.sceneRoot = sceneRoot;
         sceneRoot.addOnAttachStateChangeListener(listener);
         sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
      }

   }

   /**
    * Returns this thread's map of running transitions. The map is held through a WeakReference, so
    * once it has been collected a new empty map is created and stored. Example: the first call on
    * a thread finds no reference, creates an empty map, stores it and returns it.
    */
   public static ArrayMap getRunningTransitions() {
      ThreadLocal transitions = threadTransitions;
      WeakReference reference = (WeakReference)transitions.get();
      if (reference != null) {
         ArrayMap map = (ArrayMap)reference.get();
         if (map != null) {
            return map;
         }
      }

      ArrayMap created = new ArrayMap(0);
      transitions.set(new WeakReference(created));
      return created;
   }
}
