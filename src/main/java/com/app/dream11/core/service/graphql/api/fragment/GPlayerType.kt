/*
 * Converts a GraphQL PlayerType fragment between Apollo response readers and writers and this data
 * class. Reading and writing both go through one shared RESPONSE_FIELDS array, which they index by
 * position.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GPlayerType (
    val __typename: String = "PlayerType",
    val id: Int,
    val shortName: String,
    val name: String,
    val minPerTeam: Int,
    val maxPerTeam: Int
) {
    /**
     * Builds a marshaller that writes each property to the field at the same index used by invoke,
     * so a new field must be added at matching positions in all three places.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@GPlayerType.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@GPlayerType.id)
            writer.writeString(RESPONSE_FIELDS[2], this@GPlayerType.shortName)
            writer.writeString(RESPONSE_FIELDS[3], this@GPlayerType.name)
            writer.writeInt(RESPONSE_FIELDS[4], this@GPlayerType.minPerTeam)
            writer.writeInt(RESPONSE_FIELDS[5], this@GPlayerType.maxPerTeam)
        }
    }

    companion object {
        /**
         * Every field is declared non-optional (the false argument) with no arguments or
         * conditions, and indices 0 to 5 follow the constructor order.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("shortName", "shortName", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forInt("minPerTeam", "minPerTeam", null, false, null),
                ResponseField.forInt("maxPerTeam", "maxPerTeam", null, false, null)
        )
        /**
         * trimMargin strips each line up to and including the leading bar, leaving plain GraphQL
         * text.
         */
        val FRAGMENT_DEFINITION: String = """
        |fragment GPlayerType on PlayerType {
        |  __typename
        |  id
        |  shortName
        |  name
        |  minPerTeam
        |  maxPerTeam
        |  shortName
        |}
        """.trimMargin()

        /**
         * Each !! throws a NullPointerException when the reader returns null for a field, so a
         * response missing any of the six values fails instead of producing a partial object.
         */
        operator fun invoke(reader: ResponseReader): GPlayerType {
            return GPlayerType(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readInt(RESPONSE_FIELDS[1])!!,
                shortName = reader.readString(RESPONSE_FIELDS[2])!!,
                name = reader.readString(RESPONSE_FIELDS[3])!!,
                minPerTeam = reader.readInt(RESPONSE_FIELDS[4])!!,
                maxPerTeam = reader.readInt(RESPONSE_FIELDS[5])!!
            )
        }

        /**
         * Wraps invoke so Apollo can build a GPlayerType from a reader.
         */
        fun Mapper(): ResponseFieldMapper<GPlayerType> {
            return ResponseFieldMapper { reader -> invoke(reader) }
        }
    }
}
