/*
 * Describes one GraphQL mutation that sends order, amount, checksum, key, callback, customer and
 * bank-account inputs and decodes the server's reply into typed objects. The constructor values
 * are exposed through the variables object in two ways: as a plain map and as a marshaller that
 * writes each value, with the three input objects delegating to their own marshallers. Request
 * bodies are built by the Apollo request composer from this operation. The Apollo response parser
 * calls responseFieldMapper, which builds Data, then CreateUPIPluginOrder, then Payload, each
 * reading fields by position in its own RESPONSE_FIELDS array.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.BankAccountDetails
import com.alralin.graphql.type.CustomType
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as QueryDocuments
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.ScalarTypeAdapters as onAddQueueItem
import o.onMediaButtonEvent
import o.onPlayFromMediaId
import o.onPlayFromUri
import o.onPrepareFromMediaId
import com.apollographql.apollo.api.OperationName as setRatingType
import o.setRegistrationCallback
import com.apollographql.apollo.api.Response as setSessionActivity
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class CreateUPIPluginOrderMutation(
  val orderNumber: String,
  val amount: Double,
  val checksum: String,
  val base64Request: String,
  val accountKey: String,
  val merchantKey: String,
  val postPaymentUrl: PaymentCallbackInput,
  val customer: Customer,
  val bankAccountDetails: BankAccountDetails
) : Mutation<CreateUPIPluginOrderMutation.Data, CreateUPIPluginOrderMutation.Data, setRegistrationCallback.Instrument> {
  @Transient
  private val variables: setRegistrationCallback.Instrument = object : setRegistrationCallback.Instrument() {
    override fun valueMap(): Map<String, Any?> {
      // The map holds the nested input objects themselves, not their marshalled form, and its keys
      // are the variable names declared in QUERY_DOCUMENT.
      val result = mutableMapOf<String, Any>()
      result["orderNumber"] = orderNumber
      result["amount"] = amount
      result["checksum"] = checksum
      result["base64Request"] = base64Request
      result["accountKey"] = accountKey
      result["merchantKey"] = merchantKey
      result["postPaymentUrl"] = postPaymentUrl
      result["customer"] = customer
      result["bankAccountDetails"] = bankAccountDetails
      return result
    }

    override fun marshaller(): onMediaButtonEvent {
      return onMediaButtonEvent {
        writer ->
        writer.valueOf("orderNumber", orderNumber)
        // amount is the only Double argument and goes through writer.Instrument rather than
        // valueOf, matching its Float! declaration in the query.
        writer.Instrument("amount", amount)
        writer.valueOf("checksum", checksum)
        writer.valueOf("base64Request", base64Request)
        writer.valueOf("accountKey", accountKey)
        writer.valueOf("merchantKey", merchantKey)
        // Each input object is written by passing its own marshaller, so its field layout is
        // defined by its own type rather than here.
        writer.valueOf("postPaymentUrl", postPaymentUrl.marshaller())
        writer.valueOf("customer", customer.marshaller())
        writer.valueOf("bankAccountDetails", bankAccountDetails.marshaller())
      }
    }
  }

  /**
   * The document is minified once in the companion object, so every call returns the same string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the data unchanged because Data serves as both the response data type and the wrapped
   * type in the Mutation type parameters.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): setRegistrationCallback.Instrument = variables

  override fun name(): setRatingType = OPERATION_NAME

  /**
   * Each call builds a fresh Data from the reader that the parser passes in; no state is kept
   * between calls.
   */
  override fun responseFieldMapper(): onPlayFromMediaId<Data> = onPlayFromMediaId {
    reader ->
    Data.invoke(reader)
  }

  /**
   * Every other parse overload ends here: ByteString input is first written into a new okio
   * Buffer, and overloads without adapters use onAddQueueItem.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): setSessionActivity<Data> =
      parse(source, onAddQueueItem.DEFAULT)

  override fun parse(byteString: ByteString): setSessionActivity<Data> =
      parse(byteString, onAddQueueItem.DEFAULT)

  /**
   * The default body turns autoPersistQueries off and withQueryDocument on, so the full query text
   * is included with the variables.
   */
  override fun composeRequestBody(): ByteString = RequestComposer.compose(this, false, true,
      onAddQueueItem.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: onAddQueueItem): ByteString = RequestComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  override fun composeRequestBody(scalarTypeAdapters: onAddQueueItem): ByteString =
      RequestComposer.compose(
          this,
          false,
          true,
          scalarTypeAdapters
      )

  data class Data(
    val createUPIPluginOrder: CreateUPIPluginOrder
  ) : setRegistrationCallback._2 {
    override fun marshaller(): onPlayFromUri {
      return onPlayFromUri {
        writer ->
        writer.valueOf(RESPONSE_FIELDS[0], createUPIPluginOrder.marshaller())
      }
    }

    companion object {
      /**
       * A single required object field whose arguments map binds each argument to the variable of
       * the same name with kind "Variable", so the server takes every value from the variables
       * sent with the request.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("createUPIPluginOrder",
          "createUPIPluginOrder", mapOf<String, Any>("orderNumber" to mapOf<String, Any>(
              "kind" to "Variable"
              , "variableName" to "orderNumber"), "amount" to mapOf<String, Any>("kind" to
          "Variable"
          , "variableName" to "amount"), "checksum" to mapOf<String, Any>("kind" to "Variable"
          , "variableName" to "checksum"), "base64Request" to mapOf<String, Any>("kind" to
          "Variable"
          , "variableName" to "base64Request"), "accountKey" to mapOf<String, Any>("kind" to
          "Variable"
          , "variableName" to "accountKey"), "merchantKey" to mapOf<String, Any>("kind" to
          "Variable"
          , "variableName" to "merchantKey"), "postPaymentUrl" to mapOf<String, Any>("kind" to
          "Variable"
          , "variableName" to "postPaymentUrl"), "customer" to mapOf<String, Any>("kind" to
          "Variable"
          , "variableName" to "customer"), "bankAccountDetails" to mapOf<String, Any>("kind" to
          "Variable"
          , "variableName" to "bankAccountDetails")), false, null))

      /**
       * The !! throws a NullPointerException when the reader returns null for the required
       * createUPIPluginOrder object, so a reply without it fails instead of yielding an empty
       * Data.
       */
      operator fun invoke(reader: onPrepareFromMediaId): Data {
        return Data(
            // Reads the nested object field through the given block
            createUPIPluginOrder = reader.`$values`<CreateUPIPluginOrder>(RESPONSE_FIELDS[0]) {
                reader ->
              CreateUPIPluginOrder.invoke(reader)
            }!!
        )
      }
    }
  }

  data class CreateUPIPluginOrder(
    val __typename: String,
    val requestId: String,
    val service: String,
    val payload: Payload,
    val transactionRefNumber: String
  ) {
    /**
     * Fields are written in RESPONSE_FIELDS order; index 3, payload, goes through Payload's nested
     * marshaller while the other four are strings.
     */
    fun marshaller(): onPlayFromUri {
      return onPlayFromUri {
        writer ->
        writer.`$values`(RESPONSE_FIELDS[0], __typename)
        writer.`$values`(RESPONSE_FIELDS[1], requestId)
        writer.`$values`(RESPONSE_FIELDS[2], service)
        writer.valueOf(RESPONSE_FIELDS[3], payload.marshaller())
        writer.`$values`(RESPONSE_FIELDS[4], transactionRefNumber)
      }
    }

    companion object {
      /**
       * The array order is the contract: invoke and marshaller address fields by index 0 to 4, so
       * adding or moving a field means shifting the indexes in both.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("requestId", "requestId", null, false,
          null), ResponseField.forString("service", "service", null, false, null),
          ResponseField.forObject("payload", "payload", null, false, null),
          ResponseField.forString("transactionRefNumber", "transactionRefNumber", null, false,
          null))

      /**
       * Every string read is forced with !!, so a missing or null field throws rather than
       * producing a partial object.
       */
      operator fun invoke(reader: onPrepareFromMediaId): CreateUPIPluginOrder {
        return CreateUPIPluginOrder(
            __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!,
            requestId = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!,
            service = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2])!!,
            payload = reader.`$values`<Payload>(RESPONSE_FIELDS[3]) {
                reader ->
              Payload.invoke(reader)
            }!!,
            transactionRefNumber = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[4])!!
        )
      }
    }
  }

  /**
   * The property protected_ carries the response key "protected", read and written at
   * RESPONSE_FIELDS index 2.
   */
  data class Payload(
    val __typename: String,
    val signaturePayload: String,
    val protected_: String,
    val signature: String,
    val action: String,
    val accountRefId: String,
    val udfParameters: Any?
  ) {
    fun marshaller(): onPlayFromUri {
      return onPlayFromUri {
        writer ->
        writer.`$values`(RESPONSE_FIELDS[0], __typename)
        writer.`$values`(RESPONSE_FIELDS[1], signaturePayload)
        writer.`$values`(RESPONSE_FIELDS[2], protected_)
        writer.`$values`(RESPONSE_FIELDS[3], signature)
        writer.`$values`(RESPONSE_FIELDS[4], action)
        writer.`$values`(RESPONSE_FIELDS[5], accountRefId)
        // udfParameters goes through the custom-type writer. The cast holds because index 6 is
        // created by forCustomType, and the value may be null.
        writer.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, udfParameters)
      }
    }

    companion object {
      /**
       * Only the last entry is nullable (true) and typed as CustomType.JSONOBJECT, so its value
       * passes through the scalar type adapters while the six string fields are required.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("signaturePayload", "signaturePayload",
          null, false, null), ResponseField.forString("protected", "protected", null, false,
          null), ResponseField.forString("signature", "signature", null, false, null),
          ResponseField.forString("action", "action", null, false, null),
          ResponseField.forString("accountRefId", "accountRefId", null, false, null),
          ResponseField.forCustomType("udfParameters", "udfParameters", null, true,
          CustomType.JSONOBJECT, null))

      /**
       * The six strings are forced with !! as in CreateUPIPluginOrder, but udfParameters is left
       * unforced, so a missing or null value comes through as null.
       */
      operator fun invoke(reader: onPrepareFromMediaId): Payload {
        return Payload(
            __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!,
            signaturePayload = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!,
            protected_ = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2])!!,
            signature = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[3])!!,
            action = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[4])!!,
            accountRefId = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[5])!!,
            // Optional custom scalar, may be null
            udfParameters = reader.valueOf<Any>(RESPONSE_FIELDS[6] as
                ResponseField.CustomTypeField)
        )
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned unchanged by operationId().
     */
    const val OPERATION_ID: String = "7a9154c1461242e7e6cb293f5b88801013fc789b63bf11b38afd5609bad79901"

    /**
     * Variable names and types declared here are the keys used by valueMap and the marshaller, and
     * the selection sets list the same fields as the RESPONSE_FIELDS arrays of
     * CreateUPIPluginOrder and Payload.
     */
    val QUERY_DOCUMENT: String = QueryDocuments.minify("mutation CreateUPIPluginOrder(\$orderNumber: String!, \$amount: Float!, \$checksum: String!, \$base64Request: String!, \$accountKey: String!, \$merchantKey: String!, \$postPaymentUrl: PaymentCallbackInput!, \$customer: Customer!, \$bankAccountDetails: BankAccountDetails!) {\n"
        + "  createUPIPluginOrder(orderNumber: \$orderNumber, amount: \$amount, checksum: \$checksum, base64Request: \$base64Request, accountKey: \$accountKey, merchantKey: \$merchantKey, postPaymentUrl: \$postPaymentUrl, customer: \$customer, bankAccountDetails: \$bankAccountDetails) {\n"
        + "    __typename\n"
        + "    requestId\n"
        + "    service\n"
        + "    payload {\n"
        + "      __typename\n"
        + "      signaturePayload\n"
        + "      protected\n"
        + "      signature\n"
        + "      action\n"
        + "      accountRefId\n"
        + "      udfParameters\n"
        + "    }\n"
        + "    transactionRefNumber\n"
        + "  }\n"
        + "}")

    /**
     * The name returned here is the same as the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: setRatingType = object : setRatingType {
      override fun name(): String = "CreateUPIPluginOrder"
    }
  }
}
