package app.compat;

import androidx.appcompat.app.AppCompatActivity;

/** The activity that the app's activities extend. */
public abstract class BaseActivity extends AppCompatActivity {
}
