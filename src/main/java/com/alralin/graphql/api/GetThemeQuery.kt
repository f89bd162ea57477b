/*
 * Describes one GraphQL query operation for the Apollo runtime: it carries five variables, turns
 * them into a request body, and parses the JSON reply into nested Data, Theme and Logo objects.
 * The constructor values feed both the variables map and the input marshaller. composeRequestBody
 * passes the whole operation to the body composer, which draws on the query document, operation
 * id, name and variables. On the way back, every parse overload ends in one parser call, which
 * uses responseFieldMapper to build Data through the companion invoke functions. The marshallers
 * write the same fields back out in the same order.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as OperationRequestBodies
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as Strings

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

import java.io.IOException

/**
 * base64Request defaults to Input.absent(), so leaving it out drops the variable from the request
 * entirely. The other four map to non-null String! variables in the query document.
 */
data class GetThemeQuery (
    val merchantKey: String,
    val accountKey: String,
    val customerId: String,
    val base64Request: Input<String> = Input.absent(),
    val checksum: String
) : Query<GetThemeQuery.Data, GetThemeQuery.Data, Operation.Variables> {

    override  fun operationId(): String = OPERATION_ID
    override  fun queryDocument(): String = QUERY_DOCUMENT
    override fun wrapData(data: Data?): Data? = data

    @Transient
    private  val variables: Operation.Variables = object: Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result.put("merchantKey", merchantKey)
            result.put("accountKey", accountKey)
            result.put("customerId", customerId)
            // Only a defined Input adds the key. A defined Input whose value is null still adds an
            // entry with a null value, which is not the same as leaving the key out.
            if (base64Request.defined) {
                result.put("base64Request", base64Request.value)
            }
            result.put("checksum", checksum)
            return result
        }

        // Writes the same variables in the same order as valueMap, with the same check on
        // base64Request. Any variable added or removed must be changed in both places.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke {
                writer ->
                writer.writeString("merchantKey", merchantKey)
                writer.writeString("accountKey", accountKey)
                writer.writeString("customerId", customerId)
                if (base64Request.defined) {
                    writer.writeString("base64Request", base64Request.value)
                }
                writer.writeString("checksum", checksum)
            }
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The parser calls this mapper at the response's data object, and it hands reading to
     * Data.invoke.
     */
    override  fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke {
            reader ->
            Data.invoke(reader)
        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Each other parse overload ends here, so this is the single place that turns the response
        // into a Response<Data>.
        return ResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ):
            Response<Data> {
        // Copies the bytes into an okio Buffer so the BufferedSource overload can be reused. The
        // two overloads without adapters below fill in ScalarTypeAdapters.DEFAULT.
        return parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):
            ByteString {
        // The flags false and true mean no auto-persist and include the full query text. The
        // overload with no arguments differs only in using the default adapters.
        return OperationRequestBodies.compose(this, false, true,
            scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodies.compose(this, false, true,
            ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersist: Boolean, withQuery: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Lets the caller choose both flags instead of the fixed false and true used above.
        return OperationRequestBodies.compose(this, autoPersist,
            withQuery, scalarTypeAdapters)
    }

    /**
     * Both fields are declared non-optional (the fourth argument is false), so invoke forces them
     * with !!. A null value from the server throws instead of producing a Logo.
     */
    data class Logo(
        val __typename: String,
        val src: String
    ) {

        companion object {
            /**
             * invoke and marshaller read this array by index, so changing the order of entries
             * breaks both.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null))
            operator fun invoke(reader: ResponseReader): Logo {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val src = reader.readString(RESPONSE_FIELDS[1])!!
                return Logo(__typename, src)
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                writer -> writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], src)
            }
        }
    }

    /**
     * Only __typename is required. The logo and the five string fields are declared optional,
     * which matches their nullable Kotlin types, so a partial theme still parses.
     */
    data class Theme(
        val __typename: String,
        val logo: Logo?,
        val headerColor: String?,
        val headerTextColor: String?,
        val brandName: String?,
        val buttonPrimaryColor: String?,

        val buttonPrimaryTextColor: String?
    ) {
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("logo", "logo", null, true, null),
                ResponseField.forString("headerColor", "headerColor", null, true, null),
                ResponseField.forString("headerTextColor", "headerTextColor", null, true, null),
                ResponseField.forString("brandName", "brandName", null, true, null),
                ResponseField.forString("buttonPrimaryColor", "buttonPrimaryColor", null, true, null),
                ResponseField.forString("buttonPrimaryTextColor", "buttonPrimaryTextColor", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Theme {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // logo is optional, so a null logo in the response leaves this value null rather
                // than building a Logo.
                val logo = reader.readObject<Logo>(RESPONSE_FIELDS[1]) {
                        reader -> Logo.invoke(reader)
                }
                val headerColor = reader.readString(RESPONSE_FIELDS[2])
                val headerTextColor = reader.readString(RESPONSE_FIELDS[3])
                val brandName  = reader.readString(RESPONSE_FIELDS[4])
                val buttonPrimaryColor = reader.readString(RESPONSE_FIELDS[5])
                // The indexes 2 to 6 follow the RESPONSE_FIELDS order exactly. For example, index
                // 4 is brandName.
                val buttonPrimaryTextColor  = reader.readString(RESPONSE_FIELDS[6])
                return Theme(__typename, logo, headerColor, headerTextColor, brandName, buttonPrimaryColor, buttonPrimaryTextColor)
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                writer -> writer.writeString(RESPONSE_FIELDS[0], __typename)
                // When there is no logo, logo?.marshaller() yields null, so a null object is
                // written for that field.
                writer.writeObject(RESPONSE_FIELDS[1], logo?.marshaller())
                writer.writeString(RESPONSE_FIELDS[2], headerColor)
                writer.writeString(RESPONSE_FIELDS[3], headerTextColor)
                writer.writeString(RESPONSE_FIELDS[4], brandName)
                writer.writeString(RESPONSE_FIELDS[5], buttonPrimaryColor)
                writer.writeString(RESPONSE_FIELDS[6], buttonPrimaryTextColor)
            }
        }
    }

    /**
     * theme is optional, so a reply with a null theme gives Data(null) instead of failing.
     */
    data class Data(val theme: Theme?) : Operation.Data {
        companion object {
            /**
             * The argument map mirrors the theme(...) call in QUERY_DOCUMENT. Each entry whose
             * kind is Variable names the operation variable that supplies that argument. version
             * is the literal V2, just as it is hard-coded in the query text.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("theme", "theme",
                    mapOf<String, Any>(
                        "merchantKey" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "merchantKey"),
                        "accountKey" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "accountKey"
                        ),
                        "customerId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "customerId"
                        ),
                        "base64Request" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "base64Request"
                        ),
                        "checksum" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "checksum"
                        ),
                        "version" to "V2"
                    ),
                    true, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // This is the root of the parse: Data reads theme, Theme reads logo, and each
                // level uses its own RESPONSE_FIELDS.
                val theme = reader.readObject<Theme>(RESPONSE_FIELDS[0]) {
                        reader -> Theme.invoke(reader)
                }
                return Data(theme)
            }
        }

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                // theme?.marshaller() writes null when there is no theme, which mirrors how invoke
                // reads it.
                writer -> writer.writeObject(RESPONSE_FIELDS[0], theme?.marshaller())
            }
        }
    }

    companion object {
        /**
         * Returned by operationId(). It identifies this query document in requests that send an
         * id.
         */
        const val OPERATION_ID = "f1f9858c90b585b565e1df8aba3835bfb39c43245a4695844a1aeefe7214733e"
        /**
         * The \$ escapes keep the GraphQL variable markers literal instead of turning them into
         * Kotlin string templates. minify then strips the layout whitespace before the text is
         * stored.
         */
        val QUERY_DOCUMENT: String = Strings.minify("query getTheme(\$merchantKey: String!, \$accountKey: String!, \$customerId: String!, \$base64Request: String, \$checksum: String!) {\n  theme(merchantKey: \$merchantKey, accountKey: \$accountKey, customerId: \$customerId, base64Request: \$base64Request, checksum: \$checksum, version: V2) {\n    __typename\n    logo {\n      __typename\n      src\n    }\n    headerColor\n    headerTextColor\n    brandName\n    buttonPrimaryColor\n    buttonPrimaryTextColor\n  }\n}")
        /**
         * Returned by name(). It matches the getTheme operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "getTheme"
            }
        }
    }
}
