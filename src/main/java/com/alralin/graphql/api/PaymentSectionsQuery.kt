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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Apollo operation for the paymentSections field: the titled sections of payment types, each with
 * its options (saved cards, wallets, UPI apps, net banking banks) and actions. The field names are
 * the ones its readers, writers and PayInstrumentMapper read.
 */
data class PaymentSectionsQuery(
    val merchantKey: String,
    val accountKey: String,
    val customerId: String,
    val checksum: String,
    val base64Request: String
) : Query<PaymentSectionsQuery.Data, PaymentSectionsQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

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

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = PaymentSectionsQueryResponseFieldMapper()

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mapOf(
            "merchantKey" to merchantKey,
            "accountKey" to accountKey,
            "customerId" to customerId,
            "checksum" to checksum,
            "base64Request" to base64Request
        )

        override fun marshaller(): InputFieldMarshaller = PaymentSectionsQueryVariablesMarshaller(this@PaymentSectionsQuery)
    }

    data class Data(
        val paymentSections: List<PaymentSection>?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeList(RESPONSE_FIELDS[0], paymentSections, PaymentSectionsWriter)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList("paymentSections", "paymentSections", mapOf<String, Any>(
                    "merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"),
                    "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"),
                    "customerId" to mapOf("kind" to "Variable", "variableName" to "customerId"),
                    "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"),
                    "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request")),
                    true, null))

            operator fun invoke(reader: ResponseReader): Data =
                Data(reader.readList(RESPONSE_FIELDS[0], DataPaymentSectionsReader)?.map { it!! })
        }
    }

    data class PaymentSection(
        val __typename: String,
        val title: String,
        val paymentTypes: List<PaymentType>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], title)
            writer.writeList(RESPONSE_FIELDS[2], paymentTypes, PaymentSectionPaymentTypesWriter)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, false, null),
                ResponseField.forList("paymentTypes", "paymentTypes", null, false, null))

            operator fun invoke(reader: ResponseReader): PaymentSection = reader.run {
                PaymentSection(readString(RESPONSE_FIELDS[0])!!, readString(RESPONSE_FIELDS[1])!!,
                    readList(RESPONSE_FIELDS[2], PaymentSectionPaymentTypesReader)!!.map { it!! })
            }
        }
    }

    data class PaymentType(
        val __typename: String,
        val icon: Icon?,
        val health: Health3?,
        val options: List<Option>?,
        val actions: List<Action>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], icon?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], health?.marshaller())
            writer.writeList(RESPONSE_FIELDS[3], options, PaymentTypeOptionsWriter)
            writer.writeList(RESPONSE_FIELDS[4], actions, PaymentTypeActionsWriter)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("icon", "icon", null, true, null),
                ResponseField.forObject("health", "health", null, true, null),
                ResponseField.forList("options", "options", null, true, null),
                ResponseField.forList("actions", "actions", null, true, null))

            operator fun invoke(reader: ResponseReader): PaymentType = reader.run {
                PaymentType(readString(RESPONSE_FIELDS[0])!!,
                    readObject(RESPONSE_FIELDS[1], PaymentTypeIconReader),
                    readObject(RESPONSE_FIELDS[2], PaymentTypeHealthReader),
                    readList(RESPONSE_FIELDS[3], PaymentTypeOptionsReader)?.map { it!! },
                    readList(RESPONSE_FIELDS[4], PaymentTypeActionsReader)?.map { it!! })
            }
        }
    }

    data class Action(
        val __typename: String,
        val icon: Icon4?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], icon?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("icon", "icon", null, true, null))

            operator fun invoke(reader: ResponseReader): Action = reader.run {
                Action(readString(RESPONSE_FIELDS[0])!!, readObject(RESPONSE_FIELDS[1], ActionIconReader))
            }
        }
    }

    /**
     * One option of a payment type; at most one of the as-views is set, the one whose type
     * condition matches __typename.
     */
    data class Option(
        val __typename: String,
        val asCardDetails: AsCardDetails?,
        val asWalletDetails: AsWalletDetails?,
        val asUPIDetails: AsUPIDetails?,
        val asNetbankingBanks: AsNetbankingBanks?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeFragment(asCardDetails?.marshaller())
            writer.writeFragment(asWalletDetails?.marshaller())
            writer.writeFragment(asUPIDetails?.marshaller())
            writer.writeFragment(asNetbankingBanks?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("CardDetails")))),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("WalletDetails")))),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("UPIDetails")))),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("NetbankingBanks")))))

            operator fun invoke(reader: ResponseReader): Option = reader.run {
                Option(readString(RESPONSE_FIELDS[0])!!,
                    readFragment(RESPONSE_FIELDS[1], OptionAsCardDetailsReader),
                    readFragment(RESPONSE_FIELDS[2], OptionAsWalletDetailsReader),
                    readFragment(RESPONSE_FIELDS[3], OptionAsUpiDetailsReader),
                    readFragment(RESPONSE_FIELDS[4], OptionAsNetbankingBanksReader))
            }
        }
    }

    data class AsCardDetails(
        val __typename: String,
        val cardNumber: String,
        val category: CardCategory,
        val token: String,
        val expiry: Expiry,
        val issuer: String?,
        val type: Type,
        val nickname: String?,
        val nameOnCard: String?,
        val isAvailable: Boolean?,
        val errorMessage: String?,
        val promotionText: String?,
        val health: Health?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], cardNumber)
            writer.writeString(RESPONSE_FIELDS[2], category.rawValue)
            writer.writeString(RESPONSE_FIELDS[3], token)
            writer.writeObject(RESPONSE_FIELDS[4], expiry.marshaller())
            writer.writeString(RESPONSE_FIELDS[5], issuer)
            writer.writeObject(RESPONSE_FIELDS[6], type.marshaller())
            writer.writeString(RESPONSE_FIELDS[7], nickname)
            writer.writeString(RESPONSE_FIELDS[8], nameOnCard)
            writer.writeBoolean(RESPONSE_FIELDS[9], isAvailable)
            writer.writeString(RESPONSE_FIELDS[10], errorMessage)
            writer.writeString(RESPONSE_FIELDS[11], promotionText)
            writer.writeObject(RESPONSE_FIELDS[12], health?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("cardNumber", "cardNumber", null, false, null),
                ResponseField.forEnum("category", "category", null, false, null),
                ResponseField.forString("token", "token", null, false, null),
                ResponseField.forObject("expiry", "expiry", null, false, null),
                ResponseField.forString("issuer", "issuer", null, true, null),
                ResponseField.forObject("type", "type", null, false, null),
                ResponseField.forString("nickname", "nickname", null, true, null),
                ResponseField.forString("nameOnCard", "nameOnCard", null, true, null),
                ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
                ResponseField.forString("errorMessage", "errorMessage", null, true, null),
                ResponseField.forString("promotionText", "promotionText", null, true, null),
                ResponseField.forObject("health", "health", null, true, null))

            operator fun invoke(reader: ResponseReader): AsCardDetails = reader.run {
                AsCardDetails(readString(RESPONSE_FIELDS[0])!!, readString(RESPONSE_FIELDS[1])!!,
                    CardCategory.safeValueOf(readString(RESPONSE_FIELDS[2])!!), readString(RESPONSE_FIELDS[3])!!,
                    readObject(RESPONSE_FIELDS[4], CardDetailsExpiryReader)!!, readString(RESPONSE_FIELDS[5]),
                    readObject(RESPONSE_FIELDS[6], CardDetailsTypeReader)!!, readString(RESPONSE_FIELDS[7]),
                    readString(RESPONSE_FIELDS[8]), readBoolean(RESPONSE_FIELDS[9]), readString(RESPONSE_FIELDS[10]),
                    readString(RESPONSE_FIELDS[11]), readObject(RESPONSE_FIELDS[12], CardDetailsHealthReader))
            }
        }
    }

    data class Expiry(
        val __typename: String,
        val year: String,
        val month: String,
        val isExpired: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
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
                ResponseField.forBoolean("isExpired", "isExpired", null, false, null))

            operator fun invoke(reader: ResponseReader): Expiry = reader.run {
                Expiry(readString(RESPONSE_FIELDS[0])!!, readString(RESPONSE_FIELDS[1])!!,
                    readString(RESPONSE_FIELDS[2])!!, readBoolean(RESPONSE_FIELDS[3])!!)
            }
        }
    }

    data class Type(
        val __typename: String,
        val name: String,
        val artwork: List<Artwork>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], name)
            writer.writeList(RESPONSE_FIELDS[2], artwork, TypeArtworksWriter)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forList("artwork", "artwork", null, false, null))

            operator fun invoke(reader: ResponseReader): Type = reader.run {
                Type(readString(RESPONSE_FIELDS[0])!!, readString(RESPONSE_FIELDS[1])!!,
                    readList(RESPONSE_FIELDS[2], CardTypeArtworkFieldReader)!!.map { it!! })
            }
        }
    }

    data class AsWalletDetails(
        val __typename: String,
        val name: String,
        val code: String,
        val artwork: Artwork2?,
        val isLinkable: Boolean?,
        val isRechargeable: Boolean?,
        val isAvailable: Boolean?,
        val errorMessage: String?,
        val promotionText: String?,
        val health: Health1?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], name)
            writer.writeString(RESPONSE_FIELDS[2], code)
            writer.writeObject(RESPONSE_FIELDS[3], artwork?.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[4], isLinkable)
            writer.writeBoolean(RESPONSE_FIELDS[5], isRechargeable)
            writer.writeBoolean(RESPONSE_FIELDS[6], isAvailable)
            writer.writeString(RESPONSE_FIELDS[7], errorMessage)
            writer.writeString(RESPONSE_FIELDS[8], promotionText)
            writer.writeObject(RESPONSE_FIELDS[9], health?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("code", "code", null, false, null),
                ResponseField.forObject("artwork", "artwork", null, true, null),
                ResponseField.forBoolean("isLinkable", "isLinkable", null, true, null),
                ResponseField.forBoolean("isRechargeable", "isRechargeable", null, true, null),
                ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
                ResponseField.forString("errorMessage", "errorMessage", null, true, null),
                ResponseField.forString("promotionText", "promotionText", null, true, null),
                ResponseField.forObject("health", "health", null, true, null))

            operator fun invoke(reader: ResponseReader): AsWalletDetails = reader.run {
                AsWalletDetails(readString(RESPONSE_FIELDS[0])!!, readString(RESPONSE_FIELDS[1])!!,
                    readString(RESPONSE_FIELDS[2])!!, readObject(RESPONSE_FIELDS[3], WalletDetailsArtworkReader),
                    readBoolean(RESPONSE_FIELDS[4]), readBoolean(RESPONSE_FIELDS[5]), readBoolean(RESPONSE_FIELDS[6]),
                    readString(RESPONSE_FIELDS[7]), readString(RESPONSE_FIELDS[8]),
                    readObject(RESPONSE_FIELDS[9], WalletDetailsHealthReader))
            }
        }
    }

    data class AsUPIDetails(
        val __typename: String,
        val name: String,
        val code: String,
        val artwork: Artwork3?,
        val appName: String?,
        val vpa: String?,
        val isAvailable: Boolean?,
        val errorMessage: String?,
        val promotionText: String?,
        val health: Health2?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], name)
            writer.writeString(RESPONSE_FIELDS[2], code)
            writer.writeObject(RESPONSE_FIELDS[3], artwork?.marshaller())
            writer.writeString(RESPONSE_FIELDS[4], appName)
            writer.writeString(RESPONSE_FIELDS[5], vpa)
            writer.writeBoolean(RESPONSE_FIELDS[6], isAvailable)
            writer.writeString(RESPONSE_FIELDS[7], errorMessage)
            writer.writeString(RESPONSE_FIELDS[8], promotionText)
            writer.writeObject(RESPONSE_FIELDS[9], health?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("code", "code", null, false, null),
                ResponseField.forObject("artwork", "artwork", null, true, null),
                ResponseField.forString("appName", "appName", null, true, null),
                ResponseField.forString("vpa", "vpa", null, true, null),
                ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
                ResponseField.forString("errorMessage", "errorMessage", null, true, null),
                ResponseField.forString("promotionText", "promotionText", null, true, null),
                ResponseField.forObject("health", "health", null, true, null))

            operator fun invoke(reader: ResponseReader): AsUPIDetails = reader.run {
                AsUPIDetails(readString(RESPONSE_FIELDS[0])!!, readString(RESPONSE_FIELDS[1])!!,
                    readString(RESPONSE_FIELDS[2])!!, readObject(RESPONSE_FIELDS[3], UpiDetailsArtworkReader),
                    readString(RESPONSE_FIELDS[4]), readString(RESPONSE_FIELDS[5]), readBoolean(RESPONSE_FIELDS[6]),
                    readString(RESPONSE_FIELDS[7]), readString(RESPONSE_FIELDS[8]),
                    readObject(RESPONSE_FIELDS[9], UpiDetailsHealthReader))
            }
        }
    }

    data class AsNetbankingBanks(
        val __typename: String,
        val name: String,
        val code: String,
        val artwork: Artwork1?,
        val isAvailable: Boolean?,
        val errorMessage: String?,
        val promotionText: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], name)
            writer.writeString(RESPONSE_FIELDS[2], code)
            writer.writeObject(RESPONSE_FIELDS[3], artwork?.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[4], isAvailable)
            writer.writeString(RESPONSE_FIELDS[5], errorMessage)
            writer.writeString(RESPONSE_FIELDS[6], promotionText)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("code", "code", null, false, null),
                ResponseField.forObject("artwork", "artwork", null, true, null),
                ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
                ResponseField.forString("errorMessage", "errorMessage", null, true, null),
                ResponseField.forString("promotionText", "promotionText", null, true, null))

            operator fun invoke(reader: ResponseReader): AsNetbankingBanks = reader.run {
                AsNetbankingBanks(readString(RESPONSE_FIELDS[0])!!, readString(RESPONSE_FIELDS[1])!!,
                    readString(RESPONSE_FIELDS[2])!!, readObject(RESPONSE_FIELDS[3], NetbankingBanksArtworkReader),
                    readBoolean(RESPONSE_FIELDS[4]), readString(RESPONSE_FIELDS[5]), readString(RESPONSE_FIELDS[6]))
            }
        }
    }

    /** The health banner of a saved card (Health1: wallet, Health2: UPI, Health3: payment type). */
    data class Health(
        val __typename: String,
        val message: String,
        val disablePayment: Boolean?,
        val icon: Icon1?,
        val textColor: String,
        val backgroundColor: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = healthMarshaller(__typename, message, disablePayment, icon?.marshaller(), textColor, backgroundColor)

        companion object {
            operator fun invoke(reader: ResponseReader): Health = reader.run {
                Health(readString(HEALTH_FIELDS[0])!!, readString(HEALTH_FIELDS[1])!!, readBoolean(HEALTH_FIELDS[2]),
                    readObject(HEALTH_FIELDS[3], CardDetailsHealthIconReader), readString(HEALTH_FIELDS[4])!!, readString(HEALTH_FIELDS[5])!!)
            }
        }
    }

    data class Health1(
        val __typename: String,
        val message: String,
        val disablePayment: Boolean?,
        val icon: Icon2?,
        val textColor: String,
        val backgroundColor: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = healthMarshaller(__typename, message, disablePayment, icon?.marshaller(), textColor, backgroundColor)

        companion object {
            operator fun invoke(reader: ResponseReader): Health1 = reader.run {
                Health1(readString(HEALTH_FIELDS[0])!!, readString(HEALTH_FIELDS[1])!!, readBoolean(HEALTH_FIELDS[2]),
                    readObject(HEALTH_FIELDS[3], Health1IconReader), readString(HEALTH_FIELDS[4])!!, readString(HEALTH_FIELDS[5])!!)
            }
        }
    }

    data class Health2(
        val __typename: String,
        val message: String,
        val disablePayment: Boolean?,
        val icon: Icon3?,
        val textColor: String,
        val backgroundColor: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = healthMarshaller(__typename, message, disablePayment, icon?.marshaller(), textColor, backgroundColor)

        companion object {
            operator fun invoke(reader: ResponseReader): Health2 = reader.run {
                Health2(readString(HEALTH_FIELDS[0])!!, readString(HEALTH_FIELDS[1])!!, readBoolean(HEALTH_FIELDS[2]),
                    readObject(HEALTH_FIELDS[3], Health2IconReader), readString(HEALTH_FIELDS[4])!!, readString(HEALTH_FIELDS[5])!!)
            }
        }
    }

    data class Health3(
        val __typename: String,
        val message: String,
        val disablePayment: Boolean?,
        val icon: Icon5?,
        val textColor: String,
        val backgroundColor: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = healthMarshaller(__typename, message, disablePayment, icon?.marshaller(), textColor, backgroundColor)

        companion object {
            operator fun invoke(reader: ResponseReader): Health3 = reader.run {
                Health3(readString(HEALTH_FIELDS[0])!!, readString(HEALTH_FIELDS[1])!!, readBoolean(HEALTH_FIELDS[2]),
                    readObject(HEALTH_FIELDS[3], Health3IconReader), readString(HEALTH_FIELDS[4])!!, readString(HEALTH_FIELDS[5])!!)
            }
        }
    }

    /** An image (icon or artwork): its __typename and src. */
    data class Icon(val __typename: String, val src: String?) {
        fun marshaller(): ResponseFieldMarshaller = srcMarshaller(__typename, src)

        companion object {
            operator fun invoke(reader: ResponseReader): Icon = Icon(reader.readString(SRC_FIELDS[0])!!, reader.readString(SRC_FIELDS[1]))
        }
    }

    data class Icon1(val __typename: String, val src: String?) {
        fun marshaller(): ResponseFieldMarshaller = srcMarshaller(__typename, src)

        companion object {
            operator fun invoke(reader: ResponseReader): Icon1 = Icon1(reader.readString(SRC_FIELDS[0])!!, reader.readString(SRC_FIELDS[1]))
        }
    }

    data class Icon2(val __typename: String, val src: String?) {
        fun marshaller(): ResponseFieldMarshaller = srcMarshaller(__typename, src)

        companion object {
            operator fun invoke(reader: ResponseReader): Icon2 = Icon2(reader.readString(SRC_FIELDS[0])!!, reader.readString(SRC_FIELDS[1]))
        }
    }

    data class Icon3(val __typename: String, val src: String?) {
        fun marshaller(): ResponseFieldMarshaller = srcMarshaller(__typename, src)

        companion object {
            operator fun invoke(reader: ResponseReader): Icon3 = Icon3(reader.readString(SRC_FIELDS[0])!!, reader.readString(SRC_FIELDS[1]))
        }
    }

    data class Icon4(val __typename: String, val src: String?) {
        fun marshaller(): ResponseFieldMarshaller = srcMarshaller(__typename, src)

        companion object {
            operator fun invoke(reader: ResponseReader): Icon4 = Icon4(reader.readString(SRC_FIELDS[0])!!, reader.readString(SRC_FIELDS[1]))
        }
    }

    data class Icon5(val __typename: String, val src: String?) {
        fun marshaller(): ResponseFieldMarshaller = srcMarshaller(__typename, src)

        companion object {
            operator fun invoke(reader: ResponseReader): Icon5 = Icon5(reader.readString(SRC_FIELDS[0])!!, reader.readString(SRC_FIELDS[1]))
        }
    }

    /** Card type artwork (Artwork1: net banking bank, Artwork2: wallet, Artwork3: UPI app). */
    data class Artwork(val __typename: String, val src: String?) {
        fun marshaller(): ResponseFieldMarshaller = srcMarshaller(__typename, src)

        companion object {
            operator fun invoke(reader: ResponseReader): Artwork = Artwork(reader.readString(SRC_FIELDS[0])!!, reader.readString(SRC_FIELDS[1]))
        }
    }

    data class Artwork1(val __typename: String, val src: String?) {
        fun marshaller(): ResponseFieldMarshaller = srcMarshaller(__typename, src)

        companion object {
            operator fun invoke(reader: ResponseReader): Artwork1 = Artwork1(reader.readString(SRC_FIELDS[0])!!, reader.readString(SRC_FIELDS[1]))
        }
    }

    data class Artwork2(val __typename: String, val src: String?) {
        fun marshaller(): ResponseFieldMarshaller = srcMarshaller(__typename, src)

        companion object {
            operator fun invoke(reader: ResponseReader): Artwork2 = Artwork2(reader.readString(SRC_FIELDS[0])!!, reader.readString(SRC_FIELDS[1]))
        }
    }

    data class Artwork3(val __typename: String, val src: String?) {
        fun marshaller(): ResponseFieldMarshaller = srcMarshaller(__typename, src)

        companion object {
            operator fun invoke(reader: ResponseReader): Artwork3 = Artwork3(reader.readString(SRC_FIELDS[0])!!, reader.readString(SRC_FIELDS[1]))
        }
    }

    companion object {
        const val OPERATION_ID: String =
            "f47ac70121ad8178745f2acca85e9aa95ac915db14244e5a87b3a75c379c98b9"

        private val SRC_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("src", "src", null, true, null))

        private val HEALTH_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("message", "message", null, false, null),
            ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
            ResponseField.forObject("icon", "icon", null, true, null),
            ResponseField.forString("textColor", "textColor", null, false, null),
            ResponseField.forString("backgroundColor", "backgroundColor", null, false, null))

        private fun srcMarshaller(typename: String, src: String?): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(SRC_FIELDS[0], typename)
            writer.writeString(SRC_FIELDS[1], src)
        }

        private fun healthMarshaller(
            typename: String,
            message: String,
            disablePayment: Boolean?,
            icon: ResponseFieldMarshaller?,
            textColor: String,
            backgroundColor: String
        ): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(HEALTH_FIELDS[0], typename)
            writer.writeString(HEALTH_FIELDS[1], message)
            writer.writeBoolean(HEALTH_FIELDS[2], disablePayment)
            writer.writeObject(HEALTH_FIELDS[3], icon)
            writer.writeString(HEALTH_FIELDS[4], textColor)
            writer.writeString(HEALTH_FIELDS[5], backgroundColor)
        }

        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
            query PaymentSections(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customerId: String!, ${'$'}checksum: String!, ${'$'}base64Request: String!) {
              paymentSections(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customerId: ${'$'}customerId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request) {
                __typename
                title
                paymentTypes {
                  __typename
                  icon { __typename src }
                  health { __typename message disablePayment icon { __typename src } textColor backgroundColor }
                  options {
                    __typename
                    ... on CardDetails {
                      cardNumber
                      category
                      token
                      expiry { __typename year month isExpired }
                      issuer
                      type { __typename name artwork { __typename src } }
                      nickname
                      nameOnCard
                      isAvailable
                      errorMessage
                      promotionText
                      health { __typename message disablePayment icon { __typename src } textColor backgroundColor }
                    }
                    ... on WalletDetails {
                      name
                      code
                      artwork { __typename src }
                      isLinkable
                      isRechargeable
                      isAvailable
                      errorMessage
                      promotionText
                      health { __typename message disablePayment icon { __typename src } textColor backgroundColor }
                    }
                    ... on UPIDetails {
                      name
                      code
                      artwork { __typename src }
                      appName
                      vpa
                      isAvailable
                      errorMessage
                      promotionText
                      health { __typename message disablePayment icon { __typename src } textColor backgroundColor }
                    }
                    ... on NetbankingBanks {
                      name
                      code
                      artwork { __typename src }
                      isAvailable
                      errorMessage
                      promotionText
                    }
                  }
                  actions { __typename icon { __typename src } }
                }
              }
            }
        """.trimIndent())

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "PaymentSections"
        }
    }
}
