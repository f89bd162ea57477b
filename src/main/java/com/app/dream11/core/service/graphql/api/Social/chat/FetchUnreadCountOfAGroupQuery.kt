package com.app.dream11.core.service.graphql.api.Social.chat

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

/**
 * The unread message count of one group chat. Its document is not in the tree: it is written from its
 * callers (the repository passes the group id; the chat feature reads channelUnreadMessageCount, which
 * may be absent).
 */
data class FetchUnreadCountOfAGroupQuery(
  val groupId: String
) : Query<FetchUnreadCountOfAGroupQuery.Data, FetchUnreadCountOfAGroupQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: FetchUnreadCountOfAGroupQuery.Data?): FetchUnreadCountOfAGroupQuery.Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<FetchUnreadCountOfAGroupQuery.Data> =
      ResponseFieldMapper { Data(it) }

  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<FetchUnreadCountOfAGroupQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<FetchUnreadCountOfAGroupQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<FetchUnreadCountOfAGroupQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<FetchUnreadCountOfAGroupQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  data class Data(
    val channelUnreadMessageCount: Int?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeInt(RESPONSE_FIELDS[0], channelUnreadMessageCount)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forInt("channelUnreadMessageCount", "channelUnreadMessageCount",
            mapOf<String, Any>("groupId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "groupId")),
            true, null)
      )

      operator fun invoke(reader: ResponseReader): Data =
          Data(channelUnreadMessageCount = reader.readInt(RESPONSE_FIELDS[0]))
    }
  }

  companion object {
    const val OPERATION_ID: String = "e8eaec243997f0ce5917dc7833b1c07842022389b1713095727341bd6e0f4033"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
          |query FetchUnreadCountOfAGroup(${'$'}groupId: String!) {
          |  channelUnreadMessageCount(groupId: ${'$'}groupId)
          |}
        """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FetchUnreadCountOfAGroup"
    }
  }

  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> = mapOf("groupId" to groupId)

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeString("groupId", groupId)
    }
  }
}
