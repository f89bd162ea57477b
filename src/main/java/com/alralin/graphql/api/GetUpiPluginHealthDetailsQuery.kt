/*
 * Builds a GraphQL query that sends a merchant key, an account key and bank and PSP string lists,
 * then asks for each instrument's name, logo, provider and health (message and status). The four
 * constructor values feed the private variables object, which gives both the map form of the
 * variables and the marshalled form that goes into the request body next to the query text. A
 * response is parsed by SimpleOperationResponseParser through responseFieldMapper, so Data.invoke
 * builds every UpiPluginInstrumentDetail, and each of those builds its Health. Data,
 * UpiPluginInstrumentDetail and Health each pair a RESPONSE_FIELDS array with a reader (invoke)
 * and a writer (marshaller) that index it in the same order.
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
import com.alralin.graphql.type.HealthStatus
import com.alralin.graphql.type.Provider
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The query is typed with Data for both the raw and the wrapped result, so wrapData simply returns
 * what it is given.
 */
data class GetUpiPluginHealthDetailsQuery(
    val merchantKey: String,
    val accountKey: String,
    val bankList: List<String?>,
    val pspList: List<String?>
) : Query<GetUpiPluginHealthDetailsQuery.Data, GetUpiPluginHealthDetailsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: GetUpiPluginHealthDetailsQuery.Data?): GetUpiPluginHealthDetailsQuery.Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The response parser calls this mapper on the root data object, and it passes the reader
   * straight to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<GetUpiPluginHealthDetailsQuery.Data> =
      ResponseFieldMapper.invoke { reader ->
    GetUpiPluginHealthDetailsQuery.Data.invoke(reader)
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The other parse overloads all end here: the ByteString forms copy the bytes into an okio
   * Buffer, and the one-argument forms supply ScalarTypeAdapters.DEFAULT.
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

  /**
   * Both default body forms pass autoPersistQueries = false and withQueryDocument = true, so the
   * full query text is always sent with the variables; only the three-argument overload lets
   * callers change either flag.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Health(
    val __typename: String,
    val message: String?,
    val status: HealthStatus?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], message)
      // The enum is written back as its rawValue string, the same string form that invoke reads it
      // from.
      writer.writeString(RESPONSE_FIELDS[2], status?.rawValue)
    }

    companion object {
      /**
       * Each entry gives the response name, field name, arguments, whether the field is optional,
       * and conditions; __typename is the only entry here that is not optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, true, null),
        ResponseField.forEnum("status", "status", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Health = reader.run {
        // The !! makes a missing __typename throw NullPointerException, which matches its
        // non-optional field entry.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val message = reader.readString(RESPONSE_FIELDS[1])
        // An absent status stays null; a present string is converted through
        // HealthStatus.safeValueOf.
        val status = reader.readString(RESPONSE_FIELDS[2])?.let {
          HealthStatus.safeValueOf(it)
        }
        Health(
          __typename = __typename,
          message = message,
          status = status
        )
      }
    }
  }

  data class Data(
    val upiPluginInstrumentDetails: List<UpiPluginInstrumentDetail>?
  ) : Operation.Data {
    /**
     * When the list itself is null, the forEach is skipped and no items are written.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], upiPluginInstrumentDetails) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * The arguments map binds each query argument to the operation variable of the same name,
       * for example "merchantKey" to a Variable entry named merchantKey, so the values come from
       * the operation variables and not from literals.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("upiPluginInstrumentDetails", "upiPluginInstrumentDetails", mapOf<String, Any>(
          "merchantKey" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "merchantKey"
          ),
          "accountKey" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "accountKey"
          ),
          "bankList" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "bankList"
          ),
          "pspList" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "pspList"
          )
        ), true, null)
      )

      operator fun invoke(
        reader: ResponseReader
      ): Data = reader.run {
        // Each item is read as a nested object, and the final map with !! turns
        // List<UpiPluginInstrumentDetail?> into a list of non-null items: a null element throws
        // NullPointerException, while a null list stays null.
        val upiPluginInstrumentDetails = readList<UpiPluginInstrumentDetail>(RESPONSE_FIELDS[0]) { reader2 ->
          reader2.readObject<UpiPluginInstrumentDetail> { reader ->
            UpiPluginInstrumentDetail.invoke(reader)
          }
        }?.map { it!! }
        Data(
          upiPluginInstrumentDetails = upiPluginInstrumentDetails
        )
      }
    }
  }

  data class UpiPluginInstrumentDetail(
    val __typename: String,
    val instrument: String?,
    val logo: String?,
    val providerName: Provider?,
    val health: Health?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], instrument)
      writer.writeString(RESPONSE_FIELDS[2], logo)
      // providerName is written as its rawValue string, and health is written as a nested object,
      // or null when health is null.
      writer.writeString(RESPONSE_FIELDS[3], providerName?.rawValue)
      writer.writeObject(RESPONSE_FIELDS[4], health?.marshaller())
    }

    companion object {
      /**
       * invoke and marshaller both rely on these indices, so reordering this array without
       * changing both of them would put fields into the wrong properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("instrument", "instrument", null, true, null),
        ResponseField.forString("logo", "logo", null, true, null),
        ResponseField.forEnum("providerName", "providerName", null, true, null),
        ResponseField.forObject("health", "health", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): UpiPluginInstrumentDetail = reader.run {
        // As in Health, a missing __typename throws here and does not yield null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val instrument = reader.readString(RESPONSE_FIELDS[1])
        val logo = reader.readString(RESPONSE_FIELDS[2])
        val providerName = reader.readString(RESPONSE_FIELDS[3])?.let {
          Provider.safeValueOf(it)
        }
        // health is read as a nested object through Health.invoke, and an absent health gives
        // null.
        val health = reader.readObject<Health>(RESPONSE_FIELDS[4]) { reader2 ->
          Health.invoke(reader2)
        }
        UpiPluginInstrumentDetail(
          __typename = __typename,
          instrument = instrument,
          logo = logo,
          providerName = providerName,
          health = health
        )
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "9500f88f20b121877461713571dc0b15f5eef24fb287fd03b15d1edee24f847d"

    /**
     * ${'$'} puts a literal $ before each GraphQL variable inside the Kotlin raw string, and
     * trimMargin removes the | margins before the text is minified.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query GetUpiPluginHealthDetails(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}bankList: [String]!, ${'$'}pspList: [String]!) {
      |  upiPluginInstrumentDetails(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, bankList: ${'$'}bankList, pspList: ${'$'}pspList) {
      |    __typename
      |    instrument
      |    logo
      |    providerName
      |    health {
      |      __typename
      |      message
      |      status
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * This name matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetUpiPluginHealthDetails"
    }
  }

  @Transient
  private val variables = object : Operation.Variables() {
    // A new map is built on every call, keyed by the same names that the query's variables use.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("merchantKey", merchantKey)
      put("accountKey", accountKey)
      put("bankList", bankList)
      put("pspList", pspList)
    }

    // The four variables are written in the same order they are declared in the query, and each
    // list is written item by item, including null items, since the element type is String?.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("merchantKey", merchantKey)
      writer.writeString("accountKey", accountKey)
      writer.writeList("bankList") { listItemWriter ->
        bankList.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
      writer.writeList("pspList") { listItemWriter ->
        pspList.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
    }
  }
}
