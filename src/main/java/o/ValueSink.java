/*
 * Callback interface taking one getTextDirectionHeuristic value per accept call.
 */
package o;

public interface ValueSink {
    void accept(getTextDirectionHeuristic value);
}
