/*
 * Defines one GraphQL query for the Apollo runtime that fetches the net-banking banks available
 * for a merchant, account and customer. The query instance holds the variables. Its variables
 * object turns them into a map and writes them through an InputFieldWriter, leaving out optional
 * inputs that are absent. Request bodies are built by the Apollo composer from this instance.
 * Responses go through the simple parser, which calls responseFieldMapper to build Data, and Data
 * builds each NetbankingBank and its Artwork from their RESPONSE_FIELDS tables. The marshallers
 * walk the same tables in the same index order to write objects back out.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.BankType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The four plain String parameters are always sent. bankType and base64Request default to
 * Input.absent() and are sent only when defined, so an Input that is defined with a null value is
 * still sent, as null.
 */
data class GetNetBakingBanksQuery(val merchantKey: String, val accountKey: String, val customerId: String, val bankType: Input<BankType> = Input.absent(), val checksum: String, val base64Request: Input<String> = Input.absent()) : Query<GetNetBakingBanksQuery.Data, GetNetBakingBanksQuery.Data, Operation.Variables> {
	
	/**
	 * The variables object is not a constructor parameter, so the data class's equals, hashCode
	 * and copy ignore it; copy() builds a fresh one that reads the new values.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// Builds a new map on each call. For example, with bankType absent and base64Request
		// defined, the map holds five keys and has no bankType entry.
		override fun valueMap(): Map<String, Any?> {
			val begin:MutableMap<String, Any?> = mutableMapOf()
			begin["merchantKey"] = merchantKey
			begin["accountKey"] = accountKey
			begin["customerId"] = customerId
			if (bankType.defined) {
			begin["bankType"] = bankType.value
			}
			begin["checksum"] = checksum
			if (base64Request.defined) {
			begin["base64Request"] = base64Request.value
			}
			return begin
		}
		
		// Uses the same inclusion rule as valueMap, so the map and the written variables never
		// disagree about which optional inputs exist.
		override fun marshaller(): InputFieldMarshaller {
			return object : InputFieldMarshaller {
				override fun marshal(writer: InputFieldWriter) {
					writer.writeString("merchantKey", merchantKey)
					writer.writeString("accountKey", accountKey)
					writer.writeString("customerId", customerId)
					if (bankType.defined) {
					// The enum goes out as its rawValue string; a defined but null bankType writes
					// null.
					writer.writeString("bankType", bankType.value?.rawValue)
				}
					writer.writeString("checksum", checksum)
					if (base64Request.defined) {
					writer.writeString("base64Request", base64Request.value)
				}
				}
			}
		}
	}
	
	override fun operationId(): String {
		return OPERATION_ID
	}
	
	override fun queryDocument(): String {
		return QUERY_DOCUMENT
	}
	
	override fun variables(): Operation.Variables {
		return variables
	}
	
	override fun name(): OperationName {
		return OPERATION_NAME
	}
	
	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return object : ResponseFieldMapper<Data> {
			override fun map(responseReader: ResponseReader): Data {
				return Data.invoke(responseReader)
			}
		}
	}
	
	/**
	 * Every parse overload ends here. The ByteString forms wrap their bytes in a Buffer, and the
	 * forms without adapters use ScalarTypeAdapters.DEFAULT.
	 */
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		return ResponseParser.parse(source, this, scalarTypeAdapters)
	}
	
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		return parse(Buffer().write(byteString), scalarTypeAdapters)
	}
	
	override fun parse(source: BufferedSource): Response<Data> {
		return parse(source, ScalarTypeAdapters.DEFAULT)
	}
	
	override fun parse(byteString: ByteString): Response<Data> {
		return parse(byteString, ScalarTypeAdapters.DEFAULT)
	}
	
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		// false and true mean no automatic persisted query and the full query document included,
		// the same as the no-argument overload below.
		return RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
	}
	
	override fun composeRequestBody(): ByteString {
		return RequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
	}
	
	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		return RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	}
	
	/**
	 * Data is already the wrapped type, so it passes through unchanged.
	 */
	override fun wrapData(data: Data?): Data? {
		return data
	}
	
	/**
	 * Root of the response: one required list whose items are never null.
	 */
	data class Data(
		val netbankingBanks: List<NetbankingBank>) : Operation.Data {
		
		override fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
				override fun marshal(writer: ResponseWriter) {
					// The null check satisfies the lambda's nullable parameter; each bank writes
					// itself through its own marshaller.
					writer.writeList(RESPONSE_FIELDS[0], netbankingBanks) { value, listItemWriter ->
						if (value != null) {
							for (item in value) {
							listItemWriter.writeObject(item.marshaller())
						}
						}
					}
				}
				
			}
		}
		
		companion object {
			/**
			 * Each argument points to a variable by name, so the runtime fills it in from the
			 * variables. version is a fixed V2 literal, matching the query document.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forList("netbankingBanks", "netbankingBanks", mapOf<String, Any>("merchantKey" to mapOf<String, Any>("kind" to "Variable", "variableName" to "merchantKey"), "accountKey" to mapOf<String, Any>("kind" to "Variable", "variableName" to "accountKey"), "customerId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "customerId"), "checksum" to mapOf<String, Any>("kind" to "Variable", "variableName" to "checksum"), "base64Request" to mapOf<String, Any>("kind" to "Variable", "variableName" to "base64Request"), "bankType" to mapOf<String, Any>("kind" to "Variable", "variableName" to "bankType"), "version" to "V2"), false, null))
			operator fun invoke(reader: ResponseReader): Data {
				// Both !! operators throw NullPointerException if the list or any element comes
				// back null; no partial list is returned.
				return Data(reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
					listItemReader.readObject { reader -> NetbankingBank.invoke(reader) }
				}!!.map { it!! })
			}
			
		}
		
	}
	
	/**
	 * The nullability of each property matches the optional flag in RESPONSE_FIELDS: the first
	 * four are required and the last four may be null.
	 */
	data class NetbankingBank(
		val __typename: String,
		val name: String,
		val code: String,
		val bankType: BankType,
		val artwork: Artwork?,
		val errorMessage: String?,
		val isAvailable: Boolean?,
		val promotionText: String?) {
		
		fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
				override fun marshal(writer: ResponseWriter) {
					// Each write uses the index of its field, so both arrays must keep the same
					// order as the constructor.
					writer.writeString(RESPONSE_FIELDS[0], __typename)
					writer.writeString(RESPONSE_FIELDS[1], name)
					writer.writeString(RESPONSE_FIELDS[2], code)
					writer.writeString(RESPONSE_FIELDS[3], bankType.rawValue)
					writer.writeObject(RESPONSE_FIELDS[4], artwork?.marshaller())
					writer.writeString(RESPONSE_FIELDS[5], errorMessage)
					writer.writeBoolean(RESPONSE_FIELDS[6], isAvailable)
					writer.writeString(RESPONSE_FIELDS[7], promotionText)
				}
				
			}
		}
		
		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("name", "name", null, false, null),
				ResponseField.forString("code", "code", null, false, null),
				ResponseField.forEnum("bankType", "bankType", null, false, null),
				ResponseField.forObject("artwork", "artwork", null, true, null),
				ResponseField.forString("errorMessage", "errorMessage", null, true, null),
				ResponseField.forBoolean("isAvailable", "isAvailable", null, true, null),
				ResponseField.forString("promotionText", "promotionText", null, true, null))
			operator fun invoke(reader: ResponseReader): NetbankingBank {
				// Reads indexes 0 to 7 in constructor order. A missing required field throws at
				// its !!. bankType is passed as its raw string to BankType.safeValueOf. Artwork is
				// parsed only when the response has an object for it.
				return NetbankingBank(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!, reader.readString(RESPONSE_FIELDS[2])!!, BankType.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!), reader.readObject(RESPONSE_FIELDS[4]) { reader -> Artwork.invoke(reader) }, reader.readString(RESPONSE_FIELDS[5]), reader.readBoolean(RESPONSE_FIELDS[6]), reader.readString(RESPONSE_FIELDS[7]))
			}
			
		}
		
	}
	
	/**
	 * Nested image object; both of its fields are required.
	 */
	data class Artwork(
		val __typename: String,
		val src: String) {
		
		fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
				override fun marshal(writer: ResponseWriter) {
					writer.writeString(RESPONSE_FIELDS[0], __typename)
					writer.writeString(RESPONSE_FIELDS[1], src)
				}
				
			}
		}
		
		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("src", "src", null, false, null))
			operator fun invoke(reader: ResponseReader): Artwork {
				// A missing __typename or src throws instead of producing an Artwork.
				return Artwork(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!)
			}
			
		}
		
	}
	
	companion object {
		/**
		 * Returned by operationId() for the composer to use in requests.
		 */
		const val OPERATION_ID: String = "2472eb1c14573e7e58d4e9f1379bf99b1572755fa02bcffa5e15d0dc7cf0efea"
		
		/**
		 * Minified once, when the companion object loads. Each dollar sign is escaped so that
		 * Kotlin does not treat it as string interpolation. bankType and base64Request have no !,
		 * matching their Input parameters.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query getNetBakingBanks(\$"
			+ "merchantKey: String!, \$"
			+ "accountKey: String!, \$"
			+ "customerId: String!, \$"
			+ "bankType: BankType, \$"
			+ "checksum: String!, \$"
			+ "base64Request: String"
			+ ") {\n"
			+ "  netbankingBanks(merchantKey: \$merchantKey, accountKey: \$accountKey, customerId: \$customerId, checksum: \$checksum, base64Request: \$base64Request, bankType: \$bankType, version: V2) {\n"
			+ "    __typename\n"
			+ "    name\n"
			+ "    code\n"
			+ "    bankType\n"
			+ "    artwork {\n"
			+ "      __typename\n"
			+ "      src\n"
			+ "    }\n"
			+ "    errorMessage\n"
			+ "    isAvailable\n"
			+ "    promotionText\n"
			+ "  }\n"
			+ "}")
		
		/**
		 * The name returned here must stay equal to the operation name written in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String {
				return "getNetBakingBanks"
			}
		}
		
	}
	
}
