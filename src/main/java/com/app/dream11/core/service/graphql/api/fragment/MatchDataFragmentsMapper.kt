/*
 * Builds a MatchData.Fragments from the response reader by handing it to
 * MatchData.Fragments.invoke, with no other logic.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class MatchDataFragmentsMapper : onPlayFromMediaId<MatchData.Fragments> {
  public override fun map(responseReader: onPrepareFromMediaId): MatchData.Fragments =
      MatchData.Fragments.invoke(responseReader)
}
