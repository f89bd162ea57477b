package so.plotline.insights.OptionModals;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import internal.R;
import o.ImageUtils;
import o.ModalViewUtils;
import o.ThemeHelper;

/**
 * One option of a single-choice question: its icon (when the study gives one) and text on the
 * option background. A tap hands the option's id to the listener.
 */
public class SingleChoiceOption extends LinearLayout {

    public interface OnOptionSelected {
        void onSelected(String optionId);
    }

    private final String optionId;

    public SingleChoiceOption(Context context, String optionId, String optionText, String imageUrl, int imageWidth, OnOptionSelected listener) {
        super(context);
        this.optionId = optionId;
        OptionViews.build(this, optionText, imageUrl, imageWidth);
        setOnClickListener(new core.SingleChoiceClickListener(this, listener, this.optionId));
    }

    /** A tap on the option (core.SingleChoiceClickListener): its id goes to the listener. */
    public static void invoke(SingleChoiceOption option, OnOptionSelected listener, String optionId) {
        listener.onSelected(optionId);
    }

    public String getOptionId() {
        return optionId;
    }

    /** The layout both option kinds share. */
    static final class OptionViews {
        private OptionViews() {
        }

        static TextView build(LinearLayout option, String optionText, String imageUrl, int imageWidth) {
            Context context = option.getContext();
            option.setOrientation(HORIZONTAL);
            option.setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) ImageUtils.toPx(12);
            option.setPadding(padding, padding, padding, padding);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.topMargin = (int) ImageUtils.toPx(8);
            option.setLayoutParams(params);
            int borderColor = ThemeHelper.resolveColor(context, ThemeHelper.optionBorderColor, R.color.plotline_option_border);
            int backgroundColor = ThemeHelper.resolveColor(context, ThemeHelper.optionBackgroundColor, R.color.plotline_option_background);
            option.setBackground(ThemeHelper.textBackground(context, R.drawable.plotline_textbg, borderColor, 1, backgroundColor));

            if (imageUrl != null && !imageUrl.isEmpty()) {
                ImageView icon = new ImageView(context);
                int size = (int) ImageUtils.toPx(imageWidth);
                option.addView(icon, new LayoutParams(size, size));
                ImageUtils.loadImage(imageUrl, context, icon);
            }

            TextView text = new TextView(context);
            int textColor = ThemeHelper.resolveColor(context, ThemeHelper.optionTextColor, R.color.plotline_option_text);
            ModalViewUtils.styleText(text, optionText, textColor, "TEXT_TYPE_OPTION_TEXT");
            text.setText(optionText);
            option.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            return text;
        }
    }
}
