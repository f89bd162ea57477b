/*
 * Returns one MiniProfileQuery.CareerStat from an onPrepareFromMediaId.invoke reader by calling
 * its Instrument with UserCareerStatReader, which builds the CareerStat.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

object UserCareerStatsReader : Function1<onPrepareFromMediaId.invoke,
    MiniProfileQuery.CareerStat> {
  override fun invoke(reader: onPrepareFromMediaId.invoke): MiniProfileQuery.CareerStat =
      reader.Instrument<MiniProfileQuery.CareerStat>(UserCareerStatReader)
}
