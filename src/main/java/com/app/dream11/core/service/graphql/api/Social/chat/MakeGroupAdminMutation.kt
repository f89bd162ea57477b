/*
 * Describes a GraphQL mutation that sends a channel URL and a list of user IDs to the
 * addAdminInGroup field and reads back a typename and a success flag. The constructor values feed
 * the variables object, which exposes them both as a plain map and through a typed marshaller.
 * Request bodies are built from the minified query document plus those variables. Responses are
 * parsed by SimpleOperationResponseParser, which calls responseFieldMapper to build Data and,
 * inside it, AddAdminInGroup. The shorter parse and composeRequestBody overloads pass their input
 * on to the fuller forms, filling in the default scalar adapters.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.type.CustomType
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class MakeGroupAdminMutation(
    val channelUrl: String,
    val users: List<String>
) : Mutation<MakeGroupAdminMutation.Data, MakeGroupAdminMutation.Data, Operation.Variables> {

    /**
     * Kept out of Java serialization as a transient field; it is built once per instance and reads
     * channelUrl and users from the enclosing data class.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The keys match the $channelUrl and $users variables declared in QUERY_DOCUMENT and
        // referenced by the argument map in Data.RESPONSE_FIELDS.
        override fun valueMap(): Map<String, Any?> = mapOf(
            "channelUrl" to channelUrl,
            "users" to users
        )

        // Writes the same two values as the map above, but with explicit types for the request
        // body.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                it.writeString("channelUrl", channelUrl)
                it.writeList("users") {
                    // Each user is written as the ID custom type, so the adapter for CustomType.ID
                    // in the supplied ScalarTypeAdapters decides its JSON form; an empty users
                    // list yields a list with no items.
                    users.forEach { itt -> it.writeCustom(CustomType.ID, itt) }
                }
            }
        }
    }

    override fun queryDocument() = QUERY_DOCUMENT

    override fun variables() = variables

    override fun name() = OPERATION_NAME

    /**
     * The parser calls this with a reader positioned at the response's data object.
     */
    override fun responseFieldMapper() = ResponseFieldMapper {
        return@ResponseFieldMapper Data(it)
    }

    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> {
        // Reads the JSON response and uses responseFieldMapper to build Data; IOException from the
        // source propagates to the caller.
        return SimpleOperationResponseParser.parse(
            source, this, scalarTypeAdapters
        )
    }

    @Throws(IOException::class)
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> {
        // Wraps the bytes in an okio Buffer so they go through the BufferedSource overload.
        return parse(
            Buffer().write(byteString), scalarTypeAdapters
        )
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // The full query text is included and no persisted-query form is requested.
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    /**
     * The only overload that lets the caller choose persisted-query and query-document behaviour.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun operationId() =
        OPERATION_ID

    /**
     * Data is both the response type and the wrapped type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?) = data

    /**
     * addAdminInGroup is nullable because its response field is declared optional.
     */
    data class Data(val addAdminInGroup: AddAdminInGroup?) : Operation.Data {
        override fun marshaller() = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // A null addAdminInGroup passes a null marshaller, so the field is written as
                // null.
                writer.writeObject(RESPONSE_FIELDS[0], addAdminInGroup?.marshaller())
            }
        }

        companion object {
            /**
             * Each argument refers to an operation variable by name, so its value comes from
             * variables at request time rather than being fixed here.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "addAdminInGroup",
                    "addAdminInGroup",
                    mapOf("channelUrl" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "channelUrl"
                        ), "users" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "users"
                        ))
                    ,
                    true,
                    null
                )
            )

            /**
             * readObject runs the block only when the field holds an object, so a null field gives
             * Data(null).
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    reader.readObject(
                        RESPONSE_FIELDS[0]
                    ) {
                        AddAdminInGroup(it)
                    }
                )
            }

            fun Mapper() = ResponseFieldMapper {
                Data(it)
            }
        }
    }

    data class AddAdminInGroup(
        val __typename: String = "SuccessResponse",
        val success: Boolean
    ) {
        fun marshaller() = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], success)
            }
        }

        companion object {
            /**
             * Both fields are marked non-optional, and the index order here must match the reads
             * in invoke and the writes in marshaller.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forBoolean(
                    "success",
                    "success",
                    null,
                    false,
                    null
                )
            )

            /**
             * The !! operators throw NullPointerException when the response omits either field or
             * sends it as null.
             */
            operator fun invoke(reader: ResponseReader): AddAdminInGroup {
                return AddAdminInGroup(
                    reader.readString(
                        RESPONSE_FIELDS[0]
                    )!!,
                    reader.readBoolean(
                        RESPONSE_FIELDS[1]
                    )!!
                )
            }

            fun Mapper() = ResponseFieldMapper {
                AddAdminInGroup(it)
            }
        }
    }

    companion object {
        /**
         * Returns the same name as the mutation declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "MakeGroupAdminMutation"
            }
        }

        /**
         * trimMargin strips the leading | margins, ${'$'} produces a literal dollar sign for the
         * variable names, and minify compacts the text before it is sent.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """mutation MakeGroupAdminMutation(${'$'}channelUrl: String!, ${'$'}users: [ID]!) {
            |  addAdminInGroup(channelUrl: ${'$'}channelUrl, users: ${'$'}users) {
            |    __typename
            |    success
            |  }
            |}""".trimMargin()
        )

        /**
         * Returned by operationId().
         */
        const val OPERATION_ID =
            "ea65b5dc99c31f4b7497cecd30cc8b4da3cafc31be9c8ef150c66e6da24722a9"
    }
}
