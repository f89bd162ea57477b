package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQuery : Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data, Operation.Variables> {
  data class WinnerBreakup(
    val __typename: String = "WinnerBreakup",
    val amount: Amount,
    val endRank: Int,
    val prizeDisplayText: String?,
    val startRank: Int,
    val winnerPercent: Double?
  ) {
    /**
     * Nullable prizeDisplayText and winnerPercent may be written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], amount.marshaller())
      writer.writeInt(RESPONSE_FIELDS[2], endRank)
      writer.writeString(RESPONSE_FIELDS[3], prizeDisplayText)
      writer.writeInt(RESPONSE_FIELDS[4], startRank)
      writer.writeDouble(RESPONSE_FIELDS[5], winnerPercent)
    }

    companion object {
      /**
       * Entry order is shared by marshaller() and invoke() through fixed indices, so reordering
       * entries misreads and miswrites fields. Entries flagged false are non-null and asserted
       * with !! in invoke().
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("amount", "amount", null, false, null),
        ResponseField.forInt("endRank", "endRank", null, false, null),
        ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null),
        ResponseField.forInt("startRank", "startRank", null, false, null),
        ResponseField.forDouble("winnerPercent", "winnerPercent", null, true, null)
      )

      /**
       * Values are passed positionally in constructor order. A missing non-null field throws
       * NullPointerException here instead of producing a partial object.
       */
      operator fun invoke(reader: ResponseReader): WinnerBreakup = WinnerBreakup(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readObject<Amount>(RESPONSE_FIELDS[1]) { reader ->
          Amount.invoke(reader)
        }!!,
        reader.readInt(RESPONSE_FIELDS[2])!!,
        reader.readString(RESPONSE_FIELDS[3]),
        reader.readInt(RESPONSE_FIELDS[4])!!,
        reader.readDouble(RESPONSE_FIELDS[5])
      )

      fun Mapper(): ResponseFieldMapper<WinnerBreakup> = ResponseFieldMapper { reader ->
        WinnerBreakup.invoke(reader)
      }
    }
  }

  companion object {
    /**
     * Both variables are non-null lists of non-null values, so each must be supplied.
     */
    val QUERY_DOCUMENT: String = "query ShmeUpcomingMatchesQuery(\$matchIds: [ID!]!, \$fields: [String!]!)"
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ShmeUpcomingMatchesQuery"
    }
  }
}
