/*
 * Binds a chat view model to a self-sent message view that includes a reply-parent layout and a
 * reactions layout. Setting the view model, or a change in an object it observes, sets bits in
 * mDirtyFlags. executeBindings takes and clears those bits and reads only the values whose bits
 * are set. It then pushes them to the views and the two included bindings, and finally executes
 * those included bindings. Observed objects are tracked by local field id: 0 view model, 1
 * highlight ObservableBoolean, 2 reactions, 3 reply binding.
 */
package o;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.app.dream11Pro.R;

import bindings.LayoutChatMessageReactionsBinding;

public class ChatMessageSelfReplyBinding extends ChatMessageSelfBinding {
    /**
     * Seven binding slots, matching the count passed to mapBindings; slot 6 is the container view
     * registered by id below.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Dirty bits: 1 view model, 2 highlight flag, 4 reactions, 8 reply binding, 16 highlight property, 32 full rebind
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView2;
    private final LayoutChatMessageReactionsBinding mboundView5;

    static {
        // Slot 0, the root, includes the reactions layout into slot 5; slot 1 includes the
        // reply-parent layout into slot 4.
        INCLUDES.setIncludes(0, new String[]{"layout_chat_message_reactions"}, new int[]{5}, new int[]{R.layout.layout_chat_message_reactions});
        INCLUDES.setIncludes(1, new String[]{"layout_reply_parent_message_self_message_view"}, new int[]{4}, new int[]{R.layout.layout_reply_parent_message_self_message_view});
        VIEWS_WITH_IDS.put(R.id.chat_bubble_item_container, 6);
    }

    public ChatMessageSelfReplyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private ChatMessageSelfReplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field observers, ids 0 to 3 in onFieldChange; slot 4 is the
        // included reply binding, 2 the message text and 3 the timestamp.
        super(bindingComponent, root, 4, (ReplyToMessageBindingBase) bindings[4], (LinkableCustomTextView) bindings[2], (CustomTextView) bindings[3]);
        this.mboundView2 = (LinearLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView5 = (LayoutChatMessageReactionsBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Links the included reply binding to this one so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView1);
        this.messageText.setTag(null);
        this.timestampText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 32 is in every mask executeBindings tests (55, 33, 51,
            // 37), so the next pass refreshes all views whatever else was pending.
            this.mDirtyFlags = 32;
        }
        // The included layouts own their own views, so they need their own full invalidation.
        this.mboundView1.invalidateAll();
        this.mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or either included binding still has dirty bits.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id is ignored and reported as not set.
        if (6 == variableId) {
            setViewModel((ChatMessageVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChatMessageVM viewModel) {
        // Moves the local field 0 listener to the new view model, so its change notifications
        // arrive at onFieldChange case 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner so their LiveData observers follow the same
        // lifecycle.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the data-binding runtime a dirty bit was set, which leads it to
        // schedule a rebind; false means the change is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
            case 1:
                return onChangeMessageHighlight(fieldId);
            case 2:
                return onChangeReactions(fieldId);
            case 3:
                return onChangeReplyBinding(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(int fieldId) {
        // fieldId 0 sets bit 1, which is in every mask, so text, highlight and reactions all
        // refresh.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 48) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    private boolean onChangeMessageHighlight(int fieldId) {
        // Only fieldId 0 counts here; other ids return false and set no bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeReactions(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeReplyBinding(int fieldId) {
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
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatMessageVM viewModel = this.mViewModel;
        long messageHighlightDuration;
        String message;
        ReplyToMessageVM parentVM;
        LinkableCustomTextView.OnLinkClickListener onLinkClickListener;
        String timeStampText;
        int tagId;
        IMessageViewTouchListener onTouchListener;
        boolean isMessageHighLightNeeded;
        Animator.AnimatorListener animatorListener;
        int hightlightDrawble;
        boolean messageHighlightPostLoad;
        ChatReactionsVM reactions;
        // 55 is 32|16|4|2|1, so this covers every bit except the reply-binding bit 8. With only
        // bit 8 set, all values stay at their defaults, none of the apply blocks run, and only the
        // included bindings are executed at the end.
        if ((55 & dirtyFlags) != 0) {
            // 33 is 32|1, meaning a full rebind or a new view model. For example, setViewModel
            // sets bit 1, and 1 & 33 is nonzero; a highlight-only change (bit 2) skips this block.
            if ((dirtyFlags & 33) != 0) {
                IMessage iMessage;
                if (viewModel != null) {
                    tagId = viewModel.getTagID();
                    parentVM = viewModel.getParentMessageVM();
                    iMessage = viewModel.getIMessage();
                    onTouchListener = viewModel.getViewLongPressListener();
                    onLinkClickListener = viewModel.getOnLinkClickListener();
                } else {
                    tagId = 0;
                    parentVM = null;
                    iMessage = null;
                    onTouchListener = null;
                    onLinkClickListener = null;
                }
                // A null view model or a view model with no IMessage leaves both texts null, which
                // clears the views below.
                if (iMessage != null) {
                    message = iMessage.getMessage();
                    timeStampText = iMessage.getReadableTimestamp();
                } else {
                    timeStampText = null;
                    message = null;
                }
            } else {
                tagId = 0;
                parentVM = null;
                onTouchListener = null;
                onLinkClickListener = null;
                timeStampText = null;
                message = null;
            }
            // 51 is 32|16|2|1, so the highlight values are reread on a full rebind, a new view
            // model, a new highlight value or a change to property 48.
            if ((dirtyFlags & 51) != 0) {
                ObservableBoolean messageHighlight;
                if (viewModel != null) {
                    isMessageHighLightNeeded = viewModel.isMessageHighLightNeeded();
                    animatorListener = viewModel.getAnimatorListener();
                    messageHighlight = viewModel.isMessageHighlight();
                    hightlightDrawble = viewModel.getHightlightDrawble();
                    messageHighlightDuration = viewModel.getMessageHighlightDuration();
                } else {
                    messageHighlightDuration = 0;
                    messageHighlight = null;
                    isMessageHighLightNeeded = false;
                    animatorListener = null;
                    hightlightDrawble = 0;
                }
                // Re-registered on every pass so the listener follows whichever ObservableBoolean
                // the view model now returns; a null value drops the registration.
                updateRegistration(1, messageHighlight);
                if (messageHighlight != null) {
                    messageHighlightPostLoad = messageHighlight.get();
                } else {
                    messageHighlightPostLoad = false;
                }
            } else {
                messageHighlightDuration = 0;
                hightlightDrawble = 0;
                isMessageHighLightNeeded = false;
                animatorListener = null;
                messageHighlightPostLoad = false;
            }
            // 37 is 32|4|1: a full rebind, a new reactions object or a new view model.
            if ((dirtyFlags & 37) != 0) {
                if (viewModel != null) {
                    reactions = viewModel.getReactions();
                } else {
                    reactions = null;
                }
                // Same pattern as the highlight: local field 2 tracks the current reactions
                // object, or none when it is null.
                updateRegistration(2, reactions);
            } else {
                reactions = null;
            }
        } else {
            messageHighlightDuration = 0;
            message = null;
            parentVM = null;
            onLinkClickListener = null;
            timeStampText = null;
            tagId = 0;
            onTouchListener = null;
            isMessageHighLightNeeded = false;
            animatorListener = null;
            hightlightDrawble = 0;
            messageHighlightPostLoad = false;
            reactions = null;
        }
        // Apply steps reuse the read masks, so the defaults set on skipped branches are never
        // written to views.
        if ((dirtyFlags & 33) != 0) {
            ChatBindingAdapters.setLongPressListener(this.mboundView2, onTouchListener);
            ChatBindingAdapters.setMessageTag(this.mboundView2, viewModel, tagId);
            this.mboundView1.setViewModel(parentVM);
            TextViewBindingAdapter.setText(this.messageText, message);
            this.messageText.setOnLinkClickListener(onLinkClickListener);
            TextViewBindingAdapter.setText(this.timestampText, timeStampText);
        }
        if ((dirtyFlags & 51) != 0) {
            // The start and end colours come from resources on every highlight pass; the drawable
            // id is boxed to Integer for the adapter.
            ChatBindingAdapters.setMessageHighlight(this.mboundView2, getColorFromResource(this.mboundView2, R.color.chat_message_highlight_start), getColorFromResource(this.mboundView2, R.color.chat_message_highlight_end), messageHighlightDuration, isMessageHighLightNeeded, animatorListener, messageHighlightPostLoad, Integer.valueOf(hightlightDrawble));
        }
        if ((dirtyFlags & 37) != 0) {
            this.mboundView5.setReactions(reactions);
        }
        // Runs after setViewModel and setReactions above, so the included layouts bind the
        // new values in this same pass.
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.mboundView5);
    }
}
