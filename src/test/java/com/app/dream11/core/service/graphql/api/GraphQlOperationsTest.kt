package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.toJson
import com.app.dream11.core.service.graphql.api.type.BannerUtmParams
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.FilterValues
import com.app.dream11.core.service.graphql.api.type.MatchSection
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus
import com.app.dream11.core.service.graphql.api.type.Size
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import o.setMetadata
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The operations build their request bodies and read their responses through Apollo 2.5. */
class GraphQlOperationsTest {

  @Test
  fun requestBodyCarriesTheSetVariables() {
    val offers = OffersQuery(
      slug = "cricket",
      bannerSize = Input.optional(Size.SMALL),
      types = Input.optional(listOf(FeedBannerType.LEAGUE_BANNER, FeedBannerType.DS_ADS_HOME)),
      utmParams = Input.optional(BannerUtmParams(utmSource = setMetadata.Instrument("push"), utmRef = setMetadata.Instrument(7)))
    )
    val body = offers.composeRequestBody().utf8()
    assertTrue(body, body.contains("\"operationName\":\"Offers\""))
    assertTrue(body, body.contains("\"variables\":{\"slug\":\"cricket\",\"bannerSize\":\"SMALL\"," +
        "\"types\":[\"LEAGUE_BANNER\",\"DS_ADS_HOME\"],\"utmParams\":{\"utmRef\":7,\"utmSource\":\"push\"}}"))
    assertTrue(body, body.contains("\"query\":\"query Offers("))

    // the renamed-writer path of the o-style operations
    val claim = ClaimRewardMutation("reward-42").composeRequestBody().utf8()
    assertTrue(claim, claim.contains("\"variables\":{\"rewardId\":\"reward-42\"}"))
  }

  @Test
  fun responseParsesIntoDataWithFragmentsListsAndEnums() {
    val json = """
      {"data":{"tour":{"__typename":"Tour","match":{"__typename":"Match","id":77,"name":"IND vs AUS",
        "startTime":"2026-12-16T08:00:00Z","matchDetail":"1st T20","joinedContestsCount":2,"winningsAmount":150.5,
        "noOfTeams":3,"status":"IN_PROGRESS","lineupStatus":"SOMETHING_NEW","isFantasyLiveMatchAvailable":true,
        "matchHighlight":{"__typename":"MatchHighlight","text":"Live","color":"#ff0000"},
        "squads":[{"__typename":"Squad","squadColorPalette":null,"id":1,"name":"India","shortName":"IND",
            "flag":[{"__typename":"Artwork","src":"ind.png"}],"flagWithName":[],"fullName":null},
          {"__typename":"Squad","squadColorPalette":"blue","id":2,"name":"Australia","shortName":"AUS",
            "flag":[],"flagWithName":[{"__typename":"Artwork","src":"aus-name.png"}],"fullName":"Australia"}],
        "tour":{"__typename":"Tour","id":9,"name":"T20 Series","slug":"t20"},
        "liveBroadcast":null,
        "isNotificationSubscribed":true,
        "notificationSubscriptions":[{"__typename":"NotificationSubscription","name":"Lineups",
          "notificationSubscriptionOptions":[{"__typename":"NotificationSubscriptionOptions","id":5,"type":"PUSH",
            "name":"Lineup out","isSelected":true}]}]}}}}
    """.trimIndent()
    val query = MatchDataQuery("cricket", 9, 77, showJoinCount = true, fetchNotificationData = Input.optional(true))
    val response = query.parse(json.encodeUtf8(), adapters)

    assertTrue(response.errors.orEmpty().isEmpty())
    val match = response.data!!.tour.match.fragments.matchData
    assertEquals(77, match.id)
    assertEquals(iso.parse("2026-12-16T08:00:00Z"), match.startTime)
    assertEquals(MatchStatus.IN_PROGRESS, match.status)
    assertEquals(RoundLineupStatus.UNKNOWN__, match.lineupStatus)
    assertEquals(listOf("IND", "AUS"), match.squads.map { it.shortName })
    assertEquals("ind.png", match.squads[0].flag.single().src)
    assertEquals("aus-name.png", match.squads[1].flagWithName.single().src)
    assertEquals("t20", match.tour.slug)
    assertNull(match.liveBroadcast)
    assertNull(match.myNetworkInfo)
    val option = match.fragments.gUserSubscribedNotification!!.notificationSubscriptions!!.single()
        .notificationSubscriptionOptions.single()
    assertEquals("Lineup out", option.name)

    // written back by its marshallers, the data reads back equal
    val written = response.data!!.toJson("", adapters)
    assertEquals(response.data, query.parse(written.encodeUtf8(), adapters).data)
  }

  @Test
  fun shmeUpcomingMatchesSendsItsFiltersAndReadsTheIncludedSections() {
    val query = ShmeUpcomingMatchesQuery(
      slug = "cricket", wlsId = 1, pageCount = 2,
      filterValues = Input.optional(listOf(FilterValues(3, Input.optional(listOf(11, 12))))),
      matchSection = MatchSection.FORYOU, page = 1,
      shouldShowMarqueePlayers = Input.optional(true), shouldShowSuggestedTours = Input.optional(true)
    )
    val body = query.composeRequestBody().utf8()
    assertTrue(body, body.contains("\"variables\":{\"slug\":\"cricket\",\"wlsId\":1,\"pageCount\":2," +
        "\"filterValues\":[{\"id\":3,\"filterOptions\":[11,12]}],\"matchSection\":\"FORYOU\",\"page\":1,"))

    val json = """
      {"data":{"site":{"__typename":"Site","slug":"cricket","name":"Cricket",
        "filter":[{"__typename":"MatchesFilter","id":3,"name":"Format","hasOptions":true,
          "filterOptions":[{"__typename":"FilterOptionValues","id":11,"name":"T20"}]}],
        "matches":{"__typename":"PaginatedMatches","edges":[{"__typename":"Match",
          "marqueePlayers":{"__typename":"MarqueePlayersData","players":[{"__typename":"PlayerMarquee",
            "name":"V Kohli","nameInitial":"VK","image":null}],"tooltipText":"Top picks"},
          "id":77,"name":"IND vs AUS","startTime":"2026-12-16T08:00:00Z","matchDetail":null,"contestSummary":null,
          "status":"NOT_STARTED","lineupStatus":null,"isFantasyLiveMatchAvailable":false,"matchHighlight":null,
          "squads":[{"__typename":"Squad","squadColorPalette":null,"id":1,"name":"India","shortName":"IND",
            "flag":[{"__typename":"Artwork","src":"ind.png"}],"flagWithName":[],"fullName":null}],
          "tour":{"__typename":"Tour","id":9,"name":"T20 Series","slug":"t20"},"liveBroadcast":null,
          "isNotificationSubscribed":null,"notificationSubscriptions":null}],
          "pageInfo":{"__typename":"PageInfo","nextPage":3}},
        "suggestedTours":{"__typename":"SuggestedTours","tours":[{"__typename":"Tours",
          "tourInfo":{"__typename":"TourInfo","id":5,"name":"IPL","slug":"ipl",
            "tourTag":{"__typename":"TourTag","tag":"Hot","icon":"fire.png"}},"matches":[]}]}}}}
    """.trimIndent()
    val data = query.parse(json.encodeUtf8(), adapters).data!!
    val site = data.site

    assertEquals("T20", site.filter!!.single().filterOptions!!.single().name)
    val edge = site.matches.edges.single()!!
    assertEquals(MatchStatus.NOT_STARTED, edge.status)
    assertEquals("VK", edge.marqueePlayers!!.players!!.single()!!.nameInitial)
    assertEquals("ind.png", edge.squads.single().flag.single().src)
    assertEquals(3, site.matches.pageInfo.nextPage)
    assertNull(site.customMatches)
    assertEquals("Hot", site.suggestedTours!!.tours!!.single()!!.tourInfo!!.tourTag!!.tag)
    // written back by the query's own marshallers, the data reads back equal
    assertEquals(data, query.parse(data.toJson("", adapters).encodeUtf8(), adapters).data)
  }

  private val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }

  // The app registers a Date adapter for the DATE scalar; the test does the same.
  private val adapters = ScalarTypeAdapters(mapOf(CustomType.DATE to object : CustomTypeAdapter<Date> {
    override fun decode(value: CustomTypeValue<*>): Date = iso.parse(value.value.toString())

    override fun encode(value: Date): CustomTypeValue<*> = CustomTypeValue.GraphQLString(iso.format(value))
  }))
}
