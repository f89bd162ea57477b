/*
 * Defines a GraphQL query that sends a channel URL and a user id and reads back one nullable
 * getUserStatus object: success and status flags, plus an optional inviter id and team name. The
 * query's variables object provides those two values both as a map and through a typed marshaller,
 * and composeRequestBody packs them with the query text into the request. On the way back, every
 * parse overload ends in SimpleOperationResponseParser, which calls responseFieldMapper to build
 * Data, and Data in turn builds GetUserStatus. Each nested class keeps a RESPONSE_FIELDS array
 * that both its reader and its marshaller index by position, so entries and indices must stay
 * aligned.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import kotlin.jvm.Transient
import okio.BufferedSource
import okio.ByteString

data class GetUserStatusQuery(
  val channelUrl: String,
  val userId: Int
) : Query<GetUserStatusQuery.Data, GetUserStatusQuery.Data, Operation.Variables> {

  /**
   * Built once per instance from the constructor values; the JVM transient flag keeps this
   * anonymous object out of Java serialization of the query.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A new map is built on every call, keyed by the same names as the $channelUrl and $userId
    // variables declared in QUERY_DOCUMENT.
    override fun valueMap(): kotlin.collections.Map<kotlin.String, kotlin.Any?> {
      val result = mutableMapOf<kotlin.String, kotlin.Any?>()
      result["channelUrl"] = channelUrl
      result["userId"] = userId
      return result
    }

    // Writes the same two variables with typed writers; the keys must match the variable names in
    // the query document or the arguments of getUserStatus cannot bind to them.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("channelUrl", channelUrl)
        writer.writeInt("userId", userId)
      }
    }
  }

  override fun operationId(): kotlin.String = OPERATION_ID

  override fun queryDocument(): kotlin.String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parsed Data and the wrapped result are the same type here, so the value passes through
   * unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The parser calls this mapper to turn the root of the response into Data, which starts the Data
   * to GetUserStatus reading chain.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer and hands off to the BufferedSource overload, so
   * byte strings and streams share one parsing path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passing false and true means automatic persisted queries are off and the full query text is
   * sent, rather than relying on OPERATION_ID alone.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): okio.ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): okio.ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: kotlin.Boolean,
    withQueryDocument: kotlin.Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): okio.ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  data class Data(
    val getUserStatus: GetUserStatus?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], getUserStatus?.marshaller())
      }
    }

    companion object {
      /**
       * The field is marked nullable, and its two arguments are variable references resolved by
       * name from valueMap at request time.
       */
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
          ResponseField.forObject("getUserStatus", "getUserStatus", mapOf<kotlin.String,
              kotlin.Any?>("channelUrl" to mapOf("kind" to "Variable", "variableName" to
              "channelUrl"), "userId" to mapOf("kind" to "Variable", "variableName" to "userId")),
          true, null)
      )

      /**
       * If the response holds null for getUserStatus, readObject skips the lambda and Data gets a
       * null getUserStatus without building a GetUserStatus.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          getUserStatus = reader.readObject<GetUserStatus>(RESPONSE_FIELDS[0]) { reader ->
            GetUserStatus(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
      }
    }
  }

  /**
   * The __typename default applies only when the class is built in code; parsing always passes the
   * value read from the response.
   */
  data class GetUserStatus(
    val __typename: kotlin.String = "getUserResponse",
    val success: kotlin.Boolean,
    val status: kotlin.Boolean,
    val inviterId: kotlin.Int?,
    val teamName: kotlin.String?
  ) {
    /**
     * Each write uses the RESPONSE_FIELDS entry at the same index that invoke reads, so reordering
     * one side without the other would pair values with the wrong fields.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], success)
        writer.writeBoolean(RESPONSE_FIELDS[2], status)
        writer.writeInt(RESPONSE_FIELDS[3], inviterId)
        writer.writeString(RESPONSE_FIELDS[4], teamName)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("success", "success", null, false, null),
          ResponseField.forBoolean("status", "status", null, false, null),
          ResponseField.forInt("inviterId", "inviterId", null, true, null),
          ResponseField.forString("teamName", "teamName", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): GetUserStatus {
        // __typename, success and status are declared non-null in RESPONSE_FIELDS, so a null here
        // fails with a NullPointerException, while inviterId and teamName may stay null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val success = reader.readBoolean(RESPONSE_FIELDS[1])!!
        val status = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val inviterId = reader.readInt(RESPONSE_FIELDS[3])
        val teamName = reader.readString(RESPONSE_FIELDS[4])
        return GetUserStatus(
          __typename = __typename,
          success = success,
          status = status,
          inviterId = inviterId,
          teamName = teamName
        )
      }

      fun Mapper(): ResponseFieldMapper<GetUserStatus> = object :
          ResponseFieldMapper<GetUserStatus> {
        override fun map(responseReader: ResponseReader): GetUserStatus =
            invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId(), available to the request composer when persisted
     * queries are used.
     */
    const val OPERATION_ID: kotlin.String =
        "5c301efcce3c73b7e781b0392ebfe3048f7c297dea9f9c297f4095bee5d2b3b6"

    /**
     * Minified once when the companion is initialized; ${'$'} puts a literal dollar sign into the
     * raw string so the GraphQL variable syntax survives Kotlin templating.
     */
    val QUERY_DOCUMENT: kotlin.String = QueryDocumentMinifier.minify("""
    |query GetUserStatusQuery(${'$'}channelUrl: String!, ${'$'}userId: Int!) {
    |  getUserStatus(channelUrl: ${'$'}channelUrl, userId: ${'$'}userId) {
    |    __typename
    |    success
    |    status
    |    inviterId
    |    teamName
    |  }
    |}
    """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): kotlin.String = "GetUserStatusQuery"
    }
  }
}
