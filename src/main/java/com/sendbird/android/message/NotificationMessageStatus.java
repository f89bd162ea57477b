/*
 * Lists the notification message statuses, each paired with an upper-case string. The companion
 * maps a string to a constant without regard to case, and falls back to SENT.
 */
package com.sendbird.android.message;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import runtime.StringUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import runtime.ParamChecks;

public enum NotificationMessageStatus {
    NONE("NONE"),
    SENT("SENT"),
    READ("READ");
    
    public static final Companion Companion = new Companion(null);
    /**
     * Wire string matched by `from$sendbird_release` and returned by `getValue`.
     */
    private final String value;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Scans the constants in declaration order and compares case-insensitively. For example
         * "read" gives READ, while "unknown" or "" gives SENT. A null argument is rejected by the
         * check before the scan.
         */
        public final NotificationMessageStatus from$sendbird_release(String str) {
            Intrinsics.checkNotNullParameter(str, "value");
            NotificationMessageStatus[] values = NotificationMessageStatus.values();
            int length = values.length;
            int i = 0;
            while (i < length) {
                NotificationMessageStatus notificationMessageStatus = values[i];
                if (!StringsKt.equals(notificationMessageStatus.getValue(), str, true)) {
                    i++;
                } else {
                    return notificationMessageStatus != null ? notificationMessageStatus : NotificationMessageStatus.SENT;
                }
            }
            return NotificationMessageStatus.SENT;
        }
    }

    public final String getValue() {
        return this.value;
    }

    private NotificationMessageStatus(String str) {
        this.value = str;
    }
}
