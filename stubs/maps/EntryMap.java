package maps;

import app.ui.color.ToolbarController;

/** Plain stand-in for an internal type of an AndroidX library, named by code that no job reaches. */
public class EntryMap {
    public static <T> T create(int p0, Object[] p1, ToolbarController p2) {
        return null;
    }
}
