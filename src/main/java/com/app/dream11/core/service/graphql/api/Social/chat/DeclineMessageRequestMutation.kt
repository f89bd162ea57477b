/*
 * Defines the GraphQL mutation that asks the server to decline a message request for a chat
 * channel and user, with Apollo request and response plumbing. The two constructor values flow out
 * through the variables object, both as a plain map and as a string writer, while the query text
 * and operation id come from the companion object. A response is parsed from bytes through the
 * nested Data mapper into a single nullable Boolean. Data can also be written back out through its
 * marshaller for caching or serialization.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

data class DeclineMessageRequestMutation(
        val channelUrl: String,
        val guid: String
) : Mutation<DeclineMessageRequestMutation.Data, DeclineMessageRequestMutation.Data, Operation.Variables> {
    /**
     * Declared in the class body, not the constructor, so it is left out of the data class's
     * equals, hashCode and copy. Its methods read channelUrl and guid from the outer instance on
     * every call.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // Insertion order puts channelUrl before guid, and the keys match the variable names
            // in QUERY_DOCUMENT.
            val result = mutableMapOf<String, Any?>()
            result["channelUrl"] = this@DeclineMessageRequestMutation.channelUrl
            result["guid"] = this@DeclineMessageRequestMutation.guid
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // Both values are written as strings, matching the non-null String! types declared for
            // them in the query.
            return InputFieldMarshaller.invoke { writer ->
                writer.writeString("channelUrl", this@DeclineMessageRequestMutation.channelUrl)
                writer.writeString("guid", this@DeclineMessageRequestMutation.guid)
            }
        }
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Delegates to Data.invoke, so this mapper and Data.Mapper() build Data the same way.
        return ResponseFieldMapper.invoke { responseReader -> Data.invoke(responseReader) }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into a fresh Buffer and reuses the BufferedSource overload, so every
        // parse path ends in SimpleOperationResponseParser.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // The flags false and true mean no automatic persisted-query mode and the full query
        // document included in the body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    data class Data(
            val declineMessageRequestV2: Boolean?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // Writes the possibly null Boolean under the one field defined in RESPONSE_FIELDS.
            return ResponseFieldMarshaller.invoke { writer -> writer.writeBoolean(RESPONSE_FIELDS[0], this@Data.declineMessageRequestV2) }
        }

        companion object {
            /**
             * The server argument userGuid is bound to the operation variable guid, so the two
             * names differ on purpose. The true flag marks the field as optional, which lets the
             * result be null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forBoolean("declineMessageRequestV2", "declineMessageRequestV2", mapOf(
                            "channelUrl" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "channelUrl"),
                            "userGuid" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "guid")), true, null))

            operator fun invoke(reader: ResponseReader): Data {
                // Returns null when the server sends the field as null.
                val declineMessageRequestV2 = reader.readBoolean(RESPONSE_FIELDS[0])
                return Data(declineMessageRequestV2)
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.invoke { reader -> invoke(reader) }
            }
        }
    }

    /**
     * Returns the data unchanged; no wrapping is applied.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    companion object {
        const val OPERATION_ID = "b9a56c0d42f7ee2974a35a3c49daa135c166841f884d40efaedfd4c9159d2e36"
        /**
         * Minified once when the companion object is initialised; the escaped dollar signs keep
         * Kotlin from treating the GraphQL variables as string templates.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation DeclineMessageRequestMutation(\$channelUrl:String!, \$guid:String!) {\n" +
                "  declineMessageRequestV2(channelUrl:\$channelUrl, userGuid: \$guid)\n" +
                "}")
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "DeclineMessageRequestMutation"
            }
        }
    }
}
