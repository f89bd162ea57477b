package platform;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.conviva.platforms.android.connectivity.base.ConnectivityProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkUtilsTest {
    @After
    public void tearDown() {
        NetworkUtils.reset();
    }

    @Test
    public void secondListenerHearsTheLostNetwork() {
        Context app = RuntimeEnvironment.getApplication();
        NetworkUtils.init(app);
        List<ConnectivityProvider.NetworkState> first = new ArrayList<>();
        List<ConnectivityProvider.NetworkState> second = new ArrayList<>();
        NetworkUtils.addListener(first::add);
        NetworkUtils.addListener(second::add);

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(null);
        }

        assertEquals(1, first.size());
        assertEquals(1, second.size());
    }
}
