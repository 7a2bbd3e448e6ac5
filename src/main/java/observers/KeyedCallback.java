package observers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.shopping.ui.CategoriesFragment;

/**
 * Told apart by kind: 3 shows the categories' empty text while there are none; 9 sets up the
 * welcome pages' tabs, which are dots with no text.
 */
public final class KeyedCallback implements Observer<Object>, TabLayoutMediator.TabConfigurationStrategy {
    public final Object owner;
    public final int kind;

    public KeyedCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Kind 3 only: owner must be a CategoriesFragment, or the cast throws. A null or false value
     * hides the empty text.
     */
    @Override
    public void onChanged(Object empty) {
        ((CategoriesFragment) owner).binding.emptyText.setVisibility(Boolean.TRUE.equals(empty) ? View.VISIBLE : View.GONE);
    }

    /**
     * Kind 9 leaves each tab as it is, so the welcome pages' tabs carry no text.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
    }
}
