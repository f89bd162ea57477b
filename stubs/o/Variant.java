/*
 * Stands in for the Plugger SDK experiments plugin (named in package o by its callers), which is
 * not served anywhere. Only the members the tree calls.
 * Variant: an experiment's variant (its variables as JSON).
 */
package o;

import com.google.gson.JsonElement;

public final class Variant {
    public final JsonElement variables;

    public Variant(JsonElement variables) {
        this.variables = variables;
    }
}
