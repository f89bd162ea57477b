package o

import arrow.core.identity

/** Function reference to [identity]. */
object IdentityValueFunctionReference :
    (HigherKind<Any?, Any?>) -> HigherKind<Any?, Any?> by::identity
