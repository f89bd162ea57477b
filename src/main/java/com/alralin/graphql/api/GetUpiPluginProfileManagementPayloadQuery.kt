/*
 * Defines a GraphQL query that runs the UPI_PROFILE_MANAGEMENT plugin action and turns the
 * response into nested Kotlin data classes. The outer class holds the inputs and exposes them
 * through a variables object. That object both builds a name-to-value map and writes the same
 * values into the request body, while the query text, id and name are handed to the Apollo
 * runtime. On a response, Data.invoke reads upiPluginAction, which reads its scalar fields and
 * then a payload. The payload reads the FragmentUpiPluginProfileManagementPayload fields from that
 * same JSON object. The marshaller methods walk the same tree in the same field order to write the
 * data back out.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.fragment.FragmentUpiPluginProfileManagementPayload
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.CustomType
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
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Required inputs are plain non-null values; the three Input-wrapped ones default to absent, so a
 * caller can leave them out of the request entirely rather than send null.
 */
data class GetUpiPluginProfileManagementPayloadQuery(
  val udfParameters: Input<Any?> = Input.absent(),
  val customer: Customer,
  val accountKey: String,
  val merchantKey: String,
  val checksum: Input<String?> = Input.absent(),
  val base64Request: Input<String?> = Input.absent()
) : Query<GetUpiPluginProfileManagementPayloadQuery.Data,
    GetUpiPluginProfileManagementPayloadQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Hands the source to SimpleOperationResponseParser, which builds Data through
   * responseFieldMapper; the other three parse overloads all end up here.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource path can be reused.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both overloads without flags send the full query document and turn automatic persisted queries
   * off (autoPersistQueries false, withQueryDocument true).
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the raw and the wrapped result type of this Query, so the value passes through
   * unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data>
      {
    override fun map(responseReader: ResponseReader): Data =
        Data.invoke(responseReader)
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // An Input that is defined but holds null still lands in the map as a null entry; only an
      // absent Input is left out. For example, an undefined checksum gives no "checksum" key at
      // all.
      if (udfParameters.defined) {
        result["udfParameters"] = udfParameters.value
      }
      // Required inputs are always written, with no defined check.
      result["customer"] = customer
      result["accountKey"] = accountKey
      result["merchantKey"] = merchantKey
      if (checksum.defined) {
        result["checksum"] = checksum.value
      }
      if (base64Request.defined) {
        result["base64Request"] = base64Request.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      // Writes the same keys as valueMap in the same order. udfParameters goes through the
      // JSONOBJECT custom scalar adapter, and customer delegates to its own input marshaller to
      // produce a nested object.
      override fun marshal(writer: InputFieldWriter) {
        if (udfParameters.defined) {
          writer.writeCustom("udfParameters", CustomType.JSONOBJECT, udfParameters.value)
        }
        writer.writeObject("customer", customer.marshaller())
        writer.writeString("accountKey", accountKey)
        writer.writeString("merchantKey", merchantKey)
        if (checksum.defined) {
          writer.writeString("checksum", checksum.value)
        }
        if (base64Request.defined) {
          writer.writeString("base64Request", base64Request.value)
        }
      }
    }
  }

  /**
   * Root of the response, holding only the upiPluginAction field.
   */
  data class Data(
    val upiPluginAction: UpiPluginAction
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0],
        upiPluginAction.marshaller()
      )
    }

    companion object {
      /**
       * The argument map mirrors the call in QUERY_DOCUMENT: action is the literal enum value, and
       * every other argument is a Variable reference looked up by name in the variables, so these
       * names must match the keys written in valueMap.
       */
      private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forObject("upiPluginAction", "upiPluginAction",
            mapOf<String, Any?>(
              "action" to "UPI_PROFILE_MANAGEMENT",
              "udfParameters" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "udfParameters"
              ),
              "customer" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "customer"
              ),
              "accountKey" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "accountKey"
              ),
              "merchantKey" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "merchantKey"
              ),
              "checksum" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "checksum"
              ),
              "base64Request" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "base64Request"
              )
            ),
            false, null)
      )

      /**
       * The !! turns a missing or null upiPluginAction into a NullPointerException, in line with
       * the field being declared non-optional (the false flag).
       */
      fun invoke(reader: ResponseReader): Data {
        val upiPluginAction =
            reader.readObject<UpiPluginAction>(RESPONSE_FIELDS[0]) { reader: ResponseReader ->
          UpiPluginAction.invoke(reader)
        }!!
        return Data(
          upiPluginAction = upiPluginAction
        )
      }
    }
  }

  /**
   * Fields match the selection set one to one; only shouldExitOnDeregister may be null.
   */
  data class UpiPluginAction(
    val __typename: String,
    val requestId: String,
    val service: String,
    val payload: Payload,
    val shouldExitOnDeregister: Boolean?
  ) {
    /**
     * Writes the fields at the same RESPONSE_FIELDS indices that invoke reads, so the two must
     * stay aligned.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], requestId)
        writer.writeString(RESPONSE_FIELDS[2], service)
        writer.writeObject(RESPONSE_FIELDS[3], payload.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[4], shouldExitOnDeregister)
    }

    companion object {
      /**
       * Both invoke and marshaller address these entries by position, so adding or reordering one
       * means updating both.
       */
      private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("requestId", "requestId", null, false, null),
            ResponseField.forString("service", "service", null, false, null),
            ResponseField.forObject("payload", "payload", null, false, null),
            ResponseField.forBoolean("shouldExitOnDeregister", "shouldExitOnDeregister", null,
            true, null)
      )

      /**
       * Each non-optional field uses !!, so a null __typename, requestId, service or payload fails
       * here. shouldExitOnDeregister is read without !! because its field is flagged optional.
       */
      fun invoke(reader: ResponseReader): UpiPluginAction {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val requestId = reader.readString(RESPONSE_FIELDS[1])!!
        val service = reader.readString(RESPONSE_FIELDS[2])!!
        val payload = reader.readObject<Payload>(RESPONSE_FIELDS[3]) { reader: ResponseReader ->
          Payload.invoke(reader)
        }!!
        val shouldExitOnDeregister = reader.readBoolean(RESPONSE_FIELDS[4])
        return UpiPluginAction(
          __typename = __typename,
          requestId = requestId,
          service = service,
          payload = payload,
          shouldExitOnDeregister = shouldExitOnDeregister
        )
      }
    }
  }

  /**
   * Holds the payload's own __typename plus the fragment's fields, which sit in the same JSON
   * object rather than a nested one.
   */
  data class Payload(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment writes its fields into the same writer, so they come out flat beside
        // __typename.
        fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun invoke(reader: ResponseReader): Payload {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Passes the payload's own reader, so the fragment reads fields from the same object.
        val fragments = Fragments.invoke(reader)
        return Payload(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    data class Fragments(
      val fragmentUpiPluginProfileManagementPayload: FragmentUpiPluginProfileManagementPayload?
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(fragmentUpiPluginProfileManagementPayload?.marshaller())
      }

      companion object {
        /**
         * The type condition limits the fragment to objects whose __typename is
         * UPIPluginProfileManagementPayload.
         */
        private val RESPONSE_FIELDS = arrayOf(
              ResponseField.forFragment("__typename", "__typename",
              listOf(
                ResponseField.Condition.typeCondition(arrayOf("UPIPluginProfileManagementPayload")))
              )
        )

        fun invoke(reader: ResponseReader): Fragments {
          // The result is nullable: when the type condition does not match, no fragment is built,
          // and callers must handle a payload without fragment data.
          val fragmentUpiPluginProfileManagementPayload =
              reader.readFragment<FragmentUpiPluginProfileManagementPayload>(RESPONSE_FIELDS[0]) {
            reader: ResponseReader -> FragmentUpiPluginProfileManagementPayload.invoke(reader)
          }
          return Fragments(
            fragmentUpiPluginProfileManagementPayload = fragmentUpiPluginProfileManagementPayload
          )
        }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(); the runtime uses it to identify this operation, for example in
     * persisted-query requests where the document itself is not sent.
     */
    const val OPERATION_ID: String =
        "8f0d45143bfb0e5ee841d670338e17bd4cfe0de99b75cf2fb0654799545d5110"

    /**
     * ${"$"} puts a literal dollar sign into the Kotlin raw string, so the GraphQL variable names
     * are not read as templates. trimMargin strips the leading "|" margins, and minify compacts
     * whitespace before sending. The fragment definition is part of the document because the
     * payload selection spreads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
      |query GetUpiPluginProfileManagementPayload(${"$"}udfParameters: JsonObject, ${"$"}customer: Customer!, ${"$"}accountKey: String!, ${"$"}merchantKey: String!, ${"$"}checksum: String, ${"$"}base64Request: String) {
      |  upiPluginAction(action: UPI_PROFILE_MANAGEMENT, udfParameters: ${"$"}udfParameters, customer: ${"$"}customer, accountKey: ${"$"}accountKey, merchantKey: ${"$"}merchantKey, checksum: ${"$"}checksum, base64Request: ${"$"}base64Request) {
      |    __typename
      |    requestId
      |    service
      |    payload {
      |      __typename
      |      ...FragmentUpiPluginProfileManagementPayload
      |    }
      |    shouldExitOnDeregister
      |  }
      |}
      |fragment FragmentUpiPluginProfileManagementPayload on UPIPluginProfileManagementPayload {
      |  __typename
      |  signaturePayload
      |  protected
      |  signature
      |  action
      |}
      """.trimMargin()
      )

    /**
     * The operation name returned by name(), and the same as the name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetUpiPluginProfileManagementPayload"
    }
  }
}
