package core;

/** The HTTP user agent that {@link HttpRequestTask} sends: the platform's ("http.agent"), or "" when unset. */
public final class UserAgentProvider {
    private UserAgentProvider() {
    }

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }
}
