package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Qualifier annotation that may be placed only on parameters, methods and fields.
 */
@BindingQualifier
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface TargetScope {
}
