package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * kotlinx.serialization's {@code @Serializable} under the name the tree's copies use: {@code $values} is
 * its {@code with}, the serializer class that reads and writes the annotated type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface setByteOrder {
    Class<?> $values() default readInt.class;
}
