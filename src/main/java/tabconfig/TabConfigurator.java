package tabconfig;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.shopping.list.SectionAdapter;

/** Names the lists tab's pages after the sections of its adapter (kind 7). */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final SectionAdapter adapter;
    public final int kind;

    public TabConfigurator(SectionAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    /**
     * Called once per page, so position must stay below the length of the adapter's titles, or the
     * array read throws.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(adapter.titles[position]);
    }
}
