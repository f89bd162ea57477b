/*
 * Implements onPlayFromMediaId by handing the reader straight to
 * GUserTeam.PlayerType.Fragments.invoke, adding no logic of its own.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class PlayerTypeFragmentsMapper : onPlayFromMediaId<GUserTeam.PlayerType.Fragments> {
  public override fun map(responseReader: onPrepareFromMediaId): GUserTeam.PlayerType.Fragments =
      GUserTeam.PlayerType.Fragments.invoke(responseReader)
}
