/*
 * Wraps GPlayerType.invoke as a Function1, so callers can build a GPlayerType from a given
 * onPrepareFromMediaId reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId

internal object GPlayerTypeReader : Function1<onPrepareFromMediaId, GPlayerType> {
  override fun invoke(reader: onPrepareFromMediaId): GPlayerType = GPlayerType.invoke(reader)
}
