package app.actions;

import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import app.shopping.ui.EditItemFragment;
import app.ui.color.ToolbarController;
import f.f_2;
import listeners.ChangeListener;

/**
 * Merged by the shrinker, told apart by kind: 3 and 6 carry what the colour picker of a category
 * (3) or a shop (6) dialog works on (target, binding, builder); 4 and 5 hear whether the item form
 * (4) or a dialog (5) has unsaved changes and mark its title with an asterisk, the item form also
 * setting its dirty flag and the dialog no longer closing on an outside touch; 7 hands a queued
 * event on (run).
 */
public final class ColorAction implements ChangeListener, Runnable {
    public final Object target;
    public final Object binding;
    public final Object builder;
    public final int kind;

    public ColorAction(Object target, Object binding, Object builder, int kind) {
        this.target = target;
        this.binding = binding;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public void onChangeStateChanged(boolean changed) {
        // Only kind 4 is matched; every other kind takes the dialog branch and needs a TextView
        // target, a String binding and an f_2 builder.
        switch (kind) {
            // builder holds the plain title, so the asterisk is never doubled: "Milk" becomes
            // "Milk *" and back to "Milk".
            case 4:
                ((EditItemFragment) target).dirty = changed;
                ((MaterialToolbar) ((ToolbarController) binding).values).setTitle((String) builder + (changed ? " *" : ""));
                return;
            // The dialog may be closed by an outside touch only while nothing is changed.
            default:
                ((TextView) target).setText((String) binding + (changed ? " *" : ""));
                ((f_2) builder).setCanceledOnTouchOutside(!changed);
        }
    }

    @Override
    public void run() {
    }
}
