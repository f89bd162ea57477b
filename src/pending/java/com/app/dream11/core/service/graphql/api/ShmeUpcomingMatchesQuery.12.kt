package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import o.onPlayFromMediaId
import o.onPlayFromUri
import o.onPrepare
import o.onPrepareFromMediaId
import o.setRegistrationCallback

/**
 * Holds the artwork types this query's response can carry; each nested class reads and writes its
 * two fields in the same order.
 */
class ShmeUpcomingMatchesQuery : Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data, setRegistrationCallback.Instrument> {

  /**
   * The "Artwork" default applies only when built directly; invoke always passes the __typename
   * read from the response.
   */
  data class Flag(
    val __typename: String = "Artwork",
    val src: String
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order, so slot 0 must stay __typename and slot 1 src to
     * match what invoke reads back.
     */
    fun marshaller(): onPlayFromUri = object : onPlayFromUri {
      public override fun marshal(writer: onPrepare) {
        writer.`$values`(RESPONSE_FIELDS[0], __typename)
        writer.`$values`(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      /**
       * Each entry uses the same response name and field name; the index of each entry is what
       * marshal and invoke rely on.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Builds a Flag from one response object; a round trip through marshaller and invoke yields
       * an equal value.
       */
      operator fun invoke(reader: onPrepareFromMediaId): Flag {
        // Both reads use !!, so a null __typename or src throws NullPointerException instead of
        // producing a Flag.
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val src = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!
        return Flag(
          __typename = __typename,
          src = src
        )
      }

      /**
       * Wraps invoke so the reader can build a Flag through a mapper.
       */
      fun Mapper(): onPlayFromMediaId<Flag> = onPlayFromMediaId { reader -> Flag(reader) }
    }
  }

  /**
   * Same layout and null rule as Flag.
   */
  data class Flag1(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): onPlayFromUri = object : onPlayFromUri {
      public override fun marshal(writer: onPrepare) {
        writer.`$values`(RESPONSE_FIELDS[0], __typename)
        writer.`$values`(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: onPrepareFromMediaId): Flag1 {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val src = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!
        return Flag1(
          __typename = __typename,
          src = src
        )
      }

      fun Mapper(): onPlayFromMediaId<Flag1> = onPlayFromMediaId { reader -> Flag1(reader) }
    }
  }

  /**
   * Same layout and null rule as Flag.
   */
  data class Flag2(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): onPlayFromUri = object : onPlayFromUri {
      public override fun marshal(writer: onPrepare) {
        writer.`$values`(RESPONSE_FIELDS[0], __typename)
        writer.`$values`(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: onPrepareFromMediaId): Flag2 {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val src = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!
        return Flag2(
          __typename = __typename,
          src = src
        )
      }

      fun Mapper(): onPlayFromMediaId<Flag2> = onPlayFromMediaId { reader -> Flag2(reader) }
    }
  }

  /**
   * Same layout and null rule as Flag.
   */
  data class FlagWithName(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): onPlayFromUri = object : onPlayFromUri {
      public override fun marshal(writer: onPrepare) {
        writer.`$values`(RESPONSE_FIELDS[0], __typename)
        writer.`$values`(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: onPrepareFromMediaId): FlagWithName {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val src = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!
        return FlagWithName(
          __typename = __typename,
          src = src
        )
      }

      fun Mapper(): onPlayFromMediaId<FlagWithName> = onPlayFromMediaId { reader -> FlagWithName(reader) }
    }
  }

  /**
   * Same layout and null rule as Flag.
   */
  data class FlagWithName1(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): onPlayFromUri = object : onPlayFromUri {
      public override fun marshal(writer: onPrepare) {
        writer.`$values`(RESPONSE_FIELDS[0], __typename)
        writer.`$values`(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: onPrepareFromMediaId): FlagWithName1 {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val src = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!
        return FlagWithName1(
          __typename = __typename,
          src = src
        )
      }

      fun Mapper(): onPlayFromMediaId<FlagWithName1> = onPlayFromMediaId { reader -> FlagWithName1(reader) }
    }
  }

}
