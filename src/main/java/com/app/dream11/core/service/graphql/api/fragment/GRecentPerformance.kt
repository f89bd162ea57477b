/*
 * Converts the GraphQL fragment on PaginatedRecentMatches between Apollo response readers and
 * writers and a tree of immutable data classes. Each class pairs a private RESPONSE_FIELDS array
 * with a companion invoke that reads the fields by index from that array and a marshaller that
 * writes them back by the same indexes. Mapper wraps invoke for Apollo's ResponseFieldMapper
 * interface. Parsing descends from GRecentPerformance to each Edge, then into its Tour, Squad list
 * (with each Squad's Flag list) and BestUserTeam. Required values are forced with !!, so a null
 * where the schema forbids one throws during parsing instead of producing a partial object.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomType
import java.util.Date
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Root of the parsed tree; edges is nullable because its field is declared optional, while
 * __typename only defaults when the class is built directly.
 */
data class GRecentPerformance(
  val __typename: String = "PaginatedRecentMatches",
  val edges: List<Edge>?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // A null edges list is passed through to writeList, and null elements are skipped; inside
    // apply, marshaller() resolves to the Edge's own marshaller because the element is the
    // receiver.
    writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter -> value?.forEach { it?.apply { listItemWriter.writeObject(marshaller()) } } }
  }

  companion object {
    /**
     * Query text for this fragment; the twelve fields selected under edges match, one for one, the
     * twelve entries in Edge.RESPONSE_FIELDS, so adding a field here requires a matching entry,
     * constructor parameter, read and write.
     */
    val FRAGMENT_DEFINITION: String = "fragment GRecentPerformance on PaginatedRecentMatches {\n  __typename\n  edges {\n    __typename\n    id\n    tour {\n      __typename\n      id\n    }\n    name\n    startTime\n    userTeamsCount\n    dreamTeamPoints\n    roundResult\n    slug\n    displayName\n    squads {\n      __typename\n      flag {\n        __typename\n        src\n      }\n      shortName\n    }\n    bestUserTeam {\n      __typename\n      id\n      totalPoints\n    }\n  }\n}"

    /**
     * Index 0 is __typename and index 1 is edges; the marshaller and invoke both address fields by
     * these positions, so reordering the array silently shifts every read and write.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),ResponseField.forList("edges", "edges", null, true, null)
        )

    /**
     * Each list item is read as an Edge object, then map { it!! } rejects null items, so a list
     * like [edge, null] throws while a missing list yields null edges.
     */
    operator fun invoke(reader: ResponseReader): GRecentPerformance {
      return GRecentPerformance(
              
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readList(RESPONSE_FIELDS[1]) { reader -> reader.readObject<Edge> { reader -> Edge(
      reader) } }?.map { it!! }
      )
    }

    /**
     * Each call creates a new stateless mapper that simply delegates to invoke.
     */
    fun Mapper(): ResponseFieldMapper<GRecentPerformance> = object : ResponseFieldMapper<GRecentPerformance> {
      override fun map(responseReader: ResponseReader): GRecentPerformance = invoke(responseReader)
    }
  }

  data class BestUserTeam(val __typename: String = "UserTeamPoints", val id: Int, 
    val totalPoints: Double
    ) {
      /**
       * Writes all three values unconditionally since none of them can be null here.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeDouble(RESPONSE_FIELDS[2], totalPoints)
      }

      companion object {
        /**
         * All three fields are declared non-null, matching the non-nullable constructor
         * parameters.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),ResponseField.forInt("id", "id", null, false, null),ResponseField.forDouble("totalPoints", "totalPoints", null, false, null)
            )

        /**
         * Any missing value throws at the !!, so a response without id or totalPoints fails the
         * whole parse.
         */
        operator fun invoke(reader: ResponseReader): BestUserTeam {
          return BestUserTeam(
      reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readInt(RESPONSE_FIELDS[1])!!,
      reader.readDouble(RESPONSE_FIELDS[2])!!
            )
        }

        fun Mapper(): ResponseFieldMapper<BestUserTeam> = object : ResponseFieldMapper<BestUserTeam> {
          override fun map(responseReader: ResponseReader): BestUserTeam = invoke(responseReader)
        }
      }
    }

  /**
   * An edge in a connection.
   */
  data class Edge(val __typename: String = "RecentMatch", val id: Int, 
    /**
     * Tour in which this match is played
     */
    val tour: Tour?, 
    /**
     * Match name
     */
    val name: String, 
    /**
     * DateTime when match will start
     */
    val startTime: Date, 
    /**
     * UserTeamCount created in this match
     */
    val userTeamsCount: Int, 
    val dreamTeamPoints: Double?, 
    /**
     * Result of match
     */
    val roundResult: String, 
    /**
     * Slug
     */
    val slug: String, 
    /**
     * Match display name
     */
    val displayName: String, 
    /**
     * Squads
     */
    val squads: List<Squad>, 
    val bestUserTeam: BestUserTeam
    ) {
      /**
       * Field order follows RESPONSE_FIELDS indexes 0 to 11; only tour and dreamTeamPoints may be
       * written as null.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeObject(RESPONSE_FIELDS[2], tour?.marshaller())
        writer.writeString(RESPONSE_FIELDS[3], name)
        // The cast is needed because writeCustom takes a CustomTypeField; the field was built with
        // CustomType.DATE, so the Date is serialised by whatever adapter the client has registered
        // for that type.
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, startTime)
        writer.writeInt(RESPONSE_FIELDS[5], userTeamsCount)
        writer.writeDouble(RESPONSE_FIELDS[6], dreamTeamPoints)
        writer.writeString(RESPONSE_FIELDS[7], roundResult)
        writer.writeString(RESPONSE_FIELDS[8], slug)
        writer.writeString(RESPONSE_FIELDS[9], displayName)
        // squads is non-nullable here, but null elements would still be skipped by the safe call.
        writer.writeList(RESPONSE_FIELDS[10], squads) { value, listItemWriter -> value?.forEach { it?.apply { listItemWriter.writeObject(marshaller()) } } }
        // bestUserTeam is always present, so its marshaller is called directly without a null
        // check.
        writer.writeObject(RESPONSE_FIELDS[11], bestUserTeam.marshaller())
      }

      companion object {
        /**
         * Indexes 2 (tour) and 6 (dreamTeamPoints) are the only fields marked optional; every
         * other entry maps to a non-null constructor parameter.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),ResponseField.forInt("id", "id", null, false, null),ResponseField.forObject("tour", "tour", null, true, null),ResponseField.forString("name", "name", null, false, null),ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),ResponseField.forInt("userTeamsCount", "userTeamsCount", null, false, null),ResponseField.forDouble("dreamTeamPoints", "dreamTeamPoints", null, true, null),ResponseField.forString("roundResult", "roundResult", null, false, null),ResponseField.forString("slug", "slug", null, false, null),ResponseField.forString("displayName", "displayName", null, false, null),ResponseField.forList("squads", "squads", null, false, null),ResponseField.forObject("bestUserTeam", "bestUserTeam", null, false, null)
            )

        /**
         * Arguments are positional and must follow the constructor order; tour and dreamTeamPoints
         * are read without !!, while squads requires both the list and each element to be
         * non-null.
         */
        operator fun invoke(reader: ResponseReader): Edge {
          return Edge(
      reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readInt(RESPONSE_FIELDS[1])!!,
      reader.readObject<Tour>(RESPONSE_FIELDS[2]) { reader -> Tour(
      reader) },
      reader.readString(RESPONSE_FIELDS[3])!!,
      reader.readCustomType<Date>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
      reader.readInt(RESPONSE_FIELDS[5])!!,
      reader.readDouble(RESPONSE_FIELDS[6]),
      reader.readString(RESPONSE_FIELDS[7])!!,
      reader.readString(RESPONSE_FIELDS[8])!!,
      reader.readString(RESPONSE_FIELDS[9])!!,
      reader.readList(RESPONSE_FIELDS[10]) { reader -> reader.readObject<Squad> { reader -> Squad(
      reader) } }!!.map { it!! },
      reader.readObject<BestUserTeam>(RESPONSE_FIELDS[11]) { reader -> BestUserTeam(
      reader) }!!
            )
        }

        fun Mapper(): ResponseFieldMapper<Edge> = object : ResponseFieldMapper<Edge> {
          override fun map(responseReader: ResponseReader): Edge = invoke(responseReader)
        }
      }
    }

  /**
   * Team Flag(Artwork)
   */
  data class Flag(val __typename: String = "Artwork", 
    /**
     * Team flag source
     */
    val src: String
    ) {
      /**
       * Flag has no optional fields, so both values are always written.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], src)
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),ResponseField.forString("src", "src", null, false, null)
            )

        /**
         * Both strings are required; a missing src throws.
         */
        operator fun invoke(reader: ResponseReader): Flag {
          return Flag(
      reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readString(RESPONSE_FIELDS[1])!!
            )
        }

        fun Mapper(): ResponseFieldMapper<Flag> = object : ResponseFieldMapper<Flag> {
          override fun map(responseReader: ResponseReader): Flag = invoke(responseReader)
        }
      }
    }

  /**
   * Team
   */
  data class Squad(val __typename: String = "BasicSquad", 
    /**
     * Team Flag(Artwork)
     */
    val flag: List<Flag>, 
    /**
     * Team short name
     */
    val shortName: String
    ) {
      /**
       * A flag list is written item by item, each item using its own Flag marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeList(RESPONSE_FIELDS[1], flag) { value, listItemWriter -> value?.forEach { it?.apply { listItemWriter.writeObject(marshaller()) } } }
        writer.writeString(RESPONSE_FIELDS[2], shortName)
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),ResponseField.forList("flag", "flag", null, false, null),ResponseField.forString("shortName", "shortName", null, false, null)
            )

        /**
         * The flag list and each Flag in it must be non-null; an empty list is accepted and
         * becomes an empty List.
         */
        operator fun invoke(reader: ResponseReader): Squad {
          return Squad(
      reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readList(RESPONSE_FIELDS[1]) { reader -> reader.readObject<Flag> { reader -> Flag(
      reader) } }!!.map { it!! },
      reader.readString(RESPONSE_FIELDS[2])!!
            )
        }

        fun Mapper(): ResponseFieldMapper<Squad> = object : ResponseFieldMapper<Squad> {
          override fun map(responseReader: ResponseReader): Squad = invoke(responseReader)
        }
      }
    }

  /**
   * Basic tour, provides only basic details.
   */
  data class Tour(val __typename: String = "BasicTour", val id: Int) {
    /**
     * Tour writes only its type name and id, matching the two fields the fragment selects for
     * tour.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),ResponseField.forInt("id", "id", null, false, null)
          )

      /**
       * A null id throws here, although a null tour object as a whole is allowed by Edge.
       */
      operator fun invoke(reader: ResponseReader): Tour {
        return Tour(
      reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readInt(RESPONSE_FIELDS[1])!!
          )
      }

      fun Mapper(): ResponseFieldMapper<Tour> = object : ResponseFieldMapper<Tour> {
        override fun map(responseReader: ResponseReader): Tour = invoke(responseReader)
      }
    }
  }
}
