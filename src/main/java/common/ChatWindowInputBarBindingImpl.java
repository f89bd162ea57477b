/*
 * Binds a ChatWindowInputBarVM to the chat input bar. A text view's visibility follows the VM's
 * challenge CTA flag, a layout and an image view get the VM's create-contest and add-GIF click
 * callbacks, and a container is shown while GIFs are enabled. Observers on the VM and on its two
 * observable fields set bits in dirtyFlags. The rebind that the data binding library schedules
 * then runs executeBindings, which reads and clears the bits and updates only the views they
 * affect. setVariable with id 33, setVm and setViewModel all install the VM the same way.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM;
import com.garmeza.design.textview.D11TextView;

import o.ChatWindowInputBarBinding;
import o.ViewBindingAdapters;

public class ChatWindowInputBarBindingImpl extends ChatWindowInputBarBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long dirtyFlags;

    static {
        INCLUDED_LAYOUTS = null;
        // These two ids get binding slots 5 and 6 but no binding logic below, so the views are
        // only located, never updated.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.message_input_container, 5);
        VIEWS_WITH_IDS.put(R.id.input_bar_divider, 6);
    }


    public ChatWindowInputBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array: slot 0 is the root layout, slots 1 to 4 are the bound
        // views, and 5 and 6 are the ids listed above.
        this(bindingComponent, root, ChatWindowInputBarBindingImpl.mapBindings(bindingComponent, root, 7, ChatWindowInputBarBindingImpl.INCLUDED_LAYOUTS, ChatWindowInputBarBindingImpl.VIEWS_WITH_IDS));
    }

    private ChatWindowInputBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 reserves observer slots 0, 1 and 2 for the GIF-enabled field, the CTA
        // visibility field and the VM, matching the cases in onFieldChange.
        super(bindingComponent, root, 3, (D11TextView) bindings[2], (LinearLayout) bindings[1], (ImageView) bindings[4], (LinearLayout) bindings[3]);
        // Starts as all bits set so the binding counts as pending until invalidateAll narrows the
        // flags to the full-rebind bit.
        this.dirtyFlags = -1;
        this.textView.setTag(null);
        this.layout.setTag(null);
        this.imageView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 is tested by every mask in executeBindings, so this one bit makes every view
            // update on the next pass.
            this.dirtyFlags = 8;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 33 is handled; any other id returns false and the value is ignored.
        if(33 == variableId) {
            this.setViewModel(((ChatWindowInputBarVM)variable));
        }
        else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setVm(ChatWindowInputBarVM chatWindowInputBarVM) {
        setViewModel(chatWindowInputBarVM);
    }

    @Override
    public void setViewModel(ChatWindowInputBarVM viewModel) {
        // Registers the VM in observer slot 2, replacing any earlier VM there, so its changes come
        // back through onFieldChange case 2.
        this.updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 4;
        }

        // Notifies listeners of variable 33 before asking for a rebind, so observers of this
        // binding see the new VM right away.
        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown local field id returns false, meaning the change caused no rebind.
        switch(localFieldId) {
            case 0: {
                return this.onChangeGifEnabled(fieldId);
            }
            case 1: {
                return this.onChangeChallengeCtaVisibility(fieldId);
            }
            case 2: {
                return this.onChangeViewModel(fieldId);
            }
        }

        return false;
    }

    private boolean onChangeGifEnabled(int fieldId) {
        // Only fieldId 0 marks the GIF bit; any other property id from the observed field is
        // ignored and reported as not handled.
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeChallengeCtaVisibility(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4;
            }

            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views update sets fresh bits and produces another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ChatWindowInputBarVM viewModel = this.viewModel;
        boolean challengeCtaVisible = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> onCreateContestClicked = null;
        ObservableBoolean challengeCtaVisibility = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> onAddGifClicked;
        Boolean gifEnabledValue;
        // Flag bits: 1 gif enabled, 2 challenge CTA visibility, 4 view model, 8 full rebind.
        if((flags & 15) != 0) {
            // Mask 13 is bits 1, 4 and 8. A change to the GIF field alone (flags 1) runs this
            // branch but skips the click and CTA branches, since 1 & 12 and 1 & 14 are both 0.
            if((flags & 13) != 0) {
                ObservableField gifEnabled;
                if(viewModel != null) {
                    gifEnabled = viewModel.isGifEnabled();
                }
                else {
                    gifEnabled = null;
                }

                // The observable is registered again on every pass, so a new VM's field replaces
                // the old one in slot 0; a null VM registers null and stops observing.
                this.updateRegistration(0, gifEnabled);
                if(gifEnabled != null) {
                    gifEnabledValue = (Boolean) gifEnabled.get();
                }
                else {
                    gifEnabledValue = null;
                }
            }
            else {
                gifEnabledValue = null;
            }

            // Click handlers depend only on the VM itself (mask 12 is bits 4 and 8), so a change
            // to either observable field never re-wires clicks.
            if((flags & 12) != 0 && viewModel != null) {
                onCreateContestClicked = viewModel.getOnCreateContestClicked();
                onAddGifClicked = viewModel.getOnAddGifClicked();
            }
            else {
                onCreateContestClicked = null;
                onAddGifClicked = null;
            }

            // Mask 14 is bits 2, 4 and 8. With no VM or no field, challengeCtaVisible stays false
            // and the text view is hidden.
            if((flags & 14) != 0) {
                if(viewModel != null) {
                    challengeCtaVisibility = viewModel.getChallengeCTATextVisibility();
                }

                this.updateRegistration(1, challengeCtaVisibility);
                if(challengeCtaVisibility != null) {
                    challengeCtaVisible = challengeCtaVisibility.get();
                }
            }
        }
        else {
            onAddGifClicked = null;
            gifEnabledValue = null;
        }

        if((flags & 14) != 0) {
            // This runs under the same mask that read the value, so a stale default is never
            // written when only the GIF bit is set.
            ViewBindingAdapters.setVisible(this.textView, Boolean.valueOf(challengeCtaVisible));
        }

        if((flags & 12) != 0) {
            ViewBindingAdapters.setOnClick(this.layout, onCreateContestClicked);
            ViewBindingAdapters.setOnClick(this.imageView, onAddGifClicked);
        }

        if((flags & 13) != 0) {
            // gifEnabledValue can be null here when the VM or its field is missing, and it is
            // passed to setVisible as it is.
            ViewBindingAdapters.setVisible(this.container, gifEnabledValue);
        }
    }
}
