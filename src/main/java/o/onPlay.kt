package o

import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Apollo 2's InputFieldWriter under the name and member names the operations' variables call; every write is
 * done by the Apollo writer it wraps.
 */
interface onPlay : InputFieldWriter {

    fun valueOf(fieldName: String, value: String?) = writeString(fieldName, value)

    fun valueOf(fieldName: String, value: Int?) = writeInt(fieldName, value)

    fun valueOf(fieldName: String, marshaller: InputFieldMarshaller?) = writeObject(fieldName, marshaller)

    fun valueOf(fieldName: String, listWriter: valueOf?) = writeList(fieldName, listWriter)

    fun `CampaignStorageManager$storage$2`(fieldName: String, value: Boolean?) = writeBoolean(fieldName, value)

    fun Instrument(fieldName: String, value: Double?) = writeDouble(fieldName, value)

    fun `$values`(fieldName: String, scalarType: ScalarType, value: Any?) = writeCustom(fieldName, scalarType, value)

    /** writeList with the items written by a block over the renamed item writer. */
    fun `$values`(fieldName: String, block: (_2) -> kotlin.Unit) = writeList(fieldName) { item: InputFieldWriter.ListItemWriter -> block(_2.of(item)) }

    /** Apollo's InputFieldWriter.ListWriter whose write takes the renamed item writer. */
    fun interface valueOf : InputFieldWriter.ListWriter {

        fun write(listItemWriter: _2)

        override fun write(listItemWriter: InputFieldWriter.ListItemWriter) = write(_2.of(listItemWriter))
    }

    /** Apollo's InputFieldWriter.ListItemWriter under its renamed members. */
    interface _2 : InputFieldWriter.ListItemWriter {

        fun `CampaignStorageManager$storage$2`(value: String?) = writeString(value)

        fun invoke(value: Int?) = writeInt(value)

        fun `CampaignStorageManager$storage$2`(marshaller: InputFieldMarshaller?) = writeObject(marshaller)

        companion object {
            fun of(writer: InputFieldWriter.ListItemWriter): _2 =
                writer as? _2 ?: object : _2, InputFieldWriter.ListItemWriter by writer {}
        }
    }

    companion object {
        fun of(writer: InputFieldWriter): onPlay =
            writer as? onPlay ?: object : onPlay, InputFieldWriter by writer {}
    }
}
