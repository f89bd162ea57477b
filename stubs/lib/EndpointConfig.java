/*
 * Stands in for the Plugger SDK events plugin (named in package lib by its callers), which is not
 * served anywhere. Only the members the tree calls.
 * EndpointConfig: the blacklisting endpoint's url.
 */
package lib;

public final class EndpointConfig {

    public EndpointConfig(String url) {
    }
}
