package o;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Stand-in for the tooltip library behind com.app.dream11.ui.Dream11ToolTipManager (not served;
 * its builder is not Balloon's). The builder keeps what the manager sets; {@link #show()} puts the
 * text in a rounded, coloured popup under the anchor view (when the anchor is attached to a
 * window), and {@link #dismiss()} closes it. The arrow, text style and the two placement numbers
 * are kept but not drawn.
 */
public final class TooltipPopup {
    private final Builder builder;
    private PopupWindow window;

    private TooltipPopup(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        View anchor = builder.anchorView;
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        TextView text = new TextView(builder.context);
        text.setText(builder.text);
        int padding = Math.round(builder.padding);
        text.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        background.setCornerRadius(builder.cornerRadius);
        text.setBackground(background);
        PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setOutsideTouchable(builder.dismissWhenTouchOutside);
        popup.setFocusable(builder.cancelable && builder.dismissWhenTouchOutside);
        popup.showAsDropDown(anchor);
        window = popup;
    }

    public void dismiss() {
        PopupWindow popup = window;
        window = null;
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    public static final class Builder {
        final Context context;
        View anchorView;
        CharSequence text;
        boolean cancelable;
        boolean dismissWhenTouchOutside;
        int textStyle;
        int backgroundColor;
        float padding;
        float cornerRadius;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setAnchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setArrowEnabled(boolean arrowEnabled) {
            return this;
        }

        public Builder setTextStyle(int textStyle, int textViewId) {
            this.textStyle = textStyle;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setDismissWhenTouchOutside(boolean dismissWhenTouchOutside) {
            this.dismissWhenTouchOutside = dismissWhenTouchOutside;
            return this;
        }

        public Builder setPadding(float padding) {
            this.padding = padding;
            return this;
        }

        public Builder setCornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Builder setArrowResource(int arrowResource) {
            return this;
        }

        public Builder setOffsetX(int offsetX) {
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            return this;
        }

        public TooltipPopup build() {
            return new TooltipPopup(this);
        }
    }
}
