package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import o.onPlayFromMediaId
import o.onPlayFromUri
import o.onPrepare
import o.onPrepareFromMediaId
import com.apollographql.apollo.api.OperationName as setRatingType
import o.setRegistrationCallback

class ShmeUpcomingMatchesQuery : Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data, setRegistrationCallback.Instrument> {

  data class Squad2(
    val __typename: String = "Squad",
    val squadColorPalette: String?,
    val id: Int,
    val name: String,
    val shortName: String,
    val flag: List<Flag2>,
    val flagWithName: List<FlagWithName2>,
    val fullName: String?
  ) {

    companion object {
      /**
       * invoke and marshaller look fields up by index in this array, so its order must not change.
       * The fourth argument marks whether a field may be null, and it matches where invoke uses
       * `!!`.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("shortName", "shortName", null, false, null),
        ResponseField.forList("flag", "flag", null, false, null),
        ResponseField.forList("flagWithName", "flagWithName", null, false, null),
        ResponseField.forString("fullName", "fullName", null, true, null)
      )

      /**
       * If the reader returns null for any required field, `!!` throws NullPointerException. Only
       * squadColorPalette and fullName may be missing.
       */
      operator fun invoke(reader: onPrepareFromMediaId): Squad2 {
        return Squad2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          squadColorPalette = reader.readString(RESPONSE_FIELDS[1]),
          id = reader.readInt(RESPONSE_FIELDS[2])!!,
          name = reader.readString(RESPONSE_FIELDS[3])!!,
          shortName = reader.readString(RESPONSE_FIELDS[4])!!,
          // Both lists and each of their items are required.
          flag = reader.readList<Flag2>(RESPONSE_FIELDS[5]) { reader ->
            reader.readObject<Flag2> { reader -> Flag2(reader) }
          }!!.map { it!! },
          flagWithName = reader.readList<FlagWithName2>(RESPONSE_FIELDS[6]) { reader ->
            reader.readObject<FlagWithName2> { reader -> FlagWithName2(reader) }
          }!!.map { it!! },
          fullName = reader.readString(RESPONSE_FIELDS[7])
        )
      }

      fun Mapper(): onPlayFromMediaId<Squad2> = object : onPlayFromMediaId<Squad2> {
        override fun map(reader: onPrepareFromMediaId): Squad2 = Squad2.invoke(reader)
      }
    }

    fun marshaller(): onPlayFromUri = object : onPlayFromUri {
      // Fields are written once each, using the same RESPONSE_FIELDS entries that invoke reads.
      override fun marshal(writer: onPrepare) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], squadColorPalette)
        writer.writeInt(RESPONSE_FIELDS[2], id)
        writer.writeString(RESPONSE_FIELDS[3], name)
        writer.writeString(RESPONSE_FIELDS[4], shortName)
        writer.writeList(RESPONSE_FIELDS[5], flag, { value, listItemWriter -> value?.forEach {
                value ->
              listItemWriter.writeObject(value.marshaller())
          } })
        writer.writeList(RESPONSE_FIELDS[6], flagWithName, { value, listItemWriter -> value?.forEach {
                value ->
                listItemWriter.writeObject(value.marshaller())
            } })
        writer.writeString(RESPONSE_FIELDS[7], fullName)
      }
    }

  }

  data class SuggestedTours(
    val __typename: String = "SuggestedTours",
    val tours: List<Tour2?>?
  ) {

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("tours", "tours", null, true, null)
      )

      /**
       * Unlike the flag lists in Squad2, tours may be null and may hold null items, so nothing
       * here is forced non-null.
       */
      operator fun invoke(reader: onPrepareFromMediaId): SuggestedTours {
        return SuggestedTours(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          tours = reader.readList<Tour2>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Tour2> { reader -> Tour2(reader) }
          }
        )
      }

      fun Mapper(): onPlayFromMediaId<SuggestedTours> = object : onPlayFromMediaId<SuggestedTours> {
        override fun map(reader: onPrepareFromMediaId): SuggestedTours = SuggestedTours.invoke(reader)
      }
    }

    fun marshaller(): onPlayFromUri = object : onPlayFromUri {
      override fun marshal(writer: onPrepare) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null tour is passed on as a null object rather than skipped.
        writer.writeList(RESPONSE_FIELDS[1], tours, { value, listItemWriter -> value?.forEach { value
            -> listItemWriter.writeObject(value?.marshaller()) } })
      }
    }
  }

  companion object {
    /**
     * trimMargin strips each line up to and including its leading "|". The selected field names
     * must match the RESPONSE_FIELDS names, or required fields read as null and fail.
     */
    val QUERY_DOCUMENT: String = """
      |query shmeUpcomingMatchesQuery {
      |  shmeUpcomingCatsAndSubcats {
      |    __typename
      |    squad {
      |      __typename
      |      squadColorPalette
      |      id
      |      name
      |      shortName
      |      flag {
      |        __typename
      |        id
      |        name
      |        shortName
      |        url
      |      }
      |      flagWithName {
      |        __typename
      |        id
      |        name
      |        shortName
      |        url
      |      }
      |      fullName
      |    }
      |    suggestedTours {
      |      __typename
      |      tours {
      |        __typename
      |        id
      |        dreamTeamAllow
      |        key
      |        sport
      |        tourSquadCombined
      |      }
      |    }
      |  }
      |}
      """.trimMargin()

    /**
     * This must equal the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: setRatingType = object : setRatingType {
          override fun name() = "shmeUpcomingMatchesQuery"
       }
  }

}
