package com.alralin.upi.direct

import android.app.Activity
import android.app.Application
import app.UpiDirectHelper
import com.alralin.nonui.AlraLin
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** In-app UPI onboarding from the app's helper: the UPI SDK was never initiated, so the screen ends with that error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpiDirectActivityTest {
    @Test
    fun onboardingEndsWithTheUnavailableError() {
        AlraLin.init(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        UpiDirectHelper.onboardUser(host, 11, "request", "sum")
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(11, started.requestCode)

        val screen = Robolectric.buildActivity(UpiDirectActivity::class.java, started.intent).setup().get()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        val result = JSONObject(shadowOf(screen).resultIntent.getStringExtra("result")!!)
        assertEquals("FE005", result.getJSONObject("error").getString("code"))
    }
}
