package common;

/**
 * The app's HTTP client as handed to services.
 */
public interface AppHttpClient {
}
