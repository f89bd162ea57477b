/*
 * Converts a GraphQL profile query's response between Apollo reader/writer calls and Kotlin data
 * classes. Each nested class pairs a companion invoke(reader), which reads fields using the
 * entries in its RESPONSE_FIELDS array, with a marshaller() that writes the same fields back
 * through those entries. Mapper() wraps invoke as a ResponseFieldMapper so the library can drive
 * parsing. Data is the root and holds a user object. The !! assertions make a missing required
 * field throw instead of producing a partial object.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch
import o.Marshaller
import o.Operation
import o.OperationName
import o.ResponseFieldMapper
import o.ResponseReader

class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {
  data class Data(
    val user: User
  ) : Operation.OperationData {
    override fun marshaller(): Marshaller = Marshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], user.marshaller())
    }

    companion object {
      /**
       * The user field's id argument is a reference to the variable named userId, so its value
       * comes from the operation's variables when the request is made.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("user", "user", mapOf("id" to mapOf(
            "kind" to "Variable",
            "variableName" to "userId")), false, null))

      operator fun invoke(reader: ResponseReader): Data {
        // A null user throws NullPointerException here, so Data is never built without one.
        val user = reader.readObject<User>(RESPONSE_FIELDS[0]) { reader ->
          User(reader)
        }!!
        return Data(
            user = user
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Edge(
    val __typename: String = "RecentCommonMatch",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first and then the fragment's own fields, mirroring the order invoke reads
     * them.
     */
    fun marshaller(): Marshaller = Marshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into the same writer as __typename, so Edge's output is one flat
      // object rather than a nested one.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Edge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader as Edge, not from a child object, because the
        // fragment's fields sit beside __typename.
        val fragments = Fragments(reader)
        return Edge(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val gRecentCommonMatch: GRecentCommonMatch
    ) {
      fun marshaller(): Marshaller = Marshaller { writer ->
        writer.writeFragment(gRecentCommonMatch.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment entry is keyed on __typename; readFragment passes the reader to
          // GRecentCommonMatch's constructor, and !! requires a result.
          val gRecentCommonMatch = reader.readFragment<GRecentCommonMatch>(RESPONSE_FIELDS[0]) { reader ->
            GRecentCommonMatch(reader)
          }!!
          return Fragments(
              gRecentCommonMatch = gRecentCommonMatch
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  data class CountOfFollowing(
    val __typename: String = "Count",
    val count: Double
  ) {
    fun marshaller(): Marshaller = Marshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Count is written as a double even when the server sent an integer, so a value read as 12
      // is written back as 12.0.
      writer.writeDouble(RESPONSE_FIELDS[1], count)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("count", "count", null, false, null))

      operator fun invoke(reader: ResponseReader): CountOfFollowing {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val count = reader.readNumber(RESPONSE_FIELDS[1])!!.toDouble()
        return CountOfFollowing(
            __typename = __typename,
            count = count
        )
      }

      fun Mapper(): ResponseFieldMapper<CountOfFollowing> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class CoverPic(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): Marshaller = Marshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null))

      operator fun invoke(reader: ResponseReader): CoverPic {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // src is required, so a response without it fails rather than yielding a CoverPic with no
        // source.
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return CoverPic(
            __typename = __typename,
            src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<CoverPic> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    val QUERY_DOCUMENT: String

    val OPERATION_NAME: OperationName
  }
}
