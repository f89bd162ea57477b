/*
 * Builds a GraphQL query for the upiIntentApps field from a merchant key, account key, customer,
 * base64 request and checksum, and maps the reply into the nested Data, UpiIntentApp, Health and
 * Icon classes. The five constructor values become the query variables, which the variables
 * marshaller writes when OperationRequestBodyComposer composes a request body. Replies take the
 * reverse path: SimpleOperationResponseParser reads them through responseFieldMapper, which builds
 * Data, and each companion invoke builds the next nested level. Readers and marshallers both index
 * each class's RESPONSE_FIELDS array by position, so a change to one of the three must be matched
 * in the other two.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.apollographql.apollo.api.ScalarTypeAdapters as onAddQueueItem
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as onCustomAction
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as onFastForward
import o.onMediaButtonEvent
import o.onPlayFromMediaId
import o.onPlayFromUri
import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as onRemoveQueueItem
import com.apollographql.apollo.api.OperationName as setRatingType
import o.setRegistrationCallback
import com.apollographql.apollo.api.Response as setSessionActivity
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, equality and hashCode cover all five inputs, so two queries built from the same
 * values compare equal.
 */
data class GetUpiIntentAppListQuery(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val base64Request: String,
  val checksum: String
) : Query<
    GetUpiIntentAppListQuery.Data,
    GetUpiIntentAppListQuery.Data, setRegistrationCallback.Instrument>
    {
  /**
   * Kept out of Java serialization; the object reads the outer query's properties through this@ on
   * every call instead of holding its own copies.
   */
  @Transient
  private val variables: setRegistrationCallback.Instrument = object :
      setRegistrationCallback.Instrument() {
    // Each key must match a $-variable name in QUERY_DOCUMENT and a variableName in
    // Data.RESPONSE_FIELDS, or the server gets an unbound argument.
    override fun valueMap(): Map<String, Any> = mapOf(
        "merchantKey" to this@GetUpiIntentAppListQuery.merchantKey,
        "accountKey" to this@GetUpiIntentAppListQuery.accountKey,
        "customer" to this@GetUpiIntentAppListQuery.customer,
        "base64Request" to this@GetUpiIntentAppListQuery.base64Request,
        "checksum" to this@GetUpiIntentAppListQuery.checksum
    )

    override fun marshaller(): onMediaButtonEvent = onMediaButtonEvent { writer ->
      writer.valueOf("merchantKey", this@GetUpiIntentAppListQuery.merchantKey)
      writer.valueOf("accountKey", this@GetUpiIntentAppListQuery.accountKey)
      // customer is an input object, so it is written through its own marshaller rather than as a
      // plain value, unlike the four strings.
      writer.valueOf("customer", this@GetUpiIntentAppListQuery.customer.marshaller())
      writer.valueOf("base64Request", this@GetUpiIntentAppListQuery.base64Request)
      writer.valueOf("checksum", this@GetUpiIntentAppListQuery.checksum)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Parsed data is returned unchanged, which is why both Data type parameters of the query are the
   * same class.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): setRegistrationCallback.Instrument = variables

  override fun name(): setRatingType = OPERATION_NAME

  /**
   * The parser calls this mapper with the root reader, and Data.invoke does the rest of the tree.
   */
  override fun responseFieldMapper(): onPlayFromMediaId<Data> = object :
      onPlayFromMediaId<Data> {

    override fun map(responseReader: onPrepareFromMediaId): Data = Data(responseReader)
  }

  /**
   * The three other parse overloads all end up here; ByteString input is first copied into a fresh
   * Buffer, and the overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: onAddQueueItem):
      setSessionActivity<Data> =
      onRemoveQueueItem.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: onAddQueueItem):
      setSessionActivity<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): setSessionActivity<Data> =
      parse(source, onAddQueueItem.DEFAULT)

  override fun parse(byteString: ByteString): setSessionActivity<Data> =
      parse(byteString, onAddQueueItem.DEFAULT)

  /**
   * The literals fill the autoPersistQueries and withQueryDocument slots of the third overload, so
   * the default bodies send the full query document with auto-persist off.
   */
  override fun composeRequestBody(scalarTypeAdapters: onAddQueueItem): ByteString =
      onFastForward.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      onFastForward.compose(this, false, true, onAddQueueItem.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: onAddQueueItem
  ): ByteString =
      onFastForward.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Both the list and its items may be null, matching the optional flag (true) given to forList in
   * RESPONSE_FIELDS.
   */
  data class Data(
    val upiIntentApps: List<UpiIntentApp?>?
  ) : setRegistrationCallback._2 {
    override fun marshaller(): onPlayFromUri {
      return onPlayFromUri { writer ->
        writer.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0], upiIntentApps) { value, listItemWriter ->
          value?.forEach { value_ ->
            listItemWriter.`$values`(value_?.marshaller())
          }
        }
      }
    }

    companion object {
      /**
       * Each argument is declared as a Variable reference by name, so its value is taken from the
       * variables map when the query runs, not stored here.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList(
              "upiIntentApps",
              "upiIntentApps",
              mapOf<String, Any?>(
              "merchantKey" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "merchantKey"),
              "accountKey" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "accountKey"),
              "customer" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "customer"),
              "base64Request" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "base64Request"),
              "checksum" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "checksum")
          ),
              true,
              null)
      )

      /**
       * Every list element is read as an object and handed to UpiIntentApp.invoke, so element
       * shape is governed by UpiIntentApp.RESPONSE_FIELDS.
       */
      operator fun invoke(reader: onPrepareFromMediaId): Data = Data(
          reader.Instrument<UpiIntentApp>(RESPONSE_FIELDS[0]) { listItemReader ->
              listItemReader.Instrument<UpiIntentApp> {
              UpiIntentApp.invoke(
                  it) } }
      )
    }
  }

  /**
   * __typename, isBlacklisted and name are required and health is optional, as set by the
   * false/true flags in RESPONSE_FIELDS.
   */
  data class UpiIntentApp(
    val __typename: String,
    val isBlacklisted: Boolean,
    val name: String,
    val health: Health?
  ) {
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], this@UpiIntentApp.__typename)
      writer.`$values`(RESPONSE_FIELDS[1], this@UpiIntentApp.isBlacklisted)
      writer.`$values`(RESPONSE_FIELDS[2], this@UpiIntentApp.name)
      // health goes through valueOf with its marshaller, or null when absent, instead of the
      // scalar writer used above.
      writer.valueOf(RESPONSE_FIELDS[3], this@UpiIntentApp.health?.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("isBlacklisted", "isBlacklisted", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forObject("health", "health", null, true, null)
      )

      /**
       * The !! on fields 0 to 2 throws NullPointerException if the reader yields null for a
       * required field; field 3 stays nullable and, when present, is built by Health.invoke.
       */
      operator fun invoke(reader: onPrepareFromMediaId): UpiIntentApp = UpiIntentApp(
          reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!,
          reader.`$values`(RESPONSE_FIELDS[1])!!,
          reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2])!!,
          reader.`$values`(RESPONSE_FIELDS[3]) { Health.invoke(it) }
      )
    }
  }

  /**
   * Only disablePayment and icon may be null; message, textColor and backgroundColor are required
   * strings.
   */
  data class Health(
    val __typename: String,
    val message: String,
    val disablePayment: Boolean?,
    val icon: Icon?,
    val textColor: String,
    val backgroundColor: String
  ) {
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], this@Health.__typename)
      writer.`$values`(RESPONSE_FIELDS[1], this@Health.message)
      // disablePayment is a nullable Boolean, so it is written as-is, and a null value writes null
      // rather than false.
      writer.`$values`(RESPONSE_FIELDS[2], this@Health.disablePayment)
      writer.valueOf(RESPONSE_FIELDS[3], this@Health.icon?.marshaller())
      writer.`$values`(RESPONSE_FIELDS[4], this@Health.textColor)
      writer.`$values`(RESPONSE_FIELDS[5], this@Health.backgroundColor)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("message", "message", null, false, null),
          ResponseField.forBoolean("disablePayment", "disablePayment", null, true, null),
          ResponseField.forObject("icon", "icon", null, true, null),
          ResponseField.forString("textColor", "textColor", null, false, null),
          ResponseField.forString("backgroundColor", "backgroundColor", null, false, null)
      )

      /**
       * Positions 0, 1, 4 and 5 are forced non-null with !!, while 2 and 3 pass through, mirroring
       * the optional flags in the array below.
       */
      operator fun invoke(reader: onPrepareFromMediaId): Health = Health(
          reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!,
          reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!,
          reader.`$values`(RESPONSE_FIELDS[2]),
          reader.`$values`(RESPONSE_FIELDS[3]) { Icon.invoke(it) },
          reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[4])!!,
          reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[5])!!
      )
    }
  }

  /**
   * height and width are optional Ints and type an optional string; only __typename and src are
   * required.
   */
  data class Icon(
    val __typename: String,
    val src: String,
    val height: Int?,
    val width: Int?,
    val type: String?
  ) {
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], this@Icon.__typename)
      writer.`$values`(RESPONSE_FIELDS[1], this@Icon.src)
      // Int fields go through writer.invoke and are read with reader.Instrument, unlike the string
      // fields beside them, so the call must change if a field's type changes.
      writer.invoke(RESPONSE_FIELDS[2], this@Icon.height)
      writer.invoke(RESPONSE_FIELDS[3], this@Icon.width)
      writer.`$values`(RESPONSE_FIELDS[4], this@Icon.type)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null),
          ResponseField.forInt("height", "height", null, true, null),
          ResponseField.forInt("width", "width", null, true, null),
          ResponseField.forString("type", "type", null, true, null)
      )

      /**
       * Position 4 (type) is read without !!, so a missing type yields null, while src and
       * __typename throw if absent.
       */
      operator fun invoke(reader: onPrepareFromMediaId): Icon = Icon(
          reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!,
          reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!,
          reader.Instrument(RESPONSE_FIELDS[2]),
          reader.Instrument(RESPONSE_FIELDS[3]),
          reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[4])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "4ed846ff9e57da2835b93ee70b75b736a547820fedbd44448ee9196d3e01296b"

    /**
     * Minified once when the class loads; each selection set lists fields in the same order as the
     * matching RESPONSE_FIELDS array, for example __typename, src, height, width, type for icon.
     */
    val QUERY_DOCUMENT: String = onCustomAction.minify(
        "query GetUpiIntentAppList(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$base64Request: String!, \$checksum: String!) {\n"
            + "  upiIntentApps(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, base64Request: \$base64Request, checksum: \$checksum) {\n"
            + "    __typename\n"
            + "    isBlacklisted\n"
            + "    name\n"
            + "    health {\n"
            + "      __typename\n"
            + "      message\n"
            + "      disablePayment\n"
            + "      icon {\n"
            + "        __typename\n"
            + "        src\n"
            + "        height\n"
            + "        width\n"
            + "        type\n"
            + "      }\n"
            + "      textColor\n"
            + "      backgroundColor\n"
            + "    }\n"
            + "  }\n"
            + "}")

    /**
     * Returns the same name as the operation declared at the start of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: setRatingType = object : setRatingType {
      override fun name(): String = "GetUpiIntentAppList"
    }
  }
}
