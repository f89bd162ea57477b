/*
 * Reads one Squad list item: reader.Instrument runs a block that builds the Squad from the reader
 * it receives.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId

internal object SquadsReader : Function1<onPrepareFromMediaId.invoke, GRecentCommonMatch.Squad> {
  override fun invoke(reader: onPrepareFromMediaId.invoke): GRecentCommonMatch.Squad = reader.Instrument {
      GRecentCommonMatch.Squad.invoke(it) }
}
