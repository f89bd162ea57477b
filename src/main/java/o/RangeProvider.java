/*
 * Supplies Sizer handles, each one reporting an int size for any object.
 */
package o;

public interface RangeProvider {
    interface Sizer {
        int size(Object obj);
    }

    Sizer newHandle();
}
