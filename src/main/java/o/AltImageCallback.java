/*
 * Callback with two apply overloads on a Target, one adding an int.
 */
package o;

public abstract interface AltImageCallback {
   public abstract void apply(Target target, int value);

   public abstract void apply(Target target);
}
