package com.alneren.video.players.alneren.network.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** The video cache cleaner empties the VideoCache folder and reports the clean with its schedule and id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheCleanWorkerTest {

    @Test
    public void workClearsTheVideoCacheAndReportsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File cache = new File(app.getCacheDir(), "VideoCache");
        new File(cache, "segments").mkdirs();
        Files.write(new File(cache, "segments/a.ts").toPath(), new byte[] {1, 2, 3});
        Executor direct = Runnable::run;
        Data input = new Data.Builder().putInt("WorkerId", 7).putInt("ScheduleDays", 3).build();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, direct, new WorkManagerTaskExecutor(direct),
                WorkerFactory.getDefaultWorkerFactory(), null, null);

        ListenableWorker.Result result = new CacheCleanWorker(app, params).startWork().get();

        assertEquals(ListenableWorker.Result.success(), result);
        assertFalse(cache.exists());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent report = sent.get(sent.size() - 1);
        assertEquals("com.alneren.analytics.SEND_EVENT", report.getAction());
        assertEquals("VideoCacheClean", report.getStringExtra("reportType"));
        assertEquals(3, report.getIntExtra("ScheduleDays", 0));
        assertEquals(7, report.getIntExtra("WorkerId", 0));
    }
}
