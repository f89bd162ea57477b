/*
 * Binds a chat message view model to a layout with a timestamp text, a highlight effect on the
 * container and an included reactions layout. Setting the message or getting a property change
 * sets bits in mDirtyFlags, and executeBindings later clears them and refreshes only the views
 * those bits select. Bit 1 marks the message itself, bit 2 its reactions object, bit 4 the message
 * property with field id 48, and bit 8 a full invalidation. The included reactions binding is
 * invalidated, rebound and given the lifecycle owner along with this one.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;

import bindings.LayoutChatMessageReactionsBinding;

public class ChatUnsupportedMessageBinding extends ChatMessageBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout chatMessageContainer;
    private long mDirtyFlags;
    private final LayoutChatMessageReactionsBinding reactionsBinding;

    public ChatUnsupportedMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ChatUnsupportedMessageBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
        );
    }// mapBindings

    /**
     * Slot 0 is the root container, slot 1 the timestamp text and slot 2 the included reactions
     * binding; the 2 passed up is the number of observed fields, message and reactions.
     */
    private ChatUnsupportedMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (CustomTextView) bindings[1]
        );
        mDirtyFlags = -1L;
        chatMessageContainer = (LinearLayout) bindings[0];
        chatMessageContainer.setTag(null);
        reactionsBinding = (LayoutChatMessageReactionsBinding) bindings[2];
        // Registering the included binding as contained ties its rebinding and lifecycle to this
        // binding.
        setContainedBinding(reactionsBinding);
        timestampText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }// ChatUnsupportedMessageBinding

    // Update nested bindings
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask executeBindings tests (15, 11, 13, 9), so a full invalidation
            // refreshes the highlight, reactions and timestamp together.
            mDirtyFlags = 8L;
        }// sync
        reactionsBinding.invalidateAll();
        requestRebind();
    }// invalidateAll

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported if either this binding or the included reactions binding
            // still has dirty state.
            if (mDirtyFlags != 0) {
                return true;
            }// if
        }// sync
        return reactionsBinding.hasPendingBindings();
    }//hasPendingBindings

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // Only variable id 89, the message, is accepted; any other id returns false so the caller
        // knows it was not set.
        if (89 != variableId) {
            variableSet = false;
        } else {
            setMessage((ChatMessageVM) variableValue);
        }
        return variableSet;
    }// setVariable

    public void setMessage(ChatMessageVM Message) {
        // Observing the message in slot 0 makes its property changes reach onFieldChange as
        // localFieldId 0.
        updateRegistration(0, Message);
        super.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }// sync
        notifyPropertyChanged(89);
        super.requestRebind();
    }// setMessage

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reactionsBinding.setLifecycleOwner(lifecycleOwner);
    }//setLifecycleOwner

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the message registered in setMessage and slot 1 is the reactions object
        // registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onMessageChanged(fieldId);
            case 1:
                return onReactionsChanged(fieldId);
            default:
                return false;
        }// switch
    }// onFieldChange

    private boolean onMessageChanged(int fieldId) {
        // Field id 0 means all properties changed, so the whole message is marked dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }// synchronized
            return true;
        }// if
        if (fieldId == 48) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }// sync
            return true;
        }// if
        return false;
    }// onMessageChanged

    private boolean onReactionsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }// synchronized
            return true;
        }// if
        return false;
    }// onReactionsChanged

    @Override
    public void executeBindings() {
        long localDirty;
        // Flags are copied and cleared under the lock, so changes that arrive during the pass set
        // fresh bits for the next one.
        synchronized (this) {
            localDirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }// sync

        boolean isHighLightNeeded;
        long duration;
        ChatMessageVM messageVM = mMessage;
        String readableTime = null;
        ChatReactionsVM reactionsModel = null;
        isHighLightNeeded = false;
        duration = 0L;
        // Example: after only a field 48 change the flags are 4, which matches mask 13 alone, so
        // only the highlight is recomputed; after only a reactions change (2) only mask 11
        // matches.
        if ((localDirty & 15) != 0) { // localDirty - 1111
            if ((localDirty & 11) != 0) { // localDirty - 1011
                if (messageVM != null) {
                    // read message.reactions
                    reactionsModel = messageVM.getReactions();
                }// if
                // Registering again after each read moves observation to the current reactions
                // object, or to none when it is null.
                updateRegistration(1, reactionsModel);
            }// if
            if ((localDirty & 13) != 0) { // localDirty - 1101
                if (messageVM != null) {
                    // read message.isMessageHighLightNeeded
                    isHighLightNeeded = messageVM.isMessageHighLightNeeded();
                    // read message.messageHighlightDuration
                    duration = messageVM.getMessageHighlightDuration();
                }// if
            }// if
            if ((localDirty & 9) != 0) { // localDirty - 1001
                IMessage iMessage = null;
                if (messageVM != null) {
                    // read com.app.dream11.chat.interfaces.IMessage
                    iMessage = messageVM.getIMessage();
                }// if
                // When the message or its IMessage is null, readableTime stays null and the
                // timestamp text is set to null.
                if (iMessage != null) {
                    // read com.app.dream11.chat.interfaces.IMessage.ReadableTimestamp
                    readableTime = iMessage.getReadableTimestamp();
                }// if
            }// if
        }// if

        if ((localDirty & 13) != 0) { // localDirty - 1101
            // The highlight runs from the start color to the end color over the message's
            // duration, and only when the message asks for it.
            ChatBindingAdapters
                    .setMessageHighlight(chatMessageContainer
                            , getColorFromResource(chatMessageContainer, com.app.dream11Pro.R.color.chat_message_highlight_start)
                            , getColorFromResource(chatMessageContainer, com.app.dream11Pro.R.color.chat_message_highlight_end)
                            , duration
                            , isHighLightNeeded
                            , null
                            , false
                            , null);
        }// if

        if ((localDirty & 11) != 0) { // localDirty - 1011
            reactionsBinding.setReactions(reactionsModel);
        }// if

        if ((localDirty & 9) != 0) { // localDirty - 1001
            androidx.databinding.adapters.TextViewBindingAdapter.
                    setText(timestampText, readableTime);
        }// if
        // Runs the reactions binding's pending updates now, after setReactions has handed it the
        // new model.
        executeBindingsOn(reactionsBinding);
    }// executeBindings

    static {
        // Seven binding slots: index 0 (the root) includes the reactions layout at slot 2, and the
        // views with ids below take slots 3 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
                , new String[]{"layout_chat_message_reactions"}
                , (int[]) new int[]{2}
                , (int[]) new int[]{com.app.dream11Pro.R.layout.layout_chat_message_reactions}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.dream11Pro.R.id.layout_unsupported_message, 3);
        sViewsWithIds.put(com.app.dream11Pro.R.id.layout_message, 4);
        sViewsWithIds.put(com.app.dream11Pro.R.id.chat_bubble_item_container, 5);
        sViewsWithIds.put(com.app.dream11Pro.R.id.unsupported_message_icon, 6);
    }// static code block

}// end of class
