/*
 * Builds a GPlayer from a response reader by passing the reader unchanged to GPlayer.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GPlayerReader : Function1<ResponseReader, GPlayer> {
  override fun invoke(reader: ResponseReader): GPlayer = GPlayer.invoke(reader)
}
