/*
 * Builds a one-question prompt card from one entry of a question list and reports the user's
 * reaction to a StateListener. The constructor inflates the layout and colours its parts through
 * Theme lookups. It fills the image or video, title, description, progress bar and button from the
 * chosen Question, then hands the close and finish buttons to listener objects that hold this
 * view, the listener and the index. Reporting happens in the private dismiss and submit, which
 * outside code reaches through the static performDismiss and performSubmit. Both send the question
 * id and index to onAnswer, differing only in the flag and the answer list.
 */
package so.plotline.insights.Modal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import internal.PromptCloseListener;
import internal.PromptFinishListener;
import internal.DisplayUtils;
import internal.R;
import o.ImageUtils;
import o.ModalViewUtils;
import o.Question;
import o.StateListener;
import internal.Theme;

public class PromptView extends LinearLayout {

    /**
     * The Question chosen by questionIndex; dismiss and submit read its questionId when they
     * report.
     */
    public Question question;

    public PromptView(Context context, Integer questionIndex, List<Question> questions, StateListener stateListener, Boolean hidePlotlineBranding) {
        super(context);
        // questionIndex must be a valid index into questions, or get throws
        // IndexOutOfBoundsException before anything is inflated.
        question = questions.get(questionIndex);

        // Inflating into this view attaches the layout as children, so this must come before every
        // findViewById call below.
        LinearLayout.inflate(getContext(), R.layout.plotline_prompt_layout, this);
        LinearLayout promptLayout = findViewById(R.id.prompt_layout);

        int backgroundColor = Theme.resolveColor(getContext(), Theme.backgroundColor, R.color.plotline_background);
        promptLayout.setBackgroundColor(backgroundColor);

        ImageView closeButton = findViewById(R.id.close_button);
        closeButton.setOnClickListener(new PromptCloseListener(this, stateListener, questionIndex));

        int descriptionColor = Theme.resolveColor(getContext(), Theme.descriptionColor, R.color.plotline_description);
        // descriptionColor is resolved once and reused for the close icon tint, the description
        // text and the branding label.
        Drawable resolvedDrawableClose = Theme.resolveDrawable(getContext(), R.drawable.plotline_ic_close, descriptionColor);
        closeButton.setImageDrawable(resolvedDrawableClose);

        ImageView questionImage = findViewById(R.id.question_image);
        // A null or empty URL means no image: the image view is hidden and the content area and
        // loader view go to ModalViewUtils.setupVideo instead.
        if (question.imageUrl != null && !question.imageUrl.isEmpty()) {
            int promptQuesImageWidth = (int) DisplayUtils.dpToPx((float) question.imageWidth);
            
            // a non-positive width keeps the width from the layout file
            if (promptQuesImageWidth > 0) {
                questionImage.getLayoutParams().width = promptQuesImageWidth;
            }
            ImageUtils.loadImage(question.imageUrl, context, questionImage);
            questionImage.setVisibility(View.VISIBLE);

        } else {
            questionImage.setVisibility(View.GONE);
            LinearLayout llContent = findViewById(R.id.ll_content);
            ImageView studyVideoLoader = findViewById(R.id.study_video_loader);
            ModalViewUtils.setupVideo(context, llContent, studyVideoLoader, question);
        }

        TextView title = findViewById(R.id.question_text);
        int titleColor = Theme.resolveColor(getContext(), Theme.titleColor, R.color.plotline_title);
        ModalViewUtils.styleText(title, question.questionText, titleColor, "TEXT_TYPE_TITLE");
        title.setText(question.questionText);

        TextView description = findViewById(R.id.description_text);
        ModalViewUtils.styleText(description, question.description, descriptionColor, "TEXT_TYPE_DESCRIPTION");

        // The description is styled before this check, so an empty one is still styled but hidden;
        // the field is dereferenced here and is expected to be non-null.
        if(question.description.equals("")) {
            description.setVisibility(View.GONE);
        } else {
            description.setText(question.description);
        }

        ProgressBar progressbar = findViewById(R.id.progressbar);
        int progressValColor = Theme.resolveColor(getContext(), Theme.progressValueColor, R.color.plotline_progress_value);
        int progressRemColor = Theme.resolveColor(getContext(), Theme.progressBackgroundColor, R.color.plotline_progress_background);

        Theme.setProgressColor(progressbar, progressValColor);
        Theme.setProgressBackgroundColor(progressbar, progressRemColor);
        // The denominator is one more than the question count, so a valid index never fills the
        // bar, and integer division truncates: index 0 of 3 questions gives 1 * 100 / 4 = 25,
        // index 2 gives 300 / 4 = 75.
        progressbar.setProgress((questionIndex + 1) * 100 / (questions.size() + 1));


        TextView plotlineBranding = findViewById(R.id.plotline);
        plotlineBranding.setTextColor(descriptionColor);

        // The boxed flag is unboxed for this test; when true the label is removed from layout with
        // GONE.
        if(hidePlotlineBranding) {
            plotlineBranding.setVisibility(View.GONE);
        }

        TextView finishButton = findViewById(R.id.finish_button);

        int buttonBgColor = Theme.resolveColor(getContext(), Theme.buttonBackgroundColor, R.color.plotline_button_background);
        Drawable resolvedDrawable = Theme.resolveDrawable(getContext(), R.drawable.plotline_button_black, buttonBgColor);
        finishButton.setBackground(resolvedDrawable);

        int buttonTextColor = Theme.resolveColor(getContext(), Theme.buttonTextColor, R.color.plotline_button_text);
        ModalViewUtils.styleText(finishButton, question.buttonText, buttonTextColor, "TEXT_TYPE_BUTTON_TEXt");
        finishButton.setText(question.buttonText);

        finishButton.setVisibility(View.VISIBLE);

        // Like the close button, finishing goes through a listener object that holds this view,
        // the StateListener and the index.
        finishButton.setOnClickListener(new PromptFinishListener(this, stateListener, questionIndex));

    }

    private void dismiss(StateListener stateListener, Integer questionIndex) {
        // An empty answer list with the flag set to true marks a dismissal, as opposed to submit
        // below.
        stateListener.onAnswer(question.questionId, questionIndex, true, new ArrayList<String>());
    }

    private void submit(StateListener stateListener, Integer questionIndex) {
        ArrayList<String> answer = new ArrayList<>();
        // A prompt takes no input, so the answer is the single fixed entry SUBMIT with the flag
        // false.
        answer.add("SUBMIT");
        stateListener.onAnswer(question.questionId, questionIndex, false, answer);
    }

    /**
     * Gives code outside the class a way to run the private submit on a given view.
     */
    public static void performSubmit(PromptView view, StateListener stateListener, Integer questionIndex) {
        view.submit(stateListener, questionIndex);
    }

    public static void performDismiss(PromptView view, StateListener stateListener, Integer questionIndex) {
        view.dismiss(stateListener, questionIndex);
    }
}
