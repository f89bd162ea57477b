/*
 * Callback interface with one method, onAnimationEnd, which takes no arguments and returns
 * nothing.
 */
package o;

public interface AnimationEndListener {
    void onAnimationEnd();
}
