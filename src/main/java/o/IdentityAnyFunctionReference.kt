package o

import arrow.core.identity

/** Function reference to [identity]. */
object IdentityAnyFunctionReference :
    (Any?) -> Any? by::identity
