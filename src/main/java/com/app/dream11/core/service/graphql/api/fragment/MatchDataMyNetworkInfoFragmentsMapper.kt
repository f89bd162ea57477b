/*
 * Builds the MatchData.MyNetworkInfo.Fragments nested type from the response reader by handing it
 * to that type's invoke, with no other logic.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class MatchDataMyNetworkInfoFragmentsMapper : onPlayFromMediaId<MatchData.MyNetworkInfo.Fragments> {
  public override fun map(responseReader: onPrepareFromMediaId): MatchData.MyNetworkInfo.Fragments =
      MatchData.MyNetworkInfo.Fragments.invoke(responseReader)
}
