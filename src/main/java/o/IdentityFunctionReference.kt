package o

import arrow.core.identity

/** Function reference to [identity]. */
object IdentityFunctionReference :
    (HigherKind<Any?, Any?>) -> HigherKind<Any?, Any?> by::identity
