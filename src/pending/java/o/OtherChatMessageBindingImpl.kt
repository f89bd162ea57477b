/*
 * Binds a ChatMessageVM to a message row's views: sender picture and name, message text,
 * timestamp, highlight, a reply-preview include and a reactions include. Setting the VM, property
 * changes on it, and changes to the observables it exposes all OR bits into mDirtyFlags.
 * executeBindings later takes those bits, recomputes only the values whose mask matches, and
 * pushes them to the views before running both included bindings. Taps on the profile picture go
 * through the ViewClickCallback listener to onClick, which reads the VM bound at the time of the
 * tap.
 */
package o

import android.animation.Animator
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener
import com.app.dream11.chat.viewmodels.ReplyToMessageVM
import com.app.dream11.ui.CustomTextView
import com.app.dream11.ui.LinkableCustomTextView
import com.app.dream11Pro.R
import com.mikhaellopez.circularimageview.CircularImageView

/**
 * The bindings array comes from mapBindings with 11 slots, which this constructor casts by index.
 * The 5 passed up is the count of observable slots, matching local field ids 0 to 4 in
 * onFieldChange.
 */
class OtherChatMessageBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : OtherChatMessageBinding(
    component,
    root,
    5,
    bindings[8] as LayoutReplyParentMessageOtherMessageViewBinding,
    bindings[2] as CircularImageView,
    bindings[3] as LinearLayout,
    bindings[7] as LinkableCustomTextView,
    bindings[6] as CustomTextView,
    bindings[4] as CustomTextView
), ViewClickCallback.Listener {

    companion object {
        /**
         * Describes the two included layouts so mapBindings can create their child bindings in the
         * right slots.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts
        /**
         * Maps view ids that get a slot without a binding tag. Here R.id.layout_message goes to
         * slot 10, and nothing else in this binding reads that slot.
         */
        private val viewIds: SparseIntArray = SparseIntArray()

        init {
            includedLayouts = ViewDataBinding.IncludedLayouts(11)
            // The reactions include sits inside the view in slot 3 (reactionsContainer), and its
            // binding is stored in slot 9.
            includedLayouts.setIncludes(
                3,
                arrayOf(
                    "layout_chat_message_reactions"
                ),
                intArrayOf(9),
                intArrayOf(
                    R.layout.layout_chat_message_reactions
                )
            )
            // The reply-preview include sits inside the ConstraintLayout in slot 5, and its
            // binding is stored in slot 8, which the super constructor receives.
            includedLayouts.setIncludes(
                5,
                arrayOf(
                    "layout_reply_parent_message_other_message_view"
                ),
                intArrayOf(8),
                intArrayOf(
                    R.layout.layout_reply_parent_message_other_message_view
                )
            )
            viewIds.put(R.id.layout_message, 10)
        }
    }

    /**
     * Bit set of pending work: 0x1 VM replaced or its field 0 changed, 0x2 to 0x10 local fields 1
     * to 4, 0x20/0x40/0x80 VM fields 48/73/77, 0x100 full invalidation. It starts at all ones and
     * is then replaced by 0x100 in invalidateAll.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    private val mboundView1: FrameLayout
    private val reactionsBinding: LayoutChatMessageReactionsBinding
    /**
     * Built once in init and attached to the picture only on a pass that carries 0x100.
     */
    private val mCallback5: View.OnClickListener

    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 11, includedLayouts, viewIds))

    init {
        // Registers the include so it follows this binding's lifecycle and rebinds.
        setContainedBinding(replyParentBinding)
        profileImage.setTag(null)
        reactionsContainer.setTag(null)
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as FrameLayout
        mboundView1.setTag(null)
        reactionsBinding = bindings[9] as LayoutChatMessageReactionsBinding
        setContainedBinding(reactionsBinding)
        (bindings[5] as ConstraintLayout).setTag(null)
        messageText.setTag(null)
        timestampText.setTag(null)
        senderNameText.setTag(null)
        setRootTag(root)
        // callback id 1: profile picture click
        mCallback5 = ViewClickCallback(this, 1)
        // Schedules the first full pass, which attaches the click callback and binds every view.
        invalidateAll()
    }

    /**
     * Resets the flags to just 0x100, which every mask in executeBindings contains, so the next
     * pass rebinds everything, including both includes.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L
        }
        replyParentBinding.invalidateAll()
        reactionsBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Reports true if this binding or either include still has unapplied changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (replyParentBinding.hasPendingBindings()) {
            return true
        }
        return if (reactionsBinding.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Routes a change from a registered observable to the handler for its slot. The return value
     * says whether the change was recognised and marked dirty.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> return onMessageFieldChange(fieldId)
            1 -> return onMessageIdChange(fieldId)
            2 -> return onMessageHighlightChange(fieldId)
            3 -> return onReactionsCountChange(fieldId)
            4 -> return onReactionsChange(fieldId)
        }
        return false
    }

    /**
     * Only fields 0, 48, 73 and 77 of the VM matter here. For example, a change to 73 sets 0x40,
     * and only the profile-picture visibility group (mask 0x141) reruns.
     */
    private fun onMessageFieldChange(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            48 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
            73 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
            77 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    private fun onMessageIdChange(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 2 is the VM's highlight ObservableBoolean, registered during executeBindings.
     */
    private fun onMessageHighlightChange(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 3 is the reactions count field, which drives the bottom padding.
     */
    private fun onReactionsCountChange(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 4 is the reactions VM. A replacement reruns both the padding and the include's
     * setReactions.
     */
    private fun onReactionsChange(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * The dirty bits are read and cleared under the lock, so a change that arrives mid-pass sets
     * fresh bits for the next pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // The local defaults (null, 0, false) are what get bound when the VM or a nested value is
        // null, so a null VM clears the texts and hides the highlight.
        val chatMessageVM = mChatMessageVM
        var profilePicUrl: String? = null
        var hasReactions = false
        var messageHighlightDuration = 0L
        var parentMessageVM: ReplyToMessageVM? = null
        var viewLongPressListener: IMessageViewTouchListener? = null
        var message: String? = null
        var onLinkClickListener: LinkableCustomTextView.OnLinkClickListener? = null
        var readableTimestamp: String? = null
        var senderName: String? = null
        var reactions: ChatReactionsVM? = null
        var animatorListener: Animator.AnimatorListener? = null
        var bottomPadding = 0.0f
        var tagID = 0
        var highlightDrawable = 0
        var showUserTeamName = false
        var messageHighLightNeeded = false
        var messageHighlighted = false
        var profilePicVisibility = 0
        // 0x1FD is the union of every bit that is read below. 0x2 is not part of it, so that bit
        // alone triggers no recomputation.
        if (dirtyFlags and 0x1FDL != 0L) {
            // A new VM or a full pass reloads the message data. A null message leaves the texts
            // and picture URL null.
            if (dirtyFlags and 0x101L != 0L) {
                var iMessage: IMessage? = null
                if (chatMessageVM != null) {
                    tagID = chatMessageVM.tagID
                    iMessage = chatMessageVM.iMessage
                    parentMessageVM = chatMessageVM.parentMessageVM
                    viewLongPressListener = chatMessageVM.viewLongPressListener
                    onLinkClickListener = chatMessageVM.onLinkClickListener
                }
                var sender: IChatUser? = null
                if (iMessage != null) {
                    sender = iMessage.sender
                    message = iMessage.message
                    readableTimestamp = iMessage.readableTimestamp
                    senderName = iMessage.senderName
                }
                if (sender != null) {
                    profilePicUrl = sender.profilePicUrl
                }
            }
            // 0x125 covers a new VM, VM field 48, and a toggle of the highlight boolean.
            if (dirtyFlags and 0x125L != 0L) {
                var messageHighlight: ObservableBoolean? = null
                if (chatMessageVM != null) {
                    messageHighLightNeeded = chatMessageVM.isMessageHighLightNeeded
                    animatorListener = chatMessageVM.animatorListener
                    messageHighlight = chatMessageVM.isMessageHighlight
                    highlightDrawable = chatMessageVM.hightlightDrawble
                    messageHighlightDuration = chatMessageVM.messageHighlightDuration
                }
                // Re-registers slot 2 on whatever boolean the current VM holds, dropping the old
                // one, so later toggles arrive as local field 2.
                updateRegistration(2, messageHighlight)
                if (messageHighlight != null) {
                    messageHighlighted = messageHighlight.get()
                }
            }
            if (dirtyFlags and 0x181L != 0L && chatMessageVM != null) {
                showUserTeamName = chatMessageVM.showUserTeamName
            }
            // 0x141 covers a new VM and VM field 73. INVISIBLE rather than GONE keeps the
            // picture's space in the row.
            if (dirtyFlags and 0x141L != 0L) {
                var showProfilePic = false
                if (chatMessageVM != null) {
                    showProfilePic = chatMessageVM.showProfilePic
                }
                // The 0x800/0x1000 bits are set only on the local copy and are not tested later in
                // this pass.
                dirtyFlags = dirtyFlags or if (showProfilePic) 0x1000L else 0x800L
                profilePicVisibility = if (showProfilePic) View.VISIBLE else View.INVISIBLE
            }
            // 0x119 covers a new VM, a replaced reactions VM, and a count change.
            if (dirtyFlags and 0x119L != 0L) {
                if (chatMessageVM != null) {
                    reactions = chatMessageVM.reactions
                }
                updateRegistration(4, reactions)
                var reactionsCount: ObservableField<*>? = null
                if (reactions != null) {
                    reactionsCount = reactions.count
                }
                updateRegistration(3, reactionsCount)
                // safeUnbox turns a null count into 0. For example, a count of 3 gives
                // hasReactions true and the first dimension, while null or 0 gives the second.
                if (ViewDataBinding.safeUnbox(reactionsCount?.get() as Int?) > 0) {
                    hasReactions = true
                }
                dirtyFlags = dirtyFlags or if (hasReactions) 0x400L else 0x200L
                // less bottom padding when the reactions row is shown
                bottomPadding = mboundView1.resources.getDimension(if (hasReactions) 2131165390 else 2131165382)
            }
        }
        // Mask 0x101 covers a new VM or a full pass. Texts, picture, tag, long-press and link
        // listeners are all reapplied together, with null values when the VM is absent.
        if (dirtyFlags and 0x101L != 0L) {
            replyParentBinding.setParentMessageVM(parentMessageVM)
            ImageBindingAdapter.loadImage(
                profileImage,
                profilePicUrl,
                AppCompatResources.getDrawable(profileImage.context, R.drawable.ic_one_to_one_default_profile),
                AppCompatResources.getDrawable(profileImage.context, R.drawable.ic_one_to_one_default_profile),
                false,
                null,
                null,
                null
            )
            ChatBindingAdapters.setViewLongPressListener(
                mboundView0,
                viewLongPressListener
            )
            ChatBindingAdapters.setMessageTag(
                mboundView0, chatMessageVM,
                tagID
            )
            TextViewBindingAdapter.setText(
                messageText,
                message
            )
            LinkClickBindingAdapter.setOnLinkClickListener(
                messageText,
                onLinkClickListener
            )
            TextViewBindingAdapter.setText(
                timestampText,
                readableTimestamp
            )
            TextViewBindingAdapter.setText(
                senderNameText,
                senderName
            )
        }
        // Only a full pass sets the listener. The same callback object stays attached and reads
        // the current VM on each tap.
        if (dirtyFlags and 0x100L != 0L) {
            profileImage.setOnClickListener(mCallback5)
        }
        if (dirtyFlags and 0x141L != 0L) {
            profileImage.setVisibility(profilePicVisibility)
        }
        // The two fixed colour resources and the VM's highlight settings go to setHighlight
        // together, so a toggle of the highlight boolean reapplies all of them.
        if (dirtyFlags and 0x125L != 0L) {
            val layout = mboundView0
            ChatBindingAdapters.setHighlight(
                layout, getColorFromResource(
                    layout,
                    2131099686
                ), getColorFromResource(
                    mboundView0,
                    2131100824
                ),
                messageHighlightDuration,
                messageHighLightNeeded,
                animatorListener,
                messageHighlighted,
                highlightDrawable
            )
        }
        // The padding value was computed under the same mask, so it is never applied without being
        // freshly computed.
        if (dirtyFlags and 0x119L != 0L) {
            ViewBindingAdapter.setPaddingBottom(mboundView1, bottomPadding)
        }
        // 0x111 leaves out the count bit 0x8: a count change alters padding here but does not hand
        // the include a new reactions object.
        if (dirtyFlags and 0x111L != 0L) {
            reactionsBinding.setReactions(reactions)
        }
        if (dirtyFlags and 0x181L != 0L) {
            ChatBindingAdapters.setTeamNameVisibility(
                senderNameText,
                showUserTeamName
            )
        }
        // Runs after this binding's own updates so the includes bind the parentMessageVM and
        // reactions just passed to them.
        executeBindingsOn(replyParentBinding)
        executeBindingsOn(reactionsBinding)
    }

    /**
     * Registers the VM in slot 0 so its property changes reach onMessageFieldChange, then marks
     * 0x1, which every group mask contains.
     */
    fun setChatMessageVM(ChatMessageVM: ChatMessageVM?) {
        updateRegistration(0, ChatMessageVM)
        this.mChatMessageVM = ChatMessageVM
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // Variable id 6 is the same id setVariable accepts.
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    /**
     * Passed on to both includes so any lifecycle-aware data they bind observes the same owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        replyParentBinding.setLifecycleOwner(lifecycleOwner)
        reactionsBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Returns false for any id but 6, so the caller can tell the variable does not belong to this
     * layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (6 == variableId) {
            setChatMessageVM(variable as ChatMessageVM?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The only callback here has id 1, so sourceView is not checked. The tap does nothing unless
     * the VM has both a message handler and a message.
     */
    override fun onClick(sourceView: Int, callbackArg: View?) {
        val chatMessageVM = mChatMessageVM
        val callbackArgIMessageHandler = chatMessageVM?.messageHandler
        if (callbackArgIMessageHandler != null) {
            val chatMessageVMIMessage = chatMessageVM?.iMessage
            if (chatMessageVMIMessage != null) {
                callbackArgIMessageHandler.onUserProfileRequested(
                    chatMessageVMIMessage.senderId,
                    chatMessageVMIMessage.senderTeamName
                )
            }
        }
    }
}
