/*
 * Serves several roles, chosen by the constructor used. The Application constructor wires the
 * consent objects, and getInstance keeps one such instance per process; the other constructors
 * store views, dialog parts or signal sources, tagged by kind. Each method casts the untyped
 * fields to the types its role put there, so calling it on an instance built for another role can
 * throw ClassCastException. handleConsentAction turns a web view URL into an ActionTask that can
 * reach back into handleAction, which drives form loading, dismissal, browser links and asset
 * setup. requestConsentForm posts a JSON description of the app and device and returns the parsed
 * reply.
 */
package consent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonWriter;
import android.util.Log;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import actions.ConsentActionTask;
import callbacks.ConsentFormCallback;
import components.ComponentContainer;
import executors.HandlerExecutor;
import flow.ConsentFlow;
import app.helpers.Holder;
import dialogbindings.DialogItemBinding;
import messaging.MessageManager;
import model.DeviceInfo;
import requests.ItemEditHolder;
import screen.ScreenInfo;
import tasks.Result;
import f.f_2;
import workers.ActionTask;

import com.fentaria.goshopping.MainActivity;
import com.google.android.gms.internal.ads.Z4;
import com.google.android.gms.internal.ads.e5;
import com.google.android.gms.internal.ads.jd;
import com.google.android.gms.internal.ads.o5;
import com.google.android.gms.internal.ads.qn;
import com.google.android.gms.internal.ads.rt;
import com.google.android.gms.internal.ads.s4_2;
import com.google.android.gms.internal.ads.wt;
import com.google.android.gms.internal.ads.xt;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Implements ActionHandler so that handleConsentAction can list this instance as the first of the
 * two handlers it gives each ActionTask.
 */
public final class DialogHolder implements ActionHandler {
   /**
    * Process-wide instance, created on the first getInstance call and returned unchanged
    * afterwards.
    */
   public static DialogHolder instance;
   /**
    * The nine fields below are untyped, and their meaning depends on the constructor. For example,
    * state holds the ConsentForm for handleAction but a Button for showError.
    */
   public final Object state;
   public final Object base;
   public final Object executor;
   public final Object dispatcher;
   public final Object dialogProvider;
   public final Object host;
   public final Object appInfo;
   public final Object handler;
   /**
    * Set to 0 by the wiring constructor and to 5 by the view-binding one, otherwise given by the
    * caller; showError only tells kind 2 apart from the rest.
    */
   public final int kind;

   public DialogHolder(Application application) {
      // Wires up the consent dependency graph
      this.kind = 0;
      // base points back at this instance in the wired form.
      this.base = this;
      this.host = new MessageManager(application, 5);
      this.handler = SingletonProvider.of(new ConsentActionTask(this.host, 8));
      this.executor = SingletonProvider.of(ExecutorModule.INSTANCE);
      ConsentControllerRef multiHandler = new ConsentControllerRef(this);
      // The dispatcher receives a reference to this holder before state, dialogProvider and
      // appInfo are assigned, so anything built from it must not read those fields during its own
      // construction, or it would see null.
      this.dispatcher = SingletonProvider.of(new MessageManager(multiHandler, 4));
      ServiceFactory serviceFactory = new ServiceFactory((MessageManager)this.host, (SingletonProvider)this.handler, 1);
      this.dialogProvider = SingletonProvider.of(new AdsSupplier(1));
      SingletonProvider contextProvider = SingletonProvider.of(new MessageManager(this.host, 3));
      // contextProvider and serviceProvider feed the SdkInfoProvider, while host is the one
      // MessageManager shared by every object built here.
      SingletonProvider serviceProvider = SingletonProvider.of(new ServiceFactory((MessageManager)this.host, contextProvider, 0));
      this.appInfo = new SdkInfoProvider((MessageManager)this.host, (SingletonProvider)this.handler, serviceProvider);
      // formFactory takes the dialog provider, the SdkInfoProvider and the handler; ConsentFlow
      // then receives every shared piece built so far.
      ConsentFormFactory formFactory = new ConsentFormFactory((SingletonProvider)this.dialogProvider, (ListFragmentHolder)this.appInfo, (SingletonProvider)this.handler, 0);
      ConsentFlow consentFlow = new ConsentFlow(this.host, this.executor, this.handler, this.dispatcher, serviceFactory, formFactory, this.dialogProvider);
      // state must be assigned last, because its factory needs the finished ConsentFlow.
      this.state = SingletonProvider.of(new ConsentFormFactory((SingletonProvider)this.handler, consentFlow, (SingletonProvider)this.dispatcher, 2));
   }

   /**
    * Stores the nine values unchanged with the caller's kind; which methods then work depends on
    * the types passed in.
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
    * Dialog-role constructor: executor is the Activity used to look up strings, dispatcher is the
    * dialog whose cancelability showError restores, and dialogProvider and state are the two
    * buttons it re-enables.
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
    * View-binding constructor with kind fixed at 5; the drawer layout, toolbar and navigation view
    * go into dialogProvider, state and appInfo.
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
    * Every call takes the class lock, so creation happens at most once and later callers get the
    * same object. Any Context may be passed, because only its application context is used, and
    * that context must be an Application or the cast throws.
    */
   public static DialogHolder getInstance(Context context) {
      DialogHolder holder;
      synchronized (DialogHolder.class) {
         if (instance == null) {
            Application application = (Application)context.getApplicationContext();
            instance = new DialogHolder(application);
         }
         holder = instance;
      }
      return holder;
   }

   /**
    * Shows the string resource as the input field's error, then makes the dialog cancelable and
    * turns both buttons back on. It expects a holder from the dialog-role constructor.
    */
   public void showError(int errorTextResId) {
      switch (this.kind) {
         // Only kind 2 (a category's name dialog) reads the field through its item binding and an
         // Activity. Every other kind is cast as the Holder and MainActivity form.
         case 2:
            ((TextInputLayout)((DialogItemBinding)this.handler).inputLayout).setError(((Activity)this.executor).getString(errorTextResId));
            ((f_2)this.dispatcher).setCancelable(true);
            ((Button)this.dialogProvider).setEnabled(true);
            ((Button)this.state).setEnabled(true);
            return;
         default:
            ((TextInputLayout)((Holder)this.handler).y).setError(((MainActivity)this.executor).getString(errorTextResId));
            ((f_2)this.dispatcher).setCancelable(true);
            ((Button)this.dialogProvider).setEnabled(true);
            ((Button)this.state).setEnabled(true);
            return;
      }
   }

   /**
    * Collects signal values into a map keyed by short codes. base must be an rt, host a
    * ComponentContainer and executor an e5. When state is null, the map holds only the eight keys
    * v, gms, int, attts, att, attkid, up and t; nt, vs and vf are added only when state and the
    * matching nested source are non-null.
    */
   public HashMap buildDeviceInfo() {
      HashMap signals = new HashMap<>();
      rt adsInfo = (rt)this.base;
      Result attestationResult = (Result)((ComponentContainer)this.host).attestationSignals;
      s4_2 sdkSignals = xt.a;
      // Uses xt.a until the attestation result is ready, so an unfinished result is never read.
      if (attestationResult.isReady()) {
         sdkSignals = (s4_2)attestationResult.getResult();
      }

      signals.put("v", adsInfo.a);
      signals.put("gms", ((rt)this.base).c);
      signals.put("int", sdkSignals.u0());
      signals.put("attts", sdkSignals.s0().w());
      signals.put("att", sdkSignals.s0().y());
      signals.put("attkid", sdkSignals.s0().z());
      signals.put("up", ((e5)this.executor).a);
      // A new Throwable records the call stack at the moment the map is built.
      signals.put("t", new Throwable());
      com.google.android.gms.internal.ads.v_2 stats = (com.google.android.gms.internal.ads.v_2)this.state;
      if (stats != null) {
         signals.put("tcq", stats.a);
         signals.put("tpq", ((com.google.android.gms.internal.ads.v_2)this.state).b);
         signals.put("tcv", ((com.google.android.gms.internal.ads.v_2)this.state).c);
         signals.put("tpv", ((com.google.android.gms.internal.ads.v_2)this.state).d);
         signals.put("tchv", ((com.google.android.gms.internal.ads.v_2)this.state).e);
         signals.put("tphv", ((com.google.android.gms.internal.ads.v_2)this.state).f);
         signals.put("tcc", ((com.google.android.gms.internal.ads.v_2)this.state).g);
         signals.put("tpc", ((com.google.android.gms.internal.ads.v_2)this.state).h);
         Z4 network = (Z4)this.dispatcher;
         if (network != null) {
            // 2 = VPN, 1 = Wi-Fi, 0 = cellular, -1 = none or unknown
            long networkType = -1L;
            // Reads w under the Z4 class lock and checks VPN first, so a VPN running over Wi-Fi
            // reports 2, not 1.
            synchronized (Z4.class) {
               NetworkCapabilities capabilities = (NetworkCapabilities)network.w;
               if (capabilities != null) {
                  if (capabilities.hasTransport(4)) {
                     networkType = 2L;
                  } else if (((NetworkCapabilities)network.w).hasTransport(1)) {
                     networkType = 1L;
                  } else if (((NetworkCapabilities)network.w).hasTransport(0)) {
                     networkType = 0L;
                  }
               }
            }
            signals.put("nt", networkType);
         }

         o5 visibility = (o5)this.dialogProvider;
         if (visibility != null) {
            // vs is b minus a when d is set, otherwise -1; for example, a = 1000 and b = 1750 give
            // 750.
            signals.put("vs", visibility.d ? visibility.b - visibility.a : -1L);
            o5 tracker = (o5)this.dialogProvider;
            long lastValue = tracker.c;
            // Resets c after reading it, so a value is reported once; a second call straight after
            // reports -1 until c is set again.
            tracker.c = -1L;
            signals.put("vf", lastValue);
         }
      }

      return signals;
   }

   /**
    * Posts the request as JSON and returns the result of qn.d. Optional request fields are written
    * only when non-null, but storedInfos, screenInfo.insets and debugParams are tested for
    * emptiness directly, so they must be non-null. Timeouts become ConsentException code 4, and
    * other I/O failures, including non-200 replies, become code 2.
    */
   public qn requestConsentForm(ItemEditHolder request) throws ConsentException {
      try {
         HttpURLConnection connection = (HttpURLConnection)new URL("https://fundingchoicesmessages.google.com/a/consent").openConnection();
         // Sends the WebView default user agent for base, which must be an Application here.
         connection.setRequestProperty("User-Agent", WebSettings.getDefaultUserAgent((Application)this.base));
         connection.setConnectTimeout(10000);
         // Allows 10 seconds to connect and 30 seconds per read; going past either raises
         // SocketTimeoutException, which is mapped to code 4 below.
         connection.setReadTimeout(30000);
         connection.setDoOutput(true);
         connection.setRequestMethod("POST");
         connection.setRequestProperty("Content-Type", "application/json");
         // Try-with-resources closes the JSON writer and the output stream before getResponseCode
         // runs, so the whole body is written before the reply is read.
         try (Writer writer = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
              JsonWriter jsonWriter = new JsonWriter(writer)) {
            jsonWriter.beginObject();
            String appId = (String)request.appId;
            if (appId != null) {
               jsonWriter.name("admob_app_id");
               jsonWriter.value(appId);
            }

            DeviceInfo deviceInfo = (DeviceInfo)request.deviceInfo;
            if (deviceInfo != null) {
               jsonWriter.name("device_info");
               jsonWriter.beginObject();
               // 1 means the OS type is not set
               int osType = deviceInfo.osType;
               if (osType != 1) {
                  jsonWriter.name("os_type");
                  if (osType == 2) {
                     jsonWriter.value("UNKNOWN");
                  } else if (osType == 3) {
                     jsonWriter.value("ANDROID");
                  }
               }

               String model = (String)deviceInfo.model;
               if (model != null) {
                  jsonWriter.name("model");
                  jsonWriter.value(model);
               }

               Integer apiLevel = (Integer)deviceInfo.apiLevel;
               if (apiLevel != null) {
                  jsonWriter.name("android_api_level");
                  jsonWriter.value(apiLevel);
               }

               jsonWriter.endObject();
            }

            String languageCode = (String)request.languageCode;
            if (languageCode != null) {
               jsonWriter.name("language_code");
               jsonWriter.value(languageCode);
            }

            Boolean underAgeOfConsent = (Boolean)request.underAgeOfConsent;
            if (underAgeOfConsent != null) {
               jsonWriter.name("tag_for_under_age_of_consent");
               jsonWriter.value(underAgeOfConsent.booleanValue());
            }

            Map storedInfos = (Map)request.storedInfos;
            if (!storedInfos.isEmpty()) {
               jsonWriter.name("stored_infos_map");
               jsonWriter.beginObject();
               // Each entry becomes a string member, so keys and values must be Strings or the
               // cast throws.
               for (Map.Entry entry : (Set<Map.Entry>)storedInfos.entrySet()) {
                  jsonWriter.name((String)entry.getKey());
                  jsonWriter.value((String)entry.getValue());
               }
               jsonWriter.endObject();
            }

            ScreenInfo screenInfo = (ScreenInfo)request.screenInfo;
            if (screenInfo != null) {
               jsonWriter.name("screen_info");
               jsonWriter.beginObject();
               Integer width = (Integer)screenInfo.width;
               if (width != null) {
                  jsonWriter.name("width");
                  jsonWriter.value(width);
               }

               Integer height = (Integer)screenInfo.height;
               if (height != null) {
                  jsonWriter.name("height");
                  jsonWriter.value(height);
               }

               Double density = (Double)screenInfo.density;
               if (density != null) {
                  jsonWriter.name("density");
                  jsonWriter.value(density);
               }

               List insets = (List)screenInfo.insets;
               if (!insets.isEmpty()) {
                  jsonWriter.name("screen_insets");
                  jsonWriter.beginArray();
                  // Each inset becomes one object holding only its non-null sides; for example,
                  // top 24 and bottom 48 give {"top":24,"bottom":48}.
                  for (ScreenInset inset : (List<ScreenInset>)insets) {
                     jsonWriter.beginObject();
                     Integer top = inset.top;
                     if (top != null) {
                        jsonWriter.name("top");
                        jsonWriter.value(top);
                     }

                     Integer left = inset.left;
                     if (left != null) {
                        jsonWriter.name("left");
                        jsonWriter.value(left);
                     }

                     Integer right = inset.right;
                     if (right != null) {
                        jsonWriter.name("right");
                        jsonWriter.value(right);
                     }

                     Integer bottom = inset.bottom;
                     if (bottom != null) {
                        jsonWriter.name("bottom");
                        jsonWriter.value(bottom);
                     }

                     jsonWriter.endObject();
                  }
                  jsonWriter.endArray();
               }

               jsonWriter.endObject();
            }

            ConsentFormFactory appInfo = (ConsentFormFactory)request.appInfo;
            if (appInfo != null) {
               jsonWriter.name("app_info");
               jsonWriter.beginObject();
               String packageName = (String)appInfo.packageName;
               if (packageName != null) {
                  jsonWriter.name("package_name");
                  jsonWriter.value(packageName);
               }

               String publisherName = (String)appInfo.publisherName;
               if (publisherName != null) {
                  jsonWriter.name("publisher_display_name");
                  jsonWriter.value(publisherName);
               }

               String version = (String)appInfo.version;
               if (version != null) {
                  jsonWriter.name("version");
                  jsonWriter.value(version);
               }

               jsonWriter.endObject();
            }

            // Only the presence of sdkInfo is checked; the version sent is the fixed string below,
            // not a value taken from the request.
            if (request.sdkInfo != null) {
               jsonWriter.name("sdk_info");
               jsonWriter.beginObject();
               jsonWriter.name("version");
               jsonWriter.value("3.2.0");
               jsonWriter.endObject();
            }

            List debugParams = (List)request.debugParams;
            if (!debugParams.isEmpty()) {
               jsonWriter.name("debug_params");
               jsonWriter.beginArray();
               for (DebugParam param : (List<DebugParam>)debugParams) {
                  // Names are chosen by enum ordinal, so reordering the DebugParam constants
                  // changes what is sent, and an ordinal above 6 writes nothing into the array.
                  switch (param.ordinal()) {
                     case 0:
                        jsonWriter.value("DEBUG_PARAM_UNKNOWN");
                        break;
                     case 1:
                        jsonWriter.value("ALWAYS_SHOW");
                        break;
                     case 2:
                        jsonWriter.value("GEO_OVERRIDE_EEA");
                        break;
                     case 3:
                        jsonWriter.value("GEO_OVERRIDE_REGULATED_US_STATE");
                        break;
                     case 4:
                        jsonWriter.value("GEO_OVERRIDE_OTHER");
                        break;
                     case 5:
                        jsonWriter.value("GEO_OVERRIDE_NON_EEA");
                        break;
                     case 6:
                        jsonWriter.value("PREVIEWING_DEBUG_MESSAGES");
                        break;
                     default:
                        break;
                  }
               }
               jsonWriter.endArray();
            }

            jsonWriter.endObject();
         }

         int responseCode = connection.getResponseCode();
         if (responseCode != 200) {
            // The \A delimiter makes Scanner return the whole stream as one token, so the full
            // error body goes into the message; a missing or empty body leaves it empty.
            InputStream errorStream = connection.getErrorStream();
            String errorBody = "";
            if (errorStream != null) {
               try (Scanner scanner = new Scanner(errorStream).useDelimiter("\\A")) {
                  errorBody = scanner.hasNext() ? scanner.next() : "";
               }
            }
            // Thrown as IOException so the outer catch wraps it as ConsentException code 2,
            // keeping the status and error body as the cause.
            throw new IOException("Http error code - " + responseCode + ".\n" + errorBody);
         }

         // The response may be carried in a header, with the body as raw content
         String headerField = connection.getHeaderField("x-ump-using-header");
         if (headerField != null) {
            // When the header is present it holds the JSON given to qn.d, and the whole body is
            // stored raw in a_3. An empty body makes next() throw NoSuchElementException, which
            // leaves this method unwrapped.
            qn response = qn.d(new JsonReader(new StringReader(headerField)));
            try (Scanner scanner = new Scanner(connection.getInputStream()).useDelimiter("\\A")) {
               response.a_3 = scanner.next();
            }
            return response;
         }

         try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
            // The first line of the body is skipped before parsing
            reader.readLine();
            // Everything after the first line is read as JSON by qn.d.
            try (JsonReader jsonReader = new JsonReader(reader)) {
               return qn.d(jsonReader);
            }
         }
      } catch (SocketTimeoutException e) {
         // SocketTimeoutException is a subclass of IOException, so it has to be caught first to
         // get code 4 rather than code 2.
         throw new ConsentException(4, "The server timed out.", e);
      } catch (IOException e) {
         throw new ConsentException(2, "Error making request.", e);
      }
   }

   /**
    * Starts from buildDeviceInfo's map and adds gai, did, dst and doo. It needs the same field
    * setup, plus a deviceSignals result on host, and falls back to wt.a while that result is not
    * ready.
    */
   public HashMap buildAdSignals() {
      HashMap signals = this.buildDeviceInfo();
      Result deviceResult = (Result)((ComponentContainer)this.host).deviceSignals;
      s4_2 sdkSignals = wt.a;
      if (deviceResult.isReady()) {
         sdkSignals = (s4_2)deviceResult.getResult();
      }

      signals.put("gai", ((rt)this.base).b);
      signals.put("did", sdkSignals.t0());
      // dst is i0() minus one; for example, 3 is stored as 2.
      signals.put("dst", sdkSignals.i0() - 1);
      signals.put("doo", sdkSignals.f0());
      return signals;
   }

   /**
    * Takes only the action and args query parameters, each null when absent, and runs them as an
    * ActionTask on the dispatcher's executor. The task is given this holder first and
    * dialogProvider second; the call returns without waiting for the task.
    */
   public void handleConsentAction(String url) {
      Log.d("UserMessagingPlatform", "Receive consent action: " + url);
      Uri uri = Uri.parse(url);
      String action = uri.getQueryParameter("action");
      String args = uri.getQueryParameter("args");
      ActionHandler[] handlers = new ActionHandler[]{this, (ActionHandler)this.dialogProvider};
      ActionDispatcher dispatcher = (ActionDispatcher)this.dispatcher;
      ActionTask task = new ActionTask(action, args, handlers, 15, false);
      dispatcher.executor.execute(task);
   }

   @Override
   public Executor getExecutor() {
      Handler handler = (Handler)this.handler;
      Objects.requireNonNull(handler);
      return new HandlerExecutor(handler, 1);
   }

   @Override
   public boolean handleAction(String actionName, JSONObject params) {
      ConsentForm form = (ConsentForm)this.state;
      int status = -1;
      // Stored consent status: 3 when consent was given, 1 when it is not required
      int consentStatus = 3;
      int action;
      switch (actionName) {
         case "load_complete":
            action = 0;
            break;
         case "dismiss":
            action = 1;
            break;
         case "browser":
            action = 2;
            break;
         case "configure_app_assets":
            action = 3;
            break;
         default:
            action = -1;
            break;
      }

      switch (action) {
         case 0: {
            // A repeated load_complete finds no callback, does nothing, and still returns true.
            ShopCallbackHolder callback = (ShopCallbackHolder)form.loadCallback.getAndSet(null);
            if (callback != null) {
               callback.notifyConsentForm(form);
            }
            return true;
         }
         case 1: {
            // A missing status gives an empty string, which matches no case. Only status 5 changes
            // the stored value to 1, so every other recognised status stores 3; an unknown status
            // leaves -1 and takes the error path.
            switch (params.optString("status")) {
               case "personalized":
                  status = 0;
                  break;
               case "CONSENT_SIGNAL_PERSONALIZED_ADS":
                  status = 1;
                  break;
               case "non_personalized":
                  status = 2;
                  break;
               case "CONSENT_SIGNAL_NON_PERSONALIZED_ADS":
                  status = 3;
                  break;
               case "CONSENT_SIGNAL_SUFFICIENT":
                  status = 4;
                  break;
               case "CONSENT_SIGNAL_NOT_REQUIRED":
                  status = 5;
                  break;
               default:
                  break;
            }

            if (status == 5) {
               consentStatus = 1;
            } else if (status == -1) {
               // The error path tears down like a normal dismissal, but reports this error to the
               // dismiss callback and writes nothing to preferences.
               ConsentException error = new ConsentException("We are getting something wrong with the webview.", 1);
               Dialog dialog = form.dialog;
               if (dialog != null) {
                  dialog.dismiss();
                  form.dialog = null;
               }

               // Teardown order: dismiss and drop the dialog, clear holder.current, unregister the
               // lifecycle tracker, then call back.
               form.holder.current = null;
               LifecycleTracker tracker = (LifecycleTracker)form.lifecycleTracker.getAndSet(null);
               if (tracker != null) {
                  tracker.owner.application.unregisterActivityLifecycleCallbacks(tracker);
               }

               ConsentFormCallback callback = (ConsentFormCallback)form.dismissCallback.getAndSet(null);
               if (callback != null) {
                  callback.onResult(error.toFormError());
               }
               return true;
            }

            Dialog dialog = form.dialog;
            if (dialog != null) {
               dialog.dismiss();
               form.dialog = null;
            }

            form.holder.current = null;
            LifecycleTracker tracker = (LifecycleTracker)form.lifecycleTracker.getAndSet(null);
            if (tracker != null) {
               tracker.owner.application.unregisterActivityLifecycleCallbacks(tracker);
            }

            ConsentFormCallback callback = (ConsentFormCallback)form.dismissCallback.getAndSet(null);
            if (callback != null) {
               // The status is saved only while a dismiss callback is pending. commit writes
               // synchronously before onResult(null) reports success, and a second dismiss finds
               // no callback and saves nothing.
               form.consentStore.preferences.edit().putInt("consent_status", consentStatus).commit();
               callback.onResult(null);
            }
            return true;
         }
         case 2: {
            // A missing url becomes an empty string; the two checks below only log, and the view
            // intent is still attempted.
            String url = params.optString("url");
            if (TextUtils.isEmpty(url)) {
               Log.d("UserMessagingPlatform", "Action[browser]: empty url.");
            }

            Uri uri = Uri.parse(url);
            if (uri.getScheme() == null) {
               Log.d("UserMessagingPlatform", "Action[browser]: empty scheme: " + url);
            }

            try {
               Intent intent = new Intent(Intent.ACTION_VIEW, uri);
               ((ActivityLauncher)this.host).startActivity(intent);
            } catch (ActivityNotFoundException e) {
               // A URL that no installed app can open is logged, and the action still counts as
               // handled.
               Log.d("UserMessagingPlatform", "Action[browser]: can not open url: " + url, e);
            }
            return true;
         }
         case 3: {
            // Runs a TaskExecutor built around this holder on executor, which must be an Executor
            // here, and returns true without waiting for it.
            TaskExecutor task = new TaskExecutor(this, 1);
            ((Executor)this.executor).execute(task);
            return true;
         }
         default:
            return false;
      }
   }
}
