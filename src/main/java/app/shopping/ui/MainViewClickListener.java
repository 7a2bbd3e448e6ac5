/*
 * Handles taps on MainView's tab buttons: action 0 shows the first tab, 1 opens a fresh
 * CategoriesFragment, and any other value shows the third tab.
 */
package app.shopping.ui;

import android.view.View;

import com.fentaria.goshopping.MainView;

import app.analytics.Analytics;

public final class MainViewClickListener implements View.OnClickListener {
    public final int action;
    public final MainView mainView;

    public MainViewClickListener(MainView mainView, int i) {
        this.action = i;
        this.mainView = mainView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.mainView.showFirstTab(false);
                return;
            case 1:
                {
                    // The tab index is set and alpha updated before the back stack is cleared and
                    // the new screen is shown; event 2 is logged last.
                    MainView.currentTab = 1;
                    this.mainView.updateTabAlpha();
                    CategoriesFragment fragment = new CategoriesFragment();
                    MainView mainView = this.mainView;
                    mainView.clearStack();
                    MainView.showFragment(fragment, false);
                    Analytics.logEvent(mainView.I(), 2);
                    return;
                }
            default:
                this.mainView.showThirdTab();
                return;
        }
    }
}
