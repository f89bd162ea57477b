/*
 * Runtime-retained, documented annotation for parameters, carrying a name (empty by default) and
 * an encoding (default "binary").
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention( RetentionPolicy.RUNTIME )
@Target( ElementType.PARAMETER )
public @interface NamedParam {
    String name() default "";
    String encoding() default "binary";
}
