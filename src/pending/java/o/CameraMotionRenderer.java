package o;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

/**
 * Reads camera-motion samples and passes time-adjusted angular-velocity values to the listener set
 * through message 8.
 */
public final class CameraMotionRenderer extends getShowDefaultActivity {
    private final DecoderInputBuffer buffer = new DecoderInputBuffer(1);
    private setDividerDrawable listener;
    private long lastTimeUs;
    private final doInBackground reader = new doInBackground();
    private long streamOffsetUs;

    @Override
    public boolean getMapKeys() {
        return getInfo();
    }

    @Override
    public boolean getLongKeys() {
        return true;
    }

    public CameraMotionRenderer() {
        super(6);
    }

    @Override
    public int Instrument(ActionBarOverlayLayout$2 format) {
        // Only the "application/x-camera-motion" sample type gets a non-zero result.
        return "application/x-camera-motion".equals(format.getStringKeys) ? applyButtonTint.valueOf(4) : applyButtonTint.valueOf(0);
    }

    @Override
    public void valueOf(int i, Object obj) throws ExoPlaybackException {
        if (i == 8) {
            this.listener = (setDividerDrawable) obj;
        } else {
            super.valueOf(i, obj);
        }
    }

    @Override
    protected void CampaignStorageManager$storage$2(ActionBarOverlayLayout$2[] formats, long j, long j2) {
        // This offset is stored here and subtracted from each sample time before it reaches the
        // listener.
        this.streamOffsetUs = j2;
    }

    @Override
    protected void invoke(long j, boolean z) {
        // Setting Long.MIN_VALUE lets the render loop read from the new position right away. The
        // listener is notified so it can drop its old state.
        this.lastTimeUs = Long.MIN_VALUE;
        notifyListener();
    }

    @Override
    protected void OnnxJavaType() {
        notifyListener();
    }

    @Override
    public void Instrument(long j, long j2) {
        // Reads ahead until the last sample is 100000 microseconds past the current position. For
        // example, at j = 2000000 reading stops once a sample at 2100000 or later has been read.
        while (!getInfo() && this.lastTimeUs < 100000 + j) {
            this.buffer.Instrument();
            if (Instrument($values(), this.buffer, 0) != -4 || this.buffer.ah$a()) {
                break;
            }
            // This is updated even with no listener or a bad payload, so the loop keeps advancing.
            this.lastTimeUs = this.buffer.CampaignStorageManager$storage$2;
            if (this.listener != null && !this.buffer.values()) {
                this.buffer.NodeInfo();
                float[] parseAngularVelocity = parseAngularVelocity(setDefaultActionButtonContentDescription.$values(this.buffer.$values));
                // A payload of the wrong size is skipped, and the loop goes on to the next sample.
                if (parseAngularVelocity == null) {
                    continue;
                }
                setDefaultActionButtonContentDescription.$values(this.listener).CampaignStorageManager$storage$2(this.lastTimeUs - this.streamOffsetUs, parseAngularVelocity);
            }
        }
    }

    @Override
    public String getMapValues() {
        return "CameraMotionRenderer";
    }

    private float[] parseAngularVelocity(ByteBuffer byteBuffer) {
        // The payload must be exactly 16 bytes: 4 leading bytes are skipped, then three 4-byte
        // floats follow. The buffer must be array-backed because array() is used.
        if (byteBuffer.remaining() != 16) {
            return null;
        }
        this.reader.Instrument(byteBuffer.array(), byteBuffer.limit());
        this.reader.InstrumentAction(byteBuffer.arrayOffset() + 4);
        float[] fArr = new float[3];
        for (int i = 0; i < 3; i++) {
            fArr[i] = Float.intBitsToFloat(this.reader.BuildConfig());
        }
        return fArr;
    }

    private void notifyListener() {
        setDividerDrawable cameraMotionListener = this.listener;
        if (cameraMotionListener != null) {
            cameraMotionListener.invoke();
        }
    }
}
