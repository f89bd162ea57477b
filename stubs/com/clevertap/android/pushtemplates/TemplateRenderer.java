// Stand-in for CleverTap push-templates' TemplateRenderer (push-templates is not served): the values a
// template notification is drawn from, read from the push payload's extras.
package com.clevertap.android.pushtemplates;

import android.os.Bundle;

import java.util.ArrayList;

public class TemplateRenderer {
    private final Bundle extras;

    public TemplateRenderer(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    /** The title. */
    public String MapInfo() {
        return extras.getString("title");
    }

    /** The message. */
    public String getMapKeys() {
        return extras.getString("msg");
    }

    /** The collapsed view's line of text: the message summary, else the message. */
    public String close() {
        String summary = extras.getString("msg_summary");
        return summary != null ? summary : getMapKeys();
    }

    /** The background colour (#rrggbb). */
    public String getCustomMetadata() {
        return extras.getString("bg");
    }

    /** The title's colour (#rrggbb). */
    public String mapFromOnnxJavaType() {
        return extras.getString("title_clr");
    }

    /** The message's colour (#rrggbb). */
    public String OnnxMap() {
        return extras.getString("msg_clr");
    }

    /** The big image's URL. */
    public String BuildConfig() {
        return extras.getString("big_img");
    }

    /** A carousel's flip interval in milliseconds (4000 unless the payload gives one). */
    public int OnnxJavaType() {
        String interval = extras.getString("flip_interval");
        try {
            return interval == null ? 4000 : Integer.parseInt(interval.trim());
        } catch (NumberFormatException e) {
            return 4000;
        }
    }

    /** A carousel's image URLs: img1, img2... up to the first missing one. */
    public ArrayList<String> InstrumentAction() {
        ArrayList<String> images = new ArrayList<>();
        for (int i = 1; extras.getString("img" + i) != null; i++) {
            images.add(extras.getString("img" + i));
        }
        return images;
    }

    /** The collapsed text-only view's text: the summary, else the title. */
    public String OnnxJavaType$1() {
        String summary = extras.getString("summary");
        return summary != null ? summary : MapInfo();
    }

    /** A timer's length in seconds, -1 when the payload gives none. */
    public int equals() {
        return seconds("timer_threshold");
    }

    /** The seconds left until a timer's end, -1 when the payload gives none. */
    public int OnnxModelMetadata() {
        return seconds("timer_end");
    }

    /** The comma-separated extras keys an extras template lists. */
    public String getStringKeys() {
        return extras.getString("string_keys");
    }

    private int seconds(String key) {
        String value = extras.getString(key);
        try {
            return value == null ? -1 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
