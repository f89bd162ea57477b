/*
 * Defines an Apollo GraphQL query that fetches, for one channel URL, a band of rank entries plus a
 * count, and turns the JSON reply into immutable data classes. The query object holds the
 * channelUrl variable and exposes the minified document, name and id. It hands request body
 * building and response parsing to Apollo helpers imported as onFastForward and onRemoveQueueItem.
 * Reading goes from Data to GlBand to a list of GlRank, and each GlRank can hold a GlPotAmountInfo
 * with a CurrentPot and an AmountWon. Each type reads its fields by index from a private
 * RESPONSE_FIELDS array and writes them back through marshaller() in the same order.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.GlRsStatus
import com.app.dream11.core.service.graphql.api.type.RankChange
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as onCustomAction
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as onFastForward
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as onRemoveQueueItem
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * One instance per channel URL; as a data class, two queries with the same channelUrl compare
 * equal, and all three type parameters are Data because the response is not wrapped.
 */
data class GlRanksQuery(val channelUrl: String) : Query<GlRanksQuery.Data, GlRanksQuery.Data, Operation.Variables> {
  /**
   * Built once per instance and left out of Java serialization; valueMap and marshaller both read
   * channelUrl from the enclosing query, so the two always agree.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Holds the single key channelUrl, which has to match the $channelUrl variable declared in
    // QUERY_DOCUMENT, or the server sees the variable as unset.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      this["channelUrl"] = this@GlRanksQuery.channelUrl
    }
    // Writes the variable as a string under the same key as valueMap, for use when the request
    // body is built.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeString("channelUrl", this@GlRanksQuery.channelUrl)
      }
    }
  }

  override fun queryDocument(): String = GlRanksQuery.QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = GlRanksQuery.OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * Root of the read tree: Data.invoke reads glBand, which in turn reads GlRank, GlPotAmountInfo
   * and the currency objects.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { responseReader ->
      Data.invoke(responseReader)
    }
  }

  /**
   * Identity, because the parsed Data is already the type handed back to callers.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Passes this query to onRemoveQueueItem.parse, which reads the source through
   * responseFieldMapper and the given scalar adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      onRemoveQueueItem.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that byte input takes the same path as stream
   * input.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the body carries the full query
   * text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      onFastForward.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      onFastForward.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose whether to use persisted queries and whether to include the document
   * text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = onFastForward.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Holds the band of ranks; both glRanks and glCount may be absent, and __typename defaults to
   * the schema type name.
   */
  data class GlBand(
    val __typename: String = "GlBandResponse",
    val glRanks: List<GlRank>?,
    val glCount: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        // A null list reaches the lambda as null, so forEach is skipped; each entry writes itself
        // with its own marshaller.
        writer.writeList(RESPONSE_FIELDS[1], this.glRanks) { value, listItemWriter ->
          value?.forEach {
            listItemWriter.writeObject(it.marshaller())
          }
        }
        writer.writeInt(RESPONSE_FIELDS[2], this.glCount)
      }
    }

    companion object {
      /**
       * The index into this array is shared by invoke and marshaller, so reordering entries means
       * updating both; only __typename is marked non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("glRanks", "glRanks", null, true, null),
        ResponseField.forInt("glCount", "glCount", null, true, null)
      )

      /**
       * __typename is forced with !!, so a reply without it throws. Entries in the list are forced
       * as well, so the list may be null but a null element inside it throws.
       */
      operator fun invoke(reader: ResponseReader): GlBand {
        return GlBand(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          glRanks = reader.readList<GlRank>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<GlRank> { reader ->
              GlRank(reader)
            }
          }?.map { it!! },
          glCount = reader.readInt(RESPONSE_FIELDS[2])
        )
      }

      fun Mapper(): ResponseFieldMapper<GlBand> = ResponseFieldMapper.invoke { GlBand(it) }
    }
  }

  /**
   * Top-level response object; glBand is null when the server returns no band for the channel.
   */
  data class Data(
    val glBand: GlBand?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], this.glBand?.marshaller())
      }
    }

    companion object {
      /**
       * The arguments map names the variable channelUrl instead of a literal value, so the field's
       * argument is resolved from the query's variables.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "glBand", "glBand", mapOf<String, Any>(
            "channelUrl" to mapOf(
              "kind" to "Variable",
              "variableName" to "channelUrl"
            )
          ), true, null
        )
      )

      /**
       * If glBand is absent, the reader skips the nested block and Data holds null.
       */
      operator fun invoke(reader: ResponseReader) = Data(
        glBand = reader.readObject<GlBand>(RESPONSE_FIELDS[0]) { reader ->
          GlBand(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  /**
   * Money won; amount and symbol are required, so readDouble and readString results are forced and
   * a missing value throws while parsing.
   */
  data class AmountWon(val __typename: String = "Currency", val amount: Double, val symbol: String) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this.amount)
        writer.writeString(RESPONSE_FIELDS[2], this.symbol)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AmountWon {
        return AmountWon(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<AmountWon> = ResponseFieldMapper.invoke { AmountWon(it) }
    }
  }

  /**
   * Same shape and parsing rules as AmountWon, kept as a separate type to match its own field in
   * the document.
   */
  data class CurrentPot(val __typename: String = "Currency", val amount: Double, val symbol: String) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this.amount)
        writer.writeString(RESPONSE_FIELDS[2], this.symbol)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CurrentPot {
        return CurrentPot(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<CurrentPot> = ResponseFieldMapper.invoke { CurrentPot(it) }
    }
  }

  /**
   * Both currency objects are optional; a null one writes a null object and, on reading, stays
   * null without calling its invoke.
   */
  data class GlPotAmountInfo(
    val __typename: String = "GlAmountInfo",
    val currentPot: CurrentPot?,
    val amountWon: AmountWon?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this.currentPot?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], this.amountWon?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("currentPot", "currentPot", null, true, null),
        ResponseField.forObject("amountWon", "amountWon", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): GlPotAmountInfo {
        return GlPotAmountInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          currentPot = reader.readObject<CurrentPot>(RESPONSE_FIELDS[1]) { reader ->
            CurrentPot.invoke(reader)
          },
          amountWon = reader.readObject<AmountWon>(RESPONSE_FIELDS[2]) { reader ->
            AmountWon.invoke(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<GlPotAmountInfo> = ResponseFieldMapper.invoke { GlPotAmountInfo(it) }
    }
  }

  /**
   * One rank entry. tourId, tourName and incentivisationEnabled are required, and every other
   * field can be null.
   */
  data class GlRank(
    val __typename: String = "UserGLRank",
    val tourId: Int,
    val tourName: String,
    val rank: Int?,
    val rankChange: RankChange?,
    val wlsId: Int?,
    val incentivisationEnabled: Boolean,
    val rsId: Int?,
    val rsStatus: GlRsStatus?,
    val glPotAmountInfo: GlPotAmountInfo?,
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this.tourId)
        writer.writeString(RESPONSE_FIELDS[2], this.tourName)
        writer.writeInt(RESPONSE_FIELDS[3], this.rank)
        // Enums go out as their rawValue string, and a null enum writes null.
        writer.writeString(RESPONSE_FIELDS[4], this.rankChange?.rawValue)
        writer.writeInt(RESPONSE_FIELDS[5], this.wlsId)
        writer.writeBoolean(RESPONSE_FIELDS[6], this.incentivisationEnabled)
        writer.writeInt(RESPONSE_FIELDS[7], this.rsId)
        writer.writeString(RESPONSE_FIELDS[8], this.rsStatus?.rawValue)
        writer.writeObject(RESPONSE_FIELDS[9], this.glPotAmountInfo?.marshaller())
      }
    }

    companion object {
      /**
       * The enum fields are declared with forEnum, but invoke reads them as strings and converts
       * them itself.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("tourId", "tourId", null, false, null),
        ResponseField.forString("tourName", "tourName", null, false, null),
        ResponseField.forInt("rank", "rank", null, true, null),
        ResponseField.forEnum("rankChange", "rankChange", null, true, null),
        ResponseField.forInt("wlsId", "wlsId", null, true, null),
        ResponseField.forBoolean("incentivisationEnabled", "incentivisationEnabled", null, false, null),
        ResponseField.forInt("rsId", "rsId", null, true, null),
        ResponseField.forEnum("rsStatus", "rsStatus", null, true, null),
        ResponseField.forObject("glPotAmountInfo", "glPotAmountInfo", null, true, null)
      )

      /**
       * Fields are read in array order. tourId, tourName, incentivisationEnabled and __typename
       * are forced with !!, so a reply without any of them throws.
       */
      operator fun invoke(reader: ResponseReader): GlRank {
        return GlRank(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          tourId = reader.readInt(RESPONSE_FIELDS[1])!!,
          tourName = reader.readString(RESPONSE_FIELDS[2])!!,
          rank = reader.readInt(RESPONSE_FIELDS[3]),
          rankChange = reader.readString(RESPONSE_FIELDS[4])?.let {
            // Runs only for a non-null string; a missing rankChange gives null without calling
            // safeValueOf.
            RankChange.safeValueOf(it)
          },
          wlsId = reader.readInt(RESPONSE_FIELDS[5]),
          incentivisationEnabled = reader.readBoolean(RESPONSE_FIELDS[6])!!,
          rsId = reader.readInt(RESPONSE_FIELDS[7]),
          rsStatus = reader.readString(RESPONSE_FIELDS[8])?.let {
            // Same pattern for rsStatus through GlRsStatus.safeValueOf.
            GlRsStatus.safeValueOf(it)
          },
          glPotAmountInfo = reader.readObject<GlPotAmountInfo>(RESPONSE_FIELDS[9]) { reader ->
            GlPotAmountInfo.invoke(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<GlRank> = ResponseFieldMapper.invoke { GlRank(it) }
    }
  }

  companion object {
    /**
     * Fixed id returned by operationId(); it is sent in place of the document text when persisted
     * queries are in use.
     */
    const val OPERATION_ID: String = "949a2283a108a01dc1641d467cb003d1554237bcd8ecd79e6017babd31997048"
    /**
     * Minified once when the companion loads; each selection set in it must list the same fields
     * as the matching RESPONSE_FIELDS array.
     */
    val QUERY_DOCUMENT: String = onCustomAction.minify("query GlRanks(\$channelUrl: String!) {\n  glBand(channelUrl: \$channelUrl) {\n    __typename\n    glRanks {\n      __typename\n      tourId\n      tourName\n      rank\n      rankChange\n      wlsId\n      incentivisationEnabled\n      rsId\n      rsStatus\n      glPotAmountInfo {\n        __typename\n        currentPot {\n          __typename\n          amount\n          symbol\n        }\n        amountWon {\n          __typename\n          amount\n          symbol\n        }\n      }\n    }\n    glCount\n  }\n}")
    /**
     * Name returned by name(); it matches the operation name GlRanks in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GlRanks"
    }
  }
}
