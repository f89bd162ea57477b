package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * A chat message row's touch listener, as its bindings set it (ChatBindingAdapters.setLongPressListener):
 * a long press reaches the message's listener through the first commit's MessageGestureListener,
 * which vibrates first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class MessageGestureListenerTest {

    @Test
    public void longPressOnAMessageVibratesAndReachesTheMessage() {
        List<Integer> haptics = new ArrayList<>();
        View row = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean performHapticFeedback(int feedbackConstant, int flags) {
                haptics.add(feedbackConstant);
                return true;
            }
        };
        List<String> heard = new ArrayList<>();
        ChatBindingAdapters.setLongPressListener(row, new IMessageViewTouchListener() {
            @Override
            public void onMessageDoubleTapped(MotionEvent event) {
                heard.add("double tap");
            }

            @Override
            public void onMessageLongPressed(MotionEvent event) {
                heard.add("long press");
            }
        });

        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0));
        assertTrue("the row shows pressed while the finger is down", row.isPressed());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));

        assertEquals(List.of("long press"), heard);
        assertEquals(List.of(HapticFeedbackConstants.VIRTUAL_KEY), haptics);
    }
}
