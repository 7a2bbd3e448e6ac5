package app.animation;

/** Plain stand-in for an internal type of AndroidX dynamic animation, named by code that no job reaches. */
public class SpringAnimator {
    public float value;
    public float velocity;
    public float pendingPosition = Float.MAX_VALUE;
    public long lastFrameTime;
    public boolean startValueSet;
    public boolean endRequested;
    public boolean running;
    public SpringForce spring;
    public java.util.ArrayList endListeners = new java.util.ArrayList();

    public void applyValue(float value) {
    }
}
