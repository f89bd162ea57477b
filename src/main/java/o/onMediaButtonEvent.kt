package o

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/** Apollo 2's InputFieldMarshaller whose marshal takes the renamed writer; Apollo's own marshal hands over to it. */
fun interface onMediaButtonEvent : InputFieldMarshaller {

    fun marshal(writer: onPlay)

    override fun marshal(writer: InputFieldWriter) = marshal(onPlay.of(writer))
}
