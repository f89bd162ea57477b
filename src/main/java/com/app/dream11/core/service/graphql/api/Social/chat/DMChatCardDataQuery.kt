package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import com.apollographql.apollo.api.ScalarTypeAdapters as CustomScalarAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as QueryText
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class DMChatCardDataQuery(
  val userId: Int
) : Query<DMChatCardDataQuery.Data, DMChatCardDataQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["userId"] = userId
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeInt("userId", userId)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  @Throws(IOException::class)
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: CustomScalarAdapters
  ): Response<Data> = ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are written into a new Buffer and then parsed the same way as a stream.
   */
  @Throws(IOException::class)
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: CustomScalarAdapters
  ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, CustomScalarAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, CustomScalarAdapters.DEFAULT)

  /**
   * The false and true map to autoPersistQueries and withQueryDocument. This body therefore always
   * carries the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: CustomScalarAdapters): ByteString =
      RequestComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      RequestComposer.compose(this, false, true, CustomScalarAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: CustomScalarAdapters
  ): ByteString = RequestComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val user: User
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], user.marshaller())
    }

    companion object {
      /**
       * The id argument names the variable userId, so its value is looked up by that key in
       * valueMap(). The two names must stay identical.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("user", "user", mapOf(
          "id" to mapOf(
            "kind" to "Variable",
            "variableName" to "userId"
          )
        ), false, null)
      )

      /**
       * The user field is declared non-null, so the !! makes parsing throw if the response has no
       * user. A Data object therefore never holds a missing user.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          user = reader.readObject<User>(RESPONSE_FIELDS[0]) { reader ->
            User.invoke(reader)
          }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The "Opponent" default applies only when a User is built directly, because invoke always
   * passes the value it read.
   */
  data class User(
    val __typename: String = "Opponent",
    val teamName: String?,
    val headToHeadScore: HeadToHeadScore?
  ) {
    /**
     * Each write uses the RESPONSE_FIELDS entry with the same index. Reordering that array without
     * updating these indices writes values under the wrong field names.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], teamName)
      it.writeObject(RESPONSE_FIELDS[2], headToHeadScore?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("teamName", "teamName", null, true, null),
        ResponseField.forObject("headToHeadScore", "headToHeadScore", null, true, null)
      )

      /**
       * A missing __typename throws here. teamName and headToHeadScore stay null when absent,
       * which matches their optional flags in RESPONSE_FIELDS.
       */
      operator fun invoke(reader: ResponseReader): User {
        return User(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          teamName = reader.readString(RESPONSE_FIELDS[1]),
          headToHeadScore = reader.readObject<HeadToHeadScore>(RESPONSE_FIELDS[2]) { reader ->
            HeadToHeadScore.invoke(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class HeadToHeadScore(
    val __typename: String = "HeadToHeadScore",
    val opponent: Int,
    val self: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], opponent)
      it.writeInt(RESPONSE_FIELDS[2], self)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("opponent", "opponent", null, false, null),
        ResponseField.forInt("self", "self", null, false, null)
      )

      /**
       * Both scores are required, so the !! throws if either one is null.
       */
      operator fun invoke(reader: ResponseReader): HeadToHeadScore {
        return HeadToHeadScore(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          opponent = reader.readInt(RESPONSE_FIELDS[1])!!.toInt(),
          self = reader.readInt(RESPONSE_FIELDS[2])!!.toInt()
        )
      }

      fun Mapper(): ResponseFieldMapper<HeadToHeadScore> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "1fe1b5f833b3127db0fb4e408c85afcd9c21b2be0ad921989e21e77f7225058c"

    /**
     * Nothing here derives OPERATION_ID from this text, so editing the query leaves the ID
     * unchanged.
     */
    val QUERY_DOCUMENT: String = QueryText.minify(
        """
        query DMChatCardDataQuery(${'$'}userId: Int!) {
          user(id: ${'$'}userId) {
            __typename
            teamName
            headToHeadScore {
              __typename
              opponent
              self
            }
          }
        }
        """.trimIndent()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DMChatCardDataQuery"
    }
  }
}
