/*
 * Builds, sends and reads back a single GraphQL query that asks the upiPluginAction field to run
 * the fixed action INITIATE_SDK for a given customer, account key and merchant key, with optional
 * UDF parameters. The query object supplies its variables twice, as a plain map and through an
 * input marshaller, and composes request bodies from the constant document and id in its
 * companion. On the way back, the Data, UpiPluginAction and Payload readers are called from the
 * top down, each with `!!` on its required fields. Payload hands the same reader to Fragments,
 * which fills FragmentUpiPluginInitiatePayload only for the UPIPluginInitiatePayload type.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alralin.graphql.fragment.FragmentUpiPluginInitiatePayload
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashCode come only from the four constructor values, so two queries with the same
 * inputs are equal; udfParameters defaults to absent, which keeps it out of the request.
 */
data class GetUpiPluginInitiatePayloadQuery(
    val udfParameters: Input<Any?> = Input.absent(),
    val customer: Customer,
    val accountKey: String,
    val merchantKey: String
) : Query<GetUpiPluginInitiatePayloadQuery.Data, GetUpiPluginInitiatePayloadQuery.Data, Operation.Variables>
{
    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun name(): OperationName = OPERATION_NAME
    /**
     * Data is both the raw and the wrapped result type, so the parsed data is returned unchanged.
     */
    override fun wrapData(data: Data?) = data
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    override fun variables(): Operation.Variables = variables
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A defined Input whose value is null still adds the udfParameters key with a null value;
        // only an absent Input leaves the key out.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            // udfParameters is only sent when it was explicitly given
            if (this@GetUpiPluginInitiatePayloadQuery.udfParameters.defined) {
                this["udfParameters"] = this@GetUpiPluginInitiatePayloadQuery.udfParameters.value
            }
            this["customer"] = this@GetUpiPluginInitiatePayloadQuery.customer
            this["accountKey"] = this@GetUpiPluginInitiatePayloadQuery.accountKey
            this["merchantKey"] = this@GetUpiPluginInitiatePayloadQuery.merchantKey
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            if (udfParameters.defined) {
                // udfParameters goes out through the JSONOBJECT custom scalar, matching the
                // JsonObject type declared for the variable in QUERY_DOCUMENT.
                writer.writeCustom("udfParameters", CustomType.JSONOBJECT, udfParameters.value)
            }

            // customer is written as a nested input object by its own marshaller, and the two keys
            // as plain strings; these names must match the variable names in the document.
            writer.writeObject("customer", customer.marshaller())
            writer.writeString("accountKey", accountKey)
            writer.writeString("merchantKey", merchantKey)
        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * A ByteString is copied into a fresh okio Buffer, so all parse overloads end in the
     * BufferedSource version.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The default bodies pass false for automatic persisted queries and true for including the
     * query document, so the full text of QUERY_DOCUMENT is sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root of the response tree; its single field is required, and the reader in its companion
     * fails rather than build a Data without it.
     */
    class Data(
        val upiPluginAction: UpiPluginAction
    ) : Operation.Data
    {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], upiPluginAction.marshaller())
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (upiPluginAction != other.upiPluginAction) return false

            return true
        }
        override fun hashCode(): Int = upiPluginAction.hashCode()
        override fun toString(): String = "Data(upiPluginAction=$upiPluginAction)"
        companion object {
            /**
             * The argument map fixes action to the literal INITIATE_SDK, while each other argument
             * points at a variable by name, so these variableName strings must match the keys set
             * in valueMap; false marks the field as not optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "upiPluginAction",
                    "upiPluginAction",
                    mapOf<String, Any?>(
                        "action" to "INITIATE_SDK",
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
                        )
                    ),
                    false,
                    null
                )
            )
            /**
             * readObject hands a nested reader to UpiPluginAction's invoke; a missing or null
             * upiPluginAction makes `!!` throw a NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    upiPluginAction = reader.readObject<UpiPluginAction>(RESPONSE_FIELDS[0]) { UpiPluginAction(it) }!!
                )
            }
        }
    }
    /**
     * All four properties are non-null, and marshaller writes them back in the same order as the
     * fields are declared in RESPONSE_FIELDS.
     */
    class UpiPluginAction(
        val __typename: String,
        val requestId: String,
        val service: String,
        val payload: Payload
    ) {
        @Suppress("unused")
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], requestId)
            writer.writeString(RESPONSE_FIELDS[2], service)
            writer.writeObject(RESPONSE_FIELDS[3], payload.marshaller())
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpiPluginAction) return false
            if (__typename != other.__typename) return false
            if (requestId != other.requestId) return false
            if (service != other.service) return false
            if (payload != other.payload) return false

            return true
        }
        override fun hashCode(): Int {
            // Standard 31-based combination; if each part hashed to 1, the steps give 32, then
            // 993, then 30784, and larger values simply wrap around in Int.
            var result = (__typename.hashCode() * 31).plus(requestId.hashCode())
            result = (result * 31).plus(service.hashCode())
            result = (result * 31).plus(payload.hashCode())
            return result
        }
        override fun toString(): String = "UpiPluginAction(__typename=$__typename, requestId=$requestId, " +
            "service=$service, payload=$payload)"
        companion object {
            /**
             * Indexes 0 to 3 here are the ones used by both marshaller and invoke, so reordering
             * this array changes which field each index reads and writes.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("requestId", "requestId", null, false, null),
                ResponseField.forString("service", "service", null, false, null),
                ResponseField.forObject("payload", "payload", null, false, null)
            )
            /**
             * Every field is read with `!!`, so a response lacking any of the four throws instead
             * of yielding partial data.
             */
            operator fun invoke(reader: ResponseReader): UpiPluginAction {
                return UpiPluginAction(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    requestId = reader.readString(RESPONSE_FIELDS[1])!!,
                    service = reader.readString(RESPONSE_FIELDS[2])!!,
                    payload = reader.readObject<Payload>(RESPONSE_FIELDS[3]) { Payload(it) }!!
                )
            }
        }
    }
    /**
     * Keeps the concrete __typename next to the fragment data so the type condition in Fragments
     * can be checked against it.
     */
    class Payload(
        val __typename: String,
        val fragments: Fragments
    ) {
        @Suppress("unused")
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment is marshalled into the same writer rather than as a nested object,
            // because fragment fields share the payload's level in the response.
            fragments.marshaller().marshal(writer)
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Payload) return false
            if (__typename != other.__typename) return false
            if (fragments != other.fragments) return false

            return true
        }
        override fun hashCode(): Int = (__typename.hashCode() * 31).plus(fragments.hashCode())
        override fun toString(): String = "Payload(__typename=$__typename, fragments=$fragments)"
        /**
         * The fragment is nullable because it is only present when the payload's type satisfies
         * the type condition below.
         */
        class Fragments(
            val fragmentUpiPluginInitiatePayload: FragmentUpiPluginInitiatePayload?
        ) {
            /**
             * When the fragment is null, writeFragment is given null and nothing from the fragment
             * is written.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> writer.writeFragment(fragmentUpiPluginInitiatePayload?.marshaller()) }
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false
                if (fragmentUpiPluginInitiatePayload != other.fragmentUpiPluginInitiatePayload) return false

                return true
            }
            /**
             * Kotlin's hashCode on a nullable value gives 0 for null, so an empty Fragments hashes
             * to 0.
             */
            override fun hashCode(): Int = fragmentUpiPluginInitiatePayload.hashCode()
            override fun toString(): String = "Fragments(fragmentUpiPluginInitiatePayload=$fragmentUpiPluginInitiatePayload)"
            companion object {
                /**
                 * The fragment field is keyed on __typename with a type condition on
                 * UPIPluginInitiatePayload, so the reader runs the fragment mapper only for that
                 * type.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf(ResponseField.Condition.typeCondition(arrayOf("UPIPluginInitiatePayload")))
                    )
                )
                /**
                 * readFragment returns the mapped fragment or null, and no `!!` is applied, so a
                 * payload of another type still parses with a null fragment.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        fragmentUpiPluginInitiatePayload = reader.readFragment<FragmentUpiPluginInitiatePayload>(RESPONSE_FIELDS[0]) {
                            FragmentUpiPluginInitiatePayload.invoke(it)
                        }
                    )
                }
            }
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
            /**
             * Only index 0 is read for __typename; Fragments then reads from the same reader
             * rather than a nested one.
             */
            operator fun invoke(reader: ResponseReader): Payload {
                return Payload(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
            }
        }
    }
    companion object {
        /**
         * operationId() returns this fixed string; nothing in this code derives it from
         * QUERY_DOCUMENT, so editing the document leaves the id unchanged.
         */
        const val OPERATION_ID: String = "c2f425b374ae67c97129656069ca50e969f6d55e6e62d3c2fada57e1d0497575"
        /**
         * `${'$'}` puts a literal dollar sign into the raw string, and trimMargin strips each
         * leading margin up to `|` before the text is minified. udfParameters is the only variable
         * without `!`, which is why it may be omitted.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query GetUpiPluginInitiatePayload(${'$'}udfParameters: JsonObject, ${'$'}customer: Customer!, ${'$'}accountKey: String!, ${'$'}merchantKey: String!) {
            |  upiPluginAction(action: INITIATE_SDK, udfParameters: ${'$'}udfParameters, customer: ${'$'}customer, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey) {
            |    __typename
            |    requestId
            |    service
            |    payload {
            |      __typename
            |      ...FragmentUpiPluginInitiatePayload
            |    }
            |  }
            |}
            |fragment FragmentUpiPluginInitiatePayload on UPIPluginInitiatePayload {
            |  __typename
            |  signaturePayload
            |  protected
            |  signature
            |  action
            |  clientId
            |  environment
            |  issuingPsp
            |  enableJwsAuth
            |  logLevel
            |}
            """.trimMargin()
        )
        /**
         * The name here must stay the same as the operation name written after `query` in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetUpiPluginInitiatePayload"
        }
    }
}
