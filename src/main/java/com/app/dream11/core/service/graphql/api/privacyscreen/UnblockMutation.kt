/*
 * Defines a GraphQL mutation that sends one user id to the `unblock` field and reads back a
 * `GeneralResponse` object with a message and a connection status. For a request, the composer
 * takes this operation, with its variables, name, document and id, and builds the body. For a
 * response, `parse` passes the bytes to the response parser, which uses `responseFieldMapper` to
 * build `Data` and then the nested `Unblock`. The marshallers do the reverse and write the same
 * fields back out in the same order.
 */
package com.app.dream11.core.service.graphql.api.privacyscreen

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as onFastForward
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as onRemoveQueueItem
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as onCustomAction
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

data class UnblockMutation(
    val secondUserId: Int
) : Mutation<UnblockMutation.Data, UnblockMutation.Data, Operation.Variables> {
    /**
     * Reads `secondUserId` from the enclosing instance each time it is called, so `valueMap` and
     * `marshaller` always match the constructor argument.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // The key has to match the `$secondUserId` variable name declared in `QUERY_DOCUMENT`,
            // or the server will not bind it.
            val result = mutableMapOf<String, Any?>()
            result["secondUserId"] = secondUserId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes the id as an Int, which fits the `Int!` type that the document declares for
            // this variable.
            return InputFieldMarshaller { writer ->
                writer.writeInt("secondUserId", secondUserId)
            }
        }
    }

    override fun variables(): Operation.Variables = variables

    data class Data(
        val unblock: Unblock?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], unblock?.marshaller())
            }
        }

        companion object {
            /**
             * The argument map uses kind `Variable`, so the value comes from the operation's
             * `secondUserId` variable at run time rather than being a fixed literal.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject(
                    "unblock", "unblock", mapOf<String, Any?>(
                        "secondUserId" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "secondUserId"
                        )
                    ), true, null
                )
            )
            /**
             * `readObject` gives null when the response has no `unblock` object, so `Data.unblock`
             * ends up null instead of throwing.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    unblock = reader.readObject<Unblock>(RESPONSE_FIELDS[0]) { reader ->
                        Unblock.invoke(reader)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper<Data> { reader ->
                    Data.invoke(reader)
                }
            }
        }
    }

    /**
     * `__typename` defaults to the only concrete type the document can return here.
     */
    data class Unblock(
        val __typename: String = "GeneralResponse",
        val message: String,
        val status: MyConnectionStatus
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], message)
                // The enum is written as its `rawValue`, the same string form that `invoke` turns
                // back into a value with `safeValueOf`.
                writer.writeString(RESPONSE_FIELDS[2], status.rawValue)
            }
        }

        companion object {
            /**
             * The marshaller and `invoke` both refer to these entries by index, so changing their
             * order would swap fields in both directions.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forEnum("status", "status", null, false, null)
            )
            /**
             * Each read uses `!!`, so a null or missing value for any of the three fields throws
             * `NullPointerException`, which matches their non-nullable (`false`) declarations.
             */
            operator fun invoke(reader: ResponseReader): Unblock {
                return Unblock(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    message = reader.readString(RESPONSE_FIELDS[1])!!,
                    status = MyConnectionStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
                )
            }

            fun Mapper(): ResponseFieldMapper<Unblock> {
                return ResponseFieldMapper<Unblock> { reader ->
                    Unblock.invoke(reader)
                }
            }
        }
    }

    /**
     * The data type and the wrapped type are the same here, so the value is passed through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * `Data(responseReader)` resolves to the companion's `invoke` operator, not to the primary
     * constructor.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper<Data> { responseReader ->
            Data(responseReader)
        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The parser reads the JSON and uses `responseFieldMapper` from this operation to build
        // the result.
        return onRemoveQueueItem.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into a new `Buffer` so they take the same path as stream input.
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

    override fun composeRequestBody(): ByteString {
        // The defaults are compact output (no pretty printing) with `autoPersistQueries` turned
        // on.
        return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return composeRequestBody(false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(
        shouldPrettyPrint: Boolean,
        autoPersistQueries: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return onFastForward.compose(
            this,
            shouldPrettyPrint,
            autoPersistQueries,
            scalarTypeAdapters
        )
    }

    companion object {
        /**
         * A fixed id that is returned by `operationId()` and sent along with the document.
         */
        const val OPERATION_ID = "ba6e0b452ea52a18997593cb20756da97d8032cec01de9d43b368b1c6c42e1cd"

        // The raw document is minified once when the class is loaded
        val QUERY_DOCUMENT: String = onCustomAction.minify(
            """
        |mutation UnblockMutation(${'$'}secondUserId: Int!) {
        |  unblock(secondUserId: ${'$'}secondUserId) {
        |    __typename
        |    message
        |    status
        |  }
        |}
        """.trimMargin()
        )

        /**
         * Returns the same name that the mutation declares in `QUERY_DOCUMENT`.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "UnblockMutation"
        }
    }
}
