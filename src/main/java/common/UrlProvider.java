package common;

/**
 * Addresses of the REST and GraphQL back ends, read from settings (system properties) so that runs and tests
 * can point them at a server on this machine.
 */
public final class UrlProvider {
    private UrlProvider() {
    }

    /** The REST back end (Retrofit needs the trailing slash). */
    public static String getBaseUrl() {
        return System.getProperty("api.url", "http://127.0.0.1:8080/");
    }

    /** The in-house events endpoint (the analytics tracker posts its batches under it). */
    public static String getEventsUrl() {
        return System.getProperty("events.url", "http://127.0.0.1:8080/");
    }

    /** The experiments service; unset: there is none, so a fetch fails. */
    public static String getExperimentsUrl() {
        return System.getProperty("experiments.url");
    }

    public static String getGraphqlBaseUrl() {
        return System.getProperty("graphql.url", "http://127.0.0.1:8080/graphql");
    }

    public static String getWebSocketUrl() {
        return System.getProperty("graphql.ws.url", getGraphqlBaseUrl().replaceFirst("^http", "ws"));
    }
}
