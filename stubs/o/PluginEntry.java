/*
 * Stands in for the Plugger SDK experiments plugin (named in package o by its callers), which is
 * not served anywhere. Only the members the tree calls.
 * PluginEntry: registers the experiments plugin under its name with its variables.
 */
package o;

import plugger.PluginRegistration;

public final class PluginEntry extends PluginRegistration {
    public final PluginScope scope;

    public PluginEntry(PluginScope scope, String name, PluginVariables variables) {
        super(new ExperimentsClient(), name, variables);
        this.scope = scope;
    }
}
