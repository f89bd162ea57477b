/*
 * Binds a ChatMessageVM to a chat message row: the row's long-press listener and highlight, an
 * included reactions layout, and an admin template block with background, title, subtitle, icon
 * and CTA. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots those bits and updates just the views whose inputs changed. The
 * message, its reactions, its admin template and its highlight flag are each observed under their
 * own local field id, so a change in one of them marks only the views that depend on it. The
 * included reactions binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindings.LayoutChatMessageReactionsBinding;
import com.app.dream11Pro.R;

public class ChatMessageItemBinding extends ChatMessageItemBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; slot 0, the root, includes the reactions layout, whose binding
        // lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_chat_message_reactions"},
            new int[] {6},
            new int[] {R.layout.layout_chat_message_reactions});
        // No views are looked up by id, so every view in the bindings array comes from the binding
        // tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout messageContainer;
    @NonNull
    private final LayoutChatMessageReactionsBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView2;

    public ChatMessageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 7-element array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatMessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are tracked (0 reactions, 1 admin template, 2 message, 3 message
        // highlight), matching the ids used with updateRegistration and onFieldChange; slots 5, 1,
        // 4 and 3 hold the CTA, icon, subtitle and title views.
        super(bindingComponent, root, 4
            , (com.garmeza.design.textview.D11TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.garmeza.design.textview.D11TextView) bindings[4]
            , (com.garmeza.design.textview.D11TextView) bindings[3]
            );
        this.messageContainer = (android.widget.LinearLayout) bindings[0];
        // Each view's tag held its binding marker from the layout; it is cleared now that the view
        // is held in a field.
        this.messageContainer.setTag(null);
        this.mboundView0 = (LayoutChatMessageReactionsBinding) bindings[6];
        // Registers the included reactions binding as a child, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.ctaView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but it belongs to every mask tested in executeBindings
                // (0x15, 0x16, 0x14, 0x1c), so the next pass refreshes every view.
                mDirtyFlags = 0x10L;
        }
        // The included layout keeps its own dirty flags, so it is invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bits of this binding are checked first; otherwise the answer depends on the
            // included reactions binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1, the message, is the only one this layout accepts; any other id returns
        // false, so the caller knows the variable was not applied.
        if (1 == variableId) {
            setMessage((com.app.dream11.chat.viewmodels.ChatMessageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.app.dream11.chat.viewmodels.ChatMessageVM Message) {
        // Observes the new message under local field 2, replacing the observer on the previous
        // one, so later whole-object changes of the message set bit 0x4 through onMessageChanged.
        updateRegistration(2, Message);
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x4 is in every section mask, so a new message recomputes reactions, admin
            // template, long-press listener and highlight.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change on a registered observable to the handler for its local field id;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onReactionsChanged(fieldId);
            case 1 :
                return onAdminTemplateChanged(fieldId);
            case 2 :
                return onMessageChanged(fieldId);
            case 3 :
                return onMessageHighlightChanged(fieldId);
        }
        return false;
    }
    private boolean onReactionsChanged(int fieldId) {
        // Only a whole-object notification (field id 0) marks bit 0x1; changes reported for a
        // single property return false and schedule nothing. The three handlers below follow the
        // same rule for bits 0x2, 0x4 and 0x8.
        if (fieldId ==  0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAdminTemplateChanged(int fieldId) {
        if (fieldId ==  0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessageChanged(int fieldId) {
        if (fieldId ==  0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessageHighlightChanged(int fieldId) {
        if (fieldId ==  0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the message or a nested object is null: null texts,
        // drawables and callbacks, false visibility flags, zero paddings and a zero color.
        float adminTemplateSubtitleTopMargin = 0f;
        com.app.dream11.chat.viewmodels.IMessageViewTouchListener messageLongClickListener = null;
        int messageHightlightColor = 0;
        java.lang.String adminTemplateSubtitle = null;
        boolean adminTemplateShouldShowCta = false;
        boolean messageMessageHighlight = false;
        float adminTemplateTitleTopMargin = 0f;
        androidx.databinding.ObservableBoolean messageMessageHighlight1 = null;
        java.lang.String adminTemplateIconUrl = null;
        com.app.dream11.chat.viewmodels.AdminMessageTemplateVM messageAdminMessageTemplate = null;
        java.lang.CharSequence adminTemplateCta = null;
        com.app.dream11.chat.reaction.ChatReactionsVM messageReactions = null;
        android.graphics.drawable.Drawable adminTemplateBackground = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> adminTemplateOnCtaClicked = null;
        android.graphics.drawable.Drawable adminTemplateInfoIconBackground = null;
        boolean adminTemplateShouldShowTitle = false;
        boolean adminTemplateShouldShowIcon = false;
        com.app.dream11.chat.viewmodels.ChatMessageVM message = mMessage;
        java.lang.String adminTemplateTitle = null;
        boolean adminTemplateShouldShowSubtitle = false;

        // 0x1f covers all five bits; with none set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x15 is reactions, message or full invalidate. Example: only the reactions object
            // notifies, giving bit 0x1, so 0x1 & 0x15 is nonzero while the admin template section
            // (0x16) and the highlight section (0x1c) are skipped.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (message != null) {
                        // read message.reactions
                        messageReactions = message.getReactions();
                    }
                    // Re-registers local field 0 on whatever reactions object the message now
                    // returns, null included, so a replaced object is the one observed.
                    updateRegistration(0, messageReactions);
            }

            // 0x16 is admin template, message or full invalidate.
            if ((dirtyFlags & 0x16L) != 0) {
                    if (message != null) {
                        // read message.adminMessageTemplate
                        messageAdminMessageTemplate = message.getAdminMessageTemplate();
                    }
                    updateRegistration(1, messageAdminMessageTemplate);


                    // Without a template, every template view below receives the defaults: null
                    // text, false visibility flags and zero top padding.
                    if (messageAdminMessageTemplate != null) {
                        // read message.adminMessageTemplate.subtitle
                        adminTemplateSubtitle = messageAdminMessageTemplate.getSubtitle();
                        // read message.adminMessageTemplate.shouldShowCta
                        adminTemplateShouldShowCta = messageAdminMessageTemplate.getShouldShowCta();
                        // read message.adminMessageTemplate.subtitleTopMargin
                        adminTemplateSubtitleTopMargin = messageAdminMessageTemplate.getSubtitleTopMargin();
                        // read message.adminMessageTemplate.iconUrl
                        adminTemplateIconUrl = messageAdminMessageTemplate.getIconUrl();
                        // read message.adminMessageTemplate.title
                        adminTemplateTitle = messageAdminMessageTemplate.getTitle();
                        // read message.adminMessageTemplate.shouldShowIcon
                        adminTemplateShouldShowIcon = messageAdminMessageTemplate.getShouldShowIcon();
                        // read message.adminMessageTemplate.shouldShowTitle
                        adminTemplateShouldShowTitle = messageAdminMessageTemplate.getShouldShowTitle();
                        // read message.adminMessageTemplate.shouldShowSubtitle
                        adminTemplateShouldShowSubtitle = messageAdminMessageTemplate.getShouldShowSubtitle();
                        // read message.adminMessageTemplate.background
                        adminTemplateBackground = messageAdminMessageTemplate.getBackground();
                        // read message.adminMessageTemplate.titleTopMargin
                        adminTemplateTitleTopMargin = messageAdminMessageTemplate.getTitleTopMargin();
                        // read message.adminMessageTemplate.infoIconBackground
                        adminTemplateInfoIconBackground = messageAdminMessageTemplate.getInfoIconBackground();
                        // read message.adminMessageTemplate.onCtaClicked
                        adminTemplateOnCtaClicked = messageAdminMessageTemplate.getOnCtaClicked();
                        // read message.adminMessageTemplate.cta
                        adminTemplateCta = messageAdminMessageTemplate.getCta();
                    }
            }

            // The long-press listener depends only on the message itself, so only the message and
            // full-invalidate bits (0x14) refresh it.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (message != null) {
                        // read message.viewLongPressListener
                        messageLongClickListener = message.getViewLongPressListener();
                    }
            }

            // 0x1c adds bit 0x8, so toggling the highlight ObservableBoolean recomputes the
            // highlight without touching the other views.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (message != null) {
                        // read message.messageHighlight
                        messageMessageHighlight1 = message.isMessageHighlight();
                        // read message.hightlightDrawble
                        messageHightlightColor = message.getHightlightDrawble();
                    }
                    // Observing the ObservableBoolean under local field 3 is what lets a later
                    // change to it reach onMessageHighlightChanged.
                    updateRegistration(3, messageMessageHighlight1);


                    if (messageMessageHighlight1 != null) {
                        // read message.messageHighlight.get()
                        messageMessageHighlight = messageMessageHighlight1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ChatBindingAdapters.setLongPressListener(this.messageContainer, messageLongClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Reapplies the highlight with the start and end colors from resources, the current
            // highlight state and the message's color value.
            ChatBindingAdapters.setMessageHighlight(this.messageContainer, getColorFromResource(this.messageContainer, R.color.chat_message_highlight_start), getColorFromResource(this.messageContainer, R.color.chat_message_highlight_end), 0L, false, null, messageMessageHighlight, Integer.valueOf(messageHightlightColor));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Hands the reactions view model to the included layout, which binds its own views.
            this.mboundView0.setReactions(messageReactions);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, adminTemplateBackground);
            // All admin template views are updated together because they share one dirty mask.
            ViewBindingAdapters.setOnClick(this.ctaView, adminTemplateOnCtaClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctaView, adminTemplateCta);
            ViewBindingAdapters.setVisible(this.ctaView, adminTemplateShouldShowCta);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconView, adminTemplateInfoIconBackground);
            ViewBindingAdapters.setVisible(this.iconView, adminTemplateShouldShowIcon);
            // The icon is loaded from the template URL; the remaining arguments are null or false.
            ImageLoader.loadImageWithTracking(this.iconView, adminTemplateIconUrl, null, null, false, null, null, null);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.subtitleView, adminTemplateSubtitleTopMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, adminTemplateSubtitle);
            ViewBindingAdapters.setVisible(this.subtitleView, adminTemplateShouldShowSubtitle);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.titleView, adminTemplateTitleTopMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, adminTemplateTitle);
            ViewBindingAdapters.setVisible(this.titleView, adminTemplateShouldShowTitle);
        }
        // Runs the included layout's pending bindings after its reactions were set above, so the
        // row and its reactions update in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reactions
        flag 1 (0x2L): adminTemplate
        flag 2 (0x4L): message
        flag 3 (0x8L): messageHighlight
        flag 4 (0x10L): null
    flag mapping end*/
}
