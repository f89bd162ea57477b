/*
 * Stands in for the plugin SDK's experiment repository (DrsRepository), which no registry serves. It holds the client and config it is built from.
 */
package o;

public final class DrsRepository {
    public final HttpClientProvider client;
    public final DrsConfig config;

    public DrsRepository(HttpClientProvider client, DrsConfig config) {
        this.client = client;
        this.config = config;
    }
}
