/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package o;

public interface OnKeyboardBackClickListener {
    void onKeyboardBackClick();
}
