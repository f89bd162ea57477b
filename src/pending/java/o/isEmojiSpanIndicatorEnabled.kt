package o

import java.io.Closeable

abstract class isEmojiSpanIndicatorEnabled : FloatPropertyCompat(), Closeable {

    /**
     * The key's cast returns null for elements that are not this type.
     */
    companion object Instrument : setCheckedButton<FloatPropertyCompat, isEmojiSpanIndicatorEnabled>(
        FloatPropertyCompat.Key,
        { element -> element as? isEmojiSpanIndicatorEnabled }
    )

}
