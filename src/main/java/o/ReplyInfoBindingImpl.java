/*
 * Data binding for a reply preview that holds a click listener and a ReplyToMessageVM and records
 * which of them changed in a bit mask. executeBindings copies the view-model's sender name,
 * message text, image path, GIF id and visibility flags into the bound views. Setters mark their
 * bit and request a rebind, and invalidateAll marks a bit that makes every section rerun.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.models.ReplyMessage;
import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.Dream11GPHMediaView;
import com.app.dream11Pro.R;

public class ReplyInfoBindingImpl extends ReplyInfoBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bindings, mapped to slots 6 and 7 of the eight-slot array built
     * by mapBindings.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, so the first pass runs all sections.
     */
    private long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.reply_info_texts, 6);
        VIEWS_WITH_IDS.put(R.id.view_reply_indicator, 7);
    }

    public ReplyInfoBindingImpl(DataBindingComponent component, View inflatedView) {
        this(component, inflatedView, mapBindings(component, inflatedView, 8, sIncludes, VIEWS_WITH_IDS));
    }

    private ReplyInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false; slots 0 to 5 hold the bound views.
        super(bindingComponent, view, 0
                , (ImageView) objects[1]
                , (Dream11GPHMediaView) objects[5]
                , (ImageView) objects[4]
                , (CustomTextView) objects[3]
                , (ConstraintLayout) objects[0]
                , (CustomTextView) objects[2]
                );
        this.closeReplyInfo.setTag(null);
        this.gifView.setTag(null);
        this.image.setTag(null);
        this.messageText.setTag(null);
        this.replyInfoGroup.setTag(null);
        this.username.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; both masks checked in executeBindings (0x6 and
                // 0x5) include it, so every section reruns.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 57 and 67 are the ids for clickListener and replyToMessageVM; any other id is left unset
        // and reported as false.
        if (57 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (67 == variableId) {
            setReplyToMessageVM((ReplyToMessageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x1 drives only the close button's listener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setReplyToMessageVM(ReplyToMessageVM replyToMessageVM) {
        this.replyToMessageVM = replyToMessageVM;
        synchronized(this) {
            // Bit 0x2 drives every view filled from the view-model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask together under the lock means a setter that runs
            // during this pass adds its bit to a fresh mask and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String gifMediaIdValue = null;
        boolean hasImageValue = false;
        java.lang.String senderNameValue = null;
        java.lang.String filePathValue = null;
        boolean replyToMessageVMNotNull = false;
        View.OnClickListener clickListener = this.clickListener;
        boolean shouldShowGifValue = false;
        ReplyMessage replyToMessageValue = null;
        ReplyToMessageVM replyToMessageVM = this.replyToMessageVM;
        java.lang.String messageTextValue = null;

        // 0x6 is the view-model bit or the invalidate-all bit; with a null view-model every value
        // keeps its default of null text and false flags.
        if ((dirtyFlags & 0x6L) != 0) {
                if (replyToMessageVM != null) {
                    senderNameValue = replyToMessageVM.getSenderName();
                    shouldShowGifValue = replyToMessageVM.getShouldShowGif();
                    filePathValue = replyToMessageVM.getFilePath();
                    hasImageValue = replyToMessageVM.getHasImage();
                    replyToMessageValue = replyToMessageVM.getReplyToMessage();
                    messageTextValue = replyToMessageVM.getMessageText();
                }

                replyToMessageVMNotNull = replyToMessageVM != null;
                if (replyToMessageVMNotNull) {
                    // The GIF id is read only when both the view-model and its reply message are
                    // present; otherwise null is passed to the media view.
                    if (replyToMessageValue != null) {
                        gifMediaIdValue = replyToMessageValue.getGifMediaId();
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setVisible(this.gifView, Boolean.valueOf(shouldShowGifValue));

            ViewAdapters.setMediaSource(this.gifView, gifMediaIdValue, null, null);

            ViewBindingAdapters.setVisible(this.image, Boolean.valueOf(hasImageValue));

            // The last argument is 8 dp converted to pixels using the root view's context.
            ImageLoader.loadImageTransformed(this.image, filePathValue
                    , null, null, (int) common.InputUtils.dpToPx(getRoot().getContext(), 8.0F));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageTextValue);

            // The whole group is shown exactly when a view-model is set.
            ViewBindingAdapters.setVisible(this.replyInfoGroup, Boolean.valueOf(replyToMessageVMNotNull));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, senderNameValue);
        }
        // 0x5 is the click-listener bit or invalidate-all; a null listener is passed through as
        // is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.closeReplyInfo.setOnClickListener(clickListener);
        }
    }
}
