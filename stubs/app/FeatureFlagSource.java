/*
 * Stands in for the plugin SDK's flag source type (app.FeatureFlagSource), which no registry serves.
 * Nothing reads a member of it.
 */
package app;

public interface FeatureFlagSource {
}
