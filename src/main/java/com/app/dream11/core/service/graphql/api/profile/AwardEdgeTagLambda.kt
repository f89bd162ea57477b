/*
 * Builds one ProfileQuery.Tag from the reader; AwardEdgeTagFieldLambda passes this object to
 * Instrument for each item.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

internal object AwardEdgeTagLambda : Function1<onPrepareFromMediaId, ProfileQuery.Tag> {
  override operator fun invoke(reader: onPrepareFromMediaId): ProfileQuery.Tag = ProfileQuery.Tag.invoke(reader)
}
