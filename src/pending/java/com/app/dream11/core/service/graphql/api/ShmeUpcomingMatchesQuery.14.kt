package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper as FieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as FieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader as FieldReader
import com.apollographql.apollo.api.internal.ResponseWriter as FieldWriter
import com.apollographql.apollo.api.Operation as GraphqlOperation

class ShmeUpcomingMatchesQuery : Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data, GraphqlOperation.Variables> {
    /**
     * The "BroadcastChannel" default applies only when an instance is built directly; invoke
     * always passes the __typename read from the response.
     */
    data class LiveBroadcast1(
            val __typename: String = "BroadcastChannel",
            val artwork: List<Artwork1>
    ) {
        fun marshaller(): FieldMarshaller {
            // Inside the object expression `this` refers to the marshaller itself, so the outer
            // instance is captured as self.
            val self = this
            return object : FieldMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], self.__typename)
                    writer.writeList(RESPONSE_FIELDS[1], self.artwork) { value, listItemWriter ->
                        listItemWriter.writeObject { writer -> value.marshaller().marshal(writer) }
                    }
                }
            }
        }

        companion object {
            // Field descriptors in the order they are read and written: __typename, artwork
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("artwork", "artwork", null, false, null))

            operator fun invoke(reader: FieldReader): LiveBroadcast1 = reader.run {
                // __typename is non-nullable, so a response without it throws a
                // NullPointerException here rather than falling back to the default.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // artwork is declared non-nullable, so a null list or any null element throws
                // instead of becoming empty; an empty list passes through unchanged.
                val artwork = readList(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject { reader ->
                        Artwork1.invoke(reader)
                    }
                }!!.map { it!! }

                LiveBroadcast1(
                        __typename = __typename,
                        artwork = artwork
                )
            }

            // Wraps invoke() as a mapper over a response reader
            fun Mapper(): FieldMapper<LiveBroadcast1> = FieldMapper.invoke { reader -> invoke(reader) }
        }
    }

    /**
     * Same shape as LiveBroadcast1 but its elements are Artwork2, so the two types are not
     * interchangeable.
     */
    data class LiveBroadcast2(
            val __typename: String = "BroadcastChannel",
            val artwork: List<Artwork2>
    ) {
        fun marshaller(): FieldMarshaller {
            val self = this
            return object : FieldMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], self.__typename)
                    writer.writeList(RESPONSE_FIELDS[1], self.artwork) { value, listItemWriter ->
                        listItemWriter.writeObject { writer -> value.marshaller().marshal(writer) }
                    }
                }
            }
        }

        companion object {
            // Field descriptors in the order they are read and written: __typename, artwork
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("artwork", "artwork", null, false, null))

            operator fun invoke(reader: FieldReader): LiveBroadcast2 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // As in LiveBroadcast1, a null artwork list or a null element throws rather than
                // being dropped.
                val artwork = readList(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject { reader ->
                        Artwork2.invoke(reader)
                    }
                }!!.map { it!! }

                LiveBroadcast2(
                        __typename = __typename,
                        artwork = artwork
                )
            }

            // Wraps invoke() as a mapper over a response reader
            fun Mapper(): FieldMapper<LiveBroadcast2> = FieldMapper.invoke { reader -> invoke(reader) }
        }
    }

    data class MarqueePlayers(
            val __typename: String = "MarqueePlayersData",
            val players: List<Player?>?,
            val tooltipText: String?
    ) {
        fun marshaller(): FieldMarshaller {
            val self = this
            return object : FieldMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], self.__typename)
                    writer.writeList(RESPONSE_FIELDS[1], self.players) { value, listItemWriter ->
                        listItemWriter.writeObject(value.marshaller())
                    }
                    writer.writeString(RESPONSE_FIELDS[2], self.tooltipText)
                }
            }
        }

        companion object {
            // Field descriptors in the order they are read and written: __typename, players, tooltipText
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("players", "players", null, true, null), ResponseField.forString("tooltipText", "tooltipText", null, true, null))

            /**
             * Unlike artwork, players and tooltipText are optional: a null list, null entries
             * inside it and a null tooltip are all kept as null rather than rejected.
             */
            operator fun invoke(reader: FieldReader): MarqueePlayers = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val players = readList(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject { reader ->
                        Player.invoke(reader)
                    }
                }

                val tooltipText = readString(RESPONSE_FIELDS[2])
                MarqueePlayers(
                        __typename = __typename,
                        players = players,
                        tooltipText = tooltipText
                )
            }

            // Wraps invoke() as a mapper over a response reader
            fun Mapper(): FieldMapper<MarqueePlayers> = FieldMapper.invoke { reader -> invoke(reader) }
        }
    }

    companion object
}
