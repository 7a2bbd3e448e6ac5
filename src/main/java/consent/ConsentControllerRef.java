/*
 * Holds one DialogHolder so wiring code can pass it as one object.
 */
package consent;

public final class ConsentControllerRef {
   public final DialogHolder controller;

   public ConsentControllerRef(DialogHolder controller) {
      this.controller = controller;
   }
}
