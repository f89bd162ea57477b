/*
 * Builds the walletCreateOrder GraphQL mutation request and maps its reply into typed objects. The
 * mutation instance holds the input values, and composeRequestBody serializes them through the
 * variables marshaller together with QUERY_DOCUMENT. Each parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, then
 * WalletCreateOrder, then an optional PaymentResult. Each response class reads and writes itself
 * through the same RESPONSE_FIELDS table, so field order, names and nullability must stay in step
 * with the selection set in the query text. The version argument is fixed to V2 in both the
 * document and the field arguments instead of coming from a variable.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.OrderTypeEnum
import com.alralin.graphql.type.PaymentCallbackInput
import com.alralin.graphql.type.Wallet
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * NAME_SHADOWING is silenced because the nested readObject lambdas reuse the name reader for the
 * inner object reader.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "SimplifiableCallChain")
/**
 * Twelve constructor values become the mutation variables. As a data class, equals, hashCode and
 * copy cover only these values, not the variables object below. walletVersionCode is the only one
 * with a default, and orderType follows it, so a caller who leaves the version code out must pass
 * orderType by name.
 */
data class WalletCreateOrderMutation(
  val accountKey: String,
  val merchantKey: String,
  val orderNumber: String,
  val amount: Double,
  val customer: Customer,
  val deviceId: String,
  val checksum: String,
  val base64Request: String,
  val postPaymentUrl: PaymentCallbackInput,
  val walletName: Wallet,
  val walletVersionCode: Input<Int> = Input.absent(),
  val orderType: OrderTypeEnum
) : Mutation<WalletCreateOrderMutation.Data, WalletCreateOrderMutation.Data, Operation.Variables> {

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data and the wrapped result are the same type here, so the parsed data is handed back
   * unchanged, including null.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * The parser calls this mapper with a reader for the response's data object; Data.invoke does
   * the actual field reads.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
      Data.invoke(responseReader)
  }

  /**
   * Every other parse overload ends here. The parser reads the response JSON from the source and
   * uses this operation's field mapper to build Data, alongside any errors it finds.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>  = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is copied into a fresh okio Buffer so it can be read as a BufferedSource by the
   * overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>  = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The default adapters are enough when the caller supplies none, since every field in this
   * document uses a built-in scalar type.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data>  = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data>  = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * autoPersistQueries is false and withQueryDocument is true, so the body carries the full query
   * text next to the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags, for example sending only the operation id without the
   * document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A new LinkedHashMap is built on every call, so keys come out in insertion order. Values go
    // in as they are, with enums and input objects as objects, while the marshaller below converts
    // them.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("accountKey", accountKey)
      put("merchantKey", merchantKey)
      put("orderNumber", orderNumber)
      put("amount", amount)
      put("customer", customer)
      put("deviceId", deviceId)
      put("checksum", checksum)
      put("base64Request", base64Request)
      put("postPaymentUrl", postPaymentUrl)
      put("walletName", walletName)
      // The optional version code is only sent when it was set
      if (walletVersionCode.defined) {
        put("walletVersionCode", walletVersionCode.value)
      }
      put("orderType", orderType)
    }

    // Writes the JSON variables for the request body. The writes mirror valueMap, and both must
    // apply the same defined check for walletVersionCode. An Input that is defined but holds null
    // still gets written, as an explicit null.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("accountKey", accountKey)
      writer.writeString("merchantKey", merchantKey)
      writer.writeString("orderNumber", orderNumber)
      writer.writeDouble("amount", amount)
      // Input objects write their own fields through their marshallers, nested under the variable
      // name.
      writer.writeObject("customer", customer.marshaller())
      writer.writeString("deviceId", deviceId)
      writer.writeString("checksum", checksum)
      writer.writeString("base64Request", base64Request)
      writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
      // Enums are sent by their rawValue string, which must match a value of the schema enum named
      // in the document.
      writer.writeString("walletName", walletName.rawValue)
      if (walletVersionCode.defined) {
        writer.writeInt("walletVersionCode", walletVersionCode.value)
      }
      writer.writeString("orderType", orderType.rawValue)
    }
  }

  /**
   * Wraps the single root field of the response.
   */
  class Data(
    val walletCreateOrder: WalletCreateOrder
  ) : Operation.Data {
    /**
     * Writes the nested order back under RESPONSE_FIELDS[0], the same entry invoke reads from.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], walletCreateOrder.marshaller())
    }

    /**
     * Equality rests entirely on WalletCreateOrder.equals, which compares every field.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return walletCreateOrder == other.walletCreateOrder
    }

    override fun hashCode(): Int = walletCreateOrder.hashCode()

    override fun toString(): String = "Data(walletCreateOrder=$walletCreateOrder)"

    companion object {
      /**
       * The single field entry repeats the arguments of QUERY_DOCUMENT. Each argument maps to a
       * Variable marker naming its variable, except version, which is the literal V2. The false
       * flag marks the field as not optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("walletCreateOrder", "walletCreateOrder", mapOf<String, Any>(
          "accountKey" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "accountKey"),
          "merchantKey" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "merchantKey"),
          "orderNumber" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "orderNumber"),
          "amount" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "amount"),
          "customer" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "customer"),
          "deviceId" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "deviceId"),
          "checksum" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "checksum"),
          "base64Request" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "base64Request"),
          "walletName" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "walletName"),
          "postPaymentUrl" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "postPaymentUrl"),
          "walletVersionCode" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "walletVersionCode"),
          "version" to "V2",
          "orderType" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "orderType")
        ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data  {
        // The inner reader parameter shadows the outer one and reads inside the walletCreateOrder
        // object. The !! makes parsing throw NullPointerException if the field comes back null.
        val walletCreateOrder = reader.readObject<WalletCreateOrder>(RESPONSE_FIELDS[0]) { reader ->
          WalletCreateOrder.invoke(reader)
        }!!

        return Data(
          walletCreateOrder = walletCreateOrder
        )
      }
    }
  }

  /**
   * The order result. Five strings are required and chargeUrl and paymentResult may be null,
   * matching the flags in RESPONSE_FIELDS.
   */
  class WalletCreateOrder(
    val __typename: String,
    val status: String,
    val message: String,
    val redirect: String,
    val txnRefNo: String,
    val chargeUrl: String?,
    val paymentResult: PaymentResult?
  ) {
    /**
     * Index i in each write is the field at RESPONSE_FIELDS[i]. A null paymentResult is written as
     * a null object instead of being skipped.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], status)
      writer.writeString(RESPONSE_FIELDS[2], message)
      writer.writeString(RESPONSE_FIELDS[3], redirect)
      writer.writeString(RESPONSE_FIELDS[4], txnRefNo)
      writer.writeString(RESPONSE_FIELDS[5], chargeUrl)
      writer.writeObject(RESPONSE_FIELDS[6], paymentResult?.marshaller())
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is WalletCreateOrder) return false

      return __typename == other.__typename &&
          status == other.status &&
          message == other.message &&
          redirect == other.redirect &&
          txnRefNo == other.txnRefNo &&
          chargeUrl == other.chargeUrl &&
          paymentResult == other.paymentResult
    }

    /**
     * Folds the fields with the usual 31 multiplier, with a null field adding 0. For two fields a
     * and b the result would be a.hashCode() * 31 + b.hashCode(). Int overflow wraps silently,
     * which is harmless for hashing.
     */
    override fun hashCode(): Int = (((((__typename.hashCode() * 31 +
          status.hashCode()) * 31 +
          message.hashCode()) * 31 +
          redirect.hashCode()) * 31 +
          txnRefNo.hashCode()) * 31 +
          (chargeUrl?.hashCode() ?: 0)) * 31 +
          (paymentResult?.hashCode() ?: 0)

    override fun toString(): String = "WalletCreateOrder(__typename=$__typename, status=$status, message=$message, redirect=$redirect, txnRefNo=$txnRefNo, chargeUrl=$chargeUrl, paymentResult=$paymentResult)"

    companion object {
      /**
       * Positions here are shared by invoke and marshaller. The true flag marks chargeUrl and
       * paymentResult as optional, while the first five are required.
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
       * The five required strings use !!, so a null from the server for any of them throws during
       * parsing. paymentResult is built only when the reader yields an object and is null
       * otherwise.
       */
      operator fun invoke(reader: ResponseReader): WalletCreateOrder  = WalletCreateOrder(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        status = reader.readString(RESPONSE_FIELDS[1])!!,
        message = reader.readString(RESPONSE_FIELDS[2])!!,
        redirect = reader.readString(RESPONSE_FIELDS[3])!!,
        txnRefNo = reader.readString(RESPONSE_FIELDS[4])!!,
        chargeUrl = reader.readString(RESPONSE_FIELDS[5]),
        paymentResult = reader.readObject<PaymentResult> (RESPONSE_FIELDS[6])
        { obj ->
          PaymentResult.invoke(obj)
        }
      )
    }
  }

  /**
   * The payment details. Only __typename is required, and every other field may be absent from the
   * reply.
   */
  class PaymentResult(
    val __typename: String,
    val status: Int?,
    val statusName: String?,
    val orderId: String?,
    val amount: Double?,
    val transactionId: String?,
    val subStatus: Int?,
    val subStatusName: String?,
    val paymentMode: String?,
    val currency: String?,
    val device: String?
  ) {
    /**
     * Writes the eleven fields in RESPONSE_FIELDS order. Nullable Int and Double values go through
     * writeInt and writeDouble, null included.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], status)
      writer.writeString(RESPONSE_FIELDS[2], statusName)
      writer.writeString(RESPONSE_FIELDS[3], orderId)
      writer.writeDouble(RESPONSE_FIELDS[4], amount)
      writer.writeString(RESPONSE_FIELDS[5], transactionId)
      writer.writeInt(RESPONSE_FIELDS[6], subStatus)
      writer.writeString(RESPONSE_FIELDS[7], subStatusName)
      writer.writeString(RESPONSE_FIELDS[8], paymentMode)
      writer.writeString(RESPONSE_FIELDS[9], currency)
      writer.writeString(RESPONSE_FIELDS[10], device)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PaymentResult) return false

      return __typename == other.__typename &&
          status == other.status &&
          statusName == other.statusName &&
          orderId == other.orderId &&
          amount == other.amount &&
          transactionId == other.transactionId &&
          subStatus == other.subStatus &&
          subStatusName == other.subStatusName &&
          paymentMode == other.paymentMode &&
          currency == other.currency &&
          device == other.device
    }

    /**
     * Same 31-multiplier fold over eleven fields, with each of the ten nullable ones adding 0 when
     * null.
     */
    override fun hashCode(): Int = (((((((((__typename.hashCode() * 31 +
          (status?.hashCode() ?: 0)) * 31 +
          (statusName?.hashCode() ?: 0)) * 31 +
          (orderId?.hashCode() ?: 0)) * 31 +
          (amount?.hashCode() ?: 0)) * 31 +
          (transactionId?.hashCode() ?: 0)) * 31 +
          (subStatus?.hashCode() ?: 0)) * 31 +
          (subStatusName?.hashCode() ?: 0)) * 31 +
          (paymentMode?.hashCode() ?: 0)) * 31 +
          (currency?.hashCode() ?: 0)) * 31 +
          (device?.hashCode() ?: 0)

    override fun toString(): String = "PaymentResult(__typename=$__typename, status=$status, statusName=$statusName, orderId=$orderId, amount=$amount, transactionId=$transactionId, subStatus=$subStatus, subStatusName=$subStatusName, paymentMode=$paymentMode, currency=$currency, device=$device)"

    companion object {
      /**
       * The types here decide which reader call invoke uses: status and subStatus are Int, amount
       * is Double, and the rest are strings. Only the first entry is marked non-optional.
       */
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
        ResponseField.forString("currency", "currency", null, true, null),
        ResponseField.forString("device", "device", null, true, null)
      )

      /**
       * Only __typename is forced non-null. The other reads pass null through, so a missing value
       * becomes a null property.
       */
      operator fun invoke(reader: ResponseReader): PaymentResult  = PaymentResult(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        status = reader.readInt(RESPONSE_FIELDS[1]),
        statusName = reader.readString(RESPONSE_FIELDS[2]),
        orderId = reader.readString(RESPONSE_FIELDS[3]),
        amount = reader.readDouble(RESPONSE_FIELDS[4]),
        transactionId = reader.readString(RESPONSE_FIELDS[5]),
        subStatus = reader.readInt(RESPONSE_FIELDS[6]),
        subStatusName = reader.readString(RESPONSE_FIELDS[7]),
        paymentMode = reader.readString(RESPONSE_FIELDS[8]),
        currency = reader.readString(RESPONSE_FIELDS[9]),
        device = reader.readString(RESPONSE_FIELDS[10])
      )
    }
  }

  companion object {
    /**
     * The fixed identifier returned by operationId(), the same for every instance.
     */
    const val OPERATION_ID: String = "3512e9243b645ff95cf1ebbe9645a891bc4366a8fbba046eed38d93dde089b96"

    /**
     * Minified once, when the companion object loads, and shared by all instances. The escaped \$
     * keeps Kotlin from treating $accountKey and the other names as string templates. Float! is
     * bound to the Double amount, and the nullable Int is bound to walletVersionCode.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation WalletCreateOrder(\$accountKey: String!, \$merchantKey: String!, \$orderNumber: String!, \$amount: Float!, \$customer: Customer!, \$deviceId: String!, \$checksum: String!, \$base64Request: String!, \$postPaymentUrl: PaymentCallbackInput!, \$walletName: Wallet!, \$walletVersionCode: Int, \$orderType: OrderTypeEnum!) {\n  walletCreateOrder(accountKey: \$accountKey, merchantKey: \$merchantKey, orderNumber: \$orderNumber, amount: \$amount, customer: \$customer, deviceId: \$deviceId, checksum: \$checksum, base64Request: \$base64Request, walletName: \$walletName, postPaymentUrl: \$postPaymentUrl, walletVersionCode: \$walletVersionCode, version: V2, orderType: \$orderType) {\n    __typename\n    status\n    message\n    redirect\n    txnRefNo\n    chargeUrl\n    paymentResult {\n      __typename\n      status\n      statusName\n      orderId\n      amount\n      transactionId\n      subStatus\n      subStatusName\n      paymentMode\n      currency\n      device\n    }\n  }\n}"
    )

    /**
     * Returns the same name as the mutation declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "WalletCreateOrder"
    }
  }
}
