package com.fentavio.storyly.storylypresenter.storylylayer;

import android.content.Context;
import android.widget.LinearLayout;

import app.StoryLayerClickListener;

/**
 * Stand-in for the stories SDK's (unserved) choice layer `v`: a row of option views. A tap selects
 * the tapped option (once per layer) and keeps its id and the tap's position.
 */
public class v extends LinearLayout {
    /** The chosen option's id; -1 while none is chosen. */
    public int selectedId = -1;
    public float selectedX;
    public float selectedY;

    public v(Context context) {
        super(context);
    }

    /** Adds an option with [id]; [x] and [y] give its position in the layer (0..1). */
    public d addOption(int id, float x, float y) {
        d option = new d(getContext());
        option.setOnClickListener(new StoryLayerClickListener(this, id, option, x, y));
        addView(option);
        return option;
    }

    /** A tap on an option. */
    public static void CampaignStorageManager$storage$2(v layer, int id, d layerView, float x, float y) {
        if (layer.selectedId != -1) {
            return;
        }
        layer.selectedId = id;
        layer.selectedX = x;
        layer.selectedY = y;
        layerView.setSelected(true);
    }
}
