/*
 * Data binding that shows one tab item from a TabItemViewModel. The root's visibility follows
 * isSelected, and the title view shows title with its visibility following isEnabled. The root is
 * given an ItemPresenter through ViewBindingAdapters.setOnClick, whose invoke calls the item's
 * onSelected. Dirty bits 1, 2 and 4 track the three observed fields, 8 tracks the view model
 * itself and 16 a full invalidation. executeBindings takes and clears these bits under the lock
 * and refreshes only the views whose bits are set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.R;
import com.garmeza.design.textview.D11TextView;

public class TabSelectedBinding extends TabUnselectedBinding{

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // fields
    private ItemPresenter mPresenter;
    /**
     * Overwritten by invalidateAll in the constructor, which leaves only bit 16 set.
     */
    private long dirtyFlags = -1L;
    private final D11TextView titleView;

    static {
        sViewsWithIds.put(R.id.title_view, 2);
    }

    public TabSelectedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TabSelectedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots: 0 for selected, 1 for title, 2 for enabled and 3 for the view model
        // itself.
        super(bindingComponent, root, 4, (ConstraintLayout)bindings[0]);
        this.root.setTag((Object)null);
        this.titleView = (D11TextView)bindings[1];
        this.titleView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            this.setViewModel((TabItemViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TabItemViewModel ViewModel) {
        // Registering the view model under slot 3 means a change it later reports with field id 0
        // sets bit 8, and that re-reads every value. Registering before assigning also replaces
        // the registration of any earlier view model.
        this.updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelSelected(object, fieldId);
            case 1:
                return this.onChangeViewModelTitle(object, fieldId);
            case 2:
                return this.onChangeViewModelEnabled(object, fieldId);
            case 3:
                return this.onChangeViewModelItem(object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSelected(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelTitle(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelEnabled(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelItem(Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ItemPresenter servicesAdapter = null;

        Boolean viewModelIsSelected = null;
        String viewModelTitle = null;
        Boolean viewModelIsEnabled = null;
        TabItemViewModel viewModel = this.viewModel;
        TabItemViewModel.Item viewModelItem = null;
        // 31 = 1|2|4|8|16. Each mask below is 24 (new view model or full refresh) plus one field
        // bit: 25 for selected, 26 for title, 28 for enabled, and 24 alone for the click item. For
        // example, a title change sets bit 2, so 26 & 2 is non-zero and only the title is re-read
        // and set.
        if ((31L & dirtyFlags) != 0L) {
            if ((25L & dirtyFlags) != 0L) {
                ObservableField vmSelected = null;
                if (viewModel != null) {
                    vmSelected = viewModel.getIsSelected();
                }

                this.updateRegistration(0, vmSelected);
                if (vmSelected != null) {
                    viewModelIsSelected = (Boolean) vmSelected.get();
                }
            }

            if ((26L & dirtyFlags) != 0L) {
                ObservableField vmTitle = null;
                if (viewModel != null) {
                    vmTitle = viewModel.getTitle();
                }

                this.updateRegistration(1, vmTitle);
                if (vmTitle != null) {
                    viewModelTitle = (String) vmTitle.get();
                }
            }
            // The presenter is created once and reused, and each rebind only swaps its item. With
            // a null item, servicesAdapter stays null, so setOnClick receives null.
            if ((24L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelItem = viewModel.getItem();
                }
                if(viewModelItem != null){
                    ItemPresenter presenter = mPresenter;
                    if(presenter == null){
                        presenter = new ItemPresenter();
                        mPresenter = presenter;
                    }
                    servicesAdapter  = presenter.setItem(viewModelItem);
                }
            }

            if ((28L & dirtyFlags) != 0L) {
                ObservableField vmEnabled = null;
                if (viewModel != null) {
                    vmEnabled = viewModel.getIsEnabled();
                }
                this.updateRegistration(2, vmEnabled);
                if (vmEnabled != null) {
                    viewModelIsEnabled = (Boolean) vmEnabled.get();
                }
            }


        }
        // A null view model or a null field leaves these values null, and that null is what
        // reaches the adapters.
        if ((25L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(this.root, viewModelIsSelected);
        }
        if ((24L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setOnClick(this.root, servicesAdapter);
        }
        if ((26L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((28L & dirtyFlags) != 0L) {

            ViewBindingAdapters.setVisible(this.titleView, viewModelIsEnabled);
        }
    }

    /**
     * Function0 used as the root's click action. setItem stores the item and returns this, or null
     * when the item is null. invoke calls build, which calls onSelected on the stored item and
     * returns null.
     */
    public static class ItemPresenter implements kotlin.jvm.functions.Function0 {
        private TabItemViewModel.Item item;
        public ItemPresenter(){
        }

        @Override
        public Object invoke() {
            return build();
        }

        public ItemPresenter setItem(TabItemViewModel.Item source) {
            item = source;
            return source == null ? null : this;

        }

        public kotlin.Unit build() {
            item.onSelected();
            return null;
        }


    }

}
