package o;

/**
 * Whether the toolbar's callbacks are passed on; o.TwilightManager tests it for each value.
 */
public final class ToolbarActionBar$ToolbarCallbackWrapper {
    static volatile boolean enabled;

    private ToolbarActionBar$ToolbarCallbackWrapper() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
