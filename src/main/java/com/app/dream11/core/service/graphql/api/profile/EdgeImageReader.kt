/*
 * Builds a MiniProfileQuery.Image by handing the given onPrepareFromMediaId reader to the Image
 * constructor.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

object EdgeImageReader : Function1<onPrepareFromMediaId, MiniProfileQuery.Image> {
  override fun invoke(reader: onPrepareFromMediaId): MiniProfileQuery.Image =
      MiniProfileQuery.Image(reader)
}
