/*
 * Defines an Apollo GraphQL mutation that sends an account key, a merchant key, a transaction
 * reference number and an optional PSP response, and turns the reply into typed objects. The
 * constructor values feed the variables object, whose valueMap and marshaller supply the variables
 * that OperationRequestBodyComposer writes next to QUERY_DOCUMENT. A reply goes through
 * SimpleOperationResponseParser, which calls responseFieldMapper, so the data is read top-down
 * through Data, VerifyAndUpdateTxn and PaymentResult. Each nested class reads and writes its
 * fields by index into its own RESPONSE_FIELDS array, so the array order, the read calls and the
 * marshaller calls must all stay in step.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * The three required keys are always sent. pspResponse defaults to Input.absent(), whose defined
 * flag is false, so the key is left out of the variables. A defined Input whose value is null
 * still writes the key, with a null value.
 */
data class VerifyAndUpdateTxnMutation(
    val accountKey: String,
    val merchantKey: String,
    val transactionRefNumber: String,
    val pspResponse: Input<String> = Input.absent()
) : Mutation<VerifyAndUpdateTxnMutation.Data, VerifyAndUpdateTxnMutation.Data, Operation.Variables> {
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the per-instance variables object built at construction, so every call gives back
     * the same object.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Hands each reader to Data.invoke, which starts the nested parse of the reply.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Reads the JSON reply and builds the data through this operation's responseFieldMapper,
        // so parsing depends on the RESPONSE_FIELDS arrays below.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an okio Buffer, which is a BufferedSource, so every parse overload
        // ends in the source-based one above.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // The query uses only built-in scalar types (String, Boolean, Float, Int), so the default
        // adapters are enough.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Always includes the full query text and never uses a persisted-query hash.
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    /**
     * The only overload that lets the caller drop the query text or turn on automatic persisted
     * queries; in that mode the body can rely on operationId() instead of the text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun operationId(): String = OPERATION_ID

    /**
     * Data serves as both the raw and the wrapped data type, so wrapping is the identity.
     */
    override fun wrapData(data: Data?): Data? = data

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The keys here must match the $ variable names declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["accountKey"] = this@VerifyAndUpdateTxnMutation.accountKey
            result["merchantKey"] = this@VerifyAndUpdateTxnMutation.merchantKey
            result["transactionRefNumber"] = this@VerifyAndUpdateTxnMutation.transactionRefNumber
            // For example, with pspResponse = Input.absent() the map holds three entries. With a
            // defined Input holding "abc" it holds four, pspResponse included.
            if (this@VerifyAndUpdateTxnMutation.pspResponse.defined) {
                result["pspResponse"] = this@VerifyAndUpdateTxnMutation.pspResponse.value
            }
            return result
        }

        // Writes the same variables as valueMap into the request JSON, including the same defined
        // check. A new variable must be added in both places.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("accountKey", this@VerifyAndUpdateTxnMutation.accountKey)
            writer.writeString("merchantKey", this@VerifyAndUpdateTxnMutation.merchantKey)
            writer.writeString("transactionRefNumber",
                this@VerifyAndUpdateTxnMutation.transactionRefNumber)
            if (this@VerifyAndUpdateTxnMutation.pspResponse.defined) {
                writer.writeString("pspResponse", this@VerifyAndUpdateTxnMutation.pspResponse.value)
            }
        }
    }

    data class Data(
        val verifyAndUpdateTxn: VerifyAndUpdateTxn
    ) : Operation.Data {
        /**
         * Writes the single root field back out through the nested marshaller, the reverse of
         * invoke below.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this.verifyAndUpdateTxn.marshaller())
        }

        companion object {
            /**
             * The arguments point each server argument at an operation variable of the same name,
             * so they are resolved from valueMap. The false marks the field as non-nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject(
                "verifyAndUpdateTxn",
                "verifyAndUpdateTxn", mapOf(
                    "merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"),
                    "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"),
                    "transactionRefNumber" to mapOf("kind" to "Variable", "variableName" to
                "transactionRefNumber"),
                    "pspResponse" to mapOf("kind" to "Variable", "variableName" to "pspResponse")),
                false,
                null
              )
        )

            operator fun invoke(reader: ResponseReader): Data {
                // Because the field is non-nullable, !! throws a NullPointerException if the reply
                // carries null here or leaves the field out.
                val verifyAndUpdateTxn = reader.readObject<VerifyAndUpdateTxn>(RESPONSE_FIELDS[0]) { reader ->
                    VerifyAndUpdateTxn(reader)
                }!!
                return Data(
                    verifyAndUpdateTxn = verifyAndUpdateTxn
                )
            }
        }
    }

    data class VerifyAndUpdateTxn(
        val __typename: String,
        val status: Boolean,
        val amount: Double,
        val merchantOrderNumber: String,
        val paymentResult: PaymentResult?
    ) {
        /**
         * Index i here and in invoke must point to the same entry in RESPONSE_FIELDS. Swapping
         * entries would write values under the wrong names.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], this.status)
            writer.writeDouble(RESPONSE_FIELDS[2], this.amount)
            writer.writeString(RESPONSE_FIELDS[3], this.merchantOrderNumber)
            // A null paymentResult passes a null marshaller, so the field is written as null.
            writer.writeObject(RESPONSE_FIELDS[4], this.paymentResult?.marshaller())
        }

        companion object {
            /**
             * The first four entries are declared non-nullable (false). Only paymentResult, at
             * index 4, is nullable (true), which matches the types in the constructor.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString(
                "__typename",
            "__typename", null,
                false,
                null
              ),
          ResponseField.forBoolean(
                "status",
            "status", null,
                false,
                null
              ),
          ResponseField.forDouble(
                "amount",
            "amount", null,
                false,
                null
              ),
          ResponseField.forString(
                "merchantOrderNumber",
            "merchantOrderNumber", null,
                false,
                null
              ),
          ResponseField.forObject(
                "paymentResult",
            "paymentResult", null,
                true,
                null
              )
        )

            /**
             * Each non-nullable scalar is forced with !!, so a missing or null status, amount,
             * __typename or merchantOrderNumber fails the whole parse. paymentResult may come back
             * null.
             */
            operator fun invoke(reader: ResponseReader): VerifyAndUpdateTxn {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val status = reader.readBoolean(RESPONSE_FIELDS[1])!!
                val amount = reader.readDouble(RESPONSE_FIELDS[2])!!
                val merchantOrderNumber = reader.readString(RESPONSE_FIELDS[3])!!
                return VerifyAndUpdateTxn(
                    __typename = __typename,
                    status = status,
                    amount = amount,
                    merchantOrderNumber = merchantOrderNumber,
                    paymentResult = reader.readObject<PaymentResult>(RESPONSE_FIELDS[4]) { reader ->
                        PaymentResult(reader)
                    }
                )
            }
        }
    }

    data class PaymentResult(
        val __typename: String,
        val status: Int?,
        val statusName: String?,
        val orderId: String?,
        val amount: Double?,
        val transactionId: String?,
        val subStatus: Int?,
        val subStatusName: String?,
        val paymentMode: String?,
        val currency: String?
    ) {
        /**
         * Every field but __typename is nullable, so these writers may receive null and write it
         * as a JSON null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this.status)
            writer.writeString(RESPONSE_FIELDS[2], this.statusName)
            writer.writeString(RESPONSE_FIELDS[3], this.orderId)
            writer.writeDouble(RESPONSE_FIELDS[4], this.amount)
            writer.writeString(RESPONSE_FIELDS[5], this.transactionId)
            writer.writeInt(RESPONSE_FIELDS[6], this.subStatus)
            writer.writeString(RESPONSE_FIELDS[7], this.subStatusName)
            writer.writeString(RESPONSE_FIELDS[8], this.paymentMode)
            writer.writeString(RESPONSE_FIELDS[9], this.currency)
        }

        companion object {
            /**
             * Only __typename is marked non-nullable. The other nine entries are nullable,
             * matching the nullable properties.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString(
                "__typename",
            "__typename", null,
                false,
                null
              ),
          ResponseField.forInt(
                "status",
            "status", null,
                true,
                null
              ),
          ResponseField.forString(
                "statusName",
            "statusName", null,
                true,
                null
              ),
          ResponseField.forString(
                "orderId",
            "orderId", null,
                true,
                null
              ),
          ResponseField.forDouble(
                "amount",
            "amount", null,
                true,
                null
              ),
          ResponseField.forString(
                "transactionId",
            "transactionId", null,
                true,
                null
              ),
          ResponseField.forInt(
                "subStatus",
            "subStatus", null,
                true,
                null
              ),
          ResponseField.forString(
                "subStatusName",
            "subStatusName", null,
                true,
                null
              ),
          ResponseField.forString(
                "paymentMode",
            "paymentMode", null,
                true,
                null
              ),
          ResponseField.forString(
                "currency",
            "currency", null,
                true,
                null
              )
        )

            /**
             * Only __typename is forced with !!. The other fields keep whatever null the reader
             * returns, so a partial payment result still parses.
             */
            operator fun invoke(reader: ResponseReader): PaymentResult {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val status = reader.readInt(RESPONSE_FIELDS[1])
                val statusName = reader.readString(RESPONSE_FIELDS[2])
                val orderId = reader.readString(RESPONSE_FIELDS[3])
                val amount = reader.readDouble(RESPONSE_FIELDS[4])
                val transactionId = reader.readString(RESPONSE_FIELDS[5])
                val subStatus = reader.readInt(RESPONSE_FIELDS[6])
                val subStatusName = reader.readString(RESPONSE_FIELDS[7])
                val paymentMode = reader.readString(RESPONSE_FIELDS[8])
                return PaymentResult(
                    __typename = __typename,
                    status = status,
                    statusName = statusName,
                    orderId = orderId,
                    amount = amount,
                    transactionId = transactionId,
                    subStatus = subStatus,
                    subStatusName = subStatusName,
                    paymentMode = paymentMode,
                    currency = reader.readString(RESPONSE_FIELDS[9])
                )
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() and used as the operation's identifier. It is fixed text, so
         * editing QUERY_DOCUMENT does not change it.
         */
        const val OPERATION_ID: String =
                "6ec6fb3ccd872d12359de1102dfc24a826f685248c2db7ec3e53945b2d09ed6c"

        /**
         * ${"$"} puts a literal dollar sign into the raw string, trimMargin strips the leading '|'
         * margins, and the minifier then squeezes the whitespace before the text is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |mutation verifyAndUpdateTxn(${"$"}accountKey: String!, ${"$"}merchantKey: String!, ${"$"}transactionRefNumber: String!, ${"$"}pspResponse: String) {
        |  verifyAndUpdateTxn(merchantKey: ${"$"}merchantKey, accountKey: ${"$"}accountKey, transactionRefNumber: ${"$"}transactionRefNumber, pspResponse: ${"$"}pspResponse) {
        |    __typename
        |    status
        |    amount
        |    merchantOrderNumber
        |    paymentResult {
        |      __typename
        |      status
        |      statusName
        |      orderId
        |      amount
        |      transactionId
        |      subStatus
        |      subStatusName
        |      paymentMode
        |      currency
        |    }
        |  }
        |}
        """.trimMargin()
        )

        /**
         * Supplies the name returned by name(); it matches the operation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "verifyAndUpdateTxn"
        }
    }
}
