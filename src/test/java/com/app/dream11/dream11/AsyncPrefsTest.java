package com.app.dream11.dream11;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.app.dream11.host.ShadowSoLoader;

import o.NamedSharedPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app's preferences with the async-prefs flag on (its default): DreamApplication hands out the
 * cached per-name wrapper, which answers a write at once and writes it to the file in the background.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class AsyncPrefsTest {
    @Test
    public void appPreferencesAreReadFromCacheAndWrittenThrough() throws Exception {
        Application app = StartSupport.application();
        String name = "async_prefs_test";
        try {
            SharedPreferences prefs = app.getSharedPreferences(name, Context.MODE_PRIVATE);
            assertTrue(prefs instanceof NamedSharedPreferences);
            prefs.edit().putString("team", "XI").commit();
            assertEquals("XI", prefs.getString("team", null));

            SharedPreferences file = ((ContextWrapper) app).getBaseContext().getSharedPreferences(name, Context.MODE_PRIVATE);
            long deadline = System.currentTimeMillis() + 5000;
            while (!"XI".equals(file.getString("team", null)) && System.currentTimeMillis() < deadline) {
                Thread.sleep(10);
            }
            assertEquals("XI", file.getString("team", null));
        } finally {
            // The wrapper is kept per name for the process; later tests get a new application.
            NamedSharedPreferences.getInstances().remove(name);
        }
    }
}
