/*
 * Lists the notification priorities, each paired with a lower-case string. The companion turns a
 * string back into a constant without regard to case, defaulting to NORMAL.
 */
package com.sendbird.android.message;

import kotlin.text.StringsKt;
import runtime.StringUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum NotificationPriority {
    HIGH("high"),
    NORMAL("normal"),
    LOW("low");
    
    public static final Companion Companion = new Companion(null);
    private final String value;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Unlike the status lookup there is no null check here. "HIGH" matches HIGH because case
         * is ignored, while "urgent" matches nothing and returns NORMAL.
         */
        public final NotificationPriority from$sendbird_release(String str) {
            NotificationPriority[] values = NotificationPriority.values();
            int length = values.length;
            int i = 0;
            while (i < length) {
                NotificationPriority notificationPriority = values[i];
                if (!StringsKt.equals(notificationPriority.getValue(), str, true)) {
                    i++;
                } else {
                    return notificationPriority != null ? notificationPriority : NotificationPriority.NORMAL;
                }
            }
            return NotificationPriority.NORMAL;
        }
    }

    public final String getValue() {
        return this.value;
    }

    private NotificationPriority(String str) {
        this.value = str;
    }
}
