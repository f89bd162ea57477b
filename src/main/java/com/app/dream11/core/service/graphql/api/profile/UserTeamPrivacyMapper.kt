/*
 * Exposes UserTeamPrivacy parsing through the map override of onPlayFromMediaId, matching
 * UserTeamPrivacyFieldReader's result for the same reader.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class UserTeamPrivacyMapper : onPlayFromMediaId<ProfileQuery.UserTeamPrivacy> {
  public override fun map(responseReader: onPrepareFromMediaId): ProfileQuery.UserTeamPrivacy =
      ProfileQuery.UserTeamPrivacy.invoke(responseReader)
}
