package carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import recycler.RecyclerSmoothScroller;

/**
 * Mode 0, from the layout-manager constructor, never moves: dx and dy are 0 and scrollVector is
 * null. Mode 1 changes only the speed.
 */
public final class CarouselSmoothScroller extends RecyclerSmoothScroller {
   public final int mode;

   public CarouselSmoothScroller(Context context) {
      super(context);
      this.mode = 1;
   }

   public CarouselSmoothScroller(CarouselLayoutManager layoutManager, Context context) {
      super(context);
      this.mode = 0;
   }

   @Override
   public int calculateDx(View view, int snapPreference) {
      switch (this.mode) {
         case 0:
            return 0;
         default:
            return super.calculateDx(view, snapPreference);
      }
   }

   @Override
   public int calculateDy(View view, int snapPreference) {
      switch (this.mode) {
         case 0:
            return 0;
         default:
            return super.calculateDy(view, snapPreference);
      }
   }

   @Override
   public float speedPerPixel(DisplayMetrics metrics) {
      switch (this.mode) {
         case 1:
            // One inch of travel costs the same 100 units at any density. For example, 100 / 400
            // dpi gives 0.25 per pixel, and 100 / 160 dpi gives 0.625.
            return 100.0F / (float)metrics.densityDpi;
         default:
            return super.speedPerPixel(metrics);
      }
   }

   @Override
   public PointF scrollVector(int targetPosition) {
      switch (this.mode) {
         case 0:
            return null;
         default:
            return super.scrollVector(targetPosition);
      }
   }
}
