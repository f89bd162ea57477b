/*
 * Builds an Apollo GraphQL mutation that sends a mobile number, plus an optional site and app
 * info, to the verifyMobileSendOTP field and reads back its typename and its successful string.
 * The constructor values become the operation variables, and OperationRequestBodyComposer writes
 * them into a request body together with the minified query document. Responses go through
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data, and Data in turn
 * reads the nested VerifyMobileSendOTP object. Each marshaller writes fields back in the order its
 * RESPONSE_FIELDS array declares, and each reader reads them in that same order.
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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import kotlin.jvm.Transient

data class VerifyMobileSendOTPMutation(
    val mobileNumber: String,
    val site: Input<String> = Input.absent(),
    val appInfo: Input<AppInfoRequest> = Input.absent()
) : Mutation<VerifyMobileSendOTPMutation.Data, VerifyMobileSendOTPMutation.Data, Operation.Variables> {
    /**
     * Built once per instance from the constructor values, so the variables always match the
     * mutation's own fields.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Absent optional inputs are left out of the map entirely, while a defined input holding
        // null is still put as a null entry. For example, with site absent and appInfo absent, the
        // map holds only mobileNumber.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("mobileNumber", mobileNumber)
            if (site.defined) put("site", site.value)
            if (appInfo.defined) put("appInfo", appInfo.value)
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            writer ->
            writer.writeString("mobileNumber", mobileNumber)
            if (site.defined) writer.writeString("site", site.value)
            // When appInfo is defined but null, the safe call skips marshaller() and a null object
            // is written for the key.
            if (appInfo.defined) writer.writeObject("appInfo", appInfo.value?.marshaller())
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data(responseReader) }

    /**
     * The operation's data type and its wrapped type are the same class, so the data is returned
     * unchanged.
     */
    override fun wrapData(data: VerifyMobileSendOTPMutation.Data?): VerifyMobileSendOTPMutation.Data? = data

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<VerifyMobileSendOTPMutation.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so the BufferedSource overload does the parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<VerifyMobileSendOTPMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to the default scalar adapters, since this operation uses no custom scalars.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<VerifyMobileSendOTPMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<VerifyMobileSendOTPMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * This body always carries the full query text and does not use automatic persisted queries.
     * The three-argument overload lets a caller change both choices.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries = false, withQueryDocument = true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID

    data class Data(val verifyMobileSendOTP: VerifyMobileSendOTPMutation.VerifyMobileSendOTP?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            val verifyMobileSendOTP = this@Data.verifyMobileSendOTP
            writer.writeObject(RESPONSE_FIELDS[0], verifyMobileSendOTP?.marshaller())
        }

        companion object {
            /**
             * The field is nullable, and each argument is mapped to a variable reference, so the
             * arguments are taken from the operation's variables. Index 0 is shared by the reader
             * and the marshaller.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("verifyMobileSendOTP", "verifyMobileSendOTP", mapOf<String, Any?>("mobileNumber" to mapOf<String, Any>("kind" to "Variable", "variableName" to "mobileNumber"), "site" to mapOf<String, Any>("kind" to "Variable", "variableName" to "site"), "appInfo" to mapOf<String, Any>("kind" to "Variable", "variableName" to "appInfo")), true, null))

            operator fun invoke(reader: ResponseReader): VerifyMobileSendOTPMutation.Data {
                // Apollo's readObject yields null when the field is null, so Data can hold a null
                // result.
                val verifyMobileSendOTP = reader.readObject<VerifyMobileSendOTPMutation.VerifyMobileSendOTP>(RESPONSE_FIELDS[0]) { objectReader ->
                    VerifyMobileSendOTPMutation.VerifyMobileSendOTP(objectReader)
                }
                return Data(verifyMobileSendOTP)
            }

            fun Mapper(): ResponseFieldMapper<VerifyMobileSendOTPMutation.Data> = ResponseFieldMapper { responseReader -> Data(responseReader) }
        }
    }

    /**
     * The __typename default applies only when an instance is built by hand. Parsed instances take
     * the value from the server.
     */
    data class VerifyMobileSendOTP(
        val __typename: String = "LoginVerifyMobileResponse",
        val successful: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], successful)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("successful", "successful", null, false, null))

            /**
             * Both fields are declared non-null, so the double-bang assertion throws a
             * NullPointerException if the server returns null for either one.
             */
            operator fun invoke(reader: ResponseReader): VerifyMobileSendOTPMutation.VerifyMobileSendOTP = VerifyMobileSendOTP(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!)

            fun Mapper(): ResponseFieldMapper<VerifyMobileSendOTPMutation.VerifyMobileSendOTP> = ResponseFieldMapper { responseReader -> VerifyMobileSendOTP(responseReader) }
        }
    }

    companion object {
        const val OPERATION_ID: String = "ce155a144b8765af74ef8803307a1ca3fdf95ab70a0d2392922e524b42b78a60"

        /**
         * The dollar signs are escaped so Kotlin does not treat the GraphQL variables as string
         * templates. The minifier runs once, when the companion object is initialised.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation verifyMobileSendOTP(\$mobileNumber: String!, \$site: String, \$appInfo: AppInfoRequest) {\n  verifyMobileSendOTP(mobileNumber: \$mobileNumber, site: \$site, appInfo: \$appInfo) {\n    __typename\n    successful\n  }\n}")

        /**
         * This name matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "verifyMobileSendOTP"
        }
    }
}
