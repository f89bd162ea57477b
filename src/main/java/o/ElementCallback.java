/*
 * Single-method callback interface that is handed a ChangeState on each call.
 */
package o;

public interface ElementCallback {
    void onChange(ChangeState changeState);
}
