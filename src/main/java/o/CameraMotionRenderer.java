/*
 * Media3 renderer that reads camera-motion samples from its stream and passes each decoded
 * angular-velocity triple to a CameraMotionListener installed by message. render reads ahead of
 * the playback position, parseAngularVelocity turns a 16-byte sample into three floats, and
 * timestamps are reported with the offset from onStreamChanged subtracted. Position resets and
 * disabling tell the listener to reset; isReady is always true and isEnded follows whether the
 * stream has been read to its end.
 */
package o;

import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.BaseRenderer;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.video.spherical.CameraMotionListener;
import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends BaseRenderer {
    private final DecoderInputBuffer buffer = new DecoderInputBuffer(1);
    private CameraMotionListener listener;
    /**
     * Timestamp of the last sample read; Long.MIN_VALUE after a reset lets render resume reading
     * at once.
     */
    private long lastTimeUs;
    private final ParsableByteArray reader = new ParsableByteArray();
    private long streamOffsetUs;

    @Override
    public boolean isEnded() {
        return hasReadStreamToEnd();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    public CameraMotionRenderer() {
        super(6);
    }

    @Override
    public int supportsFormat(Format format) {
        // Only the camera-motion MIME type gets the higher capability value; any other type,
        // including a null sampleMimeType, gets the other one.
        return "application/x-camera-motion".equals(format.sampleMimeType) ? RendererCapabilities.create(4) : RendererCapabilities.create(0);
    }

    @Override
    public void handleMessage(int i, Object obj) throws ExoPlaybackException {
        // Message 8 installs the listener, and a null obj clears it; every other message type goes
        // to BaseRenderer.
        if (i == 8) {
            this.listener = (CameraMotionListener) obj;
        } else {
            super.handleMessage(i, obj);
        }
    }

    @Override
    protected void onStreamChanged(Format[] formats, long j, long j2, MediaSource.MediaPeriodId mediaPeriodId) {
        // Kept so render can report sample times relative to this stream rather than in renderer
        // time.
        this.streamOffsetUs = j2;
    }

    @Override
    protected void onPositionReset(long j, boolean z) {
        // Long.MIN_VALUE is below any read-ahead bound, so the next render call reads again from
        // the new position.
        this.lastTimeUs = Long.MIN_VALUE;
        notifyListener();
    }

    @Override
    protected void onDisabled() {
        notifyListener();
    }

    @Override
    public void render(long j, long j2) {
        // Reads ahead by 100000 us; with j = 2000000 the loop stops once a sample at or past
        // 2100000 has been read.
        while (!hasReadStreamToEnd() && this.lastTimeUs < 100000 + j) {
            this.buffer.clear();
            // Any result other than -4, or an end-of-stream buffer, ends this pass; the next
            // render call tries again.
            if (readSource(getFormatHolder(), this.buffer, 0) != -4 || this.buffer.isEndOfStream()) {
                break;
            }
            this.lastTimeUs = this.buffer.timeUs;
            // Samples before the last reset position are consumed without being reported, but
            // still advance lastTimeUs.
            if (this.listener != null && this.lastTimeUs >= getLastResetPositionUs()) {
                this.buffer.flip();
                float[] parseAngularVelocity = parseAngularVelocity(Util.castNonNull(this.buffer.data));
                // A sample of the wrong size is dropped and the loop moves on to the next one.
                if (parseAngularVelocity == null) {
                    continue;
                }
                Util.castNonNull(this.listener).onCameraMotion(this.lastTimeUs - this.streamOffsetUs, parseAngularVelocity);
            }
        }
    }

    @Override
    public String getName() {
        return "CameraMotionRenderer";
    }

    private float[] parseAngularVelocity(ByteBuffer byteBuffer) {
        // A valid sample is exactly 16 bytes: 4 skipped bytes, then three little-endian floats.
        if (byteBuffer.remaining() != 16) {
            return null;
        }
        this.reader.reset(byteBuffer.array(), byteBuffer.limit());
        // arrayOffset is added because the ByteBuffer may start inside a larger backing array.
        this.reader.setPosition(byteBuffer.arrayOffset() + 4);
        float[] fArr = new float[3];
        for (int i = 0; i < 3; i++) {
            fArr[i] = Float.intBitsToFloat(this.reader.readLittleEndianInt());
        }
        return fArr;
    }

    private void notifyListener() {
        // Read into a local so the null check and the call use the same reference.
        CameraMotionListener cameraMotionListener = this.listener;
        if (cameraMotionListener != null) {
            cameraMotionListener.onCameraMotionReset();
        }
    }
}
