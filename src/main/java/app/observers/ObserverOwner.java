package app.observers;

import android.view.View;

import androidx.lifecycle.Observer;

import app.shopping.ui.ShopsFragment;

/** Shows the shops' empty text while there are none (kind 8). */
public final class ObserverOwner implements Observer<Object> {
    public final ShopsFragment owner;
    public final int kind;

    public ObserverOwner(ShopsFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object empty) {
        // Only Boolean.TRUE shows the text; null or any other value hides it.
        owner.binding.emptyText.setVisibility(Boolean.TRUE.equals(empty) ? View.VISIBLE : View.GONE);
    }
}
