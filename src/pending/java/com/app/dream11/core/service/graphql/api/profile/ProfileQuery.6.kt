/*
 * Holds nested response types for the profile query: three identical two-string artwork shapes
 * (Image, OfficialTick, ProfilePic) and a RecentCommonMatches object with two optional nested
 * objects. Each type can write itself through a marshaller and be rebuilt from a reader. Both
 * directions use the same private RESPONSE_FIELDS array by index, so the array order is a contract
 * between writing and reading. The companion at the end exposes the query text and operation name,
 * which are taken from package-level values.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import o.onPlayFromMediaId
import o.onPlayFromUri
import o.onPrepareFromMediaId
import o.setRatingType
import o.setRegistrationCallback

// Nested response types for images, official ticks, profile pictures and recent common matches,
// with their field lists, marshallers and readers.
class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, setRegistrationCallback.Instrument> {

  /**
   * The default __typename "Artwork" applies only when the class is constructed directly, because
   * invoke always passes the value it reads.
   */
  public data class Image(
    public val __typename: String = "Artwork",
    public val src: String
  ) {
    /**
     * Index 0 is always __typename and index 1 is src; reordering RESPONSE_FIELDS without matching
     * these indexes would write values under the wrong field.
     */
    public fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], __typename)
      writer.`$values`(RESPONSE_FIELDS[1], src)
    }

    public companion object {
      /**
       * The fourth argument is false here, matching the non-null String properties, and true for
       * the nullable object fields in RecentCommonMatches.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.`ag$a`("__typename", "__typename", null, false, null),
          ResponseField.`ag$a`("src", "src", null, false, null))

      public operator fun invoke(reader: onPrepareFromMediaId): Image {
        // The !! makes a null read throw a NullPointerException instead of building an instance
        // with a missing typename or src.
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val src = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!
        return Image(__typename = __typename, src = src)
      }

      /**
       * Wraps invoke in a lambda so reader-based construction can be handed around as a value, for
       * example to nested-object reads.
       */
      public fun Mapper(): onPlayFromMediaId<Image> = onPlayFromMediaId { reader ->
        Image(reader)
      }
    }
  }

  public data class OfficialTick(
    public val __typename: String = "Artwork",
    public val src: String
  ) {
    public fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], __typename)
      writer.`$values`(RESPONSE_FIELDS[1], src)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.`ag$a`("__typename", "__typename", null, false, null),
          ResponseField.`ag$a`("src", "src", null, false, null))

      public operator fun invoke(reader: onPrepareFromMediaId): OfficialTick {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val src = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!
        // OfficialTick and ProfilePic repeat Image's layout field for field, so a change to one
        // shape does not carry over to the others.
        return OfficialTick(__typename = __typename, src = src)
      }

      public fun Mapper(): onPlayFromMediaId<OfficialTick> = onPlayFromMediaId { reader ->
        OfficialTick(reader)
      }
    }
  }

  public data class ProfilePic(
    public val __typename: String = "Artwork",
    public val src: String
  ) {
    public fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], __typename)
      writer.`$values`(RESPONSE_FIELDS[1], src)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.`ag$a`("__typename", "__typename", null, false, null),
          ResponseField.`ag$a`("src", "src", null, false, null))

      public operator fun invoke(reader: onPrepareFromMediaId): ProfilePic {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val src = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!
        return ProfilePic(__typename = __typename, src = src)
      }

      public fun Mapper(): onPlayFromMediaId<ProfilePic> = onPlayFromMediaId { reader ->
        ProfilePic(reader)
      }
    }
  }

  /**
   * Unlike the artwork types, both nested properties are nullable and are read without !!, so an
   * absent object stays null.
   */
  public data class RecentCommonMatches(
    public val __typename: String = "RecentCommonMatches",
    public val commonMatchesStats: CommonMatchesStats?,
    public val commonMatches: CommonMatches?
  ) {
    public fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], __typename)
      // When commonMatchesStats is null, the safe call passes null to valueOf instead of a
      // marshaller.
      writer.valueOf(RESPONSE_FIELDS[1], commonMatchesStats?.marshaller())
      writer.valueOf(RESPONSE_FIELDS[2], commonMatches?.marshaller())
    }

    public companion object {
      /**
       * commonMatches carries two field arguments, limit and after, each bound to the operation
       * variable of the same name rather than a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.`ag$a`("__typename", "__typename", null, false, null),
          ResponseField.InstrumentAction("commonMatchesStats", "commonMatchesStats", null, true, null),
          ResponseField.InstrumentAction("commonMatches", "commonMatches", mapOf<String, Any>("limit" to mapOf<String, Any>("kind" to "Variable",
              "variableName" to "limit"), "after" to mapOf<String, Any>("kind" to "Variable", "variableName" to "after")), true,
              null))

      public operator fun invoke(reader: onPrepareFromMediaId): RecentCommonMatches {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        // The lambda builds CommonMatchesStats from the reader it is given, and the result is kept
        // as nullable.
        val commonMatchesStats = reader.`$values`<CommonMatchesStats>(RESPONSE_FIELDS[1]) {
          reader -> CommonMatchesStats(reader)
        }
        val commonMatches = reader.`$values`<CommonMatches>(RESPONSE_FIELDS[2]) {
          reader -> CommonMatches(reader)
        }
        return RecentCommonMatches(__typename = __typename, commonMatchesStats = commonMatchesStats,
            commonMatches = commonMatches)
      }

      public fun Mapper(): onPlayFromMediaId<RecentCommonMatches> = onPlayFromMediaId { reader ->
        RecentCommonMatches(reader)
      }
    }
  }

  public companion object {
    /**
     * The fully qualified name is needed because an unqualified QUERY_DOCUMENT here would resolve
     * to this property and make the getter call itself.
     */
    public val QUERY_DOCUMENT: String
        get() = com.app.dream11.core.service.graphql.api.profile.QUERY_DOCUMENT

    /**
     * Qualified for the same reason, so this getter reads the package-level OPERATION_NAME instead
     * of calling itself.
     */
    public val OPERATION_NAME: setRatingType
        get() = com.app.dream11.core.service.graphql.api.profile.OPERATION_NAME
  }
}
