/*
 * Models the data returned by a profile GraphQL query for one user and converts it to and from the
 * response format. Each nested data class builds itself from a ResponseReader through its
 * companion invoke and writes itself back through marshaller. Both directions index a private
 * RESPONSE_FIELDS array, so reads, writes and array entries must stay in the same positional
 * order. User reads its scalar fields directly, turns enum strings into typed values, and hands
 * nested objects and lists to their own invoke constructors. UserTeamPrivacy follows the same
 * pattern for a three-field object.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.UserType
import lib.Operation
import lib.ResponseFieldMapper
import lib.ResponseFieldMarshaller
import lib.ResponseReader

/**
 * Carries a nullable userGuid argument for the query; the nested classes describe the shape of the
 * data it returns.
 */
class ProfileQuery(val userGuid: String?) : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {


    /**
     * Property order mirrors the User RESPONSE_FIELDS indexes 0 to 23. Only __typename, id and
     * isMobileVerified are non-null, matching the three entries whose optional flag is false.
     */
    data class User(
        val __typename: String,
        val id: Int,
        val teamName: String?,
        val name: String?,
        val coverPicColorCode: String?,
        val userType: UserType?,
        val coverPic: List<CoverPic>?,
        val profilePic: List<ProfilePic>?,
        val officialTick: List<OfficialTick>?,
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
        val careerStats: List<CareerStat>?,
        val recentPerformance: RecentPerformance?,
        val recentCommonMatches: RecentCommonMatches?,
        val channelInfo: ChannelInfo?,
        val badges: Badges?
    ) {
        /**
         * Writes all 24 fields in index order. Absent nested objects are written as null through
         * the safe-call marshaller, and enums are written as their rawValue string.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], teamName)
                writer.writeString(RESPONSE_FIELDS[3], name)
                writer.writeString(RESPONSE_FIELDS[4], coverPicColorCode)
                writer.writeString(RESPONSE_FIELDS[5], userType?.rawValue)
                // A null list is passed through as is; otherwise each element is written by its
                // own marshaller, in list order.
                writer.writeList(RESPONSE_FIELDS[6], coverPic) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
                writer.writeList(RESPONSE_FIELDS[7], profilePic) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
                writer.writeList(RESPONSE_FIELDS[8], officialTick) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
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
                writer.writeList(RESPONSE_FIELDS[19], careerStats) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
                writer.writeObject(RESPONSE_FIELDS[20], recentPerformance?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[21], recentCommonMatches?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[22], channelInfo?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[23], badges?.marshaller())
            }
        }

        companion object {
            /**
             * Reads fields in the same index order that marshaller writes them. The !! on
             * __typename, id and isMobileVerified throws if the response lacks any of them, while
             * every other field may come back null.
             */
            operator fun invoke(reader: ResponseReader): User {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The value is read as a generic number and narrowed to Int with toInt().
                val id = reader.readNumber(RESPONSE_FIELDS[1])!!.toInt()

                val teamName = reader.readString(RESPONSE_FIELDS[2])

                val name = reader.readString(RESPONSE_FIELDS[3])
                val coverPicColorCode = reader.readString(RESPONSE_FIELDS[4])

                // The enum is kept as its raw string here and only turned into a UserType when the
                // User is built.
                val userType = reader.readString(RESPONSE_FIELDS[5])
                // Each list element gets its own reader, which is passed to the CoverPic
                // constructor. The same pattern is used for profilePic, officialTick and
                // careerStats.
                val coverPic = reader.readList(RESPONSE_FIELDS[6]) {
                    it.readObject<CoverPic> { reader -> CoverPic(reader) }
                }

                val profilePic = reader.readList(RESPONSE_FIELDS[7]) {
                    it.readObject<ProfilePic> { reader -> ProfilePic(reader) }
                }
                val officialTick = reader.readList(RESPONSE_FIELDS[8]) {
                    it.readObject<OfficialTick> { reader -> OfficialTick(reader) }
                }
                // Nested objects are parsed by handing the sub-reader to the nested type's invoke,
                // so that type's own RESPONSE_FIELDS controls what is read.
                val userTeamPrivacy = reader.readObject<UserTeamPrivacy>(RESPONSE_FIELDS[9]) { reader ->
                    UserTeamPrivacy(reader)
                }

                val referralCode = reader.readString(RESPONSE_FIELDS[10])

                val isMobileVerified = reader.readBoolean(RESPONSE_FIELDS[11])!!

                val mobileNumber = reader.readString(RESPONSE_FIELDS[12])

                val skillScore = reader.readObject<SkillScore>(RESPONSE_FIELDS[13]) { reader ->
                    SkillScore(reader)
                }

                val userGuid = reader.readString(RESPONSE_FIELDS[14])

                val userLocation = reader.readString(RESPONSE_FIELDS[15])

                val relationStatus = reader.readString(RESPONSE_FIELDS[16])

                val countOfFollowers = reader.readObject<CountOfFollowers>(RESPONSE_FIELDS[17]) { reader ->
                    CountOfFollowers(reader)
                }

                val countOfFollowing = reader.readObject<CountOfFollowing>(RESPONSE_FIELDS[18]) { reader ->
                    CountOfFollowing(reader)
                }

                val careerStats = reader.readList(RESPONSE_FIELDS[19]) {
                    it.readObject<CareerStat> { reader -> CareerStat(reader) }
                }

                val recentPerformance = reader.readObject<RecentPerformance>(RESPONSE_FIELDS[20]) { reader ->
                    RecentPerformance(reader)
                }

                val recentCommonMatches = reader.readObject<RecentCommonMatches>(RESPONSE_FIELDS[21]) { reader ->
                    RecentCommonMatches(reader)
                }

                val channelInfo = reader.readObject<ChannelInfo>(RESPONSE_FIELDS[22]) { reader ->
                    ChannelInfo(reader)
                }
                // Index 23 has the response name "Badges" but the schema field "awards", called
                // with status UNLOCKED. It carries a boolean condition on the isAwardsEnabled
                // variable.
                val badges = reader.readObject<Badges>(RESPONSE_FIELDS[23]) { reader ->
                    Badges(reader)
                }

                // safeValueOf is applied only to non-null strings, so a missing userType or
                // relationStatus stays null rather than being converted.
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
             * Wraps invoke so the library can build a User from a reader without calling the
             * companion directly.
             */
            fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { User(it) }

            /**
             * Each entry is built from response name, field name, arguments, optional flag and
             * conditions. An entry's position is its identity: inserting a field in the middle
             * shifts every later index used by invoke and marshaller. Arguments such as
             * careerStats at index 19 refer to the showSkillScore variable by name, and indexes 20
             * and 21 refer to sites. Those values are taken from the operation's variables rather
             * than fixed here.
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
                ResponseField.forObject("Badges", "awards", mapOf("status" to "UNLOCKED"), true,
                        listOf(ResponseField.Condition.booleanCondition("isAwardsEnabled", false)))
            )
        }
    }

    /**
     * __typename defaults to "UserTeamPrivacy", but invoke always passes the value read from the
     * response.
     */
    data class UserTeamPrivacy(
        val __typename: String = "UserTeamPrivacy",
        val isPrivacyEnabled: Boolean?,
        val message: String?
    ) {
        /**
         * Writes the three fields at indexes 0, 1 and 2; a null isPrivacyEnabled or message is
         * written as null.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], isPrivacyEnabled)
                writer.writeString(RESPONSE_FIELDS[2], message)
            }
        }

        companion object {
            /**
             * Only __typename is non-optional; the privacy flag and message may both be absent.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isPrivacyEnabled", "isPrivacyEnabled", null, true, null),
                ResponseField.forString("message", "message", null, true, null)
            )

            /**
             * Only __typename is forced non-null. isPrivacyEnabled stays null when missing and is
             * not defaulted to false, so callers must handle three states.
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

            /**
             * Same adapter as User.Mapper, exposing invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<UserTeamPrivacy> = ResponseFieldMapper { UserTeamPrivacy(it) }
        }
    }

}
