/*
 * Fetches one user record from a GraphQL endpoint by an optional integer id and maps it into typed
 * Kotlin objects. Apollo gets the variables, query document, operation id and name from the query
 * object. It builds the request body through OperationRequestBodyComposer and parses replies
 * through SimpleOperationResponseParser. Parsing starts at responseFieldMapper, goes into Data's
 * invoke, which reads the "user" object, and then into User's invoke. Each nested class keeps a
 * RESPONSE_FIELDS array, and both its reader and its marshaller depend on that array's index
 * order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.UserType
import com.apollographql.apollo.api.Input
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

data class UserTypeQuery(
  val userId: Input<Int> = Input.absent()
) : Query<UserTypeQuery.Data, UserTypeQuery.Data, Operation.Variables> {
  @Transient
  private val variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // Only a defined Input adds a key, so Input.absent() leaves userId out of the map entirely,
      // while a defined Input holding null adds "userId" mapped to null.
      if (userId.defined) {
        result["userId"] = userId.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (userId.defined) {
        writer.writeInt("userId", userId.value)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returned unchanged because this query uses the same Data type for both its raw and wrapped
   * data.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper<Data> { responseReader -> Data(responseReader) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(
      source = source,
      operation = this,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Copies the bytes into an okio Buffer and delegates to the BufferedSource overload; the two
   * overloads below without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query document and leaves automatic persisted queries off, the same choice made
   * by the no-argument overload further down.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )


  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   *  User Entity
   */
  data class User(
    val __typename: String = "Opponent",
    /**
     *  user guid
     */
    val userGuid: String?,
    /**
     *  user id
     */
    val id: Int,
    /**
     *  user type
     */
    val userType: UserType?,
    /**
     *  team name
     */
    val teamName: String?
  ) {
    // Writes the fields in the same RESPONSE_FIELDS index order that invoke reads them in;
    // userType goes out as its rawValue string, or null when absent.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], userGuid)
      writer.writeInt(RESPONSE_FIELDS[2], id)
      writer.writeString(RESPONSE_FIELDS[3], userType?.rawValue)
      writer.writeString(RESPONSE_FIELDS[4], teamName)
    }

    companion object {
      operator fun invoke(reader: ResponseReader): User = reader.run {
        // RESPONSE_FIELDS marks __typename and id as non-nullable, so the !! here and on id throws
        // NullPointerException if either is missing from the response.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val userGuid = readString(RESPONSE_FIELDS[1])
        val id = readInt(RESPONSE_FIELDS[2])!!
        // The enum arrives as a string and is converted with UserType.safeValueOf; a null string
        // leaves userType null without calling it.
        val userType = readString(RESPONSE_FIELDS[3])?.
            let{ UserType.safeValueOf(it) }
        val teamName = readString(RESPONSE_FIELDS[4])
        User(
          __typename = __typename,
          userGuid = userGuid,
          id = id,
          userType = userType,
          teamName = teamName
        )
      }

      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper<User> { responseReader ->
        User(responseReader)
      }

      /**
       * The fourth argument is the nullability flag: false for __typename and id, true for
       * userGuid, userType and teamName.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("userGuid", "userGuid", null, true, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forEnum("userType", "userType", null, true, null),
        ResponseField.forString("teamName", "teamName", null, true, null)
      )
    }
  }

  data class Data(
    /**
     *  Returns user details object
     */
    val user: User
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], user.marshaller())
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The "user" field is declared non-nullable, so a null user in the response makes the !!
        // throw instead of producing a Data.
        val user = readObject<User>(RESPONSE_FIELDS[0]) { reader ->
          User(reader)
        }!!
        Data(
          user = user
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { responseReader ->
       Data(responseReader)
      }

      /**
       * The "id" argument is a Variable reference to "userId", so its value is taken from
       * variables() at request time.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("user", "user", mapOf(
          "id" to mapOf(
            "kind" to "Variable",
            "variableName" to "userId"
          )
        ), false, null)
      )
    }
  }

  companion object {
    /**
     * Returned by operationId() as the fixed identifier Apollo attaches to this operation.
     */
    const val OPERATION_ID: String =
        "81069053c00250161cbf40f4cbeedced56190d7332c395ed1d4fa3fe764b454d"

    /**
     * Minified once when the companion is initialised; $userId is declared as a nullable Int,
     * which matches the optional Input<Int> property.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query UserTypeQuery(\$userId: Int) {\n"
          + "  user(id: \$userId) {\n"
          + "    __typename\n"
          + "    userGuid\n"
          + "    id\n"
          + "    userType\n"
          + "    teamName\n"
          + "  }\n"
          + "}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UserTypeQuery"
    }
  }
}
