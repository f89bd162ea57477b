package common;

/**
 * Addresses of the GraphQL back end, read from settings (system properties) so that runs and tests
 * can point them at a server on this machine.
 */
public final class UrlProvider {
    private UrlProvider() {
    }

    public static String getGraphqlBaseUrl() {
        return System.getProperty("graphql.url", "http://127.0.0.1:8080/graphql");
    }

    public static String getWebSocketUrl() {
        return System.getProperty("graphql.ws.url", getGraphqlBaseUrl().replaceFirst("^http", "ws"));
    }
}
