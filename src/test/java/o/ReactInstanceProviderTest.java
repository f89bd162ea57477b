package o;

import com.app.dream11.host.ShadowSoLoader;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.uimanager.ViewManager;
import com.talrodex.RemoteComponentModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * The instance provider's host: the linked packages, then the given module classes, then the update
 * package; without the Hermes library its instance manager can't be built (the provider rethrows).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class ReactInstanceProviderTest {
    @Test
    public void hostListsTheGivenModulesAndNeedsHermes() {
        final ReactInstanceProvider provider = new ReactInstanceProvider(RuntimeEnvironment.getApplication(),
                Collections.<Class<? extends ReactContextBaseJavaModule>>singletonList(RemoteComponentModule.class),
                Collections.<Class<? extends ViewManager<?, ?>>>emptyList(), false, false, new accessibilityHeadingProperty());
        List<getCustomAttributeSet> packages = provider.getEngine().$values();
        assertTrue(packages.get(packages.size() - 1) instanceof accessibilityHeadingProperty);
        List<NativeModule> given = ((getCustomAttributeSet) packages.get(packages.size() - 2))
                .createNativeModules(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        assertEquals("RemoteComponent", given.get(0).getName());
        // UnsatisfiedLinkError on the first load in this JVM, NoClassDefFoundError after it.
        assertThrows(LinkageError.class, () -> provider.getDoubleValues().BuildConfig());
    }
}
