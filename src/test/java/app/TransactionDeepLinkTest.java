package app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.utils.FlowStates;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

import common.ReactNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import o.ExperimentEntry;
import o.ExperimentRegistry;
import o.ExperimentSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A transaction deep link with request-a-callback on, opened in the started app: the router builds
 * the transaction's flow state from the link's transId and transType, and the navigator opens the
 * React transaction detail with that transaction id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class TransactionDeepLinkTest {
    @Test
    public void transactionLinkOpensTheTransactionDetailWithItsId() throws Exception {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        IAppDataProvider data = app.getAppDataProvider();
        data.getDevice().getStorage().getPreferences().putString("access_token", "token");
        data.getDevice().getStorage().getPreferences().putString("refresh_token", "refresh");
        data.getDevice().getDatabase().getPreferences().putBoolean("rac_enable", true);
        // The registry is one per process and keeps its first source: let this test's source in.
        setRegistry("loaded", false);
        setRegistry("fetching", false);
        final HashMap<String, ExperimentEntry> stored = new HashMap<>();
        stored.put("request_a_callback_experiment", new Gson().fromJson(
                "{\"experimentId\":\"e\",\"variables\":{\"should_show_rac\":true}}", ExperimentEntry.class));
        ExperimentRegistry.INSTANCE.load(new ExperimentSource() {
            public HashMap<String, ExperimentEntry> current() { return stored; }
            public void load(List<String> names) { }
            public void fetch(Function1<? super HashMap<String, ExperimentEntry>, Unit> onSuccess,
                              Function1<? super Throwable, Unit> onFailure) { }
            public void save(HashMap<String, ExperimentEntry> entries) { }
            public void clear() { }
        });
        try {
            // The app's experiment services build the experiment manager's store on first use.
            ServiceFactory.getInstance().experimentServices.get().getExperimentManager();
            DeepLinkRouter router = new DeepLinkRouter(data, ServiceFactory.getInstance().getProvider());
            router.handleDeeplink("https://cricket.sportsapp.example/open?pushType=transactions&transId=T42&transType=DEPOSIT", false);
            FlowState state = router.buildDefaultState(false).blockingFirst();
            assertEquals(FlowStates.MY_TRANSACTION_DETAIL, state.getFlowState());

            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            assertTrue(ReactNavigator.Companion.startFlow(state, activity));
            shadowOf(Looper.getMainLooper()).idle();

            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(ReactHomeActivity.class.getName(), started.getComponent().getClassName());
            Bundle params = started.getBundleExtra("params");
            assertEquals("T42", params.getString("transactionId"));
            assertEquals("DEPOSIT", params.getString("transType"));
        } finally {
            setRegistry("loaded", false);
            data.getDevice().getStorage().getPreferences().putString("access_token", "");
            data.getDevice().getStorage().getPreferences().putString("refresh_token", "");
            data.getDevice().getDatabase().getPreferences().putBoolean("rac_enable", false);
        }
    }

    private static void setRegistry(String name, boolean value) throws Exception {
        Field field = ExperimentRegistry.class.getDeclaredField(name);
        field.setAccessible(true);
        field.setBoolean(null, value);
    }
}
