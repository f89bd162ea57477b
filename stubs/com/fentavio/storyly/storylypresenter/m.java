package com.fentavio.storyly.storylypresenter;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import o.PresenterTouchListener;

/**
 * Stand-in for the stories SDK's (unserved) story presenter view `m`: holding a finger on it pauses
 * the story, lifting it (or a cancelled touch) resumes it.
 */
public class m extends FrameLayout {
    public boolean paused;

    public m(Context context) {
        super(context);
        setOnTouchListener(new PresenterTouchListener(this));
    }

    /** A touch on the presenter; answers whether it is consumed. */
    public static boolean valueOf(m presenter, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                presenter.paused = true;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                presenter.paused = false;
                return true;
            default:
                return false;
        }
    }
}
