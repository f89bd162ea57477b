/*
 * Builds a GraphQL mutation that asks a server to make an auto-debit BNPL payment and reads back
 * the payment result it returns. The ten constructor values become the mutation's variables in two
 * forms: a plain map from valueMap and a streamed form from marshaller. composeRequestBody hands
 * this operation to OperationRequestBodyComposer to build the request. parse sends response bytes
 * through SimpleOperationResponseParser, and responseFieldMapper then builds Data, which builds
 * BnplAutoDebitPay, which builds PaymentResult. Each nested class reads and writes its fields by
 * index into its own RESPONSE_FIELDS array, so the array order and the reader and writer calls
 * must stay in step.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import java.io.IOException
import com.apollographql.apollo.api.ScalarTypeAdapters as onAddQueueItem
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as onCustomAction
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as onFastForward
import o.onMediaButtonEvent
import o.onPlay
import o.onPlayFromMediaId
import o.onPlayFromUri
import o.onPrepare
import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as onRemoveQueueItem
import o.setMetadata
import com.apollographql.apollo.api.OperationName as setRatingType
import o.setRegistrationCallback
import com.apollographql.apollo.api.Response as setSessionActivity
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, equality and hashCode cover all ten constructor values. offerTags is the only
 * parameter with a default, produced by setMetadata.`CampaignStorageManager$storage$2`().
 */
public data class BnplAutoDebitPayMutation(
  public val merchantKey: String,
  public val accountKey: String,
  public val customer: Customer,
  public val bnplName: BNPL,
  public val amount: Double,
  public val orderNumber: String,
  public val postPaymentUrl: PaymentCallbackInput,
  public val offerTags: setMetadata<List<String>> = setMetadata.`CampaignStorageManager$storage$2`(),
  public val base64Request: String,
  public val checksum: String
) : Mutation<BnplAutoDebitPayMutation.Data, BnplAutoDebitPayMutation.Data, setRegistrationCallback.Instrument> {
  // Variables sent with the mutation; offerTags is only included when it is defined
  @Transient
  private val variables: setRegistrationCallback.Instrument = object : setRegistrationCallback.Instrument() {
    // A LinkedHashMap keeps the keys in insertion order, which here is the mutation's declared
    // variable order. Values are stored as raw objects, so customer, bnplName and postPaymentUrl
    // go in unconverted, unlike in marshaller below.
    override fun valueMap(): Map<String, Any?> {
      val map = LinkedHashMap<String, Any?>()
      map["merchantKey"] = this@BnplAutoDebitPayMutation.merchantKey
      map["accountKey"] = this@BnplAutoDebitPayMutation.accountKey
      map["customer"] = this@BnplAutoDebitPayMutation.customer
      map["bnplName"] = this@BnplAutoDebitPayMutation.bnplName
      map["amount"] = this@BnplAutoDebitPayMutation.amount
      map["orderNumber"] = this@BnplAutoDebitPayMutation.orderNumber
      map["postPaymentUrl"] = this@BnplAutoDebitPayMutation.postPaymentUrl
      // There are three outcomes: when valueOf is false the key is left out entirely, when true
      // with a null invoke_3 the map holds offerTags mapped to null, and otherwise it holds the
      // list itself.
      if (this@BnplAutoDebitPayMutation.offerTags.valueOf) {
        map["offerTags"] = this@BnplAutoDebitPayMutation.offerTags.invoke_3
      }
      map["base64Request"] = this@BnplAutoDebitPayMutation.base64Request
      map["checksum"] = this@BnplAutoDebitPayMutation.checksum
      return map
    }

    // Writes the same variables in the same order as valueMap. customer and postPaymentUrl are
    // written through their own marshallers, bnplName as its rawValue, and amount through
    // writer.Instrument rather than valueOf.
    override fun marshaller(): onMediaButtonEvent = object : onMediaButtonEvent {
      @Throws(IOException::class)
      override fun marshal(writer: onPlay) {
        writer.valueOf("merchantKey", this@BnplAutoDebitPayMutation.merchantKey)
        writer.valueOf("accountKey", this@BnplAutoDebitPayMutation.accountKey)
        writer.valueOf("customer", this@BnplAutoDebitPayMutation.customer.marshaller())
        writer.valueOf("bnplName", this@BnplAutoDebitPayMutation.bnplName.rawValue)
        writer.Instrument("amount", this@BnplAutoDebitPayMutation.amount)
        writer.valueOf("orderNumber", this@BnplAutoDebitPayMutation.orderNumber)
        writer.valueOf("postPaymentUrl", this@BnplAutoDebitPayMutation.postPaymentUrl.marshaller())
        // offerTags uses the same gate as valueMap. If it is defined but null, an explicit null is
        // written. Otherwise a list writer emits each string in order, so ["a","b"] makes two
        // listItemWriter calls.
        if (this@BnplAutoDebitPayMutation.offerTags.valueOf) {
          val tags = this@BnplAutoDebitPayMutation.offerTags.invoke_3
          writer.valueOf("offerTags", if (tags != null) object : onPlay.valueOf {
            @Throws(IOException::class)
            override fun write(listItemWriter: onPlay._2) {
              for (value in tags) {
                listItemWriter.`CampaignStorageManager$storage$2`(value)
              }
            }
          } else null)
        }
        writer.valueOf("base64Request", this@BnplAutoDebitPayMutation.base64Request)
        writer.valueOf("checksum", this@BnplAutoDebitPayMutation.checksum)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the response type and the wrapped type, so the parsed value is returned
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): setRegistrationCallback.Instrument = variables

  /**
   * Each call returns a new mapper. Data(responseReader) resolves to Data's companion invoke,
   * because no Data constructor takes a reader.
   */
  override fun responseFieldMapper(): onPlayFromMediaId<Data> = object : onPlayFromMediaId<Data> {
    override fun map(responseReader: onPrepareFromMediaId): Data = Data(responseReader)
  }

  override fun name(): setRatingType = OPERATION_NAME

  /**
   * Passes this operation to SimpleOperationResponseParser so the parser can use this operation's
   * field mapper on the source.
   */
  @Throws(IOException::class)
  override public fun parse(source: BufferedSource, scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> =
      onRemoveQueueItem.parse(source, this, scalarTypeAdapters)

  /**
   * Without explicit adapters, this overload parses with
   * onAddQueueItem.DEFAULT.
   */
  @Throws(IOException::class)
  override public fun parse(source: BufferedSource): setSessionActivity<Data> = onRemoveQueueItem.parse(source, this,
      onAddQueueItem.DEFAULT)

  /**
   * Copies the ByteString into a fresh okio Buffer, which is a BufferedSource, and reuses the
   * stream overload.
   */
  @Throws(IOException::class)
  override public fun parse(byteString: ByteString, scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override public fun parse(byteString: ByteString): setSessionActivity<Data> = parse(byteString,
      onAddQueueItem.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the request body carries the full
   * query document. All the composeRequestBody overloads end up in the three-argument one.
   */
  override public fun composeRequestBody(scalarTypeAdapters: onAddQueueItem): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: onAddQueueItem
  ): ByteString = onFastForward.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override public fun composeRequestBody(): ByteString = composeRequestBody(false, true,
      onAddQueueItem.DEFAULT)

  /**
   * Holds the single top-level field. It cannot be null, because its ResponseField is declared
   * with nullable set to false.
   */
  public data class Data(
    public val bnplAutoDebitPay: BnplAutoDebitPay
  ) : setRegistrationCallback._2 {
    public override fun marshaller(): onPlayFromUri = object : onPlayFromUri {
      override fun marshal(writer: onPrepare) {
        writer.valueOf(RESPONSE_FIELDS[0], bnplAutoDebitPay.marshaller())
      }
    }

    public companion object {
      /**
       * Each argument of bnplAutoDebitPay is mapped to a Variable of the same name, so the field's
       * arguments resolve from this operation's variables rather than from literals.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("bnplAutoDebitPay", "bnplAutoDebitPay", mapOf<String, Any>(
              "merchantKey" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "merchantKey"
              ),
              "accountKey" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "accountKey"
              ),
              "customer" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "customer"
              ),
              "bnplName" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "bnplName"
              ),
              "checksum" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "checksum"
              ),
              "base64Request" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "base64Request"
              ),
              "amount" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "amount"
              ),
              "orderNumber" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "orderNumber"
              ),
              "postPaymentUrl" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "postPaymentUrl"
              ),
              "offerTags" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "offerTags"
              )
            ), false, null)
          )

      /**
       * The !! throws a NullPointerException if the reader yields null for bnplAutoDebitPay, which
       * matches its non-nullable ResponseField.
       */
      public operator fun invoke(reader: onPrepareFromMediaId): Data {
        val bnplAutoDebitPay = reader.`$values`<BnplAutoDebitPay>(RESPONSE_FIELDS[0]) {
          BnplAutoDebitPay(it)
        }!!

        return Data(
          bnplAutoDebitPay = bnplAutoDebitPay
        )
      }
    }
  }

  public data class BnplAutoDebitPay(
    public val __typename: String,
    public val paymentResult: PaymentResult?
  ) {
    /**
     * Writes __typename and then paymentResult. A null paymentResult is written as null through
     * the safe call.
     */
    public fun marshaller(): onPlayFromUri = object : onPlayFromUri {
      override fun marshal(writer: onPrepare) {
        writer.`$values`(RESPONSE_FIELDS[0], __typename)
        writer.valueOf(RESPONSE_FIELDS[1], paymentResult?.marshaller())
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("paymentResult", "paymentResult", null, true, null)
          )

      /**
       * __typename is required and forced with !!, while paymentResult may come back null.
       */
      public operator fun invoke(reader: onPrepareFromMediaId): BnplAutoDebitPay {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val paymentResult = reader.`$values`<PaymentResult>(RESPONSE_FIELDS[1]) {
          PaymentResult(it)
        }

        return BnplAutoDebitPay(
          __typename = __typename,
          paymentResult = paymentResult
        )
      }
    }
  }

  /**
   * Every field except __typename is nullable, matching the true nullable flags in RESPONSE_FIELDS
   * below.
   */
  public data class PaymentResult(
    public val __typename: String,
    public val status: Int?,
    public val statusName: String?,
    public val orderId: String?,
    public val amount: Double?,
    public val transactionId: String?,
    public val subStatus: Int?,
    public val subStatusName: String?,
    public val paymentMode: String?,
    public val currency: String?
  ) {
    /**
     * Index i here and in invoke must name the same RESPONSE_FIELDS entry, so reordering the array
     * means changing both places. Ints go through writer.invoke, amount through writer.Instrument,
     * and strings through `$values`.
     */
    public fun marshaller(): onPlayFromUri = object : onPlayFromUri {
      override fun marshal(writer: onPrepare) {
        writer.`$values`(RESPONSE_FIELDS[0], __typename)
        writer.invoke(RESPONSE_FIELDS[1], status)
        writer.`$values`(RESPONSE_FIELDS[2], statusName)
        writer.`$values`(RESPONSE_FIELDS[3], orderId)
        writer.Instrument(RESPONSE_FIELDS[4], amount)
        writer.`$values`(RESPONSE_FIELDS[5], transactionId)
        writer.invoke(RESPONSE_FIELDS[6], subStatus)
        writer.`$values`(RESPONSE_FIELDS[7], subStatusName)
        writer.`$values`(RESPONSE_FIELDS[8], paymentMode)
        writer.`$values`(RESPONSE_FIELDS[9], currency)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("status", "status", null, true, null),
          ResponseField.forString("statusName", "statusName", null, true, null),
          ResponseField.forString("orderId", "orderId", null, true, null),
          ResponseField.forDouble("amount", "amount", null, true, null),
          ResponseField.forString("transactionId", "transactionId", null, true, null),
          ResponseField.forInt("subStatus", "subStatus", null, true, null),
          ResponseField.forString("subStatusName", "subStatusName", null, true, null),
          ResponseField.forString("paymentMode", "paymentMode", null, true, null),
          ResponseField.forString("currency", "currency", null, true, null)
          )

      /**
       * Reads in array order with a type-specific reader call for each field: Instrument for the
       * two ints, valueOf for amount, and `CampaignStorageManager$storage$2` for the strings. Only
       * __typename is forced non-null.
       */
      public operator fun invoke(reader: onPrepareFromMediaId): PaymentResult {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val status = reader.Instrument(RESPONSE_FIELDS[1])
        val statusName = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2])
        val orderId = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[3])
        val amount = reader.valueOf(RESPONSE_FIELDS[4])
        val transactionId = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[5])
        val subStatus = reader.Instrument(RESPONSE_FIELDS[6])
        val subStatusName = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[7])
        val paymentMode = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[8])
        val currency = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[9])

        return PaymentResult(
          __typename = __typename,
          status = status,
          statusName = statusName,
          orderId = orderId,
          amount = amount,
          transactionId = transactionId,
          subStatus = subStatus,
          subStatusName = subStatusName,
          paymentMode = paymentMode,
          currency = currency
        )
      }
    }
  }

  public companion object {
    /**
     * operationId() returns this fixed identifier unchanged.
     */
    public const val OPERATION_ID: String =
        "b1b5e7aa3f27264b2b44c45fc66d09a1763363c3c4a77bef228fbd71c6f37415"

    /**
     * Minified once, when the companion is initialized. trimMargin strips everything up to the
     * leading '|', and ${'$'} emits a literal dollar sign so that GraphQL variable names are not
     * read as Kotlin templates. The field's arguments are listed in a different order from the
     * declared variables, which is fine because GraphQL matches arguments by name.
     */
    private val QUERY_DOCUMENT: String = onCustomAction.minify(
        """
        |mutation bnplAutoDebitPay(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}bnplName: BNPL!, ${'$'}amount: Float!, ${'$'}orderNumber: String!, ${'$'}postPaymentUrl: PaymentCallbackInput!, ${'$'}offerTags: [String!], ${'$'}base64Request: String!, ${'$'}checksum: String!) {
        |  bnplAutoDebitPay(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, bnplName: ${'$'}bnplName, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, amount: ${'$'}amount, orderNumber: ${'$'}orderNumber, postPaymentUrl: ${'$'}postPaymentUrl, offerTags: ${'$'}offerTags) {
        |    __typename
        |    paymentResult {
        |      __typename
        |      status
        |      statusName
        |      orderId
        |      amount
        |      transactionId
        |      subStatus
        |      subStatusName
        |      paymentMode
        |      currency
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * The name returned here matches the operation name declared in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: setRatingType = object : setRatingType {
      override fun name(): String = "bnplAutoDebitPay"
    }
  }
}
