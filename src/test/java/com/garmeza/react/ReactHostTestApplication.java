package com.garmeza.react;

import android.app.Application;

import com.app.dream11.react.ReactPackages;
import com.facebook.react.ReactPackage;
import com.facebook.soloader.SoLoader;

import java.util.List;

import common.NativeHost;
import common.ReactHostOwner;

/**
 * Test application owning a React host with the app's packages, as DreamApplication does.
 */
public class ReactHostTestApplication extends Application implements ReactHostOwner {
    private NativeHost host;

    @Override
    public void onCreate() {
        super.onCreate();
        SoLoader.init(this, false);
    }

    @Override
    public NativeHost getNativeHost() {
        if (host == null) {
            host = new NativeHost(this) {
                @Override
                public boolean getUseDeveloperSupport() {
                    return false;
                }

                @Override
                protected List<ReactPackage> getPackages() {
                    return ReactPackages.all();
                }
            };
        }
        return host;
    }
}
