/*
 * Converts the GPlayerRole fragment between a GraphQL response and a Kotlin value, with a nested
 * Artwork list. Reading goes through the companion invoke, which Mapper wraps, and pulls each
 * field by its RESPONSE_FIELDS index. marshaller writes the same fields back under the same
 * indexes. The indexes, the constructor order and the fields selected in FRAGMENT_DEFINITION must
 * stay aligned.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import o.onPlayFromMediaId
import o.onPlayFromUri
import o.onPrepareFromMediaId

data class GPlayerRole(
    val __typename: String = "PlayerRole",
    val id: Int,
    val pointMultiplier: Double,
    val shortName: String,
    val name: String,
    val artwork: List<Artwork>,
    val color: String
) {
    /**
     * Writes the fields in RESPONSE_FIELDS order, so each index here must name the same field that
     * invoke reads at that index.
     */
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeDouble(RESPONSE_FIELDS[2], pointMultiplier)
        writer.writeString(RESPONSE_FIELDS[3], shortName)
        writer.writeString(RESPONSE_FIELDS[4], name)
        // Each Artwork writes itself through its own marshaller, using the Artwork RESPONSE_FIELDS
        // rather than this class's array.
        writer.writeList(RESPONSE_FIELDS[5], artwork) { value, listItemWriter ->
            value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
        }
        writer.writeString(RESPONSE_FIELDS[6], color)
    }

    data class Artwork(
        val __typename: String = "Artwork",
        val src: String
    ) {
        fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
        }

        companion object {
            /**
             * Both fields are required, so a null __typename or src throws NullPointerException
             * instead of producing an Artwork.
             */
            operator fun invoke(reader: onPrepareFromMediaId): Artwork {
                return Artwork(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): onPlayFromMediaId<Artwork> = onPlayFromMediaId<Artwork> { responseReader ->
                invoke(responseReader)
            }

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )
        }
    }

    companion object {
        /**
         * Arguments are positional: __typename comes from the response and replaces the
         * "PlayerRole" default, and every field is asserted non-null.
         */
        operator fun invoke(reader: onPrepareFromMediaId): GPlayerRole {
            return GPlayerRole(reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readInt(RESPONSE_FIELDS[1])!!,
            reader.readDouble(RESPONSE_FIELDS[2])!!,
            reader.readString(RESPONSE_FIELDS[3])!!,
            reader.readString(RESPONSE_FIELDS[4])!!,
            reader.readList(RESPONSE_FIELDS[5]) { reader -> reader.readObject {
                // Each list item is wrapped with onPrepareFromMediaId.of before the Artwork invoke
                // reads it; the map that follows throws on any null item.
                Artwork.invoke(onPrepareFromMediaId.of(it))
            } }!!.map { it!! },
            reader.readString(RESPONSE_FIELDS[6])!!
            )
        }

        fun Mapper(): onPlayFromMediaId<GPlayerRole> = onPlayFromMediaId<GPlayerRole> { responseReader ->
            invoke(responseReader)
        }

        val FRAGMENT_DEFINITION: String = "fragment GPlayerRole on PlayerRole {\n" +
                "  __typename\n" +
                "  id\n" +
                "  pointMultiplier\n" +
                "  shortName\n" +
                "  name\n" +
                "  artwork {\n" +
                "    __typename\n" +
                "    src\n" +
                "  }\n" +
                "  color\n" +
                "}"

        /**
         * The nullable argument is false for all seven fields, which matches the non-null
         * assertions in invoke.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id", "id", null, false, null),
            ResponseField.forDouble("pointMultiplier", "pointMultiplier", null, false, null),
            ResponseField.forString("shortName", "shortName", null, false, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forList("artwork", "artwork", null, false, null),
            ResponseField.forString("color", "color", null, false, null)
        )
    }
}
