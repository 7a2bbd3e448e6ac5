package app.compat;

/** The activity that the app's activities extend. */
public abstract class BaseActivity extends f.h_2 {
}
