/*
 * Binds the chat input bar's views to a ChatWindowInputBarVM and tracks what changed in a bit
 * mask, so that executeBindings touches only the views that need it. Setting the view model, a
 * change in any of its six observable fields, or its typed-text property ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the mask under the lock
 * and reads view model values only for the bits that are set. It writes those values to the views
 * under the same masks and finally runs the two included bindings. User input flows the other way,
 * through the text watcher, the focus listener and the reply close click; each reads viewModel
 * when it fires and does nothing while it is null.
 */
package o;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM;
import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.chat.viewmodels.UrlPreviewVM;
import com.app.dream11.ui.CustomEditTextView;
import com.garmeza.design.textview.D11TextView;

import bindings.LayoutChatUrlPreviewForInputBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ChatWindowInputBarBindingImpl
  extends ChatWindowInputBarBinding
  implements BindingClickListener.Listener, FocusListener.FocusHandler
{
  /**
   * Describes the two layouts included inside the view at binding index 1; the static block fills
   * it in.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  /**
   * Views that have ids but no binding expressions; mapBindings still places them at indices 10 to
   * 13.
   */
  private static final SparseIntArray viewIdMap;
  /**
   * Handed to the reply include as its click listener; it routes to _internalCallbackOnClick.
   */
  private final View.OnClickListener clickListener;
  /**
   * Attached to messageInput on a full rebind; it routes to _internalCallbackOnFocusChange.
   */
  private final View.OnFocusChangeListener focusChangeListener;
  /**
   * The view-to-model half of the message text: each edit in messageInput is copied into the view
   * model's typed text, and the edit is dropped while no view model is set.
   */
  private InverseBindingListener messageTextWatcher = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      String str = TextViewBindingAdapter.getTextString(ChatWindowInputBarBindingImpl.this.messageInput);
      ChatWindowInputBarVM inputBarVM = ChatWindowInputBarBindingImpl.this.viewModel;
      if (inputBarVM != null) {
        inputBarVM.setTypedText(str);
      }
    }
  };
  // bits 0-6: observed fields, 0x80: typed text, 0x100: full rebind
  private long mDirtyFlags = -1L;
  /**
   * Child binding for the URL preview include. It is invalidated, given the lifecycle owner and
   * executed together with this binding.
   */
  private final LayoutChatUrlPreviewForInputBinding urlPreviewBinding;
  /**
   * Child binding for the reply include. executeBindings shows or hides its root and gives it the
   * current reply.
   */
  private final ReplyInfoBinding replyBinding;
  
  static
  {
    // 14 is the total number of views that mapBindings fills, indices 0 to 13.
    ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(14);
    includedLayouts = layouts;
    // Both includes sit inside bindings[1], and their bindings land at indices 8 and 9, which the
    // constructor casts.
    layouts.setIncludes(1, new String[] { "layout_chat_url_preview_for_input", "layout_reply_to_input_parent_message" }, new int[] { 8, 9 }, new int[] { com.app.dream11Pro.R.layout.layout_chat_url_preview_for_input, com.app.dream11Pro.R.layout.layout_reply_to_input_parent_message });
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.app.dream11Pro.R.id.message_input_container, 10);
    viewIdMap.put(com.app.dream11Pro.R.id.input_bar_divider, 11);
    viewIdMap.put(com.app.dream11Pro.R.id.message_input_row, 12);
    viewIdMap.put(com.app.dream11Pro.R.id.media_buttons, 13);
  }
  
  private ChatWindowInputBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // 7 is the number of local observable slots, matching ids 0 to 6 in updateRegistration and
    // onFieldChange; each view is taken from a fixed index of the mapped array.
    super(bindingComponent, root, 7, (D11TextView)bindings[3], (LinearLayout)bindings[2], (CustomEditTextView)bindings[4], (ImageView)bindings[6], (ImageView)bindings[5], (ImageView)bindings[7]);
    // Clearing the tags removes the binding markers that mapBindings used to find each view.
    this.challengeCtaText.setTag(null);
    this.createContestButton.setTag(null);
    this.messageInput.setTag(null);
    this.addImageButton.setTag(null);
    this.addGifButton.setTag(null);
    this.sendButton.setTag(null);
    ((LinearLayout)bindings[0]).setTag(null);
    ((FrameLayout)bindings[1]).setTag(null);
    this.urlPreviewBinding = ((LayoutChatUrlPreviewForInputBinding)bindings[8]);
    // Registers the include as a child binding of this one.
    setContainedBinding(this.urlPreviewBinding);
    this.replyBinding = ((ReplyInfoBinding)bindings[9]);
    setContainedBinding(this.replyBinding);
    setRootTag(root);
    // Source ids 1 and 2 are passed back to the callbacks, which ignore them.
    this.clickListener = new BindingClickListener(this, 1);
    this.focusChangeListener = new FocusListener(this, 2);
    // Schedules the first full bind with only the 0x100 bit set.
    invalidateAll();
  }
  
  public ChatWindowInputBarBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigning instead of ORing is enough because bit 0x100 is in every mask that
      // executeBindings tests, so every view refreshes.
      this.mDirtyFlags = 256L;
    }
    this.urlPreviewBinding.invalidateAll();
    this.replyBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Work is pending if this binding or either include still has dirty state.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.urlPreviewBinding.hasPendingBindings()) {
      return true;
    }
    if (this.replyBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean bool;
    // 33 is the only variable id this binding accepts; any other id returns false and is ignored.
    if (33 == variableId)
    {
      setViewModel((ChatWindowInputBarVM)variable);
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }
  
  @Override
  public void setViewModel(ChatWindowInputBarVM viewModel)
  {
    // Slot 2 observes the view model itself, so its property notifications arrive in
    // onViewModelChanged.
    updateRegistration(2, viewModel);
    this.viewModel = viewModel;
    synchronized (this)
    {
      // Bit 4 is part of every mask that reads from the view model, so a new view model refreshes
      // every bound view.
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  
  @Override
  public void setVm(ChatWindowInputBarVM chatWindowInputBarVM)
  {
    setViewModel(chatWindowInputBarVM);
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    // The includes get the same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.urlPreviewBinding.setLifecycleOwner(lifecycleOwner);
    this.replyBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Each slot id matches the one given to updateRegistration. A true result means the change was
    // recorded and a rebind is needed.
    switch (localFieldId)
    {
    case 0: 
      return onUrlPreviewChanged(fieldId);
    case 1: 
      return onChallengeCtaChanged(fieldId);
    case 2: 
      return onViewModelChanged(fieldId);
    case 3: 
      return onGifEnabledChanged(fieldId);
    case 4: 
      return onReplyToMessageChanged(fieldId);
    case 5: 
      return onFileSendingChanged(fieldId);
    case 6: 
      return onMessageSendingChanged(fieldId);
    default: 
      return false;
    }
  }
  
  private boolean onUrlPreviewChanged(int fieldId)
  {
    // Only field id 0, the catch-all change, marks this field dirty.
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChallengeCtaChanged(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onViewModelChanged(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 4L;
      }
      return true;
    }
    // Field id 85 sets only bit 0x80, so only the message text is re-read and written into
    // messageInput.
    if (fieldId == 85)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 128L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onGifEnabledChanged(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onReplyToMessageChanged(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 16L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onFileSendingChanged(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 32L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onMessageSendingChanged(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 64L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // The snapshot lets changes that arrive during this pass set fresh bits for the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ChatWindowInputBarVM inputBarVM = this.viewModel;
    Boolean gifEnabled;
    Function0<Unit> onAddImageClicked;
    Function0<Unit> onCreateContestClicked;
    boolean fileSendingEnabled;
    Drawable sendDrawable;
    boolean challengeCtaVisible;
    boolean messageSendingEnabled;
    Function0<Unit> onSendButtonClicked;
    Function0<Unit> onAddGifClicked;
    OnKeyboardBackClickListener editTextKeyListener;
    String typedText;
    ReplyToMessageVM replyToMessage;
    UrlPreviewVM urlPreview;
    boolean hasReplyToMessage;
    // 0x1ff covers every bit this binding sets. When none is set, all values keep their null or
    // false defaults and no view is written.
    if ((0x1ffL & dirtyFlags) != 0L)
    {
      // 0x104 means a new view model (4) or a full rebind (0x100). The callbacks are plain
      // getters, so they are re-read only then.
      if ((dirtyFlags & 0x104L) != 0L && inputBarVM != null)
      {
        onAddImageClicked = inputBarVM.getOnAddImageClicked();
        onCreateContestClicked = inputBarVM.getOnCreateContestClicked();
        editTextKeyListener = inputBarVM.getEditTextKeyListener();
        onAddGifClicked = inputBarVM.getOnAddGifClicked();
        onSendButtonClicked = inputBarVM.getOnSendButtonClicked();
      }
      else
      {
        onAddImageClicked = null;
        onCreateContestClicked = null;
        editTextKeyListener = null;
        onAddGifClicked = null;
        onSendButtonClicked = null;
      }
      // Mask 0x105 is the URL preview bit plus 4 and 0x100. For example, when only the preview
      // field fires, the mask is 1: this section runs, while the callback section and the other
      // sections are skipped.
      if ((dirtyFlags & 0x105L) != 0L)
      {
        ObservableField<UrlPreviewVM> currentUrlPreview;
        if (inputBarVM != null) {
          currentUrlPreview = inputBarVM.getCurrentUrlPreview();
        } else {
          currentUrlPreview = null;
        }
        // Re-registering on each pass points slot 0 at whatever field object the current view
        // model returns, so changes on it reach onUrlPreviewChanged.
        updateRegistration(0, currentUrlPreview);
        if (currentUrlPreview != null) {
          urlPreview = currentUrlPreview.get();
        } else {
          urlPreview = null;
        }
      }
      else
      {
        urlPreview = null;
      }
      if ((dirtyFlags & 0x106L) != 0L)
      {
        ObservableBoolean challengeCTATextVisibility;
        if (inputBarVM != null) {
          challengeCTATextVisibility = inputBarVM.getChallengeCTATextVisibility();
        } else {
          challengeCTATextVisibility = null;
        }
        updateRegistration(1, challengeCTATextVisibility);
        if (challengeCTATextVisibility != null) {
          challengeCtaVisible = challengeCTATextVisibility.get();
        } else {
          challengeCtaVisible = false;
        }
      }
      else
      {
        challengeCtaVisible = false;
      }
      // Typed text is a plain getter. It is refreshed on bit 0x80, on a new view model or on a
      // full rebind.
      typedText = (dirtyFlags & 0x184L) != 0L && inputBarVM != null ? inputBarVM.getTypedText() : null;
      if ((dirtyFlags & 0x10cL) != 0L)
      {
        ObservableField gifEnabledField;
        if (inputBarVM != null) {
          gifEnabledField = inputBarVM.isGifEnabled();
        } else {
          gifEnabledField = null;
        }
        updateRegistration(3, gifEnabledField);
        if (gifEnabledField != null) {
          gifEnabled = (Boolean)gifEnabledField.get();
        } else {
          gifEnabled = null;
        }
      }
      else
      {
        gifEnabled = null;
      }
      if ((dirtyFlags & 0x114L) != 0L)
      {
        ObservableField currentReplyToMessage;
        if (inputBarVM != null) {
          currentReplyToMessage = inputBarVM.getCurrentReplyToMessage();
        } else {
          currentReplyToMessage = null;
        }
        updateRegistration(4, currentReplyToMessage);
        if (currentReplyToMessage != null) {
          replyToMessage = (ReplyToMessageVM)currentReplyToMessage.get();
        } else {
          replyToMessage = null;
        }
        // The presence of a reply drives the visibility of the reply include's root.
        hasReplyToMessage = replyToMessage != null;
      }
      else
      {
        replyToMessage = null;
        hasReplyToMessage = false;
      }
      if ((dirtyFlags & 0x124L) != 0L)
      {
        ObservableField fileSendingField;
        if (inputBarVM != null) {
          fileSendingField = inputBarVM.isFileSendingEnabled();
        } else {
          fileSendingField = null;
        }
        updateRegistration(5, fileSendingField);
        // safeUnbox turns a null Boolean into false, so a missing field or view model leaves the
        // image button unclickable.
        fileSendingEnabled = ViewDataBinding.safeUnbox(fileSendingField != null ? (Boolean)fileSendingField.get() : null);
      }
      else
      {
        fileSendingEnabled = false;
      }
      long sendingFlags = dirtyFlags & 0x144L;
      if (sendingFlags != 0L)
      {
        ObservableField messageSendingField;
        if (inputBarVM != null) {
          messageSendingField = inputBarVM.isMessageSendingEnabled();
        } else {
          messageSendingField = null;
        }
        updateRegistration(6, messageSendingField);
        messageSendingEnabled = ViewDataBinding.safeUnbox(messageSendingField != null ? (Boolean)messageSendingField.get() : null);
        if (sendingFlags != 0L) {
          dirtyFlags |= messageSendingEnabled ? 1024L : 512L;
        }
        // The same flag that sets clickability also picks the send icon, so the enabled icon
        // appears only while sending is possible.
        sendDrawable = AppCompatResources.getDrawable(this.sendButton.getContext(), messageSendingEnabled ? com.app.dream11Pro.R.drawable.ic_vector_circular_send_black : com.app.dream11Pro.R.drawable.ic_vector_send_disabled);
      }
      else
      {
        sendDrawable = null;
        messageSendingEnabled = false;
      }
    }
    else
    {
      gifEnabled = null;
      onAddImageClicked = null;
      onCreateContestClicked = null;
      fileSendingEnabled = false;
      sendDrawable = null;
      challengeCtaVisible = false;
      messageSendingEnabled = false;
      onSendButtonClicked = null;
      onAddGifClicked = null;
      editTextKeyListener = null;
      typedText = null;
      replyToMessage = null;
      urlPreview = null;
      hasReplyToMessage = false;
    }
    // Each write below uses the same mask as its read above, so a null or false default from a
    // skipped section never reaches a view.
    if ((dirtyFlags & 0x106L) != 0L) {
      ViewBindingAdapters.setVisible(this.challengeCtaText, Boolean.valueOf(challengeCtaVisible));
    }
    if ((dirtyFlags & 0x104L) != 0L)
    {
      ViewBindingAdapters.setOnClick(this.createContestButton, onCreateContestClicked);
      CustomEditTextView.setOnEditTextListener(this.messageInput, editTextKeyListener);
      ViewBindingAdapters.setOnClick(this.addImageButton, onAddImageClicked);
      ViewBindingAdapters.setOnClick(this.addGifButton, onAddGifClicked);
      ViewBindingAdapters.setOnClick(this.sendButton, onSendButtonClicked);
    }
    // The focus listener, text watcher and reply click are set only on a full rebind because they
    // look up viewModel when they fire.
    if ((0x100L & dirtyFlags) != 0L)
    {
      ViewBindingAdapters.setOnFocus(this.messageInput, this.focusChangeListener);
      TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, this.messageTextWatcher);
      this.replyBinding.setClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0x184L) != 0L) {
      TextViewBindingAdapter.setText(this.messageInput, typedText);
    }
    if ((0x124L & dirtyFlags) != 0L) {
      this.addImageButton.setClickable(fileSendingEnabled);
    }
    if ((0x10cL & dirtyFlags) != 0L) {
      ViewBindingAdapters.setVisible(this.addGifButton, gifEnabled);
    }
    if ((0x144L & dirtyFlags) != 0L)
    {
      this.sendButton.setClickable(messageSendingEnabled);
      ImageViewBindingAdapter.setImageDrawable(this.sendButton, sendDrawable);
    }
    if ((dirtyFlags & 0x105L) != 0L) {
      // Passes null to the preview include when there is no preview or no view model.
      this.urlPreviewBinding.setViewModel(urlPreview);
    }
    if ((dirtyFlags & 0x114L) != 0L)
    {
      // The reply root is hidden when there is no reply, and the include still receives the null
      // reply.
      ViewBindingAdapters.setVisible(this.replyBinding.getRoot(), Boolean.valueOf(hasReplyToMessage));
      this.replyBinding.setReplyToMessageVM(replyToMessage);
    }
    // The includes run after receiving their view models above, so they bind the new values in
    // this same pass.
    executeBindingsOn(this.urlPreviewBinding);
    executeBindingsOn(this.replyBinding);
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view)
  {
    // Reached only from the reply include's close click; it clears the reply, which then hides the
    // reply include through bit 16 when the view model's field changes.
    ChatWindowInputBarVM inputBarVM = this.viewModel;
    if (inputBarVM != null) {
      inputBarVM.resetReplyMessage();
    }
  }
  
  @Override
  public final void _internalCallbackOnFocusChange(boolean hasFocus)
  {
    // Forwards each focus gain or loss of messageInput.
    ChatWindowInputBarVM inputBarVM = this.viewModel;
    if (inputBarVM != null) {
      inputBarVM.onMessageTextFocusChanged(hasFocus);
    }
  }
}
