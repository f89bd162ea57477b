/*
 * Abstract RecyclerView holder: subclasses must supply bind and unbind, and the constructor passes
 * itemView to NullChecks.checkParameter.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import o.ImageLoader.LoadCallback;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
  public BaseViewHolder(View itemView) {
    super(itemView);
    NullChecks.checkParameter(itemView, "itemView");
  }

  public abstract void bind(Object item);

  public abstract void unbind();

  /**
   * The default returns false for every callback after checking onLoad, and subclasses may
   * override it.
   */
  public boolean handleLoad(LoadCallback<LoadResult> onLoad) {
    NullChecks.checkParameter(onLoad, "onLoad");
    return false;
  }

}
