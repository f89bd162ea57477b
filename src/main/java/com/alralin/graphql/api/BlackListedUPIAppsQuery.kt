/*
 * Defines a GraphQL query operation that sends five string inputs to the blackListedUPIApps field
 * and reads back a nullable list of strings. The class supplies the minified query text, the
 * operation id and the operation name. Its variables object gives the inputs both as a map and
 * through a marshaller. Request bodies are built by the composer from this operation. Responses go
 * through the response parser, which calls responseFieldMapper and so builds Data from the single
 * field in RESPONSE_FIELDS.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as QueryTextProcessor
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldWriter as VariableWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller as VariablesMarshaller
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "MemberVisibilityCanPrivate", "RedundantExplicitType")
data class BlackListedUPIAppsQuery(
  val merchantKey: String,
  val accountKey: String,
  val customerId: String,
  val checksum: String,
  val base64Request: String
) :
    Query<BlackListedUPIAppsQuery.Data, BlackListedUPIAppsQuery.Data, Operation.Variables> {
  /**
   * The field is marked transient, so Java serialization of the query skips it. The anonymous
   * object reads the constructor properties whenever it is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call. The keys match the variable names declared in
    // QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["merchantKey"] = merchantKey
      result["accountKey"] = accountKey
      result["customerId"] = customerId
      result["checksum"] = checksum
      result["base64Request"] = base64Request
      return result
    }
    // Writes the same five values in the same order. The query declares each one as String!, and
    // the properties are non-null Kotlin strings.
    override fun marshaller(): VariablesMarshaller = object : VariablesMarshaller {
      override fun marshal(writer: VariableWriter) {
        writer.writeString("merchantKey", merchantKey)
        writer.writeString("accountKey", accountKey)
        writer.writeString("customerId", customerId)
        writer.writeString("checksum", checksum)
        writer.writeString("base64Request", base64Request)
      }
    }

  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<BlackListedUPIAppsQuery.Data> =
      ResponseFieldMapper { responseReader ->
    BlackListedUPIAppsQuery.Data.invoke(responseReader)
  }

  /**
   * Hands the whole response stream to the parser. The parser gets this operation, so it can use
   * responseFieldMapper to build Data.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<BlackListedUPIAppsQuery.Data> = ResponseParser.parse(source = source, operation =
      this, scalarTypeAdapters = scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer and reuses the stream overload, so both input forms parse
   * the same way.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<BlackListedUPIAppsQuery.Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<BlackListedUPIAppsQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<BlackListedUPIAppsQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always includes the full query text and turns off persisted-query mode.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestComposer.compose(operation = this,
      autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters =
      scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Passes the caller's flags to the composer unchanged.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestComposer.compose(operation = this,
      autoPersistQueries = autoPersistQueries, withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is also the wrapped type, so it is returned as is, including null.
   */
  override fun wrapData(data: BlackListedUPIAppsQuery.Data?): BlackListedUPIAppsQuery.Data? = data

  companion object {
    const val OPERATION_ID: String =
        "17c70f8d213593b12b2e4cec0a917df2624542f02fd9d6d2b61c617dd4dcd5e5"

    /**
     * Minified once when the companion is initialized. Writing ${'$'} gives a literal dollar sign,
     * because a bare $ would start a Kotlin string template. The version argument is fixed to V2
     * in the text rather than passed as a variable.
     */
    val QUERY_DOCUMENT: String = QueryTextProcessor.minify("""
        |query blackListedUPIApps(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customerId: String!, ${'$'}checksum: String!, ${'$'}base64Request: String!) {
        |  blackListedUPIApps(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customerId: ${'$'}customerId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, version: V2)
        |}
        """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "blackListedUPIApps"
    }
  }

  /**
   * The list is null when the response field is null or missing.
   */
  data class Data(
    val blackListedUPIApps: List<String>?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // When the list is null, the lambda receives null and value?.forEach writes no items.
      it.writeList(RESPONSE_FIELDS[0], blackListedUPIApps) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
    }

    companion object {
      /**
       * The argument map mirrors the query text. Each variable reference is a map with kind
       * "Variable" and its variableName, and version is the literal V2. The true marks the field
       * as nullable, and null means no conditions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("blackListedUPIApps", "blackListedUPIApps",
          mapOf<String, Any>("merchantKey" to mapOf<String, Any>("kind" to "Variable",
          "variableName" to "merchantKey"), "accountKey" to mapOf<String, Any>("kind" to
          "Variable", "variableName" to "accountKey"), "customerId" to mapOf<String, Any>("kind"
          to "Variable", "variableName" to "customerId"), "checksum" to mapOf<String, Any>("kind"
          to "Variable", "variableName" to "checksum"), "base64Request" to mapOf<String, Any>(
          "kind" to "Variable", "variableName" to "base64Request"), "version" to "V2"), true,
          null)
      )

      /**
       * Reads each list item as a string, then applies it!! to every element. A response such as
       * ["a", null] therefore throws NullPointerException instead of keeping the null.
       */
      operator fun invoke(reader: ResponseReader): BlackListedUPIAppsQuery.Data {
        return Data(blackListedUPIApps = reader.readList<String>(RESPONSE_FIELDS[0]) { it.readString()
            }?.map { it!! })
      }
    }
  }
}
