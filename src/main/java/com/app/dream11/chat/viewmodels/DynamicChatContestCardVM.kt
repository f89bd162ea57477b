/*
 * Backs one contest card in a chat list. It starts from the static ChatContestCard, loads live
 * contest data through queryObservable, and turns that data into bindable RxObservableField values
 * for the card's labels, colours and visibility. The derived fields map contestDataObservable,
 * which pairs the dynamicDataLoading flag with the Optional held in contestData, so they are
 * recomputed when either source changes. updateData records matchStatus before it pushes the new
 * data, because many fields read matchStatus instead of the pair. Fetching is gated by the attach
 * state and isDataLoaded, and gestures and join taps are passed on to the constructor callbacks.
 */
package com.app.dream11.chat.viewmodels

import android.view.MotionEvent
import com.app.dream11.chat.models.ChatContestCard
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.ui.databinding.RxObservableField
import com.app.dream11Pro.R
import java.util.Date
import o.CountDownTimerListener
import o.Optional
import common.ResourceProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import o.TextSpanInfo
import o.`TextViewCompat$Api17Impl`
import o.coerceToText
import o.disposeSafely
import o.getFirstSquad
import o.getSecondSquad
import o.notifyFirst64
import o.parseDateToMillis
import o.toFormattedAmount
import o.toFormattedNumber

class DynamicChatContestCardVM(
  val chatContestCard: ChatContestCard,
  private val onJoinRequest: (ChatContestCard) -> Unit,
  val onLeagueCardClicked: (ChatContestCard, MatchStatus) -> Unit,
  currentServerTime: Date,
  val resourceProvider: ResourceProvider,
  val queryObservable: (ChatContestCard) -> `TextViewCompat$Api17Impl`<DynamicContestChatCardQuery.Data>,
  val onLeagueCardLongClicked: (MotionEvent) -> Unit,
  val onLeagueCardDoubleTapped: (MotionEvent) -> Unit,
  val onStrInfoButtonClicked: (String, String) -> Unit
) :
  IDynamicChatCell {
  /**
   * Set by onAttached and onDetached, and read by markDataAsStale to decide whether a refetch may
   * start right away.
   */
  private var isViewAttached: Boolean = false
  /**
   * Starts holding an empty Optional, so every derived field sees "no data" until the first
   * updateData call.
   */
  var contestData: notifyFirst64<Optional<DynamicContestChatCardQuery.Data?>> =
    notifyFirst64.`$values`(Optional<DynamicContestChatCardQuery.Data?>(null))

  /**
   * Subscription of the current data query; fetchData disposes it before starting a new one, so
   * only one query result ever reaches updateData.
   */
  private var disposable: Disposable? = null
  /**
   * Subscription used by the refund-info tap; each new tap disposes the previous one.
   */
  private var strInfoDisposable: Disposable? = null

  /**
   * Set to true after a successful fetch and false after a failure or markDataAsStale;
   * fetchDynamicData skips work while it is true.
   */
  var isDataLoaded: RxObservableField<Boolean> = RxObservableField(null as `TextViewCompat$Api17Impl`<Boolean>?)
  var dynamicDataLoading: RxObservableField<Boolean> = RxObservableField(false)

  /**
   * Written as a side effect by winningAmountText whenever it recomputes, so its value is only
   * meaningful for completed matches with the user's teams present.
   */
  var hasUserWon: RxObservableField<Boolean> = RxObservableField(false)

  // Emits the loading flag together with the latest contest data
  val contestDataObservable: `TextViewCompat$Api17Impl`<Pair<Boolean, Optional<DynamicContestChatCardQuery.Data?>>> =
    `TextViewCompat$Api17Impl`.`$values`(
      dynamicDataLoading.asObservable(),
      contestData
    ) { isLoading: Boolean,
        contestData: Optional<DynamicContestChatCardQuery.Data?> ->
      isLoading to contestData
    }
  /**
   * Copied from the fetched data in updateData; stays UNKNOWN__ until the first successful fetch,
   * and the click listener passes it on as is.
   */
  var matchStatus = MatchStatus.UNKNOWN__

  val joinButtonVisibility: RxObservableField<Boolean> = RxObservableField(
    contestDataObservable.values {
      // The button stays hidden while loading and until isDataLoaded holds a value, so it does not
      // flash before the first fetch result.
      if (!it.first
        && isDataLoaded.get() != null) {
        // With no known status yet, the button is shown rather than hidden.
        if (!it.first
          && matchStatus == MatchStatus.UNKNOWN__) {
          return@values true
        }

        // Otherwise it is shown only for matches that have not started; live, in-review and
        // completed matches hide it.
        return@values !it.first
        && matchStatus != MatchStatus.COMPLETED
        && matchStatus != MatchStatus.WAITING_FOR_REVIEW
        && matchStatus != MatchStatus.IN_PROGRESS
      }
      return@values false
    }.invoke(false)
  )

  val notJoinedLayoutVisibility: RxObservableField<Boolean> = RxObservableField(
    contestDataObservable.values { pair ->
      if (matchStatus == MatchStatus.COMPLETED || matchStatus == MatchStatus.IN_PROGRESS || matchStatus == MatchStatus.WAITING_FOR_REVIEW) {
        // Shown only for live, in-review or completed matches when data exists, the user has no
        // teams, and there is no same-team refund object; every other case hides it.
        if (pair.second.isEmpty()) {
          return@values false
        }
        else if (!pair.second.get()!!.contest.myTeams.isNullOrEmpty()) {
          return@values false
        }
        return@values pair.second.get()?.contest?.sameTeamRefund == null
      }
      return@values false
    }.invoke(false)
  )

  val winningLayoutVisibility: RxObservableField<Boolean> = RxObservableField(
    contestDataObservable.values { pair ->
      return@values if (!pair.second.isEmpty()) {
        val myTeams = pair.second.get()!!.contest.myTeams
        // Only completed matches where the user has at least one team show the winning layout, and
        // a refund tag takes its place.
        return@values if (matchStatus == MatchStatus.COMPLETED && myTeams != null && myTeams.isNotEmpty()) {
          pair.second.get()?.contest?.sameTeamRefund?.refundTag == null
        } else {
          false
        }
      } else {
        false
      }
    }.invoke(false)
  )

  val joinedLayoutVisibility: RxObservableField<Boolean> = RxObservableField(
    contestDataObservable.values { pair ->
      return@values if (!pair.second.isEmpty()) {
        val myTeams = pair.second.get()!!.contest.myTeams
         // Same rule as the winning layout, but for live or in-review matches, so at most one of
         // the two layouts is visible for a given status.
         if ((matchStatus == MatchStatus.WAITING_FOR_REVIEW || matchStatus == MatchStatus.IN_PROGRESS) && myTeams != null && myTeams.isNotEmpty()) {
          pair.second.get()?.contest?.sameTeamRefund?.refundTag == null
        } else {
          false
        }
      } else {
        false
      }
    }.invoke(false)
  )

  val joinButtonTextColor: RxObservableField<Int> = RxObservableField(
    contestDataObservable.values { pair ->
      return@values if (!pair.second.isEmpty()
        && !isJoinEnabled(pair.second.get()!!.contest)
      ) {
        resourceProvider.getColor(R.color.white_50)
      } else {
        resourceProvider.getColor(R.color.app_text_white)
      }
    }
  )

  val joinButtonBackgroundResource: RxObservableField<Int> = RxObservableField(
    contestDataObservable.values { pair ->
      return@values if (!pair.second.isEmpty()
        && !isJoinEnabled(pair.second.get()!!.contest)
      ) {
        R.drawable.app_secondary_button_disabled_background
      } else {
        R.drawable.app_green_button_background
      }
    }
  )

  val roundLockTimerDate: RxObservableField<Date> = RxObservableField(
    contestDataObservable.values { pair ->
      return@values if (!pair.second.isEmpty()) {
        // Uses the match start time from the server; when data is missing or the time is null it
        // falls back to roundLocktime, which is parsed from the card.
        pair.second.get()?.contest?.match?.startTime
      } else {
        null
      }
        ?: roundLocktime
    }
  )


  val sameTeamTagVisibility: RxObservableField<Boolean> = RxObservableField(contestDataObservable.values {
    // The tag is shown only when a refund tag exists; its label and tooltip below fall back to
    // empty strings.
    !it.second.isEmpty() && it.second.get()?.contest?.sameTeamRefund?.refundTag != null
  })

  val sameTeamRefundLabel: RxObservableField<String> = RxObservableField(contestDataObservable.values {
    if (!it.second.isEmpty()) {
      it.second.get()?.contest?.sameTeamRefund?.refundTag?.label ?: ""
    } else {
      ""
    }
  })

  val sameTeamRefundToolTipMessage: RxObservableField<String> = RxObservableField(contestDataObservable.values {
    if (!it.second.isEmpty()) {
      it.second.get()?.contest?.sameTeamRefund?.refundTag?.message ?: ""
    } else {
      ""
    }
  })

  val shouldShowStrTooltip: RxObservableField<Boolean> = RxObservableField(contestDataObservable.values {
    // The tooltip needs a non-empty message, not just a tag.
    !it.second.isEmpty() && !it.second.get()?.contest?.sameTeamRefund?.refundTag?.message.isNullOrEmpty()
  })

  val countDownTimerVisibility: RxObservableField<Boolean> = RxObservableField(
    contestDataObservable.values { pair ->
      if (pair.first) {
        return@values false
      }

      // Shadows the matchStatus property and reads the status straight from the data.
      val matchStatus = if (!pair.second.isEmpty()) {
        pair.second.get()?.contest?.match?.status
      } else {
        null
      }

      // With a known status, the timer shows only before the match starts. Without data or status
      // it depends on isDeadlinePassed, which countDowntimerListener flips to true when the timer
      // ends.
      if (matchStatus != null) {
        matchStatus == MatchStatus.UP_COMING
          || matchStatus == MatchStatus.NOT_STARTED
      } else {
        isDeadlinePassed.get() == false
      }

    }
  )

  val matchStatusText: RxObservableField<String> = RxObservableField(
    contestDataObservable.values { pair ->
      var status = ""

      if (!pair.second.isEmpty()) {
        pair.second.get()?.contest?.match?.status?.let {
          // Upcoming, not-started and unknown statuses keep the empty string, so no status label
          // appears before the match starts.
          status = when (it) {
            MatchStatus.IN_PROGRESS -> resourceProvider.getString(R.string.leg_status_live)
            MatchStatus.WAITING_FOR_REVIEW -> resourceProvider.getString(R.string.leg_status_in_review)
            MatchStatus.COMPLETED -> resourceProvider.getString(R.string.leg_status_completed)
            MatchStatus.ABANDONED -> resourceProvider.getString(R.string.leg_status_abandoned)
            else -> status
          }
        }
      }
      return@values status
    }
  )

  /**
   * Any case without data or without a status uses drawer_selected_text, the same colour as the
   * pre-match statuses.
   */
  val matchStatusColor: RxObservableField<Int> = RxObservableField(
    contestDataObservable.values { pair ->
      return@values if (!pair.second.isEmpty()) {
        pair.second.get()?.contest?.match?.status?.let {
          resourceProvider.getColor(
            when (it) {
              MatchStatus.IN_PROGRESS,
              MatchStatus.UP_COMING,
              MatchStatus.NOT_STARTED -> R.color.drawer_selected_text
              MatchStatus.WAITING_FOR_REVIEW -> R.color.app_bright_red_color
              MatchStatus.COMPLETED -> R.color.green_700
              MatchStatus.ABANDONED -> R.color.refund_green
              else -> R.color.app_text_white
            }
          )
        } ?: resourceProvider.getColor(R.color.drawer_selected_text)
      } else {
        resourceProvider.getColor(R.color.drawer_selected_text)
      }
    }
  )

  val prizePoolText: RxObservableField<String> = RxObservableField(
    contestDataObservable.values {
      if (!it.second.isEmpty()) {
        // The server prize text wins; otherwise the card's own display text is used, then an empty
        // string.
        it.second.get()?.contest?.prizeDisplayText
          ?: chatContestCard.match.contestCardMetaInfo.prizePoolDisplayText ?: ""
      } else {
        chatContestCard.match.contestCardMetaInfo.prizePoolDisplayText ?: ""
      }
    }
      .invoke(chatContestCard.match.contestCardMetaInfo.prizePoolDisplayText ?: "")
  )

  val prizePoolTextVisibility: RxObservableField<Boolean> = RxObservableField(
    contestDataObservable.values { pair -> !pair.first }
  )

  val prizePoolShellLoadingVisibility: RxObservableField<Boolean> = RxObservableField(
    contestDataObservable.values {
      // Public free contests show no prize pool, so their loading shell is always hidden; for
      // other contests it follows the loading flag.
      if (isPublicFreeContest()) false else it.first
    }
  )

  /**
   * Forwards the tap only when the card has an invite code; with a null code the tap does nothing.
   */
  val onDynamicJoinButtonClicked: () -> Unit = {
    chatContestCard.match.contestCardMetaInfo.inviteCode?.run {
      this@DynamicChatContestCardVM.onJoinRequest(this@DynamicChatContestCardVM.chatContestCard)
    }
  }

  val tourName: RxObservableField<String> = RxObservableField(
    contestDataObservable.values {
      // Falls back to the card's tour name both before data arrives and when the server sends an
      // empty name.
      if (!it.second.isEmpty() && it.second.get()!!.contest.tour.name.isNotEmpty()) {
        it.second.get()!!.contest.tour.name
      } else {
        chatContestCard.match.tour.tourName ?: ""
      }
    }
  )

  /**
   * Starts true if the round lock time is already earlier than the server time passed in at
   * construction.
   */
  val isDeadlinePassed: RxObservableField<Boolean> =
    RxObservableField(roundLocktime.before(currentServerTime))

  val tvLabelCentre: RxObservableField<String> = RxObservableField(
    contestDataObservable.values {
      // For live, in-review or completed matches the centre column shows the spots label; before
      // the start, or without data, it is empty. A null status gives false here.
      if (!it.second.isEmpty()
        && it.second.get()?.contest?.match?.status.let { status ->
          status == MatchStatus.COMPLETED || status == MatchStatus.IN_PROGRESS || status == MatchStatus.WAITING_FOR_REVIEW
        }
      ) resourceProvider.getString(R.string.tag_spots) else ""
    }.invoke("")
  )

  val tvLabelEnd: RxObservableField<String> = RxObservableField(
    contestDataObservable.values {
      // The end column shows the entry-fee label after the start, and the spots label before the
      // start or without data.
      if (!it.second.isEmpty()
        && it.second.get()?.contest?.match?.status.let { status ->
          status == MatchStatus.COMPLETED || status == MatchStatus.IN_PROGRESS || status == MatchStatus.WAITING_FOR_REVIEW
        }
      ) resourceProvider.getString(R.string.chat_entry_fee_low_caps)
      else resourceProvider.getString(R.string.tag_spots)
    }
      .invoke(resourceProvider.getString(R.string.tag_spots))
  )

  val tvCentreTextValue: RxObservableField<String> = RxObservableField(
    contestDataObservable.values {
      if (!it.second.isEmpty()
        && it.second.get()?.contest?.match?.status.let { status ->
          status == MatchStatus.COMPLETED || status == MatchStatus.IN_PROGRESS || status == MatchStatus.WAITING_FOR_REVIEW
        }
      ) chatContestCard.match.contestCardMetaInfo.contestSize.toString().toFormattedNumber()
      else ""
    }.invoke("")
  )

  val tvEndTextValue: RxObservableField<String> = RxObservableField(
    contestDataObservable.values {
      if (!it.second.isEmpty()
        && it.second.get()?.contest?.match?.status.let { status ->
          status == MatchStatus.COMPLETED || status == MatchStatus.IN_PROGRESS || status == MatchStatus.WAITING_FOR_REVIEW
        }
      )
        "\u20b9${chatContestCard.match.contestCardMetaInfo.entryFee.toString().toFormattedNumber()}"
      else
        chatContestCard.match.contestCardMetaInfo.contestSize.toString().toFormattedNumber()
    }
      .invoke(
        chatContestCard.match.contestCardMetaInfo.contestSize.toString().toFormattedNumber()
      )
  )

  val contestEntrySizeIcon: RxObservableField<Int> = RxObservableField(contestDataObservable.values {
    // Before data arrives the icon is always the single-entry one, while contestEntryText below
    // falls back to the card's isFlexible flag.
    if (!it.second.isEmpty()) {
      if (it.second.get()?.contest?.isMultipleEntry == true)
        R.drawable.ic_multi_entry
      else
        R.drawable.ic_single_entry_icon
    } else {
      R.drawable.ic_single_entry_icon
    }
  })

  val contestEntryText: RxObservableField<String> = RxObservableField(contestDataObservable.values {
    if (!it.second.isEmpty()) {
      if (it.second.get()?.contest?.isMultipleEntry == true)
        resourceProvider.getString(R.string.multiple_entry)
      else
        resourceProvider.getString(R.string.single_entry)
    } else {
      if (chatContestCard.match.contestCardMetaInfo.isFlexible) {
        resourceProvider.getString(R.string.multiple_entry)
      } else {
        resourceProvider.getString(R.string.single_entry)
      }
    }
  })

  /**
   * Clears loading, then sets matchStatus, then emits the data. matchStatus must be written before
   * onNext, because the derived fields read it while they handle that emission.
   */
  fun updateData(data: DynamicContestChatCardQuery.Data) {
    dynamicDataLoading.set(false)
    matchStatus = data.contest.match.status
    contestData.onNext(Optional(data))
  }

  /**
   * Delivers the contest id and refund message once per tap. The consumed flag lets only the first
   * emission through, and later emissions on the still-open subscription are ignored. If that
   * first emission has no data, nothing is delivered for this tap. Errors are dropped.
   */
  fun onStrInfoButtonClickedCallback() {
    strInfoDisposable?.run(::disposeSafely)
    var consumed = false
    strInfoDisposable = contestDataObservable.`CampaignStorageManager$storage$2`({ pair ->
      val isFirst = !consumed
      consumed = true
      if (isFirst && !pair.second.isEmpty()) {
        onStrInfoButtonClicked(
          pair.second.get()?.contest?.id ?: "",
          pair.second.get()?.contest?.sameTeamRefund?.refundTag?.message ?: ""
        )
      }
    }, { })
  }

  val countDowntimerListener: CountDownTimerListener =
    object : CountDownTimerListener {
      override fun onTimerCompleted(date: Date?) {
        // Marks the deadline as passed, which makes countDownTimerVisibility fall back to hiding
        // the timer when no status is known.
        isDeadlinePassed.set(true)
      }
    }

  val joinButtonText: RxObservableField<CharSequence> = RxObservableField(
    contestDataObservable.values {
      // Without data the button shows the plain join text.
      if (it.second.isEmpty()) {
        return@values resourceProvider.getString(R.string.chat_contest_join)
      }
      val contest = it.second.get()!!.contest
      val hasJoined = hasUserJoinedContest(contest)
      // Extra teams need multiple entry, fewer teams than the cap (20 when absent) and a contest
      // that is not full.
      val canJoinMoreTeams = isMoreTeamAllowedToJoin(contest) && !isContestFull(contest)
      when (matchStatus) {
        // For abandoned matches the fee is still shown, with a "joined" label if the user had
        // teams.
        MatchStatus.ABANDONED ->
          if (hasJoined) {
            getJoinButtonName(contest, contest.effectiveEntryFee, resourceProvider.getString(R.string.chat_contest_joined))
          } else {
            getJoinButtonName(contest, contest.effectiveEntryFee)
          }
        // After the start, a user without teams sees the not-joined text, and a user with teams
        // sees the fee plus "joined".
        MatchStatus.COMPLETED,
        MatchStatus.WAITING_FOR_REVIEW,
        MatchStatus.IN_PROGRESS ->
          if (hasJoined) {
            getJoinButtonName(contest, contest.effectiveEntryFee, resourceProvider.getString(R.string.chat_contest_joined))
          } else {
            resourceProvider.getString(R.string.chat_contest_not_joined)
          }
        MatchStatus.UP_COMING,
        MatchStatus.NOT_STARTED,
        MatchStatus.UNKNOWN__ ->
          when {
            // Example: user has 1 team, single-entry contest, so canJoinMoreTeams is false and the
            // result is the join text plus fee with "(joined)", without discount formatting.
            hasJoined && !canJoinMoreTeams ->
              "${getEntryFee()} (${resourceProvider.getString(R.string.chat_contest_joined)})"
            // A joined user who can still add teams gets the add-team label, with discount styling
            // when a promotion applies.
            hasJoined ->
              getJoinButtonName(contest, contest.effectiveEntryFee, resourceProvider.getString(R.string.chat_contest_add_team))
            isContestFull(contest) ->
              "${getEntryFee()} (${resourceProvider.getString(R.string.chat_contest_full)})"
            else ->
              getJoinButtonName(contest, contest.effectiveEntryFee)
          }
      }
    }
  )
  val showHighestRankLabel: RxObservableField<Boolean> = RxObservableField(contestDataObservable.values {
    if (!it.second.isEmpty()) {
      // A null team list counts as not joined.
      val isAlreadyJoined = it.second.get()!!.contest.myTeams?.run {
        this.isNotEmpty()
      } ?: false

      // The highest-rank label appears only for completed matches where the user has more than one
      // team.
      matchStatus == MatchStatus.COMPLETED
          && isAlreadyJoined
          && it.second.get()!!.contest.myTeams!!.size > 1
    } else {
      false
    }
  })

  val winningRank: RxObservableField<CharSequence> = RxObservableField(contestDataObservable.values {
    if (it.second.isEmpty()) {
      return@values ""
    }
    val contest = it.second.get()!!.contest
    if (matchStatus != MatchStatus.COMPLETED) {
      return@values ""
    }
    val myTeams = contest.myTeams
    if (myTeams != null && myTeams.isNotEmpty()) {
      // Only the first team in the list is used. Example: rank 3, team id 7, two teams gives "#3
      // (T7)"; with one team it gives "#3". A null rank gives just "#".
      val rank = myTeams[0].fragments.contestTeams.rank?.toString() ?: ""
      val teamId = myTeams[0].fragments.contestTeams.id
      if (myTeams.size > 1) "#$rank (T$teamId)" else "#$rank"
    } else {
      ""
    }
  })

  val winningAmountText: RxObservableField<CharSequence> = RxObservableField(contestDataObservable.values {
    if (it.second.isEmpty()) {
      return@values ""
    }
    val contest = it.second.get()!!.contest
    if (matchStatus != MatchStatus.COMPLETED) {
      return@values ""
    }
    val myTeams = contest.myTeams
    if (myTeams != null && myTeams.isNotEmpty()) {
      // Sums every team's winning amount, counting null amounts as 0.0, and notes whether any team
      // has rank 1.
      var totalWinningAmount = 0.0
      var hasRankOne = false
      for (team in myTeams) {
        totalWinningAmount += team.fragments.contestTeams.winningAmount?.amount ?: 0.0
        if ((team.fragments.contestTeams.rank ?: 0) == 1) {
          hasRankOne = true
        }
      }
      val spanInfoList = ArrayList<TextSpanInfo>()
      when {
        // Example: amounts 50.0 and null give 50.0, so the won text is shown. With a total of 0.0
        // but a rank-1 team, the winner text is shown. Otherwise the well-tried text is shown.
        // hasUserWon is updated in each of these cases.
        totalWinningAmount > 0.0 -> {
          hasUserWon.set(true)
          youWonText(totalWinningAmount, spanInfoList)
        }
        hasRankOne -> {
          hasUserWon.set(true)
          youWinnerText(spanInfoList)
        }
        else -> {
          hasUserWon.set(false)
          wellTriedText(spanInfoList)
        }
      }
    } else {
      ""
    }
  })

  fun isJoinEnabled(data: DynamicContestChatCardQuery.Contest): Boolean {
    // Only not-started and upcoming matches can be joined. A joined user also needs multiple
    // entry, free spots and fewer teams than maxAllowedTeams. A new user needs only free spots.
    return when (data.match.status) {
      MatchStatus.NOT_STARTED,
      MatchStatus.UP_COMING ->
        if (data.hasJoined) {
          data.isMultipleEntry && !isContestFull(data) && isMultipleJoinAllowed(data)
        } else {
          !isContestFull(data)
        }
      else -> false
    }
  }

  fun isContestFull(data: DynamicContestChatCardQuery.Contest): Boolean {
    // Example: currentSize 100 and contestSize 100 gives full; with >=, any overshoot also counts
    // as full.
    return data.currentSize >= data.contestSize
  }

  fun isMultipleJoinAllowed(data: DynamicContestChatCardQuery.Contest): Boolean {
    // A missing cap counts as 1 and a missing team list as 0, so a user with no teams is allowed
    // but one team already reaches the default cap.
    return (data.maxAllowedTeams ?: 1) > (data.myTeams?.size ?: 0)
  }

  private fun isPromotionAvailable(contest: DynamicContestChatCardQuery.Contest): Boolean {
    val effectiveEntryFee = contest.effectiveEntryFee
    // Promotion means the effective fee is present and strictly lower; for example 25.0 against
    // 49.0 is true, and an equal fee is false.
    return effectiveEntryFee != null && effectiveEntryFee.amount < contest.entryFee.amount
  }

  private fun hasUserJoinedContest(contest: DynamicContestChatCardQuery.Contest): Boolean {
    return (contest.myTeams?.size ?: 0) > 0
  }

  private fun isMoreTeamAllowedToJoin(contest: DynamicContestChatCardQuery.Contest): Boolean {
    // Unlike isMultipleJoinAllowed, a missing cap here counts as 20.
    return contest.isMultipleEntry
      && (contest.myTeams?.size ?: 0) < (contest.maxAllowedTeams ?: 20)
  }

  fun getJoinAmt(data: DynamicContestChatCardQuery.Data): Double {
    return data.contest.entryFee.amount
  }

  fun isPracticeContest(data: DynamicContestChatCardQuery.Data): Boolean {
    // Mixes the server category with the card's type: FREE from the fetched data plus a "public"
    // card type.
    return data.contest.contestCategory == ContestCategory.FREE && isPublicContest()
  }

  val slugName get() = chatContestCard.match.sportDisplayName

  val team1Name: String
    get() = getFirstSquad(chatContestCard.match.squadList)?.shortTeamName ?: ""

  val team2Name: String
    get() = getSecondSquad(chatContestCard.match.squadList)?.shortTeamName ?: ""

  val team1Flag: String
    get() = getFirstSquad(chatContestCard.match.squadList)?.flag ?: ""

  val team2Flag: String
    get() = getSecondSquad(chatContestCard.match.squadList)?.flag ?: ""

  /**
   * Public free contests are always called practice; otherwise a null or blank card name shows the
   * private-contest text.
   */
  val contestName: String
    get() {
      if (isPublicFreeContest()) {
        return resourceProvider.getString(R.string.chat_contest_practice)
      }
      val contestName = chatContestCard.match.contestCardMetaInfo.contestName
      return if (contestName.isNullOrBlank()) {
        resourceProvider.getString(R.string.chat_contest_private)
      } else {
        contestName
      }
    }

  val shouldShowPrizePool: Boolean
    get() = !isPublicFreeContest()

  val prizePoolLabel: String
    get() = if (chatContestCard.match.contestCardMetaInfo.isFlexible) {
      resourceProvider.getString(R.string.chat_contest_max_prize_pool)
    } else {
      resourceProvider.getString(R.string.chat_contest_prize_pool)
    }

  val prizePoolDisplayText: String
    get() = chatContestCard.match.contestCardMetaInfo.prizePoolDisplayText ?: ""

  private fun getJoinButtonName(
    contest: DynamicContestChatCardQuery.Contest,
    effectiveEntryFee: DynamicContestChatCardQuery.EffectiveEntryFee?,
    label: String = ""
  ): CharSequence {
    // The discounted form needs both a promotion and a non-null effective fee; the label is passed
    // as the coupon argument, so an empty label selects the plain discount string.
    return if (isPromotionAvailable(contest) && effectiveEntryFee != null) {
      // The discounted text is dimmed with the same rule as joinButtonTextColor.
      val textColor = if (isJoinEnabled(contest)) R.color.app_text_white else R.color.white_50
      getDiscountedJoinString(
        label,
        effectiveEntryFee.amount,
        textColor,
        false,
        resourceProvider,
        contest.entryFee.amount
      )
    } else if (label.isNotEmpty()) {
      "${getEntryFee()} ($label)"
    } else {
      getEntryFee()
    }
  }

  private fun wellTriedText(spanInfoList: ArrayList<TextSpanInfo>): CharSequence {
    val text = resourceProvider.getString(R.string.chat_contest_well_tried)
    // Uses the regular font and the well-tried colour for the whole text.
    spanInfoList.add(TextSpanInfo(text, text, null, R.string.D11Font_Regular, R.color.chat_contest_well_tried_text, false, false))
    return resourceProvider.getStyledText(text, spanInfoList)
  }

  private fun youWinnerText(spanInfoList: ArrayList<TextSpanInfo>): CharSequence {
    val text = resourceProvider.getString(R.string.chat_contest_you_are_winner)
    val highlightedText = resourceProvider.getString(R.string.chat_contest_winner)
    // Only the winner part of the sentence is bold and green.
    spanInfoList.add(TextSpanInfo(text, highlightedText, null, R.string.D11Font_Bold, R.color.green_700, false, false))
    return resourceProvider.getStyledText(text, spanInfoList)
  }

  private fun youWonText(winningAmount: Double, spanInfoList: ArrayList<TextSpanInfo>): CharSequence {
    val formattedEntryFee = winningAmount.toFormattedAmount()
    // The formatted amount is placed into the string and is also the part that gets highlighted.
    val text = resourceProvider.getString(R.string.chat_contest_you_won, formattedEntryFee)
    spanInfoList.add(TextSpanInfo(text, formattedEntryFee, null, R.string.D11Font_Bold, R.color.green_700, false, false))
    return resourceProvider.getStyledText(text, spanInfoList)
  }

  private fun getDiscountedJoinString(
    couponCode: String? = null,
    discountEntryFeeValue: Double,
    textColor: Int,
    isPositive: Boolean,
    resourceProvider: ResourceProvider,
    entryFeeValue: Double
  ): CharSequence {
    val entryFee = entryFeeValue.toFormattedAmount()
    val discountedPrice = discountEntryFeeValue.toFormattedAmount()
    // A null or empty code selects the format without a coupon.
    val couponString = if (couponCode == null
      || couponCode.isEmpty ()
    ) {
      resourceProvider.getString(R.string.join_discount, discountedPrice, entryFee)
    } else {
      resourceProvider.getString(
        R.string.join_discount_with_coupon,
        discountedPrice, entryFee, couponCode
      )
    }
    val infoView = ArrayList<TextSpanInfo>()

    val textStyle = if (isPositive) R.string.D11Font_Bold else R.string.D11Font_Regular
    // The original entry fee is the span target, and the last flag differs from the other spans in
    // this class.
    infoView.add(
      TextSpanInfo(
        couponString,
        entryFee,
        null,
        textStyle,
        textColor,
        false,
        true
      )
    )
    return resourceProvider.getStyledText(couponString, infoView)
  }

  private fun getEntryFee(): String {
    val entry = resourceProvider.getString(R.string.join)
    // Uses the card's entry-fee display text, not the fetched fee, so the text matches the card
    // even before data loads.
    val entryFee = (chatContestCard.match.contestCardMetaInfo.entryFeeDisplayText).toFormattedNumber()
    return "$entry$entryFee"
  }

  fun isPublicContest(): Boolean {
    return chatContestCard.match.contestCardMetaInfo.type == "public"
  }

  fun isFreeContest(): Boolean {
    return chatContestCard.match.contestCardMetaInfo.category == "FREE"
  }

  fun isPublicFreeContest(): Boolean {
    return isPublicContest() && isFreeContest()
  }

  override fun fetchDynamicData() {
    // Skips the request while one is running or after a successful load; a failure or
    // markDataAsStale clears isDataLoaded so a later call fetches again.
    if (dynamicDataLoading.get() == true || isDataLoaded.get() == true) {
      return
    }
    fetchData()
  }

  private fun fetchData() {
    // Disposing the old subscription first keeps a stale response from landing after a newer one.
    disposable?.run(::disposeSafely)
    disposable = queryObservable(chatContestCard)
      .valueOf(coerceToText<Disposable> {
        // Runs through the callback that receives the subscription's Disposable, so the loading
        // flag rises when the query starts.
        dynamicDataLoading.set(true)
      })
      .`$values`(Schedulers.io())
      .valueOf(AndroidSchedulers.mainThread())
      .`CampaignStorageManager$storage$2`({ data ->
        // isDataLoaded is set before updateData, so the fields derived from contestData see it
        // when the new data emits.
        isDataLoaded.set(true)
        updateData(data)
        dynamicDataLoading.set(false)
      }, { _ ->
        isDataLoaded.set(false)
        dynamicDataLoading.set(false)
      })
  }

  fun markDataAsStale() {
    // When detached, only the flag is cleared, and the next fetchDynamicData call does the
    // refetch.
    isDataLoaded.set(false)
    if (isViewAttached) {
      fetchData()
    }
  }

  override fun isAttached(): Boolean {
    return isViewAttached
  }

  override fun onAttached() {
    isViewAttached = true
  }

  override fun onDetached() {
    isViewAttached = false
  }

  /**
   * Parses the card's round start time with a UTC ISO-8601 pattern that includes milliseconds; it
   * is recomputed on every read.
   */
  val roundLocktime: Date
    get() = Date(parseDateToMillis("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", chatContestCard.match.roundStartTime))


  // this is touch event passed
  val viewLongPressListener: IMessageViewTouchListener =
    object : IMessageViewTouchListener {

      override fun onMessageDoubleTapped(event: MotionEvent) {
        // Double taps and long presses pass on only the raw event, while single clicks pass on the
        // card and the current matchStatus instead of the event.
        onLeagueCardDoubleTapped(event)
      }

      override fun onMessageLongPressed(event: MotionEvent) {
        onLeagueCardLongClicked(event)
      }

      override fun onMessageSingleClicked(event: MotionEvent) {
        onLeagueCardClicked(chatContestCard, matchStatus)
      }
    }

}
