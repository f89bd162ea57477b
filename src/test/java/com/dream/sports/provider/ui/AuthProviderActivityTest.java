package com.dream.sports.provider.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Started with a redirect uri, the sign-in screen checks the session (SessionViewModel, off the main
 * thread) and returns the refused sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthProviderActivityTest {
    @Test
    public void refusedSignInIsReturned() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthProviderActivity.class)
                .putExtra("redirect_uri", "https://auth.example/authorize?preAuthSessionId=s1&client_id=c1")
                .putExtra("apiKey", "key");
        Activity activity = Robolectric.buildActivity(AuthProviderActivity.class, intent).setup().get();
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Bundle result = shadow.getResultIntent().getExtras();
        assertEquals("SOMETHING_WENT_WRONG", result.getString("code"));
        assertEquals(403, result.getInt("errorCode"));
        assertEquals("SIGN_IN_REFUSED", result.getString("errorCause"));
    }

    @Test
    public void backButtonDismissesTheSignIn() {
        AuthProviderActivity activity = start();
        activity.findViewById(o.R.id.ivBack).performClick();
        assertEquals("LOGIN_DISMISSED", shadowOf(activity).getResultIntent().getExtras().getString("code"));
    }

    @Test
    public void retryWithNoNetworkShowsTheNetworkError() {
        AuthProviderActivity activity = start();
        TextView retry = activity.findViewById(o.R.id.retryGeneric);
        retry.setText(activity.getString(o.R.string.retry));
        retry.performClick();
        assertEquals(activity.getString(o.R.string.internet_fail),
                ((TextView) activity.findViewById(o.R.id.tryAgainText)).getText().toString());
    }

    @Test
    public void errorPostedByThePageShowsTheErrorScreen() throws InterruptedException {
        AuthProviderActivity activity = start();
        AuthProviderActivity.JsBridge bridge = activity.new JsBridge();
        Throwable[] thrown = new Throwable[1];
        Thread page = new Thread(() -> {
            try {
                bridge.postMessage("SOMETHING_WENT_WRONG", "d1");
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        page.start();
        page.join();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(thrown[0]);
        assertEquals(View.VISIBLE, activity.findViewById(o.R.id.genericErrorGroup).getVisibility());
        assertEquals(View.GONE, activity.findViewById(o.R.id.loaderGroup).getVisibility());
    }

    private static AuthProviderActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthProviderActivity.class)
                .putExtra("redirect_uri", "https://auth.example/authorize?preAuthSessionId=s1&client_id=c1");
        return Robolectric.buildActivity(AuthProviderActivity.class, intent).setup().get();
    }
}
