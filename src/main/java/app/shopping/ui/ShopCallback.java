/*
 * Callback with two hooks: one receives a name and a DialogHolder, the other a Category.
 */
package app.shopping.ui;

import consent.DialogHolder;

public interface ShopCallback {

    void onProductLoaded(String name, DialogHolder dialogHolder);
    void onShopChanged(Category category);

}
