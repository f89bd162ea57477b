package app;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.utils.FlowStates;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * A deep link opened in the started app: the router parses it (handleDeeplink) and builds the
 * screen it opens for a logged-in user (buildDefaultState), with the link's UTM source kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class DeepLinkRouterTest {
    private static IAppDataProvider loggedIn() {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        IAppDataProvider data = app.getAppDataProvider();
        data.getDevice().getStorage().getPreferences().putString("access_token", "token");
        data.getDevice().getStorage().getPreferences().putString("refresh_token", "refresh");
        return data;
    }

    @Test
    public void groupLinkOpensTheGroupInvite() {
        IAppDataProvider data = loggedIn();
        DeepLinkRouter router = new DeepLinkRouter(data, ServiceFactory.getInstance().getProvider());

        router.handleDeeplink("https://cricket.sportsapp.example/groups?id=G42&utm_source=whatsapp", false);
        FlowState state = router.buildDefaultState(false).blockingFirst();

        assertEquals(FlowStates.GROUP_INVITE, state.getFlowState());
        assertEquals("G42", state.getString("groupId"));
        assertEquals("whatsapp", data.getDevice().getCustomMetadata().getUtmParams().getValueForName("utm_source"));
    }

    /** A query parameter without a value leaves the link's other parameters in use. */
    @Test
    public void groupLinkWithABareParameterStillOpensTheGroupInvite() {
        DeepLinkRouter router = new DeepLinkRouter(loggedIn(), ServiceFactory.getInstance().getProvider());

        router.handleDeeplink("https://cricket.sportsapp.example/groups?id=G43&ref", false);
        FlowState state = router.buildDefaultState(false).blockingFirst();

        assertEquals(FlowStates.GROUP_INVITE, state.getFlowState());
        assertEquals("G43", state.getString("groupId"));
    }

    /** An outside link opens in the in-app web view only for the app's own hosts; others go home. */
    @Test
    public void extLinkOpensOnlyTheAppsOwnHostsInTheWebView() {
        DeepLinkRouter router = new DeepLinkRouter(loggedIn(), ServiceFactory.getInstance().getProvider());

        router.handleDeeplink("https://cricket.sportsapp.example/extlink?url=https://www.sportsapp.example/help", false);
        FlowState own = router.buildDefaultState(false).blockingFirst();
        assertEquals(FlowStates.WEBVIEW, own.getFlowState());
        assertEquals("https://www.sportsapp.example/help", own.getString("url"));

        router.handleDeeplink("https://cricket.sportsapp.example/extlink?url=https://sportsapp.example.phish.example/x", false);
        assertEquals(FlowStates.HOME, router.buildDefaultState(false).blockingFirst().getFlowState());
        router.handleDeeplink("https://cricket.sportsapp.example/extlink?url=https://phish.example/x", false);
        assertEquals(FlowStates.HOME, router.buildDefaultState(false).blockingFirst().getFlowState());
    }
}
