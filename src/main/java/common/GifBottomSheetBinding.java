package common;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.CustomTabLayout;
import com.giphy.sdk.ui.views.GiphyGridView;

/**
 * Binding of the GIF sheet's layout (bottomsheet_chat_gif): the search field, the search tag tabs and the Giphy grid.
 */
public abstract class GifBottomSheetBinding extends ViewDataBinding {
  public final EditText etSearch;
  public final GiphyGridView giphyGrid;
  public final CustomTabLayout tlSearchTags;

  protected GifBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, GiphyGridView giphyGrid, CustomTabLayout tlSearchTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.giphyGrid = giphyGrid;
    this.tlSearchTags = tlSearchTags;
  }
}
