package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import o.OperationData
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as ResponseMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQuery(
    val slug: kotlin.String?
) : Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data, OperationData.Variables> {

    data class Tour(
        val __typename: String = "Tour",
        /**
         * The ID of the Tournament.
         */
        val id: Int,
        /**
         * The name of the tournament
         */
        val name: String,
        /**
         * The slug of tournament
         */
        val slug: String
    ) {
        /**
         * Writes fields in the same index order as RESPONSE_FIELDS, so the output keeps the
         * schema's field order.
         */
        fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke { writer ->
            writer.writeString(
                RESPONSE_FIELDS[0],
                __typename
            )
            writer.writeInt(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], name)
            writer.writeString(RESPONSE_FIELDS[3], slug)
        }

        companion object {
            /**
             * Indices 0–3 are shared with marshaller() and invoke(), so reordering or inserting an
             * entry here must be mirrored in both. The false flag marks every field as
             * non-optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("slug", "slug", null, false, null)
            )

            /**
             * Each `!!` throws NullPointerException when the response lacks that field or has it
             * null, instead of building a Tour with a missing value. The __typename read from the
             * response replaces the "Tour" default.
             */
            operator fun invoke(reader: ResponseReader): Tour = Tour(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readInt(RESPONSE_FIELDS[1])!!.toInt(),
                name = reader.readString(RESPONSE_FIELDS[2])!!,
                slug = reader.readString(RESPONSE_FIELDS[3])!!
            )

            fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }
        }
    }

    data class Tour1(
        val __typename: String = "Tour",
        /**
         * The ID of the Tournament.
         */
        val id: Int,
        /**
         * The name of the tournament
         */
        val name: String,
        /**
         * The slug of tournament
         */
        val slug: String
    ) {
        fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke { writer ->
            writer.writeString(
                RESPONSE_FIELDS[0],
                __typename
            )
            writer.writeInt(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], name)
            writer.writeString(RESPONSE_FIELDS[3], slug)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("slug", "slug", null, false, null)
            )

            /**
             * Same non-null rule as Tour: any absent field throws rather than yielding a partial
             * Tour1.
             */
            operator fun invoke(reader: ResponseReader): Tour1 = Tour1(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readInt(RESPONSE_FIELDS[1])!!.toInt(),
                name = reader.readString(RESPONSE_FIELDS[2])!!,
                slug = reader.readString(RESPONSE_FIELDS[3])!!
            )

            fun Mapper(): ResponseFieldMapper<Tour1> = ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }
        }
    }

    data class Tour2(
        val __typename: String = "Tours",
        /**
         * The Information of Tournament.
         */
        val tourInfo: TourInfo?,
        /**
         * The list of matches in the tournament
         */
        val matches: List<Match1?>?
    ) {
        fun marshaller(): ResponseMarshaller = ResponseMarshaller.invoke { writer ->
            writer.writeString(
                RESPONSE_FIELDS[0],
                __typename
            )
            writer.writeObject(
                RESPONSE_FIELDS[1],
                tourInfo?.marshaller()
            )
            // A null matches list is passed through unchanged. A null element is written as a null
            // object, so list length and positions are kept.
            writer.writeList(RESPONSE_FIELDS[2], matches) { value, listItemWriter ->
                value?.forEach { value_ ->
                    listItemWriter.writeObject(value_?.marshaller())
                }
            }
        }

        companion object {
            /**
             * Only __typename is required; tourInfo and matches are flagged optional (true), so
             * both may be null.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("tourInfo", "tourInfo", null, true, null),
                ResponseField.forList("matches", "matches", null, true, null)
            )

            /**
             * No `!!` on tourInfo or matches, because a null object or list is valid here. Each
             * list entry is read as its own nested object, and a null entry stays null in matches.
             */
            operator fun invoke(reader: ResponseReader): Tour2 = Tour2(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                tourInfo = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                    TourInfo(reader)
                },
                matches = reader.readList(RESPONSE_FIELDS[2]) { reader ->
                    reader.readObject { reader ->
                        Match1(reader)
                    }
                }
            )

            fun Mapper(): ResponseFieldMapper<Tour2> = ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }
        }
    }
}
