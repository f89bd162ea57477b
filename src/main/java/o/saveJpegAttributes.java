package o;

/**
 * kotlinx.coroutines' system-property readers (SystemPropsKt.systemProp) under the names the
 * coroutine copies in this package call: a property that can't be read counts as unset.
 */
public final class saveJpegAttributes {
    private saveJpegAttributes() {
    }

    /** The value of the system property, or null when it is unset or may not be read. */
    public static String CampaignStorageManager$storage$2(String propertyName) {
        try {
            return System.getProperty(propertyName);
        } catch (SecurityException e) {
            return null;
        }
    }

    /** The boolean value of the system property ("true"/"false", any case), or the default when unset. */
    public static boolean $values(String propertyName, boolean defaultValue) {
        String value = CampaignStorageManager$storage$2(propertyName);
        return value != null ? Boolean.parseBoolean(value) : defaultValue;
    }
}
