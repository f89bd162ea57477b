/*
 * Describes a GraphQL mutation that sends nine order inputs to the server's createNetbankingOrder
 * field and reads back an object holding a type name and a url. The outer data class stores the
 * inputs, and its variables object exposes them both as a plain map and through a marshaller that
 * writes each one by its GraphQL type. Outgoing requests go through composeRequestBody into
 * Apollo's request composer. Incoming JSON flows through the parse overloads into the response
 * parser, which calls responseFieldMapper to build Data, and Data in turn reads the nested
 * CreateNetbankingOrder. The query text, identifier and name live in the companion object and are
 * shared by every instance.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as QueryFormatter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class CreateNetbankingOrderMutation(
    val customer: Customer,
    val orderNumber: String,
    val token: String,
    val amount: Double,
    val checksum: String,
    val base64Request: String,
    val postPaymentUrl: PaymentCallbackInput,
    val accountKey: String,
    val merchantKey: String
) : Mutation<CreateNetbankingOrderMutation.Data, CreateNetbankingOrderMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The wrapped type equals Data, so the parsed data is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A new map is built on each call. Its keys match the $-variable names in QUERY_DOCUMENT,
        // and the two input-type values are stored as objects rather than flattened.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("customer", customer)
            put("orderNumber", orderNumber)
            put("token", token)
            put("amount", amount)
            put("checksum", checksum)
            put("base64Request", base64Request)
            put("postPaymentUrl", postPaymentUrl)
            put("accountKey", accountKey)
            put("merchantKey", merchantKey)
        }

        // Writes the same nine names as valueMap. The two input types delegate to their own
        // marshallers, and amount uses writeDouble to match the Float! declaration. A key that
        // differs from the query's variable name would leave that variable unbound.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeObject("customer", customer.marshaller())
            writer.writeString("orderNumber", orderNumber)
            writer.writeString("token", token)
            writer.writeDouble("amount", amount)
            writer.writeString("checksum", checksum)
            writer.writeString("base64Request", base64Request)
            writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
            writer.writeString("accountKey", accountKey)
            writer.writeString("merchantKey", merchantKey)
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The response parser calls this mapper on the JSON "data" object, and Data.invoke builds the
     * result from the reader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

    /**
     * Reads the JSON response from the stream. scalarTypeAdapters decides how custom scalars are
     * decoded.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = ResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh Buffer so the stream overload does all the parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to the default scalar adapters.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
     * query text along with the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        RequestComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets callers choose persisted-query mode or leave out the query text; all three flags go
     * straight to the composer.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = RequestComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Holds the single root field of the response. It is not a data class, so equality, hashing
     * and text form are written out by hand.
     */
    class Data(
        val createNetbankingOrder: CreateNetbankingOrder
    ) : Operation.Data {
        // Writes the nested object back under the same descriptor that was used to read it.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], createNetbankingOrder.marshaller())
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Data) return false

            return createNetbankingOrder == other.createNetbankingOrder
        }

        override fun hashCode(): Int = createNetbankingOrder.hashCode()

        override fun toString(): String = "Data(createNetbankingOrder=$createNetbankingOrder)"

        companion object {
            /**
             * Response name and field name are both createNetbankingOrder. Each argument refers to
             * the variable of the same name, and version is the literal V2, matching the query
             * text. false marks the field as non-nullable, and null means it has no conditions.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject(
                            "createNetbankingOrder",
                            "createNetbankingOrder",
                            mapOf<String, Any>(
                                    "customer" to mapOf<String, Any>(
                                            "kind" to "Variable",
                                            "variableName" to "customer"),
                                    "orderNumber" to mapOf<String, Any>(
                                            "kind" to "Variable",
                                            "variableName" to "orderNumber"),
                                    "token" to mapOf<String, Any>(
                                            "kind" to "Variable",
                                            "variableName" to "token"),
                                    "amount" to mapOf<String, Any>(
                                            "kind" to "Variable",
                                            "variableName" to "amount"),
                                    "checksum" to mapOf<String, Any>(
                                            "kind" to "Variable",
                                            "variableName" to "checksum"),
                                    "base64Request" to mapOf<String, Any>(
                                            "kind" to "Variable",
                                            "variableName" to "base64Request"),
                                    "postPaymentUrl" to mapOf<String, Any>(
                                            "kind" to "Variable",
                                            "variableName" to "postPaymentUrl"),
                                    "accountKey" to mapOf<String, Any>(
                                            "kind" to "Variable",
                                            "variableName" to "accountKey"),
                                    "merchantKey" to mapOf<String, Any>(
                                            "kind" to "Variable",
                                            "variableName" to "merchantKey"),
                                    "version" to "V2"),
                            false,
                            null
                    )
            )

            /**
             * If the field is null or absent, the !! throws a NullPointerException, so a Data
             * value always has its nested object.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                reader.readObject<CreateNetbankingOrder>(RESPONSE_FIELDS[0]) { reader ->
                    CreateNetbankingOrder.invoke(reader)
                }!!
            )
        }
    }

    /**
     * Holds the two fields selected in the query: the GraphQL type name and the returned url.
     */
    class CreateNetbankingOrder(
        val __typename: String,
        val url: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is CreateNetbankingOrder) return false

            if (__typename != other.__typename) return false
            if (url != other.url) return false

            return true
        }

        /**
         * Hashes the fields with the usual 31 multiplier. For example, hashes of 5 for __typename
         * and 7 for url give 5 * 31 + 7 = 162.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + url.hashCode()
            return result
        }

        override fun toString(): String = "CreateNetbankingOrder(__typename=$__typename, url=$url)"

        /**
         * Writes the fields in the same index order used by RESPONSE_FIELDS and invoke.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], url)
        }

        companion object {
            /**
             * Both fields are non-null strings with no arguments or conditions.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("url", "url", null, false, null)
            )

            /**
             * Reads the fields by index. A missing or null value for either field throws at its
             * !!.
             */
            operator fun invoke(reader: ResponseReader): CreateNetbankingOrder {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val url = reader.readString(RESPONSE_FIELDS[1])!!
                return CreateNetbankingOrder(
                    __typename,
                    url
                )
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "2cfc0ac30edc13d2db83a0a4b84d4128ab5a75abb0fad8261376e5dd0dd32531"

        /**
         * Computed once when the class loads. ${'$'} puts a literal dollar sign into the text so
         * Kotlin does not treat it as string interpolation. trimMargin strips everything up to
         * each "|", and minify then shortens the whitespace before the text is sent.
         */
        val QUERY_DOCUMENT: String = QueryFormatter.minify(
            """
    |mutation CreateNetbankingOrder(${'$'}customer: Customer!, ${'$'}orderNumber: String!, ${'$'}token: String!, ${'$'}amount: Float!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}postPaymentUrl: PaymentCallbackInput!, ${'$'}accountKey:String!, ${'$'}merchantKey: String!) {
    |  createNetbankingOrder(customer: ${'$'}customer, orderNumber: ${'$'}orderNumber, token: ${'$'}token, amount: ${'$'}amount, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, postPaymentUrl: ${'$'}postPaymentUrl, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, version: V2) {
    |    __typename
    |    url
    |  }
    |}
    """.trimMargin())

        /**
         * Returns the same operation name that appears after "mutation" in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "CreateNetbankingOrder"
        }
    }
}
