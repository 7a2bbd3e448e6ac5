/*
 * Handles a long press on a product row by building a priority picker for that row's Item. It
 * inflates a layout, checks that each required child view is present, checks the radio button
 * matching the item's status, and attaches a RadioCheckListener bound to the fragment and the
 * item. It then posts a TaskRunner carrying a ListEditHolder for the fragment's view model, which
 * takes over the rest of the setup. A missing child view throws NullPointerException naming the
 * first missing resource.
 */
package app.shopping.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.google.android.gms.internal.ads.Xt;
import com.google.android.gms.internal.ads.jd;
import com.google.android.gms.internal.measurement.J1_2;

import app.requests.PendingRequest;

import app.workers.TaskRunner;

import app.shopping.ui.Item;
import app.shopping.ui.RadioCheckListener;
import app.shopping.ui.ListEditHolder;
import app.shopping.ui.ShopListFragment;

import app.importing.ItemsViewModel;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final LongPressHolder holder;
    public final ProductListAdapter owner;

    public ItemLongClickListener(LongPressHolder longPressHolder, ProductListAdapter productListAdapter) {
        this.holder = longPressHolder;
        this.owner = productListAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        // A position of -1 means the holder is no longer bound to a row; the method then returns
        // false so the press is not consumed.
        int position = this.holder.getAdapterPosition();
        if (position != -1) {
            ProductListAdapter adapter = this.owner;
            PendingRequest hostRef = adapter.host;
            Item item = (Item) adapter.items.get(position);
            ShopListFragment fragment = (ShopListFragment) hostRef.fragment;
            LayoutInflater layoutInflater = fragment.getLayoutInflater();
            View inflate = layoutInflater.inflate(2131492905, null, false);
            // i tracks the id currently being checked, so the exception at the end names the first
            // absent view; on success the same variable is reused as the radio id to check.
            int i = 2131296271;
            if (J1_2.r(inflate, 2131296271) != null) {
                i = 2131296770;
                if (J1_2.r(inflate, 2131296770) != null) {
                    if (J1_2.r(inflate, 2131296773) != null) {
                        if (J1_2.r(inflate, 2131296774) != null) {
                            if (J1_2.r(inflate, 2131296776) != null) {
                                RadioGroup group = (RadioGroup) J1_2.r(inflate, 2131296778);
                                if (group != null) {
                                    ViewStub stub = (ViewStub) J1_2.r(inflate, 2131296832);
                                    if (stub != null) {
                                        LinearLayout layout = (LinearLayout) inflate;
                                        jd stubHolder = new jd(stub);
                                        // Pick the radio button matching the item's priority
                                        int priority = item.status;
                                        // Status 20 and 30 each select their own button, status 40
                                        // leaves i at the id checked second in the chain, and any
                                        // other status falls back to the default button.
                                        if (priority == 20) {
                                            i = 2131296774;
                                        } else if (priority == 30) {
                                            i = 2131296776;
                                        } else if (priority != 40) {
                                            i = 2131296773;
                                        }
                                        group.check(i);
                                        // The listener is attached after group.check, so the
                                        // initial selection does not trigger it.
                                        group.setOnCheckedChangeListener(new RadioCheckListener(fragment, item));
                                        ItemsViewModel loadTask = fragment.viewModel;
                                        ListEditHolder quantityTask = new ListEditHolder(fragment, stubHolder, item, layout);
                                        loadTask.getClass();
                                        // The editing work is handed to a TaskRunner with tag 13
                                        // and posted through Xt.b(); the press is then reported as
                                        // consumed.
                                        Xt.b().post(new TaskRunner(loadTask, 13, quantityTask));
                                        return true;
                                    }
                                    i = 2131296832;
                                } else {
                                    i = 2131296778;
                                }
                            } else {
                                i = 2131296776;
                            }
                        } else {
                            i = 2131296774;
                        }
                    } else {
                        i = 2131296773;
                    }
                }
            }
            // Reached only when one of the required child views is absent from the inflated
            // layout.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        return false;
    }
}
