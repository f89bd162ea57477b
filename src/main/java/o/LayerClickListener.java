/*
 * Forwards each click to CampaignStorageManager$storage$2 with the stored layer; the clicked view
 * itself is not used.
 */
package o;

import android.view.View;

public final class LayerClickListener implements View.OnClickListener {
    public final com.fentavio.storyly.storylypresenter.storylylayer.x storylyLayer;

    public LayerClickListener(com.fentavio.storyly.storylypresenter.storylylayer.x xVar) {
        this.storylyLayer = xVar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.fentavio.storyly.storylypresenter.storylylayer.x.CampaignStorageManager$storage$2(this.storylyLayer);
    }
}
