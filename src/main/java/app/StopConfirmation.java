/*
 * Marks methods, constructors or fields with an enabled switch that defaults to true and is
 * visible through reflection at run time.
 */
package app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD})
public @interface StopConfirmation {
    boolean enabled() default true;
}
