/*
 * Builds one of three dialogs by kind and runs a follow-up when it completes. Kind 0 is a message
 * dialog with a header image and buttons wired to RatingDialogClickListener; kind 1 is a message
 * dialog whose positive button goes to ConfirmDialogListener; other kinds show a tabbed pager
 * filled by ShopTextAdapter. onComplete opens the drawer after kind 0 and, after kind 2, shows
 * kind 1 once, recording welcome_page_shown so it is not shown again.
 */
package app.shopping.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.fentaria.goshopping.MainActivity;
import com.fentaria.goshopping.MainView;
import com.fentaria.goshopping.R;
import com.google.android.gms.internal.ads.jd;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.shopping.BaseDialog;
import app.shopping.list.ShopTextAdapter;
import app.dialog.AlertParams;
import observers.KeyedCallback;

public final class TutorialDialogFactory extends BaseDialog {
    public final int kind;

    /**
     * The name goes to BaseDialog; kind picks the dialog that create builds.
     */
    public TutorialDialogFactory(String name, int i) {
        super(name);
        this.kind = i;
    }

    @Override
    public final f.f_2 create(Activity activity) {
        switch (this.kind) {
            case 0:
                DialogBuilder dialogBuilder = new DialogBuilder(activity, false);
                dialogBuilder.setTitle(2131886120);
                jd header = dialogBuilder.headerBinding;
                ((ImageView) header.y).setImageResource(2131230913);
                ((ImageView) header.y).setVisibility(View.VISIBLE);
                dialogBuilder.setMessage(2131886518);
                // Positive passes 0, which requests a rating; negative passes 1, which stores -1
                // under ratingCount.
                dialogBuilder.setPositiveButton(2131886150, new RatingDialogClickListener(0));
                dialogBuilder.setNegativeButton(2131886145, new RatingDialogClickListener(1));
                AlertParams c_2Var = dialogBuilder.builder.params;
                // Only the neutral button's label is set here; no listener is given for it.
                c_2Var.neutralButtonText = c_2Var.context.getText(2131886143);
                return dialogBuilder.build();
            case 1:
                DialogBuilder dialogBuilder2 = new DialogBuilder(activity, false);
                dialogBuilder2.setTitle(2131886331);
                dialogBuilder2.setMessage(2131886257);
                AlertParams c_2Var2 = dialogBuilder2.builder.params;
                c_2Var2.neutralButtonText = c_2Var2.context.getText(2131886145);
                dialogBuilder2.setPositiveButton(2131886150, new ConfirmDialogListener(activity, 3));
                return dialogBuilder2.build();
            default:
                View inflate = activity.getLayoutInflater().inflate(2131493024, null, false);
                // i always names the view being checked, so the exception reports the first
                // missing one, such as R.id.tabs when the pager exists but the tabs do not.
                int i = R.id.pager;
                ViewPager2 viewPager2 = (ViewPager2) J1_2.r(inflate, R.id.pager);
                if (viewPager2 != null) {
                    i = R.id.tabs;
                    TabLayout tabLayout = (TabLayout) J1_2.r(inflate, R.id.tabs);
                    if (tabLayout != null) {
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        ShopTextAdapter shopTextAdapter = new ShopTextAdapter(activity);
                        viewPager2.setAdapter(shopTextAdapter);
                        // attach() needs the pager adapter set first, so it follows setAdapter;
                        // the callback sets up each tab as the mediator creates it.
                        new TabLayoutMediator(tabLayout, viewPager2, new KeyedCallback(activity, 9)).attach();

                        DialogBuilder builder = new DialogBuilder(linearLayout.getContext(), false);
                        builder.setTitle(2131886120);
                        builder.setCustomView(linearLayout);
                        builder.showIcon();
                        f.f_2 create = builder.build();
                        // Until welcome_page_shown is true, a touch outside does not close the
                        // dialog, so on first use it must be closed another way.
                        create.setCanceledOnTouchOutside(AppPreferences.ratingPrefs.getBoolean("welcome_page_shown", false));
                        return create;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }

    @Override
    public void onComplete() {
        switch (this.kind) {
            case 0:
                MainView.instance.drawerHelper.showDrawer();
                return;
            case 2:
                // On first use the flag is false, so the kind-1 dialog is shown and the flag is
                // set to true; on later runs nothing happens.
                if (!AppPreferences.ratingPrefs.getBoolean("welcome_page_shown", false)) {
                    BaseDialog.show(MainActivity.instance, new TutorialDialogFactory("Tutorial", 1));
                    SharedPreferences.Editor edit = AppPreferences.ratingPrefs.edit();
                    edit.putBoolean("welcome_page_shown", true);
                    edit.apply();
                    return;
                }
                return;
            // Kind 1 and any other kind need no follow-up.
            default:
                return;
        }
    }
}
