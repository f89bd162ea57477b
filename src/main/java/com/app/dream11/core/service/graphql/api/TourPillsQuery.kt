/*
 * Describes one GraphQL query for the Apollo client: a TourPillsQuery instance carries the
 * caller's variables, supplies the query text, id and name, and turns a JSON response into a tree
 * of immutable data classes. Requests are built by composeRequestBody, which hands this operation
 * and its variables object to OperationRequestBodyComposer. Responses come back through parse,
 * where SimpleOperationResponseParser drives responseFieldMapper into Data, and each level reads
 * its children in turn. Each nested class pairs a RESPONSE_FIELDS table with a reader-based invoke
 * that builds the object and a marshaller that writes it back in the same index order. Optional
 * variables left absent are not sent, so the defaults declared in QUERY_DOCUMENT apply on the
 * server.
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
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStage
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.MediaType
import com.app.dream11.core.service.graphql.api.type.RedirectionTypes
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus
import com.app.dream11.core.service.graphql.api.type.SlotTypeFantasy
import java.io.IOException
import java.util.Date
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds the query's variables. slug and wlsId are required and always sent. Each Input field
 * starts as Input.absent(), which leaves its key out of the request rather than sending null.
 * Being a data class, equals and hashCode compare these seven constructor values only.
 */
data class TourPillsQuery(
  val slug: String,
  val tourPillsPersonalizationVariant: Input<String> = Input.absent(),
  val isPreSelected: Input<Boolean> = Input.absent(),
  val wlsId: Int,
  val shouldShowMarqueePlayers: Input<Boolean> = Input.absent(),
  val isDreamSaleEnabled: Input<Boolean> = Input.absent(),
  val slotType: Input<List<SlotTypeFantasy>> = Input.absent()
) : Query<TourPillsQuery.Data, TourPillsQuery.Data, Operation.Variables> {
  /**
   * Convenience overloads that parse with ScalarTypeAdapters.DEFAULT. A caller that needs its own
   * custom scalar handling, such as for the DATE-typed startTime, must call the two-argument form.
   */
  override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Returns the OPERATION_ID constant unchanged, the same value on every call and for every set of
   * variables.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data and wrapped data are the same type here, so the parsed Data is returned as is, including
   * null when the response carried no data.
   */
  override fun wrapData(data: TourPillsQuery.Data?): TourPillsQuery.Data? = data

  /**
   * Entry point for reading a response. The parser calls this mapper with a reader over the
   * response's data object, and Data(it) resolves to the companion invoke, which reads site and
   * from there the whole tree below it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<TourPillsQuery.Data> =
      ResponseFieldMapper.invoke {
        Data(it)
      }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Map form of the variables. It must hold the same keys under the same conditions as
    // marshaller() below, or the map and the written JSON disagree.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // Required variable, stored on every call, matching String! in the query text.
      result["slug"] = slug
      // defined is false for Input.absent(), so no key is stored. A defined Input whose value is
      // null stores the key with a null value, which is not the same request. Example: absent here
      // lets the server use the document default of null for this variable.
      if (tourPillsPersonalizationVariant.defined) {
        result["tourPillsPersonalizationVariant"] = tourPillsPersonalizationVariant.value
      }
      if (isPreSelected.defined) {
        result["isPreSelected"] = isPreSelected.value
      }
      // wlsId is a non-null Int matching Int! in the query text, so it is always stored; a zero is
      // stored as 0, not left out.
      result["wlsId"] = wlsId
      if (shouldShowMarqueePlayers.defined) {
        result["shouldShowMarqueePlayers"] = shouldShowMarqueePlayers.value
      }
      if (isDreamSaleEnabled.defined) {
        result["isDreamSaleEnabled"] = isDreamSaleEnabled.value
      }
      // Stores the list of SlotTypeFantasy values itself; only the marshaller below turns them
      // into raw strings.
      if (slotType.defined) {
        result["slotType"] = slotType.value
      }
      // The map holds between two and seven entries: slug and wlsId plus each defined optional
      // variable.
      return result
    }

    // Writes the variables JSON in the same order and under the same conditions as valueMap: slug
    // and wlsId unconditionally, each Input field only when defined.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("slug", this@TourPillsQuery.slug)
      // Reads through this@TourPillsQuery because the lambda runs inside the anonymous Variables
      // object, not the query.
      if (this@TourPillsQuery.tourPillsPersonalizationVariant.defined) {
        writer.writeString("tourPillsPersonalizationVariant",
            this@TourPillsQuery.tourPillsPersonalizationVariant.value)
      }
      if (this@TourPillsQuery.isPreSelected.defined) {
        writer.writeBoolean("isPreSelected", this@TourPillsQuery.isPreSelected.value)
      }
      writer.writeInt("wlsId", this@TourPillsQuery.wlsId)
      if (this@TourPillsQuery.shouldShowMarqueePlayers.defined) {
        writer.writeBoolean("shouldShowMarqueePlayers",
            this@TourPillsQuery.shouldShowMarqueePlayers.value)
      }
      if (this@TourPillsQuery.isDreamSaleEnabled.defined) {
        writer.writeBoolean("isDreamSaleEnabled", this@TourPillsQuery.isDreamSaleEnabled.value)
      }
      // A defined but null list reaches writeList as null through ?.let. Otherwise each enum is
      // written as its rawValue string in list order, so a two-item list becomes two strings. The
      // inner lambda parameter shadows the outer value.
      if (this@TourPillsQuery.slotType.defined) {
        writer.writeList("slotType", this@TourPillsQuery.slotType.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { value ->
              listItemWriter.writeString(value.rawValue)
            }
          }
        })
      }
    }
  }

  /**
   * Returns the one variables object built at construction rather than a new one per call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Reads the whole response from source through SimpleOperationResponseParser, which uses
   * responseFieldMapper for the data part and scalarTypeAdapters for custom scalars such as
   * startTime. IOException from reading the source reaches the caller.
   */
  @JvmOverloads
  @Throws(IOException::class)
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters): Response<TourPillsQuery.Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @JvmOverloads
  @Throws(IOException::class)
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters): Response<TourPillsQuery.Data> {
    // Copies the bytes into a new okio Buffer so the ByteString path shares the BufferedSource
    // parsing above.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT and then, through the next overload, to
   * autoPersistQueries false and withQueryDocument true, so a plain call puts the full query text
   * in the body.
   */
  override fun composeRequestBody() = composeRequestBody(ScalarTypeAdapters.DEFAULT)
  @JvmOverloads
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):
      ByteString {
    return composeRequestBody(false, true, scalarTypeAdapters)
  }

  /**
   * Every other composeRequestBody overload ends here; this one passes the flags through
   * unchanged.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    // OperationRequestBodyComposer builds the JSON body from this operation, reading its name, its
    // variables through the marshaller above and, per the two flags, its query text.
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * Root of the response tree. site is non-null, so a response whose site is null fails in invoke
   * rather than yielding a Data with an empty site.
   */
  data class Data(
    val site: Site
  ) : Operation.Data {
    /**
     * Writes site under RESPONSE_FIELDS[0]; index 0 must stay the site entry for both this writer
     * and invoke.
     */
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], site.marshaller())
        }

    companion object {
      /**
       * site takes slug as an argument. The kind Variable entry names the operation variable to
       * use, so the argument value comes from variables() at run time rather than being fixed
       * here. The false marks the field as not optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("site", "site", mapOf<String, Any>(
              "slug" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "slug"
              )
          ), false, null)
      )

      /**
       * Asserts site non-null with !!, so a missing or null site throws a NullPointerException out
       * of parsing.
       */
      operator fun invoke(reader: ResponseReader): Data = with(reader) {
        Data(
            readObject<Site>(RESPONSE_FIELDS[0]) { reader ->
              Site(reader)
            }!!
        )
      }

      /**
       * Gives the same reader-to-Data step as invoke, wrapped as a ResponseFieldMapper for APIs
       * that take one.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  /**
   * The site level of the response. tourPills is nullable and stays null when the server returns
   * null for it.
   */
  data class Site(
    val __typename: String = "Site",
    val tourPills: TourPills?
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // A null tourPills writes a null object, which the optional flag on RESPONSE_FIELDS[1]
          // allows.
          writer.writeObject(RESPONSE_FIELDS[1], tourPills?.marshaller())
        }

    companion object {
      /**
       * tourPills takes three arguments, each bound to an operation variable:
       * tourPillsPersonalizationVariant, isPreSelected and wlsId. shouldShowMarqueePlayers,
       * isDreamSaleEnabled and slotType are not passed here; they act further down the tree.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("tourPills", "tourPills", mapOf<String, Any>(
              "tourPillsPersonalizationVariant" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "tourPillsPersonalizationVariant"
              ),
              "isPreSelected" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "isPreSelected"
              ),
              "wlsId" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "wlsId"
              )
          ), true, null)
      )

      /**
       * __typename is required and asserted with !!; tourPills is read with no assertion, so null
       * passes through.
       */
      operator fun invoke(reader: ResponseReader): Site = with(reader) {
        Site(
            readString(RESPONSE_FIELDS[0])!!,
            readObject<TourPills>(RESPONSE_FIELDS[1]) { reader ->
              TourPills(reader)
            }
        )
      }

      fun Mapper(): ResponseFieldMapper<Site> = ResponseFieldMapper.invoke {
        Site(it)
      }
    }
  }

  /**
   * Tour Pill API Res
   */
  data class TourPills(
    val __typename: String = "TourPillRes",
    val tourList: List<TourList?>?,
    val tourPillMatches: List<TourPillMatch?>?
  ) {
    /**
     * Both lists and their elements are nullable: a null list writes null, and a null element is
     * written as a null object through value?.marshaller().
     */
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeList(RESPONSE_FIELDS[1], tourList) { value, listItemWriter ->
            value?.forEach { value ->
              listItemWriter.writeObject(value?.marshaller())
            }
          }
          writer.writeList(RESPONSE_FIELDS[2], tourPillMatches) { value,
              listItemWriter ->
            value?.forEach { value ->
              listItemWriter.writeObject(value?.marshaller())
            }
          }
        }

    companion object {
      /**
       * tourList and tourPillMatches are both optional lists with no arguments; each element is
       * read as an object by the nested readObject calls in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("tourList", "tourList", null, true, null),
          ResponseField.forList("tourPillMatches", "tourPillMatches", null, true, null)
      )

      /**
       * Unlike lower levels, these lists keep null elements: no map { it!! } is applied, so a null
       * entry becomes a null TourList or TourPillMatch rather than an exception.
       */
      operator fun invoke(reader: ResponseReader): TourPills = with(reader) {
        TourPills(
            readString(RESPONSE_FIELDS[0])!!,
            readList<TourList>(RESPONSE_FIELDS[1]) { reader ->
              reader.readObject<TourList> { reader ->
                TourList(reader)
              }
            },
            readList<TourPillMatch>(RESPONSE_FIELDS[2]) { reader ->
              reader.readObject<TourPillMatch> { reader ->
                TourPillMatch(reader)
              }
            }
        )
      }

      fun Mapper(): ResponseFieldMapper<TourPills> = ResponseFieldMapper.invoke {
        TourPills(it)
      }
    }
  }

  /**
   * One tour pill entry. id is the only required field besides __typename. campaignSlot is null
   * both when the server sends null and when isDreamSaleEnabled is false, since the field is then
   * left out of the selection.
   */
  data class TourList(
    val __typename: String = "Tour",
    /**
     * Tour Id
     */
    val id: Int,
    /**
     * Tour Pill Name
     */
    val pillName: String?,
    /**
     * Lottie Url
     */
    val lottieUrl: String?,
    /**
     * Image Url
     */
    val imageUrl: String?,
    /**
     * Description text for Tour
     */
    val description: String?,
    val redirectionUrl: String?,
    val campaignSlot: List<CampaignSlot>?,
    /**
     * To show fantasy entry strip for tour
     */
    val shouldShowEntryStripForTour: Boolean?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS index order 0 to 8. Adding a field means keeping the array,
     * this writer and invoke aligned on the same index.
     */
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], id)
          writer.writeString(RESPONSE_FIELDS[2], pillName)
          writer.writeString(RESPONSE_FIELDS[3], lottieUrl)
          writer.writeString(RESPONSE_FIELDS[4], imageUrl)
          writer.writeString(RESPONSE_FIELDS[5], description)
          writer.writeString(RESPONSE_FIELDS[6], redirectionUrl)
          // Elements are non-null by type, so each is marshalled with no null check; a null list
          // still writes null.
          writer.writeList(RESPONSE_FIELDS[7], campaignSlot) { value, listItemWriter ->
            value?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
          // Nullable Boolean, so null is written as null rather than false.
          writer.writeBoolean(RESPONSE_FIELDS[8], shouldShowEntryStripForTour)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("pillName", "pillName", null, true, null),
          ResponseField.forString("lottieUrl", "lottieUrl", null, true, null),
          ResponseField.forString("imageUrl", "imageUrl", null, true, null),
          ResponseField.forString("description", "description", null, true, null),
          ResponseField.forString("redirectionUrl", "redirectionUrl", null, true, null),
          ResponseField.forList("campaignSlot", "campaignSlot", mapOf<String, Any>(
              "slotType" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "slotType"
              )
          ), true, listOf(ResponseField.Condition.booleanCondition("isDreamSaleEnabled", false))),
          ResponseField.forBoolean("shouldShowEntryStripForTour",
              "shouldShowEntryStripForTour", null, true, null)
      )

      /**
       * campaignSlot elements are asserted with map { it!! }: a null entry inside a present list
       * throws, while a null list stays null through ?.map.
       */
      operator fun invoke(reader: ResponseReader): TourList = with(reader) {
        TourList(
            readString(RESPONSE_FIELDS[0])!!,
            readInt(RESPONSE_FIELDS[1])!!,
            readString(RESPONSE_FIELDS[2]),
            readString(RESPONSE_FIELDS[3]),
            readString(RESPONSE_FIELDS[4]),
            readString(RESPONSE_FIELDS[5]),
            readString(RESPONSE_FIELDS[6]),
            readList<CampaignSlot>(RESPONSE_FIELDS[7]) { reader ->
              reader.readObject<CampaignSlot> { reader ->
                CampaignSlot(reader)
              }
            }?.map { it!! },
            readBoolean(RESPONSE_FIELDS[8])
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper, with the same results and failures.
       */
      fun Mapper(): ResponseFieldMapper<TourList> = ResponseFieldMapper.invoke {
        TourList(it)
      }
    }
  }

  /**
   * One media slot under a tour pill. mediaType and mediaUrl are required; the two enum fields are
   * kept as enum values and turned to and from raw strings only at the edges.
   */
  data class CampaignSlot(
    val __typename: String = "CampaignSlotFantasy",
    val mediaType: MediaType,
    val mediaUrl: String,
    val redirectionType: RedirectionTypes?,
    val redirectionUrl: String?,
    val fallbackImage: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // Writes the enum's rawValue, the reverse of the safeValueOf step in invoke.
          writer.writeString(RESPONSE_FIELDS[1], mediaType.rawValue)
          writer.writeString(RESPONSE_FIELDS[2], mediaUrl)
          writer.writeString(RESPONSE_FIELDS[3], redirectionType?.rawValue)
          writer.writeString(RESPONSE_FIELDS[4], redirectionUrl)
          writer.writeString(RESPONSE_FIELDS[5], fallbackImage)
        }

    companion object {
      /**
       * The enum fields are declared with forEnum but read with readString; invoke then maps the
       * string to an enum value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("mediaType", "mediaType", null, false, null),
          ResponseField.forString("mediaUrl", "mediaUrl", null, false, null),
          ResponseField.forEnum("redirectionType", "redirectionType", null, true, null),
          ResponseField.forString("redirectionUrl", "redirectionUrl", null, true, null),
          ResponseField.forString("fallbackImage", "fallbackImage", null, true, null)
      )

      /**
       * Reads in index order 0 to 5; the constructor arguments are positional, so their order must
       * match the class's parameter order.
       */
      operator fun invoke(reader: ResponseReader): CampaignSlot = with(reader) {
        CampaignSlot(
            readString(RESPONSE_FIELDS[0])!!,
            readString(RESPONSE_FIELDS[1])!!.let {
              // mediaType is asserted non-null before conversion, so a missing value throws; the
              // enum value comes from MediaType.safeValueOf.
              MediaType.safeValueOf(it)
            },
            readString(RESPONSE_FIELDS[2])!!,
            readString(RESPONSE_FIELDS[3])?.let {
              // redirectionType is optional: a null string skips the conversion through ?.let and
              // stays null.
              RedirectionTypes.safeValueOf(it)
            },
            readString(RESPONSE_FIELDS[4]),
            readString(RESPONSE_FIELDS[5])
        )
      }

      fun Mapper(): ResponseFieldMapper<CampaignSlot> = ResponseFieldMapper.invoke {
        CampaignSlot(it)
      }
    }
  }

  /**
   * One match shown under the pills. Required fields are id, startTime, status, squads and tour.
   * marqueePlayers and campaignSlot are also null whenever their include conditions switch them
   * off.
   */
  data class TourPillMatch(
    val __typename: String = "Match",
    val marqueePlayers: MarqueePlayers?,
    val campaignSlot: List<CampaignSlot1>?,
    /**
     * Match Id
     */
    val id: Int,
    val matchStage: MatchStage?,
    /**
     * Match Start time
     */
    val startTime: Date,
    /**
     * Match Status
     */
    val status: MatchStatus,
    val lineupStatus: RoundLineupStatus?,
    /**
     * Match contest summary
     */
    val contestSummary: ContestSummary?,
    /**
     * teams to be displayed for match
     */
    val squads: List<Squad>,
    val tour: Tour,
    val isNotificationSubscribed: Boolean?,
    /**
     * Notification subscribed config
     */
    val notificationSubscriptions: List<NotificationSubscription>?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS index order 0 to 12, the same order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], marqueePlayers?.marshaller())
          writer.writeList(RESPONSE_FIELDS[2], campaignSlot) { value, listItemWriter ->
            value?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
          writer.writeInt(RESPONSE_FIELDS[3], id)
          writer.writeString(RESPONSE_FIELDS[4], matchStage?.rawValue)
          // startTime goes through writeCustom with the DATE custom type, so the scalar adapter
          // decides its written form. The cast holds because RESPONSE_FIELDS[5] is built with
          // forCustomType.
          writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, startTime)
          writer.writeString(RESPONSE_FIELDS[6], status.rawValue)
          writer.writeString(RESPONSE_FIELDS[7], lineupStatus?.rawValue)
          writer.writeObject(RESPONSE_FIELDS[8], contestSummary?.marshaller())
          // squads is non-null, yet the writer lambda receives a nullable value, hence value?.
          writer.writeList(RESPONSE_FIELDS[9], squads) { value, listItemWriter ->
            value?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
          // tour is non-null, so its marshaller is always written.
          writer.writeObject(RESPONSE_FIELDS[10], tour.marshaller())
          writer.writeBoolean(RESPONSE_FIELDS[11], isNotificationSubscribed)
          writer.writeList(RESPONSE_FIELDS[12], notificationSubscriptions) { value,
              listItemWriter ->
            value?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
        }

    companion object {
      /**
       * marqueePlayers has a booleanCondition on shouldShowMarqueePlayers, whose document default
       * is false. Example: leaving that variable absent makes the server omit the field, so it
       * reads as null; callers must send true to get players. campaignSlot repeats the slotType
       * argument and isDreamSaleEnabled condition used in TourList.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("marqueePlayers", "marqueePlayers", null, true,
              listOf(ResponseField.Condition.booleanCondition("shouldShowMarqueePlayers", false))),
          ResponseField.forList("campaignSlot", "campaignSlot", mapOf<String, Any>(
              "slotType" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "slotType"
              )
          ), true, listOf(ResponseField.Condition.booleanCondition("isDreamSaleEnabled", false))),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forEnum("matchStage", "matchStage", null, true, null),
          ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
          ResponseField.forEnum("status", "status", null, false, null),
          ResponseField.forEnum("lineupStatus", "lineupStatus", null, true, null),
          ResponseField.forObject("contestSummary", "contestSummary", null, true, null),
          ResponseField.forList("squads", "squads", null, false, null),
          ResponseField.forObject("tour", "tour", null, false, null),
          ResponseField.forBoolean("isNotificationSubscribed",
              "isNotificationSubscribed", null, true, null),
          ResponseField.forList("notificationSubscriptions",
              "notificationSubscriptions", null, true, null)
      )

      /**
       * Reads in RESPONSE_FIELDS index order. Required values use !!, so a missing __typename, id,
       * startTime, status, squads or tour throws a NullPointerException. squads and
       * notificationSubscriptions also reject null elements through map { it!! }.
       */
      operator fun invoke(reader: ResponseReader): TourPillMatch = with(reader) {
        TourPillMatch(
            readString(RESPONSE_FIELDS[0])!!,
            readObject<MarqueePlayers>(RESPONSE_FIELDS[1]) { reader ->
              MarqueePlayers(reader)
            },
            readList<CampaignSlot1>(RESPONSE_FIELDS[2]) { reader ->
              reader.readObject<CampaignSlot1> { reader ->
                CampaignSlot1(reader)
              }
            }?.map { it!! },
            readInt(RESPONSE_FIELDS[3])!!,
            readString(RESPONSE_FIELDS[4])?.let {
              // Optional enum: converted only when a string is present, otherwise matchStage stays
              // null.
              MatchStage.safeValueOf(it)
            },
            readCustomType<Date>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!,
            readString(RESPONSE_FIELDS[6])!!.let {
              // status is required, so the string is asserted with !! before conversion to
              // MatchStatus.
              MatchStatus.safeValueOf(it)
            },
            readString(RESPONSE_FIELDS[7])?.let {
              // Optional like matchStage: a null string leaves lineupStatus null.
              RoundLineupStatus.safeValueOf(it)
            },
            readObject<ContestSummary>(RESPONSE_FIELDS[8]) { reader ->
              ContestSummary(reader)
            },
            readList<Squad>(RESPONSE_FIELDS[9]) { reader ->
              reader.readObject<Squad> { reader ->
                Squad(reader)
              }
            }!!.map { it!! },
            readObject<Tour>(RESPONSE_FIELDS[10]) { reader ->
              Tour(reader)
            }!!,
            readBoolean(RESPONSE_FIELDS[11]),
            readList<NotificationSubscription>(RESPONSE_FIELDS[12]) { reader ->
              reader.readObject<NotificationSubscription> { reader ->
                NotificationSubscription(reader)
              }
            }?.map { it!! }
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper, with the same assertions.
       */
      fun Mapper(): ResponseFieldMapper<TourPillMatch> = ResponseFieldMapper.invoke {
        TourPillMatch(it)
      }
    }
  }

  /**
   * Marquee players for a match, present only when shouldShowMarqueePlayers is true. players keeps
   * null elements, since invoke applies no map { it!! }.
   */
  data class MarqueePlayers(
    val __typename: String = "MarqueePlayersData",
    val players: List<Player?>?,
    val tooltipText: String?
  ) {
    /**
     * A null entry in players is written as a null object through value?.marshaller().
     */
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeList(RESPONSE_FIELDS[1], players) { value, listItemWriter ->
            value?.forEach { value ->
              listItemWriter.writeObject(value?.marshaller())
            }
          }
          writer.writeString(RESPONSE_FIELDS[2], tooltipText)
        }

    companion object {
      /**
       * All fields but __typename are optional, so an empty object with only __typename is
       * accepted.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("players", "players", null, true, null),
          ResponseField.forString("tooltipText", "tooltipText", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): MarqueePlayers = with(reader) {
        MarqueePlayers(
            readString(RESPONSE_FIELDS[0])!!,
            readList<Player>(RESPONSE_FIELDS[1]) { reader ->
              reader.readObject<Player> { reader ->
                Player(reader)
              }
            },
            readString(RESPONSE_FIELDS[2])
        )
      }

      fun Mapper(): ResponseFieldMapper<MarqueePlayers> = ResponseFieldMapper.invoke {
        MarqueePlayers(it)
      }
    }
  }

  /**
   * One marquee player. name and nameInitial are required; only image may be null.
   */
  data class Player(
    val __typename: String = "PlayerMarquee",
    val name: String,
    val nameInitial: String,
    val image: String?
  ) {
    /**
     * Writes the four fields in index order 0 to 3.
     */
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name)
          writer.writeString(RESPONSE_FIELDS[2], nameInitial)
          writer.writeString(RESPONSE_FIELDS[3], image)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("nameInitial", "nameInitial", null, false, null),
          ResponseField.forString("image", "image", null, true, null)
      )

      /**
       * A missing name or nameInitial throws here through !!, failing the whole response parse.
       */
      operator fun invoke(reader: ResponseReader): Player = with(reader) {
        Player(
            readString(RESPONSE_FIELDS[0])!!,
            readString(RESPONSE_FIELDS[1])!!,
            readString(RESPONSE_FIELDS[2])!!,
            readString(RESPONSE_FIELDS[3])
        )
      }

      fun Mapper(): ResponseFieldMapper<Player> = ResponseFieldMapper.invoke {
        Player(it)
      }
    }
  }

  /**
   * Same fields, types and reading rules as CampaignSlot, but a separate class for the
   * campaignSlot selection under TourPillMatch. A change to that selection in QUERY_DOCUMENT must
   * be made to this class, not to CampaignSlot.
   */
  data class CampaignSlot1(
    val __typename: String = "CampaignSlotFantasy",
    val mediaType: MediaType,
    val mediaUrl: String,
    val redirectionType: RedirectionTypes?,
    val redirectionUrl: String?,
    val fallbackImage: String?
  ) {
    /**
     * Enum values are written back as their rawValue strings; a null redirectionType writes null.
     */
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], mediaType.rawValue)
          writer.writeString(RESPONSE_FIELDS[2], mediaUrl)
          writer.writeString(RESPONSE_FIELDS[3], redirectionType?.rawValue)
          writer.writeString(RESPONSE_FIELDS[4], redirectionUrl)
          writer.writeString(RESPONSE_FIELDS[5], fallbackImage)
        }

    companion object {
      /**
       * Index layout is identical to CampaignSlot's table, field for field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("mediaType", "mediaType", null, false, null),
          ResponseField.forString("mediaUrl", "mediaUrl", null, false, null),
          ResponseField.forEnum("redirectionType", "redirectionType", null, true, null),
          ResponseField.forString("redirectionUrl", "redirectionUrl", null, true, null),
          ResponseField.forString("fallbackImage", "fallbackImage", null, true, null)
      )

      /**
       * mediaType and mediaUrl are asserted with !!; redirectionType, redirectionUrl and
       * fallbackImage may be null.
       */
      operator fun invoke(reader: ResponseReader): CampaignSlot1 = with(reader) {
        CampaignSlot1(
            readString(RESPONSE_FIELDS[0])!!,
            readString(RESPONSE_FIELDS[1])!!.let {
              MediaType.safeValueOf(it)
            },
            readString(RESPONSE_FIELDS[2])!!,
            readString(RESPONSE_FIELDS[3])?.let {
              RedirectionTypes.safeValueOf(it)
            },
            readString(RESPONSE_FIELDS[4]),
            readString(RESPONSE_FIELDS[5])
        )
      }

      fun Mapper(): ResponseFieldMapper<CampaignSlot1> = ResponseFieldMapper.invoke {
        CampaignSlot1(it)
      }
    }
  }

  /**
   * tag and amountInWords are required. isGuaranteedPlus is an optional Boolean, so null means the
   * server sent no value, which is not the same as false.
   */
  data class ContestSummary(
    val __typename: String = "ContestSummary",
    val tag: String,
    val amountInWords: String,
    val isGuaranteedPlus: Boolean?
  ) {
    /**
     * Writes the four fields in index order 0 to 3.
     */
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], tag)
          writer.writeString(RESPONSE_FIELDS[2], amountInWords)
          writer.writeBoolean(RESPONSE_FIELDS[3], isGuaranteedPlus)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("tag", "tag", null, false, null),
          ResponseField.forString("amountInWords", "amountInWords", null, false, null),
          ResponseField.forBoolean("isGuaranteedPlus", "isGuaranteedPlus", null, true, null)
      )

      /**
       * Both Strings are asserted with !!; only isGuaranteedPlus is read without an assertion.
       */
      operator fun invoke(reader: ResponseReader): ContestSummary = with(reader) {
        ContestSummary(
            readString(RESPONSE_FIELDS[0])!!,
            readString(RESPONSE_FIELDS[1])!!,
            readString(RESPONSE_FIELDS[2])!!,
            readBoolean(RESPONSE_FIELDS[3])
        )
      }

      fun Mapper(): ResponseFieldMapper<ContestSummary> = ResponseFieldMapper.invoke {
        ContestSummary(it)
      }
    }
  }

  /**
   * One team in a match. flag is a required list with non-null elements.
   */
  data class Squad(
    val __typename: String = "Squad",
    val squadColorPalette: String?,
    /**
     * Team id
     */
    val id: Int,
    /**
     * Team short name
     */
    val shortName: String,
    /**
     * Team Flag Images array
     */
    val flag: List<Flag>,
    /**
     * Team full name
     */
    val fullName: String?
  ) {
    /**
     * Writes fields in index order 0 to 5; squadColorPalette and fullName may write null.
     */
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], squadColorPalette)
          writer.writeInt(RESPONSE_FIELDS[2], id)
          writer.writeString(RESPONSE_FIELDS[3], shortName)
          writer.writeList(RESPONSE_FIELDS[4], flag) { value, listItemWriter ->
            value?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
          writer.writeString(RESPONSE_FIELDS[5], fullName)
        }

    companion object {
      /**
       * flag is declared non-optional, matching the !! on the list in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("shortName", "shortName", null, false, null),
          ResponseField.forList("flag", "flag", null, false, null),
          ResponseField.forString("fullName", "fullName", null, true, null)
      )

      /**
       * The flag list is asserted with !! and each entry with map { it!! }. Example: an empty list
       * gives an empty flag, but a null list or a list holding one null entry throws.
       */
      operator fun invoke(reader: ResponseReader): Squad = with(reader) {
        Squad(
            readString(RESPONSE_FIELDS[0])!!,
            readString(RESPONSE_FIELDS[1]),
            readInt(RESPONSE_FIELDS[2])!!,
            readString(RESPONSE_FIELDS[3])!!,
            readList<Flag>(RESPONSE_FIELDS[4]) { reader ->
              reader.readObject<Flag> { reader ->
                Flag(reader)
              }
            }!!.map { it!! },
            readString(RESPONSE_FIELDS[5])
        )
      }

      fun Mapper(): ResponseFieldMapper<Squad> = ResponseFieldMapper.invoke {
        Squad(it)
      }
    }
  }

  /**
   * One flag image. Both __typename and src are required.
   */
  data class Flag(
    val __typename: String = "Artwork",
    /**
     * Team Flag Image source
     */
    val src: String
  ) {
    /**
     * Writes __typename then src, the same two indices invoke reads.
     */
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], src)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * src has no default, and a null value throws here through !!.
       */
      operator fun invoke(reader: ResponseReader): Flag = with(reader) {
        Flag(
            readString(RESPONSE_FIELDS[0])!!,
            readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Flag> = ResponseFieldMapper.invoke {
        Flag(it)
      }
    }
  }

  /**
   * The tour a match belongs to. id, name and slug are required; isBilateral is the only nullable
   * field.
   */
  data class Tour(
    val __typename: String = "Tour",
    /**
     * Tour Id
     */
    val id: Int,
    /**
     * Tour/Series name
     */
    val name: String,
    /**
     * Tour slug
     */
    val slug: String,
    val isBilateral: Boolean?
  ) {
    /**
     * Writes the five fields in index order 0 to 4.
     */
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], id)
          writer.writeString(RESPONSE_FIELDS[2], name)
          writer.writeString(RESPONSE_FIELDS[3], slug)
          writer.writeBoolean(RESPONSE_FIELDS[4], isBilateral)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("slug", "slug", null, false, null),
          ResponseField.forBoolean("isBilateral", "isBilateral", null, true, null)
      )

      /**
       * id, name and slug are asserted with !!; isBilateral is read as is.
       */
      operator fun invoke(reader: ResponseReader): Tour = with(reader) {
        Tour(
            readString(RESPONSE_FIELDS[0])!!,
            readInt(RESPONSE_FIELDS[1])!!,
            readString(RESPONSE_FIELDS[2])!!,
            readString(RESPONSE_FIELDS[3])!!,
            readBoolean(RESPONSE_FIELDS[4])
        )
      }

      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper.invoke {
        Tour(it)
      }
    }
  }

  /**
   * A notification subscription heading with its options.
   */
  data class NotificationSubscription(
    val __typename: String = "NotificationSubscription",
    /**
     * Name of notification subscription heading
     */
    val name: String,
    val notificationSubscriptionOptions: List<NotificationSubscriptionOption>
  ) {
    /**
     * Options are non-null by type and are marshalled with no null check.
     */
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name)
          writer.writeList(RESPONSE_FIELDS[2], notificationSubscriptionOptions) { value,
              listItemWriter ->
            value?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
        }

    companion object {
      /**
       * notificationSubscriptionOptions is declared non-optional, matching the !! in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forList("notificationSubscriptionOptions",
              "notificationSubscriptionOptions", null, false, null)
      )

      /**
       * The options list is asserted with !! and each entry with map { it!! }, the same way as
       * Squad.flag, so an empty list passes but null entries throw.
       */
      operator fun invoke(reader: ResponseReader): NotificationSubscription = with(reader) {
        NotificationSubscription(
            readString(RESPONSE_FIELDS[0])!!,
            readString(RESPONSE_FIELDS[1])!!,
            readList<NotificationSubscriptionOption>(RESPONSE_FIELDS[2]) { reader ->
              reader.readObject<NotificationSubscriptionOption> { reader ->
                NotificationSubscriptionOption(reader)
              }
            }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<NotificationSubscription> = ResponseFieldMapper.invoke {
        NotificationSubscription(it)
      }
    }
  }

  /**
   * One option under a subscription heading. Every field is required.
   */
  data class NotificationSubscriptionOption(
    val __typename: String = "NotificationSubscriptionOptions",
    /**
     * Id of notification option
     */
    val id: Int,
    /**
     * Type of subscription
     */
    val type: String,
    /**
     * Name of notification
     */
    val name: String,
    val isSelected: Boolean
  ) {
    /**
     * isSelected is a non-null Boolean, so a real true or false is always written.
     */
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], id)
          writer.writeString(RESPONSE_FIELDS[2], type)
          writer.writeString(RESPONSE_FIELDS[3], name)
          writer.writeBoolean(RESPONSE_FIELDS[4], isSelected)
        }

    companion object {
      /**
       * isSelected is the only non-optional Boolean in this query's tables, marked by the false
       * optional flag.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("type", "type", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forBoolean("isSelected", "isSelected", null, false, null)
      )

      /**
       * isSelected is read with readBoolean and asserted with !!, so a null selection state throws
       * rather than falling back to false.
       */
      operator fun invoke(reader: ResponseReader): NotificationSubscriptionOption = with(reader) {
        NotificationSubscriptionOption(
            readString(RESPONSE_FIELDS[0])!!,
            readInt(RESPONSE_FIELDS[1])!!,
            readString(RESPONSE_FIELDS[2])!!,
            readString(RESPONSE_FIELDS[3])!!,
            readBoolean(RESPONSE_FIELDS[4])!!
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper, with the same assertions.
       */
      fun Mapper(): ResponseFieldMapper<NotificationSubscriptionOption> =
          ResponseFieldMapper.invoke {
            NotificationSubscriptionOption(it)
          }
    }
  }

  /**
   * Constants shared by every TourPillsQuery instance.
   */
  companion object {
    /**
     * The value operationId() returns.
     */
    const val OPERATION_ID: String =
        "a2e51156827716603bac5625fd9f0a1957c211f4776614635db69804948b9e04"

    /**
     * In the raw string, each ${'$'} gives a literal dollar sign for a GraphQL variable, since a
     * bare $ would start a Kotlin string template. trimMargin strips the leading | margins, then
     * QueryDocumentMinifier shrinks the whitespace before the text is stored. Field names and
     * nesting here must match the RESPONSE_FIELDS tables, which read the response by these names.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query TourPills(${'$'}slug: String!, ${'$'}tourPillsPersonalizationVariant: String = null, ${'$'}isPreSelected: Boolean, ${'$'}wlsId: Int!, ${'$'}shouldShowMarqueePlayers: Boolean = false, ${'$'}isDreamSaleEnabled: Boolean = true, ${'$'}slotType: [SlotTypeFantasy!]) {
        |  site(slug: ${'$'}slug) {
        |    __typename
        |    tourPills(tourPillsPersonalizationVariant: ${'$'}tourPillsPersonalizationVariant, isPreSelected: ${'$'}isPreSelected, wlsId: ${'$'}wlsId) {
        |      __typename
        |      tourList {
        |        __typename
        |        id
        |        pillName
        |        lottieUrl
        |        imageUrl
        |        description
        |        redirectionUrl
        |        campaignSlot(slotType: ${'$'}slotType) @include(if: ${'$'}isDreamSaleEnabled) {
        |          __typename
        |          mediaType
        |          mediaUrl
        |          redirectionType
        |          redirectionUrl
        |          fallbackImage
        |        }
        |        shouldShowEntryStripForTour
        |      }
        |      tourPillMatches {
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
        |        campaignSlot(slotType: ${'$'}slotType) @include(if: ${'$'}isDreamSaleEnabled) {
        |          __typename
        |          mediaType
        |          mediaUrl
        |          redirectionType
        |          redirectionUrl
        |          fallbackImage
        |        }
        |        id
        |        matchStage
        |        startTime
        |        status
        |        lineupStatus
        |        contestSummary {
        |          __typename
        |          tag
        |          amountInWords
        |          isGuaranteedPlus
        |        }
        |        squads {
        |          __typename
        |          squadColorPalette
        |          id
        |          shortName
        |          flag {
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
        |          isBilateral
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
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * The name returned by name(); it equals the operation name TourPills declared in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TourPills"
    }
  }
}
