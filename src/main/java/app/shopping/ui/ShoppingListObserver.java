/*
 * Serves the shop list screen in two roles. As a toolbar action listener, it opens the list editor
 * or the screen-lock activity. As a live-data observer, it pushes each new product list into the
 * adapter and toggles the empty-list text.
 */
package app.shopping.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fentaria.goshopping.MainView;
import com.fentaria.goshopping.ScreenLockActivity;

import java.util.List;

import app.shopping.list.ProductListAdapter;

public final class ShoppingListObserver implements androidx.lifecycle.Observer, ActionListener {
    public final ShopListFragment fragment;

    public ShoppingListObserver(ShopListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIndexSelected(final int actionId) {
        // The two checks are separate ifs, but a single action ID cannot match both.
        if(actionId == 2131296636) {
            final ShopListFragment parent = fragment;
            MainView.showFragment(new ListEditFragment(parent.viewModel.list), false);
        }
        if(actionId == 2131296640) {
            final androidx.fragment.app.o_2 mainView = MainView.instance;
            final Intent myIntent = new Intent(mainView.J(), ScreenLockActivity.class);
            mainView.N(myIntent);
        }

    }
    @Override
    public void onChanged(Object items) {
        // The adapter keeps the list passed in, and a full refresh is requested because no diff is
        // computed.
        final List products = (List) items;
        final ShopListFragment parent = fragment;
        final ProductListAdapter adapter = parent.adapter;
        adapter.items = products;
        adapter.notifyDataSetChanged();
        ((TextView) parent.binding.emptyText).setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
