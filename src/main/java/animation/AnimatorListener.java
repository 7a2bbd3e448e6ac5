package animation;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.Guideline;

/** Moves a guideline with an animation's value, a fraction of its parent (kind 2). */
public final class AnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final Guideline guideline;
    public final int kind;

    public AnimatorListener(Guideline guideline, int kind) {
        this.guideline = guideline;
        this.kind = kind;
    }

    /**
     * The animated value must be a Float or the cast fails. kind is not read here, so every kind
     * moves the guideline.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        guideline.setGuidelinePercent((Float) animator.getAnimatedValue());
    }
}
