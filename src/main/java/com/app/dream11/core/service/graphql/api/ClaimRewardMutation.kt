/*
 * Defines a GraphQL mutation named claimReward that sends one rewardId variable and reads back a
 * claimLoyaltyReward object holding __typename and success. The mutation class supplies the query
 * document, operation name, id and variables, and Apollo's request body composer and simple
 * response parser call back into these to build the request and read the reply. Parsing goes from
 * responseFieldMapper into Data.invoke, which calls ClaimLoyaltyReward.invoke for the nested
 * object. The marshallers write the same fields back in the order of each RESPONSE_FIELDS array.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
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

data class ClaimRewardMutation(
    val rewardId: String
    ) : Mutation<ClaimRewardMutation.Data, ClaimRewardMutation.Data, setRegistrationCallback.Instrument> {

    /**
     * The variables object is left out of Java serialization and is built once per instance,
     * capturing rewardId. valueMap and marshaller both use the key "rewardId", which must match
     * the $rewardId name in QUERY_DOCUMENT and the variableName in Data's RESPONSE_FIELDS.
     */
    @Transient
    private val variables: setRegistrationCallback.Instrument = object : setRegistrationCallback.Instrument() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["rewardId"] = this@ClaimRewardMutation.rewardId
    }

    override fun marshaller(): onMediaButtonEvent = object : onMediaButtonEvent {
      override fun marshal(writer: onPlay) {
        writer.valueOf("rewardId", this@ClaimRewardMutation.rewardId)
      }
    }
  }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): setRegistrationCallback.Instrument = variables

    override fun name(): setRatingType = OPERATION_NAME

    /**
     * Each call returns a new mapper object that hands the reader straight to Data.invoke.
     */
    override fun responseFieldMapper(): onPlayFromMediaId<Data> = object : onPlayFromMediaId<Data> {
        override fun map(responseReader: onPrepareFromMediaId): Data = Data.invoke(responseReader) }

  // Reads a response body into a typed result of this mutation
  override fun parse(source: BufferedSource) = parse(source, onAddQueueItem.DEFAULT)
  @JvmOverloads
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> =
      onRemoveQueueItem.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString overload writes the bytes into a fresh okio Buffer and reuses the
   * BufferedSource path, so both inputs parse the same way.
   */
  override fun parse(byteString: ByteString) = parse(byteString, onAddQueueItem.DEFAULT)
  @JvmOverloads
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  // Builds the request body with the query document and without persisted-query data
  override fun composeRequestBody() = composeRequestBody(onAddQueueItem.DEFAULT)
  @JvmOverloads
  override fun composeRequestBody(scalarTypeAdapters: onAddQueueItem): ByteString =
      onFastForward.compose(this, false, true, scalarTypeAdapters)

  /**
   * Passes both flags to the composer unchanged. The no-flag overload above fixes them at false
   * and true.
   */
  override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: onAddQueueItem
      ): ByteString = onFastForward.compose(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

    override fun operationId(): String = OPERATION_ID

    /**
     * Data serves as both the raw and the wrapped type, so wrapData returns its argument
     * unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(val claimLoyaltyReward: ClaimLoyaltyReward) :
    setRegistrationCallback._2 {
    override fun marshaller(): onPlayFromUri {
      return object : onPlayFromUri {
        override fun marshal(writer: onPrepare) {
          writer.valueOf(RESPONSE_FIELDS[0], claimLoyaltyReward.marshaller())
        }
      }
    }

    companion object {
      /**
       * The id argument is a Variable reference to rewardId, so its value comes from the variable
       * map rather than a literal. The false flag marks the field as non-nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("claimLoyaltyReward", "claimLoyaltyReward",
              mapOf(
                  "id" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "rewardId"
          )
        ), false, null)
      )


      operator fun invoke(reader: onPrepareFromMediaId): Data {
        // The !! makes a null claimLoyaltyReward in the response throw a NullPointerException
        // instead of producing a Data with a missing object.
        val claimLoyaltyReward = reader.`$values`<ClaimLoyaltyReward>(RESPONSE_FIELDS[0]) {
          ClaimLoyaltyReward.invoke(it)
        }!!
        return Data(
            claimLoyaltyReward = claimLoyaltyReward
        )

      }

      fun Mapper(): onPlayFromMediaId<Data> = object : onPlayFromMediaId<Data> {
        override fun map(responseReader: onPrepareFromMediaId): Data = invoke(responseReader)
      }
    }
  }

  /**
   * The default __typename applies only when the object is built by hand. invoke always passes the
   * value the reader returned.
   */
  data class ClaimLoyaltyReward(
    val __typename: String = "ClaimLoyaltyRewardResult",
    val success: Boolean
  ) { fun marshaller(): onPlayFromUri {
      return object : onPlayFromUri {
        override fun marshal(writer: onPrepare) {
          // Index 0 is written before index 1, the same order in which invoke reads them.
          writer.`$values`(RESPONSE_FIELDS[0], __typename)
          writer.`$values`(RESPONSE_FIELDS[1], success)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("success", "success", null, false, null)
      )


      operator fun invoke(reader: onPrepareFromMediaId): ClaimLoyaltyReward {
          // Both reads use !!, so a response missing either __typename or success throws instead
          // of returning a partial result.
          val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val success = reader.`$values`(RESPONSE_FIELDS[1])!!
          return ClaimLoyaltyReward(__typename = __typename,
          success = success
        )
      }

      fun Mapper(): onPlayFromMediaId<ClaimLoyaltyReward> = object : onPlayFromMediaId<ClaimLoyaltyReward> {
        override fun map(responseReader: onPrepareFromMediaId): ClaimLoyaltyReward = invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Fixed string returned by operationId(), passed to the composer along with the query
     * document.
     */
    const val OPERATION_ID: String =
        "1df0031463ec1e125681d34bdc0c6dc98928f0f58765e2dfa8115ddb3e07b64b"

    /**
     * The ${'$'} form yields a literal dollar sign, so Kotlin does not treat $rewardId as a string
     * template. Margin trimming and minifying run once, when the companion object is initialized.
     */
    val QUERY_DOCUMENT: String = onCustomAction.minify("""
        |mutation claimReward(${'$'}rewardId: String!) {
        |  claimLoyaltyReward(id: ${'$'}rewardId) {
        |    __typename
        |    success
        |  }
        |}""".trimMargin())

    val OPERATION_NAME: setRatingType = object : setRatingType {
      // Must match the operation name claimReward declared in QUERY_DOCUMENT.
      override fun name(): String = "claimReward"
    }
  }
}
