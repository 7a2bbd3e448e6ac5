/*
 * Holds a list entry with a label, an optional server id and a sort order that starts at -1;
 * toString returns the label, and equals compares serverId only.
 */
package app.shopping.ui;

import android.content.Context;

public class ListItem {
    public String label;
    public Long serverId;
    public Integer sortOrder = -1;

    public ListItem(Context context, int label) {
        this.label = context.getString(label);
    }

    public ListItem(String labelStr) {
        label = labelStr;
    }

    public ListItem() {

    }

    @Override
    public final String toString() {
        return label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ListItem)) return false;
        ListItem other = ((ListItem) obj);
        return other.serverId.equals(serverId);
    }
}
