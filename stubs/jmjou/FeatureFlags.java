/*
 * Stands in for the PhonePe SDK's feature switches (the SDK is not served), under the name
 * o/SdkErrorReporter.java calls it by: isEnabled(group, flag) reads the system property
 * phonepe.flag.<group>.<flag>; a switch no property turns on is off.
 */
package jmjou;

public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean isEnabled(int group, int flag) {
        return Boolean.getBoolean("phonepe.flag." + group + "." + flag);
    }
}
