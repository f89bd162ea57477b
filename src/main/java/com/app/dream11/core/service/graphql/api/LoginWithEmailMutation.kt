/*
 * Defines a GraphQL login mutation that sends an email, a password and optional UTM parameters,
 * and turns the server's login result into typed objects. Outgoing, the constructor values are
 * exposed through the private variables object: valueMap gives a plain map and marshaller writes
 * typed fields, and composeRequestBody uses them to build the request. Incoming, each parse
 * overload ends in SimpleOperationResponseParser, which calls responseFieldMapper; that maps to
 * Data.invoke, which reads the nested Login through Login.invoke. The RESPONSE_FIELDS arrays are
 * shared by reading and writing, so their order and indices must stay in step.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.UTMParamsRequest
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * Because this is a data class, equals, hashCode and toString include the password. utmParams
 * defaults to Input.absent(), which leaves it out of the variables entirely.
 */
data class LoginWithEmailMutation(
    val email: String,
    val password: String,
    val utmParams: Input<UTMParamsRequest> = Input.absent()
) : Mutation<LoginWithEmailMutation.Data, LoginWithEmailMutation.Data,
    Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The operation's data type and wrapped type are both Data, so the parsed value is returned
     * unchanged.
     */
    override fun wrapData(data: Data?) = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader) = Data.invoke(responseReader)
        }

    /**
     * The parser is given this operation, so it reads the body with responseFieldMapper and the
     * supplied scalar adapters.
     */
    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are copied into an okio Buffer so this overload reuses the BufferedSource path.
     */
    @Throws(IOException::class)
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, as the three-argument
     * overload shows, so the full QUERY_DOCUMENT text is sent with the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(
            this, autoPersistQueries,
            withQueryDocument, scalarTypeAdapters
        )

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> =
            mutableMapOf<String, Any?>().apply {
                this["email"] = email
                this["password"] = password
                // An absent Input has defined false, so the key is left out. A defined Input whose
                // value is null still adds the key with a null value.
                if (utmParams.defined) {
                    this["utmParams"] = utmParams.value
                }
            }

        override fun marshaller(): InputFieldMarshaller =
            InputFieldMarshaller { writer ->
                writer.writeString("email", email)
                writer.writeString("password", password)
                if (utmParams.defined) {
                    // If the value is null, the safe call passes null and the field is written as
                    // null instead of being skipped.
                    writer.writeObject("utmParams", utmParams.value?.marshaller())
                }
            }
    }

    data class Data(
        val login: Login
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], login.marshaller())
            }

        companion object {
            /**
             * Each argument is bound by variable name, so the names email, password and utmParams
             * must match valueMap, the marshaller and QUERY_DOCUMENT. The false marks login as a
             * required field.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "login",
                    "login",
                    mapOf(
                        "email" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "email"
                        ),
                        "password" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "password"
                        ),
                        "utmParams" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "utmParams"
                        )
                    ), false, null
                )
            )

            /**
             * The !! throws a NullPointerException when the response has no login object. A
             * missing result therefore fails here instead of producing a Data with a null login.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    reader.readObject<Login>(RESPONSE_FIELDS[0]) { reader ->
                        Login.invoke(reader)
                    }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> =
                object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader) = Data.invoke(responseReader)
                }
        }
    }

    /**
     * The __typename default only applies when a Login is built directly. Login.invoke always
     * passes the value read from the response.
     */
    data class Login(
        val __typename: String = "LoginResponse",
        val msg: String,
        val refreshToken: String,
        val accessToken: String
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], msg)
                writer.writeString(RESPONSE_FIELDS[2], refreshToken)
                writer.writeString(RESPONSE_FIELDS[3], accessToken)
            }

        companion object {
            /**
             * The marshaller and invoke both use these entries by index. For example, index 2 is
             * refreshToken in both, so reordering this array would swap values.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("msg", "msg", null, false, null),
                ResponseField.forString("refreshToken", "refreshToken", null, false, null),
                ResponseField.forString("accessToken", "accessToken", null, false, null)
            )

            /**
             * All four fields are non-optional strings, and any null read throws through !!.
             */
            operator fun invoke(reader: ResponseReader): Login {
                return Login(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!,
                    reader.readString(RESPONSE_FIELDS[2])!!,
                    reader.readString(RESPONSE_FIELDS[3])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Login> =
                object : ResponseFieldMapper<Login> {
                    override fun map(responseReader: ResponseReader) = Login.invoke(responseReader)
                }
        }
    }

    companion object {
        /**
         * Returned by operationId and kept unchanged. It identifies the operation when a body is
         * composed with autoPersistQueries set to true.
         */
        const val OPERATION_ID = "4267934617d5eff398f1c8fe0cb5f394abdb84c007852bcb2db28b4f5b8260a0"

        /**
         * The $ signs are escaped so Kotlin keeps the literal GraphQL variable names. The text is
         * minified once, when the companion object is initialized.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation loginWithEmail(\$email: String!, " +
                "\$password: String!, \$utmParams: UTMParamsRequest) {\n" +
                "  login(email:\$email, password:\$password, utmParams:\$utmParams) {\n" +
                "    __typename\n" +
                "    msg\n" +
                "    refreshToken\n" +
                "    accessToken\n" +
                "  }\n" +
                "}"
        )
        /**
         * Returned by name(). It matches the operation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "loginWithEmail"
        }
    }
}
