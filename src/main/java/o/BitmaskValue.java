/*
 * Declares two int getters, a mask and a value, for implementers to supply.
 */
package o;

public interface BitmaskValue {
    int getMask();

    int getValue();
}
