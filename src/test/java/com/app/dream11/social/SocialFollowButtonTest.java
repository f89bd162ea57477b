package com.app.dream11.social;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11.social.SocialHelper.ConnectionStatus;
import com.garmeza.design.textview.D11TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The follow button: a user not followed shows FOLLOW in the follow style; tapping follows, and the button shows FOLLOWING. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SocialFollowButtonTest {
    @Test
    public void followThenFollowingStyle() {
        D11TextView button = new D11TextView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        ConnectionStatus status = SocialHelper.toConnectionStatus(MyConnectionStatus.NOT_CONNECTED);

        SocialHelper.bindConnectionStatus(button, status, true);
        assertEquals("FOLLOW", button.getText().toString());
        assertEquals(Color.WHITE, button.getCurrentTextColor());

        ConnectionStatus next = SocialHelper.getToggledStatus(status);
        SocialHelper.bindConnectionStatus(button, next, true);
        assertEquals(ConnectionStatus.FOLLOWING, next);
        assertEquals("FOLLOWING", button.getText().toString());
        assertEquals(0xFF1A1A1A, button.getCurrentTextColor());
        assertEquals("FOLLOW", SocialHelper.getConnectionStatusValue(MyConnectionStatus.FOLLOW));
    }
}
