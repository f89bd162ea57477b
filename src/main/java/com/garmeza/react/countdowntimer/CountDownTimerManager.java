/*
 * Exposes CountDownTimerTextView to React Native under the component name CountDownTimerText and
 * turns JavaScript props into calls on that view. React Native creates one view per rendered
 * element through createViewInstance, then calls the @ReactProp setters whenever a prop changes.
 * The manager keeps no per-view state; each setter only converts a value and forwards it to the
 * view. String props are parsed here into an epoch number, colors, typefaces and gravity
 * constants, and a bad value is either dropped or replaced by a default. Because the class extends
 * ReactTextViewManager, the inherited text props apply as well, and the onTimerEnd event is
 * registered so it bubbles to JavaScript.
 */
package com.garmeza.react.countdowntimer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;

import com.garmeza.react.countdowntimer.view.CountDownTimerTextView;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.views.text.ReactTextViewManager;

import java.util.Map;

import com.facebook.react.common.MapBuilder;
import o.FontLoader;
import com.app.dream11Pro.R;

import okhttp3.internal.Util;

public final class CountDownTimerManager extends ReactTextViewManager {
    private final ReactApplicationContext context;
    /**
     * Must match the name that JavaScript passes to requireNativeComponent; getName and
     * getREACT_CLASS both return this value.
     */
    private final String REACT_CLASS = "CountDownTimerText";

    public CountDownTimerManager(ReactApplicationContext context) {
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
        return REACT_CLASS;
    }

    @Override
    public CountDownTimerTextView createViewInstance(ThemedReactContext reactContext) {
        // The ThemedReactContext becomes the view's context, and setTypeFace later uses that
        // context to load fonts.
        return new CountDownTimerTextView(reactContext);
    }

    @ReactProp(name = "shouldSetTimeOnEachTicker")
    public final void setShouldSetTimeOnEachTicker(CountDownTimerTextView countDownTimerTextView, boolean value) {
        countDownTimerTextView.setShouldSetTimeOnEachTicker(value);
    }

    @ReactProp(name = "matchStartTime")
    public final void setMatchStartTime(CountDownTimerTextView countDownTimerTextView, String startTime) {
        // The prop value is stored through setEndTimeEpoch. A numeric string such as "42" becomes
        // 42, and a string that does not parse, such as "abc", becomes 0.
        countDownTimerTextView.setEndTimeEpoch(Util.toLongOrDefault(startTime, 0));
    }

    @ReactProp(name = "textSize")
    public final void setTextSize(CountDownTimerTextView countDownTimerTextView, int textSize) {
        countDownTimerTextView.setTextSize(textSize);
    }

    @ReactProp(name = "textColor")
    public final void setTextColor(CountDownTimerTextView countDownTimerTextView, String color) {
        try {
            // Color.parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws on
            // anything else. The exception is swallowed, so a bad color leaves the current text
            // color in place.
            countDownTimerTextView.setTextColor(Color.parseColor(color));
        } catch (Exception ignore) {
        }
    }

    @ReactProp(name = "typeface")
    public final void setTypeFace(CountDownTimerTextView countDownTimerTextView, String typeFace) {
        Context context = countDownTimerTextView.getContext();
        // The font file and the style are chosen separately. "BOLD" gets the bold font and
        // Typeface.BOLD, while every other value, including "TRIM_BOLD", gets its own font with
        // Typeface.NORMAL.
        countDownTimerTextView.setTypeface(this.getTypeFace(context, typeFace), this.getFontType(typeFace));
    }

    private int getFontType(String typeFace) {
        int fontType;
        // Putting the constant first in equals keeps a null value from throwing and sends it to
        // NORMAL.
        if ("BOLD".equals(typeFace)) {
            fontType = Typeface.BOLD;
        } else {
            fontType = Typeface.NORMAL;
        }

        return fontType;
    }

    private Typeface getTypeFace(Context context, String typeFace) {
        // Null becomes the empty string so the equals chain below cannot throw, and the value then
        // falls through to the regular font.
        if (typeFace == null) typeFace = "";
        if (typeFace.equals("BOLD")) {
            Typeface typeface = FontLoader.load(context, context.getResources().getString(R.string.D11Font_Bold));
            return typeface;
        } else if (typeFace.equals("TRIM_SEMI_BOLD")) {
            Typeface typeface = FontLoader.load(context, context.getResources().getString(R.string.D11Font_Trim_SemiBold));
            return typeface;
        } else if (typeFace.equals("TRIM_BOLD")) {
            Typeface typeface = FontLoader.load(context, context.getResources().getString(R.string.D11Font_Trim_Bold));
            return typeface;
        } else if (typeFace.equals("TRIM")) {
            Typeface typeface = FontLoader.load(context, context.getResources().getString(R.string.D11Font_Trim));
            return typeface;
        } else if (typeFace.equals("TRIM_MEDIUM")) {
            Typeface typeface = FontLoader.load(context, context.getResources().getString(R.string.D11Font_Trim_Medium));
            return typeface;
        } else {
            // Any value other than the five names above loads the regular font resource.
            Typeface typeface = FontLoader.load(context, context.getResources().getString(R.string.D11Font_Regular));
            return typeface;
        }
    }

    @ReactProp(name = "gravity")
    public final void setGravity(CountDownTimerTextView countDownTimerTextView, String gravity) {
        // A null gravity returns before hashCode is called. Any value other than CENTER, END or
        // START falls through the switch and leaves the view's gravity unchanged.
        if (gravity == null) return;
        int parseGravity;
        // Switch on the string's hash code, then confirm with equals; unknown values are ignored.
        switch(gravity.hashCode()) {
            case 1984282709:
                if (gravity.equals("CENTER")) {
                    parseGravity = Gravity.CENTER;
                    countDownTimerTextView.setGravity(parseGravity);
                }
                break;
            case 68795:
                if (gravity.equals("END")) {
                    parseGravity = Gravity.END;
                    countDownTimerTextView.setGravity(parseGravity);
                }
                break;
            case 79219778:
                if (gravity.equals("START")) {
                    parseGravity = Gravity.START;
                    countDownTimerTextView.setGravity(parseGravity);
                }
        }
    }

    @ReactProp(name = "suffix")
    public final void setAppendText(CountDownTimerTextView countDownTimerTextView, String suffixText) {
        // A null or empty suffix turns the suffix off and resets its text to empty, so removing
        // the prop does not leave the old suffix showing.
        if (suffixText != null && suffixText.length() > 0) {
            countDownTimerTextView.setShouldShowSuffix(true);
            countDownTimerTextView.setSuffixText(suffixText);
        } else {
            countDownTimerTextView.setShouldShowSuffix(false);
            countDownTimerTextView.setSuffixText("");
        }
    }

    @ReactProp(name = "prefix")
    public final void setPrependText(CountDownTimerTextView countDownTimerTextView, String prefixText) {
        // The prefix follows the same rule as the suffix: its text is shown only when it is
        // non-null and non-empty, and is cleared otherwise.
        if (prefixText != null && prefixText.length() > 0) {
            countDownTimerTextView.setShouldShowPrefix(true);
            countDownTimerTextView.setPrefixText(prefixText);
        } else {
            countDownTimerTextView.setShouldShowPrefix(false);
            countDownTimerTextView.setPrefixText("");
        }
    }

    @ReactProp(name = "shouldShowSeconds")
    public final void setShowSecondsFlag(CountDownTimerTextView countDownTimerTextView, boolean enableShowSeconds) {
        // Both branches forward the same boolean, so the view receives the flag exactly as
        // JavaScript set it.
        if (enableShowSeconds) {
            countDownTimerTextView.setShouldShowSeconds(enableShowSeconds);
        } else {
            countDownTimerTextView.setShouldShowSeconds(false);
        }
    }

    @ReactProp(name = "showSecondsWithFormat")
    public final void setShowSecondsFlagWithFormat(CountDownTimerTextView countDownTimerTextView, boolean flag) {
        // As with shouldShowSeconds, true and false both reach the view unchanged.
        if (flag) {
            countDownTimerTextView.setShowSecondsWithFormat(flag);
        } else {
            countDownTimerTextView.setShowSecondsWithFormat(false);
        }
    }

    @ReactProp(name = "showColonInTimer")
    public final void setShowColonFlagInTimer(CountDownTimerTextView countDownTimerTextView, boolean flag) {
        countDownTimerTextView.setShowColonInTimer(flag);
    }

    // Registers the bubbling "onTimerEnd" event with React Native.
    @Override
    public Map<String, Object> getExportedCustomBubblingEventTypeConstants() {
        // Maps the native event name onTimerEnd to the bubbled registration name onTimerEnd. An
        // event dispatched under that name reaches the onTimerEnd prop of the JavaScript component
        // and bubbles up through its parents.
        return MapBuilder.<String, Object>builder()
                .put(
                        "onTimerEnd",
                        MapBuilder.of(
                                "phasedRegistrationNames",
                                MapBuilder.of("bubbled", "onTimerEnd")))
                .build();
    }
}
