/*
 * Defines a GraphQL query for one user's profile, together with the typed model that its JSON
 * response is read into and written back out from, on the Apollo runtime API. ProfileQuery holds
 * six variables and exposes them through a variables object. It also supplies the query text,
 * operation name and id that the request-body composer uses. Parsing goes through the simple
 * response parser, which calls responseFieldMapper to build Data. From Data down, each nested
 * class reads its fields by position in a private RESPONSE_FIELDS array through invoke(reader),
 * and writes them back in the same order through marshaller(), so field arrays, read order, write
 * order and query text must stay in step.
 */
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
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as Marshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as FieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as ResponseMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch
import com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance
import com.app.dream11.core.service.graphql.api.type.AwardType
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.StatType
import com.app.dream11.core.service.graphql.api.type.TierType
import com.app.dream11.core.service.graphql.api.type.UserType
import o.onPlayFromUri
import o.onPrepareFromMediaId

/**
 * Immutable set of inputs for one profile request. Two instances with equal values are equal and
 * hash alike, so they describe the same request. Both type arguments for data are Data, since
 * wrapData hands its argument back unchanged. All six inputs are non-null, matching the non-null
 * declarations of the six variables in QUERY_DOCUMENT.
 */
data class ProfileQuery(
  val userId: Int,
  val sites: List<String>,
  val limit: Int,
  val after: String,
  val isAwardsEnabled: Boolean,
  val showSkillScore: Boolean
) : Query<ProfileQuery.Data, ProfileQuery.Data, setRegistrationCallback.Instrument> {
  @Transient
  private val variables = object : setRegistrationCallback.Instrument() {
    // Map from variable name to value. The keys must match the $-names declared in QUERY_DOCUMENT
    // and the variableName entries in the RESPONSE_FIELDS argument maps, because those references
    // are resolved against this map by name. For example, careerStats' argument refers to
    // "showSkillScore", which resolves to this query's showSkillScore flag.
    override fun valueMap() = mapOf<String, Any?>("userId" to userId,
        "sites" to sites,
        "limit" to limit,
        "after" to after,
        "isAwardsEnabled" to isAwardsEnabled,
        "showSkillScore" to showSkillScore)

    // Writes the same six variables into the request body's variables object in declaration order.
    // The composer serializes variables through this writer, not through valueMap, so a variable
    // added to one of the two must also be added to the other.
    override fun marshaller(): onMediaButtonEvent = onMediaButtonEvent { writer ->
      writer.writeInt("userId", this@ProfileQuery.userId)
      // Sites go out as a JSON array of strings, one writeString per element in list order. An
      // empty list yields an empty array, which the [String!]! declaration accepts.
      writer.writeList("sites") { listItemWriter ->
        this@ProfileQuery.sites.forEach { value -> listItemWriter.writeString(value) }
      }
      writer.writeInt("limit", this@ProfileQuery.limit)
      // after is always written as a string and never omitted, matching its non-null String!
      // declaration in the query text.
      writer.writeString("after", this@ProfileQuery.after)
      writer.writeBoolean("isAwardsEnabled", this@ProfileQuery.isAwardsEnabled)
      // The two boolean flags end up steering the server side: showSkillScore feeds the
      // careerStats argument, and isAwardsEnabled feeds the @include condition on the aliased
      // awards field.
      writer.writeBoolean("showSkillScore", this@ProfileQuery.showSkillScore)
    }
  }

  /**
   * Returns the minified text that the companion builds once, so every call shares one string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is already the shape callers receive, so wrapping is the identity, and a null data part
   * stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the single object built at construction. The composer reads it for the request body,
   * and argument resolution reads its valueMap.
   */
  override fun variables(): setRegistrationCallback.Instrument = variables

  /**
   * Entry point for reading a response. The parser hands over a reader positioned on the data
   * object, and Data's invoke reads the single user field from it.
   */
  override fun responseFieldMapper(): onPlayFromMediaId<Data> = onPlayFromMediaId { reader ->
    Data(reader)
  }

  /**
   * Returns the companion constant whose name() is profileQuery, the same name the query text
   * declares.
   */
  override fun name(): setRatingType = OPERATION_NAME

  /**
   * Parses a JSON response stream into a Response of Data with the given scalar adapters. The
   * parser calls back into responseFieldMapper for the data part of the response.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> =
      onRemoveQueueItem.parse(source,
          this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that the stream overload does the work. The
   * buffer is consumed by that parse.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: onAddQueueItem): setSessionActivity<Data> =
      parse(
          Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Convenience overload that passes onAddQueueItem.DEFAULT, the library's default
   * ScalarTypeAdapters.
   */
  override fun parse(source: BufferedSource): setSessionActivity<Data> =
      parse(source, onAddQueueItem.DEFAULT)

  /**
   * Uses default adapters and routes ByteString to Buffer to the stream parse through the overload
   * above.
   */
  override fun parse(byteString: ByteString): setSessionActivity<Data> =
      parse(byteString, onAddQueueItem.DEFAULT)

  /**
   * Builds the JSON body with autoPersistQueries false and withQueryDocument true, so the full
   * query text is sent and no persisted-query extension is added.
   */
  override fun composeRequestBody(scalarTypeAdapters: onAddQueueItem): ByteString = onFastForward.compose(this,
      false, true,
      scalarTypeAdapters)

  /**
   * Same composition as the overload above, using the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = onFastForward.compose(this, false, true,
      onAddQueueItem.DEFAULT)

  /**
   * Lets the caller choose. With autoPersistQueries true, the body carries the persisted-query
   * extension built from operationId. With withQueryDocument false, the query text is left out.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: onAddQueueItem): ByteString = onFastForward.compose(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  /**
   * Compares all six inputs field by field, the same set that hashCode folds, so equal queries
   * always hash alike. sites is compared with List equality, so order and duplicates both matter:
   * listOf("a","b") differs from listOf("b","a").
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
   * Folds the inputs in declaration order with multiplier 31, with booleans counting as 1 or 0.
   * Example: userId 2 and sites emptyList() (whose hash is 1) give 31*2+1 = 63, then limit 10
   * gives 31*63+10 = 1963, and so on. Int overflow wraps silently.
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
   * Returns a literal equal to OPERATION_ID in the companion rather than the constant itself. It
   * stands for QUERY_DOCUMENT and is sent as the persisted-query id when autoPersistQueries is
   * true, so the text and the two copies of the id change together.
   */
  override fun operationId(): String =
      "60f3b0d2d6fa0d2d8ae71b3c278c8ab62e1039caff8ac3a3cd67de69241eabc8"

  /**
   * Lists every input. The variables object is left out because it is derived from them.
   */
  override fun toString(): String {
    return "ProfileQuery(userId=$userId, sites=$sites, limit=$limit, after=$after, isAwardsEnabled=$isAwardsEnabled, showSkillScore=$showSkillScore)"
  }

  /**
   * Root of the response. It holds only the nullable user, which is null when the server returns
   * null for user(id:).
   */
  data class Data(
    val user: User?
  ) : setRegistrationCallback._2 {
    /**
     * Writes user under its response name. A null is passed when there is no user, so written data
     * mirrors what was read.
     */
    override fun marshaller(): Marshaller = Marshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], user?.marshaller())
    }

    companion object {
      /**
       * One entry: user. Its id argument is bound to the userId variable rather than given as a
       * literal, and the field is marked optional so that a null user is allowed.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("user", "user", mapOf("id" to mapOf(
            "kind" to "Variable",
            "variableName" to "userId")), true, null))

      /**
       * Reads user as a nested object. The lambda builds a User from the nested reader, and a null
       * user yields Data(user = null).
       */
      operator fun invoke(reader: ResponseReader): Data {
        val user = reader.readObject<User>(RESPONSE_FIELDS[0]) { reader ->
          User(reader)
        }
        return Data(
            user = user
        )
      }

      /**
       * Mapper form of invoke, for APIs that take a ResponseFieldMapper rather than calling
       * Data(reader) directly.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

    /**
     * Flat model of the user object. The non-null parameters __typename, id and isMobileVerified
     * match the entries marked non-optional in RESPONSE_FIELDS, and every other field may be
     * absent. The __typename default applies only when the constructor is called without it;
     * invoke always passes the value it read.
     */
    data class User(
        val __typename: String = "Opponent",
        val id: Int,
        val teamName: String?,
        val name: String?,
        val coverPicColorCode: String?,
        val userType: UserType?,
        val coverPic: List<CoverPic?>?,
        val profilePic: List<ProfilePic?>?,
        val officialTick: List<OfficialTick?>?,
        val userTeamPrivacy: UserTeamPrivacy?,
        val referralCode: String?,
        val isMobileVerified: Boolean,
        val mobileNumber: String?,
        val skillScore: SkillScore?,
        val userGuid: String?,
        val userLocation: String?,
        val relationStatus: MyConnectionStatus?,
        val countOfFollowers: CountOfFollowers?,
        val countOfFollowing: CountOfFollowing?,
        val careerStats: List<CareerStat?>?,
        val recentPerformance: RecentPerformance?,
        val recentCommonMatches: RecentCommonMatches?,
        val channelInfo: ChannelInfo?,
        val badges: Badges?
    ) {

        companion object {
            /**
             * Order matters here, because invoke and marshaller both address entries by index.
             * Inserting a field in the middle shifts every later index in both places.
             * careerStats, recentPerformance and recentCommonMatches carry variable-bound
             * arguments. Only the last entry has a response name that differs from its field name.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("teamName", "teamName", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("coverPicColorCode", "coverPicColorCode", null, true, null),
                ResponseField.forEnum("userType", "userType", null, true, null),
                ResponseField.forList("coverPic", "coverPic", null, true, null),
                ResponseField.forList("profilePic", "profilePic", null, true, null),
                ResponseField.forList("officialTick", "officialTick", null, true, null),
                ResponseField.forObject("userTeamPrivacy", "userTeamPrivacy", null, true, null),
                ResponseField.forString("referralCode", "referralCode", null, true, null),
                ResponseField.forBoolean("isMobileVerified", "isMobileVerified", null, false, null),
                ResponseField.forString("mobileNumber", "mobileNumber", null, true, null),
                ResponseField.forObject("skillScore", "skillScore", null, true, null),
                ResponseField.forString("userGuid", "userGuid", null, true, null),
                ResponseField.forString("userLocation", "userLocation", null, true, null),
                ResponseField.forEnum("relationStatus", "relationStatus", null, true, null),
                ResponseField.forObject("countOfFollowers", "countOfFollowers", null, true, null),
                ResponseField.forObject("countOfFollowing", "countOfFollowing", null, true, null),
                ResponseField.forList("careerStats", "careerStats", mapOf("showSkillScore" to mapOf("kind" to
                        "Variable", "variableName" to "showSkillScore")), true, null),
                ResponseField.forObject("recentPerformance", "recentPerformance", mapOf("sites" to mapOf("kind" to
                        "Variable", "variableName" to "sites")), true, null),
                ResponseField.forObject("recentCommonMatches", "recentCommonMatches", mapOf("sites" to mapOf("kind"
                        to "Variable", "variableName" to "sites")), true, null),
                ResponseField.forObject("channelInfo", "channelInfo", null, true, null),
                // "awards" read under the alias "Badges", only when the isAwardsEnabled variable is true
                ResponseField.forObject("Badges", "awards", mapOf("status" to "UNLOCKED"), true,
                        listOf(ResponseField.Condition.booleanCondition("isAwardsEnabled", false)))
            )
            /**
             * Reads every field in RESPONSE_FIELDS order. The three non-null fields are unwrapped
             * with !!, so a null from the server there throws NullPointerException instead of
             * producing a User. The remaining fields stay null when missing.
             */
            operator fun invoke(reader: ResponseReader): User {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readInt(RESPONSE_FIELDS[1])!!

                val teamName = reader.readString(RESPONSE_FIELDS[2])

                // name and teamName are separate optional strings. Either can be null while the
                // other is present.
                val name = reader.readString(RESPONSE_FIELDS[3])
                val coverPicColorCode = reader.readString(RESPONSE_FIELDS[4])

                // The enum is read as its raw string here and converted only at construction
                // through UserType.safeValueOf. A null string stays null.
                val userType = reader.readString(RESPONSE_FIELDS[5])
                // Each list item is read as an object through CoverPic's invoke. A null item
                // becomes a null element, which List<CoverPic?> allows.
                val coverPic = reader.readList(RESPONSE_FIELDS[6]) {
                    it.readObject<CoverPic> { reader -> CoverPic(reader) }
                }

                // Unlike coverPic, these items are built through onPrepareFromMediaId.of(reader),
                // because ProfilePic's invoke takes that type rather than a ResponseReader. The
                // same holds for officialTick and recentCommonMatches below.
                val profilePic = reader.readList(RESPONSE_FIELDS[7]) {
                    it.readObject<ProfilePic> { reader -> ProfilePic(onPrepareFromMediaId.of(reader)) }
                }
                val officialTick = reader.readList(RESPONSE_FIELDS[8]) {
                    it.readObject<OfficialTick> { reader -> OfficialTick(onPrepareFromMediaId.of(reader)) }
                }
                // Optional nested object. Its own invoke requires only __typename.
                val userTeamPrivacy = reader.readObject<UserTeamPrivacy>(RESPONSE_FIELDS[9]) { reader ->
                    UserTeamPrivacy(reader)
                }

                val referralCode = reader.readString(RESPONSE_FIELDS[10])

                // isMobileVerified is non-null, so a missing value throws here.
                val isMobileVerified = reader.readBoolean(RESPONSE_FIELDS[11])!!

                val mobileNumber = reader.readString(RESPONSE_FIELDS[12])

                // The nested skillScore object, when present, must itself contain
                // matchesRemaining, or its invoke throws.
                val skillScore = reader.readObject<SkillScore>(RESPONSE_FIELDS[13]) { reader ->
                    SkillScore(reader)
                }

                val userGuid = reader.readString(RESPONSE_FIELDS[14])

                val userLocation = reader.readString(RESPONSE_FIELDS[15])

                // Read as text and turned into MyConnectionStatus only at construction, like
                // userType.
                val relationStatus = reader.readString(RESPONSE_FIELDS[16])

                // The two counts are separate objects with the same shape. Each holds a required
                // Double.
                val countOfFollowers = reader.readObject<CountOfFollowers>(RESPONSE_FIELDS[17]) { reader ->
                    CountOfFollowers(reader)
                }

                val countOfFollowing = reader.readObject<CountOfFollowing>(RESPONSE_FIELDS[18]) { reader ->
                    CountOfFollowing(reader)
                }

                // careerStats' entry carries the showSkillScore argument, so the stats returned
                // depend on that variable. Each item goes through CareerStat's invoke.
                val careerStats = reader.readList(RESPONSE_FIELDS[19]) {
                    it.readObject<CareerStat> { reader -> CareerStat(reader) }
                }

                // recentPerformance's entry takes the sites argument, while limit and after apply
                // one level deeper on recentMatches.
                val recentPerformance = reader.readObject<RecentPerformance>(RESPONSE_FIELDS[20]) { reader ->
                    RecentPerformance(reader)
                }

                // Takes the sites argument here. Its nested commonMatches pages with limit and
                // after.
                val recentCommonMatches = reader.readObject<RecentCommonMatches>(RESPONSE_FIELDS[21]) { reader ->
                    RecentCommonMatches(onPrepareFromMediaId.of(reader))
                }

                val channelInfo = reader.readObject<ChannelInfo>(RESPONSE_FIELDS[22]) { reader ->
                    ChannelInfo(reader)
                }
                // badges is null both when the server returns null and when isAwardsEnabled was
                // false. In the second case the @include condition on the field makes the reader
                // skip it.
                val badges = reader.readObject<Badges>(RESPONSE_FIELDS[23]) { reader ->
                    Badges(reader)
                }

                // Named arguments keep the field mapping explicit. The two enums are converted
                // inside let, so null raw values skip the conversion.
                return User(
                    __typename = __typename,
                    id = id,
                    teamName = teamName,
                    name = name,
                    coverPicColorCode = coverPicColorCode,
                    userType = userType?.let { UserType.safeValueOf(it) },
                    coverPic = coverPic,
                    profilePic = profilePic,
                    officialTick = officialTick,
                    userTeamPrivacy = userTeamPrivacy,
                    referralCode = referralCode,
                    isMobileVerified = isMobileVerified,
                    mobileNumber = mobileNumber,
                    skillScore = skillScore,
                    userGuid = userGuid,
                    userLocation = userLocation,
                    relationStatus = relationStatus?.let { MyConnectionStatus.safeValueOf(it) },
                    countOfFollowers = countOfFollowers,
                    countOfFollowing = countOfFollowing,
                    careerStats = careerStats,
                    recentPerformance = recentPerformance,
                    recentCommonMatches = recentCommonMatches,
                    channelInfo = channelInfo,
                    badges = badges
                )
            }

            /**
             * Equivalent to calling invoke. It exists for APIs that take a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { User(it) }
        }

        /**
         * Writes fields back in the same index order that invoke reads them. Enums go out as
         * rawValue, nested objects through their own marshallers, and optional nulls are written
         * as null rather than skipped.
         */
        fun marshaller(): ResponseMarshaller {
            return ResponseMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], teamName)
                writer.writeString(RESPONSE_FIELDS[3], name)
                writer.writeString(RESPONSE_FIELDS[4], coverPicColorCode)
                writer.writeString(RESPONSE_FIELDS[5], userType?.rawValue)
                // The lambda receives the list again as value. A null list means nothing is
                // iterated, and a null element is written as a null object.
                writer.writeList(RESPONSE_FIELDS[6], coverPic) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value?.marshaller())
                    }
                }
                writer.writeList(RESPONSE_FIELDS[7], profilePic) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value?.marshaller())
                    }
                }
                writer.writeList(RESPONSE_FIELDS[8], officialTick) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value?.marshaller())
                    }
                }
                // A null nested object is passed to writeObject as a null marshaller.
                writer.writeObject(RESPONSE_FIELDS[9], userTeamPrivacy?.marshaller())
                writer.writeString(RESPONSE_FIELDS[10], referralCode)
                writer.writeBoolean(RESPONSE_FIELDS[11], isMobileVerified)
                writer.writeString(RESPONSE_FIELDS[12], mobileNumber)
                writer.writeObject(RESPONSE_FIELDS[13], skillScore?.marshaller())
                writer.writeString(RESPONSE_FIELDS[14], userGuid)
                writer.writeString(RESPONSE_FIELDS[15], userLocation)
                writer.writeString(RESPONSE_FIELDS[16], relationStatus?.rawValue)
                writer.writeObject(RESPONSE_FIELDS[17], countOfFollowers?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[18], countOfFollowing?.marshaller())
                // The careerStats list is written under the same entry that holds the
                // showSkillScore argument, so the written key matches the one read.
                writer.writeList(RESPONSE_FIELDS[19], careerStats) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value?.marshaller())
                    }
                }
                writer.writeObject(RESPONSE_FIELDS[20], recentPerformance?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[21], recentCommonMatches?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[22], channelInfo?.marshaller())
                // badges is written under the alias entry, index 23, so written data uses the
                // Badges response name.
                writer.writeObject(RESPONSE_FIELDS[23], badges?.marshaller())
            }
        }
    }

    /**
     * Privacy settings. Both payload fields are optional and read without !!.
     */
    data class UserTeamPrivacy(
        val __typename: String = "UserTeamPrivacy",
        val isPrivacyEnabled: Boolean?,
        val message: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            // Writes the three fields in RESPONSE_FIELDS order, the mirror of invoke.
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], isPrivacyEnabled)
                writer.writeString(RESPONSE_FIELDS[2], message)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isPrivacyEnabled", "isPrivacyEnabled", null, true, null),
                ResponseField.forString("message", "message", null, true, null)
            )

            /**
             * Only __typename is unwrapped with !!, so a missing flag or message simply stays
             * null.
             */
            operator fun invoke(reader: ResponseReader): UserTeamPrivacy {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val isPrivacyEnabled = reader.readBoolean(RESPONSE_FIELDS[1])

                val message = reader.readString(RESPONSE_FIELDS[2])

                return UserTeamPrivacy(
                    __typename = __typename,
                    isPrivacyEnabled = isPrivacyEnabled,
                    message = message
                )
            }

            fun Mapper(): ResponseFieldMapper<UserTeamPrivacy> = ResponseFieldMapper { UserTeamPrivacy(it) }
        }
    }

  /**
   * Image entry read directly from a ResponseReader. src is required, so an item without it throws
   * during reading.
   */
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

      /**
       * Both reads are unwrapped with !!, so either field missing throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): CoverPic {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return CoverPic(
            __typename = __typename,
            src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<CoverPic> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Same two fields as CoverPic, but read through onPrepareFromMediaId and written through
   * onPlayFromUri. AwardEdge builds these from a ResponseReader by wrapping it with
   * onPrepareFromMediaId.of.
   */
  public data class Image(
    public val __typename: String = "Artwork",
    public val src: String
  ) {
    public fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], __typename)
      writer.`$values`(RESPONSE_FIELDS[1], src)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null))

      /**
       * Both fields are required. The reader method returns each one, and !! throws on null.
       */
      public operator fun invoke(reader: onPrepareFromMediaId): Image {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val src = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!
        return Image(__typename = __typename, src = src)
      }

      /**
       * Mapper form built from an onPlayFromMediaId lambda that calls invoke.
       */
      public fun Mapper(): onPlayFromMediaId<Image> = onPlayFromMediaId { reader ->
        Image(reader)
      }
    }
  }

  /**
   * Same shape and reading path as Image and ProfilePic. User builds one for each officialTick
   * list item.
   */
  public data class OfficialTick(
    public val __typename: String = "Artwork",
    public val src: String
  ) {
    public fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], __typename)
      writer.`$values`(RESPONSE_FIELDS[1], src)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null))

      /**
       * Both reads are unwrapped with !!, so a tick without src throws.
       */
      public operator fun invoke(reader: onPrepareFromMediaId): OfficialTick {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val src = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!
        return OfficialTick(__typename = __typename, src = src)
      }

      public fun Mapper(): onPlayFromMediaId<OfficialTick> = onPlayFromMediaId { reader ->
        OfficialTick(reader)
      }
    }
  }

  /**
   * Same shape as OfficialTick. User builds one for each profilePic list item.
   */
  public data class ProfilePic(
    public val __typename: String = "Artwork",
    public val src: String
  ) {
    public fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], __typename)
      writer.`$values`(RESPONSE_FIELDS[1], src)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null))

      /**
       * Both reads are unwrapped with !!, so a picture without src throws.
       */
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
     * __typename is private, so it is reached through get__typename. As a constructor property it
     * still takes part in equals, hashCode and copy.
     */
    data class SkillScore(
        private val __typename: String = "SkillScore",
        val totalScore: Int?,
        val matchesRemaining: Int
    ) {
        fun get__typename(): String = __typename
        /**
         * Writes the three fields in index order. totalScore may be written as null.
         */
        fun marshaller(): FieldMarshaller {
            return FieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.get__typename())
                writer.writeInt(RESPONSE_FIELDS[1], this.totalScore)
                writer.writeInt(RESPONSE_FIELDS[2], this.matchesRemaining)
            }
        }

        /**
         * Includes the private __typename in the text, in the same form as the other types.
         */
        override fun toString(): String {
            return "SkillScore(__typename=$__typename, totalScore=$totalScore, matchesRemaining=$matchesRemaining)"
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("totalScore", "totalScore", null, true, null),
                ResponseField.forInt("matchesRemaining", "matchesRemaining", null, false, null)
            )

            /**
             * totalScore may be null, while matchesRemaining is unwrapped with !! and throws when
             * missing.
             */
            operator fun invoke(reader: ResponseReader): SkillScore {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val totalScore: Int? = reader.readInt(RESPONSE_FIELDS[1])
                val matchesRemaining: Int = reader.readInt(RESPONSE_FIELDS[2])!!.toInt()

                return SkillScore(__typename, totalScore, matchesRemaining)
            }

            fun Mapper(): ResponseMapper<SkillScore> = ResponseMapper { reader -> invoke(reader) }
        }
    }

  /**
   * Follower count, read as a Double. The count field is required.
   */
  data class CountOfFollowers(
    public val __typename: String = "Count",
    public val count: Double
  ) {
    /**
     * this@CountOfFollowers makes it explicit that the values come from this instance and not from
     * the lambda's scope.
     */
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
       * reader.run lets the reads call readString and readDouble without a receiver. The last
       * expression, the constructor call, is the result.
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

  /**
   * Following count with the same shape and rules as CountOfFollowers.
   */
  data class CountOfFollowing(
    val __typename: String = "Count",
    val count: Double
  ) {
    fun marshaller(): Marshaller = Marshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], count)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("count", "count", null, false, null))

      /**
       * Both fields are unwrapped with !!, so a count object without count throws.
       */
      operator fun invoke(reader: ResponseReader): CountOfFollowing {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val count = reader.readDouble(RESPONSE_FIELDS[1])!!
        return CountOfFollowing(
            __typename = __typename,
            count = count
        )
      }

      fun Mapper(): ResponseFieldMapper<CountOfFollowing> = ResponseFieldMapper { invoke(it) }
    }
  }

    /**
     * Type representing the GraphQL CareerStat model.
     * @property __typename The name of the type being represented
     */
    data class CareerStat(
        val __typename: String = "CareerStat",
        val you: String,
        val opp: String,
        val statName: String,
        val statType: StatType,
        val youDisplayName: String?,
        val oppDisplayName: String?
    ) {
        /**
         * Transform the type into a marshaller instance
         * @see ResponseFieldMarshaller
         */
        fun marshaller(): ResponseFieldMarshaller {
            // The anonymous marshaller writes the seven fields in RESPONSE_FIELDS order. statType
            // goes out as its rawValue.
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], you)
                    writer.writeString(RESPONSE_FIELDS[2], opp)
                    writer.writeString(RESPONSE_FIELDS[3], statName)
                    writer.writeString(RESPONSE_FIELDS[4], statType.rawValue)
                    writer.writeString(RESPONSE_FIELDS[5], youDisplayName)
                    writer.writeString(RESPONSE_FIELDS[6], oppDisplayName)
                }
            }
        }

    	companion object {

    		/**
    		 * Only the two display names are optional. The first four strings and statType are
    		 * required.
    		 */
    		private val RESPONSE_FIELDS = arrayOf(
    				ResponseField.forString("__typename", "__typename", null, false, null),
    				ResponseField.forString("you", "you", null, false, null),
    				ResponseField.forString("opp", "opp", null, false, null),
    				ResponseField.forString("statName", "statName", null, false, null),
    				ResponseField.forEnum("statType", "statType", null, false, null),
    				ResponseField.forString("youDisplayName", "youDisplayName", null, true, null),
    				ResponseField.forString("oppDisplayName", "oppDisplayName", null, true, null))

            /**
             * Maps the reader data into the type
             * @param reader The reader from which to map the response
             */
    		operator fun invoke(reader: ResponseReader): CareerStat {
    	        // Positional constructor arguments: their order must match both CareerStat's
    	        // parameters and the RESPONSE_FIELDS indices. Each required field throws on null,
    	        // and statType is converted with StatType.safeValueOf after its null check.
    	        return CareerStat(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!,
                    reader.readString(RESPONSE_FIELDS[2])!!,
                    reader.readString(RESPONSE_FIELDS[3])!!,
                    StatType.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!),
                    reader.readString(RESPONSE_FIELDS[5]),
                    reader.readString(RESPONSE_FIELDS[6]))
    		}

    		/**
             * Factory method for the Mapper which maps the reader data into the type
             * @return The mapper
             */
    		fun Mapper(): ResponseFieldMapper<CareerStat> {
    	        return ResponseFieldMapper.invoke { responseReader ->
                    invoke(responseReader)
                }
            }
    	}
    }

    /**
     * Holds one page of recent matches, which may be absent. Paging arguments sit on the nested
     * recentMatches entry rather than here.
     */
    data class RecentPerformance(
        private val __typename: String = "RecentPerformance",
        val recentMatches: RecentMatches?
    ) {
        fun get__typename(): String = __typename
        /**
         * Writes __typename through the getter, then the nested page, or null when absent.
         */
        fun marshaller(): FieldMarshaller {
            return FieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.get__typename())
                writer.writeObject(RESPONSE_FIELDS[1], recentMatches?.marshaller())
            }
        }

        override fun toString(): String {
            return "RecentPerformance(__typename=$__typename, recentMatches=$recentMatches)"
        }

        companion object {
            /**
             * recentMatches takes limit and after from the query variables of the same names,
             * matching recentMatches(limit: $limit, after: $after) in the query text.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "recentMatches",
                    "recentMatches",
                    mapOf(
                        "limit" to mapOf("kind" to "Variable", "variableName" to "limit"),
                        "after" to mapOf("kind" to "Variable", "variableName" to "after")
                    ), true, null
                )
            )

            /**
             * The nested page is built by RecentMatches' invoke and stays null when the field is
             * null.
             */
            operator fun invoke(reader: ResponseReader): RecentPerformance {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val recentMatches: RecentMatches? =
                    reader.readObject(RESPONSE_FIELDS[1]) { reader -> RecentMatches(reader) }

                return RecentPerformance(__typename, recentMatches)
            }

            fun Mapper(): ResponseMapper<RecentPerformance> = ResponseMapper { reader -> invoke(reader) }
        }
    }

    /**
     * Holds the page's __typename and the GRecentPerformance fragment data read from the same
     * object. The fragment's own fields live in that fragment class.
     */
    data class RecentMatches(
        private val __typename: String = "PaginatedRecentMatches",
        val fragments: Fragments
    ) {
        fun get__typename(): String = __typename

        /**
         * Writes __typename, then lets the fragment write its fields into the same writer, so the
         * result is one flat object rather than a nested one.
         */
        fun marshaller(): FieldMarshaller {
            return FieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.get__typename())
                fragments.marshaller().marshal(writer)
            }
        }

        override fun toString(): String {
            return "RecentMatches(__typename=$__typename, fragments=$fragments)"
        }

        /**
         * Container for the fragment spread. Its single property is required.
         */
        data class Fragments(val gRecentPerformance: GRecentPerformance) {

            fun marshaller(): FieldMarshaller {
                return FieldMarshaller {
                    writer -> writer.writeFragment(gRecentPerformance.marshaller())
                }
            }

            override fun toString(): String {
                return "Fragments(gRecentPerformance=$gRecentPerformance)"
            }

            companion object {

                private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * Reads the fragment from the current object through a forFragment entry. The !!
                 * makes a null fragment result throw.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        gRecentPerformance = reader.readFragment(RESPONSE_FIELDS[0]) {
                            reader -> GRecentPerformance(reader)
                        }!!
                    )
                }

                fun Mapper(): ResponseMapper<Fragments> = ResponseMapper { reader -> invoke(reader) }
            }
        }

        companion object {

            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * __typename is read first, then Fragments reads from the same reader, so both come
             * from the one response object.
             */
            operator fun invoke(reader: ResponseReader): RecentMatches {
                return RecentMatches(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
            }

            fun Mapper(): ResponseMapper<RecentMatches> = ResponseMapper { reader -> invoke(reader) }
        }
    }

  /**
   * Stats and a page of matches in common, each part optional. This type is built from
   * onPrepareFromMediaId and read with that type's methods, unlike the ResponseReader-based
   * classes around it.
   */
  public data class RecentCommonMatches(
    public val __typename: String = "RecentCommonMatches",
    public val commonMatchesStats: CommonMatchesStats?,
    public val commonMatches: CommonMatches?
  ) {
    /**
     * Writes __typename with `$values` and the two nested objects with valueOf, passing null when
     * absent. The order follows RESPONSE_FIELDS.
     */
    public fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], __typename)
      writer.valueOf(RESPONSE_FIELDS[1], commonMatchesStats?.marshaller())
      writer.valueOf(RESPONSE_FIELDS[2], commonMatches?.marshaller())
    }

    public companion object {
      /**
       * commonMatches takes limit and after from the query variables. These are the same two
       * values that feed recentMatches, so both lists page with one pair of values.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("commonMatchesStats", "commonMatchesStats", null, true, null),
          ResponseField.forObject("commonMatches", "commonMatches", mapOf<String, Any>("limit" to mapOf<String, Any>("kind" to "Variable",
              "variableName" to "limit"), "after" to mapOf<String, Any>("kind" to "Variable", "variableName" to "after")), true,
              null))

      /**
       * __typename is required. Each nested object is built by its own invoke inside the reader's
       * `$values` call, and a missing object stays null.
       */
      public operator fun invoke(reader: onPrepareFromMediaId): RecentCommonMatches {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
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

  /**
   * Count of shared matches plus a required list of required stat items.
   */
  data class CommonMatchesStats(
    public val __typename: String = "CommonMatchesStats",
    public val commonMatchesCount: Int,
    public val commonStats: List<CommonStat>
  ) {
    /**
     * value.marshaller() needs no safe call because the list's element type is non-null.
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("commonMatchesCount", "commonMatchesCount", null, false, null),
          ResponseField.forList("commonStats", "commonStats", null, false, null)
        )

      public operator fun invoke(reader: ResponseReader): CommonMatchesStats = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val commonMatchesCount = readInt(RESPONSE_FIELDS[1])!!
        // readList(...)!! throws when the list is null, and map { it!! } throws on any null item,
        // so the non-null List<CommonStat> type holds. An empty list passes through as empty.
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

      public fun Mapper(): ResponseFieldMapper<CommonMatchesStats> = ResponseFieldMapper.invoke {
        CommonMatchesStats(it)
      }
    }
  }

  /**
   * Same seven fields as CareerStat, used for the stats inside commonMatchesStats. Its __typename
   * default is also the CareerStat name.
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
     * Writes the seven fields in index order, with statType as its rawValue.
     */
    public fun marshaller(): Marshaller = Marshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@CommonStat.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@CommonStat.you)
      writer.writeString(RESPONSE_FIELDS[2], this@CommonStat.opp)
      writer.writeString(RESPONSE_FIELDS[3], this@CommonStat.statName)
      writer.writeString(RESPONSE_FIELDS[4], this@CommonStat.statType.rawValue)
      writer.writeString(RESPONSE_FIELDS[5], this@CommonStat.youDisplayName)
      writer.writeString(RESPONSE_FIELDS[6], this@CommonStat.oppDisplayName)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("you", "you", null, false, null),
          ResponseField.forString("opp", "opp", null, false, null),
          ResponseField.forString("statName", "statName", null, false, null),
          ResponseField.forEnum("statType", "statType", null, false, null),
          ResponseField.forString("youDisplayName", "youDisplayName", null, true, null),
          ResponseField.forString("oppDisplayName", "oppDisplayName", null, true, null)
        )

      /**
       * Required strings are unwrapped with !!. statType converts through StatType.safeValueOf
       * after the !! check, so a null raw value throws before conversion.
       */
      public operator fun invoke(reader: ResponseReader): CommonStat = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val you = readString(RESPONSE_FIELDS[1])!!
        val opp = readString(RESPONSE_FIELDS[2])!!
        val statName = readString(RESPONSE_FIELDS[3])!!
        val statType = StatType.safeValueOf(readString(RESPONSE_FIELDS[4])!!)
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

      public fun Mapper(): ResponseFieldMapper<CommonStat> = ResponseFieldMapper.invoke {
        CommonStat(it)
      }
    }
  }

    /**
     * One page of common matches. edges may be null as a whole, but when present it holds no null
     * items.
     */
    data class CommonMatches(
            val __typename: String = "PaginatedCommonMatches",
            val edges: List<Edge>?
    ) {
        /**
         * A null edges list is written as null. Otherwise each edge writes through its own
         * marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeList(RESPONSE_FIELDS[1], edges) { items, listItemWriter ->
                        items?.forEach { item ->
                            listItemWriter.writeObject(item.marshaller())
                        }
                    }
                }
            }
        }

        /**
         * Checks identity first, then type, then __typename and edges, the same two properties
         * that hashCode uses.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is CommonMatches) {
                return false
            }

            if (__typename != other.__typename) {
                return false
            }
            if (edges != other.edges) {
                return false
            }

            return true
        }

        /**
         * A null edges list counts as 0. Example: with edges null, the result is 31 *
         * __typename.hashCode().
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (edges?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CommonMatches(__typename=$__typename, edges=$edges)"
        }

        companion object {

            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("edges", "edges", null, true, null))

            /**
             * ?.map { it!! } keeps a null list null but throws if a present list contains a null
             * item.
             */
            operator fun invoke(reader: ResponseReader): CommonMatches {
                return CommonMatches(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { listItemReader ->
                            listItemReader.readObject<Edge> { reader ->
                                Edge.invoke(reader)
                            }
                        }?.map { it!! })
            }

            fun Mapper(): ResponseFieldMapper<CommonMatches> {
                return ResponseFieldMapper.invoke { responseReader ->
                    invoke(responseReader)
                }
            }
        }
    }

  /**
   * One item of commonMatches.edges, carrying its __typename and the GRecentCommonMatch fragment
   * read from the same object.
   */
  data class Edge(
    val __typename: String = "RecentCommonMatch",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then the fragment fields into the same writer, giving one flat edge
     * object.
     */
    fun marshaller(): Marshaller = Marshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Reads __typename, then hands the same reader to Fragments so the fragment reads from this
       * edge's object.
       */
      operator fun invoke(reader: ResponseReader): Edge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Edge(
            __typename = __typename,
            fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Fragment holder nested in Edge. Its companion reads the fragment through a forFragment
     * entry.
     */
    data class Fragments(
      val gRecentCommonMatch: GRecentCommonMatch
    ) {
      fun marshaller(): Marshaller = Marshaller { writer ->
        writer.writeFragment(gRecentCommonMatch.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        /**
         * The !! makes a null fragment throw, so every Edge holds a GRecentCommonMatch.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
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

    /**
     * All three fields are required, so a channelInfo object missing any of them throws while
     * reading. The object as a whole is optional on User.
     */
    data class ChannelInfo(
    		val __typename: String = "ChannelInfo",
    		val channelUrl: String,
    		val customType: ChannelCustomType
    ) {
        /**
         * customType goes out as its rawValue string, the form it was read in.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], channelUrl)
                    writer.writeString(RESPONSE_FIELDS[2], customType.rawValue)
                }
            }
        }

    	companion object {

    		private val RESPONSE_FIELDS = arrayOf(
    				ResponseField.forString("__typename", "__typename", null, false, null),
    				ResponseField.forString("channelUrl", "channelUrl", null, false, null),
    				ResponseField.forEnum("customType", "customType", null, false, null))

            /**
             * Maps the reader data into the type
             * @param reader The reader from which to map the response
             */
    		operator fun invoke(reader: ResponseReader): ChannelInfo {
    	        // Positional constructor call in parameter order. customType is converted with
    	        // ChannelCustomType.safeValueOf after the !! null check.
    	        return ChannelInfo(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!,
                    ChannelCustomType.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!))
    		}

    		/**
             * Factory method for the Mapper which maps the reader data into the type
             * @return The mapper
             */
    		fun Mapper(): ResponseFieldMapper<ChannelInfo> {
    	        return ResponseFieldMapper.invoke { responseReader ->
                    invoke(responseReader)
                }
            }
    	}
    }

    /**
     * Result of the aliased awards field. totalAwards is required, and the edge list may be null.
     * The edge list's response name is the alias AwardEdge while its field name is edges,
     * mirroring AwardEdge: edges in the query text.
     */
    data class Badges(
      val __typename: String = "AwardsResponse",
      val totalAwards: Int,
      val awardEdge: List<AwardEdge>?
    ) {
      /**
       * Writes the list under RESPONSE_FIELDS[2], whose response name is the alias, so written
       * data keeps the aliased key.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], totalAwards)
        writer.writeList(RESPONSE_FIELDS[2], awardEdge) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("totalAwards", "totalAwards", null, false, null),
          ResponseField.forList("AwardEdge", "edges", null, true, null)
        )

        /**
         * totalAwards is unwrapped with !!, so an awards object without it throws.
         */
        operator fun invoke(reader: ResponseReader): Badges = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val totalAwards = readInt(RESPONSE_FIELDS[1])!!
          // A null list stays null. A present list with a null award throws through it!!.
          val awardEdge = readList(RESPONSE_FIELDS[2]) { reader ->
            reader.readObject { reader ->
              AwardEdge.invoke(reader)
            }
          }?.map { it!! }
          Badges(
            __typename = __typename,
            totalAwards = totalAwards,
            awardEdge = awardEdge
          )
        }

        fun Mapper(): ResponseFieldMapper<Badges> = ResponseFieldMapper.invoke { reader ->
          Badges.invoke(reader)
         }
      }
    }

    /**
     * One award. tag is an optional list and image a required list. id, the two enums and
     * labelDisplayName are required, while isSeen may be null.
     */
    data class AwardEdge(
      val __typename: String = "Award",
      val id: Int,
      val tag: List<Tag>?,
      val isSeen: Boolean?,
      val image: List<Image>,
      val awardType: AwardType,
      val labelDisplayName: String,
      val tierType: TierType
    ) {
      /**
       * Lists write null when absent. The enums are written as rawValue strings, in
       * RESPONSE_FIELDS order.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeList(RESPONSE_FIELDS[2], tag) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
        writer.writeBoolean(RESPONSE_FIELDS[3], isSeen)
        writer.writeList(RESPONSE_FIELDS[4], image) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
          }
        }
        writer.writeString(RESPONSE_FIELDS[5], awardType.rawValue)
        writer.writeString(RESPONSE_FIELDS[6], labelDisplayName)
        writer.writeString(RESPONSE_FIELDS[7], tierType.rawValue)
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forList("tag", "tag", null,
              true, null),
          ResponseField.forBoolean("isSeen", "isSeen", null, true, null),
          ResponseField.forList("image", "image", null,
              false, null),
          ResponseField.forEnum("awardType", "awardType", null, false, null),
          ResponseField.forString("labelDisplayName", "labelDisplayName", null,
              false, null),
          ResponseField.forEnum("tierType", "tierType", null, false, null)
        )

        operator fun invoke(reader: ResponseReader): AwardEdge = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val id = readInt(RESPONSE_FIELDS[1])!!
          // A null tag list stays null, but a null item inside a present list throws. Items are
          // built by Tag.invoke straight from the ResponseReader.
          val tag = readList(RESPONSE_FIELDS[2]) { reader ->
            reader.readObject { reader ->
              Tag.invoke(reader)
            }
          }?.map { it!! }
          val isSeen = readBoolean(RESPONSE_FIELDS[3])
          // image is required, so both a null list and a null item throw. Each item is built by
          // Image.invoke, which takes the reader wrapped with onPrepareFromMediaId.of.
          val image = readList(RESPONSE_FIELDS[4]) { reader ->
            reader.readObject { reader ->
              Image.invoke(onPrepareFromMediaId.of(reader))
            }
          }!!.map { it!! }
          // Both enums go through safeValueOf after the !! check, so a missing raw value throws
          // before conversion.
          val awardType = AwardType.safeValueOf(readString(RESPONSE_FIELDS[5])!!)
          val labelDisplayName = readString(RESPONSE_FIELDS[6])!!
          val tierType = TierType.safeValueOf(readString(RESPONSE_FIELDS[7])!!)
          AwardEdge(
            __typename = __typename,
            id = id,
            tag = tag,
            isSeen = isSeen,
            image = image,
            awardType = awardType,
            labelDisplayName = labelDisplayName,
            tierType = tierType
          )
        }

        fun Mapper(): ResponseFieldMapper<AwardEdge> = ResponseFieldMapper.invoke { reader ->
          AwardEdge.invoke(reader)
         }
      }
    }

    /**
     * Tag entry with a required src. __typename is private and reached through get__typename, as
     * in SkillScore.
     */
    data class Tag(
        private val __typename: String = "Artwork",
        val src: String
    ) {
        fun get__typename(): String = __typename

        fun marshaller(): FieldMarshaller =
            FieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.get__typename())
                writer.writeString(RESPONSE_FIELDS[1], this.src)
            }

        override fun toString(): String = "Tag(__typename=$__typename, src=$src)"

        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            /**
             * Both fields are unwrapped with !!, so a tag missing either one throws.
             */
            operator fun invoke(reader: ResponseReader): Tag {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val src: String = reader.readString(RESPONSE_FIELDS[1])!!

                return Tag(__typename, src)
            }

            fun Mapper(): ResponseMapper<Tag> {
                return ResponseMapper { reader -> invoke(reader) }
            }
        }
    }

  companion object {
    /**
     * Equals the literal returned by operationId(), which keeps its own copy rather than reading
     * this constant, so the two values are edited together.
     */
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
     * Anonymous OperationName whose name() returns profileQuery, the name declared in the query
     * text. ProfileQuery.name() returns this single instance.
     */
    val OPERATION_NAME: setRatingType = object : setRatingType {
      override fun name(): String = "profileQuery"
    }
  }
}
