/*
 * Defines an Apollo GraphQL query with no variables that requests the userLangPref object, holding
 * a nullable preferredLang string and a required success flag. The query object supplies its id,
 * minified document and name to Apollo's request body composer. The parse overloads pass the
 * response to Apollo's simple parser, which calls responseFieldMapper to build Data. Data reads
 * userLangPref and hands its fields to UserLangPref, and the marshallers write the same fields
 * back in the same order. Each RESPONSE_FIELDS array is used by position, so reads and writes must
 * use matching indices.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.internal.ResponseFieldMapper as FieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as FieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader as FieldReader
import com.apollographql.apollo.api.Operation as GraphqlOperation
import com.apollographql.apollo.api.OperationName as OperationLabel
import com.apollographql.apollo.api.Response as OperationResponse
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as QueryDocuments
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.ScalarTypeAdapters as ScalarAdapters

class FetchUserLangQuery : Query<FetchUserLangQuery.Data, FetchUserLangQuery.Data, GraphqlOperation.Variables> {
    companion object {
        /**
         * A constant returned as is by operationId.
         */
        const val OPERATION_ID: String = "7f419b48c25a9f348de00ab3173295d8463402822284347fc828df8214cafb38"

        /**
         * Minified once when the companion loads, so every queryDocument call returns the same
         * compacted string. Its selection must match the RESPONSE_FIELDS lists below, because the
         * reader only reads the fields those lists name.
         */
        val QUERY_DOCUMENT: String = QueryDocuments.minify("query FetchUserLang {\n" +
                "  userLangPref {\n" +
                "    __typename\n" +
                "    preferredLang\n" +
                "    success\n" +
                "  }\n" +
                "}")

        val OPERATION_NAME = object : OperationLabel {
            override fun name(): String  = "FetchUserLang"
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationLabel {
        return OPERATION_NAME
    }

    /**
     * Data and wrapped data are the same type, so parsed data passes through unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): GraphqlOperation.Variables {
        // The query declares no variables, so the shared empty value is returned.
        return GraphqlOperation.EMPTY_VARIABLES
    }

    /**
     * The parser calls this with a reader over the response data, and the companion invoke builds
     * the Data.
     */
    override fun responseFieldMapper(): FieldMapper<Data> = FieldMapper { responseReader ->
        Data.invoke(responseReader)
    }

    data class Data(val userLangPref: UserLangPref?) : GraphqlOperation.Data {
        override fun marshaller(): FieldMarshaller {
            // A null userLangPref is written as a null object; otherwise writing is left to its
            // own marshaller.
            return FieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], userLangPref?.marshaller())
            }
        }

        companion object {
            /**
             * The field is marked optional, so a null userLangPref in the response gives a Data
             * with a null property.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("userLangPref", "userLangPref", null, true, null)
            )

            operator fun invoke(reader: FieldReader): Data {
                return Data(
                    userLangPref = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                        UserLangPref.invoke(reader)
                    }
                )
            }

            /**
             * Builds the same mapper as responseFieldMapper, for callers that need one on its own.
             */
            fun Mapper(): FieldMapper<Data> = FieldMapper { responseReader ->
                Data.invoke(responseReader)
            }
        }
    }

    /**
     * The "UserLangResponse" default applies only to instances built in code. Parsed instances
     * keep the value read from the response.
     */
    data class UserLangPref(val __typename: String = "UserLangResponse",
        val preferredLang: String?,
        val success: Boolean) {
        fun marshaller(): FieldMarshaller {
            return FieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], preferredLang)
                writer.writeBoolean(RESPONSE_FIELDS[2], success)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("preferredLang", "preferredLang", null, true, null),
                ResponseField.forBoolean("success", "success", null, false, null)
            )

            /**
             * __typename and success are declared non-null, so the !! assertions throw if the
             * reader returns null for either. preferredLang may be null and is kept as read.
             */
            operator fun invoke(reader: FieldReader): UserLangPref {
                return UserLangPref(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    preferredLang = reader.readString(RESPONSE_FIELDS[1]),
                    success = reader.readBoolean(RESPONSE_FIELDS[2])!!
                )
            }

            fun Mapper(): FieldMapper<UserLangPref> = FieldMapper { responseReader ->
                UserLangPref.invoke(responseReader)
            }
        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarAdapters): OperationResponse<Data> = ResponseParser.parse(source, this,
        scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarAdapters): OperationResponse<Data> = parse(Buffer().write(byteString),
        scalarTypeAdapters)

    /**
     * The overloads without adapters use the default scalar adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): OperationResponse<Data> = parse(source, ScalarAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): OperationResponse<Data> = parse(byteString, ScalarAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarAdapters): ByteString {
        // Passes false and true as the two flags, the same values the no-argument overload uses.
        return RequestBodyComposer.compose(this,
            false, true,
            scalarTypeAdapters)
    }

    override fun composeRequestBody(withDeferred: Boolean, withStreaming: Boolean,
        scalarTypeAdapters: ScalarAdapters): ByteString {
        return RequestBodyComposer.compose(this,
            withDeferred, withStreaming,
            scalarTypeAdapters)
    }

    /**
     * Same flags as the adapter overload above, with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString {
        return RequestBodyComposer.compose(this,
            false, true, ScalarAdapters.DEFAULT)
    }
}
