/*
 * Builds UserTeamPrivacy from a reader as a plain function; UserTeamPrivacyMapper.map delegates to
 * the same invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

object UserTeamPrivacyFieldReader : (onPrepareFromMediaId) -> ProfileQuery.UserTeamPrivacy {
  override fun invoke(reader: onPrepareFromMediaId): ProfileQuery.UserTeamPrivacy =
      ProfileQuery.UserTeamPrivacy.invoke(reader)
}
