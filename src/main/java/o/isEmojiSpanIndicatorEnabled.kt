/*
 * Abstract coroutine dispatcher that is also Closeable; its companion key lets a coroutine-context
 * lookup return this type only when the element is one, and null otherwise.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package o

import java.io.Closeable
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlinx.coroutines.CoroutineDispatcher

abstract class isEmojiSpanIndicatorEnabled : CoroutineDispatcher(), Closeable {

    companion object Instrument : AbstractCoroutineContextKey<CoroutineDispatcher, isEmojiSpanIndicatorEnabled>(
        CoroutineDispatcher.Key,
        { element -> element as? isEmojiSpanIndicatorEnabled }
    )

}
