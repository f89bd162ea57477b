/*
 * Single-method callback that consumes a Payload and can be written as a lambda.
 */
package o;

@FunctionalInterface
public interface PayloadHandler {
    void handle(Payload payload);
}
