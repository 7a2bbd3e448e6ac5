/*
 * Routes a click on the list editor either to its name dialog or to an item editor for the list,
 * chosen by the action code.
 */
package app.shopping.ui;

import android.view.View;

import com.fentaria.goshopping.MainView;

public final class ViewClickHandler implements View.OnClickListener {
    public final int action;
    public final ListEditFragment fragment;

    public ViewClickHandler(ListEditFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch(action) {
            case 0:
                fragment.showAddItemDialog();
                break;
            default:
                final ListEditFragment parent = this.fragment;
                // The item editor gets the list, null as its second argument and an
                // ItemMenuListener with code 2 bound to this fragment.
                MainView.showFragment(new EditItemFragment(parent.viewModel.list, null, new ItemMenuListener(parent, 2)), true);
                break;
        }
    }
}
