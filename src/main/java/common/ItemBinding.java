package common;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the shopping-mode screen (fragment_shop_list). */
public final class ItemBinding {
    public final ConstraintLayout root;
    public final View listCardView;
    public final ImageView actionButton;
    public final RecyclerView productList;
    public final TextView emptyText;
    /**
     * Each stub inflates once; a second inflate throws, since the stub has left the layout.
     */
    public final ViewStub loadingStub;
    public final ViewStub errorStub;

    /**
     * Fields follow the parameter order; the two stubs share a type, so a swap compiles.
     */
    public ItemBinding(ConstraintLayout root, View listCardView, ImageView actionButton, RecyclerView productList,
                       TextView emptyText, ViewStub loadingStub, ViewStub errorStub) {
        this.root = root;
        this.listCardView = listCardView;
        this.actionButton = actionButton;
        this.productList = productList;
        this.emptyText = emptyText;
        this.loadingStub = loadingStub;
        this.errorStub = errorStub;
    }
}
