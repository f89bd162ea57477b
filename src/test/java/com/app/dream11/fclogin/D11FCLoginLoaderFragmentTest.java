package com.app.dream11.fclogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import com.app.dream11.core.event.EventType;
import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.messagepool.NotifyType;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.model.FeatureUpdate;
import com.app.dream11Pro.R;
import common.FragmentHelper;
import common.MessageBroker;
import common.PresenterProvider;
import common.ServiceLocator;
import o.MessagePool;
import o.SocialFeature;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * From the app's start, the FC login loader screen shows the loader fragment in its container: the
 * Lottie loader lies over the React view until the app feature posts FC_LOGIN_COMPLETED.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class D11FCLoginLoaderFragmentTest {
    @Test
    public void loaderGoesWhenLoginCompletes() {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        MessageBroker<MessagePool> bus = new MessageBroker<MessagePool>() {
            @Override public void publish(MessagePool message) {}
            @Override public void subscribe(NotifyType type, MessageBroker.Subscriber<MessagePool> subscriber) {}
        };
        PresenterProvider.setInstance(new PresenterProvider(
                new SocialFeature(ServiceFactory.getInstance().getProvider(), app.getAppDataProvider(), bus)));

        FCLoginLoaderActivity activity = Robolectric.buildActivity(FCLoginLoaderActivity.class).setup().get();
        D11FCLoginLoaderFragment fragment = new D11FCLoginLoaderFragment();
        new FragmentHelper(activity.getSupportFragmentManager(), R.id.content_container_without_drawer)
                .replaceFragment(fragment, "FC_LOGIN_LOADER");
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(activity.findViewById(R.id.content_container_without_drawer), fragment.rootView.getParent());
        assertEquals(2, fragment.rootView.getChildCount());
        assertSame(fragment.progressBarLayout, fragment.rootView.getChildAt(1));

        ServiceLocator.getInstance().services().featureUpdates().postFeatureUpdate(new FeatureUpdate(EventType.FC_LOGIN_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, fragment.progressBarLayout.getVisibility());
        assertNull(fragment.progressBarLayout.getParent());
        assertEquals(1, fragment.rootView.getChildCount());
    }
}
