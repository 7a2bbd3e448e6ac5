/*
 * Confirms a category choice made in a dialog, where state[0] holds the chosen index into items
 * and -1 means nothing is chosen. When a choice exists, it closes the dialog and appends the
 * chosen ShoppingList, together with a fixed ItemList, to the ShoppingList stored as the
 * AdUnitConfig's target. It then shows a PendingRequest message on the root view of the fragment
 * reached through the config's data.
 */
package app.shopping.ui;

import android.content.DialogInterface;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fentaria.goshopping.R;
import com.google.android.gms.internal.ads.jd;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import app.compat.BaseActivity;
import app.helpers.AdUnitConfig;
import app.requests.PendingRequest;

//___________________________________________________________________________________________________________________________________
// ПОДТВЕРЖДЕНИЕ ВЫБОРА КАТЕГОРИИ
public final class CategoryChoiceListener implements View.OnClickListener {
    /**
     * state is a shared one-element array, so a selection made elsewhere after construction is
     * still seen here at click time.
     */
    public CategoryChoiceListener(AdUnitConfig item, int[] state, jd binding
                         , BaseActivity activity, DialogInterface dialog, ArrayList<ShoppingList> items ) {
        this.item    = item;
        this.state   = state;
        this.binding = binding;
        this.activity= activity;
        this.dialog  = dialog;
        this.items   = items;
    }
    public final AdUnitConfig         item;
    public final BaseActivity activity;
    public final jd binding;
    public final int           [] state;
    public final ArrayList<ShoppingList> items;
    public final DialogInterface     dialog;

    @Override
    public final void onClick( View v ) {
        // With nothing chosen, the dialog stays open and the TextInputLayout held in binding.w
        // shows an error instead.
        if( state[0] == -1 ) {
            ( (TextInputLayout) binding.w ).setError( activity.getString( R.string.db_empty_category ));
            return;
        }

        this.dialog.dismiss();
        // The index must lie inside items; otherwise get throws IndexOutOfBoundsException after
        // the dialog has already been dismissed.
        final int index = state[0];

        final var category = this.items.get( index );
        // The list always holds 10, 20, 30 and 40, in that order, whatever category was chosen.
        final var shops = new ItemList();
        shops.add( 10 );
        shops.add( 20 );
        shops.add( 30 );
        shops.add( 40 );

        // item.target must be a ShoppingList, and item.data an ItemMenuListener whose fragment
        // binding root is a ConstraintLayout; otherwise a cast fails here.
        final AdUnitConfig item = this.item;
        ( (ShoppingList) item.target ).append( category, shops );

        PendingRequest.make(
                ((ConstraintLayout) ((ItemMenuListener) item.data).fragment.binding.root),
                R.string.db_commit, -1 ).show();
    }
}
