/*
 * Records the picked position of an adapter list in a shared one-element array and clears any
 * error on the holder's input layout.
 */
package app.shopping.ui;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.internal.ads.jd;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemClickSelector implements AdapterView.OnItemClickListener {

    public final jd holder;

    public final int[] selectedPosition;

    public ItemClickSelector(jd pHolder, int[] pPosition) {
        holder = pHolder;
        selectedPosition = pPosition;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        jd itemHolder = holder;
        TextInputLayout ti = (TextInputLayout) itemHolder.w;
        ti.setError(null);
        // Only element 0 is written, so the array needs at least one slot; whoever shares it reads
        // the latest pick from there.
        selectedPosition[0] = position;
    }

}
