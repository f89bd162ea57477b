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

    /** What a screen hears of its list's scrolling (the chat window, the recommended profiles). */
    public interface ScrollListener {
        void onRecyclerScrollStateChanged(int scrollState, int lastPos, int visibleCount);

        void onRecyclerScrolled(int scrollState, int dx, int dy, int firstVisiblePos, int lastVisiblePos);
    }
}
