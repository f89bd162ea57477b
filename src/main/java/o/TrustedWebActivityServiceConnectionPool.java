/*
 * Holds a map of named remote callback connections and reports whether all or any of them are
 * connected. Both checks go through ConnectionChecks over the list a subclass supplies from
 * getConnectionList.
 */
package o;

import java.util.List;
import java.util.Map;

public abstract class TrustedWebActivityServiceConnectionPool {
    private final Map<String, TrustedWebActivityCallbackRemote<? extends Object>> connections;

    public abstract List<TrustedWebActivityCallbackRemote<? extends Object>> getConnectionList();

    public TrustedWebActivityServiceConnectionPool(Map<String, ? extends TrustedWebActivityCallbackRemote<? extends Object>> keys) {
        // The caller's map is stored through an unchecked cast and not copied, so later changes to
        // it show through getConnections.
        this.connections = (Map<String, TrustedWebActivityCallbackRemote<? extends Object>>) keys;
    }

    public final Map<String, TrustedWebActivityCallbackRemote<? extends Object>> getConnections() {
        return this.connections;
    }

    /**
     * Overridable, unlike the final allConnected it delegates to.
     */
    public boolean isAllConnected() {
        return allConnected();
    }

    public final boolean allConnected() {
        return ConnectionChecks.allConnected(getConnectionList());
    }

    public final boolean anyConnected() {
        return ConnectionChecks.anyConnected(getConnectionList());
    }
}
