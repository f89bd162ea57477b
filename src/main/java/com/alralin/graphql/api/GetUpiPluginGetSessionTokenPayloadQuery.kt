/*
 * Builds an Apollo GraphQL query that calls upiPluginAction with the fixed action
 * GET_SESSION_TOKEN, and turns the reply into nested Data, UpiPluginAction, Payload and Fragments
 * objects. Outgoing, the variables object writes the required customer, accountKey and
 * merchantKey, plus any optional Input whose value is defined. Incoming, every parse overload ends
 * in ResponseParser, which calls responseFieldMapper. Its companion invoke functions then read
 * each level by index from their own RESPONSE_FIELDS arrays. Each marshaller writes the fields
 * back in that same index order, so the arrays and the read and write code must change together.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.fragment.FragmentUpiPluginGetSessionToken
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.CustomType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as Marshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as QueryStrings
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The three optional inputs default to Input.absent(), so a caller passes only the keys and
 * customer when nothing else is needed; equality and copy cover just these constructor values.
 */
data class GetUpiPluginGetSessionTokenPayloadQuery(
  val udfParameters: Input<Any> = Input.absent(),
  val customer: Customer,
  val accountKey: String,
  val merchantKey: String,
  val checksum: Input<String> = Input.absent(),
  val base64Request: Input<String> = Input.absent()
) : Query<GetUpiPluginGetSessionTokenPayloadQuery.Data, GetUpiPluginGetSessionTokenPayloadQuery.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization of the query; valueMap and marshaller read the constructor
   * properties each time they run rather than a stored snapshot.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // Checking defined instead of null keeps absent inputs out of the map entirely, while an
      // input set to a null value is still included with a null entry.
      if (udfParameters.defined)
        result["udfParameters"] = udfParameters.value
      result["customer"] = customer
      result["accountKey"] = accountKey
      result["merchantKey"] = merchantKey
      if (checksum.defined)
        result["checksum"] = checksum.value
      if (base64Request.defined)
        result["base64Request"] = base64Request.value
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (udfParameters.defined) {
        // Sent through the JSONOBJECT custom scalar, so whatever adapter is registered for that
        // type converts the value when the body is composed.
        writer.writeCustom("udfParameters", CustomType.JSONOBJECT, udfParameters.value)
      }
      // Customer is a nested input object and supplies its own marshaller for its fields.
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

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type here, so no conversion is needed.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Hands the root reader to Data.invoke, which walks the nested companions down to the fragment.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object :
      ResponseFieldMapper<Data> {
    public override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  public override fun composeRequestBody(useDefaults: Boolean, withCustomScalarAdapters: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = RequestBodyComposer.compose(this, useDefaults,
      withCustomScalarAdapters, scalarTypeAdapters)

  /**
   * The shorter overloads fix useDefaults to false and withCustomScalarAdapters to true; the
   * no-argument one also uses ScalarTypeAdapters.DEFAULT.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  public override fun composeRequestBody(): ByteString = RequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  public override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = ResponseParser.parse(source, this, scalarTypeAdapters)

  public override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Writes the bytes into a fresh Okio Buffer so the BufferedSource path does the actual parsing.
   */
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  public override fun name(): OperationName = OPERATION_NAME

  data class Data(
    val upiPluginAction: UpiPluginAction
  ) : Operation.Data {
    override fun marshaller(): Marshaller = Marshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], upiPluginAction.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the query document: action is a literal, and every other argument
       * is a Variable reference naming the matching key from valueMap.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("upiPluginAction", "upiPluginAction", mapOf<String, Any>(Pair("action",
            "GET_SESSION_TOKEN"), Pair("udfParameters", mapOf<String, Any>(Pair("kind", "Variable"),
            Pair("variableName", "udfParameters"))), Pair("customer", mapOf<String, Any>(Pair("kind",
            "Variable"), Pair("variableName", "customer"))), Pair("accountKey", mapOf<String, Any>(Pair("kind",
            "Variable"), Pair("variableName", "accountKey"))), Pair("merchantKey", mapOf<String, Any>(Pair("kind",
            "Variable"), Pair("variableName", "merchantKey"))), Pair("checksum", mapOf<String, Any>(Pair("kind",
            "Variable"), Pair("variableName", "checksum"))), Pair("base64Request", mapOf<String, Any>(Pair("kind",
            "Variable"), Pair("variableName", "base64Request")))), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The double bang throws if upiPluginAction comes back null, matching the non-null field
        // declared in RESPONSE_FIELDS.
        val upiPluginAction = reader.readObject<UpiPluginAction>(RESPONSE_FIELDS[0]) { reader ->
          UpiPluginAction.invoke(reader)
        }!!
        return Data(upiPluginAction = upiPluginAction)
      }
    }
  }

  data class UpiPluginAction(
    val __typename: String,
    val requestId: String,
    val service: String,
    val payload: Payload
  ) {
    /**
     * Indexes 0 to 3 must line up with the order in this companion's RESPONSE_FIELDS.
     */
    fun marshaller(): Marshaller = Marshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], requestId)
      writer.writeString(RESPONSE_FIELDS[2], service)
      writer.writeObject(RESPONSE_FIELDS[3], payload.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("requestId", "requestId", null, false, null),
        ResponseField.forString("service", "service", null, false, null),
        ResponseField.forObject("payload", "payload", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): UpiPluginAction {
        // Every field is declared non-null, so a missing value in the reply throws at the matching
        // double bang.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val requestId = reader.readString(RESPONSE_FIELDS[1])!!
        val service = reader.readString(RESPONSE_FIELDS[2])!!
        val payload = reader.readObject<Payload>(RESPONSE_FIELDS[3]) { reader ->
          Payload.invoke(reader)
        }!!
        return UpiPluginAction(__typename = __typename, requestId = requestId, service = service,
            payload = payload)
      }
    }
  }

  data class Payload(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): Marshaller = Marshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into the same writer as Payload, so its fields end up beside
      // __typename rather than under a separate key.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val fragmentUpiPluginGetSessionToken: FragmentUpiPluginGetSessionToken?
    ) {
      /**
       * Receives null when the fragment did not match, which writes no fragment fields.
       */
      fun marshaller(): Marshaller = Marshaller { writer ->
        writer.writeFragment(fragmentUpiPluginGetSessionToken?.marshaller())
      }

      companion object {
        /**
         * The type condition lets the fragment be read only when the payload's __typename is
         * UPIPluginGetSessionTokenPayload; for any other type, fragmentUpiPluginGetSessionToken is
         * null.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("UPIPluginGetSessionTokenPayload"))))
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val fragmentUpiPluginGetSessionToken = reader.readFragment<FragmentUpiPluginGetSessionToken>(RESPONSE_FIELDS[0]) { reader ->
            FragmentUpiPluginGetSessionToken.invoke(reader)
          }
          return Fragments(fragmentUpiPluginGetSessionToken = fragmentUpiPluginGetSessionToken)
        }
      }
    }

    companion object {
      /**
       * Payload's own invoke reads only index 0; the fragment is read through the separate array
       * in Fragments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Payload {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader as Payload because fragment fields sit directly on
        // the payload object in the reply.
        val fragments = Fragments.invoke(reader)
        return Payload(__typename = __typename, fragments = fragments)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() next to QUERY_DOCUMENT, so the two describe one operation.
     */
    const val OPERATION_ID: String =
        "4480879f05bc70472887ef229191b8cede7ad7691283b9f21ff6712804f4773f"

    /**
     * Each ${'$'} yields a literal dollar sign inside the raw string, and the fragment definition
     * is appended so the spread in payload resolves. The text is minified once, when the companion
     * is initialized.
     */
    val QUERY_DOCUMENT: String = QueryStrings.minify("""
    query GetUpiPluginGetSessionTokenPayload(${'$'}udfParameters: JsonObject, ${'$'}customer: Customer!, ${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}checksum: String, ${'$'}base64Request: String) {
      upiPluginAction(action: GET_SESSION_TOKEN, udfParameters: ${'$'}udfParameters, customer: ${'$'}customer, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request) {
        __typename
        requestId
        service
        payload {
          __typename
          ...FragmentUpiPluginGetSessionToken
        }
      }
    }
    fragment FragmentUpiPluginGetSessionToken on UPIPluginGetSessionTokenPayload {
      __typename
      signaturePayload
      protected
      signature
      action
    }
    """.trimIndent())

    /**
     * Returned by name(); it matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetUpiPluginGetSessionTokenPayload"
    }
  }
}
