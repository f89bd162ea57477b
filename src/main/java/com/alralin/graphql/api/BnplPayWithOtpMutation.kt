/*
 * Declares the bnplPayWithOtp GraphQL mutation as an Apollo Mutation whose eight constructor
 * values are sent as its variables. variables() exposes those values both as a name-to-value map
 * and as a marshaller that writes them field by field. The composeRequestBody overloads pass this
 * operation to OperationRequestBodyComposer to get the request bytes. The parse overloads all end
 * in SimpleOperationResponseParser, which builds the typed result through responseFieldMapper. The
 * result is Data, then BnplPayWithOtp, then an optional PaymentResult, and each level reads and
 * writes its fields by position in its own RESPONSE_FIELDS array.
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
 * Every constructor value is a non-null input, matching the String!, Customer! and BNPL!
 * declarations in QUERY_DOCUMENT. Only these eight values take part in the data class's equals,
 * hashCode and copy.
 */
data class BnplPayWithOtpMutation(
	val merchantKey: String,
	val accountKey: String,
	val customer: Customer,
	val bnplName: BNPL,
	val txnRefNo: String,
	val otp: String,
	val base64Request: String,
	val checksum: String
) : Mutation<BnplPayWithOtpMutation.Data, BnplPayWithOtpMutation.Data, setRegistrationCallback.Instrument> {
	/**
	 * Returns the fixed OPERATION_ID constant, not a value computed from the query text at run
	 * time.
	 */
	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	/**
	 * Data serves as both the raw and the wrapped result type of the mutation, so the parsed
	 * object is passed on unchanged.
	 */
	override fun wrapData(data: Data?): Data? = data

	override fun name(): setRatingType = OPERATION_NAME

	@Transient
	private val variables: setRegistrationCallback.Instrument = object : setRegistrationCallback.Instrument() {
		override fun valueMap(): Map<String, Any?> = mapOf(
			"merchantKey" to merchantKey,
			"accountKey" to accountKey,
			"customer" to customer,
			"bnplName" to bnplName,
			"txnRefNo" to txnRefNo,
			"otp" to otp,
			"base64Request" to base64Request,
			"checksum" to checksum
		)

		// Writes the same eight names that valueMap uses. These names must match the variable
		// names in QUERY_DOCUMENT and the variableName entries in Data.RESPONSE_FIELDS.
		override fun marshaller(): onMediaButtonEvent = onMediaButtonEvent { writer: onPlay ->
			writer.valueOf("merchantKey", merchantKey)
			writer.valueOf("accountKey", accountKey)
			// The two non-string inputs are written in a different form. The customer input object
			// goes in through its own marshaller, and the BNPL value goes in as its rawValue
			// rather than as the object itself.
			writer.valueOf("customer", customer.marshaller())
			writer.valueOf("bnplName", bnplName.rawValue)
			writer.valueOf("txnRefNo", txnRefNo)
			writer.valueOf("otp", otp)
			writer.valueOf("base64Request", base64Request)
			writer.valueOf("checksum", checksum)
		}
	}

	/**
	 * Returns the single instance created with this object, so repeated calls share it.
	 */
	override fun variables(): setRegistrationCallback.Instrument = variables

	/**
	 * SimpleOperationResponseParser uses this mapper to turn the response data into Data through
	 * the companion invoke operator.
	 */
	override fun responseFieldMapper(): onPlayFromMediaId<Data> = onPlayFromMediaId { reader: onPrepareFromMediaId ->
		Data(reader)
	}

	/**
	 * This overload is the one that does the parsing, and the other three parse overloads all lead
	 * to it.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> =
		onRemoveQueueItem.parse(source, this, scalarTypeAdapters)

	/**
	 * Copies the bytes into a new okio Buffer so they can be read as a BufferedSource. For
	 * example, parse(bytes) becomes parse(bytes, DEFAULT), then parse(Buffer, DEFAULT), and
	 * finally reaches this parser.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> =
		parse(Buffer().write(byteString), scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(source: BufferedSource): setSessionActivity<Data> =
		parse(source, onAddQueueItem.DEFAULT)

	/**
	 * Uses the default scalar adapters, which are enough because every response field here is a
	 * built-in String, Int or Double.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString): setSessionActivity<Data> =
		parse(byteString, onAddQueueItem.DEFAULT)

	/**
	 * Both short overloads pass autoPersistQueries as false and withQueryDocument as true, so the
	 * request carries the full query text.
	 */
	override fun composeRequestBody(scalarTypeAdapters: onAddQueueItem): ByteString =
		onFastForward.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString =
		onFastForward.compose(this, false, true, onAddQueueItem.DEFAULT)

	/**
	 * Lets the caller choose the persisted-query flags, which are otherwise fixed to false and
	 * true.
	 */
	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: onAddQueueItem
	): ByteString = onFastForward.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	/**
	 * Data class represents GraphQL response object
	 */
	data class Data(val bnplPayWithOtp: BnplPayWithOtp) : setRegistrationCallback._2 {

		// Writes the single top-level field back out under RESPONSE_FIELDS[0] by means of the
		// nested object's own marshaller.
		override fun marshaller(): onPlayFromUri = onPlayFromUri { writer: onPrepare ->
			writer.valueOf(RESPONSE_FIELDS[0], this.bnplPayWithOtp.marshaller())
		}

		companion object {
			/**
			 * Each argument is a Variable reference, so the server resolves it from the mutation
			 * variables by name. Renaming a variable therefore means changing it here, in
			 * QUERY_DOCUMENT and in both variable writers.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject(
					"bnplPayWithOtp", "bnplPayWithOtp",
					mapOf<String, Any>(
						"merchantKey" to mapOf<String, Any>("kind" to "Variable", "variableName" to "merchantKey"),
						"accountKey" to mapOf<String, Any>("kind" to "Variable", "variableName" to "accountKey"),
						"customer" to mapOf<String, Any>("kind" to "Variable", "variableName" to "customer"),
						"bnplName" to mapOf<String, Any>("kind" to "Variable", "variableName" to "bnplName"),
						"checksum" to mapOf<String, Any>("kind" to "Variable", "variableName" to "checksum"),
						"base64Request" to mapOf<String, Any>("kind" to "Variable", "variableName" to "base64Request"),
						"txnRefNo" to mapOf<String, Any>("kind" to "Variable", "variableName" to "txnRefNo"),
						"otp" to mapOf<String, Any>("kind" to "Variable", "variableName" to "otp")
					), false, null
				)
			)

			/**
			 * The !! makes a null or missing bnplPayWithOtp object throw a NullPointerException
			 * instead of yielding Data.
			 */
			operator fun invoke(reader: onPrepareFromMediaId): Data = Data(
				bnplPayWithOtp = reader.`$values`<BnplPayWithOtp>(RESPONSE_FIELDS[0]) { reader ->
					BnplPayWithOtp(reader)
				}!!
			)
		}
	}

	/**
	 * Data class represents GraphQL subtype object
	 */
	data class BnplPayWithOtp(
		val __typename: String,
		val paymentResult: PaymentResult?
	) {
		/**
		 * Writes fields in RESPONSE_FIELDS order. When paymentResult is absent, null is written in
		 * its place.
		 */
		fun marshaller(): onPlayFromUri = onPlayFromUri { writer: onPrepare ->
			writer.`$values`(RESPONSE_FIELDS[0], this.__typename)
			writer.valueOf(RESPONSE_FIELDS[1], this.paymentResult?.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forObject("paymentResult", "paymentResult", null, true, null)
			)

			/**
			 * __typename is declared non-null, so its absence throws. paymentResult is declared
			 * nullable, so a missing value simply stays null.
			 */
			operator fun invoke(reader: onPrepareFromMediaId): BnplPayWithOtp = BnplPayWithOtp(
				__typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!,
				paymentResult = reader.`$values`<PaymentResult>(RESPONSE_FIELDS[1]) { reader ->
					PaymentResult(reader)
				}
			)
		}
	}

	/**
	 * Data class represents GraphQL subtype object
	 */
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
		 * Each writer call is chosen by the field's type. For example, index 1 (status) and index
		 * 6 (subStatus) are Int fields, and index 4 (amount) is a Double field.
		 */
		fun marshaller(): onPlayFromUri = onPlayFromUri { writer: onPrepare ->
			writer.`$values`(RESPONSE_FIELDS[0], this.__typename)
			writer.invoke(RESPONSE_FIELDS[1], this.status)
			writer.`$values`(RESPONSE_FIELDS[2], this.statusName)
			writer.`$values`(RESPONSE_FIELDS[3], this.orderId)
			writer.Instrument(RESPONSE_FIELDS[4], this.amount)
			writer.`$values`(RESPONSE_FIELDS[5], this.transactionId)
			writer.invoke(RESPONSE_FIELDS[6], this.subStatus)
			writer.`$values`(RESPONSE_FIELDS[7], this.subStatusName)
			writer.`$values`(RESPONSE_FIELDS[8], this.paymentMode)
			writer.`$values`(RESPONSE_FIELDS[9], this.currency)
		}

		companion object {
			/**
			 * The order here must match both invoke and marshaller, since both index this array by
			 * position. Inserting a field means shifting every later index in both places.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("status", "status", null, true, null),
				ResponseField.forString("statusName", "statusName", null, true, null),
				ResponseField.forString("orderId", "orderId", null, true, null),
				ResponseField.forDouble("amount", "amount", null, true, null),
				ResponseField.forString("transactionId", "transactionId", null, true, null),
				ResponseField.forInt("subStatus", "subStatus", null, true, null),
				ResponseField.forString("subStatusName", "subStatusName", null, true, null),
				ResponseField.forString("paymentMode", "paymentMode", null, true, null),
				ResponseField.forString("currency", "currency", null, true, null)
			)

			/**
			 * Apart from __typename, every field is nullable in RESPONSE_FIELDS and is read
			 * without !!, so the server may leave any of them out.
			 */
			operator fun invoke(reader: onPrepareFromMediaId): PaymentResult = PaymentResult(
				__typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!,
				status = reader.Instrument(RESPONSE_FIELDS[1]),
				statusName = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2]),
				orderId = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[3]),
				amount = reader.valueOf(RESPONSE_FIELDS[4]),
				transactionId = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[5]),
				subStatus = reader.Instrument(RESPONSE_FIELDS[6]),
				subStatusName = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[7]),
				paymentMode = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[8]),
				currency = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[9])
			)
		}
	}

	companion object {
		/**
		 * A constant identifier for this operation that operationId() returns and that is passed
		 * to the request composer along with this operation.
		 */
		const val OPERATION_ID: String =
			"c9f86b07f997ebc6c2088eef01df181b0726fcc7f5db263495e846ef1b8200db"

		/**
		 * The margin-trimmed text is minified once, when the companion object is initialized. The
		 * ${'$'} escapes put literal dollar signs into the variable names.
		 */
		private val QUERY_DOCUMENT: String = onCustomAction.minify(
			"""
              |mutation bnplPayWithOtp(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}bnplName: BNPL!, ${'$'}txnRefNo: String!, ${'$'}otp: String!, ${'$'}base64Request: String!, ${'$'}checksum: String!) {
              |  bnplPayWithOtp(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, bnplName: ${'$'}bnplName, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, txnRefNo: ${'$'}txnRefNo, otp: ${'$'}otp) {
              |    __typename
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
		 * Returns the name bnplPayWithOtp, the same name the mutation has in QUERY_DOCUMENT.
		 */
		private val OPERATION_NAME: setRatingType = object : setRatingType {
			override fun name(): String = "bnplPayWithOtp"
		}
	}
}
