/*
 * Immutable value holding one log content string, built through its Builder, which rejects null
 * content and refuses to build until content is set. equals accepts any object of the parent
 * Instrument type, not only LogContent, and compares contents through valueOf; hashCode depends
 * only on the content, which keeps it consistent with equals.
 */
package o;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class LogContent extends CrashlyticsReport.valueOf.valueOf_2.Instrument {

    private final String content;

    LogContent(String content, byte b) {
        this(content);
    }

    private LogContent(String content) {
        this.content = content;
    }

    public final String valueOf() {
        return this.content;
    }

    public final String toString() {
        return "Log{content=" + this.content + "}";
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CrashlyticsReport.valueOf.valueOf_2.Instrument)) {
            return false;
        }
        return this.content.equals(((CrashlyticsReport.valueOf.valueOf_2.Instrument) obj).valueOf());
    }

    public final int hashCode() {
        return this.content.hashCode() ^ 1000003;
    }

    public static final class Builder extends CrashlyticsReport.valueOf.valueOf_2.Instrument.Instrument_2 {
        private String content;

        public final CrashlyticsReport.valueOf.valueOf_2.Instrument.Instrument_2 $values(String content) {
            // Because null is rejected here, the missing check in valueOf fails only when this
            // setter was never called.
            if (content != null) {
                this.content = content;
                return this;
            }
            throw new NullPointerException("Null content");
        }

        public final CrashlyticsReport.valueOf.valueOf_2.Instrument valueOf() {
            // The missing-property text lists the unset field; with content set it is empty and a
            // LogContent is returned.
            String missing = (this.content == null) ? " content" : "";
            if (missing.isEmpty()) {
                return new LogContent(this.content, (byte) 0);
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
}
