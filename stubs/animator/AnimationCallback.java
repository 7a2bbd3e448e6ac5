package animator;

/** Plain stand-in for an internal type of androidx.core, named by code that no job reaches. */
public class AnimationCallback {
    public <T> T onEnd() {
        return null;
    }

    public <T> T onStart() {
        return null;
    }
}
