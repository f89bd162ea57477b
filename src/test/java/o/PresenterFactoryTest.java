package o;

import com.app.dream11.chat.presenters.GroupJoinPresenter;
import com.app.dream11.host.ShadowSoLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertSame;

/**
 * The group join sheet's presenter, built by the factory after the app's start, works on the chat
 * feature that the app's feature registry holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class PresenterFactoryTest {
    @Test
    public void groupJoinPresenterUsesTheRegistrysChatFeature() {
        GroupJoinPresenter presenter = PresenterFactory.getInstance().createGroupJoinPresenter();
        assertSame(FeatureRegistry.getInstance().getChatFeature(), presenter.getChatFeature());
    }
}
