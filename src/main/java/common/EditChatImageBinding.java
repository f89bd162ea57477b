package common;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.EditChatImageVM;
import com.app.dream11.ui.CustomEditTextView;
import com.garmeza.design.textview.D11TextView;

/**
 * Data-binding base of the chat image edit screen (fragment_edit_chat_image): close, rotate and
 * send buttons, the image preview, the message input and the title. The subclass passes the views
 * in and sets viewModel.
 */
public abstract class EditChatImageBinding extends ViewDataBinding {
    public final ImageView cancelButton;
    public final CustomEditTextView messageInput;
    public final ImageView imagePreview;
    public final ImageView rotateButton;
    public final ImageView sendButton;
    public final D11TextView titleText;
    @Bindable
    protected EditChatImageVM viewModel;

    protected EditChatImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView cancelButton,
            CustomEditTextView messageInput, ImageView imagePreview, ImageView rotateButton, ImageView sendButton,
            D11TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.messageInput = messageInput;
        this.imagePreview = imagePreview;
        this.rotateButton = rotateButton;
        this.sendButton = sendButton;
        this.titleText = titleText;
    }

    public EditChatImageVM getViewModel() {
        return viewModel;
    }
}
