/*
 * Function object that builds RecentCommonMatches from a reader, leaving all field parsing to
 * ProfileQuery.RecentCommonMatches.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

object RecentCommonMatchesFieldReader : (onPrepareFromMediaId) -> ProfileQuery.RecentCommonMatches {
  override fun invoke(reader: onPrepareFromMediaId): ProfileQuery.RecentCommonMatches =
      ProfileQuery.RecentCommonMatches.invoke(reader)
}
