package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersistentStringQueueTest {
    @Test
    public void loadsSavedTokensAndStoresTheQueueAfterARemove() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("queue", Context.MODE_PRIVATE);
        preferences.edit().putString("tokens", "a,b,").commit();

        PersistentStringQueue queue = PersistentStringQueue.create(preferences, "tokens", ",", Runnable::run);
        assertEquals("a", queue.peek());
        assertFalse(queue.remove(7));
        assertTrue(queue.remove("a"));

        assertEquals("b,", preferences.getString("tokens", null));
        assertEquals("b", PersistentStringQueue.create(preferences, "tokens", ",", Runnable::run).peek());
    }
}
