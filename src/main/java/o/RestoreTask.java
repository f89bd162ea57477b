/*
 * Restore callback that, when called, passes the session, items and restorer fixed at
 * construction, together with the reload nodes it receives, to StateRestorer.restore.
 */
package o;

import java.util.HashMap;
import java.util.List;

public final class RestoreTask implements RestoreCoordinator.RestoreCallback {
    public final Session session;
    public final List items;
    public final StateRestorer.Restorer restorer;

    public RestoreTask(Session session, List items, StateRestorer.Restorer restorer) {
        this.session = session;
        this.items = items;
        this.restorer = restorer;
    }

    @Override
    public final void onRestore(List reloadNodes, HashMap keepNodes) {
        StateRestorer.restore(this.session, this.items, this.restorer, reloadNodes);
    }
}
