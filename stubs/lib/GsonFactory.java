/*
 * Stands in for the Plugger SDK events plugin (named in package lib by its callers), which is not
 * served anywhere. Only the members the tree calls.
 * GsonFactory: builds the Gson that parses events, with the given number policy.
 */
package lib;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

public final class GsonFactory {
    private final GsonBuilder builder = new GsonBuilder();

    public GsonFactory setNumberPolicy(ToNumberPolicy policy) {
        builder.setObjectToNumberStrategy(policy);
        return this;
    }

    public Gson create() {
        return builder.create();
    }
}
