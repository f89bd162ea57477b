/*
 * Binds a message the current user sent to its bubble layout: message text with link clicks,
 * timestamp, an included URL preview and an included reactions strip. The dirty field uses bit 1
 * for the view model, bit 4 for the observed highlight flag, bit 8 for the reactions object, bit
 * 16 for view model property 48 and bit 32 for a full refresh. Setters and change callbacks only
 * set bits and request a rebind. executeBindings takes and clears the bits, rebinds the groups
 * whose masks they hit, and then runs both included bindings.
 */
package common;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.chat.viewmodels.UrlPreviewVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.app.dream11Pro.R;

import bindings.LayoutChatMessageReactionsBinding;
import o.ChatBindingAdapters;

/**
 * The text, timestamp and URL preview views are held by the parent class; this class adds the
 * bubble container and the reactions binding.
 */
public class ChatMessageSelfBinding extends ChatMessageSelfBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout chatBubbleContainer;
    private long mDirtyFlags = -1;
    private final LayoutChatMessageReactionsBinding reactionsBinding;

    static {
        // The reactions layout is included in the root (index 0) and stored at 5. The URL preview
        // is included in view 1 and stored at 4.
        sIncludes.setIncludes(0, new String[]{"layout_chat_message_reactions"}, new int[]{5}, new int[]{R.layout.layout_chat_message_reactions});
        sIncludes.setIncludes(1, new String[]{"layout_url_preview_chat_message_self"}, new int[]{4}, new int[]{R.layout.layout_url_preview_chat_message_self});
        sViewsWithIds = new SparseIntArray();
        // The bubble item container is found by its id and lands in slot 6; no field here keeps
        // it.
        sViewsWithIds.put(R.id.chat_bubble_item_container, 6);
    }

    public ChatMessageSelfBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the seven-slot array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChatMessageSelfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching onFieldChange. Indices 2, 3 and 4 are the message text,
        // the timestamp and the URL preview binding, which the parent keeps.
        super(bindingComponent, root, 4, (LinkableCustomTextView) bindings[2], (CustomTextView) bindings[3], (UrlPreviewBinding) bindings[4]);
        this.chatBubbleContainer = (LinearLayout) bindings[0];
        this.chatBubbleContainer.setTag(null);
        this.reactionsBinding = (LayoutChatMessageReactionsBinding) bindings[5];
        setContainedBinding(this.reactionsBinding);
        ((LinearLayout) bindings[1]).setTag(null);
        this.messageText.setTag(null);
        this.timestampText.setTag(null);
        // The URL preview binding comes from the parent class but is linked as contained here, the
        // same way as the reactions binding.
        setContainedBinding(this.urlPreviewBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is in every group mask, so assigning it rebinds everything. Both included
            // bindings are invalidated too.
            this.mDirtyFlags = 32;
        }
        this.urlPreviewBinding.invalidateAll();
        this.reactionsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.urlPreviewBinding.hasPendingBindings()) {
            return true;
        }
        if (this.reactionsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted. The view model goes into the parent's chatMessageVM
        // field.
        if (6 == variableId) {
            setMessageVM((ChatMessageVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessageVM(ChatMessageVM MessageVM) {
        // Slot 0 now listens to the new view model, so its property changes arrive as
        // onFieldChange(0, ...).
        updateRegistration(0, MessageVM);
        this.chatMessageVM = MessageVM;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.urlPreviewBinding.setLifecycleOwner(lifecycleOwner);
        this.reactionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeField0(fieldId);
            case 1:
                return onChangeField1(fieldId);
            case 2:
                return onChangeField2(fieldId);
            case 3:
                return onChangeField3(fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 (the whole view model) sets bit 1. Id 48 sets bit 16, which only the highlight
     * mask 53 reads. Any other property is ignored.
     */
    private boolean onChangeField0(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 48) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    private boolean onChangeField1(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeField2(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeField3(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock, so a change during this pass schedules another
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatMessageVM chatMessageVM = this.chatMessageVM;
        long messageHighlightDuration;
        String textToDisplay;
        LinkableCustomTextView.OnLinkClickListener onLinkClickListener;
        String readableTimestamp;
        UrlPreviewVM urlPreviewVM;
        int tagId;
        IMessageViewTouchListener viewLongPressListener;
        boolean messageHighlightNeeded;
        Animator.AnimatorListener animatorListener;
        int highlightDrawable;
        boolean highlighted;
        ChatReactionsVM chatReactionsVM;
        // Mask 61 holds every bit this pass reads; when none is set, all locals keep neutral
        // defaults.
        if ((61 & dirtyFlags) != 0) {
            // Mask 33 (view model or full refresh) covers the text, timestamp, listeners, tag id
            // and URL preview view model. Each is null or 0 when the view model or message is
            // missing.
            if ((dirtyFlags & 33) != 0) {
                IMessage message;
                if (chatMessageVM != null) {
                    tagId = chatMessageVM.getTagID();
                    message = chatMessageVM.getIMessage();
                    viewLongPressListener = chatMessageVM.getViewLongPressListener();
                    urlPreviewVM = chatMessageVM.getUrlPreviewVM();
                    onLinkClickListener = chatMessageVM.getOnLinkClickListener();
                } else {
                    tagId = 0;
                    message = null;
                    viewLongPressListener = null;
                    urlPreviewVM = null;
                    onLinkClickListener = null;
                }
                if (message != null) {
                    textToDisplay = message.getMessage();
                    readableTimestamp = message.getReadableTimestamp();
                } else {
                    readableTimestamp = null;
                    textToDisplay = null;
                }
            } else {
                tagId = 0;
                viewLongPressListener = null;
                urlPreviewVM = null;
                onLinkClickListener = null;
                readableTimestamp = null;
                textToDisplay = null;
            }
            // Mask 53 includes bit 4 and property 48. Unlike the other-user row, the highlight
            // duration comes from the view model, and it is 0 when none is bound.
            if ((dirtyFlags & 53) != 0) {
                ObservableBoolean messageHighlight;
                if (chatMessageVM != null) {
                    messageHighlightNeeded = chatMessageVM.isMessageHighLightNeeded();
                    animatorListener = chatMessageVM.getAnimatorListener();
                    messageHighlight = chatMessageVM.isMessageHighlight();
                    highlightDrawable = chatMessageVM.getHightlightDrawble();
                    messageHighlightDuration = chatMessageVM.getMessageHighlightDuration();
                } else {
                    messageHighlightDuration = 0;
                    messageHighlight = null;
                    messageHighlightNeeded = false;
                    animatorListener = null;
                    highlightDrawable = 0;
                }
                // Re-registered on every pass, so slot 2 tracks whichever ObservableBoolean the
                // view model returns now. A null flag means not highlighted.
                updateRegistration(2, messageHighlight);
                if (messageHighlight != null) {
                    highlighted = messageHighlight.get();
                } else {
                    highlighted = false;
                }
            } else {
                messageHighlightDuration = 0;
                highlightDrawable = 0;
                messageHighlightNeeded = false;
                animatorListener = null;
                highlighted = false;
            }
            // Mask 41 re-reads the reactions object when it or the view model changes, and keeps
            // slot 3 registered on it.
            if ((dirtyFlags & 41) != 0) {
                if (chatMessageVM != null) {
                    chatReactionsVM = chatMessageVM.getReactions();
                } else {
                    chatReactionsVM = null;
                }
                updateRegistration(3, chatReactionsVM);
            } else {
                chatReactionsVM = null;
            }
        } else {
            messageHighlightDuration = 0;
            textToDisplay = null;
            onLinkClickListener = null;
            readableTimestamp = null;
            urlPreviewVM = null;
            tagId = 0;
            viewLongPressListener = null;
            messageHighlightNeeded = false;
            animatorListener = null;
            highlightDrawable = 0;
            highlighted = false;
            chatReactionsVM = null;
        }
        if ((33 & dirtyFlags) != 0) {
            ChatBindingAdapters.setLongPressListener(this.chatBubbleContainer, viewLongPressListener);
            ChatBindingAdapters.setMessageTag(this.chatBubbleContainer, chatMessageVM, Integer.valueOf(tagId));
            TextViewBindingAdapter.setText(this.messageText, textToDisplay);
            // When no view model is bound, the link click listener is cleared along with the
            // texts.
            this.messageText.setOnLinkClickListener(onLinkClickListener);
            TextViewBindingAdapter.setText(this.timestampText, readableTimestamp);
            this.urlPreviewBinding.setViewModel(urlPreviewVM);
        }
        if ((dirtyFlags & 53) != 0) {
            LinearLayout container = this.chatBubbleContainer;
            ChatBindingAdapters.setMessageHighlight(container, getColorFromResource(container, R.color.chat_message_highlight_start), getColorFromResource(this.chatBubbleContainer, R.color.chat_message_highlight_end), messageHighlightDuration, messageHighlightNeeded, animatorListener, highlighted, Integer.valueOf(highlightDrawable));
        }
        if ((dirtyFlags & 41) != 0) {
            this.reactionsBinding.setReactions(chatReactionsVM);
        }
        // The included bindings always run their own pending work at the end of the pass.
        executeBindingsOn(this.urlPreviewBinding);
        executeBindingsOn(this.reactionsBinding);
    }
}
