/*
 * Sends a GraphQL query that runs the INITIATE_SDK action for a customer, an account key and a
 * merchant key, and maps the reply into typed Kotlin objects through the Apollo runtime. The three
 * constructor values become operation variables, and OperationRequestBodyComposer writes them into
 * the request body next to the minified query text. On the way back, SimpleOperationResponseParser
 * calls responseFieldMapper, which builds Data, then DortarixForCardsAction, then Payload, whose
 * Fragments read the shared fragment type. Each nested type's marshaller writes its fields back in
 * the same order its RESPONSE_FIELDS array lists them.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alralin.graphql.fragment.FragmentDortarixForCardsInitiatePayload
import com.alralin.graphql.type.Customer
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GetDortarixForCardsInitiatePayloadQuery(
        val customer: Customer,
        val accountKey: String,
        val merchantKey: String
) : Query<GetDortarixForCardsInitiatePayloadQuery.Data, GetDortarixForCardsInitiatePayloadQuery.Data, Operation.Variables> {
    /**
     * Built once per instance from the constructor values and skipped by Java serialization;
     * data-class equality and hashing still use only customer, accountKey and merchantKey.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The keys must match the $customer, $accountKey and $merchantKey names declared in
        // QUERY_DOCUMENT, because the server binds variables by name.
        override fun valueMap(): Map<String, Any> = mapOf("customer" to customer, "accountKey" to accountKey, "merchantKey" to merchantKey)
        // Customer is written as a nested object through its own marshaller, and the two keys as
        // plain strings, so the JSON variables object has exactly three entries.
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
             override fun marshal(writer: InputFieldWriter) {
                writer.writeObject("customer", customer.marshaller())
                writer.writeString("accountKey", accountKey)
                writer.writeString("merchantKey", merchantKey)
            }
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Every parse overload ends here, so Data.invoke is the root of the whole read tree.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * A ByteString is copied into an okio Buffer so it can go through the BufferedSource overload;
     * the overloads without adapters use ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The first two variants fix autoPersistQueries to false and withQueryDocument to true, so the
     * body carries the full query text; only the third lets the caller choose either flag.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = scalarTypeAdapters
            )

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
            )

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
                    autoPersistQueries = autoPersistQueries,
                    withQueryDocument = withQueryDocument,
                    scalarTypeAdapters = scalarTypeAdapters
            )

    override fun operationId(): String = OPERATION_ID

    /**
     * Data is both the response data type and the wrapped type of this query, so it is passed
     * through unchanged, nulls included.
     */
    override fun wrapData(data: Data?): Data? = data

    companion object {
        /**
         * Returned by operationId(); when automatic persisted queries are turned on, the composer
         * sends this value as the query's hash, so it has to stay paired with QUERY_DOCUMENT.
         */
        const val OPERATION_ID: String = "7d6326c48e59ef970ef0517aeb73d44c11ce63237aec250d23105d91663f68ee"

        /**
         * ${'$'} puts a literal dollar sign into the string so that $customer is not read as a
         * Kotlin template, and trimMargin strips each line up to its leading bar before the
         * minifier removes the extra whitespace.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
            |query GetDortarixForCardsInitiatePayload(${'$'}customer: Customer!, ${'$'}accountKey: String!, ${'$'}merchantKey: String!) {
            |  dortarixForCardsAction(action: INITIATE_SDK, customer: ${'$'}customer, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey) {
            |    __typename
            |    requestId
            |    service
            |    payload {
            |      __typename
            |      ...FragmentDortarixForCardsInitiatePayload
            |    }
            |  }
            |}
            |fragment FragmentDortarixForCardsInitiatePayload on DortarixForCardsInitiatePayload {
            |  __typename
            |  action
            |  merchantId
            |  clientId
            |  environment
            |}
            """.trimMargin())

        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetDortarixForCardsInitiatePayload"
        }
    }

    /**
     * Holds the single root field; the query fixes action to INITIATE_SDK, so only the three
     * variables change between requests.
     */
    data class Data(val dortarixForCardsAction: DortarixForCardsAction) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], dortarixForCardsAction.marshaller())
        }

        companion object {
            /**
             * The arguments map mirrors the query: action is a literal enum value, and the other
             * three are Variable references that are resolved from the operation's variables by
             * name.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("dortarixForCardsAction",
                    "dortarixForCardsAction", mapOf("action" to "INITIATE_SDK", "customer" to mapOf("kind" to "Variable", "variableName" to "customer"), "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"), "merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"))
                    , false, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // The field is declared non-optional, so a null or missing dortarixForCardsAction
                // throws a NullPointerException here instead of returning a Data.
                val dortarixForCardsAction = reader.readObject<DortarixForCardsAction>(RESPONSE_FIELDS[0])
                { reader -> DortarixForCardsAction(reader) }!!
                return Data(
                        dortarixForCardsAction = dortarixForCardsAction
                )
            }
        }
    }

    data class DortarixForCardsAction(
            val __typename: String,
            val requestId: String,
            val service: String,
            val payload: Payload
    ) {
        /**
         * Writes indexes 0 to 3 in the same order that invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], requestId)
            writer.writeString(RESPONSE_FIELDS[2], service)
            writer.writeObject(RESPONSE_FIELDS[3], payload.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null
                    ),
                    ResponseField.forString("requestId", "requestId", null, false, null
                    ),
                    ResponseField.forString("service", "service", null, false, null
                    ),
                    ResponseField.forObject("payload", "payload", null, false, null)
            )

            /**
             * Each read asserts non-null with !!, so a null in any of the four fields stops the
             * parse for the whole response.
             */
            operator fun invoke(reader: ResponseReader): DortarixForCardsAction {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val requestId = reader.readString(RESPONSE_FIELDS[1])!!
                val service = reader.readString(RESPONSE_FIELDS[2])!!
                val payload = reader.readObject<Payload>(RESPONSE_FIELDS[3]) { reader -> Payload(reader) }!!
                return DortarixForCardsAction(
                        __typename = __typename,
                        requestId = requestId,
                        service = service,
                        payload = payload
                )
            }
        }
    }

    /**
     * Keeps __typename apart from the fragment data so the payload can still be built when the
     * fragment's type condition does not match.
     */
    data class Payload(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment's fields are written into this same writer, which flattens them into
            // the payload object, as the spread in the query does.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                    "__typename", null, false, null
                    ),
                    ResponseField.forString("__typename",
                    "__typename", null, false, null
                    )
            )

            operator fun invoke(reader: ResponseReader): Payload {
                // Only index 0 is read here; the fragment then reads from the same reader, because
                // the spread fields live in the same JSON object.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                return Payload(
                        __typename = __typename,
                        fragments = fragments
                )
            }
        }

        data class Fragments(
            val fragmentDortarixForCardsInitiatePayload: FragmentDortarixForCardsInitiatePayload?
        ) {
            /**
             * When the type condition did not match, the fragment is null, so null is passed to
             * writeFragment.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(fragmentDortarixForCardsInitiatePayload?.marshaller())
            }

            companion object {
                /**
                 * The type condition makes readFragment return null for any __typename other than
                 * DortarixForCardsInitiatePayload.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename",
                        listOf(ResponseField.Condition.typeCondition(arrayOf( "DortarixForCardsInitiatePayload" )))
                        )
                )

                /**
                 * For example, if __typename is "DortarixForCardsInitiatePayload", the fragment is
                 * built from this reader; for any other value the field is null and Payload is
                 * still returned.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val fragmentDortarixForCardsInitiatePayload =
                            reader.readFragment<FragmentDortarixForCardsInitiatePayload>(RESPONSE_FIELDS[0])
                            { reader -> FragmentDortarixForCardsInitiatePayload.invoke(reader) }
                    return Fragments(
                        fragmentDortarixForCardsInitiatePayload = fragmentDortarixForCardsInitiatePayload
                    )
                }
            }
        }
    }
}
