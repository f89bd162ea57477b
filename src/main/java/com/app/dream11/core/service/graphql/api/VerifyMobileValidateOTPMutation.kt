/*
 * Defines a GraphQL mutation that sends a mobile number, an OTP and optional app info, and reads
 * back one result object holding a typename and a "successful" string. The class supplies its
 * query text, id and name, builds its variables from the constructor values, and hands request
 * composition and response parsing to Apollo's helpers. Parsing runs through Data.Mapper, which
 * reads the nullable verifyMobileValidateOTP object and passes its reader to
 * VerifyMobileValidateOTP.invoke. The marshaller methods use the same RESPONSE_FIELDS arrays to
 * write parsed data back out.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as QueryFormatter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as RequestComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * mobileNumber and otp are always sent, while appInfo is sent only when its Input is defined; the
 * default Input.absent() leaves it out of both the variable map and the marshalled request.
 */
data class VerifyMobileValidateOTPMutation(
  val mobileNumber: String,
  val otp: String,
  val appInfo: Input<AppInfoRequest> = Input.absent()
) : Mutation<VerifyMobileValidateOTPMutation.Data, VerifyMobileValidateOTPMutation.Data,
    Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is also the wrapped type, so the argument is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["mobileNumber"] = mobileNumber
      result["otp"] = otp
      // A defined Input whose value is null still puts the key with a null value, which differs
      // from leaving the key out.
      if (appInfo.defined) {
        result["appInfo"] = appInfo.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("mobileNumber", mobileNumber)
      writer.writeString("otp", otp)
      if (appInfo.defined) {
        // As in valueMap, a defined but null appInfo writes a null object rather than omitting the
        // field.
        writer.writeObject("appInfo", appInfo.value?.marshaller())
      }
    }
  }

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      ResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is copied into an okio Buffer so that both parse overloads share the
   * BufferedSource parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * The default body passes false for autoPersistQueries and true for withQueryDocument, so the
   * full query text is sent.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * The __typename default applies only when the object is built directly; parsing always passes
   * the value read from the response.
   */
  data class VerifyMobileValidateOTP(
    val __typename: String = "MobileVerifyOTPResponse",
    val successful: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], successful)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("successful", "successful", null, false, null)
      )

      /**
       * Both fields are declared non-null, so the !! throws a NullPointerException if the response
       * omits either value or sends it as null.
       */
      operator fun invoke(reader: ResponseReader): VerifyMobileValidateOTP =
          VerifyMobileValidateOTP(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!
          )

      fun Mapper(): ResponseFieldMapper<VerifyMobileValidateOTP> = ResponseFieldMapper { reader ->
        VerifyMobileValidateOTP.invoke(
            reader)
      }
    }
  }

  data class Data(
    val verifyMobileValidateOTP: VerifyMobileValidateOTP?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], verifyMobileValidateOTP?.marshaller())
    }

    companion object {
      /**
       * Each argument refers to the operation variable of the same name, so it is resolved from
       * the current variables. The true flag marks the field as optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("verifyMobileValidateOTP", "verifyMobileValidateOTP",
          mapOf("mobileNumber" to mapOf(
              "kind" to "Variable",
              "variableName" to "mobileNumber"),
        "otp" to mapOf(
              "kind" to "Variable",
              "variableName" to "otp"),
        "appInfo" to mapOf(
              "kind" to "Variable",
              "variableName" to "appInfo")), true, null)
      )

      /**
       * Because the field is optional, a null verifyMobileValidateOTP in the response yields Data
       * with a null property, and the lambda is not called.
       */
      operator fun invoke(reader: ResponseReader): Data =
          Data(reader.readObject<VerifyMobileValidateOTP>(RESPONSE_FIELDS[0]) { reader ->
        VerifyMobileValidateOTP.invoke(reader)
      })

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data.invoke(reader)
      }
    }
  }

  companion object {
    /**
     * operationId() returns this fixed identifier.
     */
    const val OPERATION_ID: String =
        "ae8f6f00be41b07d707d7cddbd7e2c27114da91e84dbeb041fb2f00abd3939db"

    /**
     * The margin-trimmed text is minified once, when the companion object is initialised. The
     * ${'$'} form writes a literal dollar sign, so $mobileNumber is not read as a Kotlin string
     * template.
     */
    val QUERY_DOCUMENT: String = QueryFormatter.minify(
        """
    |mutation verifyMobileValidateOTP(${'$'}mobileNumber: String!, ${'$'}otp: String!, ${'$'}appInfo: AppInfoRequest) {
    |  verifyMobileValidateOTP(mobileNumber: ${'$'}mobileNumber, otp: ${'$'}otp, appInfo: ${'$'}appInfo) {
    |    __typename
    |    successful
    |  }
    |}
    """.trimMargin())

    /**
     * This name matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "verifyMobileValidateOTP"
    }
  }
}
