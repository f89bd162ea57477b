/*
 * Models the GraphQL mutation that logs the user out of every device, with an optional app-info
 * argument and a message as the result. To send it, this object goes to Apollo's
 * OperationRequestBodyComposer, which reads the operation id, the minified query, the name and the
 * variables object. To read the reply, SimpleOperationResponseParser uses responseFieldMapper to
 * build Data, and Data builds the nested LogoutFromAllDevices. Each class reads and writes its
 * fields by position in its own RESPONSE_FIELDS array, so those indices must stay in step with the
 * arrays.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import com.apollographql.apollo.api.ScalarTypeAdapters as onAddQueueItem
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as onCustomAction
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as onFastForward
import o.onMediaButtonEvent
import o.onPlayFromMediaId
import o.onPlayFromUri
import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as onRemoveQueueItem
import o.setMetadata
import com.apollographql.apollo.api.OperationName as setRatingType
import o.setRegistrationCallback
import com.apollographql.apollo.api.Response as setSessionActivity
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class LogoutFromAllDevicesMutation(
  val appInfo: setMetadata<AppInfoRequest> = setMetadata.`CampaignStorageManager$storage$2`()
) : Mutation<LogoutFromAllDevicesMutation.Data, LogoutFromAllDevicesMutation.Data,
    setRegistrationCallback.Instrument> {

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): setRegistrationCallback.Instrument = variables

  override fun name(): setRatingType = OPERATION_NAME

  /**
   * Each mapping call builds Data from the reader through Data.invoke.
   */
  override fun responseFieldMapper(): onPlayFromMediaId<Data> = onPlayFromMediaId { Data(it) }

  /**
   * Hands this operation to SimpleOperationResponseParser so the parser can reach
   * responseFieldMapper to build the typed result.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> =  onRemoveQueueItem.parse(
          source,
          this,
          scalarTypeAdapters
  )

  /**
   * Copies the bytes into a new okio Buffer so the BufferedSource overload does the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without scalar adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource) = parse(source, onAddQueueItem.DEFAULT)

  override fun parse(byteString: ByteString): setSessionActivity<Data> = (parse(byteString, onAddQueueItem.DEFAULT))

  /**
   * False and true fill the autoPersistQueries and withQueryDocument slots of the three-argument
   * overload below, so the full query text is sent and automatic persisting is off.
   */
  override fun composeRequestBody(scalarTypeAdapters: onAddQueueItem): ByteString =
    onFastForward.compose(
        this,
        false,
        true,
        scalarTypeAdapters
    )

  override fun composeRequestBody(): ByteString =
    onFastForward.compose(
        this,
        false,
        true,
        onAddQueueItem.DEFAULT
    )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: onAddQueueItem
  ): ByteString = onFastForward.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
  )

  data class Data(
    /**
     * To logout from login sessions
     */
    val logoutFromAllDevices: LogoutFromAllDevices?
  ) : setRegistrationCallback._2 {
    // Passes null to the writer when logoutFromAllDevices is absent, because of the safe call.
    override fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.valueOf(RESPONSE_FIELDS[0], logoutFromAllDevices?.marshaller())
    }

    companion object {
      /**
       * The object field is marked nullable and takes its appInfo argument from the operation
       * variable of the same name.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("logoutFromAllDevices", "logoutFromAllDevices",
          mapOf<String, Any>(
        "appInfo" to mapOf (
          "kind" to "Variable",
          "variableName" to "appInfo"
        )
      ), true, null)
      )

      /**
       * The lambda runs on the nested reader for the object, so LogoutFromAllDevices reads its own
       * fields relative to it.
       */
      operator fun invoke(reader: onPrepareFromMediaId): Data = Data(
          logoutFromAllDevices = reader.`$values`<LogoutFromAllDevices>(RESPONSE_FIELDS[0]) { reader ->
          LogoutFromAllDevices(reader)}
      )

      fun Mapper(): onPlayFromMediaId<Data> = onPlayFromMediaId { invoke(it) }
    }
  }

  data class LogoutFromAllDevices(
    val __typename: String = "LogoutFromAllDevicesResponse",
    val msg: String
  ) {
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], this@LogoutFromAllDevices.__typename)
      writer.`$values`(RESPONSE_FIELDS[1], this@LogoutFromAllDevices.msg)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("msg", "msg", null, false, null)
      )

      /**
       * Both fields are declared non-null, so the !! throws a NullPointerException if the reader
       * returns null for either one.
       */
      operator fun invoke(reader: onPrepareFromMediaId): LogoutFromAllDevices = LogoutFromAllDevices(
          __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!,
          msg = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): onPlayFromMediaId<LogoutFromAllDevices> = onPlayFromMediaId {
          invoke(it) }

    }
  }

  companion object {
    const val OPERATION_ID: String =
        "a5ff9588afc3726e8180f8c6cfc721e200c5ccda933219feb8c46815f549cea8"

    /**
     * Minified once when the companion is initialized. The $appInfo name here must match the key
     * that valueMap and the marshaller write.
     */
    val QUERY_DOCUMENT: String = onCustomAction.minify("mutation logoutFromAllDevices(\$appInfo: AppInfoRequest) {\n  logoutFromAllDevices(appInfo:\$appInfo) {\n    __typename\n    msg\n  }\n}")

    val OPERATION_NAME: setRatingType = object : setRatingType {
      override fun name(): String = "logoutFromAllDevices"
    }
  }

  @Transient
  private val variables: setRegistrationCallback.Instrument = object : setRegistrationCallback.Instrument() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // When the flag is false, the appInfo key is left out of the map entirely rather than sent
      // as null.
      if (appInfo.valueOf) {
        result["appInfo"] = appInfo.invoke_3
      }
      return result
    }

    override fun marshaller(): onMediaButtonEvent = onMediaButtonEvent { writer ->
        if (appInfo.valueOf) {
          // When the flag is set but the value is null, the safe call writes null for appInfo.
          writer.valueOf("appInfo", appInfo.invoke_3?.marshaller())
        }
      }
  }
}
