/*
 * Builds and parses a GraphQL mutation that reports abuse against a publisher, given an entity
 * type and a reason id, and reads back a reportUser result. The variables object feeds the three
 * constructor values into the request body that composeRequestBody assembles, along with the
 * minified query document and operation id. On the way back, each parse overload ends in
 * SimpleOperationResponseParser. That parser uses responseFieldMapper to build Data, which reads a
 * required reportUser object into ReportUser with a typename and an optional message.
 */
package com.app.dream11.core.service.graphql.api.Social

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
import com.app.dream11.core.service.graphql.api.type.EntityType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ReportAbuseReasonMutation(
  val entityType: EntityType,
  val publisherId: Int,
  val reasonId: Int
) : Mutation<ReportAbuseReasonMutation.Data, ReportAbuseReasonMutation.Data, Operation.Variables> {
  @Transient
  private val variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
        // LinkedHashMap keeps insertion order, so the variables come out as entityType,
        // publisherId, reasonId.
        val map = LinkedHashMap<String, Any>()
      map.put("entityType", entityType)
      map.put("publisherId", publisherId)
      map.put("reasonId", reasonId)
      return map
    }

    override fun marshaller(): InputFieldMarshaller {
      // The marshaller writes the enum as its rawValue string, while valueMap keeps the EntityType
      // object itself.
      return InputFieldMarshaller.invoke { writer ->
        writer.writeString("entityType", entityType.rawValue)
        writer.writeInt("publisherId", publisherId)
        writer.writeInt("reasonId", reasonId)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Data is returned unchanged because the operation's data type and wrapped type are the same
   * class.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke<Data> { responseReader ->
      Data.invoke(responseReader)
    }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    // Falls back to ScalarTypeAdapters.DEFAULT, since the query uses no custom scalar types.
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> {
    // Wraps the ByteString in a fresh okio Buffer so both parse paths end in the same
    // BufferedSource overload.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    // The arguments false and true mean no automatic persisted query and include the full query
    // document text.
    return OperationRequestBodyComposer.compose(this, false, true,
        ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }

  override fun name(): OperationName = OPERATION_NAME

  data class Data(val reportUser: ReportUser) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], reportUser.marshaller())
      }
    }

    companion object {
      /**
       * Each of the three reportUser arguments is a variable reference, so its value comes from
       * the variables map by matching name.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("reportUser", "reportUser", mapOf(
            "entityType" to mapOf("kind" to "Variable",
            "variableName" to "entityType"),
            "publisherId" to mapOf("kind" to "Variable",
            "variableName" to "publisherId"),
            "reasonId" to mapOf("kind" to "Variable",
            "variableName" to "reasonId")
        ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The !! throws a NullPointerException when reportUser is absent, in line with the field
        // being declared non-optional by the false flag.
        return Data(
            reader.readObject<ReportUser>(RESPONSE_FIELDS[0]) { reader ->
          ReportUser.invoke(reader)
        }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { responseReader ->
          Data.invoke(responseReader)
        }
      }
    }
  }

  /**
   * __typename defaults to "Result" only when a ReportUser is built in code; one read from a
   * response takes the server's value.
   */
  data class ReportUser(
    val __typename: String = "Result",
    val message: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // message may be written as null because its response field is declared optional.
        writer.writeString(RESPONSE_FIELDS[1], message)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ReportUser {
        return ReportUser(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<ReportUser> {
        return ResponseFieldMapper.invoke { responseReader ->
          ReportUser.invoke(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and handed to the request composer to identify this operation.
     */
    const val OPERATION_ID: String =
        "0e7b0e016beba28808b87c6cff25588dd14c70a8061384756663a4fbd5deb46a"

    /**
     * The document is minified once, when the companion object initializes, and the result is
     * reused for every request.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation ReportAbuseReason(${'$'}entityType:EntityType!, ${'$'}publisherId:Int!, ${'$'}reasonId:Int!) {
        |  reportUser(entityType: ${'$'}entityType, publisherId: ${'$'}publisherId, reasonId: ${'$'}reasonId) {
        |    __typename
        |    message
        |  }
        |}
        """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      // Must stay equal to the mutation name declared in QUERY_DOCUMENT.
      override fun name(): String = "ReportAbuseReason"
    }
  }
}
