/*
 * Defines a GraphQL subscription that watches one match's leaderboard, keyed by the matchId
 * supplied at construction. The client takes the query text, operation id and name from the
 * companion constants, and the variables object writes matchId into the request. Requests are
 * built by OperationRequestBodyComposer. Incoming payloads go through
 * SimpleOperationResponseParser, which calls responseFieldMapper. That mapper builds Data from the
 * response reader, and Data in turn builds a LeaderBoard holding a type name and an event id. Each
 * parse overload without adapters passes ScalarTypeAdapters.DEFAULT, and the ByteString overloads
 * wrap their bytes in a Buffer.
 */
package com.app.dream11.core.service.graphql.bayonet

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as QueryFormatter
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class OnLeaderBoardEventSubscription(
	val matchId: String
) : Subscription<OnLeaderBoardEventSubscription.Data, OnLeaderBoardEventSubscription.Data,
	Operation.Variables> {

	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun name(): OperationName = OPERATION_NAME

	override fun variables(): Operation.Variables = variables

	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		override fun valueMap(): Map<String, Any?> {
			val result = mutableMapOf<String, Any?>()
			result["matchId"] = matchId
			return result
		}

		override fun marshaller(): InputFieldMarshaller {
			// The key written here must match the $matchId variable in QUERY_DOCUMENT, which
			// declares it as a non-null String.
			return InputFieldMarshaller { writer ->
				writer.writeString("matchId", this@OnLeaderBoardEventSubscription.matchId)
			}
		}
	}

	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return ResponseFieldMapper { reader -> Data.invoke(reader) }
	}

	/**
	 * Data is both the raw and the wrapped type parameter, so the value passes through unchanged.
	 */
	override fun wrapData(data: Data?): Data? = data

	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		ResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * The bytes are copied into a Buffer so that this overload shares the BufferedSource parsing
	 * path.
	 */
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		val buffer = Buffer().write(byteString)
		return parse(buffer, scalarTypeAdapters)
	}

	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
		ScalarTypeAdapters.DEFAULT)

	/**
	 * Passing false and true means automatic persisted queries are off and the full query text is
	 * always included in the body.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
		ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString =
		OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
			scalarTypeAdapters)

	data class Data(
		val leaderBoard: LeaderBoard?
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeObject(RESPONSE_FIELDS[0], leaderBoard?.marshaller())
			}
		}

		companion object {
			/**
			 * The leaderBoard argument is bound to the matchId variable rather than a literal
			 * value, and the field is marked nullable.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject("leaderBoard", "leaderBoard",
					mapOf("matchId" to mapOf("kind" to "Variable", "variableName" to "matchId")),
					true,
					null)
			)

			/**
			 * When the response holds no leaderBoard object, the nested block is not run and
			 * leaderBoard stays null.
			 */
			operator fun invoke(reader: ResponseReader): Data {
				return Data(
					leaderBoard = reader.readObject(RESPONSE_FIELDS[0]) { reader0 ->
						LeaderBoard.invoke(reader0)
					}
				)
			}

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
				Data.invoke(reader)
			}
		}
	}

	data class LeaderBoard(
		val __typename: String = "LeaderBoardEventId",
		val eventId: String
	) {
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeString(RESPONSE_FIELDS[1], eventId)
			}
		}

		companion object {
			/**
			 * Both the marshaller and invoke use this array by index, so 0 is __typename and 1 is
			 * eventId. Both fields are declared non-null.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("eventId", "eventId", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): LeaderBoard {
				return LeaderBoard(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					eventId = reader.readString(RESPONSE_FIELDS[1])!!
				)
			}

			fun Mapper(): ResponseFieldMapper<LeaderBoard> = ResponseFieldMapper { reader ->
				LeaderBoard.invoke(reader)
			}
		}
	}

	companion object {
		const val OPERATION_ID: String =
			"d9e0f86d89bc4306304391eeeacde187adca95d169dbf4c81213be083e2335b8"

		/**
		 * trimMargin strips the leading "|" from each line. The minified text is built once, when
		 * the companion object is initialized.
		 */
		val QUERY_DOCUMENT: String = QueryFormatter.minify(
			"""
   |subscription onLeaderBoardEvent(${'$'}matchId: String!) {
   |  leaderBoard(matchId: ${'$'}matchId) {
   |    __typename
   |    eventId
   |  }
   |}
   """.trimMargin()
		)

		val OPERATION_NAME: OperationName = object : OperationName {
			// This value matches the operation name written in QUERY_DOCUMENT.
			override fun name(): String = "onLeaderBoardEvent"
		}
	}
}
