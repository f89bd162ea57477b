package common;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.host.ShadowSoLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The core component the application builds at start provides one network chain: the network module's factories. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class CoreComponentTest {
    @Test
    public void applicationCoreComponentKeepsOneNetworkChain() {
        CoreComponent core = ((DreamApplication) RuntimeEnvironment.getApplication()).provideCoreComponent();
        Chain chain = core.getChain();
        assertTrue(chain instanceof Infrastructure);
        assertSame(chain, core.getChain());
        assertNotNull(((Infrastructure) chain).getGraphQLClientProvider());
    }
}
