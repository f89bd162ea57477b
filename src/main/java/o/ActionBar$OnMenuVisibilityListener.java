/*
 * Abstract data-binding base for a contact sync list screen: it keeps the included sync band
 * binding, a recycler view and a title view, plus the bindable list view model.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import bindings.LayoutChatListContactSyncBandBinding;

import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.design.textview.D11TextView;

public abstract class ActionBar$OnMenuVisibilityListener extends ViewDataBinding {
  @Bindable
  protected ContactSyncListVM event;

  /**
   * The included layout's own binding; ActionBar$Tab forwards invalidation, lifecycle owner and
   * binding passes to it.
   */
  public final LayoutChatListContactSyncBandBinding drawerToggle;

  public final DreamRecyclerView recyclerView;

  public final D11TextView titleView;

  protected ActionBar$OnMenuVisibilityListener(Object bindingComponent, View root, int localFieldCount, LayoutChatListContactSyncBandBinding drawerToggle, DreamRecyclerView recyclerView, D11TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.drawerToggle=drawerToggle;
    this.recyclerView=recyclerView;
    this.titleView=titleView;
  }
}
