/*
 * Describes a GraphQL profile query for the Apollo client. User holds the profile fields returned
 * for one user. Its companion table of ResponseField descriptors gives each property its GraphQL
 * field name, nullability, arguments and conditions. marshaller() walks that table by index and
 * writes each property through a ResponseWriter, passing nested objects and list items to their
 * own marshallers. The outer companion supplies the operation text and name, and the order of
 * RESPONSE_FIELDS must stay in step with the indices used in marshaller().
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.UserType
import o.Operation
import o.OperationName
import o.ResponseMarshaller

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class ProfileQuery() : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {

    /**
     * Nullable properties match descriptors flagged optional (true), while __typename, id and
     * isMobileVerified are non-null, matching the descriptors flagged false. __typename defaults
     * to "Opponent" when the caller omits it.
     */
    data class User(
        val __typename: String = "Opponent",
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

        companion object {
            /**
             * Each descriptor reads as (response name, field name, arguments, optional,
             * conditions), and its position is what marshaller() uses to find it. For example,
             * entry 11 is isMobileVerified, so adding a field in the middle shifts every later
             * index used there. careerStats passes the showSkillScore variable as an argument, and
             * recentPerformance and recentCommonMatches both pass the sites variable.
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
        }

        /**
         * The returned lambda writes nothing until the writer invokes it. It then emits every
         * property in descriptor order.
         */
        fun marshaller(): ResponseMarshaller {
            return ResponseMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], teamName)
                writer.writeString(RESPONSE_FIELDS[3], name)
                writer.writeString(RESPONSE_FIELDS[4], coverPicColorCode)
                // Enum values are written as their rawValue strings, so a null userType writes a
                // null string.
                writer.writeString(RESPONSE_FIELDS[5], userType?.rawValue)
                // The list lambda gets the list itself. A null list skips forEach, so no items are
                // written, and each present item is written through its own marshaller. Two
                // CoverPic entries, for instance, give two writeObject calls in list order.
                writer.writeList(RESPONSE_FIELDS[6], coverPic) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
                writer.writeList(RESPONSE_FIELDS[7], profilePic) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
                writer.writeList(RESPONSE_FIELDS[8], officialTick) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
                // A null nested object passes a null marshaller, which writes the field as null.
                writer.writeObject(RESPONSE_FIELDS[9], userTeamPrivacy?.marshaller())
                writer.writeString(RESPONSE_FIELDS[10], referralCode)
                // isMobileVerified is a non-null Boolean, so a concrete true or false value is
                // written here every time.
                writer.writeBoolean(RESPONSE_FIELDS[11], isMobileVerified)
                writer.writeString(RESPONSE_FIELDS[12], mobileNumber)
                writer.writeObject(RESPONSE_FIELDS[13], skillScore?.marshaller())
                writer.writeString(RESPONSE_FIELDS[14], userGuid)
                writer.writeString(RESPONSE_FIELDS[15], userLocation)
                writer.writeString(RESPONSE_FIELDS[16], relationStatus?.rawValue)
                writer.writeObject(RESPONSE_FIELDS[17], countOfFollowers?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[18], countOfFollowing?.marshaller())
                // careerStats is written like the other lists. Its showSkillScore argument lives
                // only in the descriptor and plays no part in this write.
                writer.writeList(RESPONSE_FIELDS[19], careerStats) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
                writer.writeObject(RESPONSE_FIELDS[20], recentPerformance?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[21], recentCommonMatches?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[22], channelInfo?.marshaller())
                // Written through descriptor 23, so the value appears under the response name
                // "Badges" rather than the field name "awards".
                writer.writeObject(RESPONSE_FIELDS[23], badges?.marshaller())
            }
        }
    }

    companion object {
        val QUERY_DOCUMENT: String = "query ProfileQuery"

        /**
         * name() returns "ProfileQuery", the same identifier that follows "query" in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ProfileQuery"
        }
    }
}
