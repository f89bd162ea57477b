package com.app.dream11.utils.killswitch;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.app.dream11.host.ShadowSoLoader;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import common.DeviceModuleFactory;
import common.StorageFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The kill switch on the real DreamApplication: a stored remote config asks to remove one key of a
 * prefs file; the run removes it, keeps the others, releases the config and stores its event log.
 * A failing action fails the run's log, and the actions after it still run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class KillSwitchTest {
    @Test
    public void storedConfigRemovesTheNamedPrefsKey() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("userPrefs", Context.MODE_PRIVATE);
        prefs.edit().putString("token", "abc").putString("keep", "yes").commit();
        StorageFactory.INSTANCE.getStorage(app).put("REMOTE_KILL_SWITCH_CONFIG",
                "{\"actions\":[{\"action\":\"STORAGE_NATIVE\",\"parameters\":"
                        + "[{\"path\":\"userPrefs\",\"operation\":\"REMOVE_KEY\",\"key\":\"token\"}]}]}", false);

        KillSwitchUtils.killSwitchConfigHandler(DeviceModuleFactory.create(app), app);

        assertFalse(prefs.contains("token"));
        assertEquals("yes", prefs.getString("keep", null));
        assertNull(StorageFactory.INSTANCE.getStorage(app).getSerializable("REMOTE_KILL_SWITCH_CONFIG"));
        String log = String.valueOf(StorageFactory.INSTANCE.getStorage(app).getSerializable("KILL_SWITCH_COMPLETED_EVENT_DATA"));
        assertTrue(log, log.contains("success"));
    }

    @Test
    public void aFailingActionFailsTheLogAndTheOthersStillRun() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File files = new File(app.getFilesDir(), "old/deep");
        File cache = new File(app.getCacheDir(), "imgs");
        assertTrue(files.mkdirs() && new File(files, "a.bin").createNewFile());
        assertTrue(cache.mkdirs() && new File(cache, "b.bin").createNewFile());
        StorageFactory.INSTANCE.getStorage(app).put("REMOTE_KILL_SWITCH_CONFIG", "{\"actions\":["
                + "{\"action\":\"WIPE_EVERYTHING\",\"parameters\":[{\"path\":\"x\"}]},"
                + "{\"action\":\"STORAGE_FILE_SYSTEM\",\"parameters\":[{\"path\":\"old\"}]},"
                + "{\"action\":\"CLEAR_CACHE\",\"parameters\":[{\"path\":\"imgs\"}]}]}", false);

        KillSwitchUtils.killSwitchConfigHandler(DeviceModuleFactory.create(app), app);

        assertFalse(new File(app.getFilesDir(), "old").exists());
        assertFalse(cache.exists());
        JSONObject log = new JSONObject(String.valueOf(StorageFactory.INSTANCE.getStorage(app).getSerializable("KILL_SWITCH_COMPLETED_EVENT_DATA")));
        assertEquals("failed", log.getString("status"));
        JSONArray actions = log.getJSONArray("actions");
        assertEquals("failed", actions.getJSONObject(0).getString("status"));
        assertEquals("success", actions.getJSONObject(1).getString("status"));
        assertEquals("success", actions.getJSONObject(2).getString("status"));
    }
}
