package o;

import android.view.View;

import so.plotline.insights.Modal.RatingModalView;

/** The smiley-rating screen's close button: reports the question dismissed. */
public final class CloseClickListener implements View.OnClickListener {
    private final RatingModalView view;
    private final StateListener stateListener;
    private final Integer index;

    public CloseClickListener(RatingModalView view, StateListener stateListener, Integer index) {
        this.view = view;
        this.stateListener = stateListener;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        RatingModalView.handleClose(view, stateListener, index);
    }
}
