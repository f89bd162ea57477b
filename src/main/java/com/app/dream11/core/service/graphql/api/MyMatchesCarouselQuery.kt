/*
 * Defines a GraphQL query for the Apollo client that asks for one site, by slug, with its carousel
 * background images and a page of matches that includes squads, tour and broadcast details. It
 * maps the JSON response into a tree of immutable data classes. On the request side, the
 * constructor arguments feed the variables object, and composeRequestBody pairs those variables
 * with QUERY_DOCUMENT. On the response side, parse hands the bytes to
 * SimpleOperationResponseParser, which calls responseFieldMapper and builds Data, then Site, then
 * Matches, then each Edge and its children through their companion invoke functions. Every nested
 * class keeps a RESPONSE_FIELDS array that its reader and its marshaller index in the same order.
 * The showJoinCount variable switches each match between two groups of optional fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.CompareDate
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException
import java.util.Date

/**
 * Holds the request variables and exposes the Apollo Query contract. Only slug is required.
 * startTime and showJoinCount default to Input.absent(), and an absent variable is left out of the
 * request entirely. When showJoinCount is absent, the server uses the query's own default of true.
 * Because this is a data class, two instances with equal slug and Input values compare equal.
 */
data class MyMatchesCarouselQuery(
  val slug: String,
  val startTime: Input<CompareDate> = Input.absent(),
  val showJoinCount: Input<Boolean> = Input.absent()
) : Query<MyMatchesCarouselQuery.Data, MyMatchesCarouselQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Gives the plain map that the response reader consults for variable values. Example: slug
    // "abc" with both inputs absent yields {slug=abc}. The same slug with Input.optional(false)
    // for showJoinCount yields {slug=abc, showJoinCount=false}.
    override fun valueMap() = mutableMapOf<String, Any?>().apply { 
      put("slug", slug)
      // The check is on defined, not on null. A defined Input whose value is null still puts the
      // key with a null value, which differs from leaving the key out.
      if (startTime.defined) {
        put("startTime", startTime.value)
      }
      // Same rule as startTime: the key is written only when the caller supplied the Input. This
      // lets the server-side default of true apply when the Input is absent.
      if (showJoinCount.defined) {
        put("showJoinCount", showJoinCount.value)
      }
    }
    
    // Writes the same variables into the JSON request body. It must stay consistent with valueMap
    // so that the request sent and the variables used while reading the response agree.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("slug", slug)
      if (startTime.defined) {
        // CompareDate is written as a nested input object through its own marshaller. If the value
        // is null, the safe call passes null and the field is sent as null.
        writer.writeObject("startTime", startTime.value?.marshaller())
      }
      if (showJoinCount.defined) {
        // The value can be null here when the Input is defined with no value, so writeBoolean
        // receives a nullable Boolean.
        writer.writeBoolean("showJoinCount", showJoinCount.value)
      }
    }
  }

  /**
   * Returns the whitespace-minified text built once in the companion object. It is shared by all
   * instances.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the same variables object on every call, so its valueMap and marshaller always reflect
   * the constructor values.
   */
  override fun variables(): Operation.Variables  = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data and the wrapped type are the same here, so the parsed data is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The entry point the parser uses to turn the root JSON object into Data. From there, each
   * nested class reads its own fields.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Every other parse overload ends up here. The scalarTypeAdapters passed in supply the adapter
   * that readCustomType uses for CustomType.DATE when Edge.startTime is read.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload can do the work.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so any custom scalar adapter must be supplied through the
   * two-argument overload instead.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Builds the body with automatic persisted queries off and the full query document included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose whether the request uses persisted queries and whether the query text
   * is sent. All three arguments go unchanged to OperationRequestBodyComposer.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ):
      ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Returns the fixed identifier from the companion object. The identifier is not derived from the
   * instance's variables.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Root of the response. The query selects one field, site, and it is non-null.
   */
  data class Data(
    val site: Site
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], site.marshaller())
    }

    companion object {
      /**
       * The arguments map records that site takes its slug argument from the slug variable, the
       * same way the query document does.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("site",
          "site", mapOf<String, Any>("slug" to mapOf<String, Any>("kind" to "Variable",
          "variableName" to "slug")), false, null))

      /**
       * A null or missing site makes the !! throw NullPointerException during parsing. Partial
       * data is never returned for this root.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val site = reader.readObject<Site>(RESPONSE_FIELDS[0]) { reader ->
          Site(reader)
        }!!
        return Data(site)
      }

      /**
       * Builds the same reader as invoke does, wrapped as a ResponseFieldMapper for callers that
       * need one.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  /**
   * Holds one site. The __typename default is replaced by whatever string the response carries,
   * because invoke passes the value it read.
   */
  data class Site(
    val __typename: String = "Site",
    val slug: String,
    val name: String,
    val myMatchesCarouselBG: List<MyMatchesCarouselBG>,
    val matches: Matches
  ) {
    /**
     * Writes fields in the same index order used by invoke. Reordering RESPONSE_FIELDS would
     * misalign both.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], slug)
      writer.writeString(RESPONSE_FIELDS[2], name)
      // Each background item writes itself through its own marshaller as one list element.
      writer.writeList(RESPONSE_FIELDS[3], myMatchesCarouselBG) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      writer.writeObject(RESPONSE_FIELDS[4], matches.marshaller())
    }

    companion object {
      /**
       * Index 4 has response name matches but field name myMatches, matching the alias in the
       * query. The reader looks up the JSON key matches. The page, first and orderBy literals are
       * stored as strings here, and startTime refers to the query variable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("slug", "slug", null, false,
          null), ResponseField.forString("name", "name", null, false, null),
          ResponseField.forList("myMatchesCarouselBG", "myMatchesCarouselBG", null, false, null),
          ResponseField.forObject("matches", "myMatches", mapOf<String, Any>("page" to "0",
          "first" to "5", "orderBy" to mapOf<String, Any>("field" to "UPDATED_TIME", "sort" to
          "DESC"), "startTime" to mapOf<String, Any>("kind" to "Variable", "variableName" to
          "startTime")), false, null))

      /**
       * Every field here is required. Any null among __typename, slug, name, the background list
       * or matches fails the !! and aborts the parse.
       */
      operator fun invoke(reader: ResponseReader): Site {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val slug = reader.readString(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        // The outer !! rejects a missing list. The map with it!! also rejects a null element, so
        // the list is non-null and free of nulls. An empty JSON array gives an empty list.
        val myMatchesCarouselBG = reader.readList<MyMatchesCarouselBG>(RESPONSE_FIELDS[3]) {
            reader -> reader.readObject<MyMatchesCarouselBG> { reader ->
          MyMatchesCarouselBG(reader)
        } }!!.map { it!! }
        val matches = reader.readObject<Matches>(RESPONSE_FIELDS[4]) { reader ->
          Matches(reader)
        }!!
        return Site(__typename, slug, name, myMatchesCarouselBG, matches)
      }

      fun Mapper(): ResponseFieldMapper<Site> = ResponseFieldMapper.invoke { Site(it) }
    }
  }

  /**
   * One background image entry, carrying only its type name and src.
   */
  data class MyMatchesCarouselBG(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("src", "src", null, false,
          null))

      /**
       * Both fields are required, and a null for either throws during parsing.
       */
      operator fun invoke(reader: ResponseReader): MyMatchesCarouselBG {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return MyMatchesCarouselBG(__typename, src)
      }

      fun Mapper(): ResponseFieldMapper<MyMatchesCarouselBG> = ResponseFieldMapper.invoke {
        MyMatchesCarouselBG(it)
      }
    }
  }

  /**
   * A page of matches. Unlike the other lists, edges is typed List<Edge?> and can contain null
   * entries.
   */
  data class Matches(
    val __typename: String = "PaginatedMyMatches",
    val edges: List<Edge?>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The safe call writes a null element for a null edge instead of skipping it, so list
      // positions are preserved.
      writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forList("edges", "edges", null, false,
          null))

      operator fun invoke(reader: ResponseReader): Matches {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The list itself must be present. No map with it!! follows, so a null JSON element stays
        // as a null entry in edges.
        val edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge> { reader ->
            Edge(reader)
          }
        }!!
        return Matches(__typename, edges)
      }

      fun Mapper(): ResponseFieldMapper<Matches> = ResponseFieldMapper.invoke { Matches(it) }
    }
  }

  /**
   * One match in the page. The fields fall into two groups that depend on showJoinCount.
   * joinedContestsCount, winningsAmount and noOfTeams are requested when it is true.
   * contestSummary and roundInvitations are requested when it is false. The fields of the group
   * not requested come back null.
   */
  data class Edge(
    val __typename: String = "Match",
    val id: Int,
    val name: String,
    val startTime: Date,
    val matchDetail: String?,
    val joinedContestsCount: Int?,
    val winningsAmount: Double?,
    val noOfTeams: Int?,
    val contestSummary: ContestSummary?,
    val roundInvitations: RoundInvitations?,
    val status: MatchStatus,
    val lineupStatus: RoundLineupStatus?,
    val isFantasyLiveMatchAvailable: Boolean?,
    val matchHighlight: MatchHighlight?,
    val squads: List<Squad>,
    val tour: Tour,
    val liveBroadcast: LiveBroadcast?
  ) {
    /**
     * Writes all 17 fields in RESPONSE_FIELDS order. Nullable fields are passed as null, and enums
     * are written back as their raw strings.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      // The cast is needed because only CustomTypeField carries the custom scalar type that
      // writeCustom uses to pick its adapter.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
      writer.writeString(RESPONSE_FIELDS[4], matchDetail)
      writer.writeInt(RESPONSE_FIELDS[5], joinedContestsCount)
      writer.writeDouble(RESPONSE_FIELDS[6], winningsAmount)
      writer.writeInt(RESPONSE_FIELDS[7], noOfTeams)
      writer.writeObject(RESPONSE_FIELDS[8], contestSummary?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], roundInvitations?.marshaller())
      // Writes the enum's rawValue rather than its Kotlin name, so the server string read in
      // invoke is what gets written back.
      writer.writeString(RESPONSE_FIELDS[10], status.rawValue)
      writer.writeString(RESPONSE_FIELDS[11], lineupStatus?.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[12], isFantasyLiveMatchAvailable)
      writer.writeObject(RESPONSE_FIELDS[13], matchHighlight?.marshaller())
      writer.writeList(RESPONSE_FIELDS[14], squads) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      writer.writeObject(RESPONSE_FIELDS[15], tour.marshaller())
      writer.writeObject(RESPONSE_FIELDS[16], liveBroadcast?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forCustomType("startTime", "startTime",  null, false,
          CustomType.DATE, null), ResponseField.forString("matchDetail", "matchDetail", null, true,
          null), ResponseField.forInt("joinedContestsCount", "joinedContestsCount", null, true,
          listOf(ResponseField.Condition.booleanCondition("showJoinCount", false))),
          ResponseField.forDouble("winningsAmount", "winningsAmount", null, true,
          listOf(ResponseField.Condition.booleanCondition("showJoinCount", false))),
          ResponseField.forInt("noOfTeams", "noOfTeams", null, true,
          listOf(ResponseField.Condition.booleanCondition("showJoinCount", false))),
          ResponseField.forObject("contestSummary", "contestSummary", null, true,
          listOf(ResponseField.Condition.booleanCondition("showJoinCount", true))),
          ResponseField.forObject("roundInvitations", "roundInvitations", null, true,
          listOf(ResponseField.Condition.booleanCondition("showJoinCount", true))),
          ResponseField.forEnum("status", "status", null, false, null),
          ResponseField.forEnum("lineupStatus", "lineupStatus", null, true, null),
          ResponseField.forBoolean("isFantasyLiveMatchAvailable", "isFantasyLiveMatchAvailable",
          null, true, null), ResponseField.forObject("matchHighlight", "matchHighlight", null,
          true, null), ResponseField.forList("squads", "squads", null, false, null),
          ResponseField.forObject("tour", "tour", null, false, null),
          ResponseField.forObject("liveBroadcast", "liveBroadcast", null, true, null))

      /**
       * Reads fields in RESPONSE_FIELDS order. id, name, startTime, status, squads and tour are
       * required and throw on null. Every other field may come back null.
       */
      operator fun invoke(reader: ResponseReader): Edge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        // Parses the DATE scalar into java.util.Date through the adapter registered for
        // CustomType.DATE. A null value fails the !!.
        val startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val matchDetail = reader.readString(RESPONSE_FIELDS[4])
        // Nullable because the field is nullable and also depends on showJoinCount. A null here
        // can mean either that the server sent no value or that the field was skipped.
        val joinedContestsCount = reader.readInt(RESPONSE_FIELDS[5])
        val winningsAmount = reader.readDouble(RESPONSE_FIELDS[6])
        val noOfTeams = reader.readInt(RESPONSE_FIELDS[7])
        // Present only in the skip-branch of showJoinCount. The reader returns null when the
        // object is missing.
        val contestSummary = reader.readObject<ContestSummary>(RESPONSE_FIELDS[8]) { reader ->
          ContestSummary(reader)
        }
        val roundInvitations = reader.readObject<RoundInvitations>(RESPONSE_FIELDS[9]) { reader ->
          RoundInvitations(reader)
        }
        // The raw string must be present. Its conversion to MatchStatus goes through safeValueOf
        // rather than valueOf.
        val status = reader.readString(RESPONSE_FIELDS[10])!!.let { MatchStatus.safeValueOf(it) }
        // The safe call leaves lineupStatus null when the response has no value, instead of
        // calling safeValueOf.
        val lineupStatus = reader.readString(RESPONSE_FIELDS[11])?.let {
            RoundLineupStatus.safeValueOf(it) }
        val isFantasyLiveMatchAvailable = reader.readBoolean(RESPONSE_FIELDS[12])
        val matchHighlight = reader.readObject<MatchHighlight>(RESPONSE_FIELDS[13]) { reader ->
          MatchHighlight(reader)
        }
        // Same strictness as the background list: both the list and every element must be
        // non-null.
        val squads = reader.readList<Squad>(RESPONSE_FIELDS[14]) { reader ->
          reader.readObject<Squad> { reader ->
            Squad(reader)
          }
        }!!.map { it!! }
        // tour is required, so a missing object throws rather than leaving it null.
        val tour = reader.readObject<Tour>(RESPONSE_FIELDS[15]) { reader ->
          Tour(reader)
        }!!
        // Optional. A null object leaves liveBroadcast null without an error.
        val liveBroadcast = reader.readObject<LiveBroadcast>(RESPONSE_FIELDS[16]) { reader ->
          LiveBroadcast(reader)
        }
        return Edge(__typename, id, name, startTime, matchDetail, joinedContestsCount, winningsAmount,
            noOfTeams, contestSummary, roundInvitations, status, lineupStatus,
            isFantasyLiveMatchAvailable, matchHighlight, squads, tour, liveBroadcast)
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke { Edge(it) }
    }
  }

  /**
   * Summary shown in place of the join counts when showJoinCount is false. Both tag and
   * amountInWords are required whenever the object itself is present.
   */
  data class ContestSummary(
    val __typename: String = "ContestSummary",
    val tag: String,
    val amountInWords: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], tag)
      writer.writeString(RESPONSE_FIELDS[2], amountInWords)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("tag", "tag", null, false,
          null), ResponseField.forString("amountInWords", "amountInWords", null, false, null))

      /**
       * Reads three required strings. A null in any of them aborts parsing of the whole response.
       */
      operator fun invoke(reader: ResponseReader): ContestSummary {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val tag = reader.readString(RESPONSE_FIELDS[1])!!
        val amountInWords = reader.readString(RESPONSE_FIELDS[2])!!
        return ContestSummary(__typename, tag, amountInWords)
      }

      fun Mapper(): ResponseFieldMapper<ContestSummary> = ResponseFieldMapper.invoke {
        ContestSummary(it)
      }
    }
  }

  /**
   * The object is present only when showJoinCount is false. Its invitations count may be null even
   * when the object exists.
   */
  data class RoundInvitations(
    val __typename: String = "RoundInvitations",
    val invitations: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], invitations)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forInt("invitations", "invitations", null,
          true, null))

      /**
       * Only __typename is required here. A null invitations value passes through unchanged.
       */
      operator fun invoke(reader: ResponseReader): RoundInvitations {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val invitations = reader.readInt(RESPONSE_FIELDS[1])
        return RoundInvitations(__typename, invitations)
      }

      fun Mapper(): ResponseFieldMapper<RoundInvitations> = ResponseFieldMapper.invoke {
        RoundInvitations(it)
      }
    }
  }

  /**
   * Optional highlight for a match. When present, text and color are both required strings.
   */
  data class MatchHighlight(
    val __typename: String = "MatchHighlight",
    val text: String,
    val color: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], text)
      writer.writeString(RESPONSE_FIELDS[2], color)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("text", "text", null, false,
          null), ResponseField.forString("color", "color", null, false, null))

      /**
       * A highlight object with a null text or color throws. To be left out, it must be null as a
       * whole in the response.
       */
      operator fun invoke(reader: ResponseReader): MatchHighlight {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val text = reader.readString(RESPONSE_FIELDS[1])!!
        val color = reader.readString(RESPONSE_FIELDS[2])!!
        return MatchHighlight(__typename, text, color)
      }

      fun Mapper(): ResponseFieldMapper<MatchHighlight> = ResponseFieldMapper.invoke {
        MatchHighlight(it)
      }
    }
  }

  /**
   * One team in a match. squadColorPalette and fullName may be null, and every other field is
   * required.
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
    /**
     * The two image lists write each element through the element's own marshaller, in the same
     * index order as invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], squadColorPalette)
      writer.writeInt(RESPONSE_FIELDS[2], id)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeString(RESPONSE_FIELDS[4], shortName)
      writer.writeList(RESPONSE_FIELDS[5], flag) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[6], flagWithName) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      writer.writeString(RESPONSE_FIELDS[7], fullName)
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
       * Reads fields in RESPONSE_FIELDS order. The flag and flagWithName lists must be present and
       * must not contain null elements.
       */
      operator fun invoke(reader: ResponseReader): Squad {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val squadColorPalette = reader.readString(RESPONSE_FIELDS[1])
        val id = reader.readInt(RESPONSE_FIELDS[2])!!
        val name = reader.readString(RESPONSE_FIELDS[3])!!
        val shortName = reader.readString(RESPONSE_FIELDS[4])!!
        // map with it!! turns the reader's List<Flag?> into List<Flag> and throws on the first
        // null element.
        val flag = reader.readList<Flag>(RESPONSE_FIELDS[5]) { reader ->
          reader.readObject<Flag> { reader ->
            Flag(reader)
          }
        }!!.map { it!! }
        val flagWithName = reader.readList<FlagWithName>(RESPONSE_FIELDS[6]) { reader ->
          reader.readObject<FlagWithName> { reader ->
            FlagWithName(reader)
          }
        }!!.map { it!! }
        val fullName = reader.readString(RESPONSE_FIELDS[7])
        return Squad(__typename, squadColorPalette, id, name, shortName, flag, flagWithName,
            fullName)
      }

      fun Mapper(): ResponseFieldMapper<Squad> = ResponseFieldMapper.invoke { Squad(it) }
    }
  }

  /**
   * Has the same shape as Artwork, but stays a separate class because it belongs to the flag
   * selection inside Squad.
   */
  data class Flag(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("src", "src", null, false,
          null))

      operator fun invoke(reader: ResponseReader): Flag {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Flag(__typename, src)
      }

      fun Mapper(): ResponseFieldMapper<Flag> = ResponseFieldMapper.invoke { Flag(it) }
    }
  }

  /**
   * Has the same shape as Flag, but stays a separate class for the flagWithName selection. The two
   * lists are read independently.
   */
  data class FlagWithName(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("src", "src", null, false,
          null))

      operator fun invoke(reader: ResponseReader): FlagWithName {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return FlagWithName(__typename, src)
      }

      fun Mapper(): ResponseFieldMapper<FlagWithName> = ResponseFieldMapper.invoke {
        FlagWithName(it)
      }
    }
  }

  /**
   * The tour a match belongs to. Only tourDisplayTag may be null.
   */
  data class Tour(
    val __typename: String = "Tour",
    val id: Int,
    val name: String,
    val slug: String,
    val tourDisplayTag: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], slug)
      writer.writeString(RESPONSE_FIELDS[4], tourDisplayTag)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("slug", "slug", null, false, null),
          ResponseField.forString("tourDisplayTag", "tourDisplayTag", null, true, null))

      /**
       * Reads id, name and slug as required values, so a null among them fails the parse.
       * tourDisplayTag is passed through as nullable.
       */
      operator fun invoke(reader: ResponseReader): Tour {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val slug = reader.readString(RESPONSE_FIELDS[3])!!
        val tourDisplayTag = reader.readString(RESPONSE_FIELDS[4])
        return Tour(__typename, id, name, slug, tourDisplayTag)
      }

      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper.invoke { Tour(it) }
    }
  }

  /**
   * Optional broadcast data for a match. When the object is present, its artwork list must be
   * present and contain no null elements.
   */
  data class LiveBroadcast(
    val __typename: String = "BroadcastChannel",
    val artwork: List<Artwork>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], artwork) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forList("artwork", "artwork", null, false,
          null))

      /**
       * An empty artwork array gives an empty list. A missing array or a null element throws.
       */
      operator fun invoke(reader: ResponseReader): LiveBroadcast {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val artwork = reader.readList<Artwork>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Artwork> { reader ->
            Artwork(reader)
          }
        }!!.map { it!! }
        return LiveBroadcast(__typename, artwork)
      }

      fun Mapper(): ResponseFieldMapper<LiveBroadcast> = ResponseFieldMapper.invoke {
        LiveBroadcast(it)
      }
    }
  }

  /**
   * One image entry under liveBroadcast, with a required src.
   */
  data class Artwork(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("src", "src", null, false,
          null))

      /**
       * Both strings are required, and a null for either throws during parsing.
       */
      operator fun invoke(reader: ResponseReader): Artwork {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Artwork(__typename, src)
      }

      fun Mapper(): ResponseFieldMapper<Artwork> = ResponseFieldMapper.invoke { Artwork(it) }
    }
  }

  /**
   * Constants shared by every instance: the fixed identifier, the minified query text and the
   * operation name.
   */
  companion object {
    /**
     * Returned unchanged by operationId(). This code treats it as an opaque string.
     */
    const val OPERATION_ID: String =
        "9bd93ad51e5023199e10f9a14eb993cbf875376388dc644978dadbb2107a0f5b"

    /**
     * The field list, aliases, arguments and directives in this text must match the
     * RESPONSE_FIELDS arrays above. The readers find fields by those response names, for example
     * the alias matches and the showJoinCount conditions. The minifier collapses the whitespace of
     * this text once, when the companion is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query MyMatchesCarousel(\$slug: String!, \$startTime: CompareDate, \$showJoinCount: Boolean = true) {\n" +
        "  site(slug: \$slug) {\n" +
        "    __typename\n" +
        "    slug\n" +
        "    name\n" +
        "    myMatchesCarouselBG {\n" +
        "      __typename\n" +
        "      src\n" +
        "    }\n" +
        "    matches: myMatches(page: 0, first: 5, orderBy: {field: UPDATED_TIME, sort: DESC}, startTime: \$startTime) {\n" +
        "      __typename\n" +
        "      edges {\n" +
        "        __typename\n" +
        "        id\n" +
        "        name\n" +
        "        startTime\n" +
        "        matchDetail\n" +
        "        joinedContestsCount @include(if: \$showJoinCount)\n" +
        "        winningsAmount @include(if: \$showJoinCount)\n" +
        "        noOfTeams @include(if: \$showJoinCount)\n" +
        "        contestSummary @skip(if: \$showJoinCount) {\n" +
        "          __typename\n" +
        "          tag\n" +
        "          amountInWords\n" +
        "        }\n" +
        "        roundInvitations @skip(if: \$showJoinCount) {\n" +
        "          __typename\n" +
        "          invitations\n" +
        "        }\n" +
        "        status\n" +
        "        lineupStatus\n" +
        "        isFantasyLiveMatchAvailable\n" +
        "        matchHighlight {\n" +
        "          __typename\n" +
        "          text\n" +
        "          color\n" +
        "        }\n" +
        "        squads {\n" +
        "          __typename\n" +
        "          squadColorPalette\n" +
        "          id\n" +
        "          name\n" +
        "          shortName\n" +
        "          flag {\n" +
        "            __typename\n" +
        "            src\n" +
        "          }\n" +
        "          flagWithName {\n" +
        "            __typename\n" +
        "            src\n" +
        "          }\n" +
        "          fullName\n" +
        "        }\n" +
        "        tour {\n" +
        "          __typename\n" +
        "          id\n" +
        "          name\n" +
        "          slug\n" +
        "          tourDisplayTag\n" +
        "        }\n" +
        "        liveBroadcast {\n" +
        "          __typename\n" +
        "          artwork {\n" +
        "            __typename\n" +
        "            src\n" +
        "          }\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * Holds the name returned by name(), which matches the operation name declared in the query
     * text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MyMatchesCarousel"
    }
  }
}
