/*
 * Click handler whose three untyped slots are read differently for each kind. Kind 1 and every
 * other kind except 0 open a ChooseColorDialog for a category or a shop, packing the holder or
 * shop, its row binding and the DialogBuilder into a ColorAction. Kind 0 runs when a swatch in
 * that dialog is tapped: it writes the chosen color into the target's sortOrder, tints the row
 * icon, passes it to addOverlayEntry and dismisses the picker. Only the in-memory object changes;
 * nothing here calls store.
 */
package app.shopping.ui;

import android.view.View;
import android.widget.ImageView;

import app.shopping.BaseDialog;

import f.f_2;

import dialogbindings.DialogItemBinding;

import app.actions.ColorAction;

import colors.ColorOption;

import com.fentaria.goshopping.MainActivity;

import holders.CategoryHolder;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The caller must pass objects of the types that the chosen kind casts to, or onClick throws
     * ClassCastException.
     */
    public DialogClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // color selected in dialog
                ChooseColorDialog instance = (ChooseColorDialog) this.first;
                ColorOption style = (ColorOption) this.second;
                f_2 dialog = (f_2) this.third;
                ColorAction action = instance.colorAction;
                int color = style.color;
                // ColorAction kind 3 marks a category target; every other kind, including the 6
                // used for shops below, is treated as a Shop.
                switch (action.kind) {
                    case 3: {
                        // apply the color to the category
                        CategoryHolder holder = (CategoryHolder) action.target;
                        DialogItemBinding bindingDialog = (DialogItemBinding) action.binding;
                        DialogBuilder dialogBuilder = (DialogBuilder) action.builder;
                        Category category = (Category) holder.item;
                        category.sortOrder = color;
                        ImageView icon = (ImageView) bindingDialog.icon;
                        AppPreferences.tintImage(icon, color);
                        dialogBuilder.addOverlayEntry(icon, category.sortOrder);
                        break;
                    }
                    default: {
                        // apply the color to the store list
                        Shop store = (Shop) action.target;
                        DialogItemBinding bindingDialog = (DialogItemBinding) action.binding;
                        DialogBuilder dialogBuilder = (DialogBuilder) action.builder;
                        store.sortOrder = color;
                        ImageView icon = (ImageView) bindingDialog.icon;
                        AppPreferences.tintImage(icon, color);
                        dialogBuilder.addOverlayEntry(icon, store.sortOrder);
                        break;
                    }
                }
                // The picker is dismissed after the color is applied, whichever branch ran.
                dialog.dismiss();
                break;
            }
            case 1: {
                // choose color for category
                CategoryHolder holder = (CategoryHolder) this.first;
                DialogItemBinding bindingDialog = (DialogItemBinding) this.second;
                DialogBuilder dialogBuilder = (DialogBuilder) this.third;
                Category category = (Category) holder.item;
                // Kind 3 here is what sends the later swatch tap to the category branch above.
                ColorAction action = new ColorAction(holder, bindingDialog, dialogBuilder,3);
                // The picker opens with the category's current sortOrder so that swatch is
                // highlighted; MainActivity.instance must be set.
                BaseDialog.show(MainActivity.instance, new ChooseColorDialog(category.sortOrder, action));
                break;
            }
            default: {
                // choose color for store list
                Shop store = (Shop) this.first;
                DialogItemBinding bindingDialog = (DialogItemBinding) this.second;
                DialogBuilder dialogBuilder = (DialogBuilder) this.third;
                ColorAction action = new ColorAction(store, bindingDialog, dialogBuilder,6);
                BaseDialog.show(MainActivity.instance, new ChooseColorDialog(store.sortOrder, action));
                break;
            }
        }
    }
}
