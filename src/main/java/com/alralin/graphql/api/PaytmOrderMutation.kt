/*
 * Describes one GraphQL mutation for the Apollo client. The constructor arguments become the
 * operation's variables, and composeRequestBody sends those variables with the minified query
 * document. The parse overloads feed a server response through responseFieldMapper into Data and
 * then into its nested CreatePaytmOrder. Every parse overload ends in the two-argument
 * BufferedSource form, and every composeRequestBody overload delegates to
 * OperationRequestBodyComposer. Each response class keeps a private RESPONSE_FIELDS array that
 * both its reader and its marshaller index by position, so those three must stay in step.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Response
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * offerTags defaults to absent, which leaves it out of both the variable map and the marshalled
 * variables; an Input holding null counts as defined and is still written, with a null list
 * writer.
 */
data class PaytmOrderMutation(
  val accountKey: String,
  val merchantKey: String,
  val orderNumber: String,
  val amount: Double,
  val checksum: String,
  val base64Request: String,
  val customer: Customer,
  val postPaymentUrl: PaymentCallbackInput,
  val offerTags: Input<List<String>> = Input.absent()
) : Mutation<PaytmOrderMutation.Data, PaytmOrderMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each response is read by handing the root reader to Data.invoke, which throws if
   * createPaytmOrder is missing rather than returning partial data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader
      ->
    Data.invoke(responseReader)
  }

  /**
   * Data serves as both the raw and the wrapped type, so no conversion happens here.
   */
  override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call, and its keys must match the $-variable names in
    // QUERY_DOCUMENT. For example, with offerTags absent the map has eight entries, and with
    // offerTags set it has nine.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["accountKey"] = this@PaytmOrderMutation.accountKey
      result["merchantKey"] = this@PaytmOrderMutation.merchantKey
      result["orderNumber"] = this@PaytmOrderMutation.orderNumber
      result["amount"] = this@PaytmOrderMutation.amount
      result["checksum"] = this@PaytmOrderMutation.checksum
      result["base64Request"] = this@PaytmOrderMutation.base64Request
      result["customer"] = this@PaytmOrderMutation.customer
      result["postPaymentUrl"] = this@PaytmOrderMutation.postPaymentUrl
      if (this@PaytmOrderMutation.offerTags.defined) {
        result["offerTags"] = this@PaytmOrderMutation.offerTags.value
      }
      return result
    }

    // Writes the same variables as valueMap but with explicit types. The nested input objects
    // delegate to their own marshallers, and the tag list is written item by item as strings.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("accountKey", this@PaytmOrderMutation.accountKey)
      writer.writeString("merchantKey", this@PaytmOrderMutation.merchantKey)
      writer.writeString("orderNumber", this@PaytmOrderMutation.orderNumber)
      writer.writeDouble("amount", this@PaytmOrderMutation.amount)
      writer.writeString("checksum", this@PaytmOrderMutation.checksum)
      writer.writeString("base64Request", this@PaytmOrderMutation.base64Request)
      writer.writeObject("customer", this@PaytmOrderMutation.customer.marshaller())
      writer.writeObject("postPaymentUrl", this@PaytmOrderMutation.postPaymentUrl.marshaller())
      if (this@PaytmOrderMutation.offerTags.defined) {
        // When offerTags holds null, let yields null, so writeList receives a null list writer
        // rather than an empty list.
        writer.writeList("offerTags", this@PaytmOrderMutation.offerTags.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { item ->
              listItemWriter.writeString(item)
            }
          }
        })
      }
    }
  }

  /**
   * Delegates to the library parser, which calls back into responseFieldMapper; an IOException
   * from reading the source propagates to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<PaytmOrderMutation.Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer so this path also ends in the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<PaytmOrderMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Supplies ScalarTypeAdapters.DEFAULT, so custom scalar adapters only take effect through the
   * two-argument forms.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<PaytmOrderMutation.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Same default as the overload above, reached by way of the ByteString-to-Buffer wrapper.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<PaytmOrderMutation.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Here false and true fill autoPersistQueries and withQueryDocument, in the order of the
   * three-argument overload: no automatic persisted query, and the full document is included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Root of the response, holding the single createPaytmOrder object; equality and hash rest on
   * that child alone.
   */
  class Data(
    val createPaytmOrder: CreatePaytmOrder
  ) : Operation.Data {
    // Writes the child back under the same descriptor the reader uses, so written data can be read
    // again through Data.invoke.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.createPaytmOrder.marshaller())
    }

    override fun equals(other: Any?): Boolean = this === other || (other is PaytmOrderMutation.Data
        && this.createPaytmOrder == other.createPaytmOrder)

    override fun hashCode(): Int = this.createPaytmOrder.hashCode()

    override fun toString(): String = "Data(createPaytmOrder=$createPaytmOrder)"

    companion object {
      /**
       * Describes the response field together with its arguments. Each argument maps to a variable
       * reference by name, while version is fixed to the literal V2, mirroring the document text.
       * The false after the map marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("createPaytmOrder", "createPaytmOrder", mapOf<String,
            Any>("orderNumber" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "orderNumber"),
        "amount" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "amount"),
        "checksum" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "checksum"),
        "base64Request" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "base64Request"),
        "accountKey" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "accountKey"),
        "merchantKey" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "merchantKey"),
        "customer" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "customer"),
        "postPaymentUrl" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "postPaymentUrl"),
        "offerTags" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "offerTags"),
        "version" to "V2"), false, null)
      )

      /**
       * readObject gives null when the field is absent or null, and the !! turns that into a
       * NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): PaytmOrderMutation.Data {
        return Data(
          createPaytmOrder = reader.readObject<CreatePaytmOrder>(RESPONSE_FIELDS[0]) { reader ->
              CreatePaytmOrder.invoke(reader) }!!)
      }
    }
  }

  /**
   * Result fields of the mutation; all six are required, matching the non-optional descriptors
   * below.
   */
  class CreatePaytmOrder(
    val __typename: String,
    val transactionRefNumber: String,
    val merchantId: String,
    val txnToken: String,
    val amount: Double,
    val callbackUrl: String
  ) {
    /**
     * Each write uses the descriptor at the same index the reader uses, from 0 for __typename to 5
     * for callbackUrl.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@CreatePaytmOrder.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@CreatePaytmOrder.transactionRefNumber)
      writer.writeString(RESPONSE_FIELDS[2], this@CreatePaytmOrder.merchantId)
      writer.writeString(RESPONSE_FIELDS[3], this@CreatePaytmOrder.txnToken)
      writer.writeDouble(RESPONSE_FIELDS[4], this@CreatePaytmOrder.amount)
      writer.writeString(RESPONSE_FIELDS[5], this@CreatePaytmOrder.callbackUrl)
    }

    /**
     * amount is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which
     * agrees with the Double hash used in hashCode.
     */
    override fun equals(other: Any?): Boolean = this === other ||
        (other is PaytmOrderMutation.CreatePaytmOrder &&
        this.__typename == other.__typename && this.transactionRefNumber == other.transactionRefNumber
        && this.merchantId == other.merchantId && this.txnToken == other.txnToken &&
        java.lang.Double.compare(this.amount, other.amount) == 0 && this.callbackUrl == other.callbackUrl)

    /**
     * Folds the fields in declaration order with multiplier 31; with two fields the result is
     * 31*h1+h2, and each further field repeats that step.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + this.transactionRefNumber.hashCode()
      result = 31 * result + this.merchantId.hashCode()
      result = 31 * result + this.txnToken.hashCode()
      result = 31 * result + amount.hashCode()
      result = 31 * result + this.callbackUrl.hashCode()
      return result
    }

    override fun toString(): String =
        "CreatePaytmOrder(__typename=$__typename, transactionRefNumber=$transactionRefNumber, merchantId=$merchantId, txnToken=$txnToken, amount=$amount, callbackUrl=$callbackUrl)"

    companion object {
      /**
       * invoke and marshaller both address these entries by index, so reordering them would
       * silently swap fields in both directions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("transactionRefNumber", "transactionRefNumber", null, false, null),
        ResponseField.forString("merchantId", "merchantId", null, false, null),
        ResponseField.forString("txnToken", "txnToken", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("callbackUrl", "callbackUrl", null, false, null)
      )

      /**
       * Each !! throws if the server omits a field or sends null, so an instance is built only
       * when all six values are present.
       */
      operator fun invoke(reader: ResponseReader): PaytmOrderMutation.CreatePaytmOrder {
        return CreatePaytmOrder(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          transactionRefNumber = reader.readString(RESPONSE_FIELDS[1])!!,
          merchantId = reader.readString(RESPONSE_FIELDS[2])!!,
          txnToken = reader.readString(RESPONSE_FIELDS[3])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[4])!!,
          callbackUrl = reader.readString(RESPONSE_FIELDS[5])!!
        )
      }
    }
  }

  companion object {
    /**
     * Returned by operationId as a fixed value; nothing here checks it against QUERY_DOCUMENT, so
     * the two must be kept in line by hand.
     */
    const val OPERATION_ID: String = "a47a60f682e2c08588cde4177e34124a87a3c7e8beddd78698f92b216531d057"

    /**
     * Minified once when the companion initializes, and the \$ escapes stop Kotlin from reading
     * the variable names as string templates. offerTags is the only variable without a !, which is
     * why it is the only one wrapped in Input.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation PaytmOrder(\$accountKey: String!, \$merchantKey: String!, \$orderNumber: String!, \$amount: Float!, \$checksum: String!, \$base64Request: String!, \$customer: Customer!, \$postPaymentUrl: PaymentCallbackInput!, \$offerTags: [String!]) {\n  createPaytmOrder(orderNumber: \$orderNumber, amount: \$amount, checksum: \$checksum, base64Request: \$base64Request, accountKey: \$accountKey, merchantKey: \$merchantKey, customer: \$customer, postPaymentUrl: \$postPaymentUrl, offerTags: \$offerTags, version: V2) {\n    __typename\n    transactionRefNumber\n    merchantId\n    txnToken\n    amount\n    callbackUrl\n  }\n}"
        )

    /**
     * Returned by name(); it matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PaytmOrder"
    }
  }
}
