/*
 * Defines an Apollo GraphQL mutation that sends seven required arguments to the walletOtpSend
 * field and reads back its typename, status and validateToken strings. The constructor values are
 * exposed through the variables object in two forms: a plain map, and a marshaller that writes
 * them into the request. composeRequestBody hands the whole operation to
 * OperationRequestBodyComposer. The parse overloads all feed SimpleOperationResponseParser, which
 * calls responseFieldMapper to build Data, and Data builds WalletOtpSend from the nested object.
 * The query text, operation name and id are fixed in the companion object.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.Wallet
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

data class WalletSendOtpMutation(val merchantKey: String, val accountKey: String, val customer: Customer, val base64Request: String, val checksum: String, val deviceId: String, val walletName: Wallet) : Mutation<WalletSendOtpMutation.Data, WalletSendOtpMutation.Data, Operation.Variables> {

    @Transient
    private val variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> = mapOf<String, Any>(
            "merchantKey" to merchantKey,
            "accountKey" to accountKey,
            "customer" to customer,
            "base64Request" to base64Request,
            "checksum" to checksum,
            "deviceId" to deviceId,
            "walletName" to walletName
        )

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            it.writeString("merchantKey", merchantKey)
            it.writeString("accountKey", accountKey)
            // Customer is written through its own marshaller as a nested input object, while the
            // other six arguments go out as plain strings.
            it.writeObject("customer", customer.marshaller())
            it.writeString("base64Request", base64Request)
            it.writeString("checksum", checksum)
            it.writeString("deviceId", deviceId)
            // The enum goes over the wire as its rawValue string, whereas valueMap holds the
            // Wallet object itself.
            it.writeString("walletName", walletName.rawValue)
        }

    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The parser calls this with a reader at the data root. Data(it) resolves to the companion
     * invoke operator rather than the constructor.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Wraps the bytes in a new okio Buffer so the BufferedSource overload can read them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * These defaults pass false for autoPersistQueries and true for withQueryDocument, matching
     * the parameter order of the three-argument overload below.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID

    /**
     * Data serves as both the parsed and the wrapped type, so it is returned unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? = data

    class Data(val walletOtpSend: WalletOtpSend) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            // Writes under the same single field definition that invoke reads, so marshalled
            // output has the same shape as parsed input.
            it.writeObject(RESPONSE_FIELDS[0], walletOtpSend.marshaller())
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WalletSendOtpMutation.Data) return false

            if (walletOtpSend != other.walletOtpSend) return false

            return true
        }

        override fun hashCode(): Int = walletOtpSend.hashCode()

        override fun toString(): String = "Data(walletOtpSend=$walletOtpSend)"

        companion object {
            /**
             * Each argument key maps to a Variable reference naming the operation variable to
             * substitute, except version, which is the literal V2 also hard-coded in the query
             * text. The false marks the field as not optional, and the final null means it has no
             * conditions.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("walletOtpSend", "walletOtpSend",
                mapOf<String, Any>("merchantKey" to mapOf<String, Any>("kind" to "Variable", "variableName" to "merchantKey"), "accountKey" to mapOf<String, Any>("kind" to "Variable", "variableName" to "accountKey"), "customer" to mapOf<String, Any>("kind" to "Variable", "variableName" to "customer"), "deviceId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "deviceId"), "checksum" to mapOf<String, Any>("kind" to "Variable", "variableName" to "checksum"), "base64Request" to mapOf<String, Any>("kind" to "Variable", "variableName" to "base64Request"), "walletName" to mapOf<String, Any>("kind" to "Variable", "variableName" to "walletName"), "version" to "V2"), false, null))

            /**
             * The !! throws a NullPointerException when walletOtpSend is null or missing, so a
             * Data instance always holds a result.
             */
            operator fun invoke(reader: ResponseReader): WalletSendOtpMutation.Data = Data(reader.readObject<WalletOtpSend>(RESPONSE_FIELDS[0]) { WalletOtpSend(it) }!!)
        }

    }

    class WalletOtpSend(val __typename: String, val status: String, val validateToken: String) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], status)
            it.writeString(RESPONSE_FIELDS[2], validateToken)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WalletSendOtpMutation.WalletOtpSend) return false

            if (__typename != other.__typename) return false
            if (status != other.status) return false
            if (validateToken != other.validateToken) return false

            return true
        }

        /**
         * Combines the three hashes with multiplier 31, in the form (a*31+b)*31+c. For example, if
         * the field hashes were 1, 2 and 3, the result is (31+2)*31+3 = 1026.
         */
        override fun hashCode(): Int =__typename.hashCode().times(31).plus(status.hashCode()).times(31).plus(validateToken.hashCode())

        override fun toString(): String = "WalletOtpSend(__typename=$__typename, status=$status, validateToken=$validateToken)"

        companion object {
            /**
             * The array order is relied on by index: entries 0, 1 and 2 are used by both the
             * marshaller and invoke.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("status", "status", null, false, null), ResponseField.forString("validateToken", "validateToken", null, false, null))

            /**
             * Every field is forced with !!, so a null or absent string throws instead of
             * producing a partial object.
             */
            operator fun invoke(reader: ResponseReader): WalletSendOtpMutation.WalletOtpSend = WalletSendOtpMutation.WalletOtpSend(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!, reader.readString(RESPONSE_FIELDS[2])!!)
        }

    }

    companion object {
        /**
         * Fixed identifier returned by operationId().
         */
        const val OPERATION_ID = "72154770eb9a067da3a18b3629f109d7fdd34c0da9d6e0edd29f4a10003b9b18"
        /**
         * The query is minified once, when the companion is initialised. The \$ escapes stop
         * Kotlin string templates, so the GraphQL variable names keep their dollar signs.
         */
        private val QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation WalletSendOtpMutation(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$base64Request: String!, \$checksum: String!, \$deviceId: String!, \$walletName: Wallet!) {\n  walletOtpSend(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, deviceId: \$deviceId, checksum: \$checksum, base64Request: \$base64Request, walletName: \$walletName, version: V2) {\n    __typename\n    status\n    validateToken\n  }\n}")
        /**
         * Supplies the name returned by name(), which matches the name declared in the query text.
         */
        private val OPERATION_NAME = object : OperationName {
            override fun name(): String = "WalletSendOtpMutation"
        }

    }

}
