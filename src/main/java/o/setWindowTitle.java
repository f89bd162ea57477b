package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.dream11.chat.viewmodels.GifBottomSheetVM;
import com.app.dream11.ui.CustomEditTextView;
import com.app.dream11.ui.CustomTabLayout;
import com.giphy.sdk.ui.views.GiphyGridView;

import common.GifBottomSheetBinding;

/**
 * The GIF sheet's full binding base (bottomsheet_chat_gif), as its Impl setSplitBackgroundDrawable
 * fills it: the root coordinator, the search bar with its field, back and close icons, the search
 * tag tabs, the Giphy grid and the view model. It is a common.GifBottomSheetBinding, the shape
 * GifBottomSheet reads (its etSearch, giphyGrid, tlSearchTags are the same views).
 */
public abstract class setWindowTitle extends GifBottomSheetBinding {
    /** The search field. */
    public final CustomEditTextView valueOf;
    /** The Giphy grid. */
    public final GiphyGridView invoke;
    /** The search back icon. */
    public final ImageView Instrument;
    /** The search close icon. */
    public final ImageView $values;
    /** The root. */
    public final CoordinatorLayout CampaignStorageManager$storage$2;
    /** The search bar. */
    public final LinearLayout InstrumentAction;
    /** The search tag tabs. */
    public final CustomTabLayout ag$a;
    /** Shown with the search bar. */
    public final View ah$a;
    /** The bound view model. */
    protected GifBottomSheetVM toString;

    protected setWindowTitle(Object bindingComponent, View root, int localFieldCount,
            CustomEditTextView searchField, GiphyGridView grid, ImageView searchBack, ImageView searchClose,
            CoordinatorLayout coordinator, LinearLayout searchBar, CustomTabLayout searchTags, View searchDivider) {
        super(bindingComponent, root, localFieldCount, searchField, grid, searchTags);
        this.valueOf = searchField;
        this.invoke = grid;
        this.Instrument = searchBack;
        this.$values = searchClose;
        this.CampaignStorageManager$storage$2 = coordinator;
        this.InstrumentAction = searchBar;
        this.ag$a = searchTags;
        this.ah$a = searchDivider;
    }

    public GifBottomSheetVM getViewModel() {
        return toString;
    }
}
