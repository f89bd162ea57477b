/*
 * Binds a chat message from another user to its row layout: avatar, sender name, timestamp, an
 * included contest card and an included reactions strip. One long field holds dirty bits: bit 1
 * for the view model itself, bits 2, 4 and 8 for the observed highlight flag, reaction count and
 * reactions object, bits 16, 32 and 64 for view model properties 48, 73 and 77, and bit 128 for a
 * full refresh. Setters and change callbacks only set bits and request a rebind. executeBindings
 * later takes and clears the bits, recomputes only the groups whose masks they hit, and then runs
 * the included bindings. Avatar clicks come back through _internalCallbackOnClick and go to the
 * message handler.
 */
package common;

import android.animation.Animator;
import android.view.View;
import android.util.SparseIntArray;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.DynamicChatContestCardVM;
import com.app.dream11.chat.viewmodels.IMessageHandler;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11Pro.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import bindings.LayoutChatMessageReactionsBinding;
import o.BindingClickListener;
import o.ChatBindingAdapters;
import o.ChatMessageSenderBinding;
import o.BindingAdapters;
import o.ViewBindingAdapters;

/**
 * Implements the click listener interface so that the single avatar listener created in the
 * constructor calls back into _internalCallbackOnClick.
 */
public class ChatMessageOtherBinding extends ChatMessageSenderBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout containerLayout;
    private final ChatContestCardBinding contestCardBinding;
    /**
     * Starts with every bit set and is overwritten with 128 by the invalidateAll call in the
     * constructor; the change callbacks only ever set bits below 256.
     */
    private long mDirtyFlags = -1;
    /**
     * The only click listener in this binding; it is built with source id 1, which the callback
     * never checks.
     */
    private final View.OnClickListener onClickListener;
    private final FrameLayout reactionsContainer;
    private final LayoutChatMessageReactionsBinding reactionsBinding;
    private final CustomTextView timestampView;

    static {
        // The reactions layout is included inside view 3 and its binding is stored at index 8. The
        // contest card is included inside view 5 and stored at index 7, which is how the
        // constructor finds both.
        sIncludes.setIncludes(3, new String[]{"layout_chat_message_reactions"}, new int[]{8}, new int[]{R.layout.layout_chat_message_reactions});
        sIncludes.setIncludes(5, new String[]{"layout_chat_dynamic_contest_card"}, new int[]{7}, new int[]{R.layout.layout_chat_dynamic_contest_card});
        // No view in this layout is looked up by id.
        sViewsWithIds = null;
    }

    public ChatMessageOtherBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a nine-slot array of views and included bindings, which
        // the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ChatMessageOtherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can register, matching the four
        // cases in onFieldChange. Indices 5, 2 and 4 are the container, avatar and name views held
        // by the parent class.
        super(bindingComponent, root, 4, (LinearLayout) bindings[5], (CircularImageView) bindings[2], (CustomTextView) bindings[4]);
        // Each mapped view has its tag cleared once it has been found, so the layout markers used
        // for mapping are gone.
        this.container.setTag(null);
        this.avatarImage.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.reactionsContainer = (FrameLayout) bindings[1];
        this.reactionsContainer.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        this.reactionsBinding = (LayoutChatMessageReactionsBinding) bindings[8];
        // Links each included binding to this one so it is treated as part of this layout.
        setContainedBinding(this.reactionsBinding);
        this.contestCardBinding = (ChatContestCardBinding) bindings[7];
        setContainedBinding(this.contestCardBinding);
        this.timestampView = (CustomTextView) bindings[6];
        this.timestampView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        this.onClickListener = new BindingClickListener(this, 1);
        // Queues the first full bind; the views show nothing until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 128 instead of OR-ing is enough because every group mask in
            // executeBindings contains 128, so each group is rebound. The included bindings are
            // invalidated as well.
            this.mDirtyFlags = 128;
        }
        this.contestCardBinding.invalidateAll();
        this.reactionsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contestCardBinding.hasPendingBindings()) {
            return true;
        }
        if (this.reactionsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setChatMessageVM((ChatMessageVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChatMessageVM(ChatMessageVM ChatMessageVM) {
        // Moves slot 0 to the new view model and drops the listener on the old one, so the new
        // model's property changes arrive as onFieldChange(0, ...).
        updateRegistration(0, ChatMessageVM);
        this.viewModel = ChatMessageVM;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding that variable 6 changed. The rebind that follows
        // recomputes every group, since bit 1 is in every mask.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contestCardBinding.setLifecycleOwner(lifecycleOwner);
        this.reactionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeField0(fieldId);
            case 1:
                return onChangeField1(fieldId);
            case 2:
                return onChangeField2(fieldId);
            case 3:
                return onChangeField3(fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 means the whole view model changed and sets bit 1. Ids 48, 73 and 77 set bits 16,
     * 32 and 64, which only the highlight, avatar visibility and name visibility groups read. Any
     * other id is ignored.
     */
    private boolean onChangeField0(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 48) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 73) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 77) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
    }

    private boolean onChangeField1(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeField2(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeField3(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatMessageVM chatMessageVM = this.viewModel;
        int tagId;
        float reactionsPaddingBottom;
        DynamicChatContestCardVM dynamicChatContestCardVM;
        int profileImageVisibility;
        String senderName;
        IMessageViewTouchListener viewLongPressListener;
        kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> viewAttachedCallback;
        ChatReactionsVM chatReactionsVM;
        String readableTimestamp;
        boolean highlighted;
        Animator.AnimatorListener animatorListener;
        int highlightDrawable;
        boolean showUserTeamName;
        boolean messageHighlightNeeded;
        String profilePicUrl;
        // Nothing below runs unless one of the eight bits the callbacks set is present; otherwise
        // the locals get neutral defaults.
        if ((255 & dirtyFlags) != 0) {
            // Mask 129 (view model or full refresh) reads the message, sender, timestamp,
            // listeners and contest card. Each falls back to null or 0 when the view model,
            // message or sender is missing.
            if ((dirtyFlags & 129) != 0) {
                IMessage message;
                if (chatMessageVM != null) {
                    tagId = chatMessageVM.getTagID();
                    dynamicChatContestCardVM = chatMessageVM.getChatDynamicContestCard();
                    message = chatMessageVM.getIMessage();
                    viewLongPressListener = chatMessageVM.getViewLongPressListener();
                    viewAttachedCallback = chatMessageVM.getViewAttachedCallbackFun();
                } else {
                    tagId = 0;
                    dynamicChatContestCardVM = null;
                    message = null;
                    viewLongPressListener = null;
                    viewAttachedCallback = null;
                }
                IChatUser sender;
                if (message != null) {
                    sender = message.getSender();
                    readableTimestamp = message.getReadableTimestamp();
                    senderName = message.getSenderName();
                } else {
                    senderName = null;
                    sender = null;
                    readableTimestamp = null;
                }
                if (sender != null) {
                    profilePicUrl = sender.getProfilePicUrl();
                } else {
                    profilePicUrl = null;
                }
            } else {
                tagId = 0;
                dynamicChatContestCardVM = null;
                senderName = null;
                viewLongPressListener = null;
                viewAttachedCallback = null;
                profilePicUrl = null;
                readableTimestamp = null;
            }
            // Mask 147 adds bit 2 and property 48, so toggling the highlight flag recomputes only
            // this group and the highlight call.
            if ((dirtyFlags & 147) != 0) {
                ObservableBoolean messageHighlight;
                if (chatMessageVM != null) {
                    messageHighlightNeeded = chatMessageVM.isMessageHighLightNeeded();
                    animatorListener = chatMessageVM.getAnimatorListener();
                    messageHighlight = chatMessageVM.isMessageHighlight();
                    highlightDrawable = chatMessageVM.getHightlightDrawble();
                } else {
                    messageHighlight = null;
                    messageHighlightNeeded = false;
                    animatorListener = null;
                    highlightDrawable = 0;
                }
                // Re-registered on every pass, so slot 1 follows the new ObservableBoolean if the
                // view model returns a different one. A null flag leaves highlighted false.
                updateRegistration(1, messageHighlight);
                if (messageHighlight != null) {
                    highlighted = messageHighlight.get();
                } else {
                    highlighted = false;
                }
            } else {
                highlighted = false;
                messageHighlightNeeded = false;
                animatorListener = null;
                highlightDrawable = 0;
            }
            // Mask 193 adds property 77. When no view model is bound, the name is hidden.
            showUserTeamName = (dirtyFlags & 193) != 0 && chatMessageVM != null ? chatMessageVM.getShowUserTeamName() : false;
            long profilePicFlags = dirtyFlags & 161;
            if (profilePicFlags != 0) {
                boolean showProfilePic = chatMessageVM != null ? chatMessageVM.getShowProfilePic() : false;
                if (profilePicFlags != 0) {
                    // records which visibility branch was taken
                    dirtyFlags |= showProfilePic ? 2048 : 1024;
                }
                // 0 and 4 are View.VISIBLE and View.INVISIBLE, so a hidden avatar still keeps its
                // space in the row.
                profileImageVisibility = showProfilePic ? 0 : 4;
            } else {
                profileImageVisibility = 0;
            }
            // Mask 141 covers the reactions object and its count. Both are re-registered, in slots
            // 3 and 2, so later count changes keep arriving.
            long reactionsFlags = dirtyFlags & 141;
            if (reactionsFlags != 0) {
                chatReactionsVM = chatMessageVM != null ? chatMessageVM.getReactions() : null;
                updateRegistration(3, chatReactionsVM);
                ObservableField<Integer> reactionCount = chatReactionsVM != null ? chatReactionsVM.getCount() : null;
                updateRegistration(2, reactionCount);
                // safeUnbox turns a null count into 0, so a missing reactions object or count
                // means no reactions. Example: a count of 3 makes hasReactions true and picks the
                // larger padding dimension; a count of 0 or null picks the plain time padding.
                boolean hasReactions = ViewDataBinding.safeUnbox(reactionCount != null ? reactionCount.get() : null) > 0;
                if (reactionsFlags != 0) {
                    // records which padding branch was taken
                    dirtyFlags |= hasReactions ? 512 : 256;
                }
                reactionsPaddingBottom = this.reactionsContainer.getResources().getDimension(hasReactions ? R.dimen.chat_message_time_padding_with_reactions : R.dimen.chat_message_time_padding);
            } else {
                reactionsPaddingBottom = 0.0f;
                chatReactionsVM = null;
            }
        } else {
            tagId = 0;
            reactionsPaddingBottom = 0.0f;
            dynamicChatContestCardVM = null;
            profileImageVisibility = 0;
            senderName = null;
            viewLongPressListener = null;
            viewAttachedCallback = null;
            chatReactionsVM = null;
            readableTimestamp = null;
            highlighted = false;
            animatorListener = null;
            highlightDrawable = 0;
            showUserTeamName = false;
            messageHighlightNeeded = false;
            profilePicUrl = null;
        }
        // Only a full refresh (bit 128) attaches the click listener, and that happens on
        // construction.
        if ((dirtyFlags & 128) != 0) {
            this.avatarImage.setOnClickListener(this.onClickListener);
        }
        if ((dirtyFlags & 161) != 0) {
            this.avatarImage.setVisibility(profileImageVisibility);
        }
        if ((dirtyFlags & 129) != 0) {
            // Both drawable arguments are the same default profile image.
            o.ImageLoader.loadImage(this.avatarImage, profilePicUrl, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_one_to_one_default_profile), AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_one_to_one_default_profile), false, null, null);
            ChatBindingAdapters.setLongPressListener(this.containerLayout, viewLongPressListener);
            // The container is tagged with the view model and its tag id, which are null and 0
            // when no view model is bound.
            ChatBindingAdapters.setMessageTag(this.containerLayout, chatMessageVM, Integer.valueOf(tagId));
            BindingAdapters.setOnViewAttachedToWindowListener((View) this.containerLayout, viewAttachedCallback, (Boolean) null);
            this.contestCardBinding.setViewModel(dynamicChatContestCardVM);
            TextViewBindingAdapter.setText(this.timestampView, readableTimestamp);
            TextViewBindingAdapter.setText(this.nameView, senderName);
        }
        if ((dirtyFlags & 147) != 0) {
            LinearLayout linearLayout = this.containerLayout;
            // The highlight runs between the start and end colors over a fixed 5000 ms. The other
            // arguments come from the view model or from their defaults.
            ChatBindingAdapters.setMessageHighlight(linearLayout, getColorFromResource(linearLayout, R.color.chat_message_highlight_start), getColorFromResource(this.containerLayout, R.color.chat_message_highlight_end), 5000L, messageHighlightNeeded, animatorListener, highlighted, Integer.valueOf(highlightDrawable));
        }
        if ((dirtyFlags & 141) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.reactionsContainer, reactionsPaddingBottom);
        }
        if ((dirtyFlags & 137) != 0) {
            // Mask 137 leaves out bit 4, so a change to the count alone updates the padding but
            // does not hand the reactions object to the included binding again. Example: flags 4
            // give 4 & 141 = 4 but 4 & 137 = 0.
            this.reactionsBinding.setReactions(chatReactionsVM);
        }
        if ((dirtyFlags & 193) != 0) {
            ViewBindingAdapters.setVisible(this.nameView, Boolean.valueOf(showUserTeamName));
        }
        // The included bindings run their own pending work at the end of every pass, even when
        // nothing here changed.
        executeBindingsOn(this.contestCardBinding);
        executeBindingsOn(this.reactionsBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ChatMessageVM chatMessageVM = this.viewModel;
        boolean z = true;
        if (chatMessageVM == null) {
            z = false;
        }
        if (z) {
            IMessageHandler messageHandler = chatMessageVM.getMessageHandler();
            boolean z2 = true;
            if (messageHandler == null) {
                z2 = false;
            }
            if (z2) {
                IMessage message = chatMessageVM.getIMessage();
                if (message == null) {
                    z = false;
                }
                if (z) {
                    messageHandler.onUserProfileRequested(message.getSenderId(), message.getSenderTeamName());
                }
            }
        }
    }
}
