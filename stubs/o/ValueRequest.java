/*
 * Stands in for the plugin SDK's experiment value request (ValueRequest), which no registry serves. It names the variable asked for.
 */
package o;

public final class ValueRequest {
    public final String key;

    public ValueRequest(String key) {
        this.key = key;
    }
}
