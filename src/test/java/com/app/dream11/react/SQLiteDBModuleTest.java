package com.app.dream11.react;

import android.app.Application;

import com.app.dream11.host.RecordingPromise;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SQLiteDBModuleTest {
    /** The host package's SQLite module. */
    private static SQLiteDBModuleImpl module() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        for (NativeModule candidate : new AppReactPackage().createNativeModules(context)) {
            if (candidate.getName().equals("SQLiteDBModule")) return (SQLiteDBModuleImpl) candidate;
        }
        return null;
    }

    @Test
    public void runsQueriesOnARealDatabase() throws Exception {
        SQLiteDBModuleImpl module = module();
        assertTrue(module.openDB("events.db"));

        RecordingPromise promise = new RecordingPromise();
        module.executeDBQueryAsync(JavaOnlyArray.of(
                "CREATE TABLE events(id INTEGER PRIMARY KEY, name TEXT)",
                "INSERT INTO events(name) VALUES ('open'), ('join')",
                "SELECT id, name FROM events ORDER BY id"), promise);
        for (int i = 0; i < 100 && !promise.settled; i++) Thread.sleep(50);

        ReadableMap result = (ReadableMap) promise.value;
        assertEquals(2.0, result.getDouble("1"), 0.0);
        assertEquals("join", result.getArray("2").getMap(1).getString("name"));
        assertTrue(module.closeDB());
    }

    /** A statement the database refuses rejects JavaScript's promise, with the module's code. */
    @Test
    public void refusedStatementRejectsThePromise() throws Exception {
        SQLiteDBModuleImpl module = module();
        assertTrue(module.openDB("events.db"));
        RecordingPromise promise = new RecordingPromise();
        module.executeDBQueryAsync(JavaOnlyArray.of("SELECT * FROM missing_table"), promise);
        for (int i = 0; i < 100 && !promise.settled; i++) Thread.sleep(50);

        assertEquals("executeDBQueryAsync", promise.errorCode);
        assertTrue(promise.errorMessage, promise.errorMessage.contains("missing_table"));
    }
}
