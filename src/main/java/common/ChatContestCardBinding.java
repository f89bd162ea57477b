package common;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.dream11.chat.viewmodels.DynamicChatContestCardVM;
import com.app.dream11.ui.CountDownTimerTextView;
import com.garmeza.design.textview.D11TextView;

import o.DynamicChatContestCardBinding;

/**
 * The chat contest card's binding (layout_chat_dynamic_contest_card) with its views named by what they show: the
 * same views, in the same order, that DynamicChatContestCardBinding holds.
 */
public abstract class ChatContestCardBinding extends DynamicChatContestCardBinding {
    public final ConstraintLayout sameTeamTagView;
    public final D11TextView team1NameView;
    public final D11TextView team2NameView;
    public final ImageView entrySizeIconView;
    public final ImageView team1FlagView;
    public final ImageView team2FlagView;
    public final ImageView userWonView;
    public final ShellLoaderBinding loaderTop;
    public final ConstraintLayout joinButtonContainerView;
    public final ConstraintLayout joinedView;
    public final ConstraintLayout notJoinedView;
    public final ShellLoaderBinding loaderTop2;
    public final ShellLoaderBinding loaderBottom;
    public final D11TextView tvCentreValueView;
    public final D11TextView contestNameView;
    public final CountDownTimerTextView countdownTimerView;
    public final D11TextView tvEndValueView;
    public final D11TextView contestEntryTextView;
    public final D11TextView highestRankLabelView;
    public final D11TextView joinButtonView;
    public final D11TextView tvLabelCentreView;
    public final D11TextView tvLabelEndView;
    public final D11TextView matchStatusTextView;
    public final D11TextView prizePoolLabelView;
    public final D11TextView prizePoolTextView;
    public final D11TextView slugNameView;
    public final D11TextView sameTeamRefundLabelView;
    public final D11TextView winningRankView;
    public final D11TextView tourNameView;
    public final D11TextView winningRankValueView;
    public final D11TextView winningView;
    public final ConstraintLayout winningLayoutView;

    protected ChatContestCardBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout sameTeamTagView,
            D11TextView team1NameView,
            D11TextView team2NameView,
            ImageView entrySizeIconView,
            ImageView team1FlagView,
            ImageView team2FlagView,
            ImageView userWonView,
            ShellLoaderBinding loaderTop,
            ConstraintLayout joinButtonContainerView,
            ConstraintLayout joinedView,
            ConstraintLayout notJoinedView,
            ShellLoaderBinding loaderTop2,
            ShellLoaderBinding loaderBottom,
            D11TextView tvCentreValueView,
            D11TextView contestNameView,
            CountDownTimerTextView countdownTimerView,
            D11TextView tvEndValueView,
            D11TextView contestEntryTextView,
            D11TextView highestRankLabelView,
            D11TextView joinButtonView,
            D11TextView tvLabelCentreView,
            D11TextView tvLabelEndView,
            D11TextView matchStatusTextView,
            D11TextView prizePoolLabelView,
            D11TextView prizePoolTextView,
            D11TextView slugNameView,
            D11TextView sameTeamRefundLabelView,
            D11TextView winningRankView,
            D11TextView tourNameView,
            D11TextView winningRankValueView,
            D11TextView winningView,
            ConstraintLayout winningLayoutView) {
        super(bindingComponent, root, localFieldCount, sameTeamTagView, team1NameView, team2NameView, entrySizeIconView, team1FlagView, team2FlagView, userWonView, loaderTop, joinButtonContainerView, joinedView, notJoinedView, loaderTop2, loaderBottom, tvCentreValueView, contestNameView, countdownTimerView, tvEndValueView, contestEntryTextView, highestRankLabelView, joinButtonView, tvLabelCentreView, tvLabelEndView, matchStatusTextView, prizePoolLabelView, prizePoolTextView, slugNameView, sameTeamRefundLabelView, winningRankView, tourNameView, winningRankValueView, winningView, winningLayoutView);
        this.sameTeamTagView = sameTeamTagView;
        this.team1NameView = team1NameView;
        this.team2NameView = team2NameView;
        this.entrySizeIconView = entrySizeIconView;
        this.team1FlagView = team1FlagView;
        this.team2FlagView = team2FlagView;
        this.userWonView = userWonView;
        this.loaderTop = loaderTop;
        this.joinButtonContainerView = joinButtonContainerView;
        this.joinedView = joinedView;
        this.notJoinedView = notJoinedView;
        this.loaderTop2 = loaderTop2;
        this.loaderBottom = loaderBottom;
        this.tvCentreValueView = tvCentreValueView;
        this.contestNameView = contestNameView;
        this.countdownTimerView = countdownTimerView;
        this.tvEndValueView = tvEndValueView;
        this.contestEntryTextView = contestEntryTextView;
        this.highestRankLabelView = highestRankLabelView;
        this.joinButtonView = joinButtonView;
        this.tvLabelCentreView = tvLabelCentreView;
        this.tvLabelEndView = tvLabelEndView;
        this.matchStatusTextView = matchStatusTextView;
        this.prizePoolLabelView = prizePoolLabelView;
        this.prizePoolTextView = prizePoolTextView;
        this.slugNameView = slugNameView;
        this.sameTeamRefundLabelView = sameTeamRefundLabelView;
        this.winningRankView = winningRankView;
        this.tourNameView = tourNameView;
        this.winningRankValueView = winningRankValueView;
        this.winningView = winningView;
        this.winningLayoutView = winningLayoutView;
    }

    public abstract void setViewModel(DynamicChatContestCardVM viewModel);

    @Override
    public void bind(DynamicChatContestCardVM viewModel) {
        setViewModel(viewModel);
    }
}
