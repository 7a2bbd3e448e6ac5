/*
 * Runs one of two actions for a ListsFragment: kind 0 shows the new-list button, and any other
 * kind moves the pager to the remembered tab.
 */
package app.shopping.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ListsFragmentAction implements Runnable {
    public final ListsFragment owner;
    public final int kind;

    public ListsFragmentAction(ListsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) owner.binding.x;
                fab.setVisibility(View.VISIBLE);
                break;
            default:
                ViewPager2 pager = (ViewPager2) owner.binding.y;
                // selectedTab is read when the runnable runs, not when it was posted.
                pager.setCurrentItem(ListsFragment.selectedTab);
                break;
        }
    }
}
