/*
 * Data-binding implementation for a chat GIF message row that binds a message view model onto a
 * frame layout, a timestamp text view and two included layouts, one for the GIF player and one for
 * reactions. Setters and change callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the lock, reads only the view-model
 * values whose bits are set, and pushes them to the views and child bindings. Three observables
 * are registered by local id: 0 is the highlight boolean, 1 is the message view model and 2 is the
 * reactions model.
 */
package app;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.garmeza.design.textview.D11TextView;

import bindings.LayoutChatMessageReactionsBinding;
import bindings.LayoutGifPlayerBinding;
import o.ChatBindingAdapters;
import o.ChatGifMessageBinding;
import o.ChatGifItemViewModel;

public class ChatGifMessageBindingImpl extends ChatGifMessageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIds;

    static {
        // There are five binding slots; slot 1, the LinearLayout, hosts the two included layouts,
        // which are mapped into slots 3 and 4.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(1, new String[]{"layout_gif_player", "layout_chat_message_reactions"}, new int[]{3, 4},
                new int[]{R.layout.layout_gif_player, R.layout.layout_chat_message_reactions});
        viewIds = null;
    }

    private final FrameLayout frameLayout;
    private final LayoutGifPlayerBinding gifPlayerBinding;
    private final LayoutChatMessageReactionsBinding reactionsBinding;
    private final D11TextView timestampView;

    /**
     * Bits of pending work: 0x1 highlight, 0x2 message view model, 0x4 reactions, 0x8 message
     * property 48, 0x10 full rebind. It starts at -1 (all bits) until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long dirtyFlags = -1L;

    public ChatGifMessageBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private ChatGifMessageBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 3 is the number of observable local ids (0 to 2) later used with updateRegistration.
        super(bindingComponent, root, 3);
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view.
        this.frameLayout.setTag(null);
        final LinearLayout linearLayout = (LinearLayout) bindings[1];
        linearLayout.setTag(null);
        this.gifPlayerBinding = (LayoutGifPlayerBinding) bindings[3];
        this.setContainedBinding(this.gifPlayerBinding);
        this.reactionsBinding = (LayoutChatMessageReactionsBinding) bindings[4];
        this.setContainedBinding(this.reactionsBinding);
        this.timestampView = (D11TextView) bindings[2];
        this.timestampView.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 falls inside every mask tested in executeBindings, so this single bit makes
            // every group rebind.
            this.dirtyFlags = 16L;
        }
        // Child bindings keep their own dirty state, so they must be invalidated separately.
        this.gifPlayerBinding.invalidateAll();
        this.reactionsBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A binding is pending if its own flags are non-zero or if either child binding still
            // has work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.gifPlayerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.reactionsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 6 is the binding variable id of the message view model
    public boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        if (6 == variableId) {
            this.setMessageVM((ChatMessageVM) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessageVM(final ChatMessageVM MessageVM) {
        // Registers the new view model under local id 1 and drops the listener on the previous
        // one, so its property changes reach onFieldChange.
        this.updateRegistration(1, MessageVM);
        this.vm = MessageVM;
        synchronized (this) {
            // Bit 0x2 is inside all three masks (0x12, 0x1B and 0x16), so a new view model
            // refreshes every view group.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner so their own lifecycle-aware values follow it.
        this.gifPlayerBinding.setLifecycleOwner(lifecycleOwner);
        this.reactionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the registration slot; returning true tells the framework that a rebind
        // is needed.
        switch (localFieldId) {
            case 0:
                return this.onChangeHighlight(fieldId);
            case 1:
                return this.onChangeMessage(fieldId);
            case 2:
                return this.onChangeReactions(fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of any property
    private boolean onChangeHighlight(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessage(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        // Property id 48 sets 0x8, which only the highlight mask 0x1B includes, so this change
        // re-runs just the highlight binding.
        if (fieldId == 48) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReactions(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int tagID;
        androidx.databinding.ObservableBoolean isHighlight;
        boolean messageHighLightNeeded;
        boolean isMessageHighlight;
        ChatGifItemViewModel gifMediaVM;
        IMessageViewTouchListener viewLongPressListener;
        Animator.AnimatorListener animatorListener;
        ChatReactionsVM reactions;
        int hightlightDrawble;
        String text;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so the whole pass works with one view model even if setMessageVM runs
        // meanwhile.
        final ChatMessageVM messageVM = this.vm;
        // 0x1F covers every bit; when none are set, all values keep their defaults and no later
        // mask matches, so no view is touched.
        if ((0x1FL & dirtyFlags) != 0x0L) {
            // Example: after only a highlight change (0x1) this test fails and tagID, text,
            // listener and GIF model keep their defaults; the same 0x12 test below keeps them from
            // being applied.
            if ((dirtyFlags & 0x12L) != 0x0L) {
                if (messageVM != null) {
                    tagID = messageVM.getTagID();
                    final IMessage IMessage = messageVM.getIMessage();
                    viewLongPressListener = messageVM.getViewLongPressListener();
                    gifMediaVM = messageVM.getGifMediaVM();
                    // The timestamp stays null when the view model has no message.
                    text = ((IMessage != null) ? IMessage.getReadableTimestamp() : null);
                } else {
                    tagID = 0;
                    text = null;
                    viewLongPressListener = null;
                    gifMediaVM = null;
                }
            } else {
                tagID = 0;
                text = null;
                viewLongPressListener = null;
                gifMediaVM = null;
            }
            if ((dirtyFlags & 0x1BL) != 0x0L) {
                if (messageVM != null) {
                    messageHighLightNeeded = messageVM.isMessageHighLightNeeded();
                    isHighlight = messageVM.isMessageHighlight();
                    hightlightDrawble = messageVM.getHightlightDrawble();
                    animatorListener = messageVM.getAnimatorListener();
                } else {
                    messageHighLightNeeded = false;
                    isHighlight = null;
                    hightlightDrawble = 0;
                    animatorListener = null;
                }
                // Registered on every highlight pass, so a replaced ObservableBoolean is watched
                // under id 0 and its changes set 0x1.
                this.updateRegistration(0, isHighlight);
                if (isHighlight != null) {
                    isMessageHighlight = isHighlight.get();
                } else {
                    isMessageHighlight = false;
                }
            } else {
                messageHighLightNeeded = false;
                isMessageHighlight = false;
                hightlightDrawble = 0;
                animatorListener = null;
            }
            if ((dirtyFlags & 0x16L) != 0x0L) {
                if (messageVM != null) {
                    reactions = messageVM.getReactions();
                } else {
                    reactions = null;
                }
                // Same pattern for reactions under id 2, whose changes set 0x4.
                this.updateRegistration(2, reactions);
            } else {
                reactions = null;
            }
        } else {
            tagID = 0;
            messageHighLightNeeded = false;
            isMessageHighlight = false;
            hightlightDrawble = 0;
            animatorListener = null;
            gifMediaVM = null;
            viewLongPressListener = null;
            reactions = null;
            text = null;
        }
        if ((dirtyFlags & 0x12L) != 0x0L) {
            ChatBindingAdapters.setLongPressListener(this.frameLayout, viewLongPressListener);
            ChatBindingAdapters.setMessageTag(this.frameLayout, messageVM, tagID);
            this.gifPlayerBinding.setGifMediaVM(gifMediaVM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestampView, text);
        }
        if ((dirtyFlags & 0x1BL) != 0x0L) {
            // The two highlight colors are resolved from resources on each highlight pass.
            ChatBindingAdapters.setMessageHighlight(this.frameLayout, getColorFromResource(this.frameLayout, R.color.chat_message_highlight_start), getColorFromResource(this.frameLayout, R.color.chat_message_highlight_end), 5000L, messageHighLightNeeded, animatorListener, isMessageHighlight, hightlightDrawble);
        }
        if ((dirtyFlags & 0x16L) != 0x0L) {
            this.reactionsBinding.setReactions(reactions);
        }
        // Child bindings run their own pending work after receiving the new values set above.
        executeBindingsOn(this.gifPlayerBinding);
        executeBindingsOn(this.reactionsBinding);
    }
}
