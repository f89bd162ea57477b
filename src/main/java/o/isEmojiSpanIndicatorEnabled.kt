@file:OptIn(ExperimentalStdlibApi::class)

package o

import java.io.Closeable
import kotlin.coroutines.AbstractCoroutineContextKey as setCheckedButton
import kotlinx.coroutines.CoroutineDispatcher as FloatPropertyCompat

abstract class isEmojiSpanIndicatorEnabled : FloatPropertyCompat(), Closeable {

    /**
     * The key's cast returns null for elements that are not this type.
     */
    companion object Instrument : setCheckedButton<FloatPropertyCompat, isEmojiSpanIndicatorEnabled>(
        FloatPropertyCompat.Key,
        { element -> element as? isEmojiSpanIndicatorEnabled }
    )

}
