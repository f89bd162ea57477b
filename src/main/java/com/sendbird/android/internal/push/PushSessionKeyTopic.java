/*
 * Maps push session key topic strings to two enum constants and back. The companion's from method
 * scans the constants in declaration order and returns the first whose stored string equals the
 * input ignoring case, or null when none matches.
 */
package com.sendbird.android.internal.push;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public enum PushSessionKeyTopic {
    DELIVERY_RECEIPT("delivery_receipt"),
    PUSH_ACKNOWLEDGEMENT("push_acknowledgement");

    public static final Companion Companion = new Companion(null);
    private final String value;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null argument fails the parameter check before the loop runs. Because the match
         * ignores case, "DELIVERY_RECEIPT" resolves to DELIVERY_RECEIPT just as "delivery_receipt"
         * does, while "delivery" resolves to nothing and returns null.
         */
        public final PushSessionKeyTopic from(String value) {
            PushSessionKeyTopic it;
            Intrinsics.checkNotNullParameter(value, "value");
            PushSessionKeyTopic[] values = PushSessionKeyTopic.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    it = null;
                    break;
                }
                it = values[i];
                if (StringsKt.equals(it.getValue$sendbird_release(), value, true)) {
                    break;
                }
                i++;
            }
            return it;
        }
    }

    PushSessionKeyTopic(String value) {
        this.value = value;
    }

    public final String getValue$sendbird_release() {
        return this.value;
    }
}
