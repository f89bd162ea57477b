/*
 * Returns one MiniProfileQuery.Edge from an onPrepareFromMediaId.invoke reader by calling its
 * Instrument with AwardsEdgeReader, which builds the Edge.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

object AwardsEdgesReader : Function1<onPrepareFromMediaId.invoke, MiniProfileQuery.Edge> {
  override fun invoke(reader: onPrepareFromMediaId.invoke): MiniProfileQuery.Edge =
      reader.Instrument<MiniProfileQuery.Edge>(AwardsEdgeReader)
}
