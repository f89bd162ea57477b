package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import core.CampaignManager;
import core.SdkState;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import so.plotline.insights.FlowViews.FlowViewDialog;
import so.plotline.insights.FlowViews.VideoPlayerLayout;
import so.plotline.insights.FlowViews.VideoTextureView;

/**
 * Flow steps as the trigger answer of the SDK's server (a local one) sends them, started through the SDK's init
 * and logEvent: a floating step shows its two images, a picture-in-picture step plays its element's video, downloaded
 * from the server before it shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class FlowFloatingStepsTest {
    private HttpServer server;
    private String base;
    private String trigger = "{}";
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private static final byte[] CLIP = "mp4 frames".getBytes(StandardCharsets.UTF_8);

    @Before
    public void startServer() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            paths.add(path);
            exchange.getRequestBody().readAllBytes();
            byte[] bytes = path.endsWith(".png") ? png.toByteArray() : path.endsWith(".mp4") ? CLIP
                    : (path.equals("/sdk/init") ? "{\"data\":{\"events\":[],\"attributes\":[],\"compositeCodeEvents\":[],"
                    + "\"studies\":[],\"shouldEnableFlows\":true,\"flows\":[{\"flowId\":\"f9\",\"triggerEvents\":"
                    + "[\"match_joined\",\"contest_joined\"]}]}}" : path.equals("/sdk/campaign/trigger") ? trigger : "{}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("plotline.api.url", base);
        EngagementSdkTest.resetApiClient();
    }

    @After
    public void stopServer() throws Exception {
        EngagementSdkTest.resetSteps();
        CampaignManager campaigns = SdkState.getInstance().getCampaignManager();
        campaigns.flowsById.remove("f9");
        campaigns.flowIdsByEvent.remove("match_joined");
        campaigns.flowIdsByEvent.remove("contest_joined");
        System.clearProperty("plotline.api.url");
        server.stop(0);
        EngagementSdkTest.resetApiClient();
    }

    /** Starts the SDK on a new activity, once its init answer is applied. */
    private static Activity started() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Init replays the events kept since the last one: none from an earlier test.
        ComputableLiveData.getInstance().clearRecentEvents();
        ComputableLiveData.init(activity, "key9", null, null);
        for (int i = 0; i < 250 && !ComputableLiveData.getInstance().isReady(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(40);
        }
        assertTrue(ComputableLiveData.getInstance().isReady());
        return activity;
    }

    /** The showing dialog of this class once it shows (within 10 s), or null. */
    private static <T extends Dialog> T shown(Class<T> type) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
            Thread.sleep(40);
        }
        return null;
    }

    private String floater(String id, String event) {
        return "{\"id\":\"" + id + "\",\"active\":true,\"triggerEvents\":[\"" + event + "\"],\"type\":\"FLOATER\","
                + "\"clientElementId\":\"null\",\"delay\":0,\"timeout\":0,\"payload\":{\"items\":["
                + "{\"type\":\"IMAGE\",\"width\":120,\"height\":160,\"imageUrl\":\"" + base + "img/body.png\"},"
                + "{\"type\":\"IMAGE\",\"width\":24,\"height\":48,\"imageUrl\":\"" + base + "img/handle.png\"}],"
                + "\"horizontalAlignment\":\"START\",\"settings\":{\"showCloseButton\":true,\"closeIconWidth\":24,\"closeIconHeight\":24}}}";
    }

    @Test
    public void floatingStepShowsItsImagesAndOnceClosedTheNextStepShows() throws Exception {
        trigger = "{\"data\":{\"campaignType\":\"FLOW\",\"flowData\":{\"flowId\":\"f9\",\"flowSteps\":["
                + floater("st1", "match_joined") + "," + floater("st2", "contest_joined") + "]}}}";
        Activity activity = started();
        ComputableLiveData.logEvent("match_joined", new JSONObject(), activity);

        FlowViewDialog first = shown(FlowViewDialog.class);
        assertNotNull(first);
        assertEquals("st1", first.config.id);
        assertFalse(first.isEnd);
        ImageView body = (ImageView) first.container.getChildAt(0);
        ImageView handle = (ImageView) first.container.getChildAt(1);
        for (int i = 0; i < 250 && (body.getDrawable() == null || handle.getDrawable() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(body.getDrawable());
        assertNotNull(handle.getDrawable());
        assertTrue(paths.contains("/img/body.png") && paths.contains("/img/handle.png"));

        first.container.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isShowing());

        ComputableLiveData.logEvent("contest_joined", new JSONObject(), activity);
        FlowViewDialog second = shown(FlowViewDialog.class);
        assertNotNull(second);
        assertEquals("st2", second.config.id);
    }

    @Test
    public void pictureInPictureStepPlaysItsElementsVideo() throws Exception {
        String video = base + "media/clip.mp4";
        trigger = "{\"data\":{\"campaignType\":\"FLOW\",\"flowData\":{\"flowId\":\"f9\",\"flowSteps\":["
                + "{\"id\":\"st1\",\"active\":true,\"triggerEvents\":[\"match_joined\"],\"type\":\"PIPVIDEO\","
                + "\"clientElementId\":\"null\",\"delay\":0,\"timeout\":0,\"rootElement\":{\"type\":\"CONTAINER\","
                + "\"values\":[0,16,16,0],\"style\":{\"cornerRadius\":8},\"children\":[{\"type\":\"VIDEO\",\"content\":\""
                + video + "\",\"videoProperties\":{\"width\":200,\"videoWidth\":1920,\"videoHeight\":1080}}]}}]}}}";
        Activity activity = started();
        String file = ViewUtils.buildVideoFilePath(activity, video);
        // The frame size a device's decoder reads from the downloaded file (within the screen: the video is ready).
        ShadowMediaMetadataRetriever.addMetadata(file, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(file, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "180");
        ComputableLiveData.logEvent("match_joined", new JSONObject(), activity);

        PipDialog pip = shown(PipDialog.class);
        assertNotNull(pip);
        assertEquals("st1", pip.config.id);
        assertEquals(1080 * (int) common.ViewUtils.dpToPx(200) / 1920, (int) pip.dialogHeight);
        assertEquals(Uri.fromFile(new File(file)),
                pip.videoLayout.videoView.videoUri);
        assertTrue(paths.contains("/media/clip.mp4"));
        assertArrayEquals(CLIP, Files.readAllBytes(new File(pip.videoLayout.videoView.videoUri.getPath()).toPath()));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void videoOfUnknownWidthBuildsWithItsMuteButtonsAtButtonSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        getApplication video = new getApplication();
        video.ah$a = 200f;
        video.toString = 120f;
        video.getDoubleValues.OnnxJavaType = 720;
        video.getDoubleValues.InstrumentAction = base + "img/mute.png";
        video.getDoubleValues.invoke = base + "img/unmute.png";
        VideoPlayerLayout layout = new VideoPlayerLayout(activity, video, null, new LookupTableInterpolator(), null);

        assertEquals(0, layout.topOffset);
        assertEquals((int) ViewUtils.dpToPx(40), layout.muteButton.getLayoutParams().width);
    }

    @Test
    public void videoViewAnswersOnceItsSurfaceIsGone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoTextureView view = new VideoTextureView(activity, null, false, false, null);
        Uri clip = Uri.parse("file:///clip.mp4");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, clip), new ShadowMediaPlayer.MediaInfo(60000, 0));
        view.setVideoURI(clip);
        SurfaceTexture texture = new SurfaceTexture(0);
        view.onSurfaceTextureAvailable(texture, 320, 180);
        // A released player throws as a device's does.
        shadowOf(view.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        view.onSurfaceTextureDestroyed(texture);

        view.pauseVideo();
        view.playVideo();
        assertFalse(view.isVideoPlaying());
    }
}
