/*
 * Keeps a title and two click actions in step with an exit-or-continue view model. setViewModel
 * registers the model as watched local field 1, and executeBindings registers its title field as
 * local field 0. A change to either reaches onFieldChange, which sets dirty bit 1 for the title or
 * 2 for the model, while invalidateAll sets bit 4. executeBindings takes and clears the bits under
 * the lock, then rewrites only the views whose bits are set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.viewmodels.ExitOrContinueGroupVM;
import com.app.dream11.ui.CustomTextView;

public class ActionBarDrawerToggle$FrameworkActionBarDelegate extends ActionBarDrawerToggle$DelegateProvider {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No view is looked up by id; the constructor reads slots 0 to 3 of the bindings array.
     */
    private static final SparseIntArray viewIdToIndex = null;
    private long dirtyFlags = -1;

    public ActionBarDrawerToggle$FrameworkActionBarDelegate(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdToIndex));
    }

    private ActionBarDrawerToggle$FrameworkActionBarDelegate(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the continue view, slot 2 the exit view and slot 1 the title; the 2 tells the
        // base class it watches two local fields.
        super(bindingComponent, root, 2, (CustomTextView) bindings[3], (CustomTextView) bindings[2], (CustomTextView) bindings[1]);
        this.continueClickView.setTag(null);
        this.exitClickView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is handled, by setViewModel; other ids return false.
        if (17 == variableId) {
            setViewModel((ExitOrContinueGroupVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ExitOrContinueGroupVM viewModel) {
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged(fieldId);
            case 1:
                return onViewModelChanged(fieldId);
            default:
                return false;
        }
    }

    private boolean onTitleChanged(int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id returns false and the base class does
        // not rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExitOrContinueGroupVM viewModel = this.viewModel;
        String titleGet = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelGetContinueClick = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelGetExitClick = null;
        if ((dirtyFlags & 7) != 0) {
            // Mask 6 means the model was replaced or everything is invalid; only then are the
            // click actions read, so a title-only change leaves them alone.
            if ((dirtyFlags & 6) != 0) {
                if (viewModel != null) {
                    viewModelGetExitClick = viewModel.getExitClick();
                    viewModelGetContinueClick = viewModel.getContinueClick();
                }
            }
            // The title is re-read on any bit in mask 7. Example: a title change sets dirtyFlags
            // to 1; 1 & 7 is non-zero, so the title is fetched and set, while 1 & 6 is zero, so
            // the click handlers are not rebound.
            ObservableField title = viewModel != null ? viewModel.getTitle() : null;
            // Points local field 0 at the current model's title field, so the title of a replaced
            // model stops marking this binding dirty.
            updateRegistration(0, title);
            if (title != null) {
                titleGet = (String) title.get();
            }
        }
        if ((dirtyFlags & 6) != 0) {
            ViewBindingAdapters.setOnClick(this.continueClickView, viewModelGetContinueClick);
            ViewBindingAdapters.setOnClick(this.exitClickView, viewModelGetExitClick);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleGet);
        }
    }
}
