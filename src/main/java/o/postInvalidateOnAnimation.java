/*
 * A field annotation kept at runtime so it can be read by reflection; its enabled and required
 * flags both default to true.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface postInvalidateOnAnimation {

    boolean enabled() default true;

    boolean required() default true;
}
