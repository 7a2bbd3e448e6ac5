package app.shopping.list;

import androidx.lifecycle.Observer;

import java.util.List;

/** Binds a section of lists when its data changes: kind 0 is the first section, any other kind the second. */
public final class ListObserver implements Observer {

    public final SectionAdapter owner;
    public final SectionHolder adapter;

    public final int kind;

    public ListObserver(SectionAdapter owner, SectionHolder adapter, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object o) {
        List list = (List) o;
        switch (kind) {
            case 0: {
                owner.showItems(adapter, list, 2131886533);
                break;
            }

            default: {
                owner.showItems(adapter, list, 2131886517);
                break;
            }
        }
    }
}
