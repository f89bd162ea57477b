/*
 * Stands in for the plugin SDK's flag state (FeatureFlagState), which no registry serves: whether flags
 * have been fetched.
 */
package o;

public enum FeatureFlagState {
    NOT_FETCHED,
    FETCHED
}
