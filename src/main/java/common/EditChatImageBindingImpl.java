/*
 * Generated data binding for an image-send preview. It shows the chosen image, an optional title,
 * a message field and cancel, rotate and send buttons, all driven by an EditChatImageVM. The view
 * model is the only local field (slot 0), and each of its property change ids sets one bit in
 * dirtyFlags. executeBindings clears the bits and updates only the views tied to them. Edits in
 * the message field flow back through inputListener, and button clicks arrive in
 * _internalCallbackOnClick and go to the view model's handler.
 */
package common;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.dream11.chat.EditChatImageVM;
import com.app.dream11.chat.ImageEditHandler;
import com.app.dream11.ui.CustomEditTextView;
import com.garmeza.design.textview.D11TextView;

import o.BindingClickListener;
import o.ImageLoader;

public class EditChatImageBindingImpl extends EditChatImageBinding implements BindingClickListener.Listener
{
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Views looked up by id. They fill slots 7 to 10 of the 11-slot array that mapBindings builds.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * Two-way link for the message field. On each text change it copies the field's current text
     * into the view model, and it does nothing while no view model is set.
     */
    private InverseBindingListener inputListener;
    /**
     * Bits: 0x1 marks a replaced or fully changed view model, 0x2 to 0x20 mark single properties,
     * and 0x40 marks a full rebind.
     */
    private long dirtyFlags;
    /**
     * Created once per binding. The ids 3, 1 and 2 given to BindingClickListener select the branch
     * taken in _internalCallbackOnClick.
     */
    private final OnClickListener sendClickListener;
    private final OnClickListener cancelClickListener;
    private final OnClickListener rotateClickListener;
    
    static {
        includes = null;
        (viewIdMap = new SparseIntArray()).put(com.app.dream11Pro.R.id.cd_preview, 7);
        EditChatImageBindingImpl.viewIdMap.put(com.app.dream11Pro.R.id.layout_preview, 8);
        EditChatImageBindingImpl.viewIdMap.put(com.app.dream11Pro.R.id.message_input_container, 9);
        EditChatImageBindingImpl.viewIdMap.put(com.app.dream11Pro.R.id.message_input_row, 10);
    }
    
    private EditChatImageBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // One local field, slot 0, for the view model. Slots 1 to 6 of the array are the tagged
        // views passed to the superclass.
        super(dataBindingComponent, view, 1, (ImageView)array[1], (CustomEditTextView)array[5], (ImageView)array[3], (ImageView)array[4], (ImageView)array[6], (D11TextView)array[2]);
        this.inputListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(EditChatImageBindingImpl.this.messageInput);
                final EditChatImageVM viewModel = EditChatImageBindingImpl.this.viewModel;
                if (viewModel != null) {
                    viewModel.setTypedMessage(textString);
                }
            }
        };
        this.dirtyFlags = -1L;
        this.cancelButton.setTag(null);
        this.messageInput.setTag(null);
        this.rotateButton.setTag(null);
        this.imagePreview.setTag(null);
        this.sendButton.setTag(null);
        ((ConstraintLayout)array[0]).setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(view);
        this.sendClickListener = new BindingClickListener(this, 3);
        this.cancelClickListener = new BindingClickListener(this, 1);
        this.rotateClickListener = new BindingClickListener(this, 2);
        this.invalidateAll();
    }
    
    public EditChatImageBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, EditChatImageBindingImpl.includes, EditChatImageBindingImpl.viewIdMap));
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is bit 0x40, which every mask below includes. The next pass therefore sets the
            // text, image, title and send state, and also attaches the listeners that are wired
            // only once.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // 53 is the only variable id accepted, and setViewModel reports the same id to observers.
        if (53 == variableId) {
            this.setViewModel((EditChatImageVM)variable);
            return true;
        }
        return false;
    }
    
    public void setViewModel(final EditChatImageVM viewModel) {
        // Registering the view model under slot 0 sends its property changes to onFieldChange with
        // localFieldId 0.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(53);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return this.setFieldFlag(fieldId);
    }
    
    private boolean setFieldFlag(final int fieldId) {
        // Each known property id sets one bit, and an unknown id returns false so no rebind is
        // requested. Field id 0 means every property changed and is treated like a new view model:
        // 0x1 is in every partial mask below, so all views refresh except the once-only listeners.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        // 83 feeds the title text (mask 0x43), 74 the title visibility (0x45), 31 the image
        // (0x49), 84 the message text (0x51) and 20 the send button (0x61).
        if (fieldId == 83) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 74) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 31) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 84) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 20) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and zero under the lock, so that changes made during this pass set new bits for
            // a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final EditChatImageVM viewModel = this.viewModel;
        Drawable drawable;
        String title;
        String typedMessage;
        String imagePath;
        int titleVisibility;
        boolean fileSendingEnabled;
        if ((0x7FL & dirtyFlags) != 0x0L) {
            // 0x61 covers a full rebind, property 20 or a new view model. Both the send drawable
            // and the button's clickability come from isFileSendingEnabled, and a missing view
            // model counts as disabled.
            final long sendFlags = dirtyFlags & 0x61L;
            if (sendFlags != 0x0L) {
                if (viewModel != null) {
                    fileSendingEnabled = viewModel.isFileSendingEnabled();
                }
                else {
                    fileSendingEnabled = false;
                }
                if (sendFlags != 0x0L) {
                    dirtyFlags |= fileSendingEnabled ? 0x100L : 0x80L;
                }
                // Enabled sending shows the circular send icon and disabled sending shows the
                // disabled icon. Each is looked up with the send button's own context.
                drawable = AppCompatResources.getDrawable(this.sendButton.getContext(),
                        fileSendingEnabled ? com.app.dream11Pro.R.drawable.ic_vector_circular_send_black
                        : com.app.dream11Pro.R.drawable.ic_vector_send_disabled);
            }
            else {
                drawable = null;
                fileSendingEnabled = false;
            }
            // These plain getters are read only when their own bit, the view model bit or the
            // full-rebind bit is set. With no view model each value stays null.
            if ((dirtyFlags & 0x43L) != 0x0L && viewModel != null) {
                title = viewModel.getTitle();
            }
            else {
                title = null;
            }
            if ((dirtyFlags & 0x51L) != 0x0L && viewModel != null) {
                typedMessage = viewModel.getTypedMessage();
            }
            else {
                typedMessage = null;
            }
            if ((dirtyFlags & 0x49L) != 0x0L && viewModel != null) {
                imagePath = viewModel.getImagePath();
            }
            else {
                imagePath = null;
            }
            final long titleFlags = dirtyFlags & 0x45L;
            if (titleFlags != 0x0L) {
                boolean showTitle;
                if (viewModel != null) {
                    showTitle = viewModel.getShowTitle();
                }
                else {
                    showTitle = false;
                }
                if (titleFlags != 0x0L) {
                    dirtyFlags |= showTitle ? 0x400L : 0x200L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so a false or missing showTitle removes
                // the title from the layout.
                titleVisibility = !showTitle ? 8 : 0;
            }
            else {
                titleVisibility = 0;
            }
        }
        else {
            drawable = null;
            title = null;
            typedMessage = null;
            imagePath = null;
            titleVisibility = 0;
            fileSendingEnabled = false;
        }
        // Cancel, rotate and the text watcher are attached only on a full rebind, because their
        // listeners never change for this binding.
        if ((dirtyFlags & 0x40L) != 0x0L) {
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            // The three plain TextWatcher callbacks are null. Only the inverse listener is
            // notified on each text change, and it pushes the edit into the view model.
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, this.inputListener);
            this.rotateButton.setOnClickListener(this.rotateClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0x0L) {
            // setText returns early when the field already shows the same text. Writing back a
            // value that just came from inputListener therefore does not disturb the user's edit.
            TextViewBindingAdapter.setText(this.messageInput, typedMessage);
        }
        if ((dirtyFlags & 0x49L) != 0x0L) {
            ImageLoader.loadImageSimple(this.imagePreview, imagePath, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.sendButton, drawable);
            // setOnClick attaches the listener and sets clickability to fileSendingEnabled, so a
            // disabled send button ignores taps.
            ViewBindingAdapter.setOnClick(this.sendButton, this.sendClickListener, fileSendingEnabled);
        }
        if ((dirtyFlags & 0x43L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x45L) != 0x0L) {
            this.titleText.setVisibility(titleVisibility);
        }
    }
    
    @Override
    public final void _internalCallbackOnClick(final int callbackId, final View view) {
        // Callback ids: 1 is cancel, 2 is rotate and 3 is send; any other id is ignored. A click
        // does nothing when the view model or its handler is null.
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId == 3) {
                    final EditChatImageVM viewModel = this.viewModel;
                    boolean hasViewModel;
                    if (viewModel != null) {
                        hasViewModel = true;
                    }
                    else {
                        hasViewModel = false;
                    }
                    if (hasViewModel) {
                        final ImageEditHandler handler = viewModel.getHandler();
                        boolean hasHandler;
                        if (handler != null) {
                            hasHandler = true;
                        }
                        else {
                            hasHandler = false;
                        }
                        if (hasHandler) {
                            handler.onSendClick();
                        }
                    }
                }
            }
            else {
                final EditChatImageVM viewModel2 = this.viewModel;
                boolean hasViewModel2;
                if (viewModel2 != null) {
                    hasViewModel2 = true;
                }
                else {
                    hasViewModel2 = false;
                }
                if (hasViewModel2) {
                    final ImageEditHandler handler2 = viewModel2.getHandler();
                    boolean hasHandler2;
                    if (handler2 != null) {
                        hasHandler2 = true;
                    }
                    else {
                        hasHandler2 = false;
                    }
                    if (hasHandler2) {
                        handler2.onRotateClick();
                    }
                }
            }
        }
        else {
            final EditChatImageVM viewModel3 = this.viewModel;
            boolean hasViewModel3;
            if (viewModel3 != null) {
                hasViewModel3 = true;
            }
            else {
                hasViewModel3 = false;
            }
            if (hasViewModel3) {
                final ImageEditHandler handler3 = viewModel3.getHandler();
                boolean hasHandler3;
                if (handler3 != null) {
                    hasHandler3 = true;
                }
                else {
                    hasHandler3 = false;
                }
                if (hasHandler3) {
                    handler3.onCancelClick();
                }
            }
        }
    }
}
