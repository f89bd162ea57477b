/*
 * Describes one GraphQL query that fetches a single saved card for six string arguments, and turns
 * the JSON reply into nested immutable data classes. A caller builds the query from the six
 * values. The Apollo runtime then calls queryDocument, variables and composeRequestBody to send
 * it, and routes the reply through SimpleOperationResponseParser into responseFieldMapper, then
 * Data.invoke, SavedCard.invoke and the nested invoke functions. Each nested class pairs a private
 * RESPONSE_FIELDS array with a reader (invoke) and a writer (marshaller) that address fields by
 * the same index, so those three must stay in step. Required values are asserted with !!, so a
 * reply missing one throws NullPointerException while parsing.
 */
package com.alralin.graphql.api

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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alralin.graphql.type.CardCategory
import com.alralin.graphql.type.ConsentType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * The six constructor values are both the query variables and the data-class identity, so two
 * queries are equal only when all six strings match.
 */
data class GetSavedCardDetailQuery(
    val merchantKey: String,
    val accountKey: String,
    val customerId: String,
    val token: String,
    val base64Request: String,
    val checksum: String
) : Query<GetSavedCardDetailQuery.Data, GetSavedCardDetailQuery.Data, Operation.Variables> {

    /**
     * Returns the document minified once in the companion, so repeated calls do no string work.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Delegates to the private variables object, which reads the constructor properties each time
     * it is asked for values.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The mapper gives the root reader to Data.invoke, which starts the descent through savedCard
     * and its nested objects.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<GetSavedCardDetailQuery.Data> = ResponseFieldMapper.invoke { Data(it) }

    /**
     * Uses autoPersistQueries false and withQueryDocument true, so the body carries the full query
     * text along with the variables.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Same flags as the no-argument form, but the caller picks the scalar adapters used to encode
     * variable values.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)

    /**
     * All three overloads end here. The composer reads queryDocument, operationId, name and the
     * variables marshaller from this object to build the request body.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Parses with the default scalar adapters by passing to the two-argument ByteString overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Writes the bytes into a fresh okio Buffer so that byte input follows the same BufferedSource
     * path as streamed input.
     */
    @Throws(IOException::class)
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<GetSavedCardDetailQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Stream form with default adapters, forwarding to the overload below.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource) =
        parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Every parse overload reaches this one. The parser reads the JSON reply, uses
     * responseFieldMapper to build Data from the data section, and returns a Response holding that
     * data and any errors.
     */
    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<GetSavedCardDetailQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Returns the fixed OPERATION_ID constant from the companion, which the composer can use when
     * building a request body.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Data serves as both the raw and the wrapped result type, so no conversion happens and null
     * passes through as null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Root of the reply with one required object, savedCard. A reply without it fails in invoke
     * rather than producing a Data with a missing card.
     */
    data class Data(
        val savedCard: SavedCard
    ) : Operation.Data {
        /**
         * Writes savedCard back under the same response field, so a Data value can be turned back
         * into response-shaped output by the library.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            // Passes the nested marshaller rather than raw values, so SavedCard decides how its
            // own fields are written.
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], savedCard.marshaller())
            }
        }

        companion object {
            /**
             * Holds the only root field. Its argument map binds each query argument to the
             * variable of the same name and fixes version to the literal V2, mirroring the
             * arguments in QUERY_DOCUMENT. The false marks savedCard as not optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "savedCard", "savedCard",
                    mapOf<String, Any>(
                        "merchantKey" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "merchantKey"
                        ),
                        "accountKey" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "accountKey"
                        ),
                        "customerId" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "customerId"
                        ),
                        "token" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "token"
                        ),
                        "base64Request" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "base64Request"
                        ),
                        "checksum" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "checksum"
                        ),
                        "version" to "V2"
                    )
                    ,
                    false, null
                )
            )

            /**
             * readObject yields null when savedCard is absent or null. The !! turns that into a
             * NullPointerException that matches the non-null property.
             */
            operator fun invoke(reader: ResponseReader) = Data(
                savedCard = reader.readObject<SavedCard>(RESPONSE_FIELDS[0]) { s -> SavedCard.invoke(s) }!!
            )
        }
    }

    /**
     * Mirrors the savedCard selection. A property is nullable exactly where its RESPONSE_FIELDS
     * entry passes true as the optional flag, so changing one without the other makes reads or
     * writes disagree with the declared type.
     */
    data class SavedCard(
        val __typename: String,
        val cardNumber: String,
        val expiry: Expiry,
        val type: Type,
        val issuer: String?,
        val category: CardCategory,
        val nickname: String?,
        val nameOnCard: String?,
        val consentType: ConsentType?,
        val tokenisationMessages: TokenisationMessages?,
        val tokenisationKnowMoreDetails: TokenisationKnowMoreDetails?,
        val tokenisationEnforcedConsentDetails: TokenisationEnforcedConsentDetails?,
        val preSelectConsent: Boolean?
    ) {
        /**
         * Writes each property at the index that invoke reads it from. Optional nested objects
         * pass a null marshaller through ?., so an absent child is written as null.
         */
        fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // cardNumber is written as the string received, with no formatting or masking in this
            // code.
            writer.writeString(RESPONSE_FIELDS[1], cardNumber)
            // Required children call their marshaller directly, because expiry and type can never
            // be null here.
            writer.writeObject(RESPONSE_FIELDS[2], expiry.marshaller())
            // type is a nested object holding the card type name and artwork list, not a Kotlin
            // class reference.
            writer.writeObject(RESPONSE_FIELDS[3], type.marshaller())
            // issuer may be null and is written as null when absent.
            writer.writeString(RESPONSE_FIELDS[4], issuer)
            // Writes the enum as its rawValue string, the reverse of the safeValueOf conversion
            // done in invoke.
            writer.writeString(RESPONSE_FIELDS[5], category.rawValue)
            // nickname and nameOnCard below are optional strings and pass null through unchanged.
            writer.writeString(RESPONSE_FIELDS[6], nickname)
            // Written at index 7, matching the read order in invoke.
            writer.writeString(RESPONSE_FIELDS[7], nameOnCard)
            // A null consentType writes null instead of calling rawValue.
            writer.writeString(RESPONSE_FIELDS[8], consentType?.rawValue)
            // The three optional tokenisation objects use ?.marshaller(), so each absent object is
            // written as null.
            writer.writeObject(RESPONSE_FIELDS[9], tokenisationMessages?.marshaller())
            // Index 10 holds the know-more details, matching RESPONSE_FIELDS.
            writer.writeObject(RESPONSE_FIELDS[10], tokenisationKnowMoreDetails?.marshaller())
            // Index 11 holds the enforced-consent details, matching RESPONSE_FIELDS.
            writer.writeObject(RESPONSE_FIELDS[11], tokenisationEnforcedConsentDetails?.marshaller())
            // preSelectConsent stays a nullable Boolean, so absent, true and false stay three
            // distinct values.
            writer.writeBoolean(RESPONSE_FIELDS[12], preSelectConsent)
        }

        /**
         * The companion keeps the field table and the reader, so every SavedCard shares one array.
         */
        companion object {
            /**
             * Thirteen entries, indices 0 to 12. Inserting a field here shifts every later index,
             * so invoke and marshaller must be renumbered together.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("cardNumber", "cardNumber", null, false, null),
                ResponseField.forObject("expiry", "expiry", null, false, null),
                ResponseField.forObject("type", "type", null, false, null),
                ResponseField.forString("issuer", "issuer", null, true, null),
                ResponseField.forEnum("category", "category", null, false, null),
                ResponseField.forString("nickname", "nickname", null, true, null),
                ResponseField.forString("nameOnCard", "nameOnCard", null, true, null),
                ResponseField.forEnum("consentType", "consentType", null, true, null),
                ResponseField.forObject("tokenisationMessages", "tokenisationMessages", null, true, null),
                ResponseField.forObject("tokenisationKnowMoreDetails", "tokenisationKnowMoreDetails", null, true, null),
                ResponseField.forObject("tokenisationEnforcedConsentDetails", "tokenisationEnforcedConsentDetails", null, true, null),
                ResponseField.forBoolean("preSelectConsent", "preSelectConsent", null, true, null)
            )

            /**
             * Reads fields by index. category must be present (!!) before safeValueOf converts it,
             * while consentType is converted only when a string arrives, so an absent value stays
             * null. Nested objects build through their own invoke.
             */
            operator fun invoke(reader: ResponseReader) = SavedCard(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                cardNumber = reader.readString(RESPONSE_FIELDS[1])!!,
                expiry = reader.readObject<Expiry>(RESPONSE_FIELDS[2]) { s -> Expiry.invoke(s) }!!,
                type = reader.readObject<Type>(RESPONSE_FIELDS[3]) { s -> Type.invoke(s) }!!,
                issuer = reader.readString(RESPONSE_FIELDS[4]),
                category = CardCategory.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!),
                nickname = reader.readString(RESPONSE_FIELDS[6]),
                nameOnCard = reader.readString(RESPONSE_FIELDS[7]),
                consentType = reader.readString(RESPONSE_FIELDS[8])?.let { s -> ConsentType.safeValueOf(s) },
                tokenisationMessages = reader.readObject<TokenisationMessages>(RESPONSE_FIELDS[9]) { s -> TokenisationMessages.invoke(s) },
                tokenisationKnowMoreDetails = reader.readObject<TokenisationKnowMoreDetails>(RESPONSE_FIELDS[10]) { s -> TokenisationKnowMoreDetails.invoke(s) },
                tokenisationEnforcedConsentDetails = reader.readObject<TokenisationEnforcedConsentDetails>(RESPONSE_FIELDS[11]) { s -> TokenisationEnforcedConsentDetails.invoke(s) },
                preSelectConsent = reader.readBoolean(RESPONSE_FIELDS[12])
            )
        }
    }

    /**
     * year and month stay as the strings the server sends, with no numeric parsing. isExpired is a
     * required flag.
     */
    data class Expiry(
        val __typename: String,
        val year: String,
        val month: String,
        val isExpired: Boolean
    ) {
        /**
         * Writes the four fields in table order; none of them can be null here.
         */
        fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], year)
            writer.writeString(RESPONSE_FIELDS[2], month)
            writer.writeBoolean(RESPONSE_FIELDS[3], isExpired)
        }

        /**
         * Field table and reader for Expiry.
         */
        companion object {
            /**
             * Every entry passes false as the optional flag, so all four fields are required.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("year", "year", null, false, null),
                ResponseField.forString("month", "month", null, false, null),
                ResponseField.forBoolean("isExpired", "isExpired", null, false, null)
            )

            /**
             * readBoolean returns a nullable Boolean, so isExpired also needs !!. A reply without
             * it throws instead of defaulting to false.
             */
            operator fun invoke(reader: ResponseReader) = Expiry(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                year = reader.readString(RESPONSE_FIELDS[1])!!,
                month = reader.readString(RESPONSE_FIELDS[2])!!,
                isExpired = reader.readBoolean(RESPONSE_FIELDS[3])!!
            )
        }
    }

    /**
     * name and the artwork list are required, and so is every element of that list.
     */
    data class Type(
        val __typename: String,
        val name: String,
        val artwork: List<Artwork>
    ) {
        /**
         * The writeList lambda gets the list as nullable, so the value? guard is needed even
         * though artwork itself can never be null.
         */
        fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // name is written as a plain required string at index 1.
            writer.writeString(RESPONSE_FIELDS[1], name)
            // Each Artwork is written as an object through its own marshaller, keeping the reply's
            // order.
            writer.writeList(RESPONSE_FIELDS[2], artwork) { value, listItemWriter ->
                value?.forEach { item ->
                    listItemWriter.writeObject(item.marshaller())
                }
            }
        }

        /**
         * Field table and reader for Type.
         */
        companion object {
            /**
             * The artwork entry is a list field with the optional flag false.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forList("artwork", "artwork", null, false, null)
            )

            /**
             * readList gives a list of nullable items. The !! rejects a missing list, and map {
             * it!! } rejects any null element. For example, two items where the second is null
             * throw on the second, while an empty list yields an empty artwork list.
             */
            operator fun invoke(reader: ResponseReader) = Type(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                name = reader.readString(RESPONSE_FIELDS[1])!!,
                artwork = reader.readList<Artwork>(RESPONSE_FIELDS[2]) { listItemReader ->
                    listItemReader.readObject<Artwork> { itemReader ->
                        Artwork.invoke(itemReader)
                    }
                }!!.map { it!! }
            )
        }
    }

    /**
     * One image entry for the card type. Only __typename and src are required; height, width and
     * type may be missing.
     */
    data class Artwork(
        val __typename: String,
        val src: String,
        val height: Int?,
        val width: Int?,
        val type: String?
    ) {
        /**
         * height and width go through writeInt and stay null when absent.
         */
        fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
            writer.writeInt(RESPONSE_FIELDS[2], height)
            writer.writeInt(RESPONSE_FIELDS[3], width)
            writer.writeString(RESPONSE_FIELDS[4], type)
        }

        /**
         * Field table and reader for Artwork.
         */
        companion object {
            /**
             * The optional flags match the nullable properties: false for the first two entries,
             * true for the rest.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null),
                ResponseField.forInt("height", "height", null, true, null),
                ResponseField.forInt("width", "width", null, true, null),
                ResponseField.forString("type", "type", null, true, null)
            )

            /**
             * Only the first two reads use !!, so a reply with src and no dimensions still builds
             * an Artwork.
             */
            operator fun invoke(reader: ResponseReader) = Artwork(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                src = reader.readString(RESPONSE_FIELDS[1])!!,
                height = reader.readInt(RESPONSE_FIELDS[2]),
                width = reader.readInt(RESPONSE_FIELDS[3]),
                type = reader.readString(RESPONSE_FIELDS[4])
            )
        }
    }

    /**
     * Display texts and colours for tokenisation. Everything except __typename is optional, and
     * colour values are kept as the strings sent.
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
        /**
         * Writes seven string fields, passing null for any absent text.
         */
        fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], consentMessage)
            writer.writeString(RESPONSE_FIELDS[2], consentInfoText)
            writer.writeString(RESPONSE_FIELDS[3], disableMessage)
            writer.writeString(RESPONSE_FIELDS[4], pennyDropInfoText)
            writer.writeString(RESPONSE_FIELDS[5], backgroundColor)
            writer.writeString(RESPONSE_FIELDS[6], textColor)
        }

        /**
         * Field table and reader for TokenisationMessages.
         */
        companion object {
            /**
             * Only __typename is marked required; the six text fields are optional.
             */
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
             * Only __typename is asserted, so an object holding just that string yields a
             * TokenisationMessages with every text null.
             */
            operator fun invoke(reader: ResponseReader) = TokenisationMessages(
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
     * Same shape and field table as Artwork, but a separate type used only by
     * TokenisationKnowMoreDetails.artwork. Its values do not convert to Artwork automatically.
     */
    data class Artwork1(
        val __typename: String,
        val src: String,
        val height: Int?,
        val width: Int?,
        val type: String?
    ) {
        /**
         * Writes the same five fields as Artwork, in the same order.
         */
        fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
            writer.writeInt(RESPONSE_FIELDS[2], height)
            writer.writeInt(RESPONSE_FIELDS[3], width)
            writer.writeString(RESPONSE_FIELDS[4], type)
        }

        /**
         * Field table and reader for Artwork1.
         */
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null),
                ResponseField.forInt("height", "height", null, true, null),
                ResponseField.forInt("width", "width", null, true, null),
                ResponseField.forString("type", "type", null, true, null)
            )

            /**
             * Reads the same fields with the same rules as Artwork.invoke.
             */
            operator fun invoke(reader: ResponseReader) = Artwork1(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                src = reader.readString(RESPONSE_FIELDS[1])!!,
                height = reader.readInt(RESPONSE_FIELDS[2]),
                width = reader.readInt(RESPONSE_FIELDS[3]),
                type = reader.readString(RESPONSE_FIELDS[4])
            )
        }

    }

    /**
     * headerText is required. Both message lists and the artwork are optional.
     */
    data class TokenisationKnowMoreDetails(
        val __typename: String,
        val headerText: String,
        val longMessages: List<String>?,
        val bulletPointers: List<String>?,
        val artwork: Artwork1?
    ) {
        /**
         * Writes both string lists item by item. A null list is written as null and an empty list
         * as an empty list.
         */
        fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // headerText is written as a required string at index 1.
            writer.writeString(RESPONSE_FIELDS[1], headerText)
            // Each long message is written as a plain string list item, in list order.
            writer.writeList(RESPONSE_FIELDS[2], longMessages) { value, listItemWriter ->
                value?.forEach { item ->
                    listItemWriter.writeString(item)
                }
            }
            // Bullet pointers are written the same way as long messages, at index 3.
            writer.writeList(RESPONSE_FIELDS[3], bulletPointers) { value, listItemWriter ->
                value?.forEach { item ->
                    listItemWriter.writeString(item)
                }
            }
            // A null artwork writes null through the ?. call.
            writer.writeObject(RESPONSE_FIELDS[4], artwork?.marshaller())
        }

        /**
         * Field table and reader for TokenisationKnowMoreDetails.
         */
        companion object {
            /**
             * Both list entries and the artwork are marked optional, matching the nullable
             * properties.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("headerText", "headerText", null, false, null),
                ResponseField.forList("longMessages", "longMessages", null, true, null),
                ResponseField.forList("bulletPointers", "bulletPointers", null, true, null),
                ResponseField.forObject("artwork", "artwork", null, true, null)
            )

            /**
             * The ?.map keeps an absent list as null, but a present list with a null element
             * throws. For example, ["a", null] fails on the second item, while an absent list
             * gives null.
             */
            operator fun invoke(reader: ResponseReader) = TokenisationKnowMoreDetails(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                headerText = reader.readString(RESPONSE_FIELDS[1])!!,
                longMessages = reader.readList<String>(RESPONSE_FIELDS[2]) { listItemReader ->
                    listItemReader.readString()
                }?.map { item -> item!! },
                bulletPointers = reader.readList<String>(RESPONSE_FIELDS[3]) { listItemReader ->
                    listItemReader.readString()
                }?.map { item -> item!! },
                artwork = reader.readObject<Artwork1>(RESPONSE_FIELDS[4]) { s ->
                    Artwork1.invoke(
                        s
                    )
                }
            )
        }
    }

    /**
     * Same shape as Artwork and Artwork1, but a separate type used only by
     * TokenisationEnforcedConsentDetails.artwork.
     */
    data class Artwork2(
        val __typename: String,
        val src: String,
        val height: Int?,
        val width: Int?,
        val type: String?
    ) {
        /**
         * Writes the five fields at the indices invoke reads them from.
         */
        fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
            writer.writeInt(RESPONSE_FIELDS[2], height)
            writer.writeInt(RESPONSE_FIELDS[3], width)
            writer.writeString(RESPONSE_FIELDS[4], type)
        }

        /**
         * Field table and reader for Artwork2.
         */
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null),
                ResponseField.forInt("height", "height", null, true, null),
                ResponseField.forInt("width", "width", null, true, null),
                ResponseField.forString("type", "type", null, true, null)
            )

            /**
             * src is required and the three trailing fields are optional.
             */
            operator fun invoke(reader: ResponseReader) = Artwork2(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                src = reader.readString(RESPONSE_FIELDS[1])!!,
                height = reader.readInt(RESPONSE_FIELDS[2]),
                width = reader.readInt(RESPONSE_FIELDS[3]),
                type = reader.readString(RESPONSE_FIELDS[4])
            )
        }
    }

    /**
     * Title and message pair. All three fields are required, so a partial object in the reply
     * throws while parsing.
     */
    data class FinalAppealDetails(
        val __typename: String,
        val title: String,
        val message: String
    ) {
        /**
         * Writes all three strings, none of which can be null.
         */
        fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], title)
            writer.writeString(RESPONSE_FIELDS[2], message)
        }

        /**
         * Field table and reader for FinalAppealDetails.
         */
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forString("message", "message", null, false, null)
            )

            /**
             * Each read is asserted with !!, matching the three non-optional entries above.
             */
            operator fun invoke(reader: ResponseReader) = FinalAppealDetails(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                title = reader.readString(RESPONSE_FIELDS[1])!!,
                message = reader.readString(RESPONSE_FIELDS[2])!!
            )
        }
    }

    /**
     * Shares its first four fields with TokenisationKnowMoreDetails, but uses Artwork2 and adds an
     * optional finalAppealDetails object.
     */
    data class TokenisationEnforcedConsentDetails(
        val __typename: String,
        val headerText: String,
        val longMessages: List<String>?,
        val bulletPointers: List<String>?,
        val artwork: Artwork2?,
        val finalAppealDetails: FinalAppealDetails?
    ) {
        /**
         * Lists are written item by item. Nullable children use ?.marshaller(), so an absent
         * artwork or finalAppealDetails is written as null.
         */
        fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // headerText is required and written at index 1.
            writer.writeString(RESPONSE_FIELDS[1], headerText)
            // Long messages are written as string items in order; a null list is written as null.
            writer.writeList(RESPONSE_FIELDS[2], longMessages) { value, listItemWriter ->
                value?.forEach { item ->
                    listItemWriter.writeString(item)
                }
            }
            // Bullet pointers are written at index 3 with the same null handling.
            writer.writeList(RESPONSE_FIELDS[3], bulletPointers) { value, listItemWriter ->
                value?.forEach { item ->
                    listItemWriter.writeString(item)
                }
            }
            // Index 4 holds Artwork2, matching the field table.
            writer.writeObject(RESPONSE_FIELDS[4], artwork?.marshaller())
            // Index 5 holds finalAppealDetails, the last entry in the field table.
            writer.writeObject(RESPONSE_FIELDS[5], finalAppealDetails?.marshaller())
        }

        /**
         * Field table and reader for TokenisationEnforcedConsentDetails.
         */
        companion object {
            /**
             * Six entries. Only the first two are required.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("headerText", "headerText", null, false, null),
                ResponseField.forList("longMessages", "longMessages", null, true, null),
                ResponseField.forList("bulletPointers", "bulletPointers", null, true, null),
                ResponseField.forObject("artwork", "artwork", null, true, null),
                ResponseField.forObject("finalAppealDetails", "finalAppealDetails", null, true, null)
            )

            /**
             * Same list rule as TokenisationKnowMoreDetails: an absent list becomes null, and a
             * null element inside a present list throws. Both nested objects build only when
             * present.
             */
            operator fun invoke(reader: ResponseReader) = TokenisationEnforcedConsentDetails(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                headerText = reader.readString(RESPONSE_FIELDS[1])!!,
                longMessages = reader.readList<String>(RESPONSE_FIELDS[2]) { listItemReader ->
                    listItemReader.readString()
                }?.map { item -> item!! },
                bulletPointers = reader.readList<String>(RESPONSE_FIELDS[3]) { listItemReader ->
                    listItemReader.readString()
                }?.map { item -> item!! },
                artwork = reader.readObject<Artwork2>(RESPONSE_FIELDS[4]) { s ->
                    Artwork2.invoke(
                        s
                    )
                },
                finalAppealDetails = reader.readObject<FinalAppealDetails>(RESPONSE_FIELDS[5]) { s ->
                    FinalAppealDetails.invoke(
                        s
                    )
                }
            )
        }
    }

    /**
     * Constants shared by every instance of the query, set once when the class loads.
     */
    companion object {
        /**
         * Fixed identifier string returned by operationId.
         */
        const val OPERATION_ID: String =
            "9c486654e6170f5c1a1d8e0424235c4476064af64af0f967978cc93fdde0649e"
        /**
         * minify strips the formatting whitespace once at load time. Every field that an invoke
         * reads must be selected here, or the reply will not contain it and the matching !!
         * throws. The six $ variables match the keys written by the variables object.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetSavedCardDetailQuery(\$merchantKey: String!, \$accountKey: String!, \$customerId: String!, \$token: String!, \$base64Request: String!, \$checksum: String!) {\n" +
                    "  savedCard(merchantKey: \$merchantKey, accountKey: \$accountKey, customerId: \$customerId, token: \$token, base64Request: \$base64Request, checksum: \$checksum, version: V2) {\n" +
                    "    __typename\n" +
                    "    cardNumber\n" +
                    "    expiry {\n" +
                    "      __typename\n" +
                    "      year\n" +
                    "      month\n" +
                    "      isExpired\n" +
                    "    }\n" +
                    "    type {\n" +
                    "      __typename\n" +
                    "      name\n" +
                    "      artwork {\n" +
                    "        __typename\n" +
                    "        src\n" +
                    "        height\n" +
                    "        width\n" +
                    "        type\n" +
                    "      }\n" +
                    "    }\n" +
                    "    issuer\n" +
                    "    category\n" +
                    "    nickname\n" +
                    "    nameOnCard\n" +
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
         * Single OperationName instance returned by name(), carrying the operation name used in
         * the document.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String = "GetSavedCardDetailQuery"
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call, with six entries whose keys match the $ variables
        // declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["merchantKey"] = merchantKey
            result["accountKey"] = accountKey
            result["customerId"] = customerId
            result["token"] = token
            result["base64Request"] = base64Request
            result["checksum"] = checksum
            return result
        }

        // Writes the same six keys as string values into the request's variables object. The names
        // must match the document's variable names for the server to bind them.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeString("merchantKey", merchantKey)
                writer.writeString("accountKey", accountKey)
                writer.writeString("customerId", customerId)
                writer.writeString("token", token)
                writer.writeString("base64Request", base64Request)
                writer.writeString("checksum", checksum)
            }
        }
    }
}
