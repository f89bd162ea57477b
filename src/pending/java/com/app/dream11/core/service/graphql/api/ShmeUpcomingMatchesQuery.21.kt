package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class ShmeUpcomingMatchesQuery :
  Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data,
        Operation.Variables> {

  companion object {
    val QUERY_DOCUMENT: String = "query  {\n"

    val OPERATION_NAME: OperationName = object : OperationName {
      // This name identifies the operation independently of the query text.
      override fun name(): String = "ShmeUpcomingMatches"
    }
  }

  data class PageInfo1(
    val __typename: String = "PageInfo",
    val nextPage: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], nextPage)
      }
    }

    companion object {
      /**
       * Reader and marshaller address fields by index, so entry order must stay in step with both.
       * Only nextPage is declared optional, matching its nullable type.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("nextPage", "nextPage", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PageInfo1 {
        // A missing or null __typename throws a NullPointerException here, because the field is
        // declared non-optional.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val nextPage = reader.readInt(RESPONSE_FIELDS[1])
        return PageInfo1(
          __typename = __typename,
          nextPage = nextPage
        )
      }

      fun Mapper(): ResponseFieldMapper<PageInfo1> {
        return ResponseFieldMapper { reader ->
            PageInfo1.invoke(reader)
        }
      }
    }
  }

  data class Player(
    val __typename: String = "PlayerMarquee",
    val name: String,
    val nameInitial: String,
    val image: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name)
          writer.writeString(RESPONSE_FIELDS[2], nameInitial)
          writer.writeString(RESPONSE_FIELDS[3], image)
      }
    }

    companion object {
      /**
       * Only image is declared optional here (flag true), matching the only nullable property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("nameInitial", "nameInitial", null, false, null),
          ResponseField.forString("image", "image", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Player {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // name and nameInitial are non-optional; a null from the response fails the whole Player
        // read instead of yielding a partial object.
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        val nameInitial = reader.readString(RESPONSE_FIELDS[2])!!
        val image = reader.readString(RESPONSE_FIELDS[3])
        return Player(
          __typename = __typename,
          name = name,
          nameInitial = nameInitial,
          image = image
        )
      }

      fun Mapper(): ResponseFieldMapper<Player> {
        return ResponseFieldMapper { reader ->
            Player.invoke(reader)
        }
      }
    }
  }

  data class PrizeAmount(
    val __typename: String = "Currency",
    val amount: Double,
    val code: String,
    val symbol: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeDouble(RESPONSE_FIELDS[1], amount)
          writer.writeString(RESPONSE_FIELDS[2], code)
          writer.writeString(RESPONSE_FIELDS[3], symbol)
      }
    }

    companion object {
      /**
       * Every field here is non-optional, so each read below uses !! and any null aborts the read.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("code", "code", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PrizeAmount {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // amount is read as a Double, so fractional values survive, but a null throws rather than
        // defaulting to zero.
        val amount = reader.readDouble(RESPONSE_FIELDS[1])!!
        val code = reader.readString(RESPONSE_FIELDS[2])!!
        val symbol = reader.readString(RESPONSE_FIELDS[3])!!
        return PrizeAmount(
          __typename = __typename,
          amount = amount,
          code = code,
          symbol = symbol
        )
      }

      fun Mapper(): ResponseFieldMapper<PrizeAmount> {
        return ResponseFieldMapper { reader ->
            PrizeAmount.invoke(reader)
        }
      }
    }
  }

}
