package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.MessageRequest
import com.app.dream11.core.service.graphql.api.type.RequestActionType
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as ResponseBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * GraphQL mutation that sends chat messages as a message request to the user with the given guid.
 */
data class SendMessageRequestMutation(
  
  public val userGuid: String,
  public val messages:List<MessageRequest>,
  public val requestActionType: RequestActionType
) : Mutation<SendMessageRequestMutation.Data,SendMessageRequestMutation.Data,Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object :
      Operation.Variables() {
    // This map holds the raw Kotlin values (the MessageRequest list and the enum itself). The
    // marshaller below is what turns them into wire values.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result ["userGuid"] = userGuid
result ["messages"] = messages
result ["requestActionType"] = requestActionType
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
         writer.writeString("userGuid", userGuid)
// Each message is written through its own marshaller. An empty list is still written as an empty
// array, because the document declares messages as [MessageRequest!]!.
writer.writeList("messages") { writer ->	
					messages.forEach {
						writer.writeObject(it.marshaller())
					}}
// The enum goes out as its rawValue string, which must match the schema's RequestActionType name.
writer.writeString("requestActionType", requestActionType.rawValue)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT
  override fun variables(): Operation.Variables = variables
  override fun name(): OperationName = OPERATION_NAME
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return Data.Mapper()
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = ResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Defaults send the full query text and no persisted-query hash.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true,
      scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = ResponseBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = ResponseBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID
  /**
   * Data is used for both result type parameters, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data
  data class Data(
    public val sendMessageRequestV2: SendMessageRequestV2?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
         // A null sendMessageRequestV2 is written as null, with no nested marshaller.
         writer.writeObject(RESPONSE_FIELDS[0], sendMessageRequestV2?.marshaller())
      }
    }
    companion object {
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
reader.readObject<SendMessageRequestV2> (RESPONSE_FIELDS[0]){SendMessageRequestV2.invoke(it)}
        )      }
      /**
       * The arguments refer to the operation variables by name, so these keys must match
       * valueMap(). The field is nullable, so sendMessageRequestV2 may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("sendMessageRequestV2", "sendMessageRequestV2", mapOf<String,
            Any>(Pair("userGuid", mapOf<String, Any>(Pair("kind", "Variable"),
            Pair("variableName", "userGuid"))), Pair("messages", mapOf<String, Any>(Pair("kind", "Variable"),
            Pair("variableName", "messages"))), Pair("requestActionType", mapOf<String, Any>(Pair("kind", "Variable"),
            Pair("variableName", "requestActionType")))), true, null)
      )
      fun Mapper() = object : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader) = Data(reader)
      }
    }
  }
  data class SendMessageRequestV2(
    public val __typename: String = "SocialChannelInfo",
    public val channelUrl: String,
    public val customType: ChannelCustomType
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
         writer.writeString(RESPONSE_FIELDS[0], __typename)
writer.writeString(RESPONSE_FIELDS[1], channelUrl)
writer.writeString(RESPONSE_FIELDS[2], customType.rawValue)
      }
    }
    companion object {
      /**
       * Each read uses !!, so a null or missing field throws NullPointerException instead of
       * yielding a partial object. customType arrives as a string and is mapped through
       * ChannelCustomType.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): SendMessageRequestV2 {
        return SendMessageRequestV2(
 reader.readString(RESPONSE_FIELDS[0])!!,
 reader.readString(RESPONSE_FIELDS[1])!!,
reader.readString(RESPONSE_FIELDS[2])?.let{ChannelCustomType.safeValueOf(it)}!!
        )      }
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("channelUrl", "channelUrl", null, false, null),
        ResponseField.forEnum("customType", "customType", null, false, null)
      )
      fun Mapper() = object : ResponseFieldMapper<SendMessageRequestV2> {
        override fun map(reader: ResponseReader) = SendMessageRequestV2(reader)
      }
    }
  }
  companion object {
    val OPERATION_NAME: OperationName = object : OperationName
        {
      override fun name(): String {
        return "SendMessageRequestMutation"
      }
    }
    /**
     * ${'$'} writes a literal dollar sign, because a bare $ in a Kotlin raw string starts
     * interpolation. The document is minified once, when the companion object is initialised.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""mutation SendMessageRequestMutation(${'$'}userGuid:String!, ${'$'}messages:[MessageRequest!]!, ${'$'}requestActionType:RequestActionType!) {
  sendMessageRequestV2(userGuid:${'$'}userGuid, messages:${'$'}messages, requestActionType:${'$'}requestActionType) {
    __typename
    channelUrl
    customType
  }
}""")
    const val OPERATION_ID: String =
        "b74b5674d4868d2edff8d30543da806a6c5faa1a08fd9a73069346792a0a4f7c"
  }
}
