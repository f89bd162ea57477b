/*
 * Describes one GraphQL query that fetches a site's promotion feed banners by slug and turns the
 * JSON reply into typed objects. The constructor arguments become request variables: variables()
 * lists them and writes them out, and composeRequestBody packs them with QUERY_DOCUMENT or
 * OPERATION_ID into the request body. A parse overload reads the reply through
 * responseFieldMapper, which builds Data, then Site, then each PromotionFeedBanner and its Artwork
 * list. Each nested class also has a marshaller that writes its fields back out in the same
 * RESPONSE_FIELDS order that its invoke reads them.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.BannerUtmParams
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.RedirectionTypes
import com.app.dream11.core.service.graphql.api.type.Size
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as Documents
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as ResponseMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller as VariablesMarshaller
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.util.Date

/**
 * Only slug is required. Every other filter defaults to Input.absent(), so the variable is left
 * out of the request entirely, which is different from sending it as an explicit null.
 */
data class MyPromotionsQuery(
  val slug: String,
  val bannerSize: Input<Size> = Input.absent(),
  val type: Input<List<FeedBannerType>> = Input.absent(),
  val startDate: Input<Date> = Input.absent(),
  val endDate: Input<Date> = Input.absent(),
  val tourId: Input<Int> = Input.absent(),
  val utmParams: Input<BannerUtmParams> = Input.absent()
) : Query<MyPromotionsQuery.Data, MyPromotionsQuery.Data, Operation.Variables> {
  /**
   * The field is marked transient for JVM serialization. It is not a constructor parameter, so the
   * data class's equals, hashCode and copy ignore it, and each copy builds its own object over its
   * own constructor values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds the variable map used for the request. slug is always present, and each optional key
    // appears only when its Input is defined. For example, slug "home" with only tourId =
    // Input.fromNullable(5) gives {slug=home, tourId=5}.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["slug"] = slug
      // A defined Input whose value is null still adds the key with a null value, so an explicit
      // null reaches the server.
      if (bannerSize.defined) {
        result["bannerSize"] = bannerSize.value
      }
      // The key stays "type" here, while QUERY_DOCUMENT passes $type to the field argument named
      // "types".
      if (type.defined) {
        result["type"] = type.value
      }
      if (startDate.defined) {
        result["startDate"] = startDate.value
      }
      if (endDate.defined) {
        result["endDate"] = endDate.value
      }
      if (tourId.defined) {
        result["tourId"] = tourId.value
      }
      if (utmParams.defined) {
        result["utmParams"] = utmParams.value
      }
      return result
    }

    // Writes the same variables as valueMap, each with a typed writer. The two must stay in step
    // when a variable is added or renamed.
    override fun marshaller(): VariablesMarshaller = object : VariablesMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("slug", this@MyPromotionsQuery.slug)
        if (bannerSize.defined) {
          // Size is sent as its rawValue string, not its Kotlin enum name. A defined null writes a
          // null string.
          writer.writeString("bannerSize", bannerSize.value?.rawValue)
        }
        if (type.defined) {
          // If the list Input is defined but its value is null, no ListWriter is built and null is
          // written. Otherwise each FeedBannerType is written as its rawValue, in list order.
          writer.writeList("type", type.value?.let { value ->
            object : InputFieldWriter.ListWriter {
              override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                value.forEach { listItemWriter.writeString(it.rawValue) }
              }
            }
          })
        }
        if (startDate.defined) {
          // Dates go through CustomType.DATE, so the ScalarTypeAdapters passed in when composing
          // the request decide how a Date is turned into text.
          writer.writeCustom("startDate", CustomType.DATE, startDate.value)
        }
        if (endDate.defined) {
          writer.writeCustom("endDate", CustomType.DATE, endDate.value)
        }
        if (tourId.defined) {
          writer.writeInt("tourId", tourId.value)
        }
        if (utmParams.defined) {
          // The BannerUtmParams input object writes its own fields through its marshaller. A
          // defined null passes a null marshaller.
          writer.writeObject("utmParams", utmParams.value?.marshaller())
        }
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each call returns a new mapper whose map builds the root Data from the reader, so parsing
   * starts at the top-level site field.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object :
      ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer and reuses the BufferedSource overload, so all four parse
   * paths end in the same parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without an adapter argument fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The false and true flags mean the query is not auto-persisted and the full query text is
   * included. Only the three-argument overload lets a caller change either flag.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = RequestComposer.compose(
          this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the operation's data type and the type returned to callers, so no wrapping is
   * needed and the value is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Contains site related info
   */
  data class Site(
    val __typename: String = "Site",
    /**
     * Returns a list of PromotionFeedBanner
     */
    val promotionFeedBanners: List<PromotionFeedBanner>
  ) {
    /**
     * Writes __typename and then every banner as a nested object. The indexes used here must line
     * up with RESPONSE_FIELDS below.
     */
    fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Site.__typename)
        writer.writeList(RESPONSE_FIELDS[1], this@Site.promotionFeedBanners) { value, listItemWriter
            ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }

    companion object {
      /**
       * The argument map ties each promotionFeedBanners argument to a query variable by name:
       * bannerSize to bannerSize, types to type, startTime to startDate, endTime to endDate,
       * tourId to tourId and utmParams to utmParams. Any renamed variable must also change here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forList(
          "promotionFeedBanners", "promotionFeedBanners", mapOf<String, Any>("bannerSize" to mapOf(
          "kind" to "Variable", "variableName" to "bannerSize"), "types" to mapOf("kind" to
          "Variable", "variableName" to "type"), "startTime" to mapOf("kind" to "Variable",
          "variableName" to "startDate"), "endTime" to mapOf("kind" to "Variable", "variableName" to
          "endDate"), "tourId" to mapOf("kind" to "Variable", "variableName" to "tourId"),
          "utmParams" to mapOf("kind" to "Variable", "variableName" to "utmParams")), false, null))

      operator fun invoke(reader: ResponseReader): Site = reader.run {
        // Both fields are non-null. A missing __typename or list throws a NullPointerException
        // through !!, and map { it!! } does the same for any null banner in the list.
        Site(readString(RESPONSE_FIELDS[0])!!, readList<PromotionFeedBanner>(RESPONSE_FIELDS[1]) {
          it.readObject<PromotionFeedBanner> { itemReader -> PromotionFeedBanner(itemReader) } }!!.map { it!! })
      }

      fun Mapper(): ResponseFieldMapper<Site> = object : ResponseFieldMapper<Site> {
        override fun map(responseReader: ResponseReader): Site =
            invoke(responseReader)
      }
    }
  }

  /**
   * The The  ClassName object descibres a PromotionFeedBanner
   */
  data class PromotionFeedBanner(
    val __typename: String = "PromotionFeedBanner",
    val id: Int,
    /**
     * The The  title object descibres a Title of the PromotionFeedBanner
     */
    val title: String?,
    val isExternal: Boolean,
    val redirectionType: RedirectionTypes,
    val redirectUrl: String?,
    val artwork: List<Artwork>
  ) {
    /**
     * Field order is fixed: typename, id, title, isExternal, redirectionType, redirectUrl,
     * artwork. This matches RESPONSE_FIELDS index by index.
     */
    fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@PromotionFeedBanner.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@PromotionFeedBanner.id)
        writer.writeString(RESPONSE_FIELDS[2], this@PromotionFeedBanner.title)
        writer.writeBoolean(RESPONSE_FIELDS[3], this@PromotionFeedBanner.isExternal)
        // The enum is written back as its rawValue string, which mirrors how invoke reads it.
        writer.writeString(RESPONSE_FIELDS[4], this@PromotionFeedBanner.redirectionType.rawValue)
        writer.writeString(RESPONSE_FIELDS[5], this@PromotionFeedBanner.redirectUrl)
        writer.writeList(RESPONSE_FIELDS[6], this@PromotionFeedBanner.artwork) { value, listItemWriter
            ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }

    companion object {
      /**
       * Only title and redirectUrl are marked nullable. Each of the other fields must be present
       * in the reply.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forInt("id", "id", null,
          false, null), ResponseField.forString("title", "title", null, true, null),
          ResponseField.forBoolean("isExternal", "isExternal", null, false, null),
          ResponseField.forEnum("redirectionType", "redirectionType", null, false, null),
          ResponseField.forString("redirectUrl", "redirectUrl", null, true, null),
          ResponseField.forList("artwork", "artwork", null, false, null))

      operator fun invoke(reader: ResponseReader): PromotionFeedBanner = reader.run {
        // Arguments are read in constructor order. Every non-null field is asserted with !!, so a
        // missing id, isExternal or redirectionType fails the whole parse.
        PromotionFeedBanner(readString(RESPONSE_FIELDS[0])!!, readInt(RESPONSE_FIELDS[1])!!,
            readString(RESPONSE_FIELDS[2]), readBoolean(RESPONSE_FIELDS[3])!!,
            readString(RESPONSE_FIELDS[4])!!.let { RedirectionTypes.safeValueOf(it) },
            readString(RESPONSE_FIELDS[5]), readList<Artwork>(RESPONSE_FIELDS[6]) {
          // Every Artwork entry must be a non-null object. A null item throws when it is
          // unwrapped.
          it.readObject<Artwork> { itemReader -> Artwork(itemReader) } }!!.map { it!! })
      }

      fun Mapper(): ResponseFieldMapper<PromotionFeedBanner> = object :
          ResponseFieldMapper<PromotionFeedBanner> {
        override fun map(responseReader: ResponseReader): PromotionFeedBanner =
            invoke(responseReader)
      }
    }
  }

  /**
   * The The  ClassName object descibres a Artwork
   */
  data class Artwork(
    val __typename: String = "Artwork",
    val src: String
  ) {
    /**
     * An Artwork writes just its typename and src, in that order.
     */
    fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Artwork.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Artwork.src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forString("src", "src",
          null, false, null))

      operator fun invoke(reader: ResponseReader): Artwork = reader.run {
        // src is non-null, so an artwork without a src fails with a NullPointerException.
        Artwork(readString(RESPONSE_FIELDS[0])!!, readString(RESPONSE_FIELDS[1])!!)
      }

      fun Mapper(): ResponseFieldMapper<Artwork> = object : ResponseFieldMapper<Artwork> {
        override fun map(responseReader: ResponseReader): Artwork = invoke(responseReader)
      }
    }
  }

  data class Data(
    val site: Site
  ) : Operation.Data {
    override fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // The root Data has a single site field, written as a nested object through Site's
        // marshaller.
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.site.marshaller())
      }
    }

    companion object {
      /**
       * The site field's slug argument is bound to the required $slug variable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("site",
          "site", mapOf<String, Any>("slug" to mapOf("kind" to "Variable", "variableName" to
          "slug")), false, null))

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // A null or missing site throws, so a successfully parsed Data always holds a Site.
        Data(readObject<Site>(RESPONSE_FIELDS[0]) { siteReader -> Site(siteReader) }!!)
      }

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * A fixed identifier sent instead of the query text when persisted queries are used. It has to
     * match the server's entry for this exact query document.
     */
    const val OPERATION_ID: String = "20e9d930478d07596c03ef9a900d5b6f823b037c2016f91f63b8f4c573112243"

    /**
     * The query text is minified once, when the companion object is loaded. Its variable names and
     * argument bindings match the variables map and the RESPONSE_FIELDS argument maps above.
     */
    val QUERY_DOCUMENT: String = Documents.minify("query MyPromotionsQuery(\$slug: String!, \$bannerSize: Size, \$type: [FeedBannerType!], \$startDate: Date, \$endDate: Date, \$tourId: Int, \$utmParams: BannerUtmParams) {\n  site(slug: \$slug) {\n    __typename\n    promotionFeedBanners(bannerSize: \$bannerSize, types: \$type, startTime: \$startDate, endTime: \$endDate, tourId: \$tourId, utmParams: \$utmParams) {\n      __typename\n      id\n      title\n      isExternal\n      redirectionType\n      redirectUrl\n      artwork {\n        __typename\n        src\n      }\n    }\n  }\n}")

    /**
     * The operation name returned by name() and used to label this query in requests.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MyPromotionsQuery"
    }
  }
}
