/*
 * Defines a single GraphQL mutation for the Apollo client. It carries the caller's arguments,
 * turns them into request variables, and maps the JSON reply into nested immutable result classes.
 * To build a request, composeRequestBody reads the variables object, whose marshaller writes each
 * required argument and only those optional arguments whose Input is defined. To read a reply,
 * parse hands the bytes to SimpleOperationResponseParser. That parser calls responseFieldMapper,
 * and the mapper goes down through Data, WalletValidateOtpWithKyc and PaymentPartnerMeta to
 * whichever fragment class matches the returned __typename. The field list and argument map in
 * each companion must stay in step with QUERY_DOCUMENT, which sends a fixed version argument of
 * V2.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.CustomType
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.AlraLinAccountStatus
import com.alralin.graphql.type.KYCInfo
import com.alralin.graphql.type.Wallet
import java.io.IOException
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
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
 * Being a data class, equality, hashCode and copy cover only these constructor properties, so the
 * variables object built in the body plays no part in them. Optional arguments default to
 * Input.absent(), which keeps them out of the request entirely.
 */
data class WalletValidateOtpWithKycMutation(
  val accountKey: String,
  val merchantKey: String,
  val customer: Customer,
  val otp: String,
  val validateToken: String,
  val deviceId: String,
  val checksum: String,
  val base64Request: String,
  val walletName: Wallet,
  val transactionAmount: Input<Double> = Input.absent(),
  val walletVersionCode: Input<Int> = Input.absent(),
  val kycInfo: KYCInfo,
  val meta: Input<Any?> = Input.absent()
) : Mutation<WalletValidateOtpWithKycMutation.Data, WalletValidateOtpWithKycMutation.Data,
    Operation.Variables> {
  /**
   * Returns the fixed OPERATION_ID string from the companion rather than computing anything from
   * the document at runtime.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call, with keys in declaration order. Customer, Wallet and KYCInfo
    // values are stored as objects here, not as their marshalled form. With all three optional
    // inputs absent the map has 10 entries, and with all defined it has 13.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["accountKey"] = accountKey
      result["merchantKey"] = merchantKey
      result["customer"] = customer
      result["otp"] = otp
      result["validateToken"] = validateToken
      result["deviceId"] = deviceId
      result["checksum"] = checksum
      result["base64Request"] = base64Request
      result["walletName"] = walletName
      // Checking defined, not the value, lets a caller send an explicit null: a defined Input
      // holding null still adds the key, while an absent one adds nothing.
      if (transactionAmount.defined) {
        result["transactionAmount"] = transactionAmount.value
      }
      if (walletVersionCode.defined) {
        result["walletVersionCode"] = walletVersionCode.value
      }
      result["kycInfo"] = kycInfo
      if (meta.defined) {
        result["meta"] = meta.value
      }
      return result
    }

    // Writes the same thirteen-or-fewer arguments as valueMap, in the same order, but in wire
    // form. Nested inputs go through their own marshallers, and the enum goes through its raw
    // string. Any change to the argument list must be made here, in valueMap and in QUERY_DOCUMENT
    // together.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeString("accountKey", accountKey)
        writer.writeString("merchantKey", merchantKey)
        writer.writeObject("customer", customer.marshaller())
        writer.writeString("otp", otp)
        writer.writeString("validateToken", validateToken)
        writer.writeString("deviceId", deviceId)
        writer.writeString("checksum", checksum)
        writer.writeString("base64Request", base64Request)
        // The Wallet enum is sent as its rawValue string, so the server sees the schema name of
        // the value, not the Kotlin constant name.
        writer.writeString("walletName", walletName.rawValue)
        if (transactionAmount.defined) {
          writer.writeDouble("transactionAmount", transactionAmount.value)
        }
        if (walletVersionCode.defined) {
          writer.writeInt("walletVersionCode", walletVersionCode.value)
        }
        writer.writeObject("kycInfo", kycInfo.marshaller())
        if (meta.defined) {
          // meta is written through the JSONOBJECT custom scalar, so its encoding depends on the
          // adapter that the ScalarTypeAdapters used for composing resolves for that type.
          writer.writeCustom("meta", CustomType.JSONOBJECT, meta.value)
        }
      }
    }
  }

  /**
   * Returns the same cached object on every call, not a fresh one.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * This is the hook the response parser uses: it gets a ResponseReader positioned on the data
   * object and builds the root Data through the companion invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
      }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // The parser reads the whole JSON reply, using responseFieldMapper for the data part. Read
    // failures surface as IOException.
    return ResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Copies the ByteString into a new okio Buffer so that the BufferedSource overload does the
    // actual parsing.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    // Uses the library's default scalar adapters, so a reply whose custom scalars need a
    // registered adapter should go through the two-argument overload instead.
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // Passes autoPersistQueries as false and withQueryDocument as true, so the full query text is
    // always included in the body.
    return RequestComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    return RequestComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    // The only overload that lets the caller choose persisted-query mode and whether to omit the
    // document text.
    return RequestComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Data and the wrapped type are the same here, so the parsed data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the reply. It holds exactly one non-null field, the mutation's result object.
   */
  class Data(
    val walletValidateOtpWithKyc: WalletValidateOtpWithKyc
  ) : Operation.Data {
    /**
     * Writes the single root field back through RESPONSE_FIELDS[0], delegating the nested content
     * to the result object's marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], walletValidateOtpWithKyc.marshaller())
      }
    }

    /**
     * Equality and hashCode depend only on the nested result, which in turn compares field by
     * field.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (walletValidateOtpWithKyc != other.walletValidateOtpWithKyc) return false

      return true
    }

    override fun hashCode(): Int {
      return walletValidateOtpWithKyc.hashCode()
    }

    override fun toString(): String {
      return "Data(walletValidateOtpWithKyc=$walletValidateOtpWithKyc)"
    }

    companion object {
      /**
       * Each argument maps to a variable reference except version, which is the literal V2, just
       * as in QUERY_DOCUMENT. The schema argument is spelled KYCInfo while the variable is
       * kycInfo. The false flag marks the field as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("walletValidateOtpWithKyc", "walletValidateOtpWithKyc", 
              mapOf<String, Any>(
                "accountKey" to mapOf<String, Any>(
                  "kind" to "Variable", 
                  "variableName" to "accountKey"
                ), 
                "merchantKey" to mapOf<String, Any>(
                  "kind" to "Variable", 
                  "variableName" to "merchantKey"
                ), 
                "customer" to mapOf<String, Any>(
                  "kind" to "Variable", 
                  "variableName" to "customer"
                ), 
                "otp" to mapOf<String, Any>(
                  "kind" to "Variable", 
                  "variableName" to "otp"
                ), 
                "validateToken" to mapOf<String, Any>(
                  "kind" to "Variable", 
                  "variableName" to "validateToken"
                ), 
                "deviceId" to mapOf<String, Any>(
                  "kind" to "Variable", 
                  "variableName" to "deviceId"
                ), 
                "checksum" to mapOf<String, Any>(
                  "kind" to "Variable", 
                  "variableName" to "checksum"
                ), 
                "base64Request" to mapOf<String, Any>(
                  "kind" to "Variable", 
                  "variableName" to "base64Request"
                ), 
                "walletName" to mapOf<String, Any>(
                  "kind" to "Variable", 
                  "variableName" to "walletName"
                ), 
                "transactionAmount" to mapOf<String, Any>(
                  "kind" to "Variable", 
                  "variableName" to "transactionAmount"
                ), 
                "walletVersionCode" to mapOf<String, Any>(
                  "kind" to "Variable", 
                  "variableName" to "walletVersionCode"
                ), 
                "version" to "V2", 
                "KYCInfo" to mapOf<String, Any>(
                  "kind" to "Variable", 
                  "variableName" to "kycInfo"
                ), 
                "meta" to mapOf<String, Any>(
                  "kind" to "Variable", 
                  "variableName" to "meta"
                )
              ), false, null)
          )

      operator fun invoke(reader: ResponseReader): Data {
        // The field is declared non-null, so a reply with a null or missing result fails here with
        // a NullPointerException instead of producing a Data.
        val walletValidateOtpWithKyc = reader.readObject<WalletValidateOtpWithKyc>(RESPONSE_FIELDS[0]) { reader ->
          WalletValidateOtpWithKyc(reader)
        }!!

        return Data(
          walletValidateOtpWithKyc = walletValidateOtpWithKyc
        )
      }
    }
  }

  /**
   *  Wallet validate otp with kyc
   */
  class WalletValidateOtpWithKyc(
    val __typename: String,
    val isLinked: Boolean?,
    val debitPossible: Boolean?,
    val topupPossible: Boolean?,
    val displayMessage: String?,
    val balance: Double?,
    val paymentPartnerMeta: PaymentPartnerMeta?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order, and each index must match the entry built for that
     * field in the companion array. Null values are passed straight through to the writer.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], isLinked)
        writer.writeBoolean(RESPONSE_FIELDS[2], debitPossible)
        writer.writeBoolean(RESPONSE_FIELDS[3], topupPossible)
        writer.writeString(RESPONSE_FIELDS[4], displayMessage)
        writer.writeDouble(RESPONSE_FIELDS[5], balance)
        // A null paymentPartnerMeta passes a null marshaller, so no nested writer is invoked for
        // it.
        writer.writeObject(RESPONSE_FIELDS[6], paymentPartnerMeta?.marshaller())
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is WalletValidateOtpWithKyc) return false

      if (__typename != other.__typename) return false
      if (isLinked != other.isLinked) return false
      if (debitPossible != other.debitPossible) return false
      if (topupPossible != other.topupPossible) return false
      if (displayMessage != other.displayMessage) return false
      if (balance != other.balance) return false
      if (paymentPartnerMeta != other.paymentPartnerMeta) return false

      return true
    }

    /**
     * Folds each field with the usual multiplier of 31, and nulls add 0. With every nullable field
     * null, the result is __typename.hashCode() times 31 to the sixth power, with normal Int
     * overflow wrapping.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (isLinked?.hashCode() ?: 0)
      result = 31 * result + (debitPossible?.hashCode() ?: 0)
      result = 31 * result + (topupPossible?.hashCode() ?: 0)
      result = 31 * result + (displayMessage?.hashCode() ?: 0)
      result = 31 * result + (balance?.hashCode() ?: 0)
      result = 31 * result + (paymentPartnerMeta?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "WalletValidateOtpWithKyc(__typename=$__typename, isLinked=$isLinked, debitPossible=$debitPossible, topupPossible=$topupPossible, displayMessage=$displayMessage, balance=$balance, paymentPartnerMeta=$paymentPartnerMeta)"
    }

    companion object {
      /**
       * Only __typename is marked non-null (false). The other six may be null in the reply. The
       * array order fixes the indices used by marshaller and invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("isLinked", "isLinked", null, true, null),
          ResponseField.forBoolean("debitPossible", "debitPossible", null, true, null),
          ResponseField.forBoolean("topupPossible", "topupPossible", null, true, null),
          ResponseField.forString("displayMessage", "displayMessage", null, true, null),
          ResponseField.forDouble("balance", "balance", null, true, null),
          ResponseField.forObject("paymentPartnerMeta", "paymentPartnerMeta", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): WalletValidateOtpWithKyc {
        // __typename is required, so a reply without it throws a NullPointerException before any
        // other field is read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val isLinked = reader.readBoolean(RESPONSE_FIELDS[1])
        val debitPossible = reader.readBoolean(RESPONSE_FIELDS[2])
        val topupPossible = reader.readBoolean(RESPONSE_FIELDS[3])
        val displayMessage = reader.readString(RESPONSE_FIELDS[4])
        val balance = reader.readDouble(RESPONSE_FIELDS[5])
        // The nested reader runs only when the reply has an object for this field; a JSON null
        // leaves paymentPartnerMeta null.
        val paymentPartnerMeta = reader.readObject<PaymentPartnerMeta>(RESPONSE_FIELDS[6]) { reader ->
          PaymentPartnerMeta(reader)
        }

        return WalletValidateOtpWithKyc(
          __typename = __typename,
          isLinked = isLinked,
          debitPossible = debitPossible,
          topupPossible = topupPossible,
          displayMessage = displayMessage,
          balance = balance,
          paymentPartnerMeta = paymentPartnerMeta
        )
      }
    }
  }

  /**
   * Holds a value whose concrete GraphQL type is known only at runtime. __typename is always set,
   * and at most one of the two fragment properties is filled, since their type conditions name
   * different types. Both stay null when the returned type matches neither condition.
   */
  class PaymentPartnerMeta(
    val __typename: String,
    val asAlraLinWalletMeta: AsAlraLinWalletMeta?,
    val asPhonePeMeta: AsPhonePeMeta?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        val fieldValue1 = asAlraLinWalletMeta
        // Each fragment writes its own fields through its marshaller; the absent fragment
        // contributes only a null marshaller.
        writer.writeFragment(fieldValue1?.marshaller())
        val fieldValue2 = asPhonePeMeta
        writer.writeFragment(fieldValue2?.marshaller())
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PaymentPartnerMeta) return false

      if (__typename != other.__typename) return false
      if (asAlraLinWalletMeta != other.asAlraLinWalletMeta) return false
      if (asPhonePeMeta != other.asPhonePeMeta) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (asAlraLinWalletMeta?.hashCode() ?: 0)
      result = 31 * result + (asPhonePeMeta?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "PaymentPartnerMeta(__typename=$__typename, asAlraLinWalletMeta=$asAlraLinWalletMeta, asPhonePeMeta=$asPhonePeMeta)"
    }

    companion object {
      /**
       * The two fragment entries are keyed on __typename, not on a JSON field. Their type
       * conditions decide, from the returned type name, which of the two readers runs.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("AlraLinWalletMeta"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("PhonePeMeta"))
          ))
          )

      /**
       * Both fragments read from the same JSON object as __typename, not from nested objects. For
       * example, a __typename of PhonePeMeta leaves asAlraLinWalletMeta null and builds only the
       * second holder.
       */
      operator fun invoke(reader: ResponseReader): PaymentPartnerMeta {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Called with the condition at index 1, so this reader runs only when the type name
        // matches AlraLinWalletMeta and otherwise yields null.
        val asAlraLinWalletMeta = reader.readFragment<AsAlraLinWalletMeta>(RESPONSE_FIELDS[1]) { reader ->
          AsAlraLinWalletMeta(reader)
        }

        val asPhonePeMeta = reader.readFragment<AsPhonePeMeta>(RESPONSE_FIELDS[2]) { reader ->
          AsPhonePeMeta(reader)
        }

        return PaymentPartnerMeta(
          __typename = __typename,
          asAlraLinWalletMeta = asAlraLinWalletMeta,
          asPhonePeMeta = asPhonePeMeta
        )
      }
    }
  }

  /**
   *  AlraLinWalletMeta
   */
  class AsAlraLinWalletMeta(
    val __typename: String,
    val accountStatus: AlraLinAccountStatus,
    val startSignupFlow: Boolean,
    val creditLimitAvailable: Double?,
    val debitLimitAvailable: Double?,
    val displayMessage: String?,
    val meta: Any?
  ) {
    /**
     * accountStatus is written as its enum rawValue, the same string form that invoke reads back.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], accountStatus.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[2], startSignupFlow)
        writer.writeDouble(RESPONSE_FIELDS[3], creditLimitAvailable)
        writer.writeDouble(RESPONSE_FIELDS[4], debitLimitAvailable)
        writer.writeString(RESPONSE_FIELDS[5], displayMessage)
        // The cast relies on index 6 having been built with forCustomType. Reordering the array so
        // another kind of field sits there would throw a ClassCastException at runtime.
        writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, meta)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsAlraLinWalletMeta) return false

      if (__typename != other.__typename) return false
      if (accountStatus != other.accountStatus) return false
      if (startSignupFlow != other.startSignupFlow) return false
      if (creditLimitAvailable != other.creditLimitAvailable) return false
      if (debitLimitAvailable != other.debitLimitAvailable) return false
      if (displayMessage != other.displayMessage) return false
      if (meta != other.meta) return false

      return true
    }

    /**
     * startSignupFlow adds 1 or 0 directly. meta uses Kotlin's nullable hashCode, which gives 0
     * for null, so a null meta never throws here.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + accountStatus.hashCode()
      result = 31 * result + (if (startSignupFlow) 1 else 0)
      result = 31 * result + (creditLimitAvailable?.hashCode() ?: 0)
      result = 31 * result + (debitLimitAvailable?.hashCode() ?: 0)
      result = 31 * result + (displayMessage?.hashCode() ?: 0)
      // meta is typed Any?, so equality and hashing depend on whatever object the JSONOBJECT
      // adapter produced when reading.
      result = 31 * result + meta.hashCode()
      return result
    }

    override fun toString(): String {
      return "AsAlraLinWalletMeta(__typename=$__typename, accountStatus=$accountStatus, startSignupFlow=$startSignupFlow, creditLimitAvailable=$creditLimitAvailable, debitLimitAvailable=$debitLimitAvailable, displayMessage=$displayMessage, meta=$meta)"
    }

    companion object {
      /**
       * accountStatus and startSignupFlow are non-null in the schema, while the two limits, the
       * message and meta may be null. meta is bound to the JSONOBJECT custom scalar.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("accountStatus", "accountStatus", null, false, null),
          ResponseField.forBoolean("startSignupFlow", "startSignupFlow", null, false, null),
          ResponseField.forDouble("creditLimitAvailable", "creditLimitAvailable", null, true, null),
          ResponseField.forDouble("debitLimitAvailable", "debitLimitAvailable", null, true, null),
          ResponseField.forString("displayMessage", "displayMessage", null, true, null),
          ResponseField.forCustomType("meta", "meta", null, true, CustomType.JSONOBJECT, null)
          )

      operator fun invoke(reader: ResponseReader): AsAlraLinWalletMeta {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The enum arrives as a plain string and must be present, since a null throws before
        // safeValueOf converts it to AlraLinAccountStatus.
        val accountStatus = reader.readString(RESPONSE_FIELDS[1])!!
        val accountStatusTyped = AlraLinAccountStatus.safeValueOf(accountStatus)
        // Declared non-null, so a missing startSignupFlow throws rather than defaulting to false.
        val startSignupFlow = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val creditLimitAvailable = reader.readDouble(RESPONSE_FIELDS[3])
        val debitLimitAvailable = reader.readDouble(RESPONSE_FIELDS[4])
        val displayMessage = reader.readString(RESPONSE_FIELDS[5])
        // Decoded through the custom-type adapter for JSONOBJECT from the ScalarTypeAdapters given
        // to parse. A null in the reply stays null.
        val meta = reader.readCustomType<Any>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)

        return AsAlraLinWalletMeta(
          __typename = __typename,
          accountStatus = accountStatusTyped,
          startSignupFlow = startSignupFlow,
          creditLimitAvailable = creditLimitAvailable,
          debitLimitAvailable = debitLimitAvailable,
          displayMessage = displayMessage,
          meta = meta
        )
      }
    }
  }

  /**
   *  PhonePeMeta
   */
  class AsPhonePeMeta(
    val __typename: String,
    val debitPossible: Boolean?,
    val topupPossible: Boolean?,
    val displayMessage: String?
  ) {
    /**
     * Writes the three nullable fields after __typename, in the same index order as the companion
     * array.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], debitPossible)
        writer.writeBoolean(RESPONSE_FIELDS[2], topupPossible)
        writer.writeString(RESPONSE_FIELDS[3], displayMessage)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsPhonePeMeta) return false

      if (__typename != other.__typename) return false
      if (debitPossible != other.debitPossible) return false
      if (topupPossible != other.topupPossible) return false
      if (displayMessage != other.displayMessage) return false

      return true
    }

    /**
     * Each null field adds 0. With all three null the hash is __typename.hashCode() times 31
     * cubed.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (debitPossible?.hashCode() ?: 0)
      result = 31 * result + (topupPossible?.hashCode() ?: 0)
      result = 31 * result + (displayMessage?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "AsPhonePeMeta(__typename=$__typename, debitPossible=$debitPossible, topupPossible=$topupPossible, displayMessage=$displayMessage)"
    }

    companion object {
      /**
       * Only __typename is required. These three fields share names with top-level fields of the
       * result object but are read separately, from within the fragment.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("debitPossible", "debitPossible", null, true, null),
          ResponseField.forBoolean("topupPossible", "topupPossible", null, true, null),
          ResponseField.forString("displayMessage", "displayMessage", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): AsPhonePeMeta {
        // Fails with a NullPointerException when the fragment object lacks __typename. The
        // remaining fields are kept as read, including nulls.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val debitPossible = reader.readBoolean(RESPONSE_FIELDS[1])
        val topupPossible = reader.readBoolean(RESPONSE_FIELDS[2])
        val displayMessage = reader.readString(RESPONSE_FIELDS[3])

        return AsPhonePeMeta(
          __typename = __typename,
          debitPossible = debitPossible,
          topupPossible = topupPossible,
          displayMessage = displayMessage
        )
      }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId(). It is a fixed identifier for this operation, not
     * computed from the document text.
     */
    const val OPERATION_ID: String =
        "d0808d09c4119ae7c078818c43cfc06c1d4ced5e4dab15a555d8797e670254d3"

    /**
     * Minified once when the companion is initialised. ${'$'} produces a literal dollar sign
     * inside the raw string, and trimMargin strips the leading bars. The argument list, including
     * version V2 and the KYCInfo spelling, must match RESPONSE_FIELDS in Data, and each selection
     * set must match the fields read by its class.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation WalletValidateOtpWithKyc(${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}customer: Customer!, ${'$'}otp: String!, ${'$'}validateToken: String!, ${'$'}deviceId: String!, ${'$'}checksum: String!, ${'$'}base64Request: String!, ${'$'}walletName: Wallet!, ${'$'}transactionAmount: Float, ${'$'}walletVersionCode: Int, ${'$'}kycInfo: KYCInfo!, ${'$'}meta: JsonObject) {
        |  walletValidateOtpWithKyc(accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, customer: ${'$'}customer, otp: ${'$'}otp, validateToken: ${'$'}validateToken, deviceId: ${'$'}deviceId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, walletName: ${'$'}walletName, transactionAmount: ${'$'}transactionAmount, walletVersionCode: ${'$'}walletVersionCode, version: V2, KYCInfo: ${'$'}kycInfo, meta: ${'$'}meta) {
        |    __typename
        |    isLinked
        |    debitPossible
        |    topupPossible
        |    displayMessage
        |    balance
        |    paymentPartnerMeta {
        |      __typename
        |      ... on AlraLinWalletMeta {
        |        accountStatus
        |        startSignupFlow
        |        creditLimitAvailable
        |        debitLimitAvailable
        |        displayMessage
        |        meta
        |      }
        |      ... on PhonePeMeta {
        |        debitPossible
        |        topupPossible
        |        displayMessage
        |      }
        |    }
        |  }
        |}
      """.trimMargin()
    )

    /**
     * Supplies the operation name that name() returns, which matches the name declared in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "WalletValidateOtpWithKyc"
    }
  }
}
