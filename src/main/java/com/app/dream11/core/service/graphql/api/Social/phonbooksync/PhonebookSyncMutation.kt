/*
 * Defines a GraphQL mutation for the Apollo client that sends a list of phone-number strings and
 * turns the reply into typed Kotlin objects. Outbound, the constructor's `phoneNumber` input is
 * exposed through `variables()`, serialised by its marshaller, and packed with the query text by
 * `composeRequestBody`. Inbound, every `parse` overload ends in `ResponseParser`, which calls
 * `responseFieldMapper()` and walks down `Data`, `PhoneBookSyncV1`, `Edge` and `Artwork` through
 * their `invoke` readers. Each nested type keeps a private `RESPONSE_FIELDS` array that its reader
 * and its marshaller index by position, so both must follow the field order of `QUERY_DOCUMENT`.
 */
package com.app.dream11.core.service.graphql.api.Social.phonbooksync

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * Immutable operation. The default `Input.absent()` sends no `phoneNumber` variable at all, so the
 * server receives no phone book argument value.
 */
data class PhonebookSyncMutation(
        val phoneNumber: Input<List<String>> = Input.absent()
) : Mutation<PhonebookSyncMutation.Data, PhonebookSyncMutation.Data, Operation.Variables>{

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: PhonebookSyncMutation.Data?): PhonebookSyncMutation.Data? = data

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // An absent input leaves the key out of the map. An input that is defined but holds
            // null puts `"phoneNumber"` in the map with a null value.
            if (phoneNumber.defined) {
                result["phoneNumber"] = phoneNumber.value
            }
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                if (phoneNumber.defined) {
                    // When the defined value is null, `?.let` yields a null list writer, so the
                    // field is written as null instead of being skipped. Each string is written in
                    // list order, and duplicates are kept.
                    writer.writeList("phoneNumber", phoneNumber.value?.let { value ->
                        InputFieldWriter.ListWriter { listItemWriter ->
                            value.forEach { listItemWriter.writeString(it) }
                        }
                    })
                }
            }
        }
    }
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The response parser uses this mapper to build the root `Data` from the `data` object of the
     * reply.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader ->
            Data.invoke(responseReader)
        }
    }

    /**
     * Reads the response JSON from the source with the given scalar adapters. The overloads below
     * wrap a `ByteString` in a fresh `Buffer`, or fall back to `ScalarTypeAdapters.DEFAULT`, and
     * then land here.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return ResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
            = parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The `false`, `true` arguments map to `persistQuery` and `includeQueryDocument` in the
     * three-argument overload. The body therefore carries the full query text instead of relying
     * on a persisted query alone.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return RequestComposer.compose(
                this,
                false,
                true,
                scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString = RequestComposer.compose(
            this,
            false,
            true,
            ScalarTypeAdapters.DEFAULT
    )

    override fun composeRequestBody(
            persistQuery: Boolean,
            includeQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // The only overload that lets the caller choose persisted-query and document-inclusion
        // behaviour.
        return RequestComposer.compose(
                this,
                persistQuery,
                includeQueryDocument,
                scalarTypeAdapters
        )
    }

    companion object {
        /**
         * Identifier returned by `operationId()`. It is kept next to `QUERY_DOCUMENT` because the
         * two describe the same operation.
         */
        const val OPERATION_ID = "93d34ed085697da0ccc610b90fd7609708c1cd326054895385773ac38aa010e8"
        /**
         * `${'$'}` escapes Kotlin string templating so the literal `$phoneNumber` variable reaches
         * GraphQL. The minifier compacts the whitespace. The selected fields must line up with the
         * `RESPONSE_FIELDS` arrays below, or reading by index breaks.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    mutation PhonebookSyncMutation(${'$'}phoneNumber:[String!]) {
      phoneBookSyncV1(phoneBook: ${'$'}phoneNumber) {
        __typename
        edges {
          __typename
          id
          isCurrentUser
          mobileNumber
          teamName
          userGuid
          myConnectionStatus
          userFullName
          artwork {
            __typename
            src
          }
        }
      }
    }
""".trimIndent())

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "PhonebookSyncMutation"
            }
        }
    }
    /**
     * Root of the reply. `phoneBookSyncV1` is nullable, matching the `true` optional flag in its
     * field definition.
     */
    data class Data (
        val phoneBookSyncV1: PhoneBookSyncV1?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], phoneBookSyncV1?.marshaller())
            }
        }
        companion object {
            /**
             * The arguments map binds the server argument `phoneBook` to the operation variable
             * `phoneNumber`, mirroring `phoneBookSyncV1(phoneBook: $phoneNumber)` in the document.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("phoneBookSyncV1", "phoneBookSyncV1",
                            mapOf(
                                    "phoneBook" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "phoneNumber"
                                    )
                            ),
                            true, null)
            )
            /**
             * Returns `Data` with a null `phoneBookSyncV1` when the reply has no object for that
             * field. Otherwise it delegates the nested reader to `PhoneBookSyncV1.invoke`.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(reader.readObject<PhoneBookSyncV1>(RESPONSE_FIELDS[0]) { reader ->
                    PhoneBookSyncV1.invoke(reader)
                })
            }
            /**
             * Wraps `invoke` as a mapper for callers that need a `ResponseFieldMapper` rather than
             * a direct reader call.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { responseReader ->
                    Data.invoke(responseReader)
                }
            }
        }
    }
    /**
     * The `__typename` default only applies when building an instance by hand. `invoke` always
     * passes the value read from the reply.
     */
    data class PhoneBookSyncV1(
            val __typename: String = "SearchUsers",
            val edges: List<Edge?>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Null entries in `edges` are written as null objects, so a list of length 3 with
                // one null item keeps length 3.
                writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                }
            }
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename",
                            null, false, null),
                    ResponseField.forList("edges", "edges",
                            null, false,
                            null)
            )
            /**
             * Both fields are required, so `!!` throws a `NullPointerException` if the reply omits
             * `__typename` or `edges`. Individual edges may still be null, for example `[edge,
             * null]`.
             */
            operator fun invoke(reader: ResponseReader): PhoneBookSyncV1 {
                return PhoneBookSyncV1(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readList<Edge>(RESPONSE_FIELDS[1]) { listItemReader ->
                            listItemReader.readObject<Edge> { reader ->
                                Edge.invoke(reader)
                            }
                        }!!
                )
            }
            fun Mapper(): ResponseFieldMapper<PhoneBookSyncV1> {
                return ResponseFieldMapper { responseReader ->
                    PhoneBookSyncV1.invoke(responseReader)
                }
            }
        }
    }
    /**
     * One matched user. Only `id`, `myConnectionStatus`, `__typename` and `artwork` are required,
     * and the remaining fields are nullable.
     */
    data class Edge(
            val __typename: String = "SearchUser",
            val id: Int,
            val isCurrentUser: Boolean?,
            val mobileNumber: String?,
            val teamName: String?,
            val userGuid: String?,
            val myConnectionStatus: MyConnectionStatus,
            val userFullName: String?,
            val artwork: List<Artwork?>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeBoolean(RESPONSE_FIELDS[2], isCurrentUser)
                writer.writeString(RESPONSE_FIELDS[3], mobileNumber)
                writer.writeString(RESPONSE_FIELDS[4], teamName)
                writer.writeString(RESPONSE_FIELDS[5], userGuid)
                // Writes the enum's `rawValue`, the string form that `safeValueOf` converts back
                // into an enum when reading.
                writer.writeString(RESPONSE_FIELDS[6], myConnectionStatus.rawValue)
                writer.writeString(RESPONSE_FIELDS[7], userFullName)
                writer.writeList(RESPONSE_FIELDS[8], artwork) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                }
            }
        }
        companion object {
            /**
             * The index order here, 0 to 8, is the order both `marshaller` and `invoke` rely on.
             * Inserting a field means shifting every index after it in both places.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename",
                            null, false, null),
                    ResponseField.forInt("id", "id",
                            null, false, null),
                    ResponseField.forBoolean("isCurrentUser", "isCurrentUser",
                            null, true, null),
                    ResponseField.forString("mobileNumber", "mobileNumber",
                            null, true, null),
                    ResponseField.forString("teamName", "teamName",
                            null, true, null),
                    ResponseField.forString("userGuid", "userGuid",
                            null, true, null),
                    ResponseField.forEnum("myConnectionStatus", "myConnectionStatus",
                            null, false, null),
                    ResponseField.forString("userFullName", "userFullName",
                            null, true, null),
                    ResponseField.forList("artwork", "artwork",
                            null, false, null)
            )
            /**
             * Constructor arguments are positional and follow `RESPONSE_FIELDS` indexes 0 to 8.
             * Required fields use `!!` and throw on null. `myConnectionStatus` is read as a string
             * and converted with `MyConnectionStatus.safeValueOf`.
             */
            operator fun invoke(reader: ResponseReader): Edge {
                return Edge(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readInt(RESPONSE_FIELDS[1])!!,
                        reader.readBoolean(RESPONSE_FIELDS[2]),
                        reader.readString(RESPONSE_FIELDS[3]),
                        reader.readString(RESPONSE_FIELDS[4]),
                        reader.readString(RESPONSE_FIELDS[5]),
                        MyConnectionStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[6])!!),
                        reader.readString(RESPONSE_FIELDS[7]),
                        reader.readList<Artwork>(RESPONSE_FIELDS[8]) { listItemReader ->
                            listItemReader.readObject<Artwork> { reader ->
                                Artwork.invoke(reader)
                            }
                        }!!
                )
            }
            /**
             * Mapper wrapper around `Edge.invoke` for use with generic response reading.
             */
            fun Mapper(): ResponseFieldMapper<Edge> {
                return ResponseFieldMapper { responseReader ->
                    Edge.invoke(responseReader)
                }
            }
        }
    }
    /**
     * Image entry for an edge. `src` is the only data field and is required.
     */
    data class Artwork(
            val __typename: String = "Artwork",
            val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], src)
            }
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename",
                            null, false, null),
                    ResponseField.forString("src", "src",
                            null, false, null)
            )
            /**
             * Both strings are required, so a missing `__typename` or `src` throws at the `!!`.
             */
            operator fun invoke(reader: ResponseReader): Artwork {
                return Artwork(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readString(RESPONSE_FIELDS[1])!!
                )
            }
            /**
             * Mapper wrapper around `Artwork.invoke`, matching the pattern of the other nested
             * types.
             */
            fun Mapper(): ResponseFieldMapper<Artwork> {
                return ResponseFieldMapper { responseReader ->
                    Artwork.invoke(responseReader)
                }
            }
        }
    }
}
