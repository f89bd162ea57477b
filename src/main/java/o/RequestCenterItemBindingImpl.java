/*
 * Binds a RequestCenterItemVM to the item's views by tracking dirty bits in mDirtyFlags and
 * updating only the affected views in executeBindings(). setItem() and observed field changes on
 * the item set bits and request a rebind. invalidateAll() sets bit 0x10, which every mask in
 * executeBindings() includes. executeBindings() takes and clears the flags under the lock, reads
 * only the item getters the set bits need, then pushes the values to the views through binding
 * adapters.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import com.app.dream11.chat.viewmodels.RequestCenterItemVM;
import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

public class RequestCenterItemBindingImpl extends RequestCenterItemBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Index 8 is the barrier, found by id; indices 0 to 7 are the views cast out in the private
    // constructor.
    sViewsWithIds.put(com.alralin.commons.R.id.barrier, 8);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  /**
   * Starts with every bit set; the constructor's invalidateAll() then narrows it to 0x10.
   */
  private long mDirtyFlags = -1L;

  public RequestCenterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
    View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
      sIncludes, sViewsWithIds));
  }
  private RequestCenterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
    View root, Object[] bindings) {
    // A local field count of 1 means only the item is observed, as registration slot 0 in
    // setItem().
    super(bindingComponent, root, 1
      , (CircularImageView) bindings[2]
      , (FrameLayout) bindings[0]
      , (ImageView) bindings[7]
      , (ImageView) bindings[6]
      , (D11TextView) bindings[4]
      , (D11TextView) bindings[5]
      , (D11TextView) bindings[3]
      );
    // Each bound view's tag is reset to null once the views have been taken from bindings.
    this.avatarView.setTag(null);
    this.cardContainer.setTag(null);
    this.acceptButton.setTag(null);
    this.rejectButton.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.messageView.setTag(null);
    this.timeView.setTag(null);
    this.groupNameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR, so any pending bits are replaced by 0x10, which still matches
      // every mask in executeBindings().
      mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 41 is the same id setItem() notifies; any other id is rejected by returning false.
    if (41 == variableId) {
      setItem((RequestCenterItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(RequestCenterItemVM Item) {
    // Registering in slot 0 makes later changes on the item arrive in onFieldChange() with
    // localFieldId 0.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // 0x1 is part of every view mask (0x11, 0x13, 0x15, 0x19), so a new item refreshes all
      // views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem(fieldId);
    }
    return false;
  }
  private boolean onChangeItem(int fieldId) {
    // Each field id maps to one bit: 0 to 0x1 (all views), 28 to 0x2 (group name), 43 to 0x4
    // (message text) and 44 to 0x8 (message time); unknown ids mark nothing and return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 28) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 43) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 44) {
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
      // Flags are copied and cleared together under the lock, so a change arriving during binding
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RequestCenterItemVM item = mItem;
    int cardWidth = 0;
    java.lang.String lastMessageTime;
    java.lang.String groupName;
    kotlin.jvm.functions.Function0<kotlin.Unit> itemRequestAcceptClick;
    java.lang.String coverPic;
    kotlin.jvm.functions.Function0<kotlin.Unit> itemRequestClick;
    java.lang.String lastMessageText;
    kotlin.jvm.functions.Function0<kotlin.Unit> itemRequestRejectClick;

    // 0x1f is the union of all bits; with none set, every value stays null and cardWidth stays 0.
    if ((dirtyFlags & 0x1fL) != 0) {
      // read item.groupName
      groupName = (dirtyFlags & 0x13L) != 0 && item != null ? item.getGroupName() : null;
      // Example: field id 43 gives dirtyFlags 0x4. Since 0x4 & 0x11 and 0x4 & 0x13 are 0, only
      // lastMessageText is read and only messageView updates.
      if ((dirtyFlags & 0x11L) != 0) {
        java.lang.Integer itemCardWidth;
        if (item != null) {
          itemRequestAcceptClick = item.getRequestAcceptClick();
          coverPic = item.getCoverPic();
          itemRequestRejectClick = item.getRequestRejectClick();
          itemCardWidth = item.getCardWidth();
          itemRequestClick = item.getRequestClick();
        } else {
          itemRequestAcceptClick = null;
          coverPic = null;
          itemRequestRejectClick = null;
          itemCardWidth = null;
          itemRequestClick = null;
        }
        // A null width, including one caused by a null item, unboxes to 0.
        cardWidth = androidx.databinding.ViewDataBinding.safeUnbox(itemCardWidth);
      } else {
        itemRequestAcceptClick = null;
        coverPic = null;
        itemRequestRejectClick = null;
        itemRequestClick = null;
      }
      // read item.lastMessageText
      lastMessageText = (dirtyFlags & 0x15L) != 0 && item != null ? item.getLastMessageText() : null;
      // read item.lastMessageTime
      lastMessageTime = (dirtyFlags & 0x19L) != 0 && item != null ? item.getLastMessageTime() : null;
    } else {
      lastMessageTime = null;
      groupName = null;
      itemRequestAcceptClick = null;
      coverPic = null;
      itemRequestClick = null;
      lastMessageText = null;
      itemRequestRejectClick = null;
      cardWidth = 0;
    }

    if ((dirtyFlags & 0x11L) != 0) {
        // The avatar, width and three click handlers share mask 0x11, so they refresh only on a
        // new item, a whole-item change or a full invalidate.
        ImageLoader.loadImageSimple(this.avatarView, coverPic, AppCompatResources.getDrawable(avatarView.getContext(), com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), null);
        ViewBindingAdapters.setWidth(this.cardContainer, cardWidth);
        // onclick
        ViewBindingAdapters.setOnClick(this.acceptButton, itemRequestAcceptClick);
        // onclick
        ViewBindingAdapters.setOnClick(this.rejectButton, itemRequestRejectClick);
        // onclick
        ViewBindingAdapters.setOnClick(this.mboundView1, itemRequestClick);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, lastMessageText);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, lastMessageTime);
    }
    if ((dirtyFlags & 0x13L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameView, groupName);
    }
  }
}
