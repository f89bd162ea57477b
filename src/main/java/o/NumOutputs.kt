/*
 * Joins the Splitting and MapPairing contracts for HigherKind values keyed by K.
 */
package o

public interface NumOutputs<K> : Splitting<HigherKind<*, K>>, MapPairing<K>
