package carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOrientationHelper extends OrientationHelper {
   public final CarouselLayoutManager layoutManager;
   public final int orientation;

   public CarouselOrientationHelper(CarouselLayoutManager layoutManager, int orientation) {
      // The superclass receives the opposite orientation: 1 becomes 0, and anything else becomes
      // 1.
      super(orientation == 1 ? 0 : 1, 0);
      this.orientation = orientation;
      this.layoutManager = layoutManager;
   }

   @Override
   public final int parentBottom() {
      // Orientation 0 uses J unpadded. Every other orientation subtracts the bottom padding.
      switch (this.orientation) {
         case 0:
            return this.layoutManager.J;
         default:
            CarouselLayoutManager manager = this.layoutManager;
            return manager.J - manager.getPaddingBottom();
      }
   }

   @Override
   public final int parentLeft() {
      // Left padding counts only in orientation 0, and top padding only in the other orientation.
      // Each mirrors the axis that parentRight and parentBottom pad.
      switch (this.orientation) {
         case 0:
            return this.layoutManager.getPaddingLeft();
         default:
            return 0;
      }
   }

   @Override
   public final int parentRight() {
      switch (this.orientation) {
         case 0:
            CarouselLayoutManager manager = this.layoutManager;
            return manager.I - manager.getPaddingRight();
         default:
            return this.layoutManager.I;
      }
   }

   @Override
   public final int parentStart() {
      switch (this.orientation) {
         case 0:
            return 0;
         default:
            CarouselLayoutManager manager = this.layoutManager;
            int start;
            // When R0 is true, the start is I. Otherwise it is 0. In orientation 0 the start is
            // always 0.
            if (manager.R0()) {
               start = manager.I;
            } else {
               start = 0;
            }

            return start;
      }
   }

   @Override
   public final int parentTop() {
      switch (this.orientation) {
         case 0:
            return 0;
         default:
            return this.layoutManager.getPaddingTop();
      }
   }
}
