/*
 * Declares an abstract feature-flag store. Flags are set in bulk or by source and fetched by name.
 * They can also be read as booleans, longs, strings or doubles using a value key and two boolean
 * options. The static $default methods follow Kotlin's default-argument bridge, where a bit mask
 * marks which arguments to replace before the call goes to the instance method.
 */
package o;

import com.dream.sports.feature.constants.FlagSource;

import java.util.HashMap;

public abstract class TypedFeatureFlagStore {

    public abstract void setFlags(HashMap<String, FeatureFlag> flags, FlagSource able);

    public abstract void setFlag(FlagSource able);

    public abstract FeatureFlag getFlag(String flagName);

    public abstract HashMap<String, FlagEntry> getFlagMap();

    public abstract boolean getBooleanFlag(String flagName, String valueKey, boolean firstOption, boolean secondOption);

    public abstract long getLongFlag(String flagName, String valueKey, boolean firstOption, boolean secondOption);

    public abstract String getStringFlag(String flagName, String valueKey, boolean firstOption, boolean secondOption);

    public abstract double getDoubleFlag(String flagName, String valueKey, boolean firstOption, boolean secondOption);

    /**
     * Mask bit 2 sets valueKey to "value", bit 4 sets firstOption false and bit 8 sets
     * secondOption false, while flagName is always passed through. For example, mask 6 replaces
     * valueKey and firstOption but keeps secondOption as given.
     */
    public static boolean getBooleanFlag$default(TypedFeatureFlagStore store, String flagName, String valueKey, boolean firstOption, boolean secondOption, int mask, Object handler) {
        // A non-null handler marks a super call, which this bridge rejects with
        // UnsupportedOperationException.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBooleanFlag");
        }
        if ((mask & 2) != 0) {
            valueKey = "value";
        }
        if ((mask & 4) != 0) {
            firstOption = false;
        }
        if ((mask & 8) != 0) {
            secondOption = false;
        }
        return store.getBooleanFlag(flagName, valueKey, firstOption, secondOption);
    }

    /**
     * Applies the same mask rules as the boolean bridge, then calls getLongFlag.
     */
    public static long getLongFlag$default(TypedFeatureFlagStore store, String flagName, String valueKey, boolean firstOption, boolean secondOption, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLongFlag");
        }
        if ((mask & 2) != 0) {
            valueKey = "value";
        }
        if ((mask & 4) != 0) {
            firstOption = false;
        }
        if ((mask & 8) != 0) {
            secondOption = false;
        }
        return store.getLongFlag(flagName, valueKey, firstOption, secondOption);
    }

    /**
     * Applies the same mask rules, then calls getStringFlag.
     */
    public static String getStringFlag$default(TypedFeatureFlagStore store, String flagName, String valueKey, boolean firstOption, boolean secondOption, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStringFlag");
        }
        if ((mask & 2) != 0) {
            valueKey = "value";
        }
        if ((mask & 4) != 0) {
            firstOption = false;
        }
        if ((mask & 8) != 0) {
            secondOption = false;
        }
        return store.getStringFlag(flagName, valueKey, firstOption, secondOption);
    }

    /**
     * Applies the same mask rules; with mask 14 the call becomes getDoubleFlag(flagName, "value",
     * false, false).
     */
    public static double getDoubleFlag$default(TypedFeatureFlagStore store, String flagName, String valueKey, boolean firstOption, boolean secondOption, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDoubleFlag");
        }
        if ((mask & 2) != 0) {
            valueKey = "value";
        }
        if ((mask & 4) != 0) {
            firstOption = false;
        }
        if ((mask & 8) != 0) {
            secondOption = false;
        }
        return store.getDoubleFlag(flagName, valueKey, firstOption, secondOption);
    }
}
