/*
 * Defines a GraphQL mutation operation for the Apollo runtime that sends eight order values and
 * reads back a transaction reference and an optional redirect URL. Outgoing, the constructor
 * values become the transient variables object, and composeRequestBody serializes those variables
 * together with the minified query document. Incoming, every parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper, so Data.invoke reads the
 * top-level object and hands its reader to CreateUPICollectOrder.invoke. Each RESPONSE_FIELDS
 * array fixes the index order that the readers and the marshallers share.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.CustomerInfo
import com.alralin.graphql.type.PaymentCallbackInput
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException
import kotlin.jvm.Transient

/**
 * The constructor properties are the only inputs, and each one must be non-null because every
 * matching variable in QUERY_DOCUMENT is declared with a trailing "!".
 */
data class CreateUPICollectOrderMutation(
  val accountKey: String,
  val merchantKey: String,
  val orderNumber: String,
  val amount: Double,
  val checksum: String,
  val base64Request: String,
  val customer: CustomerInfo,
  val postPaymentUrl: PaymentCallbackInput
) : Mutation<CreateUPICollectOrderMutation.Data, CreateUPICollectOrderMutation.Data, Operation.Variables> {
  /**
   * Returns the same companion constant for every instance, whatever the variable values are.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The wrapped data type and the parsed data type are both Data, so the value passes through
   * unchanged and a null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the object built once when this instance was constructed, not a fresh one per call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  data class CreateUPICollectOrder(
    val __typename: String,
    val transactionRefNumber: String,
    val redirectURL: String?
  ) {
    /**
     * Writes the fields back in RESPONSE_FIELDS order, and a null redirectURL is written as null
     * because that field is declared nullable.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CreateUPICollectOrder.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@CreateUPICollectOrder.transactionRefNumber)
        writer.writeString(RESPONSE_FIELDS[2], this@CreateUPICollectOrder.redirectURL)
      }
    }

    companion object {
      /**
       * The fourth argument is the optional flag, and only redirectURL is optional, which matches
       * the "!!" checks in invoke below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("transactionRefNumber", "transactionRefNumber", null, false, null),
        ResponseField.forString("redirectURL", "redirectURL", null, true, null)
      )

      /**
       * The "!!" throws NullPointerException if __typename or transactionRefNumber reads as null,
       * while redirectURL is passed through as it is.
       */
      operator fun invoke(reader: ResponseReader): CreateUPICollectOrder {
        return CreateUPICollectOrder(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2])
        )
      }
    }
  }

  data class Data(
    val createUPICollectOrder: CreateUPICollectOrder
  ) : Operation.Data {
    /**
     * Delegates the nested object to the child's own marshaller, so the nesting of the response is
     * kept.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.createUPICollectOrder.marshaller())
      }
    }

    companion object {
      /**
       * Mirrors the field's arguments in QUERY_DOCUMENT: each entry points to a variable by name,
       * except version, which is the literal V2 in both places.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("createUPICollectOrder", "createUPICollectOrder", mapOf(
           "orderNumber" to mapOf(
             "kind" to "Variable",
             "variableName" to "orderNumber"
           ),
           "amount" to mapOf(
             "kind" to "Variable",
             "variableName" to "amount"
           ),
           "checksum" to mapOf(
             "kind" to "Variable",
             "variableName" to "checksum"
           ),
           "base64Request" to mapOf(
             "kind" to "Variable",
             "variableName" to "base64Request"
           ),
           "accountKey" to mapOf(
             "kind" to "Variable",
             "variableName" to "accountKey"
           ),
           "merchantKey" to mapOf(
             "kind" to "Variable",
             "variableName" to "merchantKey"
           ),
           "customer" to mapOf(
             "kind" to "Variable",
             "variableName" to "customer"
           ),
           "postPaymentUrl" to mapOf(
             "kind" to "Variable",
             "variableName" to "postPaymentUrl"
           ),
           "version" to "V2"
         ), false, null)
      )

      /**
       * The lambda parses the nested object from the sub-reader, and the "!!" throws if
       * createUPICollectOrder reads as null even though it is declared non-optional.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          reader.readObject(RESPONSE_FIELDS[0]) {
            CreateUPICollectOrder.invoke(it)
          }!!
        )
      }
    }
  }

  /**
   * Gives the response parser its entry point for building Data from the root reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { Data.invoke(it) }
  }

  /**
   * Every other parse overload ends here: a ByteString is first copied into a Buffer, and a call
   * without adapters uses ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body carries the full
   * document text rather than the identifier alone.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Excluded from JVM serialization, and since it is not a constructor parameter it plays no part
   * in the data class's equals or hashCode.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match the $-prefixed names in QUERY_DOCUMENT, and a new map is built on each
    // call from the current property values.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["accountKey"] = accountKey
      result["merchantKey"] = merchantKey
      result["orderNumber"] = orderNumber
      result["amount"] = amount
      result["checksum"] = checksum
      result["base64Request"] = base64Request
      result["customer"] = customer
      result["postPaymentUrl"] = postPaymentUrl
      return result
    }

    // Writes the same eight variables as valueMap: amount goes out as a double to match Float!,
    // and the two input objects delegate to their own marshallers.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("accountKey", accountKey)
      writer.writeString("merchantKey", merchantKey)
      writer.writeString("orderNumber", orderNumber)
      writer.writeDouble("amount", amount)
      writer.writeString("checksum", checksum)
      writer.writeString("base64Request", base64Request)
      writer.writeObject("customer", customer.marshaller())
      writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
    }
  }

  companion object {
    const val OPERATION_ID: String = "b857b09a01e5741c1b1342e0aa91327c2d5891ccb772ae47a40d84cc127194f8"

    /**
     * Minified once when the class is initialized; ${'$'} yields a literal dollar sign inside the
     * raw string, and trimMargin strips everything up to each "|".
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation createUPICollectOrder(${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}orderNumber: String!, ${'$'}amount: Float!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}customer: CustomerInfo!, ${'$'}postPaymentUrl: PaymentCallbackInput!) {
      |  createUPICollectOrder(orderNumber: ${'$'}orderNumber, amount: ${'$'}amount, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, customer: ${'$'}customer, postPaymentUrl: ${'$'}postPaymentUrl, version: V2) {
      |    __typename
      |    transactionRefNumber
      |    redirectURL
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The returned name must equal the operation name written after "mutation" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "createUPICollectOrder"
    }
  }
}
