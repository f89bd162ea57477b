package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' Dispatchers under a renamed name: `$values` is Main, invoke is IO, Instrument is Default. */
object EmojiCompat {
    @JvmStatic
    fun `$values`(): CoroutineDispatcher = Dispatchers.Main

    @JvmStatic
    fun invoke(): CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    fun Instrument(): CoroutineDispatcher = Dispatchers.Default
}
