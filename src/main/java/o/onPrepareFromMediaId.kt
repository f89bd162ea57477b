package o

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Apollo 2's ResponseReader under the name and member names the generated operations call; every read is
 * done by the Apollo reader it wraps.
 */
interface onPrepareFromMediaId : ResponseReader {

    fun `CampaignStorageManager$storage$2`(field: ResponseField): String? = readString(field)

    fun Instrument(field: ResponseField): Int? = readInt(field)

    // The callers take the list's items as read (non-null in their types), as the renamed reader gave them.
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> Instrument(field: ResponseField, block: (invoke) -> T): List<T>? =
        readList(field) { item: ResponseReader.ListItemReader -> block(invoke.of(item)) } as List<T>?

    fun `$values`(field: ResponseField): Boolean? = readBoolean(field)

    fun <T : Any> `$values`(field: ResponseField, block: (onPrepareFromMediaId) -> T): T? =
        readObject(field) { reader: ResponseReader -> block(of(reader)) }

    fun <T : Any> `CampaignStorageManager$storage$2`(field: ResponseField, block: (onPrepareFromMediaId) -> T): T? =
        readFragment(field) { reader: ResponseReader -> block(of(reader)) }

    fun valueOf(field: ResponseField): Double? = readDouble(field)

    fun <T> valueOf(field: ResponseField.CustomTypeField): T? = readCustomType(field)

    /** Apollo's ListItemReader under its renamed members. */
    interface invoke : ResponseReader.ListItemReader {

        fun `CampaignStorageManager$storage$2`(): String = readString()

        /** readString, as the alralin list readers call it. */
        fun invoke(): String = readString()

        fun <T : Any> Instrument(block: (onPrepareFromMediaId) -> T): T =
            readObject { reader: ResponseReader -> block(of(reader)) }

        fun <T> valueOf(scalarType: ScalarType): T = readCustomType(scalarType)

        companion object {
            fun of(item: ResponseReader.ListItemReader): invoke =
                item as? invoke ?: object : invoke, ResponseReader.ListItemReader by item {}
        }
    }

    companion object {
        fun of(reader: ResponseReader): onPrepareFromMediaId =
            reader as? onPrepareFromMediaId ?: object : onPrepareFromMediaId, ResponseReader by reader {}
    }
}
