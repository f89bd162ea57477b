/*
 * Defines the GraphQL query fetchWalletList for the Apollo runtime: five string values become the
 * query variables, and the walletList response is read into nested Kotlin data classes. Parsing
 * runs from the parse overloads into onRemoveQueueItem.parse, then into responseFieldMapper and
 * Data.invoke, which calls the WalletList, Artwork, Health and Icon readers in turn. Each nested
 * class keeps a private RESPONSE_FIELDS array that its reader and its marshaller both index by
 * position. That array order, the reads, the writes and QUERY_DOCUMENT must stay aligned when a
 * field is added or moved.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as Documents
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as onRemoveQueueItem

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

import kotlin.jvm.Transient

/**
 * The five constructor values are the only inputs to the request, and as a data class its equality
 * and hash code come from them.
 */
data class FetchWalletListQuery(
	val merchantKey: String,
	val accountKey: String,
	val customerId: String,
	val base64Request: String,
	val checksum: String
) : Query<FetchWalletListQuery.Data, FetchWalletListQuery.Data, Operation.Variables> {
	override fun operationId() = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun name(): OperationName = OPERATION_NAME

	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// A new LinkedHashMap is built on every call, and insertion order keeps the keys in the
		// same order as the GraphQL variable declarations.
		override fun valueMap(): Map<String, Any> = LinkedHashMap<String, Any>().apply {
			put("merchantKey", merchantKey)
			put("accountKey", accountKey)
			put("customerId", customerId)
			put("base64Request", base64Request)
			put("checksum", checksum)
		}

		// This writes the same five keys in the same order as valueMap, so adding a variable means
		// changing both places as well as QUERY_DOCUMENT and the walletList field arguments.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
			writer ->
			writer.writeString("merchantKey", merchantKey)
			writer.writeString("accountKey", accountKey)
			writer.writeString("customerId", customerId)
			writer.writeString("base64Request", base64Request)
			writer.writeString("checksum", checksum)
		}
	}

	/**
	 * The raw and wrapped data types of this Query are both Data, so the parsed data is passed
	 * through unchanged.
	 */
	override fun wrapData(data: Data?): Data? = data

	override fun variables(): Operation.Variables = variables

	/**
	 * This is the entry point the response parser uses to turn the root object into Data.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
		Data.invoke(responseReader)
	}

	/**
	 * Every parse overload ends here: onRemoveQueueItem.parse receives this operation so it can
	 * use its field mapper and the given scalar adapters.
	 */
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
			onRemoveQueueItem.parse(source, this, scalarTypeAdapters)

	/**
	 * The bytes are copied into an okio Buffer so the BufferedSource overload can do the work.
	 */
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
			parse(Buffer().write(byteString), scalarTypeAdapters)

	override fun parse(source: BufferedSource): Response<Data> =
			parse(source, ScalarTypeAdapters.DEFAULT)

	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * With autoPersist false and withQueryDocument true, the body carries the full query text
	 * alongside the variables.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
			OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString =
			OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	/**
	 * The caller picks both flags, for example autoPersist true with withQueryDocument false,
	 * where the other overloads fix them at false and true.
	 */
	override fun composeRequestBody(
		autoPersist: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

	/**
	 * walletList is nullable because its field is declared nullable, so a null from the server
	 * yields Data(null) rather than an error.
	 */
	data class Data(
		val walletList: List<WalletList>?
	) : Operation.Data {
		// When walletList is null, the safe-call skips every item write; otherwise each item is
		// written through its own marshaller.
		override fun marshaller(): ResponseFieldMarshaller =
			ResponseFieldMarshaller { writer ->
				writer.writeList(RESPONSE_FIELDS[0], this@Data.walletList) { value, listItemWriter ->
					value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
				}
			}

		companion object {
			/**
			 * Each argument maps to a variable by name through kind Variable, while paymentFlow is
			 * the fixed value "normal", matching paymentFlow: normal in QUERY_DOCUMENT.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forList("walletList",
						"walletList", mapOf(
					"merchantKey" to mapOf(
						"kind" to "Variable",
						"variableName" to "merchantKey"
					),
					"accountKey" to mapOf(
						"kind" to "Variable",
						"variableName" to "accountKey"
					),
					"customerId" to mapOf(
						"kind" to "Variable",
						"variableName" to "customerId"
					),
					"base64Request" to mapOf(
						"kind" to "Variable",
						"variableName" to "base64Request"
					),
					"checksum" to mapOf(
						"kind" to "Variable",
						"variableName" to "checksum"
					),
					"paymentFlow" to "normal"
				), true, null)
			)

			// List items must not be null; a null item fails the read.
			operator fun invoke(reader: ResponseReader): Data = Data(
					reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
				listItemReader.readObject<WalletList> { reader1 ->
					WalletList.invoke(reader1)
				}
			}?.map { it!! })
		}
	}

	/**
	 * Only __typename, name and code are required; the other seven fields may be absent, which
	 * gives ten fields in all.
	 */
	data class WalletList(
		val __typename: String,
		val name: String,
		val code: String,
		val artwork: Artwork?,
		val isLinkable: Boolean?,
		val isRechargeable: Boolean?,
		val errorMessage: String?,
		val isAvailable: Boolean?,
		val promotionText: String?,
		val health: Health?
	) {
		/**
		 * Writes follow RESPONSE_FIELDS index order 0 to 9, and a null artwork or health is
		 * written as a null object instead of calling a marshaller.
		 */
		fun marshaller(): ResponseFieldMarshaller =
			ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], this@WalletList.__typename)
				writer.writeString(RESPONSE_FIELDS[1], this@WalletList.name)
				writer.writeString(RESPONSE_FIELDS[2], this@WalletList.code)
				writer.writeObject(RESPONSE_FIELDS[3], this@WalletList.artwork?.marshaller())
				writer.writeBoolean(RESPONSE_FIELDS[4], this@WalletList.isLinkable)
				writer.writeBoolean(RESPONSE_FIELDS[5], this@WalletList.isRechargeable)
				writer.writeString(RESPONSE_FIELDS[6], this@WalletList.errorMessage)
				writer.writeBoolean(RESPONSE_FIELDS[7], this@WalletList.isAvailable)
				writer.writeString(RESPONSE_FIELDS[8], this@WalletList.promotionText)
				writer.writeObject(RESPONSE_FIELDS[9], this@WalletList.health?.marshaller())
			}

		companion object {
			/**
			 * The false nullable flag on the first three entries matches the non-null properties;
			 * the reader enforces this with !!.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("name", "name", null, false, null),
				ResponseField.forString("code", "code", null, false, null),
				ResponseField.forObject("artwork", "artwork", null, true, null),
				ResponseField.forBoolean("isLinkable", "isLinkable", null, true, null),
				ResponseField.forBoolean("isRechargeable", "isRechargeable", null, true, null),
				ResponseField.forString("errorMessage", "errorMessage", null, true, null),
				ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
				ResponseField.forString("promotionText", "promotionText", null, true, null),
				ResponseField.forObject("health", "health", null, true, null)
			)

			/**
			 * A missing required string makes !! throw NullPointerException and fails the whole
			 * read; nested objects are built only inside the readObject callbacks.
			 */
			operator fun invoke(reader: ResponseReader): WalletList = WalletList(
					reader.readString(RESPONSE_FIELDS[0])!!,
					reader.readString(RESPONSE_FIELDS[1])!!,
					reader.readString(RESPONSE_FIELDS[2])!!,
					reader.readObject<Artwork>(RESPONSE_FIELDS[3]) { reader1 ->
				Artwork.invoke(reader1)
			},
					reader.readBoolean(RESPONSE_FIELDS[4]),
					reader.readBoolean(RESPONSE_FIELDS[5]),
					reader.readString(RESPONSE_FIELDS[6]),
					reader.readBoolean(RESPONSE_FIELDS[7]),
					reader.readString(RESPONSE_FIELDS[8]),
					reader.readObject<Health>(RESPONSE_FIELDS[9]) { reader1 ->
				Health.invoke(reader1)
			})
		}
	}

	/**
	 * Both properties are required strings.
	 */
	data class Artwork(
		val __typename: String,
		val src: String
	) {
		fun marshaller(): ResponseFieldMarshaller =
			ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], this@Artwork.__typename)
				writer.writeString(RESPONSE_FIELDS[1], this@Artwork.src)
			}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("src", "src", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): Artwork = Artwork(
					reader.readString(RESPONSE_FIELDS[0])!!,
					reader.readString(RESPONSE_FIELDS[1])!!
			)
		}
	}

	/**
	 * Only disablePayment and icon may be null; message and both colour strings are required.
	 */
	data class Health(
		val __typename: String,
		val message: String,
		val disablePayment: Boolean?,
		val icon: Icon?,
		val textColor: String,
		val backgroundColor: String
	) {
		fun marshaller(): ResponseFieldMarshaller =
			ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], this@Health.__typename)
				writer.writeString(RESPONSE_FIELDS[1], this@Health.message)
				writer.writeBoolean(RESPONSE_FIELDS[2], this@Health.disablePayment)
				writer.writeObject(RESPONSE_FIELDS[3], this@Health.icon?.marshaller())
				writer.writeString(RESPONSE_FIELDS[4], this@Health.textColor)
				writer.writeString(RESPONSE_FIELDS[5], this@Health.backgroundColor)
			}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("message", "message", null, false, null),
				ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
				ResponseField.forObject("icon", "icon", null, true, null),
				ResponseField.forString("textColor", "textColor", null, false, null),
				ResponseField.forString("backgroundColor", "backgroundColor", null, false, null)
			)

			/**
			 * Argument order follows RESPONSE_FIELDS, so index 3 is read as the Icon object and
			 * indexes 4 and 5 as the colour strings.
			 */
			operator fun invoke(reader: ResponseReader): Health = Health(
					reader.readString(RESPONSE_FIELDS[0])!!,
					reader.readString(RESPONSE_FIELDS[1])!!,
					reader.readBoolean(RESPONSE_FIELDS[2]),
					reader.readObject<Icon>(RESPONSE_FIELDS[3]) { reader1 ->
				Icon.invoke(reader1)
			},
					reader.readString(RESPONSE_FIELDS[4])!!,
					reader.readString(RESPONSE_FIELDS[5])!!
			)
		}
	}

	/**
	 * The shape matches Artwork but is a separate type, so the two are not interchangeable.
	 */
	data class Icon(
		val __typename: String,
		val src: String
	) {
		fun marshaller(): ResponseFieldMarshaller =
			ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], this@Icon.__typename)
				writer.writeString(RESPONSE_FIELDS[1], this@Icon.src)
			}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("src", "src", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): Icon = Icon(
					reader.readString(RESPONSE_FIELDS[0])!!,
					reader.readString(RESPONSE_FIELDS[1])!!
			)
		}
	}

	companion object {
		/**
		 * operationId() returns this value; it is a fixed constant and is not derived from
		 * QUERY_DOCUMENT anywhere in this code.
		 */
		const val OPERATION_ID: String =
				"5336c320be7d5c76d836988813ebce1516327f152c72b0f2cef04af0539ad88f"

		/**
		 * minify runs once, when the companion object is initialized; the backslash before each
		 * dollar sign stops Kotlin string templates so the GraphQL variables stay literal.
		 */
		val QUERY_DOCUMENT: String = Documents.minify("query fetchWalletList(\$merchantKey: String!, \$accountKey: String!, \$customerId: String!, \$base64Request: String!, \$checksum: String!) {\n  walletList(merchantKey: \$merchantKey, accountKey: \$accountKey, customerId: \$customerId, base64Request: \$base64Request, checksum: \$checksum, paymentFlow: normal) {\n    __typename\n    name\n    code\n    artwork {\n      __typename\n      src\n    }\n    isLinkable\n    isRechargeable\n    errorMessage\n    isAvailable\n    promotionText\n    health {\n      __typename\n      message\n      disablePayment\n      icon {\n        __typename\n        src\n      }\n      textColor\n      backgroundColor\n    }\n  }\n}")

		/**
		 * The name returned here matches the operation name fetchWalletList declared in
		 * QUERY_DOCUMENT.
		 */
		private val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "fetchWalletList"
		}
	}
}
