/*
 * Holds the captured values for one view as a string-keyed map, together with a listener list.
 * Equality, hashing and a multi-line text form are all defined over the view and that map.
 */
package app.transition;

import android.view.View;

import com.google.android.gms.internal.ads.rq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class TransitionValues {
   public final HashMap values = new HashMap();
   public final ArrayList listeners = new ArrayList();
   public final View view;

   public TransitionValues(View view) {
      this.view = view;
   }

   public final boolean equals(Object other) {
      if (other instanceof TransitionValues) {
         TransitionValues that = (TransitionValues)other;
         // The view is compared by reference and the maps by content, so two instances for the
         // same view with equal entries are equal.
         if (this.view == that.view && this.values.equals(that.values)) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      // Agrees with equals, since equal instances share the view and have equal maps and so hash
      // alike. A null view makes this throw NullPointerException.
      return this.values.hashCode() + this.view.hashCode() * 31;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("TransitionValues@");
      builder.append(Integer.toHexString(this.hashCode()));
      builder.append(":\n");
      String text = rq.j(builder.toString() + "    view = " + this.view + "\n", "    values:");

      String key;
      // Appends one indented "key: value" line per map entry, in the HashMap's iteration order.
      for(Iterator iterator = this.values.keySet().iterator(); iterator.hasNext(); text = text + "    " + key + ": " + this.values.get(key) + "\n") {
         key = (String)iterator.next();
      }

      return text;
   }
}
