package o;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The tooltip binding shown once: layout passes while its view is hidden share one idle manager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingAdaptersTest {

    @Test
    public void layoutPassesOfAHiddenViewShareOneManager() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View view = new View(activity);
        view.setVisibility(View.INVISIBLE);
        activity.setContentView(view);
        LifecycleRegistry lifecycle = (LifecycleRegistry) activity.getLifecycle();
        int observers = lifecycle.getObserverCount();

        BindingAdapters.setToolTip(view, "tip", 1, activity, "Hello", 0, false, 0, true, false, null, null, 0);
        for (int i = 0; i < 3; i++) {
            view.getViewTreeObserver().dispatchOnGlobalLayout();
        }

        assertEquals(observers + 1, lifecycle.getObserverCount());
    }
}
