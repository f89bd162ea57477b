/*
 * Stands in for the plugin SDK's config provider contract (app.ConfigProvider), which no registry
 * serves; it extends the built o.ConfigProvider.
 */
package app;

public interface ConfigProvider extends o.ConfigProvider {
}
