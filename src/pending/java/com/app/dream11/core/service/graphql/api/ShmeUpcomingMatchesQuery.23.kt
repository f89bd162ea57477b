package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class ShmeUpcomingMatchesQuery : Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data, Operation.Variables> {
  companion object {
    /**
     * The raw GraphQL document.
     */
    fun getQUERY_DOCUMENT(): String = QUERY_DOCUMENT

    fun getOPERATION_NAME(): OperationName = OPERATION_NAME
  }

  data class Squad(
    val __typename: String = "Squad",
    val squadColorPalette: String?,
    val id: Int,
    val name: String,
    val shortName: String,
    val flag: List<Flag>,
    val flagWithName: List<FlagWithName>,
    val fullName: String?
  ) {
    /**
     * Writes the fields back in the same RESPONSE_FIELDS order. The nullable ones are passed
     * through as null.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], squadColorPalette)
        writer.writeInt(RESPONSE_FIELDS[2], id)
        writer.writeString(RESPONSE_FIELDS[3], name)
        writer.writeString(RESPONSE_FIELDS[4], shortName)
        writer.writeList(RESPONSE_FIELDS[5], flag) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
        writer.writeList(RESPONSE_FIELDS[6], flagWithName) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
        writer.writeString(RESPONSE_FIELDS[7], fullName)
      }
    }

    companion object {
      /**
       * Reads and writes go by index, so this order must match marshal() and invoke(). The boolean
       * flags squadColorPalette and fullName as optional, and the fields marked false as required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("squadColorPalette",
          "squadColorPalette", null, true, null), ResponseField.forInt("id", "id", null, false,
          null), ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("shortName", "shortName", null, false, null),
          ResponseField.forList("flag", "flag", null, false, null),
          ResponseField.forList("flagWithName", "flagWithName", null, false, null),
          ResponseField.forString("fullName", "fullName", null, true, null))

      operator fun invoke(reader: ResponseReader): Squad = reader.run {
        // Required fields are asserted with !!, so a response missing one fails the whole Squad
        // read.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val squadColorPalette = readString(RESPONSE_FIELDS[1])

        val id = readInt(RESPONSE_FIELDS[2])!!

        val name = readString(RESPONSE_FIELDS[3])!!

        val shortName = readString(RESPONSE_FIELDS[4])!!

        // Both the list and every item in it must be present. A null list or a null item throws a
        // NullPointerException instead of being skipped.
        val flag = readList<Flag>(RESPONSE_FIELDS[5]) { reader ->
          reader.readObject<Flag> { reader -> Flag(reader) }
        }!!.map { it!! }

        val flagWithName = readList<FlagWithName>(RESPONSE_FIELDS[6]) { reader ->
          reader.readObject<FlagWithName> { reader -> FlagWithName(reader) }
        }!!.map { it!! }

        val fullName = readString(RESPONSE_FIELDS[7])

        Squad(__typename = __typename, squadColorPalette = squadColorPalette, id = id, name =
            name, shortName = shortName, flag = flag, flagWithName = flagWithName, fullName
            = fullName)
      }

      /**
       * This wraps invoke so Apollo can parse a Squad from a reader.
       */
      fun Mapper(): ResponseFieldMapper<Squad> = ResponseFieldMapper { invoke(it) }
    }
  }
}
