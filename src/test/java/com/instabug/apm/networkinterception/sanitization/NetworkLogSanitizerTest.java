package com.instabug.apm.networkinterception.sanitization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.model.APMNetworkLog;
import com.instabug.apm.model.DefaultAPMNetworkLog;
import com.instabug.apm.networkinterception.map.NetworkLogMapper;
import com.instabug.library.logging.listeners.networklogs.NetworkLogSnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkLogSanitizerTest {
    @Test
    public void listenerRewritesTheUrlAndALogWithoutUrlIsDropped() {
        NetworkLogSanitizer rewriting = new NetworkLogSanitizer(
                snapshot -> new NetworkLogSnapshot(snapshot.getUrl().replace("token=s3cret", "token=*"),
                        null, null, null, null, 0),
                new NetworkLogMapper(), new InternalLogger());
        APMNetworkLog log = new DefaultAPMNetworkLog();
        log.setUrl("https://api.example.test/a?token=s3cret");

        APMNetworkLog kept = rewriting.filterLog(log);

        assertSame(log, kept);
        assertEquals("https://api.example.test/a?token=*", kept.getUrl());
        assertTrue(kept.isModified());

        NetworkLogSanitizer removingUrl = new NetworkLogSanitizer(
                snapshot -> new NetworkLogSnapshot(null, null, null, null, null, 0),
                new NetworkLogMapper(), new InternalLogger());
        APMNetworkLog other = new DefaultAPMNetworkLog();
        other.setUrl("https://api.example.test/b");
        assertNull(removingUrl.filterLog(other));
    }
}
