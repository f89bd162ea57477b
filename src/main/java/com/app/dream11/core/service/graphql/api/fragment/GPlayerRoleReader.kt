/*
 * Builds a GPlayerRole by passing onPrepareFromMediaId.of(reader), not the raw reader, to
 * GPlayerRole.invoke, and the object holds no state.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseReader

internal object GPlayerRoleReader : Function1<ResponseReader, GPlayerRole> {
  override fun invoke(reader: ResponseReader): GPlayerRole = GPlayerRole.invoke(onPrepareFromMediaId.of(reader))
}
