/*
 * Describes one GraphQL mutation that checks login credentials for a two-factor flow, and converts
 * its result between JSON and Kotlin objects with the Apollo runtime. The constructor arguments
 * become the request variables, which both valueMap and the input marshaller expose, leaving out
 * password when it is absent. composeRequestBody passes the operation to
 * OperationRequestBodyComposer to build the outgoing body. Every parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data. Data,
 * LoginTwoFactorCheckCredentials and OtpResponse each read and write their fields by index into a
 * RESPONSE_FIELDS array, so array order, reader calls and marshaller calls must stay aligned.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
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

/**
 * Immutable request in which email, sendOTP and skipPasswordValidation are always set. password
 * defaults to Input.absent(), so leaving it out produces a request with no password key at all. In
 * the Apollo Input type, Input.optional(null) counts as defined and would write an explicit null.
 * The anonymous variables object is created once per instance and reads these constructor
 * properties each time it is used.
 */
data class LoginTwoFactorCredentialsCheckMutation(
    val email: String,
    val password: Input<String> = Input.absent(),
    val sendOTP:Boolean,
    val skipPasswordValidation:Boolean
):Mutation<LoginTwoFactorCredentialsCheckMutation.Data, LoginTwoFactorCredentialsCheckMutation.Data, Operation.Variables>{@Transient private val variables: Operation.Variables=object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        result["email"] = email
        // The password is only sent when it was supplied
        if (password.defined) {
            result["password"] = password.value
        }
        result["sendOTP"] = sendOTP
        result["skipPasswordValidation"] = skipPasswordValidation
        return result
    }

    // Writes the same fields under the same password rule as valueMap. When adding or renaming a
    // variable, change both so they do not disagree.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeString("email", email)
            if (password.defined) {
                writer.writeString("password", password.value)
            }
            writer.writeBoolean("sendOTP", sendOTP)
            writer.writeBoolean("skipPasswordValidation", skipPasswordValidation)
        }
    }
}

    /**
     * The minified document is only part of the body when composeRequestBody is called with
     * withQueryDocument true.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Entry point the response parser uses to turn the top-level data object into Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.invoke(it)
    }

    /**
     * The one-argument and no-argument overloads below fix autoPersistQueries to false and
     * withQueryDocument to true, so they always send the full query text.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * The ByteString overloads wrap the bytes in an okio Buffer, and the overloads without
     * adapters use ScalarTypeAdapters.DEFAULT, so all four reach this one. IOException from
     * reading the source propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Returns the fixed OPERATION_ID constant; nothing here derives it from the query text.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * The operation's data type and its wrapped type are both Data, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Root of the parsed result; it holds a single non-null field.
     */
    data class Data(
        val loginTwoFactorCheckCredentials: LoginTwoFactorCheckCredentials
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // Index 0 must stay the loginTwoFactorCheckCredentials field, the same slot invoke
                // reads.
                writer.writeObject(RESPONSE_FIELDS[0], loginTwoFactorCheckCredentials.marshaller())
            }
        }

        /**
         * Each argument is declared as a Variable reference, so its value is taken from the
         * operation variables at runtime. The variableName strings must match the valueMap keys.
         * The false flag marks the field as non-nullable.
         */
        companion object{ private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forObject("loginTwoFactorCheckCredentials", "loginTwoFactorCheckCredentials", mapOf<String, Any>(
            "email" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "email"
            ),
            "password" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "password"
            ),
            "sendOTP" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "sendOTP"
            ),
            "skipPasswordValidation" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "skipPasswordValidation"
            )), false,null)
        )

            /**
             * The !! throws NullPointerException if the server returns null for the root field,
             * which RESPONSE_FIELDS declares non-nullable.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val loginTwoFactorCheckCredentials = readObject<LoginTwoFactorCheckCredentials>(RESPONSE_FIELDS[0]) { reader ->
                    LoginTwoFactorCheckCredentials.invoke(reader)
                }!!

                Data(
                    loginTwoFactorCheckCredentials = loginTwoFactorCheckCredentials
                )
            }

            /**
             * Builds the same mapper as the operation's responseFieldMapper, for callers that only
             * need this type.
             */
            fun Mapper() = ResponseFieldMapper<Data> {
                Data.invoke(it)
            }
        }
    }

    /**
     * Every field except __typename is nullable. The __typename default only applies when the
     * object is built by hand; parsing always reads the value from the response.
     */
    data class LoginTwoFactorCheckCredentials(
        val __typename: String = "LoginTwoFactorCheckCredentialsData",
        val isMobileVerified: Boolean?,
        val maskedMobileNumber: String?,
        val userIdentifier: String?,
        val otpResponse: OtpResponse?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // The writes use indices 0 to 4 in the same order as RESPONSE_FIELDS and invoke.
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], isMobileVerified)
                writer.writeString(RESPONSE_FIELDS[2], maskedMobileNumber)
                writer.writeString(RESPONSE_FIELDS[3], userIdentifier)
                // The safe call passes null when otpResponse is missing, instead of calling
                // marshaller on null.
                writer.writeObject(RESPONSE_FIELDS[4], otpResponse?.marshaller())
            }
        }

        /**
         * The true flag on fields 1 to 4 marks them nullable, matching the Kotlin types. Only
         * __typename is required.
         */
        companion object{ private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false,null),
            ResponseField.forBoolean("isMobileVerified", "isMobileVerified", null, true,null),
            ResponseField.forString("maskedMobileNumber", "maskedMobileNumber", null, true,null),
            ResponseField.forString("userIdentifier", "userIdentifier", null, true,null),
            ResponseField.forObject("otpResponse", "otpResponse", null, true,null)
        )

            operator fun invoke(reader: ResponseReader): LoginTwoFactorCheckCredentials = reader.run {
                // __typename is the only required field here, so a missing value throws at this
                // point.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val isMobileVerified = readBoolean(RESPONSE_FIELDS[1])
                val maskedMobileNumber = readString(RESPONSE_FIELDS[2])
                val userIdentifier = readString(RESPONSE_FIELDS[3])
                // readObject returns null without calling the lambda when otpResponse is null in
                // the response.
                val otpResponse = readObject<OtpResponse>(RESPONSE_FIELDS[4]) { reader ->
                    OtpResponse.invoke(reader)
                }

                LoginTwoFactorCheckCredentials(
                    __typename = __typename,
                    isMobileVerified = isMobileVerified,
                    maskedMobileNumber = maskedMobileNumber,
                    userIdentifier = userIdentifier,
                    otpResponse = otpResponse
                )
            }

            fun Mapper() = ResponseFieldMapper<LoginTwoFactorCheckCredentials> {
                LoginTwoFactorCheckCredentials.invoke(it)
            }
        }
    }

    /**
     * Six fields are non-null and two, message and successful, are nullable, matching the false
     * and true flags in RESPONSE_FIELDS.
     */
    data class OtpResponse(
        val __typename: String = "OtpResponse",
        val userIdentifier: String,
        val remainingResendCount: Int,
        val retryAfter: Int,
        val message: String?,
        val successful: Boolean?,
        val otpAttemptCount: Int,
        val resendButtonActive: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // Indices 0 to 7 follow the RESPONSE_FIELDS order, and invoke reads them in that
                // same order.
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], userIdentifier)
                writer.writeInt(RESPONSE_FIELDS[2], remainingResendCount)
                writer.writeInt(RESPONSE_FIELDS[3], retryAfter)
                writer.writeString(RESPONSE_FIELDS[4], message)
                writer.writeBoolean(RESPONSE_FIELDS[5], successful)
                writer.writeInt(RESPONSE_FIELDS[6], otpAttemptCount)
                writer.writeInt(RESPONSE_FIELDS[7], resendButtonActive)
            }
        }

        /**
         * Each field marked false here is read with !! in invoke. Changing a flag means changing
         * both the Kotlin type and that read.
         */
        companion object{ private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false,null),
            ResponseField.forString("userIdentifier", "userIdentifier", null, false,null),
            ResponseField.forInt("remainingResendCount", "remainingResendCount", null, false,null),
            ResponseField.forInt("retryAfter", "retryAfter", null, false,null),
            ResponseField.forString("message", "message", null, true,null),
            ResponseField.forBoolean("successful", "successful", null, true,null),
            ResponseField.forInt("otpAttemptCount", "otpAttemptCount", null, false,null),
            ResponseField.forInt("resendButtonActive", "resendButtonActive", null, false,null)
        )

            /**
             * If any of the six required fields comes back null, its !! throws, and the exception
             * leaves this method without building an OtpResponse.
             */
            operator fun invoke(reader: ResponseReader): OtpResponse = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val userIdentifier = readString(RESPONSE_FIELDS[1])!!
                val remainingResendCount = readInt(RESPONSE_FIELDS[2])!!
                val retryAfter = readInt(RESPONSE_FIELDS[3])!!
                val message = readString(RESPONSE_FIELDS[4])
                val successful = readBoolean(RESPONSE_FIELDS[5])
                val otpAttemptCount = readInt(RESPONSE_FIELDS[6])!!
                val resendButtonActive = readInt(RESPONSE_FIELDS[7])!!

                OtpResponse(
                    __typename = __typename,
                    userIdentifier = userIdentifier,
                    remainingResendCount = remainingResendCount,
                    retryAfter = retryAfter,
                    message = message,
                    successful = successful,
                    otpAttemptCount = otpAttemptCount,
                    resendButtonActive = resendButtonActive
                )
            }

            fun Mapper() = ResponseFieldMapper<OtpResponse> {
                OtpResponse.invoke(it)
            }
        }
    }

    /**
     * Returned by operationId() and not computed from QUERY_DOCUMENT here, so editing the document
     * text does not change it.
     */
    companion object{ const val OPERATION_ID = "529176fe2074142e1390f16cd61db1bfb4262e5af1f6469e0e0fd2da13b9d420"

        /**
         * Minified once, when the companion object is initialised. The selection set lists exactly
         * the fields the three RESPONSE_FIELDS arrays read. $password is declared as a nullable
         * String while the other variables are non-null, which matches the password being optional
         * in valueMap.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation LoginTwoFactorCredentialsCheck(\$email: String!, \$password: String, \$sendOTP: Boolean!, \$skipPasswordValidation: Boolean!) {\n  loginTwoFactorCheckCredentials(email: \$email, password: \$password, sendOTP: \$sendOTP, skipPasswordValidation:\$skipPasswordValidation) {\n    __typename\n    isMobileVerified\n    maskedMobileNumber\n    userIdentifier\n    otpResponse {\n      __typename\n      userIdentifier\n      remainingResendCount\n      retryAfter\n      message\n      successful\n      otpAttemptCount\n      resendButtonActive\n    }\n  }\n}")

        /**
         * The returned name matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "LoginTwoFactorCredentialsCheck"
        }
    }
}
