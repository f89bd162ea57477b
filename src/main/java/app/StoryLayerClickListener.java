/*
 * Click listener that stores a layer, an id, a layer view and x and y coordinates when built, and
 * passes them all to a static method on v on each click.
 */
package app;

import android.view.View;

import com.fentavio.storyly.storylypresenter.storylylayer.d;
import com.fentavio.storyly.storylypresenter.storylylayer.v;

public final class StoryLayerClickListener implements View.OnClickListener {
    public final v layer;
    public final int id;
    public final d layerView;
    public final float x;
    public final float y;

    public StoryLayerClickListener(v layer, int id, d layerView, float x, float y) {
        this.layer = layer;
        this.id = id;
        this.layerView = layerView;
        this.x = x;
        this.y = y;
    }

    /**
     * The clicked view is not passed on; only the values fixed at construction are used.
     */
    @Override
    public final void onClick(View view) {
        v.CampaignStorageManager$storage$2(this.layer, this.id, this.layerView, this.x, this.y);
    }
}
