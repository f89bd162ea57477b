/*
 * Describes the GraphQL query "Offers", which fetches one site by slug together with its banners,
 * optionally narrowed by banner size, banner types and UTM parameters. The constructor arguments
 * become request variables through `variables`, and only `Input` values marked defined are sent. A
 * response is parsed by handing the root reader to `Data`, which builds `Site`, then each
 * `Banner`, then each `Data1` with its artwork and polymorphic `MetaData`, every level reading
 * fields in the order of its own `RESPONSE_FIELDS`. Each `marshaller` writes the same tree back in
 * the same order, and any required field that comes back null stops parsing with a
 * `NullPointerException` from `!!`.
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
import com.app.dream11.core.service.graphql.api.type.BannerUtmParams
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.RedirectionTypes
import com.app.dream11.core.service.graphql.api.type.Size
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * `slug` is the only required argument. The three `Input` arguments default to absent, so
 * `OffersQuery("home")` sends only the slug and leaves the banner filters to the server.
 */
data class OffersQuery(
  val slug: String,
  val bannerSize: Input<Size> = Input.absent(),
  val types: Input<List<FeedBannerType>> = Input.absent(),
  val utmParams: Input<BannerUtmParams> = Input.absent()
) : Query<OffersQuery.Data, OffersQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call. "slug" is always present, while each optional key appears
    // only when its `Input` is defined. For example, `OffersQuery("x", bannerSize =
    // Input.fromNullable(null))` yields {slug=x, bannerSize=null}, an explicit null, which differs
    // from leaving the key out.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["slug"] = slug
      if (bannerSize.defined) {
        result["bannerSize"] = bannerSize.value
      }
      if (types.defined) {
        result["types"] = types.value
      }
      if (utmParams.defined) {
        result["utmParams"] = utmParams.value
      }
      return result
    }

    // Writes the same variables as `valueMap`, under the same defined checks, into the request
    // body. Enum values go out as their `rawValue` strings and `types` is written one string per
    // item. `utmParams` delegates to its own marshaller, and a defined null writes a null object.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("slug", slug)
      if (bannerSize.defined) {
        writer.writeString("bannerSize", bannerSize.value?.rawValue)
      }
      if (types.defined) {
        writer.writeList("types", types.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { item ->
              listItemWriter.writeString(item.rawValue)
            }
          }
        })
      }
      if (utmParams.defined) {
        writer.writeObject("utmParams", utmParams.value?.marshaller())
      }
    }
  }

  /**
   * Fixed identifier for this operation, returned alongside the full text from `queryDocument`.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Identity, because the parsed data and the value handed to callers are the same `Data` type.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Entry point the response parser uses to turn the root reader into `Data`, from which the whole
   * nested tree is read.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The other three `parse` overloads all end here. The parser reads the JSON and calls
   * `responseFieldMapper` for the data part.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio `Buffer` so they can be read as a `BufferedSource`.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters when the caller supplies none.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for persisted queries and true for including the document, so the body carries
   * the full query text plus the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose whether to use persisted queries and whether to send the query text,
   * unlike the fixed flags of the two overloads above.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Root of the response, holding the single non-null `site` selection.
   */
  data class Data(
    val site: Site
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], site.marshaller())
    }

    companion object {
      /**
       * Describes the `site` field with its `slug` argument bound to the `$slug` variable. Passing
       * false marks the field as non-optional.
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
       * `!!` turns a null or missing `site` into a `NullPointerException`, so parsing fails rather
       * than building a `Data` without a site.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        site = reader.readObject<Site>(RESPONSE_FIELDS[0]) { reader ->
          Site(reader)
        }!!
      )

      /**
       * Same construction as `invoke`, packaged as a `ResponseFieldMapper` so it can be used
       * wherever a mapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  /**
   * The site selected by slug, with its banners. `__typename` defaults to "Site" for instances
   * built in code.
   */
  data class Site(
    val __typename: String = "Site",
    val slug: String,
    val banners: List<Banner>
  ) {
    /**
     * Writes fields in `RESPONSE_FIELDS` order, with each banner delegating to its own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], slug)
      writer.writeList(RESPONSE_FIELDS[2], banners) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
    }

    companion object {
      /**
       * Index 0 to 2 must stay in step with `marshaller` and `invoke`. The `banners` arguments are
       * bound to the three optional query variables by name, so renaming a key in `valueMap`
       * without changing it here would break the binding.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("slug", "slug", null, false, null),
          ResponseField.forList("banners", "banners", mapOf<String, Any>(
            "bannerSize" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "bannerSize"
            ),
            "types" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "types"
            ),
            "utmParams" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "utmParams"
            )
          ), false, null)
      )

      /**
       * The list itself and every element are asserted non-null: a null list or a null entry
       * throws, while an empty list parses to an empty `banners`.
       */
      operator fun invoke(reader: ResponseReader): Site = Site(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        slug = reader.readString(RESPONSE_FIELDS[1])!!,
        banners = reader.readList<Banner>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Banner> { reader ->
            Banner(reader)
          }
        }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<Site> = ResponseFieldMapper.invoke {
        Site(it)
      }
    }
  }

  /**
   * One banner group, tagged by `type`, carrying a list of promotion entries in `data`.
   */
  data class Banner(
    val __typename: String = "Banner",
    val type: FeedBannerType,
    val `data`: List<Data1>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is written as its `rawValue` string, which is the same string form that `invoke`
      // reads back.
      writer.writeString(RESPONSE_FIELDS[1], type.rawValue)
      writer.writeList(RESPONSE_FIELDS[2], `data`) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forList("data", "data", null, false, null)
      )

      /**
       * `type` is read as a string and converted with `FeedBannerType.safeValueOf`, and `data`
       * follows the same non-null list and element rule as `Site.banners`.
       */
      operator fun invoke(reader: ResponseReader): Banner = Banner(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        type = FeedBannerType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
        `data` = reader.readList<Data1>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Data1> { reader ->
            Data1(reader)
          }
        }!!.map { it!! }
      )

      /**
       * Mapper form of `invoke` for use as a `ResponseFieldMapper`.
       */
      fun Mapper(): ResponseFieldMapper<Banner> = ResponseFieldMapper.invoke {
        Banner(it)
      }
    }
  }

  /**
   * A single promotion entry. The nullable properties match exactly the fields flagged optional
   * (true) in `RESPONSE_FIELDS`, while all other fields are required.
   */
  data class Data1(
    val __typename: String = "PromotionFeedBanner",
    val id: Int,
    val artwork: List<Artwork>,
    val redirectUrl: String?,
    val title: String?,
    val size: String,
    val type: FeedBannerType,
    val isExternal: Boolean,
    val redirectionType: RedirectionTypes,
    val metaData: MetaData?,
    val companyName: String?
  ) {
    /**
     * Writes all eleven fields in index order. Nullable values are passed straight through, so a
     * null `redirectUrl` is written as a null value.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeList(RESPONSE_FIELDS[2], artwork) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      writer.writeString(RESPONSE_FIELDS[3], redirectUrl)
      writer.writeString(RESPONSE_FIELDS[4], title)
      writer.writeString(RESPONSE_FIELDS[5], size)
      writer.writeString(RESPONSE_FIELDS[6], type.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[7], isExternal)
      writer.writeString(RESPONSE_FIELDS[8], redirectionType.rawValue)
      // When `metaData` is null, a null marshaller is passed, which writes the object field as
      // null.
      writer.writeObject(RESPONSE_FIELDS[9], metaData?.marshaller())
      writer.writeString(RESPONSE_FIELDS[10], companyName)
    }

    companion object {
      /**
       * `type` and `redirectionType` are declared as enums but carried as strings on both read and
       * write. Indices 3, 4, 9 and 10 are the optional fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forList("artwork", "artwork", null, false, null),
          ResponseField.forString("redirectUrl", "redirectUrl", null, true, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("size", "size", null, false, null),
          ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forBoolean("isExternal", "isExternal", null, false, null),
          ResponseField.forEnum("redirectionType", "redirectionType", null, false, null),
          ResponseField.forObject("metaData", "metaData", null, true, null),
          ResponseField.forString("companyName", "companyName", null, true, null)
      )

      /**
       * Required scalars are asserted with `!!`, while `redirectUrl`, `title`, `metaData` and
       * `companyName` pass null through unchanged. `redirectionType` is converted with
       * `RedirectionTypes.safeValueOf` from its raw string.
       */
      operator fun invoke(reader: ResponseReader): Data1 = Data1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        artwork = reader.readList<Artwork>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Artwork> { reader ->
            Artwork(reader)
          }
        }!!.map { it!! },
        redirectUrl = reader.readString(RESPONSE_FIELDS[3]),
        title = reader.readString(RESPONSE_FIELDS[4]),
        size = reader.readString(RESPONSE_FIELDS[5])!!,
        type = FeedBannerType.safeValueOf(reader.readString(RESPONSE_FIELDS[6])!!),
        isExternal = reader.readBoolean(RESPONSE_FIELDS[7])!!,
        redirectionType =
            RedirectionTypes.safeValueOf(reader.readString(RESPONSE_FIELDS[8])!!),
        metaData = reader.readObject<MetaData>(RESPONSE_FIELDS[9]) { reader ->
          MetaData(reader)
        },
        companyName = reader.readString(RESPONSE_FIELDS[10])
      )

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper.invoke {
        Data1(it)
      }
    }
  }

  /**
   * Polymorphic metadata. `__typename` names the concrete server type, and at most one of the two
   * `as…` views is expected to be filled, depending on that type.
   */
  data class MetaData(
    val __typename: String = "BannerMetaDataDetails",
    val asBannerSideNav: AsBannerSideNav?,
    val asBannerDSAdsHome: AsBannerDSAdsHome?
  ) {
    /**
     * `writeFragment` receives null for a view that is absent, and only the present view adds its
     * fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asBannerSideNav?.marshaller())
      writer.writeFragment(asBannerDSAdsHome?.marshaller())
    }

    companion object {
      /**
       * Both fragment entries use the "__typename" key and differ only in their type condition.
       * Each is read only when the object's `__typename` is listed in that condition.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("BannerSideNav")))),
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("BannerDSAdsHome"))))
      )

      /**
       * A `__typename` other than BannerSideNav or BannerDSAdsHome leaves both views null, which
       * is still a valid `MetaData`.
       */
      operator fun invoke(reader: ResponseReader): MetaData = MetaData(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        asBannerSideNav = reader.readFragment<AsBannerSideNav>(RESPONSE_FIELDS[1]) { reader ->
          AsBannerSideNav(reader)
        },
        asBannerDSAdsHome = reader.readFragment<AsBannerDSAdsHome>(RESPONSE_FIELDS[2]) { reader ->
          AsBannerDSAdsHome(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<MetaData> = ResponseFieldMapper.invoke {
        MetaData(it)
      }
    }
  }

  /**
   * Common contract of the two fragment views, giving each a marshaller for its own fields.
   */
  interface MetaDatumBannerMetaDataDetail {
    fun marshaller():ResponseFieldMarshaller
  }

  /**
   * Fields from the `... on BannerSideNav` selection. Both texts are optional.
   */
  data class AsBannerSideNav(
    val __typename: String = "BannerSideNav",
    val header: String?,
    val subHeader: String?
  ): MetaDatumBannerMetaDataDetail {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], header)
      writer.writeString(RESPONSE_FIELDS[2], subHeader)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("header", "header", null, true, null),
          ResponseField.forString("subHeader", "subHeader", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AsBannerSideNav = AsBannerSideNav(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        header = reader.readString(RESPONSE_FIELDS[1]),
        subHeader = reader.readString(RESPONSE_FIELDS[2])
      )

      fun Mapper(): ResponseFieldMapper<AsBannerSideNav> = ResponseFieldMapper.invoke {
        AsBannerSideNav(it)
      }
    }
  }

  /**
   * Fields from the `... on BannerDSAdsHome` selection. Both artwork lists are required.
   */
  data class AsBannerDSAdsHome(
    val __typename: String = "BannerDSAdsHome",
    val artworkLarge: List<ArtworkLarge>,
    val artworkSmall: List<ArtworkSmall>
  ): MetaDatumBannerMetaDataDetail {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], artworkLarge) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[2], artworkSmall) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("artworkLarge", "artworkLarge", null, false, null),
          ResponseField.forList("artworkSmall", "artworkSmall", null, false, null)
      )

      /**
       * Both lists and all their elements are asserted non-null, in the same way as
       * `Site.banners`.
       */
      operator fun invoke(reader: ResponseReader): AsBannerDSAdsHome = AsBannerDSAdsHome(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        artworkLarge = reader.readList<ArtworkLarge>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<ArtworkLarge> { reader ->
            ArtworkLarge(reader)
          }
        }!!.map { it!! },
        artworkSmall = reader.readList<ArtworkSmall>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<ArtworkSmall> { reader ->
            ArtworkSmall(reader)
          }
        }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<AsBannerDSAdsHome> = ResponseFieldMapper.invoke {
        AsBannerDSAdsHome(it)
      }
    }
  }

  /**
   * Image attached to a promotion entry. Only `src` is required, and the size and type may be
   * null.
   */
  data class Artwork(
    val __typename: String = "Artwork",
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  ) {
    /**
     * Nullable `height` and `width` are written as null values rather than being skipped.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
      writer.writeInt(RESPONSE_FIELDS[2], height)
      writer.writeInt(RESPONSE_FIELDS[3], width)
      writer.writeString(RESPONSE_FIELDS[4], type)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null),
          ResponseField.forInt("height", "height", null, true, null),
          ResponseField.forInt("width", "width", null, true, null),
          ResponseField.forString("type", "type", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Artwork = Artwork(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        src = reader.readString(RESPONSE_FIELDS[1])!!,
        height = reader.readInt(RESPONSE_FIELDS[2]),
        width = reader.readInt(RESPONSE_FIELDS[3]),
        type = reader.readString(RESPONSE_FIELDS[4])
      )

      fun Mapper(): ResponseFieldMapper<Artwork> = ResponseFieldMapper.invoke {
        Artwork(it)
      }
    }
  }

  /**
   * Same shape and server type ("Artwork") as `Artwork`, but kept as a separate class for the
   * `artworkLarge` selection, so a change to one does not carry over to the other.
   */
  data class ArtworkLarge(
    val __typename: String = "Artwork",
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
      writer.writeInt(RESPONSE_FIELDS[2], height)
      writer.writeInt(RESPONSE_FIELDS[3], width)
      writer.writeString(RESPONSE_FIELDS[4], type)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null),
          ResponseField.forInt("height", "height", null, true, null),
          ResponseField.forInt("width", "width", null, true, null),
          ResponseField.forString("type", "type", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ArtworkLarge = ArtworkLarge(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        src = reader.readString(RESPONSE_FIELDS[1])!!,
        height = reader.readInt(RESPONSE_FIELDS[2]),
        width = reader.readInt(RESPONSE_FIELDS[3]),
        type = reader.readString(RESPONSE_FIELDS[4])
      )

      fun Mapper(): ResponseFieldMapper<ArtworkLarge> = ResponseFieldMapper.invoke {
        ArtworkLarge(it)
      }
    }
  }

  /**
   * Counterpart of `ArtworkLarge` for the `artworkSmall` selection, with identical fields and
   * rules.
   */
  data class ArtworkSmall(
    val __typename: String = "Artwork",
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
      writer.writeInt(RESPONSE_FIELDS[2], height)
      writer.writeInt(RESPONSE_FIELDS[3], width)
      writer.writeString(RESPONSE_FIELDS[4], type)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null),
          ResponseField.forInt("height", "height", null, true, null),
          ResponseField.forInt("width", "width", null, true, null),
          ResponseField.forString("type", "type", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ArtworkSmall = ArtworkSmall(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        src = reader.readString(RESPONSE_FIELDS[1])!!,
        height = reader.readInt(RESPONSE_FIELDS[2]),
        width = reader.readInt(RESPONSE_FIELDS[3]),
        type = reader.readString(RESPONSE_FIELDS[4])
      )

      fun Mapper(): ResponseFieldMapper<ArtworkSmall> = ResponseFieldMapper.invoke {
        ArtworkSmall(it)
      }
    }
  }

  /**
   * Constants shared by every `OffersQuery` instance.
   */
  companion object {
    const val OPERATION_ID: String =
        "b3fd58eccbe8db605a593815bd487ccf677994c2bd630b1e15c376420102bd13"

    /**
     * The query text sent to the server, minified so whitespace does not grow the request body.
     * Each selection here must match the `RESPONSE_FIELDS` of the class that reads it, and the
     * variable names must match the keys in `valueMap`.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query Offers(\$slug: String!, \$bannerSize: Size, \$types: [FeedBannerType!], \$utmParams: BannerUtmParams) {\n  site(slug: \$slug) {\n    __typename\n    slug\n    banners(bannerSize: \$bannerSize, types: \$types, utmParams: \$utmParams) {\n      __typename\n      type\n      data {\n        __typename\n        id\n        artwork {\n          __typename\n          src\n          height\n          width\n          type\n        }\n        redirectUrl\n        title\n        size\n        type\n        isExternal\n        redirectionType\n        metaData {\n          __typename\n          ... on BannerSideNav {\n            header\n            subHeader\n          }\n          ... on BannerDSAdsHome {\n            artworkLarge {\n              __typename\n              src\n              height\n              width\n              type\n            }\n            artworkSmall {\n              __typename\n              src\n              height\n              width\n              type\n            }\n          }\n        }\n        companyName\n      }\n    }\n  }\n}"
    )

    /**
     * Returns "Offers", the same name the query document declares.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Offers"
    }
  }
}
