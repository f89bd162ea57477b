/*
 * Binds a ChatMessageVM to a chat message row. Setting the view model, or any value it exposes
 * that is being observed, sets bits in dirtyFlags. executeBindings later takes and clears those
 * bits and updates only the views whose bits are set. Four observed objects feed the bits: the
 * view model itself, its highlight ObservableBoolean, its reactions object, and that object's
 * count field. Two included bindings, a GIF player and a reactions strip, get their values during
 * this pass and are executed after it. Avatar clicks arrive through a BindingClickListener and go
 * to the view model's message handler as a profile request.
 */
package o;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageHandler;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.ui.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

import bindings.LayoutChatMessageReactionsBinding;
import bindings.LayoutGifPlayerBinding;

public class VisibleForTesting$Companion extends ChatMessageUserBinding implements BindingClickListener.Listener {
    /**
     * Eight slots match the eight entries that mapBindings returns; the static block records which
     * slots hold included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor, and attached to the avatar only when bit 128 is set, which
     * happens on the first bind or after invalidateAll.
     */
    private final View.OnClickListener avatarClickListener;
    // Bit flags of the bindings that still have to be evaluated.
    private long dirtyFlags = -1;
    private final FrameLayout frameLayout;
    private final LayoutGifPlayerBinding gifPlayerBinding;
    private final LinearLayout messageLayout;
    private final LayoutChatMessageReactionsBinding reactionsBinding;
    private final CustomTextView timestampText;

    static {
        // Slot 4, the inner LinearLayout, hosts the two included layouts, and their bindings land
        // in slots 6 and 7 of the array the constructor reads.
        includedLayouts.setIncludes(4, new String[]{"layout_gif_player", "layout_chat_message_reactions"}, new int[]{6, 7}, new int[]{com.app.dream11Pro.R.layout.layout_gif_player, com.app.dream11Pro.R.layout.layout_chat_message_reactions});
        // With a null id table, mapBindings finds views only through layout tags and the includes
        // declared above.
        sViewsWithIds = null;
    }

    public VisibleForTesting$Companion(DataBindingComponent dataBindingComponent, View view) {
        // Maps the inflated view tree into the eight-slot array once, then passes it to the
        // private constructor, which casts each slot.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, includedLayouts, sViewsWithIds));
    }

    private VisibleForTesting$Companion(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The four local fields match registration ids 0 to 3 used by updateRegistration; slots 2
        // and 3 are the avatar image and sender name text kept by the parent class.
        super(dataBindingComponent, view, 4, (CircularImageView) bindings[2], (CustomTextView) bindings[3]);
        // Each mapped view has its binding tag cleared once it has been located.
        this.profileImage.setTag(null);
        this.messageLayout = (LinearLayout) bindings[0];
        this.messageLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        this.gifPlayerBinding = (LayoutGifPlayerBinding) bindings[6];
        setContainedBinding(this.gifPlayerBinding);
        this.reactionsBinding = (LayoutChatMessageReactionsBinding) bindings[7];
        setContainedBinding(this.reactionsBinding);
        this.timestampText = (CustomTextView) bindings[5];
        this.timestampText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        // Id 1 comes back to _internalCallbackOnClick, which does not read it because this row has
        // a single click target.
        this.avatarClickListener = new BindingClickListener(this, 1);
        // Replaces the initial -1 with bit 128 alone and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 128 is the whole-row bit: every mask tested in executeBindings includes it, so one
        // pass refreshes every view.
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        // Included bindings keep their own dirty state, so they are invalidated as well before the
        // rebind runs them.
        this.gifPlayerBinding.invalidateAll();
        this.reactionsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any bit set or either included binding still has
        // pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.gifPlayerBinding.hasPendingBindings()) {
            return true;
        }
        return this.reactionsBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Only variable id 6, the message view model, is accepted; any other id returns false and
        // changes nothing.
        if (6 != variableId) {
            z = false;
        } else {
            setMessageVM((ChatMessageVM) variable);
        }
        return z;
    }

    public void setMessageVM(ChatMessageVM chatMessageVM) {
        // Moves the observer from the previous view model to this one under local id 0, so its
        // property changes reach onMessagePropertyChange.
        updateRegistration(0, chatMessageVM);
        this.messageVM = chatMessageVM;
        synchronized (this) {
            // Bit 1 is in every mask in executeBindings, so a new view model recomputes every
            // group.
            this.dirtyFlags |= 1;
        }
        // Property id 6 is the same id that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner so they observe under the same lifecycle as this
        // row.
        super.setLifecycleOwner(lifecycleOwner);
        this.gifPlayerBinding.setLifecycleOwner(lifecycleOwner);
        this.reactionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to registration slots: 0 view model, 1 highlight flag, 2 reactions count,
        // 3 reactions object. Returning false means nothing needs rebinding.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onReactionsChange(fieldId);
                }
                return onReactionsCountChange(fieldId);
            }
            return onHighlightChange(fieldId);
        }
        return onMessagePropertyChange(fieldId);
    }

    private boolean onMessagePropertyChange(int fieldId) {
        // Field id 0 means the whole view model changed and sets bit 1. Ids 48, 73 and 77 set bits
        // 16, 32 and 64, which appear only in the highlight (147), avatar visibility (161) and
        // name visibility (193) masks.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 48) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 73) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 77) {
            // Other property ids are ignored, so unrelated changes do not schedule a rebind.
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
    }

    /**
     * Runs when the registered highlight ObservableBoolean changes; bit 2 reruns only the
     * highlight group, mask 147.
     */
    private boolean onHighlightChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 belongs only to mask 141, which recomputes hasReactions and the frame's bottom
     * padding.
     */
    private boolean onReactionsCountChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 is in both mask 141 and mask 137, so a new reactions object refreshes the padding and
     * is handed to the reactions binding.
     */
    private boolean onReactionsChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated then sets new bits for another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatMessageVM chatMessageVM = this.messageVM;
        String profilePicUrl = null;
        boolean hasReactions = false;
        IMessageViewTouchListener viewLongPressListener;
        ChatGifItemViewModel gifMediaVM;
        String readableTimestamp;
        String senderName;
        ChatReactionsVM reactions;
        Animator.AnimatorListener animatorListener;
        float reactionsPadding;
        int avatarVisibility;
        int tagID;
        int highlightDrawable;
        boolean showUserTeamName;
        boolean messageHighLightNeeded;
        boolean messageHighlighted;
        // 255 covers bits 1 through 128. When none is set, every value keeps its default, no view
        // below is touched, and only the included bindings are executed.
        if ((dirty & 255) != 0) {
            // Mask 129 is bit 128 or bit 1, so only a new view model or a full invalidation
            // refreshes the image, texts, tag, long-press listener and GIF model.
            if ((dirty & 129) != 0) {
                IMessage iMessage;
                if (chatMessageVM != null) {
                    tagID = chatMessageVM.getTagID();
                    iMessage = chatMessageVM.getIMessage();
                    viewLongPressListener = chatMessageVM.getViewLongPressListener();
                    gifMediaVM = chatMessageVM.getGifMediaVM();
                } else {
                    iMessage = null;
                    viewLongPressListener = null;
                    gifMediaVM = null;
                    tagID = 0;
                }
                IChatUser sender;
                // A null view model or message leaves sender, name and timestamp null, and both
                // text views are then set with null.
                if (iMessage != null) {
                    sender = iMessage.getSender();
                    readableTimestamp = iMessage.getReadableTimestamp();
                    senderName = iMessage.getSenderName();
                } else {
                    senderName = null;
                    sender = null;
                    readableTimestamp = null;
                }
                if (sender != null) {
                    profilePicUrl = sender.getProfilePicUrl();
                } else {
                    profilePicUrl = null;
                }
            } else {
                senderName = null;
                viewLongPressListener = null;
                gifMediaVM = null;
                profilePicUrl = null;
                readableTimestamp = null;
                tagID = 0;
            }
            // Mask 147 adds bit 2 (highlight flag) and bit 16 (property 48) to bits 1 and 128.
            if ((dirty & 147) != 0) {
                ObservableBoolean messageHighlight;
                if (chatMessageVM != null) {
                    messageHighLightNeeded = chatMessageVM.isMessageHighLightNeeded();
                    animatorListener = chatMessageVM.getAnimatorListener();
                    messageHighlight = chatMessageVM.isMessageHighlight();
                    highlightDrawable = chatMessageVM.getHightlightDrawble();
                } else {
                    messageHighlight = null;
                    animatorListener = null;
                    highlightDrawable = 0;
                    messageHighLightNeeded = false;
                }
                // Re-registers slot 1 on whichever ObservableBoolean the view model now returns,
                // dropping the observer on any earlier one.
                updateRegistration(1, messageHighlight);
                if (messageHighlight != null) {
                    messageHighlighted = messageHighlight.get();
                } else {
                    messageHighlighted = false;
                }
            } else {
                animatorListener = null;
                messageHighlighted = false;
                highlightDrawable = 0;
                messageHighLightNeeded = false;
            }
            // Mask 193 adds bit 64 (property 77); a null view model yields false.
            if ((dirty & 193) != 0 && chatMessageVM != null) {
                showUserTeamName = chatMessageVM.getShowUserTeamName();
            } else {
                showUserTeamName = false;
            }
            long profilePicDirty = dirty & 161;
            // Mask 161 adds bit 32 (property 73). 0 is View.VISIBLE and 4 is View.INVISIBLE, so a
            // hidden avatar still keeps its space in the row.
            if (profilePicDirty != 0) {
                boolean showProfilePic;
                if (chatMessageVM != null) {
                    showProfilePic = chatMessageVM.getShowProfilePic();
                } else {
                    showProfilePic = false;
                }
                if (profilePicDirty != 0) {
                    dirty |= showProfilePic ? 2048 : 1024;
                }
                if (showProfilePic) {
                    avatarVisibility = 0;
                } else {
                    avatarVisibility = 4;
                }
            } else {
                avatarVisibility = 0;
            }
            // Mask 141 adds bits 4 and 8, the reactions count and the reactions object.
            long reactionsDirty = dirty & 141;
            if (reactionsDirty != 0) {
                if (chatMessageVM != null) {
                    reactions = chatMessageVM.getReactions();
                } else {
                    reactions = null;
                }
                // Slot 3 observes the reactions object and slot 2 observes its count field, so a
                // change to either sets bit 8 or bit 4.
                updateRegistration(3, reactions);
                ObservableField count;
                if (reactions != null) {
                    count = reactions.getCount();
                } else {
                    count = null;
                }
                updateRegistration(2, count);
                // safeUnbox turns a null count into 0, so a missing count means no reactions. A
                // count of 3 makes hasReactions true and selects the with-reactions padding
                // dimension.
                if (ViewDataBinding.safeUnbox(count != null ? (Integer) count.get() : null) > 0) {
                    hasReactions = true;
                }
                if (reactionsDirty != 0) {
                    dirty |= hasReactions ? 512 : 256;
                }
                // The dimension is read from the frame's resources as a float pixel value on each
                // reactions pass.
                reactionsPadding = this.frameLayout.getResources().getDimension(hasReactions ? com.app.dream11Pro.R.dimen.chat_message_time_padding_with_reactions : com.app.dream11Pro.R.dimen.chat_message_time_padding);
            } else {
                reactions = null;
                reactionsPadding = 0.0f;
            }
        } else {
            viewLongPressListener = null;
            gifMediaVM = null;
            readableTimestamp = null;
            senderName = null;
            reactions = null;
            animatorListener = null;
            reactionsPadding = 0.0f;
            avatarVisibility = 0;
            tagID = 0;
            highlightDrawable = 0;
            showUserTeamName = false;
            messageHighLightNeeded = false;
            messageHighlighted = false;
        }
        if ((dirty & 128) != 0) {
            // The listener never changes, so it is set only on the full pass.
            this.profileImage.setOnClickListener(this.avatarClickListener);
        }
        if ((dirty & 161) != 0) {
            this.profileImage.setVisibility(avatarVisibility);
        }
        if ((dirty & 129) != 0) {
            // Reloads the avatar from the sender's URL, which may be null, and passes the default
            // profile drawable for both drawable arguments.
            ImageLoader.loadImage(this.profileImage, profilePicUrl, AppCompatResources.getDrawable(this.profileImage.getContext(), com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), AppCompatResources.getDrawable(this.profileImage.getContext(), com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), false, null, null);
            ChatBindingAdapters.setLongPressListener(this.messageLayout, viewLongPressListener);
            // The message tag gets both the view model and its tag id, which is 0 when the view
            // model is null.
            ChatBindingAdapters.setMessageTag(this.messageLayout, chatMessageVM, Integer.valueOf(tagID));
            this.gifPlayerBinding.setGifMediaVM(gifMediaVM);
            TextViewBindingAdapter.setText(this.timestampText, readableTimestamp);
            TextViewBindingAdapter.setText(this.nameText, senderName);
        }
        if ((dirty & 147) != 0) {
            LinearLayout linearLayout = this.messageLayout;
            // Start and end highlight colours are resolved from resources on each highlight pass
            // and passed along with the view model's flags, listener and drawable id.
            ChatBindingAdapters.setMessageHighlight(linearLayout, getColorFromResource(linearLayout, com.app.dream11Pro.R.color.chat_message_highlight_start), getColorFromResource(this.messageLayout, com.app.dream11Pro.R.color.chat_message_highlight_end), 5000L, messageHighLightNeeded, animatorListener, messageHighlighted, Integer.valueOf(highlightDrawable));
        }
        if ((dirty & 141) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.frameLayout, reactionsPadding);
        }
        if ((dirty & 137) != 0) {
            // Mask 137 leaves out bit 4, so a count change alone updates the padding but does not
            // hand the reactions object to the child again.
            this.reactionsBinding.setReactions(reactions);
        }
        if ((dirty & 193) != 0) {
            ViewBindingAdapters.setVisible(this.nameText, Boolean.valueOf(showUserTeamName));
        }
        // Included bindings run last so they see the GIF view model and reactions just set on
        // them.
        executeBindingsOn(this.gifPlayerBinding);
        executeBindingsOn(this.reactionsBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        boolean hasViewModel;
        IMessage iMessage;
        // Reads the current view model at click time; nothing happens unless the view model, its
        // message handler and its message are all non-null.
        ChatMessageVM chatMessageVM = this.messageVM;
        boolean hasHandler = false;
        if (chatMessageVM != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }
        if (hasViewModel) {
            IMessageHandler messageHandler = chatMessageVM.getMessageHandler();
            if (messageHandler != null) {
                hasHandler = true;
            }
            if (hasHandler) {
                IMessage currentMessage = chatMessageVM.getIMessage();
                if (currentMessage != null) {
                    iMessage = currentMessage;
                } else {
                    iMessage = null;
                }
                if (iMessage != null) {
                    // The handler receives the sender's id and team name, not the message itself.
                    messageHandler.onUserProfileRequested(iMessage.getSenderId(), iMessage.getSenderTeamName());
                }
            }
        }
    }
}
