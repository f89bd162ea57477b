/*
 * Ad event listener that logs every callback through the app logger, always passing 2, and tracks
 * whether an ad is playing. onStart, onFirstQuartile and onResume set adActive; only onClose
 * clears it, so pause, completion and skip leave it as it was. onAdSkipped also forwards an
 * "adSkipped" event with an empty map to the player view.
 */
package o;

import com.alneren.video.players.FCBaseExoPlayerView;
import com.dorvero.ng.interfaces.VmaxMediaAdEventListener;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class VmaxMediaAdEventTracker implements VmaxMediaAdEventListener {
    /**
     * Starts false; read through isAdActive.
     */
    private boolean adActive;
    private final FCBaseExoPlayerView playerView;

    /**
     * Rejects a null player before storing it, since onAdSkipped calls into it.
     */
    public VmaxMediaAdEventTracker(FCBaseExoPlayerView fCBaseExoPlayerView) {
        Intrinsics.checkNotNullParameter(fCBaseExoPlayerView, "player");
        this.playerView = fCBaseExoPlayerView;
    }

    public final boolean isAdActive() {
        return this.adActive;
    }

    @Override // com.dorvero.ng.interfaces.VmaxMediaAdEventListener
    public void VolumeLevel(float f) {
        // The value goes in as the detail, so 0.5f logs "VolumeLevel  0.5", with two spaces.
        logMessage(2, "VolumeLevel", " " + f);
    }

    @Override // com.dorvero.ng.interfaces.VmaxMediaAdEventListener
    public void onAdSkipped(long j) {
        logMessage(2, "onAdSkipped", " " + j);
        // The skipped position j is only logged, not sent with the event.
        this.playerView.sendEvent("adSkipped", new HashMap());
    }

    @Override // com.dorvero.ng.interfaces.VmaxMediaAdEventListener
    public void onClose() {
        logEvent(2, "onClose", null, 4);
        this.adActive = false;
    }

    @Override // com.dorvero.ng.interfaces.VmaxMediaAdEventListener
    public void onComplete() {
        logEvent(2, "onComplete", null, 4);
    }

    @Override // com.dorvero.ng.interfaces.VmaxMediaAdEventListener
    public void onExitFullscreen() {
        logEvent(2, "onExitFullscreen", null, 4);
    }

    @Override // com.dorvero.ng.interfaces.VmaxMediaAdEventListener
    public void onFirstQuartile() {
        this.adActive = true;
        logEvent(2, "onFirstQuartile", null, 4);
    }

    @Override // com.dorvero.ng.interfaces.VmaxMediaAdEventListener
    public void onFullscreen() {
        logEvent(2, "onFullscreen", null, 4);
    }

    @Override // com.dorvero.ng.interfaces.VmaxMediaAdEventListener
    public void onImpression() {
        logEvent(2, "onImpression", null, 4);
    }

    @Override // com.dorvero.ng.interfaces.VmaxMediaAdEventListener
    public void onMidPoint() {
        logEvent(2, "onMidPoint", null, 4);
    }

    @Override // com.dorvero.ng.interfaces.VmaxMediaAdEventListener
    public void onMute(float f) {
        // The volume argument is dropped; only the method name is logged.
        logEvent(2, "onMute", null, 4);
    }

    @Override // com.dorvero.ng.interfaces.VmaxMediaAdEventListener
    public void onPause() {
        logEvent(2, "onPause", null, 4);
    }

    @Override // com.dorvero.ng.interfaces.VmaxMediaAdEventListener
    public void onResume() {
        this.adActive = true;
        logEvent(2, "onResume", null, 4);
    }

    @Override // com.dorvero.ng.interfaces.VmaxMediaAdEventListener
    public void onSkippableStateChange() {
        logEvent(2, "onSkippableStateChange", null, 4);
    }

    @Override // com.dorvero.ng.interfaces.VmaxMediaAdEventListener
    public void onStart() {
        logEvent(2, "onStart", null, 4);
        this.adActive = true;
    }

    @Override // com.dorvero.ng.interfaces.VmaxMediaAdEventListener
    public void onThirdQuartile() {
        logEvent(2, "onThirdQuartile", null, 4);
    }

    @Override // com.dorvero.ng.interfaces.VmaxMediaAdEventListener
    public void onUnmute(float f) {
        logEvent(2, "onUnmute", null, 4);
    }

    /**
     * Bit 4 of i2 swaps the detail for an empty string; every caller here passes 4 with null, so
     * the message is just the method name and a trailing space.
     */
    public static void logEvent(int i, String str, String str2, int i2) {
        if ((i2 & 4) != 0) {
            str2 = "";
        }
        logMessage(i, str, str2);
    }

    /**
     * Only methodName is null-checked; a null str2 would print as "null". The message is the name,
     * a space, then the detail.
     */
    public static void logMessage(int i, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "methodName");
        AppContext.getInstance().getLogger().log(i, "VMaxMediaAdEventListenerImpl", str + ' ' + str2);
    }
}
