/*
 * Callbacks the shop rows fire on open, on select and on selection clear.
 */
package app.shopping.list;

public interface CartItemCallbacks {
    void onItemSelected(int position);
    void onItemOpened(int position);
    void onSelectionCleared();
}
