/*
 * Handles taps on the drawer header links: each tap hands NavDrawerHolder a DeferredAction, which
 * runs only after the drawer has closed. The index passed at construction picks the action kind.
 */
package app.shopping.ui;

import android.view.View;

import holders.CategoryHolder;

public final class CategoryClickListener implements View.OnClickListener {
    public final int category;
    public final CategoryHolder holder;

    public CategoryClickListener(CategoryHolder holder, int category) {
        this.category = category;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Index to kind: 0 gives 3, 1 gives 5, 2 gives 4 and any other value gives 6;
        // NavDrawerHolder passes 0 to 3.
        switch (this.category) {
            case 0:
                NavDrawerHolder.scheduleAction((NavDrawerHolder) this.holder.owner, new DeferredAction(3));
                break;
            case 1:
                NavDrawerHolder.scheduleAction((NavDrawerHolder) this.holder.owner, new DeferredAction(5));
                break;
            case 2:
                NavDrawerHolder.scheduleAction((NavDrawerHolder) this.holder.owner, new DeferredAction(4));
                break;
            default:
                NavDrawerHolder.scheduleAction((NavDrawerHolder) this.holder.owner, new DeferredAction(6));
                break;
        }
    }
}
