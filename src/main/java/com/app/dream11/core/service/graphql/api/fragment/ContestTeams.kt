/*
 * Maps one team entry of a GraphQL response to and from the Apollo reader and writer types. It
 * covers the team, its owning user and an optional winning amount. Each class keeps a private
 * RESPONSE_FIELDS array. Its companion invoke reads fields by index from that array, and its
 * marshaller writes them back by the same index. Mapper wraps invoke so Apollo can parse the
 * object. Nested objects are read and written through the nested class's own invoke and
 * marshaller.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ResponseField

data class ContestTeams(
  val __typename: String = "UserTeam",
  val id: Int,
  val name: String,
  val user: User,
  val rank: Int?,
  val winningAmount: WinningAmount?
) {
  /**
   * Writes the fields in the same index order as RESPONSE_FIELDS, so reordering that array without
   * changing these indices sends values under the wrong keys.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeObject(RESPONSE_FIELDS[3], user.marshaller())
        // rank may be null, and the field is declared nullable, so a null is written as is.
        writer.writeInt(RESPONSE_FIELDS[4], rank)
        // A missing winningAmount passes a null marshaller, so the object is written as null
        // rather than skipped.
        writer.writeObject(RESPONSE_FIELDS[5], winningAmount?.marshaller())
      }
    }
  }

  /**
   * The data from server after parsing.
   */
  data class User(
    val __typename: String = "UserInternal",
    val id: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], id)
        }
      }
    }

    companion object {
      /**
       * Both fields are marked non-null, which matches the !! reads in invoke below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null)
      )

      /**
       * Throws NullPointerException through !! if the response lacks either field.
       */
      operator fun invoke(reader: ResponseReader): User {
        return User(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readInt(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<User> {
        return object : ResponseFieldMapper<User> {
          override fun map(responseReader: ResponseReader): User = User.invoke(
              responseReader)
        }
      }
    }
  }

  /**
   * The data from server after parsing.
   */
  data class WinningAmount(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeDouble(RESPONSE_FIELDS[1], amount)
        }
      }
    }

    companion object {
      /**
       * Fields match FRAGMENT_DEFINITION's winningAmount selection, __typename then amount.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): WinningAmount {
        return WinningAmount(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            amount = reader.readDouble(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<WinningAmount> {
        return object : ResponseFieldMapper<WinningAmount> {
          override fun map(responseReader: ResponseReader): WinningAmount =
              WinningAmount.invoke(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * trimMargin drops each line's leading whitespace up to and including the bar, so the text
     * starts "fragment ContestTeams on UserTeam {" with two-space nesting under it.
     */
    val FRAGMENT_DEFINITION: String = """fragment ContestTeams on UserTeam {
        |  __typename
        |  id
        |  name
        |  user {
        |    __typename
        |    id
        |  }
        |  rank
        |  winningAmount {
        |    __typename
        |    amount
        |  }
        |}""".trimMargin()

    /**
     * Entries 4 and 5 (rank, winningAmount) are the only ones flagged nullable; all others must be
     * present.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forObject("user", "user", null, false, null),
        ResponseField.forInt("rank", "rank", null, true, null),
        ResponseField.forObject("winningAmount", "winningAmount", null, true, null)
    )

    /**
     * Reads the fields in array order. user and winningAmount each get a sub-reader, passed to the
     * nested invoke through the lambda, whose reader parameter shadows the outer one. Missing
     * required fields throw through !!, while rank and winningAmount stay null when absent.
     */
    operator fun invoke(reader: ResponseReader): ContestTeams {
      return ContestTeams(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          user = reader.readObject<User>(RESPONSE_FIELDS[3]) { reader ->
            User.invoke(reader)
          }!!,
          rank = reader.readInt(RESPONSE_FIELDS[4]),
          winningAmount = reader.readObject<WinningAmount>(RESPONSE_FIELDS[5]) { reader ->
            WinningAmount.invoke(reader)
          }
      )
    }

    /**
     * Returns a new stateless mapper on each call that just forwards to invoke.
     */
    fun Mapper(): ResponseFieldMapper<ContestTeams> {
      return object : ResponseFieldMapper<ContestTeams> {
        override fun map(responseReader: ResponseReader): ContestTeams = ContestTeams.invoke(
            responseReader)
      }
    }
  }
}
