package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.BR;
import com.app.dream11.chat.models.ChatMessageSectionKey;
import com.app.dream11.ui.CustomTextView;

/**
 * The binding of adapter_chat_date_header, a day's header row in a chat window's message list,
 * bound under variable dateHeader (12) with the day's section key: its text is the day's
 * (CustomTextView.setDateHeader: "Today", "Yesterday" or the date).
 */
public class AdapterChatDateHeaderBinding extends OneVariableBinding<ChatMessageSectionKey> {
    public final CustomTextView dateText;

    public AdapterChatDateHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private AdapterChatDateHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, BR.dateHeader);
        dateText = (CustomTextView) bindings[1];
        dateText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setDateHeader(ChatMessageSectionKey dateHeader) {
        setBound(dateHeader);
    }

    @Override
    protected void bind(ChatMessageSectionKey key) {
        if (key != null) {
            CustomTextView.setDateHeader(dateText, key.getSectionDate());
        }
    }
}
