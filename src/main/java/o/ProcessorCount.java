/*
 * Holds a process-wide processor count that is fixed once set: the first read takes it from the
 * io.netty.availableProcessors system property, or from the runtime when the property is absent,
 * and any later attempt to set a value is rejected.
 */
package o;

import io.netty.util.internal.ObjectUtil;
import io.netty.util.internal.SystemPropertyUtil;

import java.util.Locale;

public final class ProcessorCount {

    private static final Holder holder = new Holder();

    public static int availableProcessors() {
        return holder.availableProcessors();
    }

    static class Holder {

        private int availableProcessors;

        void setAvailableProcessors(int availableProcessors) {
            synchronized (this) {
                // A count of zero or less fails here, before the already-set check.
                ObjectUtil.checkPositive(availableProcessors, "availableProcessors");
                // 0 marks the value as unset; for example, once 4 is stored, a call with 8 throws
                // with the message already set to [4], rejecting [8].
                if (this.availableProcessors != 0) {
                    final String message = String.format(
                            Locale.ROOT,
                            "availableProcessors is already set to [%d], rejecting [%d]",
                            this.availableProcessors,
                            availableProcessors);
                    throw new IllegalStateException(message);
                }
                this.availableProcessors = availableProcessors;
            }
        }

        int availableProcessors() {
            synchronized (this) {
                // Lazily taken from the system property, falling back to the runtime's count.
                if (availableProcessors == 0) {
                    final int availableProcessors =
                            SystemPropertyUtil.getInt("io.netty.availableProcessors",
                                    Runtime.getRuntime().availableProcessors());
                    // Calling setAvailableProcessors re-enters the same monitor, which Java
                    // allows; a property value of zero or less makes this first read throw.
                    setAvailableProcessors(availableProcessors);
                }
                return availableProcessors;
            }
        }

    }
}
