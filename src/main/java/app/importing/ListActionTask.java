/*
 * Applies one action to a Category when run: mode 0 calls markDeleted(false), mode 1 calls
 * markDeleted(true), and any other mode stores the category.
 */
package app.importing;

import app.shopping.ui.Category;

public final class ListActionTask implements Runnable {
    public final int mode;
    public final Category target;

    public ListActionTask(Category target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                target.markDeleted(false);
                break;
            }

            case 1: {
                target.markDeleted(true);
                break;
            }

            default: {
                target.store();
                break;
            }
        }
    }
}
