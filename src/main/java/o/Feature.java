/*
 * Annotation for types, kept at runtime, with a required string value and four flags; only enabled
 * defaults to true.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Feature {
    String value();

    boolean enabled() default true;

    boolean experimental() default false;

    boolean hidden() default false;

    boolean ignored() default false;
}
