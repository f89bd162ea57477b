/*
 * Checked exception that carries only a message and adds no other state.
 */
package com.instabug.library.internal.utils.memory;

public final class MemoryException extends Exception {
    public MemoryException(String message) {
        super(message);
    }
}
