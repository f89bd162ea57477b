/*
 * Defines an Apollo GraphQL mutation that sends six string variables to a `deleteCard` field and
 * reads back a typename and a message. To send, the request composer uses the minified query
 * document and `variables()`, whose marshaller writes the six values. To receive, the `parse`
 * overloads hand the body to `ResponseParser` with this operation. The parser uses
 * `responseFieldMapper()`, which goes through `Data.invoke` and then `DeleteCard.invoke`, to build
 * the result. The variable names, the argument map in `Data.RESPONSE_FIELDS` and the query text
 * must all agree.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as Marshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, equality and `copy` cover only the six constructor values, and each one is sent
 * as a required `String!` variable.
 */
data class DeleteCardMutation(
    val merchantKey: String,
    val accountKey: String,
    val customerId: String,
    val token: String,
    val base64Request: String,
    val checksum: String
) : Mutation<DeleteCardMutation.Data, DeleteCardMutation.Data, Operation.Variables> {
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Every other `parse` overload ends here, so response handling changes in one place.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        ResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio `Buffer` so they can be read as a `BufferedSource`.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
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

    /**
     * Passes `autoPersistQueries` false and `withQueryDocument` true, so the full query text goes
     * in the body; the three-argument overload lets callers choose otherwise.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return RequestComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return RequestComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return RequestComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * `marshaller` writes `deleteCard` under the same `ResponseField` that `invoke` reads, so a
     * written object can be read back the same way.
     */
    data class Data(val deleteCard: DeleteCard) : Operation.Data {
        override fun marshaller(): Marshaller {
            return Marshaller { responseWriter ->
                responseWriter.writeObject(
                    RESPONSE_FIELDS[0],
                    deleteCard.marshaller()
                )
            }
        }

        companion object {
            /**
             * Each argument is either bound to a variable or given a literal. `cardToken` reads
             * the variable named `token`, and `version` is the fixed literal `V2`. These entries
             * must match the arguments in `QUERY_DOCUMENT`.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "deleteCard", "deleteCard", mapOf(
                        "merchantKey" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "merchantKey"
                        ), "accountKey" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "accountKey"
                        ), "customerId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "customerId"
                        ), "cardToken" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "token"
                        ), "base64Request" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "base64Request"
                        ), "checksum" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "checksum"
                        ), "version" to "V2"
                    ), false, null
                )
            )

            /**
             * The `!!` throws a `NullPointerException` if the response has no `deleteCard` object,
             * so callers get either a full `Data` or an exception.
             */
            operator fun invoke(responseReader: ResponseReader): Data {
                return Data(
                    responseReader.readObject(
                        RESPONSE_FIELDS[0]
                    ) { reader -> DeleteCard.invoke(reader) }!!)
            }
        }
    }

    /**
     * `__typename` is requested explicitly in the query, so a response that lacks it fails in
     * `invoke`.
     */
    data class DeleteCard(val __typename: String, val message: String) {
        fun marshaller(): Marshaller {
            return Marshaller { responseWriter ->
                responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
                // The write order follows the indices of `RESPONSE_FIELDS`: index 0 is
                // `__typename` and index 1 is `message`.
                responseWriter.writeString(RESPONSE_FIELDS[1], message)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): DeleteCard {
                // Both reads use `!!`, so a null or missing `message` throws instead of giving a
                // partly filled `DeleteCard`.
                return DeleteCard(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!)
            }
        }

    }


    companion object {
        /**
         * `operationId()` returns this fixed identifier, and the request composer may use it when
         * `autoPersistQueries` is true.
         */
        const val OPERATION_ID =
            "ccd93277b494fd2e24ceac15139797d074eadf4007b36890f5421fff8bb9a17d"

        /**
         * `${'$'}` puts a literal dollar sign into the text without Kotlin string interpolation.
         * `trimMargin` removes the `|` prefixes, and `minify` then collapses the whitespace.
         */
        private val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """
                  |mutation DeleteCard(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customerId: String!, ${'$'}token: String!, ${'$'}base64Request: String!, ${'$'}checksum: String!) {
                  |  deleteCard(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customerId: ${'$'}customerId, cardToken: ${'$'}token, base64Request: ${'$'}base64Request, checksum: ${'$'}checksum, version: V2) {
                  |    __typename
                  |    message
                  |  }
                  |}
            """.trimMargin()
        )

        /**
         * Returns `DeleteCard`, the same name the mutation declares in `QUERY_DOCUMENT`.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "DeleteCard"
            }
        }
    }


    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The keys are variable names, not argument names, so the card token goes under `token`,
        // not `cardToken`.
        override fun valueMap(): Map<String, Any> {
            return mapOf(
                "merchantKey" to merchantKey,
                "accountKey" to accountKey,
                "customerId" to customerId,
                "token" to token,
                "base64Request" to base64Request,
                "checksum" to checksum
            )
        }

        // Writes the same six keys as `valueMap`; a variable added to one must also be added to
        // the other and to the query document.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                it.writeString("merchantKey", merchantKey);
                it.writeString("accountKey", accountKey);
                it.writeString("customerId", customerId);
                it.writeString("token", token);
                it.writeString("base64Request", base64Request);
                it.writeString("checksum", checksum)
            }
        }
    }
}
