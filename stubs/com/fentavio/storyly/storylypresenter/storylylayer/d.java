package com.fentavio.storyly.storylypresenter.storylylayer;

import android.content.Context;
import android.view.View;

/** Stand-in for the stories SDK's (unserved) option view `d` of a choice layer: one option. */
public class d extends View {
    public d(Context context) {
        super(context);
    }
}
