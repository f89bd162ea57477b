package com.garmeza.react;

import android.os.Bundle;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.host.ShadowReactBridge;
import com.app.dream11.host.ShadowSoLoader;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.queue.ReactQueueConfigurationImpl;
import com.facebook.react.bridge.queue.ReactQueueConfigurationSpec;

import common.ReactEventEmitter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A React fragment's resume in the home screen is told to JavaScript as its route's state event. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowSoLoader.class, ShadowReactBridge.class},
        instrumentedPackages = {"com.facebook.soloader", "com.facebook.react.bridge"})
public class ReactFragmentStateTest {
    @Test
    public void resumedReactFragmentSendsItsRouteState() {
        ActivityController<ReactHomeActivity> controller = Robolectric.buildActivity(ReactHomeActivity.class).setup();
        D11ReactFragment fragment = new D11ReactFragment();
        Bundle params = new Bundle();
        params.putString("route", "Withdrawal");
        Bundle args = new Bundle();
        args.putString("arg_component_name", "Withdrawal");
        args.putBundle("arg_initial_params", params);
        fragment.setArguments(args);
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // A React instance whose JavaScript side takes every event (the host runs no JavaScript).
        ReactQueueConfigurationImpl queues = ReactQueueConfigurationImpl.create(
                ReactQueueConfigurationSpec.createDefault(), e -> { throw new RuntimeException(e); });
        CatalystInstance instance = (CatalystInstance) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{CatalystInstance.class}, (proxy, method, a) -> {
                    if (method.getName().equals("getReactQueueConfiguration")) return queues;
                    if (method.getName().equals("getJSModule")) return Proxy.newProxyInstance(getClass().getClassLoader(),
                            new Class[]{(Class<?>) a[0]}, (p, m, x) -> null);
                    Class<?> type = method.getReturnType();
                    return type == boolean.class ? Boolean.FALSE : type == int.class ? 0 : null;
                });
        ReactApplicationContext reactContext = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        reactContext.initializeWithInstance(instance);
        ReflectionHelpers.setField(DreamApplication.getInstance().getNativeHost().getInstanceManager(),
                "mCurrentReactContext", reactContext);

        controller.pause().resume();
        assertTrue(ReactEventEmitter.getEmittedEventNames().contains("Withdrawal_state"));
    }

    @Test
    public void permissionResultReachesTheRequestingListener() {
        ActivityController<ReactHomeActivity> controller = Robolectric.buildActivity(ReactHomeActivity.class).setup();
        D11ReactFragment fragment = new D11ReactFragment();
        Bundle args = new Bundle();
        args.putString("arg_component_name", "Withdrawal");
        fragment.setArguments(args);
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        List<Integer> told = new ArrayList<>();
        String[] permissions = {android.Manifest.permission.CAMERA};

        fragment.requestPermissions(permissions, 7, (requestCode, asked, grants) -> told.add(requestCode));
        fragment.onRequestPermissionsResult(7, permissions, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});

        assertEquals(List.of(7), told);
    }
}
