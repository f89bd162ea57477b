/*
 * Declares a GraphQL query that sends five required string variables and an optional payment-flow
 * enum to the cardBinDetails field, then maps the JSON reply into nested immutable data classes.
 * The query object gives the Apollo client its minified document, operation name and id, and a
 * variables object, and it hands parsing and request-body building to the Apollo runtime. Parsing
 * starts at Data.invoke, moves to CardBinDetails.invoke, and then into one nested class per
 * selection. Each class reads its fields by position from a private RESPONSE_FIELDS array, and its
 * marshaller writes the same fields back in the same order. Required fields are unwrapped with !!,
 * so a reply that lacks one fails with NullPointerException rather than yielding a partial object.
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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alralin.graphql.type.BinDetailsPaymentFlow
import com.alralin.graphql.type.ConsentType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException
import kotlin.jvm.Transient

/**
 * The constructor values are the query variables. Only paymentFlow is optional: its default
 * Input.absent() leaves it out of the request entirely, while an Input holding null is still sent
 * as an explicit null. Because this is a data class, equality and hashCode depend only on these
 * six values.
 */
data class CardBinEligibilityQuery(
    val merchantKey: String,
    val accountKey: String,
    val cardBin: String,
    val checksum: String,
    val base64Request: String,
    val paymentFlow: Input<BinDetailsPaymentFlow> = Input.absent()
) : Query<CardBinEligibilityQuery.Data, CardBinEligibilityQuery.Data, Operation.Variables> {
    @Transient private val variables: Operation.Variables = object : Operation.Variables() {
        // Returns a fresh mutable map on every call. The map holds the enum object itself for
        // paymentFlow, while the marshaller writes the enum's raw string.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also { result ->
            result["merchantKey"] = merchantKey
            result["accountKey"] = accountKey
            result["cardBin"] = cardBin
            result["checksum"] = checksum
            result["base64Request"] = base64Request
            // Input.defined separates "not given" from "given as null". With the default absent
            // input the key is never added, so the map has five entries; with a defined null input
            // it has six, one of them null.
            if (paymentFlow.defined) {
                result["paymentFlow"] = paymentFlow.value
            }
        }

        // Writes the variables in a fixed order with the same names the query document declares as
        // $merchantKey, $accountKey and so on. A renamed key here would no longer bind to its
        // declared variable.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("merchantKey", merchantKey)
            writer.writeString("accountKey", accountKey)
            writer.writeString("cardBin", cardBin)
            writer.writeString("checksum", checksum)
            writer.writeString("base64Request", base64Request)
            if (paymentFlow.defined) {
                // The enum is sent as its rawValue string. A defined input holding null writes a
                // null value instead of leaving out the key.
                writer.writeString("paymentFlow", paymentFlow.value?.rawValue)
            }
        }
    }

    /**
     * The constant id from the companion object. The request-body composer receives this operation
     * object and reads it from there.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * The document is minified once when the companion object is initialized, and the same string
     * is returned on every call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the shared instance built at construction, not a new object per call.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * The name object returns "CardBinEligibility", which matches the operation name inside
     * QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * The mapper builds Data through its companion invoke operator. Every nested object is built
     * the same way, so one reader pass fills the whole tree.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
    }

    /**
     * The Apollo parser reads the response envelope and uses this operation's responseFieldMapper
     * to build Data from the "data" object.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so the BufferedSource overload does the actual parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters. Every field in this query is a built-in scalar or an enum
     * read as a string, so no custom adapter is consulted.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passing false, true means no automatic persisted-query handling and the full document text
     * is included in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * The same as the overload above, but with default scalar adapters. It always sends the full
     * document.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose both flags. For example, autoPersist true with withQueryDocument
     * false asks the composer for a body without the document text.
     */
    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

    /**
     * Data is both the raw and the wrapped result type, so it is returned unchanged, nulls
     * included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The root of the response. cardBinDetails is nullable because its field is declared optional,
     * so a null result parses to Data(null) rather than failing.
     */
    data class Data(
        val cardBinDetails: CardBinDetails?
    ) : Operation.Data {
        /**
         * A null cardBinDetails passes a null marshaller, which writes the field as null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], cardBinDetails?.marshaller())
        }

        companion object {
            /**
             * The single entry holds the field's arguments. Each GraphQL argument is bound to a
             * query variable by name; for example, the argument "bin" reads the variable
             * "cardBin", and the other five use their own names.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "cardBinDetails", "cardBinDetails", mapOf(
                        "merchantKey" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "merchantKey"
                        ),
                        "accountKey" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "accountKey"
                        ),
                        "bin" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "cardBin"
                        ),
                        "checksum" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "checksum"
                        ),
                        "base64Request" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "base64Request"
                        ),
                        "paymentFlow" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "paymentFlow"
                        )
                    ), true, null
                )
            )

            /**
             * The reader looks up RESPONSE_FIELDS[0] and calls the lambda only when the object is
             * present, so a JSON null leaves the lambda unused.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                cardBinDetails = reader.readObject<CardBinDetails>(RESPONSE_FIELDS[0]) { reader ->
                    CardBinDetails(reader)
                }
            )
        }
    }

    /**
     * One result object. The __typename, bin, type and issuer properties are non-null and declared
     * required; every other property is optional and may be null.
     */
    data class CardBinDetails(
        val __typename: String,
        val bin: String,
        val type: Type,
        val issuer: String,
        val health: Health?,
        val downHealthPolicy: DownHealthPolicy?,
        val supportsSubscription: Boolean?,
        val consentType: ConsentType?,
        val tokenisationMessages: TokenisationMessages?,
        val tokenisationKnowMoreDetails: TokenisationKnowMoreDetails?,
        val tokenisationEnforcedConsentDetails: TokenisationEnforcedConsentDetails?,
        val preSelectConsent: Boolean?
    ) {
        /**
         * Indices must match RESPONSE_FIELDS exactly. Writing field 7 with another entry's
         * descriptor would put the value under the wrong JSON key.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], bin)
            // type is non-null, so its marshaller is called directly, with no safe call.
            writer.writeObject(RESPONSE_FIELDS[2], type.marshaller())
            writer.writeString(RESPONSE_FIELDS[3], issuer)
            writer.writeObject(RESPONSE_FIELDS[4], health?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[5], downHealthPolicy?.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[6], supportsSubscription)
            // The enum is written back as its raw string because the field descriptor is an enum
            // read and written as text.
            writer.writeString(RESPONSE_FIELDS[7], consentType?.rawValue)
            writer.writeObject(RESPONSE_FIELDS[8], tokenisationMessages?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[9], tokenisationKnowMoreDetails?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[10], tokenisationEnforcedConsentDetails?.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[11], preSelectConsent)
        }

        companion object {
            /**
             * The fourth argument marks a field optional. For example, "issuer" is false, so a
             * missing issuer is fatal in invoke, and "health" is true, so a missing health becomes
             * null.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("bin", "bin", null, false, null),
                ResponseField.forObject("type", "type", null, false, null),
                ResponseField.forString("issuer", "issuer", null, false, null),
                ResponseField.forObject("health", "health", null, true, null),
                ResponseField.forObject("downHealthPolicy", "downHealthPolicy", null, true, null),
                ResponseField.forBoolean("supportsSubscription", "supportsSubscription", null, true, null),
                ResponseField.forEnum("consentType", "consentType", null, true, null),
                ResponseField.forObject("tokenisationMessages", "tokenisationMessages", null, true, null),
                ResponseField.forObject(
                    "tokenisationKnowMoreDetails",
                    "tokenisationKnowMoreDetails",
                    null,
                    true,
                    null
                ),
                ResponseField.forObject(
                    "tokenisationEnforcedConsentDetails",
                    "tokenisationEnforcedConsentDetails",
                    null,
                    true,
                    null
                ),
                ResponseField.forBoolean("preSelectConsent", "preSelectConsent", null, true, null)
            )

            /**
             * Field order here follows RESPONSE_FIELDS. Any of the four !! unwraps throws
             * NullPointerException when the reply omits that field or sends null for it.
             */
            operator fun invoke(reader: ResponseReader): CardBinDetails = CardBinDetails(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                bin = reader.readString(RESPONSE_FIELDS[1])!!,
                type = reader.readObject<Type>(RESPONSE_FIELDS[2]) { reader ->
                    Type(reader)
                }!!,
                issuer = reader.readString(RESPONSE_FIELDS[3])!!,
                health = reader.readObject<Health>(RESPONSE_FIELDS[4]) { reader -> Health(reader) },
                downHealthPolicy = reader.readObject<DownHealthPolicy>(RESPONSE_FIELDS[5]) { reader ->
                    DownHealthPolicy(reader)
                },
                supportsSubscription = reader.readBoolean(RESPONSE_FIELDS[6]),
                consentType = reader.readString(RESPONSE_FIELDS[7])
                    ?.let { value -> ConsentType.safeValueOf(value) },
                tokenisationMessages = reader.readObject<TokenisationMessages>(RESPONSE_FIELDS[8]) { reader ->
                    TokenisationMessages(reader)
                },
                tokenisationKnowMoreDetails = reader.readObject<TokenisationKnowMoreDetails>(RESPONSE_FIELDS[9]) { reader ->
                    TokenisationKnowMoreDetails(reader)
                },
                tokenisationEnforcedConsentDetails = reader.readObject<TokenisationEnforcedConsentDetails>(RESPONSE_FIELDS[10]) { reader ->
                    TokenisationEnforcedConsentDetails(reader)
                },
                preSelectConsent = reader.readBoolean(RESPONSE_FIELDS[11])
            )
        }
    }

    /**
     * The card-type selection. All three lists are required and hold non-null items.
     */
    data class Type(
        val __typename: String,
        val name: String,
        val cvvLength: List<Int>,
        val validLength: List<Int>,
        val artwork: List<Artwork>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], name)
            // The list writer gets the same list back as values. The null check only guards the
            // writer contract, since cvvLength itself is non-null.
            writer.writeList(RESPONSE_FIELDS[2], cvvLength) { values: List<Int>?, listItemWriter: ResponseWriter.ListItemWriter ->
                values?.forEach { integer -> listItemWriter.writeInt(integer) }
            }
            writer.writeList(RESPONSE_FIELDS[3], validLength) { values: List<Int>?, listItemWriter: ResponseWriter.ListItemWriter ->
                values?.forEach { integer -> listItemWriter.writeInt(integer) }
            }
            // Each Artwork is written as a nested object through its own marshaller.
            writer.writeList(RESPONSE_FIELDS[4], artwork) { values: List<Artwork>?, listItemWriter: ResponseWriter.ListItemWriter ->
                values?.forEach { artwork -> listItemWriter.writeObject(artwork.marshaller()) }
            }
        }

        companion object {
            /**
             * All five fields are required, so a missing list is an error rather than an empty
             * list. An empty JSON array still parses to an empty list.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forList("cvvLength", "cvvLength", null, false, null),
                ResponseField.forList("validLength", "validLength", null, false, null),
                ResponseField.forList("artwork", "artwork", null, false, null)
            )

            /**
             * Each list read has two unwraps. The outer !! rejects a missing list, and map { it!!
             * } rejects a null element. For example, [3, null] fails on its second item.
             */
            operator fun invoke(reader: ResponseReader): Type = Type(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                name = reader.readString(RESPONSE_FIELDS[1])!!,
                cvvLength = reader.readList<Int>(RESPONSE_FIELDS[2]) { listItemReader: ResponseReader.ListItemReader ->
                    listItemReader.readInt()
                }!!.map { it!! },
                validLength = reader.readList<Int>(RESPONSE_FIELDS[3]) { listItemReader: ResponseReader.ListItemReader ->
                    listItemReader.readInt()
                }!!.map { it!! },
                artwork = reader.readList<Artwork>(RESPONSE_FIELDS[4]) { listItemReader: ResponseReader.ListItemReader ->
                    listItemReader.readObject<Artwork> { reader ->
                        Artwork(reader)
                    }!!
                }!!.map { it!! }
            )
        }
    }

    /**
     * The same shape as Icon, but a distinct type because it belongs to a different selection.
     * Values of one cannot be passed where the other is expected.
     */
    data class Artwork(
        val __typename: String,
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Artwork = Artwork(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                src = reader.readString(RESPONSE_FIELDS[1])!!
            )
        }
    }

    /**
     * The health selection. message, textColor and backgroundColor are required, while
     * disablePayment and icon may be null.
     */
    data class Health(
        val __typename: String,
        val message: String,
        val disablePayment: Boolean?,
        val icon: Icon?,
        val textColor: String,
        val backgroundColor: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], message)
            writer.writeBoolean(RESPONSE_FIELDS[2], disablePayment)
            writer.writeObject(RESPONSE_FIELDS[3], icon?.marshaller())
            writer.writeString(RESPONSE_FIELDS[4], textColor)
            writer.writeString(RESPONSE_FIELDS[5], backgroundColor)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
                ResponseField.forObject("icon", "icon", null, true, null),
                ResponseField.forString("textColor", "textColor", null, false, null),
                ResponseField.forString("backgroundColor", "backgroundColor", null, false, null)
            )

            /**
             * A missing required string here throws before the Health object is built, so the
             * whole parse fails.
             */
            operator fun invoke(reader: ResponseReader): Health = Health(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                message = reader.readString(RESPONSE_FIELDS[1])!!,
                disablePayment = reader.readBoolean(RESPONSE_FIELDS[2]),
                icon = reader.readObject<Icon>(RESPONSE_FIELDS[3]) { reader -> Icon(reader) },
                textColor = reader.readString(RESPONSE_FIELDS[4])!!,
                backgroundColor = reader.readString(RESPONSE_FIELDS[5])!!
            )
        }
    }

    /**
     * The icon selection inside health. Both fields are required.
     */
    data class Icon(
        val __typename: String,
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Icon = Icon(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                src = reader.readString(RESPONSE_FIELDS[1])!!
            )
        }
    }

    /**
     * Only shouldBlock can be null; a missing or null value stays null rather than becoming false.
     */
    data class DownHealthPolicy(
        val __typename: String,
        val shouldBlock: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], shouldBlock)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("shouldBlock", "shouldBlock", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): DownHealthPolicy = DownHealthPolicy(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                shouldBlock = reader.readBoolean(RESPONSE_FIELDS[1])
            )
        }
    }

    /**
     * Every text field except __typename is optional, so any of them may be null without failing
     * the parse.
     */
    data class TokenisationMessages(
        val __typename: String,
        val consentMessage: String?,
        val consentInfoText: String?,
        val disableMessage: String?,
        val pennyDropInfoText: String?,
        val backgroundColor: String?,
        val textColor: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], consentMessage)
            writer.writeString(RESPONSE_FIELDS[2], consentInfoText)
            writer.writeString(RESPONSE_FIELDS[3], disableMessage)
            writer.writeString(RESPONSE_FIELDS[4], pennyDropInfoText)
            writer.writeString(RESPONSE_FIELDS[5], backgroundColor)
            writer.writeString(RESPONSE_FIELDS[6], textColor)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("consentMessage", "consentMessage", null, true, null),
                ResponseField.forString("consentInfoText", "consentInfoText", null, true, null),
                ResponseField.forString("disableMessage", "disableMessage", null, true, null),
                ResponseField.forString("pennyDropInfoText", "pennyDropInfoText", null, true, null),
                ResponseField.forString("backgroundColor", "backgroundColor", null, true, null),
                ResponseField.forString("textColor", "textColor", null, true, null)
            )

            /**
             * Only __typename is unwrapped with !!. The six other strings pass through as read,
             * null included.
             */
            operator fun invoke(reader: ResponseReader): TokenisationMessages =
                TokenisationMessages(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    consentMessage = reader.readString(RESPONSE_FIELDS[1]),
                    consentInfoText = reader.readString(RESPONSE_FIELDS[2]),
                    disableMessage = reader.readString(RESPONSE_FIELDS[3]),
                    pennyDropInfoText = reader.readString(RESPONSE_FIELDS[4]),
                    backgroundColor = reader.readString(RESPONSE_FIELDS[5]),
                    textColor = reader.readString(RESPONSE_FIELDS[6])
                )
        }
    }

    /**
     * headerText is required. The two string lists and the artwork are optional at the field
     * level.
     */
    data class TokenisationKnowMoreDetails(
        val __typename: String,
        val headerText: String,
        val longMessages: List<String>?,
        val bulletPointers: List<String>?,
        val artwork: Artwork1?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], headerText)
            // A null list makes the lambda receive null, and the safe call writes no items.
            writer.writeList(RESPONSE_FIELDS[2], longMessages) { values: List<String>?, listItemWriter: ResponseWriter.ListItemWriter ->
                values?.forEach { string -> listItemWriter.writeString(string) }
            }
            writer.writeList(RESPONSE_FIELDS[3], bulletPointers) { values: List<String>?, listItemWriter: ResponseWriter.ListItemWriter ->
                values?.forEach { string -> listItemWriter.writeString(string) }
            }
            writer.writeObject(RESPONSE_FIELDS[4], artwork?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("headerText", "headerText", null, false, null),
                ResponseField.forList("longMessages", "longMessages", null, true, null),
                ResponseField.forList("bulletPointers", "bulletPointers", null, true, null),
                ResponseField.forObject("artwork", "artwork", null, true, null)
            )

            /**
             * These lists use ?.map rather than !!, so a missing list stays null. A null element
             * inside a present list still throws, for example ["a", null].
             */
            operator fun invoke(reader: ResponseReader): TokenisationKnowMoreDetails =
                TokenisationKnowMoreDetails(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    headerText = reader.readString(RESPONSE_FIELDS[1])!!,
                    longMessages = reader.readList<String>(RESPONSE_FIELDS[2]) { listItemReader: ResponseReader.ListItemReader ->
                        listItemReader.readString()
                    }?.map { it!! },
                    bulletPointers = reader.readList<String>(RESPONSE_FIELDS[3]) { listItemReader: ResponseReader.ListItemReader ->
                        listItemReader.readString()
                    }?.map { it!! },
                    artwork = reader.readObject<Artwork1>(RESPONSE_FIELDS[4]) { reader ->
                        Artwork1(reader)
                    }
                )
        }
    }

    /**
     * The artwork shape inside the know-more details. Only __typename and src are required; the
     * size fields and type may be null.
     */
    data class Artwork1(
        val __typename: String,
        val src: String,
        val height: Int?,
        val width: Int?,
        val type: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
            writer.writeInt(RESPONSE_FIELDS[2], height)
            writer.writeInt(RESPONSE_FIELDS[3], width)
            writer.writeString(RESPONSE_FIELDS[4], type)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null),
                ResponseField.forInt("height", "height", null, true, null),
                ResponseField.forInt("width", "width", null, true, null),
                ResponseField.forString("type", "type", null, true, null)
            )

            /**
             * height and width are read as nullable Ints, so a missing size stays null rather than
             * becoming zero.
             */
            operator fun invoke(reader: ResponseReader): Artwork1 = Artwork1(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                src = reader.readString(RESPONSE_FIELDS[1])!!,
                height = reader.readInt(RESPONSE_FIELDS[2]),
                width = reader.readInt(RESPONSE_FIELDS[3]),
                type = reader.readString(RESPONSE_FIELDS[4])
            )
        }
    }

    /**
     * The same fields as the know-more details, plus an optional finalAppealDetails object.
     */
    data class TokenisationEnforcedConsentDetails(
        val __typename: String,
        val headerText: String,
        val longMessages: List<String>?,
        val bulletPointers: List<String>?,
        val artwork: Artwork2?,
        val finalAppealDetails: FinalAppealDetails?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], headerText)
            writer.writeList(RESPONSE_FIELDS[2], longMessages) { values: List<String>?, listItemWriter: ResponseWriter.ListItemWriter ->
                values?.forEach { string -> listItemWriter.writeString(string) }
            }
            writer.writeList(RESPONSE_FIELDS[3], bulletPointers) { values: List<String>?, listItemWriter: ResponseWriter.ListItemWriter ->
                values?.forEach { string -> listItemWriter.writeString(string) }
            }
            writer.writeObject(RESPONSE_FIELDS[4], artwork?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[5], finalAppealDetails?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("headerText", "headerText", null, false, null),
                ResponseField.forList("longMessages", "longMessages", null, true, null),
                ResponseField.forList("bulletPointers", "bulletPointers", null, true, null),
                ResponseField.forObject("artwork", "artwork", null, true, null),
                ResponseField.forObject("finalAppealDetails", "finalAppealDetails", null, true, null)
            )

            /**
             * The list handling matches the know-more details: a missing list becomes null, while
             * a null element throws.
             */
            operator fun invoke(reader: ResponseReader): TokenisationEnforcedConsentDetails =
                TokenisationEnforcedConsentDetails(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    headerText = reader.readString(RESPONSE_FIELDS[1])!!,
                    longMessages = reader.readList<String>(RESPONSE_FIELDS[2]) { listItemReader: ResponseReader.ListItemReader ->
                        listItemReader.readString()
                    }?.map { it!! },
                    bulletPointers = reader.readList<String>(RESPONSE_FIELDS[3]) { listItemReader: ResponseReader.ListItemReader ->
                        listItemReader.readString()
                    }?.map { it!! },
                    artwork = reader.readObject<Artwork2>(RESPONSE_FIELDS[4]) { reader ->
                        Artwork2(reader)
                    },
                    finalAppealDetails = reader.readObject<FinalAppealDetails>(RESPONSE_FIELDS[5]) { reader ->
                        FinalAppealDetails(reader)
                    }
                )
        }
    }

    /**
     * The same fields as Artwork1, but a separate type bound to the enforced-consent selection.
     */
    data class Artwork2(
        val __typename: String,
        val src: String,
        val height: Int?,
        val width: Int?,
        val type: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
            writer.writeInt(RESPONSE_FIELDS[2], height)
            writer.writeInt(RESPONSE_FIELDS[3], width)
            writer.writeString(RESPONSE_FIELDS[4], type)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null),
                ResponseField.forInt("height", "height", null, true, null),
                ResponseField.forInt("width", "width", null, true, null),
                ResponseField.forString("type", "type", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Artwork2 = Artwork2(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                src = reader.readString(RESPONSE_FIELDS[1])!!,
                height = reader.readInt(RESPONSE_FIELDS[2]),
                width = reader.readInt(RESPONSE_FIELDS[3]),
                type = reader.readString(RESPONSE_FIELDS[4])
            )
        }
    }

    /**
     * Every field is required, so finalAppealDetails is either fully filled or absent as a whole.
     */
    data class FinalAppealDetails(
        val __typename: String,
        val title: String,
        val message: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], title)
            writer.writeString(RESPONSE_FIELDS[2], message)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forString("message", "message", null, false, null)
            )

            /**
             * Any missing string throws here, and the failure spreads up through the enclosing
             * invoke calls and fails the whole response parse.
             */
            operator fun invoke(reader: ResponseReader): FinalAppealDetails = FinalAppealDetails(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                title = reader.readString(RESPONSE_FIELDS[1])!!,
                message = reader.readString(RESPONSE_FIELDS[2])!!
            )
        }
    }

    /**
     * Shared constants that every instance returns through operationId, queryDocument and name.
     */
    companion object {
        /**
         * A fixed id string exposed as a public constant so callers can read it without building a
         * query.
         */
        const val OPERATION_ID: String =
            "aed46a9f73a4cf9b7a4775a5b394b4b2e53b49e0bc1fdc495057d5d80f6c33ab"

        /**
         * The \$ escapes keep Kotlin from treating the variable names as string templates. The
         * selection set must match the nested classes field for field, because each
         * RESPONSE_FIELDS array reads exactly the keys selected here.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query CardBinEligibility(\$merchantKey: String!, \$accountKey: String!, \$cardBin: String!, \$checksum : String!, \$base64Request: String!, \$paymentFlow:BinDetailsPaymentFlow) {\n" +
                    "  cardBinDetails(merchantKey: \$merchantKey, accountKey: \$accountKey, bin: \$cardBin, checksum : \$checksum, base64Request : \$base64Request, paymentFlow:\$paymentFlow) {\n" +
                    "    __typename\n" +
                    "    bin\n" +
                    "    type {\n" +
                    "      __typename\n" +
                    "      name\n" +
                    "      cvvLength\n" +
                    "      validLength\n" +
                    "      artwork {\n" +
                    "        __typename\n" +
                    "        src\n" +
                    "      }\n" +
                    "    }\n" +
                    "    issuer\n" +
                    "    health {\n" +
                    "      __typename\n" +
                    "      message\n" +
                    "      disablePayment\n" +
                    "      icon {\n" +
                    "        __typename\n" +
                    "        src\n" +
                    "      }\n" +
                    "      textColor\n" +
                    "      backgroundColor\n" +
                    "    }\n" +
                    "    downHealthPolicy {\n" +
                    "      __typename\n" +
                    "      shouldBlock\n" +
                    "    }\n" +
                    "    supportsSubscription\n" +
                    "    consentType\n" +
                    "    tokenisationMessages {\n" +
                    "      __typename\n" +
                    "      consentMessage\n" +
                    "      consentInfoText\n" +
                    "      disableMessage\n" +
                    "      pennyDropInfoText\n" +
                    "      backgroundColor\n" +
                    "      textColor\n" +
                    "    }\n" +
                    "    tokenisationKnowMoreDetails {\n" +
                    "      __typename\n" +
                    "      headerText\n" +
                    "      longMessages\n" +
                    "      bulletPointers\n" +
                    "      artwork {\n" +
                    "        __typename\n" +
                    "        src\n" +
                    "        height\n" +
                    "        width\n" +
                    "        type\n" +
                    "      }\n" +
                    "    }\n" +
                    "    tokenisationEnforcedConsentDetails {\n" +
                    "      __typename\n" +
                    "      headerText\n" +
                    "      longMessages\n" +
                    "      bulletPointers\n" +
                    "      artwork {\n" +
                    "        __typename\n" +
                    "        src\n" +
                    "        height\n" +
                    "        width\n" +
                    "        type\n" +
                    "      }\n" +
                    "      finalAppealDetails {\n" +
                    "        __typename\n" +
                    "        title\n" +
                    "        message\n" +
                    "      }\n" +
                    "    }\n" +
                    "    preSelectConsent\n" +
                    "  }\n" +
                    "}"
        )

        /**
         * A single shared anonymous OperationName whose name() matches the operation declared in
         * QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "CardBinEligibility"
        }
    }
}
