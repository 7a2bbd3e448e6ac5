package physics;

/** Plain stand-in for an internal type of AndroidX dynamic animation, named by code that no job reaches. */
public class SpringState {
    public float value;
    public float velocity;

    public SpringState(int kind) {
    }
}
