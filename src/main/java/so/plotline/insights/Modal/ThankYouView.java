/*
 * Shows a closing screen with a themed title and a check icon tinted in the title colour. After
 * 1500 ms it reports to the StateListener with the id "thankyou", the given index, flag true and a
 * null answer list, so the next step starts without any user input.
 */
package so.plotline.insights.Modal;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import internal.R;
import o.ModalViewUtils;
import o.StateListener;
import o.ThemeHelper;

public class ThankYouView extends LinearLayout {

    public ThankYouView(Context context, final Integer integer, String title, final StateListener StateListener, Boolean plotline) {
        super(context);

        inflate(getContext(), R.layout.plotline_thank_you_layout, this);

        LinearLayout thankYouLayout = findViewById(R.id.thank_you_layout);
        thankYouLayout.setBackgroundColor(ThemeHelper.getColor(getContext(), ThemeHelper.BACKGROUND, R.color.plotline_background));

        TextView titleView = findViewById(R.id.thank_you_screen_text);
        int titleColor = ThemeHelper.getColor(getContext(), ThemeHelper.TITLE, R.color.plotline_title);
        titleView.setTextColor(titleColor);
        ModalViewUtils.styleText(titleView, title, titleColor, "TEXT_TYPE_TITLE");
        titleView.setText(title);

        ImageView imageView = findViewById(R.id.thank_you_imgv);
        imageView.setImageDrawable(ThemeHelper.getTintedDrawable(getContext(), R.drawable.plotline_ic_check, titleColor));

        TextView ad = findViewById(R.id.plotline);
        ad.setTextColor(ThemeHelper.getColor(getContext(), ThemeHelper.DESCRIPTION, R.color.plotline_description));
        // When plotline is true, the ad label is hidden.
        if(plotline) ad.setVisibility(GONE);

        // The callback is posted to the constructing thread's Looper and is not tied to this view
        // being attached, so it fires after 1500 ms even if the view is gone.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The answer list is null here, whereas RatingModalView.close passes an empty
                // list, so onAnswer must handle both.
                StateListener.onAnswer("thankyou", integer, true, null);
            }
        }, 1500);
    }
}
