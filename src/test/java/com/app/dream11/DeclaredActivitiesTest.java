package com.app.dream11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.app.dream11.chat.groups.GroupActivity;
import com.app.dream11.crop.NativeVideoPickerActivity;
import com.app.dream11.host.ShadowReactBridge;
import com.app.dream11.host.ShadowSoLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

/** The activities the app declares for the group screen and the video picker: an intent for each resolves to it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowSoLoader.class, ShadowReactBridge.class},
        instrumentedPackages = {"com.facebook.soloader", "com.facebook.react.bridge"})
public class DeclaredActivitiesTest {
    private static String resolve(Class<?> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull(type.getName() + " is not declared", info);
        return info.activityInfo.name;
    }

    @Test
    public void groupScreenOpensByIntentAndItsHomeItemGoesBack() {
        assertEquals(GroupActivity.class.getName(), resolve(GroupActivity.class));
        GroupActivity activity = Robolectric.buildActivity(GroupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupActivity.class)).setup().get();

        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoPickerIsStartedByIntent() {
        assertEquals(NativeVideoPickerActivity.class.getName(), resolve(NativeVideoPickerActivity.class));
    }
}
