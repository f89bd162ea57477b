/*
 * Extends BaseTransaction with the same type parameter and nests an empty ScopeHolder class.
 */
package o

interface ScopedTransaction<F> : BaseTransaction<F> {
  class ScopeHolder
}
