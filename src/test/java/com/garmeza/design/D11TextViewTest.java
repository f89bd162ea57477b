package com.garmeza.design;

import android.app.Activity;
import android.app.Application;
import android.util.AttributeSet;

import com.app.dream11Pro.R;
import com.garmeza.design.textview.D11TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class D11TextViewTest {
    @Test
    public void textCapsAttributeChangesOnlyTheShownText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        AttributeSet title = Robolectric.buildAttributeSet().addAttribute(R.attr.d11TextCaps, "title").build();
        D11TextView textView = new D11TextView(activity, title);
        textView.setText("hELLO big wORLD");
        assertEquals("Hello Big World",
                textView.getTransformationMethod().getTransformation(textView.getText(), textView).toString());
        assertEquals("hELLO big wORLD", textView.getText().toString());

    }
}
