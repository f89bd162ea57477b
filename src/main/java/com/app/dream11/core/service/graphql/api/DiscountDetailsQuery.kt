/*
 * Defines a GraphQL query that fetches discount details for one integer discount id, together with
 * its typed result models and how they are read and written. The query object hands the Apollo
 * runtime its minified document text, its single variable and its name, and request bodies are
 * composed from these by OperationRequestBodyComposer. Response bytes go through the parse
 * overloads into SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Data
 * then builds each DiscountDetail from a nested reader. Each model's marshaller writes fields in
 * its RESPONSE_FIELDS order, so readers, writers and array indexes must stay aligned.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class DiscountDetailsQuery(
  val discountId: Int
) : Query<DiscountDetailsQuery.Data, DiscountDetailsQuery.Data, Operation.Variables> {
  /**
   * Marked transient so this anonymous object is kept out of Java serialization of the query; both
   * methods read discountId from the enclosing query on each call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      override fun valueMap(): Map<String, Any?> {
        // The key must match the $discountId variable in QUERY_DOCUMENT and the name written in
        // marshal below, or the server will not bind the argument.
        val result = mutableMapOf<String, Any?>()
            result.put("discountId", discountId)
        return result
      }

      override fun marshaller(): InputFieldMarshaller {
        return object : InputFieldMarshaller {
          override fun marshal(writer: InputFieldWriter) {
            writer.writeInt("discountId", discountId)
          }
        }
      }
    }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke<Data> { responseReader ->
      Data(responseReader)
    }
  }

  /**
   * Every parse overload ends up here: ByteString input is first copied into an okio Buffer, and
   * calls without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = ResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The overloads without flags pass autoPersistQueryDocument false and withQueryDocument true, so
   * the full query text goes into the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false,
      true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueryDocument: Boolean,
      withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueryDocument, withQueryDocument,
      scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * The result type is Data itself, so no unwrapping is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val discountDetails: List<DiscountDetail>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->
        writer.writeList(RESPONSE_FIELDS[0], this@Data.discountDetails) {
          value, listItemWriter -> value?.forEach { value ->
              listItemWriter.writeObject(value.marshaller()) }
        }
      }
    }

    companion object {
      /**
       * The argument map binds the field's discountId argument to the query variable of the same
       * name rather than to a literal. The false marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("discountDetails", "discountDetails",
            mapOf<String, Any>("discountId" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "discountId")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // Both the list and each of its entries are forced non-null, so a null list or null entry
        // in the response throws NullPointerException instead of yielding a partial Data.
        val discountDetails = reader.readList<DiscountDetail>(RESPONSE_FIELDS[0]) { reader ->
            reader.readObject<DiscountDetail> { reader -> DiscountDetail(reader) } }!!.map { it!! }
        return Data(
          discountDetails
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { responseReader ->
        Data(responseReader)
      }
    }
  }

  data class DiscountDetail(
    val __typename: String = "DiscountDetails",
    val globalAmountLimit: Int,
    val discountPercent: Int,
    val endTime: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@DiscountDetail.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@DiscountDetail.globalAmountLimit)
        writer.writeInt(RESPONSE_FIELDS[2], this@DiscountDetail.discountPercent)
        writer.writeString(RESPONSE_FIELDS[3], this@DiscountDetail.endTime)
      }
    }

    companion object {
      /**
       * Index order is relied on by marshaller and invoke: 0 typename, 1 globalAmountLimit, 2
       * discountPercent, 3 endTime.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("globalAmountLimit", "globalAmountLimit", null, false, null),
        ResponseField.forInt("discountPercent", "discountPercent", null, false, null),
        ResponseField.forString("endTime", "endTime", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): DiscountDetail {
        // Every field is non-optional and forced with !!, so any null from the reader throws.
        // endTime is kept as the raw string with no parsing.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val globalAmountLimit = reader.readInt(RESPONSE_FIELDS[1])!!
        val discountPercent = reader.readInt(RESPONSE_FIELDS[2])!!
        val endTime = reader.readString(RESPONSE_FIELDS[3])!!
        return DiscountDetail(
          __typename,
          globalAmountLimit,
          discountPercent,
          endTime
        )
      }

      fun Mapper(): ResponseFieldMapper<DiscountDetail> =
          ResponseFieldMapper.invoke<DiscountDetail> { responseReader ->
        DiscountDetail(responseReader)
      }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId().
     */
    const val OPERATION_ID: String =
        "ba99f2f3225bc928f3bc9ed96c308dcdf76bb6b2ae98b99b1b2af0220b41a1f1"

    /**
     * trimMargin strips the | prefixes before minifying. The ${"$"} form puts a literal dollar
     * sign into the raw string so that $discountId is not read as a Kotlin template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |query DiscountDetailsQuery(${"$"}discountId:Int!) {
    |  discountDetails(discountId: ${"$"}discountId) {
    |    __typename
    |    globalAmountLimit
    |    discountPercent
    |    endTime
    |  }
    |}
    """.trimMargin())

    /**
     * Returned by name(), and it matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DiscountDetailsQuery"
    }
  }
}
