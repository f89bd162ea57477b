package o;

import android.content.Context;
import android.view.View;

import java.util.List;

import so.plotline.insights.Modal.MultiChoiceMultiCorrectModal;
import so.plotline.insights.Modal.MultiChoiceSingleCorrectModal;
import so.plotline.insights.Modal.OpenTextModal;
import so.plotline.insights.Modal.PromptView;
import so.plotline.insights.Modal.RatingModalView;
import so.plotline.insights.Modal.RatingView;

/**
 * Builds the survey screen for one question of a study (by its questionType); {@link #getView} is null
 * for a type that has no screen (or for the placeholder made with no arguments).
 */
public class SlideRenderer {
    private final View view;

    public SlideRenderer() {
        view = null;
    }

    public SlideRenderer(Context context, int index, List<Question> slides, StateListener listener, Boolean hideBranding) {
        String type = slides.get(index).questionType;
        switch (type != null ? type : "") {
            case "MCQ_SINGLE_CHOICE":
                view = new MultiChoiceSingleCorrectModal(context, index, slides, listener, hideBranding);
                break;
            case "MCQ_MULTIPLE_CHOICE":
                view = new MultiChoiceMultiCorrectModal(context, index, slides, listener, hideBranding);
                break;
            case "OPEN_TEXT":
                view = new OpenTextModal(context, index, slides, listener, hideBranding);
                break;
            case "PROMPT":
                view = new PromptView(context, index, slides, listener, hideBranding);
                break;
            case "RATING":
                view = new RatingView(context, index, slides, listener, hideBranding);
                break;
            case "SMILEY_RATING":
                view = new RatingModalView(context, index, slides, listener, hideBranding);
                break;
            default:
                view = null;
                break;
        }
    }

    public View getView() {
        return view;
    }
}
