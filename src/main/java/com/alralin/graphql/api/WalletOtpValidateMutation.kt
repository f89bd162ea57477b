/*
 * Describes the walletOtpValidate GraphQL mutation for the Apollo runtime: it holds the mutation's
 * variables and query text, and maps the response into nested Kotlin data classes. On the way out,
 * composeRequestBody hands this object to OperationRequestBodyComposer, which takes the query text
 * and the variables' marshaller from it. On the way in, parse passes the bytes to
 * SimpleOperationResponseParser. That parser calls responseFieldMapper, which builds Data, then
 * WalletOtpValidate, then PaymentPartnerMeta, then at most one of its two fragment classes, each
 * reading through its own RESPONSE_FIELDS. Each marshaller writes those same descriptors back, so
 * a RESPONSE_FIELDS array, its invoke, its marshaller and the matching selection in QUERY_DOCUMENT
 * have to change together.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.AlraLinAccountStatus
import com.alralin.graphql.type.Wallet
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The nine required parameters match the variables marked ! in QUERY_DOCUMENT. transactionAmount
 * and walletVersionCode default to Input.absent(), which leaves them out of both variable views.
 */
data class WalletOtpValidateMutation(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val otp: String,
  val validateToken: String,
  val base64Request: String,
  val checksum: String,
  val deviceId: String,
  val walletName: Wallet,
  val transactionAmount: Input<Double> = Input.absent(),
  val walletVersionCode: Input<Int> = Input.absent()
) : Mutation<WalletOtpValidateMutation.Data, WalletOtpValidateMutation.Data, Operation.Variables> {
  /**
   * Falls back to ScalarTypeAdapters.DEFAULT and runs through the ByteString overload below, which
   * in turn delegates to the BufferedSource overload.
   */
  override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The raw data type and the wrapped data type are the same class here, so the parsed value
   * passes through unchanged, including null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * SimpleOperationResponseParser calls this mapper with a reader on the response's data object.
   * Because the argument is a ResponseReader, Data(it) resolves to the companion invoke, not the
   * constructor.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)
  /**
   * Parses a full response body from the stream with the given adapters; any IOException from
   * reading the source propagates to the caller.
   */
  @Throws(IOException::class)
  @JvmOverloads
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source,
      this, scalarTypeAdapters)

  /**
   * Copies the ByteString into a fresh okio Buffer so it can be read as a BufferedSource; parsing
   * consumes that buffer, not the ByteString.
   */
  @Throws(IOException::class)
  @JvmOverloads
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun composeRequestBody() = composeRequestBody(ScalarTypeAdapters.DEFAULT)
  /**
   * Uses autoPersistQueries = false and withQueryDocument = true, so the body carries the full
   * minified QUERY_DOCUMENT along with the variables.
   */
  @JvmOverloads
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):
      ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  /**
   * Every request-body overload ends here. The composer reads the query text, name and variables
   * from this instance, so those methods must agree with one another.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
      )

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call. customer and walletName go in as their objects here, not as
    // the strings the marshaller writes.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["merchantKey"] = merchantKey
      result["accountKey"] = accountKey
      result["customer"] = customer
      result["otp"] = otp
      result["validateToken"] = validateToken
      result["base64Request"] = base64Request
      result["checksum"] = checksum
      result["deviceId"] = deviceId
      result["walletName"] = walletName
      // An absent Input leaves the key out entirely, while a defined Input whose value is null
      // still adds the key with a null value. Example: with both defaults left absent, the map has
      // nine entries, not eleven.
      if (transactionAmount.defined) {
        result["transactionAmount"] = transactionAmount.value
      }
      if (walletVersionCode.defined) {
        result["walletVersionCode"] = walletVersionCode.value
      }
      return result
    }

    // Writes the same variables for the JSON body. Variables are matched by name, so this write
    // order need not follow the argument order in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeString("merchantKey", merchantKey)
      it.writeString("accountKey", accountKey)
      // customer is nested through its own marshaller rather than a scalar writer, so its layout
      // is decided by the Customer type.
      it.writeObject("customer", customer.marshaller())
      it.writeString("otp", otp)
      it.writeString("validateToken", validateToken)
      it.writeString("base64Request", base64Request)
      it.writeString("checksum", checksum)
      it.writeString("deviceId", deviceId)
      // walletName is sent as its rawValue string, whereas valueMap keeps the Wallet object
      // itself.
      it.writeString("walletName", walletName.rawValue)
      // Uses the same defined checks as valueMap, so both views list the same keys.
      if (transactionAmount.defined) {
        it.writeDouble("transactionAmount", transactionAmount.value)
      }
      if (walletVersionCode.defined) {
        it.writeInt("walletVersionCode", walletVersionCode.value)
      }
    }
  }

  /**
   * Root of the parsed result; its single field, walletOtpValidate, is never null once
   * construction succeeds.
   */
  data class Data(
    val walletOtpValidate: WalletOtpValidate
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], walletOtpValidate.marshaller())
    }

    companion object {
      /**
       * The arguments mirror the walletOtpValidate call in QUERY_DOCUMENT: each Variable entry
       * names a variable, while version is the literal V2 rather than a variable. Readers look
       * fields up by responseName, so renaming it here without changing the query makes the read
       * fail.
       */
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject(
            responseName="walletOtpValidate",
            fieldName="walletOtpValidate",
            arguments=mapOf(
                "merchantKey" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "merchantKey"
                ),
                "accountKey" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "accountKey"
                ),
                "customer" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "customer"
                ),
                "otp" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "otp"
                ),
                "validateToken" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "validateToken"
                ),
                "deviceId" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "deviceId"
                ),
                "checksum" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "checksum"
                ),
                "base64Request" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "base64Request"
                ),
                "walletName" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "walletName"
                ),
                "transactionAmount" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "transactionAmount"
                ),
                "walletVersionCode" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "walletVersionCode"
                ),
                "version" to "V2"
              ),
            optional=false,
            conditions=null
          )
      )

      /**
       * The !! turns a missing or null walletOtpValidate into a NullPointerException, so such a
       * response fails parsing instead of yielding a Data with a null field.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          walletOtpValidate = reader.readObject<WalletOtpValidate>(RESPONSE_FIELDS[0]) { reader
              ->
            WalletOtpValidate(reader)
          }!!
        )
    }
  }

  /**
   * Apart from __typename, every field is nullable and independent, matching optional=true in
   * RESPONSE_FIELDS. For example, isLinked may be present while balance is null.
   */
  data class WalletOtpValidate(
    val __typename: String,
    val isLinked: Boolean?,
    val balance: Double?,
    val paymentPartnerMeta: PaymentPartnerMeta?
  ) {
    /**
     * Writes fields with the same descriptors and in the same order that invoke reads them. A null
     * paymentPartnerMeta passes a null marshaller to writeObject.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeBoolean(RESPONSE_FIELDS[1], isLinked)
      it.writeDouble(RESPONSE_FIELDS[2], balance)
      it.writeObject(RESPONSE_FIELDS[3], paymentPartnerMeta?.marshaller())
    }

    companion object {
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString(
            responseName="__typename",
            fieldName="__typename",
            arguments=null,
            optional=false,
            conditions=null
          ),
        ResponseField.forBoolean(
            responseName="isLinked",
            fieldName="isLinked",
            arguments=null,
            optional=true,
            conditions=null
          ),
        ResponseField.forDouble(
            responseName="balance",
            fieldName="balance",
            arguments=null,
            optional=true,
            conditions=null
          ),
        ResponseField.forObject(
            responseName="paymentPartnerMeta",
            fieldName="paymentPartnerMeta",
            arguments=null,
            optional=true,
            conditions=null
          )
      )

      /**
       * Only __typename is forced non-null; the other three reads keep whatever null the reader
       * returns.
       */
      operator fun invoke(reader: ResponseReader): WalletOtpValidate = WalletOtpValidate(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          isLinked = reader.readBoolean(RESPONSE_FIELDS[1]),
          balance = reader.readDouble(RESPONSE_FIELDS[2]),
          paymentPartnerMeta = reader.readObject<PaymentPartnerMeta>(RESPONSE_FIELDS[3]) { reader
              ->
            PaymentPartnerMeta(reader)
          }
        )
    }
  }

  /**
   * Wrapper for a polymorphic object: __typename is always read, and the concrete type's own
   * fields live in the As… member that matches it.
   */
  data class PaymentPartnerMeta(
    val __typename: String,
    val asPhonePeMeta: AsPhonePeMeta?,
    val asAlraLinWalletMeta: AsAlraLinWalletMeta?
  ) {
    /**
     * writeFragment takes no field descriptor, so each fragment marshaller writes its fields,
     * including its own __typename, into the same object as this wrapper.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeFragment(asPhonePeMeta?.marshaller())
      it.writeFragment(asAlraLinWalletMeta?.marshaller())
    }

    companion object {
      /**
       * Both fragment entries reuse the responseName "__typename". readFragment fills an entry
       * only when the typename matches its condition, so at most one of asPhonePeMeta and
       * asAlraLinWalletMeta is non-null. Any other typename leaves both null.
       */
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString(
            responseName="__typename",
            fieldName="__typename",
            arguments=null,
            optional=false,
            conditions=null
          ),
        ResponseField.forFragment(
            responseName="__typename",
            fieldName="__typename",
            conditions=listOf(ResponseField.Condition.typeCondition(arrayOf("PhonePeMeta")))
          ),
        ResponseField.forFragment(
            responseName="__typename",
            fieldName="__typename",
            conditions=listOf(ResponseField.Condition.typeCondition(arrayOf("AlraLinWalletMeta")))
          )
      )

      /**
       * Example: a payload whose __typename is "AlraLinWalletMeta" leaves asPhonePeMeta null and
       * builds asAlraLinWalletMeta from the fields of this same object.
       */
      operator fun invoke(reader: ResponseReader): PaymentPartnerMeta = PaymentPartnerMeta(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          asPhonePeMeta = reader.readFragment<AsPhonePeMeta>(RESPONSE_FIELDS[1]) { reader ->
            AsPhonePeMeta(reader)
          },
          asAlraLinWalletMeta = reader.readFragment<AsAlraLinWalletMeta>(RESPONSE_FIELDS[2]) {
              reader ->
            AsAlraLinWalletMeta(reader)
          }
        )
    }
  }

  /**
   * Fields of the first fragment branch. Every field except __typename is nullable, so the branch
   * can be present while carrying no flags or message.
   */
  data class AsPhonePeMeta(
    val __typename: String,
    val debitPossible: Boolean?,
    val topupPossible: Boolean?,
    val displayMessage: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeBoolean(RESPONSE_FIELDS[1], debitPossible)
      it.writeBoolean(RESPONSE_FIELDS[2], topupPossible)
      it.writeString(RESPONSE_FIELDS[3], displayMessage)
    }

    companion object {
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString(
            responseName="__typename",
            fieldName="__typename",
            arguments=null,
            optional=false,
            conditions=null
          ),
        ResponseField.forBoolean(
            responseName="debitPossible",
            fieldName="debitPossible",
            arguments=null,
            optional=true,
            conditions=null
          ),
        ResponseField.forBoolean(
            responseName="topupPossible",
            fieldName="topupPossible",
            arguments=null,
            optional=true,
            conditions=null
          ),
        ResponseField.forString(
            responseName="displayMessage",
            fieldName="displayMessage",
            arguments=null,
            optional=true,
            conditions=null
          )
      )

      /**
       * Reads from the same object as PaymentPartnerMeta, so the __typename read here is the
       * wrapper's value.
       */
      operator fun invoke(reader: ResponseReader): AsPhonePeMeta = AsPhonePeMeta(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          debitPossible = reader.readBoolean(RESPONSE_FIELDS[1]),
          topupPossible = reader.readBoolean(RESPONSE_FIELDS[2]),
          displayMessage = reader.readString(RESPONSE_FIELDS[3])
        )
    }
  }

  /**
   * Unlike the other fragment, this one requires accountStatus and startSignupFlow. A payload of
   * this type that lacks either fails to parse rather than producing nulls.
   */
  data class AsAlraLinWalletMeta(
    val __typename: String,
    val accountStatus: AlraLinAccountStatus,
    val startSignupFlow: Boolean,
    val creditLimitAvailable: Double?,
    val debitLimitAvailable: Double?,
    val displayMessage: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum goes out as its rawValue string, mirroring how invoke reads it as a string before
      // converting it.
      it.writeString(RESPONSE_FIELDS[1], accountStatus.rawValue)
      it.writeBoolean(RESPONSE_FIELDS[2], startSignupFlow)
      it.writeDouble(RESPONSE_FIELDS[3], creditLimitAvailable)
      it.writeDouble(RESPONSE_FIELDS[4], debitLimitAvailable)
      it.writeString(RESPONSE_FIELDS[5], displayMessage)
    }

    companion object {
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString(
            responseName="__typename",
            fieldName="__typename",
            arguments=null,
            optional=false,
            conditions=null
          ),
        ResponseField.forEnum(
            responseName="accountStatus",
            fieldName="accountStatus",
            arguments=null,
            optional=false,
            conditions=null
          ),
        ResponseField.forBoolean(
            responseName="startSignupFlow",
            fieldName="startSignupFlow",
            arguments=null,
            optional=false,
            conditions=null
          ),
        ResponseField.forDouble(
            responseName="creditLimitAvailable",
            fieldName="creditLimitAvailable",
            arguments=null,
            optional=true,
            conditions=null
          ),
        ResponseField.forDouble(
            responseName="debitLimitAvailable",
            fieldName="debitLimitAvailable",
            arguments=null,
            optional=true,
            conditions=null
          ),
        ResponseField.forString(
            responseName="displayMessage",
            fieldName="displayMessage",
            arguments=null,
            optional=true,
            conditions=null
          )
      )

      /**
       * accountStatus is read as a plain string and only then passed to
       * AlraLinAccountStatus.safeValueOf. Both it and startSignupFlow carry !!, so a null value
       * throws here.
       */
      operator fun invoke(reader: ResponseReader): AsAlraLinWalletMeta = AsAlraLinWalletMeta(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          accountStatus =
              AlraLinAccountStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
          startSignupFlow = reader.readBoolean(RESPONSE_FIELDS[2])!!,
          creditLimitAvailable = reader.readDouble(RESPONSE_FIELDS[3]),
          debitLimitAvailable = reader.readDouble(RESPONSE_FIELDS[4]),
          displayMessage = reader.readString(RESPONSE_FIELDS[5])
        )
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId(). Nothing in this class derives it from QUERY_DOCUMENT,
     * so editing the query text does not update it.
     */
    const val OPERATION_ID: String =
        "a8ec4c6e319c36bcd5a52b2f88534ef1d55b361634ab76b7e747982ca548d768"

    /**
     * ${'$'} yields a literal dollar sign, because a bare $ would start a Kotlin string template.
     * The nullable Float and Int variables correspond to the two Input parameters. The selection
     * set must list the same fields and type conditions as the RESPONSE_FIELDS arrays, and minify
     * runs once, when the companion is initialised.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation WalletOtpValidateMutation(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}otp: String!, ${'$'}validateToken: String!, ${'$'}base64Request: String!, ${'$'}checksum: String!, ${'$'}deviceId: String!, ${'$'}walletName: Wallet!, ${'$'}transactionAmount: Float, ${'$'}walletVersionCode: Int) {\n  walletOtpValidate(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, otp: ${'$'}otp, validateToken: ${'$'}validateToken, deviceId: ${'$'}deviceId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, walletName: ${'$'}walletName, transactionAmount: ${'$'}transactionAmount, walletVersionCode: ${'$'}walletVersionCode, version: V2) {\n    __typename\n    isLinked\n    balance\n    paymentPartnerMeta {\n      __typename\n      ... on PhonePeMeta {\n        debitPossible\n        topupPossible\n        displayMessage\n      }\n      ... on AlraLinWalletMeta {\n        accountStatus\n        startSignupFlow\n        creditLimitAvailable\n        debitLimitAvailable\n        displayMessage\n      }\n    }\n  }\n}")

    /**
     * name() returns the same string that follows the word mutation in QUERY_DOCUMENT, and the two
     * are kept identical.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "WalletOtpValidateMutation"
    }
  }
}
