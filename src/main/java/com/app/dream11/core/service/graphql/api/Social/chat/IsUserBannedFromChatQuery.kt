/*
 * Defines a GraphQL query that takes one integer user id and reads back a chat-ban record with a
 * type name, a boolean status and an optional mute end date. The outer class supplies the query
 * text, operation id, name and variables, and it turns those into request bodies or parses
 * response bytes through the Apollo helpers. Parsing flows through the response mapper into the
 * nested Data factory, which in turn builds the ban record from its own field table. Marshallers
 * run the same path in reverse and write each value at the index it was read from.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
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

/**
 * The userId property is the only input; since this is a data class, two queries with the same id
 * compare equal.
 */
data class IsUserBannedFromChatQuery(
  val userId: Int
): Query<IsUserBannedFromChatQuery.Data, IsUserBannedFromChatQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped result type, so the value is passed through unchanged,
   * null included.
   */
  override fun wrapData(data: IsUserBannedFromChatQuery.Data?): IsUserBannedFromChatQuery.Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Mapping is delegated to Data.invoke, so field reading for the whole response is defined in the
   * companion objects below.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<IsUserBannedFromChatQuery.Data> =
      ResponseFieldMapper { Data(it) }

  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<IsUserBannedFromChatQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into an okio Buffer so that byte input reuses the BufferedSource parser.
   */
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<IsUserBannedFromChatQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(
    source: BufferedSource): Response<IsUserBannedFromChatQuery.Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(
    byteString: ByteString): Response<IsUserBannedFromChatQuery.Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)


  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * The document is always included and automatic persisted queries are off; the no-argument
   * overload below does the same with the default scalar adapters.
   */
  override fun composeRequestBody(
    scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  data class Data(
    val isUserBannedFromChat: IsUserBannedFromChat
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // The nested record writes its own fields, under the single entry of this class's field
      // table.
      it.writeObject(RESPONSE_FIELDS[0], isUserBannedFromChat.marshaller())
    }

    companion object {
      /**
       * The argument map binds the field's userId argument to the operation variable named userId
       * rather than to a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("isUserBannedFromChat", "isUserBannedFromChat",
            mapOf<String, Any>(
      "userId" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "userId"
      )
    ),
            false, null)
      )
      operator fun invoke(reader: ResponseReader): IsUserBannedFromChatQuery.Data {
        return Data(
          isUserBannedFromChat = reader.readObject<IsUserBannedFromChat>(RESPONSE_FIELDS[0]) {
            IsUserBannedFromChat(reader = it)
          }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<IsUserBannedFromChatQuery.Data> {
        return ResponseFieldMapper<IsUserBannedFromChatQuery.Data> {
          invoke(it)
        }
      }
    }
  }

  data class IsUserBannedFromChat(
    val __typename: String = "Response",
    val status: Boolean,
    val muteEndDate: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeBoolean(RESPONSE_FIELDS[1], status)
      it.writeString(RESPONSE_FIELDS[2], muteEndDate)
    }

    companion object {
      /**
       * The marshaller and invoke both index this array by position, so the order here must match
       * theirs: 0 is typename, 1 is status and 2 is muteEndDate.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("status", "status", null, false, null),
        ResponseField.forString("muteEndDate", "muteEndDate", null, true, null)
      )
      operator fun invoke(reader: ResponseReader): IsUserBannedFromChatQuery.IsUserBannedFromChat {
        // Only muteEndDate is read as nullable; a response missing typename or status throws at
        // the non-null assertion.
        return IsUserBannedFromChat(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          status = reader.readBoolean(RESPONSE_FIELDS[1])!!,
          muteEndDate = reader.readString(RESPONSE_FIELDS[2])
        )
      }

      fun Mapper(): ResponseFieldMapper<IsUserBannedFromChatQuery.IsUserBannedFromChat> {
        return ResponseFieldMapper<IsUserBannedFromChatQuery.IsUserBannedFromChat> {
          invoke(it)
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "4eb760967ebe31a56029c8bf296d51488e560c7990da2e800cb86481eabf9626"

    /**
     * The dollar signs are written as template escapes because this is a raw string; trimMargin
     * strips the bar prefixes before minification.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
          |query IsUserBannedFromChat(${'$'}userId: Int!) {
          |  isUserBannedFromChat(userId: ${'$'}userId) {
          |    __typename
          |    status
          |    muteEndDate
          |  }
          |}
        """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "IsUserBannedFromChat"
    }
  }

  /**
   * Both valueMap and the marshaller publish the value under the key userId, which must match the
   * variable name declared in the query text.
   */
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      this["userId"] = this@IsUserBannedFromChatQuery.userId
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeInt("userId", userId)
    }
  }
}
