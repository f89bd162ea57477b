package com.dream.sports.pluggermodule.database;

import org.robolectric.RuntimeEnvironment;

import com.app.dream11.host.ShadowSoLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import app.DBEvents;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import o.PluggerEventStore;

import static org.junit.Assert.assertEquals;

/** The plugger's event database: an event stored (a suspending insert) and read back by its type. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class EventDatabaseTest {
    @Test
    public void storesAndReadsBackAnEvent() throws Exception {
        PluggerEventStore dao = EventDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication(), null).getEventDao();
        List<DBEvents> read = Executors.newSingleThreadExecutor().submit(() -> {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> dao.insert(
                    Collections.singletonList(new DBEvents("{\"a\":1}", 42L, "track", "event-1", 0)), continuation));
            return dao.getEventsByType("track", new ArrayList<>());
        }).get();
        assertEquals(1, read.size());
        assertEquals(new DBEvents("{\"a\":1}", 42L, "track", "event-1", 0), read.get(0));
    }
}
