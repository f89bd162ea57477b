/*
 * Holds one GraphQL Contest fragment as immutable Kotlin values and converts it both ways between
 * a response reader and a writer. Each nested data class mirrors one selection set and follows the
 * same pattern. A private RESPONSE_FIELDS array describes its fields, marshaller writes them in
 * array order, and the companion invoke reads them back in that same order, while Mapper wraps
 * invoke for callers that need a mapper object. ContestItem.invoke hands each object field to the
 * nested type's invoke and each list element to readObject, and ContestItem.marshaller reverses
 * this by calling the nested marshallers. FRAGMENT_DEFINITION holds the fragment text, whose
 * fields, arguments and @include variables the descriptors repeat.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.Behaviour
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.CustomChannelType
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import o.onPlayFromMediaId
import o.onPlayFromUri
import o.onPrepareFromMediaId

/**
 * Kotlin nullability follows the optional flag (the fourth argument) of each descriptor:
 * non-nullable properties sit on descriptors built with false, and invoke applies !! to them. A
 * response missing, for example, contestSize therefore fails with NullPointerException instead of
 * taking a default. The "Contest" default for __typename matters only when the class is built
 * directly, because invoke always passes the value read from the response.
 */
data class ContestItem(
  val __typename: String = "Contest",
  val contestName: String?,
  val contestCategory: ContestCategory,
  val contestType: String,
  val contestSize: Int,
  val currentSize: Int,
  val explanation: String?,
  val currentPrizeAmount: CurrentPrizeAmount?,
  val currentPrizeDisplayText: String?,
  val actualContestSize: Int?,
  val entryFee: EntryFee,
  val id: String?,
  val inviteCode: String,
  val isInfiniteEntry: Boolean,
  val isPartnerContest: Boolean?,
  val isGuaranteed: Boolean,
  val isMultipleEntry: Boolean,
  val prizeDisplayText: String?,
  val numberOfWinners: Int,
  val winnerPercent: Int,
  val behaviour: Behaviour?,
  val invitationsInfo: InvitationsInfo?,
  val myNetworkInfo: MyNetworkInfo?,
  val maxAllowedTeams: Int?,
  val winnerBreakup: List<WinnerBreakup?>?,
  val prizeAmount: PrizeAmount,
  val isFreeEntry: Boolean,
  val match: Match,
  val tour: Tour,
  val site: String,
  val myTeams: List<MyTeam?>?,
  val effectiveEntryFee: EffectiveEntryFee?,
  val joinedTeamsCount: Int?,
  val hasJoined: Boolean?
) {

  /**
   * Writes the properties to RESPONSE_FIELDS indexes 0 through 33 in order. The writer call
   * depends on the value's kind: `$values` for strings, booleans and enum raw values, invoke for
   * Int, valueOf for nested object marshallers, and `CampaignStorageManager$storage$2` for the ID
   * field and the two lists. Nullable objects pass null through ?.marshaller(), so no nested
   * marshaller runs for an absent object.
   */
  fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
    writer.`$values`(RESPONSE_FIELDS[0], this@ContestItem.__typename)
    writer.`$values`(RESPONSE_FIELDS[1], this@ContestItem.contestName)
    // Enums are written as rawValue, the same string that ContestCategory.safeValueOf receives in
    // invoke, so the value survives a write followed by a read.
    writer.`$values`(RESPONSE_FIELDS[2], this@ContestItem.contestCategory.rawValue)
    writer.`$values`(RESPONSE_FIELDS[3], this@ContestItem.contestType)
    writer.invoke(RESPONSE_FIELDS[4], this@ContestItem.contestSize)
    writer.invoke(RESPONSE_FIELDS[5], this@ContestItem.currentSize)
    writer.`$values`(RESPONSE_FIELDS[6], this@ContestItem.explanation)
    // currentPrizeAmount is optional at index 7, so null is passed straight to valueOf. entryFee
    // at index 10 is non-null and always has a marshaller.
    writer.valueOf(RESPONSE_FIELDS[7], this@ContestItem.currentPrizeAmount?.marshaller())
    writer.`$values`(RESPONSE_FIELDS[8], this@ContestItem.currentPrizeDisplayText)
    writer.invoke(RESPONSE_FIELDS[9], this@ContestItem.actualContestSize)
    writer.valueOf(RESPONSE_FIELDS[10], this@ContestItem.entryFee.marshaller())
    // The cast is needed because index 11 was built with forCustomType(CustomType.ID), but the
    // array is typed as plain ResponseField. Moving entries in the array would make this cast fail
    // at runtime with ClassCastException.
    writer.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, this@ContestItem.id)
    writer.`$values`(RESPONSE_FIELDS[12], this@ContestItem.inviteCode)
    // Booleans use the same `$values` call as strings here. The nullable isPartnerContest on the
    // next line goes through the same call.
    writer.`$values`(RESPONSE_FIELDS[13], this@ContestItem.isInfiniteEntry)
    writer.`$values`(RESPONSE_FIELDS[14], this@ContestItem.isPartnerContest)
    writer.`$values`(RESPONSE_FIELDS[15], this@ContestItem.isGuaranteed)
    writer.`$values`(RESPONSE_FIELDS[16], this@ContestItem.isMultipleEntry)
    writer.`$values`(RESPONSE_FIELDS[17], this@ContestItem.prizeDisplayText)
    writer.invoke(RESPONSE_FIELDS[18], this@ContestItem.numberOfWinners)
    writer.invoke(RESPONSE_FIELDS[19], this@ContestItem.winnerPercent)
    // behaviour is optional, so ?.rawValue passes null through, and invoke maps it back with ?.let
    // around Behaviour.safeValueOf.
    writer.`$values`(RESPONSE_FIELDS[20], this@ContestItem.behaviour?.rawValue)
    writer.valueOf(RESPONSE_FIELDS[21], this@ContestItem.invitationsInfo?.marshaller())
    writer.valueOf(RESPONSE_FIELDS[22], this@ContestItem.myNetworkInfo?.marshaller())
    writer.invoke(RESPONSE_FIELDS[23], this@ContestItem.maxAllowedTeams)
    // Writes the winnerBreakup list at index 24 with a per-item writer. values?. skips the loop
    // for a null list, and the null check drops null elements, so [a, null, b] is written as two
    // items.
    writer.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[24], this@ContestItem.winnerBreakup) { values, listItemWriter ->
      values?.forEach { value -> if (value != null) {
        // Each element is written as an object from its own marshaller, the form invoke reads back
        // with readObject.
        listItemWriter.writeObject(value.marshaller())
      } }
    }
    // prizeAmount, match and tour are required objects, so their marshallers are called without a
    // null check.
    writer.valueOf(RESPONSE_FIELDS[25], this@ContestItem.prizeAmount.marshaller())
    writer.`$values`(RESPONSE_FIELDS[26], this@ContestItem.isFreeEntry)
    writer.valueOf(RESPONSE_FIELDS[27], this@ContestItem.match.marshaller())
    writer.valueOf(RESPONSE_FIELDS[28], this@ContestItem.tour.marshaller())
    writer.`$values`(RESPONSE_FIELDS[29], this@ContestItem.site)
    // myTeams follows the same list pattern as winnerBreakup: a null list writes no items, and
    // null teams are skipped.
    writer.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[30], this@ContestItem.myTeams) { values, listItemWriter ->
      values?.forEach { value -> if (value != null) {
        listItemWriter.writeObject(value.marshaller())
      } }
    }
    // effectiveEntryFee sits at index 31, after myTeams, though the fragment text selects it
    // before match. The array index, not the text order, must stay aligned with invoke.
    writer.valueOf(RESPONSE_FIELDS[31], this@ContestItem.effectiveEntryFee?.marshaller())

    // joinedTeamsCount and hasJoined fill the last two indexes, 32 and 33, and both are nullable.
    writer.invoke(RESPONSE_FIELDS[32], this@ContestItem.joinedTeamsCount)
    writer.`$values`(RESPONSE_FIELDS[33], this@ContestItem.hasJoined)
  }

  /**
   * The only Currency shape here that carries code as well as amount and symbol. All four
   * descriptors are non-optional.
   */
  data class CurrentPrizeAmount(
    val __typename: String = "Currency",
    val amount: Double,
    val code: String,
    val symbol: String
  ) {

    /**
     * Writes __typename, amount, code and symbol to indexes 0 to 3. The Double amount goes through
     * Instrument on the writer.
     */
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], this@CurrentPrizeAmount.__typename)
      writer.Instrument(RESPONSE_FIELDS[1], this@CurrentPrizeAmount.amount)
      writer.`$values`(RESPONSE_FIELDS[2], this@CurrentPrizeAmount.code)
      writer.`$values`(RESPONSE_FIELDS[3], this@CurrentPrizeAmount.symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("code", "code", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      /**
       * Reads in descriptor order, and any null among the four fields throws NullPointerException.
       * The Double amount comes from valueOf on the reader, the counterpart of Instrument on the
       * writer side.
       */
      operator fun invoke(reader: onPrepareFromMediaId): CurrentPrizeAmount {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val amount = reader.valueOf(RESPONSE_FIELDS[1])!!
        val code = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2])!!
        val symbol = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[3])!!
        return CurrentPrizeAmount(
          __typename = __typename,
          amount = amount,
          code = code,
          symbol = symbol
        )
      }

      /**
       * Wraps invoke so parsing can be passed around as an onPlayFromMediaId value.
       */
      fun Mapper(): onPlayFromMediaId<CurrentPrizeAmount> {
        return onPlayFromMediaId { reader ->
          CurrentPrizeAmount.invoke(reader)
        }
      }
    }
  }

  /**
   * Same shape as CurrentPrizeAmount without code. Its three descriptors, indexed 0 to 2, are
   * shared by marshaller and invoke.
   */
  data class EntryFee(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String
  ) {
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], this@EntryFee.__typename)
      writer.Instrument(RESPONSE_FIELDS[1], this@EntryFee.amount)
      writer.`$values`(RESPONSE_FIELDS[2], this@EntryFee.symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      /**
       * All three fields are required, so a missing amount or symbol ends parsing with
       * NullPointerException.
       */
      operator fun invoke(reader: onPrepareFromMediaId): EntryFee {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val amount = reader.valueOf(RESPONSE_FIELDS[1])!!
        val symbol = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2])!!
        return EntryFee(__typename = __typename, amount = amount, symbol = symbol)
      }

      fun Mapper(): onPlayFromMediaId<EntryFee> {
        return onPlayFromMediaId { reader ->
          EntryFee.invoke(reader)
        }
      }
    }
  }

  /**
   * Selected only when the isInvitationInfoNeeded variable is true, through the condition on
   * ContestItem's index 21. Every field except __typename is optional.
   */
  data class InvitationsInfo(
    val __typename: String = "InvitationInfo",
    val channelName: String?,
    val channelUrl: String?,
    val invitationsCount: Int?,
    val coverUrl: String?,
    val customType: CustomChannelType?
  ) {
    /**
     * Writes the six descriptors in order. customType is written by rawValue, or null when absent.
     */
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], this@InvitationsInfo.__typename)
      writer.`$values`(RESPONSE_FIELDS[1], this@InvitationsInfo.channelName)
      writer.`$values`(RESPONSE_FIELDS[2], this@InvitationsInfo.channelUrl)
      writer.invoke(RESPONSE_FIELDS[3], this@InvitationsInfo.invitationsCount)
      writer.`$values`(RESPONSE_FIELDS[4], this@InvitationsInfo.coverUrl)
      writer.`$values`(RESPONSE_FIELDS[5], this@InvitationsInfo.customType?.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("channelName", "channelName", null, true, null),
        ResponseField.forString("channelUrl", "channelUrl", null, true, null),
        ResponseField.forInt("invitationsCount", "invitationsCount", null, true, null),
        ResponseField.forString("coverUrl", "coverUrl", null, true, null),
        ResponseField.forEnum("customType", "customType", null, true, null)
      )

      /**
       * Only __typename is asserted with !!; the other five fields stay null when the response
       * omits them.
       */
      operator fun invoke(reader: onPrepareFromMediaId): InvitationsInfo {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val channelName = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])
        val channelUrl = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2])
        val invitationsCount = reader.Instrument(RESPONSE_FIELDS[3])
        val coverUrl = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[4])
        // customType is read as a raw string. ?.let keeps null as null and converts anything else
        // with CustomChannelType.safeValueOf.
        val customType = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[5])
        return InvitationsInfo(
          __typename = __typename,
          channelName = channelName,
          channelUrl = channelUrl,
          invitationsCount = invitationsCount,
          coverUrl = coverUrl,
          customType = customType?.let { CustomChannelType.safeValueOf(it) }
        )
      }

      fun Mapper(): onPlayFromMediaId<InvitationsInfo> {
        return onPlayFromMediaId { reader ->
          InvitationsInfo.invoke(reader)
        }
      }
    }
  }

  data class MyNetworkInfo(
    val __typename: String = "MyNetworkInfo",
    val fragments: Fragments
  ) {
    /**
     * Holds the NetworkInfoFragment spread inside myNetworkInfo, read from the same response
     * object as MyNetworkInfo's own __typename.
     */
    data class Fragments(
      val networkInfoFragment: NetworkInfoFragment
    ) {
      /**
       * The single-argument call hands over the fragment's marshaller itself, with no field
       * descriptor. This differs from the descriptor-based writes used for named fields.
       */
      fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
        writer.`CampaignStorageManager$storage$2`(this@Fragments.networkInfoFragment.marshaller())
      }

      companion object {
        /**
         * The only descriptor is the forFragment entry keyed on "__typename". invoke passes it to
         * the reader together with NetworkInfoFragment.invoke.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: onPrepareFromMediaId): MyNetworkInfo.Fragments {
          // The !! means a null fragment result from the reader throws NullPointerException, so
          // fragments is never null in a built MyNetworkInfo.
          return reader.`CampaignStorageManager$storage$2`<NetworkInfoFragment>(RESPONSE_FIELDS[0]) { reader ->
            NetworkInfoFragment.invoke(reader)
          }!!.let { networkInfoFragment -> Fragments(networkInfoFragment) }
        }

        fun Mapper(): onPlayFromMediaId<Fragments> {
          return onPlayFromMediaId { reader ->
            Fragments.invoke(reader)
          }
        }
      }
    }

    /**
     * Writes __typename and then runs the fragments marshaller on the same writer. The fragment's
     * output therefore goes to the writer that received this object's __typename.
     */
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], this@MyNetworkInfo.__typename)
      this@MyNetworkInfo.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is read first, and then Fragments.invoke receives the same reader, so both
       * values come from one response object.
       */
      operator fun invoke(reader: onPrepareFromMediaId): MyNetworkInfo {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val fragments = MyNetworkInfo.Fragments.invoke(reader)
        return MyNetworkInfo(__typename, fragments)
      }

      fun Mapper(): onPlayFromMediaId<MyNetworkInfo> {
        return onPlayFromMediaId { reader ->
          MyNetworkInfo.invoke(reader)
        }
      }
    }
  }

  /**
   * Element type of winnerBreakup, which ContestItem requests with the argument limit "1". Only
   * prizeDisplayText is selected, and it may be null.
   */
  data class WinnerBreakup(
    val __typename: String = "WinnerBreakup",
    val prizeDisplayText: String?
  ) {
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], this@WinnerBreakup.__typename)
      writer.`$values`(RESPONSE_FIELDS[1], this@WinnerBreakup.prizeDisplayText)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null)
      )

      /**
       * __typename is required and prizeDisplayText is optional, matching the flags at indexes 0
       * and 1.
       */
      operator fun invoke(reader: onPrepareFromMediaId): WinnerBreakup {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val prizeDisplayText = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1])
        return WinnerBreakup(__typename = __typename, prizeDisplayText = prizeDisplayText)
      }

      fun Mapper(): onPlayFromMediaId<WinnerBreakup> {
        return onPlayFromMediaId { reader ->
          WinnerBreakup.invoke(reader)
        }
      }
    }
  }

  /**
   * Currency shape for prizeAmount with amount and symbol. ContestItem treats the whole object as
   * required.
   */
  data class PrizeAmount(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String
  ) {
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], this@PrizeAmount.__typename)
      writer.Instrument(RESPONSE_FIELDS[1], this@PrizeAmount.amount)
      writer.`$values`(RESPONSE_FIELDS[2], this@PrizeAmount.symbol)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("symbol", "symbol", null, false, null)
      )

      /**
       * Each of the three fields is asserted non-null. amount is read with valueOf, as in the
       * other Currency types.
       */
      operator fun invoke(reader: onPrepareFromMediaId): PrizeAmount {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val amount = reader.valueOf(RESPONSE_FIELDS[1])!!
        val symbol = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2])!!
        return PrizeAmount(__typename = __typename, amount = amount, symbol = symbol)
      }

      fun Mapper(): onPlayFromMediaId<PrizeAmount> {
        return onPlayFromMediaId { reader ->
          PrizeAmount.invoke(reader)
        }
      }
    }
  }

  /**
   * A team reference that only carries an Int id, unlike ContestItem.id, which is a nullable ID
   * custom type read as String.
   */
  data class MyTeam(
    val __typename: String = "UserTeam",
    val id: Int
  ) {

    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], this@MyTeam.__typename)
      writer.invoke(RESPONSE_FIELDS[1], this@MyTeam.id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null)
      )

      /**
       * Instrument reads the Int id here. The !! makes a missing id fail parsing rather than
       * default to zero.
       */
      operator fun invoke(reader: onPrepareFromMediaId): MyTeam {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val id = reader.Instrument(RESPONSE_FIELDS[1])!!
        return MyTeam(__typename = __typename, id = id)
      }

      fun Mapper(): onPlayFromMediaId<MyTeam> {
        return onPlayFromMediaId { reader ->
          MyTeam.invoke(reader)
        }
      }
    }
  }

  /**
   * Match reference with a required Int id and a required MatchStatus enum.
   */
  data class Match(
    val __typename: String = "MatchReqNodesForContest",
    val id: Int,
    val status: MatchStatus
  ) {

    /**
     * status is written as rawValue, the string that invoke feeds to MatchStatus.safeValueOf.
     */
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], this@Match.__typename)
      writer.invoke(RESPONSE_FIELDS[1], this@Match.id)
      writer.`$values`(RESPONSE_FIELDS[2], this@Match.status.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null)
      )

      operator fun invoke(reader: onPrepareFromMediaId): Match {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val id = reader.Instrument(RESPONSE_FIELDS[1])!!
        // The raw status string is asserted with !! before conversion, so a missing status throws
        // NullPointerException. Any non-null string is passed to safeValueOf unchanged.
        val status = MatchStatus.safeValueOf(reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2])!!)
        return Match(__typename = __typename, id = id, status = status)
      }

      fun Mapper(): onPlayFromMediaId<Match> {
        return onPlayFromMediaId { reader ->
          Match.invoke(reader)
        }
      }
    }
  }

  /**
   * Tour reference with a required Int id and a required name.
   */
  data class Tour(
    val __typename: String = "TourReqNodesForContest",
    val id: Int,
    val name: String
  ) {

    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], this@Tour.__typename)
      writer.invoke(RESPONSE_FIELDS[1], this@Tour.id)
      writer.`$values`(RESPONSE_FIELDS[2], this@Tour.name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Reads the three required fields in descriptor order and asserts each with !!.
       */
      operator fun invoke(reader: onPrepareFromMediaId): Tour {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val id = reader.Instrument(RESPONSE_FIELDS[1])!!
        val name = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2])!!
        return Tour(__typename = __typename, id = id, name = name)
      }

      fun Mapper(): onPlayFromMediaId<Tour> {
        return onPlayFromMediaId { reader ->
          Tour.invoke(reader)
        }
      }
    }
  }

  data class EffectiveEntryFee(
    val __typename: String = "Currency",
    val amount: Double
  ) {
    /**
     * Writes __typename and amount, the two descriptors at indexes 0 and 1.
     */
    fun marshaller(): onPlayFromUri = onPlayFromUri { writer ->
      writer.`$values`(RESPONSE_FIELDS[0], this@EffectiveEntryFee.__typename)
      writer.Instrument(RESPONSE_FIELDS[1], this@EffectiveEntryFee.amount)

    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("amount", "amount", null, false, null)
      )

      /**
       * Both fields are required inside the object, even though the object itself is optional on
       * ContestItem.
       */
      operator fun invoke(reader: onPrepareFromMediaId): EffectiveEntryFee {
        val __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!
        val amount = reader.valueOf(RESPONSE_FIELDS[1])!!
        return EffectiveEntryFee(__typename = __typename, amount = amount)
      }

      fun Mapper(): onPlayFromMediaId<EffectiveEntryFee> {
        return onPlayFromMediaId { reader ->
          EffectiveEntryFee.invoke(reader)
        }
      }
    }
  }

  /**
   * Holds the fragment text, the top-level descriptors and the read entry points for ContestItem.
   */
  companion object {
    val FRAGMENT_DEFINITION: String =
      "fragment ContestItem on Contest {\n  __typename\n  contestName\n  contestCategory\n  contestType\n  contestSize\n  currentSize\n  explanation\n  currentPrizeAmount {\n    __typename\n    amount\n    code\n    symbol\n  }\n  currentPrizeDisplayText\n  actualContestSize\n  entryFee {\n    __typename\n    amount\n    symbol\n  }\n  id\n  inviteCode\n  isInfiniteEntry\n  isPartnerContest\n  isGuaranteed\n  isMultipleEntry\n  prizeDisplayText\n  numberOfWinners\n  winnerPercent\n  isMultipleEntry\n  behaviour\n  invitationsInfo @include(if: \$isInvitationInfoNeeded) {\n    __typename\n    channelName\n    channelUrl\n    invitationsCount\n    coverUrl\n    customType\n  }\n  myNetworkInfo @include(if: \$isNetworkInContestNeeded) {\n    __typename\n    ...NetworkInfoFragment\n  }\n  maxAllowedTeams\n  winnerBreakup(limit: 1) {\n    __typename\n    prizeDisplayText\n  }\n  prizeAmount {\n    __typename\n    amount\n    symbol\n  }\n  isFreeEntry\n  ... on Contest @include(if: \$isLoggedIn) {\n    effectiveEntryFee {\n      __typename\n      amount\n    }\n  }\n  match {\n    __typename\n    id\n    status\n  }\n  tour {\n    __typename\n    id\n    name\n  }\n  site\n  ... on Contest @include(if: \$isJoined) {\n    joinedTeamsCount\n    hasJoined @include(if: \$isJoined)\n  }\n  myTeams @include(if: \$isJoined) {\n    __typename\n    id\n  }\n}"

    // Field descriptors; the marshaller and the reader address them by index.
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("contestName", "contestName", null, true, null),
      ResponseField.forEnum("contestCategory", "contestCategory", null, false, null),
      ResponseField.forString("contestType", "contestType", null, false, null),
      ResponseField.forInt("contestSize", "contestSize", null, false, null),
      ResponseField.forInt("currentSize", "currentSize", null, false, null),
      ResponseField.forString("explanation", "explanation", null, true, null),
      ResponseField.forObject("currentPrizeAmount", "currentPrizeAmount", null, true, null),
      ResponseField.forString("currentPrizeDisplayText", "currentPrizeDisplayText", null, true, null),
      ResponseField.forInt("actualContestSize", "actualContestSize", null, true, null),
      ResponseField.forObject("entryFee", "entryFee", null, false, null),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
      ResponseField.forString("inviteCode", "inviteCode", null, false, null),
      ResponseField.forBoolean("isInfiniteEntry", "isInfiniteEntry", null, false, null),
      ResponseField.forBoolean("isPartnerContest", "isPartnerContest", null, true, null),
      ResponseField.forBoolean("isGuaranteed", "isGuaranteed", null, false, null),
      ResponseField.forBoolean("isMultipleEntry", "isMultipleEntry", null, false, null),
      ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null),
      ResponseField.forInt("numberOfWinners", "numberOfWinners", null, false, null),
      ResponseField.forInt("winnerPercent", "winnerPercent", null, false, null),
      ResponseField.forEnum("behaviour", "behaviour", null, true, null),
      ResponseField.forObject(
        "invitationsInfo", "invitationsInfo", null, true,
        listOf(
          ResponseField.Condition.booleanCondition("isInvitationInfoNeeded", false)
        )
      ),
      ResponseField.forObject(
        "myNetworkInfo", "myNetworkInfo", null, true,
        listOf(
          ResponseField.Condition.booleanCondition("isNetworkInContestNeeded", false)
        )
      ),
      ResponseField.forInt("maxAllowedTeams", "maxAllowedTeams", null, true, null),
      ResponseField.forList(
        "winnerBreakup", "winnerBreakup", mapOf<String, Any>(
          "limit" to "1"
        ),
        true, null
      ),
      ResponseField.forObject("prizeAmount", "prizeAmount", null, false, null),
      ResponseField.forBoolean("isFreeEntry", "isFreeEntry", null, false, null),
      ResponseField.forObject("match", "match", null, false, null),
      ResponseField.forObject("tour", "tour", null, false, null),
      ResponseField.forString("site", "site", null, false, null),
      ResponseField.forList(
        "myTeams", "myTeams", null, true, listOf(
          ResponseField.Condition.booleanCondition("isJoined", false)
        )
      ),
      ResponseField.forObject("effectiveEntryFee", "effectiveEntryFee", null, true, null),
      ResponseField.forInt("joinedTeamsCount", "joinedTeamsCount", null, true, null),
      ResponseField.forBoolean("hasJoined", "hasJoined", null, true, listOf(ResponseField.Condition.booleanCondition("isJoined", false)))
    )

    /**
     * Builds the object in one constructor call, one descriptor per property. Nested objects use
     * `$values` with the nested invoke, lists use Instrument with a readObject per element, and
     * ints use Instrument. Strings and enums use `CampaignStorageManager$storage$2`, booleans use
     * `$values`, and the ID uses valueOf with the CustomTypeField cast. Arguments are evaluated
     * top to bottom, so the first missing required field ends parsing with NullPointerException.
     * List elements are asserted with !! and then mapped with it!!, so a null element in
     * winnerBreakup or myTeams also throws, while a null list stays null.
     */
    operator fun invoke(reader: onPrepareFromMediaId): ContestItem {
      return ContestItem(
        __typename = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[0])!!,
        contestName = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[1]),
        contestCategory = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[2])!!.let {
          // The required raw string is converted with ContestCategory.safeValueOf, the reverse of
          // the rawValue written by marshaller.
          ContestCategory.safeValueOf(it)
        },
        contestType = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[3])!!,
        contestSize = reader.Instrument(RESPONSE_FIELDS[4])!!,
        currentSize = reader.Instrument(RESPONSE_FIELDS[5])!!,
        explanation = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[6]),
        currentPrizeAmount = reader.`$values`<CurrentPrizeAmount>(RESPONSE_FIELDS[7]) { reader ->
          CurrentPrizeAmount.invoke(reader)
        },
        currentPrizeDisplayText = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[8]),
        actualContestSize = reader.Instrument(RESPONSE_FIELDS[9]),
        entryFee = reader.`$values`<EntryFee>(RESPONSE_FIELDS[10]) { reader ->
          EntryFee.invoke(reader)
        }!!,
        id = reader.valueOf<String>(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField),
        inviteCode = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[12])!!,
        isInfiniteEntry = reader.`$values`(RESPONSE_FIELDS[13])!!,
        isPartnerContest = reader.`$values`(RESPONSE_FIELDS[14]),
        isGuaranteed = reader.`$values`(RESPONSE_FIELDS[15])!!,
        isMultipleEntry = reader.`$values`(RESPONSE_FIELDS[16])!!,
        prizeDisplayText = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[17]),
        numberOfWinners = reader.Instrument(RESPONSE_FIELDS[18])!!,
        winnerPercent = reader.Instrument(RESPONSE_FIELDS[19])!!,
        behaviour = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[20])?.let { Behaviour.safeValueOf(it) },
        invitationsInfo = reader.`$values`<InvitationsInfo>(RESPONSE_FIELDS[21]) { reader ->
          InvitationsInfo.invoke(reader)
        },
        myNetworkInfo = reader.`$values`<MyNetworkInfo>(RESPONSE_FIELDS[22]) { reader ->
          MyNetworkInfo.invoke(reader)
        },
        maxAllowedTeams = reader.Instrument(RESPONSE_FIELDS[23]),
        winnerBreakup = reader.Instrument<WinnerBreakup>(RESPONSE_FIELDS[24]) { reader ->
          reader.readObject<WinnerBreakup> { reader ->
            WinnerBreakup.invoke(onPrepareFromMediaId.of(reader))
          }!!
        }?.map { it!! },
        prizeAmount = reader.`$values`<PrizeAmount>(RESPONSE_FIELDS[25]) { reader ->
          PrizeAmount.invoke(reader)
        }!!,
        isFreeEntry = reader.`$values`(RESPONSE_FIELDS[26])!!,
        match = reader.`$values`<Match>(RESPONSE_FIELDS[27]) { reader ->
          Match.invoke(reader)
        }!!,
        tour = reader.`$values`<Tour>(RESPONSE_FIELDS[28]) { reader ->
          Tour.invoke(reader)
        }!!,
        site = reader.`CampaignStorageManager$storage$2`(RESPONSE_FIELDS[29])!!,
        myTeams = reader.Instrument<MyTeam>(RESPONSE_FIELDS[30]) { reader ->
          reader.readObject<MyTeam> { reader ->
            MyTeam.invoke(onPrepareFromMediaId.of(reader))
          }!!
        }?.map { it!! },
        effectiveEntryFee = reader.`$values`<EffectiveEntryFee>(RESPONSE_FIELDS[31]) { reader ->
          EffectiveEntryFee.invoke(reader)
        },
        joinedTeamsCount = reader.Instrument(RESPONSE_FIELDS[32]),
        hasJoined = reader.`$values`(RESPONSE_FIELDS[33])
      )
    }

    /**
     * Wraps invoke in an onPlayFromMediaId so the whole fragment can be parsed wherever a mapper
     * object is expected.
     */
    fun Mapper(): onPlayFromMediaId<ContestItem> {
      return onPlayFromMediaId { reader ->
        ContestItem.invoke(reader)
      }
    }
  }
}
