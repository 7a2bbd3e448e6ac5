package listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.ui.color.ToolbarController;

/** Hands the main toolbar's menu clicks to its controller (kind 4). */
public final class ToolbarItemListener implements Toolbar.OnMenuItemClickListener {
    public final ToolbarController controller;
    public final int kind;

    public ToolbarItemListener(ToolbarController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        controller.onOptionSelected(item.getItemId());
        // True marks the click as handled for every item, so the toolbar looks no further.
        return true;
    }
}
