package headers;

import android.widget.LinearLayout;
import android.widget.TextView;

/** The views of the drawer's footer: its links. */
public final class ComponentContainer {
    public final LinearLayout root;
    public final TextView howToUse;
    public final TextView rate;
    public final TextView settings;
    public final TextView privacy;
    public final TextView voucher;

    /**
     * Five TextViews of one type: a swapped argument compiles but wires the wrong link.
     */
    public ComponentContainer(LinearLayout root, TextView howToUse, TextView rate, TextView settings,
                              TextView privacy, TextView voucher) {
        this.root = root;
        this.howToUse = howToUse;
        this.rate = rate;
        this.settings = settings;
        this.privacy = privacy;
        this.voucher = voucher;
    }
}
