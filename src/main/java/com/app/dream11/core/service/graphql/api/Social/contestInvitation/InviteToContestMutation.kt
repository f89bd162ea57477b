/*
 * Defines an Apollo GraphQL mutation that sends an invite code, an optional group URL list, an
 * optional user id list and a site, and reads back a result with a typename and an optional
 * message. The constructor values feed a Variables object, which writes them into the request body
 * built by composeRequestBody. On the reply, each parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data; Data in turn builds
 * the nested result through its companion invoke. The server argument names differ from the
 * variable names: groupUrlList is sent as channelUrlList and userList as userIdList.
 */
package com.app.dream11.core.service.graphql.api.Social.contestInvitation

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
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

data class InviteToContestMutation(
    val inviteCode: String,
    val groupUrlList: Input<List<String>> = Input.absent(),
    val userList: Input<List<Int>> = Input.absent(),
    val site: String
) : Mutation<InviteToContestMutation.Data, InviteToContestMutation.Data, Operation.Variables> {
    /**
     * One Variables object per instance; its lambdas read the constructor properties each time
     * marshaller or valueMap runs.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeString("inviteCode", inviteCode)
                // An absent Input leaves the variable out of the request. A defined Input with a
                // null value writes an explicit null list. For example, Input.absent() sends
                // nothing, but Input.optional(null) sends groupUrlList: null.
                if (groupUrlList.defined) {
                    writer.writeList("groupUrlList", if (groupUrlList.value != null) InputFieldWriter.ListWriter { listItemWriter ->
                        for (`$item`: kotlin.String? in groupUrlList.value!!) {
                            listItemWriter.writeString(`$item`)
                        }
                    } else null)
                }
                if (userList.defined) {
                    // Follows the same absent, null or list rule as groupUrlList, but writes each
                    // element as an Int.
                    writer.writeList("userList", if (userList.value != null) InputFieldWriter.ListWriter { listItemWriter ->
                        for (`$item`: kotlin.Int? in userList.value!!) {
                            listItemWriter.writeInt(`$item`)
                        }
                    } else null)
                }
                // site and inviteCode are non-null String! variables in the document, so they are
                // always written.
                writer.writeString("site", site)
            }
        }

        // Gives the same variables as a map. Absent inputs get no key, and a defined null gets a
        // key with a null value, matching what marshaller writes.
        override fun valueMap(): Map<String, Any?> {
            return mutableMapOf<String, Any?>().also { result ->
                result["inviteCode"] = inviteCode
                if (groupUrlList.defined) {
                    result["groupUrlList"] = groupUrlList.value
                }
                if (userList.defined) {
                    result["userList"] = userList.value
                }
                result["site"] = site
            }
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The response parser calls this with a reader positioned at the data object, and Data.invoke
     * reads the root field from it.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader ->
            Data(responseReader)
        }
    }

    /**
     * The operation's data and wrapped data types are the same, so the parsed value is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    @Throws(IOException::class)
    override fun parse(source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The parser reads the JSON body and uses responseFieldMapper on the data object, and
        // scalarTypeAdapters on any custom scalars.
        return ResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query document and turns off automatic persisted queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return RequestBodyComposer.compose(
            operation = this@InviteToContestMutation,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose whether to send the query text and whether to use automatic persisted
     * queries.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return RequestBodyComposer.compose(
            operation = this@InviteToContestMutation,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun operationId(): String = OPERATION_ID

    /**
     * The root field is nullable, so a null inviteToContestMutation in the reply leaves this
     * property null.
     */
    data class Data(
        val inviteToContestMutation: InviteToContestMutation?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS.get(0), inviteToContestMutation?.marshaller())
            }
        }



        companion object {
            /**
             * Each argument maps a server argument name to a variable, so userIdList takes
             * $userList. The true flag marks the field as optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("inviteToContestMutation", "inviteToContestMutation",
                    mapOf<String, Any?>(
                        "inviteCode" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "inviteCode"
                        ),
                        "channelUrlList" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "groupUrlList"
                        ),
                        "userIdList" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "userList"
                        ),
                        "site" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "site"
                        )
                    ), true, null))

            /**
             * readObject runs the nested block only for a non-null object and passes it a reader
             * for that object.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    reader.readObject(RESPONSE_FIELDS.get(0)) { reader ->
                    InviteToContestMutation.invoke(reader)
                    })
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper {
                    Data(it)
                }
            }
        }
    }

    /**
     * Result type for the root field. Inside Data, the name InviteToContestMutation refers to this
     * nested class, the one that has marshaller().
     */
    data class InviteToContestMutation(
        val __typename: String = "ContestInviteResult",
        val message: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS.get(0), __typename)
                writer.writeString(RESPONSE_FIELDS.get(1), message)
            }
        }



        companion object {
            /**
             * __typename is declared non-optional (false) and message optional (true).
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("message", "message", null, true, null))

            operator fun invoke(reader: ResponseReader): InviteToContestMutation {
                // The !! throws a NullPointerException if the reply has no __typename, in line
                // with its non-optional declaration.
                return InviteToContestMutation(
                    reader.readString(RESPONSE_FIELDS.get(0))!!,
                    reader.readString(RESPONSE_FIELDS.get(1))
                )
            }

            fun Mapper(): ResponseFieldMapper<InviteToContestMutation> {
                return ResponseFieldMapper {
                    InviteToContestMutation(it)
                }
            }
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "InviteToContestMutation"
        }

        /**
         * Returned by operationId() as the identifier for this operation.
         */
        const val OPERATION_ID: String = "98494229e9478c82dcf32e47fc36316f9e18b98cfb9f6fd4309465f19c111b4e"

        /**
         * Minified once when the class loads. The variables keep the names from the constructor,
         * and the arguments use the server names.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation InviteToContestMutation(\$inviteCode:String!, \$groupUrlList:[String], \$userList:[Int], \$site:String!) {\n" +
            "  inviteToContestMutation(inviteCode:\$inviteCode, channelUrlList: \$groupUrlList, userIdList: \$userList, site: \$site) {\n" +
            "    __typename\n" +
            "    message\n" +
            "  }\n" +
            "}"
        )
    }
}
