/*
 * Defines a GraphQL query with no variables that fetches a list of seller-type entries, each
 * pairing a SellerType with a sport id. Request bodies are built from the minified query document.
 * Responses go through SimpleOperationResponseParser, which uses the response field mapper to
 * build Data and then one GetSellerType per list item from a ResponseReader. Each marshaller
 * writes fields in the same order as its RESPONSE_FIELDS array, so those arrays must stay in step
 * with the selection set in QUERY_DOCUMENT.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.SellerType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class FetchCreatorTypeQuery() : Query<FetchCreatorTypeQuery.Data,
    FetchCreatorTypeQuery.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Delegates to Data.invoke, so parsing starts at the top-level getSellerType field.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so byte input shares the BufferedSource parsing path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * By default the full query text is sent and automatic persisted queries are off; the
   * three-argument overload lets callers change both flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries = false, withQueryDocument = true,
          scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries =
      false, withQueryDocument = true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Returned unchanged because the query's data type and its wrapped data type are the same class.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val getSellerType: List<GetSellerType?>?
  ) : Operation.Data {
    /**
     * A null list is passed to writeList as is and the lambda's forEach does nothing, while a null
     * item is written as a null object.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeList(RESPONSE_FIELDS[0],getSellerType, {list, listItemWriter -> list?.forEach(
              {listItemWriter.writeObject(it?.marshaller())})})
        }

    companion object {
      /**
       * The true flag marks the list as nullable, matching the nullable getSellerType property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("getSellerType", "getSellerType", null, true, null)
      )

      operator fun invoke(reader: ResponseReader) = reader.run {
        // Each list element is read as an object and mapped with GetSellerType.invoke, so the list
        // and its items may both be null.
        Data(readList(RESPONSE_FIELDS[0]){it.readObject { GetSellerType.invoke(it) }})
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class GetSellerType(
    val __typename: String = "SellerTypeResponse",
    val sellerType: SellerType,
    val sportId: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0],__typename)
                // The enum is sent as its raw string value, the same form that invoke reads back.
                writer.writeString(RESPONSE_FIELDS[1],sellerType.rawValue)
                  writer.writeInt(RESPONSE_FIELDS[2],sportId)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("sellerType", "sellerType", null, false, null),
        ResponseField.forInt("sportId", "sportId", null, false, null)
      )

      operator fun invoke(reader: ResponseReader) = reader.run {
        // All three fields are declared non-null, so a missing value makes the !! operators throw
        // a NullPointerException instead of producing a partial object.
        GetSellerType(readString(RESPONSE_FIELDS[0])!!, SellerType.safeValueOf(readString(RESPONSE_FIELDS[1])!!), readInt(RESPONSE_FIELDS[2])!!)
      }

      fun Mapper(): ResponseFieldMapper<GetSellerType> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FetchCreatorTypeQuery"
    }

    /**
     * Returned by operationId() to identify this operation apart from its text.
     */
    const val OPERATION_ID: String =
        "0e374d3190253ff1eb83469220982c6bce85b40b2e1b94951e910c120d851cc4"

    /**
     * Minified once when the companion object is initialised, so every request reuses the same
     * compact string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query FetchCreatorTypeQuery {\n  getSellerType {\n    __typename\n    sellerType\n    sportId\n  }\n}"
    )
  }
}
