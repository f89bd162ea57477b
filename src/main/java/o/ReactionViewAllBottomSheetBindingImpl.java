/*
 * Data binding for the reaction view-all bottom sheet, which connects a
 * ReactionViewAllBottomSheetVM to a close image, tab layout, title text and separator. Changes are
 * recorded as bits in mDirtyFlags by invalidateAll, by setViewModel and by observable callbacks
 * routed through onFieldChange. executeBindings then takes a snapshot of the flags, clears them
 * and updates only the views whose inputs changed. Observable slot 0 watches the view model's
 * count-text field and slot 1 watches the view model itself.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.app.dream11.chat.reaction.ReactionViewAllBottomSheetVM;
import com.app.dream11.chat.ui.CustomTabLayout;
import com.app.dream11Pro.R;
import com.garmeza.design.textview.D11TextView;

public class ReactionViewAllBottomSheetBindingImpl extends ReactionViewAllBottomSheetBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions; the static block places them at bindings
     * indices 5 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: count text changed, bit 1: view model changed, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public ReactionViewAllBottomSheetBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // 8 is the size of the bindings array: five bound views at indices 0 to 4 plus three
        // id-only views.
        this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    private ReactionViewAllBottomSheetBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // 2 is the number of observable slots, matching the localFieldId values 0 and 1 handled in
        // onFieldChange.
        super(component, view, 2, (ImageView) bindings[1], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
                (CustomTabLayout) bindings[3], (D11TextView) bindings[2], (View) bindings[4]);
        this.imageView.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.titleText.setTag(null);
        this.separator.setTag(null);
        setRootTag(view);
        // Starts from the full-rebind bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, yet 4 & 7 and 4 & 6 are both nonzero, so every update in
            // executeBindings runs.
            this.mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean flag;
        flag = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return flag;
        }
        return  false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean flag = true;
        // The id passed here is the same one setViewModel reports through notifyPropertyChanged;
        // any other id is refused with false.
        if (92 != variableId) {
            return false;
        }
        setViewModel((ReactionViewAllBottomSheetVM) variable);
        return flag;
    }

    public void setViewModel(ReactionViewAllBottomSheetVM viewModel) {
        // Slot 1 now observes the new view model, so its property changes reach onChangeViewModel.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj2, int fieldId) {
        boolean flag;
        // A true result tells the framework that a rebind is needed.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                flag = false;
            } else {
                flag = this.onChangeViewModel(fieldId);
            }
        } else {
            flag = this.onChangeCountText(fieldId);
        }
        return flag;
    }

    private boolean onChangeCountText(int n) {
        // Only field id 0, a change to the whole observable, marks the count text dirty.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags = (1L | this.mDirtyFlags);
            }

            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(int a) {
        if (a == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ReactionViewAllBottomSheetVM viewModel = this.viewModel;
        boolean showTabs = false;
        Function0<Unit> onCancelClick = null;
        // Mask 7: the text depends on the count text (bit 0), on the view model (bit 1) and on a
        // full rebind (bit 2).
        long l = 7L & dirtyFlags;
        String countText;

        if (l != 0L) {
            androidx.databinding.ObservableField countTextField;
            if (viewModel != null) {
                countTextField = viewModel.getCountText();
            } else {
                countTextField = null;
            }

            // Moves the slot 0 observation to the current view model's field, or to null when
            // there is no view model.
            updateRegistration(0, countTextField);
            countText = countTextField != null ? (String) countTextField.get() : null;

            // Tab visibility and the cancel action ignore bit 0; with flags 1, 1 & 6 is 0, so only
            // the title text is refreshed.
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                showTabs = viewModel.getShowTabs();
                onCancelClick = viewModel.getOnCancelClick();
            }
        } else {
            countText = null;
        }

        if ((dirtyFlags & 6L) != 0L) {
            ViewBindingAdapters.setOnClick(this.imageView, onCancelClick);
            // With no view model, showTabs stays false, so the tab layout, title and separator all
            // receive false.
            ViewBindingAdapters.setVisible(this.tabLayout, Boolean.valueOf(showTabs));
            ViewBindingAdapters.setVisible(this.titleText, Boolean.valueOf(showTabs));
            ViewBindingAdapters.setVisible(this.separator, Boolean.valueOf(showTabs));
        }

        if (l != 0L) {
            // A missing view model or count-text field leaves the title text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, countText);
        }
    }

    static {
        sViewsWithIds.put(R.id.reaction_sheet_content, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.reaction_sheet_header, 7);
    }
}
