/*
 * Binds a chat message from another user to its layout: avatar, sender name, text, time, a URL
 * preview and a reactions row. Setting a ChatMessageVM registers its observable parts in numbered
 * slots, and each change ORs a bit into dirtyFlags. executeBindings takes and clears those bits,
 * recomputes only the values whose masks match, writes them to the views, then runs the two
 * included bindings. Tapping the avatar goes through clickListener to _internalCallbackOnClick,
 * which asks the view model's message handler for the sender's profile.
 */
package shared

import android.animation.Animator
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.reaction.ChatReactionsVM
import com.app.dream11.chat.viewmodels.ChatMessageVM
import com.app.dream11.chat.viewmodels.IMessageHandler
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener
import com.app.dream11.chat.viewmodels.UrlPreviewVM
import com.app.dream11.ui.CustomTextView
import com.app.dream11.ui.LinkableCustomTextView
import com.app.dream11Pro.R
import com.mikhaellopez.circularimageview.CircularImageView
import bindings.LayoutChatMessageReactionsBinding as ChatMessageReactionsBinding
import o.BindingClickListener as OnClickCallback
import o.ChatBindingAdapters
import o.ImageLoader
import o.ViewBindingAdapters

/**
 * Indices into bindings follow mapBindings' view order: 2 avatar, 6 message text, 7 time text, 4
 * sender name, 8 URL preview include. 5 is the number of observable slots this binding can
 * register.
 */
open class ChatMessageOtherBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ChatMessageOtherBinding(bindingComponent, root, 5,
        bindings[2] as CircularImageView,
        bindings[6] as LinkableCustomTextView,
        bindings[7] as CustomTextView,
        bindings[4] as CustomTextView,
        bindings[8] as UrlPreviewChatMessageOtherBinding
), OnClickCallback.Listener {
    /**
     * One bit per reason to rebind: 0x1 vm replaced, 0x2 slot 1, 0x4 highlight flag, 0x8 reaction
     * count, 0x10 reactions object, 0x20/0x40/0x80 vm properties 48/73/77, 0x100 full
     * invalidation. Every read and write happens under synchronized(this). Starts as -1 until init
     * calls invalidateAll.
     */
    private var dirtyFlags: Long = -1L
    private val messageLayout: LinearLayout
    private val timeLayout: FrameLayout
    private val reactionsBinding: ChatMessageReactionsBinding
    /**
     * A single listener with id 1. It reads the view model only at click time, so it needs no
     * reattaching when vm changes.
     */
    private val clickListener: View.OnClickListener

    /**
     * Maps the layout's 10 views, including the two includes described in sIncludes, into the
     * array the private constructor reads.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds))

    /**
     * Each setTag(null) clears the tag that let mapBindings find that view. setContainedBinding
     * registers the two includes as children of this binding.
     */
    init {
        profileImage.setTag(null)
        messageLayout = bindings[0] as LinearLayout
        messageLayout.setTag(null)
        timeLayout = bindings[1] as FrameLayout
        timeLayout.setTag(null)
        (bindings[3] as LinearLayout).setTag(null)
        reactionsBinding = bindings[9] as ChatMessageReactionsBinding
        setContainedBinding(reactionsBinding)
        (bindings[5] as LinearLayout).setTag(null)
        messageText.setTag(null)
        timestampText.setTag(null)
        senderNameText.setTag(null)
        setContainedBinding(urlPreviewBinding)
        setRootTag(root)
        clickListener = OnClickCallback(this, 1)
        // Runs after every field is assigned, since it touches both includes; replaces the initial
        // -1 with 0x100 and schedules the first bind.
        invalidateAll()
    }

    /**
     * 0x100 is in every mask tested in executeBindings, so the next pass recomputes and reapplies
     * every value.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 256L
        }
        urlPreviewBinding.invalidateAll()
        reactionsBinding.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (urlPreviewBinding.hasPendingBindings()) {
            return true
        }
        if (reactionsBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Only variable id 6 is handled; any other id changes nothing and returns false. A value that
     * is not a ChatMessageVM fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (6 == variableId) {
            setVm(variable as ChatMessageVM?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Registering in slot 0 moves the change listener to this view model (null just unregisters),
     * so its later changes reach onFieldChange as localFieldId 0.
     */
    fun setVm(Vm: ChatMessageVM?) {
        updateRegistration(0, Vm)
        this.vm = Vm
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        urlPreviewBinding.lifecycleOwner = lifecycleOwner
        reactionsBinding.lifecycleOwner = lifecycleOwner
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 vm, 2 highlight flag, 3 reaction
     * count, 4 reactions object. True means a bit was set and a rebind is wanted.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVm(fieldId)
            1 -> return onChangeVmFlag(fieldId)
            2 -> return onChangeHighlight(fieldId)
            3 -> return onChangeReactionsCount(fieldId)
            4 -> return onChangeReactionsMarker(fieldId)
        }
        return false
    }

    /**
     * fieldId 0 means the whole view model changed (0x1). Properties 48, 73 and 77 set 0x20, 0x40
     * and 0x80, which refresh only the highlight, the avatar visibility and the sender name
     * visibility. Other ids are ignored.
     */
    private fun onChangeVm(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        } else if (fieldId == 48) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        } else if (fieldId == 73) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        } else if (fieldId == 77) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeVmFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * A highlight toggle sets 0x4, which reruns only the highlight adapter.
     */
    private fun onChangeHighlight(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * A count change sets 0x8, which recomputes the time padding but does not call setReactions
     * again, since 0x111 lacks 0x8.
     */
    private fun onChangeReactionsCount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Replacing the reactions object sets 0x10, which refreshes both the padding and the reactions
     * include.
     */
    private fun onChangeReactionsMarker(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * First derives the needed values, defaulting to null, 0 or false when vm or an inner object
     * is null. It then writes a view only when one of that view's mask bits is set, so views with
     * no dirty bit keep what they show.
     */
    override fun executeBindings() {
        var dirtyFlags_ = 0L
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving during this
            // pass sets a fresh bit and triggers another pass.
            dirtyFlags_ = dirtyFlags
            dirtyFlags = 0L
        }
        val vm: ChatMessageVM? = this.vm
        val integer: Int? = null
        // first holds whether there are reactions, then whether the profile picture is shown
        var flag = false
        var messageHighlightDuration: Long
        var profilePicUrl: String?
        var urlPreviewVM: UrlPreviewVM?
        var senderName: String?
        var readableTimestamp: String?
        var onLinkClickListener: LinkableCustomTextView.OnLinkClickListener?
        var message: String?
        var viewLongPressListener: IMessageViewTouchListener?
        var animatorListener: Animator.AnimatorListener?
        var tagID: Int
        var hightlightDrawble: Int
        var messageHighLightNeeded: Boolean
        var highlighted: Boolean
        var showUserTeamName: Boolean
        var dimension: Float
        var reactions: ChatReactionsVM?
        if ((0x1fdL and dirtyFlags_) != 0L) {
            // Text, avatar URL, listeners and URL preview depend only on the vm reference, so they
            // are reread on 0x1 or 0x100.
            if ((dirtyFlags_ and 0x101L) != 0L) {
                val iMessage: IMessage?
                if (vm != null) {
                    tagID = vm.tagID
                    iMessage = vm.iMessage
                    viewLongPressListener = vm.viewLongPressListener
                    urlPreviewVM = vm.urlPreviewVM
                    onLinkClickListener = vm.onLinkClickListener
                } else {
                    iMessage = null
                    viewLongPressListener = null
                    urlPreviewVM = null
                    onLinkClickListener = null
                    tagID = 0
                }
                val sender: IChatUser?
                if (iMessage != null) {
                    sender = iMessage.sender
                    message = iMessage.message
                    readableTimestamp = iMessage.readableTimestamp
                    senderName = iMessage.senderName
                } else {
                    senderName = null
                    sender = null
                    message = null
                    readableTimestamp = null
                }
                if (sender != null) {
                    profilePicUrl = sender.profilePicUrl
                } else {
                    profilePicUrl = null
                }
            } else {
                senderName = null
                viewLongPressListener = null
                urlPreviewVM = null
                onLinkClickListener = null
                profilePicUrl = null
                message = null
                readableTimestamp = null
                tagID = 0
            }
            if ((dirtyFlags_ and 0x125L) != 0L) {
                val messageHighlight: ObservableBoolean?
                if (vm != null) {
                    messageHighLightNeeded = vm.isMessageHighLightNeeded
                    animatorListener = vm.animatorListener
                    messageHighlight = vm.isMessageHighlight
                    hightlightDrawble = vm.hightlightDrawble
                    messageHighlightDuration = vm.messageHighlightDuration
                } else {
                    messageHighlightDuration = 0L
                    messageHighlight = null
                    animatorListener = null
                    hightlightDrawble = 0
                    messageHighLightNeeded = false
                }
                // Re-registering slot 2 on each pass keeps the listener on the current vm's
                // ObservableBoolean. A null vm unregisters it and highlighted becomes false.
                updateRegistration(2, messageHighlight)
                if (messageHighlight != null) {
                    highlighted = messageHighlight.get()
                } else {
                    highlighted = false
                }
            } else {
                messageHighlightDuration = 0L
                animatorListener = null
                highlighted = false
                hightlightDrawble = 0
                messageHighLightNeeded = false
            }
            // showUserTeamName and showProfilePic are read under the same masks, 0x181 and 0x141,
            // that later apply them, so a false default is never written.
            if ((dirtyFlags_ and 0x181L) != 0L && vm != null) {
                showUserTeamName = vm.showUserTeamName
            } else {
                showUserTeamName = false
            }
            val showProfilePic: Boolean
            if ((dirtyFlags_ and 0x141L) != 0L && vm != null) {
                showProfilePic = vm.showProfilePic
            } else {
                showProfilePic = false
            }
            // Slots 4 and 3 are re-registered so their listeners follow the current reactions
            // object and its count.
            val reactionsFlags = dirtyFlags_ and 0x119L
            if (reactionsFlags != 0L) {
                if (vm != null) {
                    reactions = vm.reactions
                } else {
                    reactions = null
                }
                updateRegistration(4, reactions)
                val count: ObservableField<*>?
                if (reactions != null) {
                    count = reactions.count
                } else {
                    count = null
                }
                updateRegistration(3, count)
                // A null count or null value unboxes to 0, so reactions count as present only from
                // 1 up. Count 3 picks chat_message_time_padding_with_reactions; count 0 or null
                // picks chat_message_time_padding.
                if (ViewDataBinding.safeUnbox(if (count != null) count.get() as Int? else integer) > 0) {
                    flag = true
                }
                if (reactionsFlags != 0L) {
                    dirtyFlags_ = dirtyFlags_ or (if (flag) 1024L else 512L)
                }
                dimension = timeLayout.resources.getDimension(if (flag) R.dimen.chat_message_time_padding_with_reactions else R.dimen.chat_message_time_padding)
                flag = showProfilePic
            } else {
                flag = showProfilePic
                dimension = 0.0f
                reactions = null
            }
        } else {
            messageHighlightDuration = 0L
            profilePicUrl = null
            reactions = null
            urlPreviewVM = null
            senderName = null
            readableTimestamp = null
            onLinkClickListener = null
            message = null
            viewLongPressListener = null
            animatorListener = null
            dimension = 0.0f
            tagID = 0
            hightlightDrawble = 0
            messageHighLightNeeded = false
            highlighted = false
            showUserTeamName = false
        }
        // The listener never changes, so it is attached only on full invalidation.
        if ((dirtyFlags_ and 0x100L) != 0L) {
            profileImage.setOnClickListener(clickListener)
        }
        if ((0x141L and dirtyFlags_) != 0L) {
            ViewBindingAdapters.setVisible(profileImage, flag)
        }
        // The same default profile drawable is passed in both drawable positions. profilePicUrl is
        // null whenever vm, its message or the sender is null.
        if ((dirtyFlags_ and 0x101L) != 0L) {
            ImageLoader.loadImageWithTracking(profileImage, profilePicUrl,
                    AppCompatResources.getDrawable(profileImage.context, R.drawable.ic_one_to_one_default_profile),
                    AppCompatResources.getDrawable(profileImage.context, R.drawable.ic_one_to_one_default_profile), false, null,
                    null, null)
            ChatBindingAdapters.setLongPressListener(messageLayout, viewLongPressListener)
            ChatBindingAdapters.setMessageTag(messageLayout, vm, tagID)
            TextViewBindingAdapter.setText(messageText, message)
            messageText.onLinkClickListener = onLinkClickListener
            TextViewBindingAdapter.setText(timestampText, readableTimestamp)
            TextViewBindingAdapter.setText(senderNameText, senderName)
            urlPreviewBinding.setViewModel(urlPreviewVM)
        }
        // Both highlight colours are resolved from resources on every pass that reaches this
        // block.
        if ((0x125L and dirtyFlags_) != 0L) {
            val layout = messageLayout
            ChatBindingAdapters.setMessageHighlight(layout, getColorFromResource(layout, R.color.chat_message_highlight_start),
                    getColorFromResource(messageLayout, R.color.chat_message_highlight_end), messageHighlightDuration, messageHighLightNeeded,
                    animatorListener, highlighted, hightlightDrawble)
        }
        // Padding is applied under the same 0x119 mask under which dimension was computed, so the
        // 0.0f default is never written.
        if ((0x119L and dirtyFlags_) != 0L) {
            ViewBindingAdapter.setPaddingBottom(timeLayout, dimension)
        }
        if ((0x111L and dirtyFlags_) != 0L) {
            reactionsBinding.setReactions(reactions)
        }
        if ((dirtyFlags_ and 0x181L) != 0L) {
            ViewBindingAdapters.setVisible(senderNameText, showUserTeamName)
        }
        // The includes run after this binding's own views, so the URL preview and reactions values
        // set above take effect in this pass.
        executeBindingsOn(urlPreviewBinding)
        executeBindingsOn(reactionsBinding)
    }

    /**
     * sourceId is not checked; only one listener, id 1, exists. Nothing happens if vm, its handler
     * or its message is null.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val vm = this.vm
        if (vm != null) {
            val messageHandler: IMessageHandler? = vm.messageHandler
            if (messageHandler != null) {
                val iMessage: IMessage? = vm.iMessage
                if (iMessage != null) {
                    messageHandler.onUserProfileRequested(iMessage.senderId, iMessage.senderTeamName)
                }
            }
        }
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray?

        init {
            // 10 matches the view count passed to mapBindings. View 3 hosts the reactions include
            // at index 9, and view 5 hosts the URL preview include at index 8.
            sIncludes = ViewDataBinding.IncludedLayouts(10)
            sIncludes.setIncludes(3, arrayOf("layout_chat_message_reactions"), intArrayOf(9), intArrayOf(R.layout.layout_chat_message_reactions))
            sIncludes.setIncludes(5, arrayOf("layout_url_preview_chat_message_other"), intArrayOf(8), intArrayOf(R.layout.layout_url_preview_chat_message_other))
            sViewsWithIds = null
        }
    }
}
