/*
 * Shows one tooltip popup at a time anchored to a view, and can tie that popup's lifetime to an
 * optional LifecycleOwner. Each show call first dismisses the popup held in balloon, builds a new
 * one through the shared createBuilder setup, applies an offset, then stores and shows it, so
 * show, dismiss and ON_DESTROY all act on the latest popup. On automator builds both show methods
 * return before doing anything. showTooltip picks its offset from where the anchor sits on screen,
 * while showTooltipAt always uses the offset for anchors near the bottom.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import com.app.dream11Pro.R;

import kotlin.Pair;

import common.BuildFlags;
import o.Preconditions;
import o.TooltipPopup;
import o.ViewUtils;

public final class Dream11ToolTipManager implements LifecycleObserver {
    private Context context;
    /**
     * The most recently built popup; null until a show call builds one, and replaced on each later
     * call.
     */
    private TooltipPopup balloon;
    /**
     * May be null, in which case the manager observes no lifecycle and closing the popup is left
     * to callers of dismiss.
     */
    private LifecycleOwner lifecycleOwner;

    // Bits 4, 8, 16 and 32 of defaultsMask replace the matching argument with its default.
    public static void showTooltipDefaults(Dream11ToolTipManager manager, String message, View anchorView, boolean dismissWhenTouchOutside, int textStyle, boolean arrowEnabled, int backgroundColor, int defaultsMask) {
        // Example: defaultsMask 12 (4 | 8) forces dismissWhenTouchOutside to true and textStyle to
        // R.layout.layout_tooltip, while the caller's arrowEnabled and backgroundColor are kept.
        manager.showTooltip(message, anchorView, (defaultsMask & 4) != 0 ? true : dismissWhenTouchOutside, (defaultsMask & 8) != 0 ? R.layout.layout_tooltip : textStyle, (defaultsMask & 16) != 0 ? false : arrowEnabled, (defaultsMask & 32) != 0 ? R.color.tooltip_background : backgroundColor);
    }

    public Dream11ToolTipManager(Context context, LifecycleOwner lifecycleOwner) {
        Preconditions.checkNotNullParameter(context, "context");
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        Lifecycle lifecycle;
        // Registers only when an owner is given, so that onDestroy can later unregister and
        // dismiss the popup.
        if (this.lifecycleOwner != null) {
            lifecycle = this.lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver((LifecycleObserver)this);
            }
        }

    }

    public final void showTooltip(String message, View anchorView, boolean dismissWhenTouchOutside, int textStyle, boolean arrowEnabled, int backgroundColor) {
        Preconditions.checkNotNullParameter(message, "message");
        Preconditions.checkNotNullParameter(anchorView, "anchorView");
        Boolean automatorBuild = BuildFlags.isAutomatorBuild;
        Preconditions.checkNotNullExpressionValue(automatorBuild, "isAutomatorBuild");
        // Returns before dismiss, so on automator builds an already shown popup is left as it is.
        if (automatorBuild) {
            return;
        }

        // Computed from the anchor's current screen location before the old popup is dismissed.
        Pair<Integer,Integer> position = calculatePosition(anchorView);
        // Closes the previous popup before balloon is overwritten, since afterwards this manager
        // could no longer reach it.
        dismiss();
        TooltipPopup.Builder builder = createBuilder(context, message, anchorView, dismissWhenTouchOutside, backgroundColor, textStyle, arrowEnabled)
                .setArrowResource(2131165382);
        Preconditions.checkNotNullExpressionValue(builder, "builder");
        applyOffset(builder, position.getFirst(), position.getSecond());
    }

    /**
     * Here backgroundColor comes before textStyle, the reverse of showTooltip, and the offset is
     * fixed at (3, 48).
     */
    public final void showTooltipAt(String message,
                                    View anchorView,
                                    boolean dismissWhenTouchOutside,
                                    int backgroundColor,
                                    int textStyle,
                                    boolean arrowEnabled) {
        Preconditions.checkNotNullParameter(message, "message");
        Preconditions.checkNotNullParameter(anchorView, "anchorView");
        Boolean automatorBuild = BuildFlags.isAutomatorBuild;
        Preconditions.checkNotNullExpressionValue(automatorBuild, "isAutomatorBuild");
        if (automatorBuild) {
            return;
        }

        dismiss();
        TooltipPopup.Builder builder = createBuilder(context, message, anchorView, dismissWhenTouchOutside, backgroundColor, textStyle, arrowEnabled)
                .setArrowResource(2131165382);
        Preconditions.checkNotNullExpressionValue(builder, "builder");
        applyOffset(builder, 3, 48);
    }

    private static Pair<Integer, Integer> calculatePosition(View anchorView) {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Share of the screen height lying below the anchor's top edge, in whole percent by
        // integer division. Example: height 2000 px and anchor top at 1950 give 50 * 100 / 2000 =
        // 2, so (3, 48); a top at 1000 gives 50, so (1, 80).
        int yPositionInPercent = (displayMetrics.heightPixels - location[1]) * 100 / displayMetrics.heightPixels;

        return yPositionInPercent <= 5 ? new Pair<>(3, 48) : new Pair<>(1, 80);
    }

    /**
     * Stores the popup before showing it so later show and dismiss calls reach it; a null build
     * leaves balloon null and nothing is shown.
     */
    private final void applyOffset(TooltipPopup.Builder builder, int offsetX, int offsetY) {
        TooltipPopup popup = builder.setOffsetX(offsetX).setOffsetY(offsetY).build();
        balloon = popup;
        if (popup != null) {
            popup.show();
        }

    }

    /**
     * backgroundColor is a color resource id resolved through ContextCompat, and textStyle is
     * passed together with R.id.tooltip_text; padding is 12 dp and corner radius 8 dp.
     */
    private static TooltipPopup.Builder createBuilder(Context context, String message, View anchorView, boolean dismissWhenTouchOutside, int backgroundColor, int textStyle, boolean arrowEnabled) {
        TooltipPopup.Builder builder = (new TooltipPopup.Builder(context)).setCancelable(true).setAnchorView(anchorView)
                .setText((CharSequence)ViewUtils.toCharSequence(message))
                .setArrowEnabled(arrowEnabled)
                .setTextStyle(textStyle, R.id.tooltip_text)
                .setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
                .setDismissWhenTouchOutside(dismissWhenTouchOutside)
                .setPadding(ViewUtils.dpToPx(context, 12f))
                .setCornerRadius(ViewUtils.dpToPx(context, 8f));
        Preconditions.checkNotNullExpressionValue(builder, "Builder(context)\n       …ls.pxFromDp(context, 8f))");
        return builder;
    }

    /** Shows this manager's latest tooltip again, if it has one. */
    public final void show() {
        TooltipPopup popup = this.balloon;
        if (popup != null) {
            popup.show();
        }
    }

    public final void dismiss() {
        TooltipPopup popup = this.balloon;
        if (popup != null) {
            popup.dismiss();
        }

    }

    /**
     * The ON_START and ON_RESUME handlers do nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void resume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // Unregisters before dismissing, so the owner makes no further lifecycle calls into this
        // manager.
        if (this.lifecycleOwner != null) {
            Lifecycle lifecycle = this.lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver((LifecycleObserver)this);
            }
        }

        dismiss();
    }
}
