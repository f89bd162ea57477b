package o

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Apollo 2's ResponseWriter under the name and member names the generated operations call; every write is
 * done by the Apollo writer it wraps.
 */
interface onPrepare : ResponseWriter {

    fun `$values`(field: ResponseField, value: String?) = writeString(field, value)

    fun `$values`(field: ResponseField, value: Boolean?) = writeBoolean(field, value)

    fun invoke(field: ResponseField, value: Int?) = writeInt(field, value)

    fun Instrument(field: ResponseField, value: Double?) = writeDouble(field, value)

    fun valueOf(field: ResponseField, marshaller: ResponseFieldMarshaller?) = writeObject(field, marshaller)

    fun `CampaignStorageManager$storage$2`(field: ResponseField.CustomTypeField, value: Any?) = writeCustom(field, value)

    fun `CampaignStorageManager$storage$2`(marshaller: ResponseFieldMarshaller?) = writeFragment(marshaller)

    fun <T> `CampaignStorageManager$storage$2`(field: ResponseField, values: List<T>?, block: (List<T>?, _2) -> kotlin.Unit) =
        writeList(field, values) { items: List<T>?, listItemWriter: ResponseWriter.ListItemWriter -> block(items, _2.of(listItemWriter)) }

    /** Apollo's ListItemWriter under its renamed members. */
    interface _2 : ResponseWriter.ListItemWriter {

        fun valueOf(value: String?) = writeString(value)

        fun `$values`(marshaller: ResponseFieldMarshaller?) = writeObject(marshaller)

        companion object {
            fun of(writer: ResponseWriter.ListItemWriter): _2 =
                writer as? _2 ?: object : _2, ResponseWriter.ListItemWriter by writer {}
        }
    }

    companion object {
        fun of(writer: ResponseWriter): onPrepare =
            writer as? onPrepare ?: object : onPrepare, ResponseWriter by writer {}
    }
}
