package app;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.utils.FlowStates;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * An offers deep link (.../alneren/offers?offerId=...) opened in the started app: the router's
 * push-type switches find "alneren_offers" by its hash, so a logged-in user gets the discount
 * sheet and a logged-out one the login loader.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class OffersDeepLinkTest {
    private static final String LINK = "https://cricket.sportsapp.example/alneren/offers?offerId=7";

    private static DeepLinkRouter router(boolean loggedIn) {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        IAppDataProvider data = app.getAppDataProvider();
        // The device's preferences outlive a test in this JVM: set both tokens either way.
        data.getDevice().getStorage().getPreferences().putString("access_token", loggedIn ? "token" : "");
        data.getDevice().getStorage().getPreferences().putString("refresh_token", loggedIn ? "refresh" : "");
        return new DeepLinkRouter(data, ServiceFactory.getInstance().getProvider());
    }

    @After
    public void logOut() {
        router(false);
    }

    @Test
    public void offersLinkOpensTheDiscountSheetWhenLoggedIn() {
        DeepLinkRouter router = router(true);
        router.handleDeeplink(LINK, false);
        FlowState state = router.buildDefaultState(false).blockingFirst();

        assertEquals(FlowStates.DISCOUNT_BOTTOMSHEET, state.getFlowState());
        assertEquals("7", state.getString("offerId"));
    }

    @Test
    public void offersLinkOpensTheLoginLoaderWhenLoggedOut() {
        DeepLinkRouter router = router(false);
        router.handleDeeplink(LINK, false);
        FlowState state = router.buildDefaultState(false).blockingFirst();

        assertEquals(FlowStates.FC_LOGIN_LOADER, state.getFlowState());
    }
}
