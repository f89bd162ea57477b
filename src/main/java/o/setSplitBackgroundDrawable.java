/*
 * Generated data binding that mirrors a GifBottomSheetVM onto the views of a GIF bottom sheet
 * layout. The view model and each of its observable fields own one bit in mDirtyFlags.
 * onFieldChange and setViewModel set bits and request a rebind. executeBindings later snapshots
 * the bits, reads only the fields whose bits are set, re-registers listeners on them and pushes
 * the values to the views. A text watcher feeds edits in the search box back into the view model.
 */
package o;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.dream11.chat.viewmodels.GifBottomSheetVM;
import com.app.dream11.ui.CustomEditTextView;
import com.app.dream11.ui.CustomTabLayout;
import com.app.dream11Pro.R;
import com.giphy.sdk.ui.views.GPHGridCallback;
import com.giphy.sdk.ui.views.GiphyGridView;

public class setSplitBackgroundDrawable extends setWindowTitle {
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions, mapped to indexes 11 to 14 of the 15-slot
     * array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Reverse binding for the search text: reads the current text of valueOf and writes it into
     * the view model's typed text. When no view model is bound, the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener searchTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(setSplitBackgroundDrawable.this.valueOf);
            GifBottomSheetVM viewModel = setSplitBackgroundDrawable.this.toString;
            if ((viewModel != null ? 1 : 0) != 0) {
                viewModel.setTypedText(textString);
            }
        }
    };
    /**
     * Bits 0 to 9 mark a changed observable field at the matching registration slot. Bit 10 (1024)
     * marks a change of view model property 85, and bit 11 (2048) means rebind everything.
     * Starting at -1 sets every bit until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1;
    private final ProgressBar progressBar;
    private final LinearLayout emptyStateContainer;
    private final LinearLayout recentEmptyStateContainer;

    static {
        sViewsWithIds.put(R.id.gif_sheet_content, 11);
        sViewsWithIds.put(com.alralin.commons.R.id.barrier, 12);
        sViewsWithIds.put(com.alralin.commons.R.id.guideline, 13);
        sViewsWithIds.put(R.id.gif_grid_container, 14);
    }

    private setSplitBackgroundDrawable(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 10 is the number of local observable slots, matching registration indexes 0 to 9
        // used below. objArr indexes 0 to 7 are handed to the superclass, and indexes 8 to 10 are
        // kept in this class.
        super(bindingComponent, view, 10, (CustomEditTextView) objArr[3], (GiphyGridView) objArr[7], (ImageView) objArr[1], (ImageView) objArr[4], (CoordinatorLayout) objArr[0], (LinearLayout) objArr[2], (CustomTabLayout) objArr[6], (View) objArr[5]);
        // Tags are cleared once mapBindings has used them to find the views.
        this.valueOf.setTag(null);
        this.invoke.setTag(null);
        this.Instrument.setTag(null);
        this.$values.setTag(null);
        this.CampaignStorageManager$storage$2.setTag(null);
        this.InstrumentAction.setTag(null);
        this.progressBar = (ProgressBar) objArr[10];
        this.progressBar.setTag(null);
        this.emptyStateContainer = (LinearLayout) objArr[8];
        this.emptyStateContainer.setTag(null);
        this.recentEmptyStateContainer = (LinearLayout) objArr[9];
        this.recentEmptyStateContainer.setTag(null);
        this.ag$a.setTag(null);
        this.ah$a.setTag(null);
        setRootTag(view);
        // Marks every binding dirty so the first executeBindings pass fills all views.
        invalidateAll();
    }

    public setSplitBackgroundDrawable(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 2048 alone is enough: every mask tested in
            // executeBindings includes it, so every branch runs.
            this.mDirtyFlags = 2048;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as a pending binding, including bits set by field changes.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        boolean z;
        // 21 is the variable id for the view model, the same id that notifyPropertyChanged reports
        // below. Any other id returns false, telling the caller this binding does not own it.
        if (21 == i) {
            setViewModel((GifBottomSheetVM) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public void setViewModel(GifBottomSheetVM viewModel) {
        // Registers the view model at slot 5 so its own property notifications arrive through
        // onFieldChange. Passing null drops the previous listener.
        updateRegistration(5, viewModel);
        this.toString = viewModel;
        synchronized (this) {
            // Bit 32 is part of every mask except the 2048-only text watcher mask, so a new view
            // model refreshes every view value.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the registration slot and i2 the property id reported by the observable. Slots
        // outside 0 to 9 return false.
        if (i == 0) {
            return onSearchBackChanged(i2);
        }
        if (i == 1) {
            return onShouldShowSearchTagsChanged(i2);
        }
        if (i == 2) {
            return onShouldShowEmptyStateChanged(i2);
        }
        if (i == 3) {
            return onLoadingChanged(i2);
        }
        if (i == 4) {
            return onShouldShowRecentEmptyStateChanged(i2);
        }
        if (i == 5) {
            return onViewModelChanged(i2);
        }
        if (i == 6) {
            return onEmojiOrStickerSelectedChanged(i2);
        }
        if (i == 7) {
            return onShowCloseFieldChanged(i2);
        }
        if (i == 8) {
            return onShouldShowSearchChanged(i2);
        }
        if (i != 9) {
            return false;
        }
        return onShouldShowGiphyViewChanged(i2);
    }

    private boolean onSearchBackChanged(int i) {
        // Only a whole-object change (property id 0) marks the field dirty; any other property id
        // is ignored and returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onShouldShowSearchTagsChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onShouldShowEmptyStateChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onLoadingChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onShouldShowRecentEmptyStateChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onViewModelChanged(int i) {
        // Property id 0 means the whole view model changed and sets bit 32, which refreshes
        // everything. Id 85 sets only bit 1024, which appears only in mask 3104, so just the
        // search text is re-read and set. Any other id is ignored.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (i != 85) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
    }

    private boolean onEmojiOrStickerSelectedChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onShowCloseFieldChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onShouldShowSearchChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onShouldShowGiphyViewChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits and causes another pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local so that every branch of this pass uses the same view model.
        GifBottomSheetVM viewModel = this.toString;
        float gridPadding = 0.0f;
        Boolean giphyViewVisible;
        Boolean searchVisible;
        Boolean searchBackVisible;
        String typedText;
        kotlin.jvm.functions.Function0<kotlin.Unit> onSearchBackClick;
        Boolean closeVisible;
        GPHGridCallback giphyCallback;
        Boolean emptyStateVisible;
        Boolean loadingVisible;
        kotlin.jvm.functions.Function0<kotlin.Unit> onSearchCancelClick;
        Boolean searchTagsVisible;
        Boolean recentEmptyStateVisible;
        // 4095 covers bits 0 to 11. When none of them is set, every value stays null and none of
        // the view updates below run.
        if ((4095 & dirtyFlags) != 0) {
            // Each read branch checks its own field's bit plus 32 and 2048. For example, 2081 =
            // 2048 + 32 + 1 for the search back field, so the branch runs on a full rebind, a new
            // view model, or a change of that field.
            if ((2081 & dirtyFlags) != 0) {
                ObservableField<Boolean> shouldShowSearchBack = viewModel != null ? viewModel.getShouldShowSearchBack() : null;
                // Re-registering at the same slot on each pass moves the listener to the current
                // field, or removes it when the view model is null.
                updateRegistration(0, shouldShowSearchBack);
                if (shouldShowSearchBack != null) {
                    searchBackVisible = shouldShowSearchBack.get();
                } else {
                    searchBackVisible = null;
                }
            } else {
                searchBackVisible = null;
            }
            // 3104 = 2048 + 1024 + 32. The typed text has no observable field of its own and is
            // refreshed through the bit for view model property 85.
            if ((dirtyFlags & 3104) == 0 || viewModel == null) {
                typedText = null;
            } else {
                typedText = viewModel.getTypedText();
            }
            if ((2082 & dirtyFlags) != 0) {
                ObservableField<Boolean> shouldShowSearchTags = viewModel != null ? viewModel.getShouldShowSearchTags() : null;
                updateRegistration(1, shouldShowSearchTags);
                if (shouldShowSearchTags != null) {
                    searchTagsVisible = shouldShowSearchTags.get();
                } else {
                    searchTagsVisible = null;
                }
            } else {
                searchTagsVisible = null;
            }
            if ((2084 & dirtyFlags) != 0) {
                ObservableField<Boolean> shouldShowEmptyState = viewModel != null ? viewModel.getShouldShowEmptyState() : null;
                updateRegistration(2, shouldShowEmptyState);
                if (shouldShowEmptyState != null) {
                    emptyStateVisible = shouldShowEmptyState.get();
                } else {
                    emptyStateVisible = null;
                }
            } else {
                emptyStateVisible = null;
            }
            if ((2088 & dirtyFlags) != 0) {
                ObservableField<Boolean> isLoading = viewModel != null ? viewModel.isLoading() : null;
                updateRegistration(3, isLoading);
                if (isLoading != null) {
                    loadingVisible = isLoading.get();
                } else {
                    loadingVisible = null;
                }
            } else {
                loadingVisible = null;
            }
            if ((2096 & dirtyFlags) != 0) {
                ObservableField<Boolean> shouldShowRecentEmptyState = viewModel != null ? viewModel.getShouldShowRecentEmptyState() : null;
                updateRegistration(4, shouldShowRecentEmptyState);
                if (shouldShowRecentEmptyState != null) {
                    recentEmptyStateVisible = shouldShowRecentEmptyState.get();
                } else {
                    recentEmptyStateVisible = null;
                }
            } else {
                recentEmptyStateVisible = null;
            }
            // The three callbacks are read only on a full rebind or a new view model, since no
            // field-change bit covers them.
            if ((2080 & dirtyFlags) == 0 || viewModel == null) {
                onSearchBackClick = null;
                onSearchCancelClick = null;
                giphyCallback = null;
            } else {
                onSearchBackClick = viewModel.getOnSearchBackClick();
                onSearchCancelClick = viewModel.getOnSearchCancelClick();
                giphyCallback = viewModel.getGiphyCallback();
            }
            // 2144 = 2048 + 64 + 32, where 64 is the bit of the emoji-or-sticker selection field.
            long paddingFlags = dirtyFlags & 2144;
            if (paddingFlags != 0) {
                ObservableField isEmojiORStickerSelected = viewModel != null ? viewModel.isEmojiORStickerSelected() : null;
                updateRegistration(6, isEmojiORStickerSelected);
                // safeUnbox turns a missing field or a null value into false, which selects the
                // large spacing.
                boolean safeUnbox = ViewDataBinding.safeUnbox(isEmojiORStickerSelected != null ? (Boolean) isEmojiORStickerSelected.get() : null);
                if (paddingFlags != 0) {
                    if (safeUnbox) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                Resources resources;
                int dimenId;
                // When selected, chat_spacing_medium is used, otherwise chat_spacing_large. The
                // dimension comes from the invoke view's resources and is applied to both its left
                // and right padding.
                if (safeUnbox) {
                    resources = this.invoke.getResources();
                    dimenId = R.dimen.chat_spacing_medium;
                } else {
                    resources = this.invoke.getResources();
                    dimenId = R.dimen.chat_spacing_large;
                }
                gridPadding = resources.getDimension(dimenId);
            }
            if ((dirtyFlags & 2208) != 0) {
                ObservableField showCloseField = viewModel != null ? viewModel.getShowCloseField() : null;
                updateRegistration(7, showCloseField);
                if (showCloseField != null) {
                    closeVisible = (Boolean) showCloseField.get();
                } else {
                    closeVisible = null;
                }
            } else {
                closeVisible = null;
            }
            if ((dirtyFlags & 2336) != 0) {
                ObservableField shouldShowSearch = viewModel != null ? viewModel.getShouldShowSearch() : null;
                updateRegistration(8, shouldShowSearch);
                if (shouldShowSearch != null) {
                    searchVisible = (Boolean) shouldShowSearch.get();
                } else {
                    searchVisible = null;
                }
            } else {
                searchVisible = null;
            }
            if ((dirtyFlags & 2592) != 0) {
                ObservableField<Boolean> shouldShowGiphyView = viewModel != null ? viewModel.getShouldShowGiphyView() : null;
                updateRegistration(9, shouldShowGiphyView);
                if (shouldShowGiphyView != null) {
                    giphyViewVisible = shouldShowGiphyView.get();
                } else {
                    giphyViewVisible = null;
                }
            } else {
                giphyViewVisible = null;
            }
        } else {
            // Nothing is dirty, so no field is read and no listener registration changes.
            giphyViewVisible = null;
            searchVisible = null;
            gridPadding = 0.0f;
            searchBackVisible = null;
            typedText = null;
            recentEmptyStateVisible = null;
            onSearchBackClick = null;
            closeVisible = null;
            giphyCallback = null;
            searchTagsVisible = null;
            emptyStateVisible = null;
            loadingVisible = null;
            onSearchCancelClick = null;
        }
        // The same masks as the reads decide which views are written, so a view is touched only
        // when its source value was read in this pass.
        if ((dirtyFlags & 3104) != 0) {
            TextViewBindingAdapter.setText(this.valueOf, typedText);
        }
        if ((dirtyFlags & 2048) != 0) {
            // The watcher is attached only on a full rebind (bit 2048), so setting a new view
            // model does not install it again. It looks up the view model at change time, so it
            // still reaches the current one.
            TextViewBindingAdapter.setTextWatcher(this.valueOf, null, null, null, this.searchTextWatcher);
        }
        if ((dirtyFlags & 2144) != 0) {
            ViewBindingAdapter.setPaddingLeft(this.invoke, gridPadding);
            ViewBindingAdapter.setPaddingRight(this.invoke, gridPadding);
        }
        if ((dirtyFlags & 2592) != 0) {
            getIconTintMode.Instrument(this.invoke, giphyViewVisible);
        }
        if ((dirtyFlags & 2080) != 0) {
            // These values are passed on even when null, since this branch runs whenever the view
            // model changes, including a change to null.
            getIconTintMode.invoke(this.invoke, giphyCallback);
            getIconTintMode.valueOf(this.Instrument, onSearchBackClick);
            getIconTintMode.valueOf(this.$values, onSearchCancelClick);
        }
        if ((dirtyFlags & 2081) != 0) {
            getIconTintMode.Instrument(this.Instrument, searchBackVisible);
        }
        if ((dirtyFlags & 2208) != 0) {
            getIconTintMode.Instrument(this.$values, closeVisible);
        }
        if ((dirtyFlags & 2336) != 0) {
            // searchVisible drives two views, InstrumentAction and ah$a.
            getIconTintMode.Instrument(this.InstrumentAction, searchVisible);
            getIconTintMode.Instrument(this.ah$a, searchVisible);
        }
        if ((dirtyFlags & 2088) != 0) {
            getIconTintMode.Instrument(this.progressBar, loadingVisible);
        }
        if ((dirtyFlags & 2084) != 0) {
            getIconTintMode.Instrument(this.emptyStateContainer, emptyStateVisible);
        }
        if ((dirtyFlags & 2096) != 0) {
            getIconTintMode.Instrument(this.recentEmptyStateContainer, recentEmptyStateVisible);
        }
        if ((dirtyFlags & 2082) != 0) {
            getIconTintMode.Instrument(this.ag$a, searchTagsVisible);
        }
    }
}
