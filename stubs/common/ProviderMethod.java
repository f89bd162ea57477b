/*
 * Stands in for the plugin SDK's provider-method marker (common.ProviderMethod, Dagger's Provides under
 * its name), which no registry serves.
 */
package common;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ProviderMethod {
}
