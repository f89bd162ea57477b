/*
 * Binds a ChatReactionItemVM to one reaction chip: a frame whose background marks a selected
 * state, and an icon for the reaction. The item, its reaction ObservableField and its selfReaction
 * ObservableBoolean are each observed under a local field id; their change callbacks set bits in
 * mDirtyFlags, and executeBindings refreshes only the icon or the background as those bits
 * require. Clicks and long clicks on the frame go through two callback objects created in the
 * constructor to the item's IReactionListener handler, looked up at the moment of the event.
 */
package o;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.reaction.ChatReactionItemVM;
import com.app.dream11.chat.reaction.IReactionListener;

public class ChatReactionItemBinding extends ChatReactionItemBaseBinding implements BindingClickListener.Listener, OnLongClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id lookups; mapBindings fills two slots, 0 for the root frame
        // and 1 for the icon.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView reactionIcon;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnLongClickListener mCallback3;

    public ChatReactionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChatReactionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 the reaction field, 1 the item, 2 selfReaction.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reactionIcon = (android.widget.ImageView) bindings[1];
        this.reactionIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 1);
        mCallback3 = new OnLongClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in masks 0xb and 0xe and is the only bit that attaches the listeners,
                // so a full invalidate refreshes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 53, the reaction item, is accepted; any other id returns false.
        if (53 == variableId) {
            setReactionItem((ChatReactionItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReactionItem(@Nullable ChatReactionItemVM ReactionItem) {
        // Observes the new item under local field 1; bit 0x2 is in both masks, so a new item
        // recomputes both icon and background.
        updateRegistration(1, ReactionItem);
        this.mReactionItem = ReactionItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onReactionChanged(fieldId);
            case 1 :
                return onReactionItemChanged(fieldId);
            case 2 :
                return onSelfReactionChanged(fieldId);
        }
        return false;
    }
    private boolean onReactionChanged(int fieldId) {
        // A whole-object change (field id 0) of the reaction field sets bit 0x1, which only the
        // icon mask 0xb contains.
        if (fieldId ==  0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onReactionItemChanged(int fieldId) {
        if (fieldId ==  0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelfReactionChanged(int fieldId) {
        if (fieldId ==  0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during the pass schedule another
            // rebind.
            mDirtyFlags = 0;
        }
        int reactionReaction = 0;
        boolean reactionItemSelfReaction = false;
        Drawable mboundView0JavaLangObjectNull = null;
        androidx.databinding.ObservableField<Reaction> reactionItemReaction = null;
        Reaction reactionItemReactionGet = null;
        androidx.databinding.ObservableBoolean reactionItemSelfReaction1 = null;
        ChatReactionItemVM reactionItem = mReactionItem;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is reaction, item or full invalidate. Example: the reaction field is set to
            // another reaction, giving bit 0x1, so only the icon is recomputed while the
            // background keeps its state.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (reactionItem != null) {
                        // read reactionItem.reaction
                        reactionItemReaction = reactionItem.getReaction();
                    }
                    updateRegistration(0, reactionItemReaction);


                    if (reactionItemReaction != null) {
                        // read reactionItem.reaction.get()
                        reactionItemReactionGet = reactionItemReaction.get();
                    }


                    // If the item, its field or the current reaction is null, the resource id
                    // stays 0 and 0 is passed to setImageResource.
                    if (reactionItemReactionGet != null) {
                        // read reactionItem.reaction.get().getIconRes()
                        reactionReaction = reactionItemReactionGet.getDrawable();
                    }
            }
            // 0xe is item, selfReaction or full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (reactionItem != null) {
                        // read reactionItem.selfReaction
                        reactionItemSelfReaction1 = reactionItem.isSelfReaction();
                    }
                    updateRegistration(2, reactionItemSelfReaction1);


                    // A missing item or ObservableBoolean counts as not self-reacted.
                    if (reactionItemSelfReaction1 != null) {
                        // read reactionItem.selfReaction.get()
                        reactionItemSelfReaction = reactionItemSelfReaction1.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(reactionItemSelfReaction) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read reactionItem.selfReaction.get() ? @drawable/bg_chat_reaction_selected : null
                    mboundView0JavaLangObjectNull = (reactionItemSelfReaction) ? AppCompatResources.getDrawable(this.mboundView0.getContext(), com.app.dream11Pro.R.drawable.bg_chat_reaction_selected) : null;
            }
        }
        // The listeners never change, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
            this.mboundView0.setOnLongClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A self reaction gets the selected background drawable; otherwise null is set,
            // replacing any earlier background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0JavaLangObjectNull);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingAdapters.setImageResource(this.reactionIcon, reactionReaction);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // The item is read at click time, so the handler of the currently bound item receives the
        // view and the item; with no item or no handler the click does nothing.
        ChatReactionItemVM reactionItem = mReactionItem;
        if (reactionItem != null) {
            IReactionListener handler = reactionItem.getHandler();
            if (handler != null) {
                handler.onReactionClicked(callbackView, reactionItem);
            }
        }
    }

    @Override
    public final boolean onCallbackLongClick() {
        ChatReactionItemVM reactionItem = mReactionItem;
        // Stays false when there is no item or handler, leaving the long press unconsumed.
        boolean handled = false;
        if (reactionItem != null) {
            IReactionListener handler = reactionItem.getHandler();
            if (handler != null) {
                handled = handler.onReactionLongClicked();
            }
        }
        return handled;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reactionItem.reaction
        flag 1 (0x2L): reactionItem
        flag 2 (0x4L): reactionItem.selfReaction
        flag 3 (0x8L): null
        flag 4 (0x10L): reactionItem.selfReaction.get() ? @drawable/bg_chat_reaction_selected : null
        flag 5 (0x20L): reactionItem.selfReaction.get() ? @drawable/bg_chat_reaction_selected : null
    flag mapping end*/
}
