package com.app.dream11.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's RecyclerView, as its layouts and bindings name it.
 */
public class DreamRecyclerView extends RecyclerView {
    public DreamRecyclerView(Context context) {
        super(context);
    }

    public DreamRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DreamRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
