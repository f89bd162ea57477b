package internal;

import android.view.View;

import o.StateListener;
import so.plotline.insights.Modal.PromptView;

/** The prompt screen's close button: reports the prompt dismissed. */
public final class PromptCloseListener implements View.OnClickListener {
    private final PromptView view;
    private final StateListener stateListener;
    private final Integer questionIndex;

    public PromptCloseListener(PromptView view, StateListener stateListener, Integer questionIndex) {
        this.view = view;
        this.stateListener = stateListener;
        this.questionIndex = questionIndex;
    }

    @Override
    public void onClick(View v) {
        PromptView.performDismiss(view, stateListener, questionIndex);
    }
}
