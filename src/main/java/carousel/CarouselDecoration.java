package carousel;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import graphics.ColorHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import recycler.RecyclerDecoration;

public final class CarouselDecoration extends RecyclerDecoration {
   public final List decorations;
   public final Paint paint = new Paint();

   public CarouselDecoration() {
      // decorations is fixed at construction as an unmodifiable list, so nothing can be added to
      // it later.
      this.decorations = Collections.unmodifiableList(new ArrayList());
      this.paint.setStrokeWidth(5.0F);
      // -65281 is 0xFFFF00FF, opaque magenta.
      this.paint.setColor(-65281);
   }

   @Override
   public final void drawOver(Canvas canvas, RecyclerView recyclerView) {
      Resources resources = recyclerView.getResources();
      // The dimension resource replaces the constructor's 5.0 stroke width on every draw.
      float strokeWidth = resources.getDimension(2131165436);
      this.paint.setStrokeWidth(strokeWidth);
      Iterator iterator = this.decorations.iterator();

      while(iterator.hasNext()) {
         DecorationItem item = (DecorationItem)iterator.next();
         item.getClass();
         ThreadLocal colorCache = ColorHelper.threadCache;
         // The blend weight is 0, so the result is always the first colour. For example, red = 255
         // × 1 + 0 × 0 = 255, and the final colour equals -65281, never the blue -16776961.
         float inverse = 1.0F - 0.0F;
         float alpha = (float)Color.alpha(-65281) * inverse + 0.0F * (float)Color.alpha(-16776961);
         float red = (float)Color.red(-65281) * inverse + 0.0F * (float)Color.red(-16776961);
         float green = (float)Color.green(-65281) * inverse + 0.0F * (float)Color.green(-16776961);
         float blue = (float)Color.blue(-65281) * inverse + 0.0F * (float)Color.blue(-16776961);
         this.paint.setColor(Color.argb((int)alpha, (int)red, (int)green, (int)blue));
         CarouselLayoutManager layoutManager = (CarouselLayoutManager)recyclerView.getLayoutManager();
         // When Q0 is true, a vertical line is drawn at x = 0 from parentTop to parentBottom.
         // Otherwise a horizontal line is drawn at y = 0 from parentLeft to parentRight.
         if (layoutManager.Q0()) {
            canvas.drawLine(0.0F, layoutManager.L.parentTop(), 0.0F, ((CarouselLayoutManager)recyclerView.getLayoutManager()).L.parentBottom(), this.paint);
         } else {
            canvas.drawLine(layoutManager.L.parentLeft(), 0.0F, ((CarouselLayoutManager)recyclerView.getLayoutManager()).L.parentRight(), 0.0F, this.paint);
         }
      }

   }
}
