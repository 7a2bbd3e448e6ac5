/*
 * Shows or hides one text view of a ShopFragment from Boolean values sent to this Observer.
 * Position 0 drives statusText, and any other position drives hint.
 */
package app.shopping.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

//___________________________________________________________________________________________________________________________________
// VISIBILITY OBSERVER

public final class VisibilityObserver implements Observer {

    public final int         position;
    public final ShopFragment fragment;

    public VisibilityObserver( ShopFragment shopFragment, int order ) {
        position = order;
        fragment = shopFragment;
    }

    @Override
    public void onChanged( Object o ) {
        switch( position ) {
            // true gives VISIBLE. false gives GONE, so the view also frees its layout space. A
            // null value throws when unboxed.
            case 0: ( (TextView) fragment.binding.statusText ).setVisibility( (Boolean) o ? View.VISIBLE : View.GONE ); break;
            default: ( (TextView) fragment.binding.hint  ).setVisibility( (Boolean) o ? View.VISIBLE : View.GONE ); break;
        }
    }
}
