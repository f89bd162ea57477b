/*
 * Reads the kotlinx.coroutines.debug and kotlinx.coroutines.stacktrace.recovery settings once, in
 * the static initializer, and exposes the resulting flags through static getters. It also exposes
 * a shared AtomicLong counter that starts at 0. Stack recovery can be on only when debug is on,
 * and DEBUG_DISABLED is the constant false.
 */
package o;

import java.util.concurrent.atomic.AtomicLong;

public final class SpringForce {
    private static final boolean DEBUG;
    private static final boolean DEBUG_DISABLED = false;
    private static final AtomicLong ID_COUNTER;
    private static final boolean STACK_RECOVERY;

    static {
        boolean debug;
        // A null result means the setting is absent and leaves debug off.
        String property = saveJpegAttributes.CampaignStorageManager$storage$2("kotlinx.coroutines.debug");
        boolean recovery = false;
        if (property == null) {
            debug = false;
        } else {
            // "" and "on" enable debug mode, "off" and "auto" leave it disabled.
            switch (property) {
                case "":
                case "on":
                    debug = true;
                    break;
                case "off":
                case "auto":
                    debug = false;
                    break;
                default:
                    // Any other value, such as "true", throws here, which fails initialization of
                    // this class on first use.
                    throw new IllegalStateException("System property 'kotlinx.coroutines.debug' has unrecognized value '" + property + '\'');
            }
        }
        DEBUG = debug;
        // Recovery is asked for only when debug is true, so with debug off STACK_RECOVERY stays
        // false whatever its own setting.
        if (debug && saveJpegAttributes.$values("kotlinx.coroutines.stacktrace.recovery", true)) {
            recovery = true;
        }
        STACK_RECOVERY = recovery;
        // One counter shared by every caller of getIdCounter.
        ID_COUNTER = new AtomicLong(0L);
    }

    public static final boolean isDebugDisabled() {
        return DEBUG_DISABLED;
    }

    public static final boolean isDebug() {
        return DEBUG;
    }

    public static final boolean isStackRecovery() {
        return STACK_RECOVERY;
    }

    public static final AtomicLong getIdCounter() {
        return ID_COUNTER;
    }
}
