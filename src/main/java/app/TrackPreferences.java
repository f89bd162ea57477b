/*
 * Holds an immutable set of track-selection preferences: video size, frame rate and bitrate
 * limits, viewport values, languages, MIME types, flags, per-group overrides and disabled track
 * types. A nested Builder starts from hard-coded defaults, from a Context's display size and
 * captioning settings, from another instance, or from a Bundle. build copies the builder's fields
 * into final fields and freezes the override map and the disabled-type set. toBundle writes each
 * value under a base-36 key from keyOf, and fromBundle reads the values back through the
 * Bundle-based Builder, falling back to DEFAULT for any absent key.
 */
package app;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Looper;
import android.view.accessibility.CaptioningManager;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.util.BundleCollectionUtil;

import androidx.media3.common.util.Util;
import com.google.common.base.MoreObjects;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import o.BundleSerializable;
import o.PlatformUtil;

/**
 * Instances never change after construction; to vary one, load it into a Builder through the
 * protected constructor or from, adjust it, and build again.
 */
public class TrackPreferences implements BundleSerializable {

    /**
     * A builder for {@link TrackPreferences}.
     */
    public static class Builder {



        private ImmutableList<String> preferredAudioLanguages;
        private int minVideoWidth;
        private ImmutableList<String> preferredTextLanguages;
        private int maxVideoFrameRate;
        private int maxVideoChannelCount;
        private int maxVideoBitrate;
        private int maxVideoWidth;
        private int minVideoBitrate;

        /**
         * setViewport stores its viewport height argument here, and build copies it to the
         * viewportWidth field.
         */
        private int viewportWidth;

        private int maxAudioChannelLimit;

        private int minVideoHeight;

        private int maxVideoHeight;
        private int minVideoFrameRate;
        private boolean forceLowestBitrate;

        private boolean forceHighestSupportedBitrate;
        private boolean exceedRendererCapabilities;

        private int maxAudioBitrate;
        private int selectionFlags;
        private int preferredTextRoleFlags;
        private int ignoredTextSelectionFlags;
        private ImmutableList<String> preferredVideoMimeTypes;
        private ImmutableList<String> preferredAudioMimeTypes;
        private int maxAudioChannelCount;
        private boolean tunnelingEnabled;
        /**
         * Keyed by each override's mediaTrackGroup, so a second override for the same group
         * replaces the first.
         */
        private HashMap<TrackGroup, TrackSelectionOverride> overrides;
        /**
         * A set, so a track type disabled twice is kept once.
         */
        private HashSet<Integer> disabledTrackTypes;

        /**
         * Starts from the no-argument defaults, then applies captioning settings and the current
         * display size with orientation allowed to change; any field these two calls leave alone
         * keeps its default.
         */
        public Builder(Context context) {
            this();
            setFromContext(context);
            setViewport(context, /* orientationMayChange= */ true);
        }

        @Deprecated
        public Builder() {
            // The four max video fields, minVideoWidth and viewportWidth start at
            // Integer.MAX_VALUE. minVideoFrameRate, minVideoHeight, minVideoBitrate and
            // maxAudioChannelCount are not assigned here, so they stay at Java's default of 0.
            maxVideoWidth = Integer.MAX_VALUE;
            maxVideoHeight = Integer.MAX_VALUE;
            maxVideoFrameRate = Integer.MAX_VALUE;
            maxVideoBitrate = Integer.MAX_VALUE;
            minVideoWidth = Integer.MAX_VALUE;
            viewportWidth = Integer.MAX_VALUE;
            forceLowestBitrate = true;
            preferredAudioLanguages = ImmutableList.of();
            maxAudioBitrate = 0;
            preferredTextLanguages = ImmutableList.of();
            selectionFlags = 0;
            preferredTextRoleFlags = Integer.MAX_VALUE;
            ignoredTextSelectionFlags = Integer.MAX_VALUE;
            preferredVideoMimeTypes = ImmutableList.of();
            preferredAudioMimeTypes = ImmutableList.of();
            maxVideoChannelCount = 0;
            maxAudioChannelLimit = 0;
            exceedRendererCapabilities = false;
            forceHighestSupportedBitrate = false;
            tunnelingEnabled = false;
            // Each builder gets fresh mutable collections, and every constructor path creates its
            // own, so builders never share override or disabled-type state.
            overrides = new HashMap<>();
            disabledTrackTypes = new HashSet<>();
        }

        /**
         * Assigns every builder field from initialValues through copyFrom, without running the
         * no-argument defaults first.
         */
        protected Builder(TrackPreferences initialValues) {
            copyFrom(initialValues);
        }

        /**
         * Each value is looked up under its keyOf key and falls back to the matching value of
         * DEFAULT, so a partial or empty bundle yields DEFAULT's values for the missing entries.
         */
        protected Builder(Bundle bundle) {
            maxVideoWidth = bundle.getInt(
                    keyOf(FIELD_MAX_VIDEO_WIDTH), DEFAULT.maxVideoWidth);
            maxVideoHeight =
                    bundle.getInt(
                            keyOf(FIELD_MAX_VIDEO_HEIGHT), DEFAULT.maxVideoHeight);
            maxVideoFrameRate =
                    bundle.getInt(
                            keyOf(FIELD_MAX_VIDEO_FRAMERATE), DEFAULT.maxVideoFrameRate);
            // The FIELD_MAX_VIDEO_BITRATE entry, with DEFAULT.minVideoWidth as fallback, lands in
            // the builder's maxVideoBitrate, which build copies to minVideoWidth. toBundle writes
            // minVideoWidth under this same key, so the value survives a round trip.
            maxVideoBitrate =
                    bundle.getInt(
                            keyOf(FIELD_MAX_VIDEO_BITRATE), DEFAULT.minVideoWidth);
            minVideoFrameRate =
                    bundle.getInt(
                            keyOf(FIELD_MIN_VIDEO_FRAMERATE), DEFAULT.minVideoFrameRate);
            minVideoHeight =
                    bundle.getInt(
                            keyOf(FIELD_MIN_VIDEO_HEIGHT), DEFAULT.minVideoHeight);
            minVideoBitrate =
                    bundle.getInt(
                            keyOf(FIELD_MIN_VIDEO_BITRATE), DEFAULT.minVideoBitrate);
            maxAudioChannelCount =
                    bundle.getInt(
                            keyOf(FIELD_MAX_AUDIO_CHANNEL_COUNT), DEFAULT.maxAudioChannelCount);
            // The FIELD_MIN_AUDIO_CHANNEL_COUNT entry goes to the builder's minVideoWidth. build
            // turns it into minAudioChannelCount, which is the field toBundle writes back under
            // this key.
            minVideoWidth =
                    bundle.getInt(
                            keyOf(FIELD_MIN_AUDIO_CHANNEL_COUNT), DEFAULT.minAudioChannelCount);
            viewportWidth =
                    bundle.getInt(
                            keyOf(FIELD_VIEWPORT_WIDTH), DEFAULT.viewportWidth);
            // forceLowestBitrate is read and written under the
            // FIELD_VIEWPORT_ORIENTATION_MAY_CHANGE key.
            forceLowestBitrate =
                    bundle.getBoolean(
                            keyOf(FIELD_VIEWPORT_ORIENTATION_MAY_CHANGE), DEFAULT.forceLowestBitrate);
            // A missing array becomes an empty list through firstNonNull. Audio languages and
            // video MIME types are copied as stored, while text languages and audio MIME types go
            // through toImmutableList and are normalized.
            preferredAudioLanguages =
                    ImmutableList.copyOf(
                            MoreObjects.firstNonNull(
                                    bundle.getStringArray(keyOf(FIELD_PREFERRED_AUDIO_LANGUAGES)), new String[0]));
            maxAudioBitrate =
                    bundle.getInt(
                            keyOf(FIELD_MAX_AUDIO_BITRATE), DEFAULT.maxAudioBitrate);
            preferredTextLanguages =
                    toImmutableList(
                            MoreObjects.firstNonNull(
                                    bundle.getStringArray(keyOf(FIELD_PREFERRED_TEXT_LANGUAGES)), new String[0]));
            selectionFlags =
                    bundle.getInt(
                            keyOf(FIELD_SELECTION_FLAGS), DEFAULT.selectionFlags);
            preferredTextRoleFlags =
                    bundle.getInt(
                            keyOf(FIELD_PREFERRED_TEXT_ROLE_FLAGS), DEFAULT.preferredTextRoleFlags);
            ignoredTextSelectionFlags =
                    bundle.getInt(
                            keyOf(FIELD_IGNORED_TEXT_SELECTION_FLAGS),
                            DEFAULT.ignoredTextSelectionFlags);
            preferredVideoMimeTypes =
                    ImmutableList.copyOf(
                            MoreObjects.firstNonNull(
                                    bundle.getStringArray(keyOf(FIELD_PREFERRED_VIDEO_MIMETYPES)), new String[0]));
            preferredAudioMimeTypes =
                    toImmutableList(
                            MoreObjects.firstNonNull(
                                    bundle.getStringArray(keyOf(FIELD_PREFERRED_AUDIO_MIMETYPES)), new String[0]));
            maxVideoChannelCount =
                    bundle.getInt(
                            keyOf(FIELD_MAX_VIDEO_CHANNEL_COUNT), DEFAULT.maxVideoChannelCount);
            maxAudioChannelLimit =
                    bundle.getInt(
                            keyOf(FIELD_MAX_AUDIO_CHANNEL_LIMIT), DEFAULT.maxAudioChannelLimit);
            exceedRendererCapabilities =
                    bundle.getBoolean(
                            keyOf(FIELD_EXCEED_RENDERER_CAPABILITIES), DEFAULT.exceedRendererCapabilities);
            // forceHighestSupportedBitrate uses the FIELD_EXCEED_VIDEO_CONSTRAINTS_IF_NECESSARY
            // key, the same key toBundle writes.
            forceHighestSupportedBitrate =
                    bundle.getBoolean(
                            keyOf(FIELD_EXCEED_VIDEO_CONSTRAINTS_IF_NECESSARY),
                            DEFAULT.forceHighestSupportedBitrate);
            tunnelingEnabled =
                    bundle.getBoolean(
                            keyOf(FIELD_TUNNELING_ENABLED), DEFAULT.tunnelingEnabled);

            // Each stored override bundle is rebuilt with TrackSelectionOverride.fromBundle; an
            // absent list gives no overrides.
            ArrayList<Bundle> overridesList =
                    bundle.getParcelableArrayList(keyOf(FIELD_SELECTION_OVERRIDES));
            List<TrackSelectionOverride> overrideList =
                    overridesList == null
                            ? ImmutableList.of()
                            : BundleCollectionUtil.fromBundleList(
                            TrackSelectionOverride::fromBundle, overridesList);

            overrides = new HashMap<>();
            // Overrides are indexed by track group, so a later entry for the same group overwrites
            // an earlier one.
            for (int i = 0; i < overrideList.size(); i++) {
                TrackSelectionOverride override = overrideList.get(i);
                overrides.put(override.mediaTrackGroup, override);
            }

            // A missing array means no disabled types, and repeated values collapse into one entry
            // in the set.
            int[] disabledTrackTypeArray = MoreObjects.firstNonNull(
                    bundle.getIntArray(keyOf(FIELD_DISABLED_TRACK_TYPE)), new int[0]);
            disabledTrackTypes = new HashSet<>();
            for (int disabledTrackType : disabledTrackTypeArray) {
                disabledTrackTypes.add(disabledTrackType);
            }
        }


        /**
         * Assigns every builder field from a built instance, reversing the pairing used by build:
         * the built minVideoWidth goes back to maxVideoBitrate, and the built minAudioChannelCount
         * goes back to minVideoWidth. The immutable lists are reused, while the set and map are
         * copied into new mutable ones that this builder can change.
         */
        private void copyFrom(TrackPreferences initialValues) {
            maxVideoWidth = initialValues.maxVideoWidth;
            maxVideoHeight = initialValues.maxVideoHeight;
            maxVideoFrameRate = initialValues.maxVideoFrameRate;
            maxVideoBitrate = initialValues.minVideoWidth;
            minVideoFrameRate = initialValues.minVideoFrameRate;
            minVideoHeight = initialValues.minVideoHeight;
            minVideoBitrate = initialValues.minVideoBitrate;
            maxAudioChannelCount = initialValues.maxAudioChannelCount;
            minVideoWidth = initialValues.minAudioChannelCount;
            viewportWidth = initialValues.viewportWidth;
            maxAudioBitrate = initialValues.maxAudioBitrate;
            forceLowestBitrate = initialValues.forceLowestBitrate;
            preferredAudioLanguages = initialValues.preferredAudioLanguages;
            selectionFlags = initialValues.selectionFlags;
            preferredTextLanguages = initialValues.preferredTextLanguages;
            preferredTextRoleFlags = initialValues.preferredTextRoleFlags;
            ignoredTextSelectionFlags = initialValues.ignoredTextSelectionFlags;
            preferredVideoMimeTypes = initialValues.preferredVideoMimeTypes;
            preferredAudioMimeTypes = initialValues.preferredAudioMimeTypes;
            maxVideoChannelCount = initialValues.maxVideoChannelCount;
            maxAudioChannelLimit = initialValues.maxAudioChannelLimit;
            exceedRendererCapabilities = initialValues.exceedRendererCapabilities;
            forceHighestSupportedBitrate = initialValues.forceHighestSupportedBitrate;
            tunnelingEnabled = initialValues.tunnelingEnabled;
            disabledTrackTypes = new HashSet<>(initialValues.disabledTrackTypes);
            overrides = new HashMap<>(initialValues.overrides);
        }

        /**
         * Overwrites every field of this builder, including values from earlier setter calls, and
         * returns the builder for chaining.
         */
        protected Builder from(TrackPreferences initialValues) {
            copyFrom(initialValues);
            return this;
        }


        /**
         * Reads the current display mode size from Util and passes its x and y on as the width and
         * height.
         */
        public Builder setViewport(Context context, boolean orientationMayChange) {
            Point viewportSize = Util.getCurrentDisplayModeSize(context);
            return setViewport(viewportSize.x, viewportSize.y, orientationMayChange);
        }


        /**
         * The width goes to the builder's minVideoWidth (built as minAudioChannelCount), the
         * height to viewportWidth, and the flag to forceLowestBitrate. For example, 1080 by 2340
         * with true stores 1080, 2340 and true.
         */
        public Builder setViewport(
                int viewportWidth, int viewportHeight, boolean viewportOrientationMayChange) {
            this.minVideoWidth = viewportWidth;
            this.viewportWidth = viewportHeight;
            this.forceLowestBitrate = viewportOrientationMayChange;
            return this;
        }


        /**
         * Captioning preferences are read only on SDK 19 and above; on earlier versions the
         * builder is left unchanged.
         */
        public Builder setFromContext(Context context) {
            if (PlatformUtil.SDK_INT >= 19) {
                setCaptionLocaleFromSystem(context);
            }
            return this;
        }


        public Builder setTunnelingEnabled(boolean tunnelingEnabled) {
            this.tunnelingEnabled = tunnelingEnabled;
            return this;
        }

        public TrackPreferences build() {
            return new TrackPreferences(this);
        }

        private void setCaptionLocaleFromSystem(Context context) {
            // Below API 23 the captioning settings are only read on a thread that has a Looper.
            if (PlatformUtil.SDK_INT < 23 && Looper.myLooper() == null) {
                return;
            }
            CaptioningManager captioningManager =
                    (CaptioningManager) context.getSystemService(Context.CAPTIONING_SERVICE);
            // Without a captioning service, or with captions turned off, the builder is left
            // unchanged.
            if (captioningManager == null || !captioningManager.isEnabled()) {
                return;
            }

            // This assignment runs before the locale check, so maxVideoChannelCount changes
            // whenever captioning is enabled, even if no caption locale is set.
            this.maxVideoChannelCount = 1088;
            Locale preferredLocale = captioningManager.getLocale();
            // A null locale keeps the previous text languages; otherwise they become a one-element
            // list holding the locale's language tag.
            if (preferredLocale != null) {
                this.preferredTextLanguages =
                        ImmutableList.of(Util.getLocaleLanguageTag(preferredLocale));
            }
        }

        /**
         * Checks.checkNotNull requires both the array and each element to be non-null. Each entry
         * is normalized by PlatformUtil.normalizeLanguage, and the input order is kept.
         */
        private static ImmutableList<String> toImmutableList(String[] languages) {
            ImmutableList.Builder<String> listBuilder = ImmutableList.builder();
            for (String language : Checks.checkNotNull(languages)) {
                listBuilder.add(PlatformUtil.normalizeLanguage(Checks.checkNotNull(language)));
            }
            return listBuilder.build();
        }
    }

    /**
     * These static readers are used by the constructor for six of its values, and each returns
     * only the builder field named in its body. For example, getMaxAudioBitrate yields
     * selectionFlags, and getDisabledTrackTypeFlags yields maxAudioChannelLimit.
     */
    static int getAudioBitrate(TrackPreferences.Builder builder) {
        return builder.maxAudioBitrate;
    }

    static int getMaxVideoHeight(TrackPreferences.Builder builder) {
        return builder.maxVideoHeight;
    }

    static int getMinVideoWidth(TrackPreferences.Builder builder) {
        return builder.minVideoWidth;
    }

    static ImmutableList getPreferredAudioLanguages(TrackPreferences.Builder builder) {
        return builder.preferredTextLanguages;
    }

    static int getMaxAudioBitrate(TrackPreferences.Builder builder) {
        return builder.selectionFlags;
    }

    static int getDisabledTrackTypeFlags(TrackPreferences.Builder builder) {
        return builder.maxAudioChannelLimit;
    }

    /**
     * Built from the no-argument Builder, so it holds those defaults: unset minimums at 0,
     * forceLowestBitrate true, empty lists and no overrides. The Bundle constructor reads it for
     * every missing key.
     */
    public static final TrackPreferences DEFAULT =
            new Builder().build();

    static {
        BundleSerializable.Factory factory = TrackPreferences::fromBundle;
    }

    public final int maxVideoWidth;
    public final int maxVideoHeight;
    public final int maxVideoFrameRate;


    /**
     * Holds the builder's maxVideoBitrate value, which toBundle stores under
     * FIELD_MAX_VIDEO_BITRATE.
     */
    public final int minVideoWidth;
    public final int minVideoFrameRate;
    public final int minVideoHeight;
    public final int minVideoBitrate;
    /**
     * Holds the viewport height given to setViewport.
     */
    public final int viewportWidth;

    public final int maxAudioChannelCount;

    /**
     * Holds the builder's minVideoWidth, which setViewport fills with the viewport width.
     */
    public final int minAudioChannelCount;

    public final ImmutableList<String> preferredAudioLanguages;

    public final ImmutableList<String> preferredTextLanguages;

    public final int selectionFlags;

    public final int preferredTextRoleFlags;

    public final int ignoredTextSelectionFlags;

    public final ImmutableList<String> preferredVideoMimeTypes;

    public final ImmutableList<String> preferredAudioMimeTypes;

    public final int maxVideoChannelCount;

    public final int maxAudioChannelLimit;
    public final int maxAudioBitrate;


    public final boolean exceedRendererCapabilities;

    public final boolean tunnelingEnabled;

    /**
     * Holds the orientation flag given to setViewport and is stored under the viewport-orientation
     * key.
     */
    public final boolean forceLowestBitrate;
    public final boolean forceHighestSupportedBitrate;

    /**
     * Immutable copies taken at build time, so later changes to the builder's map or set do not
     * reach a built instance.
     */
    public final ImmutableMap<TrackGroup, TrackSelectionOverride> overrides;
    public final ImmutableSet<Integer> disabledTrackTypes;


    /**
     * Copies each builder value once. The ImmutableList fields are shared, while the map and set
     * are copied into immutable collections.
     */
    protected TrackPreferences(TrackPreferences.Builder builder) {
        maxVideoWidth = builder.maxVideoWidth;
        maxVideoHeight = getMaxVideoHeight(builder);

        maxVideoFrameRate = builder.maxVideoFrameRate;
        minVideoWidth = builder.maxVideoBitrate;
        minVideoFrameRate = builder.minVideoFrameRate;
        minVideoHeight = builder.minVideoHeight;
        minVideoBitrate = builder.minVideoBitrate;

        maxAudioChannelCount = builder.maxAudioChannelCount;
        minAudioChannelCount = getMinVideoWidth(builder);

        viewportWidth = builder.viewportWidth;
        maxAudioBitrate =  getAudioBitrate(builder);
        forceLowestBitrate = builder.forceLowestBitrate;
        preferredAudioLanguages = builder.preferredAudioLanguages;
        preferredTextLanguages = getPreferredAudioLanguages(builder);
        selectionFlags = getMaxAudioBitrate(builder);
        preferredTextRoleFlags = builder.preferredTextRoleFlags;
        ignoredTextSelectionFlags = builder.ignoredTextSelectionFlags;
        preferredVideoMimeTypes = builder.preferredVideoMimeTypes;
        preferredAudioMimeTypes = builder.preferredAudioMimeTypes;
        maxVideoChannelCount = builder.maxVideoChannelCount;
        maxAudioChannelLimit = getDisabledTrackTypeFlags(builder);
        exceedRendererCapabilities = builder.exceedRendererCapabilities;
        forceHighestSupportedBitrate = builder.forceHighestSupportedBitrate;
        tunnelingEnabled = builder.tunnelingEnabled;
        overrides = ImmutableMap.copyOf(builder.overrides);
        disabledTrackTypes = ImmutableSet.copyOf(builder.disabledTrackTypes);
    }

    /**
     * Uses getClass, so an instance of a subclass never equals a plain TrackPreferences even with
     * identical values. Every field is compared, with lists, map and set compared through their
     * own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        TrackPreferences other = (TrackPreferences) obj;

        return maxVideoWidth == other.maxVideoWidth
                && maxVideoHeight == other.maxVideoHeight
                && maxVideoFrameRate == other.maxVideoFrameRate
                && minVideoWidth == other.minVideoWidth
                && minVideoFrameRate == other.minVideoFrameRate
                && minVideoHeight == other.minVideoHeight
                && minVideoBitrate == other.minVideoBitrate
                && maxAudioChannelCount == other.maxAudioChannelCount
                && forceLowestBitrate == other.forceLowestBitrate
                && minAudioChannelCount == other.minAudioChannelCount
                && viewportWidth == other.viewportWidth
                && preferredAudioLanguages.equals(other.preferredAudioLanguages)
                && maxAudioBitrate == other.maxAudioBitrate
                && preferredTextLanguages.equals(other.preferredTextLanguages)
                && selectionFlags == other.selectionFlags
                && preferredTextRoleFlags == other.preferredTextRoleFlags
                && ignoredTextSelectionFlags == other.ignoredTextSelectionFlags
                && preferredVideoMimeTypes.equals(other.preferredVideoMimeTypes)
                && preferredAudioMimeTypes.equals(other.preferredAudioMimeTypes)
                && maxVideoChannelCount == other.maxVideoChannelCount
                && maxAudioChannelLimit == other.maxAudioChannelLimit
                && exceedRendererCapabilities == other.exceedRendererCapabilities
                && forceHighestSupportedBitrate == other.forceHighestSupportedBitrate
                && tunnelingEnabled == other.tunnelingEnabled
                && overrides.equals(other.overrides)
                && disabledTrackTypes.equals(other.disabledTrackTypes);
    }

    @Override
    public int hashCode() {
        // Mixes every field that equals compares, in the same order, with a multiplier of 31, so
        // equal instances hash alike. Booleans add 1 or 0, and int overflow simply wraps.
        int result = 1;
        result = 31 * result + maxVideoWidth;
        result = 31 * result + maxVideoHeight;
        result = 31 * result + maxVideoFrameRate;
        result = 31 * result + minVideoWidth;
        result = 31 * result + minVideoFrameRate;
        result = 31 * result + minVideoHeight;
        result = 31 * result + minVideoBitrate;
        result = 31 * result + maxAudioChannelCount;
        result = 31 * result + (forceLowestBitrate ? 1 : 0);
        result = 31 * result + minAudioChannelCount;
        result = 31 * result + viewportWidth;
        result = 31 * result + preferredAudioLanguages.hashCode();
        result = 31 * result + maxAudioBitrate;
        result = 31 * result + preferredTextLanguages.hashCode();
        result = 31 * result + selectionFlags;
        result = 31 * result + preferredTextRoleFlags;
        result = 31 * result + ignoredTextSelectionFlags;
        result = 31 * result + preferredVideoMimeTypes.hashCode();
        result = 31 * result + preferredAudioMimeTypes.hashCode();
        result = 31 * result + maxVideoChannelCount;
        result = 31 * result + maxAudioChannelLimit;
        result = 31 * result + (exceedRendererCapabilities ? 1 : 0);
        result = 31 * result + (forceHighestSupportedBitrate ? 1 : 0);
        result = 31 * result + (tunnelingEnabled ? 1 : 0);
        result = 31 * result + overrides.hashCode();
        result = 31 * result + disabledTrackTypes.hashCode();
        return result;
    }

    /**
     * These are the Bundle key ids, and each number from 1 through 26 is used exactly once. They
     * must stay unique and unchanged, or stored bundles would be read into the wrong fields.
     */
    private static final int FIELD_MAX_VIDEO_WIDTH = 6;
    private static final int FIELD_MAX_VIDEO_HEIGHT = 7;
    private static final int FIELD_MAX_VIDEO_FRAMERATE = 8;
    private static final int FIELD_MAX_VIDEO_BITRATE = 9;
    private static final int FIELD_MIN_VIDEO_FRAMERATE = 10;
    private static final int FIELD_MIN_VIDEO_HEIGHT = 11;
    private static final int FIELD_MIN_VIDEO_BITRATE = 12;
    private static final int FIELD_MAX_AUDIO_CHANNEL_COUNT = 13;
    private static final int FIELD_MIN_AUDIO_CHANNEL_COUNT = 14;
    private static final int FIELD_VIEWPORT_WIDTH = 15;
    private static final int FIELD_VIEWPORT_ORIENTATION_MAY_CHANGE = 16;
    private static final int FIELD_PREFERRED_AUDIO_LANGUAGES = 17;
    private static final int FIELD_PREFERRED_TEXT_ROLE_FLAGS = 18;
    private static final int FIELD_IGNORED_TEXT_SELECTION_FLAGS = 19;
    private static final int FIELD_PREFERRED_VIDEO_MIMETYPES = 20;
    private static final int FIELD_PREFERRED_AUDIO_MIMETYPES = 3;
    private static final int FIELD_MAX_VIDEO_CHANNEL_COUNT = 4;
    private static final int FIELD_MAX_AUDIO_CHANNEL_LIMIT = 26;
    private static final int FIELD_EXCEED_VIDEO_CONSTRAINTS_IF_NECESSARY = 21;
    private static final int FIELD_TUNNELING_ENABLED = 22;
    private static final int FIELD_EXCEED_RENDERER_CAPABILITIES = 5;
    private static final int FIELD_SELECTION_OVERRIDES = 23;
    private static final int FIELD_DISABLED_TRACK_TYPE = 24;
    private static final int FIELD_MAX_AUDIO_BITRATE = 25;
    private static final int FIELD_PREFERRED_TEXT_LANGUAGES = 1;
    private static final int FIELD_SELECTION_FLAGS = 2;

    /**
     * Returns the id in base 36, which keeps keys short: 6 gives "6", 10 gives "a" and 26 gives
     * "q".
     */
    protected static String keyOf(int index) {
        return Integer.toString(index, 36);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(keyOf(FIELD_MAX_VIDEO_WIDTH), maxVideoWidth);
        bundle.putInt(keyOf(FIELD_MAX_VIDEO_HEIGHT), maxVideoHeight);
        bundle.putInt(keyOf(FIELD_MAX_VIDEO_FRAMERATE), maxVideoFrameRate);
        bundle.putInt(keyOf(FIELD_MAX_VIDEO_BITRATE), minVideoWidth);
        bundle.putInt(keyOf(FIELD_MIN_VIDEO_FRAMERATE), minVideoFrameRate);
        bundle.putInt(keyOf(FIELD_MIN_VIDEO_HEIGHT), minVideoHeight);
        bundle.putInt(keyOf(FIELD_MIN_VIDEO_BITRATE), minVideoBitrate);
        bundle.putInt(keyOf(FIELD_MAX_AUDIO_CHANNEL_COUNT), maxAudioChannelCount);
        bundle.putInt(keyOf(FIELD_MIN_AUDIO_CHANNEL_COUNT), minAudioChannelCount);
        bundle.putInt(keyOf(FIELD_VIEWPORT_WIDTH), viewportWidth);
        bundle.putBoolean(
                keyOf(FIELD_VIEWPORT_ORIENTATION_MAY_CHANGE), forceLowestBitrate);
        bundle.putStringArray(
                keyOf(FIELD_PREFERRED_AUDIO_LANGUAGES), preferredAudioLanguages.toArray(new String[0]));
        bundle.putInt(keyOf(FIELD_MAX_AUDIO_BITRATE), maxAudioBitrate);
        bundle.putStringArray(
                keyOf(FIELD_PREFERRED_TEXT_LANGUAGES), preferredTextLanguages.toArray(new String[0]));
        bundle.putInt(keyOf(FIELD_SELECTION_FLAGS), selectionFlags);
        bundle.putInt(keyOf(FIELD_PREFERRED_TEXT_ROLE_FLAGS), preferredTextRoleFlags);
        bundle.putInt(keyOf(FIELD_IGNORED_TEXT_SELECTION_FLAGS), ignoredTextSelectionFlags);
        bundle.putStringArray(
                keyOf(FIELD_PREFERRED_VIDEO_MIMETYPES), preferredVideoMimeTypes.toArray(new String[0]));
        bundle.putStringArray(
                keyOf(FIELD_PREFERRED_AUDIO_MIMETYPES), preferredAudioMimeTypes.toArray(new String[0]));
        bundle.putInt(keyOf(FIELD_MAX_VIDEO_CHANNEL_COUNT), maxVideoChannelCount);
        bundle.putInt(keyOf(FIELD_MAX_AUDIO_CHANNEL_LIMIT), maxAudioChannelLimit);
        bundle.putBoolean(keyOf(FIELD_EXCEED_RENDERER_CAPABILITIES), exceedRendererCapabilities);
        bundle.putBoolean(
                keyOf(FIELD_EXCEED_VIDEO_CONSTRAINTS_IF_NECESSARY), forceHighestSupportedBitrate);
        bundle.putBoolean(keyOf(FIELD_TUNNELING_ENABLED), tunnelingEnabled);
        bundle.putParcelableArrayList(
                keyOf(FIELD_SELECTION_OVERRIDES), BundleCollectionUtil.toBundleArrayList(overrides.values(), TrackSelectionOverride::toBundle));
        bundle.putIntArray(keyOf(FIELD_DISABLED_TRACK_TYPE), Ints.toArray(disabledTrackTypes));
        return bundle;
    }

    /**
     * fromBundle(p.toBundle()) reads back every value p wrote, but text languages and audio MIME
     * types are normalized again on the way in.
     */
    public static TrackPreferences fromBundle(Bundle bundle) {
        return new Builder(bundle).build();
    }

}
