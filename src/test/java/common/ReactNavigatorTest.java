package common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * In the started app, a transaction's flow state becomes its React route: the navigator builds the
 * route's params from the flow's extras and opens the React home on that route.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class ReactNavigatorTest {
    @Test
    public void transactionFlowOpensItsReactRoute() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlowState state = new FlowState(FlowStates.MY_TRANSACTION_DETAIL);
        state.putExtra("transType", "DEPOSIT");
        state.putExtra("transId", "T42");

        assertTrue(ReactNavigator.Companion.startFlow(state, activity));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReactHomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("MyTransactionDetail", started.getStringExtra("route"));
        Bundle params = started.getBundleExtra("params");
        assertEquals("T42", params.getString("transactionId"));
        assertEquals("DEPOSIT", params.getString("transType"));
    }
}
