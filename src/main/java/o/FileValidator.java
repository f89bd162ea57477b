/*
 * Generic check that tests a value against a file under given processing options.
 */
package o;

import java.io.File;

public interface FileValidator<T> {
    boolean validate(T t, File file, ProcessingOptions options);
}
