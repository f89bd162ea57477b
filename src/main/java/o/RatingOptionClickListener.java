package o;

import android.view.View;
import android.widget.TextView;

import so.plotline.insights.Modal.RatingModalView;

/**
 * One option of the smiley-rating screen: a tap selects it (and the screen then reports it). The
 * screen names it OptionClickListener, which the tree's o.OptionClickListener (another option's
 * one-argument listener) already is.
 */
public final class RatingOptionClickListener implements View.OnClickListener {
    private final RatingModalView view;
    private final int position;
    private final TextView textView;
    private final int borderColor;
    private final int backgroundColor;
    private final StateListener stateListener;
    private final Integer index;

    public RatingOptionClickListener(RatingModalView view, int position, TextView textView, int borderColor, int backgroundColor,
            StateListener stateListener, Integer index) {
        this.view = view;
        this.position = position;
        this.textView = textView;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.stateListener = stateListener;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        RatingModalView.handleOptionClick(view, position, textView, borderColor, backgroundColor, stateListener, index);
    }
}
