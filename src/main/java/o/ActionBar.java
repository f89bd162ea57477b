/*
 * Binds one chat GIF message row to a ChatMessageVM: the row's container, a timestamp text view,
 * and two included bindings for the GIF player and the reactions strip. setVm and observed changes
 * on the view model, its highlight flag and its reactions set bits in dirtyFlags; executeBindings
 * takes and clears them under the lock, re-registers the observables it reads and pushes values
 * only to the views whose bits are set. Child bindings are invalidated, given the lifecycle owner
 * and executed together with this one, and count toward hasPendingBindings.
 */
package o;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11Pro.R;
import com.garmeza.design.textview.D11TextView;

import bindings.LayoutChatMessageReactionsBinding;
import bindings.LayoutGifPlayerBinding;

public class ActionBar extends ChatGifMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Size 5 matches the bindings array: the container at slot 0 includes the reactions layout
        // at slot 4, and the GIF container at slot 1 includes the GIF player layout at slot 3.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, 
            new String[] {"layout_chat_message_reactions"},
            new int[] {4},
            new int[] {R.layout.layout_chat_message_reactions});
        includes.setIncludes(1, 
            new String[] {"layout_gif_player"},
            new int[] {3},
            new int[] {R.layout.layout_gif_player});
        // With no id map, mapBindings finds every view through layout tags.
        viewIdMap = null;
    }
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final LayoutChatMessageReactionsBinding reactionsBinding;
    @NonNull
    private final LayoutGifPlayerBinding gifPlayerBinding;
    @NonNull
    private final D11TextView timestampView;

    public ActionBar(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private ActionBar(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching onFieldChange: 0 highlight flag, 1 view model, 2 reactions.
        super(bindingComponent, root, 3
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.reactionsBinding = (LayoutChatMessageReactionsBinding) bindings[4];
        setContainedBinding(this.reactionsBinding);
        // The GIF container is only cleared of its tag and is not kept as a field.
        LinearLayout gifContainer = (LinearLayout) bindings[1];
        gifContainer.setTag(null);
        this.gifPlayerBinding = (LayoutGifPlayerBinding) bindings[3];
        setContainedBinding(this.gifPlayerBinding);
        this.timestampView = (D11TextView) bindings[2];
        this.timestampView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, part of every mask in executeBindings; it replaces
                // the initial all-ones value of the field.
                dirtyFlags = 0x10L;
        }
        // Children are invalidated too, so the first pass and any later full rebind redo them as
        // well.
        gifPlayerBinding.invalidateAll();
        reactionsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (gifPlayerBinding.hasPendingBindings()) {
            return true;
        }
        if (reactionsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the view model; other ids return false.
        if (6 == variableId) {
            setVm((ChatMessageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ChatMessageVM vm) {
        // Registering first makes the new view model's property changes reach onChangeVm as local
        // field 1, in place of the previous one.
        updateRegistration(1, vm);
        this.vm = vm;
        synchronized(this) {
            // 0x2 sits in all three update masks, so a new view model rereads every value on the
            // next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.gifPlayerBinding.setLifecycleOwner(lifecycleOwner);
        this.reactionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageHighlight(fieldId);
            case 1 :
                return onChangeVm(fieldId);
            case 2 :
                return onChangeReactions(fieldId);
        }
        return false;
    }
    private boolean onChangeMessageHighlight(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 48) {
            // Field id 48 sets 0x8, which only the 0x1b highlight block tests, so that change
            // refreshes the highlight values without rereading the timestamp, tag or reactions.
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReactions(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean messageHighlight = null;
        boolean messageHighLightNeeded = false;
        boolean valuesMsgHiglight = false;
        ChatMessageVM vm = this.vm;
        String vmGetIMessageReadableTimestamp = null;
        int vmGetTagID = 0;
        int vmGetHightlightDrawble = 0;
        IMessageViewTouchListener vmGetViewLongPressListener = null;
        Animator.AnimatorListener vmGetAnimatorListener = null;
        ChatReactionsVM reactions = null;
        ChatGifItemViewModel vmGetGifMediaVM = null;
        IMessage vmGetIMessage = null;

        // 0x1f is every bit. Example: toggling the highlight flag sets only 0x1, so only the 0x1b
        // block reruns and calls setMessageHighlight again.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x12L) != 0) {
                        if (vm != null) {
                            vmGetTagID = vm.getTagID();
                            vmGetIMessage = vm.getIMessage();
                            vmGetViewLongPressListener = vm.getViewLongPressListener();
                            vmGetGifMediaVM = vm.getGifMediaVM();
                        }

                        // The timestamp stays null when the view model or its message is null, and
                        // null is then passed to setText.
                        if (vmGetIMessage != null) {
                            vmGetIMessageReadableTimestamp = vmGetIMessage.getReadableTimestamp();
                        }
                }
                if ((dirtyFlags & 0x1bL) != 0) {
                        if (vm != null) {
                            messageHighLightNeeded = vm.isMessageHighLightNeeded();
                            messageHighlight = vm.isMessageHighlight();
                            vmGetHightlightDrawble = vm.getHightlightDrawble();
                            vmGetAnimatorListener = vm.getAnimatorListener();
                        }
                        // Registers the highlight flag as local field 0, or clears that
                        // registration when it is null.
                        updateRegistration(0, messageHighlight);


                        if (messageHighlight != null) {
                            valuesMsgHiglight = messageHighlight.get();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {
                        if (vm != null) {
                            reactions = vm.getReactions();
                        }
                        // Watching reactions as local field 2 makes a whole-object change set 0x4
                        // and push the same object to the reactions binding again.
                        updateRegistration(2, reactions);
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                ChatBindingAdapters.setLongPressListener(this.container, vmGetViewLongPressListener);
                ChatBindingAdapters.setMessageTag(this.container, vm, vmGetTagID);
                this.gifPlayerBinding.setGifMediaVM(vmGetGifMediaVM);
                TextViewBindingAdapter.setText(this.timestampView, vmGetIMessageReadableTimestamp);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                // Highlight colours are read from resources on each pass that reaches this block.
                ChatBindingAdapters.setMessageHighlight(this.container, getColorFromResource(this.container, R.color.chat_message_highlight_start), getColorFromResource(this.container, R.color.chat_message_highlight_end), 5000, messageHighLightNeeded, vmGetAnimatorListener, valuesMsgHiglight, vmGetHightlightDrawble);
        }
        if ((dirtyFlags & 0x16L) != 0) {
                this.reactionsBinding.setReactions(reactions);
        }
        // Child passes run after their inputs were set above.
        executeBindingsOn(gifPlayerBinding);
        executeBindingsOn(reactionsBinding);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.isMessageHighlight()
        0x2L: vm
        0x4L: vm.getReactions()
        0x8L: vm property with field id 48
        0x10L: full rebind
    */
}
