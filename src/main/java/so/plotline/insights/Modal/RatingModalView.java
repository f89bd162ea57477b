/*
 * Builds one step of a multi-question modal that shows a single rating question. It picks the
 * question at the given index from the list and inflates and themes a layout. It then fills in an
 * image or video, the title, the description, a progress bar and a row of tappable option cells
 * made from each option's "smiley" field. Option cells get a RatingOptionClickListener and the
 * close button a CloseClickListener, each holding this view, the StateListener and the question
 * index. The static handleOptionClick and handleClose forward to the private selectOption and
 * close, which report back through StateListener.onAnswer.
 */
package so.plotline.insights.Modal;

import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import internal.DisplayUtils;
import internal.R;
import o.StateListener;
import o.CloseClickListener;
import o.ImageUtils;
import o.ModalViewUtils;
import o.RatingOptionClickListener;
import o.ThemeHelper;
import o.Question;

import org.json.JSONException;

public class RatingModalView extends LinearLayout {
    /**
     * The question picked by index in the constructor; later callbacks read its questionId and its
     * option count from here.
     */
    public Question question;

    public RatingModalView(Context context, Integer integer, List<Question> campaignActivities, StateListener StateListener, Boolean aBoolean) {
        super(context);

        // Precondition: integer must be a valid, non-null index into campaignActivities, or this
        // unboxes null or throws IndexOutOfBoundsException before any view is built.
        this.question = campaignActivities.get(integer);

        // Inflating into this view attaches the layout's children, so every findViewById below
        // searches them.
        inflate(getContext(), R.layout.plotline_rating_layout, this);

        final LinearLayout ratingLayout = findViewById(R.id.rating_layout);
        ratingLayout.setBackgroundColor(ThemeHelper.getColor(getContext(), ThemeHelper.BACKGROUND, R.color.plotline_background));

        ImageView closeButton = findViewById(R.id.close_button);
        closeButton.setOnClickListener(new CloseClickListener(this, StateListener, integer));

        int descriptionColor = ThemeHelper.getColor(getContext(), ThemeHelper.DESCRIPTION, R.color.plotline_description);
        closeButton.setImageDrawable(ThemeHelper.getTintedDrawable(getContext(), R.drawable.plotline_ic_close, descriptionColor));

        ImageView questionImage = findViewById(R.id.question_image);
        // A missing or empty image URL hides the image and hands the content and loader views to
        // setupVideo instead, so a question shows either an image or whatever setupVideo sets up.
        if (this.question.imageUrl == null || this.question.imageUrl.isEmpty()) {
            questionImage.setVisibility(View.GONE);
            ModalViewUtils.setupVideo(getContext(), findViewById(R.id.ll_content), findViewById(R.id.study_video_loader), this.question);
        } else {
            // imageWidth is in dp and converted to pixels; only a positive result overrides the
            // layout width, so a width of 0 keeps the width set by the layout.
            int imageWidth = (int) DisplayUtils.dpToPx(this.question.imageWidth);
            if (imageWidth > 0) {
                questionImage.getLayoutParams().width = imageWidth;
            }
            ImageUtils.loadImage(this.question.imageUrl, getContext(), questionImage);
            questionImage.setVisibility(View.VISIBLE);
        }

        TextView questionText = findViewById(R.id.question_text);
        int titleColor = ThemeHelper.getColor(getContext(), ThemeHelper.TITLE, R.color.plotline_title);
        ModalViewUtils.styleText(questionText, this.question.questionText, titleColor, "TEXT_TYPE_TITLE");
        questionText.setText(this.question.questionText);

        TextView descriptionText = findViewById(R.id.description_text);
        ModalViewUtils.styleText(descriptionText, this.question.description, descriptionColor, "TEXT_TYPE_DESCRIPTION");

        // description must be non-null here; an empty string hides the description view rather
        // than showing blank text.
        if (this.question.description.equals(""))
            descriptionText.setVisibility(View.GONE);
        else
            descriptionText.setText(this.question.description);


        ProgressBar progressBar = findViewById(R.id.progressbar);
        int progressColor = ThemeHelper.getColor(getContext(), ThemeHelper.PROGRESS_VALUE, R.color.plotline_progress_value);
        int progressBackgroundColor = ThemeHelper.getColor(getContext(), ThemeHelper.PROGRESS_BACKGROUND, R.color.plotline_progress_background);

        ThemeHelper.setProgressColor(progressBar, progressColor);
        ThemeHelper.setProgressBackgroundColor(progressBar, progressBackgroundColor);

        // Integer division with size + 1 in the denominator means even the last question stays
        // below 100: with 3 questions, index 0 gives 100 / 4 = 25 and index 2 gives 300 / 4 = 75.
        progressBar.setProgress((Integer.valueOf((integer + 1) * 100 / (campaignActivities.size() + 1))));

        TextView ad = findViewById(R.id.plotline);
        ad.setTextColor(descriptionColor);
        // When aBoolean is true, the ad label is hidden.
        if(aBoolean) ad.setVisibility(GONE);

        LinearLayout ratingsLayout = findViewById(R.id.ll_ratings);
        LinearLayout labelLayout = findViewById(R.id.ll_label);
        // The label row is always hidden in this view.
        labelLayout.setVisibility(GONE);

        LinearLayout.LayoutParams layoutParams;
        List<String> strings = new ArrayList<>();
        // First pass: one string per option, with "" standing in when an option lacks "smiley" or
        // cannot be read, so strings stays aligned with option indices for strings.get(i) below.
        for (int optionIndex = 0; optionIndex < this.question.options.length(); optionIndex++) {
            try {
                strings.add(this.question.options.getJSONObject(optionIndex).getString("smiley"));
            } catch (JSONException e) {
                e.printStackTrace();
                strings.add("");
            }
        }

        TextView textView;
        int optionTextColor = ThemeHelper.getColor(getContext(), ThemeHelper.OPTION_TEXT, R.color.plotline_option_text);
        int optionBorderColor = ThemeHelper.getColor(getContext(), ThemeHelper.OPTION_BORDER, R.color.plotline_option_border);
        int optionBackgroundColor = ThemeHelper.getColor(getContext(), ThemeHelper.OPTION_BACKGROUND, R.color.plotline_option_background);

        // 60 dp in pixels, rounded to nearest by adding 0.5 before truncating: at density 2.75,
        // 165.0 + 0.5 truncates to 165.
        int itemHeight = (int) (60 * context.getResources().getDisplayMetrics().density + 0.5f);
        for (int i = 0; i < this.question.options.length(); i++) {
            textView = new TextView(context);
            // Each cell gets weight 1, so the cells share the row's spare width equally at a fixed
            // height.
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, itemHeight, 1.0f);
            textView.setLayoutParams(layoutParams);
            textView.setText(strings.get(i));
            textView.setGravity(Gravity.CENTER);
            // 10 sp is converted to pixels and set in pixel units, which gives the same size as 10
            // sp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
            textView.setTextColor(optionTextColor);

            // First cell gets the left-edge background, last the right-edge one, others the middle
            // one; with a single option, i == 0 wins, so it gets the left-edge background.
            if (i == 0) {
                textView.setBackground(ThemeHelper.getBorderedDrawable(getContext(), R.drawable.plotline_ratingitemleftbg, optionBorderColor, 1, optionBackgroundColor));
            } else if (i == this.question.options.length() - 1) {
                textView.setBackground(ThemeHelper.getBorderedDrawable(getContext(), R.drawable.plotline_ratingitemrightbg, optionBorderColor, 1, optionBackgroundColor));
            } else {
                textView.setBackground(ThemeHelper.getBorderedDrawable(getContext(), R.drawable.plotline_ratingitembg, optionBorderColor, 1, optionBackgroundColor));
            }
            // The listener keeps i, which becomes the answer reported in submitOption, plus the
            // colours needed to redraw this cell as selected.
            textView.setOnClickListener(new RatingOptionClickListener(this, i, textView, optionTextColor, optionBackgroundColor, StateListener, integer));
            ratingsLayout.addView(textView);
        }
    }

    public static void handleOptionClick(RatingModalView view, int position, TextView textView, int borderColor, int backgroundColor, StateListener stateListener, Integer index) {
        view.selectOption(position, textView, borderColor, backgroundColor, stateListener, index);
    }

    public static void handleClose(final RatingModalView view, StateListener stateListener, Integer index) {
        view.close(stateListener, index);
    }

    private void close(StateListener StateListener, Integer integer) {
        // Reports the question with flag true and an empty answer list; nothing is selected.
        StateListener.onAnswer(this.question.questionId, integer, true, new ArrayList<>());
    }

    /**
     * Redraws the tapped cell with the selected variant of the same left, middle or right
     * background, then defers the report. new Handler() binds to the calling thread's Looper, so
     * this must run on a thread that has one, such as the UI thread.
     */
    private void selectOption(int i, TextView textView, int borderColor, int backgroundColor, StateListener StateListener, Integer integer) {
        if (i == 0) {
            textView.setBackground(ThemeHelper.getBorderedDrawable(getContext(), R.drawable.plotline_ratingitemleftbgselected, borderColor, 1, backgroundColor));
        } else if (i == this.question.options.length() - 1) {
            textView.setBackground(ThemeHelper.getBorderedDrawable(getContext(), R.drawable.plotline_ratingitemrightbgselected, borderColor, 1, backgroundColor));
        } else {
            textView.setBackground(ThemeHelper.getBorderedDrawable(getContext(), R.drawable.plotline_ratingitembgselected, borderColor, 1, backgroundColor));
        }
        // Let the selected state show briefly before reporting the answer
        new Handler().postDelayed(() -> submitOption(i,StateListener, integer), 500);
    }

    private void submitOption(int position, StateListener StateListener, Integer index) {
        List<String> strings = new ArrayList<>();
        // The answer is the option's index as text, e.g. the third cell reports "2".
        strings.add(String.valueOf(position));
        // Flag false here, unlike close, marks a chosen option.
        StateListener.onAnswer(this.question.questionId, index, false, strings);
    }
}
