/*
 * Stands in for the Plugger SDK (package plugger / com.dream.sports.pluggermodule), the plugin
 * runtime of the RN plugin modules, which is not served anywhere. Only the members the tree calls.
 * RetryDelay: the delay between retries and how it grows.
 */
package plugger;

import com.dream.sports.pluggermodule.config.RetryPolicy;

public class RetryDelay {
    public final long time;
    public final RetryPolicy policy;

    public RetryDelay(long time, RetryPolicy policy) {
        this.time = time;
        this.policy = policy;
    }
}
