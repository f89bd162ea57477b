/*
 * Defines one GraphQL card-payment mutation for the Apollo client: it sends the constructor values
 * as variables and turns the server's payWithCardToken object into typed results. On the way out,
 * the variables object gives both a plain map and a JSON marshaller, and composeRequestBody passes
 * the operation to Apollo's request composer. On the way in, every parse overload ends in Apollo's
 * response parser. That parser calls responseFieldMapper, which builds Data and then
 * PayWithCardToken from a ResponseReader. The RESPONSE_FIELDS arrays are shared by reading and
 * writing, so their positions are what link the two directions.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.ConsentType
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as DocumentText
import com.apollographql.apollo.api.Input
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Every argument except consentType is required and is sent on each request. The default of
 * Input.absent() means the consentType variable is left out entirely, which is not the same as
 * sending it as null.
 */
data class PayWithCardMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val orderNumber: String,
  val cardToken: String,
  val amount: Double,
  val cvv: String,
  val checksum: String,
  val base64Request: String,
  val postPaymentUrl: PaymentCallbackInput,
  val consentType: Input<ConsentType> = Input.absent()
) :
    Mutation<PayWithCardMutation.Data, PayWithCardMutation.Data, Operation.Variables> {
  /**
   * Marked transient, so Java serialization skips this field. The anonymous object reads the outer
   * properties each time it is called and keeps no copies of its own.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call. Its keys are the $-variable names declared in
    // QUERY_DOCUMENT. The customer and postPaymentUrl input objects go into the map as they are,
    // not turned into JSON.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        put("merchantKey", merchantKey)
        put("accountKey", accountKey)
        put("customer", customer)
        put("orderNumber", orderNumber)
        put("cardToken", cardToken)
        put("amount", amount)
        put("cvv", cvv)
        put("checksum", checksum)
        put("base64Request", base64Request)
        put("postPaymentUrl", postPaymentUrl)
        // consentType is optional and only sent when it was set
        if (consentType.defined) {
          put("consentType", consentType.value)
        }
    }

    // Writes the same variables in the same order as valueMap. Nested input objects are delegated
    // to their own marshaller, and amount is written as a JSON number to match the Float!
    // declaration.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("merchantKey", merchantKey)
      writer.writeString("accountKey", accountKey)
      writer.writeObject("customer", customer.marshaller())
      writer.writeString("orderNumber", orderNumber)
      writer.writeString("cardToken", cardToken)
      writer.writeDouble("amount", amount)
      writer.writeString("cvv", cvv)
      writer.writeString("checksum", checksum)
      writer.writeString("base64Request", base64Request)
      writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
      if (consentType.defined) {
        // Sends the enum's rawValue. If consentType was built as defined with a null value, the
        // key is written with an explicit null; when it is absent, the key is left out.
        writer.writeString("consentType", consentType.value?.rawValue)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Apollo's parser reads the JSON body and calls responseFieldMapper for the "data" object.
   * Errors in the body are collected into the Response.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so this overload uses the BufferedSource parser above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The defaults turn automatic persisted queries off and include the full query document in the
   * body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      RequestComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries set, the composer can send OPERATION_ID in place of the document when
   * withQueryDocument is false.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun variables(): Operation.Variables = variables

  /**
   * Returns its input unchanged because the data type and the wrapped type are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
      Data(it)
  }

  data class Data(
    val payWithCardToken: PayWithCardToken
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], payWithCardToken.marshaller())
    }

    companion object {
      /**
       * The argument map links each field argument to a variable. The token argument reads the
       * cardToken variable, and version is the fixed enum literal V2, not a variable. These
       * entries must match the arguments written in QUERY_DOCUMENT.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("payWithCardToken", "payWithCardToken", mapOf<String, Any>(
          "customer" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "customer"
          ),
          "orderNumber" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "orderNumber"
          ),
          "token" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "cardToken"
          ),
          "amount" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "amount"
          ),
          "cvv" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "cvv"
          ),
          "checksum" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "checksum"
          ),
          "base64Request" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "base64Request"
          ),
          "postPaymentUrl" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "postPaymentUrl"
          ),
          "accountKey" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "accountKey"
          ),
          "merchantKey" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "merchantKey"
          ),
          "consentType" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "consentType"
          ),
          "version" to "V2"
        ), false, null)
      )

      /**
       * The field is declared non-nullable, so a null payWithCardToken fails with a
       * NullPointerException at the !! instead of producing a Data.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val payWithCardToken = reader.readObject<PayWithCardToken>(RESPONSE_FIELDS[0]) {
            reader -> PayWithCardToken(reader)
        }!!

        return Data(
          payWithCardToken = payWithCardToken
        )
      }
    }
  }

  /**
   * The dPOrderNumber property holds the response key DPOrderNumber. The names differ only in the
   * case of the first letter.
   */
  data class PayWithCardToken(
    val __typename: String,
    val url: String,
    val message: String,
    val dPOrderNumber: String,
    val amount: Double
  ) {
    /**
     * Each write uses the RESPONSE_FIELDS entry at the same position, so the order here must stay
     * in step with the array and with invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], url)
        writer.writeString(RESPONSE_FIELDS[2], message)
        writer.writeString(RESPONSE_FIELDS[3], dPOrderNumber)
        writer.writeDouble(RESPONSE_FIELDS[4], amount)
    }

    companion object {
      /**
       * Index 3 maps the DPOrderNumber key and index 4 is read as a double. Reordering this array
       * without changing both the marshaller and invoke would pair values with the wrong keys.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forString("message", "message", null, false, null),
        ResponseField.forString("DPOrderNumber", "DPOrderNumber", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null)
      )

      /**
       * Each field is read with !!, so a missing or null value in the response throws rather than
       * giving a partial object.
       */
      operator fun invoke(reader: ResponseReader): PayWithCardToken = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])!!
        val message = readString(RESPONSE_FIELDS[2])!!
        val dPOrderNumber = readString(RESPONSE_FIELDS[3])!!
        val amount = readDouble(RESPONSE_FIELDS[4])!!

        PayWithCardToken(
          __typename = __typename,
          url = url,
          message = message,
          dPOrderNumber = dPOrderNumber,
          amount = amount
        )
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "64a58c3dfc039bfbebeffed766fe7da78c384cfa9df2690e7f74a5c2ebe0b8c8"

    /**
     * minify removes the whitespace the newlines add. The escaped \$ keeps Kotlin from treating
     * the variable names as string templates. Only $consentType has no trailing ! in its type,
     * which is what lets valueMap and the marshaller omit it.
     */
    val QUERY_DOCUMENT: String = DocumentText.minify(
      "mutation PayWithCardMutation(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$orderNumber: String!, \$cardToken: String!, \$amount: Float!, \$cvv: String!, \$checksum: String!, \$base64Request: String!, \$postPaymentUrl: PaymentCallbackInput!, \$consentType:ConsentType) {\n"
          + "  payWithCardToken(customer: \$customer, orderNumber: \$orderNumber, token: \$cardToken, amount: \$amount, cvv: \$cvv, checksum: \$checksum, base64Request: \$base64Request, postPaymentUrl: \$postPaymentUrl, accountKey: \$accountKey, merchantKey: \$merchantKey, consentType:\$consentType, version: V2) {\n"
          + "    __typename\n"
          + "    url\n"
          + "    message\n"
          + "    DPOrderNumber\n"
          + "    amount\n"
          + "  }\n"
          + "}"
    )

    /**
     * Returns the same name given after the mutation keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PayWithCardMutation"
    }
  }
}
