/*
 * Binds one chat message from another user to its row: sender avatar and name, text, timestamps,
 * shared image, reply preview, reactions and highlight animation. Setting the message view model,
 * or a change in an observed object, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes those bits, reads only the values whose bit groups are dirty, pushes
 * them into views, then binds the two included layouts. Four observed slots are tracked: the view
 * model, its highlight flag, its reactions object and the reactions count. Tapping the avatar runs
 * the click callback, which asks the view model's message handler for the sender's profile.
 */
package o;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.ui.ChatBubbleLayout;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageHandler;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

import bindings.LayoutChatMessageReactionsBinding;

public class OtherChatMessageBindingImpl extends OtherChatMessageBinding implements BindingClickListener.Listener {

  /**
   * Slots 3 and 5 of the 13-entry binding array hold included layouts. The reactions layout lands
   * in slot 12 and the reply preview in slot 11, and the constructor reads both back as child
   * bindings.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Null, so no views are looked up by id beyond those found while mapping the layout.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(3, 
            new String[] {"layout_chat_message_reactions"},
            new int[] {12},
            new int[] {com.app.dream11Pro.R.layout.layout_chat_message_reactions});
    sIncludes.setIncludes(5, 
            new String[] {"layout_reply_parent_message_other_message_view"},
            new int[] {11},
            new int[] {com.app.dream11Pro.R.layout.layout_reply_parent_message_other_message_view});
    sViewsWithIds = null;
  }

  /**
   * Root row; receives the long-press listener, the message tag and the highlight animation.
   */
  private final LinearLayout mboundView0;

  /**
   * Its bottom padding grows when the message has at least one reaction.
   */
  private final FrameLayout mboundView1;

  /**
   * Included reactions layout; gets the reactions object and is bound after this binding's own
   * views.
   */
  private final LayoutChatMessageReactionsBinding mboundView12;

  /**
   * Included reply preview; gets the parent message view model.
   */
  private final ReplyToMessageBindingBase mboundView11;

  /**
   * Timestamp shown only while the file-comment layout is hidden.
   */
  private final CustomTextView messageTimestampText;

  /**
   * The only click callback, with source id 1, attached to the profile image.
   */
  private final View.OnClickListener mCallback11;

  /**
   * Pending-work bit set. Bit 0x1 is the highlight flag, 0x2 the reactions count, 0x4 the
   * reactions object and 0x8 the view model. Bits 0x10 to 0x80 are single view model properties
   * and 0x100 a full rebind. It starts at -1 (all bits) until invalidateAll narrows it to 0x100.
   */
  private long mDirtyFlags = -1L;

  public OtherChatMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
      ) {
    // mapBindings walks the inflated tree and fills a 13-slot array of views and included
    // bindings, which the private constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private OtherChatMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // 4 is the number of observed slots handled by onFieldChange, and each cast must match the
    // slot index of that view in the layout.
    super(bindingComponent, root, 4
        , (ChatBubbleLayout) bindings[8], (CircularImageView) bindings[2]
        , (ImageView) bindings[6], (LinearLayout) bindings[3]
        , (LinkableCustomTextView) bindings[9], (CustomTextView) bindings[10]
        , (CustomTextView) bindings[4]
        );
    // The tags were only needed to find views while mapping and are cleared once each view is
    // held.
    this.fileCommentLayout.setTag(null);
    this.profileImage.setTag(null);
    this.sharedImage.setTag(null);
    this.imageLayout.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView12 = (LayoutChatMessageReactionsBinding) bindings[12];
    // Ties the included binding to this one so its rebinds are coordinated with this row.
    this.setContainedBinding(this.mboundView12);
    ((LinearLayout) bindings[5]).setTag(null);
    this.mboundView11 = (ReplyToMessageBindingBase) bindings[11];
    this.setContainedBinding(this.mboundView11);
    this.messageTimestampText = (CustomTextView) bindings[7];
    this.messageTimestampText.setTag(null);
    this.textMessage.setTag(null);
    this.timestampText.setTag(null);
    this.senderNameText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback11 = new BindingClickListener(this, 1);
    // Schedules the first full bind; views stay unbound until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x100 is in every mask tested in executeBindings, so any
        // earlier bits are covered anyway.
        mDirtyFlags = 0x100L;
    }
    // Children are invalidated too, since executeBindings binds them at its end.
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are checked first, then each included layout, because their pending work is
        // flushed by this binding's executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (mboundView12.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 6 is the only variable this layout takes; any other id returns false so the caller knows it
    // was not applied.
    if (6 == variableId) {
      setMessageVM((ChatMessageVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMessageVM(ChatMessageVM MessageVM) {
    // Observes the new view model as slot 3, so its property changes arrive at onChangeField3;
    // passing null drops the observer on the old one.
    updateRegistration(3, MessageVM);
    this.messageVM = MessageVM;
    synchronized(this) {
      // Bit 0x8 is in every value mask, so every view derived from the view model is recomputed.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Included layouts get the same lifecycle owner as this row.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the highlight flag, 1 the reactions count, 2 the reactions object and 3 the view
    // model, matching the updateRegistration calls. A true return means a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeField0(fieldId);
      case 1 :
        return onChangeField1(fieldId);
      case 2 :
        return onChangeField2(fieldId);
      case 3 :
        return onChangeField3(fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (field id 0) counts; it sets 0x1, which re-runs just the highlight
   * block (mask 0x119).
   */
  private boolean onChangeField0(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * A count change sets 0x2, which the padding mask 0x10e tests but the reactions mask 0x10c does
   * not, so only the padding is recomputed.
   */
  private boolean onChangeField1(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * A reactions object change sets 0x4, re-reading the count and handing the object to the
   * reactions layout again.
   */
  private boolean onChangeField2(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Each view model property id maps to one bit and so to one block. Id 0 maps to 0x8
   * (everything), 48 to 0x10 (highlight), 73 to 0x20 (avatar visibility), 77 to 0x40 (sender name
   * visibility) and 70 to 0x80 (shared image). Other ids return false and cause no rebind.
   */
  private boolean onChangeField3(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 48) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 73) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 77) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 70) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a change arriving mid-bind sets fresh
    // bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so every block below works from the same view model.
    ChatMessageVM messageVM = this.messageVM;
    // Locals keep these defaults when the view model or a nested object is null. For example, a
    // null view model leaves fileCommentMessageVisibility false, so the file-comment layout is
    // hidden and the plain timestamp shown.
    IMessage iMessage = null;
    IChatUser iMessageSender = null;
    IMessageViewTouchListener messageVMViewLongPressListener = null;
    IMessageViewTouchListener messageVMImageViewLongPressListener = null;
    LinkableCustomTextView.OnLinkClickListener messageVMOnLinkClickListener = null;
    int messageVMTagID = 0;
    ReplyToMessageVM messageVMParentMessageVM = null;
    boolean messageVMFileCommentMessageVisibility = false;
    boolean messageVMFileCommentMessageVisibilityInverse = false;
    java.lang.String iMessageMessage = null;
    java.lang.String iMessageSenderName = null;
    java.lang.String iMessageReadableTimestamp = null;
    java.lang.String iMessageProfilePicUrl = null;
    androidx.databinding.ObservableBoolean messageVMIsMessageHighlight = null;
    boolean messageVMIsMessageHighlightGet = false;
    int messageVMHightlightDrawble = 0;
    long messageVMMessageHighlightDuration = 0;
    boolean messageVMIsMessageHighLightNeeded = false;
    Animator.AnimatorListener messageVMAnimatorListener = null;
    boolean messageVMShowProfilePic = false;
    int messageVMShowProfilePicInt0Int4 = 0;
    ChatReactionsVM messageVMReactions = null;
    androidx.databinding.ObservableField messageVMReactionsCount = null;
    boolean messageVMReactionsCountInt0 = false;
    float messageVMReactionsCountInt0Dimension = 0f;
    boolean messageVMShowUserTeamName = false;
    java.lang.String messageVMShareImageUrl = null;

    // Skips all reads when no bit that feeds a value is set.
    if ((dirtyFlags & 0x1ffL) != 0) {


        // Mask 0x108 fires on a view model swap or a full rebind; it reads message text, sender,
        // timestamps, listeners, tag and reply model.
        if ((dirtyFlags & 0x108L) != 0) {
                if (messageVM != null) {
                    // read messageVM.iMessage
                    iMessage = messageVM.getIMessage();
                    // read messageVM.imageViewLongPressListener
                    messageVMImageViewLongPressListener = messageVM.getImageViewLongPressListener();
                    // read messageVM.onLinkClickListener
                    messageVMOnLinkClickListener = messageVM.getOnLinkClickListener();
                    // read messageVM.tagID
                    messageVMTagID = messageVM.getTagID();
                    // read messageVM.parentMessageVM
                    messageVMParentMessageVM = messageVM.getParentMessageVM();
                    // read messageVM.viewLongPressListener
                    messageVMViewLongPressListener = messageVM.getViewLongPressListener();
                    // read messageVM.fileCommentMessageVisibility
                    messageVMFileCommentMessageVisibility = messageVM.getFileCommentMessageVisibility();
                }


                // A null message leaves sender, text, name and timestamp null.
                if (iMessage != null) {
                    // read messageVM.iMessage.sender
                    iMessageSender = iMessage.getSender();
                    // read messageVM.iMessage.message
                    iMessageMessage = iMessage.getMessage();
                    // read messageVM.iMessage.senderName
                    iMessageSenderName = iMessage.getSenderName();
                    // read messageVM.iMessage.readableTimestamp
                    iMessageReadableTimestamp = iMessage.getReadableTimestamp();
                }
            // read !messageVM.fileCommentMessageVisibility
            messageVMFileCommentMessageVisibilityInverse = !messageVMFileCommentMessageVisibility;


            // The avatar URL needs a non-null sender; otherwise the loader receives null.
            if (iMessageSender != null) {
                // read messageVM.iMessage.sender.profilePicUrl
                iMessageProfilePicUrl = iMessageSender.getProfilePicUrl();
            }
        }
        // Highlight inputs are re-read when the view model, its property 48 or the observed
        // highlight flag changes.
        if ((dirtyFlags & 0x119L) != 0) {

                if (messageVM != null) {
                    // read messageVM.isMessageHighlight
                    messageVMIsMessageHighlight = messageVM.isMessageHighlight();
                    // read messageVM.hightlightDrawble
                    messageVMHightlightDrawble = messageVM.getHightlightDrawble();
                    // read messageVM.messageHighlightDuration
                    messageVMMessageHighlightDuration = messageVM.getMessageHighlightDuration();
                    // read messageVM.isMessageHighLightNeeded
                    messageVMIsMessageHighLightNeeded = messageVM.isMessageHighLightNeeded();
                    // read messageVM.animatorListener
                    messageVMAnimatorListener = messageVM.getAnimatorListener();
                }
            // Re-points slot 0 at the current highlight observable so toggling it later sets 0x1;
            // a null argument stops observing the old one.
            updateRegistration(0, messageVMIsMessageHighlight);


                // A null observable is read as not highlighted.
                if (messageVMIsMessageHighlight != null) {
                    // read messageVM.isMessageHighlight.get()
                    messageVMIsMessageHighlightGet = messageVMIsMessageHighlight.get();
                }
        }
        // Avatar visibility: true gives 0 (View.VISIBLE) and false gives 4 (View.INVISIBLE), which
        // hides the avatar but keeps its space.
        if ((dirtyFlags & 0x128L) != 0) {

                if (messageVM != null) {
                    // read messageVM.showProfilePic
                    messageVMShowProfilePic = messageVM.getShowProfilePic();
                }
            if((dirtyFlags & 0x128L) != 0) {
                if(messageVMShowProfilePic) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // read messageVM.showProfilePic ? 0 : 4
            messageVMShowProfilePicInt0Int4 = ((messageVMShowProfilePic) ? (0) : (4));
        }
        // Reactions are re-read on a view model, reactions object or count change, and both
        // objects are re-registered so later swaps are observed.
        if ((dirtyFlags & 0x10eL) != 0) {

                if (messageVM != null) {
                    // read messageVM.reactions
                    messageVMReactions = messageVM.getReactions();
                }
            // Slot 2 now observes the current reactions object.
            updateRegistration(2, messageVMReactions);


                if (messageVMReactions != null) {
                    // read messageVM.reactions.count
                    messageVMReactionsCount = messageVMReactions.getCount();
                }
            // Slot 1 observes its count field, or nothing when reactions are null.
            updateRegistration(1, messageVMReactionsCount);


            // read androidx.databinding.ViewDataBinding.safeUnbox(messageVM.reactions.count.get()) > 0
            messageVMReactionsCountInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(messageVMReactionsCount != null ? (java.lang.Integer) messageVMReactionsCount.get() : null)) > (0);
            if((dirtyFlags & 0x10eL) != 0) {
                if(messageVMReactionsCountInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // Example: a count of 3 gives true and the with-reactions padding; a count of 0, or a
            // null count that safeUnbox turns into 0, gives the plain padding. getDimension
            // returns pixels.
            messageVMReactionsCountInt0Dimension = mboundView1.getResources().getDimension((messageVMReactionsCountInt0) ? (com.app.dream11Pro.R.dimen.chat_message_time_padding_with_reactions) : (com.app.dream11Pro.R.dimen.chat_message_time_padding));
        }
        // Sender name visibility, driven by the view model or its property 77.
        if ((dirtyFlags & 0x148L) != 0) {


                if (messageVM != null) {
                    // read messageVM.showUserTeamName
                    messageVMShowUserTeamName = messageVM.getShowUserTeamName();
                }
        }
        // Shared image URL, driven by the view model or its property 70.
        if ((dirtyFlags & 0x188L) != 0) {

                if (messageVM != null) {
                    // read messageVM.shareImageUrl
                    messageVMShareImageUrl = messageVM.getShareImageUrl();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x108L) != 0) {
        // api target 1

        ViewBindingAdapters.setVisible(this.fileCommentLayout, Boolean.valueOf(messageVMFileCommentMessageVisibility));
        // Loads the sender avatar, passing the default profile drawable in both drawable slots.
        ImageLoader.loadImageWithTracking(this.profileImage, iMessageProfilePicUrl,
                AppCompatResources.getDrawable(this.profileImage.getContext(),
                com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile),
                AppCompatResources.getDrawable(this.profileImage.getContext(),
                com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), false, null, null, null);
        // Image long presses and whole-row long presses go to separate listeners from the view
        // model.
        ChatBindingAdapters.setLongPressListener(this.imageLayout, messageVMImageViewLongPressListener);
        ChatBindingAdapters.setLongPressListener(this.mboundView0, messageVMViewLongPressListener);
        // Tags the row with the view model and its tag id.
        ChatBindingAdapters.setMessageTag(this.mboundView0, messageVM, Integer.valueOf(messageVMTagID));
        // Hands the reply preview its model; the preview binds when executeBindingsOn runs at the
        // end.
        this.mboundView11.setViewModel(messageVMParentMessageVM);
        // The same timestamp fills both timestamp views, and fileCommentMessageVisibility decides
        // which one shows.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTimestampText, iMessageReadableTimestamp);
        ViewBindingAdapters.setVisible(this.messageTimestampText, Boolean.valueOf(messageVMFileCommentMessageVisibilityInverse));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMessage, iMessageMessage);
        // Link taps inside the message text go to the view model's listener.
        this.textMessage.setOnLinkClickListener(messageVMOnLinkClickListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestampText, iMessageReadableTimestamp);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderNameText, iMessageSenderName);
    }
    // 0x100 appears only in the initial flags and after invalidateAll, so the click listener is
    // attached on full rebinds, not on each view model change.
    if ((dirtyFlags & 0x100L) != 0) {
        // api target 1

        this.profileImage.setOnClickListener(this.mCallback11);
    }
    // Applies the avatar visibility computed above.
    if ((dirtyFlags & 0x128L) != 0) {
        // api target 1

        this.profileImage.setVisibility(messageVMShowProfilePicInt0Int4);
    }
    // Loads the shared image with the upload-loader drawable in both drawable slots and 8 dp in
    // whole pixels, e.g. 24 px at density 3.
    if ((dirtyFlags & 0x188L) != 0) {
        // api target 1

        ImageLoader.loadImageTransformed(this.sharedImage, messageVMShareImageUrl,
                AppCompatResources.getDrawable(this.sharedImage.getContext(),
                com.app.dream11Pro.R.drawable.chat_image_upload_loader),
                AppCompatResources.getDrawable(this.sharedImage.getContext(),
                com.app.dream11Pro.R.drawable.chat_image_upload_loader),
                (int) common.InputUtils.dpToPx(getRoot().getContext(), 8.0F));
    }
    // Start and end colors come from resources; the current highlight flag, duration, animator
    // listener and drawable id come from the view model.
    if ((dirtyFlags & 0x119L) != 0) {
        // api target 1

        LinearLayout highlightLayout = this.mboundView0;
        ChatBindingAdapters.setMessageHighlight(highlightLayout, getColorFromResource(highlightLayout, com.app.dream11Pro.R.color.chat_message_highlight_start),
                getColorFromResource(this.mboundView0, com.app.dream11Pro.R.color.chat_message_highlight_end), messageVMMessageHighlightDuration,
                messageVMIsMessageHighLightNeeded, messageVMAnimatorListener, messageVMIsMessageHighlightGet,
                Integer.valueOf(messageVMHightlightDrawble));
    }
    // Applies the reaction-dependent bottom padding computed above.
    if ((dirtyFlags & 0x10eL) != 0) {
        // api target 1

        androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView1, messageVMReactionsCountInt0Dimension);
    }
    // 0x10c omits the count bit, so the reactions layout gets its object again only when the
    // object or the view model changes.
    if ((dirtyFlags & 0x10cL) != 0) {
        // api target 1

        this.mboundView12.setReactions(messageVMReactions);
    }
    // The sender name shows only when showUserTeamName is true; a null view model hides it.
    if ((dirtyFlags & 0x148L) != 0) {
        // api target 1

        ViewBindingAdapters.setVisible(this.senderNameText, Boolean.valueOf(messageVMShowUserTeamName));
    }
    // Included layouts bind last, after they received their models above.
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView12);
  }

  /**
   * There is only one callback, so sourceId is not checked. A null view model, handler or message
   * makes the tap do nothing; otherwise the handler gets the sender id and team name.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // messageVM
    ChatMessageVM messageVM = this.messageVM;
    // messageVM != null
    boolean messageVMJavaLangObjectNull = (messageVM) != (null);



    if(messageVMJavaLangObjectNull) {


        // messageVM.messageHandler
        IMessageHandler messageVMMessageHandler = messageVM.getMessageHandler();
        // messageVMMessageHandler != null
        boolean messageVMMessageHandlerJavaLangObjectNull = (messageVMMessageHandler) != (null);



        if(messageVMMessageHandlerJavaLangObjectNull) {


            // messageVM.iMessage
            IMessage messageVMIMessage = messageVM.getIMessage();
            // messageVM.iMessage != null
            boolean messageVMIMessageJavaLangObjectNull = (messageVMIMessage) != (null);



            if(messageVMIMessageJavaLangObjectNull) {

                // messageVM.iMessage.senderId

                messageVMMessageHandler.onUserProfileRequested(messageVMIMessage.getSenderId(), messageVMIMessage.getSenderTeamName());
            }
        }
    }
  }
}
