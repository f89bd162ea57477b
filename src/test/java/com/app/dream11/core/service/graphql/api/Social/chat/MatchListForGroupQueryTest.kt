package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.toJson
import o.setMetadata
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The group's match list: variables through the tree's VariablesMarshaller, rounds read into Data and written back. */
class MatchListForGroupQueryTest {

  @Test
  fun composesVariablesAndParsesRounds() {
    val query = MatchListForGroupQuery("group-1", 10, 2, isJoined = setMetadata.Instrument(true))
    val body = query.composeRequestBody().utf8()
    assertTrue(body, body.contains("\"variables\":{\"channelUrl\":\"group-1\",\"limit\":10,\"page\":2,\"isJoined\":true}"))

    val json = """{"data":{"getMatchListForGroup":{"__typename":"MatchListForGroupResponse",
      "matchList":[{"__typename":"ContestListForGroupResponse","edges":null,
        "roundDetails":{"__typename":"RoundDetails","roundId":5,"roundName":"IND vs AUS","roundStartTime":null,"sport":"cricket",
          "squadFirst":{"__typename":"GroupLeaderboardSquad","squadFlagUrl":null,"squadName":"India","squadShortName":"IND","squadColorPalette":null},
          "squadSecond":null},
        "pageInfo":{"__typename":"PageInfo","nextPage":null,"previousPage":1}}],
      "pageInfo":{"__typename":"PageInfo","nextPage":3,"previousPage":1}}}}"""
    val data = query.parse(json.encodeUtf8()).data!!
    val group = data.getMatchListForGroup!!
    assertEquals(3, group.pageInfo.nextPage)
    val round = group.matchList.single()
    assertNull(round.edges)
    assertEquals("IND", round.roundDetails.squadFirst!!.squadShortName)
    assertEquals(1, round.pageInfo.previousPage)
    // written back through its marshaller, the data reads the same
    assertEquals(data, query.parse(data.toJson("").encodeUtf8()).data)
  }
}
