/*
 * Defines a GraphQL query with no variables that asks for one nullable integer,
 * messageRequestCount, on Apollo's Query interface. composeRequestBody builds requests by passing
 * the query to OperationRequestBodyComposer, which takes the fixed operation id and the minified
 * document from the companion object. Every parse overload ends in SimpleOperationResponseParser
 * with this query, and that parser reads fields through the mapper from responseFieldMapper, which
 * ends in Data.invoke. Data can be written back out through its marshaller, using the same
 * RESPONSE_FIELDS entry it was read with.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters as onAddQueueItem
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as onCustomAction
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as onFastForward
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
import java.io.IOException

class MessageRequestCountQuery : Query<MessageRequestCountQuery.Data, MessageRequestCountQuery.Data, setRegistrationCallback.Instrument> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the query's data type and its view type, so wrapData hands back its argument
     * unchanged.
     */
    override fun wrapData(data: MessageRequestCountQuery.Data?): MessageRequestCountQuery.Data? = data

    /**
     * The query document declares no arguments, so a fixed shared instance is returned instead of
     * one built per call.
     */
    override fun variables(): setRegistrationCallback.Instrument = setRegistrationCallback.valueOf_5

    override fun name(): setRatingType = OPERATION_NAME

    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: onAddQueueItem,
    ): setSessionActivity<MessageRequestCountQuery.Data> = onRemoveQueueItem.parse(source, this, scalarTypeAdapters)

    /**
     * The ByteString is copied into a new okio Buffer so the BufferedSource overload above can
     * read it.
     */
    @Throws(IOException::class)
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: onAddQueueItem,
    ): setSessionActivity<MessageRequestCountQuery.Data> = parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)

    /**
     * Both single-argument overloads use ScalarTypeAdapters.DEFAULT, which is enough here because
     * the only field is a built-in Int.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): setSessionActivity<MessageRequestCountQuery.Data> =
        parse(source, onAddQueueItem.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): setSessionActivity<MessageRequestCountQuery.Data> =
        parse(byteString, onAddQueueItem.DEFAULT)

    /**
     * The default bodies pass autoPersistQueries false and withQueryDocument true, so the full
     * query text is sent along with the request.
     */
    override fun composeRequestBody(scalarTypeAdapters: onAddQueueItem): ByteString =
        onFastForward.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        onFastForward.compose(this, false, true, onAddQueueItem.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: onAddQueueItem,
    ): ByteString = onFastForward.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun responseFieldMapper(): onPlayFromMediaId<MessageRequestCountQuery.Data> = object : onPlayFromMediaId<MessageRequestCountQuery.Data> {
        override fun map(responseReader: onPrepareFromMediaId): MessageRequestCountQuery.Data = MessageRequestCountQuery.Data.invoke(responseReader)
    }

    /**
     * The field is declared optional in RESPONSE_FIELDS, so a null in the response stays null
     * here.
     */
    data class Data(val messageRequestCount: Int?) : setRegistrationCallback._2 {
        override fun marshaller(): onPlayFromUri = object : onPlayFromUri {
            override fun marshal(writer: onPrepare) {
                // The marshaller writes through RESPONSE_FIELDS[0], the same descriptor invoke
                // reads from, so the value goes back under the messageRequestCount key.
                writer.invoke(RESPONSE_FIELDS[0], this@Data.messageRequestCount)
            }
        }

        companion object {
            /**
             * forInt takes the response name, the field name, no arguments, optional set to true
             * and no conditions.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forInt("messageRequestCount", "messageRequestCount", null, true, null))

            operator fun invoke(reader: onPrepareFromMediaId): Data {
                val messageRequestCount = reader.Instrument(RESPONSE_FIELDS[0])
                return Data(messageRequestCount)
            }

            /**
             * Gives callers that only hold the Data type the same mapping that responseFieldMapper
             * provides.
             */
            fun Mapper(): onPlayFromMediaId<Data> = object : onPlayFromMediaId<Data> {
                override fun map(responseReader: onPrepareFromMediaId): Data = Data.invoke(responseReader)
            }
        }
    }

    companion object {
        /**
         * The operation id is sent alongside QUERY_DOCUMENT, so editing the query text without
         * replacing this id leaves the two out of step.
         */
        const val OPERATION_ID: String = "d5abca21e42c7ec6e3b189b7b29e77632251c9bb3cdae39f5fab509bc3248e1e"

        /**
         * The query text is minified once, when the companion object is initialised, and every
         * request reuses the result.
         */
        val QUERY_DOCUMENT: String = onCustomAction.minify(
            "query MessageRequestCountQuery {\n  messageRequestCount\n}"
        )

        val OPERATION_NAME: setRatingType = object : setRatingType {
            override fun name(): String = "MessageRequestCountQuery"
        }
    }
}
