/*
 * Defines a GraphQL query that sends one required userGuid variable and reads back a startChat
 * result holding optional channel details and a connection status enum. The query object hands the
 * Apollo runtime its minified document, identifier, name and variables, and passes request-body
 * composition and response parsing to library helpers. During parsing, responseFieldMapper builds
 * Data, which reads StartChat, which in turn reads ChannelInfo, each by position in its own
 * RESPONSE_FIELDS array. The marshaller methods walk the same arrays in the same order to write
 * the objects back out.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only userGuid is a constructor property, so two queries for the same user compare equal and hash
 * alike; the variables object is left out of equality.
 */
data class ChannelAndConnectionInfoQuery(
    val userGuid: String
) : Query<ChannelAndConnectionInfoQuery.Data, ChannelAndConnectionInfoQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the parsed data unchanged, which is why Data fills both the data and wrapped-data type
   * slots.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { responseReader -> Data.invoke(responseReader) }

  /**
   * The parser reads the response stream and calls back into responseFieldMapper to build Data
   * from the data section.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wrapping the bytes in an okio Buffer lets both input forms share the stream-based parsing
   * path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always embeds the full query document and turns off automatic persisted queries; only the
   * three-argument overload lets the caller choose these.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):
      ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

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

  @Transient
  private val variables = object : Operation.Variables() {
    // Builds a fresh map on each call with the single key "userGuid", which must match the
    // $userGuid name declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
          put("userGuid", userGuid)
        }

    // Writes the same variable as a string into the request's variables input.
    override fun marshaller() = InputFieldMarshaller.invoke { writer ->
          writer.writeString("userGuid", userGuid)
        }
  }

  /**
   * Only channelInfo may be null, matching the nullable flag on its entry in RESPONSE_FIELDS.
   */
  data class StartChat(
    val __typename: String = "ChannelAndConnectionInfo",
    val channelInfo: ChannelInfo?,
    val connectionInfo: MyConnectionStatus
  ) {
    fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], channelInfo?.marshaller())
          // Enums are written as their rawValue strings, the same form invoke reads them back
          // from.
          writer.writeString(RESPONSE_FIELDS[2], connectionInfo.rawValue)
        }

    companion object {
      /**
       * Positions are the contract shared by invoke and marshaller: 0 is __typename, 1
       * channelInfo, 2 connectionInfo. Reordering entries without updating both methods mixes up
       * the fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("channelInfo", "channelInfo", null, true, null),
          ResponseField.forEnum("connectionInfo", "connectionInfo", null, false, null)
      )

      /**
       * Non-null fields are read with !!, so a missing __typename or connectionInfo throws
       * NullPointerException instead of producing a partial object. A null channelInfo gives null
       * without calling ChannelInfo.invoke.
       */
      operator fun invoke(reader: ResponseReader): StartChat = reader.run {
            StartChat(
                __typename = readString(RESPONSE_FIELDS[0])!!,
                channelInfo = readObject<ChannelInfo>(RESPONSE_FIELDS[1]) { reader ->
                      ChannelInfo.invoke(reader)
                    },
                connectionInfo = MyConnectionStatus.safeValueOf(readString(RESPONSE_FIELDS[2])!!)
            )
          }

      fun Mapper(): ResponseFieldMapper<StartChat> =
          ResponseFieldMapper.invoke { responseReader -> StartChat.invoke(responseReader) }
    }
  }

  data class ChannelInfo(
    val __typename: String = "ChannelInfo",
    val channelUrl: String,
    val customType: ChannelCustomType
  ) {
    fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], channelUrl)
          writer.writeString(RESPONSE_FIELDS[2], customType.rawValue)
        }

    companion object {
      /**
       * All three fields are declared non-null here, and customType is read and written as an
       * enum.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("channelUrl", "channelUrl", null, false, null),
          ResponseField.forEnum("customType", "customType", null, false, null)
      )

      /**
       * As in StartChat, any absent field makes its !! throw.
       */
      operator fun invoke(reader: ResponseReader): ChannelInfo = reader.run {
            ChannelInfo(
                __typename = readString(RESPONSE_FIELDS[0])!!,
                channelUrl = readString(RESPONSE_FIELDS[1])!!,
                customType = ChannelCustomType.safeValueOf(readString(RESPONSE_FIELDS[2])!!)
            )
          }

      fun Mapper(): ResponseFieldMapper<ChannelInfo> =
          ResponseFieldMapper.invoke { responseReader -> ChannelInfo.invoke(responseReader) }
    }
  }

  data class Data(
    val startChat: StartChat
  ) : Operation.Data {
    override fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], startChat.marshaller())
        }

    companion object {
      /**
       * The argument map tells Apollo that startChat's userGuid argument is resolved from the
       * operation variable named userGuid, not from a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("startChat", "startChat", mapOf<String, Any>(
            "userGuid" to mapOf(
              "kind" to "Variable",
              "variableName" to "userGuid"
            )
          ), false, null)
      )

      /**
       * startChat is required, so a response without it throws at the !! instead of producing a
       * Data.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
            Data(
                startChat = readObject<StartChat>(RESPONSE_FIELDS[0]) { reader ->
                  StartChat.invoke(reader)
                }!!
            )
          }

      fun Mapper(): ResponseFieldMapper<Data> =
          ResponseFieldMapper.invoke { responseReader -> Data.invoke(responseReader) }
    }
  }

  companion object {
    /**
     * The returned name matches the operation name declared inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ChannelAndConnectionInfoQuery"
    }

    /**
     * Minified once when the class loads. Its selection set must stay aligned with the three
     * RESPONSE_FIELDS arrays for reads and writes to line up.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query ChannelAndConnectionInfoQuery(\$userGuid: String!) {\n  startChat(userGuid:\$userGuid) {\n    __typename\n    channelInfo {\n      __typename\n      channelUrl\n      customType\n    }\n    connectionInfo\n  }\n}")

    /**
     * A fixed identifier returned by operationId() and kept next to the document it pairs with.
     */
    const val OPERATION_ID: String =
        "4a4071ab965a12f471c3ce01a325dcc8758d3a7863caac09c4f882f97d4aecd3"
  }
}
