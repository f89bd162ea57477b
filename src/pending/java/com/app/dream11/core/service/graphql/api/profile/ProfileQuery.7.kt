/*
 * Defines a GraphQL "Profile" query that fetches the user, competition eligibility and a page of
 * teams, plus recent performance and a skill score when their flags are set, and converts the
 * recentPerformance and skillScore parts between response readers and writers. A query instance
 * supplies its four constructor values as the operation variables, and the same limit and after
 * values page both teams and recentMatches. Each nested type pairs a companion RESPONSE_FIELDS
 * array with an invoke that reads fields by array index and a marshaller that writes them back by
 * the same indices. RecentMatches hands its body to the gRecentPerformance fragment through its
 * Fragments holder.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance
import o.FieldMarshaller
import o.Operation
import o.OperationName
import o.ResponseMapper
import o.ResponseReader

/**
 * Holds the query inputs, and as a data class two queries with equal inputs compare equal.
 */
data class ProfileQuery constructor(
    private val limit: Int,
    private val after: String,
    private val performanceEnabled: Boolean,
    private val skillScoreEnabled: Boolean
) : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {

    /**
     * Returns the parsed data unchanged, because the data type and the wrapped type are the same
     * class.
     */
    override fun wrapData(data: Data): Data = data

    override fun variables(): Operation.Variables {
        // The keys must match the $-variable names declared in QUERY_DOCUMENT, or that variable
        // has no value when the document is sent.
        return SimpleOperationVariables(
            mapOf(
                "limit" to limit,
                "after" to after,
                "performanceEnabled" to performanceEnabled,
                "skillScoreEnabled" to skillScoreEnabled
            )
        )
    }

    /**
     * Wraps the optional recentMatches page selected under recentPerformance.
     */
    data class RecentPerformance(
        private val __typename: String = "RecentPerformance",
        val recentMatches: RecentMatches?
    ) {
        fun get__typename(): String = __typename
        fun marshaller(): FieldMarshaller {
            return FieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.get__typename())
                // recentMatches is nullable, so a null page hands writeObject a null marshaller.
                writer.writeObject(RESPONSE_FIELDS[1], recentMatches?.marshaller())
            }
        }

        override fun toString(): String {
            return "RecentPerformance(__typename=$__typename, recentMatches=$recentMatches)"
        }

        companion object {
            /**
             * invoke and marshaller reach these entries by index, so their order must stay fixed.
             * The arguments of recentMatches point at the query variables limit and after, which
             * also page teams.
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

            operator fun invoke(reader: ResponseReader): RecentPerformance {
                // The !! throws if the response has no __typename, since the field is declared
                // non-null.
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val recentMatches: RecentMatches? =
                    reader.readObject(RESPONSE_FIELDS[1]) { reader -> RecentMatches(reader) }

                return RecentPerformance(__typename, recentMatches)
            }

            fun Mapper(): ResponseMapper<RecentPerformance> = ResponseMapper { reader -> invoke(reader) }
        }
    }

    /**
     * totalScore is declared optional and may be null, while matchesRemaining is required.
     */
    data class SkillScore(
        private val __typename: String = "SkillScore",
        val totalScore: Int?,
        val matchesRemaining: Int
    ) {
        fun get__typename(): String = __typename
        fun marshaller(): FieldMarshaller {
            return FieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.get__typename())
                writer.writeInt(RESPONSE_FIELDS[1], this.totalScore)
                writer.writeInt(RESPONSE_FIELDS[2], this.matchesRemaining)
            }
        }

        override fun toString(): String {
            return "SkillScore(__typename=$__typename, totalScore=$totalScore, matchesRemaining=$matchesRemaining)"
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("totalScore", "totalScore", null, true, null),
                ResponseField.forInt("matchesRemaining", "matchesRemaining", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): SkillScore {
                val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
                val totalScore: Int? = reader.readInt(RESPONSE_FIELDS[1])
                // The !! throws when matchesRemaining is missing, and toInt() leaves the Int value
                // as it is.
                val matchesRemaining: Int = reader.readInt(RESPONSE_FIELDS[2])!!.toInt()

                return SkillScore(__typename, totalScore, matchesRemaining)
            }

            fun Mapper(): ResponseMapper<SkillScore> = ResponseMapper { reader -> invoke(reader) }
        }
    }

    /**
     * Both fields are read with !!, so a response lacking either __typename or src throws instead
     * of producing a Tag.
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

    /**
     * Keeps only __typename as its own field, and every other selection of the page comes from the
     * gRecentPerformance fragment.
     */
    data class RecentMatches(
        private val __typename: String = "PaginatedRecentMatches",
        val fragments: Fragments
    ) {
        fun get__typename(): String = __typename

        fun marshaller(): FieldMarshaller {
            return FieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.get__typename())
                // The fragment's fields go into the same writer right after __typename, so they
                // sit flat in this object and are not nested under a separate key.
                fragments.marshaller().marshal(writer)
            }
        }

        override fun toString(): String {
            return "RecentMatches(__typename=$__typename, fragments=$fragments)"
        }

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

                /**
                 * A single fragment entry keyed on __typename, which readFragment uses to read the
                 * fragment from the current object.
                 */
                private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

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

            /**
             * invoke reads only index 0, and the fragment part is read separately by
             * Fragments(reader) from the same reader.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): RecentMatches {
                // __typename is read first, then Fragments reads the fragment from the same
                // reader. Both come from one response object.
                return RecentMatches(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
            }

            fun Mapper(): ResponseMapper<RecentMatches> = ResponseMapper { reader -> invoke(reader) }
        }
    }

    companion object {
        val QUERY_DOCUMENT: String =
            "query Profile(\$limit: Int, \$after: String, \$performanceEnabled: Boolean, \$skillScoreEnabled: Boolean) {\n" +
                "  me {\n" +
                "    __typename\n" +
                "    ...gUserDetails\n" +
                "  }\n" +
                "  competitionProfileEligibility {\n" +
                "    __typename\n" +
                "    ...gEligibleTitle\n" +
                "  }\n" +
                "  teams(limit: \$limit, after: \$after) {\n" +
                "    __typename\n" +
                "    ...gTeams\n" +
                "  }\n" +
                "  recentPerformance @include(if: \$performanceEnabled) {\n" +
                "    __typename\n" +
                "    recentMatches(limit: \$limit, after: \$after) {\n" +
                "      __typename\n" +
                "      ...gRecentPerformance\n" +
                "    }\n" +
                "  }\n" +
                "  skillScore @include(if: \$skillScoreEnabled) {\n" +
                "    __typename\n" +
                "    ...gSkillScore\n" +
                "  }\n" +
                "}"
        /**
         * Returns "Profile", the same name as in the query header of QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "Profile"
        }
    }
}
