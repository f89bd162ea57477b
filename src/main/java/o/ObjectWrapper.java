/*
 * Passes its argument to Checks.notNull under the label obj.
 */
package o;

public final class ObjectWrapper {

    public ObjectWrapper(Object obj) {
        Checks.notNull(obj, "obj");
    }

}
