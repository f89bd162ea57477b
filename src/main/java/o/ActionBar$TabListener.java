/*
 * Abstract data-binding base for the contact sync list without a sync band: it holds the recycler
 * view, the title view and the bindable list view model.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.design.textview.D11TextView;

public abstract class ActionBar$TabListener extends ViewDataBinding {
  @Bindable
  protected ContactSyncListVM event;

  public final DreamRecyclerView recyclerView;

  public final D11TextView titleView;

  protected ActionBar$TabListener(Object bindingComponent, View root, int localFieldCount, DreamRecyclerView recyclerView, D11TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView=recyclerView;
    this.titleView=titleView;
  }
}
