/*
 * Binds an ExitOrBlockUserVM to a LinearLayout container and four CustomTextViews: one shows the
 * description text, and three take the cancel, exit and exit-and-block click handlers. Setting the
 * view model registers it for change notifications, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. If either
 * bit was set, it reads the four values from the view model and applies them to the views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.viewmodels.ExitOrBlockUserVM;
import com.app.dream11.ui.CustomTextView;

import common.ExitOrBlockUserBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ExitOrBlockUserBindingImpl extends ExitOrBlockUserBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CustomTextView descriptionView;
    private final CustomTextView exitAndBlockView;

    public ExitOrBlockUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects five views by index; the private constructor casts each one to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExitOrBlockUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // The tags are cleared once mapBindings has used them to find the views.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.container.setTag(null);
        this.descriptionView = (CustomTextView) bindings[1];
        this.descriptionView.setTag(null);
        this.exitAndBlockView = (CustomTextView) bindings[3];
        this.exitAndBlockView.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 here makes the first executeBindings apply values even before any view
        // model is set, so the views start with null text and no click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing can drop a pending 0x1, which does no harm because
                // 0x2 alone passes the 0x3 test in executeBindings.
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
        // 53 is the only variable id this binding accepts, the same id passed to
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // handled.
        if (53 == variableId) {
            setViewModel((ExitOrBlockUserVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ExitOrBlockUserVM ViewModel) {
        // Registering in slot 0 routes the view model's change notifications to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls coalesce into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is registered, so every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged(fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(int fieldId) {
        // Only fieldId 0 marks the binding dirty; a notification for any other field id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while binding runs
            // sets fresh flags and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescription = null;
        Function0<Unit> viewModelExitAndBlockClicked = null;
        ExitOrBlockUserVM viewModel = this.viewModel;
        Function0<Unit> viewModelExitClicked = null;
        Function0<Unit> viewModelCancelClicked = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves all four values null, which clears the description and
                // removes the three click handlers.
                if (viewModel != null) {
                    // read viewModel.exitAndBlockClicked
                    viewModelExitAndBlockClicked = viewModel.getExitAndBlockClicked();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.exitClicked
                    viewModelExitClicked = viewModel.getExitClicked();
                    // read viewModel.cancelClicked
                    viewModelCancelClicked = viewModel.getCancelClicked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cancel handler goes to firstText, exit to secondText, and exit-and-block to
            // exitAndBlockView.
            ViewBindingAdapters.setOnClick(this.firstText, viewModelCancelClicked);
            ViewBindingAdapters.setOnClick(this.secondText, viewModelExitClicked);
            TextViewBindingAdapter.setText(this.descriptionView, viewModelDescription);
            ViewBindingAdapters.setOnClick(this.exitAndBlockView, viewModelExitAndBlockClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
