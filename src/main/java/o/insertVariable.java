package o;

import com.dream.sports.pluggermodule.network.retry.NetworkRetrialPolicy;

/**
 * A retry delay: the time to wait (invoke) and the network retrial policy that makes it grow.
 */
public interface insertVariable {
    long invoke();

    NetworkRetrialPolicy getNetworkRetrialPolicy();
}
