package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout_chat_list_contact_sync_band (no variables bound here). The contact-sync
 * list's binding (o.ActionBar$Tab) hands the band its click listener and whether it shows.
 */
public class LayoutChatListContactSyncBandBinding extends StaticLayoutBinding {
    public LayoutChatListContactSyncBandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /** The listener told when the band is clicked. */
    public void CampaignStorageManager$storage$2(View.OnClickListener listener) {
        getRoot().setOnClickListener(listener);
    }

    /** Shows or hides the band. */
    public void $values(boolean visible) {
        getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
