package com.app.dream11.react

import android.app.DownloadManager
import android.os.Looper
import android.view.WindowManager
import com.alralin.nonui.AlraLin
import com.app.dream11.R
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.host.ShadowSoLoader
import com.facebook.react.bridge.JavaOnlyMap
import common.DeviceModuleFactory
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import o.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shared.ReactActivityBridge
import java.io.Serializable

/** D11JSIModule's wallet, screenshot, update and onboarding actions (PerformAction's), run with the module the host's app package gives. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class D11JSIWalletActionsTest {
    @Test
    fun withdrawalIsTrackedAndAwaitsItsResult() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            val home = Robolectric.buildActivity(ReactHomeActivity::class.java).create().start().get()
            val jsi = HomeWindowModulesTest.module<D11ReactJSIModuleImpl>("D11JSIModule", home)
            val dispatcher = ServiceFactory.getInstance().coreServices.getAnalyticsDispatcher()
            dispatcher.drain()
            jsi.createWalletAccount(JavaOnlyMap.of("checkSum", "c1", "base64", "b1", "firstName", "A",
                    "lastName", "B", "dob", "2000-01-01", "pan", "P1", "isJITEnabled", false))
            val sent = dispatcher.drain()
            assertEquals("PaymentFlow", sent[0].name)
            assertEquals("DP_Withdrawal", sent[0].properties["walletName"])
            // The payment screen's result goes to the wallet's result handler.
            assertTrue(ReactActivityBridge.getActivityResultListener() is WalletAccountResultHandler)
        } finally {
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun screenshotsAreBlockedOnRequest() {
        val home = Robolectric.buildActivity(ReactHomeActivity::class.java).create().start().get()
        val jsi = HomeWindowModulesTest.module<D11ReactJSIModuleImpl>("D11JSIModule", home)
        jsi.toggleScreenShot(true)
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE, home.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
        jsi.toggleScreenShot(false)
        assertEquals(0, home.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
    }

    /** The app-update download that JavaScript starts carries the app's title. */
    @Test
    fun updateDownloadCarriesTheAppsTitle() {
        val home = Robolectric.buildActivity(ReactHomeActivity::class.java).create().start().get()
        val jsi = HomeWindowModulesTest.module<D11ReactJSIModuleImpl>("D11JSIModule", home)
        jsi.performAction("downloadAppUpdate", hashMapOf<String, Serializable>("appUrl" to "http://127.0.0.1:9/app.apk"))
        shadowOf(Looper.getMainLooper()).idle()
        val downloads = shadowOf(RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java))
        val request = downloads.getRequest(downloads.requestCount - 1L)
        assertEquals(home.getString(R.string.app_update), shadowOf(request).title.toString())
    }

    @Test
    fun onboardingStateComesFromJavaScriptsAction() {
        val jsi = JSIModulesTest.module<D11ReactJSIModuleImpl>("D11JSIModule")
        for (flag in listOf(true, false)) {
            jsi.performAction("updateOnBoarding",
                    hashMapOf<String, Serializable>("onBoardingFlag" to flag, "is_from_onboard_journey" to false))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(flag, jsi.isOnBoarding())
        }
    }

    @Test
    fun paymentsSdkStartsWhileDepositsAreOn() {
        DeviceModuleFactory.create(RuntimeEnvironment.getApplication()).storage.preferences
                .putBoolean("isDepositEnabled", true)
        AlraLin.wipe(RuntimeEnvironment.getApplication())
        assertNull(AppContextHolder.currentApplication())
        InitAlraLinAction(JSIModulesTest.module("D11JSIModule")).invoke()
        assertEquals(RuntimeEnvironment.getApplication(), AppContextHolder.currentApplication())
    }
}
