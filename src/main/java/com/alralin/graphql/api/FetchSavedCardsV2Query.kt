/*
 * Defines one GraphQL query operation for an Apollo client: the outer data class holds eight
 * request variables, supplies the query text, operation name and id, and turns a JSON response
 * into a typed Data tree. Parsing runs through SimpleOperationResponseParser, which builds Data
 * with responseFieldMapper; Data reads the savedCardsV2 list and hands each element to nested
 * companion invoke functions that each read their own fields from a ResponseReader. Each nested
 * class pairs a RESPONSE_FIELDS array with a marshaller that writes the same fields back by the
 * same index. The query document, the RESPONSE_FIELDS arrays and the constructor parameters must
 * all describe the same selection set, or reads and writes stop matching.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.CardCategory
import com.alralin.graphql.type.ConsentType
import com.alralin.graphql.type.PaymentFlow
import com.alralin.graphql.type.ValidationVersion
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * Constructor parameters are the query variables; all eight are non-null, matching the eight
 * required variables declared in QUERY_DOCUMENT, so a new variable needs an entry here, in
 * valueMap, in the marshaller, in Data's argument map and in the document.
 */
data class FetchSavedCardsV2Query(
    val customerId: String,
    val paymentFlow: PaymentFlow,
    val amount: Double,
    val checksum: String,
    val accountKey: String,
    val merchantKey: String,
    val base64Request: String,
    val version: ValidationVersion
) : Query<FetchSavedCardsV2Query.Data, FetchSavedCardsV2Query.Data, Operation.Variables> {
    @Transient
    private val variables = object : Operation.Variables() {
        // Builds a fresh map on each call, so callers may change the result without touching the
        // query. Enum variables go in as the enum objects, not their raw strings.
        override fun valueMap(): Map<String, Any> {
            val map = mutableMapOf<String, Any>()
            map["customerId"] = customerId
            map["paymentFlow"] = paymentFlow
            map["amount"] = amount
            map["checksum"] = checksum
            map["accountKey"] = accountKey
            map["merchantKey"] = merchantKey
            map["base64Request"] = base64Request
            map["version"] = version
            return map
        }

        // Writes the variables into the request JSON. Unlike valueMap, enums are written through
        // rawValue, so the server receives the string form, and the Double is written as a JSON
        // number; for example amount 199.5 goes out as "amount": 199.5.
        override fun marshaller(): InputFieldMarshaller =
            InputFieldMarshaller { writer ->
                writer.writeString("customerId", customerId)
                writer.writeString("paymentFlow", paymentFlow.rawValue)
                writer.writeDouble("amount", amount)
                writer.writeString("checksum", checksum)
                writer.writeString("accountKey", accountKey)
                writer.writeString("merchantKey", merchantKey)
                writer.writeString("base64Request", base64Request)
                writer.writeString("version", version.rawValue)
            }
    }

    /**
     * Returns the minified document built once in the companion, so every call returns the same
     * string.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The constant id is reported to the Apollo runtime as this operation's identifier; the
     * request composer can send it in place of, or next to, the query text.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Data is both the raw and the wrapped result type here, so the data is passed through
     * unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Entry point for reading: the parser hands a ResponseReader positioned on the response "data"
     * object, and Data.invoke reads the savedCardsV2 list from it.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper.invoke { reader -> Data(reader) }

    /**
     * All four parse overloads funnel into this one; the ByteString forms copy the bytes into an
     * okio Buffer first, and the forms without adapters use ScalarTypeAdapters.DEFAULT.
     * IOException comes from reading the source.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both short forms fix autoPersistQueries to false and withQueryDocument to true, so the full
     * query text is sent every time; the three-argument form lets the caller choose both flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root of the response: one required list of saved cards. An empty list is kept as empty; a
     * missing list or a null element fails in invoke.
     */
    data class Data(
        val savedCardsV2: List<SavedCardsV2>
    ) : Operation.Data {
        // Writes the list back under the savedCardsV2 field, each element through its own
        // marshaller, so a response can be stored or re-emitted in the same shape it was read in.
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer ->
                writer.writeList(RESPONSE_FIELDS[0], savedCardsV2) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }

        companion object {
            /**
             * The single field carries its arguments as a map from argument name to a variable
             * reference (kind "Variable" plus variableName), so Apollo resolves each argument from
             * this query's variables, for example when forming a cache key; map order does not
             * matter, but each variableName must match a key written by valueMap.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList(
                    "savedCardsV2", "savedCardsV2",
                    mapOf(
                            Pair("amount", mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "amount")
                            )),
                            Pair("checksum", mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "checksum")
                            )),
                            Pair("accountKey", mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "accountKey")
                            )),
                            Pair("merchantKey", mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "merchantKey")
                            )),
                            Pair("base64Request", mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "base64Request")
                            )),
                            Pair("customerId", mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "customerId")
                            )),
                            Pair("paymentFlow", mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "paymentFlow")
                            )),
                            Pair("version", mapOf(
                                    Pair("kind", "Variable"),
                                    Pair("variableName", "version")
                            ))
                    ),
                    false, null
            ))

            /**
             * Reads the list, building each element through SavedCardsV2.invoke. The first !!
             * throws NullPointerException if the list itself is null, and map { it!! } throws on
             * any null element, for example a response list [card, null] fails on its second item.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        reader.readList(RESPONSE_FIELDS[0]) { reader ->
                            reader.readObject { reader -> SavedCardsV2.invoke(reader) }
                        }!!.map { it!! }
                )
            }
        }
    }

    /**
     * One saved card. Non-null properties correspond to fields declared with false as their
     * optional flag in RESPONSE_FIELDS; the nullable ones correspond to true. Keep the two in step
     * when editing either.
     */
    data class SavedCardsV2(
        val __typename: String,
        val cardNumber: String,
        val category: CardCategory,
        val token: String,
        val expiry: Expiry,
        val issuer: String?,
        val type: Type,
        val isCvvLess: Boolean?,
        val nameOnCard: String?,
        val isAvailable: Boolean?,
        val errorMessage: String?,
        val promotionText: String?,
        val health: Health?,
        val tokenisationMessages: TokenisationMessages?,
        val consentType: ConsentType?,
        val tokenisationKnowMoreDetails: TokenisationKnowMoreDetails?
    ) {
        /**
         * Writes every property at the RESPONSE_FIELDS index used to read it; enums go out as
         * rawValue, and nullable objects are written as null when absent by passing a null
         * marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], cardNumber)
            writer.writeString(RESPONSE_FIELDS[2], category.rawValue)
            writer.writeString(RESPONSE_FIELDS[3], token)
            writer.writeObject(RESPONSE_FIELDS[4], expiry.marshaller())
            writer.writeString(RESPONSE_FIELDS[5], issuer)
            writer.writeObject(RESPONSE_FIELDS[6], type.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[7], isCvvLess)
            writer.writeString(RESPONSE_FIELDS[8], nameOnCard)
            writer.writeBoolean(RESPONSE_FIELDS[9], isAvailable)
            writer.writeString(RESPONSE_FIELDS[10], errorMessage)
            writer.writeString(RESPONSE_FIELDS[11], promotionText)
            writer.writeObject(RESPONSE_FIELDS[12], health?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[13], tokenisationMessages?.marshaller())
            writer.writeString(RESPONSE_FIELDS[14], consentType?.rawValue)
            writer.writeObject(RESPONSE_FIELDS[15], tokenisationKnowMoreDetails?.marshaller())
        }

        companion object {
            /**
             * Array positions are the contract between invoke and marshaller: index 0 is
             * __typename through index 15 tokenisationKnowMoreDetails, and inserting a field means
             * shifting every index that follows in both functions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("cardNumber", "cardNumber", null, false, null),
                ResponseField.forEnum("category", "category", null, false, null),
                ResponseField.forString("token", "token", null, false, null),
                ResponseField.forObject("expiry", "expiry", null, false, null),
                ResponseField.forString("issuer", "issuer", null, true, null),
                ResponseField.forObject("type", "type", null, false, null),
                ResponseField.forBoolean("isCvvLess", "isCvvLess", null, true, null),
                ResponseField.forString("nameOnCard", "nameOnCard", null, true, null),
                ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
                ResponseField.forString("errorMessage", "errorMessage", null, true, null),
                ResponseField.forString("promotionText", "promotionText", null, true, null),
                ResponseField.forObject("health", "health", null, true, null),
                ResponseField.forObject("tokenisationMessages", "tokenisationMessages", null, true, null),
                ResponseField.forEnum("consentType", "consentType", null, true, null),
                ResponseField.forObject("tokenisationKnowMoreDetails", "tokenisationKnowMoreDetails", null, true, null)
            )

            /**
             * Arguments are passed positionally in constructor order, each read from its matching
             * RESPONSE_FIELDS index. Required fields end in !! and throw NullPointerException when
             * the response holds null for them; nullable fields pass null straight through.
             */
            operator fun invoke(reader: ResponseReader): SavedCardsV2 {
                return SavedCardsV2(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])!!,
                        reader.readString(RESPONSE_FIELDS[2])!!.let { CardCategory.safeValueOf(it) },
                        reader.readString(RESPONSE_FIELDS[3])!!,
                        reader.readObject<Expiry>(RESPONSE_FIELDS[4]) { reader ->
                            Expiry.invoke(reader)
                        }!!,
                        reader.readString(RESPONSE_FIELDS[5]),
                        reader.readObject<Type>(RESPONSE_FIELDS[6]) { reader -> Type.invoke(reader)
                        }!!,
                        reader.readBoolean(RESPONSE_FIELDS[7]),
                        reader.readString(RESPONSE_FIELDS[8]),
                        reader.readBoolean(RESPONSE_FIELDS[9]),
                        reader.readString(RESPONSE_FIELDS[10]),
                        reader.readString(RESPONSE_FIELDS[11]),
                        reader.readObject<Health>(RESPONSE_FIELDS[12]) { reader -> Health.invoke(reader)
                        },
                        reader.readObject<TokenisationMessages>(RESPONSE_FIELDS[13]) { reader ->
                            TokenisationMessages.invoke(reader)
                        },
                        reader.readString(RESPONSE_FIELDS[14])?.let { ConsentType.safeValueOf(it) },
                        reader.readObject<TokenisationKnowMoreDetails>(RESPONSE_FIELDS[15]) {
                            reader -> TokenisationKnowMoreDetails.invoke(reader)
                        }
                )
            }
        }
    }

    /**
     * Card type with a required name and a required artwork list, read under the type field of a
     * card.
     */
    data class Type(
        val __typename: String,
        val name: String,
        val artwork: List<Artwork>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], name)
            // Each Artwork is written through its own marshaller inside the list writer; value is
            // the artwork list passed in, so the ?. only guards the callback signature.
            writer.writeList(RESPONSE_FIELDS[2], artwork) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forList("artwork", "artwork", null, false, null)
            )

            /**
             * The artwork list follows the same rule as the root list: a null list or a null
             * element throws NullPointerException, an empty list is kept.
             */
            operator fun invoke(reader: ResponseReader): Type {
                return Type(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])!!,
                        reader.readList(RESPONSE_FIELDS[2]) { reader ->
                            reader.readObject { reader -> Artwork.invoke(reader) }
                        }!!.map { it!! }
                )
            }
        }
    }

    /**
     * Image reference read under type.artwork; the same shape under tokenisationKnowMoreDetails is
     * read into Artwork1 instead, so the two selections stay separate types.
     */
    data class Artwork(
        val __typename: String,
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Artwork {
                return Artwork(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])!!
                )
            }
        }
    }

    /**
     * Optional details block of a card: __typename and headerText are required, while both string
     * lists and the artwork object may be null.
     */
    data class TokenisationKnowMoreDetails(
        val __typename: String,
        val headerText: String,
        val longMessages: List<String>?,
        val bulletPointers: List<String>?,
        val artwork: Artwork1?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], headerText)
            // Lists of plain strings are written item by item with writeString; a null list is
            // passed to writeList as null.
            writer.writeList(RESPONSE_FIELDS[2], longMessages) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeString(it) }
            }
            writer.writeList(RESPONSE_FIELDS[3], bulletPointers) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeString(it) }
            }
            writer.writeObject(RESPONSE_FIELDS[4], artwork?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("headerText", "headerText", null, false, null),
                ResponseField.forList("longMessages", "longMessages", null, true, null),
                ResponseField.forList("bulletPointers", "bulletPointers", null, true, null),
                ResponseField.forObject("artwork", "artwork", null, true, null)
            )

            /**
             * Unlike the card and artwork lists, these two lists are optional: ?.map keeps a null
             * list as null, but a null element inside a present list still throws, for example
             * ["a", null] fails on its second item.
             */
            operator fun invoke(reader: ResponseReader): TokenisationKnowMoreDetails {
                return TokenisationKnowMoreDetails(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])!!,
                        reader.readList(RESPONSE_FIELDS[2]) { reader -> reader.readString() }?.map { it!! },
                        reader.readList(RESPONSE_FIELDS[3]) { reader -> reader.readString() }?.map { it!! },
                        reader.readObject<Artwork1>(RESPONSE_FIELDS[4]) { reader ->
                            Artwork1.invoke(reader)
                        }
                )
            }
        }
    }

    /**
     * Same two required fields as Artwork, used only for the artwork object inside
     * TokenisationKnowMoreDetails.
     */
    data class Artwork1(
        val __typename: String,
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Artwork1 {
                return Artwork1(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])!!
                )
            }
        }
    }

    /**
     * Card expiry: year and month are read as strings, not numbers, and isExpired is a required
     * Boolean taken from the response rather than computed here.
     */
    data class Expiry(
        val __typename: String,
        val year: String,
        val month: String,
        val isExpired: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], year)
            writer.writeString(RESPONSE_FIELDS[2], month)
            writer.writeBoolean(RESPONSE_FIELDS[3], isExpired)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("year", "year", null, false, null),
                ResponseField.forString("month", "month", null, false, null),
                ResponseField.forBoolean("isExpired", "isExpired", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Expiry {
                // All four fields are required, so a null in any of them, including isExpired,
                // throws NullPointerException from the matching !!.
                return Expiry(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])!!,
                        reader.readString(RESPONSE_FIELDS[2])!!,
                        reader.readBoolean(RESPONSE_FIELDS[3])!!
                )
            }
        }
    }

    /**
     * Health block of a card: message and textColor are required, while disablePayment and icon
     * may be null.
     */
    data class Health(
        val __typename: String,
        val message: String,
        val disablePayment: Boolean?,
        val textColor: String,
        val icon: Icon?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], message)
            writer.writeBoolean(RESPONSE_FIELDS[2], disablePayment)
            writer.writeString(RESPONSE_FIELDS[3], textColor)
            writer.writeObject(RESPONSE_FIELDS[4], icon?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
                ResponseField.forString("textColor", "textColor", null, false, null),
                ResponseField.forObject("icon", "icon", null, true, null)
            )

            /**
             * disablePayment and icon pass through as null when absent; message and textColor are
             * asserted, matching the false optional flag on their RESPONSE_FIELDS entries.
             */
            operator fun invoke(reader: ResponseReader): Health {
                return Health(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])!!,
                        reader.readBoolean(RESPONSE_FIELDS[2]),
                        reader.readString(RESPONSE_FIELDS[3])!!,
                        reader.readObject<Icon>(RESPONSE_FIELDS[4]) { reader -> Icon.invoke(reader)
                        }
                )
            }
        }
    }

    /**
     * Icon reference inside Health, with required __typename and src.
     */
    data class Icon(
        val __typename: String,
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Icon {
                return Icon(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])!!
                )
            }
        }
    }

    /**
     * Optional text block of a card; only __typename is required, and each message string passes
     * through as null when absent.
     */
    data class TokenisationMessages(
        val __typename: String,
        val consentMessage: String?,
        val consentInfoText: String?,
        val disableMessage: String?,
        val pennyDropInfoText: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], consentMessage)
            writer.writeString(RESPONSE_FIELDS[2], consentInfoText)
            writer.writeString(RESPONSE_FIELDS[3], disableMessage)
            writer.writeString(RESPONSE_FIELDS[4], pennyDropInfoText)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("consentMessage", "consentMessage", null, true, null),
                ResponseField.forString("consentInfoText", "consentInfoText", null, true, null),
                ResponseField.forString("disableMessage", "disableMessage", null, true, null),
                ResponseField.forString("pennyDropInfoText", "pennyDropInfoText", null, true, null)
            )

            /**
             * Reads the five strings by index; only index 0 is asserted, so a block with every
             * message null still builds.
             */
            operator fun invoke(reader: ResponseReader): TokenisationMessages {
                return TokenisationMessages(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1]),
                        reader.readString(RESPONSE_FIELDS[2]),
                        reader.readString(RESPONSE_FIELDS[3]),
                        reader.readString(RESPONSE_FIELDS[4])
                )
            }
        }
    }

    /**
     * Constants shared by every instance of the query; they do not depend on the variable values.
     */
    companion object {
        /**
         * Returned unchanged by operationId(); it must stay paired with the exact query text
         * below, since both identify the same operation.
         */
        const val OPERATION_ID: String =
                "315ba79e8d753f7c459ed49f86f5e2b7956ec1b3d2385d6557a5552bec36ca4e"

        /**
         * The escaped \$ keeps Kotlin from treating variable names as string templates. The text
         * is minified once at class load, and its selection set must list the same fields, in the
         * same nesting, as the RESPONSE_FIELDS arrays above.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query fetchSavedCardsV2(\$customerId: String!, \$paymentFlow: PaymentFlow!" +
                        ", \$amount: Float!, \$checksum: String!, \$accountKey: String!" +
                        ", \$merchantKey: String!, \$base64Request: String!, \$version:" +
                        " ValidationVersion!) {\n  savedCardsV2(amount: \$amount, checksum:" +
                        " \$checksum, accountKey: \$accountKey, merchantKey: \$merchantKey" +
                        ", base64Request: \$base64Request, customerId: \$customerId," +
                        " paymentFlow: \$paymentFlow, version: \$version) {\n    __typename\n    " +
                        "cardNumber\n    category\n    token\n    expiry {\n      __typename\n    " +
                        "  year\n      month\n      isExpired\n    }\n    issuer\n    type {\n   " +
                        "   __typename\n      name\n      artwork {\n        __typename\n    " +
                        "    src\n      }\n    }\n    isCvvLess\n    nameOnCard\n    isAvailable" +
                        "\n    errorMessage\n    promotionText\n    health {\n      __typename" +
                        "\n      message\n      disablePayment\n      textColor\n      icon {" +
                        "\n        __typename\n        src\n      }\n    }\n    " +
                        "tokenisationMessages {\n      __typename\n      consentMessage\n      " +
                        "consentInfoText\n      disableMessage\n      pennyDropInfoText\n    " +
                        "}\n    consentType\n    tokenisationKnowMoreDetails {\n      " +
                        "__typename\n      headerText\n      longMessages\n      " +
                        "bulletPointers\n      artwork {\n        __typename\n        src\n    " +
                        "  }\n    }\n  }\n}"
                )

        /**
         * The returned name equals the operation name written in QUERY_DOCUMENT; renaming one
         * without the other makes name() and the sent document disagree.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "fetchSavedCardsV2"
        }
    }
}
