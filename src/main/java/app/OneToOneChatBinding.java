package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.reaction.ChatReactionOverlayView;
import com.app.dream11.chat.viewmodels.OneToOneChatVM;
import com.garmeza.design.textview.D11TextView;

import o.ChatWindowBindingBase;
import o.ChatWindowInputBarBinding;

/**
 * Written for the one-to-one chat window's binding (not in the first commit): the data-binding base
 * of {@link OneToOneChatBindingImpl}, its views by constructor position (as the subclass passes them
 * and clears their tags): the header, the input bar container, the included message list, the H2H
 * banner and its layout, the included input bar, the acceptance band, the reaction overlay and the
 * seven texts (the teams and scores, the description, the CTA and the message); and the bound page VM.
 */
public abstract class OneToOneChatBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final FrameLayout inputBarContainer;
    public final ChatWindowBindingBase chatWindowBinding;
    public final ConstraintLayout h2hBanner;
    public final ConstraintLayout h2hBannerLayout;
    public final ChatWindowInputBarBinding chatInputBarBinding;
    public final LinearLayout acceptanceContainer;
    public final ChatReactionOverlayView reactionOverlay;
    public final D11TextView opponentTeamView;
    public final D11TextView opponentScoreView;
    public final D11TextView selfTeamView;
    public final D11TextView selfScoreView;
    public final D11TextView descriptionView;
    public final D11TextView ctaButton;
    public final D11TextView messageTextView;

    @Bindable
    protected OneToOneChatVM viewModel;

    protected OneToOneChatBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout headerLayout, FrameLayout inputBarContainer, ChatWindowBindingBase chatWindowBinding,
            ConstraintLayout h2hBanner, ConstraintLayout h2hBannerLayout, ChatWindowInputBarBinding chatInputBarBinding,
            LinearLayout acceptanceContainer, ChatReactionOverlayView reactionOverlay, D11TextView opponentTeamView,
            D11TextView opponentScoreView, D11TextView selfTeamView, D11TextView selfScoreView,
            D11TextView descriptionView, D11TextView ctaButton, D11TextView messageTextView) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.inputBarContainer = inputBarContainer;
        this.chatWindowBinding = chatWindowBinding;
        this.h2hBanner = h2hBanner;
        this.h2hBannerLayout = h2hBannerLayout;
        this.chatInputBarBinding = chatInputBarBinding;
        this.acceptanceContainer = acceptanceContainer;
        this.reactionOverlay = reactionOverlay;
        this.opponentTeamView = opponentTeamView;
        this.opponentScoreView = opponentScoreView;
        this.selfTeamView = selfTeamView;
        this.selfScoreView = selfScoreView;
        this.descriptionView = descriptionView;
        this.ctaButton = ctaButton;
        this.messageTextView = messageTextView;
    }

    public abstract void setViewModel(OneToOneChatVM viewModel);
}
