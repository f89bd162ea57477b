/*
 * Process-wide entry point for a video player and ad SDK, created once by init and reached through
 * getInstance. The constructor stores the context and enabled flag and builds the state holder,
 * player services and bundle holder. It then starts a background thread that fills in the
 * advertising id and Cronet engine. Until that thread finishes, getAdvertisingId returns an empty
 * string and getCronetEngine returns null, which isCronetReady reports.
 */
package o;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import com.alneren.video.base.ExoPlayerConfig;
import com.alneren.video.base.VideoSource;
import com.alneren.video.network.NetworkUtil;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.dorvero.ng.core.VmaxManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.chromium.net.CronetEngine;

public class VideoSdk {

    private DrmInfoProvider drmProvider = new DrmInfoProvider();
    public static PlayerAnalytics service = new PlayerAnalytics();


    /**
     * Set from outside this class. Ad requests are loaded only while it is non-null and its
     * application has not been collected.
     */
    public static WeakReference<Application> applicationRef;

    private static final Object LOCK = new Object();
    private int flags = 0;
    private BundleHolder bundleHolder;
    private DrmInfoHolder drmInfoHolder = null;
    private Context context;
    private String advertisingId;
    private boolean enabled;
    private ExoPlayerConfig playerConfig = new ExoPlayerConfig();
    /**
     * Volatile so that the double-checked locking in init publishes a fully constructed instance
     * to other threads.
     */
    private static volatile VideoSdk instance;
    private CronetEngine cronetEngine;
    private VideoAdRequest request;
    private final PlayerServices serviceCompat;
    private PlayerBuilderFactory builderFactory = new DefaultBuilderFactory();
    private VmaxManager.InitializationStatusListener initListener = new VmaxInitListener();
    private final StateHolder stateHolder = new DefaultStateHolder();
    private PlaybackCallback callback = new NoOpCallback();

    private VideoSdk(Context context, int flags, boolean enabled) {
        new ArrayList<>();
        this.advertisingId = "";
        this.context = context;
        this.flags = flags;
        this.enabled = enabled;
        stateHolder.set(enabled);
        this.serviceCompat = new PlayerServices(context, enabled);
        this.bundleHolder = new BundleHolder();
        new Thread(() -> {initAsync(context);}).start();
    }

    // Runs on a background thread: network setup, advertising id and Cronet engine.
    void initAsync(Context context) {
        // All steps share one try block. If the network setup or the advertising id lookup throws,
        // the later steps are skipped and cronetEngine stays null.
        try {
            NetworkUtil.CampaignStorageManager$storage$2().Instrument(context);
            this.advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            this.cronetEngine = CronetEngineFactory.create(context, null, true);
         } catch (Exception exception) {
             exception.printStackTrace();
         }
    }

    public static void init(Context context, boolean flags, boolean enabled) {
        // Only the first call creates the instance, and later calls are ignored even with
        // different arguments. A true flags argument is stored as 25 and false as 0.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new VideoSdk(context, flags ? 25 : 0, enabled);
                }
            }
        }
    }

    public void requestAd(String customInstreamVideoLayout, String adTagUri, String matchId, String adId) {
        requestAdInternal(customInstreamVideoLayout, adTagUri, matchId, adId, R.layout.custom_instream_video_layout, null);
    }

    public void requestAdInternal(String customInstreamVideoLayout, String adTagUri, String matchId, String adId, int nativeAdLayout, String additionalInfo) {
        // The request is kept even when no application is available, so getRequest returns it
        // although nothing was loaded.
        request = new VideoAdRequest(customInstreamVideoLayout, adTagUri, matchId, adId,nativeAdLayout, additionalInfo);
        if (applicationRef != null && applicationRef.get() != null) {
            VmaxAdLoader.Companion.load(request, applicationRef.get(), enabled, initListener);
        }
    }

    public VideoAdRequest getRequest() {
        return request;
    }

    public BundleHolder getBundleHolder() {
        return bundleHolder;
    }

    public DrmInfoHolder getDrmInfoHolder() {
        // Created on first use with the context and flags from construction, then reused.
        if (drmInfoHolder == null) {
            drmInfoHolder = new DrmInfoHolder(context, flags);
        }
        return drmInfoHolder;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public static VideoSdk getInstance() {
        return instance;
    }

    public PlayerBuilderFactory getBuilderFactory() {
        return builderFactory;
    }

    public PlayerServices getServiceCompat() {
        return this.serviceCompat;
    }

    public boolean isPictureInPictureSupported() {
        AppOpsManager appOpsManager = (AppOpsManager) this.context.getSystemService(Context.APP_OPS_SERVICE);
        // The API-level check runs first, so checkOpNoThrow is called only on API 26 or later.
        // Below that the result is false.
        return Build.VERSION.SDK_INT >= 26 && appOpsManager.checkOpNoThrow("android:picture_in_picture", android.os.Process.myUid(), this.context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    public CronetEngine getCronetEngine() {
        return cronetEngine;
    }

    /** The engine the HTTP/3 data sources send their requests through. */
    public CronetEngine getCallFactory() {
        return cronetEngine;
    }

    public ExoPlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    public void setPlayerConfig(ExoPlayerConfig playerConfig) {
        // A null config is ignored and the current one is kept.
        if (playerConfig != null) {
            this.playerConfig = playerConfig;
        }
    }

    public boolean isCronetReady() {
        return this.cronetEngine != null;
    }

    public DrmInfra getDrmInfo() {
        // Probes MediaDrm again on every call, because the result is not cached.
        return DrmInfoProvider.detect();
    }

    public void attachCallback(VideoSource source) {
        PlaybackSessions sourceRegistry = PlaybackSessions.INSTANCE;
        PlaybackSession session = PlaybackSessions.find(source);
        // Sources with no registered session are left unchanged.
        if (session != null) {
            session.setCallback(callback);
        }
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    public StateHolder getStateHolder() {
        return stateHolder;
    }

    /**
     * Scans every codec the device lists and skips decoders. Returns true on the first encoder
     * whose supported MIME types contain input, ignoring case. A failure while listing codecs
     * returns false.
     */
    public boolean isEncoderSupported(String input) {
        try {
            MediaCodecList mcl = new MediaCodecList(MediaCodecList.ALL_CODECS);
            MediaCodecInfo[] mla = mcl.getCodecInfos();
            for (MediaCodecInfo mlai : mla) {
                if (!mlai.isEncoder()) {
                    continue;
                }
                String[] types = mlai.getSupportedTypes();
                for (String type : types) {
                    if (type.equalsIgnoreCase(input)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

}
