/*
 * Shows a themed popup tied to a parent view, sized and colored from a PopupConfig, and passes
 * option selections to a listener. show() builds a fresh popup, may fire an option at once, then
 * posts the display to the view's message queue. hide() posts the dismissal the same way. Nothing
 * happens when the parent view is null.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.View;

public class AnchoredPopupDisplay implements PopupContract.Display {
    public Activity activity;
    public PopupConfig config;
    /**
     * Set as soon as display or dismissal is posted, not when the popup window actually appears or
     * goes away.
     */
    public boolean isShowing = false;
    public PopupContract.OptionListener listener;
    public AnchoredPopup popup;
    public View view;

    public AnchoredPopupDisplay(Activity activity, View parent, PopupConfig config, PopupContract.OptionListener listener) {
        this.activity = activity;
        this.config = config;
        this.listener = listener;
        this.view = parent;
    }

    @Override
    public void show() {
        if (this.view != null) {
            // A new popup is built on every show, with a context wrapped in the modal style.
            this.popup = AnchoredPopup.create(new ContextThemeWrapper(this.activity, PlotlineR.style.plotline_modal));
            this.popup.setGravity(8388661);
            // Layout width and height are in dp and are converted to pixels here.
            this.popup.setWidth((int) DisplayUtils.dpToPx((float) this.config.layout.width.intValue()));
            this.popup.setHeight((int) DisplayUtils.dpToPx((float) this.config.layout.height.intValue()));
            // A color is applied only when its string is non-empty; Color.parseColor throws
            // IllegalArgumentException for a value it cannot parse.
            if (Strings.isNotEmpty(this.config.layout.colors.background)) {
                this.popup.setBackgroundColor(Color.parseColor(this.config.layout.colors.background));
            }
            if (!this.config.layout.image.equals("")) {
                // A non-empty image value must be a decimal resource id, or Integer.valueOf throws
                // NumberFormatException.
                Integer imageRes = Integer.valueOf(this.config.layout.image);
                if (imageRes != null) {
                    this.popup.setImageResource(imageRes.intValue());
                }
            }
            if (Strings.isNotEmpty(this.config.layout.colors.text)) {
                this.popup.setTextColor(Color.parseColor(this.config.layout.colors.text));
            }
            // In mode 0 the config's actionUri goes to the listener right away, before the popup
            // is posted, with every other option field null or false.
            if (this.config.mode.intValue() == 0) {
                onOption(this.config.actionUri, null, null, null, null, false, false);
            }
            try {
                // Deferring to the view's queue runs the display on the view's thread after show
                // returns.
                this.view.post(() -> showPopup());
                this.isShowing = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showPopup() {
        PopupWindows.show(this.popup, this.view);
    }

    private void dismissPopup() {
        PopupWindows.dismiss(this.popup, this.view);
    }

    @Override
    public boolean isShowing() {
        return this.isShowing;
    }

    @Override
    public void hide() {
        if (this.view != null) {
            try {
                this.view.post(() -> dismissPopup());
                this.isShowing = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onOption(String actionUri, String notification_text, String event_name, String deeplink_url, String payload, boolean internal, boolean passThrough) {
        PopupContract.OptionListener optionListener = this.listener;
        // Options are dropped when no listener was supplied.
        if (optionListener != null) {
            optionListener.onOption(actionUri, notification_text, event_name, deeplink_url, payload, internal, passThrough);
        }
    }
}
