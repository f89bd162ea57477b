package o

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

    fun `CampaignStorageManager$storage$2`(fieldName: String, value: Boolean?) = writeBoolean(fieldName, value)

    fun Instrument(fieldName: String, value: Double?) = writeDouble(fieldName, value)

    companion object {
        fun of(writer: InputFieldWriter): onPlay =
            writer as? onPlay ?: object : onPlay, InputFieldWriter by writer {}
    }
}
