package com.instabug.apm.sanitization;

/**
 * Tells whether a value may be used.
 */
public interface FieldValidator<T> {
    boolean validate(T item);
}
