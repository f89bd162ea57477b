/*
 * Builds one ReactInstanceManager per holder on first request and returns the same one afterwards.
 * createReactInstanceManager reads each setting from an overridable hook, adds the packages from
 * getPackages, picks the bundle source, then builds. Subclasses must supply the packages and the
 * developer-support flag, while the other hooks have defaults. ReactMarker start and end events
 * bracket both the lookup and the build so their time can be measured.
 */
package o;

import android.app.Application;

import com.facebook.infer.annotation.Assertions;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactInstanceManagerBuilder;
import com.facebook.react.ReactPackageTurboModuleManagerDelegate;

import com.facebook.react.bridge.JSIModulePackage;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.common.SurfaceDelegateFactory;
import com.facebook.react.devsupport.DevSupportManagerFactory;
import com.facebook.react.devsupport.interfaces.DevLoadingViewManager;
import com.facebook.react.devsupport.interfaces.RedBoxHandler;

import java.util.Iterator;
import java.util.List;

public abstract class ReactInstanceHolder {
    private final Application application;
    /**
     * Null until the first getReactInstanceManager call; hasInstanceManager reads it without
     * creating it.
     */
    private ReactInstanceManager reactInstanceManager;

    protected ReactInstanceHolder(final Application application) {
        this.application = application;
    }

    public ReactInstanceManager getReactInstanceManager() {
        if (this.reactInstanceManager == null) {
            ReactMarker.logMarker(ReactMarkerConstants.GET_REACT_INSTANCE_MANAGER_START);
            // Creation happens only on this path, so later calls skip the markers and return the
            // cached manager.
            this.reactInstanceManager = this.createReactInstanceManager();
            ReactMarker.logMarker(ReactMarkerConstants.GET_REACT_INSTANCE_MANAGER_END);
        }
        return this.reactInstanceManager;
    }

    public boolean hasInstanceManager() {
        return this.reactInstanceManager != null;
    }

    protected ReactInstanceManager createReactInstanceManager() {
        ReactMarker.logMarker(ReactMarkerConstants.BUILD_REACT_INSTANCE_MANAGER_START);
        // The instance starts in LifecycleState.BEFORE_CREATE; setRequireActivity takes
        // isInitialLifecycleStateEnabled, and the turbo-module delegate builder comes from
        // getNativeModuleCallExceptionHandler.
        final ReactInstanceManagerBuilder chain = ReactInstanceManager.builder().setApplication(this.application).setJSMainModulePath(this.getJSMainModuleName()).setUseDeveloperSupport(this.getUseDeveloperSupport()).setDevSupportManagerFactory(this.getDevSupportManagerFactory()).setDevLoadingViewManager(this.getDevLoadingViewManager()).setRequireActivity(this.isInitialLifecycleStateEnabled()).setSurfaceDelegateFactory(this.getUIImplementationProvider()).setLazyViewManagersEnabled(this.isLazyInitEnabled()).setRedBoxHandler(this.getRedBoxHandler()).setJavaScriptExecutorFactory(this.getJavaScriptExecutorFactory()).setInitialLifecycleState(LifecycleState.BEFORE_CREATE).setReactPackageTurboModuleManagerDelegateBuilder(this.getNativeModuleCallExceptionHandler());
        // React Native 0.74's builder takes no JSI module package (getJSIModulePackage is not passed).
        // Packages are added in list order. getPackages must not return null because its iterator
        // is used.
        final Iterator<getCustomAttributeSet> iterator = this.getPackages().iterator();
        while (iterator.hasNext()) {
            chain.addPackage(iterator.next());
        }
        final String jsMainModulePath = this.getJSMainModulePath();
        // Example: with the default getJSMainModulePath returning null, the else branch sets the
        // asset name to "index.android.bundle"; a subclass returning a path loads that file
        // instead.
        if (jsMainModulePath != null) {
            chain.setJSBundleFile(jsMainModulePath);
        } else {
            // assertNotNull fails if an override of getJSBundleFile returns null while no path is
            // set.
            chain.setBundleAssetName(Assertions.assertNotNull(this.getJSBundleFile()));
        }
        final ReactInstanceManager instanceManager = chain.build();
        ReactMarker.logMarker(ReactMarkerConstants.BUILD_REACT_INSTANCE_MANAGER_END);
        return instanceManager;
    }

    protected abstract List<getCustomAttributeSet> getPackages();

    protected String getJSMainModulePath() {
        return null;
    }

    public abstract boolean getUseDeveloperSupport();

    protected DevLoadingViewManager getDevLoadingViewManager() {
        return null;
    }

    public boolean isInitialLifecycleStateEnabled() {
        return true;
    }

    /**
     * A new factory is made on each call, and it yields null for every module.
     */
    public SurfaceDelegateFactory getUIImplementationProvider() {
        return new NullUIImplementationProvider();
    }

    protected DevSupportManagerFactory getDevSupportManagerFactory() {
        return null;
    }

    protected String getJSBundleFile() {
        return "index.android.bundle";
    }

    protected ReactPackageTurboModuleManagerDelegate.Builder getNativeModuleCallExceptionHandler() {
        return null;
    }

    protected RedBoxHandler getRedBoxHandler() {
        return null;
    }

    protected JavaScriptExecutorFactory getJavaScriptExecutorFactory() {
        return null;
    }

    protected JSIModulePackage getJSIModulePackage() {
        return null;
    }

    /**
     * Default false, so the builder is told not to load view managers lazily.
     */
    public boolean isLazyInitEnabled() {
        return false;
    }

    /**
     * Passed as the JS main module path, which is separate from getJSMainModulePath, the hook that
     * selects a bundle file.
     */
    protected String getJSMainModuleName() {
        return "index.android";
    }
}
