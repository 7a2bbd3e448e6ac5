/*
 * Holds the open shopping list and its observable items, which ItemOrderTask loads and reorders.
 */
package app.importing;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.z_2;

import app.shopping.ui.ShoppingList;

public class ListDetailViewModel extends ViewModel {
    public final z_2 listLiveData = new z_2();
    public ShoppingList list;
}
