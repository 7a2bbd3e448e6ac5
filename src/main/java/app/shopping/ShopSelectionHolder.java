package app.shopping;

import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The views of the dialog that copies items from another list: its two dropdowns and the hint. */
public final class ShopSelectionHolder {
    public final LinearLayout root;
    /**
     * Each stub can be inflated once only. A second inflate throws, since the stub has left the
     * layout.
     */
    public final ViewStub listStub;
    public final ViewStub categoryStub;
    public final TextView view;

    public ShopSelectionHolder(LinearLayout root, ViewStub listStub, ViewStub categoryStub, TextView view) {
        this.root = root;
        this.listStub = listStub;
        this.categoryStub = categoryStub;
        this.view = view;
    }
}
