/*
 * Adds no members of its own beyond those of TensorInfoCombiner.
 */
package o;

public interface ThreadingOptions extends TensorInfoCombiner {
}
