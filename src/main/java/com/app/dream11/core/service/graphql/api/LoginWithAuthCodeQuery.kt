/*
 * Defines a GraphQL query for the Apollo client that sends a refreshToken variable and reads back
 * a loginWithAuthCode object holding __typename, accessToken and refreshToken. The variables
 * object feeds the value both as a map and through an input marshaller when composeRequestBody
 * builds the request. On the response side, parse hands the bytes to
 * SimpleOperationResponseParser. That parser uses responseFieldMapper to build Data, which in turn
 * reads the nested LoginWithAuthCode. Each nested type reads and writes its fields by index into
 * its own RESPONSE_FIELDS array.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class LoginWithAuthCodeQuery(
    val refreshToken: String
) : Query<LoginWithAuthCodeQuery.Data, LoginWithAuthCodeQuery.Data, Operation.Variables> {
  /**
   * Keeps this anonymous object out of Java serialization of the query. Data-class equality and
   * copy already depend only on refreshToken, from which the object is derived.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["refreshToken"] = refreshToken
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // Written as a String. The query document declares String!, and the Kotlin property is
        // non-null, so the value always fits.
        writer.writeString("refreshToken", refreshToken)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object :
      ResponseFieldMapper<Data> {
    // Builds Data through its companion invoke operator, so the query and Data.Mapper() share one
    // read path.
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so both byte-based overloads end in the BufferedSource
   * parse.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Arguments are autoPersistQueries = false and withQueryDocument = true, so the full query text
   * goes in the body, the same as in the no-argument overload.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.
      compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the operation data and the view type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val loginWithAuthCode: LoginWithAuthCode
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], loginWithAuthCode.marshaller())
      }
    }

    companion object {
      /**
       * The argument map marks refreshToken as a reference to the operation variable of that name
       * rather than a literal. The false flag makes the field non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("loginWithAuthCode", "loginWithAuthCode", mapOf<String, Any>(
                  "refreshToken" to mapOf(
                      "kind" to "Variable", "variableName" to "refreshToken"
                  )
              ), false, null)
          )

      /**
       * The !! makes a null or missing loginWithAuthCode throw a NullPointerException instead of
       * producing a Data.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          loginWithAuthCode = readObject(RESPONSE_FIELDS[0]) { reader ->
            LoginWithAuthCode(reader)
          }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
      }
    }
  }

  /**
   * The __typename default only applies when the type is built directly; invoke always fills it
   * from the response.
   */
  data class LoginWithAuthCode(
    val __typename: String = "LoginWithAuthCode",
    val accessToken: String,
    val refreshToken: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Indices 0, 1 and 2 must follow the order of RESPONSE_FIELDS below; reordering either
        // side writes values under the wrong keys.
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], accessToken)
        writer.writeString(RESPONSE_FIELDS[2], refreshToken)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("accessToken", "accessToken", null, false, null),
              ResponseField.forString("refreshToken", "refreshToken", null, false, null)
          )

      /**
       * Each field is asserted non-null, so a response lacking any of the three strings fails
       * here.
       */
      operator fun invoke(reader: ResponseReader): LoginWithAuthCode = reader.run {
        LoginWithAuthCode(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          accessToken = readString(RESPONSE_FIELDS[1])!!,
          refreshToken = readString(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<LoginWithAuthCode> = object :
          ResponseFieldMapper<LoginWithAuthCode> {
        override fun map(responseReader: ResponseReader): LoginWithAuthCode = invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() as this operation's fixed identifier.
     */
    const val OPERATION_ID: String =
        "00e0635bdb7bbdb658a6223d4c8761a2d13c6928212ae12913774ccef6a5c2c9"

    /**
     * Minified once, when the companion loads. ${'$'} puts a literal dollar sign into the text so
     * Kotlin does not read $refreshToken as a string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query LoginWithAuthCodeQuery(${'$'}refreshToken:String!) {
        |  loginWithAuthCode(refreshToken: ${'$'}refreshToken) {
        |    __typename
        |    accessToken
        |    refreshToken
        |  }
        |}
        """.trimMargin()
    )

    /**
     * This name matches the query name inside QUERY_DOCUMENT and is what name() reports.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LoginWithAuthCodeQuery"
    }
  }
}
