/*
 * Builds and reads an Apollo GraphQL query that runs the ONBOARDING plugin action and returns its
 * request id, service and onboarding payload. The constructor properties become the operation
 * variables: the variables object turns them into a map and a marshaller, and leaves out optional
 * inputs that were never set. Every parse overload ends in SimpleOperationResponseParser, which
 * uses responseFieldMapper to build Data. Data reads UpiPluginAction, which reads Payload, which
 * reads its Fragments from the same reader. The composeRequestBody overloads without flags send
 * the full query text and do not use automatic persisted queries.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.alralin.graphql.fragment.FragmentUpiPluginOnboardingPayload
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The optional inputs default to Input.absent(), so they are left out of the request rather than
 * sent as null. The other three inputs are always sent.
 */
data class GetUpiPluginOnboardingPayloadQuery(val udfParameters: Input<Any> = Input.absent(), val customer: Customer, val accountKey: String, val merchantKey: String, val checksum: Input<String> = Input.absent(), val base64Request: Input<String> = Input.absent()) : com.apollographql.apollo.api.Query<GetUpiPluginOnboardingPayloadQuery.Data, GetUpiPluginOnboardingPayloadQuery.Data, Operation.Variables> {


  companion object {
    const val OPERATION_ID: String = "b2c13addacb931885ee73adc8537c161d075b62f562347dedd9097d2bdd34271"

    /**
     * The query spreads FragmentUpiPluginOnboardingPayload, so the fragment definition must stay
     * in the same document. The action argument is fixed to ONBOARDING in the text and is not a
     * variable. The selected fields must match the RESPONSE_FIELDS arrays of the nested classes.
     */
    private val QUERY_DOCUMENT: kotlin.String = QueryDocumentMinifier.minify("query GetUpiPluginOnboardingPayload(\$udfParameters: JsonObject, \$customer: Customer!, \$accountKey: String!, \$merchantKey: String!, \$checksum: String, \$base64Request: String) {\n"+
    "  upiPluginAction(action: ONBOARDING, udfParameters: \$udfParameters, customer: \$customer, accountKey: \$accountKey, merchantKey: \$merchantKey, checksum: \$checksum, base64Request: \$base64Request) {\n"+
      "    __typename\n"+
      "    requestId\n"+
      "    service\n"+
      "    payload {\n"+
      "      __typename\n"+
      "      ...FragmentUpiPluginOnboardingPayload\n"+
      "    }\n"+
      "  }\n"+
      "}\n" +
      "fragment FragmentUpiPluginOnboardingPayload on UPIPluginOnboardingPayload {\n"+
      "  __typename\n"+
      "  signaturePayload\n"+
      "  protected\n"+
      "  signature\n"+
      "  action\n"+
      "  showStatusScreen\n"+
      "  udfParameters\n"+
      "}")

    /**
     * Must match the operation name written in QUERY_DOCUMENT.
     */
    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "GetUpiPluginOnboardingPayload"
      }
    }
  }
  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * This property is declared in the class body, so the data class's equals, hashCode and toString
   * ignore it. It reads the constructor properties each time its methods are called.
   */
  @Transient
  private val variables: Operation.Variables = object :
      Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // With only the required inputs set, the map has three entries: customer, accountKey and
      // merchantKey. An input built as defined with a null value is still put in the map, with
      // null as its value.
      if (udfParameters.defined) {
        result["udfParameters"] = udfParameters.value
      }
      result["customer"] = customer
      result["accountKey"] = accountKey
      result["merchantKey"] = merchantKey
      if (checksum.defined) {
        result["checksum"] = checksum.value
      }
      if (base64Request.defined) {
        result["base64Request"] = base64Request.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Writes the same keys as valueMap, under the same defined checks, so the two views of the
      // variables stay the same.
      return InputFieldMarshaller.invoke { writer ->
        if (udfParameters.defined) {
          // Written through the JSONOBJECT custom scalar, so the encoding of this value depends on
          // the ScalarTypeAdapters used when the body is composed.
          writer.writeCustom("udfParameters", CustomType.JSONOBJECT, udfParameters.value)
        }
        // Customer is an input object, so it is written by its own marshaller as a nested object.
        writer.writeObject("customer", customer.marshaller())
        writer.writeString("accountKey", accountKey)
        writer.writeString("merchantKey", merchantKey)
        if (checksum.defined) {
          writer.writeString("checksum", checksum.value)
        }
        if (base64Request.defined) {
          writer.writeString("base64Request", base64Request.value)
        }
      }
    }
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * The parser calls this mapper to turn the root of the response into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke {
      Data(it)
    }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // The bytes are copied into an okio Buffer so that this overload shares the BufferedSource
    // path.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    // These two overloads use ScalarTypeAdapters.DEFAULT, with no custom adapters added.
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
  }

  /**
   * The only overload that lets the caller send the operation id without the document text, by
   * setting withQueryDocument to false.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  override fun operationId(): String {
    return OPERATION_ID
  }

  /**
   * Data is used both as the raw data type and as the wrapped type, so the value is returned
   * unchanged.
   */
  override fun wrapData(data: GetUpiPluginOnboardingPayloadQuery.Data?): GetUpiPluginOnboardingPayloadQuery.Data? = data

  data class Data(val upiPluginAction: UpiPluginAction) : com.apollographql.apollo.api.Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], upiPluginAction.marshaller())
      }
    }

    companion object {
      /**
       * The action argument is given as a literal. Each other argument is a Variable entry that
       * names an operation variable, so its value is looked up in the variables map.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("upiPluginAction", "upiPluginAction", mapOf("action" to "ONBOARDING", "udfParameters" to mapOf("kind" to "Variable", "variableName" to "udfParameters"), "customer" to mapOf("kind" to "Variable", "variableName" to "customer"), "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"), "merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"), "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"), "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request")), false, null))
      operator fun invoke(reader: ResponseReader): Data {
        // The field is declared non-null, so a null value in the response throws a
        // NullPointerException at the !! instead of building Data.
        return Data(reader.readObject<UpiPluginAction>(RESPONSE_FIELDS[0]) { reader ->
          UpiPluginAction.invoke(reader) }!!)
      }
    }
  }

  data class UpiPluginAction(val __typename: String, val requestId: String, val service: String, val payload: Payload) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], requestId)
        writer.writeString(RESPONSE_FIELDS[2], service)
        writer.writeObject(RESPONSE_FIELDS[3], payload.marshaller())
      }
    }

    companion object {
      /**
       * The position of each field must match the indices used in marshaller and invoke: 0
       * __typename, 1 requestId, 2 service, 3 payload.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("requestId", "requestId", null, false, null), ResponseField.forString("service", "service", null, false, null), ResponseField.forObject("payload", "payload", null, false, null))
      operator fun invoke(reader: ResponseReader): UpiPluginAction {
        // All four values are required. If any of them is missing or null, reading fails at its !!
        // and no UpiPluginAction is built.
        return UpiPluginAction(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!, reader.readString(RESPONSE_FIELDS[2])!!, reader.readObject<Payload>(RESPONSE_FIELDS[3]) { reader ->
          Payload.invoke(reader) }!!)
      }
    }
  }

  data class Payload(val __typename: String, val fragments: Fragments) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields are written into the payload's own writer, not into a nested
        // object, because in the response they appear at the payload level.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(val fragmentUpiPluginOnboardingPayload: FragmentUpiPluginOnboardingPayload?) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(fragmentUpiPluginOnboardingPayload?.marshaller())
        }
      }

      companion object {
        /**
         * The type condition lets the fragment be read only when __typename is
         * UPIPluginOnboardingPayload. For any other type, fragmentUpiPluginOnboardingPayload is
         * null.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("UPIPluginOnboardingPayload")))))
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(fragmentUpiPluginOnboardingPayload = reader.readFragment<FragmentUpiPluginOnboardingPayload>(RESPONSE_FIELDS[0]) { reader ->
            FragmentUpiPluginOnboardingPayload.invoke(reader)
          })
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
      operator fun invoke(reader: ResponseReader): Payload {
        // Fragments are read from the same reader as the payload, because the fragment's fields
        // appear next to __typename in the same JSON object.
        return Payload(reader.readString(RESPONSE_FIELDS[0])!!, Fragments.invoke(reader))
      }
    }
  }
}
