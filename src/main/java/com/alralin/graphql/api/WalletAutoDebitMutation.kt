/*
 * Describes one GraphQL mutation, walletAutoDebit, as an Apollo operation: the constructor values
 * become request variables, and the JSON response is read back into nested Data, WalletAutoDebit
 * and PaymentResult objects. On the way out, composeRequestBody hands this operation to the
 * request body composer, and the operation exposes QUERY_DOCUMENT, OPERATION_ID and the variables
 * object through its overrides. On the way back, parse hands the operation to the simple response
 * parser, which reaches Data through responseFieldMapper. Each nested companion invoke then reads
 * fields by position in its own RESPONSE_FIELDS array. The same arrays drive each marshaller, so
 * the index order is shared between reading and writing.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.alralin.graphql.type.Wallet
import java.io.IOException
import com.apollographql.apollo.api.ScalarTypeAdapters as onAddQueueItem
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as onCustomAction
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as onFastForward
import o.onMediaButtonEvent
import o.onPlay
import o.onPlayFromMediaId
import o.onPlayFromUri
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
 * The nine leading parameters map to non-null variables in QUERY_DOCUMENT. The last three default
 * to setMetadata.`CampaignStorageManager$storage$2`() and are sent only when their valueOf flag is
 * true, matching the nullable deviceId, offerTags and walletVersionCode variables.
 */
data class WalletAutoDebitMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val base64Request: String,
  val checksum: String,
  val walletName: Wallet,
  val orderNumber: String,
  val amount: Double,
  val postPaymentUrl: PaymentCallbackInput,
  val deviceId: setMetadata<String> = setMetadata.`CampaignStorageManager$storage$2`(),
  val offerTags: setMetadata<List<String>> = setMetadata.`CampaignStorageManager$storage$2`(),
  val walletVersionCode: setMetadata<Int> = setMetadata.`CampaignStorageManager$storage$2`()
) : Mutation<WalletAutoDebitMutation.Data, WalletAutoDebitMutation.Data, setRegistrationCallback.Instrument> {
  /**
   * Returns the document minified once in the companion, so every call gives the same string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the single variables object built at construction; it reads the constructor values
   * only when valueMap or marshaller is called.
   */
  override fun variables(): setRegistrationCallback.Instrument = variables

  override fun name(): setRatingType = OPERATION_NAME

  /**
   * Wraps the companion Data.invoke so the parser can build the top-level result from a field
   * reader.
   */
  override fun responseFieldMapper(): onPlayFromMediaId<Data> = onPlayFromMediaId { reader ->
    Data(reader)
  }

  /**
   * Parses the given [BufferedSource] to a [Data].
   * @param source the response source to parse.
   * @param scalarTypeAdapters the adapters used to deserialize scalar types.
   * @return parsed [Data].
   */
  override fun parse(source: BufferedSource) = parse(source, onAddQueueItem.DEFAULT)
  /**
   * Delegates to the simple response parser with this operation, and an IOException from reading
   * the source propagates to the caller.
   */
  @JvmOverloads
  @Throws(IOException::class)
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> =
          onRemoveQueueItem.parse(source, this, scalarTypeAdapters)

  /**
   * Parses the given [ByteString] to a [Data].
   * @param byteString the byteString to parse.
   * @param scalarTypeAdapters the adapters used to deserialize scalar types.
   * @return parsed [Data].
   */
  override fun parse(byteString: ByteString) = parse(byteString, onAddQueueItem.DEFAULT)
  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  @JvmOverloads
  @Throws(IOException::class)
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> =
          parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters and goes through the one-argument overload below.
   */
  override fun composeRequestBody() = composeRequestBody(onAddQueueItem.DEFAULT)
  /**
   * Sets autoPersistQueries to false and withQueryDocument to true, following the parameter order
   * of the three-argument overload.
   */
  @JvmOverloads
  override fun composeRequestBody(scalarTypeAdapters: onAddQueueItem):
      ByteString = onFastForward.compose(
      this,
      false,
      true,
      scalarTypeAdapters
  )

  /**
   * Lets callers choose both flags, for example autoPersistQueries true with withQueryDocument
   * false; every overload ends in the same compose call on this operation.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: onAddQueueItem
  ): ByteString = onFastForward.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
  )

  /**
   * Returns the fixed OPERATION_ID constant from the companion.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the raw and the wrapped type, so the value comes back unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variables: setRegistrationCallback.Instrument = object : setRegistrationCallback.Instrument() {
      override fun valueMap(): Map<String, Any?> {
        // mutableMapOf keeps insertion order. With only deviceId flagged, the map holds ten
        // entries, and deviceId comes after postPaymentUrl.
        val result = mutableMapOf<String, Any?>()
        result["merchantKey"] = merchantKey
        result["accountKey"] = accountKey
        // customer and postPaymentUrl go in here as objects, while the marshaller writes them
        // through their own marshallers.
        result["customer"] = customer
        result["base64Request"] = base64Request
        result["checksum"] = checksum
        result["walletName"] = walletName
        result["orderNumber"] = orderNumber
        result["amount"] = amount
        result["postPaymentUrl"] = postPaymentUrl
        // A false flag leaves the key out entirely, which differs from storing null. A true flag
        // with a null invoke_3 stores an explicit null.
        if (deviceId.valueOf) {
          result["deviceId"] = deviceId.invoke_3
        }
        if (offerTags.valueOf) {
          result["offerTags"] = offerTags.invoke_3
        }
        if (walletVersionCode.valueOf) {
          result["walletVersionCode"] = walletVersionCode.invoke_3
        }
        return result
      }

      // Writes the same values as valueMap in wire form: input objects through their marshallers,
      // walletName as its rawValue, and amount through writer.Instrument.
      override fun marshaller(): onMediaButtonEvent {
        return onMediaButtonEvent { writer ->
          writer.valueOf("merchantKey", merchantKey)
          writer.valueOf("accountKey", accountKey)
          writer.valueOf("customer", customer.marshaller())
          writer.valueOf("base64Request", base64Request)
          writer.valueOf("checksum", checksum)
          writer.valueOf("walletName", walletName.rawValue)
          writer.valueOf("orderNumber", orderNumber)
          writer.Instrument("amount", amount)
          writer.valueOf("postPaymentUrl", postPaymentUrl.marshaller())
          if (deviceId.valueOf) {
            writer.valueOf("deviceId", deviceId.invoke_3)
          }
          if (offerTags.valueOf) {
            // When the list is null the let block is skipped and null is written. Otherwise each
            // tag goes to the list item writer in order, so ["a","b"] gives two item writes.
            writer.valueOf("offerTags", offerTags.invoke_3?.let { _offerTags ->
              onPlay.valueOf { listItemWriter ->
                _offerTags.forEach { _item ->
                  listItemWriter.`CampaignStorageManager$storage$2`(_item)
                }
              }
            })
          }
          if (walletVersionCode.valueOf) {
            writer.valueOf("walletVersionCode", walletVersionCode.invoke_3)
          }
        }
      }
    }

  /**
   * Top-level response holder; walletAutoDebit is non-null, so the value has to be present for
   * parsing to succeed.
   */
  data class Data(
    val walletAutoDebit: WalletAutoDebit
  ) : setRegistrationCallback._2 {
    /**
     * Writes the nested object under RESPONSE_FIELDS[0], the only entry in that array.
     */
    override fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.valueOf(RESPONSE_FIELDS[0], walletAutoDebit.marshaller())
    }

    companion object {
      /**
       * The argument map binds each argument to the variable of the same name, plus a literal
       * version V2 that matches the fixed argument in QUERY_DOCUMENT; false marks the field as not
       * optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("walletAutoDebit", "walletAutoDebit", mapOf<String, Any>(
          "merchantKey" to mapOf(
            "kind" to "Variable",
            "variableName" to "merchantKey"
          ),
          "accountKey" to mapOf(
            "kind" to "Variable",
            "variableName" to "accountKey"
          ),
          "customer" to mapOf(
            "kind" to "Variable",
            "variableName" to "customer"
          ),
          "checksum" to mapOf(
            "kind" to "Variable",
            "variableName" to "checksum"
          ),
          "base64Request" to mapOf(
            "kind" to "Variable",
            "variableName" to "base64Request"
          ),
          "walletName" to mapOf(
            "kind" to "Variable",
            "variableName" to "walletName"
          ),
          "orderNumber" to mapOf(
            "kind" to "Variable",
            "variableName" to "orderNumber"
          ),
          "amount" to mapOf(
            "kind" to "Variable",
            "variableName" to "amount"
          ),
          "deviceId" to mapOf(
            "kind" to "Variable",
            "variableName" to "deviceId"
          ),
          "postPaymentUrl" to mapOf(
            "kind" to "Variable",
            "variableName" to "postPaymentUrl"
          ),
          "offerTags" to mapOf(
            "kind" to "Variable",
            "variableName" to "offerTags"
          ),
          "walletVersionCode" to mapOf(
            "kind" to "Variable",
            "variableName" to "walletVersionCode"
          ),
          "version" to "V2"
        ), false, null)
      )

      /**
       * The !! turns a null walletAutoDebit into a NullPointerException during parsing.
       */
      operator fun invoke(reader: onPrepareFromMediaId): Data = Data(
        walletAutoDebit = reader.`$values`<WalletAutoDebit>(RESPONSE_FIELDS[0]) { reader ->
          WalletAutoDebit(reader)
        }!!
      )
    }
  }

  data class WalletAutoDebit(
    val __typename: String,
    val status: String,
    val message: String,
    val redirect: String,
    val txnRefNo: String,
    val chargeUrl: String?,
    val paymentResult: PaymentResult?
  ) {
    /**
     * Indices 0 to 6 must stay aligned with RESPONSE_FIELDS. Reordering the array without these
     * lines would write values under the wrong field names.
     */
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], __typename)
      writer.`$values`(RESPONSE_FIELDS[1], status)
      writer.`$values`(RESPONSE_FIELDS[2], message)
      writer.`$values`(RESPONSE_FIELDS[3], redirect)
      writer.`$values`(RESPONSE_FIELDS[4], txnRefNo)
      writer.`$values`(RESPONSE_FIELDS[5], chargeUrl)
      writer.valueOf(RESPONSE_FIELDS[6], paymentResult?.marshaller())
    }

    companion object {
      /**
       * The fourth argument is the optional flag. Only chargeUrl and paymentResult pass true,
       * matching the two nullable properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("status", "status", null, false, null),
        ResponseField.forString("message", "message", null, false, null),
        ResponseField.forString("redirect", "redirect", null, false, null),
        ResponseField.forString("txnRefNo", "txnRefNo", null, false, null),
        ResponseField.forString("chargeUrl", "chargeUrl", null, true, null),
        ResponseField.forObject("paymentResult", "paymentResult", null, true, null)
      )

      /**
       * The five required strings use !!, so a null in any of them throws. chargeUrl and
       * paymentResult may be null, and paymentResult is read through the nested PaymentResult
       * reader.
       */
      operator fun invoke(reader: onPrepareFromMediaId): WalletAutoDebit = WalletAutoDebit(
        __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!,
        status = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!,
        message = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2])!!,
        redirect = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[3])!!,
        txnRefNo = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[4])!!,
        chargeUrl = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[5]),
        paymentResult = reader.`$values`<PaymentResult>(RESPONSE_FIELDS[6]) { reader ->
          PaymentResult(reader)
        }
      )
    }
  }

  /**
   * Every field except __typename is nullable, so a result with most fields absent still parses.
   */
  data class PaymentResult(
    val __typename: String,
    val status: Int?,
    val statusName: String?,
    val orderId: String?,
    val amount: Double?,
    val transactionId: String?,
    val subStatus: Int?,
    val subStatusName: String?,
    val paymentMode: String?,
    val currency: String?
  ) {
    /**
     * status and subStatus go through writer.invoke and amount through writer.Instrument, matching
     * their Int and Double entries in RESPONSE_FIELDS; the rest are strings.
     */
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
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

    companion object {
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
       * Only __typename uses !!. The reader call depends on the type: Instrument for the two Int
       * fields and valueOf for the Double amount.
       */
      operator fun invoke(reader: onPrepareFromMediaId): PaymentResult = PaymentResult(
        __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!,
        status = reader.Instrument(RESPONSE_FIELDS[1]),
        statusName = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2]),
        orderId = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[3]),
        amount = reader.valueOf(RESPONSE_FIELDS[4]),
        transactionId = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[5]),
        subStatus = reader.Instrument(RESPONSE_FIELDS[6]),
        subStatusName = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[7]),
        paymentMode = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[8]),
        currency = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[9])
      )
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId; nothing here computes it from QUERY_DOCUMENT at
     * runtime.
     */
    const val OPERATION_ID: String =
        "dd078484b1c5c69f4d1c636bd5cd23a56e46a7468655fb3a53cfcaa5e0a317cf"

    /**
     * The ${'$'} escapes produce literal dollar signs for the GraphQL variables. The text is
     * margin-trimmed and minified once, and its field and argument names must match the
     * RESPONSE_FIELDS arrays.
     */
    val QUERY_DOCUMENT: String = onCustomAction.minify(
          """
      |mutation WalletAutoDebitMutation(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}base64Request: String!, ${'$'}checksum: String!, ${'$'}walletName: Wallet!, ${'$'}orderNumber: String!, ${'$'}amount: Float!, ${'$'}postPaymentUrl: PaymentCallbackInput!, ${'$'}deviceId: String, ${'$'}offerTags: [String!], ${'$'}walletVersionCode: Int) {
      |  walletAutoDebit(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, walletName: ${'$'}walletName, orderNumber: ${'$'}orderNumber, amount: ${'$'}amount, deviceId: ${'$'}deviceId, postPaymentUrl: ${'$'}postPaymentUrl, offerTags: ${'$'}offerTags, walletVersionCode: ${'$'}walletVersionCode, version: V2) {
      |    __typename
      |    status
      |    message
      |    redirect
      |    txnRefNo
      |    chargeUrl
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
     * An anonymous OperationName whose name() string the operation returns from its own name().
     */
    val OPERATION_NAME: setRatingType = object : setRatingType {
      override fun name(): String = "WalletAutoDebitMutation"
    }
  }
}
