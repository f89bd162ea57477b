package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

@kotlin.Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class CanCreateRecurringContestsQuery(
  val groupId: String
) : Query<CanCreateRecurringContestsQuery.Data, CanCreateRecurringContestsQuery.Data,
    Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is also the wrapped type, so it is returned unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        CanCreateRecurringContestsQuery.Data(responseReader)
  }

  /**
   * Defaults: no automatic persisted queries, and the full query document is included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data>  = parse(byteString, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data>  = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>  =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>  = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Kept out of Java serialization, and not part of the data class's equality, which compares only
   * groupId.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("groupId", groupId)
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeString("groupId", groupId)
    }
  }

  override fun variables(): Operation.Variables = variables

  data class Data(
        val canCreateRecurringContests: Boolean
  ) : Operation.Data {

    companion object {
      /**
       * The argument map points at the variable "groupId"; that name has to match the key written
       * by valueMap and the marshaller, or the server receives no value for it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forBoolean(
          "canCreateRecurringContests", 
          "canCreateRecurringContests", 
          mapOf<String, Any>(
            "groupId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "groupId")), 
          
          false, 
          null)
      )

      operator fun invoke(reader: ResponseReader): Data {
		    return Data(
          canCreateRecurringContests = reader.readBoolean(RESPONSE_FIELDS[0])!!
            )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
      }
    }

    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    		writer.writeBoolean(RESPONSE_FIELDS[0], canCreateRecurringContests)
    }

  }

  companion object {
    /**
     * Sent in place of the document when persisted queries are used, so it has to stay paired with
     * QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "22355c81b5af8fa2d3d92581ffa01c83f0bb8b86e769304c39b1af2fbd960eb5"

    val QUERY_DOCUMENT: String = "${ QueryDocumentMinifier.minify(

          "query CanCreateRecurringContests(${"$"}groupId: String!) {\n"
          +"  canCreateRecurringContests(groupId: ${"$"}groupId)\n"
          +"}"
        )
      }"

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String= "CanCreateRecurringContests"
    }
  }
}
