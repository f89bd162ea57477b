/*
 * Defines one GraphQL mutation for the Apollo client. The constructor values become the
 * operation's variables, which are exposed as a map and also written field by field into the
 * request body alongside the minified query document. The response is read as a single
 * walletAddMoney object whose three string fields are all required. The two optional inputs are
 * sent only when their Input is defined. The parse and composeRequestBody overloads each funnel
 * into one implementation, filling in default scalar adapters where none are passed.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.Wallet
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as onCustomAction
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as onFastForward
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as onRemoveQueueItem
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * Instances compare by all ten constructor values, and the variables, query document and response
 * mapping are all built from them.
 */
data class WalletAddMoneyMutation(
    val merchantKey: String,
    val accountKey: String,
    val customer: Customer,
    val checksum: String,
    val base64Request: String,
    val walletName: Wallet,
    val amount: Double,
    val redirectUrl: String,
    val walletVersionCode: Input<Int> = Input.absent(),
    val orderNumber: Input<String> = Input.absent()
) : Mutation<WalletAddMoneyMutation.Data, WalletAddMoneyMutation.Data, Operation.Variables> {
    @Transient
    private val variables:Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?>  {
          // LinkedHashMap keeps insertion order, so the map lists variables in the same order the
          // marshaller below writes them.
          val result = LinkedHashMap<String, Any?>()
          result["merchantKey"] = merchantKey
          result["accountKey"] = accountKey
          // Customer and walletName are stored here as their Kotlin objects, while the marshaller
          // converts them to a nested object and a raw string.
          result["customer"] = customer
          result["checksum"] = checksum
          result["base64Request"] = base64Request
          result["walletName"] = walletName
          result["amount"] = amount
          result["redirectUrl"] = redirectUrl
          // Keys for optional inputs appear only when defined: with both left as Input.absent()
          // the map has 8 entries, and with both defined it has 10.
          if (walletVersionCode.defined) {
            result["walletVersionCode"] = walletVersionCode.value
          }
          if (orderNumber.defined) {
            result["orderNumber"] = orderNumber.value
          }
          return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                writer.writeString("merchantKey", merchantKey)
                writer.writeString("accountKey", accountKey)
                // The customer input is written as a nested object through its own marshaller
                // rather than as a scalar.
                writer.writeObject("customer", customer.marshaller())
                writer.writeString("checksum", checksum)
                writer.writeString("base64Request", base64Request)
                // The Wallet value is sent as its rawValue string, which is what the Wallet!
                // variable in the query expects.
                writer.writeString("walletName", walletName.rawValue)
                // Written as a double to match the Float! type declared for amount in the query
                // document.
                writer.writeDouble("amount", amount)
                writer.writeString("redirectUrl", redirectUrl)
                // An absent Input is left out of the body entirely instead of being written.
                if (walletVersionCode.defined) {
                    writer.writeInt("walletVersionCode", walletVersionCode.value)
                }
                if (orderNumber.defined) {
                    writer.writeString("orderNumber", orderNumber.value)
                }
                }
            }
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Every response is built through Data.invoke, which reads the root walletAddMoney object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { Data(it) }
    }

    /**
     * Returned unchanged because this operation uses Data for both its data and wrapped types.
     */
    override fun wrapData(data: Data?): Data? = data

    // Parses the response body of this operation
    @Throws(IOException::class)
    override fun parse(source: BufferedSource,
            scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = onRemoveQueueItem.parse(source, this,
            scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so the BufferedSource overload can do the parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        val source = Buffer()
        source.write(byteString)
        return parse(source, scalarTypeAdapters)
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    // Serializes this operation into the request body
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        onFastForward.compose(this, false, true, scalarTypeAdapters)

    /**
     * Passes ScalarTypeAdapters.DEFAULT to the one-argument overload, which then fixes both
     * Boolean flags.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        serializeNulls: Boolean,
        prettyPrint: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = onFastForward.compose(this, serializeNulls, prettyPrint,
            scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID

    /**
     * Root of the response, holding exactly one required field.
     */
    data class Data(val walletAddMoney: WalletAddMoney) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], walletAddMoney.marshaller())
            }
        }

        companion object {
            /**
             * Each field argument points to the variable of the same name, plus a literal version
             * of V2, mirroring the query document. These arguments follow the query's order, so
             * amount comes right after checksum rather than in constructor order. The false marks
             * the field as non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("walletAddMoney", "walletAddMoney", mapOf(
                    "merchantKey" to mapOf(
                      "kind" to "Variable", 
                      "variableName" to "merchantKey"
                    ), 
                    "accountKey" to mapOf(
                      "kind" to "Variable", 
                      "variableName" to "accountKey"
                    ), 
                    "customer" to mapOf(
                      "kind" to "Variable", 
                      "variableName" to "customer"
                    ), 
                    "checksum" to mapOf(
                      "kind" to "Variable", 
                      "variableName" to "checksum"
                    ), 
                    "amount" to mapOf(
                      "kind" to "Variable", 
                      "variableName" to "amount"
                    ), 
                    "base64Request" to mapOf(
                      "kind" to "Variable", 
                      "variableName" to "base64Request"
                    ), 
                    "walletName" to mapOf(
                      "kind" to "Variable", 
                      "variableName" to "walletName"
                    ), 
                    "walletVersionCode" to mapOf(
                      "kind" to "Variable", 
                      "variableName" to "walletVersionCode"
                    ), 
                    "redirectUrl" to mapOf(
                      "kind" to "Variable", 
                      "variableName" to "redirectUrl"
                    ), 
                    "orderNumber" to mapOf(
                      "kind" to "Variable", 
                      "variableName" to "orderNumber"
                    ), 
                    "version" to "V2"
                  ), false, null)
                    )

            /**
             * The !! turns a missing or null walletAddMoney into a NullPointerException instead of
             * a Data with a null field.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    walletAddMoney = reader.readObject<WalletAddMoney>(RESPONSE_FIELDS[0]) { reader
                            ->
                        WalletAddMoney(reader)
                    }!!
                )
            }
        }
    }

    /**
     * Payload returned by the mutation: the GraphQL type name plus the redirectUrl and params
     * strings sent by the server.
     */
    data class WalletAddMoney(
        val __typename: String,
        val redirectUrl: String,
        val params: String
    ) {
        /**
         * Writes the three fields in RESPONSE_FIELDS order, so index 0 must stay __typename, 1
         * redirectUrl and 2 params.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], redirectUrl)
                writer.writeString(RESPONSE_FIELDS[2], params)
            }
        }

        companion object {
            /**
             * All three fields are declared non-optional strings, matching the non-null properties
             * of WalletAddMoney.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("redirectUrl", "redirectUrl", null, false, null),
                    ResponseField.forString("params", "params", null, false, null)
                    )

            /**
             * Each read is asserted with !!, so a response that omits any of the three strings
             * fails here with a NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): WalletAddMoney {
                return WalletAddMoney(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        redirectUrl = reader.readString(RESPONSE_FIELDS[1])!!,
                        params = reader.readString(RESPONSE_FIELDS[2])!!
                )
            }
        }
    }

    companion object {
        /**
         * Fixed identifier handed out by operationId().
         */
        const val OPERATION_ID: String =
                "3db4489e3c41c23d0e68ca64c598b0bff9ef1bf820cd13441388f280124930dd"

        // Minified GraphQL document of this mutation
        val QUERY_DOCUMENT: String = onCustomAction.minify("mutation WalletAddMoney(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$checksum: String!, \$base64Request: String!, \$walletName: Wallet!, \$amount: Float!, \$redirectUrl: String!, \$walletVersionCode: Int, \$orderNumber: String) {\n  walletAddMoney(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, checksum: \$checksum, amount: \$amount, base64Request: \$base64Request, walletName: \$walletName, walletVersionCode: \$walletVersionCode, redirectUrl: \$redirectUrl, orderNumber: \$orderNumber, version: V2) {\n    __typename\n    redirectUrl\n    params\n  }\n}")

        /**
         * This name must match the operation name WalletAddMoney inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "WalletAddMoney"
        }
    }
}
