package common;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Resource ids registered at start so that lookups by id resolve to this app's resources.
 */
public final class ResourceRegistry {
    private static final Set<Integer> ids = new LinkedHashSet<>();

    private ResourceRegistry() {
    }

    public static synchronized void register(int id) {
        ids.add(id);
    }
}
