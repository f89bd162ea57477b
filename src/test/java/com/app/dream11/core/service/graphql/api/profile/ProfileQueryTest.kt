package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.toJson
import com.app.dream11.core.service.graphql.api.type.AwardType
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The profile query, one class from its pieces, sends its six variables and reads a profile through Apollo 2.5. */
class ProfileQueryTest {

  @Test
  fun sendsItsVariablesAndReadsTheProfile() {
    val query = ProfileQuery(userId = 42, sites = listOf("cricket"), limit = 5, after = "c0",
        isAwardsEnabled = true, showSkillScore = false)
    val body = query.composeRequestBody().utf8()
    assertTrue(body, body.contains("\"operationName\":\"profileQuery\""))
    assertTrue(body, body.contains("\"variables\":{\"userId\":42,\"sites\":[\"cricket\"],\"limit\":5,\"after\":\"c0\"," +
        "\"isAwardsEnabled\":true,\"showSkillScore\":false}"))

    val json = """
      {"data":{"user":{"__typename":"Opponent","id":42,"teamName":"Kings","name":"Ravi","coverPicColorCode":null,
        "userType":null,"coverPic":[{"__typename":"Artwork","src":"cover.png"}],"profilePic":[],"officialTick":null,
        "userTeamPrivacy":{"__typename":"UserTeamPrivacy","isPrivacyEnabled":false,"message":null},
        "referralCode":null,"isMobileVerified":true,"mobileNumber":null,
        "skillScore":{"__typename":"SkillScore","totalScore":710,"matchesRemaining":3},
        "userGuid":"g-42","userLocation":null,"relationStatus":"FOLLOWING",
        "countOfFollowers":{"__typename":"Count","count":12},"countOfFollowing":{"__typename":"Count","count":3},
        "careerStats":[{"__typename":"CareerStat","you":"10","opp":"8","statName":"Wins","statType":"WINS",
          "youDisplayName":null,"oppDisplayName":null}],
        "recentPerformance":{"__typename":"RecentPerformance","recentMatches":{"__typename":"PaginatedRecentMatches",
          "edges":[{"__typename":"RecentMatch","id":7,"tour":null,"name":"IND vs AUS","startTime":"2026-12-16T08:00:00Z",
            "userTeamsCount":2,"dreamTeamPoints":null,"roundResult":"Won","slug":"ind-aus","displayName":"IND v AUS",
            "squads":[],"bestUserTeam":{"__typename":"UserTeamPoints","id":1,"totalPoints":512.5}}]}},
        "recentCommonMatches":{"__typename":"RecentCommonMatches","commonMatchesStats":null,
          "commonMatches":{"__typename":"PaginatedCommonMatches","edges":[{"__typename":"RecentCommonMatch","id":8,
            "name":"ENG vs SA","startTime":"2026-12-15T08:00:00Z","slug":"eng-sa","displayName":"ENG v SA","squads":[],
            "roundResult":"Lost",
            "youTeamSummary":{"__typename":"TeamSummary","displayName":"You","teamsCount":1,
              "bestUserTeam":{"__typename":"UserTeamPoints","id":2,"totalPoints":300.0}},
            "oppTeamSummary":{"__typename":"TeamSummary","displayName":"Opp","teamsCount":2,
              "bestUserTeam":{"__typename":"UserTeamPoints","id":3,"totalPoints":410.0}},
            "tour":{"__typename":"BasicTour","id":9}}]}},
        "channelInfo":null,
        "Badges":{"__typename":"AwardsResponse","totalAwards":1,"AwardEdge":[{"__typename":"Award","id":5,
          "tag":null,"isSeen":true,"image":[{"__typename":"Artwork","src":"badge.png"}],"awardType":"SOMETHING_NEW",
          "labelDisplayName":"Champion","tierType":"GOLD"}]}}}}
    """.trimIndent()
    val response = query.parse(json.encodeUtf8(), adapters)
    val user = response.data!!.user!!

    assertEquals("cover.png", user.coverPic!!.single()!!.src)
    assertNull(user.officialTick)
    assertEquals(MyConnectionStatus.FOLLOWING, user.relationStatus)
    assertEquals(12.0, user.countOfFollowers!!.count, 0.0)
    assertEquals("Wins", user.careerStats!!.single()!!.statName)
    assertEquals(512.5, user.recentPerformance!!.recentMatches!!.fragments.gRecentPerformance.edges!!.single()!!
        .bestUserTeam.totalPoints, 0.0)
    assertEquals("Opp", user.recentCommonMatches!!.commonMatches!!.edges!!.single().fragments.gRecentCommonMatch
        .oppTeamSummary.displayName)
    val award = user.badges!!.awardEdge!!.single()
    assertEquals(AwardType.UNKNOWN__, award.awardType)
    assertEquals("badge.png", award.image.single().src)
    // written back by the query's own marshallers, the data reads back equal
    assertEquals(response.data, query.parse(response.data!!.toJson("", adapters).encodeUtf8(), adapters).data)
  }

  private val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }

  private val adapters = ScalarTypeAdapters(mapOf(CustomType.DATE to object : CustomTypeAdapter<Date> {
    override fun decode(value: CustomTypeValue<*>): Date = iso.parse(value.value.toString())

    override fun encode(value: Date): CustomTypeValue<*> = CustomTypeValue.GraphQLString(iso.format(value))
  }))
}
