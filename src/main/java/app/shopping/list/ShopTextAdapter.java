/*
 * Adapter whose mode is fixed by the constructor. Mode 0 lists ListRecord rows, each with a shop
 * label and a PriceTextView set from the record's timestamp. Mode 1 lists a string-array resource,
 * each entry applied by TextFormatter to a TextView inside a ScrollView. getItemCount,
 * onCreateViewHolder and onBindViewHolder each branch on the same mode, so holder types and data
 * casts stay paired.
 */
package app.shopping.list;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import colors.ColorOption;

import com.fentaria.goshopping.customviews.LabelledName;
import com.fentaria.goshopping.customviews.PriceTextView;
import com.google.android.gms.internal.ads.WindowHelpers;
import com.google.android.gms.internal.measurement.J1_2;

import common.ListBinding;
import app.helpers.AdUnitConfig;

import holders.TextFormatter;

import java.util.ArrayList;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

import app.shopping.ui.AppPreferences;
import app.shopping.ui.ListRecord;
import app.shopping.ui.Shop;

public final class ShopTextAdapter extends BaseRecyclerAdapter {
    public final int mode;
    /**
     * An ArrayList of ListRecord in mode 0 and a String[] in mode 1.
     */
    public final Object data;

    public ShopTextAdapter(Activity activity) {
        this.mode = 1;
        this.data = activity.getResources().getStringArray(2130903048);
    }

    public ShopTextAdapter(ArrayList<ListRecord> arrayList) {
        this.mode = 0;
        this.data = arrayList;
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return ((ArrayList) data).size();
            default:
                return ((String[]) data).length;
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        switch (mode) {
            case 0:
                ShopRowHolder shopRowHolder = (ShopRowHolder) baseViewHolder;
                View view = shopRowHolder.itemView;
                ListBinding listBinding = shopRowHolder.binding;
                ListRecord listRecord = (ListRecord) ((ArrayList) data).get(i);
                String shopName = listRecord.title;
                // A record with no title shows a fixed string resource with no badge text and no
                // icon colouring.
                if (shopName == null) {
                    ((LabelledName) listBinding.primary).setLabelAndValue(null, view.getContext().getString(2131886532));
                } else {
                    // The record's count is passed as the style index for the badge colours.
                    ColorOption colors = AppPreferences.resolveStyle(view.getContext(), listRecord.count);
                    ((LabelledName) listBinding.primary).setLabelAndValue(Shop.firstLetter(shopName), shopName);
                    ((LabelledName) listBinding.primary).setLabelIcon(view.getContext(), colors.backgroundColor, colors.textColor);
                }
                ((PriceTextView) listBinding.secondary).set(listRecord.timestamp);
                return;
            default:
                ScrollItemHolder scrollItemHolder = (ScrollItemHolder) baseViewHolder;
                // Each string entry is applied through a new TextFormatter on the holder's
                // TextView.
                new TextFormatter((TextView) scrollItemHolder.binding.target).apply(((String[]) this.data)[i]);
                return;
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (mode) {
            case 0:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492936, viewGroup, false);
                // missingId follows the lookup in progress, so the exception names the first
                // absent view.
                int missingId = 2131296828;
                LabelledName labelledName = (LabelledName) J1_2.r(inflate, 2131296828);
                if (labelledName != null) {
                    missingId = 2131296834;
                    PriceTextView priceTextView = (PriceTextView) J1_2.r(inflate, 2131296834);
                    if (priceTextView != null) {
                        return new ShopRowHolder(new ListBinding((LinearLayout) inflate, labelledName, priceTextView, 23));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                View scrollInflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131493023, viewGroup, false);
                ScrollView scrollView = (ScrollView) scrollInflate;
                TextView textView = (TextView) J1_2.r(scrollInflate, 2131296961);
                if (textView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(scrollInflate.getResources().getResourceName(2131296961)));
                }
                // The TextView is passed in the position that ScrollItemHolder later exposes as
                // binding.target, which onBindViewHolder casts to TextView.
                AdUnitConfig valueHolder = new AdUnitConfig(scrollView, scrollView, textView);
                // On API 23 and above the WindowHelpers scroll indicators are applied and the
                // standard vertical scrollbar is turned off; older versions keep the default
                // scrollbar.
                if (Build.VERSION.SDK_INT >= 23) {
                    WindowHelpers.showScrollIndicators(scrollView);
                    scrollView.setVerticalScrollBarEnabled(false);
                }
                return new ScrollItemHolder(valueHolder);
        }
    }
}
