package common;

/**
 * The component name a screen's performance events carry.
 */
public final class ComponentNameHelper {
    private ComponentNameHelper() {
    }

    public static String formatName(String name) {
        return name == null ? "" : name.trim();
    }
}
