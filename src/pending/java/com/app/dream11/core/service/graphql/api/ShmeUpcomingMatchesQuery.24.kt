package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import o.onPlayFromMediaId
import o.onPlayFromUri
import o.onPrepareFromMediaId
import com.apollographql.apollo.api.OperationName as setRatingType
import o.setRegistrationCallback

class ShmeUpcomingMatchesQuery : Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data, setRegistrationCallback.Instrument> {
  companion object {
    val QUERY_DOCUMENT: String = ""
    val OPERATION_NAME: setRatingType = object : setRatingType {
        override val name: String
            get() = ""

    }
  }

  /**
   * __typename defaults to "Squad" only for instances built by hand. Parsed instances take the
   * value read from the response.
   */
  data class Squad1(
    val __typename: String = "Squad",
    val squadColorPalette: String?,
    val id: Int,
    val name: String,
    val shortName: String,
    val flag: List<Flag1>,
    val flagWithName: List<FlagWithName1>,
    val fullName: String?
  ) {
    /**
     * Writes fields in the same index order that invoke reads them, with nullable fields passed
     * through as null.
     */
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], squadColorPalette)
          writer.writeInt(RESPONSE_FIELDS[2], id)
          writer.writeString(RESPONSE_FIELDS[3], name)
          writer.writeString(RESPONSE_FIELDS[4], shortName)
          writer.writeList(RESPONSE_FIELDS[5], flag) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
              }
          writer.writeList(RESPONSE_FIELDS[6], flagWithName) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
              }
          writer.writeString(RESPONSE_FIELDS[7], fullName)
        }

    companion object {
      /**
       * Field order here is shared by marshaller and invoke, which look fields up by index.
       * Inserting or reordering an entry shifts every RESPONSE_FIELDS[n] below, so all three must
       * change together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null),
              ResponseField.forInt("id", "id", null, false, null),
              ResponseField.forString("name", "name", null, false, null),
              ResponseField.forString("shortName", "shortName", null, false, null),
              ResponseField.forList("flag", "flag", null, false, null),
              ResponseField.forList("flagWithName", "flagWithName", null, false, null),
              ResponseField.forString("fullName", "fullName", null, true, null))

      operator fun invoke(reader: onPrepareFromMediaId): Squad1 = reader.run {
          // The !! reads match fields declared non-optional (false). A missing value throws
          // NullPointerException rather than building a partial Squad1.
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val squadColorPalette = readString(RESPONSE_FIELDS[1])
          val id = readInt(RESPONSE_FIELDS[2])!!
          val name = readString(RESPONSE_FIELDS[3])!!
          val shortName = readString(RESPONSE_FIELDS[4])!!
          // Both the list and every element must be present. One null item fails the whole squad
          // instead of being skipped.
          val flag = readList(RESPONSE_FIELDS[5]) { reader ->
                reader.readObject { reader1 ->
                      Flag1(reader1)
                    }
              }!!.map { it!! }
          val flagWithName = readList(RESPONSE_FIELDS[6]) { reader ->
                reader.readObject { reader1 ->
                      FlagWithName1(reader1)
                    }
              }!!.map { it!! }
          val fullName = readString(RESPONSE_FIELDS[7])
          Squad1(__typename, squadColorPalette, id, name, shortName, flag, flagWithName, fullName)
        }

      fun Mapper(): onPlayFromMediaId<Squad1> = onPlayFromMediaId { reader ->
          Squad1.invoke(reader)
        }
    }
  }
}
