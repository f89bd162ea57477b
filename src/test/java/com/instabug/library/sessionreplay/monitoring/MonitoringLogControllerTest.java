package com.instabug.library.sessionreplay.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.instabug.library.internal.filestore.DataAggregator;
import com.instabug.library.internal.filestore.Directory;
import com.instabug.library.internal.filestore.MultiSpanSelector;
import com.instabug.library.sessionreplay.model.SessionLog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MonitoringLogControllerTest {
    private static SessionLog log(String type) {
        return new SessionLog() {
            public String getLogType() {
                return type;
            }

            public JSONObject getSrJsonRep() {
                return new JSONObject();
            }

            public long getTimestamp() {
                return 0;
            }
        };
    }

    private static final class RecordingStore implements SessionDataStore {
        private final List<SRAnalytics> saved;

        RecordingStore(List<SRAnalytics> saved) {
            this.saved = saved;
        }

        public void writeLog(Object log) {
            saved.add((SRAnalytics) log);
        }

        public Future<?> setOperationsDirectory(Directory directory) {
            return null;
        }

        public void startNewSpan(String spanId) {
        }

        public void endRunningSpan() {
        }

        public Future<?> readMultiSpans(DataAggregator<?> aggregator, MultiSpanSelector spansSelector) {
            return null;
        }

        public void deleteMultiSpans(MultiSpanSelector spansSelector) {
        }

        public Future<?> cleanse() {
            return null;
        }

        public Future<?> shutdown() {
            return null;
        }
    }

    @Test
    public void logsScreenshotsDropsAndErrorsAreRecordedForTheSession() {
        List<SRAnalytics> saved = new ArrayList<>();
        MonitoringLogController controller = new MonitoringLogController(new RecordingStore(saved));

        controller.initialize("session-1");
        controller.recordLog(log("IBG_LOG"), 32);
        controller.recordLog(log("NETWORK_LOG"), 130);
        controller.recordStat(131);
        controller.recordLog(log("USER_STEP"), 1);
        controller.recordError(new RuntimeException(new SRMonitoringException("SR-7", "disk full", null) {
        }));

        assertEquals(4, saved.size());
        SRAnalytics last = saved.get(3);
        assertEquals("session-1", last.getSessionId());
        assertEquals(1, last.getIbgLogsCount());
        assertEquals(1, last.getNetworkLogsCount());
        assertEquals(0, last.getUserStepsCount());
        assertEquals(1, last.getSessionStorageViolationDrops());
        assertEquals(1, last.getScreenshotsCount());
        assertEquals(1, last.getSamplingDrops());
        assertEquals(Collections.singleton("SR-7"), last.getErrors());
        assertTrue(saved.get(0) != last);
    }
}
