/*
 * Binds the contact sync list layout to a ContactSyncListVM: the sync band is an included binding,
 * the list feeds a recycler view, and three observable flags drive band, content and title
 * visibility. setEvent or an observed field change sets bits in dirtyFlags and requests a rebind;
 * executeBindings takes and clears those bits under the lock, re-registers the observables it
 * reads, and updates only the views whose bits are set. The full-rebind bit also installs the
 * click listeners and layout manager. Clicks come back through onClick with a source id and go to
 * the view model's listener.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.ui.DreamRecyclerView;
import com.app.dream11Pro.R;
import com.garmeza.design.textview.D11TextView;

public class ActionBar$Tab extends ActionBar$OnMenuVisibilityListener implements BindingClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewIdMap;

  static  {
    // Size 7 matches the bindings array; the root at slot 0 includes the sync band layout, which
    // mapBindings places at slot 3.
    includes=new ViewDataBinding.IncludedLayouts(7);
    includes.setIncludes(0, new String[] {"layout_chat_list_contact_sync_band"}, new int[] {3}, new int[] {R.layout.layout_chat_list_contact_sync_band});
    // The guidelines and spacer get slots 4 to 6 so mapBindings can account for them; the
    // constructor reads only slots 0 to 3.
    viewIdMap=new SparseIntArray();
    viewIdMap.put(R.id.suggested_start_guideline,4);
    viewIdMap.put(R.id.suggested_end_guideline,5);
    viewIdMap.put(R.id.bottom_space,6);
  }

  /* dirty flags:
        0x1L: local field 0
        0x2L: event.isSyncBandVisible()
        0x4L: event.isContentVisible()
        0x8L: event.isTitleVisible()
        0x10L: event.getItems()
        0x20L: event
        0x40L: full rebind
  */
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout constraintLayout;

  private final View.OnClickListener firstClickListener;

  private final View.OnClickListener secondClickListener;

  public ActionBar$Tab(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent,root,mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  private ActionBar$Tab(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local fields match the five cases in onFieldChange; slot 3 is the included band
    // binding, 2 the recycler view, 1 the title.
    super(bindingComponent, root, 5,(bindings.LayoutChatListContactSyncBandBinding)bindings[3], (DreamRecyclerView)bindings[2], (D11TextView)bindings[1]);
    // Registers the band as a child binding of this one.
    setContainedBinding(this.drawerToggle);
    this.constraintLayout=(ConstraintLayout)bindings[0];
    // Clears tags left from layout lookup; the root tag is set right after.
    this.constraintLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // Ids 1 and 2 come back as sourceId in onClick: 1 for the title, 2 for the sync band.
    this.firstClickListener=new BindingClickListener(this,1);
    this.secondClickListener=new BindingClickListener(this,2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the full-rebind bit; it is in every mask tested in executeBindings, so the next
        // pass rereads everything.
        dirtyFlags=64l;
    }
    drawerToggle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if(dirtyFlags != 0) 
        {
          return true;
        }
    }
    // Pending work in the included band also counts, since it is executed from this binding's
    // pass.
    if(drawerToggle.hasPendingBindings()) 
    {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet=true;
    // Variable id 11 is the event; any other id reports false so the caller knows it was not
    // taken.
    if(11 == variableId) 
    {
      setEvent((ContactSyncListVM)variable);
    }
    else 
    {
      variableSet=false;
    }
    return variableSet;
  }

  public void setEvent(@Nullable ContactSyncListVM event) {
    this.event=event;
    synchronized(this) {
      // 0x20 is in every update mask, so replacing the event rereads all four values on the next
      // pass.
      dirtyFlags|= 32l;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.drawerToggle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the updateRegistration calls in executeBindings: 1 band flag, 2
    // content flag, 3 title flag, 4 item list. Each handler reacts only to fieldId 0 and sets one
    // dirty bit, returning true so a rebind is requested.
    switch(localFieldId) {
      case 0 :
      return onChangeEvent(fieldId);
      case 1 :
      return onChangeToggle(fieldId);
      case 2 :
      return onChangeFirstField(fieldId);
      case 3 :
      return onChangeSecondField(fieldId);
      case 4 :
      return onChangeList(fieldId);
    }
    return false;
  }

  private boolean onChangeEvent(int fieldId) {
    if(fieldId == 0) 
    {
      synchronized(this) {
          dirtyFlags|= 1l;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToggle(int fieldId) {
    if(fieldId == 0) 
    {
      synchronized(this) {
          dirtyFlags|= 2l;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFirstField(int fieldId) {
    if(fieldId == 0) 
    {
      synchronized(this) {
          dirtyFlags|= 4l;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSecondField(int fieldId) {
    if(fieldId == 0) 
    {
      synchronized(this) {
          dirtyFlags|= 8l;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeList(int fieldId) {
    if(fieldId == 0) 
    {
      synchronized(this) {
          dirtyFlags|= 16l;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags= 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    ContactSyncListVM event = this.event;
    Boolean firstFieldValue= null;
    boolean toggleValue= false;
    androidx.databinding.ObservableBoolean toggleObservable = null;
    Boolean secondFieldValue= null;
    ItemBinding itemBinder= null;
    androidx.databinding.ObservableList list=null;

    // 0x7e covers bits 0x2 through 0x40. Each inner mask is its own bit plus 0x20 (event replaced)
    // and 0x40 (full rebind); for example, a change only to the content flag sets 0x4, so only the
    // 0x64 blocks run.
    if((dirtyFlags & 0x7eL) != 0) 
    {

      if((dirtyFlags & 0x62L) != 0) 
      {
        if(event != null) 
        {
          toggleObservable = event.isSyncBandVisible();
        }
        // Registration comes before reading so later changes to this observable call back; a null
        // observable drops any earlier registration.
        updateRegistration(1, toggleObservable);


        if(toggleObservable != null) 
        {
          // Stays false when the event or its observable is null.
          toggleValue = toggleObservable.get();
        }
      }
      if((dirtyFlags & 0x70l) != 0) 
      {
        if(event != null) 
        {
          itemBinder = event.getItemBinder();
          // Only the list is observed; a new item binder is picked up only when bit 0x10, 0x20 or
          // 0x40 is set.
          list = event.getItems();
        }
        updateRegistration(4, list);
      }
      if((dirtyFlags & 0x64l) != 0) 
      {
        androidx.databinding.ObservableField<Boolean> firstField = null;
        if(event != null) 
        {
          firstField = event.isContentVisible();
        }
        updateRegistration(2, firstField);


        if(firstField != null) 
        {
          // Boxed values stay null when the event or field is null, and are passed on as null.
          firstFieldValue = firstField.get();
        }
      }
      if((dirtyFlags & 0x68l) != 0) 
      {
        androidx.databinding.ObservableField<Boolean> secondField = null;
        if(event != null) 
        {
          secondField = event.isTitleVisible();
        }
        updateRegistration(3, secondField);


        if(secondField != null) 
        {
          secondFieldValue = secondField.get();
        }
      }
    }
    // Done only on a full rebind: listeners and the layout manager are set then, not on every data
    // change.
    if((dirtyFlags & 0x40l) != 0) {
      this.drawerToggle.CampaignStorageManager$storage$2(this.secondClickListener);
      LayoutManagerBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagerFactory.linear(1, false));
      this.titleView.setOnClickListener(this.firstClickListener);
    }
    if((dirtyFlags & 0x62l) != 0) {
      this.drawerToggle.$values(toggleValue);
    }
    if((dirtyFlags & 0x64l) != 0) {
      ViewBindingAdapters.setVisible(this.constraintLayout, firstFieldValue);
    }
    if((dirtyFlags & 0x70l) != 0) {
      RecyclerItemsBindingAdapter.setItems(this.recyclerView, itemBinder, list,  null,  null,  null,  null);
    }
    if((dirtyFlags & 0x68l) != 0) {
      ViewBindingAdapters.setVisible(this.titleView, secondFieldValue);
    }
    // Runs the band's pending bindings after its inputs were set above in this pass.
    executeBindingsOn(drawerToggle);
  }

  @Override
  public final void onClick(int sourceId, View callbackArg0) {
    // localize variables for thread safety
    ContactSyncListVM event = this.event;
    boolean eventJavaLangObjectNull = false;
    ContactSyncListVM.Listener listener= null;
    boolean listenerJavaLangObjectNull = false;



    // event is read once into a local; a null event or listener ignores the click. Source 1 calls
    // onTitleClick and source 2 onSyncBandClick.
    switch(sourceId) {
      case 1: {

        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {
          listener = event.getListener();

          listenerJavaLangObjectNull = (listener) != (null);
          if (listenerJavaLangObjectNull) {
            listener.onTitleClick();
          }
        }
        break;
      }
      case 2: {

        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {
          listener = event.getListener();

          listenerJavaLangObjectNull = (listener) != (null);
          if (listenerJavaLangObjectNull) {
            listener.onSyncBandClick();
          }
        }
        break;
      }
    }
  }
}
