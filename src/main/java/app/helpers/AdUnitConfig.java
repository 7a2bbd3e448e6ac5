package app.helpers;

import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

/**
 * Merged by the shrinker, told apart by the constructor and kind: a target with its data (a list
 * screen's lists, the list a dialog copies into with its menu listener, or, as a list editor's
 * back handler, the selection of the multi-select mode, null outside it); the binding of a page
 * of text (root, target); or the colour stops of a gradient (colors, offsets).
 */
public final class AdUnitConfig {
    public final int kind;
    public final Object target;
    /**
     * Not final: handle clears it, and null marks the list editor as out of the multi-select mode.
     */
    public Object data;
    public final ScrollView root;
    public final int[] colors;
    public final float[] offsets;

    public AdUnitConfig(Object target, int kind) {
        this(target, kind, null);
    }

    public AdUnitConfig(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.root = null;
        this.colors = null;
        this.offsets = null;
    }

    /**
     * The flag only picks this overload; its value is ignored.
     */
    public AdUnitConfig(Object target, Object data, int kind, boolean unused) {
        this(target, kind, data);
    }

    /**
     * scrollView is not kept, and data stays null in this form.
     */
    public AdUnitConfig(ScrollView root, ScrollView scrollView, TextView target) {
        this.kind = 0;
        this.target = target;
        this.root = root;
        this.colors = null;
        this.offsets = null;
    }

    public AdUnitConfig(List<Integer> colors, List<Float> offsets) {
        this.kind = 0;
        this.target = null;
        this.root = null;
        this.colors = new int[colors.size()];
        this.offsets = new float[offsets.size()];
        // Loops over the colours, so offsets needs at least as many entries or get throws; extra
        // offsets stay 0.
        for (int i = 0; i < colors.size(); i++) {
            this.colors[i] = colors.get(i);
            this.offsets[i] = offsets.get(i);
        }
    }

    public AdUnitConfig(int startColor, int endColor) {
        this.kind = 0;
        this.target = null;
        this.root = null;
        this.colors = new int[] {startColor, endColor};
        // Two stops at the ends: the start colour at 0, the end colour at 1.
        this.offsets = new float[] {0f, 1f};
    }

    public AdUnitConfig(int startColor, int centerColor, int endColor) {
        this.kind = 0;
        this.target = null;
        this.root = null;
        this.colors = new int[] {startColor, centerColor, endColor};
        // The centre colour sits half way, at 0.5.
        this.offsets = new float[] {0f, 0.5f, 1f};
    }

    /** As a list editor's back handler: leaves the multi-select mode. */
    public void handle() {
        app.shopping.ui.ListEditFragment fragment = (app.shopping.ui.ListEditFragment) target;
        // Cleared before the redraw, so the rows and toolbar below find the mode off.
        data = null;
        fragment.adapter.notifyDataSetChanged();
        fragment.updateFabVisibility();
        fragment.updateToolbar();
    }
}
