/*
 * Builds an Apollo GraphQL mutation that unfollows the user identified by guuid, and turns the
 * JSON reply into typed objects. The variables object exposes guuid in two ways: as a plain map,
 * and through a marshaller that composeRequestBody uses to write it into the request body next to
 * the query document. On the way back, parse hands the response to the library parser, which calls
 * Data.Mapper. Data reads the unFollow object, and UnFollow reads its three fields. Each
 * marshaller writes the same fields in the same order that invoke reads them.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import java.io.IOException
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as DocumentUtils
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class UnFollowMutation(
    val guuid: String
) : Mutation<UnFollowMutation.Data, UnFollowMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Returns a fresh map on every call, holding only the guuid entry under the same name that
        // the query declares as $guuid.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["guuid"] = this@UnFollowMutation.guuid
            return result
        }

        // The key "guuid" must match the variable in QUERY_DOCUMENT and the variableName in Data's
        // field arguments, or the server gets no userGuid.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("guuid", this@UnFollowMutation.guuid)
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    /**
     * Passes this operation to the library parser so that it can build Data through
     * responseFieldMapper. Read errors propagate as IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        ResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so that the BufferedSource overload does the parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags are autoPersist=false and withQueryDocument=true, as the three-argument overload
     * shows, so the body carries the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        RequestComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        RequestComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        RequestComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID

    /**
     * Returns data unchanged, because Data is both the raw and the wrapped type in the Mutation
     * signature.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val unFollow: UnFollow
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.unFollow.marshaller())
        }

        companion object {
            /**
             * Declares unFollow as a required object whose userGuid argument is filled from the
             * guuid variable. The false marks the field as non-optional.
             */
            private val  RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("unFollow", "unFollow", mapOf(
          "userGuid" to mapOf(
            "kind" to "Variable",
            "variableName" to "guuid"
          )
        ), false, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // The !! makes parsing throw if the server sends unFollow as null.
                val unFollow = reader.readObject<UnFollow>(RESPONSE_FIELDS[0]) { reader ->
                    UnFollow.invoke(reader)
                }!!
                return Data(
                    unFollow = unFollow
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { responseReader -> invoke(responseReader) }
            }
        }
    }

    /**
     * The default "ActionResponse" applies only when an instance is built by hand. invoke always
     * passes the value read from the response.
     */
    data class UnFollow(
        val __typename: String = "ActionResponse",
        val status: MyConnectionStatus,
        val responseMessage: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@UnFollow.__typename)
            // The enum is written as its rawValue, the same string that safeValueOf reads back in
            // invoke.
            writer.writeString(RESPONSE_FIELDS[1], this@UnFollow.status.rawValue)
            writer.writeString(RESPONSE_FIELDS[2], this@UnFollow.responseMessage)
        }

        companion object {
            private val  RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("status", "status", null, false, null),
                ResponseField.forString("responseMessage", "responseMessage", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): UnFollow {
                // Reads follow RESPONSE_FIELDS order, and each !! throws if a required string is
                // absent.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // safeValueOf maps the raw string onto MyConnectionStatus. What happens to an
                // unrecognised value depends on that enum.
                val status = MyConnectionStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
                val responseMessage = reader.readString(RESPONSE_FIELDS[2])
                return UnFollow(
                    __typename = __typename,
                    status = status,
                    responseMessage = responseMessage!!
                )
            }

            fun Mapper(): ResponseFieldMapper<UnFollow> {
                return ResponseFieldMapper { responseReader -> invoke(responseReader) }
            }
        }
    }

    companion object {
        /**
         * Sent as the operation's identifier. It is fixed and does not depend on guuid.
         */
        const val OPERATION_ID: String =
            "816f90541982fdee5dbd408e1437964fc4f1ea22ccf565919238fa7b0b038d4a"

        /**
         * ${'$'} places a literal dollar sign in the Kotlin string, so $guuid reaches the server
         * as a GraphQL variable. minify then compacts the text.
         */
        val QUERY_DOCUMENT: String = DocumentUtils.minify("mutation unFollowMutation(${'$'}guuid: String!) {\n" +
                "  unFollow(userGuid: ${'$'}guuid) {\n" +
                "    __typename\n" +
                "    status\n" +
                "    responseMessage\n" +
                "  }\n" +
                "}")

        val OPERATION_NAME: OperationName = object : OperationName {
            // The name must match the operation name declared in QUERY_DOCUMENT.
            override fun name(): String = "unFollowMutation"
        }
    }
}
