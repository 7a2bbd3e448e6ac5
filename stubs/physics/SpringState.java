package physics;

/** Plain stand-in for an internal type of androidx.dynamicanimation, named by code that no job reaches. */
public class SpringState {
    public SpringState(int p0) {
    }

    public Object value;

    public double velocity;
}
