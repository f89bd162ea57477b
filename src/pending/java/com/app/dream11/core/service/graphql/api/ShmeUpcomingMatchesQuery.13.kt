package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import o.onPlayFromMediaId
import o.onPlayFromUri
import o.onPrepare
import o.onPrepareFromMediaId
import com.apollographql.apollo.api.OperationName as setRatingType
import o.setRegistrationCallback

class ShmeUpcomingMatchesQuery : Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data,
    setRegistrationCallback.Instrument> {
  companion object {
    /**
     * The field names here must match the names in each class's RESPONSE_FIELDS, or the reader
     * finds no value for them and the `!!` reads throw.
     */
    val QUERY_DOCUMENT: String = "query shmeUpcomingMatches {\n" +
        "  me {\n" +
        "    __typename\n" +
        "    id\n" +
        "    flagWithName {\n" +
        "      __typename\n" +
        "      src\n" +
        "    }\n" +
        "    foryouContests {\n" +
        "      __typename\n" +
        "      id\n" +
        "      name\n" +
        "      description\n" +
        "      totalContestCount\n" +
        "      displayContestCount\n" +
        "      displayContests {\n" +
        "        __typename\n" +
        "        contestId\n" +
        "        match {\n" +
        "          __typename\n" +
        "          seriesDisplayName\n" +
        "          matchDisplayName\n" +
        "          matchStartTime\n" +
        "        }\n" +
        "        contestName\n" +
        "        contestFormat\n" +
        "        entryCriteria\n" +
        "      }\n" +
        "    }\n" +
        "    state\n" +
        "    liveBroadcast {\n" +
        "      __typename\n" +
        "      artwork {\n" +
        "        __typename\n" +
        "        src\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}"

    /**
     * This must equal the operation name in QUERY_DOCUMENT, "shmeUpcomingMatches".
     */
    val OPERATION_NAME: setRatingType = object : setRatingType {
      override fun name(): String = "shmeUpcomingMatches"
    }
  }

  data class FlagWithName2(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): onPlayFromUri {
      return object : onPlayFromUri {
        override fun marshal(writer: onPrepare) {
          writer.`$values`(RESPONSE_FIELDS[0], __typename)
          writer.`$values`(RESPONSE_FIELDS[1], src)
        }
      }
    }

    companion object {
      /**
       * The marshaller and invoke both index this array by position, so adding or reordering a
       * field means updating both. Each field is declared non-optional (false).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: onPrepareFromMediaId): FlagWithName2 {
        // A null here throws NullPointerException and aborts reading the whole object.
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val src = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!
        return FlagWithName2(__typename, src)
      }

      fun Mapper(): onPlayFromMediaId<FlagWithName2> {
        return onPlayFromMediaId { reader -> invoke(reader) }
      }
    }
  }

  data class ForyouContests(
    val __typename: String = "ContestSection",
    val id: Int,
    val name: String,
    val description: String,
    val totalContestCount: Int,
    val displayContestCount: Int,
    val displayContests: List<DisplayContest>
  ) {
    fun marshaller(): onPlayFromUri {
      return object : onPlayFromUri {
        override fun marshal(writer: onPrepare) {
          writer.`$values`(RESPONSE_FIELDS[0], __typename)
          writer.invoke(RESPONSE_FIELDS[1], id)
          writer.`$values`(RESPONSE_FIELDS[2], name)
          writer.`$values`(RESPONSE_FIELDS[3], description)
          writer.invoke(RESPONSE_FIELDS[4], totalContestCount)
          writer.invoke(RESPONSE_FIELDS[5], displayContestCount)
          // A null list writes no items. Each item writes itself through its own marshaller.
          writer.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[6], displayContests) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it.marshaller()) }
          }
        }
      }
    }

    companion object {
      /**
       * The indices 0 to 6 used by the marshaller and invoke follow this order. For example, index
       * 4 is totalContestCount.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("description", "description", null, false, null),
        ResponseField.forInt("totalContestCount", "totalContestCount", null, false, null),
        ResponseField.forInt("displayContestCount", "displayContestCount", null, false, null),
        ResponseField.forList("displayContests", "displayContests", null, false, null)
      )

      operator fun invoke(reader: onPrepareFromMediaId): ForyouContests {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        // `!!` turns a missing id into a NullPointerException instead of a default value.
        val id = reader.Instrument(RESPONSE_FIELDS[1])!!
        val name = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2])!!
        val description = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[3])!!
        val totalContestCount = reader.Instrument(RESPONSE_FIELDS[4])!!
        val displayContestCount = reader.Instrument(RESPONSE_FIELDS[5])!!
        // Every list item must be present; a missing item fails the read
        val displayContests = reader.Instrument<DisplayContest>(RESPONSE_FIELDS[6]) { listItemReader ->
          listItemReader.readObject<DisplayContest> { reader ->
            DisplayContest.invoke(reader)
          }
        }!!.map { it!! }
        // The three counts are converted with toInt() before construction, since the constructor
        // takes Int.
        return ForyouContests(__typename, id.toInt(), name, description, totalContestCount.toInt(), displayContestCount.toInt(), displayContests)
      }

      fun Mapper(): onPlayFromMediaId<ForyouContests> {
        return onPlayFromMediaId { reader -> invoke(reader) }
      }
    }
  }

  data class LiveBroadcast(
    val __typename: String = "BroadcastChannel",
    val artwork: List<Artwork>
  ) {
    fun marshaller(): onPlayFromUri {
      return object : onPlayFromUri {
        override fun marshal(writer: onPrepare) {
          writer.`$values`(RESPONSE_FIELDS[0], __typename)
          // A null artwork list writes no items. A non-null list writes every element in order.
          writer.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1], artwork) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it.marshaller()) }
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("artwork", "artwork", null, false, null)
      )

      /**
       * Both fields are required: a null typename or a null list throws before the object is
       * built.
       */
      operator fun invoke(reader: onPrepareFromMediaId): LiveBroadcast {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        // Every list item must be present; a missing item fails the read
        val artwork = reader.Instrument<Artwork>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Artwork> { reader ->
            Artwork.invoke(reader)
          }
        }!!.map { it!! }
        return LiveBroadcast(__typename, artwork)
      }

      fun Mapper(): onPlayFromMediaId<LiveBroadcast> {
        return onPlayFromMediaId { reader -> invoke(reader) }
      }
    }
  }
}
