/*
 * Declares the abstract binding base that exposes the message text and sender name views and holds
 * the ChatMessageVM that subclasses bind.
 */
package shared

import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.ViewDataBinding
import com.app.dream11.chat.viewmodels.ChatMessageVM
import com.app.dream11.ui.CustomTextView
import com.app.dream11.ui.LinkableCustomTextView

abstract class ChatMessageSimpleBinding protected constructor(bindingComponent: Any?, root: View?, localFieldCount: Int,
                                                             @JvmField val messageText: LinkableCustomTextView?,
                                                             @JvmField val senderNameText: CustomTextView?) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    /**
     * Set by subclasses such as setVm before rebinding.
     */
    @Bindable
    @JvmField
    protected var vm: ChatMessageVM? = null
}
