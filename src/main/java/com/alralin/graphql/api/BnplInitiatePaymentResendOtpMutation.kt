/*
 * Defines a GraphQL mutation for the Apollo client that asks the server to resend a one-time
 * password for a BNPL payment and reads back a status flag and the remaining attempt count. The
 * constructor properties become the operation's variables, which are exposed both as a map and
 * through a marshaller that writes them into the request body. composeRequestBody joins those
 * variables with the minified query document. On the way back, the parse overloads hand the JSON
 * to Apollo's SimpleOperationResponseParser, which uses responseFieldMapper to build Data and its
 * nested BnplInitiatePaymentResendOtp from the RESPONSE_FIELDS tables.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import java.io.IOException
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
import com.apollographql.apollo.api.OperationName as setRatingType
import o.setRegistrationCallback
import com.apollographql.apollo.api.Response as setSessionActivity
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Every constructor property is required, matching the non-null variable types in QUERY_DOCUMENT,
 * so a missing value cannot reach the request.
 */
data class BnplInitiatePaymentResendOtpMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val bnplName: BNPL,
  val txnRefNo: String,
  val base64Request: String,
  val checksum: String
) : Mutation<BnplInitiatePaymentResendOtpMutation.Data, BnplInitiatePaymentResendOtpMutation.Data,
    setRegistrationCallback.Instrument> {
  /**
   * The GraphQL document of this mutation.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  @Transient
  private val variables: setRegistrationCallback.Instrument = object : setRegistrationCallback.Instrument() {
    // The map holds customer and bnplName as objects, while the marshaller below writes their
    // serialized forms.
    override fun valueMap(): Map<String, Any> = mapOf(
        "merchantKey" to merchantKey,
        "accountKey" to accountKey,
        "customer" to customer,
        "bnplName" to bnplName,
        "txnRefNo" to txnRefNo,
        "base64Request" to base64Request,
        "checksum" to checksum
    )

    override fun marshaller(): onMediaButtonEvent = object : onMediaButtonEvent {
      override fun marshal(writer: onPlay) {
        writer.valueOf("merchantKey", merchantKey)
        writer.valueOf("accountKey", accountKey)
        // customer is written through its own marshaller as a nested input object, and bnplName as
        // its rawValue string instead of the enum constant.
        writer.valueOf("customer", customer.marshaller())
        writer.valueOf("bnplName", bnplName.rawValue)
        writer.valueOf("txnRefNo", txnRefNo)
        writer.valueOf("base64Request", base64Request)
        writer.valueOf("checksum", checksum)
      }
    }
  }

  override fun variables(): setRegistrationCallback.Instrument = variables

  /**
   * Name that identifies this operation.
   */
  override fun name(): setRatingType = OPERATION_NAME

  /**
   * The response parser calls this mapper, which sends the reader to Data's companion invoke.
   */
  override fun responseFieldMapper(): onPlayFromMediaId<Data> = object : onPlayFromMediaId<Data> {
    override fun map(responseReader: onPrepareFromMediaId): Data = Data(responseReader)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> =
      onRemoveQueueItem.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into an okio Buffer so that parsing goes through the BufferedSource
   * overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * With no adapters given, this overload and the ByteString one below use
   * ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): setSessionActivity<Data> =
      parse(source, onAddQueueItem.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): setSessionActivity<Data> =
      parse(byteString, onAddQueueItem.DEFAULT)

  /**
   * Going by the parameter names of the three-argument overload, these defaults turn off query
   * persistence and send the full query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: onAddQueueItem): ByteString =
      onFastForward.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      onFastForward.compose(this, false, true, onAddQueueItem.DEFAULT)

  override fun composeRequestBody(
    persistQuery: Boolean,
    sendQueryDocument: Boolean,
    scalarTypeAdapters: onAddQueueItem
  ): ByteString = onFastForward.compose(this, persistQuery, sendQueryDocument, scalarTypeAdapters)

  /**
   * Returns operation id that uniquely identifies the query.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the response data type and the wrapped type, so it is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val bnplInitiatePaymentResendOtp: BnplInitiatePaymentResendOtp
  ) : setRegistrationCallback._2 {
    override fun marshaller(): onPlayFromUri = object : onPlayFromUri {
      override fun marshal(writer: onPrepare) {
        writer.valueOf(RESPONSE_FIELDS[0], bnplInitiatePaymentResendOtp.marshaller())
      }
    }

    companion object {
      /**
       * Each argument is a Variable reference resolved by name from variables(), so its order here
       * follows the query document rather than the constructor.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("bnplInitiatePaymentResendOtp", "bnplInitiatePaymentResendOtp",
              mapOf<String, Any>(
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
              "txnRefNo" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "txnRefNo"
              ))
          ,
              false, null)
      )

      /**
       * The !! throws a NullPointerException if the nested object is missing, since the field is
       * declared non-null.
       */
      operator fun invoke(reader: onPrepareFromMediaId): Data = Data(
          bnplInitiatePaymentResendOtp = reader.`$values`<BnplInitiatePaymentResendOtp>(
              RESPONSE_FIELDS[0])
          { reader ->
            BnplInitiatePaymentResendOtp(reader)
          }!!
      )
    }
  }

  /**
   * __typename, status and attemptsRemaining are the three fields selected in QUERY_DOCUMENT, and
   * each is declared non-null.
   */
  data class BnplInitiatePaymentResendOtp(
    val __typename: String,
    val status: Boolean,
    val attemptsRemaining: Int
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order, so the indexes here must stay in step with that
     * array.
     */
    fun marshaller(): onPlayFromUri = object : onPlayFromUri {
      override fun marshal(writer: onPrepare) {
        writer.`$values`(RESPONSE_FIELDS[0], __typename)
        writer.`$values`(RESPONSE_FIELDS[1], status)
        writer.invoke(RESPONSE_FIELDS[2], attemptsRemaining)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("status", "status", null, false, null),
          ResponseField.forInt("attemptsRemaining", "attemptsRemaining", null, false, null)
      )

      /**
       * Reads the three fields by index, and each !! fails fast when the server leaves out a
       * non-null field.
       */
      operator fun invoke(reader: onPrepareFromMediaId): BnplInitiatePaymentResendOtp =
          BnplInitiatePaymentResendOtp(
          reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!,
          reader.`$values`(RESPONSE_FIELDS[1])!!,
          reader.Instrument(RESPONSE_FIELDS[2])!!
      )
    }
  }

  companion object {
    /**
     * This fixed identifier is returned by operationId() and stays the same for every instance.
     */
    const val OPERATION_ID: String =
        "3be43db11e0f463f73372e0e2e6e15fe80206669bdb35cc8873b4bb07782cfe4"

    /**
     * The document is minified once when the companion is first loaded; each parameter is escaped
     * as \$ so that Kotlin keeps a literal dollar sign rather than treating it as a string
     * template.
     */
    val QUERY_DOCUMENT: String = onCustomAction.minify(
        "mutation bnplInitiatePaymentResendOtp(\$merchantKey: String!, \$accountKey: String!, " +
        "\$customer: Customer!, \$bnplName: BNPL!, \$txnRefNo: String!, \$base64Request: " +
        "String!, \$checksum: String!) {\n  bnplInitiatePaymentResendOtp(merchantKey: " +
        "\$merchantKey, accountKey: \$accountKey, customer: \$customer, bnplName: \$bnplName, " +
        "checksum: \$checksum, base64Request: \$base64Request, txnRefNo: \$txnRefNo) {\n    " +
        "__typename\n    status\n    attemptsRemaining\n  }\n}"
    )

    /**
     * Human-readable name of this operation.
     */
    val OPERATION_NAME: setRatingType = object : setRatingType {
      // This name has to match the operation name written in QUERY_DOCUMENT.
      override fun name(): String = "bnplInitiatePaymentResendOtp"
    }
  }
}
