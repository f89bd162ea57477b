package com.app.dream11.react;

import com.fentavio.storyly.reactnative.STStorylyGroupViewManager;
import jp.alneren.fancodeplayer.RNFCVideoPlayerManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.app.dream11.ui.pagerAnimation.Dream11PagerAnimationManager;
import com.evberia.EvbeRiaModule;
import com.evnora.EvnoRaModule;
import com.garmeza.react.adjustableTimer.AdjustableTimerManager;
import com.garmeza.react.bridge.NativeShimmerViewManager;
import com.garmeza.react.bridge.NewNativeShimmerViewManager;
import com.garmeza.react.countdowntimer.CountDownTimerManager;
import com.garmeza.react.dreamlist.DreamListCellManager;
import com.garmeza.react.dreamlist.DreamListConditionalManager;
import com.garmeza.react.dreamlist.DreamListManager;
import com.quatelio.QuateLioModule;
import com.talrodex.RemoteComponentModule;
import com.zensavel.ZensaVelModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's own React Native modules and view managers, registered with the app's React host.
 */
public class AppReactPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new D11SpeechToText(reactContext));
        modules.add(new D11AudioRecorder(reactContext));
        modules.add(new SQLiteDBModuleImpl(reactContext));
        modules.add(new D11ReactStorageJSIModuleImpl(reactContext));
        modules.add(new D11ReactApiCacheJSIModuleImpl(reactContext));
        modules.add(new D11ReactNativeAttributionModuleImpl(reactContext));
        modules.add(new D11ReactDevModeJSIModuleImpl(reactContext));
        modules.add(new DynamicFeatureModule(reactContext));
        modules.add(new RemoteComponentModule(reactContext));
        modules.add(new QuateLioModule(reactContext));
        modules.add(new EvbeRiaModule(reactContext));
        modules.add(new ZensaVelModule(reactContext));
        modules.add(new EvnoRaModule(reactContext));
        modules.add(new PictureInPictureModule(reactContext));
        modules.add(new ScreenOrientationModule(reactContext));
        modules.add(new D11PaymentManagerModule(reactContext));
        modules.add(new D11MLEdgeModuleImpl(reactContext));
        modules.add(new D11ReactJSIModuleImpl(reactContext));
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return new ArrayList<>(Arrays.<ViewManager>asList(
                new CountDownTimerManager(reactContext),
                new AdjustableTimerManager(reactContext),
                new DreamListManager(reactContext),
                new DreamListCellManager(reactContext),
                new DreamListConditionalManager(reactContext),
                new NativeShimmerViewManager(reactContext),
                new NewNativeShimmerViewManager(reactContext),
                new Dream11PagerAnimationManager(reactContext),
                new NativeFragmentViewGroupManager(reactContext),
                new NativeChatWindowViewGroupManager(reactContext),
                new STStorylyGroupViewManager(),
                new RNFCVideoPlayerManager()));
    }
}
