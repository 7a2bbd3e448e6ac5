package consent;

import android.app.Activity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import forms.EditBinding;

import screen.ScreenInfo;

import f.f_2;

import com.fentaria.goshopping.MainActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Field names do not describe their contents: what each field holds depends on the constructor
 * used, and kind records which constructor that was. Casts elsewhere assume the matching kind.
 */
public final class DialogHolder {
   public final Object state;
   public final Object base;
   public final Object executor;
   public final Object dispatcher;
   public final Object dialogProvider;
   public final Object host;
   public final Object appInfo;
   public final Object handler;
   public final int kind;

   /**
    * Generic holder whose field types are fixed only by the caller's kind.
    */
   public DialogHolder(Object base, Object host, Object handler, Object executor, Object dispatcher, Object dialogProvider, Object state, Object appInfo, int kind) {
      this.kind = kind;
      this.base = base;
      this.host = host;
      this.handler = handler;
      this.executor = executor;
      this.dispatcher = dispatcher;
      this.dialogProvider = dialogProvider;
      this.state = state;
      this.appInfo = appInfo;
   }

   /**
    * Form-dialog variant; showError depends on executor being an Activity and dialogProvider and
    * state being the dialog's two buttons.
    */
   public DialogHolder(Object appInfo, Object base, Object host, Object handler, Activity executor, f_2 dispatcher, Button dialogProvider, Button state, int kind) {
      this.kind = kind;
      this.appInfo = appInfo;
      this.base = base;
      this.host = host;
      this.handler = handler;
      this.executor = executor;
      this.dispatcher = dispatcher;
      this.dialogProvider = dialogProvider;
      this.state = state;
   }

   /**
    * Layout binding, always kind 5. The root argument is not kept.
    */
   public DialogHolder(RelativeLayout root, LinearLayout base, TextView host, TextView handler, TextView executor, FrameLayout dispatcher, DrawerLayout dialogProvider, MaterialToolbar state, NavigationView appInfo) {
      this.kind = 5;
      this.base = base;
      this.host = host;
      this.handler = handler;
      this.executor = executor;
      this.dispatcher = dispatcher;
      this.dialogProvider = dialogProvider;
      this.state = state;
      this.appInfo = appInfo;
   }

   /**
    * Shows the error on the input field, then makes the dialog cancelable and re-enables both
    * buttons so the user can retry.
    */
   public void showError(int errorTextResId) {
      switch (this.kind) {
         // Only kind 2 reads the field through ScreenInfo and an Activity. Every other kind is
         // cast as the EditBinding and MainActivity form.
         case 2:
            ((TextInputLayout)((ScreenInfo)this.handler).insets).setError(((Activity)this.executor).getString(errorTextResId));
            ((f_2)this.dispatcher).setCancelable(true);
            ((Button)this.dialogProvider).setEnabled(true);
            ((Button)this.state).setEnabled(true);
            return;
         default:
            ((TextInputLayout)((EditBinding)this.handler).errorLayout).setError(((MainActivity)this.executor).getString(errorTextResId));
            ((f_2)this.dispatcher).setCancelable(true);
            ((Button)this.dialogProvider).setEnabled(true);
            ((Button)this.state).setEnabled(true);
            return;
      }
   }
}
