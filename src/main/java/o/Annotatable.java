/*
 * Lets a type report its attached annotations as a list.
 */
package o;

import java.lang.annotation.Annotation;
import java.util.List;

public interface Annotatable {
   List<Annotation> getAnnotations();
}
