/*
 * Maps a profile GraphQL response between Apollo's reader/writer streams and immutable Kotlin data
 * classes. Each nested type keeps a private RESPONSE_FIELDS array that both directions share: its
 * companion invoke reads fields by array index into constructor arguments, and marshaller writes
 * them back by the same indices. Mapper wraps invoke so Apollo can call it with a ResponseReader.
 * Enum fields travel as strings, read through safeValueOf and written back as rawValue. Reordering
 * a RESPONSE_FIELDS array without also changing both invoke and marshal would pair values with the
 * wrong field descriptors.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.StatType

/**
 * The response data type and variables type are all fixed by these type arguments, so the query
 * takes no caller-supplied variables of its own type.
 */
class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {

    companion object {
        /**
         * Exposes the query text and operation name through plain getter functions on the
         * companion so callers can reach them without an instance.
         */
        fun getQUERY_DOCUMENT(): String {
            return QUERY_DOCUMENT
        }

        fun getOPERATION_NAME(): OperationName {
            return OPERATION_NAME
        }
    }

    data class ChannelInfo(
    		val __typename: String = "ChannelInfo",
    		val channelUrl: String,
    		val customType: ChannelCustomType
    ) {
        /**
         * Builds a fresh marshaller on each call that captures this instance's values and writes
         * them when Apollo invokes marshal.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], channelUrl)
                    // The enum is written as its raw string, which is the same form that invoke
                    // reads back through safeValueOf.
                    writer.writeString(RESPONSE_FIELDS[2], customType.rawValue)
                }
            }
        }

    	companion object {

    		/**
    		 * All three fields are declared non-optional, which is why invoke asserts each read
    		 * value with !!.
    		 */
    		private val RESPONSE_FIELDS = arrayOf(
    				ResponseField.forString("__typename", "__typename", null, false, null),
    				ResponseField.forString("channelUrl", "channelUrl", null, false, null),
    				ResponseField.forEnum("customType", "customType", null, false, null))

            /**
             * Maps the reader data into the type
             * @param reader The reader from which to map the response
             */
    		operator fun invoke(reader: ResponseReader): ChannelInfo {
    	        // Arguments are positional and follow RESPONSE_FIELDS order; a missing value makes
    	        // !! throw NullPointerException instead of producing a partial object.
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
    	        // Adapts invoke into a ResponseFieldMapper so the same parsing code serves both
    	        // direct and mapper-based reads.
    	        return ResponseFieldMapper.invoke { responseReader ->
                    invoke(responseReader)
                }
            }
    	}
    }

    /**
     * Only edges may be absent, and it then stays null rather than becoming an empty list.
     */
    data class CommonMatches(
            val __typename: String = "PaginatedCommonMatches",
            val edges: List<Edge>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // A null edges list writes no items because of the safe call, and each present
                    // item writes its own nested object through its marshaller.
                    writer.writeList(RESPONSE_FIELDS[1], edges) { items, listItemWriter ->
                        items?.forEach { item ->
                            listItemWriter.writeObject(item.marshaller())
                        }
                    }
                }
            }
        }

        /**
         * Equality covers both properties, so two instances with the same typename and equal edges
         * lists, or both with null edges, compare equal.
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

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // Uses the 31 multiplier so the result stays consistent with equals; for example, with
            // edges null the result is 31 times the typename hash.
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
             * The list is optional, so readList can give null, and the safe call keeps that null;
             * when the list is present, map with !! rejects any null element by throwing.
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

            /**
             * Like the other Mapper functions, this only forwards the reader to invoke.
             */
            fun Mapper(): ResponseFieldMapper<CommonMatches> {
                return ResponseFieldMapper.invoke { responseReader ->
                    invoke(responseReader)
                }
            }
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
            // Seven values are written in RESPONSE_FIELDS order; the two display names may be null
            // and are passed through as they are.
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], you)
                    writer.writeString(RESPONSE_FIELDS[2], opp)
                    writer.writeString(RESPONSE_FIELDS[3], statName)
                    // statType goes out as its raw string so that a later read through safeValueOf
                    // restores the same enum constant.
                    writer.writeString(RESPONSE_FIELDS[4], statType.rawValue)
                    writer.writeString(RESPONSE_FIELDS[5], youDisplayName)
                    writer.writeString(RESPONSE_FIELDS[6], oppDisplayName)
                }
            }
        }

    	companion object {

    		/**
    		 * The final true flags mark youDisplayName and oppDisplayName as optional, which
    		 * matches their nullable property types; every other field is required.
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
    	        // Index 0 feeds __typename positionally, which overrides the default value. The
    	        // first five reads are asserted non-null, while the last two are left nullable.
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
    	        // Lets Apollo parse a CareerStat from any reader by calling invoke.
    	        return ResponseFieldMapper.invoke { responseReader ->
                    invoke(responseReader)
                }
            }
    	}
    }
}
