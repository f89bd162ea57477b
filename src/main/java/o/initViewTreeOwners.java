package o;

/** Preference keys of the app update. */
public final class initViewTreeOwners {
    /** Set once the split-APK info event has been sent. */
    public static final String SPLIT_APK_INFO_SENT = "split_apk_info_sent";

    private initViewTreeOwners() {
    }
}
