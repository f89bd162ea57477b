/*
 * Defines a GraphQL mutation that sends a mobile number, a site and an optional app-info object to
 * the loginGetOTP field and reads back its OTP status fields. The variables object exposes the
 * constructor properties both as a plain map and as a marshaller that writes them into the
 * request. Request bodies are built by the composer from the minified query document, the
 * operation id and these variables. A response is parsed by the simple parser, which calls
 * responseFieldMapper to build Data, and Data then reads the nested LoginGetOTP through its own
 * RESPONSE_FIELDS array. Every parse overload ends in the BufferedSource one, with default scalar
 * adapters when none are given.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import java.io.IOException
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.internal.ResponseReader as FieldReader
import com.apollographql.apollo.api.Operation as GraphOperation
import com.apollographql.apollo.api.internal.InputFieldMarshaller as InputMarshaller
import com.apollographql.apollo.api.OperationName as OperationLabel
import com.apollographql.apollo.api.Response as OperationResponse
import com.apollographql.apollo.api.Input as OptionalInput
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as QueryMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as ResponseMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.ScalarTypeAdapters as ScalarAdapters

public data class LoginGetOTPMutation(
  public val mobile: String,
  public val site: String,
  public val appInfo: OptionalInput<AppInfoRequest> = OptionalInput.absent()
) : Mutation<LoginGetOTPMutation.Data, LoginGetOTPMutation.Data,
    GraphOperation.Variables> {
  public override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Marked transient so the JVM field holding this anonymous object, which captures the outer
   * properties, is skipped by Java serialization; being declared in the body, it also takes no
   * part in the data class equals or hashCode.
   */
  @Transient
  private val variables: GraphOperation.Variables = object :
      GraphOperation.Variables() {
    public override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["mobile"] = mobile
      result["site"] = site
      // An absent appInfo leaves the key out of the map entirely, while a defined input whose
      // value is null still adds the key with a null value, so the two cases reach the server
      // differently.
      if (appInfo.defined) {
        result["appInfo"] = appInfo.value
      }

      return result
    }

    public override fun marshaller(): InputMarshaller = InputMarshaller { writer ->
      writer.writeString("mobile", mobile)
      writer.writeString("site", site)
      if (appInfo.defined) {
        // When the defined value is null, the safe call passes a null marshaller, so the field is
        // written as null rather than skipped.
        writer.writeObject("appInfo", appInfo.value?.marshaller())
      }
    }
  }

  public override fun variables(): GraphOperation.Variables = variables

  public override fun name(): OperationLabel = OPERATION_NAME

  public override fun responseFieldMapper(): ResponseMapper<Data> = ResponseMapper { reader ->
    Data(reader)
  }

  /**
   * The parser reads the JSON response and builds Data through this operation's
   * responseFieldMapper, returning it wrapped in an operation response.
   */
  @Throws(IOException::class)
  override public fun parse(source: BufferedSource, scalarTypeAdapters: ScalarAdapters):
      OperationResponse<Data> {
    return ResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * Copies the bytes into a fresh Buffer so they can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override public fun parse(byteString: ByteString, scalarTypeAdapters: ScalarAdapters):
      OperationResponse<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override public fun parse(source: BufferedSource): OperationResponse<Data> = parse(source,
      ScalarAdapters.DEFAULT)

  @Throws(IOException::class)
  override public fun parse(byteString: ByteString): OperationResponse<Data> = parse(byteString,
      ScalarAdapters.DEFAULT)

  /**
   * Passing false and true means automatic persisted queries are off and the full query text is
   * included in the body.
   */
  override public fun composeRequestBody(scalarTypeAdapters: ScalarAdapters): ByteString {
    return RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override public fun composeRequestBody(): ByteString {
    return RequestBodyComposer.compose(this, false, true, ScalarAdapters.DEFAULT)
  }

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarAdapters
  ): ByteString {
    return RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  public override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped type here, so it is returned unchanged.
   */
  public override fun wrapData(data: Data?): Data? = data

  /**
   * The server's successful value is kept as a String, not a Boolean, and the four counters are
   * non-null Ints.
   */
  public data class LoginGetOTP(
    public val __typename: String = "LoginGetOTPResponse",
    public val message: String,
    public val successful: String,
    public val otpAttemptCount: Int,
    public val retryAfter: Int,
    public val resendButtonActive: Int,
    public val remainingResendCount: Int
  ) {
    /**
     * Each write uses the RESPONSE_FIELDS entry at the same index that invoke reads, so reordering
     * the array changes which name every value is written under.
     */
    public fun marshaller(): ResponseMarshaller = ResponseMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], message)
      writer.writeString(RESPONSE_FIELDS[2], successful)
      writer.writeInt(RESPONSE_FIELDS[3], otpAttemptCount)
      writer.writeInt(RESPONSE_FIELDS[4], retryAfter)
      writer.writeInt(RESPONSE_FIELDS[5], resendButtonActive)
      writer.writeInt(RESPONSE_FIELDS[6], remainingResendCount)
    }

    public companion object {
      /**
       * All seven fields are declared non-optional, which matches the non-null assertions in
       * invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null),
        ResponseField.forString("successful", "successful", null, false, null),
        ResponseField.forInt("otpAttemptCount", "otpAttemptCount", null, false, null),
        ResponseField.forInt("retryAfter", "retryAfter", null, false, null),
        ResponseField.forInt("resendButtonActive", "resendButtonActive", null, false, null),
        ResponseField.forInt("remainingResendCount", "remainingResendCount", null, false, null)
      )

      /**
       * Each read is asserted non-null, so a response missing any of these fields or holding null
       * for one throws a NullPointerException instead of building a partial object.
       */
      public operator fun invoke(reader: FieldReader): LoginGetOTP {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val message = reader.readString(RESPONSE_FIELDS[1])!!
        val successful = reader.readString(RESPONSE_FIELDS[2])!!
        val otpAttemptCount = reader.readInt(RESPONSE_FIELDS[3])!!
        val retryAfter = reader.readInt(RESPONSE_FIELDS[4])!!
        val resendButtonActive = reader.readInt(RESPONSE_FIELDS[5])!!
        val remainingResendCount = reader.readInt(RESPONSE_FIELDS[6])!!
        return LoginGetOTP(
            __typename = __typename,
            message = message,
            successful = successful,
            otpAttemptCount = otpAttemptCount,
            retryAfter = retryAfter,
            resendButtonActive = resendButtonActive,
            remainingResendCount = remainingResendCount
        )
      }

      public fun Mapper(): ResponseMapper<LoginGetOTP> = ResponseMapper { reader ->
        LoginGetOTP(reader)
      }
    }
  }

  public data class Data(
    public val loginGetOTP: LoginGetOTP
  ) : GraphOperation.Data {
    public override fun marshaller(): ResponseMarshaller = ResponseMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], loginGetOTP.marshaller())
    }

    public companion object {
      /**
       * The argument map records that the field's mobileNumber, site and appInfo arguments come
       * from the variables mobile, site and appInfo. It mirrors the bindings written in the query
       * document, where the mobile variable feeds an argument with a different name.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("loginGetOTP", "loginGetOTP", mapOf<String, Any>(
            "mobileNumber" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "mobile"
            ),
            "site" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "site"
            ),
            "appInfo" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "appInfo"
            )
        ), false, null)
      )

      public operator fun invoke(reader: FieldReader): Data {
        // The nested object is built by LoginGetOTP's invoke, and the outer assertion makes a null
        // loginGetOTP fail the parse as well.
        val loginGetOTP = reader.readObject<LoginGetOTP>(RESPONSE_FIELDS[0]) { reader ->
          LoginGetOTP(reader)
        }!!
        return Data(
            loginGetOTP = loginGetOTP
        )
      }

      public fun Mapper(): ResponseMapper<Data> = ResponseMapper { reader ->
        Data(reader)
      }
    }
  }

  public companion object {
    /**
     * Returned by operationId() and passed through the operation to the request body composer.
     */
    public const val OPERATION_ID: String =
        "c3654dd7644ec5cb63dd08fd6829c2f4f51590e376dc8359a012e18e14c83359"

    /**
     * Minified once when the companion object is initialized, which removes the layout whitespace.
     * The escaped dollar signs keep the GraphQL variable markers literal inside the Kotlin string.
     */
    public val QUERY_DOCUMENT: String = QueryMinifier.minify(
        "mutation loginGetOTP(\$mobile: String!, \$site: String!, \$appInfo: AppInfoRequest) {\n  loginGetOTP(mobileNumber: \$mobile, site: \$site, appInfo: \$appInfo) {\n    __typename\n    message\n    successful\n    otpAttemptCount\n    retryAfter\n    resendButtonActive\n    remainingResendCount\n  }\n}"
    )

    /**
     * The name returned here matches the operation name declared in the query document.
     */
    public val OPERATION_NAME: OperationLabel = object : OperationLabel {
      public override fun name(): String = "loginGetOTP"
    }
  }
}
