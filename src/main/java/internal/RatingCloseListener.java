package internal;

import android.view.View;

import o.StateListener;
import so.plotline.insights.Modal.RatingView;

/** The rating screen's close button: reports the rating dismissed. */
public final class RatingCloseListener implements View.OnClickListener {
    private final RatingView view;
    private final StateListener stateListener;
    private final Integer questionIndex;

    public RatingCloseListener(RatingView view, StateListener stateListener, Integer questionIndex) {
        this.view = view;
        this.stateListener = stateListener;
        this.questionIndex = questionIndex;
    }

    @Override
    public void onClick(View v) {
        RatingView.performDismiss(view, stateListener, questionIndex);
    }
}
