package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardVm;
import com.app.dream11.ui.CountDownTimerTextView;
import com.garmeza.design.textview.D11TextView;

/** Binding base for layout/team_share_card: a shared team's card in a chat message. */
public abstract class TeamShareCardBinding extends ViewDataBinding {
    public final ImageView firstTeamFlag;
    public final ImageView secondTeamFlag;
    public final D11TextView teamPointsText;
    public final D11TextView siteTagText;
    public final D11TextView matchStatusText;
    public final D11TextView firstTeamNameText;
    public final D11TextView firstTeamCountText;
    public final D11TextView secondTeamNameText;
    public final D11TextView secondTeamCountText;
    public final D11TextView tourNameText;
    public final CountDownTimerTextView roundLockTimer;
    @Bindable
    protected Boolean selected;
    @Bindable
    protected TeamShareCardVm viewModel;

    protected TeamShareCardBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstTeamFlag,
            ImageView secondTeamFlag, D11TextView teamPointsText, D11TextView siteTagText, D11TextView matchStatusText,
            D11TextView firstTeamNameText, D11TextView firstTeamCountText, D11TextView secondTeamNameText,
            D11TextView secondTeamCountText, D11TextView tourNameText, CountDownTimerTextView roundLockTimer) {
        super(bindingComponent, root, localFieldCount);
        this.firstTeamFlag = firstTeamFlag;
        this.secondTeamFlag = secondTeamFlag;
        this.teamPointsText = teamPointsText;
        this.siteTagText = siteTagText;
        this.matchStatusText = matchStatusText;
        this.firstTeamNameText = firstTeamNameText;
        this.firstTeamCountText = firstTeamCountText;
        this.secondTeamNameText = secondTeamNameText;
        this.secondTeamCountText = secondTeamCountText;
        this.tourNameText = tourNameText;
        this.roundLockTimer = roundLockTimer;
    }

    public abstract void setSelected(Boolean selected);

    public abstract void setViewModel(TeamShareCardVm viewModel);

    public Boolean getSelected() {
        return selected;
    }

    public TeamShareCardVm getViewModel() {
        return viewModel;
    }
}
