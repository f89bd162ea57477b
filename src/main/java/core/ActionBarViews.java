package core;

import android.widget.TextView;

/** The views of a screen's action bar that the base activity writes to. */
public final class ActionBarViews {
    public final TextView titleView;

    public ActionBarViews(TextView titleView) {
        this.titleView = titleView;
    }
}
