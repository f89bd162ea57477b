package com.app.dream11.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import common.DeviceStorage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The provider returns the stored session to a caller signed with the expected certificate only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataShareServiceTest {
    @Test
    public void answersSignedCallerOnly() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(DeviceStorage.PREFERENCES_FILE, 0).edit()
                .putBoolean("is_sso_enabled", true)
                .putString("refresh_token", "rt-1")
                .putInt("user_id", 42)
                .apply();
        installCaller("com.partner.signed", "cafebabe");
        installCaller("com.partner.other", "0badf00d");

        DataShareService provider = Robolectric.buildContentProvider(DataShareService.class).create().get();
        Uri uri = Uri.parse("content://com.app.dream11Pro.datashare");
        String[] projection = {"user_id", "refresh_token"};

        shadowOf(provider).setCallingPackage("com.partner.signed");
        Cursor cursor = provider.query(uri, projection, null, null, null);
        cursor.moveToFirst();
        assertEquals("42", cursor.getString(0));
        assertEquals("rt-1", cursor.getString(1));

        shadowOf(provider).setCallingPackage("com.partner.other");
        assertNull(provider.query(uri, projection, null, null, null));
    }

    private static void installCaller(String packageName, String signatureHex) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.signatures = new Signature[] {new Signature(signatureHex)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
