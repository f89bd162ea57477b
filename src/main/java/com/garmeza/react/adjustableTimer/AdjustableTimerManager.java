/*
 * Exposes a native countdown text view to React Native under the component name
 * "AdjustableTimerText" and turns each JavaScript prop into a setter call on
 * AdjustableTimerTextView. React creates views through createViewInstance, then calls the
 * @ReactProp methods as props change, passing the view to each one. String props are parsed or
 * mapped here before they reach the view: the epoch is parsed, the color is parsed, and gravity
 * names, font names and empty prefix or suffix are handled. Two bubbling events, onTimerEnd and
 * onWidthChanged, are registered so the view can report back to JavaScript.
 */
package com.garmeza.react.adjustableTimer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.app.dream11Pro.R;
import app.TypefaceCache;

import com.garmeza.react.adjustableTimer.view.AdjustableTimerTextView;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.views.text.ReactTextViewManager;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.Util;

/**
 * Inherits the stock React text view manager, overriding the view it creates and adding the
 * timer-specific props below.
 */
public final class AdjustableTimerManager extends ReactTextViewManager {
    private final ReactApplicationContext context;
    /**
     * getName returns this value to register the manager, so it must match the component name the
     * JavaScript side asks for.
     */
    private final String REACT_CLASS = "AdjustableTimerText";

    public AdjustableTimerManager(ReactApplicationContext context) {
        super();
        // A null context makes the Kotlin runtime check throw a NullPointerException here, before
        // the field is ever set.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final ReactApplicationContext getContext() {
        return this.context;
    }

    public final String getREACT_CLASS() {
        return this.REACT_CLASS;
    }

    @Override
    public String getName() {
        return this.REACT_CLASS;
    }

    @Override
    public AdjustableTimerTextView createViewInstance(ThemedReactContext reactContext) {
        Intrinsics.checkNotNullParameter(reactContext, "reactContext");
        return new AdjustableTimerTextView(reactContext);
    }

    @ReactProp(name = "updateKey")
    public final void setUpdateKey(AdjustableTimerTextView view, String str) {
        // Only the view is checked here, so a null updateKey string goes to the view as is, unlike
        // most string props in this class.
        Intrinsics.checkNotNullParameter(view, "view");
        view.setUpdateKey(str);
    }

    @ReactProp(name = "shouldSetTimeOnEachTicker")
    public final void setShouldSetTimeOnEachTicker(AdjustableTimerTextView adjustableTimerTextView, boolean flag) {
        Intrinsics.checkNotNullParameter(adjustableTimerTextView, "adjustableTimerTextView");
        adjustableTimerTextView.setShouldSetTimeOnEachTicker(flag);
    }

    @ReactProp(name = "matchStartTime")
    public final void setMatchStartTime(AdjustableTimerTextView adjustableTimerTextView, String startTime) {
        // matchStartTime arrives as a string and is stored as the view's end epoch, so the
        // countdown runs toward it. Util.toLongOrDefault turns text that is not a valid long, such
        // as "abc" or "", into 0L instead of throwing. A null string fails the not-null check
        // before any parsing.
        Intrinsics.checkNotNullParameter(adjustableTimerTextView, "adjustableTimerTextView");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        adjustableTimerTextView.setEndTimeEpoch(Util.toLongOrDefault(startTime, 0L));
    }

    @ReactProp(name = "textSize")
    public final void setTextSize(AdjustableTimerTextView adjustableTimerTextView, int size) {
        Intrinsics.checkNotNullParameter(adjustableTimerTextView, "adjustableTimerTextView");
        // The integer prop is widened to float to match the view's setTextSize signature.
        adjustableTimerTextView.setTextSize((float) size);
    }

    @ReactProp(name = "textColor")
    public final void setTextColor(AdjustableTimerTextView adjustableTimerTextView, String str) {
        Intrinsics.checkNotNullParameter(adjustableTimerTextView, "adjustableTimerTextView");
        Intrinsics.checkNotNullParameter(str, "color");
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException otherwise. The catch then leaves the current text color in
        // place instead of crashing.
        try {
            adjustableTimerTextView.setTextColor(Color.parseColor(str));
        } catch (Exception unused) {
        }
    }

    @ReactProp(name = "typeface")
    public final void setTypeFace(AdjustableTimerTextView adjustableTimerTextView, String typeFace) {
        Intrinsics.checkNotNullParameter(adjustableTimerTextView, "adjustableTimerTextView");
        Intrinsics.checkNotNullParameter(typeFace, "typeFace");
        // The font is loaded with the view's own context, not the manager's stored application
        // context.
        Context context = adjustableTimerTextView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "adjustableTimerTextView.context");
        // The font file and the style flag both come from the same name. "BOLD" loads the bold
        // font and also requests style 1, while a name like "INTER_BOLD" picks a bold font file
        // with style 0.
        adjustableTimerTextView.setTypeface(getTypeFace(context, typeFace), getFontType(typeFace));
    }

    @ReactProp(name = "gravity")
    public final void setGravity(AdjustableTimerTextView adjustableTimerTextView, String gravity) {
        Intrinsics.checkNotNullParameter(adjustableTimerTextView, "adjustableTimerTextView");
        Intrinsics.checkNotNullParameter(gravity, "gravity");
        // The hash code narrows the match and equals confirms it, so only the exact strings
        // "CENTER", "START" and "END" change gravity. Any other value, including lowercase ones,
        // leaves the current gravity untouched.
        int hashCode = gravity.hashCode();
        if (hashCode != 68795) {
            if (hashCode != 79219778) {
                if (hashCode == 1984282709 && gravity.equals("CENTER")) {
                    // 17 is Gravity.CENTER. 8388611 and 8388613 below are Gravity.START and
                    // Gravity.END, which follow the layout direction, so they swap sides in
                    // right-to-left text.
                    adjustableTimerTextView.setGravity(17);
                }
            } else if (gravity.equals("START")) {
                adjustableTimerTextView.setGravity(8388611);
            }
        } else if (gravity.equals("END")) {
            adjustableTimerTextView.setGravity(8388613);
        }
    }

    @ReactProp(name = "suffix")
    public final void setAppendText(AdjustableTimerTextView adjustableTimerTextView, String suffixText) {
        Intrinsics.checkNotNullParameter(adjustableTimerTextView, "adjustableTimerTextView");
        Intrinsics.checkNotNullParameter(suffixText, "suffixText");
        // A non-empty suffix turns display on and stores the text. "" turns display off and clears
        // the stored text, so sending "" from JavaScript removes the old suffix rather than
        // leaving it drawn.
        if (suffixText.length() > 0) {
            adjustableTimerTextView.setShouldShowSuffix(true);
            adjustableTimerTextView.setSuffixText(suffixText);
            return;
        }
        adjustableTimerTextView.setShouldShowSuffix(false);
        adjustableTimerTextView.setSuffixText("");
    }

    @ReactProp(name = "prefix")
    public final void setPrependText(AdjustableTimerTextView adjustableTimerTextView, String prefixText) {
        Intrinsics.checkNotNullParameter(adjustableTimerTextView, "adjustableTimerTextView");
        Intrinsics.checkNotNullParameter(prefixText, "prefixText");
        // This follows the same rule as the suffix: a non-empty string enables and sets the
        // prefix, and "" disables and clears it.
        if (prefixText.length() > 0) {
            adjustableTimerTextView.setShouldShowPrefix(true);
            adjustableTimerTextView.setPrefixText(prefixText);
            return;
        }
        adjustableTimerTextView.setShouldShowPrefix(false);
        adjustableTimerTextView.setPrefixText("");
    }

    @ReactProp(name = "shouldShowSeconds")
    public final void setShowSecondsFlag(AdjustableTimerTextView adjustableTimerTextView, boolean shouldShow) {
        Intrinsics.checkNotNullParameter(adjustableTimerTextView, "adjustableTimerTextView");
        // In either branch the view ends up receiving the value of shouldShow.
        if (shouldShow) {
            adjustableTimerTextView.setShouldShowSeconds(shouldShow);
        } else {
            adjustableTimerTextView.setShouldShowSeconds(false);
        }
    }

    @ReactProp(name = "showSecondsWithFormat")
    public final void setShowSecondsFlagWithFormat(AdjustableTimerTextView adjustableTimerTextView, boolean shouldShow) {
        Intrinsics.checkNotNullParameter(adjustableTimerTextView, "adjustableTimerTextView");
        // As with shouldShowSeconds, the view receives shouldShow unchanged whichever branch runs.
        if (shouldShow) {
            adjustableTimerTextView.setShowSecondsWithFormat(shouldShow);
        } else {
            adjustableTimerTextView.setShowSecondsWithFormat(false);
        }
    }

    @ReactProp(name = "showColonInTimer")
    public final void setShowColonFlagInTimer(AdjustableTimerTextView adjustableTimerTextView, boolean shouldShow) {
        Intrinsics.checkNotNullParameter(adjustableTimerTextView, "adjustableTimerTextView");
        adjustableTimerTextView.setShowColonInTimer(shouldShow);
    }

    /**
     * Maps the name to the style argument of setTypeface. It returns 1 (Typeface.BOLD) only for
     * the exact string "BOLD", and 0 (Typeface.NORMAL) for everything else.
     */
    private final int getFontType(String typeFace) {
        if (Intrinsics.areEqual(typeFace, "BOLD")) {
            return 1;
        }
        return 0;
    }

    /**
     * Resolves a font name to a Typeface by reading a font name from string resources and loading
     * it through TypefaceCache. Matching is exact and case-sensitive: "inter" or "" falls through
     * to the regular font. Each not-null check makes a null result from the cache throw here
     * rather than later inside the view.
     */
    private final Typeface getTypeFace(Context context, String typeFace) {
        if (typeFace.equals("BOLD")) {
            Typeface typeface = TypefaceCache.get(context, context.getResources().getString(R.string.D11Font_Bold));
            Intrinsics.checkNotNullExpressionValue(typeface, "get(context, context.res…g(R.string.D11Font_Bold))");
            return typeface;
        } else if (typeFace.equals("INTER_SEMI_BOLD")) {
            Typeface typeface = TypefaceCache.get(context, context.getResources().getString(R.string.D11Font_Inter_SemiBold));
            Intrinsics.checkNotNullExpressionValue(typeface, "get(\n                con…r_SemiBold)\n            )");
            return typeface;
        } else if (typeFace.equals("INTER_BOLD")) {
            Typeface typeface = TypefaceCache.get(context, context.getResources().getString(R.string.D11Font_Inter_Bold));
            Intrinsics.checkNotNullExpressionValue(typeface, "get(context, context.res…ring.D11Font_Inter_Bold))");
            return typeface;
        } else if (typeFace.equals("INTER")) {
            Typeface typeface = TypefaceCache.get(context, context.getResources().getString(R.string.D11Font_Inter));
            Intrinsics.checkNotNullExpressionValue(typeface, "get(context, context.res…(R.string.D11Font_Inter))");
            return typeface;
        } else if (typeFace.equals("FIRA_SANS")) {
            Typeface typeface = TypefaceCache.get(context, context.getResources().getString(R.string.D11Font_FIRA_SANS));
            Intrinsics.checkNotNullExpressionValue(typeface, "get(context, context.res…tring.D11Font_FIRA_SANS))");
            return typeface;
        } else if (typeFace.equals("FIRA_SANS_BOLD")) {
            Typeface typeface = TypefaceCache.get(context, context.getResources().getString(R.string.D11Font_FIRA_SANS_BOLD));
            Intrinsics.checkNotNullExpressionValue(typeface, "get(\n                con…_SANS_BOLD)\n            )");
            return typeface;
        } else if (typeFace.equals("FIRA_SANS_SEMI_BOLD")) {
            Typeface typeface = TypefaceCache.get(context, context.getResources().getString(R.string.D11Font_FIRA_SANS_SEMI_BOLD));
            Intrinsics.checkNotNullExpressionValue(typeface, "get(\n                con…_SEMI_BOLD)\n            )");
            return typeface;
        } else if (typeFace.equals("TRIM_SEMI_BOLD")) {
            Typeface typeface = TypefaceCache.get(context, context.getResources().getString(R.string.D11Font_Trim_SemiBold));
            Intrinsics.checkNotNullExpressionValue(typeface, "get(\n                con…m_SemiBold)\n            )");
            return typeface;
        } else if (typeFace.equals("TRIM_BOLD")) {
            Typeface typeface = TypefaceCache.get(context, context.getResources().getString(R.string.D11Font_Trim_Bold));
            Intrinsics.checkNotNullExpressionValue(typeface, "get(context, context.res…tring.D11Font_Trim_Bold))");
            return typeface;
        } else if (typeFace.equals("TRIM")) {
            Typeface typeface = TypefaceCache.get(context, context.getResources().getString(R.string.D11Font_Trim));
            Intrinsics.checkNotNullExpressionValue(typeface, "get(context, context.res…g(R.string.D11Font_Trim))");
            return typeface;
        } else if (typeFace.equals("TRIM_MEDIUM")) {
            Typeface typeface = TypefaceCache.get(context, context.getResources().getString(R.string.D11Font_Trim_Medium));
            Intrinsics.checkNotNullExpressionValue(typeface, "get(context, context.res…ing.D11Font_Trim_Medium))");
            return typeface;
        } else {
            Typeface typeface = TypefaceCache.get(context, context.getResources().getString(R.string.D11Font_Regular));
            Intrinsics.checkNotNullExpressionValue(typeface, "get(context, context.res….string.D11Font_Regular))");
            return typeface;
        }
    }

    @Override
    public Map<String, Object> getExportedCustomBubblingEventTypeConstants() {
        return MapBuilder.<String, Object>builder().put("onTimerEnd", MapBuilder.of("phasedRegistrationNames", MapBuilder.of("bubbled", "onTimerEnd"))).put("onWidthChanged", MapBuilder.of("phasedRegistrationNames", MapBuilder.of("bubbled", "onWidthChanged"))).build();
    }
}
