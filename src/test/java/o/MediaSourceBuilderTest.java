package o;

import static org.junit.Assert.assertEquals;

import com.alneren.video.base.DAI;
import com.alneren.video.base.DAISDKType;
import com.alneren.video.base.SSAI;
import com.alneren.video.base.VideoSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A source's preparation ends in onReady or onError after its onStart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MediaSourceBuilderTest {

    /** A DAI (IMA core) stream with no stream provider ends with an error, not a wait. */
    @Test
    public void daiStreamWithoutProviderEndsWithError() {
        VideoSource source = new VideoSource();
        source.setSsai(new DAI(true, SSAI.daiType(), false, "", "", null, null, DAISDKType.IMA_DAI_CORE, new HashMap<>()));
        List<String> calls = new ArrayList<>();
        new MediaSourceBuilder(RuntimeEnvironment.getApplication(), null, null).prepare(source,
                new MediaSourceBuilder.MediaSourceCallback() {
                    @Override
                    public void onStart() {
                        calls.add("start");
                    }

                    @Override
                    public void onReady() {
                        calls.add("ready");
                    }

                    @Override
                    public void onError() {
                        calls.add("error");
                    }
                });
        assertEquals(Arrays.asList("start", "error"), calls);
    }
}
