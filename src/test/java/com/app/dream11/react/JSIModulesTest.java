package com.app.dream11.react;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.host.RecordingPromise;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.core.factory.ServiceFactory;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.talrodex.RemoteComponentModule;

import common.AnalyticsDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The JSI modules of the host's packages on the real DreamApplication (System.loadLibrary is a no-op in Robolectric-instrumented code). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class JSIModulesTest {
    @SuppressWarnings("unchecked")
    static <T> T module(String name) {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        for (ReactPackage reactPackage : ReactPackages.all()) {
            if (!(reactPackage instanceof AppReactPackage)) continue;
            for (NativeModule module : reactPackage.createNativeModules(context)) if (module.getName().equals(name)) return (T) module;
        }
        return null;
    }

    @Test
    public void storageKeepsNumbersBeyondIntAsLong() {
        D11ReactStorageJSIModuleImpl storage = module("D11StorageJSIModule");
        storage.setValue("coins", "number", "3000000000");
        assertEquals("3000000000", storage.getValue("coins", "number", "0"));
    }

    @Test
    public void apiCacheDeletesTheGivenKeys() {
        // The cache lives in the context the services hold (the data holders are built once per process).
        ServiceFactory.getInstance().getDevice().getContext().getSharedPreferences("api_cache", 0).edit()
                .putString("/home", "{}").putString("/tour", "[]").commit();
        D11ReactApiCacheJSIModuleImpl cache = module("D11ApiCacheJSIModule");
        cache.deleteByKeys(new ArrayList<>(List.of("/home")));
        assertEquals(List.of("/tour"), cache.getAllKeys());
    }

    @Test
    public void attributionTracksOnTheNamedServices() {
        AnalyticsDispatcher dispatcher = ServiceFactory.getInstance().getCoreServices().getAnalyticsDispatcher();
        dispatcher.drain();
        D11ReactNativeAttributionModuleImpl attribution = module("D11AttributionModule");
        attribution.trackEvent("Contest Joined", JavaOnlyMap.of("entry", 49.0), JavaOnlyArray.of("clevertap", "d11Analytics"));
        List<AnalyticsDispatcher.Dispatched> sent = dispatcher.drain();
        assertEquals(EventTracker.CLEVERTAP, sent.get(0).tracker);
        assertEquals(EventTracker.IN_HOUSE, sent.get(1).tracker);
        assertEquals("49.0", sent.get(1).properties.get("entry"));
    }

    /** The UTM values of the link the home was opened with come back from the attribution module; the referral link's promise settles. */
    @Test
    public void attributionGivesTheOpenedLinksUtmValuesAndTheReferralLink() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://cricket.sportsapp.example/groups?id=G4&utm_source=whatsapp&utm_campaign=ipl"));
        Robolectric.buildActivity(ReactHomeActivity.class, link).setup();
        shadowOf(Looper.getMainLooper()).idle();
        D11ReactNativeAttributionModuleImpl attribution = module("D11AttributionModule");
        RecordingPromise source = new RecordingPromise();
        RecordingPromise campaign = new RecordingPromise();
        attribution.utmSource(source);
        attribution.utmCampaign(campaign);
        assertEquals("whatsapp", source.value);
        assertEquals("ipl", campaign.value);

        ServiceFactory.getInstance().getDevice().getDatabase().getStorage().putString("referral_code", "REF7");
        RecordingPromise referral = new RecordingPromise();
        attribution.appsFlyereferralLink(referral);
        assertTrue(referral.settled);
        assertTrue(String.valueOf(referral.value), String.valueOf(referral.value).contains("REF7"));
    }

    @Test
    public void remoteComponentMultiplies() {
        RecordingPromise promise = new RecordingPromise();
        ((RemoteComponentModule) module("RemoteComponent")).multiply(6, 7, promise);
        assertEquals(42.0, promise.value);
    }
}
