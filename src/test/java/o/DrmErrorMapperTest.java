package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.media.NotProvisionedException;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** DRM failures map to the player's error codes: by the exception's kind, else by the session's status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrmErrorMapperTest {
    @Test
    public void drmFailuresMapToPlayerErrorCodes() {
        assertEquals(6002, DrmErrorMapper.getErrorCode(new NotProvisionedException("not provisioned"), 0));
        assertEquals(6004, DrmErrorMapper.getErrorCode(new IOException("license request failed"), 2));
    }
}
