package o

/**
 * A type constructor [F] applied to [A]: Arrow's `Kind`, under the name the Arrow copies use.
 * Covariant in both, as those copies need ([HigherKind] is the invariant marker).
 */
interface Kind<out F, out A>
