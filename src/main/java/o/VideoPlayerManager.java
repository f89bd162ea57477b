package o;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

/**
 * The video player's ad settings: the VMAX account (none until the host gives one, so the ads SDK
 * is not initialised) and whether a decoder for the ads' video exists; logs go to AppContext's logger.
 */
public final class VideoPlayerManager {
    private static final VideoPlayerManager instance = new VideoPlayerManager();
    private VmaxAccountInfo vmaxAccountInfo;

    private VideoPlayerManager() {
    }

    public static VideoPlayerManager getInstance() {
        return instance;
    }

    public VmaxAccountInfo getVmaxAccountInfo() {
        return vmaxAccountInfo;
    }

    public void setVmaxAccountInfo(VmaxAccountInfo vmaxAccountInfo) {
        this.vmaxAccountInfo = vmaxAccountInfo;
    }

    public Logger getLogger() {
        return AppContext.getInstance().getLogger();
    }

    public boolean isDecoderAvailable(String mimeType) {
        try {
            return !MediaCodecUtil.getDecoderInfos(mimeType, false, false).isEmpty();
        } catch (MediaCodecUtil.DecoderQueryException e) {
            return false;
        }
    }
}
