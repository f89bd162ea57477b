/*
 * Binds one chat message row, which holds a dynamic contest card and a reactions strip, to a
 * ChatMessageVM using data binding's dirty-flag scheme. Setters and observer callbacks only set
 * bits in mdirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * pushes only the affected values into the views. Three observed sources are tracked under local
 * field ids 0 to 2: the highlight ObservableBoolean, the chat message view model and its reactions
 * view model. The two included bindings get the same invalidation, pending check and lifecycle
 * owner, and they run after this binding's own updates.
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
import com.app.dream11.chat.viewmodels.DynamicChatContestCardVM;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11Pro.R;
import com.garmeza.design.textview.D11TextView;

import common.ChatContestCardBinding;
import bindings.LayoutChatMessageReactionsBinding;

public class ChatContestCardMessageBindingImpl extends ChatContestCardMessageBinding {
    /**
     * Describes the two included layouts for mapBindings; 5 is the number of binding slots,
     * matching the bindings array indices 0 to 4 used in the constructor.
     */
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(5);
    private static final SparseIntArray sparseIntArray;
    /**
     * Included binding taken from bindings[3], which sits inside the inner layout at index 1; it
     * receives the contest card view model.
     */
    private final ChatContestCardBinding contestCardBinding;
    private final D11TextView messageTimeTextView;
    /**
     * Included binding taken from bindings[4], which sits inside the root layout; it receives the
     * reactions view model.
     */
    private final LayoutChatMessageReactionsBinding reactionsBinding;
    private final LinearLayout messageRootLayout;
    // Bits: 1 highlight flag, 2 chat message, 4 reactions, 8 chat message property 48, 16 full rebind
    private long mdirtyFlags;

    /**
     * Dispatches observer callbacks by the local field id given to updateRegistration: 0 is the
     * highlight flag, 1 the chat message and 2 the reactions. Returning true tells the framework a
     * rebind is needed, and unknown ids return false and change nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMessageHighlightChanged(fieldId);
            case 1:
                return onChatMessageChanged(fieldId);
            case 2:
                return onReactionsChanged(fieldId);
            default:
                return false;
        }
    }

    /**
     * Any property id other than 0, the whole observable, is ignored, since only
     * ObservableBoolean.get() is read from this source.
     */
    private boolean onMessageHighlightChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mdirtyFlags |= 1;
        }
        return true;
    }

    /**
     * A whole-object change (id 0) sets bit 2, which refreshes every section. Property 48 sets
     * only bit 8, which the masks in executeBindings send to the highlight section alone. Other
     * property ids are ignored.
     */
    private boolean onChatMessageChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mdirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 48) {
            return false;
        } else {
            synchronized (this) {
                this.mdirtyFlags |= 8;
            }
            return true;
        }
    }

    /**
     * Only a whole-object change of the reactions model matters; bit 4 makes executeBindings hand
     * the reactions model to the included binding again.
     */
    private boolean onReactionsChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mdirtyFlags |= 4;
        }
        return true;
    }

    static {
        // Index 0 (the root) includes the reactions layout at binding slot 4, and index 1 (the
        // inner LinearLayout) includes the contest card layout at slot 3.
        includedLayouts.setIncludes(0, new String[]{"layout_chat_message_reactions"}, new int[]{4}, new int[]{R.layout.layout_chat_message_reactions});
        includedLayouts.setIncludes(1, new String[]{"layout_chat_dynamic_contest_card"}, new int[]{3}, new int[]{R.layout.layout_chat_dynamic_contest_card});
        // No views beyond the tagged ones are mapped by id, so mapBindings receives null here.
        sparseIntArray = null;
    }

    public ChatContestCardMessageBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includedLayouts, sparseIntArray));
    }

    private ChatContestCardMessageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 3 is the number of local observable field ids that onFieldChange handles.
        super(dataBindingComponent, view, 3);
        // All bits are set here, and invalidateAll below then narrows them to the full-rebind bit
        // 16.
        this.mdirtyFlags = -1;
        this.messageRootLayout = (LinearLayout) bindings[0];
        // The view tag served only to locate this view during mapBindings, so it is cleared here.
        this.messageRootLayout.setTag(null);
        this.reactionsBinding = (LayoutChatMessageReactionsBinding) bindings[4];
        setContainedBinding(this.reactionsBinding);
        ((LinearLayout) bindings[1]).setTag(null);
        this.contestCardBinding = (ChatContestCardBinding) bindings[3];
        setContainedBinding(this.contestCardBinding);
        this.messageTimeTextView = (D11TextView) bindings[2];
        this.messageTimeTextView.setTag(null);
        // Marks the root view so that the binding can later be retrieved from it.
        setRootTag(view);
        // Schedules the first full bind; until it runs, no view holds model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 alone already matches every mask in
            // executeBindings, so other bits would add nothing.
            this.mdirtyFlags = 16;
        }
        // Included bindings are invalidated too, since their own data is not covered by this
        // binding's flags.
        this.contestCardBinding.invalidateAll();
        this.reactionsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock the setters use; any set bit means work is
            // pending before the included bindings are even asked.
            if (this.mdirtyFlags != 0) {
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
        // Only variable id 6, the chat message, exists in this layout, and other ids are rejected.
        // A value for id 6 that is not a ChatMessageVM fails the cast.
        if (6 != variableId) {
            return false;
        }
        setChatMessage((ChatMessageVM) variable);
        return true;
    }

    public void setChatMessage(ChatMessageVM chatMessageVM) {
        // Moves the observer from the previous model to this one, so this model's property changes
        // reach onChatMessageChanged.
        updateRegistration(1, chatMessageVM);
        this.mchatMessage = chatMessageVM;
        synchronized (this) {
            this.mdirtyFlags |= 2;
        }
        // Tells listeners of this binding itself that variable 6 changed.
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
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock, so a change that arrives while this method
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mdirtyFlags;
            this.mdirtyFlags = 0;
        }
        ChatMessageVM chatMessageVM = this.mchatMessage;
        // Defaults used when the model or a nested value is null; the adapters below then receive
        // 0, false or null.
        int tagId = 0;
        int highlightDrawable = 0;
        boolean highlightNeeded = false;
        boolean messageHighlighted = false;
        String readableTimestamp = null;
        DynamicChatContestCardVM dynamicChatContestCardVM = null;
        IMessageViewTouchListener iMessageViewTouchListener = null;
        kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> viewAttachedCallback = null;
        Animator.AnimatorListener animatorListener = null;
        ChatReactionsVM chatReactionsVM = null;
        // Mask 18 is bit 2 or 16, mask 27 is bit 1, 2, 8 or 16, and mask 22 is bit 2, 4 or 16. For
        // example, a change of property 48 alone gives flags 8, which matches only 27, so only the
        // highlight is recomputed and applied again.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 18) != 0) {
                IMessage iMessage = null;
                if (chatMessageVM != null) {
                    tagId = chatMessageVM.getTagID();
                    dynamicChatContestCardVM = chatMessageVM.getChatDynamicContestCard();
                    iMessage = chatMessageVM.getIMessage();
                    iMessageViewTouchListener = chatMessageVM.getViewLongPressListener();
                    viewAttachedCallback = chatMessageVM.getViewAttachedCallbackFun();
                }
                if (iMessage != null) {
                    readableTimestamp = iMessage.getReadableTimestamp();
                }
            }
            if ((dirtyFlags & 27) != 0) {
                ObservableBoolean observableBoolean = null;
                if (chatMessageVM != null) {
                    highlightNeeded = chatMessageVM.isMessageHighLightNeeded();
                    observableBoolean = chatMessageVM.isMessageHighlight();
                    highlightDrawable = chatMessageVM.getHightlightDrawble();
                    animatorListener = chatMessageVM.getAnimatorListener();
                }
                // Registers again on every highlight pass, so a replaced ObservableBoolean
                // instance is observed instead of the old one; null drops the observer.
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    messageHighlighted = observableBoolean.get();
                }
            }
            if ((dirtyFlags & 22) != 0) {
                if (chatMessageVM != null) {
                    chatReactionsVM = chatMessageVM.getReactions();
                }
                // Registers the reactions model the same way, keeping onReactionsChanged tied to
                // the current instance.
                updateRegistration(2, chatReactionsVM);
            }
        }
        if ((dirtyFlags & 18) != 0) {
            // These calls run with the null defaults when there is no model, so a row without a
            // message still passes values to each adapter.
            ChatBindingAdapters.setLongPressListener(this.messageRootLayout, iMessageViewTouchListener);
            ChatBindingAdapters.setMessageTag(this.messageRootLayout, chatMessageVM, Integer.valueOf(tagId));
            BindingAdapters.setOnViewAttachedToWindowListener(this.messageRootLayout, viewAttachedCallback, null);
            // Setting the contest card model only sets the included binding's variable; its views
            // update in executeBindingsOn below.
            this.contestCardBinding.setViewModel(dynamicChatContestCardVM);
            TextViewBindingAdapter.setText(this.messageTimeTextView, readableTimestamp);
        }
        if ((dirtyFlags & 27) != 0) {
            // The start and end colors are read from resources on every highlight pass and passed
            // along with the need flag, listener, highlight state and drawable read above.
            ChatBindingAdapters.setMessageHighlight(this.messageRootLayout, getColorFromResource(this.messageRootLayout, R.color.chat_message_highlight_start), getColorFromResource(this.messageRootLayout, R.color.chat_message_highlight_end), 5000, highlightNeeded, animatorListener, messageHighlighted, Integer.valueOf(highlightDrawable));
        }
        if ((dirtyFlags & 22) != 0) {
            this.reactionsBinding.setReactions(chatReactionsVM);
        }
        // Included bindings are executed on every pass, whatever this binding's flags, so values
        // set on them above take effect in the same pass.
        executeBindingsOn(this.contestCardBinding);
        executeBindingsOn(this.reactionsBinding);
    }
}
