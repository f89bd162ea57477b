package o;

import java.util.HashMap;
import java.util.List;

/** Coordinates a restore: its {@link RestoreCallback} hears which nodes reload and which stay. */
public final class RestoreCoordinator {
    private RestoreCoordinator() {
    }

    public interface RestoreCallback {
        void onRestore(List reloadNodes, HashMap keepNodes);
    }
}
