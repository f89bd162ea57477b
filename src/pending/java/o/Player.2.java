/*
 * Declares a media player's control and query methods, a listener interface for its state changes,
 * and three value types. PositionInfo records a playback position and writes most of it to a
 * Bundle keyed by base-36 field numbers; the window and period uids are not written, so they come
 * back null. Commands is an immutable set of command ints, built through its Builder and stored in
 * a Bundle as one integer list. EventFlags wraps a FlagCollection and compares by it.
 */
package o;

import android.os.Bundle;
import android.view.TextureView;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Metadata;

import java.util.ArrayList;
import java.util.List;

public interface Player {

    final class PositionInfo implements BundleConvertible {
        /**
         * Turns a field number into base-36 text, so fields 0 to 6 become the keys "0" to "6" and
         * a field 10 would become "a".
         */
        private static final String keyForField(int index) {
            return Integer.toString(index, 36);
        }

        static {
            BundleConvertible.Factory creator = bundle -> fromBundle(bundle);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other == null || getClass() != other.getClass()) {
                return false;
            }

            PositionInfo position = (PositionInfo) other;
            // Compares all nine fields: the six numbers directly, and the two uids and mediaItem
            // through ObjectHelpers.areEqual.
            return windowIndex == position.windowIndex
                    && groupIndex == position.groupIndex
                    && startPositionUs == position.startPositionUs
                    && contentPositionMs == position.contentPositionMs
                    && adGroupIndex == position.adGroupIndex
                    && adIndexInAdGroup == position.adIndexInAdGroup
                    && ObjectHelpers.areEqual(windowUid, position.windowUid)
                    && ObjectHelpers.areEqual(periodUid, position.periodUid)
                    && ObjectHelpers.areEqual(mediaItem, position.mediaItem);
        }

        @Override
        public int hashCode() {
            // Hashes the same nine fields that equals compares, so equal positions give equal
            // hashes.
            return ObjectHelpers.hash(
                    windowUid,
                    windowIndex,
                    mediaItem,
                    periodUid,
                    groupIndex,
                    startPositionUs,
                    contentPositionMs,
                    adGroupIndex,
                    adIndexInAdGroup);
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            // Writes at most seven entries, under keys "0" to "6"; windowUid and periodUid are
            // never written.
            bundle.putInt(keyForField(FIELD_WINDOW_INDEX), windowIndex);
            // mediaItem is optional: when there is no entry under key "1", fromBundle restores it
            // as null.
            if (mediaItem != null) {
                bundle.putBundle(keyForField(FIELD_MEDIA_ITEM), mediaItem.toBundle());
            }

            bundle.putInt(keyForField(FIELD_PERIOD_INDEX), groupIndex);
            // startPositionUs is stored under the FIELD_POSITION_MS key and read back by
            // fromBundle as positionMs, with no unit conversion in either direction.
            bundle.putLong(keyForField(FIELD_POSITION_MS), startPositionUs);
            bundle.putLong(keyForField(FIELD_CONTENT_POSITION_MS), contentPositionMs);
            bundle.putInt(keyForField(FIELD_AD_GROUP_INDEX), adGroupIndex);
            bundle.putInt(keyForField(FIELD_AD_INDEX_IN_AD_GROUP), adIndexInAdGroup);
            return bundle;
        }

        /**
         * Neither uid goes into the Bundle, so a PositionInfo rebuilt by fromBundle always carries
         * null for both.
         */
        public final Object windowUid;

        public final Object periodUid;

        public final int windowIndex;

        public final MediaEntry mediaItem;

        /**
         * Receives the constructor's periodIndex argument and is stored under the
         * FIELD_PERIOD_INDEX key.
         */
        public final int groupIndex;

        /**
         * Receives the constructor's positionMs argument.
         */
        public final long startPositionUs;

        public final long contentPositionMs;

        /**
         * Both ad fields fall back to -1 when missing from a Bundle.
         */
        public final int adGroupIndex;

        public final int adIndexInAdGroup;
        /**
         * Field numbers used as Bundle keys through keyForField. Changing one changes the stored
         * key, so Bundles written with the old numbering would no longer be read back correctly.
         */
        private static final int FIELD_WINDOW_INDEX = 0;
        private static final int FIELD_MEDIA_ITEM = 1;
        private static final int FIELD_PERIOD_INDEX = 2;
        private static final int FIELD_POSITION_MS = 3;
        private static final int FIELD_CONTENT_POSITION_MS = 4;
        private static final int FIELD_AD_GROUP_INDEX = 5;
        private static final int FIELD_AD_INDEX_IN_AD_GROUP = 6;

        /**
         * Stores the arguments as given, with no range checks; periodIndex lands in groupIndex and
         * positionMs in startPositionUs.
         */
        public PositionInfo(Object windowUid, int windowIndex, MediaEntry mediaItem, Object periodUid, int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
            this.windowUid = windowUid;
            this.windowIndex = windowIndex;
            this.mediaItem = mediaItem;
            this.periodUid = periodUid;
            this.groupIndex = periodIndex;
            this.startPositionUs = positionMs;
            this.contentPositionMs = contentPositionMs;
            this.adGroupIndex = adGroupIndex;
            this.adIndexInAdGroup = adIndexInAdGroup;
        }

        /**
         * Missing ints default to -1 and missing longs to -9223372036854775807L, one above
         * Long.MIN_VALUE. For example, an empty Bundle yields window and period index -1, both
         * positions -9223372036854775807L, ad indexes -1, no media item and null uids.
         */
        private static PositionInfo fromBundle(Bundle bundle) {
            int windowIndex = bundle.getInt(keyForField(FIELD_WINDOW_INDEX), -1);
            Bundle mediaItemBundle = bundle.getBundle(keyForField(FIELD_MEDIA_ITEM));
            MediaEntry mediaItem =
                    mediaItemBundle == null ? null : MediaEntry.CREATOR.fromBundle(mediaItemBundle);
            int periodIndex = bundle.getInt(keyForField(FIELD_PERIOD_INDEX), -1);
            long positionMs = bundle.getLong(keyForField(FIELD_POSITION_MS), -9223372036854775807L);
            long contentPositionMs = bundle.getLong(keyForField(FIELD_CONTENT_POSITION_MS), -9223372036854775807L);
            int adGroupIndex = bundle.getInt(keyForField(FIELD_AD_GROUP_INDEX), -1);
            int adIndexInAdGroup = bundle.getInt(keyForField(FIELD_AD_INDEX_IN_AD_GROUP), -1);
            // Both uids are null here because toBundle never stores them.
            return new PositionInfo(
                    null,
                    windowIndex,
                    mediaItem,
                    /* periodUid= */ null,
                    periodIndex,
                    positionMs,
                    contentPositionMs,
                    adGroupIndex,
                    adIndexInAdGroup);
        }
    }

    /**
     * Wraps a FlagCollection and delegates equality and hashing to it. Unlike the other two value
     * types, it has no Bundle form.
     */
    final class EventFlags {
        private final FlagCollection flags;

        public EventFlags(FlagCollection flags) {
            this.flags = flags;
        }

        @Override
        public int hashCode() {
            return flags.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof EventFlags)) {
                return false;
            }

            EventFlags eventFlags = (EventFlags) other;
            return flags.equals(eventFlags.flags);
        }
    }

    final class Commands implements BundleConvertible {

        /**
         * Collects command ints in a FlagCollection.Builder. build passes the result to the
         * private constructor, which is otherwise reached only through fromBundle.
         */
        public static final class Builder {

            private final FlagCollection.Builder flagsBuilder;

            public Builder() {
                flagsBuilder = new FlagCollection.Builder();
            }

            public Builder add(int command) {
                flagsBuilder.add(command);
                return this;
            }

            /**
             * Adds the command only when the flag is true, so callers can chain conditional
             * additions without branching.
             */
            public Builder addIf(int command, boolean addIf) {
                flagsBuilder.addIf(command, addIf);
                return this;
            }

            public Builder addAll(int... commands) {
                flagsBuilder.addAll(commands);
                return this;
            }

            /**
             * Copies every flag of another Commands, which merges two command sets.
             */
            public Builder addAll(Commands commands) {
                flagsBuilder.addAll(commands.flags);
                return this;
            }

            public Commands build() {
                return new Commands(flagsBuilder.build());
            }
        }

        /** A commands object that does not include any commands. */
        public static final Commands EMPTY = new Builder().build();

        private final FlagCollection flags;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            // The instanceof check also rejects null.
            if (!(obj instanceof Commands)) {
                return false;
            }

            Commands other = (Commands) obj;
            return this.flags.equals(other.flags);
        }

        @Override
        public int hashCode() {
            return flags.hashCode();
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            ArrayList<Integer> commandList = new ArrayList<>();
            for (int i = 0; i < flags.size(); i++) {
                commandList.add(flags.get(i));
            }
            bundle.putIntegerArrayList(keyForField(0), commandList);
            return bundle;
        }

        static {
            BundleConvertible.Factory creator = bundle -> fromBundle(bundle);
        }

        private Commands(FlagCollection flags) {
            this.flags = flags;
        }

        /**
         * A Bundle without the key returns the shared EMPTY object rather than a new one.
         * Otherwise each listed int is added back through a Builder.
         */
        private static Commands fromBundle(Bundle bundle) {
            ArrayList<Integer> commandList = bundle.getIntegerArrayList(keyForField(0));
            if (commandList == null) {
                return EMPTY;
            }
            Builder builder = new Builder();
            for (int i = 0; i < commandList.size(); i++) {
                // A null element in the list would throw NullPointerException when it is unboxed
                // for add(int).
                builder.add(commandList.get(i));
            }
            return builder.build();
        }

        /**
         * Uses the same base-36 key scheme as PositionInfo.keyForField; Commands only ever uses
         * key "0".
         */
        private static String keyForField(int command) {
            return Integer.toString(command, 36);
        }
    }

    /**
     * Callbacks for player state changes. Every method is abstract, so an implementor must
     * override all of them, the deprecated ones included.
     */
    interface EventListener2 {
        void onPlaybackParametersChanged(float playbackParameters);

        void onPlaybackStateChanged(int playbackState);

        void onPlayerErrorChanged(PlaybackException error);

        @Deprecated
        void onCues(List<TextCue> cues);

        void onIsPlayingChanged(boolean isPlaying);

        void onMetadata(Metadata metadata);

        void onVideoSizeChanged(VideoDimensions videoSize);

        void onMediaMetadataChanged(MediaDetails metadata);

        @Deprecated
        void onSeekProcessed();

        void onTimelineChanged(int reason);

        void onPlayerError(PlaybackException error);

        void onMediaSnapshotChanged(MediaSnapshot snapshot);

        void onTrackSelectionParametersChanged(TrackSettings trackSelectionParameters);

        void onAvailableCommandsChanged(Commands commands);

        @Deprecated
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onRenderedFirstFrame();

        void onRepeatModeChanged(int repeatMode);

        void onDeviceInfoChanged(DeviceDetails deviceVolume);

        void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

        void onPlayWhenReadyChanged(boolean playWhenReady, int reason);

        void onMediaItemIndexChanged(int reason, int newMediaItemIndex);

        void onPlayingIndexChanged(int newIndex, boolean isPlaying);

        void onMediaItemTransition(MediaEntry mediaItem, int reason);

        /**
         * Receives the positions before and after a jump, both as PositionInfo, together with an
         * int reason.
         */
        void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason);

        void onTrackSelectionInfoChanged(TrackSelectionInfo trackSelections);

        void onTrackGroupsChanged(TrackGroupInfo trackGroups);

        void onLoadingChanged(boolean isLoading);
    }

    /**
     * Takes only a position. The seekTo(int, long) overload also takes a media item index.
     */
    void seekTo(long positionMs);

    void setPlayWhenReady(boolean playWhenReady);

    void prepare();

    void setPlaybackParameters(float playbackParameters);

    long getCurrentPosition();

    void seekTo(int mediaItemIndex, long positionMs);

    void setVideoTextureView(TextureView output);

    boolean isPlaying();

    void stop();

    int getPlaybackState();

    long getDuration();

    long getBufferedPosition();

    PlaybackException getPlayerError();

    void release();

    boolean getPlayWhenReady();

    boolean isLoading();

    int getRepeatMode();

    int getCurrentMediaItemIndex();

    int getCurrentPeriodIndex();

    boolean getShuffleModeEnabled();

    long getContentPosition();

    long getTotalBufferedDuration();

    int getCurrentAdGroupIndex();

    void pause();

    boolean isPlayingAd();

    int getCurrentAdIndexInAdGroup();

    boolean isCurrentMediaItemSeekable();

    void play();

    void addListener(EventListener2 listener);

    boolean isCurrentMediaItemLive();

    TrackSettings getTrackSelectionParameters();

    MediaTimeline getCurrentTimeline();

    int getPlaybackSuppressionReason();

    boolean isCurrentMediaItemDynamic();

    boolean hasNextMediaItem();
}
