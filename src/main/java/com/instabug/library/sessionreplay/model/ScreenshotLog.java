/*
 * Represents one captured screenshot as a session-replay log entry, holding the bitmap together
 * with screen, orientation and timestamp metadata. Builder returns null unless the bitmap, screen
 * name, orientation and a non-zero timestamp are all set. It also derives the file identifier and
 * the short screen name. getSrJsonRep writes only the metadata. The bitmap stays in memory until
 * scaleBitmap replaces it or clearBitmap drops it.
 */
package com.instabug.library.sessionreplay.model;

import android.graphics.Bitmap;

import java.util.Arrays;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import o.AnimationHandler$AnimationFrameCallback;

import org.json.JSONException;
import org.json.JSONObject;

import com.instabug.library.sessionreplay.bitmap.BitmapScaler;

public final class ScreenshotLog implements SessionLog {
    /**
     * Not final, because scaleBitmap and clearBitmap reassign it, so getBitmap may return null
     * after either.
     */
    private Bitmap bitmap;
    /**
     * Constant returned by getLogType and written as log_type in the JSON.
     */
    private final String logType = "SCREENSHOT";
    private final String orientation;
    private final String screenLongName;
    private final String screenName;
    private final String screenshotIdentifier;
    private final long timestamp;

    public static final class Builder {
        private final Bitmap bitmap;
        private String orientation;
        private String screenName;
        private long timestamp;

        public Builder(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        private final boolean isValid() {
            // A timestamp of 0 counts as unset, so a screenshot stamped exactly 0 is rejected.
            return this.bitmap != null && this.screenName != null && this.orientation != null && this.timestamp != 0;
        }

        public final ScreenshotLog build() {
            String shortName;
            String longName;
            boolean valid;
            if (isValid()) {
                valid = true;
            } else {
                valid = false;
            }
            if (!valid) {
                return null;
            }
            // The identifier depends only on the timestamp, e.g. 1234 gives "sr_1234.jpeg", so two
            // screenshots with equal timestamps share one identifier.
            String identifier = String.format("sr_%s.jpeg", Arrays.copyOf(new Object[]{Long.valueOf(this.timestamp)}, 1));
            String fullScreenName = this.screenName;
            // Short screen name is taken from the dot-separated parts of the full name
            String namePart = CollectionsKt.last(AnimationHandler$AnimationFrameCallback.valueOf(fullScreenName, new String[]{"."}, false, 0, 6));
            if (namePart != null) {
                shortName = namePart;
            } else {
                shortName = "NA";
            }
            Bitmap screenshot = this.bitmap;
            String currentScreenName = this.screenName;
            if (currentScreenName != null) {
                longName = currentScreenName;
            } else {
                longName = "NA";
            }
            String currentOrientation = this.orientation;
            return new ScreenshotLog(screenshot, identifier, shortName, longName, currentOrientation, this.timestamp, (DefaultConstructorMarker) null);
        }

        public final Builder setOrientation(String viewOrientation) {
            this.orientation = viewOrientation;
            return this;
        }

        public final Builder setScreenName(String screenName) {
            this.screenName = screenName;
            return this;
        }

        public final Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }
    }

    private ScreenshotLog(Bitmap bitmap, String screenshotIdentifier, String screenName, String screenLongName, String orientation, long timestamp) {
        this.screenshotIdentifier = screenshotIdentifier;
        this.screenName = screenName;
        this.screenLongName = screenLongName;
        this.orientation = orientation;
        this.timestamp = timestamp;
        this.bitmap = bitmap;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final String getScreenshotIdentifier() {
        return this.screenshotIdentifier;
    }

    @Override // com.instabug.library.sessionreplay.model.SessionLog
    public String getLogType() {
        return this.logType;
    }

    @Override // com.instabug.library.sessionreplay.model.SessionLog
    public JSONObject getSrJsonRep() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("timestamp", getTimestamp());
        json.put("log_type", getLogType());
        json.put("screenshot_identifier", this.screenshotIdentifier);
        json.put("screen_name", this.screenName);
        json.put("screen_long_name", this.screenLongName);
        json.put("orientation", this.orientation);
        return json;
    }

    @Override // com.instabug.library.sessionreplay.model.SessionLog
    public long getTimestamp() {
        return this.timestamp;
    }

    public final void clearBitmap() {
        this.bitmap = null;
    }

    public final void scaleBitmap(BitmapScaler bitmapScaler) {
        Bitmap scaled;
        Bitmap current = this.bitmap;
        if (current != null) {
            // The stored bitmap is replaced by the scaler's result; with no bitmap it stays null
            // and the scaler is never called.
            scaled = bitmapScaler.scale(current);
        } else {
            scaled = null;
        }
        this.bitmap = scaled;
    }

    /**
     * Forwards to the private constructor and ignores the marker, which lets Builder create
     * instances.
     */
    public ScreenshotLog(Bitmap bitmap, String screenshotIdentifier, String screenName, String screenLongName, String orientation, long timestamp, DefaultConstructorMarker marker) {
        this(bitmap, screenshotIdentifier, screenName, screenLongName, orientation, timestamp);
    }
}
