/*
 * Returns one MiniProfileQuery.OfficialTick from an onPrepareFromMediaId.invoke reader by calling
 * its Instrument with UserOfficialTickReader, which then builds the OfficialTick.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

object UserOfficialTicksReader : Function1<onPrepareFromMediaId.invoke,
    MiniProfileQuery.OfficialTick> {
  override fun invoke(reader: onPrepareFromMediaId.invoke): MiniProfileQuery.OfficialTick =
      reader.Instrument<MiniProfileQuery.OfficialTick>(UserOfficialTickReader)
}
