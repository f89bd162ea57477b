/*
 * Defines a GraphQL query that asks the server's upiPluginAction field to run the fixed
 * UPDATE_SESSION_TOKEN action and returns request metadata plus a payload that may carry
 * FragmentUpiPluginUpdateAuthPayload data. Constructor values become operation variables through
 * two paths that must stay in step: valueMap for a plain key-value view and marshaller for the
 * request writer. Outgoing bodies are composed from the minified QUERY_DOCUMENT and those
 * variables. Responses go from bytes to a BufferedSource to the response parser. That parser calls
 * responseFieldMapper, which builds Data, then UpiPluginAction, then Payload and its Fragments
 * from one shared ResponseReader.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.fragment.FragmentUpiPluginUpdateAuthPayload
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.CustomType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * Optional arguments use Input so that absent values are left out of the variables entirely, while
 * customer, accountKey and merchantKey are always sent.
 */
data class GetUpiPluginUpdateAuthPayloadQuery(
    val udfParameters: Input<Any?> = Input.absent(),
    val customer: Customer,
    val accountKey: String,
    val merchantKey: String,
    val checksum: Input<String?> = Input.absent(),
    val base64Request: Input<String?> = Input.absent()
) : Query<GetUpiPluginUpdateAuthPayloadQuery.Data, GetUpiPluginUpdateAuthPayloadQuery.Data, Operation.Variables> {
    /**
     * Built once per instance from the constructor values. Being a body property, it plays no part
     * in the data-class equals, hashCode or copy; a copy builds its own.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Keys here must match the variableName entries in Data.RESPONSE_FIELDS. Example: with
        // only checksum supplied besides the required values, the map holds four keys: customer,
        // accountKey, merchantKey and checksum.
        override fun valueMap(): Map<String, Any?> =
            mutableMapOf<String, Any?>().apply {
                // Checking defined rather than null lets an explicitly supplied null be sent,
                // while an absent Input leaves no key.
                if (udfParameters.defined) {
                    put("udfParameters", udfParameters.value)
                }
                put("customer", customer)
                put("accountKey", accountKey)
                put("merchantKey", merchantKey)
                if (checksum.defined) {
                    put("checksum", checksum.value)
                }
                if (base64Request.defined) {
                    put("base64Request", base64Request.value)
                }
            }

        // Writes the same fields in the same order and under the same defined checks as valueMap.
        // Any change to one must be mirrored in the other.
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            @Throws(IOException::class)
            override fun marshal(writer: InputFieldWriter) {
                if (udfParameters.defined) {
                    // udfParameters goes through the JSONOBJECT custom scalar, so encoding it
                    // depends on the ScalarTypeAdapters used when the body is composed.
                    writer.writeCustom("udfParameters", CustomType.JSONOBJECT, udfParameters.value)
                }
                // The customer object serializes itself through its own marshaller.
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

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    ResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer so that all parsing goes through the BufferedSource
     * overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query text and does not ask for automatic persisted queries. The
     * three-argument overload below lets callers choose both.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    RequestComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = RequestComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID

    /**
     * Data is already the caller-facing type, so the response data is passed through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val upiPluginAction: UpiPluginAction
    ) : Operation.Data {
        /**
         * Writes the single upiPluginAction field, letting the nested object marshal its own
         * fields.
         */
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeObject(RESPONSE_FIELDS[0], upiPluginAction.marshaller())
            }
            }

        companion object {
            /**
             * The argument map repeats the query's arguments. It fixes action to
             * UPDATE_SESSION_TOKEN and refers to every variable by name, so a cache key for this
             * field depends on those variable values.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
    ResponseField.forObject("upiPluginAction", "upiPluginAction", mapOf<String, Any>(
      "action" to "UPDATE_SESSION_TOKEN",
      "udfParameters" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "udfParameters"),
      "customer" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "customer"),
      "accountKey" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "accountKey"),
      "merchantKey" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "merchantKey"),
      "checksum" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "checksum"),
      "base64Request" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "base64Request")
    ), false, null)
    )

        operator fun invoke(reader: ResponseReader): Data {
                // upiPluginAction is non-null in the schema used here, so a missing value fails
                // with a NullPointerException instead of producing Data.
                val upiPluginAction = reader.readObject<UpiPluginAction>(RESPONSE_FIELDS[0]) { reader ->
                            UpiPluginAction(reader)
                        }!!
                return Data(
                    upiPluginAction = upiPluginAction
                )
            }

            }
        }

    /**
     * Holds the selected fields of upiPluginAction. The field order of RESPONSE_FIELDS fixes the
     * index that the reader and the marshaller both use.
     */
    data class UpiPluginAction(
        val __typename: String,
        val requestId: String,
        val service: String,
        val payload: Payload
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], requestId)
                writer.writeString(RESPONSE_FIELDS[2], service)
                writer.writeObject(RESPONSE_FIELDS[3], payload.marshaller())
            }
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
    ResponseField.forString("__typename", "__typename", null, false, null),
    ResponseField.forString("requestId", "requestId", null, false, null),
    ResponseField.forString("service", "service", null, false, null),
    ResponseField.forObject("payload", "payload", null, false, null))

        operator fun invoke(reader: ResponseReader): UpiPluginAction {
                // Each scalar is read by its RESPONSE_FIELDS index, and !! throws if the server
                // leaves a required field null.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val requestId = reader.readString(RESPONSE_FIELDS[1])!!
                val service = reader.readString(RESPONSE_FIELDS[2])!!
                val payload = reader.readObject<Payload>(RESPONSE_FIELDS[3]) { reader ->
                            Payload(reader)
                        }!!
                return UpiPluginAction(
                    __typename = __typename,
                    requestId = requestId,
                    service = service,
                    payload = payload
                )
            }

            }
        }

    data class Payload(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * __typename is written first, then the fragment data is written into the same object,
         * matching how invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
    ResponseField.forString("__typename", "__typename", null, false, null),
    ResponseField.forString("__typename", "__typename", null, false, null))

        /**
         * Reads __typename and then passes the same reader to Fragments, so the fragment's fields
         * come from this payload object and not from a nested one.
         */
        operator fun invoke(reader: ResponseReader): Payload {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader = reader)
                return Payload(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            }

        /**
         * The fragment is nullable, so a Payload can still be built when no fragment data is read
         * for it.
         */
        data class Fragments(
            val fragmentUpiPluginUpdateAuthPayload: FragmentUpiPluginUpdateAuthPayload?
        ) {
            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // writeFragment receives null when there is no fragment, so nothing extra is
                    // written in that case.
                    writer.writeFragment(fragmentUpiPluginUpdateAuthPayload?.marshaller())
                }
                }

            companion object {
                /**
                 * The type condition limits the fragment to payloads whose __typename is
                 * UPIPluginUpdateAuthPayload.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("UPIPluginUpdateAuthPayload"))
            )))

        operator fun invoke(reader: ResponseReader): Fragments {
                    // No !! here: a null result is kept and stored in the Fragments value.
                    val fragmentUpiPluginUpdateAuthPayload = reader.readFragment<FragmentUpiPluginUpdateAuthPayload>(RESPONSE_FIELDS[0]) { reader ->
                                FragmentUpiPluginUpdateAuthPayload.invoke(reader)
                            }
                    return Fragments(
                        fragmentUpiPluginUpdateAuthPayload = fragmentUpiPluginUpdateAuthPayload
                    )
                }

                }
            }
        }

    companion object {
        /**
         * Returned by operationId() and used as the operation's identifier. It must be changed
         * together with the query text.
         */
        const val OPERATION_ID: String =
        "03f7c8caab6d10e9a7b8bd07c9e1158817c4a868a4703130e6d47bdfabcf4faf"

        /**
         * Minified once when the class is loaded. The fragment definition is included because the
         * payload selection spreads it, and it must match the fields read by
         * FragmentUpiPluginUpdateAuthPayload.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query GetUpiPluginUpdateAuthPayload(${'$'}udfParameters: JsonObject, ${'$'}customer: Customer!, ${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}checksum: String, ${'$'}base64Request: String) {
          |  upiPluginAction(action: UPDATE_SESSION_TOKEN, udfParameters: ${'$'}udfParameters, customer: ${'$'}customer, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request) {
          |    __typename
          |    requestId
          |    service
          |    payload {
          |      __typename
          |      ...FragmentUpiPluginUpdateAuthPayload
          |    }
          |  }
          |}
          |fragment FragmentUpiPluginUpdateAuthPayload on UPIPluginUpdateAuthPayload {
          |  __typename
          |  signaturePayload
          |  protected
          |  signature
          |  action
          |}
          """.trimMargin()
        )

        /**
         * The operation name returned by name(). It matches the name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
                override fun name(): String = "GetUpiPluginUpdateAuthPayload"
                }
    }
}
