package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

// Reads one item of the tag list as a Tag object.
internal object AwardEdgeTagFieldLambda : Function1<onPrepareFromMediaId.invoke, ProfileQuery.Tag> {
  /**
   * Each list item is handed to AwardEdgeTagLambda through the item reader's Instrument call.
   */
  override operator fun invoke(reader: onPrepareFromMediaId.invoke): ProfileQuery.Tag = reader.Instrument(AwardEdgeTagLambda)
}
