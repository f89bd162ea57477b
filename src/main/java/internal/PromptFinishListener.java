package internal;

import android.view.View;

import o.StateListener;
import so.plotline.insights.Modal.PromptView;

/** The prompt screen's finish button: reports the prompt submitted. */
public final class PromptFinishListener implements View.OnClickListener {
    private final PromptView view;
    private final StateListener stateListener;
    private final Integer questionIndex;

    public PromptFinishListener(PromptView view, StateListener stateListener, Integer questionIndex) {
        this.view = view;
        this.stateListener = stateListener;
        this.questionIndex = questionIndex;
    }

    @Override
    public void onClick(View v) {
        PromptView.performSubmit(view, stateListener, questionIndex);
    }
}
