package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alneren.video.drm.DRMProvider;
import com.alneren.video.drm.DRMSecurityLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The device's DRM support is probed through MediaDrm: with no DRM scheme to be had (none here), no DRM. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrmInfoProviderTest {
    @Test
    public void noDrmSchemeMeansNoDrm() {
        assertEquals(new DrmInfra(DRMProvider.NONE, DRMSecurityLevel.LEVEL_1), DrmInfoProvider.detect());
    }
}
