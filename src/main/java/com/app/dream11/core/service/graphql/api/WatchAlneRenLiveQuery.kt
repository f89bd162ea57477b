/*
 * Defines one GraphQL query that fetches a match's live video-player link and the match's status
 * in a single request, and maps the JSON reply into typed Kotlin objects. The query object holds
 * the site, match ID and optional video flag. It exposes them through variables() when
 * composeRequestBody serializes the request, and every parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper and from there each nested
 * invoke. Each nested class pairs a private RESPONSE_FIELDS array with an invoke that reads and a
 * marshaller that writes. Both must use the same indexes in the same order as the query text in
 * QUERY_DOCUMENT.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each instance is one request with fixed variable values. Equality and hashing use only the three
 * constructor values. Leaving isVideoEnabled as Input.absent() keeps it out of the variables, so
 * the query's own default of false applies on the server.
 */
data class WatchAlneRenLiveQuery(
  val site: String,
  val matchId: Int,
  val isVideoEnabled: Input<Boolean> = Input.absent()
) : Query<WatchAlneRenLiveQuery.Data, WatchAlneRenLiveQuery.Data, Operation.Variables> {
  /**
   * The text is built once in the companion and shared by every instance; only the variables
   * differ per request.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the instance's variables object, whose maps are rebuilt from the constructor values
   * each time they are asked for.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this once per response with a reader on the top-level data object, and
   * Data.invoke walks the nested fields from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
      Data(reader) }

  /**
   * The ByteString overload and both overloads that use the default adapters end up here, so this
   * is the single place the response is parsed.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so they can be read as a BufferedSource by the
   * overload above.
   */
  @Throws(IOException::class)
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never a persisted-query hash, whatever adapters are
   * passed.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload that lets the caller send the operation ID in place of the query text, by
   * passing autoPersistQueries true and withQueryDocument false.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = 
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Fixed identifier of this query document, used when the request is sent without the query text.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The parsed data and the result type are the same class, so the data is passed through
   * unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * Both top-level fields are nullable, so a null here means the server returned null for that
   * field or left it out.
   */
  data class Data(
    val alneRenVideoPlayerLive: AlneRenVideoPlayerLive?,
    val match: Match?
  ) : Operation.Data {
    /**
     * Writes the data back in response shape; a null child is written as a null object rather than
     * skipped.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], alneRenVideoPlayerLive?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[1], match?.marshaller())
    }

    companion object {
      /**
       * The index of each entry is relied on by marshaller() and invoke(), so order matters. The
       * response key "alneRenVideoPlayerLive" is an alias for the server field fcVideoPlayerLink.
       * Both arguments are bound to the query's variables rather than to literal values.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
            "alneRenVideoPlayerLive",
            "fcVideoPlayerLink",
            mapOf<String, Any?>(
          "matchId" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "matchId"
          )
        ),
            true,
            null
          ),
        ResponseField.forObject(
            "match",
            "match",
            mapOf<String, Any?>(
          "site" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "site"
          ),
          "id" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "matchId"
          )
        ),
            true,
            null
          )
      )

      /**
       * Fields are read in the array's order, and readObject hands a fresh reader for each nested
       * object to that class's own invoke.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          alneRenVideoPlayerLive = readObject<AlneRenVideoPlayerLive>(RESPONSE_FIELDS[0]) { reader ->
              AlneRenVideoPlayerLive(reader) },
          match = readObject<Match>(RESPONSE_FIELDS[1]) { reader -> Match(reader) }
        )
      }

      /**
       * Gives callers a mapper for Data alone, for use when reading this object outside a full
       * operation parse.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }
  /**
   * The __typename default is only used when an instance is built by hand. invoke always takes the
   * value from the response. isUserEntitled is the one non-null value field besides __typename.
   */
  data class AlneRenVideoPlayerLive(
    val __typename: String = "VideoPlayerLink",
    val icon: String?,
    val text: String?,
    val url: String?,
    val urlForFullScreen: String?,
    val bannerUrl: String?,
    val isUserEntitled: Boolean,
    val fcPaymentUrl: String?,
    val fcMatchId: Int?,
    val unclaimedSubscription: UnclaimedSubscription?,
    val watchNowPayLater: WatchNowPayLater?,
    val entToken: String?
  ) {
    /**
     * Index i here must name the same field as index i in RESPONSE_FIELDS and in invoke; a shift
     * would write a value under the wrong key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], icon)
      writer.writeString(RESPONSE_FIELDS[2], text)
      writer.writeString(RESPONSE_FIELDS[3], url)
      writer.writeString(RESPONSE_FIELDS[4], urlForFullScreen)
      writer.writeString(RESPONSE_FIELDS[5], bannerUrl)
      writer.writeBoolean(RESPONSE_FIELDS[6], isUserEntitled)
      writer.writeString(RESPONSE_FIELDS[7], fcPaymentUrl)
      writer.writeInt(RESPONSE_FIELDS[8], fcMatchId)
      writer.writeObject(RESPONSE_FIELDS[9], unclaimedSubscription?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], watchNowPayLater?.marshaller())
      writer.writeString(RESPONSE_FIELDS[11], entToken)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
          ),
        ResponseField.forString("icon", "icon", null, true, null),
        ResponseField.forString("text", "text", null, true, null),
        ResponseField.forString("url", "url", null, true, null),
        ResponseField.forString("urlForFullScreen", "urlForFullScreen", null, true,
            listOf<ResponseField.Condition>(
          ResponseField.Condition.booleanCondition(
              inverted = false, variableName =
              "isVideoEnabled")
          )),
        ResponseField.forString("bannerUrl", "bannerUrl", null, true,
            listOf<ResponseField.Condition>(
          ResponseField.Condition.booleanCondition(
              inverted = false, variableName =
              "isVideoEnabled")
          )),
        ResponseField.forBoolean("isUserEntitled", "isUserEntitled", null, false, null),
        ResponseField.forString("fcPaymentUrl", "fcPaymentUrl", null, true, null),
        ResponseField.forInt("fcMatchId", "fcMatchId", null, true, null),
        ResponseField.forObject("unclaimedSubscription", "unclaimedSubscription", null, true, null),
        ResponseField.forObject("watchNowPayLater", "watchNowPayLater", null, true, null),
        ResponseField.forString("entToken", "entToken", null, true, null)
      )

      /**
       * The !! on __typename and isUserEntitled throws a NullPointerException if the response
       * lacks either one. Every other field may be null and passes through as is.
       */
      operator fun invoke(reader: ResponseReader): AlneRenVideoPlayerLive = reader.run {
        AlneRenVideoPlayerLive(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          icon = readString(RESPONSE_FIELDS[1]),
          text = readString(RESPONSE_FIELDS[2]),
          url = readString(RESPONSE_FIELDS[3]),
          urlForFullScreen = readString(RESPONSE_FIELDS[4]),
          bannerUrl = readString(RESPONSE_FIELDS[5]),
          isUserEntitled = readBoolean(RESPONSE_FIELDS[6])!!,
          fcPaymentUrl = readString(RESPONSE_FIELDS[7]),
          fcMatchId = readInt(RESPONSE_FIELDS[8]),
          unclaimedSubscription = readObject<UnclaimedSubscription>(RESPONSE_FIELDS[9]) { reader ->
              UnclaimedSubscription(reader) },
          watchNowPayLater = readObject<WatchNowPayLater>(RESPONSE_FIELDS[10]) { reader ->
              WatchNowPayLater(reader) },
          entToken = readString(RESPONSE_FIELDS[11])
        )
      }

      fun Mapper(): ResponseFieldMapper<AlneRenVideoPlayerLive> = ResponseFieldMapper { reader ->
          invoke(reader) }
    }
  }

  /**
   * Unlike the other lists in this query, imageUrl and each element in it are required, so a
   * subscription always has a list, possibly empty.
   */
  data class UnclaimedSubscription(
    val __typename: String = "Subscription",
    val id: Int,
    val imageUrl: List<ImageUrl>,
    val reason: String?,
    val titleText: String?,
    val ctaText: String?,
    val closeCtaText: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      // Each list element is written with its own marshaller; the null check on the list never
      // triggers here because imageUrl is non-null.
      writer.writeList(RESPONSE_FIELDS[2], imageUrl) { value, listItemWriter -> 
          value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
      writer.writeString(RESPONSE_FIELDS[3], reason)
      writer.writeString(RESPONSE_FIELDS[4], titleText)
      writer.writeString(RESPONSE_FIELDS[5], ctaText)
      writer.writeString(RESPONSE_FIELDS[6], closeCtaText)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
          ),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forList("imageUrl", "imageUrl", null, false, null),
        ResponseField.forString("reason", "reason", null, true, null),
        ResponseField.forString("titleText", "titleText", null, true, null),
        ResponseField.forString("ctaText", "ctaText", null, true, null),
        ResponseField.forString("closeCtaText", "closeCtaText", null, true, null)
      )

      /**
       * A missing imageUrl list or any null element throws. An empty list such as [] yields an
       * empty Kotlin list, and three artworks give a list of three ImageUrl objects in response
       * order.
       */
      operator fun invoke(reader: ResponseReader): UnclaimedSubscription = reader.run {
        UnclaimedSubscription(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          id = readInt(RESPONSE_FIELDS[1])!!,
          imageUrl = readList<ImageUrl>(RESPONSE_FIELDS[2]) { reader ->
              reader.readObject<ImageUrl> { reader -> ImageUrl(reader) } }!!.map { it!! },
          reason = readString(RESPONSE_FIELDS[3]),
          titleText = readString(RESPONSE_FIELDS[4]),
          ctaText = readString(RESPONSE_FIELDS[5]),
          closeCtaText = readString(RESPONSE_FIELDS[6])
        )
      }

      fun Mapper(): ResponseFieldMapper<UnclaimedSubscription> = ResponseFieldMapper { reader ->
          invoke(reader) }
    }
  }

  /**
   * Both fields are required. invoke throws if src is missing.
   */
  data class ImageUrl(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
          ),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ImageUrl = reader.run {
        ImageUrl(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          src = readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<ImageUrl> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Everything past __typename is optional. wnplDisplayImg may be null as a whole, but its
   * elements are not.
   */
  data class WatchNowPayLater(
    val __typename: String = "WatchNowPayLater",
    val showWatchNowPayLater: Boolean?,
    val wnplThresholdAmount: Int?,
    val wnplDisplayImg: List<WnplDisplayImg>?,
    val wnplTitleText: String?
  ) {
    /**
     * writeList receives null when wnplDisplayImg is null, and the value?.forEach then writes no
     * elements.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], showWatchNowPayLater)
      writer.writeInt(RESPONSE_FIELDS[2], wnplThresholdAmount)
      writer.writeList(RESPONSE_FIELDS[3], wnplDisplayImg) { value, listItemWriter -> 
          value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
      writer.writeString(RESPONSE_FIELDS[4], wnplTitleText)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
          ),
        ResponseField.forBoolean("showWatchNowPayLater", "showWatchNowPayLater", null, true, null),
        ResponseField.forInt("wnplThresholdAmount", "wnplThresholdAmount", null, true, null),
        ResponseField.forList("wnplDisplayImg", "wnplDisplayImg", null, true, null),
        ResponseField.forString("wnplTitleText", "wnplTitleText", null, true, null)
      )

      /**
       * The ?.map keeps a null list null. A list holding a null element still throws at it!!, so
       * [null] fails while a missing list does not.
       */
      operator fun invoke(reader: ResponseReader): WatchNowPayLater = reader.run {
        WatchNowPayLater(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          showWatchNowPayLater = readBoolean(RESPONSE_FIELDS[1]),
          wnplThresholdAmount = readInt(RESPONSE_FIELDS[2]),
          wnplDisplayImg = readList<WnplDisplayImg>(RESPONSE_FIELDS[3]) { reader ->
              reader.readObject<WnplDisplayImg> { reader -> WnplDisplayImg(reader) } }?.map { it!! },
          wnplTitleText = readString(RESPONSE_FIELDS[4])
        )
      }

      fun Mapper(): ResponseFieldMapper<WatchNowPayLater> = ResponseFieldMapper { reader ->
          invoke(reader) }
    }
  }

  /**
   * Same shape as ImageUrl but kept as its own type because it is read from a different field.
   */
  data class WnplDisplayImg(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
          ),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): WnplDisplayImg = reader.run {
        WnplDisplayImg(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          src = readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<WnplDisplayImg> = ResponseFieldMapper { reader ->
          invoke(reader) }
    }
  }

  /**
   * status is required and typed as the shared MatchStatus enum instead of a raw string.
   */
  data class Match(
    val __typename: String = "Match",
    val status: MatchStatus
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the enum's raw server string, so a re-read value goes through the same conversion
      // in invoke.
      writer.writeString(RESPONSE_FIELDS[1], status.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
            "__typename",
            "__typename",
            null,
            false,
            null
          ),
        ResponseField.forEnum("status", "status", null, false, null)
      )

      /**
       * The raw string must be present, because of the !!, before MatchStatus.safeValueOf converts
       * it.
       */
      operator fun invoke(reader: ResponseReader): Match = reader.run {
        Match(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          status = readString(RESPONSE_FIELDS[1])!!.let { MatchStatus.safeValueOf(it) }
        )
      }

      fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Values shared by all instances of the query: its ID, text and name.
   */
  companion object {
    const val OPERATION_ID: String =
        "f16c469ba8bf1fb898c6f9a364055802bb711cfe72d1b990ad48df886d477fd0"

    /**
     * trimMargin strips the leading bars, and each ${'$'} becomes a literal dollar sign so Kotlin
     * does not treat $site and the others as templates. Renaming or reordering a field here needs
     * the same change in the matching RESPONSE_FIELDS array, including the alias
     * alneRenVideoPlayerLive.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |query watchAlneRenLiveQuery(${'$'}site: String!, ${'$'}matchId: Int!, ${'$'}isVideoEnabled : Boolean = false) {
    |  alneRenVideoPlayerLive: fcVideoPlayerLink(matchId: ${'$'}matchId) {
    |    __typename
    |    icon
    |    text
    |    url
    |    urlForFullScreen @include(if: ${'$'}isVideoEnabled)
    |    bannerUrl @include(if: ${'$'}isVideoEnabled)
    |    isUserEntitled
    |    fcPaymentUrl
    |    fcMatchId
    |    unclaimedSubscription {
    |      __typename
    |      id
    |      imageUrl {
    |        __typename
    |        src
    |      }
    |      reason
    |      titleText
    |      ctaText
    |      closeCtaText
    |    }
    |    watchNowPayLater {
    |      __typename
    |      showWatchNowPayLater
    |      wnplThresholdAmount
    |      wnplDisplayImg {
    |        __typename
    |        src
    |      }
    |      wnplTitleText
    |    }
    |    entToken
    |  }
    |  match(site: ${'$'}site, id: ${'$'}matchId) {
    |    __typename
    |    status
    |  }
    |}
    """.trimMargin())

    /**
     * Must equal the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "watchAlneRenLiveQuery"
    }
  }

  /**
   * Kept out of Java serialization of the query object, since it is an anonymous object built from
   * the constructor values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // For WatchAlneRenLiveQuery("a", 7) this gives {site=a, matchId=7}; passing
    // Input.fromNullable(true) adds isVideoEnabled=true.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
          put("site", site)
          put("matchId", matchId)
          // the optional flag is sent only when it was set explicitly
          if (isVideoEnabled.defined) {
            put("isVideoEnabled", isVideoEnabled.value)
          }
        }

    // Writes the same keys under the same rule as valueMap, so the two must be changed together.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("site", site)
      writer.writeInt("matchId", matchId)
      // An Input defined with a null value still counts as defined, so it is sent as an explicit
      // null rather than left out.
      if (isVideoEnabled.defined) {
        writer.writeBoolean("isVideoEnabled", isVideoEnabled.value)
      }
    }
  }
}
