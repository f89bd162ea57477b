/*
 * Logs an error under a tag and, while feature flag (1, 2) is enabled, sends a RUNTIME_ERROR event
 * holding the tag and message and then throws. The reporter is only set in init, so init must run
 * before an error is reported with the flag on.
 */
package o;

import jmjou.FeatureFlags;
import jmjou.jmjou_2;

import rmqfk.qwsnv_2;

public final class SdkErrorReporter implements SdkComponent {

    public EventReporter reporter;

    public final void reportError(String tag, String errorMessage) {
        ErrorLog.log(tag, errorMessage);
        if (FeatureFlags.isEnabled(1, 2)) {
            String formattedString = String.format("%s%s%s", "tag = {", tag, "}, errorMessage = {" + errorMessage + "}");
            qwsnv_2 event = reporter.createEvent("RUNTIME_ERROR").$values("errorMessage", formattedString);
            reporter.send(event);
            // The exception is thrown only after the event has been sent, and only while the flag
            // is enabled.
            throw new RuntimeException(errorMessage);
        }
    }

    @Override
    public final void init(jmjou_2 factory, jmjou_2.chmha config) {
        reporter = factory.valueOf(EventReporter.class);
    }

    @Override
    public final boolean isCachingAllowed() {
        return true;
    }
}
