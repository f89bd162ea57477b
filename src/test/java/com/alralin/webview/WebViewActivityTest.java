package com.alralin.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The T&C page: it loads the given address, and Back then "Yes" ends it as cancelled by the user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewActivityTest {

    @Test
    public void backThenYesReturnsUserCancelled() throws Exception {
        Intent intent = WebViewActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), "Terms", "http://127.0.0.1/terms");
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        WebViewActivity activity = controller.get();
        assertEquals("http://127.0.0.1/terms", Shadows.shadowOf(activity.getWebView()).getLastLoadedUrl());

        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
        JSONObject result = new JSONObject(Shadows.shadowOf(activity).getResultIntent().getStringExtra("result"));
        assertEquals("FE002", result.getJSONObject("error").getString("code"));
    }
}
