/*
 * Models a GraphQL profile query, from the request text it sends to the Kotlin objects its
 * response is read into. Each nested result class follows the same pattern. A companion
 * RESPONSE_FIELDS array describes the fields. The companion invoke reads a ResponseReader into the
 * class. marshaller writes the same fields back to a writer. Both invoke and marshaller address
 * fields by array index, so the array order, the read order and the write order must stay in step.
 * Mapper wraps invoke as a ResponseFieldMapper, and QUERY_DOCUMENT holds the query text whose
 * selections these classes mirror.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.StatType
import o.Marshaller
import o.Operation
import o.OperationName
import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Declared as a Query over Data for both its type parameters, with plain Operation.Variables; the
 * nested classes model parts of that response.
 */
class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {
  /**
   * Result of the CommonMatchesStats selection: a count of common matches plus one CommonStat
   * entry per compared statistic.
   */
  data class CommonMatchesStats(
    public val __typename: String = "CommonMatchesStats",
    public val commonMatchesCount: Int,
    public val commonStats: List<CommonStat>
  ) {
    /**
     * Writes fields at indexes 0 to 2 of RESPONSE_FIELDS. Each list item is written as a nested
     * object through that item's own marshaller. The null check on the list lets a null value
     * write an empty list instead of failing.
     */
    public fun marshaller(): Marshaller = Marshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@CommonMatchesStats.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@CommonMatchesStats.commonMatchesCount)
      writer.writeList(RESPONSE_FIELDS[2], this@CommonMatchesStats.commonStats) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    public companion object {
      /**
       * All three fields pass false for the nullable flag, which is why invoke asserts each one
       * with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("commonMatchesCount", "commonMatchesCount", null, false, null),
          ResponseField.forList("commonStats", "commonStats", null, false, null)
        )

      public operator fun invoke(reader: ResponseReader): CommonMatchesStats = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val commonMatchesCount = readInt(RESPONSE_FIELDS[1])!!
        // Each list element is read as an object through CommonStat's reader. A missing list or a
        // null element throws NullPointerException at the !! in the map that follows, so the field
        // must be present and every entry must be non-null.
        val commonStats = readList<CommonStat>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<CommonStat> { reader ->
            CommonStat(reader)
          }
        }!!.map { it!! }
        CommonMatchesStats(
          __typename = __typename,
          commonMatchesCount = commonMatchesCount,
          commonStats = commonStats
        )
      }

      /**
       * Gives the library a mapper that defers to the reader-based invoke above.
       */
      public fun Mapper(): ResponseFieldMapper<CommonMatchesStats> = ResponseFieldMapper.invoke {
        CommonMatchesStats(it)
      }
    }
  }

  /**
   * One statistic compared between the two sides: you and opp hold the values as strings, and
   * statName labels them. An instance built without an explicit __typename reports "CareerStat".
   */
  data class CommonStat(
    public val __typename: String = "CareerStat",
    public val you: String,
    public val opp: String,
    public val statName: String,
    public val statType: StatType,
    public val youDisplayName: String?,
    public val oppDisplayName: String?
  ) {
    /**
     * Field order here matches RESPONSE_FIELDS index by index; the two display names may be null
     * and are written as they are.
     */
    public fun marshaller(): Marshaller = Marshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@CommonStat.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@CommonStat.you)
      writer.writeString(RESPONSE_FIELDS[2], this@CommonStat.opp)
      writer.writeString(RESPONSE_FIELDS[3], this@CommonStat.statName)
      // The enum is written as its rawValue string, the same form that invoke reads back.
      writer.writeString(RESPONSE_FIELDS[4], this@CommonStat.statType.rawValue)
      writer.writeString(RESPONSE_FIELDS[5], this@CommonStat.youDisplayName)
      writer.writeString(RESPONSE_FIELDS[6], this@CommonStat.oppDisplayName)
    }

    public companion object {
      /**
       * Only the last two entries pass true for nullable, matching the two nullable display-name
       * properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("you", "you", null, false, null),
          ResponseField.forString("opp", "opp", null, false, null),
          ResponseField.forString("statName", "statName", null, false, null),
          ResponseField.forEnum("statType", "statType", null, false, null),
          ResponseField.forString("youDisplayName", "youDisplayName", null, true, null),
          ResponseField.forString("oppDisplayName", "oppDisplayName", null, true, null)
        )

      public operator fun invoke(reader: ResponseReader): CommonStat = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val you = readString(RESPONSE_FIELDS[1])!!
        val opp = readString(RESPONSE_FIELDS[2])!!
        val statName = readString(RESPONSE_FIELDS[3])!!
        // The enum arrives as a string. The !! means the string must be present, and
        // StatType.safeValueOf converts it to a StatType.
        val statType = StatType.safeValueOf(readString(RESPONSE_FIELDS[4])!!)
        // Read without !!, so a null display name passes through unchanged.
        val youDisplayName = readString(RESPONSE_FIELDS[5])
        val oppDisplayName = readString(RESPONSE_FIELDS[6])
        CommonStat(
          __typename = __typename,
          you = you,
          opp = opp,
          statName = statName,
          statType = statType,
          youDisplayName = youDisplayName,
          oppDisplayName = oppDisplayName
        )
      }

      /**
       * Mapper form of invoke, used where the library expects a ResponseFieldMapper.
       */
      public fun Mapper(): ResponseFieldMapper<CommonStat> = ResponseFieldMapper.invoke {
        CommonStat(it)
      }
    }
  }

  /**
   * Holds a follower count. The count is typed as Double and is read and written with readDouble
   * and writeDouble, not as an Int.
   */
  data class CountOfFollowers(
    public val __typename: String = "Count",
    public val count: Double
  ) {
    public fun marshaller(): Marshaller = Marshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@CountOfFollowers.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@CountOfFollowers.count)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("count", "count", null, false, null)
        )

      /**
       * Both fields are non-null, so an absent typename or count throws at the !! assertions.
       */
      public operator fun invoke(reader: ResponseReader): CountOfFollowers = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val count = readDouble(RESPONSE_FIELDS[1])!!
        CountOfFollowers(
          __typename = __typename,
          count = count
        )
      }

      public fun Mapper(): ResponseFieldMapper<CountOfFollowers> = ResponseFieldMapper.invoke {
        CountOfFollowers(it)
      }
    }
  }

  companion object {
    /**
     * Query text with three nullable String variables. followeeId filters the aggregate under the
     * FollowersCount alias of followers. teamId and tournamentId feed fetchCommonMatchesStatsArgs,
     * and that argument's other fields are sent as literal null. The selections under
     * CommonMatchesStats and commonStats match the RESPONSE_FIELDS of the nested classes above, so
     * changing one requires changing the other. The ${'$'} form puts a literal dollar sign into
     * the raw string.
     */
    val QUERY_DOCUMENT: String =
        """query profileQuery (${'$'}teamId: String, ${'$'}tournamentId: String, ${'$'}followeeId: String) {
        |  me {
        |    __typename
        |    userId
        |    profile {
        |      __typename
        |      bio
        |      photo
        |      user_is_private
        |      coverPhoto
        |      followedByYou
        |      followers {
        |        __typename
        |        aggregate {
        |          __typename
        |          count
        |        }
        |      }
        |      following {
        |        __typename
        |        aggregate {
        |          __typename
        |          count
        |        }
        |      }
        |      teamColor
        |      teamSec
        |      MyProfile {
        |        __typename
        |        fantasyCricketUserPointsV2_aggregate {
        |          __typename
        |          aggregate {
        |            __typename
        |            sum {
        |              __typename
        |              total_points
        |            }
        |          }
        |        }
        |        fantasyCricketSquads {
        |          __typename
        |          fantasyCricketUserTeams_aggregate {
        |            __typename
        |            aggregate {
        |              __typename
        |              count
        |            }
        |          }
        |        }
        |      }
        |      displayName
        |      followerIds
        |      noOfPosts
        |      postValue
        |    }
        |    analyticsAdditionalData {
        |      __typename
        |      followingIds
        |      selectedTeamId
        |      existingTeamIds
        |      selectedTournamentId
        |      teamCount
        |      tournamentCount
        |    }
        |  }
        |  FollowersCount: followers {
        |    __typename
        |    aggregate(where: {followee_id: {_eq: ${'$'}followeeId}}) {
        |      __typename
        |      count
        |    }
        |  }
        |  CommonMatchesStats(
        |    fetchCommonMatchesStatsArgs: {teamId: ${'$'}teamId, tournamentId: ${'$'}tournamentId, matchDate: null, userId: null, followeeId: null, matchNumber: null}
        |  ) {
        |    __typename
        |    commonMatchesCount
        |    commonStats {
        |      __typename
        |      you
        |      opp
        |      statName
        |      statType
        |      youDisplayName
        |      oppDisplayName
        |    }
        |  }
        |}"""

    /**
     * Returns "profileQuery", the same name the query document declares after the query keyword.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "profileQuery"
    }
  }
}
