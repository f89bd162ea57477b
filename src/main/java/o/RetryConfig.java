/*
 * Supplies a retry delay and the NetworkRetrialPolicy to apply.
 */
package o;

import com.dream.sports.pluggermodule.network.retry.NetworkRetrialPolicy;

public interface RetryConfig {
    public long getDelay();


    public NetworkRetrialPolicy getRetryPolicy();
}
