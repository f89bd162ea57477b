package internal;

import android.view.View;
import android.widget.TextView;

import o.StateListener;
import so.plotline.insights.Modal.RatingView;

/** One score of the rating screen: a tap selects it (and the screen then reports it). */
public final class RatingItemClickListener implements View.OnClickListener {
    private final RatingView view;
    private final int position;
    private final TextView rating;
    private final int ratingBorderColor;
    private final int ratingFillColor;
    private final boolean specialType;
    private final StateListener stateListener;
    private final Integer questionIndex;

    public RatingItemClickListener(RatingView view, int position, TextView rating, int ratingBorderColor, int ratingFillColor,
            boolean specialType, StateListener stateListener, Integer questionIndex) {
        this.view = view;
        this.position = position;
        this.rating = rating;
        this.ratingBorderColor = ratingBorderColor;
        this.ratingFillColor = ratingFillColor;
        this.specialType = specialType;
        this.stateListener = stateListener;
        this.questionIndex = questionIndex;
    }

    @Override
    public void onClick(View v) {
        RatingView.performSelect(view, position, rating, ratingBorderColor, ratingFillColor, specialType, stateListener, questionIndex);
    }
}
