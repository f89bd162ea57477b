package com.app.dream11.react;

import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.react.engine.JsEngineExecutorFactory;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.JavaScriptExecutorFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import o.DateTimePickerPackage;
import o.ReactInstanceHolder;
import o.getCustomAttributeSet;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The instance holder builds React Native 0.74's instance manager once, with the packages it is given. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class ReactInstanceHolderTest {
    @Test
    public void buildsTheInstanceManagerOnceWithItsPackages() {
        final getCustomAttributeSet appPackage = new DateTimePickerPackage();
        ReactInstanceHolder holder = new ReactInstanceHolder(RuntimeEnvironment.getApplication()) {
            @Override
            protected List<getCustomAttributeSet> getPackages() {
                List<getCustomAttributeSet> packages = new ArrayList<>();
                packages.add(appPackage);
                return packages;
            }

            @Override
            public boolean getUseDeveloperSupport() {
                return false;
            }

            @Override
            protected JavaScriptExecutorFactory getJavaScriptExecutorFactory() {
                return new JsEngineExecutorFactory();
            }
        };
        ReactInstanceManager manager = holder.getReactInstanceManager();
        assertTrue(holder.hasInstanceManager());
        assertSame(manager, holder.getReactInstanceManager());
        assertTrue(manager.getPackages().contains(appPackage));
    }
}
