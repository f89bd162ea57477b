package o

/** A nested type constructor: [F] applied inside another kind, applied to [A] (Arrow's nested Kind). */
interface NestedKind<out F, out A>
