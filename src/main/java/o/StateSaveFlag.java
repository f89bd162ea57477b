/*
 * Holds a boolean that starts true and has no setter, so isEnabled returns true.
 */
package o;

public class StateSaveFlag {
    private boolean enabled = true;

    public boolean isEnabled() {
        return this.enabled;
    }
}
