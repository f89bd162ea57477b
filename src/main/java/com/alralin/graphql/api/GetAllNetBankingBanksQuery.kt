/*
 * Defines one GraphQL query that asks a single server field, netbankingBanks, twice in one
 * request: once with bankType POPULAR under the alias popularBanks, and once with bankType OTHERS
 * under the alias otherBanks. Both calls use version V2 and share the same caller variables. The
 * query object supplies the Apollo runtime with the minified document, the operation name and id,
 * and the variables. The runtime composes the request body, parses the JSON reply through
 * Data.invoke into PopularBank and OtherBank lists, and can write Data back out through the nested
 * marshallers. In every nested class, marshaller and invoke must index the same RESPONSE_FIELDS
 * positions.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.BankType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as Marshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * merchantKey, accountKey, customerId and checksum map to non-null String! variables in the
 * document, so every request sends them. base64Request defaults to Input.absent(), which leaves it
 * out of the request entirely rather than sending it as null. As a data class, equality and
 * hashCode cover only these five constructor properties, not the derived variables object.
 */
data class GetAllNetBankingBanksQuery(
    val merchantKey: String,
    val accountKey: String,
    val customerId: String,
    val checksum: String,
    val base64Request: Input<String> = Input.absent()
) : Query<GetAllNetBankingBanksQuery.Data, GetAllNetBankingBanksQuery.Data, Operation.Variables>
{
    /**
     * Built once per instance from the constructor properties. The anonymous object reads them on
     * each call, so valueMap and marshaller always agree with the current query values.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Returns a fresh mutable map on each call, so callers that change it do not affect later
        // requests.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["merchantKey"] = merchantKey
            result["accountKey"] = accountKey
            result["customerId"] = customerId
            result["checksum"] = checksum
            // Only a defined Input adds the key. Input.optional(null) is still defined and puts a
            // null value, while the default absent input leaves the key out of the map.
            if (base64Request.defined) {
                result["base64Request"] = base64Request.value
            }
            return result
        }

        // Writes variables in the same order and under the same names as valueMap; the names must
        // match the $-variables declared in QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            it.writeString("merchantKey", merchantKey)
            it.writeString("accountKey", accountKey)
            it.writeString("customerId", customerId)
            it.writeString("checksum", checksum)
            // Same rule as in valueMap: an absent base64Request writes nothing, so the server sees
            // the nullable $base64Request as not provided.
            if (base64Request.defined) {
                it.writeString("base64Request", base64Request.value)
            }
        }
    }
    /**
     * Returns the whitespace-minified document built once in the companion object, not the
     * indented source text.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The runtime calls this with a reader positioned on the response's data object; Data.invoke
     * then reads both aliased lists from it.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data.invoke(reader) }

    /**
     * All parse overloads end here. The shared parser reads the JSON from source, maps data
     * through responseFieldMapper, and returns a Response carrying Data and any errors.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = ResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer so the BufferedSource overload can do the work. The two
     * no-adapter overloads below pass ScalarTypeAdapters.DEFAULT into these.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The two short forms fix autoPersistQueries to false and withQueryDocument to true, so the
     * full query text is always sent and no persisted-query hash is requested.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = RequestComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = RequestComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose persisted-query behaviour; with autoPersistQueries true and
     * withQueryDocument false, the body relies on operationId instead of the document text.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = RequestComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Fixed identifier for this document, used by persisted-query requests in place of the full
     * text.
     */
    override fun operationId(): String = OPERATION_ID
    /**
     * Data is both the raw and the wrapped result type here, so the value passes through
     * unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Holds both lists as non-null lists of non-null items; invoke enforces this while reading.
     */
    class Data(val popularBanks: List<PopularBank>, val otherBanks: List<OtherBank>) : Operation.Data
    {
        // Writes popularBanks then otherBanks under the aliased response names, with each bank
        // written through its own marshaller. The null checks in the list lambdas only matter for
        // the writer's nullable signature, since both properties are non-null.
        override fun marshaller(): Marshaller =
            Marshaller { responseWriter ->
                responseWriter.writeList(RESPONSE_FIELDS[0], popularBanks) { list: List<PopularBank>?, listItemWriter: ResponseWriter.ListItemWriter ->
                    if (list != null) {
                        // Keeps list order, so a written and then re-read Data compares equal to
                        // the original.
                        for (popularBank: PopularBank in list) {
                            listItemWriter.writeObject(popularBank.marshaller())
                        }
                    }
                }
                responseWriter.writeList(RESPONSE_FIELDS[1], otherBanks) { list: List<OtherBank>?, listItemWriter: ResponseWriter.ListItemWriter ->
                    if (list != null) {
                        for (otherBank: OtherBank in list) {
                            listItemWriter.writeObject(otherBank.marshaller())
                        }
                    }
                }
            }

        // Compares only the two lists, which rely on the element classes' own field-by-field
        // equals.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            return this.popularBanks == other.popularBanks && this.otherBanks == other.otherBanks
        }

        // Combines the two list hashes with multiplier 31, matching equals so equal Data values
        // hash equally.
        override fun hashCode(): Int = (popularBanks.hashCode() * 31) + otherBanks.hashCode()

        override fun toString(): String = "Data(popularBanks=$popularBanks, otherBanks=$otherBanks)"


        companion object {
            /**
             * Field 0 reads popularBanks and field 1 reads otherBanks. Both point at the same
             * server field, netbankingBanks, and differ only by the literal bankType argument. The
             * variable-kind maps refer by name to the query's declared variables. The false flag
             * marks both lists as non-nullable.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forList("popularBanks", "netbankingBanks",
                mapOf(
                    "merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"),
                    "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"),
                    "customerId" to mapOf("kind" to "Variable", "variableName" to "customerId"),
                    "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"),
                    "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"),
                    "bankType" to "POPULAR",
                    "version" to "V2"
                ),
                false, null
            ), ResponseField.forList("otherBanks", "netbankingBanks",
                mapOf("merchantKey" to
                    mapOf("kind" to "Variable",
                        "variableName" to "merchantKey"), "accountKey" to
                    mapOf("kind" to "Variable",
                        "variableName" to "accountKey"), "customerId" to
                    mapOf("kind" to "Variable",
                        "variableName" to "customerId"), "checksum" to
                    mapOf("kind" to "Variable",
                        "variableName" to "checksum"), "base64Request" to
                    mapOf("kind" to "Variable",
                        "variableName" to "base64Request"), "bankType" to
                    "OTHERS", "version" to "V2"), false, null)
            )

            /**
             * Reads both aliased lists, each item through readObject into its own class. The !! on
             * each list and the map { it!! } on the items throw NullPointerException if the reply
             * holds a null list or a null item, so a reply with "popularBanks": null fails here
             * instead of yielding an empty list.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(reader.readList<PopularBank>(RESPONSE_FIELDS[0]) { listItemReader ->
                listItemReader.readObject<PopularBank> { bankReader -> PopularBank.invoke(bankReader) }
            }!!.map { it!! }, reader.readList<OtherBank>(
                RESPONSE_FIELDS[1]) { listItemReader ->
                listItemReader.readObject<OtherBank> { bankReader -> OtherBank.invoke(bankReader) }
            }!!.map { it!! })
        }
    }

    /**
     * Same shape as PopularBank, but its artwork is an Artwork1, so banks from the two lists are
     * distinct types even with identical data. __typename, name, code and bankType are required;
     * the other four may be null.
     */
    class OtherBank(val __typename: String, val name: String, val code: String, val bankType: BankType, val artwork: Artwork1?, val errorMessage: String?, val isAvailable: Boolean?, val promotionText: String?)
    {
        /**
         * Writes all eight fields in RESPONSE_FIELDS order; the nullable ones are written as-is,
         * so a null artwork or isAvailable becomes JSON null.
         */
        fun marshaller(): Marshaller =
            Marshaller { responseWriter ->
                responseWriter.writeString(RESPONSE_FIELDS[0], this.__typename)
                responseWriter.writeString(RESPONSE_FIELDS[1], this.name)
                responseWriter.writeString(RESPONSE_FIELDS[2], this.code)
                // The enum is written back as its raw string, the same form that invoke reads and
                // passes to BankType.safeValueOf.
                responseWriter.writeString(RESPONSE_FIELDS[3], this.bankType.rawValue)
                // A null artwork passes a null marshaller, which writes the field as null instead
                // of an object.
                responseWriter.writeObject(RESPONSE_FIELDS[4], this.artwork?.marshaller())
                responseWriter.writeString(RESPONSE_FIELDS[5], this.errorMessage)
                responseWriter.writeBoolean(RESPONSE_FIELDS[6], this.isAvailable)
                responseWriter.writeString(RESPONSE_FIELDS[7], this.promotionText)
            }

        /**
         * Field-by-field equality over all eight properties; nullable fields compare equal when
         * both are null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OtherBank) return false
            return this.__typename == other.__typename && this.name == other.name && this.code == other.code && this.bankType == other.bankType && this.artwork == other.artwork && this.errorMessage == other.errorMessage
                    && this.isAvailable == other.isAvailable && this.promotionText == other.promotionText
        }

        /**
         * Standard 31-multiplier hash over the same eight properties as equals, with 0 standing in
         * for each null nullable field.
         */
        override fun hashCode(): Int =
            ((((((__typename.hashCode() * 31 + name.hashCode()) * 31 + code.hashCode()) * 31 + bankType.hashCode())
                    * 31 + (artwork?.hashCode() ?: 0)) * 31 + (errorMessage?.hashCode() ?: 0)) * 31 + (isAvailable?.hashCode() ?: 0)) * 31 + (promotionText?.hashCode() ?: 0)


        override fun toString(): String = "OtherBank(__typename=$__typename, name=$name, code=$code, bankType=$bankType, artwork=$artwork, errorMessage=$errorMessage, isAvailable=$isAvailable, promotionText=$promotionText)"


        companion object {
            /**
             * Positions 0 to 3 are non-nullable (false) and 4 to 7 nullable (true); invoke's !!
             * placement follows this split. Reordering entries means changing the indexes in
             * marshaller and invoke together.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forString("code", "code", null, false, null),
                    ResponseField.forEnum("bankType", "bankType", null, false, null),
                    ResponseField.forObject("artwork", "artwork", null, true, null),
                    ResponseField.forString("errorMessage", "errorMessage", null, true, null),
                    ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
                    ResponseField.forString("promotionText", "promotionText", null, true, null)
                )
            /**
             * Reads the fields in RESPONSE_FIELDS order. A missing __typename, name, code or
             * bankType throws through !!. bankType arrives as a string and is turned into BankType
             * by safeValueOf, and a null artwork object skips Artwork1.invoke.
             */
            operator fun invoke(reader: ResponseReader): OtherBank =
                OtherBank(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!,
                    reader.readString(RESPONSE_FIELDS[2])!!,
                    reader.readString(RESPONSE_FIELDS[3])!!.let { BankType.safeValueOf(it) },
                    reader.readObject<Artwork1>(RESPONSE_FIELDS[4]) { artworkReader -> Artwork1.invoke(artworkReader) },
                    reader.readString(RESPONSE_FIELDS[5]),
                    reader.readBoolean(RESPONSE_FIELDS[6]),
                    reader.readString(RESPONSE_FIELDS[7])
                )
        }
    }

    /**
     * Item type of the popularBanks list; field layout, nullability and behaviour mirror
     * OtherBank, except that artwork is of type Artwork.
     */
    class PopularBank(val __typename: String, val name: String, val code: String, val bankType: BankType, val artwork: Artwork?, val errorMessage: String?, val isAvailable: Boolean?, val promotionText: String?)
    {
        /**
         * Must stay in step with invoke below: same eight RESPONSE_FIELDS indexes, with bankType
         * written as its raw string.
         */
        fun marshaller(): Marshaller =
            Marshaller { responseWriter ->
                responseWriter.writeString(RESPONSE_FIELDS[0], this.__typename)
                responseWriter.writeString(RESPONSE_FIELDS[1], this.name)
                responseWriter.writeString(RESPONSE_FIELDS[2], this.code)
                // Writing rawValue keeps the round trip symmetrical with invoke, which reads a
                // string and converts it through BankType.safeValueOf.
                responseWriter.writeString(RESPONSE_FIELDS[3], this.bankType.rawValue)
                responseWriter.writeObject(RESPONSE_FIELDS[4], this.artwork?.marshaller())
                responseWriter.writeString(RESPONSE_FIELDS[5], this.errorMessage)
                responseWriter.writeBoolean(RESPONSE_FIELDS[6], this.isAvailable)
                responseWriter.writeString(RESPONSE_FIELDS[7], this.promotionText)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PopularBank) return false
            return this.__typename == other.__typename && this.name == other.name && this.code == other.code && this.bankType == other.bankType && this.artwork == other.artwork && this.errorMessage == other.errorMessage
                    && this.isAvailable == other.isAvailable && this.promotionText == other.promotionText
        }

        /**
         * Uses the same combination as equals. For example, a bank with every nullable field null
         * contributes 0 for each of those four terms.
         */
        override fun hashCode(): Int =
            ((((((__typename.hashCode() * 31 + name.hashCode()) * 31 + code.hashCode()) * 31 + bankType.hashCode())
                    * 31 + (artwork?.hashCode() ?: 0)) * 31 + (errorMessage?.hashCode() ?: 0)) * 31 + (isAvailable?.hashCode() ?: 0)) * 31 + (promotionText?.hashCode() ?: 0)

        override fun toString(): String = "PopularBank(__typename=$__typename, name=$name, code=$code, bankType=$bankType, artwork=$artwork, errorMessage=$errorMessage, isAvailable=$isAvailable, promotionText=$promotionText)"


        companion object {
            /**
             * Identical field list to OtherBank's; the two are kept separate so each class reads
             * and writes only its own fields.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forString("code", "code", null, false, null),
                    ResponseField.forEnum("bankType", "bankType", null, false, null),
                    ResponseField.forObject("artwork", "artwork", null, true, null),
                    ResponseField.forString("errorMessage", "errorMessage", null, true, null),
                    ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
                    ResponseField.forString("promotionText", "promotionText", null, true, null)
                )
            /**
             * Fails with NullPointerException when any of the first four fields is null in the
             * reply. Nullable fields are read directly, with no defaults added.
             */
            operator fun invoke(reader: ResponseReader): PopularBank =
                PopularBank(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!,
                    reader.readString(RESPONSE_FIELDS[2])!!,
                    reader.readString(RESPONSE_FIELDS[3])!!.let { BankType.safeValueOf(it) },
                    reader.readObject<Artwork>(RESPONSE_FIELDS[4]) { artworkReader -> Artwork.invoke(artworkReader) },
                    reader.readString(RESPONSE_FIELDS[5]),
                    reader.readBoolean(RESPONSE_FIELDS[6]),
                    reader.readString(RESPONSE_FIELDS[7])
                )
        }
    }

    /**
     * Nested artwork object of an OtherBank, and the counterpart of Artwork; both fields are
     * required.
     */
    class Artwork1(val __typename: String, val src: String)
    {
        /**
         * Writes __typename then src, matching the two RESPONSE_FIELDS entries read by invoke.
         */
        fun marshaller(): Marshaller =
            Marshaller { responseWriter ->
                responseWriter.writeString(RESPONSE_FIELDS[0], this.__typename)
                responseWriter.writeString(RESPONSE_FIELDS[1], this.src)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Artwork1) return false
            return this.__typename == other.__typename && this.src == other.src
        }

        /**
         * Two-term hash: for __typename "a" (hash 97) and src "b" (hash 98) it gives 97 * 31 + 98
         * = 3105.
         */
        override fun hashCode(): Int = (__typename.hashCode() * 31) + src.hashCode()


        override fun toString(): String = "Artwork1(__typename=$__typename, src=$src)"


        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("src", "src", null, false, null))
            /**
             * Both strings are required, so an artwork object without src throws here rather than
             * producing an empty value.
             */
            operator fun invoke(reader: ResponseReader): Artwork1 =
                Artwork1(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!)
        }
    }

    /**
     * Nested artwork object of a PopularBank, with the same two required string fields as
     * Artwork1.
     */
    class Artwork(val __typename: String, val src: String)
    {
        fun marshaller(): Marshaller =
            Marshaller { responseWriter ->
                responseWriter.writeString(RESPONSE_FIELDS[0], this.__typename)
                responseWriter.writeString(RESPONSE_FIELDS[1], this.src)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Artwork) return false
            return this.__typename == other.__typename && this.src == other.src
        }

        /**
         * Same combination as Artwork1, so equal __typename and src give equal hashes even across
         * the two classes, though equals still separates them by type.
         */
        override fun hashCode(): Int = (__typename.hashCode() * 31) + src.hashCode()

        override fun toString(): String = "Artwork(__typename=$__typename, src=$src)"

        companion object {
            /**
             * Both entries are non-nullable strings; invoke's !! on each read depends on that.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("src", "src", null, false, null)
                )
            /**
             * Reads __typename and src in order and throws NullPointerException if either is null.
             */
            operator fun invoke(reader: ResponseReader): Artwork =
                Artwork(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!)
        }
    }

    /**
     * Shared constants, built once and reused by every query instance.
     */
    companion object {
        /**
         * Returned by operationId; it identifies this exact document and must change if the
         * document text changes.
         */
        const val OPERATION_ID = "708e028cb5c569b98a801059c2f63ad147cbc8c2d27d84225950dc3e23f60481"
        /**
         * Minified once at class load. Both aliased selections must list the same fields that the
         * PopularBank, OtherBank and artwork RESPONSE_FIELDS expect; a field added here but not
         * there is never read. Only $base64Request is declared nullable, which matches its Input
         * wrapper.
         */
        private val QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getAllNetBankingBanks(\$merchantKey: String!, \$accountKey: String!, \$customerId: String!, \$checksum: String!, \$base64Request: String) {\n" +
                "  popularBanks: netbankingBanks(merchantKey: \$merchantKey, accountKey: \$accountKey, customerId: \$customerId, checksum: \$checksum, base64Request: \$base64Request, bankType: POPULAR, version: V2) {\n" +
                "    __typename\n" +
                "    name\n" +
                "    code\n" +
                "    bankType\n" +
                "    artwork {\n" +
                "      __typename\n" +
                "      src\n" +
                "    }\n" +
                "    errorMessage\n" +
                "    isAvailable\n" +
                "    promotionText\n" +
                "  }\n" +
                "  otherBanks: netbankingBanks(merchantKey: \$merchantKey, accountKey: \$accountKey, customerId: \$customerId, checksum: \$checksum, base64Request: \$base64Request, bankType: OTHERS, version: V2) {\n" +
                "    __typename\n" +
                "    name\n" +
                "    code\n" +
                "    bankType\n" +
                "    artwork {\n" +
                "      __typename\n" +
                "      src\n" +
                "    }\n" +
                "    errorMessage\n" +
                "    isAvailable\n" +
                "    promotionText\n" +
                "  }\n" +
                "}")
        /**
         * Operation name as declared after the query keyword in QUERY_DOCUMENT; the two must match
         * for the server to pick this operation.
         */
        private val OPERATION_NAME: OperationName =
            object : OperationName {
                override fun name(): String = "getAllNetBankingBanks"
            }
    }
}
