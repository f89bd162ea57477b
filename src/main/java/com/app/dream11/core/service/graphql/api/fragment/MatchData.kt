/*
 * Maps one GraphQL Match object between Apollo's response reader and writer, as selected by the
 * MatchData fragment text held in FRAGMENT_DEFINITION. Reading starts at the companion invoke,
 * which pulls each selected field by its slot in RESPONSE_FIELDS and hands nested objects to the
 * invoke of Squad, Tour, LiveBroadcast, MatchHighlight or MyNetworkInfo. Those classes do the
 * same, one level down. marshaller walks the same slots in the same order to write the object
 * back. Spread fragments are read and written last, through the Fragments holders, on the same
 * reader or writer as the enclosing object.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus
import java.util.Date

data class MatchData(
  val __typename: String = "Match",
  val id: Int,
  val name: String,
  val startTime: Date,
  val matchDetail: String?,
  val joinedContestsCount: Int?,
  val winningsAmount: Double?,
  val noOfTeams: Int?,
  val status: MatchStatus,
  val lineupStatus: RoundLineupStatus?,
  val isFantasyLiveMatchAvailable: Boolean?,
  val matchHighlight: MatchHighlight?,
  val squads: List<Squad>,
  val tour: Tour,
  val liveBroadcast: LiveBroadcast?,
  val myNetworkInfo: MyNetworkInfo?,
  val fragments: Fragments
) {
  /**
   * Writes each property into the slot it was read from, so the order and the indexes here must
   * match invoke and RESPONSE_FIELDS. Adding a field means editing all three in step.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeString(RESPONSE_FIELDS[2], name)
    // The array is typed as plain ResponseField, so the DATE slot has to be cast back to
    // CustomTypeField. The Date value is serialized by whatever custom type adapter the Apollo
    // client has registered for CustomType.DATE.
    writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
    writer.writeString(RESPONSE_FIELDS[4], matchDetail)
    writer.writeInt(RESPONSE_FIELDS[5], joinedContestsCount)
    writer.writeDouble(RESPONSE_FIELDS[6], winningsAmount)
    writer.writeInt(RESPONSE_FIELDS[7], noOfTeams)
    // Enums go out as their rawValue string; lineupStatus is nullable, so a null enum writes a
    // null field.
    writer.writeString(RESPONSE_FIELDS[8], status.rawValue)
    writer.writeString(RESPONSE_FIELDS[9], lineupStatus?.rawValue)
    writer.writeBoolean(RESPONSE_FIELDS[10], isFantasyLiveMatchAvailable)
    // A null nested object passes a null marshaller, which writes the field as null.
    writer.writeObject(RESPONSE_FIELDS[11], matchHighlight?.marshaller())
    // Each squad is written as a separate list item through its own marshaller; the null-safe
    // forEach only matters because the callback's value parameter is typed as nullable.
    writer.writeList(RESPONSE_FIELDS[12], squads) { value, listItemWriter -> value?.forEach {
            listItemWriter.writeObject(it.marshaller()) } }
    writer.writeObject(RESPONSE_FIELDS[13], tour.marshaller())
    writer.writeObject(RESPONSE_FIELDS[14], liveBroadcast?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[15], myNetworkInfo?.marshaller())
    // The fragment writes into this same writer, not into a nested object, so its fields sit
    // beside the Match fields.
    fragments.marshaller().marshal(writer)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forCustomType("startTime", "startTime", null, false,
          CustomType.DATE, null),
      ResponseField.forString("matchDetail", "matchDetail", null, true, null),
      ResponseField.forInt("joinedContestsCount", "joinedContestsCount", null, true,
          listOf(ResponseField.Condition.booleanCondition("showJoinCount", false))),
      ResponseField.forDouble("winningsAmount", "winningsAmount", null, true,
          listOf(ResponseField.Condition.booleanCondition("showJoinCount", false))),
      ResponseField.forInt("noOfTeams", "noOfTeams", null, true,
          listOf(ResponseField.Condition.booleanCondition("showJoinCount", false))),
      ResponseField.forEnum("status", "status", null, false, null),
      ResponseField.forEnum("lineupStatus", "lineupStatus", null, true, null),
      ResponseField.forBoolean("isFantasyLiveMatchAvailable", "isFantasyLiveMatchAvailable",
          null, true, null),
      ResponseField.forObject("matchHighlight", "matchHighlight", null, true, null),
      ResponseField.forList("squads", "squads", null, false, null),
      ResponseField.forObject("tour", "tour", null, false, null),
      ResponseField.forObject("liveBroadcast", "liveBroadcast", null, true, null),
      ResponseField.forObject("myNetworkInfo", "myNetworkInfo", null, true,
          listOf(ResponseField.Condition.booleanCondition("fetchNetworkInMatchData", false))),
      ResponseField.forString("__typename", "__typename", null, false, null)
    )

    /**
     * Any operation that spreads this fragment has to declare $showJoinCount,
     * $fetchNetworkInMatchData and $fetchNotificationData. It also has to include the
     * NetworkInfoFragment and GUserSubscribedNotification definitions, because the text refers to
     * them by name only.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment MatchData on Match {\n  __typename\n  id\n  name\n  startTime\n  matchDetail\n " +
            " joinedContestsCount @include(if: \$showJoinCount)\n  winningsAmount @include(if: \$showJoinCount)\n " +
            " noOfTeams @include(if: \$showJoinCount)\n  status\n  lineupStatus\n  isFantasyLiveMatchAvailable\n " +
            " matchHighlight {\n    __typename\n    text\n    color\n  }\n  squads {\n    __typename\n " +
            "   squadColorPalette\n    id\n    name\n    shortName\n    flag {\n      __typename\n " +
            "     src\n    }\n    flagWithName {\n      __typename\n      src\n    }\n    fullName\n  " +
            "}\n  tour {\n    __typename\n    id\n    name\n    slug\n  }\n  liveBroadcast {\n    __typename\n " +
            "   artwork {\n      __typename\n      src\n    }\n  }\n  myNetworkInfo @include(if: \$fetchNetworkInMatchData) " +
            "{\n    __typename\n    ...NetworkInfoFragment\n  }\n  " +
            "...GUserSubscribedNotification @include(if: \$fetchNotificationData)\n}"

    /**
     * Builds a MatchData from the reader's current object. The !! on required slots makes a
     * missing non-null field throw NullPointerException instead of producing a half-filled object.
     * Optional or conditional slots pass null straight through to the nullable properties.
     */
    operator fun invoke(reader: ResponseReader): MatchData {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val name = reader.readString(RESPONSE_FIELDS[2])!!
      // The cast mirrors the one in marshaller; the reader needs the CustomTypeField to find the
      // adapter for CustomType.DATE.
      val startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
      val matchDetail = reader.readString(RESPONSE_FIELDS[4])
      val joinedContestsCount = reader.readInt(RESPONSE_FIELDS[5])
      val winningsAmount = reader.readDouble(RESPONSE_FIELDS[6])
      val noOfTeams = reader.readInt(RESPONSE_FIELDS[7])
      // status is required, so its raw string is asserted non-null before it is mapped through
      // MatchStatus.safeValueOf.
      val status = MatchStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[8])!!)
      // lineupStatus is optional: a null string stays null, and safeValueOf is only called for a
      // present value.
      val lineupStatus = reader.readString(RESPONSE_FIELDS[9])?.let { RoundLineupStatus.safeValueOf(it)
          }
      val isFantasyLiveMatchAvailable = reader.readBoolean(RESPONSE_FIELDS[10])
      // The lambda receives a reader scoped to the nested matchHighlight object; the outer reader
      // is shadowed inside it.
      val matchHighlight = reader.readObject<MatchHighlight>(RESPONSE_FIELDS[11]) { reader ->
        MatchHighlight.invoke(reader)
      }
      // Each list item is read as an object through Squad.invoke. The list itself must be present,
      // and so must every element: with two squads in the response the result has size 2, but one
      // null element fails at it!!.
      val squads = reader.readList<Squad>(RESPONSE_FIELDS[12]) { it.readObject<Squad> { reader ->
        Squad.invoke(reader)
      }
      }!!.map { it!! }
      // tour is a required object, so a null tour throws here rather than at the constructor.
      val tour = reader.readObject<Tour>(RESPONSE_FIELDS[13]) { reader -> Tour.invoke(reader)
      }!!
      val liveBroadcast = reader.readObject<LiveBroadcast>(RESPONSE_FIELDS[14]) { reader ->
        LiveBroadcast.invoke(reader)
      }
      // Slot 15 is guarded by fetchNetworkInMatchData, so myNetworkInfo is expected to be null
      // when the operation does not request it.
      val myNetworkInfo = reader.readObject<MyNetworkInfo>(RESPONSE_FIELDS[15]) { reader ->
        MyNetworkInfo.invoke(reader)
      }
      // Fragments reads from the same reader, not a nested one, because spread fragments share the
      // Match object's fields.
      val fragments = Fragments.invoke(reader)
      return MatchData(
        __typename = __typename,
        id = id,
        name = name,
        startTime = startTime,
        matchDetail = matchDetail,
        joinedContestsCount = joinedContestsCount,
        winningsAmount = winningsAmount,
        noOfTeams = noOfTeams,
        status = status,
        lineupStatus = lineupStatus,
        isFantasyLiveMatchAvailable = isFantasyLiveMatchAvailable,
        matchHighlight = matchHighlight,
        squads = squads,
        tour = tour,
        liveBroadcast = liveBroadcast,
        myNetworkInfo = myNetworkInfo,
        fragments = fragments)
    }

    /**
     * Wraps invoke as an Apollo ResponseFieldMapper for callers that expect the mapper interface
     * rather than the operator.
     */
    fun Mapper(): ResponseFieldMapper<MatchData> = ResponseFieldMapper { reader ->
      MatchData.invoke(reader)
    }
  }

  /**
   * A team entry in the match's squads list. The flag and flagWithName lists are both required,
   * though either may be empty.
   */
  data class Squad(
    val __typename: String = "Squad",
    val squadColorPalette: String?,
    val id: Int,
    val name: String,
    val shortName: String,
    val flag: List<Flag>,
    val flagWithName: List<FlagWithName>,
    val fullName: String?
  ) {
    /**
     * Writes slots 0 to 7 in the same order Squad.invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], squadColorPalette)
      writer.writeInt(RESPONSE_FIELDS[2], id)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeString(RESPONSE_FIELDS[4], shortName)
      // Both artwork lists are written item by item through each element's own marshaller.
      writer.writeList(RESPONSE_FIELDS[5], flag) { value, listItemWriter -> value?.forEach {
              listItemWriter.writeObject(it.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[6], flagWithName) { value, listItemWriter -> value?.forEach {
              listItemWriter.writeObject(it.marshaller()) } }
      writer.writeString(RESPONSE_FIELDS[7], fullName)
    }

    companion object {
      /**
       * Only squadColorPalette (slot 1) and fullName (slot 7) are optional; every other slot is
       * asserted non-null in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("shortName", "shortName", null, false, null),
        ResponseField.forList("flag", "flag", null, false, null),
        ResponseField.forList("flagWithName", "flagWithName", null, false, null),
        ResponseField.forString("fullName", "fullName", null, true, null)
      )

      /**
       * Reads a single squad object, failing with NullPointerException if id, name, shortName or
       * either flag list is absent.
       */
      operator fun invoke(reader: ResponseReader): Squad {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val squadColorPalette = reader.readString(RESPONSE_FIELDS[1])
        val id = reader.readInt(RESPONSE_FIELDS[2])!!
        val name = reader.readString(RESPONSE_FIELDS[3])!!
        val shortName = reader.readString(RESPONSE_FIELDS[4])!!
        // A present flag list containing a null element throws at the inner it!!, just as squads
        // does at the outer level.
        val flag = reader.readList<Flag>(RESPONSE_FIELDS[5]) { it.readObject<Flag> { reader ->
          Flag.invoke(reader)
        }
        }!!.map { it!! }
        // Same non-null list handling as flag, just split across lines differently.
        val flagWithName = reader.readList<FlagWithName>(RESPONSE_FIELDS[6]) {
          it.readObject<FlagWithName> { reader -> FlagWithName.invoke(reader) }
        }!!.map { it!! }
        val fullName = reader.readString(RESPONSE_FIELDS[7])
        return Squad(
          __typename = __typename,
          squadColorPalette = squadColorPalette,
          id = id,
          name = name,
          shortName = shortName,
          flag = flag,
          flagWithName = flagWithName,
          fullName = fullName)
      }

      fun Mapper(): ResponseFieldMapper<Squad> = ResponseFieldMapper { reader ->
        Squad.invoke(reader)
      }
    }
  }

  /**
   * One image entry in a squad's flag list. Its only data is a required src string, and the
   * typename default is Artwork.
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

      /**
       * Both slots are required, so a flag object without src throws at the !!.
       */
      operator fun invoke(reader: ResponseReader): Flag {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Flag(
          __typename = __typename,
          src = src)
      }

      fun Mapper(): ResponseFieldMapper<Flag> = ResponseFieldMapper { reader ->
        Flag.invoke(reader)
      }
    }
  }

  /**
   * Same shape as Flag, kept as a separate type because it answers the separate flagWithName
   * selection.
   */
  data class FlagWithName(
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

      /**
       * Reads the two required strings exactly as Flag.invoke does.
       */
      operator fun invoke(reader: ResponseReader): FlagWithName {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return FlagWithName(
          __typename = __typename,
          src = src)
      }

      fun Mapper(): ResponseFieldMapper<FlagWithName> = ResponseFieldMapper { reader ->
        FlagWithName.invoke(reader)
      }
    }
  }

  /**
   * The tour the match belongs to. All four slots are required, which is why MatchData.tour is
   * non-null.
   */
  data class Tour(
    val __typename: String = "Tour",
    val id: Int,
    val name: String,
    val slug: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], slug)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("slug", "slug", null, false, null)
      )

      /**
       * Any missing tour field throws at its !!, so a Tour is only ever built complete.
       */
      operator fun invoke(reader: ResponseReader): Tour {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val slug = reader.readString(RESPONSE_FIELDS[3])!!
        return Tour(
          __typename = __typename,
          id = id,
          name = name,
          slug = slug)
      }

      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper { reader ->
        Tour.invoke(reader)
      }
    }
  }

  /**
   * The broadcast channel attached to a match. Its artwork list is required, but the whole object
   * is optional in MatchData.
   */
  data class LiveBroadcast(
    val __typename: String = "BroadcastChannel",
    val artwork: List<Artwork>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each artwork item is written through its own marshaller, matching the per-item readObject
      // in invoke.
      writer.writeList(RESPONSE_FIELDS[1], artwork) { value, listItemWriter -> value?.forEach {
              listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("artwork", "artwork", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): LiveBroadcast {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A present artwork list cannot contain null entries; one null element fails at the it!!
        // map.
        val artwork = reader.readList<Artwork>(RESPONSE_FIELDS[1]) { it.readObject<Artwork> { reader ->
          Artwork.invoke(reader)
        }
        }!!.map { it!! }
        return LiveBroadcast(
          __typename = __typename,
          artwork = artwork)
      }

      fun Mapper(): ResponseFieldMapper<LiveBroadcast> = ResponseFieldMapper { reader ->
        LiveBroadcast.invoke(reader)
      }
    }
  }

  /**
   * One image inside LiveBroadcast.artwork, with a required src.
   */
  data class Artwork(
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

      /**
       * Both __typename and src must be present or the !! throws.
       */
      operator fun invoke(reader: ResponseReader): Artwork {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Artwork(
          __typename = __typename,
          src = src)
      }

      fun Mapper(): ResponseFieldMapper<Artwork> = ResponseFieldMapper { reader ->
        Artwork.invoke(reader)
      }
    }
  }

  /**
   * A short label for the match. Both text and color are required whenever the highlight object
   * itself is present.
   */
  data class MatchHighlight(
    val __typename: String = "MatchHighlight",
    val text: String,
    val color: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], text)
      writer.writeString(RESPONSE_FIELDS[2], color)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, false, null),
        ResponseField.forString("color", "color", null, false, null)
      )

      /**
       * Reads the three required strings in slot order; a highlight missing either text or color
       * throws.
       */
      operator fun invoke(reader: ResponseReader): MatchHighlight {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val text = reader.readString(RESPONSE_FIELDS[1])!!
        val color = reader.readString(RESPONSE_FIELDS[2])!!
        return MatchHighlight(
          __typename = __typename,
          text = text,
          color = color)
      }

      fun Mapper(): ResponseFieldMapper<MatchHighlight> = ResponseFieldMapper { reader ->
        MatchHighlight.invoke(reader)
      }
    }
  }

  /**
   * Carries the network data only through the NetworkInfoFragment spread; its only own field is
   * __typename.
   */
  data class MyNetworkInfo(
    val __typename: String = "MyNetworkInfo",
    val fragments: Fragments
  ) {
    /**
     * The fragment is written into the same writer right after __typename, so its fields land on
     * this object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * NetworkInfoFragment is spread with no condition, so this holder requires it to be present.
     */
    data class Fragments(
      val networkInfoFragment: NetworkInfoFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(networkInfoFragment.marshaller())
      }

      companion object {
        /**
         * The single fragment slot is keyed on __typename, which is how the reader locates the
         * spread on the current object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment parses the fragment from the same object the MyNetworkInfo reader is
         * positioned on. The !! makes a missing fragment an error, because the spread is
         * unconditional.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val networkInfoFragment = reader.readFragment<NetworkInfoFragment>(RESPONSE_FIELDS[0]) {
            reader -> NetworkInfoFragment.invoke(reader)
          }!!
          return Fragments(
            networkInfoFragment = networkInfoFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename from slot 0, then parses the fragment from the same reader. Slot 1 is not
       * used by either invoke or marshaller.
       */
      operator fun invoke(reader: ResponseReader): MyNetworkInfo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return MyNetworkInfo(
          __typename = __typename,
          fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<MyNetworkInfo> = ResponseFieldMapper { reader ->
          MyNetworkInfo.invoke(reader)
      }
    }
  }

  /**
   * Holds the GUserSubscribedNotification spread for the Match object. The value is nullable
   * because the spread is conditional in FRAGMENT_DEFINITION.
   */
  data class Fragments(
    val gUserSubscribedNotification: GUserSubscribedNotification?
  ) {
    /**
     * Passes a null marshaller to writeFragment when the notification fragment was not fetched.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeFragment(gUserSubscribedNotification?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.booleanCondition("fetchNotificationData",
            false)))
      )

      /**
       * Unlike MyNetworkInfo.Fragments, there is no !! here, so an unrequested or absent
       * notification fragment yields a Fragments holding null.
       */
      operator fun invoke(reader: ResponseReader): Fragments {
        val gUserSubscribedNotification =
            reader.readFragment<GUserSubscribedNotification>(RESPONSE_FIELDS[0]) { reader ->
          GUserSubscribedNotification.invoke(reader)
        }
        return Fragments(
          gUserSubscribedNotification = gUserSubscribedNotification)
      }

      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
        Fragments.invoke(reader)
      }
    }
  }
}
