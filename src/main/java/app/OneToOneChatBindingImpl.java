/*
 * Binds a one-to-one chat screen's views to a OneToOneChatVM: a head-to-head score banner, an
 * acceptance panel, a bottom call-to-action strip, a loader, a reaction overlay and four included
 * layouts (toolbar, chat window, input bar, no-input bar). Setters and observable callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later copies and clears those
 * bits, re-reads only the view-model fields whose bits are set, re-registers observers on them by
 * slot number, and pushes values into views under the same masks. Bit 24 marks a new view model
 * and bit 25 a full invalidation, and every read and update mask built on the observed slots
 * includes both, so either one refreshes everything. Included bindings receive invalidation and
 * the lifecycle owner from this binding, and run their own pass after this one.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.models.ReactionViewPositionData;
import com.app.dream11.chat.reaction.ChatReactionOverlayView;
import com.app.dream11.chat.reaction.ChatReactionOverlayViewKt;
import com.app.dream11.chat.reaction.IChatReactionOverlayListener;
import com.app.dream11.chat.viewmodels.BaseChatWindowVM;
import com.app.dream11.chat.viewmodels.ChatToolbarVM;
import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM;
import com.app.dream11.chat.viewmodels.H2hBannerVm;
import com.app.dream11.chat.viewmodels.OneToOneChatAcceptanceVM;
import com.app.dream11.chat.viewmodels.OneToOneChatBottomInfo;
import com.app.dream11.chat.viewmodels.OneToOneChatVM;
import com.garmeza.design.textview.D11TextView;

import kotlin.jvm.functions.Function0;
import o.ChatToolbarBinding;
import o.ChatWindowBindingBase;
import o.ChatWindowInputBarBinding;
import o.Reaction;
import o.ViewBindingAdapters;

/**
 * Holds the view references the parent binding type does not expose, plus the dirty-bit state for
 * this layout; every read or write of mDirtyFlags happens inside synchronized(this), so callbacks
 * arriving on other threads and the binding pass do not lose bits.
 */
public class OneToOneChatBindingImpl extends OneToOneChatBinding {
  
  /**
   * Records which child layouts are included under which parent slots; 28 is the length of the
   * bindings array that mapBindings fills, slots 0 to 27.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(28);
  
  /**
   * Maps view ids that carry no binding tag to slots 25 to 27, so mapBindings can still place
   * those views in the array.
   */
  private static final SparseIntArray sIncludedViews;
  
  /**
   * Bits 0 to 23 each stand for one observed slot, bit 24 (0x1000000) for a new view model and bit
   * 25 (0x2000000) for a full invalidation; starting at -1 sets every bit until the constructor's
   * invalidateAll replaces it with bit 25 alone.
   */
  private long mDirtyFlags = -1L;
  
  /**
   * Toolbar header included at slot 21 under the header layout; it receives the toolbar VM through
   * bindViewModel rather than setViewModel.
   */
  private final ChatToolbarBinding chatToolbarBinding;
  
  /**
   * Included at slot 24 next to the input bar; it gets the same ChatWindowInputBarVM and is made
   * visible only when the input bar is requested and the chat is disabled.
   */
  private final bindings.LayoutChatNoInputBarBinding chatNoInputBarBinding;
  
  /**
   * Reject, blocked and accept actions of the acceptance panel; their click handlers come from
   * OneToOneChatAcceptanceVM and are rewired whenever slot 10, the view model or everything is
   * dirty.
   */
  private final D11TextView rejectView;
  
  private final D11TextView blockedView;
  
  private final D11TextView acceptView;
  
  /**
   * Bottom call-to-action strip; its background comes from slot 2 and its visibility from slot 19,
   * so the two are updated independently.
   */
  private final LinearLayout ctaContainer;
  
  /**
   * Loader shown or hidden from the shouldShowBottomStateLoader flag observed in slot 17.
   */
  private final FrameLayout loaderContainer;
  
  /**
   * Visibility follows the banner VM's opponent-winning field (slot 9); the Boolean, which may be
   * null, is passed unchanged to ViewBindingAdapters.setVisible.
   */
  private final ImageView opponentWinningIcon;
  
  /**
   * Visibility follows the banner VM's self-winning field (slot 5), passed through as a possibly
   * null Boolean like the opponent icon.
   */
  private final ImageView selfWinningIcon;

  static {
    // The root view, slot 0, includes the chat window layout, whose binding lands in slot 22.
    INCLUDES.setIncludes(0, new String[]{"layout_chat_window"}, new int[]{22}, new int[]{R.layout.layout_chat_window});
    // Slot 1, the header layout, holds the toolbar header include at slot 21.
    INCLUDES.setIncludes(1, new String[]{"layout_chat_toolbar_header"}, new int[]{21}, new int[]{R.layout.layout_chat_toolbar_header});
    // Slot 10, the input bar container, holds both the input bar (23) and the no-input bar (24);
    // after each pass that touches slot 16, at most one of them is visible.
    INCLUDES.setIncludes(10, new String[]{"layout_chat_input_bar", "layout_chat_no_input_bar"},
        new int[]{23, 24}, new int[]{R.layout.layout_chat_input_bar, R.layout.layout_chat_no_input_bar});
    sIncludedViews = new SparseIntArray();
    sIncludedViews.put(R.id.bottom_bars, 25);
    sIncludedViews.put(R.id.menu_item, 26);
    sIncludedViews.put(R.id.h2h_content, 27);
  }
  
  /**
   * Public entry point: mapBindings walks the inflated view tree using INCLUDES and sIncludedViews
   * and returns the 28-slot array that the private constructor unpacks.
   */
  public OneToOneChatBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 28, INCLUDES, sIncludedViews));
  }
  
  private OneToOneChatBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // 24 tells the base class how many observable slots this binding registers, matching cases 0
    // to 23 in onFieldChange; the casts fix which array slot becomes each parent field.
    super(bindingComponent, view, 24, (LinearLayout)bindings[1], (FrameLayout)bindings[10], (ChatWindowBindingBase)bindings[22], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[3], (ChatWindowInputBarBinding)bindings[23], (LinearLayout)bindings[11], (ChatReactionOverlayView)bindings[20], (D11TextView)bindings[7], (D11TextView)bindings[4], (D11TextView)bindings[8], (D11TextView)bindings[5], (D11TextView)bindings[12], (D11TextView)bindings[18], (D11TextView)bindings[17]);
    // Each setTag(null) clears the binding tag that mapBindings used to find the view, leaving the
    // tag free once the view is mapped.
    this.headerLayout.setTag(null);
    this.inputBarContainer.setTag(null);
    // setContainedBinding links an included binding to this one so its rebind requests are routed
    // through this binding's pass.
    setContainedBinding(this.chatWindowBinding);
    this.h2hBanner.setTag(null);
    this.h2hBannerLayout.setTag(null);
    setContainedBinding(this.chatInputBarBinding);
    this.acceptanceContainer.setTag(null);
    this.reactionOverlay.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Included bindings held only by this subclass are cast from their slots and registered as
    // contained, in the same way as those stored by the parent.
    this.chatToolbarBinding = (ChatToolbarBinding)bindings[21];
    setContainedBinding(this.chatToolbarBinding);
    this.chatNoInputBarBinding = (bindings.LayoutChatNoInputBarBinding)bindings[24];
    setContainedBinding(this.chatNoInputBarBinding);
    this.rejectView = (D11TextView)bindings[13];
    this.rejectView.setTag(null);
    this.blockedView = (D11TextView)bindings[14];
    this.blockedView.setTag(null);
    this.acceptView = (D11TextView)bindings[15];
    this.acceptView.setTag(null);
    this.ctaContainer = (LinearLayout)bindings[16];
    this.ctaContainer.setTag(null);
    this.loaderContainer = (FrameLayout)bindings[19];
    this.loaderContainer.setTag(null);
    this.opponentWinningIcon = (ImageView)bindings[6];
    this.opponentWinningIcon.setTag(null);
    this.selfWinningIcon = (ImageView)bindings[9];
    this.selfWinningIcon.setTag(null);
    this.opponentTeamView.setTag(null);
    this.opponentScoreView.setTag(null);
    this.selfTeamView.setTag(null);
    this.selfScoreView.setTag(null);
    this.descriptionView.setTag(null);
    this.ctaButton.setTag(null);
    this.messageTextView.setTag(null);
    // Attaches this binding to the root view so it can later be looked up from that view.
    setRootTag(view);
    // Schedules the first pass with every gate open, so all views get their initial values.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: bit 25 alone is enough because each view update gate includes it,
      // so the next pass re-reads and reapplies everything.
      this.mDirtyFlags = 33554432L;
    } 
    // Included layouts keep their own dirty bits, so each one is invalidated separately before the
    // rebind is requested.
    this.chatToolbarBinding.invalidateAll();
    this.chatWindowBinding.invalidateAll();
    this.chatInputBarBinding.invalidateAll();
    this.chatNoInputBarBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    // This binding's own bits are checked under the lock first; the included bindings are asked in
    // turn only when this one has nothing pending.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.chatToolbarBinding.hasPendingBindings())
      return true; 
    if (this.chatWindowBinding.hasPendingBindings())
      return true; 
    if (this.chatInputBarBinding.hasPendingBindings())
      return true; 
    return this.chatNoInputBarBinding.hasPendingBindings();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 60, the same id setViewModel notifies with, is accepted; any other id
    // returns false so the caller knows the variable does not belong to this layout.
    if (60 == variableId) {
      setViewModel((OneToOneChatVM)variable);
      return true;
    } 
    return false;
  }
  
  public void setViewModel(OneToOneChatVM viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 24 is part of every gate, so on the next pass each field of the new model is re-read
      // and re-registered, and updateRegistration moves each slot's observer off the old model's
      // fields.
      this.mDirtyFlags |= 0x1000000L;
    } 
    // Notifies observers of this binding that its viewModel property changed, then schedules
    // executeBindings.
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner is forwarded to each included binding so they all observe with the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.chatToolbarBinding.setLifecycleOwner(lifecycleOwner);
    this.chatWindowBinding.setLifecycleOwner(lifecycleOwner);
    this.chatInputBarBinding.setLifecycleOwner(lifecycleOwner);
    this.chatNoInputBarBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateRegistration in executeBindings, and fieldId
    // 0 is the whole-object change notification; each handler returns true only when it marked a
    // bit, which tells the base class to schedule a rebind.
    switch (localFieldId) {
      case 0:
        return onOpponentScoreChanged(fieldId);
      case 1:
        return onSelfScoreViewChanged(fieldId);
      case 2:
        return onBottomCtaChanged(fieldId);
      case 3:
        return onSelfTeamNameChanged(fieldId);
      case 4:
        return onShouldShowH2HBannerChanged(fieldId);
      case 5:
        return onSelfWinningChanged(fieldId);
      case 6:
        return onShouldShowReactionChanged(fieldId);
      case 7:
        return onBackgroundChanged(fieldId);
      case 8:
        return onOpponentScoreFontColorChanged(fieldId);
      case 9:
        return onOpponentWinningChanged(fieldId);
      case 10:
        return onAcceptanceVMChanged(fieldId);
      case 11:
        return onReactionsChanged(fieldId);
      case 12:
        return onChatToolbarVMChanged(fieldId);
      case 13:
        return onSelfScoreChanged(fieldId);
      case 14:
        return onH2hBannerVmChanged(fieldId);
      case 15:
        return onShouldShowBottomAcceptanceChanged(fieldId);
      case 16:
        return onShouldShowChatInputbarChanged(fieldId);
      case 17:
        return onShouldShowBottomStateLoaderChanged(fieldId);
      case 18:
        return onSelfScoreFontColorChanged(fieldId);
      case 19:
        return onShouldShowBottomCtaChanged(fieldId);
      case 20:
        return onChatInputbarVmChanged(fieldId);
      case 21:
        return onOpponentTeamNameChanged(fieldId);
      case 22:
        return onLongPressOptionChanged(fieldId);
      case 23:
        return onBaseChatWindowVmChanged(fieldId);
      default:
        return false;
    } 
  }
  
  /**
   * Slot 0 sets bit 0x1; every single-purpose handler below follows the same rule, with slot n
   * setting bit 1<<n (slot 10 sets 0x400, slot 23 sets 0x800000), and ignores any
   * property-specific id.
   */
  private boolean onOpponentScoreChanged(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
      return true;
    } 
  }
  
  private boolean onSelfScoreViewChanged(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
      return true;
    } 
  }
  
  private boolean onBottomCtaChanged(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
      return true;
    } 
  }
  
  private boolean onSelfTeamNameChanged(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
      return true;
    } 
  }
  
  private boolean onShouldShowH2HBannerChanged(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
      return true;
    } 
  }
  
  private boolean onSelfWinningChanged(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x20L;
      return true;
    } 
  }
  
  private boolean onShouldShowReactionChanged(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x40L;
      return true;
    } 
  }
  
  private boolean onBackgroundChanged(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x80L;
      return true;
    } 
  }
  
  private boolean onOpponentScoreFontColorChanged(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x100L;
      return true;
    } 
  }
  
  private boolean onOpponentWinningChanged(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x200L;
      return true;
    } 
  }
  
  private boolean onAcceptanceVMChanged(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x400L;
      return true;
    } 
  }
  
  private boolean onReactionsChanged(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x800L;
      return true;
    } 
  }
  
  private boolean onChatToolbarVMChanged(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x1000L;
      return true;
    } 
  }
  
  private boolean onSelfScoreChanged(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x2000L;
      return true;
    } 
  }
  
  /**
   * Slot 14 observes the H2hBannerVm object itself. Besides id 0, which sets its own bit 0x4000,
   * property ids 2, 61 and 69 mark the bits of the background (slot 7), opponent score font color
   * (slot 8) and self score font color (slot 18), so those values are re-read even when their own
   * fields did not fire. For example fieldId 2 sets 0x80, which opens the 0x3004080 gate and
   * reapplies the banner background.
   */
  private boolean onH2hBannerVmChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4000L;
      } 
    } else if (fieldId == 2) {
      synchronized (this) {
        this.mDirtyFlags |= 0x80L;
      } 
    } else if (fieldId == 61) {
      synchronized (this) {
        this.mDirtyFlags |= 0x100L;
      } 
    } else if (fieldId == 69) {
      synchronized (this) {
        this.mDirtyFlags |= 0x40000L;
      } 
    } else {
      // Any other property id on the banner VM is ignored and reports no change.
      return false;
    } 
    return true;
  }
  
  private boolean onShouldShowBottomAcceptanceChanged(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x8000L;
      return true;
    } 
  }
  
  private boolean onShouldShowChatInputbarChanged(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x10000L;
      return true;
    } 
  }
  
  private boolean onShouldShowBottomStateLoaderChanged(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x20000L;
      return true;
    } 
  }
  
  private boolean onSelfScoreFontColorChanged(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x40000L;
      return true;
    } 
  }
  
  private boolean onShouldShowBottomCtaChanged(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x80000L;
      return true;
    } 
  }
  
  private boolean onChatInputbarVmChanged(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x100000L;
      return true;
    } 
  }
  
  private boolean onOpponentTeamNameChanged(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x200000L;
      return true;
    } 
  }
  
  private boolean onLongPressOptionChanged(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x400000L;
      return true;
    } 
  }
  
  private boolean onBaseChatWindowVmChanged(int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x800000L;
      return true;
    } 
  }
  
  /**
   * Each computed value has a gate mask, and the view update that uses it checks the same mask or
   * a narrower one, so the null, false or 0 defaults assigned in skipped branches never reach a
   * view.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared under the lock, so any change reported while views are
    // being updated sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    OneToOneChatVM viewModel = this.viewModel;
    ObservableArrayList<Reaction> reactions = null;
    ChatToolbarVM chatToolbarVM;
    IChatReactionOverlayListener reactionOverlayListener;
    BaseChatWindowVM baseChatWindowVM;
    Function0 onH2HClicked;
    Boolean shouldShowH2HBanner;
    ReactionViewPositionData reactionViewPositionData;
    ChatWindowInputBarVM chatInputbarVM;
    Function0 onBlocked;
    Function0 onAccept;
    String description;
    String ctaText;
    Function0 onCTAClicked;
    String messageText;
    Boolean opponentWinning;
    Boolean selfWinning;
    String opponentTeamName;
    String opponentScoreText;
    String selfTeamName;
    String selfScoreText;
    boolean shouldShowChatInputbar;
    boolean shouldShowReaction;
    int bannerBackground;
    int selfScoreFontColor;
    int opponentScoreFontColor;
    int backgroundColor;
    boolean shouldShowBottomAcceptance;
    boolean shouldShowBottomCTA;
    boolean shouldShowBottomStateLoader;
    boolean shouldShowCTA;
    int messageTextColor;
    int ctaColor;
    Function0 onReject;
    // 0x3FFEFFD covers bits 0 to 25 except bits 1 and 12; when none of these is dirty every local
    // keeps its default and no view update below fires, because each update mask lies inside this
    // one.
    if ((0x3FFEFFDL & dirtyFlags) != 0L) {
      // Slot 2 holds the bottom info field; updateRegistration moves the slot's observer to the
      // current field, or drops it when the view model is null.
      if ((dirtyFlags & 0x3000004L) != 0L) {
        ObservableField bottomCTAField;
        if (viewModel != null) {
          bottomCTAField = viewModel.getBottomCTA();
        } else {
          bottomCTAField = null;
        } 
        updateRegistration(2, bottomCTAField);
        OneToOneChatBottomInfo bottomInfo;
        if (bottomCTAField != null) {
          bottomInfo = (OneToOneChatBottomInfo)bottomCTAField.get();
        } else {
          bottomInfo = null;
        } 
        Integer ctaColorValue;
        if (bottomInfo != null) {
          messageText = bottomInfo.getMessageText();
          ctaText = bottomInfo.getCtaText();
          messageTextColor = bottomInfo.getMessageTextColor();
          backgroundColor = bottomInfo.getBackgroundColor();
          onCTAClicked = bottomInfo.getOnCTAClicked();
          ctaColorValue = bottomInfo.getCtaColor();
          shouldShowCTA = bottomInfo.getShouldShowCTA();
        } else {
          // Without bottom info the strip gets null texts, color 0 for text and background, and a
          // hidden CTA button.
          messageText = null;
          ctaText = null;
          onCTAClicked = null;
          ctaColorValue = null;
          shouldShowCTA = false;
          messageTextColor = 0;
          backgroundColor = 0;
        } 
        // safeUnbox turns a null CTA color into 0.
        ctaColor = ViewDataBinding.safeUnbox(ctaColorValue);
      } else {
        messageText = null;
        ctaText = null;
        onCTAClicked = null;
        shouldShowCTA = false;
        messageTextColor = 0;
        backgroundColor = 0;
        ctaColor = 0;
      } 
      // acceptanceVM stays null when slot 10's gate is closed; the defaults assigned then are
      // never applied, because the click and description updates use the same 0x3000400 gate.
      OneToOneChatAcceptanceVM acceptanceVM = null;
      if ((dirtyFlags & 0x3000400L) != 0L) {
        ObservableField<OneToOneChatAcceptanceVM> acceptanceVMField;
        if (viewModel != null) {
          acceptanceVMField = viewModel.getOneToOneChatAcceptanceVM();
        } else {
          acceptanceVMField = null;
        } 
        updateRegistration(10, acceptanceVMField);
        if (acceptanceVMField != null)
          acceptanceVM = acceptanceVMField.get(); 
      } 
      if (acceptanceVM != null) {
        onAccept = acceptanceVM.getOnAccept();
        onReject = acceptanceVM.getOnReject();
        description = acceptanceVM.getDescription();
        onBlocked = acceptanceVM.getOnBlocked();
      } else {
        onBlocked = null;
        onAccept = null;
        onReject = null;
        description = null;
      } 
      // The toolbar VM comes from a plain getter with no observer, so it is re-read only on a new
      // view model or a full invalidation.
      chatToolbarVM = (dirtyFlags & 0x3000000L) != 0L && viewModel != null ? viewModel.getChatToolbarVM() : null;
      // 0x32463B9 is the union of every banner field's bit with the banner VM bit 0x4000 and bits
      // 24 and 25, so the banner VM is fetched and re-registered in slot 14 whenever any of its
      // fields needs reading.
      if ((dirtyFlags & 0x32463B9L) != 0L) {
        H2hBannerVm h2hBannerVm;
        if (viewModel != null) {
          h2hBannerVm = viewModel.getH2hBannerVm();
        } else {
          h2hBannerVm = null;
        } 
        updateRegistration(14, h2hBannerVm);
        // Each banner field gate also contains 0x4000, so a whole-object change of the banner VM
        // re-reads every field from it.
        if ((dirtyFlags & 0x3004001L) != 0L) {
          ObservableField opponentScoreField;
          if (h2hBannerVm != null) {
            opponentScoreField = h2hBannerVm.getOpponentScore();
          } else {
            opponentScoreField = null;
          } 
          updateRegistration(0, opponentScoreField);
          Integer opponentScore = opponentScoreField != null ? (Integer)opponentScoreField.get() : null;
          // Appending the boxed score to an empty builder gives its decimal text, e.g. 3 becomes
          // "3"; a null field or value becomes the text null.
          opponentScoreText = new StringBuilder("").append(opponentScore).toString();
        } else {
          opponentScoreText = null;
        } 
        if ((dirtyFlags & 0x3004008L) != 0L) {
          ObservableField<String> selfTeamNameField;
          if (h2hBannerVm != null) {
            selfTeamNameField = h2hBannerVm.getSelfTeamName();
          } else {
            selfTeamNameField = null;
          } 
          updateRegistration(3, selfTeamNameField);
          if (selfTeamNameField != null) {
            selfTeamName = selfTeamNameField.get();
          } else {
            selfTeamName = null;
          } 
        } else {
          selfTeamName = null;
        } 
        if ((dirtyFlags & 0x3004010L) != 0L) {
          ObservableField shouldShowH2HBannerField;
          if (h2hBannerVm != null) {
            shouldShowH2HBannerField = h2hBannerVm.getShouldShowH2HBanner();
          } else {
            shouldShowH2HBannerField = null;
          } 
          updateRegistration(4, shouldShowH2HBannerField);
          if (shouldShowH2HBannerField != null) {
            // The banner flag stays boxed and may be null; it is passed as is to the visibility
            // adapter.
            shouldShowH2HBanner = (Boolean)shouldShowH2HBannerField.get();
          } else {
            shouldShowH2HBanner = null;
          } 
        } else {
          shouldShowH2HBanner = null;
        } 
        if ((dirtyFlags & 0x3004020L) != 0L) {
          ObservableField selfWinningField;
          if (h2hBannerVm != null) {
            selfWinningField = h2hBannerVm.isSelfWinning();
          } else {
            selfWinningField = null;
          } 
          updateRegistration(5, selfWinningField);
          if (selfWinningField != null) {
            selfWinning = (Boolean)selfWinningField.get();
          } else {
            selfWinning = null;
          } 
        } else {
          selfWinning = null;
        } 
        if ((dirtyFlags & 0x3004080L) != 0L) {
          ObservableField backgroundField;
          if (h2hBannerVm != null) {
            backgroundField = h2hBannerVm.getBackground();
          } else {
            backgroundField = null;
          } 
          updateRegistration(7, backgroundField);
          // A missing background field or value falls back to 0 through safeUnbox.
          bannerBackground = ViewDataBinding.safeUnbox(backgroundField != null
              ? (Integer)backgroundField.get() : null);
        } else {
          bannerBackground = 0;
        } 
        if ((dirtyFlags & 0x3004100L) != 0L) {
          ObservableField opponentScoreFontColorField;
          if (h2hBannerVm != null) {
            opponentScoreFontColorField = h2hBannerVm.getOpponentScoreFontColor();
          } else {
            opponentScoreFontColorField = null;
          } 
          updateRegistration(8, opponentScoreFontColorField);
          opponentScoreFontColor = ViewDataBinding.safeUnbox(opponentScoreFontColorField != null
              ? (Integer)opponentScoreFontColorField.get() : null);
        } else {
          opponentScoreFontColor = 0;
        } 
        if ((dirtyFlags & 0x3004200L) != 0L) {
          ObservableField opponentWinningField;
          if (h2hBannerVm != null) {
            opponentWinningField = h2hBannerVm.isOpponentWinning();
          } else {
            opponentWinningField = null;
          } 
          updateRegistration(9, opponentWinningField);
          if (opponentWinningField != null) {
            opponentWinning = (Boolean)opponentWinningField.get();
          } else {
            opponentWinning = null;
          } 
        } else {
          opponentWinning = null;
        } 
        if ((dirtyFlags & 0x3006000L) != 0L) {
          ObservableField selfScoreField;
          if (h2hBannerVm != null) {
            selfScoreField = h2hBannerVm.getSelfScore();
          } else {
            selfScoreField = null;
          } 
          updateRegistration(13, selfScoreField);
          Integer selfScore = selfScoreField != null ? (Integer)selfScoreField.get() : null;
          // Same text conversion as the opponent score, gated by slot 13 instead of slot 0.
          selfScoreText = new StringBuilder("").append(selfScore).toString();
        } else {
          selfScoreText = null;
        } 
        if ((dirtyFlags & 0x3004000L) != 0L && h2hBannerVm != null) {
          onH2HClicked = h2hBannerVm.getOnH2HClicked();
        } else {
          onH2HClicked = null;
        } 
        // This gate also opens when the banner VM reports property id 69, since that sets bit
        // 0x40000 in onH2hBannerVmChanged.
        if ((dirtyFlags & 0x3044000L) != 0L) {
          ObservableField selfScoreFontColorField;
          if (h2hBannerVm != null) {
            selfScoreFontColorField = h2hBannerVm.getSelfScoreFontColor();
          } else {
            selfScoreFontColorField = null;
          } 
          updateRegistration(18, selfScoreFontColorField);
          selfScoreFontColor = ViewDataBinding.safeUnbox(selfScoreFontColorField != null
              ? (Integer)selfScoreFontColorField.get() : null);
        } else {
          selfScoreFontColor = 0;
        } 
        if ((dirtyFlags & 0x3204000L) != 0L) {
          ObservableField<String> opponentTeamNameField;
          if (h2hBannerVm != null) {
            opponentTeamNameField = h2hBannerVm.getOpponentTeamName();
          } else {
            opponentTeamNameField = null;
          } 
          updateRegistration(21, opponentTeamNameField);
          if (opponentTeamNameField != null) {
            opponentTeamName = opponentTeamNameField.get();
          } else {
            opponentTeamName = null;
          } 
        } else {
          opponentTeamName = null;
        } 
      } else {
        onH2HClicked = null;
        opponentTeamName = null;
        opponentScoreText = null;
        selfTeamName = null;
        shouldShowH2HBanner = null;
        opponentWinning = null;
        selfWinning = null;
        selfScoreText = null;
        selfScoreFontColor = 0;
        bannerBackground = 0;
        opponentScoreFontColor = 0;
      } 
      // Each ObservableBoolean flag below defaults to false when the view model or its field is
      // null, which hides the matching section.
      if ((dirtyFlags & 0x3008000L) != 0L) {
        ObservableBoolean shouldShowBottomAcceptanceField;
        if (viewModel != null) {
          shouldShowBottomAcceptanceField = viewModel.getShouldShowBottomAcceptance();
        } else {
          shouldShowBottomAcceptanceField = null;
        } 
        updateRegistration(15, shouldShowBottomAcceptanceField);
        if (shouldShowBottomAcceptanceField != null) {
          shouldShowBottomAcceptance = shouldShowBottomAcceptanceField.get();
        } else {
          shouldShowBottomAcceptance = false;
        } 
      } else {
        shouldShowBottomAcceptance = false;
      } 
      // Slot 16 decides between the input bar and the no-input bar; the branch taken is recorded
      // in high bits of the local copy of the flags.
      long inputBarDirtyFlags = dirtyFlags & 0x3010000L;
      if (inputBarDirtyFlags != 0L) {
        ObservableBoolean shouldShowChatInputbarField;
        if (viewModel != null) {
          shouldShowChatInputbarField = viewModel.getShouldShowChatInputbar();
        } else {
          shouldShowChatInputbarField = null;
        } 
        updateRegistration(16, shouldShowChatInputbarField);
        if (shouldShowChatInputbarField != null) {
          shouldShowChatInputbar = shouldShowChatInputbarField.get();
        } else {
          shouldShowChatInputbar = false;
        } 
        if (inputBarDirtyFlags != 0L) {
          long flagsWithBranch;
          long branchFlag;
          // A true flag adds 0x20000000 and 0x80000000, which later open the 0xA0000000 gate that
          // reads isOneToOneChatDisabled; a false flag adds 0x10000000 and 0x40000000, which leave
          // that gate closed.
          if (shouldShowChatInputbar) {
            flagsWithBranch = dirtyFlags | 0x20000000L;
            branchFlag = 2147483648L;
          } else {
            flagsWithBranch = dirtyFlags | 0x10000000L;
            branchFlag = 1073741824L;
          } 
          dirtyFlags = flagsWithBranch | branchFlag;
        } 
      } else {
        shouldShowChatInputbar = false;
      } 
      if ((dirtyFlags & 0x3020000L) != 0L) {
        ObservableBoolean shouldShowBottomStateLoaderField;
        if (viewModel != null) {
          shouldShowBottomStateLoaderField = viewModel.getShouldShowBottomStateLoader();
        } else {
          shouldShowBottomStateLoaderField = null;
        } 
        updateRegistration(17, shouldShowBottomStateLoaderField);
        if (shouldShowBottomStateLoaderField != null) {
          shouldShowBottomStateLoader = shouldShowBottomStateLoaderField.get();
        } else {
          shouldShowBottomStateLoader = false;
        } 
      } else {
        shouldShowBottomStateLoader = false;
      } 
      if ((dirtyFlags & 0x3080000L) != 0L) {
        ObservableBoolean shouldShowBottomCTAField;
        if (viewModel != null) {
          shouldShowBottomCTAField = viewModel.getShouldShowBottomCTA();
        } else {
          shouldShowBottomCTAField = null;
        } 
        updateRegistration(19, shouldShowBottomCTAField);
        if (shouldShowBottomCTAField != null) {
          shouldShowBottomCTA = shouldShowBottomCTAField.get();
        } else {
          shouldShowBottomCTA = false;
        } 
      } else {
        shouldShowBottomCTA = false;
      } 
      // Slot 20 registers the input bar VM itself as observable; both input layouts receive it
      // below.
      if ((dirtyFlags & 0x3100000L) != 0L) {
        if (viewModel != null) {
          chatInputbarVM = viewModel.getChatInputbarVM();
        } else {
          chatInputbarVM = null;
        } 
        updateRegistration(20, chatInputbarVM);
      } else {
        chatInputbarVM = null;
      } 
      // 0x3C00840 joins the reaction slots 6, 11 and 22 with the window VM slot 23, so the base
      // chat window VM is fetched whenever any reaction value must be read.
      if ((dirtyFlags & 0x3C00840L) != 0L) {
        if (viewModel != null) {
          baseChatWindowVM = viewModel.getBaseChatWindowVM();
        } else {
          baseChatWindowVM = null;
        } 
        updateRegistration(23, baseChatWindowVM);
        // The overlay listener comes from a plain getter and is re-read only when slot 23, the
        // view model or everything is dirty.
        if ((dirtyFlags & 0x3800000L) != 0L && baseChatWindowVM != null) {
          reactionOverlayListener = baseChatWindowVM.getReactionOverlayListener();
        } else {
          reactionOverlayListener = null;
        } 
        // Visibility and long-press position are read together because showReactionView takes
        // both; slots 6 and 22 are re-registered here.
        if ((dirtyFlags & 0x3C00040L) != 0L) {
          ObservableBoolean shouldShowReactionField;
          ObservableField<ReactionViewPositionData> longPressOptionField;
          if (baseChatWindowVM != null) {
            shouldShowReactionField = baseChatWindowVM.getShouldShowReaction();
            longPressOptionField = baseChatWindowVM.getLongPressOption();
          } else {
            shouldShowReactionField = null;
            longPressOptionField = null;
          } 
          updateRegistration(6, shouldShowReactionField);
          updateRegistration(22, longPressOptionField);
          shouldShowReaction = shouldShowReactionField != null ? shouldShowReactionField.get() : false;
          reactionViewPositionData = longPressOptionField != null ? longPressOptionField.get() : null;
        } else {
          reactionViewPositionData = null;
          shouldShowReaction = false;
        } 
        // reactions keeps its initial null when this gate is closed, matching the gate of the
        // overlay update that uses it.
        if ((dirtyFlags & 0x3800800L) != 0L) {
          if (baseChatWindowVM != null) {
            reactions = baseChatWindowVM.getReactions();
          } else {
            reactions = null;
          } 
          updateRegistration(11, reactions);
        } 
      } else {
        baseChatWindowVM = null;
        reactionViewPositionData = null;
        reactionOverlayListener = null;
        shouldShowReaction = false;
      } 
    } else {
      chatToolbarVM = null;
      reactionOverlayListener = null;
      onReject = null;
      baseChatWindowVM = null;
      onH2HClicked = null;
      shouldShowH2HBanner = null;
      reactions = null;
      reactionViewPositionData = null;
      chatInputbarVM = null;
      onBlocked = null;
      onAccept = null;
      description = null;
      ctaText = null;
      onCTAClicked = null;
      messageText = null;
      opponentWinning = null;
      selfWinning = null;
      opponentTeamName = null;
      opponentScoreText = null;
      selfTeamName = null;
      selfScoreText = null;
      shouldShowChatInputbar = false;
      shouldShowReaction = false;
      bannerBackground = 0;
      selfScoreFontColor = 0;
      opponentScoreFontColor = 0;
      backgroundColor = 0;
      shouldShowBottomAcceptance = false;
      shouldShowBottomCTA = false;
      shouldShowBottomStateLoader = false;
      shouldShowCTA = false;
      messageTextColor = 0;
      ctaColor = 0;
    } 
    boolean oneToOneChatDisabled;
    boolean chatEnabled;
    // Reached only when the input bar flag was dirty and true in this pass; isOneToOneChatDisabled
    // has no observer, so a change to it alone does not trigger a rebind.
    if ((dirtyFlags & 0xA0000000L) != 0L) {
      if (viewModel != null) {
        oneToOneChatDisabled = viewModel.isOneToOneChatDisabled();
      } else {
        oneToOneChatDisabled = false;
      } 
      if ((dirtyFlags & 0x20000000L) != 0L) {
        chatEnabled = !oneToOneChatDisabled;
      } else {
        chatEnabled = false;
      } 
    } else {
      oneToOneChatDisabled = false;
      chatEnabled = false;
    } 
    // Worked cases for slot 16: input bar hidden gives GONE (8) for both layouts; shown and not
    // disabled gives the input bar VISIBLE (0) and the no-input bar GONE; shown and disabled gives
    // the reverse.
    long visibilityDirtyFlags = dirtyFlags & 0x3010000L;
    int noInputBarVisibility;
    int inputBarVisibility;
    if (visibilityDirtyFlags != 0L) {
      // A hidden input bar forces both flags false, which is why neither layout shows in that
      // case.
      if (!shouldShowChatInputbar)
        chatEnabled = false; 
      if (!shouldShowChatInputbar)
        oneToOneChatDisabled = false; 
      if (visibilityDirtyFlags != 0L)
        dirtyFlags |= chatEnabled ? 8589934592L : 4294967296L; 
      if ((dirtyFlags & 0x3010000L) != 0L)
        dirtyFlags |= oneToOneChatDisabled ? 134217728L : 67108864L; 
      inputBarVisibility = chatEnabled ? 0 : 8;
      noInputBarVisibility = oneToOneChatDisabled ? 0 : 8;
    } else {
      // These zeros are never applied, since the visibility update below uses the same 0x3010000
      // gate.
      noInputBarVisibility = 0;
      inputBarVisibility = 0;
    } 
    // The chat window binding and the overlay listener are both set from the window VM, gated by
    // slot 23, bit 24 or bit 25.
    if ((dirtyFlags & 0x3800000L) != 0L) {
      this.chatWindowBinding.setViewModel(baseChatWindowVM);
      ChatReactionOverlayViewKt.setChatReactionOverlayListener(this.reactionOverlay, reactionOverlayListener);
    } 
    // Gated by slot 4, the banner flag, together with the banner VM bit and bits 24 and 25.
    if ((dirtyFlags & 0x3004010L) != 0L) {
      ViewBindingAdapters.setVisible(this.h2hBanner, shouldShowH2HBanner);
      ChatReactionOverlayViewKt.setAvailableReaction(this.reactionOverlay, shouldShowH2HBanner);
    } 
    // The banner click handler is rebound only when the banner VM itself, the view model or
    // everything is dirty.
    if ((dirtyFlags & 0x3004000L) != 0L)
      ViewBindingAdapters.setOnClick(this.h2hBanner, onH2HClicked); 
    if ((dirtyFlags & 0x3004080L) != 0L)
      this.h2hBannerLayout.setBackgroundColor(bannerBackground); 
    if ((dirtyFlags & 0x3010000L) != 0L) {
      // Visibility is applied to the root view of each included layout.
      this.chatInputBarBinding.getRoot().setVisibility(inputBarVisibility);
      this.chatNoInputBarBinding.getRoot().setVisibility(noInputBarVisibility);
    } 
    if ((dirtyFlags & 0x3100000L) != 0L) {
      // Both input layouts share the same input bar VM.
      this.chatInputBarBinding.setViewModel(chatInputbarVM);
      this.chatNoInputBarBinding.setViewModel(chatInputbarVM);
    } 
    if ((dirtyFlags & 0x3008000L) != 0L)
      ViewBindingAdapters.setVisible(this.acceptanceContainer, Boolean.valueOf(shouldShowBottomAcceptance)); 
    // The available reaction list is pushed into the overlay whenever slot 11 (the list itself),
    // the window VM, the view model or everything is dirty.
    if ((0x3800800L & dirtyFlags) != 0L)
      ChatReactionOverlayViewKt.setAvailableReaction(this.reactionOverlay, reactions); 
    if ((0x3800040L & dirtyFlags) != 0L)
      ViewBindingAdapters.setVisible(this.reactionOverlay, Boolean.valueOf(shouldShowReaction)); 
    // 0x3C00040 also holds slots 22 and 23, so a new long-press position redisplays the overlay
    // with the current visibility flag.
    if ((0x3C00040L & dirtyFlags) != 0L)
      ChatReactionOverlayViewKt.showReactionView(this.reactionOverlay, reactionViewPositionData, shouldShowReaction); 
    // The toolbar VM is not registered in any slot, so it is bound only on a new view model or a
    // full invalidation.
    if ((dirtyFlags & 0x3000000L) != 0L)
      this.chatToolbarBinding.bindViewModel(chatToolbarVM); 
    // The acceptance panel's three click handlers and its description text are refreshed together
    // from slot 10.
    if ((dirtyFlags & 0x3000400L) != 0L) {
      ViewBindingAdapters.setOnClick(this.rejectView, onReject);
      ViewBindingAdapters.setOnClick(this.blockedView, onBlocked);
      ViewBindingAdapters.setOnClick(this.acceptView, onAccept);
      TextViewBindingAdapter.setText(this.descriptionView, description);
    } 
    if ((dirtyFlags & 0x3000004L) != 0L) {
      // The strip background is converted from the bottom info color int to a drawable; color 0
      // becomes a fully transparent drawable.
      ViewBindingAdapter.setBackground(this.ctaContainer, Converters.convertColorToDrawable(backgroundColor));
      TextViewBindingAdapter.setText(this.ctaButton, ctaText);
      this.ctaButton.setTextColor(ctaColor);
      ViewBindingAdapters.setVisible(this.ctaButton, Boolean.valueOf(shouldShowCTA));
      ViewBindingAdapters.setOnClick(this.ctaButton, onCTAClicked);
      TextViewBindingAdapter.setText(this.messageTextView, messageText);
      this.messageTextView.setTextColor(messageTextColor);
    } 
    // Strip visibility comes from slot 19 and is updated apart from the strip's content from slot
    // 2.
    if ((0x3080000L & dirtyFlags) != 0L)
      ViewBindingAdapters.setVisible(this.ctaContainer, Boolean.valueOf(shouldShowBottomCTA)); 
    if ((dirtyFlags & 0x3020000L) != 0L)
      ViewBindingAdapters.setVisible(this.loaderContainer, Boolean.valueOf(shouldShowBottomStateLoader)); 
    if ((0x3004200L & dirtyFlags) != 0L)
      ViewBindingAdapters.setVisible(this.opponentWinningIcon, opponentWinning); 
    if ((0x3004020L & dirtyFlags) != 0L)
      ViewBindingAdapters.setVisible(this.selfWinningIcon, selfWinning); 
    if ((0x3204000L & dirtyFlags) != 0L)
      TextViewBindingAdapter.setText(this.opponentTeamView, opponentTeamName); 
    if ((0x3004100L & dirtyFlags) != 0L)
      this.opponentScoreView.setTextColor(opponentScoreFontColor); 
    // Score text and score color are updated under separate gates, so a color-only change from the
    // banner VM leaves the text untouched.
    if ((dirtyFlags & 0x3004001L) != 0L)
      TextViewBindingAdapter.setText(this.opponentScoreView, opponentScoreText); 
    if ((dirtyFlags & 0x3004008L) != 0L)
      TextViewBindingAdapter.setText(this.selfTeamView, selfTeamName); 
    if ((0x3006000L & dirtyFlags) != 0L)
      TextViewBindingAdapter.setText(this.selfScoreView, selfScoreText); 
    if ((dirtyFlags & 0x3044000L) != 0L)
      this.selfScoreView.setTextColor(selfScoreFontColor); 
    // Included bindings run after this pass has handed them their view models, so they bind the
    // new values within the same pass.
    executeBindingsOn(this.chatToolbarBinding);
    executeBindingsOn(this.chatWindowBinding);
    executeBindingsOn(this.chatInputBarBinding);
    executeBindingsOn(this.chatNoInputBarBinding);
  }
}
