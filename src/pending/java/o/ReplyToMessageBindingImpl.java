/*
 * Data-binding implementation that fills a reply-preview row from a ReplyToMessageVM: the sender
 * name, the message text, an optional GIF media view and an optional image. setViewModel and
 * invalidateAll record dirty bits under the instance lock and request a rebind. executeBindings
 * later takes and clears those bits, reads every view-model value and pushes the values to the
 * views. No observable fields are watched, so a change inside the view model reaches the views
 * only through a new setViewModel or invalidateAll call.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.BR;
import com.app.dream11.R;
import com.app.dream11.chat.models.ReplyMessage;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.Dream11GPHMediaView;
import com.google.android.flexbox.FlexboxLayout;

public class ReplyToMessageBindingImpl extends ReplyToMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id instead of by binding tag: media_view_gif goes into slot 5 of the
        // bindings array, which is not passed to the superclass here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.media_view_gif, 5);
    }
    // views
    @NonNull
    private final FlexboxLayout mboundView0;

    public ReplyToMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots from the root, with the tagged views in slots 0 to 4 and the
        // id-mapped view in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReplyToMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields tracked, consistent with onFieldChange always
        // returning false. Slots 4 to 1 become mediaView, parentImageView, messageView and
        // senderNameView in that order.
        super(bindingComponent, root, 0
            , (Dream11GPHMediaView) bindings[4]
            , (ImageView) bindings[3]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.mediaView.setTag(null);
        this.parentImageView.setTag(null);
        this.mboundView0 = (FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageView.setTag(null);
        this.senderNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything invalid and replaces the all-ones starting value of
                // mDirtyFlags; any bit within 0x3 makes executeBindings refresh every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((ReplyToMessageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReplyToMessageVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; the property notification goes out before
            // the rebind request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNotNull = false;
        int messageViewMaxWidth = 0;
        int senderNameViewTextColor = 0;
        String viewModelSenderName = null;
        String viewModelReplyToMessageGifMediaId = null;
        boolean viewModelGif = false;
        String senderNameViewTypeface = null;
        String messageViewText = null;
        IMessageViewTouchListener viewModelViewLongPressListener = null;
        String viewModelFilePath = null;
        boolean viewModelImage = false;
        ReplyToMessageVM viewModel = mViewModel;
        // Either dirty bit, 0x1 for the view model or 0x2 for a full invalidate, causes every
        // value to be read. With a null view model all locals keep their defaults, so false
        // visibility values and null texts are passed on.
        if ((dirtyFlags & 0x3L) != 0) {
            ReplyMessage viewModelReplyToMessage = null;
            boolean viewModelReplyToMessageIsSupportedReplyMessage = false;

                if (viewModel != null) {
                    // read viewModel.senderName
                    viewModelSenderName = viewModel.getSenderName();
                    // read viewModel.gif
                    viewModelGif = viewModel.getShouldShowGif();
                    // read viewModel.viewLongPressListener
                    viewModelViewLongPressListener = viewModel.getViewLongPressListener();
                    // read viewModel.filePath
                    viewModelFilePath = viewModel.getFilePath();
                    // read viewModel.image
                    viewModelImage = viewModel.getHasImage();
                    // read viewModel.replyToMessage
                    viewModelReplyToMessage = viewModel.getReplyToMessage();
                    // read viewModel.messageText
                    messageViewText = viewModel.getMessageText();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelImage) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel != null
                viewModelNotNull = (viewModel) != (null);
                // read viewModel.image ? R.dimen.filter_placeholder_dimensions : R.dimen.identifier_characters
                float messageViewMaxWidthDimension = viewModelImage ? messageView.getResources().getDimension(R.dimen.filter_placeholder_dimensions) : messageView.getResources().getDimension(R.dimen.identifier_characters);
                // Without a reply message the supported flag stays false, so the sender name gets
                // black_overlay_selected and fontBookRegular, and a null GIF media id is passed.
                if (viewModelReplyToMessage != null) {
                    // read viewModel.replyToMessage.supportedReplyMessage
                    viewModelReplyToMessageIsSupportedReplyMessage = viewModelReplyToMessage.isSupportedReplyMessage();
                    // read viewModel.replyToMessage.gifMediaId
                    viewModelReplyToMessageGifMediaId = viewModelReplyToMessage.getGifMediaId();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelReplyToMessageIsSupportedReplyMessage) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                // The pixel dimension is truncated to an int for setMaxWidth; with no image, or no
                // view model, the identifier_characters dimension is used.
                messageViewMaxWidth = (int) messageViewMaxWidthDimension;
                // read viewModel.replyToMessage.supportedReplyMessage ? R.color.blue_a400 : R.color.black_overlay_selected
                senderNameViewTextColor = viewModelReplyToMessageIsSupportedReplyMessage ? getColorFromResource(senderNameView, R.color.blue_a400) : getColorFromResource(senderNameView, R.color.black_overlay_selected);
                // read viewModel.replyToMessage.supportedReplyMessage ? R.string.fontMedium : R.string.fontBookRegular
                senderNameViewTypeface = viewModelReplyToMessageIsSupportedReplyMessage ? senderNameView.getResources().getString(R.string.fontMedium) : senderNameView.getResources().getString(R.string.fontBookRegular);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The GIF view's visibility follows the view model's shouldShowGif flag, while its
            // media id comes from the replied-to message.
            ReplyToMessageAdapter.setVisible(this.mediaView, viewModelGif);
            ReplyToMessageAdapter.setGiftMediaId(this.mediaView, viewModelReplyToMessageGifMediaId, null, null);
            ReplyToMessageAdapter.setVisible(this.parentImageView, viewModelImage);
            // The last argument is 8 dp converted to pixels with the root's context.
            ImageLoaderExtensionKt.loadImageFromUrl(this.parentImageView, viewModelFilePath, null, null, (int) DimensionUtils.dpToPx(getRoot().getContext(), 8.0f));
            // The root row gets whether a view model is set as its visibility value.
            ReplyToMessageAdapter.setVisible(this.mboundView0, viewModelNotNull);
            ReplyToMessageAdapter.setLongPressViewActionListener(this.mboundView0, viewModelViewLongPressListener);
            this.messageView.setMaxWidth(messageViewMaxWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, messageViewText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderNameView, viewModelSenderName);
            this.senderNameView.setTextColor(senderNameViewTextColor);
            // The typeface string is the fontMedium or fontBookRegular resource value chosen from
            // the supported-reply flag.
            CustomTextView.setTypeface(this.senderNameView, senderNameViewTypeface);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
