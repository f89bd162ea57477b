package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The query takes no variables, so it is typed with the plain Operation.Variables.
 */
class ShmeUpcomingMatchesQuery : Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data, Operation.Variables> {

  data class ContestSummary1(
    val __typename: String = "ContestSummary",
    val tag: String,
    val amountInWords: String,
    val isGuaranteedPlus: Boolean?
  ) {

    /**
     * Writes fields in the same order and with the same descriptors used for reading.
     */
    fun marshaller() = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@ContestSummary1.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@ContestSummary1.tag)
        writer.writeString(RESPONSE_FIELDS[2], this@ContestSummary1.amountInWords)
        writer.writeBoolean(RESPONSE_FIELDS[3], this@ContestSummary1.isGuaranteedPlus)
      }
    }

    companion object {
      /**
       * Indexes into this array are fixed by position in invoke and marshal, so inserting or
       * reordering a field breaks both unless every index moves with it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("tag", "tag", null, false, null),
        ResponseField.forString("amountInWords", "amountInWords", null, false, null),
        ResponseField.forBoolean("isGuaranteedPlus", "isGuaranteedPlus", null, true, null)
        )
      /**
       * Reads each field by its descriptor; the result has the same shape as the
       * defaultContestSummary selections in QUERY_DOCUMENT.
       */
      operator fun invoke(reader: ResponseReader): ContestSummary1 {
        // The non-null fields use !!, so a null from the server throws during parsing instead of
        // yielding a half-built object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val tag = reader.readString(RESPONSE_FIELDS[1])!!
        val amountInWords = reader.readString(RESPONSE_FIELDS[2])!!
        // No !! here because this field is declared optional, so a missing value stays null.
        val isGuaranteedPlus = reader.readBoolean(RESPONSE_FIELDS[3])
        return ContestSummary1(
          __typename = __typename,
          tag = tag,
          amountInWords = amountInWords,
          isGuaranteedPlus = isGuaranteedPlus
        )
      }

      /**
       * Wraps invoke so callers can pass the parser wherever a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<ContestSummary1> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Same fields and parsing as ContestSummary1, kept as a separate type with its own descriptors.
   */
  data class ContestSummary2(
    val __typename: String = "ContestSummary",
    val tag: String,
    val amountInWords: String,
    val isGuaranteedPlus: Boolean?
  ) {

    fun marshaller() = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@ContestSummary2.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@ContestSummary2.tag)
        writer.writeString(RESPONSE_FIELDS[2], this@ContestSummary2.amountInWords)
        writer.writeBoolean(RESPONSE_FIELDS[3], this@ContestSummary2.isGuaranteedPlus)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("tag", "tag", null, false, null),
        ResponseField.forString("amountInWords", "amountInWords", null, false, null),
        ResponseField.forBoolean("isGuaranteedPlus", "isGuaranteedPlus", null, true, null)
        )
      operator fun invoke(reader: ResponseReader): ContestSummary2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val tag = reader.readString(RESPONSE_FIELDS[1])!!
        val amountInWords = reader.readString(RESPONSE_FIELDS[2])!!
        val isGuaranteedPlus = reader.readBoolean(RESPONSE_FIELDS[3])
        return ContestSummary2(
          __typename = __typename,
          tag = tag,
          amountInWords = amountInWords,
          isGuaranteedPlus = isGuaranteedPlus
        )
      }

      fun Mapper(): ResponseFieldMapper<ContestSummary2> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Holds the currentPrizeAmount selection, with the Currency type name as its default.
   */
  data class CurrentPrizeAmount(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String,
    val code: String
  ) {

    fun marshaller() = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@CurrentPrizeAmount.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@CurrentPrizeAmount.amount)
        writer.writeString(RESPONSE_FIELDS[2], this@CurrentPrizeAmount.symbol)
        writer.writeString(RESPONSE_FIELDS[3], this@CurrentPrizeAmount.code)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null),
        ResponseField.forString("code", "code", null, false, null)
        )
      operator fun invoke(reader: ResponseReader): CurrentPrizeAmount {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The number is read generically and widened to Double, so an integer amount such as 500
        // becomes 500.0; a null amount throws here because the field is declared non-null.
        val amount = reader.readNumber(RESPONSE_FIELDS[1])!!.toDouble()
        val symbol = reader.readString(RESPONSE_FIELDS[2])!!
        val code = reader.readString(RESPONSE_FIELDS[3])!!
        return CurrentPrizeAmount(
          __typename = __typename,
          amount = amount,
          symbol = symbol,
          code = code
        )
      }

      fun Mapper(): ResponseFieldMapper<CurrentPrizeAmount> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    /**
     * Every field read by the mappers must appear in this text, since the server returns only what
     * is selected here.
     */
    val QUERY_DOCUMENT: String = "query shmeUpcomingMatches {\n  account {\n    myTeamsSettings {\n      shouldShowFinal\n    }\n  }\n  match {\n    shmeUpcomingMatches {\n      events {\n        events {\n          edges {\n            node {\n              contests {\n                leagues {\n                  edges {\n                    node {\n                      contests {\n                        defaultContestSummary {\n                          __typename\n                          tag\n                          amountInWords\n                          isGuaranteedPlus\n                        }\n                      }\n                      defaultContestSummary {\n                        __typename\n                        tag\n                        amountInWords\n                        isGuaranteedPlus\n                      }\n                    }\n                  }\n                }\n                matchContests {\n                  defaultContestSummary {\n                    currentPrizeAmount {\n                      __typename\n                      amount\n                      symbol\n                      code\n                    }\n                  }\n                }\n              }\n            }\n          }\n        }\n      }\n    }\n  }\n}"

    /**
     * This name must stay equal to the one declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "shmeUpcomingMatches"
    }
  }
}
