package com.instabug.apm.handler.networklog;

import static org.junit.Assert.assertEquals;

import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.model.APMNetworkLog;
import com.instabug.apm.model.DefaultAPMNetworkLog;
import com.instabug.apm.networkinterception.map.NetworkLogMapper;
import com.instabug.apm.networkinterception.sanitization.NetworkLogSanitizer;
import com.instabug.library.logging.listeners.networklogs.NetworkLogSnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SanitizingNetworkLogHandlerTest {
    @Test
    public void theSanitizedLogIsStoredAndADroppedOneIsNot() {
        List<String> stored = new ArrayList<>();
        NetworkLogHandler store = (NetworkLogHandler) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{NetworkLogHandler.class},
                (proxy, method, args) -> {
                    stored.add(method.getName() + " " + ((APMNetworkLog) args[0]).getUrl());
                    return 7L;
                });
        NetworkLogSanitizer sanitizer = new NetworkLogSanitizer(snapshot -> snapshot.getUrl().contains("/drop")
                ? null : new NetworkLogSnapshot(snapshot.getUrl().replace("key=s3cret", "key=*"), null, null, null, null, 0),
                new NetworkLogMapper(), new InternalLogger());
        SanitizingNetworkLogHandler handler = new SanitizingNetworkLogHandler(store, sanitizer, new InternalLogger());

        APMNetworkLog kept = new DefaultAPMNetworkLog();
        kept.setUrl("https://api.example.test/pay?key=s3cret");
        APMNetworkLog dropped = new DefaultAPMNetworkLog();
        dropped.setUrl("https://api.example.test/drop");

        assertEquals(7L, handler.insertNetworkLog(kept));
        assertEquals(-1L, handler.insertNetworkLog(dropped));
        assertEquals(List.of("insertNetworkLog https://api.example.test/pay?key=*"), stored);
    }
}
