/*
 * Groups the shop list fragment, an item, an ad object and a row layout that are passed together
 * at construction; it only stores them in final fields.
 */
package app.shopping.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.jd;

public final class ListEditHolder {
    public final ShopListFragment fragment;
    public final Item shoppingList;
    public final jd adView;
    public final View view;

    public ListEditHolder(ShopListFragment fragment, jd adView, Item shoppingList, LinearLayout view) {
        this.fragment = fragment;
        this.adView = adView;
        this.shoppingList = shoppingList;
        this.view = view;
    }
}
