/*
 * Builds a rating-scale question card with one tappable number item for each value from
 * scaleRangeStart to scaleRangeEnd. The header, media, progress and branding setup matches the
 * prompt card. Each item gets a RatingItemClickListener holding this view, its value, the item
 * view, its colours and the colour-band flag. select, reachable through performSelect, restyles
 * the tapped item and then, half a second later, submit sends the value as a one-element string
 * list to onAnswer. Closing goes through RatingCloseListener and dismiss, which reports an empty
 * list with the flag true. The private methods are reached from outside through the static perform
 * methods.
 */
package so.plotline.insights.Modal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import internal.DisplayUtils;
import internal.R;
import internal.RatingCloseListener;
import internal.RatingItemClickListener;
import o.ImageUtils;
import o.ModalViewUtils;
import o.Question;
import o.StateListener;
import internal.Theme;

public class RatingView extends LinearLayout {
    /**
     * The Question chosen by questionIndex; its scale range, labels and band colours drive both
     * building and selecting the items.
     */
    public Question question;

    public RatingView(Context context, Integer questionIndex, List<Question> questions, StateListener stateListener, Boolean hidePlotlineBranding) {
        super(context);
        // An invalid questionIndex throws IndexOutOfBoundsException here, before any inflation.
        question = questions.get(questionIndex);

        LinearLayout.inflate(getContext(), R.layout.plotline_rating_layout, this);
        LinearLayout ratingLayout = findViewById(R.id.rating_layout);
        int backgroundColor = Theme.resolveColor(getContext(), Theme.backgroundColor, R.color.plotline_background);
        ratingLayout.setBackgroundColor(backgroundColor);

        ImageView closeButton = findViewById(R.id.close_button);
        // Closing goes through a listener object given this view, the StateListener and the index,
        // rather than calling dismiss directly.
        closeButton.setOnClickListener(new RatingCloseListener(this, stateListener, questionIndex));
        int descriptionColor = Theme.resolveColor(getContext(), Theme.descriptionColor, R.color.plotline_description);
        Drawable resolveDrawableClose = Theme.resolveDrawable(getContext(), R.drawable.plotline_ic_close, descriptionColor);
        closeButton.setImageDrawable(resolveDrawableClose);


        ImageView questionImage = findViewById(R.id.question_image);

        // The same media rule as the prompt card applies: no usable URL hides the image view and
        // sets up video in the content area instead.
        if (question.imageUrl != null && !question.imageUrl.isEmpty()) {
            int ratingQuesImageWidth = (int) DisplayUtils.dpToPx((float) question.imageWidth);
            // a non-positive width keeps the width from the layout file
            if (ratingQuesImageWidth > 0) {
                questionImage.getLayoutParams().width = ratingQuesImageWidth;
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
        // Integer progress over one more than the question count: index 1 of 4 questions gives 2 *
        // 100 / 5 = 40.
        progressbar.setProgress((questionIndex + 1) * 100 / (questions.size() + 1));

        TextView plotlineBranding = findViewById(R.id.plotline);
        plotlineBranding.setTextColor(descriptionColor);

        if(hidePlotlineBranding) {
            plotlineBranding.setVisibility(View.GONE);
        }

        LinearLayout ratings = findViewById(R.id.ll_ratings);

        LinearLayout ratingLabel = findViewById(R.id.ll_label);
        TextView highLabel = findViewById(R.id.high_label);
        TextView lowLabel = findViewById(R.id.low_label);

        int ratingTextColor = Theme.resolveColor(getContext(), Theme.optionTextColor, R.color.plotline_option_text);
        int ratingBorderColor = Theme.resolveColor(getContext(), Theme.optionBorderColor, R.color.plotline_option_border);
        int ratingFillColor = Theme.resolveColor(getContext(), Theme.optionBackgroundColor, R.color.plotline_option_background);
        // The label row shows only when both labels are non-empty; one empty label hides the whole
        // row, yet both are still styled below.
        if (question.lowLabel.equals("") || question.highLabel.equals("")) {
            ratingLabel.setVisibility(View.GONE);
        } else {
            lowLabel.setText(question.lowLabel);
            highLabel.setText(question.highLabel);
        }
        // set the label color anyway
        ModalViewUtils.styleText(lowLabel, question.lowLabel, ratingTextColor, "TEXT_TYPE_OPTION_TEXT");
        ModalViewUtils.styleText(highLabel, question.highLabel, ratingTextColor, "TEXT_TYPE_OPTION_TEXT");
        // align the high label to the end
        highLabel.setGravity(Gravity.END);
        // Convert dp to pixel 60 dp
        int height = (int) (60 * context.getResources().getDisplayMetrics().density + 0.5f);
        // Band mode needs both the isColored flag and a scale of exactly 0 to 10; any other range
        // keeps the plain option colours even when isColored is true.
        boolean specialType = question.isColored && question.scaleRangeStart == 0 && question.scaleRangeEnd == 10;
        // The range is inclusive at both ends, so 0 to 10 yields eleven items; a start greater
        // than the end creates none.
        for (int i = question.scaleRangeStart; i <= question.scaleRangeEnd; ++i) {
            TextView rating = new TextView(context);
            // WRAP_CONTENT width with weight 1 makes the items share the row's spare width evenly,
            // each at the fixed 60 dp height; at density 2.0 that height is 60 * 2.0 + 0.5 =
            // 120.5, truncated to 120 px.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, height, 1);
            rating.setLayoutParams(layoutParams);
            rating.setText(String.valueOf(i));
            rating.setTextColor(ratingTextColor);
            rating.setGravity(Gravity.CENTER);
            // 5 sp is converted to pixels with the current display metrics and then set as a pixel
            // size, so it is scaled only once.
            rating.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, getResources().getDisplayMetrics()));

            // The first value gets the left-edge background and the last the right-edge one; when
            // start equals end only the left one is used, since that branch is tested first.
            if(i == question.scaleRangeStart) {
                Drawable ratingItemLeftDrawable = Theme.resolveRatingItemBackground(getContext(), R.drawable.plotline_ratingitemleftbg, ratingBorderColor, 1, ratingFillColor);
                rating.setBackground(ratingItemLeftDrawable);
            }else if(i == question.scaleRangeEnd) {
                Drawable ratingItemRightDrawable = Theme.resolveRatingItemBackground(getContext(), R.drawable.plotline_ratingitemrightbg, ratingBorderColor, 1, ratingFillColor);
                rating.setBackground(ratingItemRightDrawable);
            }else {
                Drawable ratingItemDrawable = Theme.resolveRatingItemBackground(getContext(), R.drawable.plotline_ratingitembg, ratingBorderColor, 1, ratingFillColor);
                rating.setBackground(ratingItemDrawable);
            }

            // 0 to 10 scale: colour each item by its score band
            if (specialType) {
                // Change text to white color
                rating.setTextColor(Color.WHITE);
                rating.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 6, getResources().getDisplayMetrics()));
                final int color;
                // Bands go by value: 0 to 6 use detractorColor, 7 and 8 passiveColor, 9 and 10
                // promoterColor, so 8 gets the passive colour. Color.parseColor throws
                // IllegalArgumentException for a string it cannot parse.
                if (i <= 6)
                    color = Color.parseColor(question.detractorColor);
                else if (i <= 8)
                    color = Color.parseColor(question.passiveColor);
                else
                    color = Color.parseColor(question.promoterColor);

                // The edge drawable is chosen again because this replaces the background set
                // above, with the card background colour as border and the band colour as fill.
                int ratingItemDrawableId = R.drawable.plotline_ratingitembg;
                if(i == question.scaleRangeStart) {
                    ratingItemDrawableId = R.drawable.plotline_ratingitemleftbg;
                }else if(i == question.scaleRangeEnd) {
                    ratingItemDrawableId = R.drawable.plotline_ratingitemrightbg;
                }
                rating.setBackground(Theme.resolveRatingItemBackground(getContext(), ratingItemDrawableId, backgroundColor, 1, color));
            }
            final int finalI = i;
            // Each listener captures this item's value and view, the unselected colours, the band
            // flag, the StateListener and the index.
            View.OnClickListener itemClickListener = new RatingItemClickListener(this, finalI,
                    rating, ratingTextColor, ratingFillColor, specialType,
                    stateListener, questionIndex);
            rating.setOnClickListener(itemClickListener);
            // Items are appended in ascending order, so the lowest value sits first in the row.
            ratings.addView(rating);
        }
    }

    private void dismiss(StateListener stateListener, Integer questionIndex) {
        // An empty list with the flag true reports a dismissal, as in the prompt card.
        stateListener.onAnswer(question.questionId, questionIndex, true, new ArrayList<String>());
    }

    /**
     * Applies the selected variant of the item's edge drawable with the given colours, choosing
     * the edge by position as the constructor does, then schedules the submission.
     */
    private void select(int position, final TextView rating, int ratingBorderColor, int ratingFillColor, boolean specialType, final StateListener stateListener, final Integer questionIndex) {
        if(position == question.scaleRangeStart) {
            Drawable ratingItemLeftDrawable = Theme.resolveRatingItemBackground(getContext(), R.drawable.plotline_ratingitemleftbgselected, ratingBorderColor, 1, ratingFillColor);
            rating.setBackground(ratingItemLeftDrawable);
        }else if(position == question.scaleRangeEnd) {
            Drawable ratingItemRightDrawable = Theme.resolveRatingItemBackground(getContext(), R.drawable.plotline_ratingitemrightbgselected, ratingBorderColor, 1, ratingFillColor);
            rating.setBackground(ratingItemRightDrawable);
        }else {
            Drawable ratingItemDrawable = Theme.resolveRatingItemBackground(getContext(), R.drawable.plotline_ratingitembgselected, ratingBorderColor, 1, ratingFillColor);
            rating.setBackground(ratingItemDrawable);
        }

        // 0 to 10 scale: fill the selected item with its score band colour
        if (specialType) {
            // In band mode the selected look replaces the drawable just set: the unselected edge
            // drawable with border and fill both in the band colour, using the same bands as the
            // constructor, so 9 uses promoterColor.
            final int color;
            if(position <= 6) {
                color = Color.parseColor(question.detractorColor);
            } else if(position <= 8) {
                color = Color.parseColor(question.passiveColor);
            } else {
                color = Color.parseColor(question.promoterColor);
            }

            int ratingItemDrawableId = R.drawable.plotline_ratingitembg;
            if(position == question.scaleRangeStart) {
                ratingItemDrawableId = R.drawable.plotline_ratingitemleftbg;
            } else if(position == question.scaleRangeEnd) {
                ratingItemDrawableId = R.drawable.plotline_ratingitemrightbg;
            }
            rating.setBackground(Theme.resolveRatingItemBackground(getContext(), ratingItemDrawableId, color, 1, color));
        }

        final int finalAnswer = position;

        // A no-argument Handler posts to the calling thread's Looper, and the 500 ms delay lets
        // the selected look show before onAnswer is called. Each call posts its own submit.
        new Handler().postDelayed(() -> submit(finalAnswer, stateListener, questionIndex), 500);
    }


    private void submit(int position, StateListener stateListener, Integer questionIndex) {
        ArrayList<String> answer = new ArrayList<>();
        // The answer is the scale value as a decimal string: a tap on 7 sends the list ["7"] with
        // the flag false.
        String finalAnswer = String.valueOf(position);
        answer.add(finalAnswer);
        stateListener.onAnswer(question.questionId, questionIndex, false, answer);
    }

    /**
     * Gives outside code access to the private submit, which skips the selection styling and the
     * delay.
     */
    public static void performSubmit(RatingView view, int position, StateListener stateListener, Integer questionIndex) {
        view.submit(position, stateListener, questionIndex);
    }

    public static void performSelect(RatingView view, int position, TextView rating, int ratingBorderColor, int ratingFillColor, boolean specialType, StateListener stateListener,
            Integer questionIndex) {
        // Forwards every argument unchanged to the private select, which restyles the item and
        // schedules the delayed submit.
        view.select(position, rating, ratingBorderColor, ratingFillColor, specialType, stateListener, questionIndex);
    }

    public static void performDismiss(RatingView view, StateListener stateListener, Integer questionIndex) {
        // Runs the private dismiss for the given view.
        view.dismiss(stateListener, questionIndex);
    }

}
