package so.plotline.insights.FlowViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import common.FlowConfig;
import common.FlowViewPayload;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A flow's floating view shows its body and handle; a tap on the handle slides the body out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class FlowViewDialogTest {

    private static FlowViewPayload.Item image(double width, double height) {
        FlowViewPayload.Item item = new FlowViewPayload.Item();
        item.type = "IMAGE";
        item.width = width;
        item.height = height;
        item.imageUrl = "http://127.0.0.1/flow.png";
        return item;
    }

    @Test
    public void showsItsBodyAndHandle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlowViewPayload payload = new FlowViewPayload();
        payload.items.add(image(120, 160));
        payload.items.add(image(24, 48));
        List<String> actions = new ArrayList<>();

        FlowViewDialog dialog = FlowViewDialog.create(activity, new FlowConfig("f1", true, payload),
                (flowId, type, value, target, extra, user, completed) -> actions.add(flowId));
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.isShowing());
        FrameLayout container = dialog.container;
        assertEquals(2, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof ImageView);
        assertEquals(FlowViewDialog.Visibility.FULLY_VISIBLE, dialog.visibility);
        dialog.secondView.performClick();
        assertEquals(FlowViewDialog.Visibility.PARTIALLY_VISIBLE, dialog.visibility);
        assertFalse(FlowViewDialog.canShow(activity, new FlowConfig("f2", false, payload)));
    }
}
