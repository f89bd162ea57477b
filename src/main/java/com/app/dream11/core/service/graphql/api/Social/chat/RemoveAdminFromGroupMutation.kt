/*
 * Defines a GraphQL mutation that sends a channel URL and a list of user IDs and reads back a
 * typed success flag. Outgoing values go from the `variables` object into a request body built by
 * RequestBodyComposer. A response is turned back into objects by ResponseParser, which calls
 * responseFieldMapper, then Data.invoke, then RemoveAdminFromGroup.invoke for the nested object.
 * Each RESPONSE_FIELDS array must match the selection set in QUERY_DOCUMENT, and its indexes are
 * shared by the reading and writing code of the same class.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomType
import java.io.IOException
import com.apollographql.apollo.api.internal.ResponseFieldMapper as FieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as FieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader as FieldReader
import com.apollographql.apollo.api.Operation as GraphOperation
import com.apollographql.apollo.api.OperationName as OperationLabel
import com.apollographql.apollo.api.Response as OperationResponse
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as QueryDocuments
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.ScalarTypeAdapters as TypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller as VariablesMarshaller
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Because `variables` is declared in the body, data-class equality, hashCode and copy cover only
 * channelUrl and users.
 */
data class RemoveAdminFromGroupMutation(
  val channelUrl: String,
  val users: List<String>
) : Mutation<RemoveAdminFromGroupMutation.Data, RemoveAdminFromGroupMutation.Data, GraphOperation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): GraphOperation.Variables = variables

  override fun name(): OperationLabel = OPERATION_NAME

  override fun responseFieldMapper(): FieldMapper<Data> = object : FieldMapper<Data> {
    override fun map(responseReader: FieldReader): Data = Data.invoke(responseReader)
  }

  /**
   * Data is both the raw and the wrapped result type here, so no conversion is needed.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * Delegates JSON reading to ResponseParser, which feeds the data object through
   * responseFieldMapper and uses the given adapters for custom scalars such as ID.
   */
  @Throws(IOException::class)
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: TypeAdapters
  ): OperationResponse<Data> = ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a Buffer so every overload ends in the BufferedSource version; the
   * overloads without adapters use TypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: TypeAdapters):
      OperationResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): OperationResponse<Data> = parse(source,
      TypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): OperationResponse<Data> = parse(byteString,
      TypeAdapters.DEFAULT)

  /**
   * As the three-argument overload shows, false and true mean no automatic persisted query and the
   * full query document included.
   */
  override fun composeRequestBody(scalarTypeAdapters: TypeAdapters): ByteString =
      RequestBodyComposer.compose(this, false,
      true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = RequestBodyComposer.compose(this, false, true,
      TypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: TypeAdapters
  ): ByteString = RequestBodyComposer.compose(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  /**
   * Kept out of Java serialization; the anonymous object reads channelUrl and users from this
   * instance each time it is used.
   */
  @Transient
  private val variables: GraphOperation.Variables = object : GraphOperation.Variables() {
    // Keys must match the `$channelUrl` and `$users` variable names declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> = mapOf(
      "channelUrl" to channelUrl,
      "users" to users
    )

    override fun marshaller(): VariablesMarshaller = VariablesMarshaller{
          writer ->
        writer.writeString("channelUrl", channelUrl)
        // Each user id is written as an ID scalar
        writer.writeList("users") { listItemWriter ->
          for (item in users) {
            // Each string goes through the ID adapter, matching the `[ID]!` declaration; an empty
            // users list writes an empty array.
            listItemWriter.writeCustom(CustomType.ID, item)
          }
        }
    }
  }

  data class Data(
    val removeAdminFromGroup: RemoveAdminFromGroup?
  ) : GraphOperation.Data {
    override fun marshaller(): FieldMarshaller = FieldMarshaller{ writer ->
      writer.writeObject(RESPONSE_FIELDS[0], removeAdminFromGroup?.marshaller())
    }

    companion object {
      /**
       * The arguments point at the operation variables by name rather than holding values, and the
       * `true` marks the field as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("removeAdminFromGroup", "removeAdminFromGroup", mapOf<String, Any>(
          "channelUrl" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "channelUrl"
          ),
          "users" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "users"
          )
        ), true, null)
      )

      /**
       * readObject yields null when the server returns null for the field, so Data then holds a
       * null removeAdminFromGroup.
       */
      operator fun invoke(reader: FieldReader): Data = reader.run {
        val removeAdminFromGroup = readObject<RemoveAdminFromGroup>(RESPONSE_FIELDS[0]) { reader
            ->
          RemoveAdminFromGroup.invoke(reader) }
        Data(
          removeAdminFromGroup = removeAdminFromGroup
        )
      }

      fun mapper(): FieldMapper<Data> = object : FieldMapper<Data> {
        override fun map(responseReader: FieldReader): Data = Data.invoke(responseReader)
      }
    }
  }

  /**
   * The default __typename applies only to direct construction; invoke always passes the value
   * read from the response.
   */
  data class RemoveAdminFromGroup(
    val __typename: String = "SuccessResponse",
    val success: Boolean
  ) {
    fun marshaller(): FieldMarshaller = FieldMarshaller{ writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Index 1 is `success` and index 0 is `__typename`, in the order of RESPONSE_FIELDS below.
      writer.writeBoolean(RESPONSE_FIELDS[1], success)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null)
      )

      operator fun invoke(reader: FieldReader): RemoveAdminFromGroup = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val success = readBoolean(RESPONSE_FIELDS[1])
        // Both fields are declared non-null, so a response missing either one throws
        // NullPointerException here.
        RemoveAdminFromGroup(
          __typename = __typename!!,
          success = success!!
        )
      }

      fun mapper(): FieldMapper<RemoveAdminFromGroup> = object :
          FieldMapper<RemoveAdminFromGroup> {
        override fun map(responseReader: FieldReader): RemoveAdminFromGroup =
            RemoveAdminFromGroup.invoke(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "1f38d535db5e2f8d8981d89134e7d56bff896b4f54b7e8ea1900ecbd706080d1"

    /**
     * `${'$'}` puts a literal dollar sign into the raw string, trimMargin strips the `|` prefixes,
     * and minify compacts the whitespace before sending.
     */
    val QUERY_DOCUMENT: String = QueryDocuments.minify("""
        |mutation RemoveAdminFromGroupMutation(${'$'}channelUrl: String!, ${'$'}users: [ID]!) {
        |  removeAdminFromGroup(channelUrl: ${'$'}channelUrl, users: ${'$'}users) {
        |    __typename
        |    success
        |  }
        |}
        """.trimMargin())

    /**
     * Returns the same name as the operation declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationLabel = object : OperationLabel {
      override fun name(): String = "RemoveAdminFromGroupMutation"
    }
  }
}
