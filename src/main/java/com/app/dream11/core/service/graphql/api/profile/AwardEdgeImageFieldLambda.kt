package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

// Reads one item of the image list as an Image object.
internal object AwardEdgeImageFieldLambda : Function1<onPrepareFromMediaId.invoke, ProfileQuery.Image> {
  /**
   * Each list item is handed to AwardEdgeImageLambda through the item reader's Instrument call.
   */
  override operator fun invoke(reader: onPrepareFromMediaId.invoke): ProfileQuery.Image = reader.Instrument(AwardEdgeImageLambda)
}
