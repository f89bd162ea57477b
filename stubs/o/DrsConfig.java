/*
 * Stands in for the plugin SDK's experiment config (DrsConfig), which no registry serves. It names the experiment server.
 */
package o;

public final class DrsConfig {
    public final String baseUrl;

    public DrsConfig(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
