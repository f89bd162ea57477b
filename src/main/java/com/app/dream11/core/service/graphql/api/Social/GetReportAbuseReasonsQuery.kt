/*
 * Defines a GraphQL query that fetches the reasons a user can give when reporting content of one
 * entity type, and converts between the server's JSON and Kotlin objects. The constructor's
 * entityType becomes the single query variable. Parsing runs through
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, and Data in turn
 * builds each ReportAbuseReason. Each marshaller writes the same fields back out in the same order
 * the readers use.
 */
package com.app.dream11.core.service.graphql.api.Social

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
import com.app.dream11.core.service.graphql.api.type.EntityType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * Only entityType takes part in equals and hashCode, because variables is declared in the class
 * body rather than the constructor.
 */
data class GetReportAbuseReasonsQuery(
    val entityType: EntityType
) : Query<GetReportAbuseReasonsQuery.Data, GetReportAbuseReasonsQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data and the wrapped result are the same type, so the parsed data is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    /**
     * The mapper is handed the reader for the root object and delegates to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper() { Data(it) }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are copied into an okio Buffer so they can be read through the BufferedSource
     * overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both short overloads send the full query document and leave automatic persisted queries off,
     * matching the parameter order of the three-argument overload below.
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
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * The property is excluded from Java serialization, and it reads entityType each time it is
     * called rather than keeping a copy.
     */
    @Transient
    private val variables: Operation.Variables =
        object : Operation.Variables() {
            // The map holds the enum object itself, while the marshaller below writes only its
            // rawValue string.
            override fun valueMap(): Map<String, Any?> {
                val result = mutableMapOf<String, Any?>()
                result["entityType"] = entityType
                return result
            }

            override fun marshaller(): InputFieldMarshaller =
                InputFieldMarshaller { _writer ->
                    _writer.writeString("entityType", entityType.rawValue)
                }
        }

    /**
     * Every field except __typename is nullable, matching the nullable flags in RESPONSE_FIELDS.
     */
    data class ReportAbuseReason(
        val __typename: String = "ReportReason",
        val reason: String?,
        val id: Int?,
        val entityType: EntityType?,
        val shortDescription: String?,
        val descriptionHeader: String?,
        val descriptionContent: String?,
    ) {
        /**
         * Each write uses the same index as the matching read in invoke, so reordering
         * RESPONSE_FIELDS changes both sides together.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], reason)
            it.writeInt(RESPONSE_FIELDS[2], id)
            it.writeString(RESPONSE_FIELDS[3], entityType?.rawValue)
            it.writeString(RESPONSE_FIELDS[4], shortDescription)
            it.writeString(RESPONSE_FIELDS[5], descriptionHeader)
            it.writeString(RESPONSE_FIELDS[6], descriptionContent)
        }

        companion object {
            /**
             * Order is significant because fields are looked up by position. For example, index 3
             * is declared as an enum but is read and written as a string.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("reason", "reason", null, true, null),
                ResponseField.forInt("id", "id", null, true, null),
                ResponseField.forEnum("entityType", "entityType", null, true, null),
                ResponseField.forString("shortDescription", "shortDescription", null, true, null),
                ResponseField.forString("descriptionHeader", "descriptionHeader", null, true, null),
                ResponseField.forString("descriptionContent", "descriptionContent", null, true, null)
            )

            /**
             * __typename is declared non-null, so a missing value fails here with a
             * NullPointerException.
             */
            operator fun invoke(_reader: ResponseReader) =
                com.app.dream11.core.service.graphql.api.Social.GetReportAbuseReasonsQuery.ReportAbuseReason(
                    _reader.readString(RESPONSE_FIELDS[0])!!,
                    _reader.readString(RESPONSE_FIELDS[1]),
                    _reader.readInt(RESPONSE_FIELDS[2]),
                    _reader.readString(RESPONSE_FIELDS[3])?.let {
                        // The server's string is converted with safeValueOf. A null string skips
                        // the conversion and leaves the field null.
                        EntityType.safeValueOf(it)
                    },
                    _reader.readString(RESPONSE_FIELDS[4]),
                    _reader.readString(RESPONSE_FIELDS[5]),
                    _reader.readString(RESPONSE_FIELDS[6])
                )

            /**
             * Returns a mapper that builds a ReportAbuseReason from each object reader, for use
             * outside this class.
             */
            fun Mapper(): ResponseFieldMapper<ReportAbuseReason> = ResponseFieldMapper() {
                invoke(it)
            }
        }
    }

    /**
     * A null list means the server returned no reportAbuseReasons value, which the nullable field
     * declaration permits.
     */
    data class Data(val reportAbuseReasons: List<ReportAbuseReason>?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller {
                // If the list is null, the lambda receives null and writes no items.
                it.writeList(
                    RESPONSE_FIELDS[0],
                    reportAbuseReasons
                ) { _value, listItemWriter ->
                    _value?.forEach { _listItem ->
                        listItemWriter.writeObject(_listItem.marshaller())
                    }
                }
            }

        companion object {
            /**
             * The arguments map binds the field's entityType argument to the operation variable of
             * the same name, so the value from variables() is what the server receives.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList(
                    "reportAbuseReasons",
                    "reportAbuseReasons",
                    mapOf<String, Any>(
                        "entityType" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "entityType"
                        )
                    ),
                    true,
                    null
                )
            )

            /**
             * Each list element is read as an object and mapped to a ReportAbuseReason. The
             * trailing non-null assertion throws if any element is null, although the list as a
             * whole may be null.
             */
            operator fun invoke(_reader: ResponseReader) =
                com.app.dream11.core.service.graphql.api.Social.GetReportAbuseReasonsQuery.Data(
                    _reader.readList(
                        RESPONSE_FIELDS[0]
                    ) { _reader2 ->
                        _reader2.readObject {
                            ReportAbuseReason(it)
                        }
                    }?.map { it!! }
                )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper() {
                invoke(it)
            }
        }
    }

    /**
     * operationId() returns OPERATION_ID and queryDocument() returns QUERY_DOCUMENT, and both of
     * these go into the request body that composeRequestBody builds.
     */
    companion object {
        const val OPERATION_ID: String =
            "5d5b4bd24357f93cd30763e877167ee0a52a53f29fac4912fd43e083d6f6df93"
        /**
         * The query text is minified once, when the companion object is initialized, and every
         * call reuses the same string.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify(
                "query GetReportAbuseReasons(\$entityType: EntityType!) {\n" +
                    "  reportAbuseReasons(entityType: \$entityType) {\n" + "    __typename\n" +
                    "    reason\n" + "    id\n" + "    entityType\n" + "    shortDescription\n" +
                    "    descriptionHeader\n" + "    descriptionContent\n" + "  }\n" + "}"
            )
        /**
         * The name returned here matches the operation name written in the query text.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetReportAbuseReasons"
        }
    }
}
