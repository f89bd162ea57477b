/*
 * Connection pool whose connection list holds only the remote stored under the "PT_BG" key of the
 * map given to the parent constructor.
 */
package o;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundConnectionPool extends TrustedWebActivityServiceConnectionPool {
    public BackgroundConnectionPool(Map<String, ? extends TrustedWebActivityCallbackRemote<? extends Object>> keys) {
        super(keys);
        Intrinsics.checkNotNullParameter(keys, "keys");
    }

    @Override
    public List<TrustedWebActivityCallbackRemote<? extends Object>> getConnectionList() {
        Object obj = getConnections().get("PT_BG");
        // Throws if the map has no "PT_BG" entry, so that key must be present before the list is
        // requested.
        Intrinsics.checkNotNull(obj);
        return CollectionUtils.listOf(obj);
    }
}
