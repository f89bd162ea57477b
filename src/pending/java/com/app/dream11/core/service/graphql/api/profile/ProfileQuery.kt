package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters as onAddQueueItem
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as onCustomAction
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as onFastForward
import o.onMediaButtonEvent
import o.onPlayFromMediaId
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as onRemoveQueueItem
import com.apollographql.apollo.api.OperationName as setRatingType
import o.setRegistrationCallback
import com.apollographql.apollo.api.Response as setSessionActivity
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each instance carries the six variables of one request. limit and after feed both recentMatches
 * and commonMatches, so those two lists are always paged with the same size and cursor.
 */
data class ProfileQuery(
  val userId: Int,
  val sites: List<String>,
  val limit: Int,
  val after: String,
  val isAwardsEnabled: Boolean,
  val showSkillScore: Boolean
) : Query<ProfileQuery.Data, ProfileQuery.Data, setRegistrationCallback.Instrument> {
  /**
   * This object is kept out of Java serialization. It reads the outer query's properties on each
   * call instead of holding its own copies.
   */
  @Transient
  private val variables = object : setRegistrationCallback.Instrument() {
    // The keys must match the variable names declared in QUERY_DOCUMENT. GraphQL rejects a request
    // that leaves a non-null variable unset, so a renamed or dropped key fails the whole query.
    override fun valueMap() = mapOf<String, Any?>("userId" to userId,
        "sites" to sites,
        "limit" to limit,
        "after" to after,
        "isAwardsEnabled" to isAwardsEnabled,
        "showSkillScore" to showSkillScore)

    // This writes the same six variables as valueMap, under the same names. Keep the two lists in
    // step when a variable is added or renamed.
    override fun marshaller(): onMediaButtonEvent = onMediaButtonEvent { writer ->
      writer.writeInt("userId", this@ProfileQuery.userId)
      // An empty sites list is written as an empty array, which the [String!]! type accepts.
      writer.writeList("sites") { listItemWriter ->
        this@ProfileQuery.sites.forEach { value -> listItemWriter.writeString(value) }
      }
      writer.writeInt("limit", this@ProfileQuery.limit)
      // The document declares after as String!, so even the first page needs a non-null cursor
      // value.
      writer.writeString("after", this@ProfileQuery.after)
      writer.writeBoolean("isAwardsEnabled", this@ProfileQuery.isAwardsEnabled)
      writer.writeBoolean("showSkillScore", this@ProfileQuery.showSkillScore)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw and the wrapped type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): setRegistrationCallback.Instrument = variables

  override fun responseFieldMapper(): onPlayFromMediaId<Data> = onPlayFromMediaId { reader ->
    Data(reader)
  }

  override fun name(): setRatingType = OPERATION_NAME

  override fun parse(source: BufferedSource, scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> =
      onRemoveQueueItem.parse(source,
          this, scalarTypeAdapters)

  /**
   * The bytes are wrapped in a fresh Buffer so that the BufferedSource overload does the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> =
      parse(
          Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Same as the two-argument form, using the adapter instance that every overload here without an
   * adapter argument passes.
   */
  override fun parse(source: BufferedSource): setSessionActivity<Data> =
      parse(source, onAddQueueItem.DEFAULT)

  override fun parse(byteString: ByteString): setSessionActivity<Data> =
      parse(byteString, onAddQueueItem.DEFAULT)

  /**
   * This passes false for autoPersistQueries and true for withQueryDocument, so the full query
   * text goes into the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: onAddQueueItem): ByteString = onFastForward.compose(this,
      false, true,
      scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = onFastForward.compose(this, false, true,
      onAddQueueItem.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: onAddQueueItem): ByteString = onFastForward.compose(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  /**
   * Only the six constructor values are compared. The variables object is left out because it is
   * derived from them.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProfileQuery) return false
    if (userId != other.userId) return false
    if (sites != other.sites) return false
    if (limit != other.limit) return false
    if (after != other.after) return false
    if (isAwardsEnabled != other.isAwardsEnabled) return false
    if (showSkillScore != other.showSkillScore) return false
    return true
  }

  /**
   * This is a 31-multiplier hash over the same six values, with each Boolean counted as 1 or 0.
   * For userId 1, an empty sites list (hash 1) and limit 10, the steps give 31*1+1 = 32, then
   * 31*32+10 = 1002. Int overflow wraps silently, which does no harm to a hash.
   */
  override fun hashCode(): Int {
    var result = userId
    result = 31 * result + sites.hashCode()
    result = 31 * result + limit
    result = 31 * result + after.hashCode()
    result = 31 * result + (if (isAwardsEnabled) 1 else 0)
    result = 31 * result + (if (showSkillScore) 1 else 0)
    return result
  }

  /**
   * This returns the same literal as OPERATION_ID. Edit both together.
   */
  override fun operationId(): String =
      "60f3b0d2d6fa0d2d8ae71b3c278c8ab62e1039caff8ac3a3cd67de69241eabc8"

  override fun toString(): String {
    return "ProfileQuery(userId=$userId, sites=$sites, limit=$limit, after=$after, isAwardsEnabled=$isAwardsEnabled, showSkillScore=$showSkillScore)"
  }

  /**
   * user is null when the response carries no user for the given userId.
   */
  data class Data(
    val user: User?
  ) : setRegistrationCallback._2 {
    data class User(
      val __typename: String,
      val id: Int?,
      val teamName: String?,
      val name: String?,
      val coverPicColorCode: String?,
      val userType: GraphUserType?,
      val coverPic: CoverPic?,
      val profilePic: ProfilePic?,
      val officialTick: OfficialTick?,
      val userTeamPrivacy: UserTeamPrivacy?,
      val referralCode: String?,
      val isMobileVerified: Boolean?,
      val mobileNumber: String?,
      val skillScore: SkillScore?,
      val userGuid: String?,
      val userLocation: String?,
      val relationStatus: GraphRelationStatus?,
      val countOfFollowers: CountOfFollowers?,
      val countOfFollowing: CountOfFollowing?,
      val careerStats: List<CareerStats?>?,
      val recentPerformance: RecentPerformance?,
      val recentCommonMatches: RecentCommonMatches?,
      val channelInfo: ChannelInfo?,
      val Badges: Badges?
    ) {
      data class CoverPic(
        val __typename: String,
        val src: String
      )

      data class ProfilePic(
        val __typename: String,
        val src: String
      )

      data class OfficialTick(
        val __typename: String,
        val src: String
      )

      data class UserTeamPrivacy(
        val __typename: String,
        val isPrivacyEnabled: Boolean,
        val message: String
      )

      data class SkillScore(
        val __typename: String,
        val totalScore: Double?,
        val matchesRemaining: Int?
      )

      data class CountOfFollowers(
        val __typename: String,
        val count: Int?
      )

      data class CountOfFollowing(
        val __typename: String,
        val count: Int?
      )

      data class CareerStats(
        val __typename: String,
        val you: String,
        val opp: String?,
        val statName: String,
        val statType: GraphStatType,
        val youDisplayName: String?,
        val oppDisplayName: String?
      )

      /**
       * The recentMatches fields are selected through the GRecentPerformance fragment, so they are
       * reached via fragments rather than directly.
       */
      data class RecentPerformance(
        val __typename: String,
        val recentMatches: RecentMatches
      ) {
        data class RecentMatches(
          val __typename: String,
          val fragments: Fragments
        ) {
          data class Fragments(
            val gRecentPerformance: GRecentPerformance
          )
        }
      }

      data class RecentCommonMatches(
        val __typename: String,
        val commonMatchesStats: CommonMatchesStats,
        val commonMatches: CommonMatches?
      ) {
        data class CommonMatchesStats(
          val __typename: String,
          val commonMatchesCount: Int?,
          val commonStats: List<CommonStat?>?
        ) {
          data class CommonStat(
            val __typename: String,
            val you: String,
            val opp: String?,
            val statName: String,
            val statType: GraphStatType,
            val youDisplayName: String?,
            val oppDisplayName: String?
          )
        }

        data class CommonMatches(
          val __typename: String,
          val edges: List<Edge>?
        ) {
          /**
           * Each edge's match data comes from the GRecentCommonMatch fragment.
           */
          data class Edge(
            val __typename: String,
            val fragments: Fragments
          ) {
            data class Fragments(
              val gRecentCommonMatch: GRecentCommonMatch
            )
          }
        }
      }

      data class ChannelInfo(
        val __typename: String,
        val channelUrl: String?,
        val customType: String?
      )

      data class Badges(
        val __typename: String,
        val totalAwards: Int?,
        val AwardEdge: List<AwardEdge>?
      ) {
        data class AwardEdge(
          val __typename: String,
          val id: Int?,
          val tag: Tag,
          val isSeen: Boolean,
          val image: Image?,
          val awardType: String?,
          val labelDisplayName: String?,
          val tierType: Int?
        ) {
          data class Tag(
            val __typename: String,
            val src: String
          )

          data class Image(
            val __typename: String,
            val src: String
          )
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "60f3b0d2d6fa0d2d8ae71b3c278c8ab62e1039caff8ac3a3cd67de69241eabc8"

    // The document is minified before it is sent.
    val QUERY_DOCUMENT: String = onCustomAction.minify(
      """
      |query profileQuery(${'$'}userId: Int!, ${'$'}sites: [String!]!, ${'$'}limit: Int!, ${'$'}after: String!, ${'$'}isAwardsEnabled: Boolean!, ${'$'}showSkillScore: Boolean!) {
      |  user(id: ${'$'}userId) {
      |    __typename
      |    id
      |    teamName
      |    name
      |    coverPicColorCode
      |    userType
      |    coverPic {
      |      __typename
      |      src
      |    }
      |    profilePic {
      |      __typename
      |      src
      |    }
      |    officialTick {
      |      __typename
      |      src
      |    }
      |    userTeamPrivacy {
      |      __typename
      |      isPrivacyEnabled
      |      message
      |    }
      |    referralCode
      |    isMobileVerified
      |    mobileNumber
      |    skillScore {
      |      __typename
      |      totalScore
      |      matchesRemaining
      |    }
      |    userGuid
      |    userLocation
      |    relationStatus
      |    countOfFollowers {
      |      __typename
      |      count
      |    }
      |    countOfFollowing {
      |      __typename
      |      count
      |    }
      |    careerStats(showSkillScore: ${'$'}showSkillScore) {
      |      __typename
      |      you
      |      opp
      |      statName
      |      statType
      |      youDisplayName
      |      oppDisplayName
      |    }
      |    recentPerformance(sites: ${'$'}sites) {
      |      __typename
      |      recentMatches(limit: ${'$'}limit, after: ${'$'}after) {
      |        __typename
      |        ...GRecentPerformance
      |      }
      |    }
      |    recentCommonMatches(sites: ${'$'}sites) {
      |      __typename
      |      commonMatchesStats {
      |        __typename
      |        commonMatchesCount
      |        commonStats {
      |          __typename
      |          you
      |          opp
      |          statName
      |          statType
      |          youDisplayName
      |          oppDisplayName
      |        }
      |      }
      |      commonMatches(limit: ${'$'}limit, after: ${'$'}after) {
      |        __typename
      |        edges {
      |          __typename
      |          ...GRecentCommonMatch
      |        }
      |      }
      |    }
      |    channelInfo {
      |      __typename
      |      channelUrl
      |      customType
      |    }
      |    Badges: awards(status: UNLOCKED) @include(if: ${'$'}isAwardsEnabled) {
      |      __typename
      |      totalAwards
      |      AwardEdge: edges {
      |        __typename
      |        id
      |        tag {
      |          __typename
      |          src
      |        }
      |        isSeen
      |        image {
      |          __typename
      |          src
      |        }
      |        awardType
      |        labelDisplayName
      |        tierType
      |      }
      |    }
      |  }
      |}
      |fragment GRecentPerformance on PaginatedRecentMatches {
      |  __typename
      |  edges {
      |    __typename
      |    id
      |    tour {
      |      __typename
      |      id
      |    }
      |    name
      |    startTime
      |    userTeamsCount
      |    dreamTeamPoints
      |    roundResult
      |    slug
      |    displayName
      |    squads {
      |      __typename
      |      flag {
      |        __typename
      |        src
      |      }
      |      shortName
      |    }
      |    bestUserTeam {
      |      __typename
      |      id
      |      totalPoints
      |    }
      |  }
      |}
      |fragment GRecentCommonMatch on RecentCommonMatch {
      |  __typename
      |  id
      |  name
      |  startTime
      |  slug
      |  displayName
      |  squads {
      |    __typename
      |    flag {
      |      __typename
      |      src
      |    }
      |    shortName
      |  }
      |  roundResult
      |  youTeamSummary {
      |    __typename
      |    displayName
      |    teamsCount
      |    bestUserTeam {
      |      __typename
      |      id
      |      totalPoints
      |    }
      |  }
      |  oppTeamSummary {
      |    __typename
      |    displayName
      |    teamsCount
      |    bestUserTeam {
      |      __typename
      |      id
      |      totalPoints
      |    }
      |  }
      |  tour {
      |    __typename
      |    id
      |  }
      |}
      """.trimMargin())

    /**
     * This must match the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: setRatingType = object : setRatingType {
      override fun name(): String = "profileQuery"
    }
  }
}
