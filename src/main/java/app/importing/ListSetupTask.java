/*
 * Sets up the categories screen in two steps that share one ListRenameViewModel. Mode 0 loads the
 * categories if they are not yet loaded, passes whether they are empty to events, and posts a mode
 * 1 copy of itself to a handler. Mode 1 builds the adapter over those categories and wires up the
 * fragment's recycler and floating button.
 */
package app.importing;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.shopping.list.ItemAdapter;
import app.shopping.ui.Category;
import app.shopping.ui.CategoriesFragment;

import com.google.android.gms.internal.ads.Xt;

import java.util.ArrayList;

import screens.ScreenHolder;

public final class ListSetupTask implements Runnable {
    public final ScreenHolder binding;
    public final int mode;
    public final ListRenameViewModel holder;

    public ListSetupTask(ListRenameViewModel holder, ScreenHolder binding, int mode) {
        this.mode = mode;

        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ListRenameViewModel content = this.holder;

                // Categories load only once, and a later run reuses the cached list.
                if (content.lists == null) {
                    content.lists = Category.getCategoriesByOrder();
                }

                content.events.g(content.lists.isEmpty());
                Handler handler = Xt.a();
                ScreenHolder holder = this.binding;

                handler.post(new ListSetupTask(content, holder, 1));

                break;
            }

            default: {
                ArrayList lists = this.holder.lists;
                CategoriesFragment fragment = (CategoriesFragment) this.binding.fragment;
                View view = (View) this.binding.view;
                fragment.binding.fab.setVisibility(View.VISIBLE);
                Context context = view.getContext();
                // The adapter wraps the same list the view model holds, with the fragment as its
                // callbacks.
                ItemAdapter adapter = new ItemAdapter(context, lists, (app.shopping.list.CartItemCallbacks) fragment);
                fragment.adapter = adapter;

                view.getContext();
                // The recycler gets its layout manager before the adapter is set, and
                // setHasFixedSize marks its size as independent of the adapter's contents.
                fragment.binding.recycler.setLayoutManager(new LinearLayoutManager(view.getContext()));
                fragment.binding.recycler.setHasFixedSize(true);
                fragment.binding.recycler.setAdapter(fragment.adapter);
                fragment.binding.fab.setOnClickListener(new app.listeners.ClickListener(fragment, 6));

                fragment.binding.fab.bringToFront();
                fragment.binding.recycler.setOnTouchListener(new gestures.TouchListener(fragment, 1));

                break;
            }
        }
    }
}
