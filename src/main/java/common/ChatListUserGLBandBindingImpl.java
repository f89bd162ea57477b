/*
 * Binds one chat-list band row to a ChatListUserGLBandVM, filling the row's texts, icons,
 * visibility and container animation from the view model's observables. Each observable gets a
 * listener slot (0 to 11, with 12 for the view model itself), and the slot's change handler sets
 * one bit in dirtyFlags. setViewModel and invalidateAll set bits that every group mask includes,
 * so they force a full rebind. executeBindings takes and clears the bits under the lock, then
 * re-reads and re-registers only the observables whose group is dirty. It then pushes those values
 * into the views through the binding adapters. The action view's visibility needs two observables,
 * and the second is read only while the first is true.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.app.dream11.chat.chatlist.ChatListUserGLBandVM;
import com.app.dream11.core.service.graphql.api.type.RankChange;
import com.garmeza.design.textview.D11TextView;

import o.AnimationEndListener;
import o.TeamCardButtonBinding;
import o.BindingAdapters;
import o.ViewBindingAdapters;

public class ChatListUserGLBandBindingImpl extends TeamCardButtonBinding {
    /**
     * View at index 9, shown when shouldShowGLEmptyBand is true. It is not passed to the base
     * constructor, so this class keeps its own reference.
     */
    private final FrameLayout potFrame;

    /**
     * There are no included layouts for mapBindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the ids of views that have no binding expression to slots 10 to 13 of the bindings
     * array, so mapBindings can place them; views 0 to 9 are found without this table.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * One bit per source of change: 0x1 to 0x800 for observable slots 0 to 11, 0x1000 for the view
     * model and 0x2000 for invalidateAll. It starts at -1, with every bit set, until the
     * constructor's invalidateAll replaces it with 0x2000.
     */
    private long dirtyFlags = -1;

    /**
     * View at index 1; its visibility follows activeGl.
     */
    private final ConstraintLayout constraintLayout;
    static {
        viewIdToIndex.put(com.app.dream11Pro.R.id.gl_band_row, 10);
        viewIdToIndex.put(com.app.dream11Pro.R.id.gl_band_pot_texts, 11);
        viewIdToIndex.put(com.app.dream11Pro.R.id.flPot, 12);
        viewIdToIndex.put(com.app.dream11Pro.R.id.group_leaderboard_row_bottom, 13);
    }
    public ChatListUserGLBandBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // 14 is the length of the bindings array: views 0 to 9 plus the four id-mapped views 10 to
        // 13.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 14, includedLayouts, viewIdToIndex));
    }
    private ChatListUserGLBandBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable listener slots, matching local field ids 0 to 12 in
        // onFieldChange. The array indices cast here must match the views' positions in the
        // layout.
        super(dataBindingComponent, root, 13
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[7]
                , (ImageView) bindings[5]
                , (View) bindings[3]
                , (D11TextView) bindings[2]
                , (D11TextView) bindings[4]
                , (D11TextView) bindings[6]
                , (D11TextView) bindings[8]
        );
        // Clears the tags that mapBindings used to find each view, once the view has been stored.
        this.container.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.potFrame = (FrameLayout) bindings[9];
        this.potFrame.setTag(null);
        this.divider.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionView.setTag(null);
        this.labelView.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Schedules the first bind; the views hold layout defaults until executeBindings runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, but 0x2000 is in every group mask of executeBindings, so
            // the next pass rebinds every view anyway.
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by field changes since the last
            // pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted. Any other id returns false, which tells the caller that
        // the variable does not belong to this layout.
        if (23 == variableId) {
            setViewModel((ChatListUserGLBandVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ChatListUserGLBandVM ViewModel) {
        // Slot 12 observes the view model itself, so its own change notifications reach
        // onViewModelChanged. Passing null drops the listener on the previous view model.
        updateRegistration(12, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is in every group mask, so a new view model makes the next pass re-read and
            // re-register every observable.
            dirtyFlags |= 0x1000L;
        }
        // Uses the same id 23 that setVariable accepts.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler sets the bit
        // listed under dirtyFlags. Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onGlPotAmountChanged(fieldId);
            case 1 :
                return onTourNameChanged(fieldId);
            case 2 :
                return onGlPotDescChanged(fieldId);
            case 3 :
                return onShouldShowAnimationChanged(fieldId);
            case 4 :
                return onRankChanged(fieldId);
            case 5 :
                return onGlIconChanged(fieldId);
            case 6 :
                return onShouldShowGLEmptyBandChanged(fieldId);
            case 7 :
                return onShowWinningsPotChanged(fieldId);
            case 8 :
                return onActiveGlChanged(fieldId);
            case 9 :
                return onShowIncentivisationChanged(fieldId);
            case 10 :
                return onRankChangeChanged(fieldId);
            case 11 :
                return onPotStatusVisibilityChanged(fieldId);
            case 12 :
                return onViewModelChanged(fieldId);
        }
        // Unknown slots return false, so nothing is rebound.
        return false;
    }
    /**
     * Each on...Changed handler below follows this pattern. Only property id 0 marks its bit
     * dirty; any other id returns false and leaves the flags untouched.
     */
    private boolean onGlPotAmountChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onTourNameChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onGlPotDescChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onShouldShowAnimationChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onRankChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onGlIconChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onShouldShowGLEmptyBandChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onShowWinningsPotChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onActiveGlChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onShowIncentivisationChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        return true;
    }
    private boolean onRankChangeChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        return true;
    }
    private boolean onPotStatusVisibilityChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        return true;
    }
    /**
     * A change on the view model itself sets 0x1000, which, as with setViewModel, refreshes every
     * group.
     */
    private boolean onViewModelChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // then sets a fresh bit and causes another pass, rather than being wiped out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once. If it is null, every observable below stays null and its slot is
        // unregistered; the views get null texts, null visibility values, icon 0 and an animation
        // flag of true.
        ChatListUserGLBandVM viewModel = this.mViewModel;
        String glPotAmountViewModelGlPotAmountGet = null;
        ObservableField glPotAmount = null;
        int glIconViewModelGlIconGetViewModelFadeInAnimation = 0;
        String tourNameViewModelTourNameGet = null;
        ObservableField tourName = null;
        ObservableField glPotDesc = null;
        String glPotDescViewModelGlPotDescGet = null;
        boolean shouldShowAnimationViewModelShouldShowAnimationGetInvertValue = false;
        ObservableBoolean shouldShowAnimation = null;
        ObservableField rank = null;
        String rankViewModelRankGet = null;
        ObservableField glIcon = null;
        ObservableField shouldShowGLEmptyBand = null;
        Boolean viewModelShouldShowGLEmptyBandGet = null;
        ObservableField showWinningsPot = null;
        Boolean viewModelShowWinningsPotGet = null;
        ObservableField activeGl = null;
        Boolean viewModelActiveGlGet = null;
        ObservableField showIncentivisation = null;
        Boolean viewModelShowIncentivisationGet = null;
        ObservableField value = null;
        RankChange viewModelRankChangeGet = null;
        boolean viewModelShowIncentivisationAndPotStatusVisibilityGetAndViewModelPotStatusVisibilityGetAndViewModelShowIncentivisationGet = false;
        boolean isDatabindMark_RankNotNull = false;
        ObservableField potStatusVisibility = null;
        AnimationEndListener glPotAmountViewModelGetOnLeaveAnimationEnd = null;
        Boolean viewModelPotStatusVisibilityGet = null;
        boolean viewModelShowIncentivisationAndPotStatusVisibilityGetAndViewModelPotStatusVisibilityGetAndViewModelShowIncentivisationGetInvertValueViewModelPotStatusVisibilityGet = false;
        int viewModelGlIconGet = 0;

        // 0x3fff covers bits 0 to 13. Bits 0x4000 and 0x8000 are set only on the local copy during
        // this pass, never on the field.
        if ((dirtyFlags & 0x3fffL) != 0) {

                // Each group mask is 0x3000 plus one field bit, so the group runs when its
                // observable changed, when the view model was replaced or after invalidateAll.
                // Example: if only tourName changes, the flags are 0x2, so only the 0x3002 read
                // and the titleView update run.
                if ((dirtyFlags & 0x3001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.glPotAmount
                            glPotAmount = viewModel.getGlPotAmount();
                        }
                        // Registering again on every read moves the listener to whichever
                        // observable the view model now returns, so a replaced instance stops
                        // being observed.
                        updateRegistration(0, glPotAmount);


                        if (glPotAmount != null) {
                            // read viewModel.glPotAmount.get()
                            glPotAmountViewModelGlPotAmountGet = (String) glPotAmount.get();
                        }
                }
                // fadeInAnimation and animListener are plain reads with no listener. They are
                // refreshed only when shouldShowAnimation (slot 3) changes or a full rebind runs.
                if ((dirtyFlags & 0x3008L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.fadeInAnimation
                            glIconViewModelGlIconGetViewModelFadeInAnimation = viewModel.getFadeInAnimation();
                            // read viewModel.shouldShowAnimation
                            shouldShowAnimation = viewModel.getShouldShowAnimation();
                            // read viewModel.animListener
                            glPotAmountViewModelGetOnLeaveAnimationEnd = viewModel.getAnimListener();
                        }
                        updateRegistration(3, shouldShowAnimation);


                        if (shouldShowAnimation != null) {
                            // read viewModel.shouldShowAnimation.get()
                            shouldShowAnimationViewModelShouldShowAnimationGetInvertValue = shouldShowAnimation.get();
                        }
                    // read !shouldShowAnimationViewModelShouldShowAnimationGetInvertValue
                    shouldShowAnimationViewModelShouldShowAnimationGetInvertValue = !shouldShowAnimationViewModelShouldShowAnimationGetInvertValue;
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.tourName
                            tourName = viewModel.getTourName();
                        }
                        updateRegistration(1, tourName);


                        if (tourName != null) {
                            // read viewModel.tourName.get()
                            tourNameViewModelTourNameGet = (String) tourName.get();
                        }
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.glPotDesc
                            glPotDesc = viewModel.getGlPotDesc();
                        }
                        updateRegistration(2, glPotDesc);


                        if (glPotDesc != null) {
                            // read viewModel.glPotDesc.get()
                            glPotDescViewModelGlPotDescGet = (String) glPotDesc.get();
                        }
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.rank
                            rank = viewModel.getRank();
                        }
                        updateRegistration(4, rank);


                        if (rank != null) {
                            // read viewModel.rank.get()
                            rankViewModelRankGet = (String) rank.get();
                        }
                }
                if ((dirtyFlags & 0x3020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.glIcon
                            glIcon = viewModel.getGlIcon();
                        }
                        updateRegistration(5, glIcon);


                        if (glIcon != null) {
                            // read viewModel.glIcon.get()
                            viewModelGlIconGet = androidx.databinding.ViewDataBinding.safeUnbox((Integer) glIcon.get());
                        }
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.shouldShowGLEmptyBand
                            shouldShowGLEmptyBand = viewModel.getShouldShowGLEmptyBand();
                        }
                        updateRegistration(6, shouldShowGLEmptyBand);


                        if (shouldShowGLEmptyBand != null) {
                            // read viewModel.shouldShowGLEmptyBand.get()
                            viewModelShouldShowGLEmptyBandGet = (Boolean) shouldShowGLEmptyBand.get();
                        }
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showWinningsPot
                            showWinningsPot = viewModel.getShowWinningsPot();
                        }
                        updateRegistration(7, showWinningsPot);


                        if (showWinningsPot != null) {
                            // read viewModel.showWinningsPot.get()
                            viewModelShowWinningsPotGet = (Boolean) showWinningsPot.get();
                        }
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.activeGl
                            activeGl = viewModel.isActiveGl();
                        }
                        updateRegistration(8, activeGl);


                        if (activeGl != null) {
                            // read viewModel.activeGl.get()
                            viewModelActiveGlGet = (Boolean) activeGl.get();
                        }
                }
                // 0x3a00 is 0x3000 plus 0x800 and 0x200. showIncentivisation is therefore re-read
                // when either it or potStatusVisibility changes, since both feed the action view's
                // visibility.
                if ((dirtyFlags & 0x3a00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showIncentivisation
                            showIncentivisation = viewModel.getShowIncentivisation();
                        }
                        updateRegistration(9, showIncentivisation);


                        if (showIncentivisation != null) {
                            // read viewModel.showIncentivisation.get()
                            viewModelShowIncentivisationGet = (Boolean) showIncentivisation.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowIncentivisationGet)
                    viewModelShowIncentivisationAndPotStatusVisibilityGetAndViewModelPotStatusVisibilityGetAndViewModelShowIncentivisationGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowIncentivisationGet);
                    // Chooses a branch bit on the local copy: 0x8000 when showIncentivisation is
                    // true, 0x4000 otherwise. A null value unboxes to false.
                    if((dirtyFlags & 0x3a00L) != 0) {
                        if(viewModelShowIncentivisationAndPotStatusVisibilityGetAndViewModelPotStatusVisibilityGetAndViewModelShowIncentivisationGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.rankChange
                            value = viewModel.getRankChange();
                        }
                        updateRegistration(10, value);


                        if (value != null) {
                            // read viewModel.rankChange.get()
                            viewModelRankChangeGet = (RankChange) value.get();
                        }
                    // Only this null test decides whether rightIcon is visible; the RankChange
                    // value itself goes to setRankIcon.
                    isDatabindMark_RankNotNull = viewModelRankChangeGet != null;
                }
        }

        // potStatusVisibility is read and registered only on the 0x8000 branch. While
        // showIncentivisation is false or null, it is neither read nor newly registered, and it
        // counts as false.
        if ((dirtyFlags & 0x8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.potStatusVisibility
                        potStatusVisibility = viewModel.getPotStatusVisibility();
                    }
                    updateRegistration(11, potStatusVisibility);


                    if (potStatusVisibility != null) {
                        // read viewModel.potStatusVisibility.get()
                        viewModelPotStatusVisibilityGet = (Boolean) potStatusVisibility.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelPotStatusVisibilityGet)
                viewModelShowIncentivisationAndPotStatusVisibilityGetAndViewModelPotStatusVisibilityGetAndViewModelShowIncentivisationGetInvertValueViewModelPotStatusVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPotStatusVisibilityGet);
        }
        if ((dirtyFlags & 0x3a00L) != 0) {

            // Computes showIncentivisation AND potStatusVisibility. Example: true and false give
            // false, and false gives false without potStatusVisibility ever being read.
            viewModelShowIncentivisationAndPotStatusVisibilityGetAndViewModelPotStatusVisibilityGetAndViewModelShowIncentivisationGet = viewModelShowIncentivisationAndPotStatusVisibilityGetAndViewModelPotStatusVisibilityGetAndViewModelShowIncentivisationGet ? viewModelShowIncentivisationAndPotStatusVisibilityGetAndViewModelPotStatusVisibilityGetAndViewModelShowIncentivisationGetInvertValueViewModelPotStatusVisibilityGet : false;
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // The container animation takes the fade-in value, the inverted shouldShowAnimation
            // and the listener; the last argument is always null here.
            BindingAdapters.setAnimFile(this.container, glIconViewModelGlIconGetViewModelFadeInAnimation, shouldShowAnimationViewModelShouldShowAnimationGetInvertValue, glPotAmountViewModelGetOnLeaveAnimationEnd, null);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            ViewBindingAdapters.setImageResource(this.leftIcon, viewModelGlIconGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // leftIcon's image (glIcon, above) and its visibility (showWinningsPot) are separate
            // groups, and either can update without the other.
            ViewBindingAdapters.setVisible(this.leftIcon, viewModelShowWinningsPotGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            ViewBindingAdapters.setVisible(this.rightIcon, Boolean.valueOf(isDatabindMark_RankNotNull));
            BindingAdapters.setRankIcon(this.rightIcon, viewModelRankChangeGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            ViewBindingAdapters.setVisible(this.constraintLayout, viewModelActiveGlGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            ViewBindingAdapters.setVisible(this.potFrame, viewModelShouldShowGLEmptyBandGet);
        }
        // divider and labelView share the showIncentivisation value read under the wider 0x3a00
        // group; labelView's text comes from glPotAmount further down.
        if ((dirtyFlags & 0x3200L) != 0) {

            ViewBindingAdapters.setVisible(this.divider, viewModelShowIncentivisationGet);
            ViewBindingAdapters.setVisible(this.labelView, viewModelShowIncentivisationGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, tourNameViewModelTourNameGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, rankViewModelRankGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, glPotDescViewModelGlPotDescGet);
        }
        if ((dirtyFlags & 0x3a00L) != 0) {

            // actionView takes its text from glPotDesc but is visible only when both flags
            // combined above are true.
            ViewBindingAdapters.setVisible(this.actionView, Boolean.valueOf(viewModelShowIncentivisationAndPotStatusVisibilityGetAndViewModelPotStatusVisibilityGetAndViewModelShowIncentivisationGet));
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, glPotAmountViewModelGlPotAmountGet);
        }
    }
}
