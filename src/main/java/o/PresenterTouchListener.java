/*
 * Forwards every touch event on a view to m.valueOf together with the held presenter. Its boolean
 * result is returned as whether the event was consumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

import com.fentavio.storyly.storylypresenter.m;

public final class PresenterTouchListener implements View.OnTouchListener {
    public final m presenter;

    public PresenterTouchListener(m presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return m.valueOf(this.presenter, motionEvent);
    }
}
