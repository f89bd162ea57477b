package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' Dispatchers under a renamed name: `$values` is Main, invoke is IO. */
object EmojiCompat {
    @JvmStatic
    fun `$values`(): CoroutineDispatcher = Dispatchers.Main

    @JvmStatic
    fun invoke(): CoroutineDispatcher = Dispatchers.IO
}
