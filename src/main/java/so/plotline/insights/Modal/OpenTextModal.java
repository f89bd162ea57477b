/*
 * Builds one survey step as a view that asks for free text. The constructor takes the question at
 * index order, inflates the layout, themes the background, texts, progress bar and input field
 * with ThemeHelper colors that fall back to resources, and shows either an image or a video. The
 * close icon gets an InputModalClickListener, and the finish button gets a ModalClickListener that
 * holds the EditText; both are built with this view, stateListener and order. The static
 * onCloseClicked and onFinishClicked forward to private skip and submit, which report to
 * stateListener.onAnswer.
 */
package so.plotline.insights.Modal;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import o.ImageUtils;
import o.ModalViewUtils;
import o.InputModalClickListener;
import o.ModalClickListener;
import o.Question;
import internal.R;
import o.StateListener;
import o.ThemeHelper;

public class OpenTextModal extends LinearLayout {

    public Question question;

    public OpenTextModal(Context context, Integer order, List<Question> questions, StateListener stateListener, Boolean hideBranding) {
        super(context);

        // order must be a valid index into questions; the same value is passed to the listeners
        // and to onAnswer to identify this step.
        question = questions.get(order);

        // Every findViewById below depends on this layout already being attached to this view.
        inflate(getContext(), R.layout.plotline_open_text_layout, this);

        LinearLayout questionLayout = findViewById(R.id.open_text_layout);

        questionLayout.setBackgroundColor(ThemeHelper.resolveColor(getContext(), ThemeHelper.backgroundColor, R.color.plotline_background));

        ImageView close = findViewById(R.id.close_button);
        close.setOnClickListener(new InputModalClickListener(this, stateListener, order));
        // Reused for the close icon tint, the description text, the branding label and the input
        // hint color.
        int descriptionColorCode = ThemeHelper.resolveColor(getContext(), ThemeHelper.descriptionColor, R.color.plotline_description);
        close.setImageDrawable(ThemeHelper.tintedDrawable(getContext(), R.drawable.plotline_ic_close, descriptionColorCode));


        ImageView questionImage = findViewById(R.id.question_image);
        // A null or empty image URL hides the image and sets up video instead, so only one of the
        // two is prepared.
        if (question.imageUrl != null && !question.imageUrl.isEmpty()){
            // A converted width of 0 or less leaves the layout width as it is.
            int width = (int) ImageUtils.toPx(question.imageWidth);
            if (width > 0)
                questionImage.getLayoutParams().width = width;
            ImageUtils.loadImage(question.imageUrl, context, questionImage);
            questionImage.setVisibility(VISIBLE);
        }else{
            questionImage.setVisibility(GONE);
            ModalViewUtils.setupVideo(context, (LinearLayout)findViewById(R.id.ll_content),
                    (ImageView)findViewById(R.id.study_video_loader), question);
        }

        TextView questionText = findViewById(R.id.question_text);
        int titleColorCode = ThemeHelper.resolveColor(getContext(), ThemeHelper.titleColor, R.color.plotline_title);
        ModalViewUtils.styleText(questionText, question.questionText, titleColorCode, "TEXT_TYPE_TITLE");
        questionText.setText(question.questionText);

        TextView descriptionText = findViewById(R.id.description_text);
        ModalViewUtils.styleText(descriptionText, question.description, descriptionColorCode, "TEXT_TYPE_DESCRIPTION");
        // description must be non-null; an empty string hides the view.
        if (question.description.equals("")) {
            descriptionText.setVisibility(GONE);
        } else {
            descriptionText.setText(question.description);
        }

        ProgressBar progress = findViewById(R.id.progressbar);
        int progressValueColorCode = ThemeHelper.resolveColor(getContext(), ThemeHelper.progressValueColor, R.color.plotline_progress_value);
        int progressBackgroundColorCode = ThemeHelper.resolveColor(getContext(), ThemeHelper.progressBackgroundColor, R.color.plotline_progress_background);
        ThemeHelper.setProgressColor(progress, progressValueColorCode);
        ThemeHelper.setProgressBackground(progress, progressBackgroundColorCode);
        // Integer division keeps the bar under 100 for valid orders: with 1 question, order 0
        // gives 100/2 = 50.
        progress.setProgress(((order + 1) * 100) / (questions.size() + 1));

        TextView plotlineText = findViewById(R.id.plotline);
        plotlineText.setTextColor(descriptionColorCode);
        // Hidden only when hideBranding is true; otherwise the layout's visibility stays.
        if (hideBranding) {
            plotlineText.setVisibility(GONE);
        }

        final EditText openText = findViewById(R.id.open_text);
        // The placeholder shows only as a hint, so it is never part of the submitted text.
        openText.setHint(question.textPlaceholder);

        int optionBorderColorCode = ThemeHelper.resolveColor(getContext(), ThemeHelper.optionBorderColor, R.color.plotline_option_border);
        int optionBackgroundColorCode = ThemeHelper.resolveColor(getContext(), ThemeHelper.optionBackgroundColor, R.color.plotline_option_background);
        int optionTextColorCode = ThemeHelper.resolveColor(getContext(), ThemeHelper.optionTextColor, R.color.plotline_option_text);
        openText.setBackground(ThemeHelper.textBackground(getContext(), R.drawable.plotline_textbg, optionBorderColorCode, 1, optionBackgroundColorCode));
        openText.setHintTextColor(descriptionColorCode);
        // Styled with whatever text the field holds at construction, using the option text color
        // so typed input matches the option styling.
        ModalViewUtils.styleText(openText, openText.getText().toString(), optionTextColorCode, "TEXT_TYPE_OPTION_TEXT");

        TextView finishButton = findViewById(R.id.finish_button);
        int backgroundColorCode = ThemeHelper.resolveColor(getContext(), ThemeHelper.buttonBackgroundColor, R.color.plotline_button_background);
        finishButton.setBackground(ThemeHelper.tintedDrawable(getContext(), R.drawable.plotline_button_black, backgroundColorCode));
        int textColorCode = ThemeHelper.resolveColor(getContext(), ThemeHelper.buttonTextColor, R.color.plotline_button_text);
        ModalViewUtils.styleText(finishButton, question.buttonText, textColorCode, "TEXT_TYPE_BUTTON_TEXt");
        finishButton.setText(question.buttonText);
        finishButton.setVisibility(VISIBLE);
        // The listener holds the EditText itself, so the text is read when the button is clicked,
        // not at construction.
        finishButton.setOnClickListener(new ModalClickListener(this, openText, stateListener, order));

    }

    private void skip(StateListener stateListener, Integer order) {
        // true in the third argument with an empty list marks the step as closed without an
        // answer.
        stateListener.onAnswer(question.questionId, order, true, new ArrayList<>());

    }

    private void submit(EditText openText, StateListener stateListener, Integer order) {
        List<String> answers = new ArrayList<>();
        // The whole field content becomes the single answer, unchanged; with nothing typed this is
        // an empty string, still sent with false.
        answers.add(openText.getText().toString());
        stateListener.onAnswer(question.questionId, order, false, answers);
    }

    // Entry points for the click listeners
    public static void onFinishClicked(OpenTextModal modal, EditText openText, StateListener stateListener, Integer order) {
        modal.submit(openText, stateListener, order);
    }

    public static void onCloseClicked(OpenTextModal modal, StateListener stateListener, Integer order) {
        modal.skip(stateListener, order);
    }

}
