/*
 * Generated data binding that copies a chat reaction user view model into one row's views.
 * Construction maps the layout's eight binding slots, clears their tags and calls invalidateAll;
 * setVm or a change notification from the registered view model sets a dirty bit and requests a
 * rebind. executeBindings then snapshots and clears the bits, reads the vm properties once, and
 * pushes text, image, visibility and click handlers to the views. Bit 0x1 marks a vm change and
 * bit 0x2 a full invalidation, which alone also resets the profile image border.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.reaction.ChatReactionUserItemVM;
import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.button.D11Button;
import com.garmeza.design.textview.D11TextView;

public class ChatReactionUserItemBindingImpl extends ChatReactionUserItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * mapBindings is asked for 8 slots: 0 is the root layout, 1 to 6 are the views passed to the
   * superclass, and 7 is this barrier, which is never kept in a field.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.alralin.commons.R.id.barrier, 7);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then overwrites it with 0x2, so the
   * first pass does both the vm reads and the border reset.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  public ChatReactionUserItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ChatReactionUserItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (CircularImageView) bindings[1]
        , (D11Button) bindings[4]
        , (D11Button) bindings[5]
        , (ImageView) bindings[6]
        , (D11TextView) bindings[3]
        , (D11TextView) bindings[2]
        );
    // The tags used to find views during mapping are cleared once the views are held.
    this.profileImage.setTag(null);
    this.messageButton.setTag(null);
    this.tapToRemoveButton.setTag(null);
    this.reactionImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.teamNameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x2 still falls inside the 0x3 test, so a pending vm bit is not
        // lost in effect.
        mDirtyFlags = 0x2L;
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
    // Only id 92 is accepted and routed to setVm; any other id returns false so the caller knows
    // the variable does not belong here.
    if (92 == variableId) {
      setVm((ChatReactionUserItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(ChatReactionUserItemVM Vm) {
    // Registers the view model as local field 0, which is how onFieldChange later routes its
    // notifications to onVmChanged.
    updateRegistration(0, Vm);
    this.vm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onVmChanged(fieldId);
    }
    return false;
  }
  private boolean onVmChanged(int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 marks the vm dirty; notifications for any other property id return false
      // and cause no rebind.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change arriving while views are updated sets fresh
    // bits for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean vmNameVisibility = false;
    java.lang.String teamNameViewVmTeamNameText = null;
    java.lang.String profileImageVmProfilePicUrl = null;
    java.lang.String nameTextVmName = null;
    boolean vmTapToRemoveVisibility = false;
    kotlin.jvm.functions.Function0<kotlin.Unit> messageButtonVmMessageButtonClickHandler = null;
    int vmReactionDrawableGetValue = 0;
    kotlin.jvm.functions.Function0<kotlin.Unit> tapToRemoveButtonVmTapToRemoveClick = null;
    boolean vmReactionVisibility = false;
    kotlin.jvm.functions.Function0<kotlin.Unit> rootLayoutVmProfileClick = null;
    boolean vmMessageCTAVisibility = false;
    ChatReactionUserItemVM vm = this.vm;

    if ((dirtyFlags & 0x3L) != 0) {



        // When vm is null the locals keep their defaults, so texts become null, visibilities
        // false, handlers null and the reaction resource 0.
        if (vm != null) {
          // read vm.nameVisibility
          vmNameVisibility = vm.getNameVisibility();
          // read vm.tapToRemoveVisibility
          vmTapToRemoveVisibility = vm.getTapToRemoveVisibility();
          // read vm.messageButtonClickHandler
          messageButtonVmMessageButtonClickHandler = vm.getMessageButtonClickHandler();
          // read vm.reactionVisibility
          vmReactionVisibility = vm.getReactionVisibility();
          // read vm.profileClick
          rootLayoutVmProfileClick = vm.getProfileClick();
          // read vm.messageCTAVisibility
          vmMessageCTAVisibility = vm.getMessageCTAVisibility();
          // read vm.reactionDrawable
          java.lang.Integer vmReactionDrawable = vm.getReactionDrawable();
          // read androidx.databinding.ViewDataBinding.safeUnbox(vm.reactionDrawable)

          vmReactionDrawableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmReactionDrawable);
          // read vm.profilePicUrl
          profileImageVmProfilePicUrl = vm.getProfilePicUrl();
          // read vm.teamNameText
          teamNameViewVmTeamNameText = vm.getTeamNameText();
          // read vm.name
          nameTextVmName = vm.getName();
          // read vm.tapToRemoveClick
          tapToRemoveButtonVmTapToRemoveClick = vm.getTapToRemoveClick();
        }
    }
    // Runs only on full invalidation; a plain setVm sets 0x1, and 0x1 & 0x2 is 0, so the border is
    // left alone.
    if ((dirtyFlags & 0x2L) != 0) {
      {
        CircularImageView.setBorderWidthDp(this.profileImage, 0);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The same default profile drawable is passed in both drawable positions.
      ImageLoader.loadImageUri(this.profileImage, profileImageVmProfilePicUrl, AppCompatResources.getDrawable(profileImage.getContext(), com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), AppCompatResources.getDrawable(profileImage.getContext(), com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile));
      ViewBindingAdapters.setVisible(this.messageButton, vmMessageCTAVisibility);
      ViewBindingAdapters.setOnClick(this.messageButton, messageButtonVmMessageButtonClickHandler);
      ViewBindingAdapters.setVisible(this.tapToRemoveButton, vmTapToRemoveVisibility);
      ViewBindingAdapters.setOnClick(this.tapToRemoveButton, tapToRemoveButtonVmTapToRemoveClick);
      ViewBindingAdapters.setImageResource(this.reactionImage, vmReactionDrawableGetValue);
      ViewBindingAdapters.setVisible(this.reactionImage, vmReactionVisibility);
      ViewBindingAdapters.setOnClick(this.rootLayout, rootLayoutVmProfileClick);
      TextViewBindingAdapter.setText(this.nameText, nameTextVmName);
      ViewBindingAdapters.setVisible(this.nameText, vmNameVisibility);
      // teamNameView gets text only; unlike nameText it has no visibility binding.
      TextViewBindingAdapter.setText(this.teamNameView, teamNameViewVmTeamNameText);
    }
  }
}
