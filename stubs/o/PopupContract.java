package o;

/** Stand-in for the engagement SDK's popup contract: a popup display and the listener told of its options. */
public interface PopupContract {
    interface Display {
        void show();

        boolean isShowing();

        void hide();

        void onOption(String actionUri, String notificationText, String eventName, String deeplinkUrl, String payload, boolean internal, boolean passThrough);
    }

    interface OptionListener {
        void onOption(String actionUri, String notificationText, String eventName, String deeplinkUrl, String payload, boolean internal, boolean passThrough);
    }
}
