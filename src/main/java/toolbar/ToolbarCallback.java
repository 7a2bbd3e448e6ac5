package toolbar;

import com.fentaria.goshopping.R;

import app.helpers.AdUnitConfig;
import app.shopping.ui.ActionListener;
import app.shopping.ui.ListEditFragment;

/** The menu of the list editor's multi-select mode (kind 6): it deletes the picked items. */
public final class ToolbarCallback implements ActionListener {
    public final AdUnitConfig selection;
    public final int kind;

    public ToolbarCallback(AdUnitConfig selection, int kind) {
        this.selection = selection;
        this.kind = kind;
    }

    /**
     * Ids other than delete_selected do nothing. selection.target must be the list editor, or the
     * cast throws.
     */
    @Override
    public void onIndexSelected(int id) {
        if (id == R.id.delete_selected) {
            ((ListEditFragment) selection.target).deleteSelected();
        }
    }
}
