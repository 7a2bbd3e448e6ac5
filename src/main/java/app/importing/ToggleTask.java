/*
 * Sets a shopping list's deleted mark: mode 0 calls markDeleted(false) and any other mode calls
 * markDeleted(true), so one class serves both directions.
 */
package app.importing;

import app.shopping.ui.ShoppingList;

public final class ToggleTask implements Runnable {
    public final int mode;
    public final ShoppingList target;

    public ToggleTask(ShoppingList shoppingList, int i) {
        this.mode = i;
        this.target = shoppingList;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.markDeleted(false);
                return;
            default:
                this.target.markDeleted(true);
                return;
        }
    }
}
