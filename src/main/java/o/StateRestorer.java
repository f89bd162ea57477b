package o;

import java.util.List;

/** Restores a session's state over its items: each node to reload goes to the {@link Restorer}. */
public final class StateRestorer {
    private StateRestorer() {
    }

    public interface Restorer {
        void restore(Session session, List items, Object node);
    }

    public static void restore(Session session, List items, Restorer restorer, List reloadNodes) {
        if (reloadNodes == null) {
            return;
        }
        for (Object node : reloadNodes) {
            restorer.restore(session, items, node);
        }
    }
}
