/*
 * Describes one GraphQL read for a site, identified by slug, together with an optional tour
 * campaign block and the upcoming matches of selected tours, and turns the server's JSON reply
 * into a tree of immutable Kotlin data classes. The outer query class holds the request variables.
 * Its variables object hands them out in two forms: as a name-to-value map, and as a writer that
 * puts only defined optional inputs into the request body. Parsing starts at Data.invoke, which
 * reads site, and each nested class's invoke reads its own fields through a ResponseReader in the
 * order of its RESPONSE_FIELDS array, calling the next class's Mapper for each nested object or
 * list item. Every class also has a marshaller that writes the same fields back out by the same
 * array indices, so the array order, the reads and the writes must stay in step.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStage
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.MediaType
import com.app.dream11.core.service.graphql.api.type.RedirectionTypes
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus
import com.app.dream11.core.service.graphql.api.type.SlotTypeFantasy
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as ResponseMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as StringDecoder
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException
import java.util.Date

/**
 * Query variables: slug and tourId are always sent. tourIds, isDreamSaleEnabled and slotType
 * default to Input.absent(), and while absent they are left out of both valueMap and the request
 * body. Because this is a data class, two queries with equal variables compare equal. The three
 * type parameters name the parsed data, the wrapped data and the variables type, and Data fills
 * both of the first two.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class PromotionalMatchesQuery(
  val slug: String,
  val tourIds: Input<List<Int>> = Input.absent(),
  val isDreamSaleEnabled: Input<Boolean> = Input.absent(),
  val slotType: Input<List<SlotTypeFantasy>> = Input.absent(),
  val tourId: Int
) : Query<PromotionalMatchesQuery.Data, PromotionalMatchesQuery.Data, Operation.Variables> {
  /**
   * Returns the minified query text built once in the companion object; this is the text placed in
   * the body when composeRequestBody is asked to include the document.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Hands out the single variables object built for this instance, so valueMap and marshaller both
   * read this query's own property values.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Returns the shared OPERATION_NAME object from the companion, the same for every instance.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Top-level mapper for the response's data object. It delegates straight to Data.invoke, which
   * starts the chain of nested reads down to NotificationSubscriptionOption.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data.invoke(reader)
  }

  /**
   * Returns the fixed OPERATION_ID constant from the companion object.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Identity mapping: Data is both the parsed and the wrapped type, so nothing is converted and a
   * null input stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Main parse path; the other three overloads all funnel into it. ResponseParser reads the JSON
   * from source and maps its data part with this query's responseFieldMapper, using
   * scalarTypeAdapters for custom scalars such as the Date in Match.startTime. Read failures
   * surface as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource, then parses
   * through the main overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Same as the two-argument form but with the default scalar adapters; to use a custom adapter
   * set, call the overload that takes one.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * ByteString input with default scalar adapters; it goes through the Buffer overload and then
   * the main parse.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Composes the request with autoPersistQueries false and withQueryDocument true, going by the
   * third overload's parameter names, so the full query text travels in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same body as the previous overload, but always with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString =
      RequestComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags; all three arguments are passed on unchanged to the composer
   * together with this query.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  @Transient
  private val variables = object : Operation.Variables() {
    // Builds a fresh map on each call. Required variables are always present. An optional one
    // appears only when its Input is defined, and then even a null value gets an entry. Example:
    // slug "demo", tourIds defined as [12, 34], isDreamSaleEnabled and slotType absent, tourId 7
    // gives {slug=demo, tourIds=[12, 34], tourId=7}. The RESPONSE_FIELDS argument maps below name
    // these keys as variableName.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["slug"] = slug
      // Checks defined, not the value: an absent Input leaves the key out entirely, while a
      // defined Input holding null stores a null entry.
      if (tourIds.defined) {
        result["tourIds"] = tourIds.value
      }
      if (isDreamSaleEnabled.defined) {
        result["isDreamSaleEnabled"] = isDreamSaleEnabled.value
      }
      if (slotType.defined) {
        result["slotType"] = slotType.value
      }
      // tourId is a plain non-null Int, so it is always written, with no defined check.
      result["tourId"] = tourId
      return result
    }

    // Writes the variables into the request body in the same order as valueMap. Optional inputs
    // that are not defined are skipped entirely, so the server falls back to the defaults in
    // QUERY_DOCUMENT; for example, an omitted isDreamSaleEnabled takes its declared default of
    // true.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("slug", this@PromotionalMatchesQuery.slug)
      if (this@PromotionalMatchesQuery.tourIds.defined) {
        // A defined but null tourIds passes null to writeList, because the let block only runs for
        // a non-null list. Otherwise each Int is written as one list item, in order and with
        // duplicates kept.
        writer.writeList("tourIds", this@PromotionalMatchesQuery.tourIds.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { value ->
              listItemWriter.writeInt(value)
            }
          }
        })
      }
      // Leaving this out when absent matters: the server then applies the declared default true,
      // which turns on both @include-guarded blocks, the site-level tour and each match's
      // campaignSlot.
      if (this@PromotionalMatchesQuery.isDreamSaleEnabled.defined) {
        writer.writeBoolean("isDreamSaleEnabled", this@PromotionalMatchesQuery.isDreamSaleEnabled.value)
      }
      if (this@PromotionalMatchesQuery.slotType.defined) {
        // Each SlotTypeFantasy is sent as its rawValue string, the form a GraphQL enum value takes
        // on the wire; a null list is written as null as with tourIds.
        writer.writeList("slotType", this@PromotionalMatchesQuery.slotType.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { value ->
              listItemWriter.writeString(value.rawValue)
            }
          }
        })
      }
      // Written last, after the optional inputs, matching the position of tourId in valueMap.
      writer.writeInt("tourId", this@PromotionalMatchesQuery.tourId)
    }
  }

  /**
   * Root of the parsed result. Its only field, site, is non-null, so a reply without site fails
   * inside invoke instead of yielding a Data.
   */
  @Suppress("NAME_SHADOWING")
  data class Data(
    val site: Site
  ) : Operation.Data {
    /**
     * Writes site back under the field at index 0 by delegating to Site's own marshaller.
     */
    override fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], site.marshaller())
      }
    }

    companion object {
      /**
       * One object field, site, whose slug argument is bound to the slug variable; false marks it
       * as non-optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("site", "site", mapOf(
          "slug" to mapOf(
          "kind" to "Variable", 
          "variableName" to "slug"
          )
          ), false, null)
      )

      /**
       * Reads site through Site's mapper. The !! turns a null or missing site into a
       * NullPointerException, so any Data returned always holds a Site.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val site = readObject<Site>(RESPONSE_FIELDS[0]) { reader ->
          Site.Mapper().map(reader)
        }!!
        Data(
          site = site
        )
      }

      /**
       * Returns a new mapper that delegates to invoke; each call creates its own mapper object.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data.invoke(reader)
      }
    }
  }

  /**
   * The site object. __typename defaults to "Site" only for instances built by hand, while parsed
   * instances keep whatever the server sent. tour is null when the server leaves it out, for
   * example when isDreamSaleEnabled is false, and tourMatches is null when the server returns null
   * for it.
   */
  @Suppress("NAME_SHADOWING")
  data class Site(
    val __typename: String = "Site",
    val slug: String,
    val tour: Tour?,
    val tourMatches: List<TourMatch>?
  ) {
    /**
     * Writes fields by the same indices that invoke reads them with, so reordering RESPONSE_FIELDS
     * means changing both places.
     */
    fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], slug)
        // A null tour writes a null object through the ?. operator instead of skipping the field.
        writer.writeObject(RESPONSE_FIELDS[2], tour?.marshaller())
        // A null tourMatches list is handed to the writer as null, and the lambda's value?.forEach
        // then writes no items.
        writer.writeList(RESPONSE_FIELDS[3], tourMatches) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("slug", "slug", null, false, null),
        ResponseField.forObject("tour", "tour", mapOf(
          "id" to mapOf(
          "kind" to "Variable", 
          "variableName" to "tourId"
          )
          ), true,
          listOf(
            ResponseField.Condition.booleanCondition("isDreamSaleEnabled", false)))
        ,
        ResponseField.forList("tourMatches", "tourMatches", mapOf(
          "statuses" to listOf(
          "NOT_STARTED", 
          "UP_COMING"
          ), 
          "tourIds" to mapOf(
          "kind" to "Variable", 
          "variableName" to "tourIds"
          )
          ), true, null)
      )

      /**
       * __typename and slug must be present: !! throws on a null. The other two fields may come
       * back null.
       */
      operator fun invoke(reader: ResponseReader): Site = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val slug = readString(RESPONSE_FIELDS[1])!!
        // Null when the field is null or absent in the reply; otherwise parsed by Tour's mapper.
        val tour = readObject<Tour>(RESPONSE_FIELDS[2]) { reader ->
          Tour.Mapper().map(reader)
        }
        // Each list element is read as an object through TourMatch's mapper. The list itself may
        // be null, but a null element inside a present list hits it!! and throws.
        val tourMatches = readList<TourMatch>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<TourMatch> { reader ->
            TourMatch.Mapper().map(reader)
          }
        }?.map { it!! }
        Site(
          __typename = __typename, 
          slug = slug, 
          tour = tour, 
          tourMatches = tourMatches
        )
      }

      fun Mapper(): ResponseFieldMapper<Site> = ResponseFieldMapper.invoke { reader ->
        Site.invoke(reader)
      }
    }
  }

  @Suppress("NAME_SHADOWING")
  data class Tour(
    val __typename: String = "Tour",
    val id: Int,
    val campaignSlot: List<CampaignSlot>?
  ) {
    /**
     * Writes __typename, then id, then the slot list, each slot through its own marshaller; a null
     * campaignSlot is written as null.
     */
    fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeList(RESPONSE_FIELDS[2], campaignSlot) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      }
    }

    companion object {
      /**
       * campaignSlot takes its slotType argument from the variable of that name and is marked
       * optional, so a null list in the reply is accepted.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forList("campaignSlot", "campaignSlot", mapOf(
          "slotType" to mapOf(
          "kind" to "Variable", 
          "variableName" to "slotType"
          )
          ), true, null)
      )

      /**
       * id uses !!, so a tour without an id fails the parse; __typename is checked the same way.
       */
      operator fun invoke(reader: ResponseReader): Tour = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        // Same list rule as Site.tourMatches: a null list is allowed, but null items throw.
        val campaignSlot = readList<CampaignSlot>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<CampaignSlot> { reader ->
            CampaignSlot.Mapper().map(reader)
          }
        }?.map { it!! }
        Tour(
          __typename = __typename, 
          id = id, 
          campaignSlot = campaignSlot
        )
      }

      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper.invoke { reader ->
        Tour.invoke(reader)
      }
    }
  }

  /**
   * One promotional media slot at tour level. mediaType and mediaUrl are required, while the
   * redirection and fallback fields may be null. It has the same shape as CampaignSlot1, but the
   * two classes are not interchangeable.
   */
  @Suppress("NAME_SHADOWING")
  data class CampaignSlot(
    val __typename: String = "CampaignSlotFantasy",
    val mediaType: MediaType,
    val mediaUrl: String,
    val redirectionType: RedirectionTypes?,
    val redirectionUrl: String?,
    val fallbackImage: String?
  ) {
    fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Enums are written as their rawValue strings, the same form in which invoke reads them
        // back.
        writer.writeString(RESPONSE_FIELDS[1], mediaType.rawValue)
        writer.writeString(RESPONSE_FIELDS[2], mediaUrl)
        // A null redirectionType writes null through the ?. operator.
        writer.writeString(RESPONSE_FIELDS[3], redirectionType?.rawValue)
        writer.writeString(RESPONSE_FIELDS[4], redirectionUrl)
        writer.writeString(RESPONSE_FIELDS[5], fallbackImage)
      }
    }

    companion object {
      /**
       * The enum fields are declared with forEnum but read and written as strings; index order
       * matches invoke and marshaller.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("mediaType", "mediaType", null, false, null),
        ResponseField.forString("mediaUrl", "mediaUrl", null, false, null),
        ResponseField.forEnum("redirectionType", "redirectionType", null, true, null),
        ResponseField.forString("redirectionUrl", "redirectionUrl", null, true, null),
        ResponseField.forString("fallbackImage", "fallbackImage", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): CampaignSlot = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The raw string must be present (!!) before MediaType.safeValueOf converts it; what
        // happens to an unrecognised string is decided by that enum.
        val mediaType = readString(RESPONSE_FIELDS[1])!!.let { rawValue ->
          MediaType.safeValueOf(rawValue)
        }
        val mediaUrl = readString(RESPONSE_FIELDS[2])!!
        // Only a non-null string is converted, and null stays null without calling safeValueOf.
        val redirectionType = readString(RESPONSE_FIELDS[3])?.let { rawValue ->
          RedirectionTypes.safeValueOf(rawValue)
        }
        // redirectionUrl and fallbackImage are plain optional strings, kept exactly as read.
        val redirectionUrl = readString(RESPONSE_FIELDS[4])
        val fallbackImage = readString(RESPONSE_FIELDS[5])
        CampaignSlot(
          __typename = __typename, 
          mediaType = mediaType, 
          mediaUrl = mediaUrl, 
          redirectionType = redirectionType, 
          redirectionUrl = redirectionUrl, 
          fallbackImage = fallbackImage
        )
      }

      fun Mapper(): ResponseFieldMapper<CampaignSlot> = ResponseFieldMapper.invoke { reader ->
        CampaignSlot.invoke(reader)
      }
    }
  }

  /**
   * Groups the matches of one entry in Site.tourMatches; matches is a required list.
   */
  @Suppress("NAME_SHADOWING")
  data class TourMatch(
    val __typename: String = "MatchesInTour",
    val matches: List<Match>
  ) {
    fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeList(RESPONSE_FIELDS[1], matches) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      }
    }

    companion object {
      /**
       * matches is declared non-optional with no arguments. The query's alias matches: matches
       * keeps the response key equal to the field name.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("matches", "matches", null, false, null)
      )

      /**
       * Reads __typename and then matches. This class has no optional fields, so any null aborts
       * the parse.
       */
      operator fun invoke(reader: ResponseReader): TourMatch = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Both the list and its items must be non-null: !! guards the list and it!! each item. An
        // empty list is accepted and gives empty matches.
        val matches = readList<Match>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Match> { reader ->
            Match.Mapper().map(reader)
          }
        }!!.map { it!! }
        TourMatch(
          __typename = __typename, 
          matches = matches
        )
      }

      fun Mapper(): ResponseFieldMapper<TourMatch> = ResponseFieldMapper.invoke { reader ->
        TourMatch.invoke(reader)
      }
    }
  }

  /**
   * One upcoming match. The required fields are id, name, startTime, status, squads and tour; the
   * rest are nullable. campaignSlot is only requested while isDreamSaleEnabled holds, so it is
   * null otherwise.
   */
  @Suppress("NAME_SHADOWING")
  data class Match(
    val __typename: String = "Match",
    val id: Int,
    val name: String,
    val startTime: Date,
    val matchDetail: String?,
    val status: MatchStatus,
    val matchStage: MatchStage?,
    val lineupStatus: RoundLineupStatus?,
    val isFantasyLiveMatchAvailable: Boolean?,
    val campaignSlot: List<CampaignSlot1>?,
    val contestSummary: ContestSummary?,
    val matchHighlight: MatchHighlight?,
    val squads: List<Squad>,
    val tour: Tour1,
    val liveBroadcast: LiveBroadcast?,
    val isNotificationSubscribed: Boolean?,
    val notificationSubscriptions: List<NotificationSubscription>?
  ) {
    /**
     * Writes the seventeen fields by index 0 through 16 in declaration order, with nested objects
     * and lists going through their own marshallers.
     */
    fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        // startTime is a custom DATE scalar. The cast is needed because writeCustom takes a
        // CustomTypeField, and the Date is turned into its wire form by whichever adapter the
        // scalar adapters hold for CustomType.DATE.
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
        writer.writeString(RESPONSE_FIELDS[4], matchDetail)
        writer.writeString(RESPONSE_FIELDS[5], status.rawValue)
        writer.writeString(RESPONSE_FIELDS[6], matchStage?.rawValue)
        writer.writeString(RESPONSE_FIELDS[7], lineupStatus?.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[8], isFantasyLiveMatchAvailable)
        writer.writeList(RESPONSE_FIELDS[9], campaignSlot) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
        // Nullable nested objects use the ?. operator, so a missing contestSummary or
        // matchHighlight is written as null.
        writer.writeObject(RESPONSE_FIELDS[10], contestSummary?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[11], matchHighlight?.marshaller())
        writer.writeList(RESPONSE_FIELDS[12], squads) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
        // tour is non-null here, so its marshaller is called directly.
        writer.writeObject(RESPONSE_FIELDS[13], tour.marshaller())
        writer.writeObject(RESPONSE_FIELDS[14], liveBroadcast?.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[15], isNotificationSubscribed)
        writer.writeList(RESPONSE_FIELDS[16], notificationSubscriptions) { value,
            listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      }
    }

    companion object {
      /**
       * Seventeen entries, indexes 0 to 16, read and written in this exact order. startTime is the
       * only custom scalar and is bound to CustomType.DATE. campaignSlot repeats the tour-level
       * slotType argument and isDreamSaleEnabled condition, and squads and tour are non-optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
        ResponseField.forString("matchDetail", "matchDetail", null, true, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forEnum("matchStage", "matchStage", null, true, null),
        ResponseField.forEnum("lineupStatus", "lineupStatus", null, true, null),
        ResponseField.forBoolean("isFantasyLiveMatchAvailable", "isFantasyLiveMatchAvailable", null,
            true, null),
        ResponseField.forList("campaignSlot", "campaignSlot", mapOf(
          "slotType" to mapOf(
          "kind" to "Variable", 
          "variableName" to "slotType"
          )
          ), true,
          listOf(
            ResponseField.Condition.booleanCondition("isDreamSaleEnabled", false)))
        ,
        ResponseField.forObject("contestSummary", "contestSummary", null, true, null),
        ResponseField.forObject("matchHighlight", "matchHighlight", null, true, null),
        ResponseField.forList("squads", "squads", null, false, null),
        ResponseField.forObject("tour", "tour", null, false, null),
        ResponseField.forObject("liveBroadcast", "liveBroadcast", null, true, null),
        ResponseField.forBoolean("isNotificationSubscribed", "isNotificationSubscribed", null, true,
            null),
        ResponseField.forList("notificationSubscriptions", "notificationSubscriptions", null, true,
            null)
      )

      /**
       * Reads each field by index and builds the Match. If any required field comes back null, the
       * matching !! throws and aborts the whole response parse.
       */
      operator fun invoke(reader: ResponseReader): Match = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])!!
        // Reads startTime through the DATE adapter; the cast matches the forCustomType declaration
        // at index 3.
        val startTime = readCustomType<Date>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)!!
        val matchDetail = readString(RESPONSE_FIELDS[4])
        // status is required, so the string must be present before conversion.
        val status = readString(RESPONSE_FIELDS[5])!!.let { rawValue ->
          MatchStatus.safeValueOf(rawValue)
        }
        // matchStage and the lineupStatus below are optional enums, converted only when their
        // string is non-null.
        val matchStage = readString(RESPONSE_FIELDS[6])?.let { rawValue ->
          MatchStage.safeValueOf(rawValue)
        }
        val lineupStatus = readString(RESPONSE_FIELDS[7])?.let { rawValue ->
          RoundLineupStatus.safeValueOf(rawValue)
        }
        val isFantasyLiveMatchAvailable = readBoolean(RESPONSE_FIELDS[8])
        // Parsed into CampaignSlot1, not CampaignSlot, because this is the per-match selection.
        val campaignSlot = readList<CampaignSlot1>(RESPONSE_FIELDS[9]) { reader ->
          reader.readObject<CampaignSlot1> { reader ->
            CampaignSlot1.Mapper().map(reader)
          }
        }?.map { it!! }
        val contestSummary = readObject<ContestSummary>(RESPONSE_FIELDS[10]) { reader ->
          ContestSummary.Mapper().map(reader)
        }
        val matchHighlight = readObject<MatchHighlight>(RESPONSE_FIELDS[11]) { reader ->
          MatchHighlight.Mapper().map(reader)
        }
        // squads must be a non-null list with non-null items; an empty list is allowed.
        val squads = readList<Squad>(RESPONSE_FIELDS[12]) { reader ->
          reader.readObject<Squad> { reader ->
            Squad.Mapper().map(reader)
          }
        }!!.map { it!! }
        // Tour1 is required, so a null tour throws here.
        val tour = readObject<Tour1>(RESPONSE_FIELDS[13]) { reader ->
          Tour1.Mapper().map(reader)
        }!!
        val liveBroadcast = readObject<LiveBroadcast>(RESPONSE_FIELDS[14]) { reader ->
          LiveBroadcast.Mapper().map(reader)
        }
        val isNotificationSubscribed = readBoolean(RESPONSE_FIELDS[15])
        // Written with the fully qualified mapper name and the implicit it, unlike the other
        // lists, but with the same effect: each item goes through NotificationSubscription's
        // mapper, a null list is kept, and null items are rejected.
        val notificationSubscriptions = readList<NotificationSubscription>(RESPONSE_FIELDS[16]) { reader -> 
          reader.readObject<NotificationSubscription> { com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.NotificationSubscription.Mapper().map(it) }
        }?.map { it!! }
        Match(
          __typename = __typename, 
          id = id, 
          name = name, 
          startTime = startTime, 
          matchDetail = matchDetail, 
          status = status, 
          matchStage = matchStage, 
          lineupStatus = lineupStatus, 
          isFantasyLiveMatchAvailable = isFantasyLiveMatchAvailable, 
          campaignSlot = campaignSlot, 
          contestSummary = contestSummary, 
          matchHighlight = matchHighlight, 
          squads = squads, 
          tour = tour, 
          liveBroadcast = liveBroadcast, 
          isNotificationSubscribed = isNotificationSubscribed, 
          notificationSubscriptions = notificationSubscriptions
        )
      }

      fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper.invoke { reader ->
        Match.invoke(reader)
      }
    }
  }

  /**
   * Per-match campaign slot with the same fields, nullability and parsing as CampaignSlot; it is
   * its own type for the Match.campaignSlot selection.
   */
  @Suppress("NAME_SHADOWING")
  data class CampaignSlot1(
    val __typename: String = "CampaignSlotFantasy",
    val mediaType: MediaType,
    val mediaUrl: String,
    val redirectionType: RedirectionTypes?,
    val redirectionUrl: String?,
    val fallbackImage: String?
  ) {
    fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], mediaType.rawValue)
        writer.writeString(RESPONSE_FIELDS[2], mediaUrl)
        writer.writeString(RESPONSE_FIELDS[3], redirectionType?.rawValue)
        writer.writeString(RESPONSE_FIELDS[4], redirectionUrl)
        writer.writeString(RESPONSE_FIELDS[5], fallbackImage)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("mediaType", "mediaType", null, false, null),
        ResponseField.forString("mediaUrl", "mediaUrl", null, false, null),
        ResponseField.forEnum("redirectionType", "redirectionType", null, true, null),
        ResponseField.forString("redirectionUrl", "redirectionUrl", null, true, null),
        ResponseField.forString("fallbackImage", "fallbackImage", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): CampaignSlot1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val mediaType = readString(RESPONSE_FIELDS[1])!!.let { rawValue ->
          MediaType.safeValueOf(rawValue)
        }
        val mediaUrl = readString(RESPONSE_FIELDS[2])!!
        val redirectionType = readString(RESPONSE_FIELDS[3])?.let { rawValue ->
          RedirectionTypes.safeValueOf(rawValue)
        }
        val redirectionUrl = readString(RESPONSE_FIELDS[4])
        val fallbackImage = readString(RESPONSE_FIELDS[5])
        CampaignSlot1(
          __typename = __typename, 
          mediaType = mediaType, 
          mediaUrl = mediaUrl, 
          redirectionType = redirectionType, 
          redirectionUrl = redirectionUrl, 
          fallbackImage = fallbackImage
        )
      }

      fun Mapper(): ResponseFieldMapper<CampaignSlot1> = ResponseFieldMapper.invoke { reader ->
        CampaignSlot1.invoke(reader)
      }
    }
  }

  /**
   * Contest summary for a match. tag and amountInWords are required strings, and isGuaranteedPlus
   * may be null.
   */
  @Suppress("NAME_SHADOWING")
  data class ContestSummary(
    val __typename: String = "ContestSummary",
    val tag: String,
    val amountInWords: String,
    val isGuaranteedPlus: Boolean?
  ) {
    fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], tag)
        writer.writeString(RESPONSE_FIELDS[2], amountInWords)
        writer.writeBoolean(RESPONSE_FIELDS[3], isGuaranteedPlus)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("tag", "tag", null, false, null),
        ResponseField.forString("amountInWords", "amountInWords", null, false, null),
        ResponseField.forBoolean("isGuaranteedPlus", "isGuaranteedPlus", null, true, null)
      )

      /**
       * tag and amountInWords throw on null through !!, while isGuaranteedPlus is passed on as
       * read.
       */
      operator fun invoke(reader: ResponseReader): ContestSummary = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val tag = readString(RESPONSE_FIELDS[1])!!
        val amountInWords = readString(RESPONSE_FIELDS[2])!!
        val isGuaranteedPlus = readBoolean(RESPONSE_FIELDS[3])
        ContestSummary(
          __typename = __typename, 
          tag = tag, 
          amountInWords = amountInWords, 
          isGuaranteedPlus = isGuaranteedPlus
        )
      }

      fun Mapper(): ResponseFieldMapper<ContestSummary> = ResponseFieldMapper.invoke { reader ->
        ContestSummary.invoke(reader)
      }
    }
  }

  /**
   * Highlight text and color for a match. Both are required strings, so a highlight missing either
   * one fails to parse.
   */
  @Suppress("NAME_SHADOWING")
  data class MatchHighlight(
    val __typename: String = "MatchHighlight",
    val text: String,
    val color: String
  ) {
    fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], text)
        writer.writeString(RESPONSE_FIELDS[2], color)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, false, null),
        ResponseField.forString("color", "color", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): MatchHighlight = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val text = readString(RESPONSE_FIELDS[1])!!
        val color = readString(RESPONSE_FIELDS[2])!!
        MatchHighlight(
          __typename = __typename, 
          text = text, 
          color = color
        )
      }

      fun Mapper(): ResponseFieldMapper<MatchHighlight> = ResponseFieldMapper.invoke { reader ->
        MatchHighlight.invoke(reader)
      }
    }
  }

  /**
   * A team in a match. id, name, shortName, flag and flagWithName are required; squadColorPalette
   * and fullName may be null.
   */
  @Suppress("NAME_SHADOWING")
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
    fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], squadColorPalette)
        writer.writeInt(RESPONSE_FIELDS[2], id)
        writer.writeString(RESPONSE_FIELDS[3], name)
        writer.writeString(RESPONSE_FIELDS[4], shortName)
        writer.writeList(RESPONSE_FIELDS[5], flag) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
        writer.writeList(RESPONSE_FIELDS[6], flagWithName) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
        writer.writeString(RESPONSE_FIELDS[7], fullName)
      }
    }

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

      /**
       * Reads in the index order of RESPONSE_FIELDS: __typename, squadColorPalette, id, name,
       * shortName, flag, flagWithName, fullName.
       */
      operator fun invoke(reader: ResponseReader): Squad = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val squadColorPalette = readString(RESPONSE_FIELDS[1])
        val id = readInt(RESPONSE_FIELDS[2])!!
        val name = readString(RESPONSE_FIELDS[3])!!
        val shortName = readString(RESPONSE_FIELDS[4])!!
        // flag and flagWithName must both be non-null lists with non-null items, each item parsed
        // as its own Flag or FlagWithName object.
        val flag = readList<Flag>(RESPONSE_FIELDS[5]) { reader ->
          reader.readObject<Flag> { reader ->
            Flag.Mapper().map(reader)
          }
        }!!.map { it!! }
        val flagWithName = readList<FlagWithName>(RESPONSE_FIELDS[6]) { reader ->
          reader.readObject<FlagWithName> { reader ->
            FlagWithName.Mapper().map(reader)
          }
        }!!.map { it!! }
        val fullName = readString(RESPONSE_FIELDS[7])
        Squad(
          __typename = __typename, 
          squadColorPalette = squadColorPalette, 
          id = id, 
          name = name, 
          shortName = shortName, 
          flag = flag, 
          flagWithName = flagWithName, 
          fullName = fullName
        )
      }

      fun Mapper(): ResponseFieldMapper<Squad> = ResponseFieldMapper.invoke { reader ->
        Squad.invoke(reader)
      }
    }
  }

  /**
   * Artwork entry in a squad's flag list. Only src is selected, and it is required.
   */
  @Suppress("NAME_SHADOWING")
  data class Flag(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Flag = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        Flag(
          __typename = __typename, 
          src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<Flag> = ResponseFieldMapper.invoke { reader ->
        Flag.invoke(reader)
      }
    }
  }

  /**
   * Same shape as Flag but for the flagWithName list; __typename also defaults to "Artwork".
   */
  @Suppress("NAME_SHADOWING")
  data class FlagWithName(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): FlagWithName = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        FlagWithName(
          __typename = __typename, 
          src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<FlagWithName> = ResponseFieldMapper.invoke { reader ->
        FlagWithName.invoke(reader)
      }
    }
  }

  /**
   * Compact tour inside each match, with id, name and slug all required.
   */
  @Suppress("NAME_SHADOWING")
  data class Tour1(
    val __typename: String = "Tour",
    val id: Int,
    val name: String,
    val slug: String
  ) {
    fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], slug)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("slug", "slug", null, false, null)
      )

      /**
       * All four reads use !!, so a Tour1 is only built when every field is present.
       */
      operator fun invoke(reader: ResponseReader): Tour1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])!!
        val slug = readString(RESPONSE_FIELDS[3])!!
        Tour1(
          __typename = __typename, 
          id = id, 
          name = name, 
          slug = slug
        )
      }

      fun Mapper(): ResponseFieldMapper<Tour1> = ResponseFieldMapper.invoke { reader ->
        Tour1.invoke(reader)
      }
    }
  }

  /**
   * Broadcast channel for a match, holding a required artwork list. The whole object may be
   * absent, which gives a null Match.liveBroadcast.
   */
  @Suppress("NAME_SHADOWING")
  data class LiveBroadcast(
    val __typename: String = "BroadcastChannel",
    val artwork: List<Artwork>
  ) {
    fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeList(RESPONSE_FIELDS[1], artwork) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("artwork", "artwork", null, false, null)
      )

      /**
       * artwork must be a non-null list with non-null items.
       */
      operator fun invoke(reader: ResponseReader): LiveBroadcast = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val artwork = readList<Artwork>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Artwork> { reader ->
            Artwork.Mapper().map(reader)
          }
        }!!.map { it!! }
        LiveBroadcast(
          __typename = __typename, 
          artwork = artwork
        )
      }

      fun Mapper(): ResponseFieldMapper<LiveBroadcast> = ResponseFieldMapper.invoke { reader ->
        LiveBroadcast.invoke(reader)
      }
    }
  }

  /**
   * Artwork item of a live broadcast; same fields as Flag and FlagWithName, but a distinct type.
   */
  @Suppress("NAME_SHADOWING")
  data class Artwork(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Artwork = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        Artwork(
          __typename = __typename, 
          src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<Artwork> = ResponseFieldMapper.invoke { reader ->
        Artwork.invoke(reader)
      }
    }
  }

  /**
   * One subscription group for a match together with its options; name and the options list are
   * required.
   */
  @Suppress("NAME_SHADOWING")
  data class NotificationSubscription(
    val __typename: String = "NotificationSubscription",
    val name: String,
    val notificationSubscriptionOptions: List<NotificationSubscriptionOption>
  ) {
    fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
        writer.writeList(RESPONSE_FIELDS[2], notificationSubscriptionOptions) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forList("notificationSubscriptionOptions", "notificationSubscriptionOptions",
            null, false, null)
      )

      operator fun invoke(reader: ResponseReader): NotificationSubscription = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        // Unlike most list reads here, this one uses it for the item reader, but the list and its
        // items must still be non-null.
        val notificationSubscriptionOptions =
            readList<NotificationSubscriptionOption>(RESPONSE_FIELDS[2]) {
          it.readObject<NotificationSubscriptionOption> {
            NotificationSubscriptionOption.Mapper().map(it)
          }
        }!!.map { it!! }
        NotificationSubscription(
          __typename = __typename, 
          name = name, 
          notificationSubscriptionOptions = notificationSubscriptionOptions
        )
      }

      fun Mapper(): ResponseFieldMapper<NotificationSubscription> =
          ResponseFieldMapper.invoke { reader ->
            NotificationSubscription.invoke(reader)
          }
    }
  }

  /**
   * A selectable notification option. All five fields, including isSelected, are required.
   */
  @Suppress("NAME_SHADOWING")
  data class NotificationSubscriptionOption(
    val __typename: String = "NotificationSubscriptionOptions",
    val id: Int,
    val type: String,
    val name: String,
    val isSelected: Boolean
  ) {
    fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], type)
        writer.writeString(RESPONSE_FIELDS[3], name)
        writer.writeBoolean(RESPONSE_FIELDS[4], isSelected)
      }
    }

    companion object {
      /**
       * Index 4, isSelected, is declared non-optional (false), even though the read below keeps it
       * nullable until construction.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("type", "type", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forBoolean("isSelected", "isSelected", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): NotificationSubscriptionOption = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val type = readString(RESPONSE_FIELDS[2])!!
        val name = readString(RESPONSE_FIELDS[3])!!
        // readBoolean returns a nullable value, and the non-null check only comes at the
        // constructor call, so a missing isSelected throws there rather than here.
        val isSelected = readBoolean(RESPONSE_FIELDS[4])
        NotificationSubscriptionOption(
          __typename = __typename, 
          id = id, 
          type = type, 
          name = name, 
          isSelected = isSelected!!
        )
      }

      fun Mapper(): ResponseFieldMapper<NotificationSubscriptionOption> =
          ResponseFieldMapper.invoke { reader ->
            NotificationSubscriptionOption.invoke(reader)
          }
    }
  }

  companion object {
    /**
     * Opaque identifier returned by operationId(); it is stored as a constant and not computed
     * from the query text here.
     */
    const val OPERATION_ID: String =
        "ac4d1cad482caf763e5752508e2c84cc4315e4b59874df120f2598384fee923c"

    val QUERY_DOCUMENT: String = StringDecoder.minify("query PromotionalMatchesQuery(\$slug: String!, \$tourIds: [Int!], \$isDreamSaleEnabled: Boolean = true, \$slotType: [SlotTypeFantasy!], \$tourId: Int!) {\n  site(slug: \$slug) {\n    __typename\n    slug\n    tour(id:\$tourId) @include(if: \$isDreamSaleEnabled) {\n      __typename\n      id\n      campaignSlot(slotType: \$slotType) {\n        __typename\n        mediaType\n        mediaUrl\n        redirectionType\n        redirectionUrl\n        fallbackImage\n      }\n    }\n    tourMatches(statuses: [NOT_STARTED, UP_COMING], tourIds: \$tourIds) {\n      __typename\n      matches: matches {\n        __typename\n        id\n        name\n        startTime\n        matchDetail\n        status\n        matchStage\n        lineupStatus\n        isFantasyLiveMatchAvailable\n        campaignSlot(slotType: \$slotType) @include(if: \$isDreamSaleEnabled) {\n          __typename\n          mediaType\n          mediaUrl\n          redirectionType\n          redirectionUrl\n          fallbackImage\n        }\n        contestSummary {\n          __typename\n          tag\n          amountInWords\n          isGuaranteedPlus\n        }\n        matchHighlight {\n          __typename\n          text\n          color\n        }\n        squads {\n          __typename\n          squadColorPalette\n          id\n          name\n          shortName\n          flag {\n            __typename\n            src\n          }\n          flagWithName {\n            __typename\n            src\n          }\n          fullName\n        }\n        tour {\n          __typename\n          id\n          name\n          slug\n        }\n        liveBroadcast {\n          __typename\n          artwork {\n            __typename\n            src\n          }\n        }\n        isNotificationSubscribed\n        notificationSubscriptions {\n          __typename\n          name\n          notificationSubscriptionOptions {\n            __typename\n            id\n            type\n            name\n            isSelected\n          }\n        }\n      }\n    }\n  }\n}")

    /**
     * Name returned by name(); it equals the operation name written at the head of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PromotionalMatchesQuery"
    }
  }
}
