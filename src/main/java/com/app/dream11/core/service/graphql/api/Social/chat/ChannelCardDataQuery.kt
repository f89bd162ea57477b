/*
 * Defines a single-variable GraphQL query that fetches the group-leaderboard band of one chat
 * channel, identified by its URL, and turns the JSON reply into nested immutable Kotlin objects.
 * The query carries `channelUrl` into the request variables and composes a request body holding
 * the full query text. On reply, `parse` hands the bytes to Apollo's parser, which calls
 * `responseFieldMapper` to build `Data`. `Data` in turn reads `GlBandForChannel`, then
 * `GlPotAmountInfo`, then `CurrentPot` and `AmountWon`. Each nested class pairs a reader
 * (`invoke`) with a writer (`marshaller`) driven by the same `RESPONSE_FIELDS` array, so both
 * sides see the same field order and nullability.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.type.GlRsStatus
import com.app.dream11.core.service.graphql.api.type.RankChange
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as Strings
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import kotlin.jvm.Transient

/**
 * Being a data class, two queries built with the same `channelUrl` compare equal and share a hash
 * code.
 */
public data class ChannelCardDataQuery(
  public val channelUrl: String,
) : Query<ChannelCardDataQuery.Data, ChannelCardDataQuery.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization; the anonymous object captures `channelUrl` from this instance,
   * so it always reflects the constructor value.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must match the `$channelUrl` variable declared in `QUERY_DOCUMENT` and referenced by
    // the argument map in `Data.RESPONSE_FIELDS`, or the server receives an unbound variable.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        this["channelUrl"] = channelUrl
      }

    // Writes the URL as a JSON string into the request's variables object.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("channelUrl", channelUrl)
    }
  }

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun variables(): Operation.Variables = variables

  /**
   * The wrapped and unwrapped data types are the same class, so the value is passed through
   * unchanged, null included.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun wrapData(`data`: Data?): Data? = data

  /**
   * The parser calls this with a reader positioned on the response's `data` object.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * Convenience overloads that fall back to the default scalar adapters.
   */
  override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Reads the whole response, including any `errors` list, and builds `Data` through
   * `responseFieldMapper`; malformed JSON surfaces as an `IOException`.
   */
  @JvmOverloads
  @Throws(IOException::class)
  override public fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): Response<Data> = ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio `Buffer` so the `BufferedSource` path does the actual
   * parsing.
   */
  @JvmOverloads
  @Throws(IOException::class)
  override public fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * `false, true` means automatic persisted queries are off and the full query text is included in
   * the body.
   */
  override public fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestComposer.compose(this, false, true, scalarTypeAdapters)

  @JvmOverloads
  override public fun composeRequestBody(): ByteString =
      RequestComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Both flags pass straight through to the composer, so callers can choose how the operation is
   * sent.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = RequestComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  public override fun name(): OperationName = OPERATION_NAME

  public override fun operationId(): String = OPERATION_ID

  /**
   * Root of the reply; `glBandForChannel` is null when the server returns null for that field.
   */
  data class Data(
    public val glBandForChannel: GlBandForChannel?,
  ) : Operation.Data {
    /**
     * A null child yields a null marshaller, which writes the field as JSON null.
     */
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], glBandForChannel?.marshaller())
    }

    companion object {
      /**
       * The argument map tells the reader that `glBandForChannel`'s `channelUrl` argument is bound
       * to the operation variable of that name. `true` marks the field nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("glBandForChannel", "glBandForChannel",
            mapOf("channelUrl" to mapOf("kind" to "Variable",
            "variableName" to "channelUrl")), true, null)
      )

      /**
       * Reading a nested object hands a child reader to the lambda, which builds the band from
       * that sub-object.
       */
      public operator fun invoke(reader: ResponseReader): Data = reader.run {
        val glBandForChannel = readObject<GlBandForChannel>(RESPONSE_FIELDS[0]) { reader ->
                GlBandForChannel.invoke(reader)
        }

        Data(
          glBandForChannel = glBandForChannel
        )
      }

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.invoke(it)
      }
    }
  }

  /**
   * Only `__typename` is non-null; every other field may be absent for a given channel.
   */
  data class GlBandForChannel(
    public val __typename: String = "GroupLeaderBoard",
    public val rank: Int?,
    public val rankChange: RankChange?,
    public val tourName: String?,
    public val tourId: Int?,
    public val rsId: Int?,
    public val incentivisationEnabled: Boolean?,
    public val rsStatus: GlRsStatus?,
    public val glPotAmountInfo: GlPotAmountInfo?,
  ) {
    /**
     * Enums are written by `rawValue`, the same string form `invoke` reads back through
     * `safeValueOf`, so a write followed by a read round-trips.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], rank)
      writer.writeString(RESPONSE_FIELDS[2], rankChange?.rawValue)
      writer.writeString(RESPONSE_FIELDS[3], tourName)
      writer.writeInt(RESPONSE_FIELDS[4], tourId)
      writer.writeInt(RESPONSE_FIELDS[5], rsId)
      writer.writeBoolean(RESPONSE_FIELDS[6], incentivisationEnabled)
      writer.writeString(RESPONSE_FIELDS[7], rsStatus?.rawValue)
      writer.writeObject(RESPONSE_FIELDS[8], glPotAmountInfo?.marshaller())
    }

    companion object {
      /**
       * Indices 0 to 8 are used by both `marshaller` and `invoke`, so inserting or reordering an
       * entry here means updating both. The final boolean on each entry is its nullability.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("rank", "rank", null, true, null),
        ResponseField.forEnum("rankChange", "rankChange", null, true, null),
        ResponseField.forString("tourName", "tourName", null, true, null),
        ResponseField.forInt("tourId", "tourId", null, true, null),
        ResponseField.forInt("rsId", "rsId", null, true, null),
        ResponseField.forBoolean("incentivisationEnabled", "incentivisationEnabled", null, true,
            null),
        ResponseField.forEnum("rsStatus", "rsStatus", null, true, null),
        ResponseField.forObject("glPotAmountInfo", "glPotAmountInfo", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): GlBandForChannel = reader.run {
        // `!!` throws a `NullPointerException` if the reply lacks `__typename`, matching its
        // non-null declaration above.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val rank = readInt(RESPONSE_FIELDS[1])
        // The enum arrives as a string; null stays null, and otherwise the conversion is left to
        // `RankChange.safeValueOf`.
        val rankChange = readString(RESPONSE_FIELDS[2])?.let { RankChange.safeValueOf(it) }
        val tourName = readString(RESPONSE_FIELDS[3])
        val tourId = readInt(RESPONSE_FIELDS[4])
        val rsId = readInt(RESPONSE_FIELDS[5])
        val incentivisationEnabled = readBoolean(RESPONSE_FIELDS[6])
        // `rsStatus` follows the same string-to-enum path through `GlRsStatus.safeValueOf`.
        val rsStatus = readString(RESPONSE_FIELDS[7])?.let { GlRsStatus.safeValueOf(it) }
        // Null when `glPotAmountInfo` is null or missing; otherwise it is parsed by
        // `GlPotAmountInfo.invoke`.
        val glPotAmountInfo = readObject<GlPotAmountInfo>(RESPONSE_FIELDS[8]) { reader ->
                GlPotAmountInfo.invoke(reader)
        }

        GlBandForChannel(
          __typename = __typename,
          rank = rank,
          rankChange = rankChange,
          tourName = tourName,
          tourId = tourId,
          rsId = rsId,
          incentivisationEnabled = incentivisationEnabled,
          rsStatus = rsStatus,
          glPotAmountInfo = glPotAmountInfo
        )
      }

      public fun Mapper(): ResponseFieldMapper<GlBandForChannel> = ResponseFieldMapper {
        GlBandForChannel.invoke(it)
      }
    }
  }

  /**
   * Groups two optional currency amounts; either may be null independently.
   */
  data class GlPotAmountInfo(
    public val __typename: String = "GlAmountInfo",
    public val currentPot: CurrentPot?,
    public val amountWon: AmountWon?,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], currentPot?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], amountWon?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("currentPot", "currentPot", null, true, null),
        ResponseField.forObject("amountWon", "amountWon", null, true, null)
      )

      /**
       * Reads `currentPot` and `amountWon` through their own readers, in the order set by
       * `RESPONSE_FIELDS`.
       */
      public operator fun invoke(reader: ResponseReader): GlPotAmountInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val currentPot = readObject<CurrentPot>(RESPONSE_FIELDS[1]) { reader ->
                CurrentPot.invoke(reader)
        }

        val amountWon = readObject<AmountWon>(RESPONSE_FIELDS[2]) { reader ->
                AmountWon.invoke(reader)
        }

        GlPotAmountInfo(
          __typename = __typename,
          currentPot = currentPot,
          amountWon = amountWon
        )
      }

      public fun Mapper(): ResponseFieldMapper<GlPotAmountInfo> = ResponseFieldMapper {
        GlPotAmountInfo.invoke(it)
      }
    }
  }

  /**
   * Unlike its parent, every field here is required, so a null `amount` or `symbol` in the reply
   * fails parsing rather than producing a partial object.
   */
  data class CurrentPot(
    public val __typename: String = "Currency",
    public val amount: Double,
    public val symbol: String,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): CurrentPot = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // For example, a reply of `{"__typename":"Currency","amount":null,"symbol":"x"}` throws at
        // this line.
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        val symbol = readString(RESPONSE_FIELDS[2])!!

        CurrentPot(
          __typename = __typename,
          amount = amount,
          symbol = symbol
        )
      }

      public fun Mapper(): ResponseFieldMapper<CurrentPot> = ResponseFieldMapper {
        CurrentPot.invoke(it)
      }
    }
  }

  /**
   * Same shape and field order as `CurrentPot`, kept as a separate class because it is a different
   * selection in the query.
   */
  data class AmountWon(
    public val __typename: String = "Currency",
    public val amount: Double,
    public val symbol: String,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): AmountWon = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // As with `CurrentPot`, a missing amount or symbol throws instead of yielding null.
        val amount = readDouble(RESPONSE_FIELDS[1])!!
        val symbol = readString(RESPONSE_FIELDS[2])!!

        AmountWon(
          __typename = __typename,
          amount = amount,
          symbol = symbol
        )
      }

      public fun Mapper(): ResponseFieldMapper<AmountWon> = ResponseFieldMapper {
        AmountWon.invoke(it)
      }
    }
  }

  companion object {
    /**
     * Returned by `operationId()`; it identifies this operation to the server and has to be kept
     * in step with `QUERY_DOCUMENT` if the query text changes.
     */
    public const val OPERATION_ID: String =
        "23d0467a9e76d08ee9ad8ca6f67127830e1f4b4f2600f0b993233ab05ef44ab8"

    /**
     * `${'$'}` puts a literal dollar sign into the raw string, `trimMargin` strips the leading `|`
     * margins, and `minify` compacts whitespace before sending. Every field selected here must
     * have a matching entry in the `RESPONSE_FIELDS` arrays, or the reader will not find it.
     */
    public val QUERY_DOCUMENT: String = Strings.minify(
        """
        |query ChannelCardDataQuery(${'$'}channelUrl: String!) {
        |  glBandForChannel(channelUrl: ${'$'}channelUrl) {
        |    __typename
        |    rank
        |    rankChange
        |    tourName
        |    tourId
        |    rsId
        |    incentivisationEnabled
        |    rsStatus
        |    glPotAmountInfo {
        |      __typename
        |      currentPot {
        |        __typename
        |        amount
        |        symbol
        |      }
        |      amountWon {
        |        __typename
        |        amount
        |        symbol
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
        )

    /**
     * Returned by `name()`; it matches the operation name written in the query text.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "ChannelCardDataQuery"
    }
  }
}
