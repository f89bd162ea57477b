/*
 * Stands in for the Plugger SDK experiments plugin (named in package o by its callers), which is
 * not served anywhere. Only the members the tree calls.
 * PluginScope: the scope a plugin lives in.
 */
package o;

public final class PluginScope {
    PluginScope() {
    }
}
