/*
 * Defines a GraphQL mutation that declines a chat channel request and blocks a user, given a
 * channel URL and a user guid. The two constructor values feed both the variables object, which
 * writes them into the request, and the response field arguments, which bind channelUrl and
 * userGuid to those variables. Request bodies are built through onFastForward.compose, and
 * responses are parsed through onRemoveQueueItem.parse, which uses responseFieldMapper to build
 * Data and then DeclineAndBlockV2 from fields in their RESPONSE_FIELDS order. The nullable
 * declineAndBlockV2 result carries a type name, a message and a status.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as onCustomAction
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as onFastForward
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as onRemoveQueueItem
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import kotlin.jvm.Transient

data class DeclineAndBlockRequestMutation(
    public val channelUrl: String,
    public val guid: String,
) : Mutation<DeclineAndBlockRequestMutation.Data, DeclineAndBlockRequestMutation.Data,
  Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mapOf(
            "channelUrl" to channelUrl,
            "guid" to guid
        )

        // Both values are written under the same keys as valueMap, so the two views of the
        // variables agree; QUERY_DOCUMENT declares both as String!.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("channelUrl", channelUrl)

            writer.writeString("guid", guid)
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper<Data> { Data(it) }

    override fun wrapData(data: Data?): Data? = data

    /**
     * The other three parse overloads all end here: ByteString input is written into a new okio
     * Buffer, and calls without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = onRemoveQueueItem.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The default bodies pass autoPersistQueries false and withQueryDocument true, so the full
     * minified QUERY_DOCUMENT goes into the request.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        composeRequestBody(false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = onFastForward.compose(
        this,
        false,
        true,
        ScalarTypeAdapters.DEFAULT
    )

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = onFastForward.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

    override fun operationId(): String = OPERATION_ID

    data class Data(
        public val declineAndBlockV2: DeclineAndBlockV2?,
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            // When declineAndBlockV2 is null, null is written for the field instead of a nested
            // marshaller.
            it.writeObject(RESPONSE_FIELDS[0], declineAndBlockV2?.marshaller())
        }

        public companion object {
            /**
             * Each argument is marked kind Variable, so the server argument userGuid takes this
             * operation's guid variable, as in QUERY_DOCUMENT; the true flag allows the field to
             * be null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "declineAndBlockV2",
                    "declineAndBlockV2",
                    mapOf<String, Any>(
                        "channelUrl" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "channelUrl"
                        ),
                        "userGuid" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "guid"
                        )
                    ),
                    true,
                    null
                )
            )

            public operator fun invoke(reader: ResponseReader): Data = reader.run {
                // The lambda builds a DeclineAndBlockV2 from the nested reader; if the field is
                // null in the response, declineAndBlockV2 stays null and Data still builds.
                val declineAndBlockV2 = readObject<DeclineAndBlockV2>(RESPONSE_FIELDS[0]) { reader ->
                    DeclineAndBlockV2(reader)
                }
                Data(declineAndBlockV2)
            }

            public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { Data(it) }
        }
    }

    data class DeclineAndBlockV2(
        public val __typename: String = "GeneralResponse",
        public val message: String,
        public val status: MyConnectionStatus,
    ) {
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], message)
            // The enum goes back out as its rawValue string, the reverse of the safeValueOf
            // conversion in invoke.
            it.writeString(RESPONSE_FIELDS[2], status.rawValue)
        }

        public companion object {
            /**
             * marshaller and invoke address these fields by index, so the order 0 __typename, 1
             * message, 2 status must stay the same in all three places.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forEnum("status", "status", null, false, null)
            )

            public operator fun invoke(reader: ResponseReader): DeclineAndBlockV2 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])
                val message = readString(RESPONSE_FIELDS[1])
                val status = readString(RESPONSE_FIELDS[2])

                // All three fields are declared non-null, so a missing value fails here with a
                // NullPointerException from the !! operators; the status string is turned into
                // MyConnectionStatus through safeValueOf.
                DeclineAndBlockV2(
                    __typename = __typename!!,
                    message = message!!,
                    status = MyConnectionStatus.safeValueOf(status!!)
                )
            }

            public fun Mapper(): ResponseFieldMapper<DeclineAndBlockV2> =
                ResponseFieldMapper<DeclineAndBlockV2> { DeclineAndBlockV2(it) }
        }
    }

    public companion object {
        /**
         * Returned by operationId() and tied to this exact operation alongside QUERY_DOCUMENT.
         */
        public const val OPERATION_ID: String =
            "066d931a1659efab6fa0173d694490974a070072758b355a1bc25f43df52efd6"

        /**
         * The document is minified once when the companion object is initialized; the escaped \$
         * stops Kotlin from reading $channelUrl and $guid as string templates.
         */
        public val QUERY_DOCUMENT: String = onCustomAction.minify("mutation DeclineAndBlockRequest(\$channelUrl:String!, \$guid:String!) {\n  declineAndBlockV2(channelUrl: \$channelUrl, userGuid: \$guid) {\n    __typename\n    message\n    status\n  }\n}")

        public val OPERATION_NAME: OperationName = object : OperationName {
            // Matches the operation name declared inside QUERY_DOCUMENT.
            override fun name(): String = "DeclineAndBlockRequest"
        }
    }
}
