package so.plotline.insights.OptionModals;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import internal.R;
import o.ThemeHelper;

/**
 * One option of a multiple-choice question: icon, text and a check box. A tap on the option toggles
 * the box, and the option is selected while the box is checked.
 */
public class MultiChoiceOption extends LinearLayout {

    private final String optionId;

    public MultiChoiceOption(Context context, String optionId, String optionText, String imageUrl, int imageWidth) {
        super(context);
        this.optionId = optionId;
        SingleChoiceOption.OptionViews.build(this, optionText, imageUrl, imageWidth);
        CheckBox checkBox = new CheckBox(context);
        ThemeHelper.setCheckBoxTint(checkBox, ThemeHelper.resolveColor(context, ThemeHelper.optionTextColor, R.color.plotline_option_text));
        checkBox.setOnCheckedChangeListener((button, isChecked) -> setSelected(isChecked));
        addView(checkBox);
        setOnClickListener(v -> checkBox.toggle());
    }

    public String getOptionId() {
        return optionId;
    }
}
