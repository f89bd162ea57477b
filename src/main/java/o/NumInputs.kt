/*
 * Joins the Zipping and MapPairing contracts for HigherKind values keyed by K.
 */
package o

public interface NumInputs<K> : Zipping<HigherKind<*, K>>, MapPairing<K>
