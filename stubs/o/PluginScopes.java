/*
 * Stands in for the Plugger SDK experiments plugin (named in package o by its callers), which is
 * not served anywhere. Only the members the tree calls.
 * PluginScopes: makes the default plugin scope.
 */
package o;

public final class PluginScopes {
    public static final PluginScopes defaultScope = new PluginScopes();

    private PluginScopes() {
    }

    public PluginScope create() {
        return new PluginScope();
    }
}
