/*
 * Stands in for the plugin SDK's config provider contract (common.ConfigProvider), which no registry
 * serves; the built o.ConfigProvider is the one the plugins read, and this one extends it.
 */
package common;

public interface ConfigProvider extends o.ConfigProvider {
}
