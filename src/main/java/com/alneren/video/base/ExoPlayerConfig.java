/*
 * Holds one set of playback tuning values, such as initial bitrates, ad load timeouts, live-edge
 * offsets, buffer sizes, quality-switch durations and fractions, as a Parcelable. The mask and
 * no-argument constructors put in default values, and the full constructor stores whatever it is
 * given without checking ranges. equals and hashCode compare every one of the 21 fields, with
 * floats compared bit by bit. writeToParcel and ExoPlayerConfigCreator must list the fields in the
 * same order and with the same types.
 */
package com.alneren.video.base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.alneren.video.players.alneren.PlayerInstanceType;

import java.util.Objects;

public final class ExoPlayerConfig implements Parcelable {
    /**
     * Android uses this creator to rebuild an ExoPlayerConfig from the bytes that writeToParcel
     * produced.
     */
    public static final Creator<ExoPlayerConfig> CREATOR = new ExoPlayerConfigCreator();
    /**
     * Defaults to "DEFAULT" under mask bit 0x1, and must be non-null for hashCode.
     */
    @NonNull
    private String configId;
    /**
     * Defaults to 60000 under mask bit 0x2.
     */
    private long initialBitRate4G;
    /**
     * Defaults to 100000 under mask bit 0x4.
     */
    private long initialBitRateWifi;
    /**
     * Defaults to 400000 under mask bit 0x8.
     */
    private long initialBitRateReels;
    /**
     * Defaults to 80000 under mask bit 0x10.
     */
    private long maxBitRatePreRollAds;
    /**
     * Defaults to 1000 under mask bit 0x20.
     */
    private int vastLoadTimeout;
    /**
     * Defaults to 3000 under mask bit 0x40.
     */
    private int adMediaLoadTimeout;
    /**
     * Defaults to 0 under mask bit 0x80.
     */
    private int minOffsetToLiveEdge;
    /**
     * Defaults to 0 under mask bit 0x100.
     */
    private int maxOffsetToLiveEdge;
    /**
     * Defaults to 50000 under mask bit 0x200, the same as maxBufferMs.
     */
    private int minBufferMs;
    /**
     * Defaults to 50000 under mask bit 0x400.
     */
    private int maxBufferMs;
    /**
     * Defaults to 1500 under mask bit 0x800.
     */
    private int bufferForPlaybackMs;
    /**
     * Defaults to 5000 under mask bit 0x1000.
     */
    private int bufferForPlaybackAfterRebufferMs;
    /**
     * Defaults to -1 under mask bit 0x2000, the only negative default.
     */
    private int targetBufferBytes;
    /**
     * Defaults to 16000 under mask bit 0x4000.
     */
    private int minDurationForQualityIncreaseMs;
    /**
     * Defaults to 16000 under mask bit 0x8000.
     */
    private int maxDurationForQualityDecreaseMs;
    /**
     * Defaults to 25000 under mask bit 0x10000.
     */
    private int minDurationToRetainAfterDiscardMs;
    /**
     * Defaults to 0.7 under mask bit 0x20000.
     */
    private float bandwidthFraction;
    /**
     * Defaults to 0.75 under mask bit 0x40000.
     */
    private float bufferedFractionToLiveEdgeForQualityIncrease;
    /**
     * Defaults to 1500.0 under mask bit 0x80000.
     */
    private float progressUpdateInterval;
    /**
     * Defaults to MULTIPLE_INSTANCE under mask bit 0x100000, and must be non-null for hashCode and
     * writeToParcel.
     */
    @NonNull
    private PlayerInstanceType playerInstanceType;

    public ExoPlayerConfig(@NonNull String configId, long initialBitRate4G, long initialBitRateWifi, long initialBitRateReels, long maxBitRatePreRollAds, int vastLoadTimeout, int adMediaLoadTimeout, int minOffsetToLiveEdge, int maxOffsetToLiveEdge, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs, int targetBufferBytes, int minDurationForQualityIncreaseMs, int maxDurationForQualityDecreaseMs, int minDurationToRetainAfterDiscardMs, float bandwidthFraction, float bufferedFractionToLiveEdgeForQualityIncrease, float progressUpdateInterval, @NonNull PlayerInstanceType playerInstanceType) {
        // Stores every argument as given, so zero, negative or inverted values such as minBufferMs
        // above maxBufferMs are kept as they are.
        this.configId = configId;
        this.initialBitRate4G = initialBitRate4G;
        this.initialBitRateWifi = initialBitRateWifi;
        this.initialBitRateReels = initialBitRateReels;
        this.maxBitRatePreRollAds = maxBitRatePreRollAds;
        this.vastLoadTimeout = vastLoadTimeout;
        this.adMediaLoadTimeout = adMediaLoadTimeout;
        this.minOffsetToLiveEdge = minOffsetToLiveEdge;
        this.maxOffsetToLiveEdge = maxOffsetToLiveEdge;
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
        this.targetBufferBytes = targetBufferBytes;
        this.minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs;
        this.maxDurationForQualityDecreaseMs = maxDurationForQualityDecreaseMs;
        this.minDurationToRetainAfterDiscardMs = minDurationToRetainAfterDiscardMs;
        this.bandwidthFraction = bandwidthFraction;
        this.bufferedFractionToLiveEdgeForQualityIncrease = bufferedFractionToLiveEdgeForQualityIncrease;
        this.progressUpdateInterval = progressUpdateInterval;
        this.playerInstanceType = playerInstanceType;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public ExoPlayerConfig(String configId, long initialBitRate4G, long initialBitRateWifi, long initialBitRateReels, long maxBitRatePreRollAds, int vastLoadTimeout, int adMediaLoadTimeout, int minOffsetToLiveEdge, int maxOffsetToLiveEdge, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs, int targetBufferBytes, int minDurationForQualityIncreaseMs, int maxDurationForQualityDecreaseMs, int minDurationToRetainAfterDiscardMs, float bandwidthFraction, float bufferedFractionToLiveEdgeForQualityIncrease, float progressUpdateInterval, PlayerInstanceType playerInstanceType, int mask) {
        // Bit n, counted from 0, picks the n-th argument, from configId at 0x1 up to
        // playerInstanceType at 0x100000. For example, mask 0x6 replaces only the 4G and Wifi
        // bitrates with 60000 and 100000 and keeps the other 19 arguments, nulls included.
        this((mask & 1) != 0 ? "DEFAULT" : configId, (mask & 2) != 0 ? 60000L : initialBitRate4G, (mask & 4) != 0 ? 100000L : initialBitRateWifi, (mask & 8) != 0 ? 400000L : initialBitRateReels, (mask & 0x10) != 0 ? 80000L : maxBitRatePreRollAds, (mask & 0x20) != 0 ? 1000 : vastLoadTimeout, (mask & 0x40) != 0 ? 3000 : adMediaLoadTimeout, (mask & 0x80) != 0 ? 0 : minOffsetToLiveEdge, (mask & 0x100) != 0 ? 0 : maxOffsetToLiveEdge, (mask & 0x200) != 0 ? 50000 : minBufferMs, (mask & 0x400) != 0 ? 50000 : maxBufferMs, (mask & 0x800) != 0 ? 1500 : bufferForPlaybackMs, (mask & 0x1000) != 0 ? 5000 : bufferForPlaybackAfterRebufferMs, (mask & 0x2000) != 0 ? -1 : targetBufferBytes, (mask & 0x4000) != 0 ? 16000 : minDurationForQualityIncreaseMs, (mask & 0x8000) != 0 ? 16000 : maxDurationForQualityDecreaseMs, (mask & 0x10000) != 0 ? 25000 : minDurationToRetainAfterDiscardMs, (mask & 0x20000) != 0 ? 0.7F : bandwidthFraction, (mask & 0x40000) != 0 ? 0.75F : bufferedFractionToLiveEdgeForQualityIncrease, (mask & 0x80000) != 0 ? 1500.0F : progressUpdateInterval, (mask & 0x100000) != 0 ? PlayerInstanceType.MULTIPLE_INSTANCE : playerInstanceType);
    }

    public final void setConfigId(@NonNull String configId) {
        this.configId = configId;
    }

    @NonNull
    public final String getConfigId() {
        return this.configId;
    }

    /**
     * Like every setter here, this one writes the field without validation; equals and hashCode
     * reflect the change at once, so a changed instance can be lost as a key in a hash-based
     * collection.
     */
    public final void setInitialBitRate4G(long initialBitRate4G) {
        this.initialBitRate4G = initialBitRate4G;
    }

    public final long getInitialBitRate4G() {
        return this.initialBitRate4G;
    }

    public final void setInitialBitRateWifi(long initialBitRateWifi) {
        this.initialBitRateWifi = initialBitRateWifi;
    }

    public final long getInitialBitRateWifi() {
        return this.initialBitRateWifi;
    }

    public final void setInitialBitRateReels(long initialBitRateReels) {
        this.initialBitRateReels = initialBitRateReels;
    }

    public final void setMaxBitRatePreRollAds(long maxBitRatePreRollAds) {
        this.maxBitRatePreRollAds = maxBitRatePreRollAds;
    }

    public final long getMaxBitRatePreRollAds() {
        return this.maxBitRatePreRollAds;
    }

    public final int getVastLoadTimeout() {
        return this.vastLoadTimeout;
    }

    public final void setVastLoadTimeout(int vastLoadTimeout) {
        this.vastLoadTimeout = vastLoadTimeout;
    }

    public final int getAdMediaLoadTimeout() {
        return this.adMediaLoadTimeout;
    }

    public final void setAdMediaLoadTimeout(int adMediaLoadTimeout) {
        this.adMediaLoadTimeout = adMediaLoadTimeout;
    }

    public final void setMinOffsetToLiveEdge(int minOffsetToLiveEdge) {
        this.minOffsetToLiveEdge = minOffsetToLiveEdge;
    }

    public final void setMaxOffsetToLiveEdge(int maxOffsetToLiveEdge) {
        this.maxOffsetToLiveEdge = maxOffsetToLiveEdge;
    }

    public final void setMinBufferMs(int minBufferMs) {
        this.minBufferMs = minBufferMs;
    }

    public final void setMaxBufferMs(int maxBufferMs) {
        this.maxBufferMs = maxBufferMs;
    }

    public final void setBufferForPlaybackMs(int bufferForPlaybackMs) {
        this.bufferForPlaybackMs = bufferForPlaybackMs;
    }

    public final void setBufferForPlaybackAfterRebufferMs(int bufferForPlaybackAfterRebufferMs) {
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
    }

    public final void setTargetBufferBytes(int targetBufferBytes) {
        this.targetBufferBytes = targetBufferBytes;
    }

    public final void setMinDurationForQualityIncreaseMs(int minDurationForQualityIncreaseMs) {
        this.minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs;
    }

    public final int getMinDurationForQualityIncreaseMs() {
        return this.minDurationForQualityIncreaseMs;
    }

    public final void setMaxDurationForQualityDecreaseMs(int maxDurationForQualityDecreaseMs) {
        this.maxDurationForQualityDecreaseMs = maxDurationForQualityDecreaseMs;
    }

    public final int getMaxDurationForQualityDecreaseMs() {
        return this.maxDurationForQualityDecreaseMs;
    }

    public final int getMinDurationToRetainAfterDiscardMs() {
        return this.minDurationToRetainAfterDiscardMs;
    }

    public final void setMinDurationToRetainAfterDiscardMs(int minDurationToRetainAfterDiscardMs) {
        this.minDurationToRetainAfterDiscardMs = minDurationToRetainAfterDiscardMs;
    }

    public final void setBandwidthFraction(float bandwidthFraction) {
        this.bandwidthFraction = bandwidthFraction;
    }

    public final float getBandwidthFraction() {
        return this.bandwidthFraction;
    }

    public final void setBufferedFractionToLiveEdgeForQualityIncrease(float bufferedFractionToLiveEdgeForQualityIncrease) {
        this.bufferedFractionToLiveEdgeForQualityIncrease = bufferedFractionToLiveEdgeForQualityIncrease;
    }

    public final float getBufferedFractionToLiveEdgeForQualityIncrease() {
        return this.bufferedFractionToLiveEdgeForQualityIncrease;
    }

    public final float getProgressUpdateInterval() {
        return this.progressUpdateInterval;
    }

    @NonNull
    public final PlayerInstanceType getPlayerInstanceType() {
        return this.playerInstanceType;
    }

    public ExoPlayerConfig() {
        // 2097151 is 0x1FFFFF, which sets all 21 bits, so every field gets its default and the
        // zeros and nulls passed in are ignored.
        this(null, 0L, 0L, 0L, 0L, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0.0f, 0.0f, null, 2097151);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the written fields are only strings and numbers.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExoPlayerConfig)) {
            return false;
        }
        ExoPlayerConfig exoPlayerConfig = (ExoPlayerConfig) other;
        if (!Objects.equals(this.configId, exoPlayerConfig.configId)) {
            return false;
        }
        if (this.initialBitRate4G != exoPlayerConfig.initialBitRate4G) {
            return false;
        }
        if (this.initialBitRateWifi != exoPlayerConfig.initialBitRateWifi) {
            return false;
        }
        if (this.initialBitRateReels != exoPlayerConfig.initialBitRateReels) {
            return false;
        }
        if (this.maxBitRatePreRollAds != exoPlayerConfig.maxBitRatePreRollAds) {
            return false;
        }
        if (this.vastLoadTimeout != exoPlayerConfig.vastLoadTimeout) {
            return false;
        }
        if (this.adMediaLoadTimeout != exoPlayerConfig.adMediaLoadTimeout) {
            return false;
        }
        if (this.minOffsetToLiveEdge != exoPlayerConfig.minOffsetToLiveEdge) {
            return false;
        }
        if (this.maxOffsetToLiveEdge != exoPlayerConfig.maxOffsetToLiveEdge) {
            return false;
        }
        if (this.minBufferMs != exoPlayerConfig.minBufferMs) {
            return false;
        }
        if (this.maxBufferMs != exoPlayerConfig.maxBufferMs) {
            return false;
        }
        if (this.bufferForPlaybackMs != exoPlayerConfig.bufferForPlaybackMs) {
            return false;
        }
        if (this.bufferForPlaybackAfterRebufferMs != exoPlayerConfig.bufferForPlaybackAfterRebufferMs) {
            return false;
        }
        if (this.targetBufferBytes != exoPlayerConfig.targetBufferBytes) {
            return false;
        }
        if (this.minDurationForQualityIncreaseMs != exoPlayerConfig.minDurationForQualityIncreaseMs) {
            return false;
        }
        if (this.maxDurationForQualityDecreaseMs != exoPlayerConfig.maxDurationForQualityDecreaseMs) {
            return false;
        }
        if (this.minDurationToRetainAfterDiscardMs != exoPlayerConfig.minDurationToRetainAfterDiscardMs) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the floatToIntBits values used in hashCode.
        if (Float.compare(this.bandwidthFraction, exoPlayerConfig.bandwidthFraction) != 0) {
            return false;
        }
        if (Float.compare(this.bufferedFractionToLiveEdgeForQualityIncrease, exoPlayerConfig.bufferedFractionToLiveEdgeForQualityIncrease) != 0) {
            return false;
        }
        if (Float.compare(this.progressUpdateInterval, exoPlayerConfig.progressUpdateInterval) != 0) {
            return false;
        }
        if (this.playerInstanceType != exoPlayerConfig.playerInstanceType) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; longs go in through
        // Long.hashCode, ints are added as they are, and floats through floatToIntBits, so equal
        // objects always hash alike.
        return (((((((((((((((((((((((((((((((((((((((this.configId.hashCode() * 31) + Long.hashCode(this.initialBitRate4G)) * 31) + Long.hashCode(this.initialBitRateWifi)) * 31) + Long.hashCode(this.initialBitRateReels)) * 31) + Long.hashCode(this.maxBitRatePreRollAds)) * 31) + this.vastLoadTimeout) * 31) + this.adMediaLoadTimeout) * 31) + this.minOffsetToLiveEdge) * 31) + this.maxOffsetToLiveEdge) * 31) + this.minBufferMs) * 31) + this.maxBufferMs) * 31) + this.bufferForPlaybackMs) * 31) + this.bufferForPlaybackAfterRebufferMs) * 31) + this.targetBufferBytes) * 31) + this.minDurationForQualityIncreaseMs) * 31) + this.maxDurationForQualityDecreaseMs) * 31) + this.minDurationToRetainAfterDiscardMs) * 31) + Float.floatToIntBits(this.bandwidthFraction)) * 31) + Float.floatToIntBits(this.bufferedFractionToLiveEdgeForQualityIncrease)) * 31) + Float.floatToIntBits(this.progressUpdateInterval)) * 31) + this.playerInstanceType.hashCode();
    }

    @Override
    public String toString() {
        String configId = this.configId;
        long initialBitRate4G = this.initialBitRate4G;
        long initialBitRateWifi = this.initialBitRateWifi;
        long initialBitRateReels = this.initialBitRateReels;
        long maxBitRatePreRollAds = this.maxBitRatePreRollAds;
        int vastLoadTimeout = this.vastLoadTimeout;
        int adMediaLoadTimeout = this.adMediaLoadTimeout;
        int minOffsetToLiveEdge = this.minOffsetToLiveEdge;
        int maxOffsetToLiveEdge = this.maxOffsetToLiveEdge;
        int minBufferMs = this.minBufferMs;
        int maxBufferMs = this.maxBufferMs;
        int bufferForPlaybackMs = this.bufferForPlaybackMs;
        int bufferForPlaybackAfterRebufferMs = this.bufferForPlaybackAfterRebufferMs;
        int targetBufferBytes = this.targetBufferBytes;
        int minDurationForQualityIncreaseMs = this.minDurationForQualityIncreaseMs;
        int maxDurationForQualityDecreaseMs = this.maxDurationForQualityDecreaseMs;
        int minDurationToRetainAfterDiscardMs = this.minDurationToRetainAfterDiscardMs;
        float bandwidthFraction = this.bandwidthFraction;
        float bufferedFractionToLiveEdgeForQualityIncrease = this.bufferedFractionToLiveEdgeForQualityIncrease;
        float progressUpdateInterval = this.progressUpdateInterval;
        PlayerInstanceType playerInstanceType = this.playerInstanceType;
        // The Wifi bitrate is labelled initialBitRateWIFI in this text while the field is
        // initialBitRateWifi, which matters to anyone searching logs by field name.
        return "ExoPlayerConfig(configId=" + configId + ", initialBitRate4G=" + initialBitRate4G + ", initialBitRateWIFI=" + initialBitRateWifi + ", initialBitRateReels=" + initialBitRateReels + ", maxBitRatePreRollAds=" + maxBitRatePreRollAds + ", vastLoadTimeout=" + vastLoadTimeout + ", adMediaLoadTimeout=" + adMediaLoadTimeout + ", minOffsetToLiveEdge=" + minOffsetToLiveEdge + ", maxOffsetToLiveEdge=" + maxOffsetToLiveEdge + ", minBufferMs=" + minBufferMs + ", maxBufferMs=" + maxBufferMs + ", bufferForPlaybackMs=" + bufferForPlaybackMs + ", bufferForPlaybackAfterRebufferMs=" + bufferForPlaybackAfterRebufferMs + ", targetBufferBytes=" + targetBufferBytes + ", minDurationForQualityIncreaseMs=" + minDurationForQualityIncreaseMs + ", maxDurationForQualityDecreaseMs=" + maxDurationForQualityDecreaseMs + ", minDurationToRetainAfterDiscardMs=" + minDurationToRetainAfterDiscardMs + ", bandwidthFraction=" + bandwidthFraction + ", bufferedFractionToLiveEdgeForQualityIncrease=" + bufferedFractionToLiveEdgeForQualityIncrease + ", progressUpdateInterval=" + progressUpdateInterval + ", playerInstanceType=" + playerInstanceType + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes 21 values: one string, four longs, twelve ints, three floats, then the enum name;
        // ExoPlayerConfigCreator reads them back in this exact order.
        out.writeString(this.configId);
        out.writeLong(this.initialBitRate4G);
        out.writeLong(this.initialBitRateWifi);
        out.writeLong(this.initialBitRateReels);
        out.writeLong(this.maxBitRatePreRollAds);
        out.writeInt(this.vastLoadTimeout);
        out.writeInt(this.adMediaLoadTimeout);
        out.writeInt(this.minOffsetToLiveEdge);
        out.writeInt(this.maxOffsetToLiveEdge);
        out.writeInt(this.minBufferMs);
        out.writeInt(this.maxBufferMs);
        out.writeInt(this.bufferForPlaybackMs);
        out.writeInt(this.bufferForPlaybackAfterRebufferMs);
        out.writeInt(this.targetBufferBytes);
        out.writeInt(this.minDurationForQualityIncreaseMs);
        out.writeInt(this.maxDurationForQualityDecreaseMs);
        out.writeInt(this.minDurationToRetainAfterDiscardMs);
        out.writeFloat(this.bandwidthFraction);
        out.writeFloat(this.bufferedFractionToLiveEdgeForQualityIncrease);
        out.writeFloat(this.progressUpdateInterval);
        // Writing the enum by name keeps the parcel valid if constants are reordered, but a
        // renamed constant breaks reading.
        out.writeString(this.playerInstanceType.name());
    }

    public static final class ExoPlayerConfigCreator implements Creator<ExoPlayerConfig> {
        @NonNull
        @Override
        public ExoPlayerConfig createFromParcel(@NonNull Parcel parcel) {
            // Java evaluates arguments left to right, so the reads run in constructor order, which
            // matches the write order. valueOf throws IllegalArgumentException on an unknown name,
            // and the full constructor keeps zeros as read instead of applying defaults.
            return new ExoPlayerConfig(parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), PlayerInstanceType.valueOf(parcel.readString()));
        }

        @NonNull
        @Override
        public ExoPlayerConfig[] newArray(int size) {
            return new ExoPlayerConfig[size];
        }
    }
}
