package com.instabug.bganr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnrTraceParserTest {
    private static final String TRACE = "----- pid 4242 at 2026-12-16 08:00:00 -----\n"
            + "Cmd line: com.app.dream11Pro\n"
            + "\n"
            + "DALVIK THREADS (3):\n"
            + "\"main\" prio=5 tid=1 Sleeping\n"
            + "  | group=\"main\" sCount=1 dsCount=0\n"
            + "  at java.lang.Thread.sleep(Native Method)\n"
            + "  at com.app.Home.onClick(Home.java:42)\n"
            + "\n"
            + "\"worker-1\" prio=5 tid=12 Waiting\n"
            + "  | group=\"main\"\n"
            + "  at java.lang.Object.wait(Native Method)\n"
            + "\n"
            + "\"done\" prio=5 tid=13 Terminated\n"
            + "  | group=\"main\"\n"
            + "\n"
            + "----- end 4242 -----\n";

    @Test
    public void mainThreadBecomesTheErrorAndTerminatedThreadsAreCounted() throws Exception {
        Pair<String, String> result = new AnrTraceParser().parseTrace(
                new ByteArrayInputStream(TRACE.getBytes(StandardCharsets.UTF_8)),
                "ANRError: Application Not Responding for at least 5000 ms.", "ANR", 10, 1);

        JSONObject info = new JSONObject(result.getFirst());
        JSONObject error = info.getJSONObject("error");
        assertEquals("ANR", error.getString("exception"));
        assertEquals("Native Method:-2", error.getString("location"));
        assertTrue(error.getString("stackTrace").startsWith("ANR\n\t at java.lang.Thread.sleep(Native Method)"));
        assertEquals(1, info.getInt("terminatedThreads"));
        assertEquals(0, info.getInt("droppedThreads"));

        JSONArray threads = new JSONArray(result.getSecond());
        assertEquals(2, threads.length());
        JSONObject main = threads.getJSONObject(0).getJSONObject("thread");
        assertEquals("main", main.getString("threadName"));
        assertTrue(main.getBoolean("isMain"));
        assertEquals(1, main.getInt("droppedFrames"));
        assertEquals("worker-1", threads.getJSONObject(1).getJSONObject("thread").getString("threadName"));
    }

    /** The thread limit keeps a slot for the main thread, even when the trace lists it last. */
    @Test
    public void threadLimitKeepsASlotForTheMainThread() throws Exception {
        StringBuilder trace = new StringBuilder("DALVIK THREADS (4):\n");
        for (String name : new String[] {"w1", "w2", "w3", "main"}) {
            trace.append('"').append(name).append("\" prio=5 tid=2 Waiting\n  at a.B.c(B.java:1)\n\n");
        }
        trace.append("----- end 1 -----\n");
        Pair<String, String> result = new AnrTraceParser().parseTrace(
                new ByteArrayInputStream(trace.toString().getBytes(StandardCharsets.UTF_8)), "ANR", "ANR", 2, 5);

        JSONArray threads = new JSONArray(result.getSecond());
        assertEquals(2, threads.length());
        assertEquals("w1", threads.getJSONObject(0).getJSONObject("thread").getString("threadName"));
        assertEquals("main", threads.getJSONObject(1).getJSONObject("thread").getString("threadName"));
        assertEquals(2, new JSONObject(result.getFirst()).getInt("droppedThreads"));
    }
}
