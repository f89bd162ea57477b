/*
 * Builds and parses an Apollo GraphQL query that fetches the chat channel entries mapped to one
 * contest, selected by `contestId`. The query object gives Apollo its operation id, minified
 * document, name and variables so that `composeRequestBody` can build the request. Every `parse`
 * overload ends in the response parser, which calls `responseFieldMapper` to build `Data`. `Data`
 * reads the `contestChannelInfo` list and hands each element to `ContestChannelInfo`. The
 * marshallers write the same fields back in the same order as they are read.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomChannelType
import com.app.dream11.core.service.graphql.api.type.CustomType
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GetMappedChatOfContestQuery(
  val contestId: String
) : Query<GetMappedChatOfContestQuery.Data, GetMappedChatOfContestQuery.Data, Operation.Variables> {

    /**
     * Derived from `contestId` and excluded from Java serialization. Because it is declared in the
     * body, it also plays no part in the data class's `equals` or `copy`.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call, keyed "contestId" to match the `$contestId` variable
        // declared in `QUERY_DOCUMENT`.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
          this["contestId"] = this@GetMappedChatOfContestQuery.contestId
        }
        // Writes the id as the `CustomType.ID` custom scalar, so the scalar adapters given to the
        // request composer decide how it is encoded.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
          writer.writeCustom("contestId", CustomType.ID, this@GetMappedChatOfContestQuery.contestId)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The wrapped data type is `Data` itself, so no conversion happens.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
    }

    /**
     * All `parse` overloads end here. The others either wrap a `ByteString` in a `Buffer` or
     * supply `ScalarTypeAdapters.DEFAULT`.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        ResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * By default, `autoPersistQueries` is false and `withQueryDocument` is true, so the body
     * carries the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)

    /**
     * One channel entry from the response. `__typename` has a default so that instances built in
     * code carry the same typename the server sends.
     */
    data class ContestChannelInfo(
      val __typename: String = "ContestChatInfo",
      val channelName: String,
      val coverUrl: String?,
      val channelUrl: String,
      val customType: CustomChannelType
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@ContestChannelInfo.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@ContestChannelInfo.channelName)
          writer.writeString(RESPONSE_FIELDS[2], this@ContestChannelInfo.coverUrl)
          writer.writeString(RESPONSE_FIELDS[3], this@ContestChannelInfo.channelUrl)
          // The enum is written as its `rawValue` string, and `invoke` reads it back through
          // `safeValueOf`, so a round trip always passes through that string.
          writer.writeString(RESPONSE_FIELDS[4], this@ContestChannelInfo.customType.rawValue)
        }

        companion object {
            /**
             * The marshaller and `invoke` both index this array by position, so reordering it
             * changes which field each one reads or writes. Only `coverUrl` is marked nullable
             * (the fourth argument is true).
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("channelName", "channelName", null, false, null),
                ResponseField.forString("coverUrl", "coverUrl", null, true, null),
                ResponseField.forString("channelUrl", "channelUrl", null, false, null),
                ResponseField.forEnum("customType", "customType", null, false, null)
            )

            /**
             * Each non-null field is read with `!!`, so a response that lacks one throws a
             * NullPointerException instead of building a partial entry.
             */
            operator fun invoke(reader: ResponseReader): ContestChannelInfo = ContestChannelInfo(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                channelName = reader.readString(RESPONSE_FIELDS[1])!!,
                coverUrl = reader.readString(RESPONSE_FIELDS[2]),
                channelUrl = reader.readString(RESPONSE_FIELDS[3])!!,
                customType = CustomChannelType.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!)
            )

            fun Mapper(): ResponseFieldMapper<ContestChannelInfo> = ResponseFieldMapper { responseReader ->
                ContestChannelInfo(responseReader)
            }
        }
    }

    /**
     * Both the list and its elements are nullable, so an absent field and null entries both
     * survive parsing.
     */
    data class Data(
      val contestChannelInfo: List<ContestChannelInfo?>?
    ) : Operation.Data {
        /**
         * A null list is written as null. A null entry is written through `writeObject(null)`.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeList(RESPONSE_FIELDS[0], this@Data.contestChannelInfo) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
          }
        }

        companion object {
            /**
             * The arguments map binds the field's `contestId` argument to the operation variable
             * of the same name.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList(
                    "contestChannelInfo",
                    "contestChannelInfo",
                    mapOf("contestId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "contestId"
                      )),
                    true,
                    null
                )
            )

            /**
             * `readList` yields null when the field is null. Otherwise, each element is read as an
             * object through `ContestChannelInfo.invoke`.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                contestChannelInfo = reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
                    listItemReader.readObject<ContestChannelInfo> { reader ->
                        ContestChannelInfo(reader)
                    }
                }
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
                Data(responseReader)
            }
        }
    }

    companion object {
        /**
         * Returned by `operationId()`, which lets the request composer identify this operation
         * without sending the document.
         */
        const val OPERATION_ID: String =
                "45493561499a7790105b912bf149ce85793d783c415b954fe610736cc006b5b9"
        /**
         * Minified once, when the companion is initialized. The selected fields match the order of
         * `ContestChannelInfo.RESPONSE_FIELDS`.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
      |query GetMappedChatOfContest(${'$'}contestId: ID!) {
      |  contestChannelInfo(contestId:${'$'}contestId) {
      |    __typename
      |    channelName
      |    coverUrl
      |    channelUrl
      |    customType
      |  }
      |}
      """.trimMargin()
        )
        /**
         * Matches the operation name in `QUERY_DOCUMENT`.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetMappedChatOfContest"
        }
    }
}
