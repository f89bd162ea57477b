/*
 * Builds one survey step as a view in which several options can be picked and then sent together.
 * The constructor takes the question at index order, copies its JSON options into optionObjects,
 * inflates the layout and themes each part with ThemeHelper colors that fall back to resources.
 * Option rows go into options_layout, and the close icon and finish button get listeners built
 * with this view, stateListener and order. The static onCloseClicked and onFinishClicked forward
 * to private skip and submit, which both report to stateListener.onAnswer with the question id and
 * order.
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
import o.ChoiceModalClickListener;
import o.ChoiceOptionClickListener;
import o.Question;
import o.StateListener;
import o.ThemeHelper;

import org.json.JSONException;
import org.json.JSONObject;

import so.plotline.insights.OptionModals.MultiChoiceOption;

public class MultiChoiceMultiCorrectModal extends LinearLayout {

    public Question question;
    /**
     * Holds the options that parsed as JSON objects, in array order; an entry that throws
     * JSONException is logged and left out, so this list can be shorter than question.options.
     */
    public List<JSONObject> optionObjects;

    public MultiChoiceMultiCorrectModal(Context context, Integer order, List<Question> questions, StateListener stateListener, Boolean hideBranding) {
        super(context);

        // order is used as a direct list index, so it must lie in 0..questions.size()-1; the same
        // value is later handed to the listeners and to onAnswer to identify this step.
        question = questions.get(order);

        optionObjects = new ArrayList<>();
        for (int i=0; i < question.options.length(); i++) {
            try {
                optionObjects.add(  question.options.getJSONObject(i) );
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Inflation has to come before every findViewById below, because all the looked-up views
        // come from this layout attached to this view.
        inflate(getContext(), R.layout.plotline_multi_choice_multi_correct_layout, this);

        LinearLayout questionLayout = findViewById(R.id.plotline_multi_choice_multi_correct_layout);

        questionLayout.setBackgroundColor(ThemeHelper.resolveColor(getContext(), ThemeHelper.backgroundColor, R.color.plotline_background));

        ImageView close = findViewById(R.id.close_button);
        close.setOnClickListener(new ChoiceModalClickListener(this, stateListener, order));
        // Computed once and reused for the close icon tint, the description text and the branding
        // label.
        int descriptionColorCode = ThemeHelper.resolveColor(getContext(), ThemeHelper.descriptionColor, R.color.plotline_description);
        close.setImageDrawable(ThemeHelper.tintedDrawable(getContext(), R.drawable.plotline_ic_close, descriptionColorCode));

        ImageView questionImage = findViewById(R.id.question_image);
        // An image URL takes the slot; a null or empty URL hides the image view and sets up video
        // instead, so image and video are alternatives here.
        if (question.imageUrl != null && !question.imageUrl.isEmpty()){
            // A converted width of 0 or less keeps the width from the layout, so an imageWidth of
            // 0 leaves the layout width untouched.
            int width = (int)ImageUtils.toPx(question.imageWidth);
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
        // description must be non-null here; an empty string hides the text view instead of
        // showing a blank line.
        if (question.description.equals("")) {
            descriptionText.setVisibility(GONE);
        } else {
            descriptionText.setText(question.description);
        }

        LinearLayout optionsLayout = findViewById(R.id.options_layout);
        for (JSONObject option:optionObjects) {
            try {

                // A missing or JSON-null icon means no image: an empty URL and width 0. An icon
                // that lacks url or size makes the getter throw, and the whole option is skipped.
                JSONObject icon = (option.has("icon") && !option.isNull("icon"))? option.getJSONObject("icon"): null;

                String optionImageUrl = icon != null? icon.getString("url"): "";
                int optionImageWidth = icon != null? icon.getInt("size"): 0;

                // optionId and optionText are required; if either is missing, the catch below
                // drops just this option and the loop goes on with the next.
                MultiChoiceOption multiOption = new MultiChoiceOption(context, option.getString("optionId"), option.getString("optionText"), optionImageUrl, optionImageWidth);
                optionsLayout.addView(multiOption);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        ProgressBar progress = findViewById(R.id.progressbar);
        int progressValueColorCode = ThemeHelper.resolveColor(getContext(), ThemeHelper.progressValueColor, R.color.plotline_progress_value);
        int progressBackgroundColorCode = ThemeHelper.resolveColor(getContext(), ThemeHelper.progressBackgroundColor, R.color.plotline_progress_background);
        ThemeHelper.setProgressColor(progress, progressValueColorCode);
        ThemeHelper.setProgressBackground(progress, progressBackgroundColorCode);
        // Integer division over questions.size()+1 keeps the bar below 100 for every valid order:
        // with 3 questions, order 0 gives 100/4 = 25 and order 2 gives 300/4 = 75.
        progress.setProgress(((order + 1) * 100) / (questions.size() + 1));

        TextView plotlineText = findViewById(R.id.plotline);
        plotlineText.setTextColor(descriptionColorCode);
        // The branding label is hidden only when hideBranding is true; otherwise it keeps the
        // visibility from the layout.
        if (hideBranding) {
            plotlineText.setVisibility(GONE);
        }

        TextView finishButton = findViewById(R.id.finish_button);
        int backgroundColorCode = ThemeHelper.resolveColor(getContext(), ThemeHelper.buttonBackgroundColor, R.color.plotline_button_background);
        finishButton.setBackground(ThemeHelper.tintedDrawable(getContext(), R.drawable.plotline_button_black, backgroundColorCode));
        int textColorCode = ThemeHelper.resolveColor(getContext(), ThemeHelper.buttonTextColor, R.color.plotline_button_text);
        ModalViewUtils.styleText(finishButton, question.buttonText, textColorCode, "TEXT_TYPE_BUTTON_TEXt");
        finishButton.setText(question.buttonText);
        finishButton.setVisibility(VISIBLE);
        // The listener gets optionsLayout so the selections can be read when the button is
        // clicked, not at construction.
        finishButton.setOnClickListener(new ChoiceOptionClickListener(this, optionsLayout, stateListener, order));

    }

    private void skip(StateListener stateListener, Integer order) {
        // true in the third argument with an empty answer list marks this step as closed without
        // an answer.
        stateListener.onAnswer(question.questionId, order, true, new ArrayList<String>());
    }

    private void submit(LinearLayout optionsLayout, StateListener stateListener, Integer order) {
        List<String> answers = new ArrayList<>();
        // Every child is cast to MultiChoiceOption, so options_layout must hold nothing else;
        // selected ids are collected in display order, and when nothing is selected the empty list
        // is still sent with false.
        for (int i=0; i < optionsLayout.getChildCount(); i++) {
            MultiChoiceOption option = (MultiChoiceOption) optionsLayout.getChildAt(i);
            if (option.isSelected()) {
                answers.add(option.getOptionId());
            }
        }
        stateListener.onAnswer(question.questionId, order, false, answers);
    }

    // Entry points for the click listeners
    public static void onCloseClicked(MultiChoiceMultiCorrectModal modal, StateListener stateListener, Integer order) {
        modal.skip(stateListener, order);
    }

    public static void onFinishClicked(MultiChoiceMultiCorrectModal modal, LinearLayout optionsLayout, StateListener stateListener, Integer order) {
        modal.submit(optionsLayout, stateListener, order);
    }
}
