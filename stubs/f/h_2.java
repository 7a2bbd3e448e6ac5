package f;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.E_2;

/**
 * Stand-in for the code's shrunk name of AppCompatActivity: t is the back dispatcher, w the
 * support fragment manager.
 */
public class h_2 extends AppCompatActivity {
    public final OnBackPressedDispatcher t() {
        return getOnBackPressedDispatcher();
    }

    public final E_2 w() {
        return new E_2(getSupportFragmentManager());
    }
}
