/*
 * Defines a GraphQL mutation that accepts a message request for a chat channel on behalf of a
 * user, using the Apollo runtime. The constructor values become the operation variables, which
 * `composeRequestBody` sends along with the minified query document. A server reply is parsed by
 * `SimpleOperationResponseParser`, which calls `responseFieldMapper` to build `Data` from a
 * `ResponseReader`. The result is a single nullable Boolean.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

data class AcceptMessageRequestMutation(
  val channelUrl: String,
  val guid: String
) : Mutation<AcceptMessageRequestMutation.Data, AcceptMessageRequestMutation.Data, Operation.Variables> {

  /**
   * Kept out of Java serialization and built from the constructor properties. `valueMap` and
   * `marshaller` must expose the same two keys.
   */
  @Transient
  private val variables: Operation.Variables =
      object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mapOf(
            "channelUrl" to channelUrl,
            "guid" to guid
        )

        // The key names must match `$channelUrl` and `$guid` in QUERY_DOCUMENT, or the server sees
        // unset required variables.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
          writer.writeString("channelUrl", channelUrl)
          writer.writeString("guid", guid)
        }
      }

  /**
   * Returns the same literal as OPERATION_ID, so a change to one must be made to the other.
   */
  override fun operationId(): String =
        "3b9b6893592d5553ef87d34c0f0960dbfe178e084570a2f789675518198f8638"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Delegates to `Data.invoke`, which is the same path `Data.Mapper` uses.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio `Buffer` and reuses the stream overload. The overloads that take no
   * adapters fall back to `ScalarTypeAdapters.DEFAULT`.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Defaults are autoPersistQueries false and withQueryDocument true, so the full query text is
   * always included in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)
  
    override fun composeRequestBody(
        autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    

  /**
   * Identity, because the wrapped and raw data types are both `Data`.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val acceptMessageRequestV2: Boolean?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeBoolean(RESPONSE_FIELDS[0], acceptMessageRequestV2)
    }

    companion object {
      /**
       * The argument map feeds variable `guid` into the server argument `userGuid`. The `true`
       * marks the field as nullable, and `null` means there are no conditions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forBoolean("acceptMessageRequestV2", "acceptMessageRequestV2", mapOf<String, Any>(
            "channelUrl" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "channelUrl"
            ),
            "userGuid" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "guid"
            )
            ), true, null)
      )

      /**
       * Reads only the first field. A null or absent value from the server yields `Data(null)`
       * rather than an error.
       */
      operator fun invoke(reader: ResponseReader): Data  {
        val acceptMessageRequestV2 = reader.readBoolean(RESPONSE_FIELDS[0])

        return Data(acceptMessageRequestV2)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * `trimMargin` strips the `|` prefixes before minifying, and `${'$'}` produces a literal
     * dollar sign for each GraphQL variable.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation AcceptMessageRequest(${'$'}channelUrl:String!, ${'$'}guid:String!) {
        |  acceptMessageRequestV2(channelUrl: ${'$'}channelUrl, userGuid: ${'$'}guid)
        |}
        """.trimMargin()
    )

    /**
     * Must equal the operation name `AcceptMessageRequest` declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AcceptMessageRequest"
    }

    const val OPERATION_ID: String =
          "3b9b6893592d5553ef87d34c0f0960dbfe178e084570a2f789675518198f8638"
  }
}
