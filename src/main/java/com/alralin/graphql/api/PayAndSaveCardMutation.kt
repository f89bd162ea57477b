/*
 * Sends a card payment as a GraphQL mutation that can also save the card, and turns the server's
 * reply into typed objects. The constructor values are exposed in two ways that must stay in step:
 * as a variables map and as a marshaller that writes them into the request body. That body pairs
 * the minified query document with those variables, and the query always passes a fixed version
 * argument. When a response arrives, every parse overload ends in the simple response parser,
 * which calls responseFieldMapper and so Data.invoke and PayAndSaveCard.invoke to read the single
 * payAndSaveCard object. No state is shared apart from the immutable constructor values and the
 * companion constants.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.ConsentType
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import java.io.IOException
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import runtime.MapBuilder
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import runtime.PairBuilder
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as StringCodec
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each required query variable is a plain constructor value, while saveCard and consentType are
 * Input wrappers that default to Input.absent(), so leaving them out drops them from the request
 * entirely.
 */
data class PayAndSaveCardMutation(val customer: Customer, val nameOnCard : String, val orderNumber : String,val amount : Double, val cvv : String, val checksum : String,val base64Request : String, val postPaymentUrl : PaymentCallbackInput, val saveCard : Input<Boolean> = Input.absent(), val accountKey : String, val merchantKey : String, val cardNumber : String, val nickname : String, val expiry : CardExpiryInput, val consentType : Input<ConsentType> = Input.absent()) : Mutation<PayAndSaveCardMutation.Data,PayAndSaveCardMutation.Data,Operation.Variables  > {

    /**
     * The GraphQL query, represented as a String literal.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the one Variables object built when the mutation was constructed, so the map and the
     * marshaller always reflect the constructor values.
     */
    override fun variables(): Operation.Variables=variables

    /**
     * The Transient annotation keeps this anonymous Variables object out of Java serialization of
     * the mutation.
     */
    @Transient
    private val variables : Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // A LinkedHashMap keeps insertion order, so the keys come out in the same order as the
            // variables declared in the query document.
            val map = LinkedHashMap<String, Any?>()
            map["customer"] = customer
            map["nameOnCard"] = nameOnCard
            map["orderNumber"] = orderNumber
            map["amount"] = amount
            map["cvv"] = cvv
            map["checksum"] = checksum
            map["base64Request"] = base64Request
            map["postPaymentUrl"] = postPaymentUrl
            // optional inputs are only sent when defined
            if (saveCard.defined) {
                // A defined Input can still hold null, as Input.optional(null) does, and then the
                // key is stored with an explicit null value, whereas Input.absent() leaves the key
                // out.
                map["saveCard"] = saveCard.value
            }
            map["accountKey"] = accountKey
            map["merchantKey"] = merchantKey
            map["cardNumber"] = cardNumber
            map["nickname"] = nickname
            map["expiry"] = expiry
            // This follows the same rule as saveCard, but the map stores the enum object itself,
            // whereas the marshaller below writes only its rawValue.
            if (consentType.defined) {
                map["consentType"] = consentType.value
            }
            return map
        }

        // Writes the same fields in the same order as valueMap, and it must be kept in step with
        // that map and with QUERY_DOCUMENT. The nested input types customer, postPaymentUrl and
        // expiry are written through their own marshallers.
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                writer.writeObject("customer", customer.marshaller())
                writer.writeString("nameOnCard", nameOnCard)
                writer.writeString("orderNumber", orderNumber)
                // The Kotlin Double is sent for the variable declared as Float! in the query,
                // because a GraphQL Float is a double-precision value.
                writer.writeDouble("amount", amount)
                writer.writeString("cvv", cvv)
                writer.writeString("checksum", checksum)
                writer.writeString("base64Request", base64Request)
                writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
                if (saveCard.defined) {
                    writer.writeBoolean("saveCard", saveCard.value)
                }
                writer.writeString("accountKey", accountKey)
                writer.writeString("merchantKey", merchantKey)
                writer.writeString("cardNumber", cardNumber)
                writer.writeString("nickname", nickname)
                writer.writeObject("expiry", expiry.marshaller())
                if (consentType.defined) {
                    // When consentType is defined but null, the safe call passes null, so a null
                    // string is written rather than the key being skipped.
                    writer.writeString("consentType", consentType.value?.rawValue)
                }
            }
        }
    }

    /**
     * The GraphQL query name.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * The response parser calls this mapper with a reader positioned on the "data" object of the
     * reply.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
    }

    /**
     * The operation data type and the result type are both Data, so no wrapping takes place.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Every other parse overload ends up here, and the simple parser reads the JSON reply and
     * builds Data through responseFieldMapper.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = ResponseParser.parse(source = source, operation = this, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Copies the ByteString into a fresh okio Buffer so it can be read as a BufferedSource.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters, which handle only the built-in scalar types.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * With autoPersistQueries false and withQueryDocument true, the full query text is sent in
     * every request instead of relying on a persisted-query hash alone.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = RequestComposer.compose(operation = this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = RequestComposer.compose(operation = this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    /**
     * If a caller passes withQueryDocument false, the body carries no query text, so the server
     * must recognise the operation from its ID.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument : Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = RequestComposer.compose(operation = this, autoPersistQueries = autoPersistQueries, withQueryDocument = withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)

    /**
     * The GraphQL query ID.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Holds the single root field of the mutation result, which is never null once parsed.
     */
    data class Data(val payAndSaveCard: PayAndSaveCard) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // Index 0 is the only entry in RESPONSE_FIELDS, the payAndSaveCard object field.
                writer.writeObject(RESPONSE_FIELDS[0], payAndSaveCard.marshaller())
            }
        }

        companion object {
            /**
             * The argument map pairs each argument name with a kind "Variable" entry that names
             * its query variable, and version is given the literal "V2", matching the query text.
             * The false flag marks the field as non-optional, and the trailing null means there
             * are no conditions.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("payAndSaveCard", "payAndSaveCard", mapOf(PairBuilder.invoke("customer", MapBuilder.invoke(PairBuilder.invoke("kind", "Variable"), PairBuilder.invoke("variableName", "customer"))), PairBuilder.invoke("nameOnCard", MapBuilder.invoke(PairBuilder.invoke("kind", "Variable"), PairBuilder.invoke("variableName", "nameOnCard"))), PairBuilder.invoke("orderNumber", MapBuilder.invoke(PairBuilder.invoke("kind", "Variable"), PairBuilder.invoke("variableName", "orderNumber"))), PairBuilder.invoke("amount", MapBuilder.invoke(PairBuilder.invoke("kind", "Variable"), PairBuilder.invoke("variableName", "amount"))), PairBuilder.invoke("cvv", MapBuilder.invoke(PairBuilder.invoke("kind", "Variable"), PairBuilder.invoke("variableName", "cvv"))), PairBuilder.invoke("checksum", MapBuilder.invoke(PairBuilder.invoke("kind", "Variable"), PairBuilder.invoke("variableName", "checksum"))),PairBuilder.invoke("base64Request", MapBuilder.invoke(PairBuilder.invoke("kind", "Variable"), PairBuilder.invoke("variableName", "base64Request"))), PairBuilder.invoke("postPaymentUrl", MapBuilder.invoke(PairBuilder.invoke("kind", "Variable"), PairBuilder.invoke("variableName", "postPaymentUrl"))), PairBuilder.invoke("saveCard", MapBuilder.invoke(PairBuilder.invoke("kind", "Variable"), PairBuilder.invoke("variableName", "saveCard"))), PairBuilder.invoke("accountKey", MapBuilder.invoke(PairBuilder.invoke("kind", "Variable"), PairBuilder.invoke("variableName", "accountKey"))),PairBuilder.invoke("merchantKey", MapBuilder.invoke(PairBuilder.invoke("kind", "Variable"), PairBuilder.invoke("variableName", "merchantKey"))), PairBuilder.invoke("cardNumber", MapBuilder.invoke(PairBuilder.invoke("kind", "Variable"), PairBuilder.invoke("variableName", "cardNumber"))), PairBuilder.invoke("nickname", MapBuilder.invoke(PairBuilder.invoke("kind", "Variable"), PairBuilder.invoke("variableName", "nickname"))), PairBuilder.invoke("expiry", MapBuilder.invoke(PairBuilder.invoke("kind", "Variable"), PairBuilder.invoke("variableName", "expiry"))),PairBuilder.invoke("consentType",MapBuilder.invoke(PairBuilder.invoke("kind", "Variable"), PairBuilder.invoke("variableName", "consentType"))), PairBuilder.invoke("version", "V2")), false, null)
            )
            /**
             * Invoke creates a model from a ResponseReader.
             *
             * @param reader a ResponseReader.
             * @return the parsed model.
             */
            operator fun invoke(reader: ResponseReader): Data {
                // readObject returns null when the field is null or missing, so the !! makes
                // parsing fail with a NullPointerException instead of building a Data that has no
                // payload.
                return Data(payAndSaveCard = reader.readObject<PayAndSaveCard>(RESPONSE_FIELDS[0]) { reader : ResponseReader -> PayAndSaveCard.invoke(reader)
                }!!)
            }
        }
    }

    /**
     * PayAndSaveCard model.
     */
    data class PayAndSaveCard(val __typename: String, val url: String, val message: String, val dPOrderNumber: String, val amount: Double) {
        /**
         * Writes the fields back out in the order of RESPONSE_FIELDS, using the same field
         * definitions that invoke reads with.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], url)
                writer.writeString(RESPONSE_FIELDS[2], message)
                writer.writeString(RESPONSE_FIELDS[3], dPOrderNumber)
                // Index 4 is the amount field, which was defined with forDouble, so it has to be
                // written with writeDouble.
                writer.writeDouble(RESPONSE_FIELDS[4], amount)
            }
        }

        companion object {
            /**
             * The server field DPOrderNumber maps to the property dPOrderNumber, and the index
             * order here (typename, url, message, DPOrderNumber, amount) must match both
             * marshaller and invoke.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("url", "url", null, false, null), ResponseField.forString("message", "message", null, false, null), ResponseField.forString("DPOrderNumber", "DPOrderNumber", null, false, null), ResponseField.forDouble("amount", "amount", null, false, null))
            /**
             * Invoke creates a model from a ResponseReader.
             *
             * @param reader a ResponseReader.
             * @return the parsed model.
             */
            operator fun invoke(reader: ResponseReader): PayAndSaveCard {
                return PayAndSaveCard(__typename = reader.readString(RESPONSE_FIELDS[0])!!, url = reader.readString(RESPONSE_FIELDS[1])!!, message = reader.readString(RESPONSE_FIELDS[2])!!, dPOrderNumber = reader.readString(RESPONSE_FIELDS[3])!!, amount = reader.readDouble(RESPONSE_FIELDS[4])!!.toDouble()
                )
            }
        }
    }

    /**
     * Holds the constants that queryDocument, operationId and name return, so every instance
     * shares the same document.
     */
    companion object {
        /**
         * The query document.
         */
        val QUERY_DOCUMENT: String = StringCodec.minify("mutation payAndSaveCardMutation(\$customer: Customer!, \$nameOnCard: String!, \$orderNumber: String!, \$amount: Float!, \$cvv: String!, \$checksum: String!, \$base64Request : String!, \$postPaymentUrl: PaymentCallbackInput!, \$saveCard: Boolean, \$accountKey: String!, \$merchantKey: String!, \$cardNumber: String!, \$nickname: String!, \$expiry: CardExpiryInput!, \$consentType:ConsentType) {\n"
                + "  payAndSaveCard(customer: \$customer, nameOnCard: \$nameOnCard, orderNumber: \$orderNumber, amount: \$amount, cvv: \$cvv, checksum: \$checksum, base64Request : \$base64Request, postPaymentUrl: \$postPaymentUrl, saveCard: \$saveCard, accountKey: \$accountKey, merchantKey: \$merchantKey, cardNumber: \$cardNumber, nickname: \$nickname, expiry: \$expiry, consentType:\$consentType, version: V2) {\n"
                + "    __typename\n"
                + "    url\n"
                + "    message\n"
                + "    DPOrderNumber\n"
                + "    amount\n"
                + "  }\n"
                + "}")

        /**
         * the operation ID
         */
        const val OPERATION_ID: String = "d2f050635ddf2fcd7b03dd7f2565b9829077b6b87d28380de0fb4b0dc27f4173"

        /**
         * the operation name
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            // This name must match the operation name written in QUERY_DOCUMENT,
            // payAndSaveCardMutation.
            override fun name(): String = "payAndSaveCardMutation"
        }
    }
}
