/*
 * Builds one static encoder when the class loads, and encode passes any value to it to produce
 * bytes. The private constructor limits subclasses to nested classes.
 */
package app;

import o.NotificationCompat$CarExtender$UnreadConversation$Builder;
import o.PathUtils$Api26Impl;
import o.setFullScreenIntent;

public abstract class PayloadEncoder {
    private static final PathUtils$Api26Impl encoder = PathUtils$Api26Impl.Instrument().valueOf(setFullScreenIntent.invoke_3).Instrument();

    private PayloadEncoder() {
    }

    public static byte[] encode(Object value) {
        return PayloadEncoder.encoder.$values(value);
    }

    public abstract NotificationCompat$CarExtender$UnreadConversation$Builder getPayload();
}
