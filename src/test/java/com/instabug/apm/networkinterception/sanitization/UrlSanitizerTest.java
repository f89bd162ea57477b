package com.instabug.apm.networkinterception.sanitization;

import static org.junit.Assert.assertEquals;

import com.instabug.apm.model.APMNetworkLog;
import com.instabug.apm.model.DefaultAPMNetworkLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UrlSanitizerTest {
    @Test
    public void sdkRequestsKeepOnlyTheAllowedQueriesAndOtherHostsAreLeftAlone() {
        UrlSanitizer sanitizer = new UrlSanitizer(Collections.singleton("api.instabug.com"),
                Collections.singleton("TOKEN"));

        APMNetworkLog sdkLog = new DefaultAPMNetworkLog();
        sdkLog.setUrl("https://api.instabug.com/api/sdk/v3/features?Token=a&uuid=42&page=2");
        sanitizer.sanitize(sdkLog);
        assertEquals("https://api.instabug.com/api/sdk/v3/features?Token=a", sdkLog.getUrl());

        APMNetworkLog appLog = new DefaultAPMNetworkLog();
        appLog.setUrl("https://shop.example.test/cart?uuid=42");
        sanitizer.sanitize(appLog);
        assertEquals("https://shop.example.test/cart?uuid=42", appLog.getUrl());
    }
}
