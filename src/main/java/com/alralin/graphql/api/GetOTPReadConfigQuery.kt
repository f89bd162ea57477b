/*
 * Builds and decodes one GraphQL query that asks the server for an OTP read configuration, keyed
 * by five string arguments. The query object gives the Apollo request composer its minified
 * document text, a fixed operation id and a variables object, and the composer turns them into a
 * request body. On the way back, the Apollo response parser calls the mapper, which builds Data,
 * then OtpReadConfig, then each PaymentPage from a ResponseReader. Each class reads its own
 * RESPONSE_FIELDS array by index, and its marshaller writes the same indices in the same order, so
 * every array, reader and writer must stay aligned.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as DocumentUtil
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
 * Equality and hashing come from the five constructor values. These values are the only
 * per-request input; the response classes below do not depend on them.
 */
data class GetOTPReadConfigQuery(
    val customerId: String,
    val checksum: String,
    val accountKey: String,
    val merchantKey: String,
    val base64Request: String
) : Query<GetOTPReadConfigQuery.Data, GetOTPReadConfigQuery.Data, Operation.Variables> {
  /**
   * Returns a constant identifier string. The default composeRequestBody overloads send it,
   * because they pass true for withOperationId.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw and the wrapped result type, so no conversion is needed and the
   * value passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A new mapper is created on each call. It delegates to Data.invoke, which starts the chain of
   * reader-based constructors.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * Every other parse overload funnels into this one. A ByteString is first written into an okio
   * Buffer, and the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = ResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passing false, true means the body carries the operation id but not the query text. Use the
   * three-flag overload to include the full document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = RequestComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(withQueryDocument: Boolean, withOperationId: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = RequestComposer.compose(this,
      withQueryDocument, withOperationId, scalarTypeAdapters)

  /**
   * Marked transient so the backing field is skipped by Java serialization. The object is created
   * once per instance and reads the constructor properties each time it is asked.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on every call. The keys must match the dollar-prefixed variable names
    // declared in QUERY_DOCUMENT, or the server will not bind them.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["customerId"] = customerId
      result["checksum"] = checksum
      result["accountKey"] = accountKey
      result["merchantKey"] = merchantKey
      result["base64Request"] = base64Request
      return result
    }

    // All five variables are declared String! in the document, and the Kotlin types are non-null,
    // so every call writes five non-null strings.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("customerId", customerId)
        writer.writeString("checksum", checksum)
        writer.writeString("accountKey", accountKey)
        writer.writeString("merchantKey", merchantKey)
        writer.writeString("base64Request", base64Request)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "1be964c8b0850df70c6133816fb94ad8d1169631a08ef98827fc2350e4550d73"

    /**
     * Each "$" is concatenated separately so that Kotlin does not read $customerId and the others
     * as string templates. The text is minified once, when the companion is initialized. version:
     * V2 is a literal in the document, not a variable.
     */
    val QUERY_DOCUMENT: String = DocumentUtil.minify("query getOTPReadConfig($" + "customerId: String!, $" + "checksum: String!, $" + "accountKey: String!, $" + "merchantKey: String!, $" + "base64Request: String!) {\n" +
        "  otpReadConfig(customerId: $" + "customerId, checksum: $" + "checksum, base64Request: $" + "base64Request, accountKey: $" + "accountKey, merchantKey: $" + "merchantKey, version: V2) {\n" +
        "    __typename\n" +
        "    autoReadOTP\n" +
        "    autoSubmitOTP\n" +
        "    otpSubmitTimeInSeconds\n" +
        "    paymentPages {\n" +
        "      __typename\n" +
        "      issuer\n" +
        "      urlRegex\n" +
        "      otpInput\n" +
        "      submitButton\n" +
        "      resendLink\n" +
        "      senderRegex\n" +
        "      messageBodyRegex\n" +
        "      otpRegex\n" +
        "      showResendButton\n" +
        "      timer\n" +
        "      disableURLScan\n" +
        "      resendLimit\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * Returned by name() to label this operation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getOTPReadConfig"
    }
  }

  data class Data(
    val otpReadConfig: OtpReadConfig
  ) : Operation.Data {
    /**
     * Writes the single root field by delegating to the nested OtpReadConfig marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], otpReadConfig.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the arguments in the query text. Each variable argument is given
       * as kind Variable with its variable name, and version is given as the literal V2. The false
       * flag marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("otpReadConfig", "otpReadConfig", mapOf(Pair("customerId",
              mapOf(Pair("kind", "Variable"), Pair("variableName", "customerId"))),
              Pair("checksum", mapOf(Pair("kind", "Variable"), Pair("variableName", "checksum"))),
              Pair("base64Request", mapOf(Pair("kind", "Variable"), Pair("variableName",
              "base64Request"))), Pair("accountKey", mapOf(Pair("kind", "Variable"),
              Pair("variableName", "accountKey"))), Pair("merchantKey", mapOf(Pair("kind",
              "Variable"), Pair("variableName", "merchantKey"))), Pair("version", "V2")), false,
              null)
      )

      /**
       * readObject can return null. The !! then throws a NullPointerException if the response
       * lacks otpReadConfig, which matches the non-optional field declaration.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          otpReadConfig = reader.readObject<OtpReadConfig>(RESPONSE_FIELDS[0]) { reader ->
        OtpReadConfig.invoke(reader)
      }!!
      )
    }
  }

  data class OtpReadConfig(
    val __typename: String,
    val autoReadOTP: Boolean,
    val autoSubmitOTP: Boolean,
    val otpSubmitTimeInSeconds: Int,
    val paymentPages: List<PaymentPage>?
  ) {
    /**
     * Writes the fields in index order 0 to 4, the same order the reader uses.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], autoReadOTP)
      writer.writeBoolean(RESPONSE_FIELDS[2], autoSubmitOTP)
      writer.writeInt(RESPONSE_FIELDS[3], otpSubmitTimeInSeconds)
      // When paymentPages is null, the safe call skips forEach, so no items are written. Otherwise
      // each page writes itself through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[4], paymentPages) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * The true flag marks paymentPages as the only optional field here. The four scalar fields
       * are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("autoReadOTP", "autoReadOTP", null, false, null),
          ResponseField.forBoolean("autoSubmitOTP", "autoSubmitOTP", null, false, null),
          ResponseField.forInt("otpSubmitTimeInSeconds", "otpSubmitTimeInSeconds", null, false,
              null),
          ResponseField.forList("paymentPages", "paymentPages", null, true, null)
      )

      /**
       * A missing or null scalar makes the matching !! throw. A null paymentPages list stays null.
       * A null element inside the list still throws in map { it!! }: for example, a list of [page,
       * null] fails on the second item.
       */
      operator fun invoke(reader: ResponseReader): OtpReadConfig = OtpReadConfig(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          autoReadOTP = reader.readBoolean(RESPONSE_FIELDS[1])!!,
          autoSubmitOTP = reader.readBoolean(RESPONSE_FIELDS[2])!!,
          otpSubmitTimeInSeconds = reader.readInt(RESPONSE_FIELDS[3])!!,
          paymentPages = reader.readList<PaymentPage>(RESPONSE_FIELDS[4]) { reader ->
        reader.readObject<PaymentPage> { reader ->
          PaymentPage.invoke(reader)
        }
      }?.map { it!! }
      )
    }
  }

  /**
   * issuer is the only nullable property. All other properties must be present in the response.
   */
  data class PaymentPage(
    val __typename: String,
    val issuer: String?,
    val urlRegex: String,
    val otpInput: String,
    val submitButton: String,
    val resendLink: String,
    val senderRegex: String,
    val messageBodyRegex: String,
    val otpRegex: String,
    val showResendButton: Boolean,
    val timer: Int,
    val disableURLScan: Boolean,
    val resendLimit: Int
  ) {
    /**
     * Writes the thirteen fields in RESPONSE_FIELDS order. A null issuer is passed to writeString
     * as is.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], issuer)
      writer.writeString(RESPONSE_FIELDS[2], urlRegex)
      writer.writeString(RESPONSE_FIELDS[3], otpInput)
      writer.writeString(RESPONSE_FIELDS[4], submitButton)
      writer.writeString(RESPONSE_FIELDS[5], resendLink)
      writer.writeString(RESPONSE_FIELDS[6], senderRegex)
      writer.writeString(RESPONSE_FIELDS[7], messageBodyRegex)
      writer.writeString(RESPONSE_FIELDS[8], otpRegex)
      writer.writeBoolean(RESPONSE_FIELDS[9], showResendButton)
      writer.writeInt(RESPONSE_FIELDS[10], timer)
      writer.writeBoolean(RESPONSE_FIELDS[11], disableURLScan)
      writer.writeInt(RESPONSE_FIELDS[12], resendLimit)
    }

    companion object {
      /**
       * The index of each entry is what both invoke and marshaller use to find it. Reordering this
       * array without changing both of them would pair values with the wrong field names.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("issuer", "issuer", null, true, null),
          ResponseField.forString("urlRegex", "urlRegex", null, false, null),
          ResponseField.forString("otpInput", "otpInput", null, false, null),
          ResponseField.forString("submitButton", "submitButton", null, false, null),
          ResponseField.forString("resendLink", "resendLink", null, false, null),
          ResponseField.forString("senderRegex", "senderRegex", null, false, null),
          ResponseField.forString("messageBodyRegex", "messageBodyRegex", null, false, null),
          ResponseField.forString("otpRegex", "otpRegex", null, false, null),
          ResponseField.forBoolean("showResendButton", "showResendButton", null, false, null),
          ResponseField.forInt("timer", "timer", null, false, null),
          ResponseField.forBoolean("disableURLScan", "disableURLScan", null, false, null),
          ResponseField.forInt("resendLimit", "resendLimit", null, false, null)
      )

      /**
       * Builds a page from the current list item's reader. Every field except issuer is forced
       * with !!, so the first missing required value throws a NullPointerException and aborts the
       * whole parse.
       */
      operator fun invoke(reader: ResponseReader): PaymentPage = PaymentPage(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          issuer = reader.readString(RESPONSE_FIELDS[1]),
          urlRegex = reader.readString(RESPONSE_FIELDS[2])!!,
          otpInput = reader.readString(RESPONSE_FIELDS[3])!!,
          submitButton = reader.readString(RESPONSE_FIELDS[4])!!,
          resendLink = reader.readString(RESPONSE_FIELDS[5])!!,
          senderRegex = reader.readString(RESPONSE_FIELDS[6])!!,
          messageBodyRegex = reader.readString(RESPONSE_FIELDS[7])!!,
          otpRegex = reader.readString(RESPONSE_FIELDS[8])!!,
          showResendButton = reader.readBoolean(RESPONSE_FIELDS[9])!!,
          timer = reader.readInt(RESPONSE_FIELDS[10])!!,
          disableURLScan = reader.readBoolean(RESPONSE_FIELDS[11])!!,
          resendLimit = reader.readInt(RESPONSE_FIELDS[12])!!
      )
    }
  }
}
