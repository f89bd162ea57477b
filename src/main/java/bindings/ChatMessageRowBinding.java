package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.R;
import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageHandler;
import com.app.dream11.ui.LinkableCustomTextView;

import o.ChatBindingAdapters;
import o.ImageLoader;

/**
 * The binding of the message rows that the first commit binds with no class of their own (another
 * member's text, image and sticker rows, the user's own image row): the row's message (variable 6,
 * a ChatMessageVM) over the views its layout holds, each looked up by id and skipped where the
 * layout has none: the bubble (long press and double tap go to the message's touch listener; the
 * message is kept under its tag id), the member's picture (shown as the message asks; a tap asks for
 * the member's profile) and name, the text (its links go to the message), the time, the shared
 * image (its own touch listener: a tap opens it), the GIF player and the included reactions.
 * Changes of the message's bindable fields (picture, name, image) bind the row again.
 */
public class ChatMessageRowBinding extends ViewDataBinding {
    private final View bubble;
    private final ImageView profileImage;
    private final TextView senderNameText;
    private final LinkableCustomTextView messageText;
    private final TextView timeText;
    private final ImageView sharedImage;
    private final LayoutGifPlayerBinding gifPlayerBinding;
    private final LayoutChatMessageReactionsBinding reactionsBinding;
    private ChatMessageVM messageVM;
    private boolean dirty = true;
    /** The message itself was set or changed as a whole: its touch listeners are set again. */
    private boolean messageDirty = true;

    public ChatMessageRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        bubble = root.findViewById(R.id.chat_bubble_item_container);
        profileImage = root.findViewById(R.id.row_profile_image);
        senderNameText = root.findViewById(R.id.row_sender_name);
        messageText = root.findViewById(R.id.row_message_text);
        timeText = root.findViewById(R.id.row_time);
        sharedImage = root.findViewById(R.id.row_shared_image);
        View gifPlayer = root.findViewById(R.id.row_gif_player);
        gifPlayerBinding = gifPlayer == null ? null : DataBindingUtil.bind(gifPlayer, bindingComponent);
        reactionsBinding = DataBindingUtil.bind(root.findViewById(R.id.row_reactions), bindingComponent);
        setContainedBinding(reactionsBinding);
        if (profileImage != null) profileImage.setOnClickListener(v -> onProfileClicked());
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
            messageDirty = true;
        }
        reactionsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) return true;
        }
        return reactionsBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 6) return false;
        messageVM = (ChatMessageVM) variable;
        updateRegistration(0, messageVM);
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
            if (fieldId == 0) messageDirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        ChatMessageVM vm;
        boolean setListeners;
        synchronized (this) {
            dirty = false;
            setListeners = messageDirty;
            messageDirty = false;
            vm = messageVM;
        }
        if (vm != null) {
            IMessage message = vm.getIMessage();
            if (bubble != null) {
                if (setListeners) ChatBindingAdapters.setLongPressListener(bubble, vm.getViewLongPressListener());
                ChatBindingAdapters.setMessageTag(bubble, vm, vm.getTagID());
            }
            if (profileImage != null) {
                IChatUser sender = message.getSender();
                ImageLoader.loadImageWithTracking(profileImage, sender == null ? null : sender.getProfilePicUrl(),
                        AppCompatResources.getDrawable(profileImage.getContext(), R.drawable.ic_one_to_one_default_profile),
                        AppCompatResources.getDrawable(profileImage.getContext(), R.drawable.ic_one_to_one_default_profile),
                        false, null, null, null);
                ChatBindingAdapters.setVisibleOrInvisible(profileImage, vm.getShowProfilePic());
            }
            if (senderNameText != null) {
                TextViewBindingAdapter.setText(senderNameText, message.getSenderName());
                senderNameText.setVisibility(vm.getShowUserTeamName() ? View.VISIBLE : View.GONE);
            }
            if (messageText != null) {
                TextViewBindingAdapter.setText(messageText, message.getMessage());
                messageText.setOnLinkClickListener(vm.getOnLinkClickListener());
                messageText.setVisibility(message.getMessage() == null || message.getMessage().isEmpty() ? View.GONE : View.VISIBLE);
            }
            if (timeText != null) TextViewBindingAdapter.setText(timeText, message.getReadableTimestamp());
            if (sharedImage != null) {
                ImageLoader.loadImageWithTracking(sharedImage, vm.getShareImageUrl(), null, null, false, null, null, null);
                if (setListeners) ChatBindingAdapters.setLongPressListener(sharedImage, vm.getImageViewLongPressListener());
            }
            if (gifPlayerBinding != null) gifPlayerBinding.setGifMediaVM(vm.getGifMediaVM());
            reactionsBinding.setReactions(vm.getReactions());
        }
        if (gifPlayerBinding != null) executeBindingsOn(gifPlayerBinding);
        executeBindingsOn(reactionsBinding);
    }

    /** A tap on the member's picture asks the message's handler for the member's profile. */
    private void onProfileClicked() {
        ChatMessageVM vm = messageVM;
        IMessageHandler handler = vm == null ? null : vm.getMessageHandler();
        if (handler != null) {
            handler.onUserProfileRequested(vm.getIMessage().getSenderId(), vm.getIMessage().getSenderTeamName());
        }
    }
}
