/*
 * A single-method interface whose createView returns an IconView.
 */
package o;

public interface IconViewProvider {
    IconView createView();
}
