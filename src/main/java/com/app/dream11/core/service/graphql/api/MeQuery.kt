/*
 * Defines a GraphQL query without variables that fetches the current user's "me" record, with its
 * nested state and firebaseKey objects, and turns the JSON response into immutable Kotlin data
 * classes. Parsing runs from the parse overloads into SimpleOperationResponseParser, which uses
 * responseFieldMapper, so control goes Data.Mapper, then Data.invoke, then Me.invoke, then
 * State.invoke and FirebaseKey.invoke for the nested objects. Each data class has a private
 * RESPONSE_FIELDS array, and its invoke and marshaller both read it by index, so the array order,
 * the query text and the reading and writing code must stay in step. Outgoing request bodies are
 * built from the minified document, the operation id and the empty variables.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.UserType
import com.app.dream11.core.service.graphql.api.type.VerificationStatus
import java.io.IOException
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The same Data type serves as both the raw and the wrapped result type, and the third type
 * argument shows that the query takes no variables.
 */
class MeQuery : Query<MeQuery.Data, MeQuery.Data, Operation.Variables> {

    /**
     * Root of the response, holding the single required "me" object.
     */
    data class Data(val me: Me) : Operation.Data {

        /**
         * Writes "me" back out by delegating to the nested Me marshaller under the same field
         * description used for reading.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer -> writer.writeObject(RESPONSE_FIELDS[0], me.marshaller())
            }
        }

        companion object {
            /**
             * One entry with its fourth argument set to false, so "me" is declared non-optional
             * and must be present.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("me", "me", null, false, null))

            operator fun invoke(reader: ResponseReader): Data {
                // The lambda builds Me from a reader scoped to the "me" object, and !! throws
                // NullPointerException if the server returns null for it.
                return Data(me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader -> Me.invoke(reader) }!!)
            }

            /**
             * A fresh anonymous mapper on each call, which forwards to invoke so the parser can
             * build Data from any ResponseReader.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }
    /**
     * Parsed user record whose properties follow the selection in QUERY_DOCUMENT. Non-null types
     * (id, showOnboarding, verified) match the fields declared non-optional below. __typename
     * defaults to "User" only when Me is built by hand, because invoke always passes the value it
     * reads.
     */
    data class Me(
            val __typename: String = "User",
            val id: Int,
            val emailId: String?,
            val userType: UserType?,
            val teamName: String?,
            val showOnboarding: Boolean,
            val verified: VerificationStatus,
            val name: String?,
            val isMobileVerified: Boolean?,
            val userSegment: Int?,
            val mobileNumber: String?,
            val referralCode: String?,
            val firstNameV1: String?,
            val utmRef: String?,
            val utmSource: String?,
            val state: State?,
            val firebaseKey: FirebaseKey?
    ) {
        /**
         * Emits every field in the RESPONSE_FIELDS order. The marshaller is handed to a writer
         * rather than returning a map, so nested objects are written lazily through their own
         * marshallers.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], emailId)
                // Enums are written as their rawValue strings, and a null userType is written as
                // null.
                writer.writeString(RESPONSE_FIELDS[3], userType?.rawValue)
                writer.writeString(RESPONSE_FIELDS[4], teamName)
                writer.writeBoolean(RESPONSE_FIELDS[5], showOnboarding)
                // verified is non-null, so its rawValue is written without a safe call.
                writer.writeString(RESPONSE_FIELDS[6], verified.rawValue)
                writer.writeString(RESPONSE_FIELDS[7], name)
                writer.writeBoolean(RESPONSE_FIELDS[8], isMobileVerified)
                writer.writeInt(RESPONSE_FIELDS[9], userSegment)
                writer.writeString(RESPONSE_FIELDS[10], mobileNumber)
                writer.writeString(RESPONSE_FIELDS[11], referralCode)
                writer.writeString(RESPONSE_FIELDS[12], firstNameV1)
                writer.writeString(RESPONSE_FIELDS[13], utmRef)
                writer.writeString(RESPONSE_FIELDS[14], utmSource)
                // A missing state or firebaseKey passes a null marshaller, which writes the object
                // field as null.
                writer.writeObject(RESPONSE_FIELDS[15], state?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[16], firebaseKey?.marshaller())
            }
        }

        companion object {
            /**
             * Index order is what invoke and marshaller rely on, so inserting a field shifts every
             * later index. The fourth argument is the optional flag: false for __typename, id,
             * showOnboarding and verified, true for the rest.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id", "id", null, false, null),
                    ResponseField.forString("emailId", "emailId", null, true, null),
                    ResponseField.forEnum("userType", "userType", null, true, null),
                    ResponseField.forString("teamName", "teamName", null, true, null),
                    ResponseField.forBoolean("showOnboarding", "showOnboarding", null, false, null),
                    ResponseField.forEnum("verified", "verified", null, false, null),
                    ResponseField.forString("name", "name", null, true, null),
                    ResponseField.forBoolean("isMobileVerified", "isMobileVerified", null, true, null),
                    ResponseField.forInt("userSegment", "userSegment", null, true, null),
                    ResponseField.forString("mobileNumber", "mobileNumber", null, true, null),
                    ResponseField.forString("referralCode", "referralCode", null, true, null),
                    ResponseField.forString("firstNameV1", "firstNameV1", null, true, null),
                    ResponseField.forString("utmRef", "utmRef", null, true, null),
                    ResponseField.forString("utmSource", "utmSource", null, true, null),
                    ResponseField.forObject("state", "state", null, true, null),
                    ResponseField.forObject("firebaseKey", "firebaseKey", null, true, null))

            /**
             * Required fields are read with !! and throw NullPointerException when absent.
             * Optional fields stay null.
             */
            operator fun invoke(reader: ResponseReader): Me {
                return Me(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        id = reader.readInt(RESPONSE_FIELDS[1])!!,
                        emailId = reader.readString(RESPONSE_FIELDS[2]),
                        userType = reader.readString(RESPONSE_FIELDS[3])?.let { UserType.safeValueOf(it) },
                        teamName = reader.readString(RESPONSE_FIELDS[4]),
                        showOnboarding = reader.readBoolean(RESPONSE_FIELDS[5])!!,
                        verified = VerificationStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[6])!!),
                        name = reader.readString(RESPONSE_FIELDS[7]),
                        isMobileVerified = reader.readBoolean(RESPONSE_FIELDS[8]),
                        userSegment = reader.readInt(RESPONSE_FIELDS[9]),
                        mobileNumber = reader.readString(RESPONSE_FIELDS[10]),
                        referralCode = reader.readString(RESPONSE_FIELDS[11]),
                        firstNameV1 = reader.readString(RESPONSE_FIELDS[12]),
                        utmRef = reader.readString(RESPONSE_FIELDS[13]),
                        utmSource = reader.readString(RESPONSE_FIELDS[14]),
                        state = reader.readObject<State>(RESPONSE_FIELDS[15]) { reader -> State.invoke(reader) },
                        firebaseKey = reader.readObject<FirebaseKey>(RESPONSE_FIELDS[16]) { reader -> FirebaseKey.invoke(reader) })
            }

            fun Mapper(): ResponseFieldMapper<Me> {
                return object : ResponseFieldMapper<Me> {
                    override fun map(responseReader: ResponseReader): Me {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }
    /**
     * Nested state of the user, where every field, including name, is declared non-optional.
     */
    data class State(
            val __typename: String = "State",
            val id: Int,
            val name: String
    ) {
        /**
         * Writes typename, id and name in the same index order used for reading.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], name)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id", "id", null, false, null),
                    ResponseField.forString("name", "name", null, false, null))

            /**
             * All three reads use !!, so a state object missing any of these fields fails parsing
             * with NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): State {
                return State(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        id = reader.readInt(RESPONSE_FIELDS[1])!!,
                        name = reader.readString(RESPONSE_FIELDS[2])!!)
            }

            /**
             * Mapper for reading State on its own, built the same way as the other mappers in this
             * file.
             */
            fun Mapper(): ResponseFieldMapper<State> {
                return object : ResponseFieldMapper<State> {
                    override fun map(responseReader: ResponseReader): State {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }
    /**
     * Nested firebaseKey object, where only __typename is required and the three project strings
     * may each be null.
     */
    data class FirebaseKey(
            val __typename: String = "FirebaseData",
            val firebaseProjectName: String?,
            val firebaseProjectApiKey: String?,
            val firebaseProjectDbUrl: String?
    ) {
        /**
         * Writes the typename followed by the three optional project strings, passing nulls
         * through unchanged.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], firebaseProjectName)
                writer.writeString(RESPONSE_FIELDS[2], firebaseProjectApiKey)
                writer.writeString(RESPONSE_FIELDS[3], firebaseProjectDbUrl)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("firebaseProjectName", "firebaseProjectName", null, true, null),
                    ResponseField.forString("firebaseProjectApiKey", "firebaseProjectApiKey", null, true, null),
                    ResponseField.forString("firebaseProjectDbUrl", "firebaseProjectDbUrl", null, true, null))

            /**
             * Only __typename is asserted non-null. The other strings are copied as read, so null
             * is allowed.
             */
            operator fun invoke(reader: ResponseReader): FirebaseKey {
                return FirebaseKey(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        firebaseProjectName = reader.readString(RESPONSE_FIELDS[1]),
                        firebaseProjectApiKey = reader.readString(RESPONSE_FIELDS[2]),
                        firebaseProjectDbUrl = reader.readString(RESPONSE_FIELDS[3]))
            }

            /**
             * Stand-alone mapper for FirebaseKey that forwards to invoke.
             */
            fun Mapper(): ResponseFieldMapper<FirebaseKey> {
                return object : ResponseFieldMapper<FirebaseKey> {
                    override fun map(responseReader: ResponseReader): FirebaseKey {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The query text is minified once when the companion is initialised, and the minified
         * string is what queryDocument returns. Its field selection and nesting must match the
         * RESPONSE_FIELDS arrays, or the readers look up fields that are never requested.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
                query MeQuery {
                  me {
                    __typename
                    id
                    emailId
                    userType
                    teamName
                    showOnboarding
                    verified
                    name
                    isMobileVerified
                    userSegment
                    mobileNumber
                    referralCode
                    firstNameV1
                    utmRef
                    utmSource
                    state {
                      __typename
                      id
                      name
                    }
                    firebaseKey {
                      __typename
                      firebaseProjectName
                      firebaseProjectApiKey
                      firebaseProjectDbUrl
                    }
                  }
                }
                """.trimIndent())

        /**
         * Compile-time constant handed out by operationId(), alongside the document text.
         */
        const val OPERATION_ID = "720243216f7c9f57d5a91be6bb088d89e4b8baaf75aa51cee8f39f24d76d8273"

        /**
         * Single shared OperationName instance, returned by name().
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "MeQuery"
            }
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Identity wrapping, since Data is already the type exposed to callers, so a null Data stays
     * null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * The query has no arguments, so the shared empty variables object is used.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    /**
     * Entry point that the response parser uses to build Data from the "data" section of the
     * response.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    /**
     * Main parse overload. The other three overloads all end here, either directly or by
     * converting their input.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return ResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into a new okio Buffer, which is a BufferedSource, and reuses the
        // source-based overload.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Falls back to ScalarTypeAdapters.DEFAULT. The fields in this query are plain strings,
        // ints, booleans, enums and objects.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        // Default adapters, reached through the ByteString overload and then the Buffer
        // conversion.
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Full form, where the caller chooses whether to use persisted queries and whether to include
     * the document text.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
                                    scalarTypeAdapters: ScalarTypeAdapters): ByteString
    {
        return RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Defaults to autoPersistQueries false and withQueryDocument true, so the full query text
        // is included in the body.
        return composeRequestBody(false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        // Shortest form, combining the defaults above with the default scalar adapters.
        return composeRequestBody(ScalarTypeAdapters.DEFAULT)
    }
}
