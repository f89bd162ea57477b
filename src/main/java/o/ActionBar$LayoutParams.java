/*
 * Concrete binding for an info card layout with title, icon, subtitle, action button and content
 * views. The constructor looks up views through the id map, hands five of them to the base class,
 * then schedules a first binding pass. It declares no observed fields (count 0) and no variable
 * handling, so a binding pass only clears the pending flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dream11Pro.R;
import com.garmeza.design.button.D11Button;
import com.garmeza.design.textview.D11TextView;

public class ActionBar$LayoutParams extends InfoCardBinding {
  private static final ViewDataBinding.IncludedLayouts includes=null;

  private static final SparseIntArray viewIdMap;

  static  {
    viewIdMap=new SparseIntArray();
    // Slot numbers index the bindings array built by mapBindings; slot 0 is the root.
    viewIdMap.put(R.id.info_card_title,1);
    viewIdMap.put(R.id.info_card_icon,2);
    viewIdMap.put(R.id.info_card_subtitle,3);
    viewIdMap.put(R.id.info_card_action,4);
    viewIdMap.put(R.id.info_card_content,5);
  }

  private long dirtyFlags = -1L;

  public ActionBar$LayoutParams(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent,root,mapBindings(bindingComponent, root, 6, includes, viewIdMap));
  }

  private ActionBar$LayoutParams(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the slots in viewIdMap: bindings[0] is the root linear layout, 1 the
    // title, 2 the icon, 3 the subtitle, 4 the action button.
    super(bindingComponent, root, 0,(D11TextView)bindings[3], (ImageView)bindings[2], (LinearLayout)bindings[0], (D11Button)bindings[4], (D11TextView)bindings[1]);
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags=1L;
    }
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet=true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      default:
      return false;
    }
  }

  @Override
  public void executeBindings() {
    // No views are updated here; clearing the flag makes hasPendingBindings return false until
    // invalidateAll runs again.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
