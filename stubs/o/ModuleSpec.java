/*
 * Stands in for the Plugger SDK experiments plugin (named in package o by its callers), which is
 * not served anywhere. Only the members the tree calls.
 * ModuleSpec: names a plugin module.
 */
package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ModuleSpec {
    String name();
}
