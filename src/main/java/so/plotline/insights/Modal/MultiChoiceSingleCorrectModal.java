/*
 * Builds one survey step as a view in which a single chosen option answers the question. The
 * constructor takes the question at index order, copies its JSON options into optionObjects,
 * inflates the layout and themes it with ThemeHelper colors that fall back to resources. Each
 * option row receives a callback that sends its answer through submit, so no finish button is
 * wired in this view. The close icon gets a QuestionModalClickListener, and the static
 * onCloseClicked forwards to skip; both paths end in stateListener.onAnswer with the question id
 * and order.
 */
package so.plotline.insights.Modal;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import internal.R;

import java.util.ArrayList;
import java.util.List;

import o.ImageUtils;
import o.ModalViewUtils;
import o.Question;
import o.QuestionModalClickListener;
import o.StateListener;
import o.ThemeHelper;

import org.json.JSONException;
import org.json.JSONObject;

import so.plotline.insights.OptionModals.SingleChoiceOption;

public class MultiChoiceSingleCorrectModal extends LinearLayout {

    public Question question;
    /**
     * Only options that parsed as JSON objects are kept, in array order; an entry that throws
     * JSONException is logged and dropped.
     */
    public List<JSONObject> optionObjects;

    public MultiChoiceSingleCorrectModal(Context context, Integer order, List<Question> questions, StateListener stateListener, Boolean hideBranding) {
        super(context);

        // order must be a valid index into questions; it is also captured by the option callbacks
        // and the close listener to identify this step.
        question = questions.get(order);

        optionObjects = new ArrayList<>();
        for (int i=0; i < question.options.length(); i++) {
            try {
                optionObjects.add(question.options.getJSONObject(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Must run before the findViewById calls, since every looked-up view belongs to this
        // inflated layout.
        inflate(getContext(), R.layout.plotline_multi_choice_single_correct_layout, this);

        LinearLayout questionLayout = findViewById(R.id.plotline_multi_choice_single_correct_layout);

        questionLayout.setBackgroundColor(ThemeHelper.resolveColor(getContext(), ThemeHelper.backgroundColor, R.color.plotline_background));

        ImageView close = findViewById(R.id.close_button);
        close.setOnClickListener(new QuestionModalClickListener(this, stateListener, order));
        int descriptionColorCode = ThemeHelper.resolveColor(getContext(), ThemeHelper.descriptionColor, R.color.plotline_description);
        close.setImageDrawable(ThemeHelper.tintedDrawable(getContext(), R.drawable.plotline_ic_close, descriptionColorCode));


        ImageView questionImage = findViewById(R.id.question_image);
        // A null or empty image URL hides the image view and sets up video instead; otherwise the
        // image is loaded and video is not touched.
        if (question.imageUrl != null && !question.imageUrl.isEmpty()){
            // Only a positive converted width overrides the layout width; 0 or less keeps what the
            // layout defines.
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

        LinearLayout optionsLayout = findViewById(R.id.options_layout);

        TextView questionText = findViewById(R.id.question_text);
        int titleColorCode = ThemeHelper.resolveColor(getContext(), ThemeHelper.titleColor, R.color.plotline_title);
        ModalViewUtils.styleText(questionText, question.questionText, titleColorCode, "TEXT_TYPE_TITLE");
        questionText.setText(question.questionText);

        TextView descriptionText = findViewById(R.id.description_text);
        ModalViewUtils.styleText(descriptionText, question.description, descriptionColorCode, "TEXT_TYPE_DESCRIPTION");
        // description must be non-null; an empty string hides the view rather than leaving a blank
        // line.
        if (question.description.equals("")) {
            descriptionText.setVisibility(GONE);
        } else {
            descriptionText.setText(question.description);
        }

        TextView plotlineText = findViewById(R.id.plotline);
        plotlineText.setTextColor(descriptionColorCode);
        // Hidden only when hideBranding is true; otherwise the layout's own visibility stays.
        if (hideBranding) {
            plotlineText.setVisibility(GONE);
        }

        // Set the proper listeners for the options
        for (JSONObject option:optionObjects) {
            try {

                // No icon or a JSON-null icon gives an empty URL and width 0; an icon without url
                // or size throws and skips the whole option.
                JSONObject icon = (option.has("icon") && !option.isNull("icon"))? option.getJSONObject("icon"): null;

                String optionImageUrl = icon != null? icon.getString("url"): "";
                int optionImageWidth = icon != null? icon.getInt("size"): 0;

                SingleChoiceOption singleOption = new SingleChoiceOption(
                        context,
                        option.getString("optionId"),
                        option.getString("optionText"),
                        optionImageUrl,
                        optionImageWidth,
                        answer -> submit(stateListener, order, answer)
                );
                optionsLayout.addView(singleOption);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        ProgressBar progress = findViewById(R.id.progressbar);
        int progressValueColorCode = ThemeHelper.resolveColor(getContext(), ThemeHelper.progressValueColor, R.color.plotline_progress_value);
        int progressBackgroundColorCode = ThemeHelper.resolveColor(getContext(), ThemeHelper.progressBackgroundColor, R.color.plotline_progress_background);
        ThemeHelper.setProgressColor(progress, progressValueColorCode);
        ThemeHelper.setProgressBackground(progress, progressBackgroundColorCode);
        // Integer division over questions.size()+1 keeps the value under 100 for valid orders:
        // with 4 questions, order 1 gives 200/5 = 40.
        progress.setProgress(((order + 1) * 100) / (questions.size() + 1));
    }

    private void skip(StateListener stateListener, Integer order) {
        // true in the third argument with an empty list marks the step as closed without an
        // answer.
        stateListener.onAnswer(question.questionId, order, true, new ArrayList<>());

    }

    private void submit(StateListener stateListener, Integer order, String option) {
        // The single chosen id is wrapped in a one-element list so onAnswer takes the same list
        // shape as for multi-select answers, sent with false.
        List<String> list = new ArrayList<>();
        list.add(option);
        stateListener.onAnswer(question.questionId, order, false, list);
    }

    // Entry point for the close button listener
    public static void onCloseClicked(MultiChoiceSingleCorrectModal modal, StateListener stateListener, Integer order) {
        modal.skip(stateListener, order);
    }
}
