/*
 * Binds a ChatMessageVM to a self-sent chat text bubble. The bound items are the message text, a
 * readable timestamp, long-press and link listeners, an animated highlight and an included
 * reactions layout. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * affected view-model values and pushes them to the views. Three observables are tracked by local
 * field id: 0 is the highlight ObservableBoolean, 1 is the view model and 2 is the reactions
 * model. The included reactions binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package o;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;

public class addTab extends ChatMessageSelfTextBinding {

    /**
     * Slot 3 of the mapped views is filled by the included reactions layout, inflated into the
     * root at index 0.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the bubble container id to slot 4, so mapBindings finds it even though no binding
     * expression uses it.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_chat_message_reactions"},
                new int[]{3}, new int[]{com.app.dream11Pro.R.layout.layout_chat_message_reactions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.dream11Pro.R.id.chat_bubble_item_container, 4);
    }

    private final LinearLayout messageContainer;
    private final bindings.LayoutChatMessageReactionsBinding reactionsBinding;
    /**
     * Bits: 0x1 is the highlight boolean, 0x2 the view model, 0x4 reactions, 0x8 field 48 of the
     * view model and 0x10 everything. It starts at -1 until the constructor's invalidateAll sets
     * it to 0x10.
     */
    private long mDirtyFlags = -1;

    public addTab(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private addTab(DataBindingComponent bindingComponent, View view,
                                        Object[] bindings) {
        // The 3 is the number of local observable slots, matching ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, view, 3
                , (LinkableCustomTextView) bindings[1]
                , (CustomTextView) bindings[2]
        );
        this.messageContainer = (LinearLayout) bindings[0];
        // Clears the layout tags left by inflation once the views have been captured from the
        // bindings array.
        this.messageContainer.setTag(null);
        this.reactionsBinding = (bindings.LayoutChatMessageReactionsBinding) bindings[3];
        setContainedBinding(this.reactionsBinding);
        this.linkableText.setTag(null);
        this.text.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 is part of every mask in executeBindings, so
            // all blocks run anyway.
            mDirtyFlags = 0x10L;
        }
        reactionsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included reactions layout also counts, even when this binding's own
        // flags are clear.
        if (reactionsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false and leaves this binding
        // unchanged.
        if (6 == variableId) {
            setViewModel((ChatMessageVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChatMessageVM viewModel) {
        // Registering at slot 1 routes the view model's change events to onChangeViewModel; a null
        // view model clears the registration.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reactionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMessageHighlight(fieldId);
            case 1:
                return onChangeViewModel(fieldId);
            case 2:
                return onChangeReactions(fieldId);
        }
        return false;
    }

    private boolean onChangeMessageHighlight(int fieldId) {
        // Only field id 0 is handled; other ids return false and set no bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 48) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReactions(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags inside the lock means a change made during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are what the views receive when the view model or its message is
        // null: empty text, null listeners and no highlight.
        boolean viewModelIsMessageHighLightNeeded = false;
        boolean messageHighlightGet = false;
        ChatMessageVM viewModel = this.viewModel;
        String viewModelIMessageMessage = null;
        int viewModelHightlightDrawble = 0;
        ChatReactionsVM viewModelReactions = null;
        long messageHighlightDuration = 0;
        IMessage viewModelIMessage = null;
        int tagID = 0;
        String viewModelIMessageReadableTimestamp = null;
        IMessageViewTouchListener viewModelViewLongPressListener = null;
        Animator.AnimatorListener viewModelAnimatorListener = null;
        LinkableCustomTextView.OnLinkClickListener viewModelOnLinkClickListener = null;
        ObservableBoolean messageHighlight = null;

        // 0x1f is the union of every bit, so nothing is read when the flags are zero.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x12 is 0x10 or 0x2. Only a full invalidation or a new or changed view model
            // refreshes the message text, timestamp and listeners.
            if ((dirtyFlags & 0x12L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tagID
                    tagID = viewModel.getTagID();
                    // read com.app.dream11.chat.interfaces.IMessage
                    viewModelIMessage = viewModel.getIMessage();
                    // read viewModel.viewLongPressListener
                    viewModelViewLongPressListener = viewModel.getViewLongPressListener();
                    // read viewModel.OnLinkClickListener
                    viewModelOnLinkClickListener = viewModel.getOnLinkClickListener();
                }

                if (viewModelIMessage != null) {
                    // read com.app.dream11.chat.interfaces.IMessage.message
                    viewModelIMessageMessage = viewModelIMessage.getMessage();
                    // read com.app.dream11.chat.interfaces.IMessage.readableTimestamp
                    viewModelIMessageReadableTimestamp = viewModelIMessage.getReadableTimestamp();
                }
            }

            // 0x1b is 0x10, 0x8, 0x2 or 0x1. For example, flipping the highlight boolean alone
            // gives flags 0x1, which runs this block and skips the other two.
            if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMessageHighLightNeeded
                    viewModelIsMessageHighLightNeeded = viewModel.isMessageHighLightNeeded();
                    // read viewModel.messageHighlight
                    messageHighlight = viewModel.isMessageHighlight();
                    // read viewModel.hightlightDrawble
                    viewModelHightlightDrawble = viewModel.getHightlightDrawble();
                    // read viewModel.messageHighlightDuration
                    messageHighlightDuration = viewModel.getMessageHighlightDuration();
                    // read viewModel.animatorListener
                    viewModelAnimatorListener = viewModel.getAnimatorListener();
                }
                // Re-registering at slot 0 moves the listener to the ObservableBoolean the view
                // model returns now. A null value drops the old listener.
                updateRegistration(0, messageHighlight);

                if (messageHighlight != null) {
                    // read messageHighlight.get()
                    messageHighlightGet = messageHighlight.get();
                }
            }
            // 0x16 is 0x10, 0x4 or 0x2. A reactions change (0x4) updates only the included layout.
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reactions
                    viewModelReactions = viewModel.getReactions();
                }
                // Tracks the current reactions model at slot 2, so its own changes set 0x4 through
                // onChangeReactions.
                updateRegistration(2, viewModelReactions);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ChatBindingAdapters.setLongPressListener(this.messageContainer, viewModelViewLongPressListener);
            ChatBindingAdapters.setMessageTag(this.messageContainer, viewModel, tagID);
            TextViewBindingAdapter.setText(this.linkableText, viewModelIMessageMessage);
            this.linkableText.setOnLinkClickListener(viewModelOnLinkClickListener);
            TextViewBindingAdapter.setText(this.text, viewModelIMessageReadableTimestamp);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The start and end highlight colours are read from resources on each pass, together
            // with duration, drawable, animator listener and both highlight booleans.
            ChatBindingAdapters.setMessageHighlight(this.messageContainer, getColorFromResource(this.messageContainer, com.app.dream11Pro.R.color.chat_message_highlight_start), getColorFromResource(this.messageContainer, com.app.dream11Pro.R.color.chat_message_highlight_end), messageHighlightDuration, viewModelIsMessageHighLightNeeded, viewModelAnimatorListener, messageHighlightGet, viewModelHightlightDrawble);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.reactionsBinding.setReactions(viewModelReactions);
        }
        // Runs the included reactions binding after this one, so its setReactions value is applied
        // in the same pass.
        executeBindingsOn(reactionsBinding);
    }
}
