package com.dorvero.ng.videohelper.rewardedvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.dorvero.ng.interfaces.VmaxAd;
import com.dorvero.ng.interfaces.VmaxAdHelper;
import com.dorvero.ng.interfaces.VmaxAdHelperListener;
import com.dorvero.ng.model.VmaxAdInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The rewarded video activity shows the shared helper's ad and reports completion on back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VmaxRewardedVideoActivityTest {

    /** Records what the activity asks of the ad helper. */
    private static final class RecordingHelper implements VmaxAdHelper {
        ViewGroup shownIn;
        int pauses;

        @Override public ViewGroup getAdAssetView() { return null; }
        @Override public void setVmaxAdAssetListener(VmaxAdHelperListener listener) { }
        @Override public void prepare(Context context, String adMarkup) { }
        @Override public void show(ViewGroup container, int index) { shownIn = container; }
        @Override public void pause() { pauses++; }
        @Override public void resume() { }
        @Override public void close() { }
        @Override public void handleAdClick() { }
        @Override public void onOrientationChanged(VmaxAd.RequestedOrientation requestedOrientation) { }
        @Override public VmaxAdInfo populateAdditionalMeta(VmaxAdInfo vmaxAdInfo) { return vmaxAdInfo; }
    }

    @Test
    public void showsAdAndReportsCompletionOnBack() {
        RecordingHelper helper = new RecordingHelper();
        final int[] backReports = new int[1];
        VmaxRewardedVideo shared = VmaxRewardedVideo.getInstance();
        shared.reset();
        shared.setVmaxVideoAdHelper(helper);
        shared.setOutstreamVideoLayout(0);
        shared.setActivityBackPressedListener(() -> backReports[0]++);

        ActivityController<VmaxRewardedVideoActivity> controller = Robolectric.buildActivity(VmaxRewardedVideoActivity.class);
        // The activity hides its action bar, so it needs a theme that has one.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        VmaxRewardedVideoActivity activity = controller.setup().get();
        assertNotNull(helper.shownIn);
        assertEquals(activity.getResources().getIdentifier("rewardedAdContainer", "id", activity.getPackageName()), helper.shownIn.getId());

        // Back before completion is ignored.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(0, backReports[0]);

        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.dorvero.REWARDED_AD_BROADCAST").putExtra("Action_Name", "AdCompleted"));
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        assertEquals(1, backReports[0]);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsAdWithAThemeWithoutActionBar() {
        RecordingHelper helper = new RecordingHelper();
        VmaxRewardedVideo shared = VmaxRewardedVideo.getInstance();
        shared.reset();
        shared.setVmaxVideoAdHelper(helper);
        shared.setOutstreamVideoLayout(0);

        ActivityController<VmaxRewardedVideoActivity> controller = Robolectric.buildActivity(VmaxRewardedVideoActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        controller.setup();
        assertNotNull(helper.shownIn);
    }
}
