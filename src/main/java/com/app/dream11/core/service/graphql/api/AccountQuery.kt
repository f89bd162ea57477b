/*
 * Builds the GraphQL "Account" query that fetches the current user's balances, bonus and
 * expiration amounts, and parses the JSON reply into nested immutable Kotlin objects. The single
 * optional input shouldShowIW feeds both the request variables and the @include conditions on
 * canWithdrawInstantly and verified. Outgoing data goes through composeRequestBody to the Apollo
 * body composer, and incoming data goes through one of the parse overloads to the Apollo response
 * parser, which calls Data.Mapper and then each nested invoke in turn. Every nested class keeps a
 * private RESPONSE_FIELDS array whose order is shared by its reader and its marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.VerificationStatus
import com.apollographql.apollo.api.internal.ResponseReader as FieldReader
import com.apollographql.apollo.api.internal.ResponseWriter as FieldWriter
import com.apollographql.apollo.api.Operation as GraphqlOperation
import com.apollographql.apollo.api.OperationName as OperationLabel
import com.apollographql.apollo.api.Response as OperationResponse
import com.apollographql.apollo.api.Input as OptionalInput
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as QueryDocumentFormatter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as ResponseMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.ScalarTypeAdapters as ScalarAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller as VariablesMarshaller
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * The whole operation as one value: equality and hashing come only from shouldShowIW, so two
 * queries with the same input state compare equal. The input defaults to absent, which leaves the
 * server to apply the document's own default of true.
 */
data class AccountQuery(val shouldShowIW: OptionalInput<kotlin.Boolean> = OptionalInput.absent()) :
        Query<AccountQuery.Data, AccountQuery.Data, GraphqlOperation.Variables> {

    /**
     * Returns the minified document built once in the companion, so every instance sends identical
     * query text.
     */
    override fun queryDocument(): kotlin.String = QUERY_DOCUMENT

    /**
     * Data and the wrapped result type are the same class here, so the parsed data is handed back
     * unchanged, null included.
     */
    override fun wrapData(data: AccountQuery.Data?): AccountQuery.Data? = data

    /**
     * Hands out the single variables object held by this instance rather than building a new one
     * on each call.
     */
    override fun variables(): GraphqlOperation.Variables = variables

    // Only inputs that were explicitly set are sent as variables.
    @Transient
    private val variables: GraphqlOperation.Variables = object : GraphqlOperation.Variables() {
        // Builds a fresh map on each call, so callers can't change later results through it.
        // Example: absent input gives an empty map; an input defined as false gives
        // {"shouldShowIW": false}; an input defined with a null value still adds the key, mapped
        // to null.
        override fun valueMap(): Map<kotlin.String, kotlin.Any?> = mutableMapOf<kotlin.String, kotlin.Any?>().also { result ->
            if (shouldShowIW.defined) {
                result["shouldShowIW"] = shouldShowIW.value
            }
        }

        // Writes the same key as valueMap under the same defined check; both paths must stay in
        // step, or the JSON variables and the map view of them would disagree.
        override fun marshaller(): VariablesMarshaller = VariablesMarshaller { writer ->
            if (this@AccountQuery.shouldShowIW.defined) {
                writer.writeBoolean("shouldShowIW", this@AccountQuery.shouldShowIW.value)
            }
        }
    }

    /**
     * The operation name reported here must match the name after "query" in QUERY_DOCUMENT.
     */
    override fun name(): OperationLabel = OPERATION_NAME

    /**
     * The identifier the Apollo body composer can send in place of the full document when
     * persisted queries are in use.
     */
    override fun operationId(): kotlin.String = OPERATION_ID

    override fun responseFieldMapper(): ResponseMapper<Data> = Data.Mapper()

    companion object {
        // An opaque fixed identifier for this exact query text; if QUERY_DOCUMENT is changed, this
        // value has to change with it, or a server that resolves operations by identifier would
        // run different text.
        const val OPERATION_ID: kotlin.String = "a746223e9d72e03fbc0260b06e017b85003f2c820adecd12ae6462a2333b7d54"

        // The query text is minified once when the companion is first used. The variable default
        // of true means canWithdrawInstantly and verified are requested unless the caller
        // explicitly sends false. Every field listed here needs a matching entry in the
        // RESPONSE_FIELDS array of the class that reads it, in the same nesting.
        val QUERY_DOCUMENT: kotlin.String = QueryDocumentFormatter.minify(
                "query Account(${'$'}shouldShowIW: Boolean = true) {\n" +
                        "  me {\n" +
                        "    __typename\n" +
                        "    account {\n" +
                        "      __typename\n" +
                        "      totalBalance {\n" +
                        "        __typename\n" +
                        "        amount\n" +
                        "        symbol\n" +
                        "      }\n" +
                        "      depositedBalance {\n" +
                        "        __typename\n" +
                        "        amount\n" +
                        "        symbol\n" +
                        "      }\n" +
                        "      winningBalance {\n" +
                        "        __typename\n" +
                        "        amount\n" +
                        "        symbol\n" +
                        "      }\n" +
                        "      cashBonus {\n" +
                        "        __typename\n" +
                        "        amount\n" +
                        "        symbol\n" +
                        "      }\n" +
                        "      blockedCashBonus {\n" +
                        "        __typename\n" +
                        "        amount\n" +
                        "        symbol\n" +
                        "      }\n" +
                        "      blockedWinnings {\n" +
                        "        __typename\n" +
                        "        amount\n" +
                        "        symbol\n" +
                        "      }\n" +
                        "      cashBonusExpiration {\n" +
                        "        __typename\n" +
                        "        amount {\n" +
                        "          __typename\n" +
                        "          amount\n" +
                        "        }\n" +
                        "      }\n" +
                        "      depositExpirations {\n" +
                        "        __typename\n" +
                        "        amount {\n" +
                        "          __typename\n" +
                        "          amount\n" +
                        "        }\n" +
                        "      }\n" +
                        "    }\n" +
                        "    canWithdrawInstantly @include(if:${'$'}shouldShowIW)\n" +
                        "    verified @include(if:${'$'}shouldShowIW)\n" +
                        "    bonus {\n" +
                        "      __typename\n" +
                        "      maxBonusPercentage\n" +
                        "    }\n" +
                        "  }\n" +
                        "}"
        )

        // A single shared name object, so name() returns the same instance for every query.
        val OPERATION_NAME: OperationLabel = object : OperationLabel {
            override fun name(): kotlin.String = "Account"
        }
    }

    /**
     * Default body: no query document and auto-persist enabled, so the request relies on
     * OPERATION_ID; scalars use the default adapters.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarAdapters.DEFAULT)

    /**
     * The one overload that does the work; the others only fill in defaults before delegating
     * here.
     */
    override fun composeRequestBody(withQueryDocument: kotlin.Boolean, autoPersistQuery: kotlin.Boolean, scalarTypeAdapters: ScalarAdapters): ByteString =
            RequestBodyComposer.compose(this, withQueryDocument, autoPersistQuery, scalarTypeAdapters)

    /**
     * Same defaults as the no-argument form, but with caller-supplied scalar adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarAdapters): ByteString =
            composeRequestBody(false, true, scalarTypeAdapters)

    /**
     * Parses a whole response held in memory, using the default scalar adapters.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): OperationResponse<AccountQuery.Data> =
            parse(byteString, ScalarAdapters.DEFAULT)

    /**
     * Copies the bytes into a fresh okio Buffer so the stream-based overload can read them; the
     * cast only widens the Buffer to its BufferedSource interface.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarAdapters): OperationResponse<AccountQuery.Data>  =
            parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)

    /**
     * Stream form with default adapters; it reads from the caller's source, so the caller still
     * owns that source and any closing of it.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): OperationResponse<AccountQuery.Data>  =
            parse(source, ScalarAdapters.DEFAULT)

    /**
     * All parse overloads end here; the Apollo parser reads the JSON and builds Data through
     * responseFieldMapper. Declared to throw IOException for unreadable input.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarAdapters): OperationResponse<AccountQuery.Data>  =
            ResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Root of the response; me is required, so a reply without it can't produce a Data value.
     */
    data class Data(val me: Me) : GraphqlOperation.Data {
        override fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
            override fun marshal(writer: FieldWriter) {
                // Writes me back as a nested object using Me's own marshaller, giving the same
                // shape the reader expects.
                writer.writeObject(RESPONSE_FIELDS[0], this@Data.me.marshaller())
            }
        }

        companion object {
            /**
             * Index 0 is the only entry; its non-nullable flag (false) matches the non-null me
             * property.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("me", "me", null, false, null)
            )

            /**
             * The !! turns a null me into a NullPointerException during parsing instead of a Data
             * with a missing user.
             */
            operator fun invoke(reader: FieldReader): Data = Data(
                    reader.readObject(RESPONSE_FIELDS[0]) { reader -> Me.invoke(reader) }!!
            )

            /**
             * Used by responseFieldMapper to start parsing at the root; each call returns a new
             * mapper.
             */
            fun Mapper(): ResponseMapper<Data> = ResponseMapper { reader -> Data.invoke(reader) }
        }
    }

    data class Me(
            val __typename: kotlin.String = "User",
            val account: Account,
            val canWithdrawInstantly: kotlin.Boolean?,
            val verified: VerificationStatus?,
            val bonus: Bonus
    ) {
        fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
            override fun marshal(writer: FieldWriter) {
                // Marshal order follows RESPONSE_FIELDS indices 0 to 4; changing the array means
                // changing this block and invoke together.
                writer.writeString(RESPONSE_FIELDS[0], this@Me.__typename)
                writer.writeObject(RESPONSE_FIELDS[1], this@Me.account.marshaller())
                // A null value is passed straight through, matching a field that was skipped by
                // the condition.
                writer.writeBoolean(RESPONSE_FIELDS[2], this@Me.canWithdrawInstantly)
                // The enum goes back out as its raw string, the same form invoke reads it from.
                writer.writeString(RESPONSE_FIELDS[3], this@Me.verified?.rawValue)
                writer.writeObject(RESPONSE_FIELDS[4], this@Me.bonus.marshaller())
            }
        }

        companion object {
            /**
             * The two conditional entries use booleanCondition("shouldShowIW", false), where false
             * means not inverted: the field is expected only when the variable is true. Example:
             * with shouldShowIW defined as false, indices 2 and 3 are skipped and read as null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("account", "account", null, false, null),
                    ResponseField.forBoolean("canWithdrawInstantly", "canWithdrawInstantly", null, true, listOf(ResponseField.Condition.booleanCondition("shouldShowIW", false))),
                    ResponseField.forEnum("verified", "verified", null, true, listOf(ResponseField.Condition.booleanCondition("shouldShowIW", false))),
                    ResponseField.forObject("bonus", "bonus", null, false, null)
            )

            /**
             * Reads the five fields in array order; __typename, account and bonus go through !!
             * and throw when null, while the two conditional fields keep null. The verified string
             * is turned into VerificationStatus only when present.
             */
            operator fun invoke(reader: FieldReader): Me = Me(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject(RESPONSE_FIELDS[1]) { reader -> Account.invoke(reader) }!!,
                    reader.readBoolean(RESPONSE_FIELDS[2]),
                    reader.readString(RESPONSE_FIELDS[3])?.let { result -> VerificationStatus.safeValueOf(result) },
                    reader.readObject(RESPONSE_FIELDS[4]) { reader -> Bonus.invoke(reader) }!!
            )

            /**
             * Builds a mapper that reads one Me through invoke.
             */
            fun Mapper(): ResponseMapper<Me> = ResponseMapper { reader -> Me.invoke(reader) }
        }
    }

    /**
     * Six required currency totals plus two required expiration lists; any list may be empty but
     * not null.
     */
    data class Account(
            val __typename: kotlin.String = "Account",
            val totalBalance: TotalBalance,
            val depositedBalance: DepositedBalance,
            val winningBalance: WinningBalance,
            val cashBonus: CashBonus,
            val blockedCashBonus: BlockedCashBonus,
            val blockedWinnings: BlockedWinnings,
            val cashBonusExpiration: List<CashBonusExpiration>,
            val depositExpirations: List<DepositExpiration>
    ) {
        /**
         * Writes all nine fields in RESPONSE_FIELDS order, reusing each child's marshaller for
         * nested objects.
         */
        fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
            override fun marshal(writer: FieldWriter) {
                writer.writeString(RESPONSE_FIELDS[0], this@Account.__typename)
                writer.writeObject(RESPONSE_FIELDS[1], this@Account.totalBalance.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2], this@Account.depositedBalance.marshaller())
                writer.writeObject(RESPONSE_FIELDS[3], this@Account.winningBalance.marshaller())
                writer.writeObject(RESPONSE_FIELDS[4], this@Account.cashBonus.marshaller())
                writer.writeObject(RESPONSE_FIELDS[5], this@Account.blockedCashBonus.marshaller())
                writer.writeObject(RESPONSE_FIELDS[6], this@Account.blockedWinnings.marshaller())
                // Each list item is written as a nested object.
                writer.writeList(RESPONSE_FIELDS[7], this@Account.cashBonusExpiration) { value, listItemWriter ->
                    value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                }
                // Same pattern as the cash bonus list; the null check on value only guards the
                // lambda parameter, since the property itself is non-null.
                writer.writeList(RESPONSE_FIELDS[8], this@Account.depositExpirations) { value, listItemWriter ->
                    value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * Indices 0 to 8 here are shared by marshal and invoke; the two list entries are
             * non-nullable, like the properties they fill.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("totalBalance", "totalBalance", null, false, null),
                    ResponseField.forObject("depositedBalance", "depositedBalance", null, false, null),
                    ResponseField.forObject("winningBalance", "winningBalance", null, false, null),
                    ResponseField.forObject("cashBonus", "cashBonus", null, false, null),
                    ResponseField.forObject("blockedCashBonus", "blockedCashBonus", null, false, null),
                    ResponseField.forObject("blockedWinnings", "blockedWinnings", null, false, null),
                    ResponseField.forList("cashBonusExpiration", "cashBonusExpiration", null, false, null),
                    ResponseField.forList("depositExpirations", "depositExpirations", null, false, null)
            )

            /**
             * Each required object is checked with !!. For each list, the outer !! rejects a null
             * list and map { it!! } rejects any null item, so a list such as [obj, null] fails
             * parsing instead of yielding a partial list.
             */
            operator fun invoke(reader: FieldReader): Account = Account(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject(RESPONSE_FIELDS[1]) { reader -> TotalBalance.invoke(reader) }!!,
                    reader.readObject(RESPONSE_FIELDS[2]) { reader -> DepositedBalance.invoke(reader) }!!,
                    reader.readObject(RESPONSE_FIELDS[3]) { reader -> WinningBalance.invoke(reader) }!!,
                    reader.readObject(RESPONSE_FIELDS[4]) { reader -> CashBonus.invoke(reader) }!!,
                    reader.readObject(RESPONSE_FIELDS[5]) { reader -> BlockedCashBonus.invoke(reader) }!!,
                    reader.readObject(RESPONSE_FIELDS[6]) { reader -> BlockedWinnings.invoke(reader) }!!,
                    reader.readList(RESPONSE_FIELDS[7]) { listItemReader ->
                        listItemReader.readObject { reader -> CashBonusExpiration.invoke(reader) }!!
                    }!!.map { it!! },
                    reader.readList(RESPONSE_FIELDS[8]) { listItemReader ->
                        listItemReader.readObject { reader -> DepositExpiration.invoke(reader) }!!
                    }!!.map { it!! }
            )

            /**
             * Builds a mapper that reads one Account through invoke.
             */
            fun Mapper(): ResponseMapper<Account> = ResponseMapper { reader -> Account.invoke(reader) }
        }
    }

    /**
     * Total balance as a required amount and symbol; the __typename default applies only when
     * built directly, since invoke always passes the value read.
     */
    data class TotalBalance(
            val __typename: kotlin.String = "Currency",
            val amount: kotlin.Double,
            val symbol: kotlin.String
    ) {
        /**
         * Writes the three fields in RESPONSE_FIELDS order: typename, amount, symbol.
         */
        fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
            override fun marshal(writer: FieldWriter) {
                writer.writeString(RESPONSE_FIELDS[0], this@TotalBalance.__typename)
                writer.writeDouble(RESPONSE_FIELDS[1], this@TotalBalance.amount)
                writer.writeString(RESPONSE_FIELDS[2], this@TotalBalance.symbol)
            }
        }

        companion object {
            /**
             * amount uses forDouble, so a JSON integer or decimal is read as Double; all three
             * entries are required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forDouble("amount", "amount", null, false, null),
                    ResponseField.forString("symbol", "symbol", null, false, null)
            )

            /**
             * Any missing field throws through !!, so a balance without a symbol fails the whole
             * parse.
             */
            operator fun invoke(reader: FieldReader): TotalBalance = TotalBalance(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readDouble(RESPONSE_FIELDS[1])!!,
                    reader.readString(RESPONSE_FIELDS[2])!!
            )

            fun Mapper(): ResponseMapper<TotalBalance> = ResponseMapper { reader -> TotalBalance.invoke(reader) }
        }
    }

    /**
     * Same currency shape as TotalBalance, kept as its own class so each account field has a
     * distinct type.
     */
    data class DepositedBalance(
            val __typename: kotlin.String = "Currency",
            val amount: kotlin.Double,
            val symbol: kotlin.String
    ) {
        fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
            override fun marshal(writer: FieldWriter) {
                writer.writeString(RESPONSE_FIELDS[0], this@DepositedBalance.__typename)
                writer.writeDouble(RESPONSE_FIELDS[1], this@DepositedBalance.amount)
                writer.writeString(RESPONSE_FIELDS[2], this@DepositedBalance.symbol)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forDouble("amount", "amount", null, false, null),
                    ResponseField.forString("symbol", "symbol", null, false, null)
            )

            /**
             * Reads typename, amount and symbol in array order; any null throws.
             */
            operator fun invoke(reader: FieldReader): DepositedBalance = DepositedBalance(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readDouble(RESPONSE_FIELDS[1])!!,
                    reader.readString(RESPONSE_FIELDS[2])!!
            )

            fun Mapper(): ResponseMapper<DepositedBalance> = ResponseMapper { reader -> DepositedBalance.invoke(reader) }
        }
    }

    /**
     * Same required currency shape, bound to winningBalance in the account.
     */
    data class WinningBalance(
            val __typename: kotlin.String = "Currency",
            val amount: kotlin.Double,
            val symbol: kotlin.String
    ) {
        fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
            override fun marshal(writer: FieldWriter) {
                writer.writeString(RESPONSE_FIELDS[0], this@WinningBalance.__typename)
                writer.writeDouble(RESPONSE_FIELDS[1], this@WinningBalance.amount)
                writer.writeString(RESPONSE_FIELDS[2], this@WinningBalance.symbol)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forDouble("amount", "amount", null, false, null),
                    ResponseField.forString("symbol", "symbol", null, false, null)
            )

            /**
             * Reads the three fields in array order; any null throws.
             */
            operator fun invoke(reader: FieldReader): WinningBalance = WinningBalance(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readDouble(RESPONSE_FIELDS[1])!!,
                    reader.readString(RESPONSE_FIELDS[2])!!
            )

            fun Mapper(): ResponseMapper<WinningBalance> = ResponseMapper { reader -> WinningBalance.invoke(reader) }
        }
    }

    /**
     * Same required currency shape, bound to cashBonus.
     */
    data class CashBonus(
            val __typename: kotlin.String = "Currency",
            val amount: kotlin.Double,
            val symbol: kotlin.String
    ) {
        fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
            override fun marshal(writer: FieldWriter) {
                writer.writeString(RESPONSE_FIELDS[0], this@CashBonus.__typename)
                writer.writeDouble(RESPONSE_FIELDS[1], this@CashBonus.amount)
                writer.writeString(RESPONSE_FIELDS[2], this@CashBonus.symbol)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forDouble("amount", "amount", null, false, null),
                    ResponseField.forString("symbol", "symbol", null, false, null)
            )

            /**
             * Reads the three fields in array order; any null throws.
             */
            operator fun invoke(reader: FieldReader): CashBonus = CashBonus(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readDouble(RESPONSE_FIELDS[1])!!,
                    reader.readString(RESPONSE_FIELDS[2])!!
            )

            fun Mapper(): ResponseMapper<CashBonus> = ResponseMapper { reader -> CashBonus.invoke(reader) }
        }
    }

    /**
     * Same required currency shape, bound to blockedCashBonus.
     */
    data class BlockedCashBonus(
            val __typename: kotlin.String = "Currency",
            val amount: kotlin.Double,
            val symbol: kotlin.String
    ) {
        fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
            override fun marshal(writer: FieldWriter) {
                writer.writeString(RESPONSE_FIELDS[0], this@BlockedCashBonus.__typename)
                writer.writeDouble(RESPONSE_FIELDS[1], this@BlockedCashBonus.amount)
                writer.writeString(RESPONSE_FIELDS[2], this@BlockedCashBonus.symbol)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forDouble("amount", "amount", null, false, null),
                    ResponseField.forString("symbol", "symbol", null, false, null)
            )

            /**
             * Reads the three fields in array order; any null throws.
             */
            operator fun invoke(reader: FieldReader): BlockedCashBonus = BlockedCashBonus(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readDouble(RESPONSE_FIELDS[1])!!,
                    reader.readString(RESPONSE_FIELDS[2])!!
            )

            fun Mapper(): ResponseMapper<BlockedCashBonus> = ResponseMapper { reader -> BlockedCashBonus.invoke(reader) }
        }
    }

    /**
     * Same required currency shape, bound to blockedWinnings.
     */
    data class BlockedWinnings(
            val __typename: kotlin.String = "Currency",
            val amount: kotlin.Double,
            val symbol: kotlin.String
    ) {
        fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
            override fun marshal(writer: FieldWriter) {
                writer.writeString(RESPONSE_FIELDS[0], this@BlockedWinnings.__typename)
                writer.writeDouble(RESPONSE_FIELDS[1], this@BlockedWinnings.amount)
                writer.writeString(RESPONSE_FIELDS[2], this@BlockedWinnings.symbol)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forDouble("amount", "amount", null, false, null),
                    ResponseField.forString("symbol", "symbol", null, false, null)
            )

            /**
             * Reads the three fields in array order; any null throws.
             */
            operator fun invoke(reader: FieldReader): BlockedWinnings = BlockedWinnings(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readDouble(RESPONSE_FIELDS[1])!!,
                    reader.readString(RESPONSE_FIELDS[2])!!
            )

            fun Mapper(): ResponseMapper<BlockedWinnings> = ResponseMapper { reader -> BlockedWinnings.invoke(reader) }
        }
    }

    /**
     * One cash bonus expiration entry; the query asks only for its amount, so nothing else from
     * the entry is read.
     */
    data class CashBonusExpiration(
            val __typename: kotlin.String = "BalanceExpiration",
            val amount: Amount
    ) {
        fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
            override fun marshal(writer: FieldWriter) {
                writer.writeString(RESPONSE_FIELDS[0], this@CashBonusExpiration.__typename)
                writer.writeObject(RESPONSE_FIELDS[1], this@CashBonusExpiration.amount.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("amount", "amount", null, false, null)
            )

            /**
             * Reads the typename and then the nested amount through Amount.invoke; either being
             * null throws.
             */
            operator fun invoke(reader: FieldReader): CashBonusExpiration = CashBonusExpiration(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject(RESPONSE_FIELDS[1]) { reader -> Amount.invoke(reader) }!!
            )

            fun Mapper(): ResponseMapper<CashBonusExpiration> = ResponseMapper { reader -> CashBonusExpiration.invoke(reader) }
        }
    }

    /**
     * A currency value with only an amount, because the expiration selection asks for amount and
     * no symbol.
     */
    data class Amount(
            val __typename: kotlin.String = "Currency",
            val amount: kotlin.Double
    ) {
        fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
            override fun marshal(writer: FieldWriter) {
                writer.writeString(RESPONSE_FIELDS[0], this@Amount.__typename)
                writer.writeDouble(RESPONSE_FIELDS[1], this@Amount.amount)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forDouble("amount", "amount", null, false, null)
            )

            /**
             * Reads typename and amount; either missing throws.
             */
            operator fun invoke(reader: FieldReader): Amount = Amount(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readDouble(RESPONSE_FIELDS[1])!!
            )

            fun Mapper(): ResponseMapper<Amount> = ResponseMapper { reader -> Amount.invoke(reader) }
        }
    }

    /**
     * One deposit expiration entry, built like CashBonusExpiration but pointing at Amount1 instead
     * of Amount.
     */
    data class DepositExpiration(
            val __typename: kotlin.String = "BalanceExpiration",
            val amount: Amount1
    ) {
        fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
            override fun marshal(writer: FieldWriter) {
                writer.writeString(RESPONSE_FIELDS[0], this@DepositExpiration.__typename)
                writer.writeObject(RESPONSE_FIELDS[1], this@DepositExpiration.amount.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("amount", "amount", null, false, null)
            )

            /**
             * Reads the typename and then the nested amount through Amount1.invoke; either being
             * null throws.
             */
            operator fun invoke(reader: FieldReader): DepositExpiration = DepositExpiration(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject(RESPONSE_FIELDS[1]) { reader -> Amount1.invoke(reader) }!!
            )

            fun Mapper(): ResponseMapper<DepositExpiration> = ResponseMapper { reader -> DepositExpiration.invoke(reader) }
        }
    }

    /**
     * Same fields as Amount, kept separate because it belongs to the depositExpirations selection;
     * the two types are not interchangeable.
     */
    data class Amount1(
            val __typename: kotlin.String = "Currency",
            val amount: kotlin.Double
    ) {
        fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
            override fun marshal(writer: FieldWriter) {
                writer.writeString(RESPONSE_FIELDS[0], this@Amount1.__typename)
                writer.writeDouble(RESPONSE_FIELDS[1], this@Amount1.amount)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forDouble("amount", "amount", null, false, null)
            )

            /**
             * Reads typename and amount; either missing throws.
             */
            operator fun invoke(reader: FieldReader): Amount1 = Amount1(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readDouble(RESPONSE_FIELDS[1])!!
            )

            fun Mapper(): ResponseMapper<Amount1> = ResponseMapper { reader -> Amount1.invoke(reader) }
        }
    }

    /**
     * The user's bonus node; only maxBonusPercentage is requested, and it is required.
     */
    data class Bonus(
            val __typename: kotlin.String = "Bonus",
            val maxBonusPercentage: kotlin.Double
    ) {
        fun marshaller(): ResponseMarshaller = object : ResponseMarshaller {
            override fun marshal(writer: FieldWriter) {
                writer.writeString(RESPONSE_FIELDS[0], this@Bonus.__typename)
                // Written as a Double, the same type readDouble gives back on parse.
                writer.writeDouble(RESPONSE_FIELDS[1], this@Bonus.maxBonusPercentage)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forDouble("maxBonusPercentage", "maxBonusPercentage", null, false, null)
            )

            /**
             * Reads typename and percentage in array order; either missing throws.
             */
            operator fun invoke(reader: FieldReader): Bonus = Bonus(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readDouble(RESPONSE_FIELDS[1])!!
            )

            /**
             * Builds a mapper that reads one Bonus through invoke.
             */
            fun Mapper(): ResponseMapper<Bonus> = ResponseMapper { reader -> Bonus.invoke(reader) }
        }
    }
}
