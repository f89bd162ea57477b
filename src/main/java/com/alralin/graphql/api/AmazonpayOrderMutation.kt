package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import java.io.IOException
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class AmazonpayOrderMutation(
  val accountKey: String,
  val merchantKey: String,
  val orderNumber: String,
  val amount: Double,
  val checksum: String,
  val base64Request: String,
  val customer: Customer,
  val postPaymentUrl: PaymentCallbackInput,
  val offerTags: Input<List<String>> = Input.absent()
) : Mutation<AmazonpayOrderMutation.Data, AmazonpayOrderMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      reader ->
    Data(reader)
  }

  /**
   * Data already is the public result type, so no wrapping is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a Buffer so the BufferedSource overload can do the parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default adapters, which handle only built-in scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query document and does not use automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Kept out of Java serialization, and as a body property it is also left out of the data class
   * equals and hashCode.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // Keys must match the variable names declared in QUERY_DOCUMENT, or the server will not bind
      // them.
      result["accountKey"] = accountKey
      result["merchantKey"] = merchantKey
      result["orderNumber"] = orderNumber
      result["amount"] = amount
      result["checksum"] = checksum
      result["base64Request"] = base64Request
      result["customer"] = customer
      result["postPaymentUrl"] = postPaymentUrl
      // Keys appear only when offerTags was set, which keeps valueMap in step with the marshaller
      // below.
      if (offerTags.defined) {
        result["offerTags"] = offerTags.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
          writer ->
        writer.writeString("accountKey", accountKey)
        writer.writeString("merchantKey", merchantKey)
        writer.writeString("orderNumber", orderNumber)
        writer.writeDouble("amount", amount)
        writer.writeString("checksum", checksum)
        writer.writeString("base64Request", base64Request)
        writer.writeObject("customer", customer.marshaller())
        writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
        if (offerTags.defined) {
          // Defined but null sends an explicit null list; an absent Input leaves the key out
          // entirely, so the server sees two different requests.
          writer.writeList("offerTags", offerTags.value?.let { value ->
              InputFieldWriter.ListWriter {
                  listItemWriter ->
                value.forEach { value ->
                    listItemWriter.writeString(value)
                  }
                }
            })
        }
      }
    }
  }

  data class Data(
    val createAmazonpayOrder: CreateAmazonpayOrder
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeObject(RESPONSE_FIELDS[0], createAmazonpayOrder.marshaller())
      }
    }

    companion object {
      /**
       * The argument map must mirror the call in QUERY_DOCUMENT, including the fixed version V2
       * literal, which is not a variable and cannot be changed per request.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("createAmazonpayOrder", "createAmazonpayOrder", mapOf<String, Any?>("orderNumber"
            to mapOf<String, Any?>("kind" to "Variable", "variableName" to "orderNumber"), "amount" to
            mapOf<String, Any?>("kind" to "Variable", "variableName" to "amount"), "checksum" to
            mapOf<String, Any?>("kind" to "Variable", "variableName" to "checksum"), "base64Request" to
            mapOf<String, Any?>("kind" to "Variable", "variableName" to "base64Request"), "accountKey"
            to mapOf<String, Any?>("kind" to "Variable", "variableName" to "accountKey"), "merchantKey"
            to mapOf<String, Any?>("kind" to "Variable", "variableName" to "merchantKey"), "customer"
            to mapOf<String, Any?>("kind" to "Variable", "variableName" to "customer"), "postPaymentUrl"
            to mapOf<String, Any?>("kind" to "Variable", "variableName" to "postPaymentUrl"),
            "offerTags" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "offerTags"),
            "version" to "V2"), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          createAmazonpayOrder = reader.readObject<CreateAmazonpayOrder>(RESPONSE_FIELDS[0])
              {
                  reader ->
                CreateAmazonpayOrder(reader)
              }!!
        )
      }
    }
  }

  data class CreateAmazonpayOrder(
    val __typename: String,
    val transactionId: String,
    val success: Boolean,
    val message: String?,
    val chargeUrl: String?,
    val paymentResult: PaymentResult?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], transactionId)
        writer.writeBoolean(RESPONSE_FIELDS[2], success)
        writer.writeString(RESPONSE_FIELDS[3], message)
        writer.writeString(RESPONSE_FIELDS[4], chargeUrl)
        writer.writeObject(RESPONSE_FIELDS[5], paymentResult?.marshaller())
      }
    }

    companion object {
      /**
       * Index order is shared by marshaller() and invoke(); inserting or reordering an entry means
       * updating both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("transactionId", "transactionId", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null),
        ResponseField.forString("message", "message", null, true, null),
        ResponseField.forString("chargeUrl", "chargeUrl", null, true, null),
        ResponseField.forObject("paymentResult", "paymentResult", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): CreateAmazonpayOrder {
        return CreateAmazonpayOrder(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          transactionId = reader.readString(RESPONSE_FIELDS[1])!!,
          success = reader.readBoolean(RESPONSE_FIELDS[2])!!,
          message = reader.readString(RESPONSE_FIELDS[3]),
          chargeUrl = reader.readString(RESPONSE_FIELDS[4]),
          paymentResult = reader.readObject<PaymentResult>(RESPONSE_FIELDS[5])
              {
                  reader ->
                PaymentResult(reader)
              }
        )
      }
    }
  }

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
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          writer ->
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
      }
    }

    companion object {
      /**
       * Only __typename is required; every payment detail may be null, for example when the order
       * is not yet paid.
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
        ResponseField.forString("currency", "currency", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PaymentResult {
        return PaymentResult(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          status = reader.readInt(RESPONSE_FIELDS[1]),
          statusName = reader.readString(RESPONSE_FIELDS[2]),
          orderId = reader.readString(RESPONSE_FIELDS[3]),
          amount = reader.readDouble(RESPONSE_FIELDS[4]),
          transactionId = reader.readString(RESPONSE_FIELDS[5]),
          subStatus = reader.readInt(RESPONSE_FIELDS[6]),
          subStatusName = reader.readString(RESPONSE_FIELDS[7]),
          paymentMode = reader.readString(RESPONSE_FIELDS[8]),
          currency = reader.readString(RESPONSE_FIELDS[9])
        )
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "77721dc04128aa4167c39c359184f0289ea81cbceb01df55236bfa4017b330e4"

    /**
     * The ${'$'} form puts a literal dollar sign into the raw string, and trimMargin strips the
     * leading bars before minification.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation AmazonpayOrder(${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}orderNumber: String!, ${'$'}amount: Float!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}customer: Customer!, ${'$'}postPaymentUrl: PaymentCallbackInput!, ${'$'}offerTags: [String!]) {
        |  createAmazonpayOrder(orderNumber: ${'$'}orderNumber, amount: ${'$'}amount, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, customer: ${'$'}customer, postPaymentUrl: ${'$'}postPaymentUrl, offerTags: ${'$'}offerTags, version: V2) {
        |    __typename
        |    transactionId
        |    success
        |    message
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

    private val OPERATION_NAME: OperationName = object : OperationName {
      // Must equal the operation name in QUERY_DOCUMENT.
      override fun name(): String = "AmazonpayOrder"
    }
  }
}
