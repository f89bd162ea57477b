/*
 * Drives the group chat screen's views from a GroupChatVM. Each observable it reads is subscribed
 * under a small local id, and a change to that observable sets the matching bit in mDirtyFlags.
 * The next executeBindings pass re-reads only the values whose masks hit set bits, then pushes
 * them into views and into six included child bindings. setViewModel sets bit 0x80000 and
 * invalidateAll sets bit 0x100000; every mask that updates a view contains both, so either one
 * refreshes everything. Flags are read and written under synchronized(this), while all view work
 * runs outside the lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.models.ReactionViewPositionData;
import com.app.dream11.chat.reaction.ChatReactionOverlayView;
import com.app.dream11.chat.reaction.ChatReactionOverlayViewKt;
import com.app.dream11.chat.reaction.IChatReactionOverlayListener;
import com.app.dream11.chat.viewmodels.BaseChatWindowVM;
import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM;
import com.app.dream11.chat.viewmodels.ExitOrContinueGroupVM;
import com.app.dream11.chat.viewmodels.GroupChatVM;
import com.app.dream11.chat.viewmodels.GroupLeaderboardVM;
import com.app.dream11Pro.R;
import com.garmeza.design.textview.D11TextView;

public class GroupChatWindowBinding extends BaseGroupChatWindowBinding {
    /**
     * Tells mapBindings which included layouts sit under which container view, and which slot of
     * the bindings array each child binding fills; it is filled in the static block at the end.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Left null, so no extra id-to-slot mapping is passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 << n, for n from 0 to 18, marks local observable id n as changed; 0x80000 marks a new
     * view model and 0x100000 a full invalidate. executeBindings ORs higher branch bits only into
     * its local copy.
     */
    private long mDirtyFlags;
    /**
     * Receives a flag from the send-permission step that is true only when the user is not allowed
     * to send.
     */
    private final FrameLayout mInputFrame;
    private final D11TextView mNotMemberText;
    /**
     * These three include bindings, together with the three inherited ones, form the six children
     * that are invalidated, given the lifecycle owner, checked for pending work and executed along
     * with this binding.
     */
    private final core.GroupChatWindowBinding mToolbarGroupChat;
    private final ActionBarDrawerToggle$DelegateProvider mLayoutChatExitAndBlockUser;
    private final bindings.LayoutChatNoInputBarBinding mLayoutChatNoInputBar;

    public GroupChatWindowBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 15-slot array; the indices used in the private constructor and in
        // INCLUDES refer to those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, sViewsWithIds));
    }

    private GroupChatWindowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the count of local observable ids, 0 to 18, matching the cases in onFieldChange.
        // The slot casts must agree with INCLUDES: for example, slots 10 and 11 are the two
        // includes declared under the root at slot 0.
        super(bindingComponent, root, 19,
                (LinearLayout) bindings[1],
                (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[3],
                (FrameLayout) bindings[2],
                (GroupLeaderboardBinding) bindings[10],
                (ChatWindowBindingBase) bindings[11],
                (ChatWindowInputBarBinding) bindings[13],
                (ChatReactionOverlayView) bindings[8],
                (D11TextView) bindings[5],
                (D11TextView) bindings[6]);
        // Marks everything dirty while construction runs; invalidateAll at the end replaces this
        // with the single full-rebind bit.
        mDirtyFlags = -1L;
        // The tags were needed only while mapBindings located the views, so they are cleared here.
        toolbarContainer.setTag(null);
        rootLayout.setTag(null);
        inputBarContainer.setTag(null);
        exitContainer.setTag(null);
        // setContainedBinding registers each include as a child of this binding, so the child's
        // rebind requests go through this one.
        setContainedBinding(groupLeaderboardBinding);
        setContainedBinding(chatWindowBinding);
        setContainedBinding(chatInputBarBinding);
        reactionOverlay.setTag(null);
        // Slot 9 is the toolbar include declared under slot 1, slot 12 the exit layout under slot
        // 2, and slot 14 the no-input-bar layout under slot 3, as INCLUDES sets out.
        mToolbarGroupChat = (core.GroupChatWindowBinding) bindings[9];
        setContainedBinding(mToolbarGroupChat);
        mLayoutChatExitAndBlockUser = (ActionBarDrawerToggle$DelegateProvider) bindings[12];
        setContainedBinding(mLayoutChatExitAndBlockUser);
        mLayoutChatNoInputBar = (bindings.LayoutChatNoInputBarBinding) bindings[14];
        setContainedBinding(mLayoutChatNoInputBar);
        mInputFrame = (FrameLayout) bindings[4];
        mInputFrame.setTag(null);
        mNotMemberText = (D11TextView) bindings[7];
        mNotMemberText.setTag(null);
        groupFrozenText.setTag(null);
        muteMessageText.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Schedules the first full bind instead of binding inside the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough, because the full bit is in every mask that
        // updates a view.
        synchronized (this) {
            mDirtyFlags = 1048576L;
        }
        // Each child keeps its own dirty state apart from these flags, so each one is invalidated
        // explicitly.
        mToolbarGroupChat.invalidateAll();
        groupLeaderboardBinding.invalidateAll();
        chatWindowBinding.invalidateAll();
        mLayoutChatExitAndBlockUser.invalidateAll();
        chatInputBarBinding.invalidateAll();
        mLayoutChatNoInputBar.invalidateAll();
        // Requested last, after every child is marked, so a single pass covers all of them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; the children are then asked in a fixed order, and
        // the first one with pending work ends the check.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbarGroupChat.hasPendingBindings()) {
            return true;
        }
        if (groupLeaderboardBinding.hasPendingBindings()) {
            return true;
        }
        if (chatWindowBinding.hasPendingBindings()) {
            return true;
        }
        if (mLayoutChatExitAndBlockUser.hasPendingBindings()) {
            return true;
        }
        if (chatInputBarBinding.hasPendingBindings()) {
            return true;
        }
        if (mLayoutChatNoInputBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 24 is the id of the viewModel variable, the same id setViewModel notifies. Any other id
        // returns false, so the caller learns that this layout has no such variable.
        if (24 == variableId) {
            setViewModel((GroupChatVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(GroupChatVM viewModel) {
        // Bit 0x80000 is in every mask that reads from the view model, so the next pass re-reads
        // all of it and moves each subscription to the new view model's observables.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        // Notifies observers of this binding itself that property 24 changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each of the six child includes as well.
        super.setLifecycleOwner(lifecycleOwner);
        mToolbarGroupChat.setLifecycleOwner(lifecycleOwner);
        groupLeaderboardBinding.setLifecycleOwner(lifecycleOwner);
        chatWindowBinding.setLifecycleOwner(lifecycleOwner);
        mLayoutChatExitAndBlockUser.setLifecycleOwner(lifecycleOwner);
        chatInputBarBinding.setLifecycleOwner(lifecycleOwner);
        mLayoutChatNoInputBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and each handler
        // maps id n to bit 1 << n; for example, id 4, the send-permission field, sets 0x10. A true
        // result asks for a rebind, while false means the change is ignored.
        switch (localFieldId) {
            case 0:
                return onExitOrContinueVmChanged(fieldId);
            case 1:
                return onUnusedFieldOneChanged(fieldId);
            case 2:
                return onLeaderboardEntryPointBandVisibilityChanged(fieldId);
            case 3:
                return onUnusedFieldThreeChanged(fieldId);
            case 4:
                return onCanUserSendMessageChanged(fieldId);
            case 5:
                return onMuteMessageTextChanged(fieldId);
            case 6:
                return onMemberStatusChanged(fieldId);
            case 7:
                return onInputBarChanged(fieldId);
            case 8:
                return onShowUserMutedMessageChanged(fieldId);
            case 9:
                return onUnusedFieldNineChanged(fieldId);
            case 10:
                return onReactionsChanged(fieldId);
            case 11:
                return onChatInputBarVmChanged(fieldId);
            case 12:
                return onLongPressOptionChanged(fieldId);
            case 13:
                return onChatWindowVmChanged(fieldId);
            case 14:
                return onShouldShowReactionChanged(fieldId);
            case 15:
                return onShouldShowExitAndContinueChanged(fieldId);
            case 16:
                return onBaseChatWindowVmChanged(fieldId);
            case 17:
                return onShowGroupFrozenMessageChanged(fieldId);
            case 18:
                return onExitOrContinueGroupVmFieldChanged(fieldId);
            default:
                return false;
        }
    }

    /**
     * Every handler reacts only to fieldId 0, the whole-object change signal; a notification about
     * a single named property returns false and leaves the flags untouched.
     */
    private boolean onExitOrContinueVmChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onUnusedFieldOneChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onLeaderboardEntryPointBandVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onUnusedFieldThreeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 feeds the 0x180010 masks, which recompute the input bar, no-input bar and input
     * frame visibility.
     */
    private boolean onCanUserSendMessageChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onMuteMessageTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onMemberStatusChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onInputBarChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowUserMutedMessageChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onUnusedFieldNineChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onReactionsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChatInputBarVmChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onLongPressOptionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 re-reads the chat window view model and the two fields nested under it: the exit
     * band visibility and the exit-or-continue holder.
     */
    private boolean onChatWindowVmChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onShouldShowReactionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onShouldShowExitAndContinueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 re-reads the base chat window view model and everything taken from it: the
     * overlay listener, reactions, long-press option and reaction visibility.
     */
    private boolean onBaseChatWindowVmChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowGroupFrozenMessageChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000 marks the holder field whose value is the exit-or-continue view model; the held
     * view model itself is subscribed separately under id 0.
     */
    private boolean onExitOrContinueGroupVmFieldChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        {
            // Copying and clearing under the lock means a notification that arrives while views
            // are being updated sets a fresh bit and triggers another pass, rather than being
            // lost.
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0L;
            }
        }
        // A null view model leaves every local at its null or false default, and those defaults
        // are what reach the views.
        ExitOrContinueGroupVM viewModelExitOrContinueVmExitOrContinueGroupVm = null;
        ChatWindowInputBarVM viewModelChatInputBarVm = null;
        CharSequence viewModelMuteMessageText = null;
        Boolean shouldShowGroupFrozenBand = null;
        Boolean showUserMutedMessage = null;
        Boolean shouldShowExitAndContinueBandVisibility = null;
        ReactionViewPositionData longPressOption = null;
        androidx.databinding.ObservableArrayList<Reaction> reactions = null;
        GroupLeaderboardVM viewModelGroupLeaderboardVm = null;
        ChatWindowInputBarVM viewModelChatInpurBarVm = null;
        BaseChatWindowVM viewModelBaseChatWindowVm = null;
        GroupChatVM viewModel = this.viewModel;
        Boolean combinedEntryPointBandVisible = null;
        IChatReactionOverlayListener viewModelBaseChatWindowVmReactionOverlayListener = null;
        BaseChatWindowVM chatWindowVM = null;
        boolean viewModelBaseChatWindowVmShouldShowReactionGet = false;
        boolean userCannotSendMessage = false;
        boolean canUserSendMessage = false;
        boolean userNotMemberOfGroup = false;
        // 0x1ffdf5 is every field bit except 0x2, 0x8 and 0x200, plus the view-model and full
        // bits; a pass in which only those three bits are set reads nothing.
        if ((dirtyFlags & 0x1ffdf5L) != 0) {
            if ((dirtyFlags & 0x180010L) != 0) {
                androidx.databinding.ObservableField viewModelCanUserSendMessageObservableField = viewModel != null ? viewModel
                        .getCanUserSendMessage() : null;
                // Each updateRegistration ties the observable just read to its local id, moving
                // the subscription when the view model returns a different object, so its next
                // change comes back through onFieldChange.
                updateRegistration(4, viewModelCanUserSendMessageObservableField);
                Boolean viewModelCanUserSendMessageCanUserSendMessageObservableFieldGet = viewModelCanUserSendMessageObservableField != null ? (Boolean) viewModelCanUserSendMessageObservableField
                        .get() : null;
                // safeUnbox turns a null Boolean into false, so a null view model or an empty
                // field counts as not allowed to send.
                boolean viewModelCanUserSendMessageGet2 = safeUnbox(viewModelCanUserSendMessageCanUserSendMessageObservableFieldGet);
                if ((dirtyFlags & 0x180010L) != 0) {
                    // The branch taken is recorded as extra bits in the local copy: true sets
                    // 0x1000000 and 0x4000000, false sets 0x800000 and 0x2000000. The 0x5000000
                    // test below depends on these bits.
                    if (viewModelCanUserSendMessageGet2) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                    }
                }
                userCannotSendMessage = !viewModelCanUserSendMessageGet2;
                canUserSendMessage = viewModelCanUserSendMessageGet2;
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                // Read under the band-visibility mask, and also handed to the leaderboard include
                // whenever the whole view model changes.
                viewModelGroupLeaderboardVm = viewModel != null ? viewModel.getGroupLeaderboardVM() : null;
                androidx.databinding.ObservableField<Boolean> viewModelGroupLeaderboardVmLeaderboardEntryPointBandVisibilityObservableField = viewModelGroupLeaderboardVm != null ? viewModelGroupLeaderboardVm
                        .getLeaderboardEntryPointBandVisibility() : null;
                updateRegistration(2, viewModelGroupLeaderboardVmLeaderboardEntryPointBandVisibilityObservableField);
                combinedEntryPointBandVisible = viewModelGroupLeaderboardVmLeaderboardEntryPointBandVisibilityObservableField != null ? viewModelGroupLeaderboardVmLeaderboardEntryPointBandVisibilityObservableField
                        .get() : null;
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                androidx.databinding.ObservableField viewModelMuteMessageTextObservableField = viewModel != null ? viewModel
                        .getMuteMessageText() : null;
                updateRegistration(5, viewModelMuteMessageTextObservableField);
                if (viewModelMuteMessageTextObservableField != null) {
                    viewModelMuteMessageText = (CharSequence) viewModelMuteMessageTextObservableField.get();
                }
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                androidx.databinding.ObservableField viewModelUserMemberOfGroupObservableField = viewModel != null ? viewModel.isUserMemberOfGroup() : null;
                updateRegistration(6, viewModelUserMemberOfGroupObservableField);
                Boolean viewModelUserMemberOfGroupIsUserMemberOfGroupObservableFieldGet = viewModelUserMemberOfGroupObservableField != null ? (Boolean) viewModelUserMemberOfGroupObservableField
                        .get() : null;
                // Negated after unboxing, so a null or missing membership field makes the
                // not-a-member text visible.
                userNotMemberOfGroup = !safeUnbox(viewModelUserMemberOfGroupIsUserMemberOfGroupObservableFieldGet);
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                // chatInputbarVM and getChatInpurBarVM are two separate getters, under ids 7 and
                // 11. The first goes to the no-input-bar include and the second to the input bar
                // include.
                viewModelChatInputBarVm = viewModel != null ? viewModel.chatInputbarVM()
                        : null;
                updateRegistration(7, viewModelChatInputBarVm);
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                androidx.databinding.ObservableField viewModelShowUserMutedMessageObservableField = viewModel != null ? viewModel
                        .getShowUserMutedMessage() : null;
                updateRegistration(8, viewModelShowUserMutedMessageObservableField);
                if (viewModelShowUserMutedMessageObservableField != null) {
                    showUserMutedMessage = (Boolean) viewModelShowUserMutedMessageObservableField.get();
                }
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                viewModelChatInpurBarVm = viewModel != null ? viewModel.getChatInpurBarVM()
                        : null;
                updateRegistration(11, viewModelChatInpurBarVm);
            }
            if ((dirtyFlags & 0x1ca001L) != 0) {
                // The chat window view model is itself registered under id 13, so its whole-object
                // change re-runs both nested reads below.
                chatWindowVM = viewModel != null ? viewModel.getChatWindowVM() : null;
                updateRegistration(13, chatWindowVM);
                // 0x18a000 covers ids 13 and 15, plus the view-model and full bits.
                if ((dirtyFlags & 0x18a000L) != 0) {
                    androidx.databinding.ObservableField<Boolean> shouldShowExitAndContinueBandVisibilityObservableField = chatWindowVM != null ? chatWindowVM
                            .getShouldShowExitAndContinueBtn() : null;
                    updateRegistration(15, shouldShowExitAndContinueBandVisibilityObservableField);
                    shouldShowExitAndContinueBandVisibility = shouldShowExitAndContinueBandVisibilityObservableField != null ? shouldShowExitAndContinueBandVisibilityObservableField
                            .get() : null;
                }
                // 0x1c2001 covers ids 0, 13 and 18. Either a new value inside the holder or a
                // whole-object change of the held view model rebinds the exit layout.
                if ((dirtyFlags & 0x1c2001L) != 0) {
                    androidx.databinding.ObservableField<ExitOrContinueGroupVM> viewModelExitOrContinueVmExitOrContinueGroupVmObservableField = chatWindowVM != null ? chatWindowVM
                            .getExitOrContinueGroupVM() : null;
                    updateRegistration(18, viewModelExitOrContinueVmExitOrContinueGroupVmObservableField);
                    viewModelExitOrContinueVmExitOrContinueGroupVm = viewModelExitOrContinueVmExitOrContinueGroupVmObservableField != null ? viewModelExitOrContinueVmExitOrContinueGroupVmObservableField
                            .get() : null;
                    updateRegistration(0, viewModelExitOrContinueVmExitOrContinueGroupVm);
                }
            }
            if ((dirtyFlags & 0x195400L) != 0) {
                // 0x195400 groups ids 10, 12, 14 and 16, which is everything read from the base
                // chat window view model.
                viewModelBaseChatWindowVm = viewModel != null ? viewModel.getBaseChatWindowVM() : null;
                updateRegistration(16, viewModelBaseChatWindowVm);
                if ((dirtyFlags & 0x190000L) != 0) {
                    // The overlay listener is read but not subscribed. A new listener inside the
                    // same view model reaches the overlay only when id 16 fires or the view model
                    // is replaced.
                    if (viewModelBaseChatWindowVm != null) {
                        viewModelBaseChatWindowVmReactionOverlayListener = viewModelBaseChatWindowVm
                                .getReactionOverlayListener();
                    }
                }
                if ((dirtyFlags & 0x190400L) != 0) {
                    reactions = viewModelBaseChatWindowVm != null ? viewModelBaseChatWindowVm
                            .getReactions() : null;
                    updateRegistration(10, reactions);
                }
                // The long-press option and the reaction visibility are read together whenever
                // either changes, because showReactionView takes both.
                if ((dirtyFlags & 0x195000L) != 0) {
                    androidx.databinding.ObservableField<ReactionViewPositionData> viewModelBaseChatWindowVmLongPressOptionObservableField = null;
                    androidx.databinding.ObservableBoolean viewModelBaseChatWindowVmShouldShowReactionObservableField = null;
                    if (viewModelBaseChatWindowVm != null) {
                        viewModelBaseChatWindowVmLongPressOptionObservableField = viewModelBaseChatWindowVm
                                .getLongPressOption();
                        viewModelBaseChatWindowVmShouldShowReactionObservableField = viewModelBaseChatWindowVm
                                .getShouldShowReaction();
                    }
                    updateRegistration(12, viewModelBaseChatWindowVmLongPressOptionObservableField);
                    updateRegistration(14, viewModelBaseChatWindowVmShouldShowReactionObservableField);
                    longPressOption = viewModelBaseChatWindowVmLongPressOptionObservableField != null ? viewModelBaseChatWindowVmLongPressOptionObservableField
                            .get() : null;
                    // The ObservableBoolean getter yields a primitive, so a missing field falls
                    // back to false rather than null.
                    viewModelBaseChatWindowVmShouldShowReactionGet = viewModelBaseChatWindowVmShouldShowReactionObservableField != null
                            ? viewModelBaseChatWindowVmShouldShowReactionObservableField
                            .get() : false;
                }
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {
                androidx.databinding.ObservableField viewModelShowGroupFrozenMessageObservableField = viewModel != null ? viewModel
                        .getShowGroupFrozenMessage() : null;
                updateRegistration(17, viewModelShowGroupFrozenMessageObservableField);
                if (viewModelShowGroupFrozenMessageObservableField != null) {
                    shouldShowGroupFrozenBand = (Boolean) viewModelShowGroupFrozenMessageObservableField.get();
                }
            }
        }
        // Only evaluated when the user is allowed to send messages (flags set above).
        boolean okToSendMessage = false;
        boolean groupMsgSendingDisabled = false;
        if ((dirtyFlags & 0x5000000L) != 0) {
            if (viewModel != null) {
                // isGroupMsgSendingDisabled is a plain getter with no subscription. A change to it
                // is picked up only when a pass that allows sending runs for the send-permission
                // field, a new view model or a full invalidate.
                groupMsgSendingDisabled = viewModel.isGroupMsgSendingDisabled();
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                okToSendMessage = !groupMsgSendingDisabled;
            }
        }
        int inputBarBandVisibility_mLayoutChatInputBarAndroidViewViewVISIBLEMLayoutChatInputBarAndroidViewViewGONE = 0;
        int noInputBarBandVisibility = 0;
        if ((dirtyFlags & 0x180010L) != 0) {
            // When sending is not allowed, both results are forced to false. For example, if
            // sending is allowed but group sending is disabled, okToSendMessage is false and
            // groupMsgSendingDisabled is true, so the input bar is GONE and the no-input bar
            // VISIBLE. If sending is not allowed, both bars are GONE.
            okToSendMessage = canUserSendMessage ? okToSendMessage : false;
            groupMsgSendingDisabled = canUserSendMessage ? groupMsgSendingDisabled : false;
            if ((dirtyFlags & 0x180010L) != 0) {
                dirtyFlags |= okToSendMessage ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                dirtyFlags |= groupMsgSendingDisabled ? 0x10000000L : 0x8000000L;
            }
            inputBarBandVisibility_mLayoutChatInputBarAndroidViewViewVISIBLEMLayoutChatInputBarAndroidViewViewGONE = okToSendMessage ? View.VISIBLE : View.GONE;
            noInputBarBandVisibility = groupMsgSendingDisabled ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18a000L) != 0) {
            // Exit band visibility follows the chat window view model's exit-and-continue field.
            ViewBindingAdapters.setVisible(exitContainer, shouldShowExitAndContinueBandVisibility);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            // The leaderboard include's root follows the leaderboard view model's band-visibility
            // field.
            ViewBindingAdapters.setVisible(groupLeaderboardBinding.getRoot(), combinedEntryPointBandVisible);
            ChatReactionOverlayViewKt.setAvailableReaction(reactionOverlay, combinedEntryPointBandVisible);
        }
        // Child view models are handed over only on a new view model or a full invalidate; the
        // toolbar include receives the whole GroupChatVM.
        if ((dirtyFlags & 0x180000L) != 0) {
            groupLeaderboardBinding.setViewModel(viewModelGroupLeaderboardVm);
            mToolbarGroupChat.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            // The chat window include and the overlay listener both follow the base chat window
            // view model.
            chatWindowBinding.setViewModel(viewModelBaseChatWindowVm);
            ChatReactionOverlayViewKt.setChatReactionOverlayListener(reactionOverlay, viewModelBaseChatWindowVmReactionOverlayListener);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            // With sending allowed, exactly one of the two bars is VISIBLE and the frame's flag is
            // false. Without it, both bars are GONE and the frame's flag is true.
            chatInputBarBinding.getRoot()
                    .setVisibility(inputBarBandVisibility_mLayoutChatInputBarAndroidViewViewVISIBLEMLayoutChatInputBarAndroidViewViewGONE);
            mLayoutChatNoInputBar.getRoot().setVisibility(noInputBarBandVisibility);
            ViewBindingAdapters.setVisible(mInputFrame, userCannotSendMessage);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            chatInputBarBinding.setViewModel(viewModelChatInpurBarVm);
        }
        if ((dirtyFlags & 0x190400L) != 0) {
            ChatReactionOverlayViewKt.setAvailableReaction(reactionOverlay, reactions);
        }
        if ((dirtyFlags & 0x194000L) != 0) {
            // Overlay visibility reruns only on ids 14 and 16, while showReactionView below also
            // reruns on the long-press option.
            ViewBindingAdapters.setVisible(reactionOverlay, viewModelBaseChatWindowVmShouldShowReactionGet);
        }
        if ((dirtyFlags & 0x195000L) != 0) {
            ChatReactionOverlayViewKt.showReactionView(reactionOverlay, longPressOption,
                    viewModelBaseChatWindowVmShouldShowReactionGet);
        }
        if ((dirtyFlags & 0x1c2001L) != 0) {
            // Receives the value held in the exit-or-continue holder, or null when the chat window
            // view model or the holder is missing.
            mLayoutChatExitAndBlockUser.setViewModel(viewModelExitOrContinueVmExitOrContinueGroupVm);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            mLayoutChatNoInputBar.setViewModel(viewModelChatInputBarVm);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            ViewBindingAdapters.setVisible(mNotMemberText, userNotMemberOfGroup);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            ViewBindingAdapters.setVisible(groupFrozenText, shouldShowGroupFrozenBand);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            // The mute text and its visibility are separate fields, ids 5 and 8, so each updates
            // on its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(muteMessageText, viewModelMuteMessageText);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            ViewBindingAdapters.setVisible(muteMessageText, showUserMutedMessage);
        }
        // Children run after this binding has pushed their new view models above, so they bind
        // with this pass's values.
        executeBindingsOn(mToolbarGroupChat);
        executeBindingsOn(groupLeaderboardBinding);
        executeBindingsOn(chatWindowBinding);
        executeBindingsOn(mLayoutChatExitAndBlockUser);
        executeBindingsOn(chatInputBarBinding);
        executeBindingsOn(mLayoutChatNoInputBar);
    }

    static {
        // 15 matches the slot count passed to mapBindings.
        INCLUDES = new IncludedLayouts(15);
        // The first argument is the slot of the containing view, here the root at 0. The three
        // arrays are parallel, giving for each include its layout name, its slot in the bindings
        // array and its layout resource.
        INCLUDES.setIncludes(0,
                new String[]{"layout_group_leaderboard", "layout_chat_window"},
                new int[]{10, 11},
                new int[]{R.layout.layout_group_leaderboard, R.layout.layout_chat_window});
        INCLUDES.setIncludes(1,
                new String[]{"toolbar_group_chat"},
                new int[]{9},
                new int[]{R.layout.toolbar_group_chat});
        INCLUDES.setIncludes(2,
                new String[]{"layout_chat_exit_and_block_user"},
                new int[]{12},
                new int[]{R.layout.layout_chat_exit_and_block_user});
        INCLUDES.setIncludes(3,
                new String[]{"layout_chat_input_bar", "layout_chat_no_input_bar"},
                new int[]{13, 14},
                new int[]{R.layout.layout_chat_input_bar, R.layout.layout_chat_no_input_bar});
        // No additional views are mapped by id.
        sViewsWithIds = null;
    }
}
