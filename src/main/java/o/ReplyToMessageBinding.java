/*
 * Data-binding class that fills a reply-preview row with sender name, message text, an optional
 * image and an optional GIF, all from a ReplyToMessageVM. setViewModel and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, reads the view model, derives width, color and typeface, and pushes the values into the
 * views. Bits 0x1 (view model set) and 0x2 (invalidate all) are the only ones that cause views to
 * be updated.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.models.ReplyMessage;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.Dream11GPHMediaView;
import com.app.dream11Pro.R;
import com.google.android.flexbox.FlexboxLayout;

public class ReplyToMessageBinding
  extends ReplyToMessageBindingBase
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the GIF view's id to binding slot 5 for mapBindings.
   */
  private static final SparseIntArray sparseViewIds = new SparseIntArray();
  /**
   * Starting at -1 sets every bit, so a rebind is already pending before the first invalidateAll.
   */
  private long mDirtyFlags = -1L;
  private final FlexboxLayout mFlexboxLayout;
  
  static
  {
    sparseViewIds.put(R.id.media_view_gif, 5);
  }
  
  public ReplyToMessageBinding(DataBindingComponent bindingComponent, View root)
  {
    // Six slots are mapped from the root view hierarchy, and the constructor below uses slots 0 to
    // 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sparseViewIds));
  }
  
  private ReplyToMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slots 4, 3, 2 and 1 become the GIF view, the RxSubscriptions image view, the message text
    // and the sender name. The literal 0 is passed as the local-field count because no observable
    // fields are tracked.
    super(bindingComponent, root, 0, (Dream11GPHMediaView)bindings[4], (ImageView)bindings[3], (CustomTextView)bindings[2], (CustomTextView)bindings[1]);
    // Tags set by the layout for binding lookup are cleared once the views are mapped.
    this.gifMediaView.setTag(null);
    this.RxSubscriptions.setTag(null);
    this.mFlexboxLayout = (FlexboxLayout)bindings[0];
    this.mFlexboxLayout.setTag(null);
    this.messageTextView.setTag(null);
    this.senderNameView.setTag(null);
    setRootTag(root);
    // Schedules the first full bind with flag 2.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    // Snapshot and clear under the lock, so a change made while views are being set marks new bits
    // and is handled by a later pass.
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ReplyToMessageVM vm = this.mViewModel;
    // With neither 0x1 nor 0x2 set, every value falls to its default below and no view is touched.
    long changed = dirtyFlags & 0x3;
    boolean hasViewModel;
    String senderTypeface;
    int maxWidth;
    String senderName;
    String gifMediaId;
    boolean shouldShowGif;
    int senderColor;
    String messageText;
    IMessageViewTouchListener viewLongPressListener;
    String filePath;
    boolean hasImage;
    if (changed != 0L)
    {
      ReplyMessage replyToMessage;
      if (vm != null)
      {
        senderName = vm.getSenderName();
        shouldShowGif = vm.getShouldShowGif();
        viewLongPressListener = vm.getViewLongPressListener();
        filePath = vm.getFilePath();
        hasImage = vm.getHasImage();
        replyToMessage = vm.getReplyToMessage();
        messageText = vm.getMessageText();
      }
      else
      {
        // A null view model yields empty text, no listener and hidden image and GIF; the row
        // itself is hidden too because hasViewModel becomes false.
        senderName = null;
        shouldShowGif = false;
        viewLongPressListener = null;
        filePath = null;
        hasImage = false;
        replyToMessage = null;
        messageText = null;
      }
      if (changed != 0L) {
        dirtyFlags |= hasImage ? 0x80 : 0x40;
      }
      hasViewModel = vm != null;
      // Message width depends on whether an image sits beside it.
      float maxWidthDimension = hasImage ? this.messageTextView.getResources().getDimension(R.dimen.chat_reply_text_max_width_with_image) : this.messageTextView.getResources().getDimension(R.dimen.chat_reply_text_max_width);
      boolean supportedReplyMessage;
      if (replyToMessage != null)
      {
        supportedReplyMessage = replyToMessage.isSupportedReplyMessage();
        gifMediaId = replyToMessage.getGifMediaId();
      }
      else
      {
        // A null reply message is styled as unsupported.
        gifMediaId = null;
        supportedReplyMessage = false;
      }
      if ((dirtyFlags & 0x3) != 0L)
      {
        long flagsWithBranch;
        long branchFlag;
        if (supportedReplyMessage)
        {
          flagsWithBranch = dirtyFlags | 0x8;
          branchFlag = 32L;
        }
        else
        {
          flagsWithBranch = dirtyFlags | 0x4;
          branchFlag = 16L;
        }
        dirtyFlags = flagsWithBranch | branchFlag;
      }
      // The cast drops the fraction, e.g. 180.6 px becomes 180.
      maxWidth = (int)maxWidthDimension;
      // Supported replies get the normal sender color with the medium font; unsupported ones get
      // the alternate color with the bold font.
      senderColor = supportedReplyMessage ? getColorFromResource(this.senderNameView, R.color.chat_reply_sender_text) : getColorFromResource(this.senderNameView, R.color.chat_reply_unsupported_sender_text);
      senderTypeface = supportedReplyMessage ? this.senderNameView.getResources().getString(R.string.D11Font_Medium) : this.senderNameView.getResources().getString(R.string.D11Font_Bold);
    }
    else
    {
      hasViewModel = false;
      senderTypeface = null;
      maxWidth = 0;
      senderName = null;
      gifMediaId = null;
      shouldShowGif = false;
      senderColor = 0;
      messageText = null;
      viewLongPressListener = null;
      filePath = null;
      hasImage = false;
    }
    if ((dirtyFlags & 0x3) != 0L)
    {
      ViewBindingAdapters.setVisible(this.gifMediaView, Boolean.valueOf(shouldShowGif));
      ViewAdapters.setMediaSource(this.gifMediaView, gifMediaId, null, null);
      ViewBindingAdapters.setVisible(this.RxSubscriptions, Boolean.valueOf(hasImage));
      // The last argument is 8 dp converted to pixels for the root view's context.
      ImageLoader.loadImageTransformed(this.RxSubscriptions, filePath, null, null, (int)common.InputUtils.dpToPx(getRoot().getContext(), 8.0F));
      ViewBindingAdapters.setVisible(this.mFlexboxLayout, Boolean.valueOf(hasViewModel));
      ChatBindingAdapters.setLongPressListener(this.mFlexboxLayout, viewLongPressListener);
      this.messageTextView.setMaxWidth(maxWidth);
      TextViewBindingAdapter.setText(this.messageTextView, messageText);
      TextViewBindingAdapter.setText(this.senderNameView, senderName);
      this.senderNameView.setTextColor(senderColor);
      CustomTextView.setTypeface(this.senderNameView, senderTypeface);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = this.mDirtyFlags;
      if (l != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigning 2 replaces any other pending bits, and bit 0x2 alone is enough to rebind every
      // view.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields are bound, so a field change never marks this binding dirty.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object value)
  {
    // 67 is the binding variable id of the view model
    if (67 == variableId)
    {
      // A value of another type throws ClassCastException here.
      setViewModel((ReplyToMessageVM)value);
      return true;
    }
    return false;
  }
  
  @Override
  public void setViewModel(ReplyToMessageVM viewModel)
  {
    this.mViewModel = viewModel;
    synchronized (this)
    {
      // Marks bit 0x1 so the next executeBindings re-reads the view model.
      this.mDirtyFlags |= 0x1;
    }
    // Notifies listeners of this binding that variable 67 has changed, and then a rebind is
    // scheduled.
    notifyPropertyChanged(67);
    super.requestRebind();
  }
}
