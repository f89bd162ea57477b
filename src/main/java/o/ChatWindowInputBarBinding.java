/*
 * Abstract data-binding base for a chat input bar that exposes its views under two sets of names
 * and has two separate bindable view-model fields. The first constructor fills the generic names
 * and aliases three of them onto named fields, which leaves messageInput, addImageButton and
 * sendButton null. The second fills the named fields and aliases back, which leaves container
 * null. Before using a field, a caller has to know which constructor built the binding.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM;
import com.app.dream11.ui.CustomEditTextView;
import com.garmeza.design.textview.D11TextView;

public abstract class ChatWindowInputBarBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set through setVm. It is separate from viewModel, which setViewModel sets and getViewModel
     * returns.
     */
    @androidx.databinding.Bindable
    protected ChatWindowInputBarVM mVm;

    public final LinearLayout container;

    public final ImageView imageView;

    public final LinearLayout layout;

    public final D11TextView textView;

    // The input bar of layout_chat_input_bar (ChatWindowInputBarBindingImpl): its views and view model.
    @androidx.databinding.Bindable
    protected ChatWindowInputBarVM viewModel;

    public final D11TextView challengeCtaText;

    public final LinearLayout createContestButton;

    public final CustomEditTextView messageInput;

    public final ImageView addImageButton;

    public final ImageView addGifButton;

    public final ImageView sendButton;

    public abstract void setVm(ChatWindowInputBarVM chatWindowInputBarVM);

    public abstract void setViewModel(ChatWindowInputBarVM chatWindowInputBarVM);

    /**
     * With this constructor, imageView also becomes addGifButton and layout also becomes
     * createContestButton.
     */
    protected ChatWindowInputBarBinding(Object obj, View view, int i, D11TextView d11TextView, LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2) {
        super(obj, view, i);
        this.textView = d11TextView;
        this.layout = linearLayout;
        this.imageView = imageView;
        this.container = linearLayout2;
        this.challengeCtaText = d11TextView;
        this.createContestButton = linearLayout;
        this.messageInput = null;
        this.addImageButton = null;
        this.addGifButton = imageView;
        this.sendButton = null;
    }

    /**
     * With this constructor, textView, layout and imageView alias the named views, and container
     * stays null.
     */
    protected ChatWindowInputBarBinding(Object obj, View view, int i, D11TextView challengeCtaText, LinearLayout createContestButton, CustomEditTextView messageInput, ImageView addImageButton, ImageView addGifButton, ImageView sendButton) {
        super(obj, view, i);
        this.textView = challengeCtaText;
        this.layout = createContestButton;
        this.imageView = addGifButton;
        this.container = null;
        this.challengeCtaText = challengeCtaText;
        this.createContestButton = createContestButton;
        this.messageInput = messageInput;
        this.addImageButton = addImageButton;
        this.addGifButton = addGifButton;
        this.sendButton = sendButton;
    }

    public ChatWindowInputBarVM getViewModel() {
        // Returns viewModel, not mVm.
        return viewModel;
    }

    /** The message input, as the chat windows name it. */
    public CustomEditTextView getInputView() {
        // Null when the binding was built by the four-view constructor.
        return messageInput;
    }
}
