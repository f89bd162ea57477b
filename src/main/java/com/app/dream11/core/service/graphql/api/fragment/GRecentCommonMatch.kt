/*
 * Maps one GraphQL fragment on RecentCommonMatch to Kotlin data classes and back. Each class pairs
 * a private RESPONSE_FIELDS array with a marshaller() that writes its properties and a companion
 * invoke(reader) that reads them, and both use the same array indices. Nested objects are handled
 * by recursion: the outer class hands squads, the two team summaries and the tour to the nested
 * classes' own readers and marshallers. The FRAGMENT_DEFINITION text is the selection set that
 * those arrays mirror, so the query text, the arrays and the constructors must change together.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.CustomType
import java.util.Date

/**
 * Every property is non-null, matching the non-optional flag (false) passed for every field in
 * RESPONSE_FIELDS. __typename defaults to the GraphQL type name, but invoke always overwrites it
 * with the value the reader returns.
 */
data class GRecentCommonMatch(
  val __typename: String = "RecentCommonMatch",
  val id: Int,
  val name: String,
  val startTime: Date,
  val slug: String,
  val displayName: String,
  val squads: List<Squad>,
  val roundResult: String,
  val youTeamSummary: YouTeamSummary,
  val oppTeamSummary: OppTeamSummary,
  /**
   * Tour for this match
   */
  val tour: Tour
) {
  /**
   * Writes fields strictly by index: RESPONSE_FIELDS[i] must describe the property written at
   * position i, and invoke uses the same indices. Adding a property means adding its ResponseField
   * at one index and using that index here and in invoke.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeString(RESPONSE_FIELDS[2], name)
    // The cast holds only because index 3 is built with forCustomType and CustomType.DATE. Turning
    // the Date into a response value is left to whatever adapter the writer has for that custom
    // type.
    writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
    writer.writeString(RESPONSE_FIELDS[4], slug)
    writer.writeString(RESPONSE_FIELDS[5], displayName)
    // Each squad goes through its own Squad.marshaller(), so the list is written as a list of
    // nested objects; the safe call skips the loop when the writer passes a null list.
    writer.writeList(RESPONSE_FIELDS[6], squads) { values, listItemWriter ->
      values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
    writer.writeString(RESPONSE_FIELDS[7], roundResult)
    // The three summary and tour objects delegate to their nested marshallers, which use their own
    // RESPONSE_FIELDS, not this class's array.
    writer.writeObject(RESPONSE_FIELDS[8], youTeamSummary.marshaller())
    writer.writeObject(RESPONSE_FIELDS[9], oppTeamSummary.marshaller())
    writer.writeObject(RESPONSE_FIELDS[10], tour.marshaller())
  }

  /**
   * One squad in the match: a short name plus a list of flag artworks, each read as a nested Flag
   * object.
   */
  data class Squad(
    val __typename: String = "BasicSquad",
    val flag: List<Flag>,
    val shortName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], flag) { values, listItemWriter ->
        values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
      writer.writeString(RESPONSE_FIELDS[2], shortName)
    }

    companion object {
      /**
       * Indices here are local to Squad. Index 1 here is flag, unrelated to the outer array's
       * index 1 (id).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("flag", "flag", null, false, null),
        ResponseField.forString("shortName", "shortName", null, false, null)
      )

      /**
       * readList returns a nullable list of nullable items. The first !! throws
       * NullPointerException if the list is absent, and map { it!! } throws if any element is
       * null. For example, a flag array with two objects becomes a List<Flag> of size 2 in the
       * same order.
       */
      operator fun invoke(reader: ResponseReader): GRecentCommonMatch.Squad {
        return GRecentCommonMatch.Squad(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
        flag = reader.readList<Flag>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Flag> { flagReader -> Flag(flagReader) }
        }!!.map { it!! },
        shortName = reader.readString(RESPONSE_FIELDS[2])!!)
      }

      /**
       * Wraps invoke in Apollo's ResponseFieldMapper interface, for callers that take a mapper
       * rather than calling invoke with a reader directly.
       */
      fun Mapper(): ResponseFieldMapper<Squad> = ResponseFieldMapper { reader ->
        Squad(reader)
      }
    }
  }

  /**
   * Artwork entry for a squad flag; src is the only payload field and is required.
   */
  data class Flag(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): GRecentCommonMatch.Flag {
        return GRecentCommonMatch.Flag(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
        src = reader.readString(RESPONSE_FIELDS[1])!!)
      }

      fun Mapper(): ResponseFieldMapper<Flag> = ResponseFieldMapper { reader ->
        Flag(reader)
      }
    }
  }

  /**
   * Summary of the user's own teams for the round: a display name, how many teams were entered and
   * the best-scoring one.
   */
  data class YouTeamSummary(
    val __typename: String = "UserRoundTeamSummary",
    val displayName: String,
    val teamsCount: Int,
    /**
     * Best team of me
     */
    val bestUserTeam: BestUserTeam
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], displayName)
      writer.writeInt(RESPONSE_FIELDS[2], teamsCount)
      writer.writeObject(RESPONSE_FIELDS[3], bestUserTeam.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("displayName", "displayName", null, false, null),
        ResponseField.forInt("teamsCount", "teamsCount", null, false, null),
        ResponseField.forObject("bestUserTeam", "bestUserTeam", null, false, null)
      )

      /**
       * bestUserTeam is read through a sub-reader scoped to that nested object, and BestUserTeam's
       * own indices apply inside it; a missing object makes the final !! throw.
       */
      operator fun invoke(reader: ResponseReader): GRecentCommonMatch.YouTeamSummary {
        return GRecentCommonMatch.YouTeamSummary(__typename =
        reader.readString(RESPONSE_FIELDS[0])!!, displayName = reader.readString(RESPONSE_FIELDS[1])!!,
        teamsCount = reader.readInt(RESPONSE_FIELDS[2])!!, bestUserTeam =
        reader.readObject<BestUserTeam>(RESPONSE_FIELDS[3]) { teamReader ->
          BestUserTeam(teamReader)
        }!!)
      }

      fun Mapper(): ResponseFieldMapper<YouTeamSummary> = ResponseFieldMapper { reader ->
        YouTeamSummary(reader)
      }
    }
  }

  /**
   * Same shape as BestUserTeam1, but the two are distinct Kotlin types. A value read for
   * youTeamSummary cannot be passed where oppTeamSummary's team is expected without rebuilding it.
   */
  data class BestUserTeam(
    val __typename: String = "UserTeamPoints",
    val id: Int,
    val totalPoints: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      // totalPoints is written as a Double, matching forDouble at index 2; a whole-number score
      // such as 120 still travels as 120.0.
      writer.writeDouble(RESPONSE_FIELDS[2], totalPoints)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forDouble("totalPoints", "totalPoints", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): GRecentCommonMatch.BestUserTeam {
        return GRecentCommonMatch.BestUserTeam(__typename =
        reader.readString(RESPONSE_FIELDS[0])!!, id = reader.readInt(RESPONSE_FIELDS[1])!!,
        totalPoints = reader.readDouble(RESPONSE_FIELDS[2])!!)
      }

      fun Mapper(): ResponseFieldMapper<BestUserTeam> = ResponseFieldMapper { reader ->
        BestUserTeam(reader)
      }
    }
  }

  /**
   * Mirrors YouTeamSummary field for field and uses the same default typename, but holds the
   * opponent's best team as BestUserTeam1.
   */
  data class OppTeamSummary(
    val __typename: String = "UserRoundTeamSummary",
    val displayName: String,
    val teamsCount: Int,
    /**
     * Best team of opp user
     */
    val bestUserTeam: BestUserTeam1
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], displayName)
      writer.writeInt(RESPONSE_FIELDS[2], teamsCount)
      writer.writeObject(RESPONSE_FIELDS[3], bestUserTeam.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("displayName", "displayName", null, false, null),
        ResponseField.forInt("teamsCount", "teamsCount", null, false, null),
        ResponseField.forObject("bestUserTeam", "bestUserTeam", null, false, null)
      )

      /**
       * Reads the opponent summary exactly as YouTeamSummary is read, except that the nested
       * object is built as BestUserTeam1.
       */
      operator fun invoke(reader: ResponseReader): GRecentCommonMatch.OppTeamSummary {
        return GRecentCommonMatch.OppTeamSummary(__typename =
        reader.readString(RESPONSE_FIELDS[0])!!, displayName = reader.readString(RESPONSE_FIELDS[1])!!,
        teamsCount = reader.readInt(RESPONSE_FIELDS[2])!!, bestUserTeam =
        reader.readObject<BestUserTeam1>(RESPONSE_FIELDS[3]) { teamReader ->
          BestUserTeam1(teamReader)
        }!!)
      }

      fun Mapper(): ResponseFieldMapper<OppTeamSummary> = ResponseFieldMapper { reader ->
        OppTeamSummary(reader)
      }
    }
  }

  /**
   * Points record for the opponent's best team; its fields and indices match BestUserTeam.
   */
  data class BestUserTeam1(
    val __typename: String = "UserTeamPoints",
    val id: Int,
    val totalPoints: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeDouble(RESPONSE_FIELDS[2], totalPoints)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forDouble("totalPoints", "totalPoints", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): GRecentCommonMatch.BestUserTeam1 {
        return GRecentCommonMatch.BestUserTeam1(__typename =
        reader.readString(RESPONSE_FIELDS[0])!!, id = reader.readInt(RESPONSE_FIELDS[1])!!,
        totalPoints = reader.readDouble(RESPONSE_FIELDS[2])!!)
      }

      fun Mapper(): ResponseFieldMapper<BestUserTeam1> = ResponseFieldMapper { reader ->
        BestUserTeam1(reader)
      }
    }
  }

  /**
   * Tour for this match
   */
  data class Tour(
    val __typename: String = "BasicTour",
    val id: Int
  ) {
    /**
     * Writes only the typename and id, the two fields the fragment selects for tour.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null)
      )

      /**
       * Both reads use !!, so a null typename or id from the reader throws NullPointerException
       * instead of producing a Tour.
       */
      operator fun invoke(reader: ResponseReader): GRecentCommonMatch.Tour = GRecentCommonMatch.Tour(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!)

      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper { reader ->
        Tour(reader)
      }
    }
  }

  companion object {
    /**
     * Indices 0 to 10 are consumed by the outer marshaller and invoke in this order. Moving an
     * entry without updating both makes values be written or read under the wrong field, and the
     * cast at index 3 fails if another builder lands there.
     */
    @Suppress("ArrayInDataClass")
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
      ResponseField.forString("slug", "slug", null, false, null),
      ResponseField.forString("displayName", "displayName", null, false, null),
      ResponseField.forList("squads", "squads", null, false, null),
      ResponseField.forString("roundResult", "roundResult", null, false, null),
      ResponseField.forObject("youTeamSummary", "youTeamSummary", null, false, null),
      ResponseField.forObject("oppTeamSummary", "oppTeamSummary", null, false, null),
      ResponseField.forObject("tour", "tour", null, false, null)
    )

    /**
     * trimMargin removes each line's leading whitespace up to and including the '|' marker,
     * leaving the plain fragment text. Its selection set lists the same fields, nested the same
     * way, as the RESPONSE_FIELDS arrays; a field dropped here but kept in an array would come
     * back null and trip that field's !!.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment GRecentCommonMatch on RecentCommonMatch {
        |  __typename
        |  id
        |  name
        |  startTime
        |  slug
        |  displayName
        |  squads {
        |    __typename
        |    flag {
        |      __typename
        |      src
        |    }
        |    shortName
        |  }
        |  roundResult
        |  youTeamSummary {
        |    __typename
        |    displayName
        |    teamsCount
        |    bestUserTeam {
        |      __typename
        |      id
        |      totalPoints
        |    }
        |  }
        |  oppTeamSummary {
        |    __typename
        |    displayName
        |    teamsCount
        |    bestUserTeam {
        |      __typename
        |      id
        |      totalPoints
        |    }
        |  }
        |  tour {
        |    __typename
        |    id
        |  }
        |}
        """.trimMargin()

    /**
     * Builds the match in one constructor call, reading each field by its index. Nested fields are
     * read through sub-readers handed to the nested classes' invoke, so the whole tree is parsed
     * depth-first in field order.
     */
    operator fun invoke(reader: ResponseReader): GRecentCommonMatch {
      return GRecentCommonMatch(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!, name = reader.readString(RESPONSE_FIELDS[2])!!,
          startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as
          ResponseField.CustomTypeField)!!, slug = reader.readString(RESPONSE_FIELDS[4])!!,
          displayName = reader.readString(RESPONSE_FIELDS[5])!!, squads =
          reader.readList<Squad>(RESPONSE_FIELDS[6]) { listItemReader ->
            listItemReader.readObject<Squad> { squadReader -> Squad(squadReader) }
          }!!.map { it!! }, roundResult =
          reader.readString(RESPONSE_FIELDS[7])!!, youTeamSummary =
          reader.readObject<YouTeamSummary>(RESPONSE_FIELDS[8]) { summaryReader ->
            YouTeamSummary(summaryReader)
          }!!, oppTeamSummary =
          reader.readObject<OppTeamSummary>(RESPONSE_FIELDS[9]) { summaryReader ->
            OppTeamSummary(summaryReader)
          }!!, tour =
          reader.readObject<Tour>(RESPONSE_FIELDS[10]) { tourReader ->
            Tour(tourReader)
          }!!)
    }

    /**
     * Entry point for Apollo code that needs a ResponseFieldMapper; each call returns a new mapper
     * that delegates to invoke.
     */
    fun Mapper(): ResponseFieldMapper<GRecentCommonMatch> = ResponseFieldMapper { reader ->
      GRecentCommonMatch(reader)
    }
  }
}
