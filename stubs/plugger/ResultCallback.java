/*
 * Stands in for the Plugger SDK (package plugger / com.dream.sports.pluggermodule), the plugin
 * runtime of the RN plugin modules, which is not served anywhere. Only the members the tree calls.
 * ResultCallback: the outcome of a plugin call.
 */
package plugger;

public interface ResultCallback {
    void onSuccess();

    void onFailure(Throwable throwable);
}
