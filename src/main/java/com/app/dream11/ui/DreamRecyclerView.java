package com.app.dream11.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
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

    /**
     * scrollListener (the chat window's list binding): the listener hears the list's scroll state
     * changes (with the last visible position and the number of visible rows) and its scrolls (with
     * the first and last visible positions), as a linear layout manager gives them; null hears nothing.
     */
    public static void setScrollListener(DreamRecyclerView view, ScrollListener listener) {
        if (view == null) {
            return;
        }
        if (view.boundScrollListener != null) {
            view.removeOnScrollListener(view.boundScrollListener);
            view.boundScrollListener = null;
        }
        if (listener == null) {
            return;
        }
        view.boundScrollListener = new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LayoutManager manager = recyclerView.getLayoutManager();
                int last = manager instanceof LinearLayoutManager ? ((LinearLayoutManager) manager).findLastVisibleItemPosition() : NO_POSITION;
                listener.onRecyclerScrollStateChanged(newState, last, manager != null ? manager.getChildCount() : 0);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LayoutManager manager = recyclerView.getLayoutManager();
                int first = NO_POSITION;
                int last = NO_POSITION;
                if (manager instanceof LinearLayoutManager) {
                    first = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                    last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                }
                listener.onRecyclerScrolled(recyclerView.getScrollState(), dx, dy, first, last);
            }
        };
        view.addOnScrollListener(view.boundScrollListener);
    }

    /** The scroll listener setScrollListener added (replaced when it is set again). */
    private OnScrollListener boundScrollListener;

    /** What a screen hears of its list's scrolling (the chat window, the recommended profiles). */
    public interface ScrollListener {
        void onRecyclerScrollStateChanged(int scrollState, int lastPos, int visibleCount);

        void onRecyclerScrolled(int scrollState, int dx, int dy, int firstVisiblePos, int lastVisiblePos);
    }
}
