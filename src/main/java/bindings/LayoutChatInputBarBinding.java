package bindings;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.app.dream11.BR;
import com.app.dream11.R;
import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM;
import com.app.dream11.ui.CustomEditTextView;

import o.ViewBindingAdapters;

/**
 * The binding of layout_chat_input_bar: the message input and the send button. The input's text is
 * the input bar VM's typedText both ways (a clear after sending empties the input); the send button
 * runs the VM's onSendButtonClicked. The bar's other views (image, GIF, contest, reply and link
 * previews) wait with the tree's o.ChatWindowInputBarBindingImpl.
 */
public class LayoutChatInputBarBinding extends StaticLayoutBinding {
    public final CustomEditTextView inputView;
    public final ImageView sendButton;
    private ChatWindowInputBarVM vm;

    private final Observable.OnPropertyChangedCallback typedTextChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (propertyId == BR.typedText || propertyId == BR._all) {
                showTypedText();
            }
        }
    };

    public LayoutChatInputBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        inputView = root.findViewById(R.id.message_input);
        sendButton = root.findViewById(R.id.send_button);
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (vm != null && !TextUtils.equals(s, vm.getTypedText())) {
                    vm.setTypedText(s.toString());
                }
            }
        });
    }

    public void setVm(ChatWindowInputBarVM inputBarVM) {
        if (vm != null) {
            vm.removeOnPropertyChangedCallback(typedTextChanged);
        }
        vm = inputBarVM;
        ViewBindingAdapters.setOnClick(sendButton, inputBarVM == null ? null : inputBarVM.getOnSendButtonClicked());
        if (inputBarVM != null) {
            inputBarVM.addOnPropertyChangedCallback(typedTextChanged);
            showTypedText();
        }
    }

    private void showTypedText() {
        String text = vm == null ? "" : vm.getTypedText();
        if (!TextUtils.equals(inputView.getText(), text)) {
            inputView.setText(text);
        }
    }
}
