/*
 * Holds a GraphQL fragment describing a page of recommended users and converts it between an
 * Apollo response and immutable Kotlin data classes. Each class pairs a companion invoke(reader),
 * which builds an instance field by field, with a marshaller() that writes the same fields back.
 * Both sides use the class's private RESPONSE_FIELDS array by position, so the array order, the
 * read order and the write order must stay the same. The top-level reader builds each Edge, and
 * each Edge builds its ProfilePic, OfficialTick, SkillScoreTotal and ChannelInfo children from the
 * nested readers, so data flows top down on reading and likewise on writing.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.UserType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The __typename default applies only when an instance is built by hand; invoke always passes the
 * value read from the response.
 */
data class GRecommendedProfile(
    val __typename: String = "RecommendedUsers",
    val edges: List<Edge>,
    val index: List<Int?>?,
    val totalCount: Int?
) {
    /**
     * Returns a lambda rather than writing at once, so nothing is written until the caller hands
     * it a writer; the indices 0 to 3 must match RESPONSE_FIELDS in the companion.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Edge items are non-null here because invoke rejects null entries, so each item's own
            // marshaller is called directly.
            writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
            // Writes each element as it stands, nulls included, so a list such as [3, null, 7]
            // keeps its length and its gap.
            writer.writeList(RESPONSE_FIELDS[2], index) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeInt(value)
                }
            }
            writer.writeInt(RESPONSE_FIELDS[3], totalCount)
        }
    }
    /**
     * One recommended user; only __typename and id are required, and every other field may be null
     * in the response.
     */
    data class Edge(
        val __typename: String = "RecommendedUser",
        val id: Int,
        val userGuid: String?,
        val teamName: String?,
        val profilePic: List<ProfilePic?>?,
        val officialTick: List<OfficialTick?>?,
        val userType: UserType?,
        val connectionStatus: MyConnectionStatus?,
        val reason: String?,
        val skillScoreTotal: SkillScoreTotal?,
        val channelInfo: ChannelInfo?
    ) {
        /**
         * Writes the eleven fields in RESPONSE_FIELDS order; adding a field means extending the
         * array, this writer and invoke at the same index.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                    writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], userGuid)
                writer.writeString(RESPONSE_FIELDS[3], teamName)
                // List entries may be null, so value?.marshaller() passes null to writeObject for
                // a missing picture instead of skipping it, which keeps list positions intact.
                writer.writeList(RESPONSE_FIELDS[4], profilePic) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value?.marshaller())
                    }
                }
                writer.writeList(RESPONSE_FIELDS[5], officialTick) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value?.marshaller())
                    }
                }
                // Enums go out as their rawValue strings, the same form invoke reads them from
                // before converting with safeValueOf.
                writer.writeString(RESPONSE_FIELDS[6], userType?.rawValue)
                writer.writeString(RESPONSE_FIELDS[7], connectionStatus?.rawValue)
                writer.writeString(RESPONSE_FIELDS[8], reason)
                // A null nested object is written as null through the safe call rather than being
                // left out.
                writer.writeObject(RESPONSE_FIELDS[9], skillScoreTotal?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[10], channelInfo?.marshaller())
            }
        }
        companion object {
            /**
             * The true/false argument marks a field as optional; the fields marked false are
             * exactly those that invoke reads with !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("userGuid", "userGuid", null, true, null),
                ResponseField.forString("teamName", "teamName", null, true, null),
                ResponseField.forList("profilePic", "profilePic", null, true, null),
                ResponseField.forList("officialTick", "officialTick", null, true, null),
                ResponseField.forEnum("userType", "userType", null, true, null),
                ResponseField.forEnum("connectionStatus", "connectionStatus", null, true, null),
                ResponseField.forString("reason", "reason", null, true, null),
                ResponseField.forObject("skillScoreTotal", "skillScoreTotal", null, true, null),
                ResponseField.forObject("channelInfo", "channelInfo", null, true, null)
            )

            /**
             * A missing __typename or id throws a NullPointerException from !!, while a null
             * optional field simply stays null; each nested list item is parsed by the child
             * class's own invoke.
             */
            operator fun invoke(reader: ResponseReader): Edge {
                return Edge(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!,
                    userGuid = reader.readString(RESPONSE_FIELDS[2]),
                    teamName = reader.readString(RESPONSE_FIELDS[3]),
                    profilePic = reader.readList(RESPONSE_FIELDS[4]) { reader ->
                        reader.readObject { reader ->
                            ProfilePic.invoke(reader)
                        }
                    },
                    officialTick = reader.readList(RESPONSE_FIELDS[5]) { reader ->
                        reader.readObject { reader ->
                            OfficialTick.invoke(reader)
                        }
                    },
                    userType = reader.readString(RESPONSE_FIELDS[6])?.let { UserType.safeValueOf(it) },
                    connectionStatus = reader.readString(RESPONSE_FIELDS[7])?.let { MyConnectionStatus.safeValueOf(it) },
                    reason = reader.readString(RESPONSE_FIELDS[8]),
                    skillScoreTotal = reader.readObject(RESPONSE_FIELDS[9]) { reader ->
                        SkillScoreTotal.invoke(reader)
                    },
                    channelInfo = reader.readObject(RESPONSE_FIELDS[10]) { reader ->
                        ChannelInfo.invoke(reader)
                    }
                )
            }

            /**
             * Wraps invoke in Apollo's mapper interface so callers that need a ResponseFieldMapper
             * can parse an Edge without calling invoke directly.
             */
            fun Mapper(): ResponseFieldMapper<Edge> {
                return ResponseFieldMapper { reader -> Edge.invoke(reader) }
            }
        }
    }
    /**
     * An image entry with a required src; any null src in the response fails parsing with !!.
     */
    data class ProfilePic(
        val __typename: String = "Artwork",
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                    writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], src)
            }
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): ProfilePic {
                return ProfilePic(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    src = reader.readString(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<ProfilePic> {
                return ResponseFieldMapper { reader -> ProfilePic.invoke(reader) }
            }
        }
    }
    /**
     * Same shape and default typename as ProfilePic, kept as a separate class with its own field
     * table and reader.
     */
    data class OfficialTick(
        val __typename: String = "Artwork",
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                    writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], src)
            }
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): OfficialTick {
                return OfficialTick(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    src = reader.readString(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<OfficialTick> {
                return ResponseFieldMapper { reader -> OfficialTick.invoke(reader) }
            }
        }
    }
    /**
     * totalScore is optional, so a score missing from the response becomes null rather than zero.
     */
    data class SkillScoreTotal(
        val __typename: String = "SkillScoreTotal",
        val totalScore: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                    writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], totalScore)
            }
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("totalScore", "totalScore", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SkillScoreTotal {
                return SkillScoreTotal(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    totalScore = reader.readInt(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<SkillScoreTotal> {
                return ResponseFieldMapper { reader -> SkillScoreTotal.invoke(reader) }
            }
        }
    }
    /**
     * Every field here is required, so a response whose channelInfo object is present but lacks
     * channelUrl or customType throws during parsing.
     */
    data class ChannelInfo(
        val __typename: String = "ChannelInfo",
        val channelUrl: String,
        val customType: ChannelCustomType
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                    writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], channelUrl)
                // customType is non-null, so its rawValue is read without a safe call.
                writer.writeString(RESPONSE_FIELDS[2], customType.rawValue)
            }
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("channelUrl", "channelUrl", null, false, null),
                ResponseField.forEnum("customType", "customType", null, false, null)
            )

            /**
             * The !! runs before safeValueOf, so a null customType throws here instead of reaching
             * the enum conversion.
             */
            operator fun invoke(reader: ResponseReader): ChannelInfo {
                return ChannelInfo(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    channelUrl = reader.readString(RESPONSE_FIELDS[1])!!,
                    customType = reader.readString(RESPONSE_FIELDS[2])!!.let { ChannelCustomType.safeValueOf(it) }
                )
            }

            fun Mapper(): ResponseFieldMapper<ChannelInfo> {
                return ResponseFieldMapper { reader -> ChannelInfo.invoke(reader) }
            }
        }
    }
    companion object {
        /**
         * The query text for this fragment; its field list mirrors the RESPONSE_FIELDS tables of
         * all the classes, so a field added there must also be added to the matching table, reader
         * and writer.
         */
        val FRAGMENT_DEFINITION: String = """
            fragment GRecommendedProfile on RecommendedUsers {
              __typename
              edges {
                __typename
                id
                userGuid
                teamName
                profilePic {
                  __typename
                  src
                }
                officialTick {
                  __typename
                  src
                }
                userType
                connectionStatus
                reason
                skillScoreTotal {
                  __typename
                  totalScore
                }
                channelInfo {
                  __typename
                  channelUrl
                  customType
                }
              }
              index
              totalCount
            }
        """.trimIndent()
        /**
         * edges is required while index and totalCount are optional, which matches the !! used for
         * edges in invoke and its absence for the other two.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("edges", "edges", null, false, null),
            ResponseField.forList("index", "index", null, true, null),
            ResponseField.forInt("totalCount", "totalCount", null, true, null)
        )

        /**
         * The edges list and each of its items must be non-null: the outer !! rejects a missing
         * list and map { it!! } rejects a null entry, either way with a NullPointerException. For
         * index, a missing list stays null, and a list such as [0, null, 2] keeps its null entry.
         */
        operator fun invoke(reader: ResponseReader): GRecommendedProfile {
            return GRecommendedProfile(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                edges = reader.readList(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject { reader ->
                        Edge.invoke(reader)
                    }
                }!!.map { it!! },
                index = reader.readList(RESPONSE_FIELDS[2]) { reader ->
                    reader.readInt()
                },
                totalCount = reader.readInt(RESPONSE_FIELDS[3])
            )
        }

        /**
         * Gives Apollo a mapper for the whole fragment; each call wraps the same invoke and keeps
         * no state between parses.
         */
        fun Mapper(): ResponseFieldMapper<GRecommendedProfile> {
            return ResponseFieldMapper { reader -> GRecommendedProfile.invoke(reader) }
        }
    }
}
