package app.transition;

/** Plain stand-in for an internal type of androidx.transition, named by code that no job reaches. */
public class ViewUtilsApi22 extends platform.AdRequestConfig {
    public ViewUtilsApi22(int kind) {
        super(kind);
    }
}
