/*
 * Builds an Apollo GraphQL query that passes five required arguments (four strings and a Customer
 * input object) to the phonepeAvailability field and reads back its __typename, checksum and
 * base64Body. The variables object gives the arguments both as a plain map and as a marshaller
 * that writes them into the request body, which composeRequestBody builds through
 * OperationRequestBodyComposer. For replies, every parse overload ends in
 * SimpleOperationResponseParser with this query, and responseFieldMapper then builds Data,
 * followed by a nested PhonepeAvailability, from a ResponseReader. Each type reads and writes its
 * fields by position in its own RESPONSE_FIELDS array.
 */
package com.alralin.graphql.api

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
import com.alralin.graphql.type.Customer
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class CheckPhonePeAvailabilityQuery(val merchantKey: String, val accountKey: String, val customer: Customer, val checksum: String, val base64Request: String) : Query<CheckPhonePeAvailabilityQuery.Data, CheckPhonePeAvailabilityQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["merchantKey"] = merchantKey
      result["accountKey"] = accountKey
      result["customer"] = customer
      result["checksum"] = checksum
      result["base64Request"] = base64Request
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        writer ->
        writer.writeString("merchantKey", merchantKey)
        writer.writeString("accountKey", accountKey)
        // Unlike the other four arguments, customer is written as a nested input object through
        // its own marshaller rather than as a string.
        writer.writeObject("customer", customer.marshaller())
        writer.writeString("checksum", checksum)
        writer.writeString("base64Request", base64Request)
      }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId() and identifies this operation alongside its name.
     */
    const val OPERATION_ID: String = "75d109e8717135c3b24b77d6f6fd08f04c3fdfb8f0a5aaa5dedf69acd9971ed9"

    /**
     * trimMargin removes everything up to each '|' margin before minify compacts the text; ${'$'}
     * produces a literal dollar sign, since a bare $ would start Kotlin string interpolation.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""query CheckPhonePeAvailability(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}checksum: String!, ${'$'}base64Request: String!) {
          |  phonepeAvailability(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request) {
          |    __typename
          |    checksum
          |    base64Body
          |  }
          |}""".trimMargin())

    private val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CheckPhonePeAvailability"
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper {
      responseReader ->
      Data(responseReader)
    }
  }

  /**
   * Both overloads that take no adapters fall back to ScalarTypeAdapters.DEFAULT, and the
   * ByteString forms wrap their bytes in a Buffer, so all four end up here.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes the caller's flags straight through, unlike the two overloads above that fix them.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Data serves as both the raw and wrapped result type, so it is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(val phonepeAvailability: PhonepeAvailability?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->
        writer.writeObject(RESPONSE_FIELDS[0], phonepeAvailability?.marshaller())
      }
    }

    companion object {
      /**
       * One nullable object field whose five arguments each refer to the query variable of the
       * same name, matching the argument list in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("phonepeAvailability", "phonepeAvailability", mapOf<String, Any>("merchantKey" to mapOf<String, Any>("kind" to "Variable", "variableName" to "merchantKey"), "accountKey" to mapOf<String, Any>("kind" to "Variable", "variableName" to "accountKey"), "customer" to mapOf<String, Any>("kind" to "Variable", "variableName" to "customer"), "checksum" to mapOf<String, Any>("kind" to "Variable", "variableName" to "checksum"), "base64Request" to mapOf<String, Any>("kind" to "Variable", "variableName" to "base64Request")), true, null))

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The lambda receives a reader scoped to the nested object; a null phonepeAvailability in
        // the response yields null here instead of calling it.
        val phonepeAvailability = readObject<PhonepeAvailability>(RESPONSE_FIELDS[0]) {
          reader ->
          PhonepeAvailability(reader)
        }
        Data(phonepeAvailability)
      }
    }
  }

  data class PhonepeAvailability(
    val __typename: String,
    val checksum: String?,
    val base64Body: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], checksum)
        writer.writeString(RESPONSE_FIELDS[2], base64Body)
      }
    }

    companion object {
      /**
       * __typename is declared non-nullable (the false flag), while checksum and base64Body are
       * nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("checksum", "checksum", null, true, null), ResponseField.forString("base64Body", "base64Body", null, true, null))

      operator fun invoke(reader: ResponseReader): PhonepeAvailability = reader.run {
        // The !! turns a missing __typename into a NullPointerException, matching the non-nullable
        // field above.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val checksum = readString(RESPONSE_FIELDS[1])
        val base64Body = readString(RESPONSE_FIELDS[2])
        PhonepeAvailability(__typename, checksum, base64Body)
      }
    }
  }
}
