/*
 * Stands in for the Plugger SDK (package plugger / com.dream.sports.pluggermodule), the plugin
 * runtime of the RN plugin modules, which is not served anywhere. Only the members the tree calls.
 * TimeoutConfig: the HTTP call timeout in milliseconds.
 */
package plugger;

public class TimeoutConfig {
    public final long callTimeout;
    public final boolean enabled;

    public TimeoutConfig(long callTimeout, boolean enabled) {
        this.callTimeout = callTimeout;
        this.enabled = enabled;
    }
}
