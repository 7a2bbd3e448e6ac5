/*
 * Copies each selected page index into ListsFragment.selectedTab, skipping exactly one selection
 * while ignoreNextSelection is set.
 */
package app.shopping.ui;

import pager.PageChangeCallback;

public final class TabPageListener extends PageChangeCallback {
    public boolean ignoreNextSelection;

    @Override
    public final void onPageSelected(int index) {
        if (ignoreNextSelection) {
            ignoreNextSelection = false;
            return;
        }
        ListsFragment.selectedTab = index;
    }
}
