/*
 * Builds a jd on demand from the Application held by a MessageManager, the current values of two
 * providers and the shared DialogBuilder instance. create is its only method and reads both
 * providers on every call, so whether results are reused depends on those providers.
 */
package consent;

import android.app.Application;

import com.google.android.gms.internal.ads.jd;

import messaging.MessageManager;

public final class SdkInfoProvider implements ListFragmentHolder {
   public final MessageManager appContext;
   public final Provider deviceInfo;
   public final Provider appInfo;

   public SdkInfoProvider(MessageManager appContext, SingletonProvider deviceInfo, SingletonProvider appInfo) {
      this.appContext = appContext;
      this.deviceInfo = deviceInfo;
      this.appInfo = appInfo;
   }

   @Override
   public final jd create() {
      Application application = (Application)this.appContext.application;
      DeviceInfoData deviceData = (DeviceInfoData)this.deviceInfo.get();
      AppInfoData appData = (AppInfoData)this.appInfo.get();
      ConfirmDialogFragment dialogFragment = DialogBuilder.INSTANCE;
      Checks.requireNonNull(dialogFragment);
      return new jd(application, deviceData, appData, dialogFragment, 29);
   }
}
