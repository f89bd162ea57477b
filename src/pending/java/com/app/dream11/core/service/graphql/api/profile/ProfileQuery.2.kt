/*
 * Converts parts of a GraphQL profile response between Apollo's reader and writer API and Kotlin
 * data classes. Each nested type keeps a private RESPONSE_FIELDS array in its companion. Its
 * invoke(reader) reads fields by index from that array, and marshaller() writes them back using
 * the same indices, so the array order links reading and writing. Badges builds its list entries
 * through AwardEdge, which in turn builds Tag and Image objects through their own invoke
 * functions. The outer companion holds the query text sent to the server and the operation name
 * "profile".
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.AwardType
import com.app.dream11.core.service.graphql.api.type.TierType
import o.Operation
import o.OperationName
import o.ResponseFieldMapper
import o.ResponseFieldMarshaller
import o.ResponseReader

/**
 * Holds the nested response types and, in its companion, the query document and operation name
 * used to run the query.
 */
class ProfileQuery : Query<Data, Data, Operation.Variables> {
    /**
     * The nullable properties tag and isSeen match the two RESPONSE_FIELDS entries marked optional
     * (true); all other properties must be present.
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
       * When tag is null, the null-safe forEach in the lambda writes no list items.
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
        // The enum fields are declared with forEnum but written as their rawValue strings, and
        // invoke reads them back as strings.
        writer.writeString(RESPONSE_FIELDS[5], awardType.rawValue)
        writer.writeString(RESPONSE_FIELDS[6], labelDisplayName)
        writer.writeString(RESPONSE_FIELDS[7], tierType.rawValue)
      }

      companion object {
        /**
         * Positions in this array are fixed: moving or inserting an entry shifts the indices that
         * both marshaller and invoke use.
         */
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

        /**
         * Each required field uses !!, so a missing value in the response throws
         * NullPointerException while the object is being built; tag and isSeen may stay null.
         */
        operator fun invoke(reader: ResponseReader): AwardEdge = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val id = readInt(RESPONSE_FIELDS[1])!!
          // The tag list as a whole may be null, but each element in it is forced non-null by
          // it!!.
          val tag = readList(RESPONSE_FIELDS[2]) { reader ->
            reader.readObject { reader ->
              Tag.invoke(reader)
            }
          }?.map { it!! }
          val isSeen = readBoolean(RESPONSE_FIELDS[3])
          // The image list is required: !! applies to the list itself, and then to each element.
          val image = readList(RESPONSE_FIELDS[4]) { reader ->
            reader.readObject { reader ->
              Image.invoke(reader)
            }
          }!!.map { it!! }
          // safeValueOf turns the raw string into an AwardType; the string must not be null
          // because of !!.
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

        /**
         * Wraps invoke in Apollo's ResponseFieldMapper type so that callers can pass it where the
         * library expects a mapper.
         */
        fun Mapper(): ResponseFieldMapper<AwardEdge> = ResponseFieldMapper.invoke { reader ->
          AwardEdge.invoke(reader)
         }
      }
    }

    /**
     * The totalAwards count is kept separate from the optional awardEdge list.
     */
    data class Badges(
      val __typename: String = "AwardsResponse",
      val totalAwards: Int,
      val awardEdge: List<AwardEdge>?
    ) {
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
        /**
         * For each ResponseField, the first argument is the key that reading and writing use, and
         * the second is the schema field name. For index 2 these differ: "AwardEdge" versus
         * "edges".
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("totalAwards", "totalAwards", null, false, null),
          ResponseField.forList("AwardEdge", "edges", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): Badges = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val totalAwards = readInt(RESPONSE_FIELDS[1])!!
          // awardEdge is null when the list is absent, and each element is forced non-null.
          val awardEdge = readList(RESPONSE_FIELDS[2]) { reader ->
            reader.readObject { reader ->
              AwardEdge.invoke(reader)
            }
          }?.map { it!! }
          // totalAwards is kept as sent and is not derived from the list: a count of 5 with two
          // edges stays 5.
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

    companion object {
        /**
         * The query takes a required Int $userId and an optional $battleNoTeam that defaults to
         * false. The \$ escapes stop Kotlin string templating. The badges alias names the
         * getRecentAwards result, which is called with showNewTag true and walletGroups [BADGES].
         */
        val QUERY_DOCUMENT: String = "query profile( \$userId: Int!, \$battleNoTeam: Boolean = false)  { "+
        "getProfile(userId: \$userId)   { __typename id profilePic isMe} "+
        "getPrivacySettings(userId: \$userId) { __typename hideTransactionBalance hideTeam } "+
        "getGiftABuddy (giftAvailable: true) { __typename buddyInvitedCount buddyJoinedCount } "+
        "getFriendStatus(userId: \$userId)  { __typename friendStatus } "+"getRecentPlayers  { "+
        "__typename __typename "+"recentplayer  { "+
        "__typename name userId image any2Flag showFlag battleAvailable { __typename availableBattleTypes noLeagueUser } "+
        "} "+ "} "+ "getMutualPlayers  { "+ "__typename __typename "+ "matchInfo  { "+
        "__typename startDate broadcastStartDate boosterValue showFollowCTA matchId joinLeagueEntry status { __typename label "+
        "} scoreCard { __typename player1 { __typename overs score label wickets flag image } score2 { __typename label "+
        "overs score wickets flag image } } competition { __typename battleBanner { __typename battleBanner { __typename image "+
        "creative { __typename blurImage mainImage } } } } "+"} "+ "userInfo  { __typename image name any2Flag entityType "+
        "} "+ "matchPlayedWith  { __typename image flag name isPlayer isFollowing } } "+
        "getBattleValueTeamResponse(battleNoTeam: \$battleNoTeam, userId: \$userId)   { __typename status entityType userWarning } "+
        "getTvScratchCards { error { __typename message } scratchCards { __typename addToFanwarCoins scratchCardUUID image "+
        "isViewed } } "+ "getClaimedAwards { __typename claimedAwardResponseStatus { __typename status } } "+
        "badges: getRecentAwards (showNewTag: true, walletGroups: [BADGES])   { __typename totalAwards edges  { "+
        "__typename awardCloseTime awardAddedTime isCollected isTicketClaimed ticketUUID isGuaranteed ticketExpiredTime winType "+
        "awards  { __typename id tag { __typename label textColor labelColor } isSeen image { __typename url width height bgColor "+
        "} awardType labelDisplayName tierType } } } }"

        /**
         * Returns "profile", the same name that the query document declares.
         */
        val OPERATION_NAME: OperationName = object:OperationName {
                override fun name(): String {
                    return "profile"
                }
            }
    }
}
