/*
 * Builds one ProfileQuery.CommonStat from the reader; CommonMatchesStatsCommonStatFieldLambda
 * passes this object to Instrument for every list item read.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

internal object CommonMatchesStatsCommonStatLambda : Function1<onPrepareFromMediaId, ProfileQuery.CommonStat> {
  override operator fun invoke(reader: onPrepareFromMediaId): ProfileQuery.CommonStat = ProfileQuery.CommonStat.invoke(reader)
}
