/*
 * Holds the shop being edited, its categories and the categories not yet assigned to it. It also
 * holds two observable holders that receive whether each of those lists is empty.
 */
package app.importing;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.z_2;

import app.shopping.ui.Shop;

import java.util.ArrayList;

public class ShopViewModel extends ViewModel {
    public final z_2 categoriesLiveData;
    public final z_2 emptyLiveData;
    public ArrayList assignedCategories;
    public ArrayList categories;
    public Shop shop;

    public ShopViewModel() {
        this.categoriesLiveData = new z_2(0);
        this.shop = null;
        this.emptyLiveData = new z_2(0);
    }
}
