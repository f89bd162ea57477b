/*
 * Single-method contract for objects that can render themselves as a hint string.
 */
package o;

public interface HintStringProvider {

    String toHintString();

}
