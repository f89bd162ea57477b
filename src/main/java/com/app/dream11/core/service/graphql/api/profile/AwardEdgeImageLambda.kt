/*
 * Builds one ProfileQuery.Image from the reader; AwardEdgeImageFieldLambda hands this object to
 * Instrument for each list item.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

internal object AwardEdgeImageLambda : Function1<onPrepareFromMediaId, ProfileQuery.Image> {
  override operator fun invoke(reader: onPrepareFromMediaId): ProfileQuery.Image = ProfileQuery.Image.invoke(reader)
}
