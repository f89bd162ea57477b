/*
 * Builds and runs a GraphQL mutation that creates a UPI order through the Apollo Android runtime,
 * from nine caller-supplied values. Outgoing, the constructor values are exposed through a
 * Variables object whose marshaller writes them into the request body. That body is built with the
 * fixed query document from the companion object. Incoming, every parse overload funnels into the
 * library's response parser, which calls responseFieldMapper; that builds Data, which in turn
 * builds CreateUPIOrder from the fields named in each RESPONSE_FIELDS array.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.alralin.graphql.type.PaymentInstrument
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as ResponseMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as StringCodec
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each constructor property is one variable of the mutation, and its type follows the query
 * document: amount is a Double because the document declares it Float!, and customer and
 * postPaymentUrl are input objects that marshal themselves.
 */
data class UPIMutation(
        val accountKey: String,
        val merchantKey: String,
        val orderNumber: String,
        val amount: Double,
        val checksum: String,
        val base64Request: String,
        val customer: Customer,
        val postPaymentUrl: PaymentCallbackInput,
        val paymentInstrument: PaymentInstrument
) : Mutation<UPIMutation.Data, UPIMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The operation's raw data and the wrapped data are the same Data type, so the value passes
     * through unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * All four parse overloads end here: a ByteString is copied into a fresh okio Buffer first,
     * and overloads without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            ResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The shorter overloads default to sending the full query document (withQueryDocument true)
     * without automatic persisted queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            composeRequestBody(false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
            RequestComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Holds the input objects and the enum as the objects themselves, whereas the marshaller
        // below turns them into nested objects and a raw string.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("accountKey", accountKey)
            put("merchantKey", merchantKey)
            put("orderNumber", orderNumber)
            put("amount", amount)
            put("checksum", checksum)
            put("base64Request", base64Request)
            put("customer", customer)
            put("postPaymentUrl", postPaymentUrl)
            put("paymentInstrument", paymentInstrument)
        }

        // Field names here must match the $-variables declared in QUERY_DOCUMENT; the writer
        // method chosen for each follows its GraphQL type (String!, Float!, input object, enum).
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("accountKey", accountKey)
            writer.writeString("merchantKey", merchantKey)
            writer.writeString("orderNumber", orderNumber)
            writer.writeDouble("amount", amount)
            writer.writeString("checksum", checksum)
            writer.writeString("base64Request", base64Request)
            writer.writeObject("customer", customer.marshaller())
            writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
            // The enum goes out as its rawValue string, which the server reads as the
            // PaymentInstrument enum literal.
            writer.writeString("paymentInstrument", paymentInstrument.rawValue)
        }
    }

    /**
     * Called by the response parser once the JSON "data" object is available, to turn it into a
     * Data instance.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
            ResponseFieldMapper { Data.invoke(it) }

    /**
     * Data holds exactly one non-null field, the createUPIOrder result object.
     */
    data class Data(val createUPIOrder: CreateUPIOrder) : Operation.Data {
        override fun marshaller(): ResponseMarshaller =
                ResponseMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], createUPIOrder.marshaller()) }

        companion object {
            /**
             * The argument map mirrors the call in QUERY_DOCUMENT: each "Variable" entry points at
             * a variable name, and "version" is the literal V2 also written in the document; false
             * marks the field as non-optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject(
                            "createUPIOrder", "createUPIOrder", mapOf<String, Any>(
                            "orderNumber" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "orderNumber"
                            ),
                            "amount" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "amount"
                            ),
                            "checksum" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "checksum"
                            ),
                            "base64Request" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "base64Request"
                            ),
                            "accountKey" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "accountKey"
                            ),
                            "merchantKey" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "merchantKey"
                            ),
                            "customer" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "customer"
                            ),
                            "postPaymentUrl" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "postPaymentUrl"
                            ),
                            "paymentInstrument" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "paymentInstrument"
                            ),
                            "version" to "V2"
                    ), false, null
                    )
            )

            /**
             * The !! throws a NullPointerException if the response has no createUPIOrder object,
             * for example when only errors come back, so a missing result fails here rather than
             * producing a partial Data.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                    createUPIOrder = reader.readObject(RESPONSE_FIELDS[0]) { reader2 -> CreateUPIOrder.invoke(reader2) }!!
            )
        }
    }

    /**
     * Matches the three fields selected under createUPIOrder in the query document; only
     * requestJsonString may be null.
     */
    data class CreateUPIOrder(
            val __typename: String,
            val transactionRefNumber: String,
            val requestJsonString: String?
    ) {
        fun marshaller(): ResponseMarshaller = ResponseMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], transactionRefNumber)
            writer.writeString(RESPONSE_FIELDS[2], requestJsonString)
        }

        companion object {
            /**
             * The order of this array matters because the marshaller and invoke access entries by
             * index: 0 is __typename, 1 is transactionRefNumber, and 2 is requestJsonString, the
             * only one flagged optional (true).
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("transactionRefNumber", "transactionRefNumber", null, false, null),
                    ResponseField.forString("requestJsonString", "requestJsonString", null, true, null)
            )

            /**
             * The two required strings use !!, so a response that omits either throws, while a
             * missing requestJsonString simply becomes null.
             */
            operator fun invoke(reader: ResponseReader): CreateUPIOrder {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val transactionRefNumber = reader.readString(RESPONSE_FIELDS[1])!!
                val requestJsonString = reader.readString(RESPONSE_FIELDS[2])
                return CreateUPIOrder(__typename, transactionRefNumber, requestJsonString)
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() and sent in place of the document when the request is composed
         * with autoPersistQueries enabled.
         */
        const val OPERATION_ID: String = "1a2ccf55c4cf302ffcac8b0fed2c13c9573968b6f0c97e279b8a3fba9d4133af"

        /**
         * The document is minified once, when the companion object is first initialised; the \$
         * escapes keep Kotlin from treating the GraphQL variables as string templates.
         */
        val QUERY_DOCUMENT: String = StringCodec.minify("mutation UPI(\$accountKey: String!, \$merchantKey: String!, \$orderNumber: String!, \$amount: Float!, \$checksum: String!, \$base64Request: String!, \$customer: Customer!, \$postPaymentUrl: PaymentCallbackInput!, \$paymentInstrument: PaymentInstrument!) {\n" +
                "  createUPIOrder(orderNumber: \$orderNumber, amount: \$amount, checksum: \$checksum, base64Request: \$base64Request, accountKey: \$accountKey, merchantKey: \$merchantKey, customer: \$customer, postPaymentUrl: \$postPaymentUrl, paymentInstrument: \$paymentInstrument, version: V2) {\n" +
                "    __typename\n" +
                "    transactionRefNumber\n" +
                "    requestJsonString\n" +
                "  }\n" +
                "}")

        /**
         * "UPI" must stay equal to the operation name written after "mutation" in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "UPI"
        }
    }
}
