/*
 * Defines one GraphQL mutation for the Apollo client: it sends order, amount, checksum, encoded
 * request, customer and callback data, and reads back a single createPhonePeOrder object made of
 * six strings. The constructor values become the operation variables. The variables object exposes
 * them both as a map and as a marshaller that writes them into the request body. On the way back,
 * the response parser calls responseFieldMapper, which builds Data and then CreatePhonePeOrder
 * from a ResponseReader using the RESPONSE_FIELDS arrays. Those arrays must stay in the same order
 * as the marshallers that write the same objects back out.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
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
 * Each constructor parameter feeds the same-named $variable in QUERY_DOCUMENT. offerTags is the
 * only optional one: when left absent it is omitted from the variables rather than sent as null.
 */
data class PhonePeOrderMutation(
  val accountKey: String,
  val merchantKey: String,
  val orderNumber: String,
  val amount: Double,
  val checksum: String,
  val base64Request: String,
  val customer: Customer,
  val postPaymentUrl: PaymentCallbackInput,
  val offerTags: Input<List<String>> = Input.absent()
) : Mutation<PhonePeOrderMutation.Data, PhonePeOrderMutation.Data, Operation.Variables> {
  /**
   * Identifies this operation when a request body is composed for persisted queries instead of, or
   * alongside, the full document text.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data and the wrapped type are the same here, so parsed data passes through unchanged,
   * including null.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val createPhonePeOrder: CreatePhonePeOrder
  ) : Operation.Data {
    /**
     * Writes the nested object back under the same RESPONSE_FIELDS[0] used to read it, and
     * CreatePhonePeOrder.marshaller writes its inner fields.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], createPhonePeOrder.marshaller())
    }

    companion object {
      /**
       * The argument map records how the field is called. Each argument points at the same-named
       * variable, while version is the literal V2, matching QUERY_DOCUMENT. The false marks the
       * field as not optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("createPhonePeOrder", "createPhonePeOrder", mapOf<String, Any>(
          "orderNumber" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "orderNumber"
          ),
          "amount" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "amount"
          ),
          "checksum" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "checksum"
          ),
          "base64Request" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "base64Request"
          ),
          "accountKey" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "accountKey"
          ),
          "merchantKey" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "merchantKey"
          ),
          "customer" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "customer"
          ),
          "postPaymentUrl" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "postPaymentUrl"
          ),
          "offerTags" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "offerTags"
          ),
          "version" to "V2"
        ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // readObject hands a nested reader to the lambda. The !! throws a NullPointerException if
        // the server returns null here, so a missing order makes parsing fail instead of producing
        // a Data with no payload.
        val createPhonePeOrder = reader.readObject<CreatePhonePeOrder>(RESPONSE_FIELDS[0]) {
          CreatePhonePeOrder(it)
        }!!
        return Data(createPhonePeOrder)
      }
    }
  }

  /**
   * Holds the response fields as raw strings. headers is one String rather than a map, so any
   * structure inside it is left for the caller to parse.
   */
  data class CreatePhonePeOrder(
    val __typename: String,
    val checksum: String,
    val base64Body: String,
    val apiEndPoint: String,
    val transactionId: String,
    val headers: String
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS index order. Adding a field means changing the array,
     * this marshaller and invoke together.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], checksum)
      writer.writeString(RESPONSE_FIELDS[2], base64Body)
      writer.writeString(RESPONSE_FIELDS[3], apiEndPoint)
      writer.writeString(RESPONSE_FIELDS[4], transactionId)
      writer.writeString(RESPONSE_FIELDS[5], headers)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("checksum", "checksum", null, false, null),
        ResponseField.forString("base64Body", "base64Body", null, false, null),
        ResponseField.forString("apiEndPoint", "apiEndPoint", null, false, null),
        ResponseField.forString("transactionId", "transactionId", null, false, null),
        ResponseField.forString("headers", "headers", null, false, null)
      )

      /**
       * Reads the six fields by position into the constructor's parameter order. Each !! throws if
       * that field is null in the response.
       */
      operator fun invoke(reader: ResponseReader): CreatePhonePeOrder =
          CreatePhonePeOrder(reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readString(RESPONSE_FIELDS[1])!!, reader.readString(RESPONSE_FIELDS[2])!!,
              reader.readString(RESPONSE_FIELDS[3])!!, reader.readString(RESPONSE_FIELDS[4])!!,
              reader.readString(RESPONSE_FIELDS[5])!!)
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser passes the root reader here, and Data(it) resolves to Data.Companion.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  override fun variables(): Operation.Variables = variables

  /**
   * Parsing is handed to the library's SimpleOperationResponseParser, imported as
   * onRemoveQueueItem. The three overloads below all end up here, either filling in
   * ScalarTypeAdapters.DEFAULT or wrapping the ByteString in an okio Buffer.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = onRemoveQueueItem.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Default bodies pass false for autoPersistQueries and true for withQueryDocument, so the full
   * query text is always sent.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      onFastForward.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = onFastForward.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = onFastForward.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call. amount stays a Double, and customer and postPaymentUrl stay
    // input objects rather than serialized forms.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
      it["accountKey"] = accountKey
      it["merchantKey"] = merchantKey
      it["orderNumber"] = orderNumber
      it["amount"] = amount
      it["checksum"] = checksum
      it["base64Request"] = base64Request
      it["customer"] = customer
      it["postPaymentUrl"] = postPaymentUrl
      // defined tells an absent Input apart from one set to null. Input.absent() leaves the key
      // out entirely, while a defined Input holding null puts the key with a null value.
      if (offerTags.defined) {
        it["offerTags"] = offerTags.value
      }
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("accountKey", accountKey)
      writer.writeString("merchantKey", merchantKey)
      writer.writeString("orderNumber", orderNumber)
      writer.writeDouble("amount", amount)
      writer.writeString("checksum", checksum)
      writer.writeString("base64Request", base64Request)
      writer.writeObject("customer", customer.marshaller())
      writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
      if (offerTags.defined) {
        // If the list is defined but null, null is passed to writeList. Otherwise each tag is
        // written as a string in list order.
        writer.writeList("offerTags", offerTags.value?.let { list ->
          InputFieldWriter.ListWriter { listItemWriter ->
            list.forEach {
              listItemWriter.writeString(it)
            }
          }
        })
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "f7fc6ab6afdad1e1367e883e9777895bda9a58eeb4c34e5764c6bd3aa4f02360"

    /**
     * The document is minified once, when the companion is initialized. Each ${"$"} produces a
     * literal dollar sign, so the GraphQL variable names are not read as Kotlin string templates.
     */
    val QUERY_DOCUMENT: String = onCustomAction.minify("""
    mutation phonePeOrder(${"$"}accountKey: String!, ${"$"}merchantKey: String!, ${"$"}orderNumber: String!, ${"$"}amount: Float!, ${"$"}checksum: String!, ${"$"}base64Request: String!, ${"$"}customer: Customer!, ${"$"}postPaymentUrl: PaymentCallbackInput!, ${"$"}offerTags: [String!]) {
      createPhonePeOrder(orderNumber: ${"$"}orderNumber, amount: ${"$"}amount, checksum: ${"$"}checksum, base64Request: ${"$"}base64Request, accountKey: ${"$"}accountKey, merchantKey: ${"$"}merchantKey, customer: ${"$"}customer, postPaymentUrl: ${"$"}postPaymentUrl, offerTags: ${"$"}offerTags, version: V2) {
        __typename
        checksum
        base64Body
        apiEndPoint
        transactionId
        headers
      }
    }
    """.trimIndent())

    /**
     * Matches the operation name declared in QUERY_DOCUMENT, phonePeOrder, which is not the root
     * field name createPhonePeOrder.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "phonePeOrder"
    }
  }
}
