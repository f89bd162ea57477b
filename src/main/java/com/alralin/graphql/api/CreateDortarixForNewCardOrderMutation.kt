/*
 * Defines a GraphQL mutation, built on the Apollo API, that submits a new card order and turns the
 * server's reply into typed Kotlin objects. On the request side, the constructor values are
 * exposed through the private variables object. The request composer combines those variables with
 * QUERY_DOCUMENT, or with OPERATION_ID in persisted-query mode. On the response side, each parse
 * overload ends in the response parser, which calls responseFieldMapper; from there Data,
 * CreateDortarixForNewCardOrder, Payload and Fragments each read their own fields through their
 * invoke operators. Every nested type keeps a RESPONSE_FIELDS array whose positions are shared by
 * its invoke and its marshaller, so the two must stay in step.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.fragment.FragmentDortarixForNewCardOrderPayload
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.ConsentType
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.alralin.graphql.type.ValidationVersion
import java.io.IOException
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestComposer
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
 * Required arguments are plain Kotlin values, while the four optional ones are Input wrappers
 * defaulting to absent. An absent Input leaves the variable out of the request entirely. A defined
 * Input holding null is still written, so the server can tell "not given" from "given as null". As
 * a data class, equality and copy cover only these constructor values, not the variables object
 * declared in the body.
 */
data class CreateDortarixForNewCardOrderMutation(val orderNumber: String, val amount: Double, val checksum: String, val base64Request: String, val accountKey: String, val merchantKey: String, val postPaymentUrl: PaymentCallbackInput, val customer: Customer, val cardNumber: String, val expiry: CardExpiryInput, val nameOnCard: String, val saveCard: Input<Boolean> = Input.absent(), val nickname: Input<String> = Input.absent(), val version: Input<ValidationVersion> = Input.absent(), val consentType: Input<ConsentType> = Input.absent(), val cvv: String) : Mutation<CreateDortarixForNewCardOrderMutation.Data, CreateDortarixForNewCardOrderMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data already serves as the wrapper type, so the parsed data is handed back unchanged.
   */
  override fun wrapData(data: CreateDortarixForNewCardOrderMutation.Data?): CreateDortarixForNewCardOrderMutation.Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The parser uses this mapper as its entry point, calling Data.invoke with a reader positioned
   * on the root "data" object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<CreateDortarixForNewCardOrderMutation.Data> = ResponseFieldMapper { it -> Data(it) }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Reads the JSON reply and builds the data through responseFieldMapper, returning it in a
   * Response; malformed input surfaces as an IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so that all parsing goes through the single BufferedSource
   * overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, which suits this operation because its variables and fields
   * are all built-in scalars, enums or input objects.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The arguments false and true mean the persisted-query hash is not used and the full query
   * document is included, so the server receives the whole mutation text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = RequestComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = RequestComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose persisted-query mode, in which OPERATION_ID identifies the operation
   * and the document text may be left out.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = RequestComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  // Optional inputs are only sent when they were explicitly set.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call, with one entry per variable name in the query. Input
    // objects such as customer are stored as objects, not expanded. For example, with nickname
    // left at Input.absent(), the map has no "nickname" key at all, while a defined nickname
    // holding null gives "nickname" to null.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
          put("orderNumber", orderNumber)
          put("amount", amount)
          put("checksum", checksum)
          put("base64Request", base64Request)
          put("accountKey", accountKey)
          put("merchantKey", merchantKey)
          put("postPaymentUrl", postPaymentUrl)
          put("customer", customer)
          put("cardNumber", cardNumber)
          put("expiry", expiry)
          put("nameOnCard", nameOnCard)
          if (saveCard.defined) {
            put("saveCard", saveCard.value)
          }
          if (nickname.defined) {
            put("nickname", nickname.value)
          }
          if (version.defined) {
            put("version", version.value)
          }
          if (consentType.defined) {
            put("consentType", consentType.value)
          }
          put("cvv", cvv)
        }

    // Writes the variables into the request body. Input objects delegate to their own marshallers,
    // and the absent/defined rule matches valueMap, so both views report the same set of
    // variables.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
          writer.writeString("orderNumber", orderNumber)
          writer.writeDouble("amount", amount)
          writer.writeString("checksum", checksum)
          writer.writeString("base64Request", base64Request)
          writer.writeString("accountKey", accountKey)
          writer.writeString("merchantKey", merchantKey)
          writer.writeObject("postPaymentUrl", postPaymentUrl.marshaller())
          writer.writeObject("customer", customer.marshaller())
          writer.writeString("cardNumber", cardNumber)
          writer.writeObject("expiry", expiry.marshaller())
          writer.writeString("nameOnCard", nameOnCard)
          if (saveCard.defined) {
            writer.writeBoolean("saveCard", saveCard.value)
          }
          if (nickname.defined) {
            writer.writeString("nickname", nickname.value)
          }
          if (version.defined) {
            // Enums are sent by rawValue, their GraphQL name. The safe call passes null through
            // when the defined Input holds null.
            writer.writeString("version", version.value?.rawValue)
          }
          if (consentType.defined) {
            writer.writeString("consentType", consentType.value?.rawValue)
          }
          writer.writeString("cvv", cvv)
        }
  }

  /**
   * The mutation's result object. All five fields are non-null, matching the non-null selections
   * that RESPONSE_FIELDS declares.
   */
  data class CreateDortarixForNewCardOrder(
    val __typename: String,
    val requestId: String,
    val service: String,
    val payload: Payload,
    val transactionRefNumber: String
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order, the reverse of invoke, for example when the
     * result is stored back into a cache.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], requestId)
          writer.writeString(RESPONSE_FIELDS[2], service)
          writer.writeObject(RESPONSE_FIELDS[3], payload.marshaller())
          writer.writeString(RESPONSE_FIELDS[4], transactionRefNumber)
        }

    companion object {
      /**
       * The fourth argument, false, marks each field as non-optional. Indexes 0 to 4 are used by
       * both invoke and marshaller, so reordering this array means updating both.
       */
      private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("requestId", "requestId", null, false, null),
            ResponseField.forString("service", "service", null, false, null),
            ResponseField.forObject("payload", "payload", null, false, null),
            ResponseField.forString("transactionRefNumber", "transactionRefNumber", null, false, null)
          )

      /**
       * Each !! turns a null or missing field into a NullPointerException. A reply lacking
       * transactionRefNumber therefore fails the whole parse rather than producing a partial
       * object.
       */
      operator fun invoke(reader: ResponseReader): CreateDortarixForNewCardOrder = CreateDortarixForNewCardOrder(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            requestId = reader.readString(RESPONSE_FIELDS[1])!!,
            service = reader.readString(RESPONSE_FIELDS[2])!!,
            payload = reader.readObject(RESPONSE_FIELDS[3]) { Payload.invoke(it) }!!,
            transactionRefNumber = reader.readString(RESPONSE_FIELDS[4])!!
          )
    }
  }

  /**
   * Root of the response. Its single field holds the mutation result.
   */
  data class Data(
    val createDortarixForNewCardOrder: CreateDortarixForNewCardOrder
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], createDortarixForNewCardOrder.marshaller())
        }

    companion object {
      /**
       * The argument map records that every field argument comes from the variable of the same
       * name. Those names must match the keys in valueMap and the $names in QUERY_DOCUMENT, so
       * renaming a variable means changing all three.
       */
      private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forObject("createDortarixForNewCardOrder", "createDortarixForNewCardOrder", mapOf<String, Any?>(
              "orderNumber" to mapOf<String, Any?>(
                "kind" to "Variable", 
              "variableName" to "orderNumber"
              ),
    "amount" to mapOf<String, Any?>(
                "kind" to "Variable", 
              "variableName" to "amount"
              ),
    "checksum" to mapOf<String, Any?>(
                "kind" to "Variable", 
              "variableName" to "checksum"
              ),
    "base64Request" to mapOf<String, Any?>(
                "kind" to "Variable", 
              "variableName" to "base64Request"
              ),
    "accountKey" to mapOf<String, Any?>(
                "kind" to "Variable", 
              "variableName" to "accountKey"
              ),
    "merchantKey" to mapOf<String, Any?>(
                "kind" to "Variable", 
              "variableName" to "merchantKey"
              ),
    "postPaymentUrl" to mapOf<String, Any?>(
                "kind" to "Variable", 
              "variableName" to "postPaymentUrl"
              ),
    "customer" to mapOf<String, Any?>(
                "kind" to "Variable", 
              "variableName" to "customer"
              ),
    "cardNumber" to mapOf<String, Any?>(
                "kind" to "Variable", 
              "variableName" to "cardNumber"
              ),
    "expiry" to mapOf<String, Any?>(
                "kind" to "Variable", 
              "variableName" to "expiry"
              ),
    "nameOnCard" to mapOf<String, Any?>(
                "kind" to "Variable", 
              "variableName" to "nameOnCard"
              ),
    "saveCard" to mapOf<String, Any?>(
                "kind" to "Variable", 
              "variableName" to "saveCard"
              ),
    "nickname" to mapOf<String, Any?>(
                "kind" to "Variable", 
              "variableName" to "nickname"
              ),
    "version" to mapOf<String, Any?>(
                "kind" to "Variable", 
              "variableName" to "version"
              ),
    "consentType" to mapOf<String, Any?>(
                "kind" to "Variable", 
              "variableName" to "consentType"
              ),
    "cvv" to mapOf<String, Any?>(
                "kind" to "Variable", 
              "variableName" to "cvv"
              )
            ), false, null)
          )

      /**
       * Reads the root field and fails with a NullPointerException if the server returned null for
       * it, for example when the mutation errored.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
            createDortarixForNewCardOrder = reader.readObject(RESPONSE_FIELDS[0]) { CreateDortarixForNewCardOrder.invoke(it) }!!
          )
    }
  }

  /**
   * Holds the payload's concrete __typename together with the fragment data read from the same
   * JSON object.
   */
  data class Payload(
    val __typename: String,
    val fragments: Fragments
  ) {
    /**
     * The fragment's fields are written into the same writer after __typename, so they appear flat
     * inside payload rather than in a nested object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }

    data class Fragments(
      val fragmentDortarixForNewCardOrderPayload: FragmentDortarixForNewCardOrderPayload
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(fragmentDortarixForNewCardOrderPayload.marshaller())
          }

      companion object {
        /**
         * A fragment entry is keyed on __typename, so the reader can decide from the type name
         * whether to apply the fragment.
         */
        private val RESPONSE_FIELDS = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
            )

        // The fragment is read from the same object as the enclosing payload.
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
              fragmentDortarixForNewCardOrderPayload = reader.readFragment(RESPONSE_FIELDS[0]) { FragmentDortarixForNewCardOrderPayload.invoke(it) }!!
            )
      }
    }

    companion object {
      /**
       * Index 0 is the entry read by invoke and written by marshaller.
       */
      private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Fragments.invoke receives this same reader instead of a child reader, which is why the
       * fragment's fields are taken from the payload object itself.
       */
      operator fun invoke(reader: ResponseReader): Payload = Payload(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments.invoke(reader)
          )
    }
  }

  companion object {
    /**
     * The identifier the server uses in persisted-query mode. It must correspond to
     * QUERY_DOCUMENT, so any edit to the document text needs a matching identifier.
     */
    const val OPERATION_ID: String = "7dad1436375c949d8f82c2ce8a242cf1799323dcd9bb2aecfa77618dce5417bd"
    /**
     * The document is minified once, when the companion is initialised. Variables marked with !
     * map to plain constructor parameters, and the unmarked ones map to Input parameters. The
     * fragment definition is appended after the mutation, because the payload selection spreads it
     * by name.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation CreateDortarixForNewCardOrder(\$orderNumber: String!, \$amount: Float!, \$checksum: String!, \$base64Request: String!, \$accountKey: String!, \$merchantKey: String!, \$postPaymentUrl: PaymentCallbackInput!, \$customer: Customer!, \$cardNumber: String!, \$expiry: CardExpiryInput!, \$nameOnCard: String!, \$saveCard: Boolean, \$nickname: String, \$version: ValidationVersion, \$consentType: ConsentType, \$cvv: String!) {\n"+
          "  createDortarixForNewCardOrder(orderNumber: \$orderNumber, amount: \$amount, checksum: \$checksum, base64Request: \$base64Request, accountKey: \$accountKey, merchantKey: \$merchantKey, postPaymentUrl: \$postPaymentUrl, customer: \$customer, cardNumber: \$cardNumber, expiry: \$expiry, nameOnCard: \$nameOnCard, saveCard: \$saveCard, nickname: \$nickname, version: \$version, consentType: \$consentType, cvv: \$cvv) {\n"+
          "    __typename\n"+
          "    requestId\n"+
          "    service\n"+
          "    payload {\n"+
          "      __typename\n"+
          "      ...FragmentDortarixForNewCardOrderPayload\n"+
          "    }\n"+
          "    transactionRefNumber\n"+
          "  }\n"+
          "}\n"+
          "fragment FragmentDortarixForNewCardOrderPayload on DortarixForNewCardOrderPayload {\n"+
          "  __typename\n"+
          "  action\n"+
          "  orderId\n"+
          "  clientAuthToken\n"+
          "  tokenize\n"+
          "  authType\n"+
          "  saveToLocker\n"+
          "}"
        )
    /**
     * Returns the name sent alongside the document. It must equal the operation name declared in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CreateDortarixForNewCardOrder"
    }
  }
}
