/*
 * Stands in for the Plugger SDK (package plugger / com.dream.sports.pluggermodule), the plugin
 * runtime of the RN plugin modules, which is not served anywhere. Only the members the tree calls.
 * RetryConfig: retry attempts, their delay and the HTTP codes never retried.
 */
package plugger;

import java.util.Set;

public class RetryConfig {
    public final int attempts;
    public final RetryDelay delay;
    public final Set<Integer> omittedRetrialCodes;

    public RetryConfig(int attempts, RetryDelay delay, Set<Integer> omittedRetrialCodes) {
        this.attempts = attempts;
        this.delay = delay;
        this.omittedRetrialCodes = omittedRetrialCodes;
    }
}
