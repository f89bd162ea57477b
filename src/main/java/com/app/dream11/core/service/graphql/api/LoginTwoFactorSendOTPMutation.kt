/*
 * Builds a GraphQL mutation that asks the server to send a one-time code for two-factor login. It
 * takes a required user identifier and an optional mobile number. Apollo gets the variables from
 * variables() and sends them with QUERY_DOCUMENT or OPERATION_ID, then passes the response to
 * SimpleOperationResponseParser. The parser uses responseFieldMapper to build Data, which builds
 * LoginTwoFactorSendOTP, which builds OtpResponse. Each class reads and writes its fields by index
 * into its own RESPONSE_FIELDS array, so those arrays must stay in step with the query's selection
 * set.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * mobileNumber defaults to Input.absent(), so callers that omit it leave the variable out of the
 * request entirely.
 */
data class LoginTwoFactorSendOTPMutation(
  val mobileNumber: Input<String> = Input.absent(),
  val userIdentifier: String
) : Mutation<LoginTwoFactorSendOTPMutation.Data, LoginTwoFactorSendOTPMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // With mobileNumber absent and userIdentifier "u1", this returns only {userIdentifier=u1}. A
    // defined input whose value is null still adds the mobileNumber key, with a null value.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // The optional number is only sent when it was explicitly set
      if (mobileNumber.defined) {
        result["mobileNumber"] = mobileNumber.value
      }
      result["userIdentifier"] = userIdentifier
      return result
    }

    // Writes the variables under the same rule as valueMap, so both views of the variables list
    // the same keys.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        if (mobileNumber.defined) {
          writer.writeString("mobileNumber", mobileNumber.value)
        }
        writer.writeString("userIdentifier", userIdentifier)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The mutation's data type and its wrapped type are the same class, so the parsed data is
   * returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The parser calls this mapper on the response's data object, and Data(it) reads the whole tree
   * below it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer and reuses the stream overload. The overloads without
   * adapters fall back to ScalarTypeAdapters.DEFAULT.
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
   * Passes autoPersistQueries = false and withQueryDocument = true, so the default body carries
   * the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Root of the response. loginTwoFactorSendOTP is non-null, which matches its field being
   * declared non-nullable below.
   */
  data class Data(
    val loginTwoFactorSendOTP: LoginTwoFactorSendOTP
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.loginTwoFactorSendOTP.marshaller())
      }
    }

    companion object {
      /**
       * Each argument entry names an operation variable rather than a literal. This lets the
       * field's arguments be resolved from the current variables when the field is read.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("loginTwoFactorSendOTP", "loginTwoFactorSendOTP", mapOf<String, Any>(
          "mobileNumber" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "mobileNumber"
          ),
          "userIdentifier" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "userIdentifier"
          )
        ), false, null)
      )

      /**
       * The !! makes a missing or null loginTwoFactorSendOTP object throw NullPointerException
       * instead of returning a Data.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val loginTwoFactorSendOTP = reader.readObject<LoginTwoFactorSendOTP>(RESPONSE_FIELDS[0]) { reader ->
          LoginTwoFactorSendOTP(reader)
        }!!

        return Data(
          loginTwoFactorSendOTP = loginTwoFactorSendOTP
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * The __typename default applies only when code builds this object directly. invoke always
   * passes the value read from the response.
   */
  data class LoginTwoFactorSendOTP(
    val __typename: String = "LoginTwoFactorSendOTPResponseData",
    val otpResponse: OtpResponse?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@LoginTwoFactorSendOTP.__typename)
        // otpResponse may be null, and then the writer is given a null marshaller for this
        // nullable field.
        writer.writeObject(RESPONSE_FIELDS[1], this@LoginTwoFactorSendOTP.otpResponse?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("otpResponse", "otpResponse", null, true, null)
      )

      /**
       * __typename is required (!!), but otpResponse is not forced, because its field is declared
       * nullable.
       */
      operator fun invoke(reader: ResponseReader): LoginTwoFactorSendOTP {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val otpResponse = reader.readObject<OtpResponse>(RESPONSE_FIELDS[1]) { reader ->
          OtpResponse(reader)
        }

        return LoginTwoFactorSendOTP(
          __typename = __typename,
          otpResponse = otpResponse
        )
      }

      fun Mapper(): ResponseFieldMapper<LoginTwoFactorSendOTP> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * Outcome of a send request. message and successful are nullable, and every other field must be
   * present in the response.
   */
  data class OtpResponse(
    val __typename: String = "OtpResponse",
    val userIdentifier: String,
    val remainingResendCount: Int,
    val retryAfter: Int,
    val message: String?,
    val successful: Boolean?,
    val otpAttemptCount: Int,
    val resendButtonActive: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@OtpResponse.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@OtpResponse.userIdentifier)
        writer.writeInt(RESPONSE_FIELDS[2], this@OtpResponse.remainingResendCount)
        writer.writeInt(RESPONSE_FIELDS[3], this@OtpResponse.retryAfter)
        writer.writeString(RESPONSE_FIELDS[4], this@OtpResponse.message)
        writer.writeBoolean(RESPONSE_FIELDS[5], this@OtpResponse.successful)
        writer.writeInt(RESPONSE_FIELDS[6], this@OtpResponse.otpAttemptCount)
        writer.writeInt(RESPONSE_FIELDS[7], this@OtpResponse.resendButtonActive)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("userIdentifier", "userIdentifier", null, false, null),
        ResponseField.forInt("remainingResendCount", "remainingResendCount", null, false, null),
        ResponseField.forInt("retryAfter", "retryAfter", null, false, null),
        ResponseField.forString("message", "message", null, true, null),
        ResponseField.forBoolean("successful", "successful", null, true, null),
        ResponseField.forInt("otpAttemptCount", "otpAttemptCount", null, false, null),
        ResponseField.forInt("resendButtonActive", "resendButtonActive", null, false, null)
      )

      /**
       * Fields are read by the same indexes the marshaller writes, in RESPONSE_FIELDS order.
       */
      operator fun invoke(reader: ResponseReader): OtpResponse {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val userIdentifier = reader.readString(RESPONSE_FIELDS[1])!!
        // The Int fields are read as doubles and converted with toInt(), which truncates toward
        // zero: 3.0 gives 3 and 3.9 also gives 3. A null value throws through !!.
        val remainingResendCount = reader.readDouble(RESPONSE_FIELDS[2])!!.toInt()
        val retryAfter = reader.readDouble(RESPONSE_FIELDS[3])!!.toInt()
        val message = reader.readString(RESPONSE_FIELDS[4])
        val successful = reader.readBoolean(RESPONSE_FIELDS[5])
        val otpAttemptCount = reader.readDouble(RESPONSE_FIELDS[6])!!.toInt()
        val resendButtonActive = reader.readDouble(RESPONSE_FIELDS[7])!!.toInt()

        return OtpResponse(
          __typename = __typename,
          userIdentifier = userIdentifier,
          remainingResendCount = remainingResendCount,
          retryAfter = retryAfter,
          message = message,
          successful = successful,
          otpAttemptCount = otpAttemptCount,
          resendButtonActive = resendButtonActive
        )
      }

      fun Mapper(): ResponseFieldMapper<OtpResponse> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId(). The request body composer can use it to name
     * this operation.
     */
    const val OPERATION_ID: String =
        "cd589e61bc918de6bd94eb215e1eb7cb46d7e56710d3603377bcab7fee81ed53"

    /**
     * The document is minified once, when the companion object is initialised. trimMargin() strips
     * the leading "|" markers, and ${'$'} puts a literal dollar sign into the text instead of
     * starting a Kotlin template. The selection set here must list the same fields as the
     * RESPONSE_FIELDS arrays.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation LoginTwoFactorSendOTPMutation(${'$'}mobileNumber: String, ${'$'}userIdentifier: String!) {
        |  loginTwoFactorSendOTP(mobileNumber: ${'$'}mobileNumber, userIdentifier: ${'$'}userIdentifier) {
        |    __typename
        |    otpResponse {
        |      __typename
        |      userIdentifier
        |      remainingResendCount
        |      retryAfter
        |      message
        |      successful
        |      otpAttemptCount
        |      resendButtonActive
        |    }
        |  }
        |}
      """.trimMargin())

    /**
     * Name reported by name(). It equals the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LoginTwoFactorSendOTPMutation"
    }
  }
}
