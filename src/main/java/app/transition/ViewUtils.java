/*
 * Chooses a view-helper implementation by API level when the class loads, and routes the static
 * helpers to it.
 */
package app.transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import platform.AdRequestConfig;

public abstract class ViewUtils {
   public static AdRequestConfig impl;
   public static final ViewProperty TRANSLATION_ALPHA;

   static {
      // Example: SDK_INT 26 fails the 29 check and passes the 23 check, so ViewUtilsApi23 is used;
      // below 22 the base AdRequestConfig is used.
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= 29) {
         impl = new ViewUtilsApi29(4);
      } else if (sdkInt >= 23) {
         impl = new ViewUtilsApi23(4);
      } else if (sdkInt >= 22) {
         impl = new ViewUtilsApi22(4);
      } else {
         impl = new AdRequestConfig(4);
      }

      TRANSLATION_ALPHA = new ViewProperty(5, Float.class, "translationAlpha");
      new ViewProperty(6, Rect.class, "clipBounds");
   }

   /**
    * Both helpers delegate to impl, which every branch of the static block sets.
    */
   public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
      impl.setLeftTopRightBottom(view, left, top, right, bottom);
   }

   public static void setTransitionAlpha(View view, int value) {
      impl.setTransitionAlpha(view, value);
   }
}
