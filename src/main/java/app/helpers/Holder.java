package app.helpers;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Merged by the shrinker, told apart by the constructor: the view models of an owner, made by a
 * factory (obtain); or the views of the list-name dialog (w its root, x the name, y the name's
 * layout, which shows the errors).
 */
public final class Holder {
    private final ViewModelProvider provider;
    public final FrameLayout w;
    public final TextView x;
    public final TextInputLayout y;
    public final int kind;

    public Holder(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        this.provider = new ViewModelProvider(owner, factory);
        this.w = null;
        this.x = null;
        this.y = null;
        this.kind = 0;
    }

    public Holder(FrameLayout root, TextView nameInput, TextInputLayout inputLayout, int kind) {
        this.provider = null;
        this.w = root;
        this.x = nameInput;
        this.y = inputLayout;
        this.kind = kind;
    }

    public <T extends ViewModel> T obtain(Class<T> type) {
        return provider.get(type);
    }
}
