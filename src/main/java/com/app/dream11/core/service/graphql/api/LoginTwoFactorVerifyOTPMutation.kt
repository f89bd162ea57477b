/*
 * Sends a one-time code and a user id as a GraphQL mutation and reads back an access token, a
 * refresh token and a message. The constructor values feed two paths: the variables object hands
 * them to the request as a map and through a marshaller, and onFastForward.compose combines them
 * with the query document held in the companion. On the way back, every parse overload ends in
 * onRemoveQueueItem.parse. That parser uses responseFieldMapper to build Data, which builds the
 * nested LoginTwoFactorVerifyOTP record from its four fields. Data and the record can each write
 * themselves out again, in the field order used for reading.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import kotlin.jvm.Transient
import com.apollographql.apollo.api.ScalarTypeAdapters as onAddQueueItem
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as onCustomAction
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as onFastForward
import o.onMediaButtonEvent
import o.onPlay
import o.onPlayFromMediaId
import o.onPlayFromUri
import o.onPrepare
import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as onRemoveQueueItem
import com.apollographql.apollo.api.OperationName as setRatingType
import o.setRegistrationCallback
import com.apollographql.apollo.api.Response as setSessionActivity
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class LoginTwoFactorVerifyOTPMutation(
    val otp: String,
    val userId: String
) : Mutation<LoginTwoFactorVerifyOTPMutation.Data, LoginTwoFactorVerifyOTPMutation.Data, setRegistrationCallback.Instrument> {
    /**
     * Kotlin's Transient keeps this field out of JVM serialization of the mutation. It is built
     * once per instance and reads otp and userId back through the outer object rather than holding
     * copies.
     */
    @Transient
    private val variables: setRegistrationCallback.Instrument = object : setRegistrationCallback.Instrument() {
        // The keys must equal the names declared in QUERY_DOCUMENT ($otp, $userId). The server
        // binds variables by those names, not by the argument name userIdentifier.
        override fun valueMap(): Map<String, Any> {
            val map: MutableMap<String, Any> = mutableMapOf()
            val mutation = this@LoginTwoFactorVerifyOTPMutation
            map.put("otp", mutation.otp)
            map.put("userId", mutation.userId)
            return map
        }
        // Writes the same two values as valueMap, otp first and then userId, so both routes carry
        // identical variables.
        override fun marshaller(): onMediaButtonEvent {
            val mutation = this@LoginTwoFactorVerifyOTPMutation
            return object : onMediaButtonEvent {
                override fun marshal(writer: onPlay) {
                    writer.valueOf("otp",
                            mutation.otp)
                    writer.valueOf("userId",
                            mutation.userId)
                }
            }
        }
    }
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun variables(): setRegistrationCallback.Instrument = variables
    override fun name(): setRatingType = OPERATION_NAME
    /**
     * This is the mapper the parser calls for the root object. It yields the same result as
     * Data.Mapper().
     */
    override fun responseFieldMapper(): onPlayFromMediaId<Data> {
        return object : onPlayFromMediaId<Data> {
            override fun map(responseReader: onPrepareFromMediaId): Data = Data.invoke(responseReader)
        }
    }

    /**
     * All other parse overloads funnel into this one. It reads the response from the stream and
     * passes the adapters through unchanged.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: onAddQueueItem):
            setSessionActivity<Data> = onRemoveQueueItem.parse(source, this,
        scalarTypeAdapters)

    /**
     * Copying the bytes into a new okio Buffer lets the streaming overload do the actual parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: onAddQueueItem):
            setSessionActivity<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * With no adapters supplied, this and the next overload fall back to onAddQueueItem.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource):
            setSessionActivity<Data> = parse(source, onAddQueueItem.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString):
            setSessionActivity<Data> = parse(byteString, onAddQueueItem.DEFAULT)

    /**
     * This and the no-argument overload fix the two flags at false and true. The three-argument
     * overload below lets the caller choose both.
     */
    override fun composeRequestBody(scalarTypeAdapters: onAddQueueItem): ByteString =
            onFastForward.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            onFastForward.compose(this, false, true,
        onAddQueueItem.DEFAULT)

    override fun composeRequestBody(
        withDocument: Boolean,
        withVariables: Boolean,
        scalarTypeAdapters: onAddQueueItem
    ): ByteString = onFastForward.compose(this, withDocument, withVariables,
            scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID
    /**
     * The response data and the wrapped data are the same type, so the input is returned as is,
     * null included.
     */
    override fun wrapData(data: Data?): Data? = data
    data class Data(
        val loginTwoFactorVerifyOTP: LoginTwoFactorVerifyOTP
    ) : setRegistrationCallback._2 {
        override fun marshaller(): onPlayFromUri {
            return object : onPlayFromUri {
                override fun marshal(writer: onPrepare) {
                    // RESPONSE_FIELDS[0] is the only field, so the nested record's marshaller
                    // writes everything under loginTwoFactorVerifyOTP.
                    writer.valueOf(RESPONSE_FIELDS[0],
                            this@Data.loginTwoFactorVerifyOTP.marshaller())
                }
            }
        }

        companion object {
            // The field's arguments are bound to the operation's variables
            private val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf(ResponseField.forObject("loginTwoFactorVerifyOTP", "loginTwoFactorVerifyOTP", mapOf(
                        "otp" to mapOf("kind" to "Variable", "variableName" to "otp"),
                        "userIdentifier" to mapOf("kind" to "Variable", "variableName" to "userId")), false, null) )

            /**
             * The nested reader builds the record through its own invoke. The !! makes a null root
             * field throw NullPointerException instead of producing Data, in line with the field
             * being declared non-nullable (false).
             */
            operator fun invoke(reader: onPrepareFromMediaId): Data {
                return reader.run {
                    val loginTwoFactorVerifyOTP: LoginTwoFactorVerifyOTP = `$values`(RESPONSE_FIELDS[0])
                    {reader ->
                        LoginTwoFactorVerifyOTP.invoke(reader)}!!

                    Data(loginTwoFactorVerifyOTP)
                }

            }

            fun Mapper(): onPlayFromMediaId<Data> {
                return object : onPlayFromMediaId<Data> {
                    override fun map(responseReader: onPrepareFromMediaId): Data =
                            Data.invoke(responseReader)
                }
            }
        }
    }

    /**
     * __typename defaults to the response type name, so a record built in code without it still
     * marshals a type. The other three fields are declared nullable (true) and may each be null.
     */
    data class LoginTwoFactorVerifyOTP(
        val __typename: String = "LoginTwoFactorVerifyOTPResponseData",
        val accessToken: String?,
        val refreshToken: String?,
        val message: String?
    ) {
        fun marshaller(): onPlayFromUri {
            return object : onPlayFromUri {
                override fun marshal(writer: onPrepare) {
                    writer.`$values`(RESPONSE_FIELDS[0], this@LoginTwoFactorVerifyOTP.__typename)
                    writer.`$values`(RESPONSE_FIELDS[1], this@LoginTwoFactorVerifyOTP.accessToken)
                    writer.`$values`(RESPONSE_FIELDS[2], this@LoginTwoFactorVerifyOTP.refreshToken)
                    writer.`$values`(RESPONSE_FIELDS[3], this@LoginTwoFactorVerifyOTP.message)
                }
            }
        }

        companion object {
            /**
             * Index order ties marshaller and invoke together: 0 is __typename, 1 accessToken, 2
             * refreshToken, 3 message. Reordering the entries would put values into the wrong
             * constructor parameters.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("accessToken", "accessToken", null, true, null),
        ResponseField.forString("refreshToken", "refreshToken", null, true, null),
        ResponseField.forString("message", "message", null, true, null) )

            operator fun invoke(reader: onPrepareFromMediaId): LoginTwoFactorVerifyOTP {
                return reader.run {
                    // Only __typename is forced non-null. A response without it throws, while a
                    // missing token or message simply becomes null.
                    LoginTwoFactorVerifyOTP(`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!, `CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1]), `CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2]), `CampaignStorageManager$storage$2`(RESPONSE_FIELDS[3])
        )
                }

            }

            fun Mapper(): onPlayFromMediaId<LoginTwoFactorVerifyOTP> {
                return object : onPlayFromMediaId<LoginTwoFactorVerifyOTP> {
                    override fun map(responseReader: onPrepareFromMediaId): LoginTwoFactorVerifyOTP =
                            LoginTwoFactorVerifyOTP.invoke(responseReader)
                }
            }
        }
    }

    companion object {
        /**
         * Returns the same operation name that the mutation declares in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: setRatingType = object : setRatingType {
            override fun name() = "LoginTwoFactorVerifyOTPMutation"
        }

        /**
         * A fixed identifier sent with the request. It is a constant here, not computed from
         * QUERY_DOCUMENT at runtime.
         */
        const val OPERATION_ID: String =
                "af666927844308b516a117c76c2137080e6a81d60b770e1a7a90519663b9d207"

        /**
         * minify runs once, when the companion initializes. Writing ${'$'} emits a literal dollar,
         * so "${'$'}otp" becomes $otp in the document instead of a Kotlin template reading a local
         * named otp.
         */
        val QUERY_DOCUMENT: String = onCustomAction.minify("mutation LoginTwoFactorVerifyOTPMutation(${'$'}otp: String!, ${'$'}userId: String!) {\n"
                +
                "  loginTwoFactorVerifyOTP(otp: ${'$'}otp, userIdentifier: ${'$'}userId) {\n" +
                "    __typename\n" +
                "    accessToken\n" +
                "    refreshToken\n" +
                "    message\n" +
                "  }\n" +
                "}")
    }
}
