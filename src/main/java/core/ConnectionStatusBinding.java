/*
 * Data binding for a layout of a frame root holding one status text view, fed by a
 * ConnectionStatusViewModel. Setters and observed-field callbacks set bits in dirtyFlags and
 * request a rebind. executeBindings then takes those bits, re-observes the model's in-progress and
 * connection-status fields and passes their values to SocialHelper.bindConnectionStatus. Clicks on
 * the text reach the model's listener.
 */
package core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.social.SocialHelper;
import com.garmeza.design.textview.D11TextView;

public class ConnectionStatusBinding extends ConnectionStatusBindingBase implements o.BindingClickListener.Listener {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   /**
    * Pending-change bits: 1 in-progress field changed, 2 status field changed, 4 new view model, 8
    * full invalidation; always read or written while synchronized on this.
    */
   private long dirtyFlags;
   private final View.OnClickListener mcallback1;

   public ConnectionStatusBinding(DataBindingComponent component, View root) {
      // Maps the layout's two views: index 0 is the root frame and index 1 the status text.
      this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
   }

   private ConnectionStatusBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, 2, (D11TextView) bindings[1]);
      this.dirtyFlags = -1L;
      this.statusText.setTag(null);
      ((FrameLayout) bindings[0]).setTag(null);
      this.setRootTag(root);
      this.mcallback1 = new o.BindingClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, replacing other pending bits; 8 falls inside the 15 mask in
         // executeBindings, so the next pass rebinds everything and attaches the click listener.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Id 11 is the id setData notifies; any other variable is reported as not handled.
      if (11 == variableId) {
         this.setData((ConnectionStatusViewModel) value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public void setData(ConnectionStatusViewModel data) {
      this.data = data;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(11);
      super.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
      case 0:
         return this.onFieldZeroChanged(fieldId);
      case 1:
         return this.onFieldOneChanged(fieldId);
      default:
         return false;
      }
   }

   /**
    * Local field 0 is the in-progress field registered in executeBindings; only field id 0 marks
    * it dirty.
    */
   private boolean onFieldZeroChanged(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      }
   }

   private boolean onFieldOneChanged(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      }
   }

   @Override
   public void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         // Bits are taken and cleared under the lock, so a change arriving during this pass sets
         // fresh bits for a later pass.
         this.dirtyFlags = 0L;
      }

      boolean inProgress = false;
      ConnectionStatusViewModel data = this.data;
      ObservableField<Boolean> inProgressField = null;
      ObservableField<SocialHelper.ConnectionStatus> statusField = null;
      SocialHelper.ConnectionStatus status = null;
      if ((flags & 15L) != 0L) {
         if (data != null) {
            inProgressField = data.getInProgress();
            statusField = data.getConnectionStatus();
         }

         // Re-registers observers on the current fields; with no view model both are null and the
         // old observers are dropped.
         this.updateRegistration(0, inProgressField);
         this.updateRegistration(1, statusField);
         Boolean inProgressValue;
         if (inProgressField != null) {
            inProgressValue = inProgressField.get();
         } else {
            inProgressValue = null;
         }

         if (statusField != null) {
            status = statusField.get();
         }

         // A null in-progress value unboxes to false.
         inProgress = ViewDataBinding.safeUnbox(inProgressValue);
      }

      // The click listener is set only on a full invalidation, not on every data change.
      if ((flags & 8L) != 0L) {
         this.statusText.setOnClickListener(this.mcallback1);
      }

      if ((flags & 15L) != 0L) {
         SocialHelper.bindConnectionStatus(this.statusText, status, inProgress);
      }

   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      // Clicks are ignored when no view model or no listener is set.
      ConnectionStatusViewModel data = this.data;
      if (data != null) {
         ConnectionStatusViewModel.Listener listener = data.getListener();
         if (listener != null) {
            listener.onStatusClicked(data);
         }
      }

   }
}
