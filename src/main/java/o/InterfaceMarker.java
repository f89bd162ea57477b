package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a type; nothing reads the mark at run time.
 */
@Retention(RetentionPolicy.CLASS)
public @interface InterfaceMarker {
}
