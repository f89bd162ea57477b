/*
 * Checked throwable that carries only a message; it extends Throwable directly.
 */
package com.app.dream11.react;

public final class InHouseMLException extends Throwable {
    public InHouseMLException(String message) {
        super(message);
    }
}
