/*
 * Binds a ChatMessageVM to an admin message card: title, subtitle, icon and CTA from the VM's
 * admin message template, plus an included dynamic contest card and an included reactions row.
 * Observed objects sit in four slots (reactions 0, template 1, vm 2, highlight 3), and their
 * change callbacks arrive through onFieldChange, which sets bits in dirtyFlags. executeBindings
 * takes and clears those bits, re-reads only the groups whose masks they hit, pushes the values to
 * the views, and then runs both included bindings.
 */
package o;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.AdminMessageTemplateVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.DynamicChatContestCardVM;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11Pro.R;
import com.garmeza.design.textview.D11TextView;

import common.ChatContestCardBinding;
import bindings.LayoutChatMessageReactionsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ChatAdminContestCardBinding extends ChatMessageLayoutBinding {
  /**
   * The root (index 0) includes the reactions layout at bindings index 7, and the LinearLayout at
   * index 5 includes the dynamic contest card at index 6. The size 8 covers indexes 0 to 7.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  private final ChatContestCardBinding contestCardBinding;
  /**
   * Bits: 0x1 reactions, 0x2 admin template, 0x4 vm, 0x8 message highlight, 0x10 full
   * invalidation. The initial -1 sets every bit until the constructor's invalidateAll replaces it
   * with 0x10.
   */
  private long dirtyFlags = -1;
  private final LayoutChatMessageReactionsBinding reactionsBinding;
  private final LinearLayout containerLayout;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[]{"layout_chat_message_reactions"}, new int[]{7}, new int[]{R.layout.layout_chat_message_reactions});
    sIncludes.setIncludes(5,
        new String[]{"layout_chat_dynamic_contest_card"}, new int[]{6}, new int[]{R.layout.layout_chat_dynamic_contest_card});
    sViewsWithIds = null;
  }

  public ChatAdminContestCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ChatAdminContestCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observed-object slots, matching the four cases handled in
    // onFieldChange.
    super(bindingComponent, root, 4
        , (D11TextView) bindings[4]
        , (ImageView) bindings[1]
        , (D11TextView) bindings[3]
        , (D11TextView) bindings[2]
        );
    this.containerLayout = (LinearLayout) bindings[0];
    // Clears the binding tags that mapBindings used to find these views.
    this.containerLayout.setTag(null);
    this.reactionsBinding = (LayoutChatMessageReactionsBinding) bindings[7];
    setContainedBinding(this.reactionsBinding);
    ((LinearLayout) bindings[5]).setTag(null);
    this.contestCardBinding = (ChatContestCardBinding) bindings[6];
    setContainedBinding(this.contestCardBinding);
    this.ctaText.setTag(null);
    this.iconImage.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings pass read and apply every group.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x10 alone hits every mask in executeBindings.
      dirtyFlags = 0x10L;
    }
    // The included bindings keep their own dirty state, so they are invalidated separately.
    contestCardBinding.invalidateAll();
    reactionsBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Bindings are pending if this binding's own bits are set or if either included binding
      // still has work.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (contestCardBinding.hasPendingBindings()) {
      return true;
    }
    if (reactionsBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setVm((ChatMessageVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(ChatMessageVM Vm) {
    // Registering in slot 2 routes later vm changes to onChangeVm. Bit 0x4 appears in all four
    // group masks (0x15, 0x16, 0x14, 0x1c), so a new vm refreshes every group.
    updateRegistration(2, Vm);
    this.mVm = Vm;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passes the same lifecycle owner down so both included bindings observe it too.
    super.setLifecycleOwner(lifecycleOwner);
    contestCardBinding.setLifecycleOwner(lifecycleOwner);
    reactionsBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. The result is true only when the
    // change marked something dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeReactions(fieldId);
      case 1 :
        return onChangeAdminMessageTemplate(fieldId);
      case 2 :
        return onChangeVm(fieldId);
      case 3 :
        return onChangeMessageHighlight(fieldId);
    }
    return false;
  }
  private boolean onChangeReactions(int fieldId) {
    // Only fieldId 0 sets bit 0x1. Any other property id of the reactions object is ignored and
    // returns false. The three handlers below follow the same rule for bits 0x2, 0x4 and 0x8.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeAdminMessageTemplate(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeVm(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeMessageHighlight(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the bits under the lock, so a change that arrives during this pass sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String vmAdminMessageTemplateSubtitle = null;
    IMessageViewTouchListener vmViewLongPressListener = null;
    Animator.AnimatorListener vmAnimatorListener = null;
    androidx.databinding.ObservableBoolean vmMessageHighlight = null;
    CharSequence vmAdminMessageTemplateCta = null;
    int vmHightlightDrawble = 0;
    boolean vmAdminMessageTemplateShouldShowSubtitle = false;
    ChatMessageVM vm = this.mVm;
    float vmAdminMessageTemplateSubtitleTopMargin = 0;
    java.lang.String vmAdminMessageTemplateIconUrl = null;
    java.lang.String vmAdminMessageTemplateTitle = null;
    ChatReactionsVM vmReactions = null;
    AdminMessageTemplateVM vmAdminMessageTemplate = null;
    boolean vmAdminMessageTemplateShouldShowIcon = false;
    Function1<Boolean, Unit> vmViewAttachedCallbackFun = null;
    Function0<Unit> vmAdminMessageTemplateOnCtaClicked = null;
    DynamicChatContestCardVM vmChatDynamicContestCard = null;
    boolean vmAdminMessageTemplateShouldShowCta = false;
    float vmAdminMessageTemplateTitleTopMargin = 0;
    boolean vmAdminMessageTemplateShouldShowTitle = false;
    boolean vmMessageHighlightBoolean = false;

    // 0x1f is the union of all bits. When none are set, every read is skipped, but the included
    // bindings still execute at the end.
    if ((dirtyFlags & 0x1fL) != 0) {

      // 0x15 is full, vm or reactions. Slot 0 is re-registered so that observation follows the
      // current reactions object, with null registered when vm is null.
      if ((dirtyFlags & 0x15L) != 0) {

          if (vm != null) {
              // read vm.reactions
              vmReactions = vm.getReactions();
          }
        updateRegistration(0, vmReactions);
      }
        // 0x16 is full, vm or template. With a null template, the texts stay null, the visibility
        // flags stay false and the margins stay 0.
        if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.adminMessageTemplate
                    vmAdminMessageTemplate = vm.getAdminMessageTemplate();
                }
            updateRegistration(1, vmAdminMessageTemplate);

            if (vmAdminMessageTemplate != null) {
                // read vm.adminMessageTemplate.subtitle
                vmAdminMessageTemplateSubtitle = vmAdminMessageTemplate.getSubtitle();
                // read vm.adminMessageTemplate.shouldShowCta
                vmAdminMessageTemplateShouldShowCta = vmAdminMessageTemplate.getShouldShowCta();
                // read vm.adminMessageTemplate.subtitleTopMargin
                vmAdminMessageTemplateSubtitleTopMargin = vmAdminMessageTemplate.getSubtitleTopMargin();
                // read vm.adminMessageTemplate.iconUrl
                vmAdminMessageTemplateIconUrl = vmAdminMessageTemplate.getIconUrl();
                // read vm.adminMessageTemplate.title
                vmAdminMessageTemplateTitle = vmAdminMessageTemplate.getTitle();
                // read vm.adminMessageTemplate.shouldShowIcon
                vmAdminMessageTemplateShouldShowIcon = vmAdminMessageTemplate.getShouldShowIcon();
                // read vm.adminMessageTemplate.shouldShowTitle
                vmAdminMessageTemplateShouldShowTitle = vmAdminMessageTemplate.getShouldShowTitle();
                // read vm.adminMessageTemplate.shouldShowSubtitle
                vmAdminMessageTemplateShouldShowSubtitle = vmAdminMessageTemplate.getShouldShowSubtitle();
                // read vm.adminMessageTemplate.titleTopMargin
                vmAdminMessageTemplateTitleTopMargin = vmAdminMessageTemplate.getTitleTopMargin();
                // read vm.adminMessageTemplate.onCtaClicked
                vmAdminMessageTemplateOnCtaClicked = vmAdminMessageTemplate.getOnCtaClicked();
                // read vm.adminMessageTemplate.cta
                vmAdminMessageTemplateCta = vmAdminMessageTemplate.getCta();
            }
        }

      // 0x14 is full or vm only. These three values have no observed slot of their own, so only
      // replacing the vm or a full invalidation refreshes them.
      if ((dirtyFlags & 0x14L) != 0) {

          if (vm != null) {
              // read vm.viewLongPressListener
              vmViewLongPressListener = vm.getViewLongPressListener();
              // read vm.viewAttachedCallbackFun
              vmViewAttachedCallbackFun = vm.getViewAttachedCallbackFun();
              // read vm.chatDynamicContestCard
              vmChatDynamicContestCard = vm.getChatDynamicContestCard();
          }
      }
      // 0x1c is full, highlight or vm. Example: messageHighlight.set(true) sets 0x8, and 0x8 &
      // 0x1c is nonzero, so this group runs. 0x8 & 0x15, 0x16 and 0x14 are all zero, so the other
      // groups are skipped.
      if ((dirtyFlags & 0x1cL) != 0) {

          if (vm != null) {
              // read vm.animatorListener
              vmAnimatorListener = vm.getAnimatorListener();
              // read vm.messageHighlight
              vmMessageHighlight = vm.isMessageHighlight();
              // read vm.hightlightDrawble
              vmHightlightDrawble = vm.getHightlightDrawble();
          }
        // Registering the ObservableBoolean in slot 3 means toggling it triggers a rebind through
        // onChangeMessageHighlight.
        updateRegistration(3, vmMessageHighlight);

          if (vmMessageHighlight != null) {
              // read vm.messageHighlight.get()
              vmMessageHighlightBoolean = vmMessageHighlight.get();
          }
      }
    }
    if ((dirtyFlags & 0x14L) != 0) {
        ChatBindingAdapters.setLongPressListener(containerLayout, vmViewLongPressListener);
        BindingAdapters.setOnViewAttachedToWindowListener(containerLayout, vmViewAttachedCallbackFun, (Boolean)null);
        contestCardBinding.setViewModel(vmChatDynamicContestCard);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // The start and end colors are resolved from resources on each pass. The 0L and false
        // arguments are fixed, and the listener, flag and drawable id come from the vm.
        ChatBindingAdapters.setMessageHighlight(containerLayout, getColorFromResource(containerLayout, R.color.chat_message_highlight_start), getColorFromResource(containerLayout, R.color.chat_message_highlight_end), 0L, false, vmAnimatorListener, vmMessageHighlightBoolean, (Integer)vmHightlightDrawble);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        // The included binding receives the reactions here and renders them when it executes
        // below.
        reactionsBinding.setReactions(vmReactions);
    }
    if ((dirtyFlags & 0x16L) != 0) {
      // Any template change rewrites the CTA, icon, subtitle and title together. The float top
      // margins are applied as top padding.
      ViewBindingAdapters.setOnClick(this.ctaText, vmAdminMessageTemplateOnCtaClicked);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctaText, vmAdminMessageTemplateCta);
        ViewBindingAdapters.setVisible(this.ctaText, (Boolean)vmAdminMessageTemplateShouldShowCta);
        ViewBindingAdapters.setVisible(this.iconImage, (Boolean)vmAdminMessageTemplateShouldShowIcon);
        // The image load is issued again every time this group runs, even if the URL is unchanged.
        ImageLoader.loadImageWithTracking(this.iconImage, vmAdminMessageTemplateIconUrl, null, null, false, null, null, null);
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.subtitleText, vmAdminMessageTemplateSubtitleTopMargin);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, vmAdminMessageTemplateSubtitle);
        ViewBindingAdapters.setVisible(this.subtitleText, (Boolean)vmAdminMessageTemplateShouldShowSubtitle);
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.titleText, vmAdminMessageTemplateTitleTopMargin);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmAdminMessageTemplateTitle);
        ViewBindingAdapters.setVisible(this.titleText, (Boolean)vmAdminMessageTemplateShouldShowTitle);
    }
    // Runs after the setters above, so the included bindings see the view model and reactions set
    // in this same pass.
    executeBindingsOn(contestCardBinding);
    executeBindingsOn(reactionsBinding);
  }
}
