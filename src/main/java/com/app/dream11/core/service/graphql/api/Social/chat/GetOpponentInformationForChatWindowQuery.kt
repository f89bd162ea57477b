/*
 * Defines a GraphQL query that fetches one user by integer id and reads back their guid,
 * connection status, total skill score and head-to-head score. The outer class supplies the query
 * text, operation id, name and a variables object holding userId. Apollo's request composer turns
 * these into a request body, and the parse overloads pass the response bytes to
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Data reads the user
 * object, User reads its scalars and two nested objects, and each nested class reads its own
 * fields, all by index into a RESPONSE_FIELDS array whose order the matching marshaller follows
 * when writing them back.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * userId is the only constructor property, so two queries with the same userId are equal, hash
 * alike and print the same through toString.
 */
data class GetOpponentInformationForChatWindowQuery(val userId: Int) : Query<GetOpponentInformationForChatWindowQuery.Data, GetOpponentInformationForChatWindowQuery.Data, Operation.Variables> {
    /**
     * Returns the mapper which will be used to read the operation
     * result.
     */
    
    override fun responseFieldMapper(): ResponseFieldMapper<Data>  = object : ResponseFieldMapper<Data> {
      // Each call builds a new Data through the companion invoke, which starts by reading the
      // required user field.
      override fun map(responseReader: ResponseReader): Data = Data(responseReader)
    }

    /**
     * Reads the response through this operation's mapper with the given scalar adapters; the other
     * three parse overloads all end up here.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so the source-based overload can read them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Passes false for shouldAutoPersistQuery and true for shouldIncludeDeferredFragments, in the
     * same argument order as the three-argument overload below.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    override fun composeRequestBody(shouldAutoPersistQuery: Boolean, shouldIncludeDeferredFragments: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, shouldAutoPersistQuery, shouldIncludeDeferredFragments,
        scalarTypeAdapters)
    /**
     * Data serves as both the raw and the wrapped result type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun variables(): Operation.Variables = variables
    override fun name(): OperationName = OPERATION_NAME
    override fun operationId(): String = OPERATION_ID
    override fun toString(): String {
        return "GetOpponentInformationForChatWindowQuery(userId=$userId)"
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call with the single key userId, matching the $userId variable
        // declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any? >()
            result["userId"] = userId
            return result
        }

        // Writes userId as a non-null Int, which matches the Int! type declared for the variable
        // in the query.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                writer ->writer.writeInt("userId", userId)
            }
        }
        
    }
    
    data class Data(val user: User) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            // Writes user under RESPONSE_FIELDS[0], the same descriptor invoke reads it from.
            writer ->writer.writeObject(RESPONSE_FIELDS[0], user.marshaller())
        }

        companion object {
            /**
             * The argument map binds the field's id argument to the variable userId, mirroring
             * user(id: $userId) in the query text; the false marks the field as non-nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("user", "user", mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "userId")), false, null)
              )

            /**
             * The !! throws when the response carries user as null, so parsing fails instead of
             * producing a Data without a user.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return  Data(
                        user  = reader.readObject<User>(RESPONSE_FIELDS[0]) { reader ->
                            User(reader)
                        }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
        }
    }

    /**
     * Apart from __typename, every property is nullable, because the schema descriptors below mark
     * those four fields optional.
     */
    data class User(val __typename: String = "Opponent",
    /**
     * the guid of the user
     */
    val userGuid: String?,
    val relationStatus: MyConnectionStatus?,
    val skillScoreTotal: SkillScoreTotal?,
    val headToHeadScore: HeadToHeadScore?) {
        /**
         * Writes the fields in the same index order invoke reads them; relationStatus goes out as
         * its rawValue string, or null when absent.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], userGuid)
                writer.writeString(RESPONSE_FIELDS[2], relationStatus?.rawValue)
                writer.writeObject(RESPONSE_FIELDS[3], skillScoreTotal?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[4], headToHeadScore?.marshaller())
        }

        companion object {
            /**
             * Indices 0 to 4 here are shared by invoke and marshaller, so reordering entries means
             * updating both.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("userGuid", "userGuid", null, true, null),
                    ResponseField.forEnum("relationStatus", "relationStatus", null, true, null),
                    ResponseField.forObject("skillScoreTotal", "skillScoreTotal", null, true, null),
                    ResponseField.forObject("headToHeadScore", "headToHeadScore", null, true, null)
              )

            /**
             * Only __typename is forced with !!; the other four fields are left null when the
             * response omits them or sends null.
             */
            operator fun invoke(reader: ResponseReader): User {
                return User(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        userGuid = reader.readString(RESPONSE_FIELDS[1]),
                        relationStatus = reader.readString(RESPONSE_FIELDS[2])?.let {
                            // Converts the raw string to a MyConnectionStatus through safeValueOf;
                            // a null string skips the call and leaves relationStatus null.
                            MyConnectionStatus.safeValueOf(it) 
                        },
                        skillScoreTotal = reader.readObject<SkillScoreTotal>(RESPONSE_FIELDS[3]) { reader ->
                            SkillScoreTotal(reader)
                        },
                        headToHeadScore = reader.readObject<HeadToHeadScore>(RESPONSE_FIELDS[4]) { reader ->
                            HeadToHeadScore(reader)
                        }
                )
            }

            fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { User(it) }
        }
    }

    /**
     * totalScore is nullable, so a SkillScoreTotal object can be present with no score in it.
     */
    data class SkillScoreTotal(val __typename: String = "SkillScoreTotal",
    val totalScore: Int?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->writer.writeString(RESPONSE_FIELDS[0], __typename)
                // writeInt receives the nullable totalScore directly, so a missing score is
                // written back as null.
                writer.writeInt(RESPONSE_FIELDS[1], totalScore)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("totalScore", "totalScore", null, true, null)
              )

            /**
             * A response of {"__typename":"SkillScoreTotal","totalScore":42} yields
             * SkillScoreTotal(totalScore=42).
             */
            operator fun invoke(reader: ResponseReader): SkillScoreTotal {
                return SkillScoreTotal(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        totalScore = reader.readInt(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<SkillScoreTotal> = ResponseFieldMapper { SkillScoreTotal(it) }
        }
    }

    /**
     * A head to head score for a user vs someone else
     */
    data class HeadToHeadScore(val __typename: String = "HeadToHeadScore",
    /**
     * the score for the user logged in
     */
    val self: Int,
    /**
     * score for your opponent
     */
    val opponent: Int) {
        /**
         * Writes self before opponent, matching indices 1 and 2 in RESPONSE_FIELDS.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], self)
                writer.writeInt(RESPONSE_FIELDS[2], opponent)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("self", "self", null, false, null),
                    ResponseField.forInt("opponent", "opponent", null, false, null)
              )

            /**
             * self and opponent are non-null, so !! throws if either is null, even though
             * headToHeadScore itself may be absent from User; for example {"self":3,"opponent":5}
             * gives HeadToHeadScore(self=3, opponent=5).
             */
            operator fun invoke(reader: ResponseReader): HeadToHeadScore {
                return HeadToHeadScore(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        self = reader.readInt(RESPONSE_FIELDS[1])!!,
                        opponent = reader.readInt(RESPONSE_FIELDS[2])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<HeadToHeadScore> = ResponseFieldMapper { HeadToHeadScore(it) }
        }
    }

    companion object {
        const val OPERATION_ID: String = "7ebc1e179afb0f3e074c1e3a082414d79368e1ced7ab18537fb238e00902c9a0"
        /**
         * trimMargin strips the leading '|' markers and the minifier then compacts whitespace;
         * ${'$'} emits a literal dollar sign so $userId stays a GraphQL variable rather than a
         * Kotlin template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
      |query GetOpponentInformationForChatWindow(${'$'}userId:Int!) {
      |  user(id: ${'$'}userId) {
      |    __typename
      |    userGuid
      |    relationStatus
      |    skillScoreTotal {
      |      __typename
      |      totalScore
      |    }
      |    headToHeadScore {
      |      __typename
      |      self
      |      opponent
      |    }
      |  }
      |}""".trimMargin())
        /**
         * This name matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetOpponentInformationForChatWindow"
        }
    }
}
