/*
 * Defines an Apollo GraphQL query that fetches search tags for one SearchTag value and turns the
 * JSON reply into typed objects. The constructor argument goes out through the Variables object,
 * as the enum in valueMap and as its rawValue string in the request marshaller. On the way back,
 * SimpleOperationResponseParser calls responseFieldMapper, which builds Data, and Data builds
 * GetSearchTags from the nested reader. Each marshaller writes its fields back in the same
 * RESPONSE_FIELDS order that the matching reader uses.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.SearchTag
import java.io.IOException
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

data class GetSearchQuery(
  val searchTagType: SearchTag
) : Query<GetSearchQuery.Data, GetSearchQuery.Data, Operation.Variables> {
  /**
   * Transient keeps this anonymous Variables object out of Java serialization of the query. It
   * reads searchTagType from the enclosing instance.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
          // The map stores the SearchTag enum itself, while marshaller() writes its string form,
          // so the two views of the same variable differ in type.
          override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
        result["searchTagType"] = searchTagType

        return result
          }

          override fun marshaller(): InputFieldMarshaller {
            // rawValue is written because the query document declares the variable as a non-null
            // SearchTag.
            return InputFieldMarshaller { writer ->
          writer.writeString("searchTagType", searchTagType.rawValue)
          }
          }
      }


  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }


  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  /**
   * Data serves as both the raw and the wrapped type parameter, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper{
          Data
      .invoke(
                it
              ) }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer and reuses the BufferedSource overload, so all four
   * parse variants end in SimpleOperationResponseParser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * These overloads fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The flags passed here are false for auto-persisted queries and true for sending the full query
   * document, so these two overloads always send the document text.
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

  data class Data(
    val getSearchTags: GetSearchTags?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller{ writer ->
        writer.writeObject(RESPONSE_FIELDS[0], getSearchTags?.marshaller())
      }
    }

    companion object {
      /**
       * The argument map binds the field's searchTagType argument to the operation variable of the
       * same name. The true flag marks the field as nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("getSearchTags", "getSearchTags", mapOf(
        "searchTagType" to mapOf(
        "kind" to "Variable",
        "variableName" to "searchTagType"
        )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
          // readObject yields null when the server returns null for getSearchTags, which is why
          // the Data property is nullable.
          val getSearchTags = readObject<GetSearchTags>(RESPONSE_FIELDS[0]) { reader: ResponseReader ->
                    GetSearchTags.invoke(
                    reader
                    )
                    }
          Data(getSearchTags)
                    }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper{
          Data
      .invoke(
                it
              ) }
      }
    }
  }

  data class GetSearchTags(
    val __typename: String = "searchTagResponse",
    val success: Boolean,
    val values: List<String>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller{ writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], success)
        // Each string is written as a separate list item. The null check only guards the lambda's
        // nullable parameter, since values itself is non-null.
        writer.writeList(RESPONSE_FIELDS[2], values) { value, listItemWriter ->  
            value?.forEach { value ->
              listItemWriter.writeString(value)
            }
          }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null),
        ResponseField.forList("values", "values", null, false, null)
      )

      /**
       * The !! operators throw a NullPointerException if the reply lacks __typename, success or
       * values, or if any list element is null, matching the non-null flags in RESPONSE_FIELDS.
       */
      operator fun invoke(reader: ResponseReader): GetSearchTags = run {
          GetSearchTags(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        success = reader.readBoolean(RESPONSE_FIELDS[1])!!,
        values = reader.readList<String>(RESPONSE_FIELDS[2]) { reader: ResponseReader.ListItemReader ->
            reader.readString()
            }!!
            .map { it!! }
      )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<GetSearchTags> {
        return ResponseFieldMapper{
          GetSearchTags
      .invoke(
                it
              ) }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
    "2fe71cc5e7f1b420371f71d4b0f848142b0411c39d3dbf5443549f4e7229a854"

    /**
     * Minified once when the companion loads. The SearchTag! type means the variable must be
     * supplied, which the non-null constructor property guarantees.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetSearchQuery(\$searchTagType: SearchTag!) {\n  getSearchTags(searchTagType:\$searchTagType) {\n    __typename\n    success\n    values\n  }\n}")

    /**
     * A single shared OperationName instance that name() returns for every query instance.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "GetSearchQuery"
      }
    }
  }
}
