/*
 * Defines a GraphQL query that asks the server for reaction user details for a given list of user
 * ids and turns the JSON reply into typed Kotlin objects. On the way out, the variables object
 * exposes userIds, and its marshaller writes each id as an ID scalar into the body built by
 * composeRequestBody. On the way back, each parse overload ends in SimpleOperationResponseParser,
 * which calls responseFieldMapper. That mapper builds Data, which reads the list and builds each
 * ReactionUserDetail from the same field table its marshaller uses for writing.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomType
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
import java.io.IOException

data class ReactionUserDetailsQuery (
  val userIds: List<String>
) : Query<ReactionUserDetailsQuery.Data, ReactionUserDetailsQuery.Data, Operation.Variables> {
  /**
   * Returns the private variables property declared further down, so the server always receives
   * the userIds this instance was built with.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Raw and wrapped data are the same type here, so the parsed data passes through unchanged,
   * including null.
   */
  override fun wrapData(data: ReactionUserDetailsQuery.Data?): ReactionUserDetailsQuery.Data? = data

  /**
   * Parser entry point: every parse overload reaches this mapper, which hands the response reader
   * to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<ReactionUserDetailsQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)


  /**
   * Wraps the bytes in an okio Buffer so they take the BufferedSource path and are parsed only one
   * way.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<ReactionUserDetailsQuery.Data> = parse(Buffer().write(byteString)
      as BufferedSource, scalarTypeAdapters
      )
  /**
   * Uses the default scalar adapters, so the ID values are handled by the default adapter set.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource):
      Response<ReactionUserDetailsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)


  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<ReactionUserDetailsQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * With autoPersistQueries false and withQueryDocument true, the body carries the full query text
   * rather than relying on a persisted id alone.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false,  true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false,  true,

      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries,  withQueryDocument,
      scalarTypeAdapters
      )

  override fun queryDocument(): String = QUERY_DOCUMENT
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Reads userIds each time it is called, so the map always matches the constructor value.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["userIds"] = this@ReactionUserDetailsQuery.userIds
    }

    // Each id is written as CustomType.ID to match the [ID!]! declaration. An empty list produces
    // an empty array, not an omitted field.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeList("userIds") { listItemWriter ->
        userIds.forEach { listItemWriter.writeCustom(CustomType.ID,  it) }
      }
    }
  }

  override fun name(): OperationName = OPERATION_NAME
  override fun operationId(): String = OPERATION_ID
  data class Data(
    val reactionUserDetails: List<ReactionUserDetail?>?
  ) : Operation.Data {
    /**
     * A null list is passed to writeList as is. A null entry in the list results in
     * writeObject(null).
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], reactionUserDetails) { value, listItemWriter ->
        value?.forEach {
          listItemWriter.writeObject(it?.marshaller())
        }
      }
    }

    companion object {
      /**
       * The arguments map binds the field's userIds argument to the $userIds variable. The true
       * flag marks reactionUserDetails as nullable, matching the List type.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("reactionUserDetails", "reactionUserDetails", mapOf<String, Any>(
            "userIds" to mapOf<String, Any>("kind" to "Variable",
        "variableName" to "userIds")), true, null)
      )

      /**
       * Each list element is read as an object and built by ReactionUserDetail.invoke, so that
       * element's fields come from its own RESPONSE_FIELDS.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reactionUserDetails = reader.readList<ReactionUserDetail>(RESPONSE_FIELDS[0]) { reader ->
            reader.readObject<ReactionUserDetail> { reader ->
              ReactionUserDetail.invoke(reader)
            }

          }
        )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  data class ReactionUserDetail(
    val __typename: String = "ReactedUsersResponse",
    val id: String,
    val teamName: String,
    val profilePicUrl: String?,
    val userFullName: String?,
    val userGuid: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast holds only because index 1 is built with forCustomType. Reordering the array
      // would make it fail at runtime.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], teamName)
      writer.writeString(RESPONSE_FIELDS[3], profilePicUrl)
      writer.writeString(RESPONSE_FIELDS[4], userFullName)
      writer.writeString(RESPONSE_FIELDS[5], userGuid)
    }

    companion object {
      /**
       * Index order is shared by marshaller and invoke. For example, moving teamName off index 2
       * would read and write the wrong field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("teamName", "teamName", null, false, null),
        ResponseField.forString("profilePicUrl", "profilePicUrl", null, true, null),
        ResponseField.forString("userFullName", "userFullName", null, true, null),
        ResponseField.forString("userGuid", "userGuid", null, true, null)
      )

      /**
       * The !! on __typename, id and teamName throws if the server sends null for them. The last
       * three fields may be null.
       */
      operator fun invoke(reader: ResponseReader): ReactionUserDetail =
        ReactionUserDetail(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          teamName = reader.readString(RESPONSE_FIELDS[2])!!,
          profilePicUrl = reader.readString(RESPONSE_FIELDS[3]),
          userFullName = reader.readString(RESPONSE_FIELDS[4]),
          userGuid = reader.readString(RESPONSE_FIELDS[5])
        )

      fun Mapper(): ResponseFieldMapper<ReactionUserDetail> =
          ResponseFieldMapper.invoke {
        ReactionUserDetail(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "022491dd801dc364da923236f620a214eda6758d4e7a4b580c62f3e4688e4419"

    /**
     * Minified once when the companion object is initialised. Its field list must match both
     * RESPONSE_FIELDS arrays, or reads will not find the expected keys.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query ReactionUserDetailsQuery(${'$'}userIds: [ID!]!) {
        |  reactionUserDetails(userIds: ${'$'}userIds) {
        |    __typename
        |    id
        |    teamName
        |    profilePicUrl
        |    userFullName
        |    userGuid
        |  }
        |}
        """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ReactionUserDetailsQuery"
    }
  }
}
