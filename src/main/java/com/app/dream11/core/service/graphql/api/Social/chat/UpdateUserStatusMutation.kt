/*
 * Builds an Apollo GraphQL mutation that sends a channel URL, a status type and an optional second
 * user id to updateUserStatus, and maps the reply into a success flag and message. The variables
 * object supplies both the value map and the marshaller for the request body. composeRequestBody
 * pairs those variables with the minified query document, and each parse overload feeds the
 * response bytes through SimpleOperationResponseParser into Data and UpdateUserStatus. Both nested
 * classes read and write by index into their own RESPONSE_FIELDS arrays, so the array order must
 * match the reader and marshaller.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.StatusType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * secondUserId defaults to Input.absent(), so callers that omit it send no secondUserId variable
 * at all.
 */
data class UpdateUserStatusMutation(
  val channelUrl: String,
  val statusType: StatusType,
  val secondUserId: Input<Int> = Input.absent()
) : Mutation<UpdateUserStatusMutation.Data, UpdateUserStatusMutation.Data, Operation.Variables> {

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["channelUrl"] = channelUrl
            this["statusType"] = statusType
            // An absent input leaves the key out of the map entirely instead of storing null.
            if (secondUserId.defined) {
                this["secondUserId"] = secondUserId.value
            }
        }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            it.writeString("channelUrl", channelUrl)
            // The marshaller writes the enum's rawValue string, while valueMap above keeps the
            // StatusType enum itself.
            it.writeString("statusType", statusType.rawValue)
            // Kept in step with valueMap so both views of the variables carry the same keys.
            if (secondUserId.defined) {
                it.writeInt("secondUserId", secondUserId.value)
            }
        }
  }

  override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.invoke(it)
      }

  @Throws(IOException::class)
  override fun parse(`source`: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, as the BufferedSource overload above does.
   */
  override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * The ByteString is copied into a fresh okio Buffer so it is parsed the same way as a
   * BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString),
      scalarTypeAdapters)

  override fun composeRequestBody() = composeRequestBody(ScalarTypeAdapters.DEFAULT)
  /**
   * The default body always includes the query text and never uses automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Lets the caller choose persisted-query mode and whether the document text is sent.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is returned unchanged; no wrapping is applied.
   */
  override fun wrapData(`data`: Data?): Data? = data

  data class Data(
    val updateUserStatus: UpdateUserStatus?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeObject(RESPONSE_FIELDS[0], updateUserStatus?.marshaller())
        }

    companion object {
      /**
       * Each argument points at an operation variable by name, and the field is declared nullable,
       * so a response may carry no updateUserStatus object.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("updateUserStatus",
          "updateUserStatus", mapOf<String, Any>(
              "channelUrl" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "channelUrl"
              ),
              "statusType" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "statusType"
              ),
              "secondUserId" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "secondUserId"
              )
          ), true, null))

      operator fun invoke(reader: ResponseReader): Data = reader.run {
          // Because the field is nullable, updateUserStatus can come back as null, giving a Data
          // with a null property.
          val updateUserStatus = readObject<UpdateUserStatus>(RESPONSE_FIELDS[0]) { reader ->
                    UpdateUserStatus.invoke(reader)
                  }
          Data(updateUserStatus = updateUserStatus)
        }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
            invoke(it)
          }
    }
  }

  data class UpdateUserStatus(
    val __typename: String = "updateUserResponse",
    val success: Boolean,
    val message: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          it.writeBoolean(RESPONSE_FIELDS[1], success)
          it.writeString(RESPONSE_FIELDS[2], message)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null),
          ResponseField.forBoolean("success", "success", null, false, null), ResponseField.forString("message",
          "message", null, false, null))

      operator fun invoke(reader: ResponseReader): UpdateUserStatus = reader.run {
          // All three fields are declared non-null, and the !! calls throw if the reader returns
          // null for any of them.
          UpdateUserStatus(__typename = readString(RESPONSE_FIELDS[0])!!,
              success = readBoolean(RESPONSE_FIELDS[1])!!, message = readString(RESPONSE_FIELDS[2])!!)}

      fun Mapper(): ResponseFieldMapper<UpdateUserStatus> = ResponseFieldMapper {
            invoke(it)
          }
    }
  }

  companion object {
    /**
     * Returned by operationId() to identify this operation alongside or instead of the query text.
     */
    const val OPERATION_ID: String = "be5379abe978482da0dc8dea973b0c5b253e3f53492f152a046cdca55dadb7b7"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, and trimMargin strips the | prefixes
     * before minify compacts the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation UpdateUserStatusMutation(${'$'}channelUrl: String!, ${'$'}statusType: StatusType!, ${'$'}secondUserId: Int) {
        |  updateUserStatus(channelUrl: ${'$'}channelUrl, statusType: ${'$'}statusType, secondUserId: ${'$'}secondUserId) {
        |    __typename
        |    success
        |    message
        |  }
        |}
        """.trimMargin())

    /**
     * Returns the same string as the mutation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
          override fun name(): String = "UpdateUserStatusMutation"
        }
  }
}
