/*
 * Defines a GraphQL mutation that sends one userGuid variable and reads back a nullable boolean
 * exitChannel field. The operation supplies its minified query text, a fixed operation id and
 * name, and its variables. The Apollo runtime builds the request body from these, and parsing goes
 * through SimpleOperationResponseParser, which calls responseFieldMapper to build Data. Data reads
 * and writes its field through one shared RESPONSE_FIELDS array, so both directions use the same
 * field definition.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ExitChannelMutation(
    val userGuid: String
) : Mutation<ExitChannelMutation.Data, ExitChannelMutation.Data, Operation.Variables> {
    /**
     * Marked transient so JVM serialization skips this anonymous object; valueMap and marshaller
     * both read userGuid from the enclosing instance, so they always match the constructor value.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["userGuid"] = userGuid
            return result
        }

        // userGuid is a non-null String, which matches the String! type declared for the variable
        // in the query document.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("userGuid", userGuid)
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.invoke(responseReader)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer and forwards to the BufferedSource overload, so all
     * parsing ends in SimpleOperationResponseParser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false and true in the autoPersist and withDeferred positions of the three-argument
     * overload below.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersist: Boolean, withDeferred: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersist, withDeferred, scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID

    /**
     * Data serves as both the raw and wrapped result type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val exitChannel: Boolean?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeBoolean(RESPONSE_FIELDS[0], exitChannel)
        }

        companion object {
            /**
             * The single entry takes its userGuid argument from the operation variable of that
             * name; true marks the field as optional, and null means it has no conditions. Index 0
             * is shared by marshaller and invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forBoolean(
                    "exitChannel",
                    "exitChannel",
                    mapOf("userGuid" to mapOf("kind" to "Variable", "variableName" to "userGuid")),
                    true, null
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                // Yields null when the response holds null for exitChannel.
                val exitChannel: Boolean? = reader.readBoolean(RESPONSE_FIELDS[0])
                return Data(
                    exitChannel
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { responseReader ->
                invoke(responseReader)
            }
        }
    }

    companion object {
        const val OPERATION_ID: String =
            "8d288d60294320dfe749285756c60bc5abd69ed607734b1b52aba6deaff2d2e3"

        /**
         * Minified once when the companion initializes; the ${'$'} template puts a literal dollar
         * sign into the raw string.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
          mutation ExitChannel(${'$'}userGuid: String!) {
            exitChannel(userGuid: ${'$'}userGuid)
          }
        """.trimIndent()
        )

        /**
         * The name matches the mutation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ExitChannel"
        }
    }
}
