// Stand-in for the Sendbird Chat SDK's Either (the SDK is not served): one of two values, a Left or a Right.
package com.sendbird.android.internal.utils

sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>()
    data class Right<out R>(val value: R) : Either<Nothing, R>()
}
