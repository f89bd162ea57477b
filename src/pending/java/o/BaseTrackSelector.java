/*
 * Assigns each track group of a period to one renderer, then passes that mapping to a subclass,
 * which chooses the tracks. select asks every renderer how well it supports each format and gives
 * each group to the renderer with the highest support level. Groups that no renderer supports go
 * to an extra slot after the last renderer. The per-renderer groups and support tables are trimmed
 * and wrapped in a Mapping, which selectTracks receives along with the raw tables; its choices
 * come back with overrides built from them. Groups are assigned in array order, and earlier
 * assignments affect tie-breaks for later ones.
 */
package o;

import android.util.Pair;

import androidx.media3.exoplayer.ExoPlaybackException;

import java.util.Arrays;

public abstract class BaseTrackSelector extends TrackSelector {
    @Override
    public final SelectionResult select(RendererCapability[] rendererCapabilities, TrackGroupArray trackGroups, MediaSource.PeriodId periodId, Clock clock) throws ExoPlaybackException {
        // Slot rendererCapabilities.length holds the unassociated groups; rendererFormatSupports
        // counts the groups assigned to each renderer so far and holds no support values.
        int[] rendererFormatSupports = new int[rendererCapabilities.length + 1];
        TrackGroupInfo[][] rendererTrackGroups = new TrackGroupInfo[rendererCapabilities.length + 1][];
        int[][][] rendererFormatSupports2 = new int[rendererCapabilities.length + 1][][];
        for (int i = 0; i < rendererFormatSupports2.length; i++) {
            // Each row is sized for the worst case, in which every group lands on one renderer;
            // the rows are trimmed to the real counts afterwards.
            rendererTrackGroups[i] = new TrackGroupInfo[trackGroups.length];
            rendererFormatSupports2[i] = new int[trackGroups.length][];
        }
        int[] rendererTrackTypes = getRendererTrackTypes(rendererCapabilities);
        for (int i2 = 0; i2 < trackGroups.length; i2++) {
            TrackGroupInfo trackGroup = trackGroups.get(i2);
            // findBestRenderer reads the counts so far, so whether a renderer counts as
            // unassociated depends on the groups placed before this one; groups of type 5 pass
            // true for allowExceedsCapabilities.
            int rendererIndex = findBestRenderer(rendererCapabilities, trackGroup, rendererFormatSupports, trackGroup.type == 5);
            // An unassociated group gets an all-zero support array of the group's length, since
            // there is no renderer to ask.
            int[] trackFormatSupport = rendererIndex == rendererCapabilities.length ? new int[trackGroup.length] : getSupportedFormats(rendererCapabilities[rendererIndex], trackGroup);
            int rendererTrackGroupCount = rendererFormatSupports[rendererIndex];
            // The current count is the next free position, and it is raised only after both tables
            // are written, so a group and its supports share one index.
            rendererTrackGroups[rendererIndex][rendererTrackGroupCount] = trackGroup;
            rendererFormatSupports2[rendererIndex][rendererTrackGroupCount] = trackFormatSupport;
            rendererFormatSupports[rendererIndex] = rendererFormatSupports[rendererIndex] + 1;
        }
        TrackGroupArray[] rendererTrackGroupArrays = new TrackGroupArray[rendererCapabilities.length];
        String[] rendererNames = new String[rendererCapabilities.length];
        int[] rendererMixedMimeTypeAdaptationSupports = new int[rendererCapabilities.length];
        for (int i3 = 0; i3 < rendererCapabilities.length; i3++) {
            int rendererTrackGroupCount2 = rendererFormatSupports[i3];
            // Trims both tables to the number of groups actually assigned; for example, 3 groups
            // with 2 on renderer 0 give renderer 0 arrays of length 2.
            rendererTrackGroupArrays[i3] = new TrackGroupArray(ArrayUtil.copyOf(rendererTrackGroups[i3], rendererTrackGroupCount2));
            rendererFormatSupports2[i3] = ArrayUtil.copyOf(rendererFormatSupports2[i3], rendererTrackGroupCount2);
            rendererNames[i3] = rendererCapabilities[i3].getName();
            rendererMixedMimeTypeAdaptationSupports[i3] = rendererCapabilities[i3].getAdaptiveSupport();
        }
        // Unassociated groups are read from the extra slot and kept apart from every renderer's
        // groups.
        int unassociatedTrackGroupCount = rendererFormatSupports[rendererCapabilities.length];
        TrackGroupArray unassociatedTrackGroupArray = new TrackGroupArray(ArrayUtil.copyOf(rendererTrackGroups[rendererCapabilities.length], unassociatedTrackGroupCount));
        Mapping mappedTrackInfo = new Mapping(rendererTrackTypes, rendererTrackGroupArrays, rendererMixedMimeTypeAdaptationSupports, rendererFormatSupports2, unassociatedTrackGroupArray);
        // The subclass receives the raw tables as well as the Mapping, and the overrides are built
        // from the selections it returns.
        Pair<RendererConfiguration[], TrackSelection[]> selectedTrackSelectionAndConfigurations = selectTracks(mappedTrackInfo, rendererFormatSupports2, rendererMixedMimeTypeAdaptationSupports);
        SelectionOverrides selectionOverrides = OverrideFactory.createOverrides(mappedTrackInfo, selectedTrackSelectionAndConfigurations.second);
        return new SelectionResult(selectedTrackSelectionAndConfigurations.first, selectedTrackSelectionAndConfigurations.second, selectionOverrides, mappedTrackInfo);
    }

    private static int findBestRenderer(RendererCapability[] rendererCapabilities, TrackGroupInfo group, int[] rendererFormatSupports, boolean allowExceedsCapabilities) throws ExoPlaybackException {
        // Starting at the sentinel index with level 0, and using a strict greater-than, means a
        // group whose best level is 0 on every renderer stays unassociated.
        int bestRendererIndex = rendererCapabilities.length;
        int bestFormatSupportLevel = 0;
        boolean bestRendererIsUnassociated = true;
        for (int i = 0; i < rendererCapabilities.length; i++) {
            RendererCapability rendererCapability = rendererCapabilities[i];
            int rendererTrackGroupCount = rendererFormatSupports[i];
            int formatSupportLevel = 0;
            // A renderer's level for a group is the best level over all of the group's tracks.
            for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                formatSupportLevel = Math.max(formatSupportLevel, FormatSupport.getFormatSupportLevel(rendererCapability.supportsFormat(group.getFormat(trackIndex))));
            }
            // A renderer with no groups assigned yet counts as unassociated; apart from the tie
            // case below, the earliest renderer with the highest level wins.
            boolean rendererIsUnassociated = rendererTrackGroupCount == 0;
            // On a tie, an unassociated renderer wins only if the current best is associated.
            if (formatSupportLevel > bestFormatSupportLevel || formatSupportLevel == bestFormatSupportLevel && allowExceedsCapabilities && !bestRendererIsUnassociated && rendererIsUnassociated) {
                bestRendererIndex = i;
                bestRendererIsUnassociated = rendererIsUnassociated;
                bestFormatSupportLevel = formatSupportLevel;
            }
        }
        return bestRendererIndex;
    }

    /**
     * Returns the raw support values as the renderer reports them, not levels, in the same order
     * as the group's tracks; Mapping turns them into levels when they are read.
     */
    private static int[] getSupportedFormats(RendererCapability rendererCapability, TrackGroupInfo trackGroup) throws ExoPlaybackException {
        int[] formatSupport = new int[trackGroup.length];
        for (int i = 0; i < trackGroup.length; i++) {
            formatSupport[i] = rendererCapability.supportsFormat(trackGroup.getFormat(i));
        }
        return formatSupport;
    }

    /**
     * Track types are read in renderer order, so index i matches rendererCapabilities[i].
     */
    private static int[] getRendererTrackTypes(RendererCapability[] rendererCapabilities) throws ExoPlaybackException {
        int[] trackTypes = new int[rendererCapabilities.length];
        for (int i = 0; i < trackTypes.length; i++) {
            trackTypes[i] = rendererCapabilities[i].getTrackType();
        }
        return trackTypes;
    }

    /**
     * Subclasses return the renderer configurations and the track selections, and both arrays are
     * passed on unchanged in the SelectionResult.
     */
    protected abstract Pair<RendererConfiguration[], TrackSelection[]> selectTracks(Mapping mapping, int[][][] rendererFormatSupports, int[] rendererMixedMimeTypeAdaptationSupports) throws ExoPlaybackException;

    /**
     * Holds the arrays built by select by reference, without copying them; rendererCount leaves
     * out the unassociated slot.
     */
    public static final class Mapping {
        private final int[] rendererForIndexSupport;
        private final TrackGroupArray[] rendererTrackGroups;
        private final int[][][] rendererTrackTypeFormatSupports;
        private final int[] rendererTrackTypes;
        private final TrackGroupArray unassociatedTrackGroups;
        private final int rendererCount;

        Mapping(int[] rendererTrackTypes, TrackGroupArray[] rendererTrackGroups, int[] mixedMimeTypeAdaptationSupports, int[][][] rendererTrackTypeFormatSupports, TrackGroupArray unassociatedTrackGroups) {
            // rendererForIndexSupport receives the track types and rendererTrackTypes receives the
            // mixed-MIME adaptation supports, and the getters below read them that way.
            this.rendererForIndexSupport = rendererTrackTypes;
            this.rendererTrackGroups = rendererTrackGroups;
            this.rendererTrackTypeFormatSupports = rendererTrackTypeFormatSupports;
            this.rendererTrackTypes = mixedMimeTypeAdaptationSupports;
            this.unassociatedTrackGroups = unassociatedTrackGroups;
            this.rendererCount = rendererTrackTypes.length;
        }

        public int getRendererCount() {
            return this.rendererCount;
        }

        /**
         * Returns the track type stored for this renderer.
         */
        public int getRendererSupport(int rendererIndex) {
            return this.rendererForIndexSupport[rendererIndex];
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return this.rendererTrackGroups[rendererIndex];
        }

        public int getFormatSupport(int rendererIndex, int group, int track) {
            return this.rendererTrackTypeFormatSupports[rendererIndex][group][track];
        }

        /**
         * Turns the stored raw support value into a level through FormatSupport.
         */
        public int getTrackFormatSupportLevel(int rendererIndex, int group, int track) {
            return FormatSupport.getFormatSupportLevel(getFormatSupport(rendererIndex, group, track));
        }

        /**
         * Collects the tracks at level 4, or also at level 3 when allowExceedsCapabilities is set,
         * and returns their combined adaptive support rather than their indices; with the flag
         * set, levels {4,3,2} select tracks {0,1}.
         */
        public int getSupportedTrackIndices(int rendererIndex, int group, boolean allowExceedsCapabilities) {
            int trackCount = this.rendererTrackGroups[rendererIndex].get(group).length;
            int[] trackIndexArray = new int[trackCount];
            int trackCount2 = 0;
            for (int i = 0; i < trackCount; i++) {
                int trackSupportLevel = getTrackFormatSupportLevel(rendererIndex, group, i);
                if (trackSupportLevel == 4 || (allowExceedsCapabilities && trackSupportLevel == 3)) {
                    trackIndexArray[trackCount2] = i;
                    trackCount2++;
                }
            }
            return getCombinedSupport(rendererIndex, group, Arrays.copyOf(trackIndexArray, trackCount2));
        }

        /**
         * Takes the lowest adaptive support level among the given tracks, starting from 16, so an
         * empty index array returns 16.
         */
        public int getCombinedSupport(int rendererIndex, int group, int[] trackIndices) {
            String firstTrackSelectionMimeType;
            int bestRendererSupport = 16;
            String sampleMimeType = null;
            boolean mixedMimeTypes = false;
            int selectedTrackCount = 0;
            for (int trackIndex : trackIndices) {
                String sampleMimeType2 = this.rendererTrackGroups[rendererIndex].get(group).getFormat(trackIndex).sampleMimeType;
                if (selectedTrackCount == 0) {
                    firstTrackSelectionMimeType = sampleMimeType2;
                } else {
                    // Each later track is compared with the first track's MIME type, which
                    // sampleMimeType keeps after the first pass, and a single mismatch marks the
                    // set as mixed.
                    mixedMimeTypes |= !ArrayUtil.equal(sampleMimeType, sampleMimeType2);
                    firstTrackSelectionMimeType = sampleMimeType;
                }
                // The support is read by track index, not by position in trackIndices.
                bestRendererSupport = Math.min(bestRendererSupport, FormatSupport.getAdaptiveSupportLevel(this.rendererTrackTypeFormatSupports[rendererIndex][group][trackIndex]));
                selectedTrackCount++;
                sampleMimeType = firstTrackSelectionMimeType;
            }
            // Mixed MIME types also cap the result by the renderer's stored adaptation support:
            // track levels 16 and 8 give 8, and with mixed types and a renderer value of 4 the
            // result is 4.
            return mixedMimeTypes ? Math.min(bestRendererSupport, this.rendererTrackTypes[rendererIndex]) : bestRendererSupport;
        }

        public TrackGroupArray getUnassociatedTrackGroups() {
            return this.unassociatedTrackGroups;
        }
    }
}
