/*
 * Bundles the window, toolbar, input bar and banner view models of a one-to-one chat and owns
 * observable state for its bottom area: a CTA, an acceptance prompt, the input bar and a loader.
 * Assigning a channel through setOneToOneChatChannel pushes that channel's name, picture and draft
 * into the child view models. The bottom-area observables start empty or false and are never
 * changed by this class after construction; callers update them through their getters, and data
 * binding reacts to those changes.
 */
package com.app.dream11.chat.viewmodels;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.app.dream11.chat.interfaces.IChatChannel;
import com.app.dream11.chat.interfaces.IChattableVM;
import com.app.dream11.chat.interfaces.IOneToOneChatChannel;
import com.app.dream11.ui.databinding.RxObservableField;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OneToOneChatVM implements IChattableVM {

    /**
     * The four child view models are required and fixed for the object's lifetime; only the
     * channel can be swapped.
     */
    private final BaseChatWindowVM chatWindowVM;
    private final ChatToolbarVM chatToolbarVM;
    private final ChatWindowInputBarVM chatInputbarVM;
    private final H2hBannerVm h2hBannerVm;
    private final boolean isOneToOneChatDisabled;

    /**
     * Starts null until a channel is assigned, and may be set back to null.
     */
    private IOneToOneChatChannel oneToOneChatChannel;

    // Bottom CTA
    private final RxObservableField<OneToOneChatBottomInfo> bottomCTA;
    /**
     * Each show flag starts false, so the CTA, acceptance prompt, input bar and loader all begin
     * hidden.
     */
    private final ObservableBoolean shouldShowBottomCTA;
    /**
     * Starts with no acceptance prompt, which is a null value.
     */
    private final ObservableField<OneToOneChatAcceptanceVM> oneToOneChatAcceptanceVM;
    private final ObservableBoolean shouldShowBottomAcceptance;
    private final ObservableBoolean shouldShowChatInputbar;
    private final ObservableBoolean shouldShowBottomStateLoader;


    /**
     * The channel is not taken here, so the toolbar and input bar keep their own state until
     * setOneToOneChatChannel runs.
     */
    public OneToOneChatVM(BaseChatWindowVM chatWindowVM, ChatToolbarVM chatToolbarVM,
                          ChatWindowInputBarVM chatInputbarVM, H2hBannerVm h2hBannerVm, boolean isOneToOneChatDisabled) {
        Intrinsics.checkNotNullParameter(chatWindowVM, "chatWindowVM");
        Intrinsics.checkNotNullParameter(chatToolbarVM, "chatToolbarVM");
        Intrinsics.checkNotNullParameter(chatInputbarVM, "chatInputbarVM");
        Intrinsics.checkNotNullParameter(h2hBannerVm, "h2hBannerVm");

        this.chatWindowVM = chatWindowVM;
        this.chatToolbarVM = chatToolbarVM;
        this.chatInputbarVM = chatInputbarVM;
        this.h2hBannerVm = h2hBannerVm;
        this.isOneToOneChatDisabled = isOneToOneChatDisabled;

        bottomCTA = new RxObservableField<>((OneToOneChatBottomInfo) null);
        shouldShowBottomCTA = new ObservableBoolean(false);
        oneToOneChatAcceptanceVM = new ObservableField<>();
        shouldShowBottomAcceptance = new ObservableBoolean(false);
        shouldShowChatInputbar = new ObservableBoolean(false);
        shouldShowBottomStateLoader = new ObservableBoolean(false);
    }

    // Default-argument constructor: bit 0x10 of the mask means isOneToOneChatDisabled was omitted
    public OneToOneChatVM(BaseChatWindowVM chatWindowVM, ChatToolbarVM chatToolbarVM, ChatWindowInputBarVM chatInputbarVM, H2hBannerVm h2hBannerVm, boolean isOneToOneChatDisabled, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 16 ignores the passed flag and uses false, while mask 0 keeps whatever
        // flag was passed.
        this(chatWindowVM, chatToolbarVM, chatInputbarVM, h2hBannerVm, (mask & 16) != 0 ? false : isOneToOneChatDisabled);
    }

    public final BaseChatWindowVM getChatWindowVM() {
        return chatWindowVM;
    }

    public final ChatToolbarVM getChatToolbarVM() {
        return chatToolbarVM;
    }

    public final ChatWindowInputBarVM getChatInputbarVM() {
        return chatInputbarVM;
    }

    public final H2hBannerVm getH2hBannerVm() {
        return h2hBannerVm;
    }

    public final boolean isOneToOneChatDisabled() {
        return isOneToOneChatDisabled;
    }

    public final IOneToOneChatChannel getOneToOneChatChannel() {
        return oneToOneChatChannel;
    }

    /**
     * The field is assigned first because the lines below read it back, so each child view model
     * sees the new channel.
     */
    public final void setOneToOneChatChannel(IOneToOneChatChannel value) {
        this.oneToOneChatChannel = value;

        // The window view model receives the same channel, including null.
        chatWindowVM.setChatChannel$app(value);
        // A null channel clears both the title and the picture to null rather than keeping the
        // previous channel's values.
        chatToolbarVM.getChatTitle().set(this.oneToOneChatChannel != null ? this.oneToOneChatChannel.getChannelName() : null);
        chatToolbarVM.getChatPic().set(this.oneToOneChatChannel != null ? this.oneToOneChatChannel.getChannelProfileUrl() : null);
        String draftedMessage = this.oneToOneChatChannel != null ? this.oneToOneChatChannel.getDraftedMessage() : null;
        // A missing draft or channel becomes an empty string, so the input bar is cleared instead
        // of receiving null.
        chatInputbarVM.setTypedText(draftedMessage != null ? draftedMessage : "");
    }

    /**
     * Returns the same instance as getChatWindowVM, which satisfies IChattableVM.
     */
    @Override
    public BaseChatWindowVM getBaseChatWindowVM() {
        return chatWindowVM;
    }

    /**
     * Returns the same instance as getChatInputbarVM, which satisfies IChattableVM.
     */
    @Override
    public ChatWindowInputBarVM chatInputbarVM() {
        return  chatInputbarVM;
    }

    /**
     * Holds null until a caller sets a CTA value.
     */
    public final RxObservableField<OneToOneChatBottomInfo> getBottomCTA() {
        return bottomCTA;
    }

    public final ObservableBoolean getShouldShowBottomCTA() {
        return shouldShowBottomCTA;
    }

    public final ObservableField<OneToOneChatAcceptanceVM> getOneToOneChatAcceptanceVM() {
        return oneToOneChatAcceptanceVM;
    }

    public final ObservableBoolean getShouldShowBottomAcceptance() {
        return shouldShowBottomAcceptance;
    }

    public final ObservableBoolean getShouldShowChatInputbar() {
        return shouldShowChatInputbar;
    }

    public final ObservableBoolean getShouldShowBottomStateLoader() {
        return shouldShowBottomStateLoader;
    }
}
