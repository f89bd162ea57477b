/*
 * Defines an Apollo GraphQL query that fetches the user's sport affinity entries and, only when
 * the boolean variable is set, the user's GHUserType. The single boolean is sent as a variable
 * through the variables object when RequestComposer builds the request body. The response is
 * parsed by ResponseParser, which calls Data.Mapper, and Data.invoke then reads each nested object
 * through its own companion invoke. Each marshaller reverses that path, writing fields in the same
 * order as its RESPONSE_FIELDS array so that reading and writing line up.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.GHUserType
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as ObjectMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as QueryStrings
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class UserAffinityQuery(
	val shouldCallUserType: Boolean
) : Query<UserAffinityQuery.Data, UserAffinityQuery.Data, Operation.Variables> {
	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun name(): OperationName = OPERATION_NAME

	/**
	 * The raw and wrapped data types are both Data, so the parsed data is passed through
	 * unchanged.
	 */
	override fun wrapData(`data`: Data?): Data? = data

	override fun variables(): Operation.Variables = variables

	override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
			Response<Data> = ResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * Wraps the bytes in an okio Buffer so the BufferedSource overload does the actual parsing.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
			Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> = parse(source,
			ScalarTypeAdapters.DEFAULT)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
			ScalarTypeAdapters.DEFAULT)

	/**
	 * Passing false and true means the full query document is sent rather than relying on an
	 * automatic persisted-query hash alone.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
			RequestComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString = RequestComposer.compose(this, false, true,
			ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString = RequestComposer.compose(this, autoPersistQueries, withQueryDocument,
			scalarTypeAdapters)

	@Transient private val variables: Operation.Variables = object : Operation.Variables() {
		override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
			put("shouldCallUserType", shouldCallUserType)
		}

		override fun marshaller(): InputFieldMarshaller {
			return object : InputFieldMarshaller {
				@Throws(IOException::class)
				override fun marshal(writer: InputFieldWriter) {
					writer.writeBoolean("shouldCallUserType", shouldCallUserType)
				}
			}
		}
	}

	data class Data(
		val getUserAffinity: List<GetUserAffinity>,
		val getGHUserType: GetGHUserType?
	) : Operation.Data {
		override fun marshaller(): ObjectMarshaller = ObjectMarshaller {
			writer ->
				writer.writeList(RESPONSE_FIELDS[0], getUserAffinity) { value, listItemWriter ->
					value?.forEach { listItemWriter.writeObject(it.marshaller()) }
				}
				writer.writeObject(RESPONSE_FIELDS[1], getGHUserType?.marshaller())
		}

		companion object {
			/**
			 * Indexes 0 and 1 are read by invoke and written by marshaller, so reordering this
			 * array breaks both. The second argument of booleanCondition is the inverted flag, and
			 * false here means the condition is not inverted.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forList("getUserAffinity", "getUserAffinity", null, false, null),
				// only requested when the shouldCallUserType variable is true
				ResponseField.forObject("getGHUserType", "getGHUserType", null, true,
						listOf(ResponseField.Condition.booleanCondition("shouldCallUserType", false)))
			)

			fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
				override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
			}

			operator fun invoke(reader: ResponseReader): Data {
				return Data(
						getUserAffinity = reader.readList<GetUserAffinity>(RESPONSE_FIELDS[0]) {
					it.readObject<GetUserAffinity>{
						reader ->
							GetUserAffinity.invoke(reader)
					}
				}!!.map { it!! },
						getGHUserType = reader.readObject<GetGHUserType>(RESPONSE_FIELDS[1]) {
							GetGHUserType.invoke(it)
				}
				)
			}
		}
	}

	data class GetUserAffinity(
		val __typename: String = "SportInfo",
		val sportId: Int,
		val siteId: Int
	) {
		fun marshaller(): ObjectMarshaller = ObjectMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeInt(RESPONSE_FIELDS[1], sportId)
				writer.writeInt(RESPONSE_FIELDS[2], siteId)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("sportId", "sportId", null, false, null),
				ResponseField.forInt("siteId", "siteId", null, false, null)
			)

			fun Mapper(): ResponseFieldMapper<GetUserAffinity> = object : ResponseFieldMapper<GetUserAffinity> {
				override fun map(responseReader: ResponseReader): GetUserAffinity = invoke(responseReader)
			}

			/**
			 * Every field is required, so any missing value ends in NullPointerException through
			 * !!.
			 */
			operator fun invoke(reader: ResponseReader): GetUserAffinity {
				return GetUserAffinity(
						__typename = reader.readString(RESPONSE_FIELDS[0])!!,
						sportId = reader.readInt(RESPONSE_FIELDS[1])!!,
						siteId = reader.readInt(RESPONSE_FIELDS[2])!!
				)
			}
		}
	}

	data class GetGHUserType(
		val __typename: String = "GHUserTypeResponse",
		val ghUserType: GHUserType
	) {
		fun marshaller(): ObjectMarshaller = ObjectMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				// The enum is written as its raw string, the same form that invoke reads back.
				writer.writeString(RESPONSE_FIELDS[1], ghUserType.rawValue)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forEnum("ghUserType", "ghUserType", null, false, null)
			)

			fun Mapper(): ResponseFieldMapper<GetGHUserType> = object : ResponseFieldMapper<GetGHUserType> {
				override fun map(responseReader: ResponseReader): GetGHUserType = invoke(responseReader)
			}

			operator fun invoke(reader: ResponseReader): GetGHUserType {
				return GetGHUserType(
						__typename = reader.readString(RESPONSE_FIELDS[0])!!,
						ghUserType = GHUserType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
				)
			}
		}
	}

	companion object {
		const val OPERATION_ID: String =
				"d444b9cba9c8ede57813bdf019b518da18a55f016560d13b8a8ae23153ea9b7a"

		/**
		 * In the raw string, ${'$'} yields a literal $ so that GraphQL variable syntax survives.
		 * trimMargin strips the | prefixes, and minify then compacts whitespace before the
		 * document is sent.
		 */
		val QUERY_DOCUMENT: String = QueryStrings.minify(""" 
 |query UserAffinityQuery(${'$'}shouldCallUserType: Boolean!) {
 |  getUserAffinity {
 |    __typename
 |    sportId
 |    siteId
 |  }
 |  getGHUserType @include(if: ${'$'}shouldCallUserType) {
 |    __typename
 |    ghUserType
 |  }
 |}
 """.trimMargin())

		/**
		 * The returned name matches the operation name declared in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "UserAffinityQuery"
		}
	}
}
