/*
 * Binds a chat message view model to one message row: sender avatar and name, timestamp,
 * link-aware text, a highlight animation, and a reaction strip and team-share card held in two
 * included layouts. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, recomputes just the value groups
 * whose masks meet them, writes the matching views, then runs the included bindings. The view
 * model and four observables inside it are watched through local registration slots 0 to 4, and
 * avatar taps come back through _internalCallbackOnClick to the message handler.
 */
package common;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardModel;
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardVm;
import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageHandler;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.app.dream11Pro.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.ChatMessageBinding;
import bindings.LayoutChatDynamicTeamCardBinding;
import bindings.LayoutChatMessageReactionsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import o.BindingClickListener;
import o.ChatBindingAdapters;
import o.ImageLoader;
import o.ViewBindingAdapters;

public class ChatMessageBindingImpl extends ChatMessageBinding implements BindingClickListener.Listener{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout badgeContainer;
    private final LayoutChatMessageReactionsBinding reactionsBinding;
    private final FrameLayout frameContainer;
    private final LinearLayout layoutMessage;
    private final CardView teamCardView;
    private final LayoutChatDynamicTeamCardBinding teamCardBinding;
    private final View.OnClickListener clickListener;
    private final CustomTextView timestampText;
    private final FrameLayout captionContainer;
    // Bit flags of the bindings that have to be re-run
    private long mDirtyFlags;

    static {
        // Fifteen slots: indexes 0 to 11 are the views whose tags the constructor clears, 12 and
        // 13 hold the included team card and reactions bindings, and 14 holds layout_message.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The view in slot 3 hosts the reactions layout, whose binding goes to slot 13; the view
        // in slot 5 hosts the team card layout, bound into slot 12.
        sIncludes.setIncludes(3, new String[]{"layout_chat_message_reactions"}, new int[]{13}, new int[]{R.layout.layout_chat_message_reactions});
        sIncludes.setIncludes(5, new String[]{"layout_chat_dynamic_team_card"}, new int[]{12}, new int[]{R.layout.layout_chat_dynamic_team_card});
        sViewsWithIds = new SparseIntArray();
        // layout_message is found by its id and placed in slot 14.
        sViewsWithIds.put(R.id.layout_message, 14);
    }

    public ChatMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree once and fills the 15-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ChatMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of local observable slots that onFieldChange handles (0 to
        // 4); slots 5, 2, 9, 8 and 4 become the parent's container, avatar and three text views.
        super(bindingComponent, root, 5, (LinearLayout) bindings[5], (CircularImageView) bindings[2], (LinkableCustomTextView) bindings[9], (CustomTextView) bindings[8], (CustomTextView) bindings[4]);
        // Set to all ones here, then replaced by the full-rebind bit when invalidateAll runs at
        // the end of the constructor.
        mDirtyFlags = -1L;
        container.setTag(null);
        avatar.setTag(null);
        layoutMessage = (LinearLayout) bindings[0];
        layoutMessage.setTag(null);
        frameContainer = (FrameLayout) bindings[1];
        frameContainer.setTag(null);
        badgeContainer = (FrameLayout) bindings[10];
        badgeContainer.setTag(null);
        timestampText = (CustomTextView) bindings[11];
        timestampText.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);

        reactionsBinding = (LayoutChatMessageReactionsBinding) bindings[13];
        // Registering each included binding lets this binding drive its execution and lifecycle.
        setContainedBinding(reactionsBinding);
        teamCardBinding = (LayoutChatDynamicTeamCardBinding) bindings[12];
        setContainedBinding(teamCardBinding);
        teamCardView = (CardView) bindings[6];
        teamCardView.setTag(null);
        captionContainer = (FrameLayout) bindings[7];
        captionContainer.setTag(null);
        messageText.setTag(null);
        titleText.setTag(null);
        timeText.setTag(null);
        setRootTag(root);
        // One listener with source id 1 serves the avatar, and its clicks arrive in
        // _internalCallbackOnClick.
        clickListener = new BindingClickListener(this, 1);
        // Must stay last, because it touches teamCardBinding and reactionsBinding, which are only
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is bit 0x100, which is part of every mask tested in executeBindings, so the next
            // pass recomputes and writes every view.
            mDirtyFlags = 256L;
        }
        // The included layouts keep their own dirty state, so they are invalidated as well.
        teamCardBinding.invalidateAll();
        reactionsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either included binding also counts, because executeBindings runs them
        // too.
        if (teamCardBinding.hasPendingBindings()) {
            return true;
        }
        if (reactionsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only variable id 6, the chat message, is accepted; any other id leaves the binding
        // untouched and returns false.
        if (6 == variableId) {
            setChatMessage((ChatMessageVM) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setChatMessage(ChatMessageVM chatMessage) {
        // Slot 4 starts observing the new view model and stops observing the previous one, so its
        // property changes reach onChatMessageChanged.
        updateRegistration(4, chatMessage);
        this.viewModel = chatMessage;
        synchronized (this) {
            // Bit 0x10 is part of every group mask in executeBindings, so a new view model
            // refreshes all derived values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        // notifyPropertyChanged lets outer observers of this binding see that the message changed.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        teamCardBinding.setLifecycleOwner(lifecycleOwner);
        reactionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 highlight flag, 1 reaction
        // count, 2 reactions model, 3 pre-round lock, 4 view model. An unknown slot returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0:
                return onMessageHighlightChanged(fieldId);
            case 1:
                return onCountChanged(fieldId);
            case 2:
                return onReactionsChanged(fieldId);
            case 3:
                return onPreRoundLockChanged(fieldId);
            case 4:
                return onChatMessageChanged(fieldId);
        }
        return false;
    }

    private boolean onMessageHighlightChanged(int fieldId) {
        // Only field id 0 sets the highlight bit; any other field id is ignored. The three
        // handlers below follow the same rule with bits 2, 4 and 8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onReactionsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onPreRoundLockChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChatMessageChanged(int fieldId) {
        // A field id 0 change on the view model sets 0x10, which reruns every group.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // The named properties refresh only their own group: id 48 the highlight (0x20 lies in
        // mask 0x131), id 73 avatar visibility (0x40 in 0x150) and id 77 timeText visibility (0x80
        // in 0x190).
        if (fieldId == 48) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 73) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 77) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being written sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Read once. When it is null, every derived value falls back to its default, so the views
        // are cleared.
        ChatMessageVM chatMessage = this.viewModel;
        float containerBottomPadding = 0.0F;
        String readableTimestamp;
        Function0<Unit> onGetTeamClickedListener;
        int teamCardBackgroundColor;
        String teamShareCaptionMessage;
        IMessageViewTouchListener longPressListener;
        LinkableCustomTextView.OnLinkClickListener linkClickListener;
        String senderName;
        ChatReactionsVM reactions;
        TeamShareCardVm dynamicTeamShareCard;
        boolean showUserTeamName;
        boolean showProfilePic;
        String profilePicUrl;
        int tagID;
        int hightlightDrawble;
        boolean captionEmpty;
        boolean teamShareInChatEnabled;
        boolean hasCaption;
        boolean messageHighLightNeeded;
        Animator.AnimatorListener animatorListener;
        boolean messageHighlightGet;
        // 0x1ff covers the nine bits that setters and callbacks can set; with none set, no view
        // write below runs and only the included bindings execute.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // 0x110 means a new view model or a full rebind; only then are the message, sender and
            // listeners read again.
            if ((dirtyFlags & 0x110L) != 0L) {
                IMessage iMessage;
                if (chatMessage != null) {
                    iMessage = chatMessage.getIMessage();
                    linkClickListener = chatMessage.getOnLinkClickListener();
                    tagID = chatMessage.getTagID();
                    longPressListener = chatMessage.getViewLongPressListener();
                } else {
                    iMessage = null;
                    linkClickListener = null;
                    tagID = 0;
                    longPressListener = null;
                }
                IChatUser sender;
                if (iMessage != null) {
                    sender = iMessage.getSender();
                    senderName = iMessage.getSenderName();
                    readableTimestamp = iMessage.getReadableTimestamp();
                } else {
                    readableTimestamp = null;
                    sender = null;
                    senderName = null;
                }
                // A message with no sender leaves profilePicUrl null, and the image load below
                // receives it as null.
                if (sender != null) {
                    profilePicUrl = sender.getProfilePicUrl();
                } else {
                    profilePicUrl = null;
                }
            } else {
                readableTimestamp = null;
                linkClickListener = null;
                tagID = 0;
                longPressListener = null;
                profilePicUrl = null;
                senderName = null;
            }
            if ((dirtyFlags & 0x131L) != 0L) {
                ObservableBoolean messageHighlight;
                if (chatMessage != null) {
                    messageHighlight = chatMessage.isMessageHighlight();
                    hightlightDrawble = chatMessage.getHightlightDrawble();
                    messageHighLightNeeded = chatMessage.isMessageHighLightNeeded();
                    animatorListener = chatMessage.getAnimatorListener();
                } else {
                    messageHighlight = null;
                    hightlightDrawble = 0;
                    messageHighLightNeeded = false;
                    animatorListener = null;
                }
                // Re-registering on every pass moves the slot 0 listener to whichever
                // ObservableBoolean the current view model returns; passing null only drops the
                // old listener.
                updateRegistration(0, messageHighlight);
                if (messageHighlight != null) {
                    messageHighlightGet = messageHighlight.get();
                } else {
                    messageHighlightGet = false;
                }
            } else {
                messageHighlightGet = false;
                hightlightDrawble = 0;
                messageHighLightNeeded = false;
                animatorListener = null;
            }
            // Read only when mask 0x150 matches: a full rebind, a new view model or a change to
            // property 73.
            showProfilePic = (dirtyFlags & 0x150L) != 0L && chatMessage != null ? chatMessage.getShowProfilePic() : false;
            // Mask 0x116 matches on a reaction count change, a reactions model change, a new view
            // model or a full rebind.
            long reactionsDirtyFlags = dirtyFlags & 0x116L;
            if (reactionsDirtyFlags != 0L) {
                if (chatMessage != null) {
                    reactions = chatMessage.getReactions();
                } else {
                    reactions = null;
                }
                updateRegistration(2, reactions);
                ObservableField count;
                if (reactions != null) {
                    count = reactions.getCount();
                } else {
                    count = null;
                }
                updateRegistration(1, count);
                // A null count unboxes to 0 and counts as no reactions. For example, a count of 3
                // makes hasReactions true and picks the larger bottom padding below.
                boolean hasReactions = ViewDataBinding.safeUnbox(count != null ? (Integer) count.get() : null) > 0;
                if (reactionsDirtyFlags != 0L) {
                    dirtyFlags |= hasReactions ? 1024L : 512L;
                }
                // getDimension returns pixels for the current screen density, read through
                // frameContainer's resources.
                containerBottomPadding = frameContainer.getResources().getDimension(hasReactions ? R.dimen.chat_message_time_padding_with_reactions : R.dimen.chat_message_time_padding);
            } else {
                reactions = null;
            }
            if ((dirtyFlags & 0x190L) != 0L && chatMessage != null) {
                showUserTeamName = chatMessage.getShowUserTeamName();
            } else {
                showUserTeamName = false;
            }
            // Mask 0x118 matches on a pre-round lock change, a new view model or a full rebind.
            long teamCardDirtyFlags = dirtyFlags & 0x118L;
            if (teamCardDirtyFlags != 0L) {
                if (chatMessage != null) {
                    dynamicTeamShareCard = chatMessage.getDynamicTeamShareCard();
                } else {
                    dynamicTeamShareCard = null;
                }
                // The caption, click listener and enabled flag are read again only for 0x110.
                // After a lock change alone, their defaults are never written, because their views
                // are only updated under the same mask.
                if ((dirtyFlags & 0x110L) != 0L) {
                    TeamShareCardModel teamShareCardModel;
                    if (dynamicTeamShareCard != null) {
                        teamShareCardModel = dynamicTeamShareCard.getTeamShareCardModel();
                        onGetTeamClickedListener = dynamicTeamShareCard.getGetSharedTeamClicked();
                        teamShareInChatEnabled = dynamicTeamShareCard.isTeamShareEnabled();
                        teamShareCaptionMessage = dynamicTeamShareCard.getMessage();
                    } else {
                        teamShareCardModel = null;
                        onGetTeamClickedListener = null;
                        teamShareInChatEnabled = false;
                        teamShareCaptionMessage = null;
                    }
                    String teamCardModelCaption;
                    if (teamShareCardModel != null) {
                        teamCardModelCaption = teamShareCardModel.getCaption();
                    } else {
                        teamCardModelCaption = null;
                    }
                    // For example, caption "" gives captionEmpty true and hasCaption false, while
                    // a null caption gives captionEmpty false and hasCaption true.
                    if (teamCardModelCaption != null) {
                        captionEmpty = teamCardModelCaption.isEmpty();
                    } else {
                        captionEmpty = false;
                    }
                    hasCaption = !captionEmpty;
                } else {
                    captionEmpty = false;
                    onGetTeamClickedListener = null;
                    teamShareInChatEnabled = false;
                    teamShareCaptionMessage = null;
                    hasCaption = false;
                }
                ObservableField preRoundLock;
                if (dynamicTeamShareCard != null) {
                    preRoundLock = dynamicTeamShareCard.isPreRoundLock();
                } else {
                    preRoundLock = null;
                }
                // Slot 3 follows the lock field of the current card, so toggling it recolors the
                // card without rebinding the rest.
                updateRegistration(3, preRoundLock);
                // A null field or a null value unboxes to false, which selects the normal card
                // color.
                boolean preRoundLockGet = ViewDataBinding.safeUnbox(preRoundLock != null
                        ? (Boolean) preRoundLock.get() : null);
                if (teamCardDirtyFlags != 0L) {
                    dirtyFlags |= preRoundLockGet ? 4096L : 2048L;
                }
                CardView cardView;
                int colorRes;
                if (preRoundLockGet) {
                    cardView = this.teamCardView;
                    colorRes = R.color.chat_team_card_locked_bg;
                } else {
                    cardView = this.teamCardView;
                    colorRes = R.color.chat_team_card_bg;
                }
                teamCardBackgroundColor = getColorFromResource(cardView, colorRes);
            } else {
                teamCardBackgroundColor = 0;
                teamShareCaptionMessage = null;
                dynamicTeamShareCard = null;
                captionEmpty = false;
                teamShareInChatEnabled = false;
                hasCaption = false;
                onGetTeamClickedListener = null;
            }
        } else {
            readableTimestamp = null;
            onGetTeamClickedListener = null;
            teamCardBackgroundColor = 0;
            teamShareCaptionMessage = null;
            longPressListener = null;
            linkClickListener = null;
            senderName = null;
            reactions = null;
            dynamicTeamShareCard = null;
            showUserTeamName = false;
            showProfilePic = false;
            profilePicUrl = null;
            tagID = 0;
            hightlightDrawble = 0;
            captionEmpty = false;
            teamShareInChatEnabled = false;
            hasCaption = false;
            messageHighLightNeeded = false;
            animatorListener = null;
            messageHighlightGet = false;
            containerBottomPadding = 0.0F;
        }
        // Only on a full rebind: the avatar listener is attached and the team card is reset to
        // collapsed.
        if ((dirtyFlags & 0x100L) != 0L) {
            avatar.setOnClickListener(clickListener);
            teamCardBinding.setExpanded(false);
        }
        if ((dirtyFlags & 0x150L) != 0L) {
            ChatBindingAdapters.setVisibleOrInvisible(avatar, showProfilePic);
        }
        if ((dirtyFlags & 0x110L) != 0L) {
            // The same default profile drawable goes into both drawable arguments.
            ImageLoader.loadImageWithTracking(avatar, profilePicUrl,
                    AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_one_to_one_default_profile),
                    AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_one_to_one_default_profile),
                    false, null, null, null);
            ChatBindingAdapters.setLongPressListener(layoutMessage, longPressListener);
            // The tag is built from the view model and tagID, so it follows whichever view model
            // is bound.
            ChatBindingAdapters.setMessageTag(layoutMessage, chatMessage, tagID);
            // badgeContainer and captionContainer always get opposite flags here, because
            // hasCaption is computed as !captionEmpty.
            ViewBindingAdapters.setVisible(badgeContainer, captionEmpty);
            TextViewBindingAdapter.setText(timestampText, readableTimestamp);
            teamCardBinding.setTeamShareCard(dynamicTeamShareCard);
            ViewBindingAdapters.setVisible(teamCardView, teamShareInChatEnabled);
            ViewBindingAdapters.setOnClick(teamCardView, onGetTeamClickedListener);
            ViewBindingAdapters.setVisible(captionContainer, hasCaption);
            TextViewBindingAdapter.setText(messageText, teamShareCaptionMessage);
            messageText.setOnLinkClickListener(linkClickListener);
            // titleText gets the readable timestamp and timeText gets the sender name;
            // timestampText also shows the timestamp.
            TextViewBindingAdapter.setText(titleText, readableTimestamp);
            TextViewBindingAdapter.setText(timeText, senderName);
        }
        if ((dirtyFlags & 0x131L) != 0L) {
            LinearLayout layout = layoutMessage;
            // The highlight runs from the start color to the end color over 5000 ms. The adapter
            // gets both the needed flag and the current observable value, so a toggle of the
            // highlight alone reaches it through bit 1.
            ChatBindingAdapters.setMessageHighlight(layout, getColorFromResource(layout, R.color.chat_message_highlight_start),
                    getColorFromResource(layoutMessage, R.color.chat_message_highlight_end), 5000L, messageHighLightNeeded, animatorListener,
                    messageHighlightGet, hightlightDrawble);
        }
        if ((dirtyFlags & 0x116L) != 0L) {
            // The padding is rewritten whenever the reaction count may have crossed zero.
            ViewBindingAdapter.setPaddingBottom(frameContainer, containerBottomPadding);
        }
        if ((dirtyFlags & 0x114L) != 0L) {
            // Mask 0x114 leaves out bit 2, so a count change on its own only adjusts the padding
            // above.
            reactionsBinding.setReactions(reactions);
        }
        if ((dirtyFlags & 0x118L) != 0L) {
            // Applies the background color that was chosen from the lock state.
            teamCardView.setCardBackgroundColor(teamCardBackgroundColor);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            ViewBindingAdapters.setVisible(timeText, showUserTeamName);
        }
        // The included bindings run last, after setExpanded, setTeamShareCard and setReactions
        // have given them their new values.
        executeBindingsOn(teamCardBinding);
        executeBindingsOn(reactionsBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        IMessageHandler messageHandler;

        // Only the avatar gets this listener, so sourceId is not checked.
        ChatMessageVM chatMessage = this.viewModel;
        if (chatMessage != null) {
            messageHandler = chatMessage.getMessageHandler();
        } else {
            messageHandler = null;
        }
        // Nothing happens when the view model, its handler or its message is null; otherwise the
        // handler gets the sender id and team name.
        if (messageHandler != null) {
            IMessage iMessage;
            if (chatMessage != null) {
                iMessage = chatMessage.getIMessage();
            } else {
                iMessage = null;
            }
            if (iMessage != null) {
                messageHandler.onUserProfileRequested(iMessage.getSenderId(), iMessage.getSenderTeamName());
            }
        }
    }
}
