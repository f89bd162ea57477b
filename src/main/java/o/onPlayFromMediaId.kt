package o

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/** Apollo 2's ResponseFieldMapper whose map takes the renamed reader; Apollo's own map hands over to it. */
fun interface onPlayFromMediaId<T> : ResponseFieldMapper<T> {

    fun map(responseReader: onPrepareFromMediaId): T

    override fun map(responseReader: ResponseReader): T = map(onPrepareFromMediaId.of(responseReader))
}
