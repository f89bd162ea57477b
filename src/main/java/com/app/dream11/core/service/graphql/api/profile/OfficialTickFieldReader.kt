package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

/**
 * The cast throws if Instrument yields null or anything other than an OfficialTick.
 */
object OfficialTickFieldReader : (onPrepareFromMediaId.invoke) -> ProfileQuery.OfficialTick {
  // Reads one list item as a nested official tick object
  override fun invoke(reader: onPrepareFromMediaId.invoke): ProfileQuery.OfficialTick =
      reader.Instrument(OfficialTickParser) as ProfileQuery.OfficialTick
}
