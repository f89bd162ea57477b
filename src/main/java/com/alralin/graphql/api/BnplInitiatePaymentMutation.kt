/*
 * Builds an Apollo GraphQL mutation named bnplInitiatePayment, sending the constructor arguments
 * as variables alongside the minified query text. The variables object serialises those arguments
 * in two ways: as a plain map, and through an InputFieldWriter. The composeRequestBody overloads
 * pass this object to OperationRequestBodyComposer. The parse overloads all funnel into the simple
 * response parser, which calls responseFieldMapper to build Data. Data reads one required object,
 * and BnplInitiatePayment reads that object as three required strings; each marshaller writes the
 * same fields back in its RESPONSE_FIELDS order.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import java.io.IOException
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Every argument except offerTags is required, matching the non-null variable types in
 * QUERY_DOCUMENT; offerTags defaults to Input.absent(), so callers that omit it send no offerTags
 * variable at all.
 */
data class BnplInitiatePaymentMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val bnplName: BNPL,
  val amount: Double,
  val orderNumber: String,
  val postPaymentUrl: PaymentCallbackInput,
  val offerTags: Input<List<String>?> = Input.absent(),
  val base64Request: String,
  val checksum: String
) : Mutation<BnplInitiatePaymentMutation.Data, BnplInitiatePaymentMutation.Data, Operation.Variables> {
  /**
   * The variables object is kept out of Java serialisation of this class, and because it sits in
   * the class body it is also outside the data class's equals, hashCode and copy. It reads the
   * constructor values through closure.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The map holds the raw Kotlin values, so customer, postPaymentUrl and bnplName go in as
    // objects rather than as their marshalled or rawValue forms.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      	put("merchantKey", merchantKey)
      	put("accountKey", accountKey)
      	put("customer", customer)
      	put("bnplName", bnplName)
      	put("amount", amount)
      	put("orderNumber", orderNumber)
      	put("postPaymentUrl", postPaymentUrl)
      	// An absent Input leaves the key out of the map, while a defined Input whose value is null
      	// puts offerTags mapped to null.
      	if (offerTags.defined) {
      		put("offerTags", offerTags.value)
      	}
      	put("base64Request", base64Request)
      	put("checksum", checksum)
    }

    // This is the form used when the request body is written: nested inputs delegate to their own
    // marshallers, and the enum is written as its rawValue string.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
      	writer.writeString("merchantKey", merchantKey)
      	writer.writeString("accountKey", accountKey)
      	writer.writeObject("customer", customer.marshaller())
      	writer.writeString("bnplName", bnplName.rawValue)
      	writer.writeDouble("amount", amount)
      	writer.writeString("orderNumber", orderNumber)
      	writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
      	if (offerTags.defined) {
      		// For a defined non-null list such as listOf("a", "b"), the ListWriter emits ["a",
      		// "b"]; for a defined null value, writeList receives null, so the field is written as
      		// an explicit null.
      		writer.writeList("offerTags", if (offerTags.value != null) InputFieldWriter.ListWriter { listItemWriter ->(offerTags.value!!).forEach { 
            	listItemWriter.writeString(it)
      		}
      	} else null)
      	}
      	writer.writeString("base64Request", base64Request)
      	writer.writeString("checksum", checksum)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser hands its root ResponseReader to this mapper, which builds Data from it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.invoke(it)}

  /**
   * Passing this operation lets the parser reach responseFieldMapper and wrapData.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into a fresh okio Buffer so that the BufferedSource overload does the
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters; no custom scalar appears in this operation's variables or
   * fields.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Positional arguments follow the three-argument overload below: autoPersistQueries false,
   * withQueryDocument true, so the body carries the full query text.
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
   * The returned string is the fixed OPERATION_ID constant; the body composer can use it when
   * queries are persisted.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the raw and wrapped type, so no conversion happens here.
   */
  override fun wrapData(data: Data?): Data? = data

  data class BnplInitiatePayment(
    val __typename: String,
    val dueDate: String,
    val txnRefNo: String
  ) {
    /**
     * Writes the fields by RESPONSE_FIELDS index, so the array order and these indices must stay
     * aligned.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], dueDate)
      it.writeString(RESPONSE_FIELDS[2], txnRefNo)
    }

    companion object {
      /**
       * All three fields are declared non-nullable and take no arguments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("dueDate", "dueDate", null, false, null), 
          ResponseField.forString("txnRefNo", "txnRefNo", null, false, null)
        )

       /**
        * A null or missing value for any of the three fields makes !! throw a NullPointerException
        * while parsing.
        */
       operator fun invoke(reader: ResponseReader): BnplInitiatePayment {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val dueDate = reader.readString(RESPONSE_FIELDS[1])!!
          val txnRefNo = reader.readString(RESPONSE_FIELDS[2])!!
          return BnplInitiatePayment(
            __typename = __typename,
            dueDate = dueDate,
            txnRefNo = txnRefNo
          )
        }
      }
    }

  data class Data(
    val bnplInitiatePayment: BnplInitiatePayment
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], bnplInitiatePayment.marshaller())
    }

    companion object {
      /**
       * The arguments map ties each argument of the bnplInitiatePayment field to the variable of
       * the same name. Its order follows the query document, with checksum and base64Request
       * before amount, rather than the constructor order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("bnplInitiatePayment", "bnplInitiatePayment", mapOf<String, Any>(
            "merchantKey" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "merchantKey"
            ), 
            "accountKey" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "accountKey"
            ), 
            "customer" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "customer"
            ), 
            "bnplName" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "bnplName"
            ), 
            "checksum" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "checksum"
            ), 
            "base64Request" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "base64Request"
            ), 
            "amount" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "amount"
            ), 
            "orderNumber" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "orderNumber"
            ), 
            "postPaymentUrl" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "postPaymentUrl"
            ), 
            "offerTags" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "offerTags"
            )
          ), false, null)
        )

       /**
        * readObject gives the lambda a nested reader for the object; if the object is null, !!
        * throws.
        */
       operator fun invoke(reader: ResponseReader): Data {
          val bnplInitiatePayment = reader.readObject<BnplInitiatePayment>(RESPONSE_FIELDS[0]) {
            BnplInitiatePayment(it)
          }!!
          return Data(
            bnplInitiatePayment = bnplInitiatePayment
          )
        }
      }
    }

  companion object {
    const val OPERATION_ID: String = "c5a5398c8b2df798e710c255379544af55356b2396f175a0bb88be207422fe49"

    /**
     * The string is minified once, when the companion is initialised. The escaped dollar signs
     * keep the GraphQL variable markers literal in Kotlin. Only $offerTags is declared nullable
     * ([String!]), which matches its Input type.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation bnplInitiatePayment(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$bnplName: BNPL!, \$amount: Float!, \$orderNumber: String!, \$postPaymentUrl: PaymentCallbackInput!, \$offerTags: [String!], \$base64Request: String!, \$checksum: String!) {\n  bnplInitiatePayment(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, bnplName: \$bnplName, checksum: \$checksum, base64Request: \$base64Request, amount: \$amount, orderNumber: \$orderNumber, postPaymentUrl: \$postPaymentUrl, offerTags: \$offerTags) {\n    __typename\n    dueDate\n    txnRefNo\n  }\n}")

    /**
     * The name returned here must equal the mutation name used in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "bnplInitiatePayment"
    }
  }
}
