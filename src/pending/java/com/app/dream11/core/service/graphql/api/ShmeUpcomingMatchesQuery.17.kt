package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper as FieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as FieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader as FieldReader
import o.OperationData
import com.apollographql.apollo.api.OperationName

class ShmeUpcomingMatchesQuery : Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data, OperationData.Variables> {
  companion object {
    val QUERY_DOCUMENT: String = "<removed_doc>"

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "shmeUpcomingMatches"
    }
  }

  /**
   * The default __typename lets callers build an instance without supplying it, while parsed data
   * always carries the value read from the response.
   */
  data class MatchHighlight(
    val __typename: String = "MatchHighlight",
    val text: String,
    val color: String
  ) {
    /**
     * Writes the same three fields in the same order invoke() reads them, so a marshalled
     * highlight reads back equal.
     */
    fun marshaller() = FieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], text)
        writer.writeString(RESPONSE_FIELDS[2], color)
      }

    companion object {
      /**
       * Indices 0, 1 and 2 are shared by marshaller() and invoke(), so reordering this array
       * changes which value is written or read for each name.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("text", "text", null, false, null),
          ResponseField.forString("color", "color", null, false, null))

      /**
       * Every field is declared non-optional, so a null or missing value fails here with a
       * NullPointerException instead of building a partial highlight.
       */
      operator fun invoke(reader: FieldReader): MatchHighlight {
        return reader.run {
          MatchHighlight(__typename = readString(RESPONSE_FIELDS[0])!!, text =
              readString(RESPONSE_FIELDS[1])!!, color = readString(RESPONSE_FIELDS[2])!!)
        }
      }

      /**
       * Adapts invoke() for APIs that take a FieldMapper.
       */
      fun Mapper() = FieldMapper.invoke { MatchHighlight(it) }
    }
  }

  /**
   * Same shape and field rules as MatchHighlight, but a distinct type.
   */
  data class MatchHighlight1(
    val __typename: String = "MatchHighlight",
    val text: String,
    val color: String
  ) {
    fun marshaller() = FieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], text)
        writer.writeString(RESPONSE_FIELDS[2], color)
      }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("text", "text", null, false, null),
          ResponseField.forString("color", "color", null, false, null))

      operator fun invoke(reader: FieldReader): MatchHighlight1 {
        return reader.run {
          MatchHighlight1(__typename = readString(RESPONSE_FIELDS[0])!!, text =
              readString(RESPONSE_FIELDS[1])!!, color = readString(RESPONSE_FIELDS[2])!!)
        }
      }

      fun Mapper() = FieldMapper.invoke { MatchHighlight1(it) }
    }
  }

  data class MatchHighlight2(
    val __typename: String = "MatchHighlight",
    val text: String,
    val color: String
  ) {
    fun marshaller() = FieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], text)
        writer.writeString(RESPONSE_FIELDS[2], color)
      }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("text", "text", null, false, null),
          ResponseField.forString("color", "color", null, false, null))

      operator fun invoke(reader: FieldReader): MatchHighlight2 {
        return reader.run {
          MatchHighlight2(__typename = readString(RESPONSE_FIELDS[0])!!, text =
              readString(RESPONSE_FIELDS[1])!!, color = readString(RESPONSE_FIELDS[2])!!)
        }
      }

      fun Mapper() = FieldMapper.invoke { MatchHighlight2(it) }
    }
  }
}
