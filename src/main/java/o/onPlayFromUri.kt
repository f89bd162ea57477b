package o

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/** Apollo 2's ResponseFieldMarshaller whose marshal takes the renamed writer; Apollo's own marshal hands over to it. */
fun interface onPlayFromUri : ResponseFieldMarshaller {

    fun marshal(writer: onPrepare)

    override fun marshal(writer: ResponseWriter) = marshal(onPrepare.of(writer))
}
