/*
 * Builds an OfficialTick from a reader via ProfileQuery.OfficialTick.invoke;
 * OfficialTickFieldReader passes it to Instrument.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

object OfficialTickParser : (onPrepareFromMediaId) -> ProfileQuery.OfficialTick {
  override fun invoke(reader: onPrepareFromMediaId): ProfileQuery.OfficialTick =
      ProfileQuery.OfficialTick.invoke(reader)
}
