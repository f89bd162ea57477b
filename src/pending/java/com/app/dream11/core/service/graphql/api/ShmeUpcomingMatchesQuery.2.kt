package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.FilterValues
import com.app.dream11.core.service.graphql.api.type.MatchSection
import com.apollographql.apollo.api.internal.ResponseFieldMapper as FieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as FieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader as FieldReader
import com.apollographql.apollo.api.Operation as GraphqlOperation
import com.apollographql.apollo.api.OperationName as OperationLabel
import com.apollographql.apollo.api.Input as OptionalValue

data class ShmeUpcomingMatchesQuery(
  val slug: String,
  val wlsId: Int,
  val pageCount: Int,
  val excludedTourIdsForPromotionalTourMatches: OptionalValue<List<Int>>,
  val filterValues: OptionalValue<List<FilterValues>>,
  val filterFetch: OptionalValue<Boolean>,
  val personalizedVariant: OptionalValue<String>,
  val matchSection: MatchSection,
  val page: Int,
  val showCustomMatches: OptionalValue<Boolean>,
  val shouldShowMarqueePlayers: OptionalValue<Boolean>,
  val pageSize: OptionalValue<Int>,
  val excludedTourIdsForSuggestedTourMatches: OptionalValue<List<Int>>,
  val shouldShowSuggestedTours: OptionalValue<Boolean>
) : Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data, GraphqlOperation.QueryVariables> {
  override fun operationId(): String = "8e6c1cddefb9e10b09fe0bb2a410dd9d74d813199a2c62e1a1e74f782b40f673"

  /**
   * Data is both the raw and the wrapped result type, so it is returned unchanged.
   */
  override fun wrapData(data: Data): Data = data

  companion object {
    val QUERY_DOCUMENT: String

    val OPERATION_NAME: OperationLabel
  }

  data class Amount(
    val __typename: String = "Currency",
    val amount: Double,
    val code: String,
    val symbol: String
  ) {
    /**
     * Writes each field, including __typename, at the same index the reader uses.
     */
    fun marshaller(): FieldMarshaller = FieldMarshaller.invoke { writer ->
      writer.writeString(Amount.RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(Amount.RESPONSE_FIELDS[1], amount)
      writer.writeString(Amount.RESPONSE_FIELDS[2], code)
      writer.writeString(Amount.RESPONSE_FIELDS[3], symbol)
    }

    companion object {
      /**
       * Order matters here: the marshaller and the reader both pick fields by index 0 to 3, so
       * inserting or reordering an entry shifts every read and write.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("code", "code", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      // All fields are required; a missing value fails the read.
      operator fun invoke(reader: FieldReader): Amount = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The value is read as a generic number and then converted, so an integer such as 5
        // becomes 5.0.
        val amount = readNumber(RESPONSE_FIELDS[1])!!.toDouble()
        val code = readString(RESPONSE_FIELDS[2])!!
        val symbol = readString(RESPONSE_FIELDS[3])!!

        Amount(
          __typename = __typename,
          amount = amount,
          code = code,
          symbol = symbol
        )
      }

      /**
       * Wraps the reader factory so it can be passed where a FieldMapper is expected; each call
       * makes a new mapper.
       */
      fun Mapper(): FieldMapper<Amount> = FieldMapper.invoke {
        invoke(it)
      }
    }
  }
}
