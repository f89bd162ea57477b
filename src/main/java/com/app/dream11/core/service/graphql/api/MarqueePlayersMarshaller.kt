/*
 * Writes each element of a player list through the list item writer using that player's
 * marshaller; a null list writes nothing and a null player passes null.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery.Player
import o.onPrepare

internal object MarqueePlayersMarshaller :
    (List<Player?>?, onPrepare._2) -> Unit {
   override operator fun invoke(`value`: List<Player?>?, listItemWriter: onPrepare._2) {
    `value`?.forEach { value_ ->
      listItemWriter.`$values`(value_?.marshaller())
    }
  }
}
