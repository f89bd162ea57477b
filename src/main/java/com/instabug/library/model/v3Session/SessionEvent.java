package com.instabug.library.model.v3Session;

import com.instabug.library.sessionV3.ratingDialogDetection.RatingDialogData;
import com.instabug.library.sessionV3.ratingDialogDetection.i;

/**
 * An event for the v3 session manager. Each is handed to the SDK's session manager as the SDK's
 * event that does the same ({@link #toSdkEvent()}): {@code h.c} starts a session when none runs,
 * {@code h.d} ends the running one.
 */
public abstract class SessionEvent {
    private SessionEvent() {
    }

    public abstract h toSdkEvent();

    /**
     * A session starts (manually, or when the app comes to the foreground).
     */
    public static final class ManualControlEvent extends SessionEvent {
        private final boolean manual;

        public ManualControlEvent(boolean manual) {
            this.manual = manual;
        }

        public ManualControlEvent() {
            this(false);
        }

        // The SDK's start event; its second flag keeps its default (false).
        @Override
        public h toSdkEvent() {
            return new h.c(manual, false);
        }
    }

    /**
     * The running session ends.
     */
    public static final class SessionEndEvent extends SessionEvent {
        @Override
        public h toSdkEvent() {
            return new h.d();
        }
    }

    /**
     * The store's rating dialog was shown in the running session: the SDK's event {@code h.b}, on
     * which its session manager saves the dialog's figures to the session.
     */
    public static final class RatingDialogSessionEvent extends SessionEvent {
        private final RatingDialogData data;

        public RatingDialogSessionEvent(RatingDialogData data) {
            this.data = data;
        }

        @Override
        public h toSdkEvent() {
            return new h.b(new i(data.getEndTimeStampMicros(), data.getDialogDurationMicros(),
                    data.getKeyboardDurationMicros()));
        }
    }
}
