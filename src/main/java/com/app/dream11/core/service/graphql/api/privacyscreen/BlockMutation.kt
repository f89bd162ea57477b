/*
 * Describes a GraphQL mutation that sends one integer variable, secondUserId, to the blockV2 field
 * and reads back a typename, a message and a status enum. The Apollo runtime builds the request
 * from variables() and composeRequestBody, then parses the reply into Data through
 * responseFieldMapper, which reads blockV2 with BlockV2's reader. The marshaller methods go the
 * other way, writing Data and BlockV2 back out field by field. Each parse overload funnels into
 * the BufferedSource one, and each request body overload into the three-argument one, with
 * ScalarTypeAdapters.DEFAULT filling in missing adapters.
 */
package com.app.dream11.core.service.graphql.api.privacyscreen

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as QueryHelper
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as ResponseComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class BlockMutation(val secondUserId: Int) : Mutation<BlockMutation.Data, BlockMutation.Data,
    Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Passes this operation to the library parser so it can map the body with responseFieldMapper.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      ResponseParser.parse(source, this@BlockMutation, scalarTypeAdapters)

  /**
   * Wraps the ByteString in a fresh okio Buffer so the BufferedSource overload does the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Defaults to no automatic query persistence and to including the full query document text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = ResponseComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters)

  /**
   * The anonymous object reads secondUserId from the enclosing instance, so valueMap and
   * marshaller report the same value.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A new map is built on each call, keyed by the same name the query document declares as
    // $secondUserId.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      this["secondUserId"] = this@BlockMutation.secondUserId
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("secondUserId", this@BlockMutation.secondUserId)
    }
  }

  data class BlockV2(
    val __typename: String = "GeneralResponse",
    val message: String,
    val status: MyConnectionStatus
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order; status goes out as its raw string, mirroring how
     * invoke reads it.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@BlockV2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@BlockV2.message)
      writer.writeString(RESPONSE_FIELDS[2], this@BlockV2.status.rawValue)
    }

    companion object {
      /**
       * Both marshaller and invoke index this array by position, so reordering it breaks both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("message", "message", null, false, null),
          ResponseField.forEnum("status", "status", null, false, null)
      )

      /**
       * Each !! throws NullPointerException when the response lacks that field, so a partial
       * blockV2 object fails parsing rather than yielding nulls.
       */
      operator fun invoke(reader: ResponseReader): BlockV2 = BlockV2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          message = reader.readString(RESPONSE_FIELDS[1])!!,
          status = reader.readString(RESPONSE_FIELDS[2])!!.let { MyConnectionStatus.safeValueOf(it) }
      )

      fun Mapper(): ResponseFieldMapper<BlockV2> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * blockV2 is nullable, matching the optional flag true on its ResponseField, so a null result
   * parses to Data(null).
   */
  data class Data(val blockV2: BlockV2?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.blockV2?.marshaller())
    }

    companion object {
      /**
       * The argument map marks blockV2's secondUserId argument as the operation variable of that
       * name rather than a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("blockV2", "blockV2", mapOf("secondUserId" to mapOf(
          "kind" to "Variable",
          "variableName" to "secondUserId"
      )),
              true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
          blockV2 = reader.readObject<BlockV2>(RESPONSE_FIELDS[0]) { reader ->
            BlockV2(reader)
          }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "3870d59ac9ccb30a58c9cdb217b5d5a862206ce83768337bd9bdad349784a347"

    /**
     * Minified once when the companion initializes; its variable and field names must match the
     * variables map and both RESPONSE_FIELDS arrays.
     */
    val QUERY_DOCUMENT: String = QueryHelper.minify("mutation BlockMutation(\$secondUserId: Int!) {\n"
        + "  blockV2(secondUserId:\$secondUserId) {\n"
        + "    __typename\n"
        + "    message\n"
        + "    status\n"
        + "  }\n"
        + "}")

    val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the operation name declared in QUERY_DOCUMENT.
      override fun name(): String = "BlockMutation"
    }
  }
}
