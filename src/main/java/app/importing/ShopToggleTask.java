/*
 * Sets a shop's deleted mark: mode 0 calls markDeleted(false) and any other mode calls
 * markDeleted(true), so one class serves both directions.
 */
package app.importing;

import app.shopping.ui.Shop;

public final class ShopToggleTask implements Runnable {
    public final int mode;
    public final Shop target;

    public ShopToggleTask(Shop shop, int i) {
        this.mode = i;
        this.target = shop;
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
