/*
 * Sends one GraphQL mutation that creates an order for a saved card and turns the server's reply
 * into typed Kotlin objects through Apollo's runtime. The outer class gives Apollo the variables,
 * the query text, the operation id and the operation name. composeRequestBody passes the whole
 * object to the request composer. parse passes the response bytes to the response parser, which
 * calls responseFieldMapper. That mapper builds Data, and Data, CreateDortarixForSavedCardOrder,
 * Payload and Fragments each read their own level through a companion invoke, while each
 * marshaller writes the same tree back out in the same field order.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.fragment.FragmentDortarixForSavedCardOrderPayload
import com.alralin.graphql.type.ConsentType
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.alralin.graphql.type.ValidationVersion
import java.io.IOException
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as QueryDocuments
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as ResponseMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each constructor value matches the variable of the same name in QUERY_DOCUMENT. Because this is
 * a data class, equals, hashCode and toString cover all twelve values, token and cvv included.
 * version and consentType default to absent, so they are left out of the request unless the caller
 * passes a defined Input.
 */
data class CreateDortarixForSavedCardOrderMutation(
        val orderNumber: String,
        val amount: Double,
        val checksum: String,
        val base64Request: String,
        val accountKey: String,
        val merchantKey: String,
        val postPaymentUrl: PaymentCallbackInput,
        val customer: Customer,
        val token: String,
        val cvv: String,
        val version: Input<ValidationVersion> = Input.absent(),
        val consentType: Input<ConsentType> = Input.absent()
) : Mutation<CreateDortarixForSavedCardOrderMutation.Data, CreateDortarixForSavedCardOrderMutation.Data, Operation.Variables> {
  // Optional inputs (version, consentType) are only sent when they were defined.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call, with keys in declaration order. Enum inputs are stored here
    // as enum objects, while the marshaller below writes their rawValue strings.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["orderNumber"] = orderNumber
      result["amount"] = amount
      result["checksum"] = checksum
      result["base64Request"] = base64Request
      result["accountKey"] = accountKey
      result["merchantKey"] = merchantKey
      result["postPaymentUrl"] = postPaymentUrl
      result["customer"] = customer
      result["token"] = token
      result["cvv"] = cvv
      // A defined Input whose value is null is still added, as a null entry, so "absent" and
      // "explicit null" stay distinct.
      if (version.defined) {
        result["version"] = version.value
      }
      if (consentType.defined) {
        result["consentType"] = consentType.value
      }
      return result
    }

    // Writes the variables JSON. Each name passed to the writer must match a declared variable in
    // QUERY_DOCUMENT, or the server will not bind it. The two nested inputs write themselves
    // through their own marshallers.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller{
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("orderNumber", orderNumber)
        writer.writeDouble("amount", amount)
        writer.writeString("checksum", checksum)
        writer.writeString("base64Request", base64Request)
        writer.writeString("accountKey", accountKey)
        writer.writeString("merchantKey", merchantKey)
        writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
        writer.writeObject("customer", customer.marshaller())
        writer.writeString("token", token)
        writer.writeString("cvv", cvv)
        if (version.defined) {
          // rawValue is the enum's wire string; for an Input defined as null, the safe call writes
          // an explicit null.
          writer.writeString("version", version.value?.rawValue)
        }
        if (consentType.defined) {
          writer.writeString("consentType", consentType.value?.rawValue)
        }
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The response parser calls this with a reader positioned on the "data" object of the reply.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
      }

  /**
   * Data is used as both generic types of Mutation, so no wrapping is needed and the value passes
   * through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Throws IOException when the source cannot be read as a response; GraphQL errors in a readable
   * response are returned inside Response.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a Buffer so that byte input reuses the stream-based overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The defaults false and true send the full query text and skip the automatic persisted-query
   * flow.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  /**
   * All three composeRequestBody overloads end here, so any change to how this mutation's request
   * body is composed belongs in this method.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  data class Data(
    val createDortarixForSavedCardOrder: CreateDortarixForSavedCardOrder
  ) : Operation.Data {
    override fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], createDortarixForSavedCardOrder.marshaller())
      }
    }

    companion object {
      /**
       * The arguments map ties each argument of the mutation field to the variable of the same
       * name; the two optional variables are listed even when they were not sent.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("createDortarixForSavedCardOrder", "createDortarixForSavedCardOrder", mapOf("orderNumber" to mapOf("kind" to "Variable", "variableName" to "orderNumber"),
        "amount" to mapOf("kind" to "Variable", "variableName" to "amount"),
        "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"),
        "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"),
        "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"),
        "merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"),
        "postPaymentUrl" to mapOf("kind" to "Variable", "variableName" to "postPaymentUrl"),
        "customer" to mapOf("kind" to "Variable", "variableName" to "customer"),
        "token" to mapOf("kind" to "Variable", "variableName" to "token"),
        "cvv" to mapOf("kind" to "Variable", "variableName" to "cvv"),
        "version" to mapOf("kind" to "Variable", "variableName" to "version"),
        "consentType" to mapOf("kind" to "Variable", "variableName" to "consentType")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The non-null assertion mirrors the false nullability flag above: a null or missing field
        // throws NullPointerException instead of yielding Data.
        val createDortarixForSavedCardOrder = reader.readObject<CreateDortarixForSavedCardOrder>(RESPONSE_FIELDS[0]) { reader ->
                CreateDortarixForSavedCardOrder.invoke(reader)
              }!!
        return Data(
          createDortarixForSavedCardOrder = createDortarixForSavedCardOrder
        )
      }
    }
  }

  data class CreateDortarixForSavedCardOrder(
    val __typename: String,
    val requestId: String,
    val service: String,
    val payload: Payload,
    val transactionRefNumber: String
  ) {
    fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Writes by array index, so reordering RESPONSE_FIELDS without changing these indexes
        // would write values under the wrong field names.
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], requestId)
        writer.writeString(RESPONSE_FIELDS[2], service)
        writer.writeObject(RESPONSE_FIELDS[3], payload.marshaller())
        writer.writeString(RESPONSE_FIELDS[4], transactionRefNumber)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("requestId", "requestId", null, false, null),
        ResponseField.forString("service", "service", null, false, null),
        ResponseField.forObject("payload", "payload", null, false, null),
        ResponseField.forString("transactionRefNumber", "transactionRefNumber", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CreateDortarixForSavedCardOrder {
        // Every read in this method is asserted non-null, matching the false nullability flags;
        // one null field in the reply fails the whole parse.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val requestId = reader.readString(RESPONSE_FIELDS[1])!!
        val service = reader.readString(RESPONSE_FIELDS[2])!!
        val payload = reader.readObject<Payload>(RESPONSE_FIELDS[3]) { reader ->
                Payload.invoke(reader)
              }!!
        val transactionRefNumber = reader.readString(RESPONSE_FIELDS[4])!!
        return CreateDortarixForSavedCardOrder(
          __typename = __typename,
          requestId = requestId,
          service = service,
          payload = payload,
          transactionRefNumber = transactionRefNumber
        )
      }
    }
  }

  data class Payload(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment writes to the same writer, so its fields land flat inside the payload
        // object next to __typename, as in the query text.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      /**
       * Both entries describe __typename; the invoke and marshaller in Payload use only index 0.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Payload {
        // Reading __typename first gives the reader the concrete type name before the fragment
        // fields are read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader as the payload, matching the spread of
        // FragmentDortarixForSavedCardOrderPayload inside payload.
        val fragments = Fragments.invoke(reader)
        return Payload(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    data class Fragments(
      val fragmentDortarixForSavedCardOrderPayload: FragmentDortarixForSavedCardOrderPayload
    ) {
      fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // The local copy gives the marshal body a stable reference to the fragment before
          // handing its marshaller to writeFragment.
          val `$fragmentDortarixForSavedCardOrderPayload` = fragmentDortarixForSavedCardOrderPayload
          writer.writeFragment(`$fragmentDortarixForSavedCardOrderPayload`.marshaller())
        }
      }

      companion object {
        /**
         * The fragment entry is keyed on __typename and passes null for conditions.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // If readFragment returns null, the assertion throws, so a Payload always holds a
          // fragment instance.
          val fragmentDortarixForSavedCardOrderPayload = reader.readFragment<FragmentDortarixForSavedCardOrderPayload>(RESPONSE_FIELDS[0]) { reader ->
                  FragmentDortarixForSavedCardOrderPayload.invoke(reader)
                }!!

          return Fragments(
            fragmentDortarixForSavedCardOrderPayload = fragmentDortarixForSavedCardOrderPayload
          )
        }
      }
    }
  }

  companion object {
    /**
     * Identifies this exact query text. Any edit to QUERY_DOCUMENT without a matching new id puts
     * the two out of step wherever the id stands in for the document.
     */
    const val OPERATION_ID: String =
        "c7902c0834160c7c3843d71176830a1d48399e3e6e40e96c0ac4034d83fca65c"

    /**
     * Minified once when the companion object loads. ${'$'} yields a literal dollar sign inside
     * the raw string, and trimMargin removes the leading "|" margin. The fragment definition
     * travels in the same document so the spread inside payload can resolve.
     */
    val QUERY_DOCUMENT: String = QueryDocuments.minify(
        """
        |mutation CreateDortarixForSavedCardOrder(${'$'}orderNumber: String!, ${'$'}amount: Float!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}postPaymentUrl: PaymentCallbackInput!, ${'$'}customer: Customer!, ${'$'}token: String!, ${'$'}cvv: String!, ${'$'}version: ValidationVersion, ${'$'}consentType: ConsentType) {
        |  createDortarixForSavedCardOrder(orderNumber: ${'$'}orderNumber, amount: ${'$'}amount, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, postPaymentUrl: ${'$'}postPaymentUrl, customer: ${'$'}customer, token: ${'$'}token, cvv: ${'$'}cvv, version: ${'$'}version, consentType: ${'$'}consentType) {
        |    __typename
        |    requestId
        |    service
        |    payload {
        |      __typename
        |      ...FragmentDortarixForSavedCardOrderPayload
        |    }
        |    transactionRefNumber
        |  }
        |}
        |fragment FragmentDortarixForSavedCardOrderPayload on DortarixForSavedCardOrderPayload {
        |  __typename
        |  action
        |  orderId
        |  clientAuthToken
        |  amount
        |  cardNumber
        |  cardExpMonth
        |  cardExpYear
        |  cardBin
        |  tavv
        |  eci
        |  requestorId
        |  par
        |  cardLastFour
        |  authType
        |}
        """.trimMargin()
    )

    /**
     * Must match the operation name declared after "mutation" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CreateDortarixForSavedCardOrder"
    }
  }
}
