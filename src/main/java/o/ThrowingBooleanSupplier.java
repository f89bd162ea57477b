/*
 * Supplies a boolean and lets any checked Exception escape to the caller.
 */
package o;

public interface ThrowingBooleanSupplier {
    boolean getAsBoolean() throws Exception;
}
