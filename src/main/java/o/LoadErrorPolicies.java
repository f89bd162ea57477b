/*
 * Static factory for Media3's default load-error policy, with the minimum retry count for loadable
 * failures chosen by the caller.
 */
package o;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public final class LoadErrorPolicies {
    public static final Factory INSTANCE = new Factory();

    public static final class Factory {
        private Factory() {
        }

        /**
         * Each call returns a new policy built with the given count.
         */
        public static LoadErrorHandlingPolicy create(int minimumLoadableRetryCount) {
            return new DefaultLoadErrorHandlingPolicy(minimumLoadableRetryCount);
        }
    }
}
