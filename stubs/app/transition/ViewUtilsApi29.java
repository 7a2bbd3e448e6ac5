package app.transition;

/** Plain stand-in for an internal type of androidx.transition, named by code that no job reaches. */
public class ViewUtilsApi29 extends platform.AdRequestConfig {
    public ViewUtilsApi29(int kind) {
        super(kind);
    }
}
