/*
 * Describes one GraphQL mutation that sends a mobile number and an OTP, plus optional site, UTM
 * and app-info inputs, and reads back a message with refresh and access tokens. The constructor
 * values are captured once in a variables object, which both builds a map and writes through a
 * marshaller. Request bodies are composed from this mutation and its minified query document.
 * Responses go through the response parser, which uses responseFieldMapper to build Data and then
 * its nested LoginVerifyOTP.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import com.app.dream11.core.service.graphql.api.type.UTMParamsRequest
import java.io.IOException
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

/**
 * mobile and otp are non-null here to match the String! types of their variables in
 * QUERY_DOCUMENT, while the other three inputs are nullable in the document and so are wrapped.
 */
public data class LoginVerifyOTPMutation(
  public val mobile: String,
  public val otp: String,
  // optional inputs default to an absent value
  public val site: setMetadata<String> = setMetadata.`CampaignStorageManager$storage$2`(),
  public val utmParams: setMetadata<UTMParamsRequest> = setMetadata.`CampaignStorageManager$storage$2`(),
  public val appInfo: setMetadata<AppInfoRequest> = setMetadata.`CampaignStorageManager$storage$2`()
) : Mutation<LoginVerifyOTPMutation.Data, LoginVerifyOTPMutation.Data, setRegistrationCallback.Instrument> {
  @Transient
  private val variables: setRegistrationCallback.Instrument = object : setRegistrationCallback.Instrument() {
    // mobile and otp are always added. An optional input is added whenever its valueOf flag is
    // set, even if its value is null. For example, a present null site with the other two absent
    // gives {mobile, otp, site=null}.
    public override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["mobile"] = mobile
      result["otp"] = otp
      if (site.valueOf) {
        result["site"] = site.invoke_3
      }
      if (utmParams.valueOf) {
        result["utmParams"] = utmParams.invoke_3
      }
      if (appInfo.valueOf) {
        result["appInfo"] = appInfo.invoke_3
      }
      return result
    }

    // This mirrors valueMap in the same order, but input objects are written through their own
    // marshaller instead of as raw objects. site is a plain string, so it is written directly.
    public override fun marshaller(): onMediaButtonEvent = onMediaButtonEvent { writer ->
      writer.valueOf("mobile", mobile)
      writer.valueOf("otp", otp)
      if (site.valueOf) {
        writer.valueOf("site", site.invoke_3)
      }
      if (utmParams.valueOf) {
        writer.valueOf("utmParams", utmParams.invoke_3?.marshaller())
      }
      if (appInfo.valueOf) {
        writer.valueOf("appInfo", appInfo.invoke_3?.marshaller())
      }
    }
  }

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun variables(): setRegistrationCallback.Instrument = variables

  public override fun name(): setRatingType = OPERATION_NAME

  public override fun operationId(): String = OPERATION_ID

  /**
   * This gives the same result as Data.Mapper(): each response reader is turned into Data through
   * Data.invoke.
   */
  public override fun responseFieldMapper(): onPlayFromMediaId<Data> =
      onPlayFromMediaId<Data> { reader ->
    Data.invoke(reader)
  }

  /**
   * Data is both the operation's data type and its wrapped type, so the value passes through
   * unchanged, null included.
   */
  public override fun wrapData(`data`: Data?): Data? = data

  @Throws(IOException::class)
  override public fun parse(source: BufferedSource, scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> =
      onRemoveQueueItem.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into a fresh Buffer, so this overload reuses the BufferedSource path.
   */
  @Throws(IOException::class)
  override public fun parse(byteString: ByteString, scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Overloads without adapters use the default scalar adapters.
   */
  @Throws(IOException::class)
  override public fun parse(source: BufferedSource): setSessionActivity<Data> =
      parse(source, onAddQueueItem.DEFAULT)

  @Throws(IOException::class)
  override public fun parse(byteString: ByteString): setSessionActivity<Data> =
      parse(byteString, onAddQueueItem.DEFAULT)

  /**
   * Both shorter overloads pass autoPersistQueries false and withQueryDocument true, so the body
   * carries the full query text.
   */
  override public fun composeRequestBody(scalarTypeAdapters: onAddQueueItem): ByteString =
      onFastForward.compose(this, false, true, scalarTypeAdapters)

  override public fun composeRequestBody(): ByteString =
      onFastForward.compose(this, false, true, onAddQueueItem.DEFAULT)

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: onAddQueueItem
  ): ByteString = onFastForward.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * The field is nullable because its response field is declared with optional set to true.
   */
  public data class Data(
    public val loginVerifyOTP: LoginVerifyOTP?
  ) : setRegistrationCallback._2 {
    public override fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.valueOf(RESPONSE_FIELDS[0], loginVerifyOTP?.marshaller())
    }

    public companion object {
      /**
       * Each argument points to a variable by name. The server argument mobileNumber is fed from
       * the mobile variable, while the other argument names match their variables.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "loginVerifyOTP",
          "loginVerifyOTP",
          mapOf<String, Any>(
            "mobileNumber" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "mobile"),
            "otp" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "otp"),
            "site" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "site"),
            "utmParams" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "utmParams"),
            "appInfo" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "appInfo")
          ),
          true,
          null
        )
      )

      public operator fun invoke(reader: onPrepareFromMediaId): Data {
        // reads the nested loginVerifyOTP object
        val loginVerifyOTP = reader.`$values`<LoginVerifyOTP>(RESPONSE_FIELDS[0]) { reader ->
          LoginVerifyOTP.invoke(reader)
        }
        // If the response holds null for loginVerifyOTP, the nested mapper is not given an object,
        // and Data carries null.
        return Data(loginVerifyOTP)
      }

      public fun Mapper(): onPlayFromMediaId<Data> = onPlayFromMediaId<Data> { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * The __typename default only helps when building an instance by hand. Parsing always passes the
   * value read from the response.
   */
  public data class LoginVerifyOTP(
    public val __typename: String = "LoginVerifyOTPResponse",
    public val msg: String,
    public val refreshToken: String,
    public val accessToken: String
  ) {
    /**
     * Fields are written in the same index order as RESPONSE_FIELDS, so the array and these writes
     * must change together.
     */
    public fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], __typename)
      writer.`$values`(RESPONSE_FIELDS[1], msg)
      writer.`$values`(RESPONSE_FIELDS[2], refreshToken)
      writer.`$values`(RESPONSE_FIELDS[3], accessToken)
    }

    public companion object {
      /**
       * Every field is declared non-optional, which matches the non-null properties above.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("msg", "msg", null, false, null),
        ResponseField.forString("refreshToken", "refreshToken", null, false, null),
        ResponseField.forString("accessToken", "accessToken", null, false, null)
      )

      public operator fun invoke(reader: onPrepareFromMediaId): LoginVerifyOTP {
        // all four fields are required strings
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val msg = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!
        val refreshToken = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2])!!
        val accessToken = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[3])!!
        // This point is reached only when all four values were read, because each !! throws
        // NullPointerException on a null and fails the parse.
        return LoginVerifyOTP(__typename, msg, refreshToken, accessToken)
      }

      public fun Mapper(): onPlayFromMediaId<LoginVerifyOTP> =
          onPlayFromMediaId<LoginVerifyOTP> { reader ->
        invoke(reader)
      }
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "32484a4c5a9634fa1537fa3258bd7be9503dcaec4327615753bbc2189da540e4"

    /**
     * The text is minified once, when the companion is initialised. The \$ escapes stop Kotlin
     * string templates from consuming the GraphQL variable markers.
     */
    public val QUERY_DOCUMENT: String = onCustomAction.minify("mutation loginVerifyOTP(\$mobile: String!, \$otp: String!, \$site: String, \$utmParams: UTMParamsRequest, \$appInfo: AppInfoRequest) {\n" +
        "  loginVerifyOTP(mobileNumber: \$mobile, otp: \$otp, site: \$site, utmParams: \$utmParams, appInfo: \$appInfo) {\n"
        +
        "    __typename\n" +
        "    msg\n" +
        "    refreshToken\n" +
        "    accessToken\n" +
        "  }\n" +
        "}")

    /**
     * The returned name matches the operation name declared in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: setRatingType = object : setRatingType {
      public override fun name(): String = "loginVerifyOTP"
    }
  }
}
