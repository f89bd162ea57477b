/*
 * Stateless singleton Reporter whose DeviceFingerprintWrapper only rejects a null name or message
 * with an exception and otherwise does nothing.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultReporter implements Reporter {
    public static final DefaultReporter INSTANCE = new DefaultReporter();

    private DefaultReporter() {
    }

    @Override
    public void DeviceFingerprintWrapper(String name, String message) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
