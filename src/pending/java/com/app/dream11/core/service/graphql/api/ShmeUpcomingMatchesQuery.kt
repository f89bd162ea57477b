package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.app.dream11.core.service.graphql.api.type.FilterValues
import com.app.dream11.core.service.graphql.api.type.MatchSection
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as DocumentNormalizer
import com.apollographql.apollo.api.Operation as GraphqlOperation
import com.apollographql.apollo.api.internal.InputFieldMarshaller as InputMarshaller
import com.apollographql.apollo.api.OperationName as OperationLabel
import com.apollographql.apollo.api.Response as OperationResponse
import com.apollographql.apollo.api.Input as OptionalInput
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.ScalarTypeAdapters as ScalarAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * One request for the upcoming matches of the site identified by slug. slug, wlsId, pageCount,
 * matchSection and page are required. Every OptionalInput defaults to absent, so its key is left
 * out of the request and the server applies the document default.
 */
class ShmeUpcomingMatchesQuery(
  val slug: String,
  val wlsId: Int,
  val pageCount: Int,
  val excludedTourIdsForPromotionalTourMatches: OptionalInput<List<Int>> = OptionalInput.absent(),
  val filterValues: OptionalInput<List<FilterValues>> = OptionalInput.absent(),
  val filterFetch: OptionalInput<Boolean> = OptionalInput.absent(),
  val personalizedVariant: OptionalInput<String> = OptionalInput.absent(),
  val matchSection: MatchSection,
  val page: Int,
  val showCustomMatches: OptionalInput<Boolean> = OptionalInput.absent(),
  val shouldShowMarqueePlayers: OptionalInput<Boolean> = OptionalInput.absent(),
  val pageSize: OptionalInput<Int> = OptionalInput.absent(),
  val excludedTourIdsForSuggestedTourMatches: OptionalInput<List<Int>> = OptionalInput.absent(),
  val shouldShowSuggestedTours: OptionalInput<Boolean> = OptionalInput.absent()
) : Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data, GraphqlOperation.Variables> {
  @Transient
  private val variables: GraphqlOperation.Variables = object : GraphqlOperation.Variables() {
    // Optional inputs are included only when they are defined.
    override fun valueMap(): Map<String, Any?> {
      // Required variables are always present. An absent optional key is left out entirely, but a
      // defined one is included even when its value is null. The map keeps insertion order, which
      // is the same order the marshaller writes.
      val result = mutableMapOf<String, Any?>()
      result["slug"] = slug
      result["wlsId"] = wlsId
      // pageCount is bound to the page argument of matches, while page goes to customMatches. The
      // two lists page independently, so swapping them pages the wrong list.
      result["pageCount"] = pageCount
      // This one list excludes tours from both matches and customMatches, so a single value
      // filters both sections.
      if (excludedTourIdsForPromotionalTourMatches.defined) {
        result["excludedTourIdsForPromotionalTourMatches"] = excludedTourIdsForPromotionalTourMatches.value
      }
      if (filterValues.defined) {
        result["filterValues"] = filterValues.value
      }
      // When omitted, the document default of true applies and the filter block is fetched. Only
      // an explicit false drops it.
      if (filterFetch.defined) {
        result["filterFetch"] = filterFetch.value
      }
      if (personalizedVariant.defined) {
        result["personalizedVariant"] = personalizedVariant.value
      }
      result["matchSection"] = matchSection
      result["page"] = page
      // When omitted, the document default of false applies, so customMatches is requested only
      // when this is set to true. The same holds for shouldShowMarqueePlayers and
      // shouldShowSuggestedTours.
      if (showCustomMatches.defined) {
        result["showCustomMatches"] = showCustomMatches.value
      }
      if (shouldShowMarqueePlayers.defined) {
        result["shouldShowMarqueePlayers"] = shouldShowMarqueePlayers.value
      }
      if (pageSize.defined) {
        result["pageSize"] = pageSize.value
      }
      if (excludedTourIdsForSuggestedTourMatches.defined) {
        result["excludedTourIdsForSuggestedTourMatches"] = excludedTourIdsForSuggestedTourMatches.value
      }
      if (shouldShowSuggestedTours.defined) {
        result["shouldShowSuggestedTours"] = shouldShowSuggestedTours.value
      }
      return result
    }

    // Keep the keys and conditions here in step with valueMap, so both ways of reading the
    // variables agree.
    override fun marshaller(): InputMarshaller = InputMarshaller.invoke { writer ->
      writer.writeString("slug", slug)
      writer.writeInt("wlsId", wlsId)
      writer.writeInt("pageCount", pageCount)
      // A defined input whose list is null still calls writeList but adds no items.
      if (excludedTourIdsForPromotionalTourMatches.defined) {
        writer.writeList("excludedTourIdsForPromotionalTourMatches") { listItemWriter ->
          excludedTourIdsForPromotionalTourMatches.value?.forEach { listItemWriter.writeInt(it) }
        }
      }
      if (filterValues.defined) {
        writer.writeList("filterValues") { listItemWriter ->
          filterValues.value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
      if (filterFetch.defined) {
        writer.writeBoolean("filterFetch", filterFetch.value)
      }
      if (personalizedVariant.defined) {
        writer.writeString("personalizedVariant", personalizedVariant.value)
      }
      // The marshaller writes the enum's raw string, while valueMap holds the enum object itself.
      // Both must describe the same value.
      writer.writeString("matchSection", matchSection.rawValue)
      writer.writeInt("page", page)
      if (showCustomMatches.defined) {
        writer.writeBoolean("showCustomMatches", showCustomMatches.value)
      }
      if (shouldShowMarqueePlayers.defined) {
        writer.writeBoolean("shouldShowMarqueePlayers", shouldShowMarqueePlayers.value)
      }
      if (pageSize.defined) {
        writer.writeInt("pageSize", pageSize.value)
      }
      if (excludedTourIdsForSuggestedTourMatches.defined) {
        writer.writeList("excludedTourIdsForSuggestedTourMatches") { listItemWriter ->
          excludedTourIdsForSuggestedTourMatches.value?.forEach { listItemWriter.writeInt(it) }
        }
      }
      if (shouldShowSuggestedTours.defined) {
        writer.writeBoolean("shouldShowSuggestedTours", shouldShowSuggestedTours.value)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the same instance on every call. Its values are read from the properties only when
   * asked, so they always reflect this query's inputs.
   */
  override fun variables(): GraphqlOperation.Variables = variables

  override fun name(): OperationLabel = OPERATION_NAME

  /**
   * Each reader passed to the mapper produces a new Data.
   */
  override fun responseFieldMapper(): ResponseMapper<Data> = ResponseMapper.invoke { reader ->
    Data(reader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarAdapters): OperationResponse<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh Buffer so the BufferedSource overload can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarAdapters): OperationResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarAdapters.DEFAULT. Pass adapters explicitly when custom scalars need them.
   */
  override fun parse(source: BufferedSource): OperationResponse<Data> = parse(source, ScalarAdapters.DEFAULT)

  override fun parse(byteString: ByteString): OperationResponse<Data> = parse(byteString, ScalarAdapters.DEFAULT)

  /**
   * Leaves out null-valued variables and sends defaults, with caller-supplied scalar adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarAdapters): ByteString = RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Uses the same flags as the overload above, with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = RequestBodyComposer.compose(this, false, true, ScalarAdapters.DEFAULT)

  override fun composeRequestBody(
    sendNulls: Boolean,
    sendDefaults: Boolean,
    scalarTypeAdapters: ScalarAdapters
  ): ByteString = RequestBodyComposer.compose(this, sendNulls, sendDefaults, scalarTypeAdapters)

  companion object {
    const val OPERATION_ID: String =
        "8e6c1cddefb9e10b09fe0bb2a410dd9d74d813199a2c62e1a1e74f782b40f673"

    // trimMargin strips the leading "|" margins, and normalization runs once when the companion is
    // initialised. The statuses NOT_STARTED and UP_COMING are fixed in the document for both
    // matches and suggestedTours. wlsId feeds both filter and suggestedTours.
    val QUERY_DOCUMENT: String = DocumentNormalizer.minify(
        """query ShmeUpcomingMatches(${'$'}slug: String!, ${'$'}wlsId: Int!, ${'$'}pageCount: Int!, ${'$'}excludedTourIdsForPromotionalTourMatches: [Int!], ${'$'}filterValues: [FilterValues!] = null, ${'$'}filterFetch: Boolean = true, ${'$'}personalizedVariant: String = null, ${'$'}matchSection: MatchSection!, ${'$'}page: Int!, ${'$'}showCustomMatches: Boolean = false, ${'$'}shouldShowMarqueePlayers: Boolean = false, ${'$'}pageSize: Int = null, ${'$'}excludedTourIdsForSuggestedTourMatches: [Int!], ${'$'}shouldShowSuggestedTours: Boolean = false) {
      |  site(slug: ${'$'}slug) {
      |    __typename
      |    slug
      |    name
      |    filter(wlsId: ${'$'}wlsId) @include(if: ${'$'}filterFetch) {
      |      __typename
      |      id
      |      name
      |      hasOptions
      |      filterOptions {
      |        __typename
      |        id
      |        name
      |      }
      |    }
      |    matches: matches(excludeTourIds: ${'$'}excludedTourIdsForPromotionalTourMatches, page: ${'$'}pageCount, statuses: [NOT_STARTED, UP_COMING], filters: ${'$'}filterValues, personalizedVariant: ${'$'}personalizedVariant, pageSize: ${'$'}pageSize) {
      |      __typename
      |      edges {
      |        __typename
      |        marqueePlayers @include(if: ${'$'}shouldShowMarqueePlayers) {
      |          __typename
      |          players {
      |            __typename
      |            name
      |            nameInitial
      |            image
      |          }
      |          tooltipText
      |        }
      |        id
      |        name
      |        startTime
      |        matchDetail
      |        contestSummary {
      |          __typename
      |          tag
      |          amountInWords
      |          isGuaranteedPlus
      |        }
      |        status
      |        lineupStatus
      |        isFantasyLiveMatchAvailable
      |        matchHighlight {
      |          __typename
      |          text
      |          color
      |        }
      |        squads {
      |          __typename
      |          squadColorPalette
      |          id
      |          name
      |          shortName
      |          flag {
      |            __typename
      |            src
      |          }
      |          flagWithName {
      |            __typename
      |            src
      |          }
      |          fullName
      |        }
      |        tour {
      |          __typename
      |          id
      |          name
      |          slug
      |        }
      |        liveBroadcast {
      |          __typename
      |          artwork {
      |            __typename
      |            src
      |          }
      |        }
      |        isNotificationSubscribed
      |        notificationSubscriptions {
      |          __typename
      |          name
      |          notificationSubscriptionOptions {
      |            __typename
      |            id
      |            type
      |            name
      |            isSelected
      |          }
      |        }
      |      }
      |      pageInfo {
      |        __typename
      |        nextPage
      |      }
      |    }
      |    customMatches(excludeTourIds: ${'$'}excludedTourIdsForPromotionalTourMatches, matchSection: ${'$'}matchSection, page: ${'$'}page) @include(if: ${'$'}showCustomMatches) {
      |      __typename
      |      edges {
      |        __typename
      |        id
      |        name
      |        startTime
      |        matchDetail
      |        contestSummary {
      |          __typename
      |          tag
      |          amountInWords
      |          isGuaranteedPlus
      |        }
      |        status
      |        lineupStatus
      |        isFantasyLiveMatchAvailable
      |        matchHighlight {
      |          __typename
      |          text
      |          color
      |        }
      |        squads {
      |          __typename
      |          squadColorPalette
      |          id
      |          name
      |          shortName
      |          flag {
      |            __typename
      |            src
      |          }
      |          flagWithName {
      |            __typename
      |            src
      |          }
      |          fullName
      |        }
      |        tour {
      |          __typename
      |          id
      |          name
      |          slug
      |        }
      |        liveBroadcast {
      |          __typename
      |          artwork {
      |            __typename
      |            src
      |          }
      |        }
      |        isNotificationSubscribed
      |        notificationSubscriptions {
      |          __typename
      |          name
      |          notificationSubscriptionOptions {
      |            __typename
      |            id
      |            type
      |            name
      |            isSelected
      |          }
      |        }
      |        foryouContests {
      |          __typename
      |          id
      |          name
      |          description
      |          totalContestCount
      |          displayContestCount
      |          displayContests {
      |            __typename
      |            _id
      |            isInfiniteEntry
      |            currentPrizeDisplayText
      |            isBulkJoinEnabled
      |            contestType
      |            contestName
      |            numberOfWinners
      |            prizeAmount {
      |              __typename
      |              amount
      |              code
      |              symbol
      |            }
      |            winnerBreakup {
      |              __typename
      |              amount {
      |                __typename
      |                amount
      |                code
      |                symbol
      |              }
      |              endRank
      |              prizeDisplayText
      |              startRank
      |              winnerPercent
      |            }
      |            currentPrizeAmount {
      |              __typename
      |              amount
      |              symbol
      |              code
      |            }
      |            hasJoined
      |            contestSize
      |            currentSize
      |            entryFee {
      |              __typename
      |              amount
      |              code
      |              symbol
      |            }
      |            id
      |            isFreeEntry
      |            site
      |            contestCategory
      |            teamName
      |            prizeDisplayText
      |            behaviour
      |            isPartnerContest
      |            effectiveEntryFee {
      |              __typename
      |              amount
      |              code
      |              symbol
      |            }
      |            winnerPercent
      |            inviteCode
      |            explanation
      |            joinedTeamsCount
      |            maxAllowedTeams
      |            isMultipleEntry
      |            isGuaranteed
      |            match {
      |              __typename
      |              id
      |              status
      |              name
      |              startTime
      |              isFantasyLiveMatchAvailable
      |              isFantasyCommentaryAvailable
      |            }
      |          }
      |        }
      |      }
      |      pageInfo {
      |        __typename
      |        nextPage
      |      }
      |    }
      |    suggestedTours(excludedTourIdsForSuggestedTourMatches: ${'$'}excludedTourIdsForSuggestedTourMatches, statuses: [NOT_STARTED, UP_COMING], wlsId: ${'$'}wlsId) @include(if: ${'$'}shouldShowSuggestedTours) {
      |      __typename
      |      tours {
      |        __typename
      |        tourInfo {
      |          __typename
      |          id
      |          name
      |          slug
      |          tourTag {
      |            __typename
      |            tag
      |            icon
      |          }
      |        }
      |        matches {
      |          __typename
      |          id
      |          name
      |          startTime
      |          matchDetail
      |          contestSummary {
      |            __typename
      |            tag
      |            amountInWords
      |            isGuaranteedPlus
      |          }
      |          status
      |          lineupStatus
      |          isFantasyLiveMatchAvailable
      |          matchHighlight {
      |            __typename
      |            text
      |            color
      |          }
      |          squads {
      |            __typename
      |            squadColorPalette
      |            id
      |            name
      |            shortName
      |            flag {
      |              __typename
      |              src
      |            }
      |            flagWithName {
      |              __typename
      |              src
      |            }
      |            fullName
      |          }
      |          tour {
      |            __typename
      |            id
      |            name
      |            slug
      |          }
      |          liveBroadcast {
      |            __typename
      |            artwork {
      |              __typename
      |              src
      |            }
      |          }
      |          isNotificationSubscribed
      |          notificationSubscriptions {
      |            __typename
      |            name
      |            notificationSubscriptionOptions {
      |              __typename
      |              id
      |              type
      |              name
      |              isSelected
      |            }
      |          }
      |        }
      |      }
      |    }
      |  }
      |}""".trimMargin())

    val OPERATION_NAME: OperationLabel = object : OperationLabel {
      // Matches the operation name declared in QUERY_DOCUMENT, so rename both together.
      override fun name(): String = "ShmeUpcomingMatches"
    }
  }
}
