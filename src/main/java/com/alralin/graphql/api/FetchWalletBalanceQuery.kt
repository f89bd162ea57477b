/*
 * Asks a GraphQL server for a wallet's link state, balance and partner-specific metadata, and
 * turns the JSON reply into nested Kotlin data classes. The caller builds the query from request
 * keys and optional inputs. The Apollo runtime then calls variables() and composeRequestBody() to
 * send them with QUERY_DOCUMENT, and feeds the reply through parse(). Parsing uses
 * responseFieldMapper() to build Data, which in turn builds WalletFetchBalance, PaymentPartnerMeta
 * and the fragment classes. Each nested class owns a RESPONSE_FIELDS array whose indices are
 * shared by its reader and its marshaller, so the positions must stay aligned in both.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alralin.graphql.type.AlraLinAccountStatus
import com.alralin.graphql.type.Wallet
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class FetchWalletBalanceQuery(
    val merchantKey: String,
    val accountKey: String,
    val customerId: String,
    val checksum: String,
    val base64Request: String,
    val deviceId: Input<String> = Input.absent(),
    val walletName: Wallet,
    val transactionAmount: Input<Double> = Input.absent(),
    val walletVersionCode: Input<Int> = Input.absent()
) : Query<FetchWalletBalanceQuery.Data, FetchWalletBalanceQuery.Data, Operation.Variables> {
    /**
     * OPERATION_ID is paired with QUERY_DOCUMENT in the companion; editing the document text
     * without replacing the id leaves the two out of step.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data serves as both the raw and the wrapped result type, so the parsed value passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The other three parse overloads all end here, where the library parser reads the JSON and
     * builds Data through responseFieldMapper().
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(
                source,
                this,
                scalarTypeAdapters
            )

    /**
     * Wraps the bytes in a fresh Buffer so the BufferedSource overload does the actual parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString),
                scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source,
        ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
        ScalarTypeAdapters.DEFAULT)

    /**
     * With autoPersist false and withQueryDocument true, the full document text goes into every
     * request body instead of relying on a persisted id alone.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this,
                false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this,
        false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets callers choose persisted-query behaviour and whether to include the document, for
     * example retrying with the document after an id-only request.
     */
    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
            OperationRequestBodyComposer.compose(this,
                autoPersist, withQueryDocument, scalarTypeAdapters)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
            object : ResponseFieldMapper<Data> {
                // Invoked on the response's root object; Data(reader) starts the top-down read of
                // the nested types.
                override fun map(responseReader: ResponseReader): Data = Data(responseReader)
            }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Optional inputs appear only when defined, so a query with deviceId absent and
        // transactionAmount defined as 250.0 yields seven entries: the five keys, walletName and
        // transactionAmount. Note that walletName is stored here as the enum itself, not its raw
        // string.
        override fun valueMap(): Map<String, Any?> = mapOf<String, Any?>(
            "merchantKey" to merchantKey,
            "accountKey" to accountKey,
            "customerId" to customerId,
            "checksum" to checksum,
            "base64Request" to base64Request
        ) + (if(deviceId.defined) mapOf(
            "deviceId" to deviceId.value) else emptyMap<String, Any?>()) + mapOf(
                "walletName" to walletName
            ) + (if(transactionAmount.defined) mapOf(
            "transactionAmount" to transactionAmount.value) else emptyMap<String, Any?>()) +
                (if(walletVersionCode.defined) mapOf(
        "walletVersionCode" to walletVersionCode.value) else emptyMap<String, Any?>())

        // Writes the JSON variables object in this fixed order; the five required strings are
        // always written, even when empty.
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                @Throws(IOException::class)
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeString("merchantKey", merchantKey)
                    writer.writeString("accountKey", accountKey)
                    writer.writeString("customerId", customerId)
                    writer.writeString("checksum", checksum)
                    writer.writeString("base64Request", base64Request)
                    // An absent Input is skipped entirely, so the key never reaches the request
                    // and the server sees the variable as not provided.
                    if(deviceId.defined) {
                        writer.writeString("deviceId", deviceId.value)
                    }
                    // Enums travel as their rawValue string, matching the Wallet! variable type in
                    // the document.
                    writer.writeString("walletName", walletName.rawValue)
                    if(transactionAmount.defined) {
                        writer.writeDouble("transactionAmount", transactionAmount.value)
                    }
                    if(walletVersionCode.defined) {
                        writer.writeInt("walletVersionCode", walletVersionCode.value)
                    }
                }
            }
        }
    }

    /**
     * Root result object of walletFetchBalance; only __typename is guaranteed, and the other
     * fields may be null.
     */
    data class WalletFetchBalance(
        val __typename: String,
        val isLinked: Boolean?,
        val balance: Double?,
        val paymentPartnerMeta: PaymentPartnerMeta?
    ) {
        /**
         * Rebuilds the response JSON from the parsed object, for example for cache writes, using
         * the same field indices as invoke.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], isLinked)
            writer.writeDouble(RESPONSE_FIELDS[2], balance)
            writer.writeObject(RESPONSE_FIELDS[3], paymentPartnerMeta?.marshaller())
        }

        companion object {
            /**
             * The fourth argument marks each field optional, so only __typename is declared
             * required here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false,
                    null),
                ResponseField.forBoolean("isLinked", "isLinked", null, true, null),
                ResponseField.forDouble("balance", "balance", null, true, null),
                ResponseField.forObject("paymentPartnerMeta", "paymentPartnerMeta", null, true, null)
            )

            /**
             * The !! on __typename throws if the server omits it, while the nullable fields simply
             * stay null.
             */
            operator fun invoke(reader: ResponseReader): WalletFetchBalance = reader.run {
                WalletFetchBalance(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    isLinked = readBoolean(RESPONSE_FIELDS[1]),
                    balance = readDouble(RESPONSE_FIELDS[2]),
                    paymentPartnerMeta = readObject<PaymentPartnerMeta>(RESPONSE_FIELDS[3]) { reader ->
                        PaymentPartnerMeta(reader)
                    }
                )
            }
        }
    }

    /**
     * Holds the polymorphic paymentPartnerMeta object; which fragment is filled depends on the
     * __typename the server returns.
     */
    data class PaymentPartnerMeta(
        val __typename: String,
        val asPhonePeMeta: AsPhonePeMeta?,
        val asAlraLinWalletMeta: AsAlraLinWalletMeta?
    ) {
        /**
         * Only the fragment that was actually parsed contributes fields; the other marshaller
         * reference is null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeFragment(asPhonePeMeta?.marshaller())
            writer.writeFragment(asAlraLinWalletMeta?.marshaller())
        }

        companion object {
            /**
             * Both fragment entries reuse the __typename key and are told apart solely by their
             * type conditions, PhonePeMeta and AlraLinWalletMeta.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false,
                    null),
                ResponseField.forFragment("__typename", "__typename", listOf(
                        ResponseField.Condition.typeCondition(arrayOf("PhonePeMeta")))),
                ResponseField.forFragment("__typename", "__typename", listOf(
                        ResponseField.Condition.typeCondition(arrayOf("AlraLinWalletMeta")))))

            operator fun invoke(reader: ResponseReader): PaymentPartnerMeta = reader.run {
                // The fragment reader returns a value only when __typename matches the entry's
                // type condition. A PhonePeMeta reply therefore fills asPhonePeMeta and leaves
                // asAlraLinWalletMeta null, and an unknown type leaves both null.
                PaymentPartnerMeta(readString(RESPONSE_FIELDS[0])!!, readFragment<AsPhonePeMeta>(RESPONSE_FIELDS[1]) { reader -> AsPhonePeMeta(reader) }, readFragment<AsAlraLinWalletMeta>(RESPONSE_FIELDS[2]) {
                    reader -> AsAlraLinWalletMeta(reader) })
            }
        }
    }

    /**
     * Fields present only when paymentPartnerMeta resolves to PhonePeMeta; every field except
     * __typename may be null.
     */
    data class AsPhonePeMeta(
        val __typename: String,
        val debitPossible: Boolean?,
        val topupPossible: Boolean?,
        val displayMessage: String?
    ) {
        /**
         * Writes fields in RESPONSE_FIELDS order, so reordering the array without reordering these
         * calls mislabels the output.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], debitPossible)
            writer.writeBoolean(RESPONSE_FIELDS[2], topupPossible)
            writer.writeString(RESPONSE_FIELDS[3], displayMessage)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false,
                    null),
                ResponseField.forBoolean("debitPossible", "debitPossible", null, true, null),
                ResponseField.forBoolean("topupPossible", "topupPossible", null, true, null),
                ResponseField.forString("displayMessage", "displayMessage", null, true, null))

            /**
             * Reads the four fields by index; only __typename is forced non-null with !!.
             */
            operator fun invoke(reader: ResponseReader): AsPhonePeMeta = reader.run {
                AsPhonePeMeta(readString(RESPONSE_FIELDS[0])!!, readBoolean(RESPONSE_FIELDS[1]), readBoolean(RESPONSE_FIELDS[2]), readString(RESPONSE_FIELDS[3]))
            }
        }
    }

    /**
     * Fields present only when paymentPartnerMeta resolves to AlraLinWalletMeta.
     */
    data class AsAlraLinWalletMeta(
        val __typename: String,
        val accountStatus: AlraLinAccountStatus,
        val startSignupFlow: Boolean,
        val creditLimitAvailable: Double?,
        val debitLimitAvailable: Double?,
        val displayMessage: String?
    ) {
        /**
         * accountStatus is written back as its rawValue, mirroring how invoke reads it as a
         * string.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], accountStatus.rawValue)
            writer.writeBoolean(RESPONSE_FIELDS[2], startSignupFlow)
            writer.writeDouble(RESPONSE_FIELDS[3], creditLimitAvailable)
            writer.writeDouble(RESPONSE_FIELDS[4], debitLimitAvailable)
            writer.writeString(RESPONSE_FIELDS[5], displayMessage)
        }

        companion object {
            /**
             * accountStatus and startSignupFlow are declared non-optional here, unlike the three
             * fields that follow them.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false,
                    null),
                ResponseField.forEnum("accountStatus", "accountStatus", null, false, null),
                ResponseField.forBoolean("startSignupFlow", "startSignupFlow", null, false, null),
                ResponseField.forDouble("creditLimitAvailable", "creditLimitAvailable", null, true, null),
                ResponseField.forDouble("debitLimitAvailable", "debitLimitAvailable", null, true, null),
                ResponseField.forString("displayMessage", "displayMessage", null, true, null))

            operator fun invoke(reader: ResponseReader): AsAlraLinWalletMeta = reader.run {
                // Three !! reads (__typename, accountStatus, startSignupFlow) throw if the server
                // sends null for them. The status string is mapped to the enum through
                // safeValueOf.
                AsAlraLinWalletMeta(readString(RESPONSE_FIELDS[0])!!, AlraLinAccountStatus.safeValueOf(readString(RESPONSE_FIELDS[1])!!), readBoolean(RESPONSE_FIELDS[2])!!, readDouble(RESPONSE_FIELDS[3]), readDouble(RESPONSE_FIELDS[4]), readString(RESPONSE_FIELDS[5]))
            }
        }
    }

    /**
     * Top-level query result; walletFetchBalance is non-null, so a reply without it cannot produce
     * a Data.
     */
    data class Data(
        val walletFetchBalance: WalletFetchBalance
    ) : Operation.Data {
        /**
         * Delegates the nested object to WalletFetchBalance's marshaller under the same field
         * descriptor used for reading.
         */
        override fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
                    writer.writeObject(RESPONSE_FIELDS[0], walletFetchBalance.marshaller())
                }

        companion object {
            /**
             * Each "kind": "Variable" entry tells the runtime to take that argument's value from
             * the operation variables by name. All nine variables are listed even though three are
             * optional, and the literal "version" to "V2" must match the version: V2 argument in
             * QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("walletFetchBalance", "walletFetchBalance", mapOf<String, Any>(
                    "merchantKey" to mapOf(
                        "kind"
                                to "Variable", "variableName"
                            to "merchantKey"
                    ), "accountKey"
                        to mapOf(
                        "kind" to "Variable", "variableName"
                            to "accountKey"
                    ), "customerId"
                        to mapOf(
                        "kind" to "Variable", "variableName"
                            to "customerId"
                    ), "checksum"
                        to mapOf(
                        "kind" to "Variable", "variableName" to
                                "checksum"
                    ), "base64Request"
                        to mapOf(
                        "kind" to "Variable", "variableName" to
                                "base64Request"
                    ),
                    "walletName" to mapOf(
                        "kind" to "Variable", "variableName"
                            to "walletName"
                    ),
                    "deviceId" to mapOf(
                        "kind" to "Variable", "variableName" to
                                "deviceId"
                    ),
                    "transactionAmount" to mapOf(
                        "kind" to "Variable",
                        "variableName" to
                                "transactionAmount"
                    ), "walletVersionCode" to mapOf(
                        "kind" to "Variable", "variableName" to
                                "walletVersionCode"
                    ),
                    "version" to "V2"), false, null))

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // The !! throws when the reply lacks walletFetchBalance, matching its non-optional
                // field descriptor.
                Data(readObject<WalletFetchBalance>(RESPONSE_FIELDS[0]) { reader -> WalletFetchBalance(reader) }!!)
            }
        }
    }

    companion object {
        /**
         * Opaque operation identifier sent alongside the document; it is treated as a fixed string
         * and never built at runtime.
         */
        const val OPERATION_ID: String =
            "342b2423318c5c159a405134e35c375393c95be2c939886ddd8696f4dfc7a777"

        /**
         * The ${'$'} form puts a literal dollar sign into the raw string, and minify collapses
         * whitespace before the text is sent. The selection set here must list the same fields, in
         * the same fragments, as the RESPONSE_FIELDS arrays above.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
                query FetchWalletBalance(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customerId: String!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}deviceId: String, ${'$'}walletName: Wallet!, ${'$'}transactionAmount: Float, ${'$'}walletVersionCode: Int) {
                  walletFetchBalance(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customerId: ${'$'}customerId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, walletName: ${'$'}walletName, deviceId: ${'$'}deviceId, transactionAmount: ${'$'}transactionAmount, walletVersionCode: ${'$'}walletVersionCode, version: V2) {
                    __typename
                    isLinked
                    balance
                    paymentPartnerMeta {
                      __typename
                      ... on PhonePeMeta {
                        debitPossible
                        topupPossible
                        displayMessage
                      }
                      ... on AlraLinWalletMeta {
                        accountStatus
                        startSignupFlow
                        creditLimitAvailable
                        debitLimitAvailable
                        displayMessage
                      }
                    }
                  }
                }
            """.trimIndent())

        /**
         * Returned by name() and used as the operationName in request bodies; it must equal the
         * name after the query keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "FetchWalletBalance"
        }
    }
}
