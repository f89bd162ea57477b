package com.app.dream11.core.performance;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ContextThemeWrapper;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The tracking edit text draws when it is built in code from a context alone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class D11CustomTextInputEditTextTrackerTest {
    @Test
    public void drawsWhenBuiltFromContextOnly() {
        D11CustomTextInputEditTextTracker view = new D11CustomTextInputEditTextTracker(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light));
        view.setText("9876543210");
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 60);

        view.draw(new Canvas(Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888)));

        assertEquals("9876543210", view.getText().toString());
    }
}
