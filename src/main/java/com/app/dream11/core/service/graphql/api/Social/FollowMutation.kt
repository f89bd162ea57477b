/*
 * Wraps one GraphQL follow mutation whose only input is the guuid string. The companion minifies
 * the query document once, and the variables object exposes guuid both as a map and through a
 * marshaller. Request bodies come from onFastForward.compose, and responses go through
 * onRemoveQueueItem.parse, which uses responseFieldMapper to build Data from the "follow" object
 * and Follow from its three scalar fields. Every parse overload funnels into the
 * BufferedSource-plus-adapters version, and the overloads without adapters supply
 * onAddQueueItem.DEFAULT.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import java.io.IOException
import com.apollographql.apollo.api.ScalarTypeAdapters as onAddQueueItem
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as onCustomAction
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as onFastForward
import o.onMediaButtonEvent
import o.onPlay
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

/**
 * Mutation wrapper for:
 * mutation followMutation($guuid: String!) { follow(userGuid: $guuid)
 * { __typename status responseMessage } }
 */
data class FollowMutation(val guuid: String) :
    Mutation<FollowMutation.Data, FollowMutation.Data, setRegistrationCallback.Instrument> {
    @Transient
    private val variables: setRegistrationCallback.Instrument = object : setRegistrationCallback.Instrument() {
        override fun valueMap(): Map<String, Any> {
            // LinkedHashMap keeps insertion order, so the single "guuid" entry is emitted
            // predictably.
            val map = LinkedHashMap<String, Any>()
            map["guuid"] = guuid
            return map
        }

        override fun marshaller(): onMediaButtonEvent =
            object : onMediaButtonEvent {
                override fun marshal(writer: onPlay) {
                    // The key must match the $guuid name declared in QUERY_DOCUMENT, or the server
                    // sees an unbound variable.
                    writer.valueOf("guuid", guuid)
                }
            }
    }


    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): setRegistrationCallback.Instrument = variables

    override fun name(): setRatingType = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    /**
     * This is the hook the response parser calls, and it delegates to the Data companion invoke.
     */
    override fun responseFieldMapper(): onPlayFromMediaId<Data> =
        object : onPlayFromMediaId<Data> {
            override fun map(responseReader: onPrepareFromMediaId): Data = Data.invoke(responseReader)
        }


    /**
     * Every other parse overload ends up here.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> =
        onRemoveQueueItem.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the ByteString into a fresh Buffer so it can be read as a BufferedSource.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): setSessionActivity<Data> =
        parse(source, onAddQueueItem.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): setSessionActivity<Data> =
        parse(byteString, onAddQueueItem.DEFAULT)

    /**
     * Same as the three-argument overload called with sendQueryDocument false and autoPersistQuery
     * true.
     */
    override fun composeRequestBody(scalarTypeAdapters: onAddQueueItem): ByteString =
        onFastForward.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        onFastForward.compose(this, false, true, onAddQueueItem.DEFAULT)

    override fun composeRequestBody(
        sendQueryDocument: Boolean, autoPersistQuery: Boolean, scalarTypeAdapters: onAddQueueItem
    ): ByteString =
        onFastForward.compose(this, sendQueryDocument, autoPersistQuery, scalarTypeAdapters)


    /**
     * Root response object holding the single non-null follow result.
     */
    data class Data(val follow: Follow) : setRegistrationCallback._2 {
        override fun marshaller(): onPlayFromUri = object : onPlayFromUri {
            override fun marshal(writer: onPrepare) {
                // Nests Follow's own marshaller as the value of field 0.
                writer.valueOf(RESPONSE_FIELDS[0], follow.marshaller())
            }
        }

        companion object {
            /**
             * The argument map binds userGuid to the guuid variable, and the false flag marks the
             * field as non-optional.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject(
                    "follow", "follow", mapOf(
                        "userGuid" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "guuid"
                        )
                    ), false, null
                )
            )


            operator fun invoke(reader: onPrepareFromMediaId): Data {
                // The !! throws NullPointerException if the reader returns null for follow.
                return Data(reader.`$values`<Follow>(RESPONSE_FIELDS[0]) { reader ->
                    Follow.invoke(reader)
                }!!)
            }

            fun Mapper(): onPlayFromMediaId<Data> {
                return object : onPlayFromMediaId<Data> {
                    override fun map(responseReader: onPrepareFromMediaId): Data = invoke(responseReader)
                }
            }
        }
    }

    data class Follow(
        val __typename: String = "ActionResponse",
        val status: MyConnectionStatus,
        val responseMessage: String
    ) {
        fun marshaller(): onPlayFromUri = object : onPlayFromUri {
            override fun marshal(writer: onPrepare) {
                writer.`$values`(RESPONSE_FIELDS[0], __typename)
                // The enum is written as its rawValue string, and invoke reverses this through
                // safeValueOf.
                writer.`$values`(RESPONSE_FIELDS[1], status.rawValue)
                writer.`$values`(RESPONSE_FIELDS[2], responseMessage)
            }
        }

        companion object {
            /**
             * Order matters: the marshaller and invoke address these fields by index 0 to 2.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("status", "status", null, false, null),
                ResponseField.forString("responseMessage", "responseMessage", null, false, null)
            )

            fun Mapper(): onPlayFromMediaId<Follow> =
                object : onPlayFromMediaId<Follow> {
                    override fun map(responseReader: onPrepareFromMediaId): Follow = invoke(responseReader)
                }

            /**
             * All three fields are read as strings and forced non-null with !!, so a missing field
             * throws instead of yielding a partial Follow.
             */
            operator fun invoke(reader: onPrepareFromMediaId): Follow {
                return Follow(
                    __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!,
                    status = MyConnectionStatus.safeValueOf(reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!),
                    responseMessage = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2])!!
                )
            }
        }
    }

    /**
     * Data serves as both the raw and wrapped type, so it is passed through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    companion object {
        @JvmField
        val OPERATION_ID: String =
            "b8d63a3f79d7915c391e85d0d1314c19e541525cbefb9835b4962be6f2f0af25"

        val QUERY_DOCUMENT: String =
            onCustomAction.minify("mutation followMutation(\$guuid: String!) {\n  follow(userGuid: \$guuid) {\n    __typename\n    status\n    responseMessage\n  }\n}")

        val OPERATION_NAME: setRatingType = object : setRatingType {
            // Matches the operation name declared inside QUERY_DOCUMENT.
            override fun name(): String = "followMutation"
        }
    }
}
