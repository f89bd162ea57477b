/*
 * Describes the createUPIIntentOrder GraphQL mutation: it holds the order inputs, presents them as
 * a variable map and through a typed marshaller, and supplies a minified query document and an
 * operation name. composeRequestBody hands this object to OperationRequestBodyComposer, which
 * reads the document and variables. A response goes through SimpleOperationResponseParser, which
 * calls back into responseFieldMapper to build Data. Data wraps a CreateUPIIntentOrder holding a
 * transaction reference and an optional intent URL. The document fixes the server field's version
 * argument to V2.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.apollographql.apollo.api.ScalarTypeAdapters as onAddQueueItem
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as onCustomAction
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as onFastForward
import o.onMediaButtonEvent
import o.onPlay
import o.onPlayFromMediaId
import o.onPlayFromUri
import o.onPrepare
import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as onRemoveQueueItem
import o.setMetadata
import com.apollographql.apollo.api.OperationName as setRatingType
import o.setRegistrationCallback
import com.apollographql.apollo.api.Response as setSessionActivity
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * pspName defaults to setMetadata.absent(), so a caller who omits it leaves it undefined and it is
 * left out of both the variable map and the marshalled variables. As a data class, equals and copy
 * cover all nine inputs.
 */
data class CreateUPIIntentOrderMutation(val accountKey: String, val merchantKey: String, val orderNumber: String, val amount: Double, val checksum: String, val base64Request: String, val customer: Customer, val postPaymentUrl: PaymentCallbackInput, val pspName: setMetadata<String> = setMetadata.absent()) : Mutation<CreateUPIIntentOrderMutation.Data, CreateUPIIntentOrderMutation.Data, setRegistrationCallback.Instrument> {
    @Transient
    private val variables: setRegistrationCallback.Instrument = object : setRegistrationCallback.Instrument() {
        // The map keys must match the $-variable names declared in QUERY_DOCUMENT. customer and
        // postPaymentUrl are stored as whole objects, not flattened.
        override fun valueMap(): Map<String, Any?> {
            val result: MutableMap<String, Any?> = mutableMapOf()
            result["accountKey"] = accountKey
            result["merchantKey"] = merchantKey
            result["orderNumber"] = orderNumber
            result["amount"] = amount
            result["checksum"] = checksum
            result["base64Request"] = base64Request
            result["customer"] = customer
            result["postPaymentUrl"] = postPaymentUrl
            // pspName is optional and only sent when it was set
            if (pspName.defined) {
                result["pspName"] = pspName.value
            }
            return result
        }

        // Writes the same variables as valueMap, but in typed form. amount goes out as a double to
        // match Float! in the document, and the two input objects delegate to their own
        // marshallers.
        override fun marshaller(): onMediaButtonEvent {
            return object : onMediaButtonEvent {
                override fun marshal(writer: onPlay) {
                    writer.writeString("accountKey", accountKey)
                    writer.writeString("merchantKey", merchantKey)
                    writer.writeString("orderNumber", orderNumber)
                    writer.writeDouble("amount", amount)
                    writer.writeString("checksum", checksum)
                    writer.writeString("base64Request", base64Request)
                    writer.writeObject("customer", customer.marshaller())
                    writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
                    if (pspName.defined) {
                        writer.writeString("pspName", pspName.value as String?)
                    }
                }
            }
        }
    }

    /**
     * The document is minified once in the companion, so each call returns the same string.
     */
    override fun queryDocument(): String  = QUERY_DOCUMENT

    override fun variables(): setRegistrationCallback.Instrument  = variables

    override fun name(): setRatingType  = OPERATION_NAME

    /**
     * Each map call builds a fresh Data from the reader it is given.
     */
    override fun responseFieldMapper(): onPlayFromMediaId<Data> {

        return object : onPlayFromMediaId<Data> {
            override fun map(responseReader: onPrepareFromMediaId): Data  = Data.invoke(responseReader)
        }

    }
    /**
     * The other three parse overloads all end here: ByteString input is copied into a Buffer, and
     * calls without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> = onRemoveQueueItem.parse(source, this, scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): setSessionActivity<Data>  = parse(source, onAddQueueItem.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): setSessionActivity<Data>  = parse(byteString, onAddQueueItem.DEFAULT)
    /**
     * persistQuery false and includeQueryDocument true mean the body carries the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: onAddQueueItem): ByteString {
        return onFastForward.compose(this, false, true, scalarTypeAdapters)
    }
    /**
     * Same flags as the overload above, with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString  = onFastForward.compose(this, false, true, onAddQueueItem.DEFAULT)

    override fun composeRequestBody(persistQuery: Boolean, includeQueryDocument: Boolean, scalarTypeAdapters: onAddQueueItem): ByteString  = onFastForward.compose(this, persistQuery, includeQueryDocument, scalarTypeAdapters)

    override fun operationId():String  {
        return OPERATION_ID
    }

    /**
     * The data type and the wrapped type are the same class, so data is passed through unchanged.
     */
    override fun wrapData(data: Data?): Data?  = data

    companion object {
        /**
         * operationId() returns this value as is.
         */
        const val OPERATION_ID = "c396a932b9239b8868c068d63014c0cf624d26814eb78be8183107981bbfb464"
        /**
         * version: V2 is written as a literal, not a variable, so every request sends V2. The
         * selected fields match CreateUPIIntentOrder's RESPONSE_FIELDS. Renaming a variable here
         * also means updating valueMap, the marshaller and the argument map in
         * Data.RESPONSE_FIELDS.
         */
        private val QUERY_DOCUMENT = onCustomAction.minify("mutation createUPIIntentOrder(\$accountKey: String!, \$merchantKey: String!, \$orderNumber: String!, \$amount: Float!, \$checksum: String!, \$base64Request: String!, \$customer: Customer!, \$postPaymentUrl: PaymentCallbackInput!, \$pspName: String) {\n" +
                "  createUPIIntentOrder(orderNumber: \$orderNumber, amount: \$amount, checksum: \$checksum, base64Request: \$base64Request, accountKey: \$accountKey, merchantKey: \$merchantKey, customer: \$customer, postPaymentUrl: \$postPaymentUrl, pspName: \$pspName, version: V2) {\n" +
                "    __typename\n" +
                "    transactionRefNumber\n" +
                "    intentURL\n" +
                "  }\n" +
                "}")

        /**
         * The returned name equals the operation name written in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME = object : setRatingType  {
            override fun name(): String  = "createUPIIntentOrder"

        }
    }

    data class Data(val createUPIIntentOrder: CreateUPIIntentOrder) : com.apollographql.apollo.api.Operation.Data {


        /**
         * Writes the nested object under the single top-level field, using that object's own
         * marshaller.
         */
        override fun marshaller(): onPlayFromUri  = object : onPlayFromUri  {
            override fun marshal(writer: onPrepare) {
                writer.writeObject(RESPONSE_FIELDS[0], createUPIIntentOrder.marshaller())
            }
        }

        companion object {
            /**
             * There is one non-optional object field. Each argument points to the variable of the
             * same name, and version is the fixed value V2, mirroring the document.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("createUPIIntentOrder", "createUPIIntentOrder", mapOf(Pair("orderNumber", mapOf(Pair("kind", "Variable"), Pair("variableName", "orderNumber"))), Pair("amount", mapOf(Pair("kind", "Variable"), Pair("variableName", "amount"))), Pair("checksum", mapOf(Pair("kind", "Variable"), Pair("variableName", "checksum"))), Pair("base64Request", mapOf(Pair("kind", "Variable"), Pair("variableName", "base64Request"))), Pair("accountKey", mapOf(Pair("kind", "Variable"), Pair("variableName", "accountKey"))), Pair("merchantKey", mapOf(Pair("kind", "Variable"), Pair("variableName", "merchantKey"))), Pair("customer", mapOf(Pair("kind", "Variable"), Pair("variableName", "customer"))), Pair("postPaymentUrl", mapOf(Pair("kind", "Variable"), Pair("variableName", "postPaymentUrl"))), Pair("pspName", mapOf(Pair("kind", "Variable"), Pair("variableName", "pspName"))), Pair("version", "V2")), false, null))
            /**
             * The sub-reader builds CreateUPIIntentOrder. If the field is null or missing, !!
             * throws a NullPointerException rather than returning an empty Data.
             */
            operator fun invoke(reader: onPrepareFromMediaId): Data  {
                return Data(reader.readObject(RESPONSE_FIELDS[0]) { r -> CreateUPIIntentOrder.invoke(onPrepareFromMediaId.of(r))}!! as CreateUPIIntentOrder)
            }
        }
    }

    /**
     * __typename and transactionRefNumber are required, and intentURL may be null.
     */
    data class CreateUPIIntentOrder(val __typename: String, val transactionRefNumber: String, val intentURL: String?) {


        /**
         * Fields are written in RESPONSE_FIELDS order. A null intentURL is written as null.
         */
        fun marshaller(): onPlayFromUri  = object : onPlayFromUri  {
            override fun marshal(writer: onPrepare) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], transactionRefNumber)
                writer.writeString(RESPONSE_FIELDS[2], intentURL)
            }
        }

        companion object {

            /**
             * The index order 0, 1, 2 is relied on by both the marshaller and invoke. Only
             * intentURL is marked optional (true).
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("transactionRefNumber", "transactionRefNumber", null, false, null), ResponseField.forString("intentURL", "intentURL", null, true, null))

            /**
             * A null __typename or transactionRefNumber makes !! throw, while intentURL stays
             * nullable. For example, transactionRefNumber "T1" with intentURL null yields
             * CreateUPIIntentOrder(typename, "T1", null).
             */
            operator fun invoke(reader: onPrepareFromMediaId): CreateUPIIntentOrder  {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                val transactionRefNumber = reader.readString(RESPONSE_FIELDS[1])!!
                val intentURL = reader.readString(RESPONSE_FIELDS[2])
                return CreateUPIIntentOrder(typename, transactionRefNumber, intentURL)
            }
        }
    }


}
