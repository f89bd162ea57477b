/*
 * Reads one Flag list item: reader.Instrument runs a block that builds the Flag from the reader it
 * receives.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId

internal object SquadFlagReader : Function1<onPrepareFromMediaId.invoke, GRecentCommonMatch.Flag> {
  override fun invoke(reader: onPrepareFromMediaId.invoke): GRecentCommonMatch.Flag = reader.Instrument {
      GRecentCommonMatch.Flag.invoke(it) }
}
