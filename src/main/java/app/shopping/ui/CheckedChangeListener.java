/*
 * Checkbox listener that adds or removes a fixed Integer in a ListHolder's items list, then calls
 * update. The action code chosen at construction picks the value: 20, 30 or 40.
 */
package app.shopping.ui;

import android.widget.CompoundButton;


import java.util.List;

import app.collections.ListHolder;

public final class CheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    public final Object target;
    public final int action;

    public CheckedChangeListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        // Every case casts target to ListHolder, so only a ListHolder target is valid.
        switch (action) {
            case 0: {
                Integer integer = 20;
                ListHolder data = (ListHolder) target;
                List<Integer> itemList = (List) data.items;
                if (flag) {
                    // Checking twice without an uncheck adds a duplicate; each uncheck removes one
                    // copy.
                    itemList.add(integer);
                } else {
                    // Because integer is boxed, this calls remove(Object) and drops the first
                    // equal element; it does not remove by index.
                    itemList.remove(integer);
                }
                // update runs after every toggle, even when remove found nothing.
                data.update();
                return;
            }
            case 1: {
                Integer integer = 30;
                ListHolder data = (ListHolder) target;
                List<Integer> itemList = (List) data.items;
                if (flag) {
                    itemList.add(integer);
                } else {
                    itemList.remove(integer);
                }
                data.update();
                return;
            }
            case 2: {
                Integer integer = 40;
                ListHolder data = (ListHolder) target;
                List<Integer> itemList = (List) data.items;
                if (flag) {
                    itemList.add(integer);
                } else {
                    itemList.remove(integer);
                }
                data.update();
                return;
            }
            default: {
                // Other actions belong to Material's Chip, whose own listener is not reachable.
                return;
            }
        }
    }
}
