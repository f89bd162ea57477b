/*
 * Declares one generic method, bifold, whose result type the caller chooses.
 */
package o

interface TensorInfoCombiner<F> {
    fun <A, B, C> bifold(): C
}
