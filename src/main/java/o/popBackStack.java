package o;

import java.util.logging.Logger;

/**
 * Written for o.RelationalNode: the logger factory (SLF4J's LoggerFactory.getLogger in json-path).
 */
public final class popBackStack {
    private popBackStack() {
    }

    public static moveToState invoke(Class<?> owner) {
        return new moveToState(Logger.getLogger(owner.getName()));
    }
}
