/*
 * Defines an Apollo GraphQL query that asks the server for one site's upcoming matches, an
 * optional list of match filters, an optional page of custom matches and optional suggested tours,
 * and decodes the reply into nested Kotlin data classes. The outer class holds the variables and
 * exposes them two ways, as a value map and through an input marshaller. It hands the minified
 * query text, name and id to Apollo's request composer and response parser. Decoding starts at
 * responseFieldMapper, which builds Data, which builds Site, which builds the match pages and
 * their nested objects inside each parent's read. Each nested data class pairs a private
 * RESPONSE_FIELDS array with an invoke reader and a marshaller that address fields by index into
 * that array.
 */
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
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper as FieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as FieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader as FieldReader
import com.apollographql.apollo.api.Input as OptionalValue
import com.apollographql.apollo.api.Operation as GraphOperation
import com.apollographql.apollo.api.OperationName as OperationNameSource
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.app.dream11.core.service.graphql.api.type.Behaviour
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.CustomType
import o.onPlayFromMediaId
import o.onPlayFromUri
import o.onPrepareFromMediaId
import o.setRegistrationCallback
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus
import java.util.Date
import o.onPrepare
import com.apollographql.apollo.api.OperationName as setRatingType
import com.apollographql.apollo.api.internal.ResponseWriter as FieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as ResponseMarshaller
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as Marshaller

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantExplicitType", "LocalVariableType", "CanBeVal", "PropertyName")
/**
 * The required arguments are plain values, and the OptionalInput ones default to absent. Absence,
 * not null, decides whether a variable reaches the server, because valueMap and the marshaller
 * both test defined before touching an input. Example: ShmeUpcomingMatchesQuery(slug = "s", wlsId
 * = 1, pageCount = 1, matchSection = some MatchSection, page = 1) sends five variables. The server
 * then falls back to the defaults declared in QUERY_DOCUMENT, such as filterFetch = true and
 * showCustomMatches = false. Data serves as both type arguments, which is why wrapData can return
 * its input.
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
      // A new map is built on every call, so a caller that mutates the result does not affect
      // later calls. mutableMapOf keeps insertion order, so keys come out as slug, wlsId and
      // pageCount, then the defined optionals interleaved with matchSection and page in the order
      // written here.
      val result = mutableMapOf<String, Any?>()
      result["slug"] = slug
      result["wlsId"] = wlsId
      result["pageCount"] = pageCount
      // A defined input whose value is null still adds its key, mapped to null. That differs from
      // an absent input, which adds no key at all. So Input.optional(null) and Input.absent()
      // produce different maps even though neither carries a list.
      if (excludedTourIdsForPromotionalTourMatches.defined) {
        result["excludedTourIdsForPromotionalTourMatches"] = excludedTourIdsForPromotionalTourMatches.value
      }
      if (filterValues.defined) {
        result["filterValues"] = filterValues.value
      }
      if (filterFetch.defined) {
        result["filterFetch"] = filterFetch.value
      }
      if (personalizedVariant.defined) {
        result["personalizedVariant"] = personalizedVariant.value
      }
      // matchSection goes into the map as the enum object itself, while the marshaller below
      // writes matchSection.rawValue. Code that reads this map therefore sees a MatchSection and
      // not a string.
      result["matchSection"] = matchSection
      // In the document, page feeds the customMatches field, while pageCount feeds the page
      // argument of the aliased matches field. Swapping the two values would page the other list.
      result["page"] = page
      if (showCustomMatches.defined) {
        result["showCustomMatches"] = showCustomMatches.value
      }
      if (shouldShowMarqueePlayers.defined) {
        result["shouldShowMarqueePlayers"] = shouldShowMarqueePlayers.value
      }
      // The document declares pageSize as Int = null. Leaving it absent therefore lets the server
      // apply its null default to the matches field's pageSize argument, instead of this class
      // sending a value.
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

    // Writes the same variables as valueMap, under the same names, in the same order and behind
    // the same defined checks. A variable added to one of the two methods has to be added to the
    // other as well, or the map and the request body will list different variables.
    override fun marshaller(): InputMarshaller = InputMarshaller.invoke { writer ->
      writer.writeString("slug", slug)
      writer.writeInt("wlsId", wlsId)
      writer.writeInt("pageCount", pageCount)
      // List inputs are written item by item inside writeList. When the input is defined but holds
      // null, writeList is still called, but the safe-call forEach writes no items.
      if (excludedTourIdsForPromotionalTourMatches.defined) {
        writer.writeList("excludedTourIdsForPromotionalTourMatches") { listItemWriter ->
          excludedTourIdsForPromotionalTourMatches.value?.forEach { listItemWriter.writeInt(it) }
        }
      }
      // Each FilterValues item contributes its own marshaller, so the nested shape of a filter
      // comes from that input type's fields and not from this method.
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
      // The enum travels here as its rawValue string. The document types it as MatchSection!, so
      // the constructor makes it a required, non-null argument.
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

  /**
   * Returns the string built once when the companion object initialized, so repeated calls return
   * the same String instance rather than minifying again.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the one Variables object created with this query. Its valueMap and marshaller read the
   * current constructor properties each time they run.
   */
  override fun variables(): GraphqlOperation.Variables = variables

  override fun name(): OperationLabel = OPERATION_NAME

  /**
   * Returns a literal equal to the companion's OPERATION_ID constant. The string appears in two
   * places, so any change to one has to be copied to the other to keep them equal.
   */
  override fun operationId(): String = "8e6c1cddefb9e10b09fe0bb2a410dd9d74d813199a2c62e1a1e74f782b40f673"

  /**
   * Because Data is both the data type and the wrapped type, wrapping is the identity and hands
   * back its argument, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * This is the decoding entry point. Apollo supplies the root reader, onPrepareFromMediaId.of
   * adapts it, and Data's invoke reads the site field from it. Site's invoke then reads filters,
   * matches, custom matches and suggested tours, and each of those reads its own children. The
   * whole result tree is therefore built within this one mapper call.
   */
  override fun responseFieldMapper(): ResponseMapper<Data> = ResponseMapper.invoke { reader ->
    Data(onPrepareFromMediaId.of(reader))
  }

  /**
   * Passes the raw response source, this operation and the scalar adapters to Apollo's simple
   * parser, which uses responseFieldMapper to build Data. The adapters are how DATE and ID custom
   * scalars, such as Edge.startTime and DisplayContest.id, get converted.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarAdapters): OperationResponse<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Writes the bytes into a fresh okio Buffer, which is itself a BufferedSource, and reuses the
   * source overload above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarAdapters): OperationResponse<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both single-argument overloads use ScalarAdapters.DEFAULT. Example chain: parse(byteString)
   * calls parse(byteString, DEFAULT), which writes into a Buffer and calls parse(buffer, DEFAULT),
   * which ends in ResponseParser.parse. All four parse overloads reach that one call.
   */
  override fun parse(source: BufferedSource): OperationResponse<Data> = parse(source, ScalarAdapters.DEFAULT)

  override fun parse(byteString: ByteString): OperationResponse<Data> = parse(byteString, ScalarAdapters.DEFAULT)

  /**
   * Both overloads without flags pass false and then true as the composer's two boolean arguments.
   * So composeRequestBody() gives the same bytes as composeRequestBody(false, true,
   * ScalarAdapters.DEFAULT).
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarAdapters): ByteString = RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = RequestBodyComposer.compose(this, false, true, ScalarAdapters.DEFAULT)

  /**
   * Forwards sendNulls and sendDefaults unchanged into the composer's second and third argument
   * positions, together with the given adapters.
   */
  override fun composeRequestBody(
    sendNulls: Boolean,
    sendDefaults: Boolean,
    scalarTypeAdapters: ScalarAdapters
  ): ByteString = RequestBodyComposer.compose(this, sendNulls, sendDefaults, scalarTypeAdapters)

  companion object {
    // As a const val, this value is inlined at Kotlin call sites in other modules, so those
    // modules see a new value only after recompiling.
    const val OPERATION_ID: String =
        "8e6c1cddefb9e10b09fe0bb2a410dd9d74d813199a2c62e1a1e74f782b40f673"

    // trimMargin strips each line up to and including its leading bar, and the minifier then
    // shrinks the text. Dollar signs are written as ${'$'} because a raw string would otherwise
    // read $slug as a Kotlin template. The aliases, arguments and @include directives here must
    // agree with the RESPONSE_FIELDS entries of Data, Site and Edge. Both statuses lists are fixed
    // to NOT_STARTED and UP_COMING in the text, not taken from variables. The four @include
    // variables are the ones behind the nullable filter, marqueePlayers, customMatches and
    // suggestedTours properties.
    @JvmField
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

    // Anonymous OperationName whose name matches the operation name in QUERY_DOCUMENT. @JvmField
    // exposes it to Java as a static field on the query class.
    @JvmField
    val OPERATION_NAME: OperationLabel = object : OperationLabel {
      override fun name(): String = "ShmeUpcomingMatches"
    }

    // These accessor functions return the same companion instances as the fields, QUERY_DOCUMENT
    // and OPERATION_NAME, not copies.
    fun getQUERY_DOCUMENT(): String = QUERY_DOCUMENT

    fun getOPERATION_NAME(): OperationName = OPERATION_NAME
  }

  /**
   * Currency value nested inside WinnerBreakup. __typename defaults to Currency, but invoke passes
   * the value it reads, so the default matters only when code builds the object by hand.
   */
  data class Amount(
    val __typename: String = "Currency",
    val amount: Double,
    val code: String,
    val symbol: String
  ) {
    /**
     * Writes the four fields in RESPONSE_FIELDS order. invoke reads by the same indices, so
     * inserting a field means shifting every later index in both the reader and this marshaller.
     */
    fun marshaller(): FieldMarshaller = FieldMarshaller.invoke { writer ->
      writer.writeString(Amount.RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(Amount.RESPONSE_FIELDS[1], amount)
      writer.writeString(Amount.RESPONSE_FIELDS[2], code)
      writer.writeString(Amount.RESPONSE_FIELDS[3], symbol)
    }

    companion object {
      /**
       * The fourth argument, false, marks each of the four fields as non-optional, which matches
       * the non-null constructor properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("code", "code", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      // All fields are required; a missing value fails the read.
      operator fun invoke(reader: FieldReader): Amount = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])!!.toDouble()
        val code = readString(RESPONSE_FIELDS[2])!!
        val symbol = readString(RESPONSE_FIELDS[3])!!

        Amount(
          __typename = __typename,
          amount = amount,
          code = code,
          symbol = symbol
        )
      }

      /**
       * Wraps the reader-based invoke so that Apollo code expecting a field mapper can build
       * Amount. It adds no logic of its own.
       */
      fun Mapper(): FieldMapper<Amount> = FieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * One image source in LiveBroadcast.artwork. Artwork1 and Artwork2 repeat this two-string shape
   * as separate types, used by LiveBroadcast1 and LiveBroadcast2.
   */
  data class Artwork(
    val __typename: String = "Artwork",
    val src: String
  ) {
    /**
     * Writes __typename before src, the order fixed by RESPONSE_FIELDS. The labels on this refer
     * to the data class from inside the marshaller lambda.
     */
    fun marshaller(): FieldMarshaller = FieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Artwork.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Artwork.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Both reads use !!, so a response whose src is null throws a NullPointerException here
       * rather than yielding an Artwork without an image.
       */
      operator fun invoke(reader: FieldReader): Artwork {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Artwork(__typename, src)
      }

      fun Mapper(): FieldMapper<Artwork> = FieldMapper.invoke { reader ->
        Artwork.invoke(reader)
      }
    }
  }

  /**
   * Same two-field shape as Artwork, read for LiveBroadcast1 in the customMatches branch of the
   * response.
   */
  data class Artwork1(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): FieldMarshaller = FieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Artwork1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Artwork1.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * The positional constructor call depends on property order: __typename first, then src.
       */
      operator fun invoke(reader: FieldReader): Artwork1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Artwork1(__typename, src)
      }

      fun Mapper(): FieldMapper<Artwork1> = FieldMapper.invoke { reader ->
        Artwork1.invoke(reader)
      }
    }
  }

  /**
   * Artwork variant reached through suggestedTours, Tour2, Match1 and LiveBroadcast2.
   */
  data class Artwork2(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): FieldMarshaller = FieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Artwork2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Artwork2.src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: FieldReader): Artwork2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Artwork2(__typename, src)
      }

      fun Mapper(): FieldMapper<Artwork2> = FieldMapper.invoke { reader ->
        Artwork2.invoke(reader)
      }
    }
  }

  /**
   * Contest summary attached to an Edge. isGuaranteedPlus is its only nullable field:
   * RESPONSE_FIELDS marks it optional with true, and invoke reads it without !!.
   */
  data class ContestSummary(
    val __typename: String = "ContestSummary",
    val tag: String,
    val amountInWords: String,
    val isGuaranteedPlus: Boolean?
  ) {
    fun marshaller(): FieldMarshaller = FieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ContestSummary.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@ContestSummary.tag)
      writer.writeString(RESPONSE_FIELDS[2], this@ContestSummary.amountInWords)
      // writeBoolean takes the nullable value, so a missing isGuaranteedPlus is written back as
      // null and not turned into false.
      writer.writeBoolean(RESPONSE_FIELDS[3], this@ContestSummary.isGuaranteedPlus)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("tag", "tag", null, false, null),
        ResponseField.forString("amountInWords", "amountInWords", null, false, null),
        ResponseField.forBoolean("isGuaranteedPlus", "isGuaranteedPlus", null, true, null)
      )

      operator fun invoke(reader: FieldReader): ContestSummary {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val tag = reader.readString(RESPONSE_FIELDS[1])!!
        val amountInWords = reader.readString(RESPONSE_FIELDS[2])!!
        // No !! here, so a null from the reader becomes a null property, while the three strings
        // above it must be present.
        val isGuaranteedPlus = reader.readBoolean(RESPONSE_FIELDS[3])
        return ContestSummary(__typename, tag, amountInWords, isGuaranteedPlus)
      }

      fun Mapper(): FieldMapper<ContestSummary> = FieldMapper.invoke { reader ->
        ContestSummary.invoke(reader)
      }
    }
  }

  /**
   * Same fields as ContestSummary, used by Edge1. Its marshaller is an object expression
   * implementing ResponseFieldMarshaller instead of the lambda helper, with the same four writes.
   */
  data class ContestSummary1(
    val __typename: String = "ContestSummary",
    val tag: String,
    val amountInWords: String,
    val isGuaranteedPlus: Boolean?
  ) {

    fun marshaller() = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@ContestSummary1.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@ContestSummary1.tag)
        writer.writeString(RESPONSE_FIELDS[2], this@ContestSummary1.amountInWords)
        writer.writeBoolean(RESPONSE_FIELDS[3], this@ContestSummary1.isGuaranteedPlus)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("tag", "tag", null, false, null),
        ResponseField.forString("amountInWords", "amountInWords", null, false, null),
        ResponseField.forBoolean("isGuaranteedPlus", "isGuaranteedPlus", null, true, null)
        )
      /**
       * Named arguments make this construction independent of parameter order, unlike the
       * positional calls in the Artwork classes.
       */
      operator fun invoke(reader: ResponseReader): ContestSummary1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val tag = reader.readString(RESPONSE_FIELDS[1])!!
        val amountInWords = reader.readString(RESPONSE_FIELDS[2])!!
        val isGuaranteedPlus = reader.readBoolean(RESPONSE_FIELDS[3])
        return ContestSummary1(
          __typename = __typename,
          tag = tag,
          amountInWords = amountInWords,
          isGuaranteedPlus = isGuaranteedPlus
        )
      }

      /**
       * The lambda forwards the reader to invoke, so the mapper and a direct invoke produce the
       * same object.
       */
      fun Mapper(): ResponseFieldMapper<ContestSummary1> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Contest summary variant for Match1 in suggested tours. Its fields, nullability and read order
   * are the same as ContestSummary1.
   */
  data class ContestSummary2(
    val __typename: String = "ContestSummary",
    val tag: String,
    val amountInWords: String,
    val isGuaranteedPlus: Boolean?
  ) {

    fun marshaller() = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@ContestSummary2.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@ContestSummary2.tag)
        writer.writeString(RESPONSE_FIELDS[2], this@ContestSummary2.amountInWords)
        writer.writeBoolean(RESPONSE_FIELDS[3], this@ContestSummary2.isGuaranteedPlus)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("tag", "tag", null, false, null),
        ResponseField.forString("amountInWords", "amountInWords", null, false, null),
        ResponseField.forBoolean("isGuaranteedPlus", "isGuaranteedPlus", null, true, null)
        )
      operator fun invoke(reader: ResponseReader): ContestSummary2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val tag = reader.readString(RESPONSE_FIELDS[1])!!
        val amountInWords = reader.readString(RESPONSE_FIELDS[2])!!
        val isGuaranteedPlus = reader.readBoolean(RESPONSE_FIELDS[3])
        return ContestSummary2(
          __typename = __typename,
          tag = tag,
          amountInWords = amountInWords,
          isGuaranteedPlus = isGuaranteedPlus
        )
      }

      fun Mapper(): ResponseFieldMapper<ContestSummary2> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Field order differs from Amount here: symbol comes before code, matching the query's
   * currentPrizeAmount selection. So index 2 is symbol and index 3 is code, and the marshaller
   * follows the same order.
   */
  data class CurrentPrizeAmount(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String,
    val code: String
  ) {

    fun marshaller() = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@CurrentPrizeAmount.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@CurrentPrizeAmount.amount)
        writer.writeString(RESPONSE_FIELDS[2], this@CurrentPrizeAmount.symbol)
        writer.writeString(RESPONSE_FIELDS[3], this@CurrentPrizeAmount.code)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null),
        ResponseField.forString("code", "code", null, false, null)
        )
      operator fun invoke(reader: ResponseReader): CurrentPrizeAmount {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val amount = reader.readDouble(RESPONSE_FIELDS[1])!!.toDouble()
        val symbol = reader.readString(RESPONSE_FIELDS[2])!!
        val code = reader.readString(RESPONSE_FIELDS[3])!!
        return CurrentPrizeAmount(
          __typename = __typename,
          amount = amount,
          symbol = symbol,
          code = code
        )
      }

      fun Mapper(): ResponseFieldMapper<CurrentPrizeAmount> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

    /**
     * Page of custom matches under Site. edges is a required list whose items may be null, because
     * invoke applies !! to the list but does not map its items.
     */
    data class CustomMatches(
        val __typename: String = "PaginatedMatches",
        val edges: List<Edge1?>,
        val pageInfo: PageInfo1
    ) {
        /**
         * Null edges reach writeObject as a null marshaller through edge?.marshaller(). A list
         * read with null gaps is therefore written back with its nulls in the same positions.
         */
        fun marshaller(): onPlayFromUri = onPlayFromUri {
            it.writeString(
                RESPONSE_FIELDS[0],
                this@CustomMatches.__typename
            )
            it.writeList(
                RESPONSE_FIELDS[1],
                this@CustomMatches.edges
            ) { value, listItemWriter ->
                value?.forEach { edge -> listItemWriter.writeObject(edge?.marshaller()) }
            }
            it.writeObject(
                RESPONSE_FIELDS[2],
                this@CustomMatches.pageInfo
                    .marshaller()
            )
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null),
                ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
            )

            /**
             * Reads __typename, the edge list and pageInfo in index order and passes them as
             * positional constructor arguments. The list and pageInfo both use !!, so a response
             * missing either throws.
             */
            operator fun invoke(reader: onPrepareFromMediaId): CustomMatches {
                return CustomMatches(
                    reader.readString(
                        RESPONSE_FIELDS[0]
                    )!!,
                    reader.readList(
                        RESPONSE_FIELDS[1]
                    ) { listItemReader -> listItemReader.readObject { edgeReader -> Edge1(edgeReader) } }!!,
                    reader.readObject(
                        RESPONSE_FIELDS[2]
                    ) { pageInfoReader -> PageInfo1(pageInfoReader) }!!
                )
            }

            /**
             * The mapper forwards to invoke, taking the onPrepareFromMediaId reader type that
             * Site's read supplies.
             */
            fun Mapper(): onPlayFromMediaId<CustomMatches> = onPlayFromMediaId { invoke(it) }
        }
    }

    /**
     * Root object built by responseFieldMapper, holding a single required site. Its marshaller
     * writes that site under RESPONSE_FIELDS[0] using Site's own marshaller.
     */
    data class Data(val site: Site) : setRegistrationCallback._2 {
        override fun marshaller(): onPlayFromUri = onPlayFromUri {
            it.writeObject(
                RESPONSE_FIELDS[0],
                this@Data.site.marshaller())
        }

        companion object {
            // The site field takes the query's "slug" variable as its "slug" argument
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "site",
                    "site",
                    mapOf("slug" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "slug"
                    )),
                    false,
                    null
                )
            )

            /**
             * The !! makes a response whose site is null fail here, so any Data that gets built
             * holds a Site.
             */
            operator fun invoke(reader: onPrepareFromMediaId): Data {
                return Data(
                    reader.readObject(
                        RESPONSE_FIELDS[0]
                    ) { siteReader -> Site(siteReader) }!!
                )
            }

            fun Mapper(): onPlayFromMediaId<Data> = onPlayFromMediaId { invoke(it) }
        }
    }

  /**
   * Currency shape with the same four fields as EntryFee, but DisplayContest holds it as a
   * nullable property, while its entryFee is required.
   */
  data class EffectiveEntryFee(val __typename: String = "Currency", val amount: Double, val code: String, val symbol: String) {

    fun marshaller(): ResponseFieldMarshaller {

      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@EffectiveEntryFee.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@EffectiveEntryFee.amount)
        writer.writeString(RESPONSE_FIELDS[2], this@EffectiveEntryFee.code)
        writer.writeString(RESPONSE_FIELDS[3], this@EffectiveEntryFee.symbol)
      }
    }

    companion object {

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("code", "code", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null))

      operator fun invoke(reader: ResponseReader): EffectiveEntryFee {
        // Inside its own initializer the local val EffectiveEntryFee is not yet in scope. So
        // EffectiveEntryFee.RESPONSE_FIELDS there resolves to the companion's array, and the call
        // resolves to the class constructor. The local only shadows the class name after this
        // statement.
        val EffectiveEntryFee = EffectiveEntryFee(__typename = reader.readString(EffectiveEntryFee.RESPONSE_FIELDS[0])!!, amount = reader.readDouble(EffectiveEntryFee.RESPONSE_FIELDS[1])!!.toDouble(),
                                                  code = reader.readString(
                                                    EffectiveEntryFee.RESPONSE_FIELDS[2])!!, symbol = reader.readString(EffectiveEntryFee.RESPONSE_FIELDS[3])!!)
        return EffectiveEntryFee
      }

      fun Mapper(): ResponseFieldMapper<EffectiveEntryFee> {
        return ResponseFieldMapper.invoke { invoke(it) }
      }
    }
  }

    /**
     * Required Currency object on DisplayContest. It is a separate type from EffectiveEntryFee and
     * PrizeAmount even though the fields are the same.
     */
    data class EntryFee(
        val __typename: String = "Currency",
        val amount: Double,
        val code: String,
        val symbol: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeDouble(RESPONSE_FIELDS[1], amount)
            writer.writeString(RESPONSE_FIELDS[2], code)
            writer.writeString(RESPONSE_FIELDS[3], symbol)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("amount", "amount", null, false, null),
                ResponseField.forString("code", "code", null, false, null),
                ResponseField.forString("symbol", "symbol", null, false, null)
            )

            /**
             * EntryFee(reader) resolves to the companion's invoke operator, because no constructor
             * accepts a ResponseReader. Declaring Mapper before invoke works because members are
             * visible throughout the companion.
             */
            fun Mapper(): ResponseFieldMapper<EntryFee> = ResponseFieldMapper.invoke { reader -> EntryFee(reader) }

            operator fun invoke(reader: ResponseReader): EntryFee = EntryFee(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
                code = reader.readString(RESPONSE_FIELDS[2])!!,
                symbol = reader.readString(RESPONSE_FIELDS[3])!!
            )
        }
    }

    /**
     * One filter entry under Site.filter. id, name and hasOptions are required, and filterOptions
     * is a nullable list.
     */
    data class Filter(
        val __typename: String = "MatchesFilter",
        val id: Int,
        val name: String,
        val hasOptions: Boolean,
        val filterOptions: List<FilterOption>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], name)
            writer.writeBoolean(RESPONSE_FIELDS[3], hasOptions)
            // A null filterOptions goes to writeList as null, and the safe-call forEach writes no
            // items for it.
            writer.writeList(RESPONSE_FIELDS[4], filterOptions) { value, listItemWriter ->
                value?.forEach { option -> listItemWriter.writeObject(option.marshaller()) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forBoolean("hasOptions", "hasOptions", null, false, null),
                ResponseField.forList("filterOptions", "filterOptions", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<Filter> = ResponseFieldMapper.invoke { reader -> Filter(reader) }

            /**
             * The required fields use !!, while filterOptions is read as an optional list whose
             * items, when present, get !! through the map that follows.
             */
            operator fun invoke(reader: ResponseReader): Filter = Filter(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readInt(RESPONSE_FIELDS[1])!!,
                name = reader.readString(RESPONSE_FIELDS[2])!!,
                hasOptions = reader.readBoolean(RESPONSE_FIELDS[3])!!,
                // the list itself may be absent, but each of its items is required
                filterOptions = reader.readList<FilterOption>(RESPONSE_FIELDS[4]) { listItemReader ->
                    listItemReader.readObject<FilterOption> { optionReader -> FilterOption(optionReader) }
                }?.map { it!! }
            )
        }
    }

    /**
     * Leaf of the filter tree, with a required Int id and a required name. Filter.filterOptions is
     * the only place this type appears.
     */
    data class FilterOption(
        val __typename: String = "FilterOptionValues",
        val id: Int,
        val name: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], name)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<FilterOption> =
                ResponseFieldMapper.invoke { reader -> FilterOption(reader) }

            operator fun invoke(reader: ResponseReader): FilterOption = FilterOption(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readInt(RESPONSE_FIELDS[1])!!,
                name = reader.readString(RESPONSE_FIELDS[2])!!
            )
        }
    }

  /**
   * Image source for a Squad. It reads through the onPrepareFromMediaId reader type and writes
   * through the onPrepare writer, so Squad wraps the Apollo reader with onPrepareFromMediaId.of
   * before calling it.
   */
  data class Flag(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): onPlayFromUri = object : onPlayFromUri {
      public override fun marshal(writer: onPrepare) {
        // The writer method named `$values` is called once for each string field, in index order,
        // mirroring the two reads in invoke.
        writer.`$values`(RESPONSE_FIELDS[0], __typename)
        writer.`$values`(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: onPrepareFromMediaId): Flag {
        // Each string is read with the reader method named `CampaignStorageManager$storage$2` and
        // must be non-null because of the !!.
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val src = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!
        return Flag(
          __typename = __typename,
          src = src
        )
      }

      /**
       * Flag(reader) resolves to invoke, because the argument is an onPrepareFromMediaId and no
       * constructor takes one.
       */
      fun Mapper(): onPlayFromMediaId<Flag> = onPlayFromMediaId { reader -> Flag(reader) }
    }
  }

  /**
   * Same shape as Flag, used by Squad1 under customMatches. Squad1 supplies its reader through
   * onPrepareFromMediaId.of.
   */
  data class Flag1(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): onPlayFromUri = object : onPlayFromUri {
      public override fun marshal(writer: onPrepare) {
        writer.`$values`(RESPONSE_FIELDS[0], __typename)
        writer.`$values`(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: onPrepareFromMediaId): Flag1 {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val src = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!
        return Flag1(
          __typename = __typename,
          src = src
        )
      }

      fun Mapper(): onPlayFromMediaId<Flag1> = onPlayFromMediaId { reader -> Flag1(reader) }
    }
  }

  /**
   * Same shape as Flag, used by Squad2 inside Match1 entries of suggested tours.
   */
  data class Flag2(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): onPlayFromUri = object : onPlayFromUri {
      public override fun marshal(writer: onPrepare) {
        writer.`$values`(RESPONSE_FIELDS[0], __typename)
        writer.`$values`(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: onPrepareFromMediaId): Flag2 {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val src = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!
        return Flag2(
          __typename = __typename,
          src = src
        )
      }

      fun Mapper(): onPlayFromMediaId<Flag2> = onPlayFromMediaId { reader -> Flag2(reader) }
    }
  }

  /**
   * Image with name for Squad.flagWithName. Apart from its type name and owner, it has the same
   * two required strings as Flag.
   */
  data class FlagWithName(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): onPlayFromUri = object : onPlayFromUri {
      public override fun marshal(writer: onPrepare) {
        writer.`$values`(RESPONSE_FIELDS[0], __typename)
        writer.`$values`(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: onPrepareFromMediaId): FlagWithName {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val src = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!
        return FlagWithName(
          __typename = __typename,
          src = src
        )
      }

      fun Mapper(): onPlayFromMediaId<FlagWithName> = onPlayFromMediaId { reader -> FlagWithName(reader) }
    }
  }

  /**
   * Variant of FlagWithName for Squad1. It is kept as its own type, so Squad1's list holds
   * FlagWithName1 values only.
   */
  data class FlagWithName1(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): onPlayFromUri = object : onPlayFromUri {
      public override fun marshal(writer: onPrepare) {
        writer.`$values`(RESPONSE_FIELDS[0], __typename)
        writer.`$values`(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: onPrepareFromMediaId): FlagWithName1 {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val src = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!
        return FlagWithName1(
          __typename = __typename,
          src = src
        )
      }

      fun Mapper(): onPlayFromMediaId<FlagWithName1> = onPlayFromMediaId { reader -> FlagWithName1(reader) }
    }
  }

  /**
   * Variant of FlagWithName for Squad2. The marshaller is written with a block body but does the
   * same two writes as the other flag classes.
   */
  data class FlagWithName2(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): onPlayFromUri {
      return object : onPlayFromUri {
        override fun marshal(writer: onPrepare) {
          writer.`$values`(RESPONSE_FIELDS[0], __typename)
          writer.`$values`(RESPONSE_FIELDS[1], src)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: onPrepareFromMediaId): FlagWithName2 {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val src = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!
        return FlagWithName2(__typename, src)
      }

      fun Mapper(): onPlayFromMediaId<FlagWithName2> {
        return onPlayFromMediaId { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Contest section attached to an Edge1 from customMatches. It holds a required id, texts, two
   * counts and a required list of DisplayContest.
   */
  data class ForyouContests(
    val __typename: String = "ContestSection",
    val id: Int,
    val name: String,
    val description: String,
    val totalContestCount: Int,
    val displayContestCount: Int,
    val displayContests: List<DisplayContest>
  ) {
    fun marshaller(): onPlayFromUri {
      return object : onPlayFromUri {
        override fun marshal(writer: onPrepare) {
          writer.`$values`(RESPONSE_FIELDS[0], __typename)
          // Int fields go through the writer's invoke overload, strings go through `$values`, and
          // the list goes through a third method. Indices 1, 4 and 5 are the three Int fields.
          writer.invoke(RESPONSE_FIELDS[1], id)
          writer.`$values`(RESPONSE_FIELDS[2], name)
          writer.`$values`(RESPONSE_FIELDS[3], description)
          writer.invoke(RESPONSE_FIELDS[4], totalContestCount)
          writer.invoke(RESPONSE_FIELDS[5], displayContestCount)
          // Each DisplayContest in the list writes its own 32-field object through its marshaller.
          writer.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[6], displayContests) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it.marshaller()) }
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("description", "description", null, false, null),
        ResponseField.forInt("totalContestCount", "totalContestCount", null, false, null),
        ResponseField.forInt("displayContestCount", "displayContestCount", null, false, null),
        ResponseField.forList("displayContests", "displayContests", null, false, null)
      )

      operator fun invoke(reader: onPrepareFromMediaId): ForyouContests {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        // The integer reads at indices 1, 4 and 5 become id, totalContestCount and
        // displayContestCount. They are passed through toInt() when the object is constructed.
        val id = reader.Instrument(RESPONSE_FIELDS[1])!!
        val name = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2])!!
        val description = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[3])!!
        val totalContestCount = reader.Instrument(RESPONSE_FIELDS[4])!!
        val displayContestCount = reader.Instrument(RESPONSE_FIELDS[5])!!
        // Every list item must be present; a missing item fails the read
        val displayContests = reader.Instrument<DisplayContest>(RESPONSE_FIELDS[6]) { listItemReader ->
          listItemReader.readObject<DisplayContest> { reader ->
            DisplayContest.invoke(reader)
          }
        }!!.map { it!! }
        // The positional arguments follow property order: __typename, id, name, description,
        // totalContestCount, displayContestCount, displayContests. The two counts are both Int, so
        // swapping them would still compile.
        return ForyouContests(__typename, id.toInt(), name, description, totalContestCount.toInt(), displayContestCount.toInt(), displayContests)
      }

      fun Mapper(): onPlayFromMediaId<ForyouContests> {
        return onPlayFromMediaId { reader -> invoke(reader) }
      }
    }
  }

  /**
   * Broadcast channel of an Edge. artwork is a required list, and each item is read through
   * Artwork.invoke inside a nested object reader.
   */
  data class LiveBroadcast(
    val __typename: String = "BroadcastChannel",
    val artwork: List<Artwork>
  ) {
    fun marshaller(): onPlayFromUri {
      return object : onPlayFromUri {
        override fun marshal(writer: onPrepare) {
          writer.`$values`(RESPONSE_FIELDS[0], __typename)
          // Writes the artwork list item by item, with each Artwork using its own marshaller.
          writer.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1], artwork) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it.marshaller()) }
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("artwork", "artwork", null, false, null)
      )

      /**
       * Takes the onPrepareFromMediaId reader type, so Edge wraps its Apollo reader with
       * onPrepareFromMediaId.of before calling this.
       */
      operator fun invoke(reader: onPrepareFromMediaId): LiveBroadcast {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        // Every list item must be present; a missing item fails the read
        val artwork = reader.Instrument<Artwork>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Artwork> { reader ->
            Artwork.invoke(reader)
          }
        }!!.map { it!! }
        return LiveBroadcast(__typename, artwork)
      }

      fun Mapper(): onPlayFromMediaId<LiveBroadcast> {
        return onPlayFromMediaId { reader -> invoke(reader) }
      }
    }
  }

    /**
     * Broadcast channel for Edge1. Unlike LiveBroadcast, its invoke takes Apollo's reader
     * directly, so Edge1 passes the reader without wrapping it.
     */
    data class LiveBroadcast1(
            val __typename: String = "BroadcastChannel",
            val artwork: List<Artwork1>
    ) {
        fun marshaller(): FieldMarshaller {
            // self captures the data class so that marshal, inside the anonymous object, can reach
            // its properties without a labelled this.
            val self = this
            return object : FieldMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], self.__typename)
                    writer.writeList(RESPONSE_FIELDS[1], self.artwork) { value, listItemWriter ->
                        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                    }
                }
            }
        }

        companion object {
            // Field descriptors in the order they are read and written: __typename, artwork
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("artwork", "artwork", null, false, null))

            /**
             * Inside reader.run, readString and readList resolve against the reader. The last
             * expression, the constructor call, becomes the function's result.
             */
            operator fun invoke(reader: FieldReader): LiveBroadcast1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // The nested lambdas each reuse the name reader and shadow the outer one. The
                // innermost is the per-item object reader passed to Artwork1.invoke.
                val artwork = readList(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject { reader ->
                        Artwork1.invoke(reader)
                    }
                }!!.map { it!! }

                LiveBroadcast1(
                        __typename = __typename,
                        artwork = artwork
                )
            }

            // Wraps invoke() as a mapper over a response reader
            fun Mapper(): FieldMapper<LiveBroadcast1> = FieldMapper.invoke { reader -> invoke(reader) }
        }
    }

    /**
     * Broadcast channel for Match1 in suggested tours. It is built the same way as LiveBroadcast1
     * but holds Artwork2 items.
     */
    data class LiveBroadcast2(
            val __typename: String = "BroadcastChannel",
            val artwork: List<Artwork2>
    ) {
        fun marshaller(): FieldMarshaller {
            val self = this
            return object : FieldMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], self.__typename)
                    writer.writeList(RESPONSE_FIELDS[1], self.artwork) { value, listItemWriter ->
                        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                    }
                }
            }
        }

        companion object {
            // Field descriptors in the order they are read and written: __typename, artwork
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("artwork", "artwork", null, false, null))

            operator fun invoke(reader: FieldReader): LiveBroadcast2 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val artwork = readList(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject { reader ->
                        Artwork2.invoke(reader)
                    }
                }!!.map { it!! }

                LiveBroadcast2(
                        __typename = __typename,
                        artwork = artwork
                )
            }

            // Wraps invoke() as a mapper over a response reader
            fun Mapper(): FieldMapper<LiveBroadcast2> = FieldMapper.invoke { reader -> invoke(reader) }
        }
    }

    /**
     * Read only when shouldShowMarqueePlayers is true, through the condition on Edge's
     * marqueePlayers field. Both players and tooltipText may be null.
     */
    data class MarqueePlayers(
            val __typename: String = "MarqueePlayersData",
            val players: List<Player?>?,
            val tooltipText: String?
    ) {
        fun marshaller(): FieldMarshaller {
            val self = this
            return object : FieldMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], self.__typename)
                    // Null players inside the list are written as null objects through
                    // item?.marshaller(), so they keep their positions.
                    writer.writeList(RESPONSE_FIELDS[1], self.players) { value, listItemWriter ->
                        value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
                    }
                    writer.writeString(RESPONSE_FIELDS[2], self.tooltipText)
                }
            }
        }

        companion object {
            // Field descriptors in the order they are read and written: __typename, players, tooltipText
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("players", "players", null, true, null), ResponseField.forString("tooltipText", "tooltipText", null, true, null))

            operator fun invoke(reader: FieldReader): MarqueePlayers = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // No !! or map here, so both a null list and null entries pass through into
                // List<Player?>?.
                val players = readList(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject { reader ->
                        Player.invoke(reader)
                    }
                }

                val tooltipText = readString(RESPONSE_FIELDS[2])
                MarqueePlayers(
                        __typename = __typename,
                        players = players,
                        tooltipText = tooltipText
                )
            }

            // Wraps invoke() as a mapper over a response reader
            fun Mapper(): FieldMapper<MarqueePlayers> = FieldMapper.invoke { reader -> invoke(reader) }
        }
    }

  /**
   * Match summary nested in each DisplayContest. status is a required enum, startTime is the DATE
   * custom scalar, and the two availability flags are nullable.
   */
  data class Match(
    val __typename: String = "MatchReqNodesForContest",
    val id: Int,
    val status: MatchStatus,
    val name: String,
    val startTime: Date,
    val isFantasyLiveMatchAvailable: Boolean?,
    val isFantasyCommentaryAvailable: Boolean?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forEnum("status", "status", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
          ResponseField.forBoolean("isFantasyLiveMatchAvailable", "isFantasyLiveMatchAvailable", null, true, null),
          ResponseField.forBoolean("isFantasyCommentaryAvailable", "isFantasyCommentaryAvailable", null, true, null))

      /**
       * Builds the object positionally from seven reads. The status string goes through
       * MatchStatus.safeValueOf, and the date is read with index 4 cast to CustomTypeField, which
       * holds because that entry was built with forCustomType.
       */
      operator fun invoke(reader: ResponseReader): Match = Match(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1])!!,
          MatchStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
          reader.readString(RESPONSE_FIELDS[3])!!,
          reader.readCustomType<Date>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
          reader.readBoolean(RESPONSE_FIELDS[5]),
          reader.readBoolean(RESPONSE_FIELDS[6])
      )

      fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper.invoke { Match(it) }
    }

    /**
     * Writes the enum back as its rawValue and the date through writeCustom with the same cast
     * field, mirroring the conversions in invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], status.rawValue)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, startTime)
      writer.writeBoolean(RESPONSE_FIELDS[5], isFantasyLiveMatchAvailable)
      writer.writeBoolean(RESPONSE_FIELDS[6], isFantasyCommentaryAvailable)
    }
  }

  /**
   * Text and colour pair for an Edge. MatchHighlight1 and MatchHighlight2 repeat the shape for
   * Edge1 and Match1.
   */
  data class MatchHighlight(
    val __typename: String = "MatchHighlight",
    val text: String,
    val color: String
  ) {
    /**
     * The return type is inferred from FieldMarshaller { }, an import alias for
     * ResponseFieldMarshaller.
     */
    fun marshaller() = FieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], text)
        writer.writeString(RESPONSE_FIELDS[2], color)
      }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("text", "text", null, false, null),
          ResponseField.forString("color", "color", null, false, null))

      /**
       * Reads three required strings inside reader.run. The !! on each one rejects a highlight
       * without text or colour.
       */
      operator fun invoke(reader: FieldReader): MatchHighlight {
        return reader.run {
          MatchHighlight(__typename = readString(RESPONSE_FIELDS[0])!!, text =
              readString(RESPONSE_FIELDS[1])!!, color = readString(RESPONSE_FIELDS[2])!!)
        }
      }

      /**
       * The return type is inferred. MatchHighlight(it) resolves to the companion's invoke,
       * because the argument is a reader.
       */
      fun Mapper() = FieldMapper.invoke { MatchHighlight(it) }
    }
  }

  /**
   * Highlight variant read for Edge1 in custom matches. Its fields and indices are the same as
   * MatchHighlight.
   */
  data class MatchHighlight1(
    val __typename: String = "MatchHighlight",
    val text: String,
    val color: String
  ) {
    fun marshaller() = FieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], text)
        writer.writeString(RESPONSE_FIELDS[2], color)
      }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("text", "text", null, false, null),
          ResponseField.forString("color", "color", null, false, null))

      operator fun invoke(reader: FieldReader): MatchHighlight1 {
        return reader.run {
          MatchHighlight1(__typename = readString(RESPONSE_FIELDS[0])!!, text =
              readString(RESPONSE_FIELDS[1])!!, color = readString(RESPONSE_FIELDS[2])!!)
        }
      }

      fun Mapper() = FieldMapper.invoke { MatchHighlight1(it) }
    }
  }

  /**
   * Highlight variant read for Match1 in suggested tours.
   */
  data class MatchHighlight2(
    val __typename: String = "MatchHighlight",
    val text: String,
    val color: String
  ) {
    fun marshaller() = FieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], text)
        writer.writeString(RESPONSE_FIELDS[2], color)
      }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("text", "text", null, false, null),
          ResponseField.forString("color", "color", null, false, null))

      operator fun invoke(reader: FieldReader): MatchHighlight2 {
        return reader.run {
          MatchHighlight2(__typename = readString(RESPONSE_FIELDS[0])!!, text =
              readString(RESPONSE_FIELDS[1])!!, color = readString(RESPONSE_FIELDS[2])!!)
        }
      }

      fun Mapper() = FieldMapper.invoke { MatchHighlight2(it) }
    }
  }

  /**
   * Page of upcoming matches under Site, read from the aliased matches field. The list and
   * pageInfo are required, while individual edges may be null.
   */
  data class Matches(
    val __typename: String = "PaginatedMatches",
    val edges: List<Edge?>,
    val pageInfo: PageInfo
  ) {
    fun marshaller(): FieldMarshaller = object : FieldMarshaller {
      override fun marshal(writer: FieldWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
        }
        writer.writeObject(RESPONSE_FIELDS[2], pageInfo.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("edges", "edges", null, false, null), ResponseField.forObject("pageInfo", "pageInfo", null, false, null))

      operator fun invoke(reader: FieldReader): Matches {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The !! on readList rejects a missing list but keeps null entries, which matches the
        // List<Edge?> property.
        val edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge> { reader -> Edge.invoke(reader) }
        }!!
        // pageInfo is required, so a response without it throws here instead of yielding a page
        // with no paging data.
        val pageInfo = reader.readObject<PageInfo>(RESPONSE_FIELDS[2]) { reader ->
          PageInfo.invoke(reader)
        }!!
        return Matches(__typename, edges, pageInfo)
      }

      fun Mapper(): FieldMapper<Matches> = FieldMapper.invoke { responseReader ->
        Matches.invoke(responseReader)
      }
    }
  }

  /**
   * Named group of notification options for an Edge. Both the option list and its items are
   * required.
   */
  data class NotificationSubscription(
    val __typename: String = "NotificationSubscription",
    val name: String,
    val notificationSubscriptionOptions: List<NotificationSubscriptionOption>
  ) {
    fun marshaller(): FieldMarshaller = object : FieldMarshaller {
      override fun marshal(writer: FieldWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
        writer.writeList(RESPONSE_FIELDS[2], notificationSubscriptionOptions) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forList("notificationSubscriptionOptions", "notificationSubscriptionOptions", null, false, null))

      operator fun invoke(reader: FieldReader): NotificationSubscription {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        // map { it!! } copies the read list into one of non-null items and throws at the first
        // null entry.
        val notificationSubscriptionOptions = reader.readList<NotificationSubscriptionOption>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<NotificationSubscriptionOption> { reader -> NotificationSubscriptionOption.invoke(reader) }
        }!!.map { it!! }
        return NotificationSubscription(__typename, name, notificationSubscriptionOptions)
      }

      fun Mapper(): FieldMapper<NotificationSubscription> = FieldMapper.invoke { responseReader ->
        NotificationSubscription.invoke(responseReader)
      }
    }
  }

  /**
   * Notification group variant for Edge1, holding NotificationSubscriptionOption1 items.
   */
  data class NotificationSubscription1(
    val __typename: String = "NotificationSubscription",
    val name: String,
    val notificationSubscriptionOptions: List<NotificationSubscriptionOption1>
  ) {
    fun marshaller(): FieldMarshaller = object : FieldMarshaller {
      override fun marshal(writer: FieldWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
        writer.writeList(RESPONSE_FIELDS[2], notificationSubscriptionOptions) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forList("notificationSubscriptionOptions", "notificationSubscriptionOptions", null, false, null))

      operator fun invoke(reader: FieldReader): NotificationSubscription1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val notificationSubscriptionOptions = reader.readList<NotificationSubscriptionOption1>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<NotificationSubscriptionOption1> { reader -> NotificationSubscriptionOption1.invoke(reader) }
        }!!.map { it!! }
        return NotificationSubscription1(__typename, name, notificationSubscriptionOptions)
      }

      fun Mapper(): FieldMapper<NotificationSubscription1> = FieldMapper.invoke { responseReader ->
        NotificationSubscription1.invoke(responseReader)
      }
    }
  }

    /**
     * Notification group variant for Match1. Its companion is declared before the marshaller,
     * which does not change behaviour.
     */
    data class NotificationSubscription2(
        val __typename: String = "NotificationSubscription",
        val name: String,
        val notificationSubscriptionOptions: List<NotificationSubscriptionOption2>
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forList("notificationSubscriptionOptions", "notificationSubscriptionOptions", null, false, null)
            )
            operator fun invoke(reader: ResponseReader): NotificationSubscription2 {
                // The three fields are read in index order into numbered locals before the object
                // is constructed.
                val FIELD_0                             = reader.readString(RESPONSE_FIELDS[0])!!                            //__typename
                val FIELD_1                               = reader.readString(RESPONSE_FIELDS[1])!!                             //name
                val FIELD_2 = reader.readList<NotificationSubscriptionOption2>(RESPONSE_FIELDS[2]) { listItemReader -> listItemReader.readObject<NotificationSubscriptionOption2> { NotificationSubscriptionOption2(it) } }!!                 //notificationSubscriptionOptions
                // The null check on each option happens here, during construction, after all three
                // fields have been read, not inside the list read.
                return NotificationSubscription2(FIELD_0, FIELD_1, FIELD_2.map { it!! })
            }
            fun Mapper(): ResponseFieldMapper<NotificationSubscription2> = ResponseFieldMapper.invoke<NotificationSubscription2> { NotificationSubscription2.invoke(it) }
        }
        /**
         * The marshaller sits after the companion but uses the same private RESPONSE_FIELDS. The
         * containing class can see private members of its companion.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], name)
            writer.writeList(RESPONSE_FIELDS[2], notificationSubscriptionOptions) { element, _writer -> element?.forEach { _writer.writeObject(it.marshaller()) } }
        }
    }

    /**
     * One selectable notification option. isSelected is required, so a missing flag fails the read
     * rather than defaulting to false.
     */
    data class NotificationSubscriptionOption(
        val __typename: String = "NotificationSubscriptionOptions",
        val id: Int,
        val type: String,
        val name: String,
        val isSelected: Boolean
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id", "id", null, false, null),
                    ResponseField.forString("type", "type", null, false, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forBoolean("isSelected", "isSelected", null, false, null)
            )
            operator fun invoke(reader: ResponseReader): NotificationSubscriptionOption {
                val FIELD_0  = reader.readString(RESPONSE_FIELDS[0])!!     //__typename
                // readInt already returns an Int, so toInt() keeps the value; for example 7 stays
                // 7.
                val FIELD_1    = reader.readInt(RESPONSE_FIELDS[1])!!.toInt()                            //id
                val FIELD_2  = reader.readString(RESPONSE_FIELDS[2])!!     //type
                val FIELD_3  = reader.readString(RESPONSE_FIELDS[3])!!      //name
                val FIELD_4 = reader.readBoolean(RESPONSE_FIELDS[4])!!                           //isSelected
                return NotificationSubscriptionOption(FIELD_0, FIELD_1, FIELD_2, FIELD_3, FIELD_4)
            }
            fun Mapper(): ResponseFieldMapper<NotificationSubscriptionOption> = ResponseFieldMapper.invoke<NotificationSubscriptionOption> { NotificationSubscriptionOption.invoke(it) }
        }
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], type)
            writer.writeString(RESPONSE_FIELDS[3], name)
            writer.writeBoolean(RESPONSE_FIELDS[4], isSelected)
        }
    }

  /**
   * Pagination data for Matches. nextPage is nullable and stored as read, with no default put in
   * its place.
   */
  data class PageInfo(
    val __typename: String = "PageInfo",
    val nextPage: Int?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
         ResponseField.forInt("nextPage", "nextPage", null, true, null)
      )

      operator fun invoke(reader: FieldReader): PageInfo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val nextPage = reader.readInt(RESPONSE_FIELDS[1])
        return PageInfo(__typename, nextPage)
      }

      fun Mapper(): FieldMapper<PageInfo> =
          FieldMapper.invoke { reader -> invoke(reader) }
    }

    fun marshaller(): FieldMarshaller = FieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@PageInfo.__typename)
        // writeInt takes the nullable Int, so a null nextPage is written back as null.
        writer.writeInt(RESPONSE_FIELDS[1], nextPage)
    }
  }

  /**
   * Option variant for NotificationSubscription1. It has the same five required fields as
   * NotificationSubscriptionOption.
   */
  data class NotificationSubscriptionOption1(
    val __typename: String = "NotificationSubscriptionOptions",
    val id: Int,
    val type: String,
    val name: String,
    val isSelected: Boolean
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
         ResponseField.forInt("id", "id", null, false, null),
         ResponseField.forString("type", "type", null, false, null),
         ResponseField.forString("name", "name", null, false, null),
         ResponseField.forBoolean("isSelected", "isSelected", null, false, null)
      )

      operator fun invoke(reader: FieldReader): NotificationSubscriptionOption1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val type = reader.readString(RESPONSE_FIELDS[2])!!
        val name = reader.readString(RESPONSE_FIELDS[3])!!
        val isSelected = reader.readBoolean(RESPONSE_FIELDS[4])!!
        return NotificationSubscriptionOption1(__typename, id, type, name, isSelected)
      }

      fun Mapper(): FieldMapper<NotificationSubscriptionOption1> =
          FieldMapper.invoke { reader -> invoke(reader) }
    }

    fun marshaller(): FieldMarshaller = FieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@NotificationSubscriptionOption1.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], type)
        writer.writeString(RESPONSE_FIELDS[3], name)
        writer.writeBoolean(RESPONSE_FIELDS[4], isSelected)
    }
  }

  /**
   * Option variant for NotificationSubscription2 in Match1 entries.
   */
  data class NotificationSubscriptionOption2(
    val __typename: String = "NotificationSubscriptionOptions",
    val id: Int,
    val type: String,
    val name: String,
    val isSelected: Boolean
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
         ResponseField.forInt("id", "id", null, false, null),
         ResponseField.forString("type", "type", null, false, null),
         ResponseField.forString("name", "name", null, false, null),
         ResponseField.forBoolean("isSelected", "isSelected", null, false, null)
      )

      operator fun invoke(reader: FieldReader): NotificationSubscriptionOption2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val type = reader.readString(RESPONSE_FIELDS[2])!!
        val name = reader.readString(RESPONSE_FIELDS[3])!!
        val isSelected = reader.readBoolean(RESPONSE_FIELDS[4])!!
        return NotificationSubscriptionOption2(__typename, id, type, name, isSelected)
      }

      fun Mapper(): FieldMapper<NotificationSubscriptionOption2> =
          FieldMapper.invoke { reader -> invoke(reader) }
    }

    fun marshaller(): FieldMarshaller = FieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@NotificationSubscriptionOption2.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], type)
        writer.writeString(RESPONSE_FIELDS[3], name)
        writer.writeBoolean(RESPONSE_FIELDS[4], isSelected)
    }
  }

  /**
   * Pagination data for CustomMatches. Like PageInfo, nextPage is optional and may be null.
   */
  data class PageInfo1(
    val __typename: String = "PageInfo",
    val nextPage: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], nextPage)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("nextPage", "nextPage", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PageInfo1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val nextPage = reader.readInt(RESPONSE_FIELDS[1])
        return PageInfo1(
          __typename = __typename,
          nextPage = nextPage
        )
      }

      fun Mapper(): ResponseFieldMapper<PageInfo1> {
        return ResponseFieldMapper { reader ->
            PageInfo1.invoke(reader)
        }
      }
    }
  }

  /**
   * One marquee player. name and nameInitial are required, and image is optional.
   */
  data class Player(
    val __typename: String = "PlayerMarquee",
    val name: String,
    val nameInitial: String,
    val image: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name)
          writer.writeString(RESPONSE_FIELDS[2], nameInitial)
          writer.writeString(RESPONSE_FIELDS[3], image)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("nameInitial", "nameInitial", null, false, null),
          ResponseField.forString("image", "image", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Player {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val nameInitial = reader.readString(RESPONSE_FIELDS[2])!!
        val image = reader.readString(RESPONSE_FIELDS[3])
        return Player(
          __typename = __typename,
          name = name,
          nameInitial = nameInitial,
          image = image
        )
      }

      fun Mapper(): ResponseFieldMapper<Player> {
        return ResponseFieldMapper { reader ->
            Player.invoke(reader)
        }
      }
    }
  }

  /**
   * Required Currency object on DisplayContest. Its field order, code before symbol, is the same
   * as Amount.
   */
  data class PrizeAmount(
    val __typename: String = "Currency",
    val amount: Double,
    val code: String,
    val symbol: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeDouble(RESPONSE_FIELDS[1], amount)
          writer.writeString(RESPONSE_FIELDS[2], code)
          writer.writeString(RESPONSE_FIELDS[3], symbol)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("code", "code", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PrizeAmount {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val amount = reader.readDouble(RESPONSE_FIELDS[1])!!
        val code = reader.readString(RESPONSE_FIELDS[2])!!
        val symbol = reader.readString(RESPONSE_FIELDS[3])!!
        return PrizeAmount(
          __typename = __typename,
          amount = amount,
          code = code,
          symbol = symbol
        )
      }

      fun Mapper(): ResponseFieldMapper<PrizeAmount> {
        return ResponseFieldMapper { reader ->
            PrizeAmount.invoke(reader)
        }
      }
    }
  }

  /**
   * Central node under Data. It has required strings, an optional filter list, a required matches
   * page, and two optional sections gated by query variables.
   */
  data class Site(
    val __typename: String = "Site",
    val slug: String,
    val name: String,
    val filter: List<Filter>?,
    val matches: Matches,
    val customMatches: CustomMatches?,
    val suggestedTours: SuggestedTours?
  ) {
    companion object {
      // The reader and the marshaller address these fields by index.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("slug", "slug", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forList("filter", "filter", mapOf<String, Any>(
              "wlsId" to mapOf<String, Any>(
              "kind" to "Variable",
                  "variableName" to "wlsId"
          )
          ), true, listOf(ResponseField.Condition.booleanCondition("filterFetch", false))),
          ResponseField.forObject("matches", "matches", mapOf<String, Any>(
              "excludeTourIds" to mapOf<String, Any>(
              "kind" to "Variable",
                  "variableName" to "excludedTourIdsForPromotionalTourMatches"
          ),
              "page" to mapOf<String, Any>(
              "kind" to "Variable",
                  "variableName" to "pageCount"
          ),
              "statuses" to listOf("NOT_STARTED", "UP_COMING"),
              "filters" to mapOf<String, Any>(
              "kind" to "Variable",
                  "variableName" to "filterValues"
          ),
              "personalizedVariant" to mapOf<String, Any>(
              "kind" to "Variable",
                  "variableName" to "personalizedVariant"
          ),
              "pageSize" to mapOf<String, Any>(
              "kind" to "Variable",
                  "variableName" to "pageSize"
          )), false, null),
          ResponseField.forObject("customMatches", "customMatches", mapOf<String, Any>(
              "excludeTourIds" to mapOf<String, Any>(
              "kind" to "Variable",
                  "variableName" to "excludedTourIdsForPromotionalTourMatches"
          ),
              "matchSection" to mapOf<String, Any>(
              "kind" to "Variable",
                  "variableName" to "matchSection"
          ),
              "page" to mapOf<String, Any>(
              "kind" to "Variable",
                  "variableName" to "page"
          )), true, listOf(ResponseField.Condition.booleanCondition("showCustomMatches", false))),
          ResponseField.forObject("suggestedTours", "suggestedTours", mapOf<String, Any>(
              "excludedTourIdsForSuggestedTourMatches" to mapOf<String, Any>(
              "kind" to "Variable",
                  "variableName" to "excludedTourIdsForSuggestedTourMatches"
          ),
              "statuses" to listOf("NOT_STARTED", "UP_COMING"),
              "wlsId" to mapOf<String, Any>(
              "kind" to "Variable",
                  "variableName" to "wlsId"
          )), true, listOf(ResponseField.Condition.booleanCondition("shouldShowSuggestedTours",
              false)))
      )

      /**
       * Reads in index order. matches gets Apollo's reader directly, while customMatches and
       * suggestedTours wrap the nested reader with onPrepareFromMediaId.of, because their invoke
       * functions take that type.
       */
      operator fun invoke(reader: ResponseReader): Site = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val slug = readString(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])!!
        // filter is optional: if the list is missing, the safe call leaves it null; if it is
        // present, each item must be non-null.
        val filter = readList(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<Filter> { reader ->
            Filter(reader)
          }
        }?.map { it!! }
        val matches = readObject<Matches>(RESPONSE_FIELDS[4]) { reader ->
          Matches(reader)
        }!!
        // No !! on customMatches or suggestedTours. When their @include variables are false, the
        // fields are skipped and the properties stay null.
        val customMatches = readObject<CustomMatches>(RESPONSE_FIELDS[5]) { reader ->
          CustomMatches(onPrepareFromMediaId.of(reader))
        }
        val suggestedTours = readObject<SuggestedTours>(RESPONSE_FIELDS[6]) { reader ->
          SuggestedTours(onPrepareFromMediaId.of(reader))
        }
        Site(
          __typename,
          slug,
          name,
          filter,
          matches,
          customMatches,
          suggestedTours
        )
      }

      fun Mapper(): ResponseFieldMapper<Site> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * The optional sections pass a null marshaller when absent, through the safe calls, while
     * matches must exist and writes its own object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], slug)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeList(RESPONSE_FIELDS[3], filter) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[4], matches.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], customMatches?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[6], suggestedTours?.marshaller())
    }
  }

  /**
   * Team entry within an Edge. It has two required image lists, required id and names, and a
   * nullable palette and full name.
   */
  data class Squad(
    val __typename: String = "Squad",
    val squadColorPalette: String?,
    val id: Int,
    val name: String,
    val shortName: String,
    val flag: List<Flag>,
    val flagWithName: List<FlagWithName>,
    val fullName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], squadColorPalette)
        writer.writeInt(RESPONSE_FIELDS[2], id)
        writer.writeString(RESPONSE_FIELDS[3], name)
        writer.writeString(RESPONSE_FIELDS[4], shortName)
        writer.writeList(RESPONSE_FIELDS[5], flag) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
        writer.writeList(RESPONSE_FIELDS[6], flagWithName) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
        writer.writeString(RESPONSE_FIELDS[7], fullName)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("squadColorPalette",
          "squadColorPalette", null, true, null), ResponseField.forInt("id", "id", null, false,
          null), ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("shortName", "shortName", null, false, null),
          ResponseField.forList("flag", "flag", null, false, null),
          ResponseField.forList("flagWithName", "flagWithName", null, false, null),
          ResponseField.forString("fullName", "fullName", null, true, null))

      /**
       * Flag and FlagWithName items are built from wrapped readers, because their invoke functions
       * take onPrepareFromMediaId.
       */
      operator fun invoke(reader: ResponseReader): Squad = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val squadColorPalette = readString(RESPONSE_FIELDS[1])

        val id = readInt(RESPONSE_FIELDS[2])!!

        val name = readString(RESPONSE_FIELDS[3])!!

        val shortName = readString(RESPONSE_FIELDS[4])!!

        // Both image lists must be present, and map { it!! } rejects any null entry in them.
        val flag = readList<Flag>(RESPONSE_FIELDS[5]) { reader ->
          reader.readObject<Flag> { reader -> Flag(onPrepareFromMediaId.of(reader)) }
        }!!.map { it!! }

        val flagWithName = readList<FlagWithName>(RESPONSE_FIELDS[6]) { reader ->
          reader.readObject<FlagWithName> { reader -> FlagWithName(onPrepareFromMediaId.of(reader)) }
        }!!.map { it!! }

        val fullName = readString(RESPONSE_FIELDS[7])

        Squad(__typename = __typename, squadColorPalette = squadColorPalette, id = id, name =
            name, shortName = shortName, flag = flag, flagWithName = flagWithName, fullName
            = fullName)
      }

      fun Mapper(): ResponseFieldMapper<Squad> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Squad variant for Edge1. Its marshaller is an onPlayFromUri lambda that writes the same eight
   * fields in order.
   */
  data class Squad1(
    val __typename: String = "Squad",
    val squadColorPalette: String?,
    val id: Int,
    val name: String,
    val shortName: String,
    val flag: List<Flag1>,
    val flagWithName: List<FlagWithName1>,
    val fullName: String?
  ) {
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], squadColorPalette)
          writer.writeInt(RESPONSE_FIELDS[2], id)
          writer.writeString(RESPONSE_FIELDS[3], name)
          writer.writeString(RESPONSE_FIELDS[4], shortName)
          writer.writeList(RESPONSE_FIELDS[5], flag) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
              }
          writer.writeList(RESPONSE_FIELDS[6], flagWithName) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
              }
          writer.writeString(RESPONSE_FIELDS[7], fullName)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null),
              ResponseField.forInt("id", "id", null, false, null),
              ResponseField.forString("name", "name", null, false, null),
              ResponseField.forString("shortName", "shortName", null, false, null),
              ResponseField.forList("flag", "flag", null, false, null),
              ResponseField.forList("flagWithName", "flagWithName", null, false, null),
              ResponseField.forString("fullName", "fullName", null, true, null))

      /**
       * Each nested item reader is passed through onPrepareFromMediaId.of before Flag1 and
       * FlagWithName1 read from it.
       */
      operator fun invoke(reader: onPrepareFromMediaId): Squad1 = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val squadColorPalette = readString(RESPONSE_FIELDS[1])
          val id = readInt(RESPONSE_FIELDS[2])!!
          val name = readString(RESPONSE_FIELDS[3])!!
          val shortName = readString(RESPONSE_FIELDS[4])!!
          val flag = readList(RESPONSE_FIELDS[5]) { reader ->
                reader.readObject { reader1 ->
                      Flag1(onPrepareFromMediaId.of(reader1))
                    }
              }!!.map { it!! }
          val flagWithName = readList(RESPONSE_FIELDS[6]) { reader ->
                reader.readObject { reader1 ->
                      FlagWithName1(onPrepareFromMediaId.of(reader1))
                    }
              }!!.map { it!! }
          val fullName = readString(RESPONSE_FIELDS[7])
          Squad1(__typename, squadColorPalette, id, name, shortName, flag, flagWithName, fullName)
        }

      fun Mapper(): onPlayFromMediaId<Squad1> = onPlayFromMediaId { reader ->
          Squad1.invoke(reader)
        }
    }
  }

  /**
   * Squad variant for Match1 in suggested tours. It is built with named arguments in one
   * constructor call.
   */
  data class Squad2(
    val __typename: String = "Squad",
    val squadColorPalette: String?,
    val id: Int,
    val name: String,
    val shortName: String,
    val flag: List<Flag2>,
    val flagWithName: List<FlagWithName2>,
    val fullName: String?
  ) {

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("shortName", "shortName", null, false, null),
        ResponseField.forList("flag", "flag", null, false, null),
        ResponseField.forList("flagWithName", "flagWithName", null, false, null),
        ResponseField.forString("fullName", "fullName", null, true, null)
      )

      operator fun invoke(reader: onPrepareFromMediaId): Squad2 {
        return Squad2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          squadColorPalette = reader.readString(RESPONSE_FIELDS[1]),
          id = reader.readInt(RESPONSE_FIELDS[2])!!,
          name = reader.readString(RESPONSE_FIELDS[3])!!,
          shortName = reader.readString(RESPONSE_FIELDS[4])!!,
          // Both lists and each of their items are required.
          flag = reader.readList<Flag2>(RESPONSE_FIELDS[5]) { reader ->
            reader.readObject<Flag2> { reader -> Flag2(onPrepareFromMediaId.of(reader)) }
          }!!.map { it!! },
          flagWithName = reader.readList<FlagWithName2>(RESPONSE_FIELDS[6]) { reader ->
            reader.readObject<FlagWithName2> { reader -> FlagWithName2(onPrepareFromMediaId.of(reader)) }
          }!!.map { it!! },
          fullName = reader.readString(RESPONSE_FIELDS[7])
        )
      }

      /**
       * Mapper is an object expression that overrides map and forwards to invoke.
       */
      fun Mapper(): onPlayFromMediaId<Squad2> = object : onPlayFromMediaId<Squad2> {
        override fun map(reader: onPrepareFromMediaId): Squad2 = Squad2.invoke(reader)
      }
    }

    /**
     * Declared after the companion, it writes the same eight fields by index, with the two flag
     * lists written item by item.
     */
    fun marshaller(): onPlayFromUri = object : onPlayFromUri {
      override fun marshal(writer: onPrepare) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], squadColorPalette)
        writer.writeInt(RESPONSE_FIELDS[2], id)
        writer.writeString(RESPONSE_FIELDS[3], name)
        writer.writeString(RESPONSE_FIELDS[4], shortName)
        writer.writeList(RESPONSE_FIELDS[5], flag, { value, listItemWriter -> value?.forEach {
                value ->
              listItemWriter.writeObject(value.marshaller())
          } })
        writer.writeList(RESPONSE_FIELDS[6], flagWithName, { value, listItemWriter -> value?.forEach {
                value ->
                listItemWriter.writeObject(value.marshaller())
            } })
        writer.writeString(RESPONSE_FIELDS[7], fullName)
      }
    }

  }

  /**
   * Optional section under Site. The tours list may be missing and individual tours may be null,
   * since no !! or map is applied to them.
   */
  data class SuggestedTours(
    val __typename: String = "SuggestedTours",
    val tours: List<Tour2?>?
  ) {

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("tours", "tours", null, true, null)
      )

      operator fun invoke(reader: onPrepareFromMediaId): SuggestedTours {
        return SuggestedTours(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          tours = reader.readList<Tour2>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Tour2> { reader -> Tour2(reader) }
          }
        )
      }

      fun Mapper(): onPlayFromMediaId<SuggestedTours> = object : onPlayFromMediaId<SuggestedTours> {
        override fun map(reader: onPrepareFromMediaId): SuggestedTours = SuggestedTours.invoke(reader)
      }
    }

    fun marshaller(): onPlayFromUri = object : onPlayFromUri {
      override fun marshal(writer: onPrepare) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Null tours are written as null objects, keeping their positions in the list.
        writer.writeList(RESPONSE_FIELDS[1], tours, { value, listItemWriter -> value?.forEach { value
            -> listItemWriter.writeObject(value?.marshaller()) } })
      }
    }
  }

    /**
     * Tour of an Edge. Edge's invoke uses !! on this object, so every Edge that gets built carries
     * one.
     */
    data class Tour(
        val __typename: String = "Tour",
        /**
         * The ID of the Tournament.
         */
        val id: Int,
        /**
         * The name of the tournament
         */
        val name: String,
        /**
         * The slug of tournament
         */
        val slug: String
    ) {
        fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke { writer ->
            writer.writeString(
                RESPONSE_FIELDS[0],
                __typename
            )
            writer.writeInt(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], name)
            writer.writeString(RESPONSE_FIELDS[3], slug)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("slug", "slug", null, false, null)
            )

            /**
             * readInt gives an Int already, so toInt() keeps it unchanged; all four fields are
             * required.
             */
            operator fun invoke(reader: ResponseReader): Tour = Tour(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readInt(RESPONSE_FIELDS[1])!!.toInt(),
                name = reader.readString(RESPONSE_FIELDS[2])!!,
                slug = reader.readString(RESPONSE_FIELDS[3])!!
            )

            fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }
        }
    }

    /**
     * Tour variant for Edge1. It has the same four required fields as Tour.
     */
    data class Tour1(
        val __typename: String = "Tour",
        /**
         * The ID of the Tournament.
         */
        val id: Int,
        /**
         * The name of the tournament
         */
        val name: String,
        /**
         * The slug of tournament
         */
        val slug: String
    ) {
        fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke { writer ->
            writer.writeString(
                RESPONSE_FIELDS[0],
                __typename
            )
            writer.writeInt(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], name)
            writer.writeString(RESPONSE_FIELDS[3], slug)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("slug", "slug", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Tour1 = Tour1(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readInt(RESPONSE_FIELDS[1])!!.toInt(),
                name = reader.readString(RESPONSE_FIELDS[2])!!,
                slug = reader.readString(RESPONSE_FIELDS[3])!!
            )

            fun Mapper(): ResponseFieldMapper<Tour1> = ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }
        }
    }

    /**
     * One suggested tour, with an optional tourInfo and an optional list of nullable Match1
     * entries. __typename defaults to Tours, not Tour.
     */
    data class Tour2(
        val __typename: String = "Tours",
        /**
         * The Information of Tournament.
         */
        val tourInfo: TourInfo?,
        /**
         * The list of matches in the tournament
         */
        val matches: List<Match1?>?
    ) {
        fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke { writer ->
            writer.writeString(
                RESPONSE_FIELDS[0],
                __typename
            )
            writer.writeObject(
                RESPONSE_FIELDS[1],
                tourInfo?.marshaller()
            )
            writer.writeList(RESPONSE_FIELDS[2], matches) { value, listItemWriter ->
                value?.forEach { value_ ->
                    listItemWriter.writeObject(value_?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("tourInfo", "tourInfo", null, true, null),
                ResponseField.forList("matches", "matches", null, true, null)
            )

            /**
             * Neither tourInfo nor matches uses !!, so both may come back null, and the match list
             * keeps its null items.
             */
            operator fun invoke(reader: ResponseReader): Tour2 = Tour2(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                tourInfo = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                    TourInfo(reader)
                },
                matches = reader.readList(RESPONSE_FIELDS[2]) { reader ->
                    reader.readObject { reader ->
                        Match1(reader)
                    }
                }
            )

            fun Mapper(): ResponseFieldMapper<Tour2> = ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }
        }
    }

  /**
   * Tour variant for Match1. The reader is given three required strings and an Int and builds the
   * object positionally.
   */
  data class Tour3 (
    /**
     * The name of the current Object type at runtime.
     */
    val __typename: String = "Tour",
    val id: Int,
    val name: String,
    val slug: String
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("id", "id", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forString("slug", "slug", null, false, null))

      operator fun invoke(reader: ResponseReader): Tour3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val slug = reader.readString(RESPONSE_FIELDS[3])!!
        return Tour3(__typename,id, name, slug)
      }

      fun Mapper(): ResponseFieldMapper<Tour3> {
        return ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }
    }

    fun marshaller(): Marshaller = object : Marshaller{
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], slug)
      }
    }
  }

    /**
     * Tour details inside Tour2. id, name and slug are required, and tourTag is optional.
     */
    data class TourInfo(
      /**
       * The name of the current Object type at runtime.
       */
      val __typename: String = "TourInfo",
      val id: Int,
      val name: String,
      val slug: String,
      val tourTag: TourTag?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("slug", "slug", null, false, null),
          ResponseField.forObject("tourTag", "tourTag", null, true, null))

      operator fun invoke(reader: ResponseReader): TourInfo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1]) !!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val slug = reader.readString(RESPONSE_FIELDS[3])!!
        // tourTag may be absent, and then it stays null. The marshaller writes it through a safe
        // call.
        val tourTag = reader.readObject<TourTag>(RESPONSE_FIELDS[4]) { reader ->
          TourTag.invoke(reader)
        }
        return TourInfo(__typename,id, name, slug, tourTag)
      }

      fun Mapper(): ResponseFieldMapper<TourInfo> {
        return ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }
    }

    fun marshaller(): Marshaller = object : Marshaller{
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], slug)
        writer.writeObject(RESPONSE_FIELDS[4], tourTag?.marshaller())
      }
    }
  }

    /**
     * Tag text and icon for a TourInfo. Both are required strings.
     */
    data class TourTag(
      /**
       * The name of the current Object type at runtime.
       */
      val __typename: String = "TourTag",
      val tag: String,
      val icon: String
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("tag", "tag", null, false, null),
          ResponseField.forString("icon", "icon", null, false, null))

      operator fun invoke(reader: ResponseReader): TourTag {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val tag = reader.readString(RESPONSE_FIELDS[1])!!
        val icon = reader.readString(RESPONSE_FIELDS[2])!!
        return TourTag(__typename,tag, icon)
      }

      fun Mapper(): ResponseFieldMapper<TourTag> {
        return ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }
    }

    fun marshaller(): Marshaller = object : Marshaller{
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], tag)
        writer.writeString(RESPONSE_FIELDS[2], icon)
      }
    }
  }

  /**
   * One prize band of a DisplayContest. It has a required Amount, required startRank and endRank,
   * and optional display text and percentage.
   */
  data class WinnerBreakup(
    val __typename: String = "WinnerBreakup",
    val amount: Amount,
    val endRank: Int,
    val prizeDisplayText: String?,
    val startRank: Int,
    val winnerPercent: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The nested Amount writes itself through its own marshaller under index 1.
      writer.writeObject(RESPONSE_FIELDS[1], amount.marshaller())
      writer.writeInt(RESPONSE_FIELDS[2], endRank)
      writer.writeString(RESPONSE_FIELDS[3], prizeDisplayText)
      writer.writeInt(RESPONSE_FIELDS[4], startRank)
      writer.writeDouble(RESPONSE_FIELDS[5], winnerPercent)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("amount", "amount", null, false, null),
        ResponseField.forInt("endRank", "endRank", null, false, null),
        ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null),
        ResponseField.forInt("startRank", "startRank", null, false, null),
        ResponseField.forDouble("winnerPercent", "winnerPercent", null, true, null)
      )

      /**
       * The positional order is __typename, amount, endRank, prizeDisplayText, startRank,
       * winnerPercent, so endRank comes before startRank. Both are Int, so swapping the reads
       * would swap the ranks without any compile error.
       */
      operator fun invoke(reader: ResponseReader): WinnerBreakup = WinnerBreakup(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readObject<Amount>(RESPONSE_FIELDS[1]) { reader ->
          Amount.invoke(reader)
        }!!,
        reader.readInt(RESPONSE_FIELDS[2])!!,
        reader.readString(RESPONSE_FIELDS[3]),
        reader.readInt(RESPONSE_FIELDS[4])!!,
        reader.readDouble(RESPONSE_FIELDS[5])
      )

      fun Mapper(): ResponseFieldMapper<WinnerBreakup> = ResponseFieldMapper { reader ->
        WinnerBreakup.invoke(reader)
      }
    }
  }

    /**
     * Contest card inside ForyouContests with 32 response fields. These include two ID custom
     * scalars, _id and id, two enums, contestCategory and behaviour, and four Currency objects.
     */
    data class DisplayContest(
        val __typename: String = "Contest",
        val _id: String?,
        val isInfiniteEntry: Boolean,
        val currentPrizeDisplayText: String?,
        val isBulkJoinEnabled: Boolean?,
        val contestType: String,
        val contestName: String?,
        val numberOfWinners: Int,
        val prizeAmount: PrizeAmount,
        val winnerBreakup: List<WinnerBreakup>?,
        val currentPrizeAmount: CurrentPrizeAmount?,
        val hasJoined: Boolean,
        val contestSize: Int,
        val currentSize: Int,
        val entryFee: EntryFee,
        val id: String?,
        val isFreeEntry: Boolean,
        val site: String,
        val contestCategory: ContestCategory,
        val teamName: String?,
        val prizeDisplayText: String?,
        val behaviour: Behaviour?,
        val isPartnerContest: Boolean?,
        val effectiveEntryFee: EffectiveEntryFee?,
        val winnerPercent: Int,
        val inviteCode: String,
        val explanation: String?,
        val joinedTeamsCount: Int?,
        val maxAllowedTeams: Int?,
        val isMultipleEntry: Boolean,
        val isGuaranteed: Boolean,
        val match: Match
    ) {
        /**
         * Writes all 32 fields by index, 0 through 31. Nullable objects and enums pass null
         * through safe calls, and enums go out as rawValue.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@DisplayContest.__typename)
                // _id is written through writeCustom with index 1 cast to CustomTypeField. The
                // cast holds because that entry was built with forCustomType and CustomType.ID.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@DisplayContest._id)
                writer.writeBoolean(RESPONSE_FIELDS[2], this@DisplayContest.isInfiniteEntry)
                writer.writeString(RESPONSE_FIELDS[3], this@DisplayContest.currentPrizeDisplayText)
                writer.writeBoolean(RESPONSE_FIELDS[4], this@DisplayContest.isBulkJoinEnabled)
                writer.writeString(RESPONSE_FIELDS[5], this@DisplayContest.contestType)
                writer.writeString(RESPONSE_FIELDS[6], this@DisplayContest.contestName)
                writer.writeInt(RESPONSE_FIELDS[7], this@DisplayContest.numberOfWinners)
                writer.writeObject(RESPONSE_FIELDS[8], this@DisplayContest.prizeAmount.marshaller())
                writer.writeList(RESPONSE_FIELDS[9], this@DisplayContest.winnerBreakup) { item, listItemWriter ->
                    item?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
                writer.writeObject(RESPONSE_FIELDS[10], this@DisplayContest.currentPrizeAmount?.marshaller())
                writer.writeBoolean(RESPONSE_FIELDS[11], this@DisplayContest.hasJoined)
                writer.writeInt(RESPONSE_FIELDS[12], this@DisplayContest.contestSize)
                writer.writeInt(RESPONSE_FIELDS[13], this@DisplayContest.currentSize)
                writer.writeObject(RESPONSE_FIELDS[14], this@DisplayContest.entryFee.marshaller())
                writer.writeCustom(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, this@DisplayContest.id)
                writer.writeBoolean(RESPONSE_FIELDS[16], this@DisplayContest.isFreeEntry)
                writer.writeString(RESPONSE_FIELDS[17], this@DisplayContest.site)
                writer.writeString(RESPONSE_FIELDS[18], this@DisplayContest.contestCategory.rawValue)
                writer.writeString(RESPONSE_FIELDS[19], this@DisplayContest.teamName)
                writer.writeString(RESPONSE_FIELDS[20], this@DisplayContest.prizeDisplayText)
                writer.writeString(RESPONSE_FIELDS[21], this@DisplayContest.behaviour?.rawValue)
                writer.writeBoolean(RESPONSE_FIELDS[22], this@DisplayContest.isPartnerContest)
                writer.writeObject(RESPONSE_FIELDS[23], this@DisplayContest.effectiveEntryFee?.marshaller())
                writer.writeInt(RESPONSE_FIELDS[24], this@DisplayContest.winnerPercent)
                writer.writeString(RESPONSE_FIELDS[25], this@DisplayContest.inviteCode)
                writer.writeString(RESPONSE_FIELDS[26], this@DisplayContest.explanation)
                writer.writeInt(RESPONSE_FIELDS[27], this@DisplayContest.joinedTeamsCount)
                writer.writeInt(RESPONSE_FIELDS[28], this@DisplayContest.maxAllowedTeams)
                writer.writeBoolean(RESPONSE_FIELDS[29], this@DisplayContest.isMultipleEntry)
                writer.writeBoolean(RESPONSE_FIELDS[30], this@DisplayContest.isGuaranteed)
                writer.writeObject(RESPONSE_FIELDS[31], this@DisplayContest.match.marshaller())
            }
        }

        companion object {
            /**
             * invoke and the marshaller use positions in this list. For example, index 15 is id,
             * index 18 is contestCategory and index 31 is match.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("_id", "_id", null, true, CustomType.ID, null),
                ResponseField.forBoolean("isInfiniteEntry", "isInfiniteEntry", null, false, null),
                ResponseField.forString("currentPrizeDisplayText", "currentPrizeDisplayText", null, true, null),
                ResponseField.forBoolean("isBulkJoinEnabled", "isBulkJoinEnabled", null, true, null),
                ResponseField.forString("contestType", "contestType", null, false, null),
                ResponseField.forString("contestName", "contestName", null, true, null),
                ResponseField.forInt("numberOfWinners", "numberOfWinners", null, false, null),
                ResponseField.forObject("prizeAmount", "prizeAmount", null, false, null),
                ResponseField.forList("winnerBreakup", "winnerBreakup", null, true, null),
                ResponseField.forObject("currentPrizeAmount", "currentPrizeAmount", null, true, null),
                ResponseField.forBoolean("hasJoined", "hasJoined", null, false, null),
                ResponseField.forInt("contestSize", "contestSize", null, false, null),
                ResponseField.forInt("currentSize", "currentSize", null, false, null),
                ResponseField.forObject("entryFee", "entryFee", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forBoolean("isFreeEntry", "isFreeEntry", null, false, null),
                ResponseField.forString("site", "site", null, false, null),
                ResponseField.forEnum("contestCategory", "contestCategory", null, false, null),
                ResponseField.forString("teamName", "teamName", null, true, null),
                ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null),
                ResponseField.forEnum("behaviour", "behaviour", null, true, null),
                ResponseField.forBoolean("isPartnerContest", "isPartnerContest", null, true, null),
                ResponseField.forObject("effectiveEntryFee", "effectiveEntryFee", null, true, null),
                ResponseField.forInt("winnerPercent", "winnerPercent", null, false, null),
                ResponseField.forString("inviteCode", "inviteCode", null, false, null),
                ResponseField.forString("explanation", "explanation", null, true, null),
                ResponseField.forInt("joinedTeamsCount", "joinedTeamsCount", null, true, null),
                ResponseField.forInt("maxAllowedTeams", "maxAllowedTeams", null, true, null),
                ResponseField.forBoolean("isMultipleEntry", "isMultipleEntry", null, false, null),
                ResponseField.forBoolean("isGuaranteed", "isGuaranteed", null, false, null),
                ResponseField.forObject("match", "match", null, false, null)
            )

      /**
       * reader.run lets the reads resolve against the reader. The constructor call at the end is
       * the result.
       */
      operator fun invoke(reader: ResponseReader): DisplayContest = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The ID scalars are read as nullable Strings, so a missing _id or id yields null.
        val _id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val isInfiniteEntry = readBoolean(RESPONSE_FIELDS[2])!!
        val currentPrizeDisplayText = readString(RESPONSE_FIELDS[3])
        val isBulkJoinEnabled = readBoolean(RESPONSE_FIELDS[4])
        val contestType = readString(RESPONSE_FIELDS[5])!!
        val contestName = readString(RESPONSE_FIELDS[6])
        val numberOfWinners = readInt(RESPONSE_FIELDS[7])!!
        val prizeAmount = readObject<PrizeAmount>(RESPONSE_FIELDS[8]) { reader ->
          PrizeAmount(reader)
        }!!
        // winnerBreakup may be missing, but when present each entry must be non-null.
        val winnerBreakup = readList<WinnerBreakup>(RESPONSE_FIELDS[9]) { reader ->
          reader.readObject<WinnerBreakup> { reader ->
            WinnerBreakup(reader)
          }
        }?.map { it!! }
        val currentPrizeAmount = readObject<CurrentPrizeAmount>(RESPONSE_FIELDS[10]) { reader ->
          CurrentPrizeAmount(reader)
        }
        val hasJoined = readBoolean(RESPONSE_FIELDS[11])!!
        val contestSize = readInt(RESPONSE_FIELDS[12])!!
        val currentSize = readInt(RESPONSE_FIELDS[13])!!
        val entryFee = readObject<EntryFee>(RESPONSE_FIELDS[14]) { reader ->
          EntryFee(reader)
        }!!
        val id = readCustomType<String>(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField)
        val isFreeEntry = readBoolean(RESPONSE_FIELDS[16])!!
        val site = readString(RESPONSE_FIELDS[17])!!
        // contestCategory is required, so its string gets !! before conversion. behaviour at index
        // 21 is optional and is converted only when present.
        val contestCategory = ContestCategory.safeValueOf(readString(RESPONSE_FIELDS[18])!!)
        val teamName = readString(RESPONSE_FIELDS[19])
        val prizeDisplayText = readString(RESPONSE_FIELDS[20])
        val behaviour = readString(RESPONSE_FIELDS[21])?.let { Behaviour.safeValueOf(it) }
        val isPartnerContest = readBoolean(RESPONSE_FIELDS[22])
        val effectiveEntryFee = readObject<EffectiveEntryFee>(RESPONSE_FIELDS[23]) { reader ->
          EffectiveEntryFee(reader)
        }
        // winnerPercent here is a required Int, unlike WinnerBreakup's nullable Double with the
        // same name.
        val winnerPercent = readInt(RESPONSE_FIELDS[24])!!
        val inviteCode = readString(RESPONSE_FIELDS[25])!!
        val explanation = readString(RESPONSE_FIELDS[26])
        val joinedTeamsCount = readInt(RESPONSE_FIELDS[27])
        val maxAllowedTeams = readInt(RESPONSE_FIELDS[28])
        val isMultipleEntry = readBoolean(RESPONSE_FIELDS[29])!!
        val isGuaranteed = readBoolean(RESPONSE_FIELDS[30])!!
        val match = readObject<Match>(RESPONSE_FIELDS[31]) { reader ->
          Match(reader)
        }!!
        // Positional call with a trailing comma. The 32 arguments must follow property order
        // exactly, since neighbours such as contestSize and currentSize share a type and would
        // still compile if swapped.
        DisplayContest(
          __typename,
          _id,
          isInfiniteEntry,
          currentPrizeDisplayText,
          isBulkJoinEnabled,
          contestType,
          contestName,
          numberOfWinners,
          prizeAmount,
          winnerBreakup,
          currentPrizeAmount,
          hasJoined,
          contestSize,
          currentSize,
          entryFee,
          id,
          isFreeEntry,
          site,
          contestCategory,
          teamName,
          prizeDisplayText,
          behaviour,
          isPartnerContest,
          effectiveEntryFee,
          winnerPercent,
          inviteCode,
          explanation,
          joinedTeamsCount,
          maxAllowedTeams,
          isMultipleEntry,
          isGuaranteed,
          match,
        )
      }
      
      /**
       * The mapper forwards to invoke; ForyouContests reads list items through invoke directly.
       */
      fun Mapper(): ResponseFieldMapper<DisplayContest> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  // A single match entry of the upcoming matches connection.
  data class Edge(
    val __typename: String = "Match",
    val marqueePlayers: MarqueePlayers?,
    val id: Int,
    val name: String,
    val startTime: Date,
    val matchDetail: String?,
    val contestSummary: ContestSummary?,
    val status: MatchStatus,
    val lineupStatus: RoundLineupStatus?,
    val isFantasyLiveMatchAvailable: Boolean?,
    val matchHighlight: MatchHighlight?,
    val squads: List<Squad>,
    val tour: Tour,
    val liveBroadcast: LiveBroadcast?,
    val isNotificationSubscribed: Boolean?,
    val notificationSubscriptions: List<NotificationSubscription>?
  ) {
    /**
     * Sixteen writes in index order. status goes out as rawValue, and lineupStatus and the
     * optional objects go out as null when absent.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], marqueePlayers?.marshaller())
        writer.writeInt(RESPONSE_FIELDS[2], id)
        writer.writeString(RESPONSE_FIELDS[3], name)
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, startTime)
        writer.writeString(RESPONSE_FIELDS[5], matchDetail)
        writer.writeObject(RESPONSE_FIELDS[6], contestSummary?.marshaller())
        writer.writeString(RESPONSE_FIELDS[7], status.rawValue)
        writer.writeString(RESPONSE_FIELDS[8], lineupStatus?.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[9], isFantasyLiveMatchAvailable)
        writer.writeObject(RESPONSE_FIELDS[10], matchHighlight?.marshaller())
        writer.writeList(RESPONSE_FIELDS[11], squads) { value, listItemWriter ->
          value?.forEach { squad -> listItemWriter.writeObject(squad.marshaller()) }
        }
        writer.writeObject(RESPONSE_FIELDS[12], tour.marshaller())
        writer.writeObject(RESPONSE_FIELDS[13], liveBroadcast?.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[14], isNotificationSubscribed)
        writer.writeList(RESPONSE_FIELDS[15], notificationSubscriptions) { value, listItemWriter ->
          value?.forEach { subscription -> listItemWriter.writeObject(subscription.marshaller()) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("marqueePlayers", "marqueePlayers", null, true,
            listOf(ResponseField.Condition.booleanCondition("shouldShowMarqueePlayers", false))),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE,
            null),
        ResponseField.forString("matchDetail", "matchDetail", null, true, null),
        ResponseField.forObject("contestSummary", "contestSummary", null, true, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forEnum("lineupStatus", "lineupStatus", null, true, null),
        ResponseField.forBoolean("isFantasyLiveMatchAvailable",
            "isFantasyLiveMatchAvailable", null, true, null),
        ResponseField.forObject("matchHighlight", "matchHighlight", null, true, null),
        ResponseField.forList("squads", "squads", null, false, null),
        ResponseField.forObject("tour", "tour", null, false, null),
        ResponseField.forObject("liveBroadcast", "liveBroadcast", null, true, null),
        ResponseField.forBoolean("isNotificationSubscribed", "isNotificationSubscribed",
            null, true, null),
        ResponseField.forList("notificationSubscriptions", "notificationSubscriptions",
            null, true, null)
      )

            /**
             * Reads the sixteen fields in index order. Most nested objects get Apollo's reader
             * directly, while liveBroadcast wraps it with onPrepareFromMediaId.of, because
             * LiveBroadcast.invoke takes that type.
             */
            public operator fun invoke(reader: ResponseReader): Edge {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val marqueePlayers = reader.readObject<MarqueePlayers>(RESPONSE_FIELDS[1]){ reader
                        ->
                    MarqueePlayers(reader)
                }
                val id = reader.readInt(RESPONSE_FIELDS[2])!!
                val name = reader.readString(RESPONSE_FIELDS[3])!!
                val startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
                val matchDetail = reader.readString(RESPONSE_FIELDS[5])
                val contestSummary = reader.readObject<ContestSummary>(RESPONSE_FIELDS[6]){ reader
                        ->
                    ContestSummary(reader)
                }
                // status is required and converted with safeValueOf. lineupStatus is optional and
                // is converted through let only when a string is present.
                val status = MatchStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[7])!!)
                val lineupStatus = reader.readString(RESPONSE_FIELDS[8])?.let{ RoundLineupStatus.safeValueOf(it) }
                val isFantasyLiveMatchAvailable = reader.readBoolean(RESPONSE_FIELDS[9])
                val matchHighlight = reader.readObject<MatchHighlight>(RESPONSE_FIELDS[10]){ reader
                        ->
                    MatchHighlight(reader)
                }
                // squads is required, and map { it!! } rejects a null squad.
                val squads = reader.readList<Squad>(RESPONSE_FIELDS[11]){ reader ->
                    reader.readObject<Squad>{ reader
                                        ->
                        Squad(reader)
                        }
                }!!.map { it!! }
                // tour is required, so an edge without one fails the read.
                val tour = reader.readObject<Tour>(RESPONSE_FIELDS[12]){ reader ->
                    Tour(reader)
                }!!
                val liveBroadcast = reader.readObject<LiveBroadcast>(RESPONSE_FIELDS[13]){ reader
                        ->
                    LiveBroadcast(onPrepareFromMediaId.of(reader))
                }
                val isNotificationSubscribed = reader.readBoolean(RESPONSE_FIELDS[14])
                // notificationSubscriptions may be missing, but a present list must not contain
                // null items.
                val notificationSubscriptions = reader.readList<NotificationSubscription>(RESPONSE_FIELDS[15]){ reader ->
                    reader.readObject<NotificationSubscription>{ reader
                                        ->
                        NotificationSubscription(reader)
                        }
                }?.map { it!! }
                // Named arguments tie each value to its property, so this call does not depend on
                // parameter order.
                return Edge(
                        __typename = __typename,
                        marqueePlayers = marqueePlayers,
                        id = id,
                        name = name,
                        startTime = startTime,
                        matchDetail = matchDetail,
                        contestSummary = contestSummary,
                        status = status,
                        lineupStatus = lineupStatus,
                        isFantasyLiveMatchAvailable = isFantasyLiveMatchAvailable,
                        matchHighlight = matchHighlight,
                        squads = squads,
                        tour = tour,
                        liveBroadcast = liveBroadcast,
                        isNotificationSubscribed = isNotificationSubscribed,
                        notificationSubscriptions = notificationSubscriptions
                        )
            }

            /**
             * The mapper wraps the reader-based companion invoke.
             */
            public fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { responseReader ->
                Edge(responseReader)
            }
        }
  }

    /**
     * Custom-match entry: the fields of Edge without marqueePlayers, plus an optional
     * foryouContests at index 15. So each shared field's index is one lower than in Edge; for
     * example id is 1 here and 2 in Edge.
     */
    public data class Edge1(
        public val __typename: String = "Match",
        public val id: Int,
        public val name: String,
        public val startTime: Date,
        public val matchDetail: String?,
        public val contestSummary: ContestSummary1?,
        public val status: MatchStatus,
        public val lineupStatus: RoundLineupStatus?,
        public val isFantasyLiveMatchAvailable: Boolean?,
        public val matchHighlight: MatchHighlight1?,
        public val squads: List<Squad1>,
        public val tour: Tour1,
        public val liveBroadcast: LiveBroadcast1?,
        public val isNotificationSubscribed: Boolean?,
        public val notificationSubscriptions: List<NotificationSubscription1>?,
        public val foryouContests: ForyouContests?
    ) {
        /**
         * Writes the sixteen fields in index order, ending with foryouContests through a safe
         * call.
         */
        public fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeInt(RESPONSE_FIELDS[1], id)
                    writer.writeString(RESPONSE_FIELDS[2], name)
                    writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField,
                            startTime)
                    writer.writeString(RESPONSE_FIELDS[4], matchDetail)
                    writer.writeObject(RESPONSE_FIELDS[5], contestSummary?.marshaller())
                    writer.writeString(RESPONSE_FIELDS[6], status.rawValue)
                    writer.writeString(RESPONSE_FIELDS[7], lineupStatus?.rawValue)
                    writer.writeBoolean(RESPONSE_FIELDS[8], isFantasyLiveMatchAvailable)
                    writer.writeObject(RESPONSE_FIELDS[9], matchHighlight?.marshaller())
                    writer.writeList(RESPONSE_FIELDS[10], squads) { values, listItemWriter ->
                        values?.forEach { item ->
                            listItemWriter.writeObject(item.marshaller())
                        }
                    }
                    writer.writeObject(RESPONSE_FIELDS[11], tour.marshaller())
                    writer.writeObject(RESPONSE_FIELDS[12], liveBroadcast?.marshaller())
                    writer.writeBoolean(RESPONSE_FIELDS[13], isNotificationSubscribed)
                    writer.writeList(RESPONSE_FIELDS[14], notificationSubscriptions) { values, listItemWriter ->
                        values?.forEach { item ->
                            listItemWriter.writeObject(item.marshaller())
                        }
                    }
                    writer.writeObject(RESPONSE_FIELDS[15], foryouContests?.marshaller())
                }

        public companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id", "id", null, false, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forCustomType("startTime", "startTime", null, false,
                            CustomType.DATE, null),
                    ResponseField.forString("matchDetail", "matchDetail", null, true, null),
                    ResponseField.forObject("contestSummary", "contestSummary", null, true, null),
                    ResponseField.forEnum("status", "status", null, false, null),
                    ResponseField.forEnum("lineupStatus", "lineupStatus", null, true, null),
                    ResponseField.forBoolean("isFantasyLiveMatchAvailable",
                            "isFantasyLiveMatchAvailable", null, true, null),
                    ResponseField.forObject("matchHighlight", "matchHighlight", null, true, null),
                    ResponseField.forList("squads", "squads", null, false, null),
                    ResponseField.forObject("tour", "tour", null, false, null),
                    ResponseField.forObject("liveBroadcast", "liveBroadcast", null, true, null),
                    ResponseField.forBoolean("isNotificationSubscribed",
                            "isNotificationSubscribed", null, true, null),
                    ResponseField.forList("notificationSubscriptions",
                            "notificationSubscriptions", null, true, null),
                    ResponseField.forObject("foryouContests", "foryouContests", null, true, null)
                    )

      /**
       * Reads the fields in index order. Squad1 and ForyouContests receive wrapped readers, and
       * the other nested objects receive Apollo's reader directly.
       */
      operator fun invoke(reader: ResponseReader): Edge1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val matchDetail = reader.readString(RESPONSE_FIELDS[4])
        val contestSummary = reader.readObject<ContestSummary1>(RESPONSE_FIELDS[5]) { ContestSummary1.invoke(it) }
        val status = MatchStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[6])!!)
        val lineupStatus = reader.readString(RESPONSE_FIELDS[7])?.let { RoundLineupStatus.safeValueOf(it) }
        val isFantasyLiveMatchAvailable = reader.readBoolean(RESPONSE_FIELDS[8])
        val matchHighlight = reader.readObject<MatchHighlight1>(RESPONSE_FIELDS[9]) { MatchHighlight1.invoke(it) }
        // Each squad reader is wrapped before Squad1.invoke, and map { it!! } rejects null squads.
        val squads = reader.readList<Squad1>(RESPONSE_FIELDS[10]) { listItemReader ->
          listItemReader.readObject<Squad1> { Squad1.invoke(onPrepareFromMediaId.of(it)) }
        }!!.map { it!! }
        val tour = reader.readObject<Tour1>(RESPONSE_FIELDS[11]) { Tour1.invoke(it) }!!
        val liveBroadcast = reader.readObject<LiveBroadcast1>(RESPONSE_FIELDS[12]) { LiveBroadcast1.invoke(it) }
        val isNotificationSubscribed = reader.readBoolean(RESPONSE_FIELDS[13])
        val notificationSubscriptions = reader.readList<NotificationSubscription1>(RESPONSE_FIELDS[14]) { listItemReader ->
          listItemReader.readObject<NotificationSubscription1> { NotificationSubscription1.invoke(it) }
        }?.map { it!! }
        // foryouContests is optional, and its nested reader is wrapped with
        // onPrepareFromMediaId.of before ForyouContests reads it.
        val foryouContests = reader.readObject<ForyouContests>(RESPONSE_FIELDS[15]) { ForyouContests.invoke(onPrepareFromMediaId.of(it)) }
        // The positional arguments must follow Edge1's property order, sixteen values in all.
        return Edge1(__typename, id, name, startTime, matchDetail, contestSummary, status, lineupStatus,
                     isFantasyLiveMatchAvailable, matchHighlight, squads, tour, liveBroadcast,
                     isNotificationSubscribed, notificationSubscriptions, foryouContests)
      }

      /**
       * The mapper forwards to invoke and adds no logic of its own.
       */
      fun Mapper(): ResponseFieldMapper<Edge1> {
        return ResponseFieldMapper.invoke { invoke(it) }
      }
    }
    }

  /**
   * Match inside a suggested tour. It has Edge1's fields minus foryouContests, fifteen in all, and
   * its own Squad2, Tour3, LiveBroadcast2 and notification variants.
   */
  data class Match1(
    val __typename: String = "Match",
    val id: Int,
    val name: String,
    val startTime: Date,
    val matchDetail: String?,
    val contestSummary: ContestSummary2?,
    val status: MatchStatus,
    val lineupStatus: RoundLineupStatus?,
    val isFantasyLiveMatchAvailable: Boolean?,
    val matchHighlight: MatchHighlight2?,
    val squads: List<Squad2>,
    val tour: Tour3,
    val liveBroadcast: LiveBroadcast2?,
    val isNotificationSubscribed: Boolean?,
    val notificationSubscriptions: List<NotificationSubscription2>?
  ) {
    companion object {
      /**
       * Indices run from 0 to 14. squads at index 10 and tour at index 11 are required, while the
       * nested objects around them are optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
          ResponseField.forString("matchDetail", "matchDetail", null, true, null),
          ResponseField.forObject("contestSummary", "contestSummary", null, true, null),
          ResponseField.forEnum("status", "status", null, false, null),
          ResponseField.forEnum("lineupStatus", "lineupStatus", null, true, null),
          ResponseField.forBoolean("isFantasyLiveMatchAvailable", "isFantasyLiveMatchAvailable", null, true, null),
          ResponseField.forObject("matchHighlight", "matchHighlight", null, true, null),
          ResponseField.forList("squads", "squads", null, false, null),
          ResponseField.forObject("tour", "tour", null, false, null),
          ResponseField.forObject("liveBroadcast", "liveBroadcast", null, true, null),
          ResponseField.forBoolean("isNotificationSubscribed", "isNotificationSubscribed", null, true, null),
          ResponseField.forList("notificationSubscriptions", "notificationSubscriptions", null, true, null))

            // Reads a match from a response in the order of RESPONSE_FIELDS
            operator fun invoke(reader: ResponseReader): Match1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readInt(RESPONSE_FIELDS[1])!!
                val name = readString(RESPONSE_FIELDS[2])!!
                val startTime = readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
                val matchDetail = readString(RESPONSE_FIELDS[4])
                val contestSummary = readObject<ContestSummary2>(RESPONSE_FIELDS[5]) {
                    ContestSummary2(it)
                }
                // status must be present before safeValueOf runs; lineupStatus is converted only
                // when present.
                val status = MatchStatus.safeValueOf(readString(RESPONSE_FIELDS[6])!!)
                val lineupStatus = readString(RESPONSE_FIELDS[7])?.let { RoundLineupStatus.safeValueOf(it) }
                val isFantasyLiveMatchAvailable = readBoolean(RESPONSE_FIELDS[8])
                val matchHighlight = readObject<MatchHighlight2>(RESPONSE_FIELDS[9]) {
                    MatchHighlight2(it)
                }
                // Squad2 items are built from wrapped readers, and null squads are rejected.
                val squads = readList<Squad2>(RESPONSE_FIELDS[10]) { listItemReader ->
                    listItemReader.readObject<Squad2> {
                        Squad2(onPrepareFromMediaId.of(it))
                    }
                }!!.map { it!! }
                // tour is required, so the !! fails the read when it is missing.
                val tour = readObject<Tour3>(RESPONSE_FIELDS[11]) {
                    Tour3(it)
                }!!
                val liveBroadcast = readObject<LiveBroadcast2>(RESPONSE_FIELDS[12]) {
                    LiveBroadcast2(it)
                }
                val isNotificationSubscribed = readBoolean(RESPONSE_FIELDS[13])
                val notificationSubscriptions = readList<NotificationSubscription2>(RESPONSE_FIELDS[14]) { listItemReader ->
                    listItemReader.readObject<NotificationSubscription2> {
                        NotificationSubscription2(it)
                    }
                }?.map { it!! }
                // Positional construction with fifteen arguments in property order.
                Match1(__typename, id, name, startTime, matchDetail, contestSummary,
                    status, lineupStatus, isFantasyLiveMatchAvailable, matchHighlight, squads, tour,
                    liveBroadcast, isNotificationSubscribed, notificationSubscriptions)
            }

            /**
             * The mapper forwards to the reader-based invoke.
             */
            fun Mapper(): ResponseFieldMapper<Match1> = ResponseFieldMapper {
                invoke(it)
            }
        }
        // Writes this match back into a response in the order of RESPONSE_FIELDS
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Match1.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@Match1.id)
            writer.writeString(RESPONSE_FIELDS[2], this@Match1.name)
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Match1.startTime)
            writer.writeString(RESPONSE_FIELDS[4], this@Match1.matchDetail)
            writer.writeObject(RESPONSE_FIELDS[5], this@Match1.contestSummary?.marshaller())
            writer.writeString(RESPONSE_FIELDS[6], this@Match1.status.rawValue)
            writer.writeString(RESPONSE_FIELDS[7], this@Match1.lineupStatus?.rawValue)
            writer.writeBoolean(RESPONSE_FIELDS[8], this@Match1.isFantasyLiveMatchAvailable)
            writer.writeObject(RESPONSE_FIELDS[9], this@Match1.matchHighlight?.marshaller())
            // Writes squads item by item, with each Squad2 using its own marshaller.
            writer.writeList(RESPONSE_FIELDS[10],
                this@Match1.squads) { list, listItemWriter ->
                list?.forEach { item ->
                    listItemWriter.writeObject(item.marshaller())
                }
            }
            writer.writeObject(RESPONSE_FIELDS[11], this@Match1.tour.marshaller())
            writer.writeObject(RESPONSE_FIELDS[12], this@Match1.liveBroadcast?.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[13], this@Match1.isNotificationSubscribed)
            // Writes the optional subscription list. A null list gives no item writes through the
            // safe call.
            writer.writeList(RESPONSE_FIELDS[14],
                this@Match1.notificationSubscriptions) { list, listItemWriter ->
                list?.forEach { item ->
                    listItemWriter.writeObject(item.marshaller())
                }
            }
        }
  }
}
