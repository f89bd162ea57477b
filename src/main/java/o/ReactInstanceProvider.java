/*
 * Builds and holds a React Native host for the app. The constructor checks its arguments and
 * builds an anonymous ConstraintSet$WriteXmlEngine through ReactInstanceBuilder. It then passes
 * that engine, the application and the debug flag to further setup, and finishes with one more
 * call that takes the application. The builder's overrides supply the debug flag, the package
 * list, the JS bundle location, a Hermes executor factory and the string "index". getDoubleValues
 * and getEngine both return the one engine made in the constructor.
 */
package o;

import android.app.Application;
import android.content.Context;

import com.facebook.hermes.reactexecutor.HermesExecutor;
import com.facebook.hermes.reactexecutor.HermesExecutorFactory;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReactInstanceProvider implements createHorizontalChainRtl {

    /**
     * Final and assigned once in the constructor, so every getter call returns the same engine.
     */
    private final ConstraintSet$WriteXmlEngine engine;

    public ReactInstanceProvider(Application application, List<? extends Class<? extends ReactContextBaseJavaModule>> nativeModules, List<? extends Class<? extends ViewManager<?, ?>>> nativeViewManagers, boolean isDebug, boolean reloadFromAssets, accessibilityHeadingProperty codePush) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(nativeModules, "nativeModules");
        Intrinsics.checkNotNullParameter(nativeViewManagers, "nativeViewManagers");
        Intrinsics.checkNotNullParameter(codePush, "codePushInstance");
        engine = ReactInstanceBuilder.build(application, nativeModules, nativeViewManagers, isDebug, reloadFromAssets, codePush);
        // The engine must already exist here, so this call has to stay after the build. The cast
        // assumes the anonymous engine is also a getKnownIds.
        addChildrenToSolverByDependency.Instrument((getKnownIds) getEngine(), application, isDebug);
        ShareTarget.$values(application);
    }

    @Override
    public getKnownIds getDoubleValues() {
        // Same engine as getEngine, cast to getKnownIds; this fails with ClassCastException if the
        // engine does not implement it.
        return (getKnownIds) getEngine();
    }

    public ConstraintSet$WriteXmlEngine getEngine() {
        return engine;
    }

    public static final class ReactInstanceBuilder {

        /**
         * Each call returns a new engine. The final parameters are captured by the anonymous
         * subclass and read later, when its overrides run.
         */
        public static ConstraintSet$WriteXmlEngine build(final Application application, final List<? extends Class<? extends ReactContextBaseJavaModule>> nativeModules, final List<? extends Class<? extends ViewManager<?, ?>>> nativeViewManagers, final boolean isDebug, final boolean reloadFromAssets, accessibilityHeadingProperty codePush) {
            Intrinsics.checkNotNullParameter(application, "application");
            Intrinsics.checkNotNullParameter(nativeModules, "nativeModules");
            Intrinsics.checkNotNullParameter(nativeViewManagers, "nativeViewManagers");
            Intrinsics.checkNotNullParameter(codePush, "codePushInstance");
            return new ConstraintSet$WriteXmlEngine(application) {
                @Override
                public boolean Instrument() {
                    return isDebug;
                }

                @Override
                protected List<getCustomAttributeSet> $values() {
                    // Starts from the autolinked package list created from this engine; the null
                    // check below rejects a null list.
                    final ArrayList<getCustomAttributeSet> packages = new constrainCircle((getKnownIds) this).Instrument();
                    Intrinsics.checkNotNullExpressionValue(packages, "PackageList(this).packages");
                    // Autolinked packages, then the native modules and view managers, then CodePush
                    return CollectionsKt.plus(CollectionsKt.plus(packages, CollectionsKt.listOf(new getDependents(nativeModules, nativeViewManagers))), CollectionsKt.listOf(codePush));
                }

                @Override
                protected String CampaignStorageManager$storage$2() {
                    // With reloadFromAssets true, the bundle path comes from
                    // accessibilityHeadingProperty's static getter and is null-checked. Otherwise
                    // the fixed asset bundle is used.
                    if (reloadFromAssets) {
                        String bundleFile = accessibilityHeadingProperty.CampaignStorageManager$storage$2();
                        Intrinsics.checkNotNullExpressionValue(bundleFile, "getJSBundleFile()");
                        return bundleFile;
                    }
                    return "assets://index.android.bundle";
                }

                @Override
                protected JavaScriptExecutorFactory valueOf() {
                    // Loads the Hermes native library first, so a missing library fails here. The
                    // UnsatisfiedLinkError is printed and rethrown, so no fallback executor is
                    // returned.
                    try {
                        HermesExecutor.loadLibrary();
                        return new HermesExecutorFactory();
                    } catch (UnsatisfiedLinkError x) {
                        x.printStackTrace();
                        throw x;
                    }
                }

                @Override
                protected String invoke() {
                    return "index";
                }
            };
        }
    }
}
