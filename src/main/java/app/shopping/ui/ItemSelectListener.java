/*
 * Reacts to a pick in a list dropdown. It clears the error on the first holder's layout and stores
 * the picked position. Then it shows or hides the second holder's layout and the shop selection
 * view by the type of the picked ShoppingList.
 */
package app.shopping.ui;

import android.view.View;
import android.widget.AdapterView;

import app.shopping.ShopSelectionHolder;

import com.google.android.gms.internal.ads.jd;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class ItemSelectListener implements AdapterView.OnItemClickListener {
    public final jd errorHolder;
    public final int[] selectedPosition;
    public final ArrayList items;
    public final jd visibilityHolder;
    public final ShopSelectionHolder viewHolder;

    public ItemSelectListener(jd errorHolder, int[] selectedPosition, ArrayList items, jd visibilityHolder, ShopSelectionHolder viewHolder) {
        this.errorHolder = errorHolder;
        this.selectedPosition = selectedPosition;
        this.items = items;
        this.visibilityHolder = visibilityHolder;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        ((TextInputLayout) this.errorHolder.w).setError(null);
        // Written into a one-element array so other holders of that array see the pick;
        // DialogButtonClickListener mode 0 treats -1 as no pick.
        this.selectedPosition[0] = i;
        int i2 = ((ShoppingList) this.items.get(i)).type;
        jd holder = this.visibilityHolder;
        ShopSelectionHolder shopSelectionHolder = this.viewHolder;
        // Type 0 shows both views; any other type, such as 1, sets them GONE so they take no
        // space.
        if (i2 == 0) {
            ((TextInputLayout) holder.w).setVisibility(View.VISIBLE);
            shopSelectionHolder.view.setVisibility(View.VISIBLE);
        } else {
            ((TextInputLayout) holder.w).setVisibility(View.GONE);
            shopSelectionHolder.view.setVisibility(View.GONE);
        }
    }
}
