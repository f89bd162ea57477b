package so.plotline.insights.OptionModals;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import internal.R;
import o.OptionCheckedChangeListener;
import o.OptionClickListener;
import o.ThemeHelper;

/**
 * One option of a multiple-choice question: icon, text and a check box. A tap on the option toggles
 * the box, and the option is selected while the box is checked.
 */
public class MultiChoiceOption extends LinearLayout {

    private final String optionId;
    private final CheckBox checkBox;

    public MultiChoiceOption(Context context, String optionId, String optionText, String imageUrl, int imageWidth) {
        super(context);
        this.optionId = optionId;
        SingleChoiceOption.OptionViews.build(this, optionText, imageUrl, imageWidth);
        checkBox = new CheckBox(context);
        ThemeHelper.setCheckBoxTint(checkBox, ThemeHelper.resolveColor(context, ThemeHelper.optionTextColor, R.color.plotline_option_text));
        checkBox.setOnCheckedChangeListener(new OptionCheckedChangeListener(this));
        addView(checkBox);
        setOnClickListener(new OptionClickListener(this));
    }

    /** Checks the option's box, or clears it (a tap on the option). */
    public void toggle() {
        checkBox.toggle();
    }

    public String getOptionId() {
        return optionId;
    }
}
