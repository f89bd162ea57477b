/*
 * Converts a GraphQL "UserTeam" fragment between the server's response and a tree of Kotlin data
 * classes, in both directions. Reading starts at the companion invoke on GUserTeam. It pulls each
 * field from the reader by its ResponseField and hands nested objects and list items to the nested
 * types' own invoke. Writing runs the same path back through each type's marshaller. Every type
 * has a private RESPONSE_FIELDS array, and both its read and write code address fields by index
 * into that array, so order, index and value kind must stay in step.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import java.util.Date
import o.onPlayFromMediaId
import o.onPlayFromUri
import o.onPrepareFromMediaId

/**
 * One team as the server returns it. The non-null properties are the ones invoke forces with !!,
 * and the nullable ones (points, match, playerType, site) match the fields flagged nullable in
 * RESPONSE_FIELDS. The __typename default only applies when the class is built by hand, since
 * invoke always passes the value it read.
 */
data class GUserTeam(
  val __typename: String = "UserTeam",
  val id: Int,
  val name: String,
  val points: Double?,
  val totalPoints: Double,
  val squads: List<Squad>,
  val match: Match?,
  val teamCardBackground: List<TeamCardBackground>,
  val newTeamCardBackground: List<NewTeamCardBackground>,
  val playerType: List<PlayerType>?,
  val players: List<Player>,
  val playerRoles: List<PlayerRole>,
  val teamPreviewArtwork: List<TeamPreviewArtwork>,
  val site: String?
) {
  /**
   * Returns a writer callback that emits fields in RESPONSE_FIELDS order. Each call pairs a value
   * with the descriptor at the same index, so index 4 must stay the totalPoints double, and so on.
   */
  fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
    writer.`$values`(RESPONSE_FIELDS[0], __typename)
    // id is the only Int field in this class, and it goes through invoke to match the forInt
    // descriptor at index 1.
    writer.invoke(RESPONSE_FIELDS[1], id)
    writer.`$values`(RESPONSE_FIELDS[2], name)
    // points and totalPoints are the two forDouble descriptors and both go through Instrument.
    // points may be null because field 3 is flagged nullable.
    writer.Instrument(RESPONSE_FIELDS[3], points)
    writer.Instrument(RESPONSE_FIELDS[4], totalPoints)
    // Each list is passed whole with a per-item lambda, and each item is written as a nested
    // object through its own marshaller. The values?.forEach skips a null list; only playerType is
    // nullable among these lists.
    writer.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[5], squads) { values, listItemWriter ->
      values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
    // match is nullable, so a team without a match passes null instead of a marshaller.
    writer.valueOf(RESPONSE_FIELDS[6], match?.marshaller())
    writer.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[7], teamCardBackground) { values, listItemWriter ->
      values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
    writer.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[8], newTeamCardBackground) { values, listItemWriter ->
      values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
    // Each playerType item writes its __typename and then its GPlayerType fragment fields through
    // PlayerType.marshaller.
    writer.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[9], playerType) { values, listItemWriter ->
      values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
    writer.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[10], players) { values, listItemWriter ->
      values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
    writer.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[11], playerRoles) { values, listItemWriter ->
      values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
    writer.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[12], teamPreviewArtwork) { values, listItemWriter ->
      values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
    // site is a nullable string and comes last in both the array and the read order.
    writer.`$values`(RESPONSE_FIELDS[13], site)
  }

  companion object {
    /**
     * The query text for this fragment. trimMargin drops everything up to and including the
     * leading | on each line, so the source indentation does not reach the sent text.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment GUserTeam on UserTeam {
        |  __typename
        |  id
        |  name
        |  points
        |  totalPoints
        |  squads {
        |    __typename
        |    id
        |    name
        |    shortName
        |  }
        |  match {
        |    __typename
        |    startTime
        |    id
        |    status
        |    name
        |  }
        |  teamCardBackground {
        |    __typename
        |    src
        |  }
        |  newTeamCardBackground {
        |    __typename
        |    src
        |  }
        |  playerType {
        |    __typename
        |    ...GPlayerType
        |  }
        |  players {
        |    __typename
        |    ...GPlayer
        |  }
        |  playerRoles {
        |    __typename
        |    ...GPlayerRole
        |  }
        |  squads {
        |    __typename
        |    id
        |    name
        |    shortName
        |  }
        |  teamPreviewArtwork {
        |    __typename
        |    src
        |  }
        |  site
        |}
        """.trimMargin()

    /**
     * Field descriptors in the exact order that marshaller and invoke use. The fourth argument is
     * the nullability flag, which is true only for points, match, playerType and site, the four
     * properties typed as nullable.
     */
    private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forDouble("points", "points", null, true, null),
        ResponseField.forDouble("totalPoints", "totalPoints", null, false, null),
        ResponseField.forList("squads", "squads", null, false, null),
        ResponseField.forObject("match", "match", null, true, null),
        ResponseField.forList("teamCardBackground", "teamCardBackground", null, false, null),
        ResponseField.forList("newTeamCardBackground", "newTeamCardBackground", null, false, null),
        ResponseField.forList("playerType", "playerType", null, true, null),
        ResponseField.forList("players", "players", null, false, null),
        ResponseField.forList("playerRoles", "playerRoles", null, false, null),
        ResponseField.forList("teamPreviewArtwork", "teamPreviewArtwork", null, false, null),
        ResponseField.forString("site", "site", null, true, null)
    )

    /**
     * Reads one team from the reader. Required fields are forced with !!, so a missing __typename,
     * id, name or totalPoints throws NullPointerException rather than building a partial team.
     */
    operator fun invoke(reader: onPrepareFromMediaId): GUserTeam = reader.run {
      val __typename = `CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
      val id = Instrument(RESPONSE_FIELDS[1])!!
      val name = `CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2])!!
      // points is read without !!, so a null points value stays null, while totalPoints on the
      // next line must be present.
      val points = valueOf(RESPONSE_FIELDS[3])
      val totalPoints = valueOf(RESPONSE_FIELDS[4])!!
      // Each item is read as a nested object through Squad's invoke. The outer !! rejects a null
      // list, and map { it!! } rejects any null element: for example, squads of [A, null] throws
      // at the second item.
      val squads = Instrument(RESPONSE_FIELDS[5]) { value ->
        value.readObject<Squad> { reader ->
          Squad(onPrepareFromMediaId.of(reader))
        }
      }!!.map { it!! }
      // The nullable match object is read through `$values` with a Match builder and is not
      // forced, so an absent match yields null.
      val match = `$values`<Match>(RESPONSE_FIELDS[6]) { reader ->
        Match(reader)
      }
      val teamCardBackground = Instrument(RESPONSE_FIELDS[7]) { value ->
        value.readObject<TeamCardBackground> { reader ->
          TeamCardBackground(onPrepareFromMediaId.of(reader))
        }
      }!!.map { it!! }
      val newTeamCardBackground = Instrument(RESPONSE_FIELDS[8]) { value ->
        value.readObject<NewTeamCardBackground> { reader ->
          NewTeamCardBackground(onPrepareFromMediaId.of(reader))
        }
      }!!.map { it!! }
      // Unlike the other lists, playerType uses ?.map, so a null list becomes a null property. A
      // null element inside a present list still throws.
      val playerType = Instrument(RESPONSE_FIELDS[9]) { value ->
        value.readObject<PlayerType> { reader ->
          PlayerType(onPrepareFromMediaId.of(reader))
        }
      }?.map { it!! }
      val players = Instrument(RESPONSE_FIELDS[10]) { value ->
        value.readObject<Player> { reader ->
          Player(onPrepareFromMediaId.of(reader))
        }
      }!!.map { it!! }
      val playerRoles = Instrument(RESPONSE_FIELDS[11]) { value ->
        value.readObject<PlayerRole> { reader ->
          PlayerRole(onPrepareFromMediaId.of(reader))
        }
      }!!.map { it!! }
      val teamPreviewArtwork = Instrument(RESPONSE_FIELDS[12]) { value ->
        value.readObject<TeamPreviewArtwork> { reader ->
          TeamPreviewArtwork(onPrepareFromMediaId.of(reader))
        }
      }!!.map { it!! }
      // site is left nullable, matching its descriptor flag.
      val site = `CampaignStorageManager$storage$2`(RESPONSE_FIELDS[13])
      GUserTeam(
          __typename = __typename,
          id = id,
          name = name,
          points = points,
          totalPoints = totalPoints,
          squads = squads,
          match = match,
          teamCardBackground = teamCardBackground,
          newTeamCardBackground = newTeamCardBackground,
          playerType = playerType,
          players = players,
          playerRoles = playerRoles,
          teamPreviewArtwork = teamPreviewArtwork,
          site = site
      )
    }

    /**
     * Wraps invoke in onPlayFromMediaId so the parser can be passed around as a value. Each call
     * builds a new GUserTeam from the reader it is given.
     */
    @Suppress("FunctionName")
    fun Mapper(): onPlayFromMediaId<GUserTeam> = onPlayFromMediaId { reader ->
      GUserTeam(reader)
    }
  }

  /**
   * One squad in the team. All four fields are required.
   */
  data class Squad(
    val __typename: String = "BasicSquad",
    val id: Int,
    val name: String,
    val shortName: String
  ) {
    /**
     * Writes the squad fields in array order. Index 1 is the Int id, and the other three are
     * strings.
     */
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], __typename)
      writer.invoke(RESPONSE_FIELDS[1], id)
      writer.`$values`(RESPONSE_FIELDS[2], name)
      writer.`$values`(RESPONSE_FIELDS[3], shortName)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("shortName", "shortName", null, false, null)
      )

      /**
       * Reads the squad fields in the order they are written. Any missing field throws through !!.
       */
      operator fun invoke(reader: onPrepareFromMediaId): Squad = reader.run {
        val __typename = `CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val id = Instrument(RESPONSE_FIELDS[1])!!
        val name = `CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2])!!
        val shortName = `CampaignStorageManager$storage$2`(RESPONSE_FIELDS[3])!!
        Squad(
            __typename = __typename,
            id = id,
            name = name,
            shortName = shortName
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): onPlayFromMediaId<Squad> = onPlayFromMediaId { reader ->
        Squad(reader)
      }
    }
  }

  /**
   * The match the team belongs to. startTime is a Date carried by a custom scalar and status is
   * the MatchStatus enum, so both are converted on the way in and on the way out.
   */
  data class Match(
    val __typename: String = "BasicMatch",
    val startTime: Date,
    val id: Int,
    val status: MatchStatus,
    val name: String
  ) {
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], __typename)
      // startTime is written through the CustomTypeField form of field 1 because that descriptor
      // is built with forCustomType. The cast throws ClassCastException if field 1 is ever changed
      // to another kind.
      writer.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, startTime)
      writer.invoke(RESPONSE_FIELDS[2], id)
      // The enum is written as its rawValue string, the same string form that invoke reads before
      // converting.
      writer.`$values`(RESPONSE_FIELDS[3], status.rawValue)
      writer.`$values`(RESPONSE_FIELDS[4], name)
    }

    companion object {
      /**
       * Index 1 is declared with CustomType.DATE, which ties the startTime value to the Date
       * scalar for both reading and writing.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("startTime", "startTime", null, false,
              CustomType.DATE, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forEnum("status", "status", null, false, null),
          ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: onPrepareFromMediaId): Match = reader.run {
        val __typename = `CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        // The typed valueOf<Date> read needs the same CustomTypeField cast, and a missing
        // startTime throws through !!.
        val startTime = valueOf<Date>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val id = Instrument(RESPONSE_FIELDS[2])!!
        // status is read as a plain string, forced non-null, and then passed to
        // MatchStatus.safeValueOf to get the enum value.
        val status = MatchStatus.safeValueOf(`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[3])!!)
        val name = `CampaignStorageManager$storage$2`(RESPONSE_FIELDS[4])!!
        Match(
            __typename = __typename,
            startTime = startTime,
            id = id,
            status = status,
            name = name
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): onPlayFromMediaId<Match> = onPlayFromMediaId { reader ->
        Match(reader)
      }
    }
  }

  /**
   * Artwork entry holding only an image src. It has the same shape as NewTeamCardBackground and
   * TeamPreviewArtwork, but the three are distinct types.
   */
  data class TeamCardBackground(
    val __typename: String = "Artwork",
    val src: String
  ) {
    /**
     * Writes __typename and then src, both as strings at indices 0 and 1.
     */
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], __typename)
      writer.`$values`(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Both fields are required, so a missing src throws NullPointerException.
       */
      operator fun invoke(reader: onPrepareFromMediaId): TeamCardBackground = reader.run {
        val __typename = `CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val src = `CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!
        TeamCardBackground(
            __typename = __typename,
            src = src
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): onPlayFromMediaId<TeamCardBackground> = onPlayFromMediaId { reader ->
        TeamCardBackground(reader)
      }
    }
  }

  /**
   * Same two-field artwork shape as TeamCardBackground, filled from the newTeamCardBackground
   * list.
   */
  data class NewTeamCardBackground(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], __typename)
      writer.`$values`(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Reads __typename and src in write order and forces both non-null.
       */
      operator fun invoke(reader: onPrepareFromMediaId): NewTeamCardBackground = reader.run {
        val __typename = `CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val src = `CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!
        NewTeamCardBackground(
            __typename = __typename,
            src = src
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): onPlayFromMediaId<NewTeamCardBackground> = onPlayFromMediaId { reader ->
        NewTeamCardBackground(reader)
      }
    }
  }

  /**
   * A player type entry made of its own __typename plus the GPlayerType fragment, which is held in
   * Fragments.
   */
  data class PlayerType(
    val __typename: String = "PlayerType",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then runs the fragment marshaller against the same writer, so the
     * fragment's fields land in this object rather than under a nested key.
     */
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Only index 0 is read or written by this class's code.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is read first, and then the same reader goes to Fragments, so the fragment
       * fields are read from this object itself.
       */
      operator fun invoke(reader: onPrepareFromMediaId): PlayerType = reader.run {
        val __typename = `CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        PlayerType(
            __typename = __typename,
            fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): onPlayFromMediaId<PlayerType> = onPlayFromMediaId { reader ->
        PlayerType(reader)
      }
    }

    data class Fragments(
      val gPlayerType: GPlayerType
    ) {
      /**
       * Passes the GPlayerType marshaller straight to the writer, with no field descriptor, which
       * keeps its fields inline.
       */
      fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
        writer.`CampaignStorageManager$storage$2`(gPlayerType.marshaller())
      }

      companion object {
        /**
         * A forFragment descriptor keyed on __typename, used to build the fragment from the
         * current object.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: onPrepareFromMediaId): Fragments = reader.run {
          // Builds GPlayerType from the reader through the fragment descriptor. The !! throws if
          // no fragment comes back.
          val gPlayerType = `CampaignStorageManager$storage$2`<GPlayerType>(RESPONSE_FIELDS[0]) { reader ->
            GPlayerType(reader)
          }!!
          Fragments(
              gPlayerType = gPlayerType
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): onPlayFromMediaId<Fragments> = onPlayFromMediaId { reader ->
          Fragments(reader)
        }
      }
    }
  }

  /**
   * A player entry made of its __typename plus the GPlayer fragment, which is held in Fragments.
   */
  data class Player(
    val __typename: String = "Player",
    val fragments: Fragments
  ) {
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written into the same object as __typename, as in PlayerType.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then reuses this reader for the GPlayer fragment, so both come from one
       * response object.
       */
      operator fun invoke(reader: onPrepareFromMediaId): Player = reader.run {
        val __typename = `CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Player(
            __typename = __typename,
            fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): onPlayFromMediaId<Player> = onPlayFromMediaId { reader ->
        Player(reader)
      }
    }

    data class Fragments(
      val gPlayer: GPlayer
    ) {
      fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
        writer.`CampaignStorageManager$storage$2`(gPlayer.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: onPrepareFromMediaId): Fragments = reader.run {
          // Builds GPlayer through the forFragment descriptor. A null result throws, which fails
          // the whole players list read.
          val gPlayer = `CampaignStorageManager$storage$2`<GPlayer>(RESPONSE_FIELDS[0]) { reader ->
            GPlayer(reader)
          }!!
          Fragments(
              gPlayer = gPlayer
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): onPlayFromMediaId<Fragments> = onPlayFromMediaId { reader ->
          Fragments(reader)
        }
      }
    }
  }

  /**
   * A player role entry made of its __typename plus the GPlayerRole fragment.
   */
  data class PlayerRole(
    val __typename: String = "PlayerRole",
    val fragments: Fragments
  ) {
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], __typename)
      // Appends the GPlayerRole fields to this same object after __typename.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Follows the same read order as Player: __typename first, then the fragment from the same
       * reader.
       */
      operator fun invoke(reader: onPrepareFromMediaId): PlayerRole = reader.run {
        val __typename = `CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        PlayerRole(
            __typename = __typename,
            fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): onPlayFromMediaId<PlayerRole> = onPlayFromMediaId { reader ->
        PlayerRole(reader)
      }
    }

    data class Fragments(
      val gPlayerRole: GPlayerRole
    ) {
      fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
        writer.`CampaignStorageManager$storage$2`(gPlayerRole.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: onPrepareFromMediaId): Fragments = reader.run {
          // Builds GPlayerRole through the forFragment descriptor. The !! throws if it is absent.
          val gPlayerRole = `CampaignStorageManager$storage$2`<GPlayerRole>(RESPONSE_FIELDS[0]) { reader ->
            GPlayerRole(reader)
          }!!
          Fragments(
              gPlayerRole = gPlayerRole
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): onPlayFromMediaId<Fragments> = onPlayFromMediaId { reader ->
          Fragments(reader)
        }
      }
    }
  }

  /**
   * Preview artwork for the team, holding only an image src, with the same two-field shape as the
   * card backgrounds.
   */
  data class TeamPreviewArtwork(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], __typename)
      writer.`$values`(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Both fields are forced non-null, so a missing src throws instead of producing an empty
       * artwork.
       */
      operator fun invoke(reader: onPrepareFromMediaId): TeamPreviewArtwork = reader.run {
        val __typename = `CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val src = `CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])!!
        TeamPreviewArtwork(
            __typename = __typename,
            src = src
        )
      }

      /**
       * Exposes invoke as an onPlayFromMediaId so this type can be parsed on its own, outside
       * GUserTeam's list read.
       */
      @Suppress("FunctionName")
      fun Mapper(): onPlayFromMediaId<TeamPreviewArtwork> = onPlayFromMediaId { reader ->
        TeamPreviewArtwork(reader)
      }
    }
  }
}
