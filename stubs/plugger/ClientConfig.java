/*
 * Stands in for the Plugger SDK (package plugger / com.dream.sports.pluggermodule), the plugin
 * runtime of the RN plugin modules, which is not served anywhere. Only the members the tree calls.
 * ClientConfig: the client's API key.
 */
package plugger;

public class ClientConfig {

    public ClientConfig(String apiKey) {
    }
}
