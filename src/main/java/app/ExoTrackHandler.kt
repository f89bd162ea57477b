/*
 * Builds a DefaultTrackSelector around a custom selection factory and steers it only by replacing
 * its parameters, both for the audio, video and text choices and for a video bitrate target or
 * range. Nothing takes effect until setExoPlayer supplies a player and the selector has mapped
 * track info. On each call, rendererIndexOf looks up the renderer index for a track type. The last
 * type and value asked for each track type are stored, so applyOverrides can apply them again
 * later. Track lists and event data are returned as string-keyed maps built by the companion's
 * converters.
 */
package app

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.accessibility.CaptioningManager
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.alneren.video.base.ExoPlayerConfig
import o.Logger
import java.util.Locale

public class ExoTrackHandler(
    private val context: Context,
    trackListener: CustomTrackSelection.TrackListener,
    config: ExoPlayerConfig,
    private val logger: Logger
) {
    private var selectionFactory = CustomTrackSelection.TrackSelectionFactory(config, trackListener)
    private val trackSelector = DefaultTrackSelector(context.applicationContext, selectionFactory)
    /**
     * Zero means no fixed target. applyBitRate then uses the min/max range, while a non-zero value
     * pins one handled video track.
     */
    private var bitrate = 0
    /**
     * A zero bound means that side is unbounded when applyBitRate builds the parameters.
     */
    private var minBitrate = 0
    private var maxBitrate = 0
    private var exoPlayer: ExoPlayer? = null
    /**
     * Stored requests for applyOverrides. An empty type resolves to "default" in applySelection.
     * Values must be a String for "language" and "title" and an Int for "index" and "resolution",
     * or the casts there throw.
     */
    private var audioType: String = ""
    private var audioValue: Any = ""
    private var videoType: String = ""
    private var videoValue: Any = ""
    private var textType: String = ""
    private var textValue: Any = ""

    init {
        var tracks = arrayListOf<Map<String, Any>>()
        log(Log.VERBOSE, "init")
        // Both bounds are already 0 here, so setBitRange sees no change and only logs.
        setBitRange(minBitrate, maxBitrate)
    }

    fun getTrackSelector(): DefaultTrackSelector = trackSelector

    /**
     * Only the first player is kept, and later calls are ignored. applyBitRate may still return
     * early if the selector has no mapped track info yet.
     */
    public fun setExoPlayer(exoPlayer: ExoPlayer) {
        if (this.exoPlayer == null) {
            this.exoPlayer = exoPlayer
            applyBitRate("setExoPlayer")
        }
    }

    fun getAudioTracks(): ArrayList<Map<String, Any?>> {
        val tracks = arrayListOf<Map<String, Any?>>()
        val trackGroups = trackGroupsFor(C.TRACK_TYPE_AUDIO) ?: return tracks

        for (groupIndex in 0 until trackGroups.length) {
            // Only the first format of each audio group is reported, so there is one entry per
            // group.
            val track = trackGroups[groupIndex].getFormat(0)
            tracks.add(
                ExoTrackHandler.toAudioMap(track)
            )
        }

        return tracks
    }

    fun getVideoTracks(): List<Map<String, Any?>> {
        val tracksHash = hashMapOf<Int, Map<String, Any?>>()
        val trackGroups = trackGroupsFor(C.TRACK_TYPE_VIDEO) ?: return tracksHash.values.toList()

        for (groupIndex in 0 until trackGroups.length) {
            val trackGroup = trackGroups[groupIndex]
            for (index in 0 until trackGroup.length) {
                val track = trackGroup.getFormat(index)
                val trackHashMap = ExoTrackHandler.toVideoMap(track)
                // The key is height plus the whole frame rate: for example, 1080 and 30 give 1110.
                // A later track with the same sum replaces the earlier one, so only the last one
                // seen is kept.
                tracksHash[trackHashMap["height"] as Int + trackHashMap["frameRate"] as Int] = trackHashMap
            }
        }

        return tracksHash.values.toList()
    }

    fun getTextTracks(): ArrayList<Map<String, Any?>> {
        val tracks = arrayListOf<Map<String, Any?>>()
        val trackGroups = trackGroupsFor(C.TRACK_TYPE_TEXT) ?: return tracks

        for (groupIndex in 0 until trackGroups.length) {
            // As with audio, each text group is represented by its first format only.
            val track = trackGroups[groupIndex].getFormat(0)
            tracks.add(ExoTrackHandler.toTextMap(track))
        }

        return tracks
    }
    /**
     * Returns null when there is no player, no mapped track info, or no renderer of this type that
     * has track groups.
     */
    private fun trackGroupsFor(rendererType: Int): TrackGroupArray? {
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo ?: return null
        val rendererIndex = rendererIndexOf(rendererType)
        if (rendererIndex == -1) return null
        return mappedTrackInfo.getTrackGroups(rendererIndex)
    }

    /**
     * Turns a type/value request into a selection override on the matching renderer, or disables
     * that renderer when the request is "disabled" or resolves to no group.
     */
    private fun applySelection(rendererType: Int, type: String, value: Any?) {
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo ?: return
        val rendererIndex = rendererIndexOf(rendererType)

        if (rendererIndex == -1) return
        val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)

        var selectedGroupIndex = -1
        var selectedTrackIndices = intArrayOf(0)
        val resolvedType = if (TextUtils.isEmpty(type)) "default" else type
        // Built up front from the current parameters so that both the "disabled" path and the
        // no-match path can apply it unchanged.
        val disabledParameters = trackSelector.parameters.buildUpon()
            .setRendererDisabled(rendererIndex, true)
            .build()

        if (resolvedType == "disabled") {
            trackSelector.setParameters(disabledParameters)
            return
        }

        when (resolvedType) {
            "language" -> {
                for (groupIndex in 0 until trackGroups.length) {
                    val format = trackGroups[groupIndex].getFormat(0)
                    // The value is cast only when a format has a language, so a wrong value type
                    // fails only once such a format is reached.
                    if (format.language != null && format.language == value as String) {
                        selectedGroupIndex = groupIndex
                        break
                    }
                }
            }

            "title" -> {
                for (groupIndex in 0 until trackGroups.length) {
                    val format = trackGroups[groupIndex].getFormat(0)
                    if (format.id != null && format.id == value as String) {
                        selectedGroupIndex = groupIndex
                        break
                    }
                }
            }

            "index" -> {
                val index = value as Int
                // An index at or past the group count leaves the selection at -1, which later
                // disables the renderer.
                if (index < trackGroups.length) {
                    selectedGroupIndex = index
                }
            }

            "resolution" -> {
                val height = value as Int
                for (groupIndex in 0 until trackGroups.length) {
                    val trackGroup = trackGroups[groupIndex]
                    for (trackIndex in 0 until trackGroup.length) {
                        val format = trackGroup.getFormat(trackIndex)
                        if (format.height == height) {
                            selectedTrackIndices[0] = trackIndex
                            selectedGroupIndex = groupIndex
                            // This break leaves only the inner loop. A matching track in a later
                            // group replaces an earlier match, so the last group with a match
                            // wins, using its first track of that height.
                            break
                        }
                    }
                }
            }

            else -> {
                // Text falls back to the locale-preferred track only while system captions are
                // on. Audio always does.
                if (rendererType == C.TRACK_TYPE_TEXT) {
                    val captioningManager = context.getSystemService(Context.CAPTIONING_SERVICE) as CaptioningManager
                    if (captioningManager.isEnabled) {
                        selectedGroupIndex = ExoTrackHandler.preferredTrackIndex(trackGroups)
                    }
                } else if (rendererType == C.TRACK_TYPE_AUDIO) {
                    selectedGroupIndex = ExoTrackHandler.preferredTrackIndex(trackGroups)
                }
            }
        }

        // The value 2 is C.TRACK_TYPE_VIDEO. An unmatched video request, including "default",
        // falls back to group 0 with all its tracks: for a group of 3, the indices are 0, 1 and 2.
        if (selectedGroupIndex == -1 && rendererType == 2 && trackGroups.length != 0) {
            selectedGroupIndex = 0
            val trackGroup = trackGroups[selectedGroupIndex]
            selectedTrackIndices = IntArray(trackGroup.length) { it }
        }

        // Text with captions off, or any unmatched audio or text request, ends here with the
        // renderer disabled.
        if (selectedGroupIndex == -1) {
            trackSelector.setParameters(disabledParameters)
            return
        }

        trackSelector.setParameters(
            trackSelector.parameters.buildUpon()
                .setRendererDisabled(rendererIndex, false)
                .setSelectionOverride(
                    rendererIndex,
                    trackGroups,
                    DefaultTrackSelector.SelectionOverride(selectedGroupIndex, *selectedTrackIndices)
                )
                .build()
        )
    }

    /**
     * Gives the first renderer of the wanted type that has at least one track group, or -1.
     */
    private fun rendererIndexOf(rendererType: Int): Int {
        val player = exoPlayer ?: return -1
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo ?: return -1
        for (rendererIndex in 0 until player.rendererCount) {
            val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
            if (trackGroups.length == 0) continue
            if (player.getRendererType(rendererIndex) == rendererType) {
                return rendererIndex
            }
        }
        return -1
    }

    /**
     * Replays the stored requests in the order audio, video, text. Never-set types use "default":
     * audio takes the locale-preferred track, video takes group 0, and text follows the system
     * caption setting.
     */
    public fun applyOverrides() {
        setAudioSelection(audioType, audioValue)
        setVideoSelection(videoType, videoValue)
        setTextSelection(textType, textValue)
    }

    fun setVideoSelection(type: String, value: Any) {
        videoType = type
        videoValue = value
        applySelection(C.TRACK_TYPE_VIDEO, type, value)
    }

    fun setAudioSelection(type: String, value: Any) {
        audioType = type
        audioValue = value
        applySelection(C.TRACK_TYPE_AUDIO, type, value)
    }

    fun setTextSelection(type: String, value: Any) {
        textType = type
        textValue = value
        applySelection(C.TRACK_TYPE_TEXT, type, value)
    }

    public fun setBitRange(min: Int, max: Int) {
        log(
            Log.VERBOSE, "setBitRate",
            "oldBitrate $bitrate newBitrate $bitrate"
        )
        // A changed range drops any fixed bitrate back to 0, so range mode applies. An unchanged
        // range does nothing beyond the log.
        if (maxBitrate != max || minBitrate != min) {
            bitrate = 0
            maxBitrate = max
            minBitrate = min
            applyBitRate("setBitRange")
        }
    }

    public fun getMaxBitrate(): Int {
        return maxBitrate
    }

    public fun setBitRate(value: Int) {
        log(
            Log.VERBOSE, "setBitRate",
            "oldBitrate $bitrate newBitrate $value"
        )
        // Repeating the current value skips applying it again.
        if (bitrate != value) {
            bitrate = value
            applyBitRate("setBitRate")
        }
    }

    fun applyBitRate(source: String) {
        log(
            Log.VERBOSE, "updateBitRate",
            "source $source bitRate $bitrate minBitrate $minBitrate maxBitrate $maxBitrate"
        )
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo ?: return
        if (exoPlayer == null) {
            return
        }

        val renderIndex = rendererIndexOf(C.TRACK_TYPE_VIDEO)
        if (renderIndex == -1) {
            return
        }
        // In range mode the bounds are widened by one and zero means unbounded: min 500000 and max
        // 2000000 become 499999 and 2000001. This also clears video overrides, including one set
        // by setVideoSelection.
        if (bitrate == 0) {
            trackSelector.setParameters(
                trackSelector.buildUponParameters()
                    .setMinVideoBitrate(if (minBitrate != 0) minBitrate - 1 else Int.MIN_VALUE)
                    .setMaxVideoBitrate(if (maxBitrate != 0) maxBitrate + 1 else Int.MAX_VALUE)
                    .clearSelectionOverrides(renderIndex)
            )
            return
        }

        // In fixed mode the range is lifted first so that the override below is not limited by an
        // earlier range.
        trackSelector.setParameters(
            trackSelector.buildUponParameters()
                .setMinVideoBitrate(Int.MIN_VALUE)
                .setMaxVideoBitrate(Int.MAX_VALUE)
        )

        val oldTrackGroups = mappedTrackInfo.getTrackGroups(renderIndex)

        var qualifiedTrackBitrate = -1
        var selectedGroupIndex = -1
        var selectedTrackIndex = -1
        for (groupIndex in 0 until oldTrackGroups.length) {
            val trackGroup = oldTrackGroups[groupIndex]
            for (trackIndex in 0 until trackGroup.length) {
                val format = trackGroup.getFormat(trackIndex)
                val support = mappedTrackInfo.getTrackSupport(
                    renderIndex,
                    groupIndex,
                    trackIndex
                )
                if (support == C.FORMAT_HANDLED) {
                    // The first handled track is taken. While the pick is above the target, any
                    // lower bitrate replaces it. Once it is at or below the target, only higher
                    // bitrates not over the target replace it. With a target of 1000000 and tracks
                    // of 3000000, 500000 and 800000, the pick ends at 800000.
                    if (qualifiedTrackBitrate != -1) {
                        if (qualifiedTrackBitrate > bitrate) {
                            if (format.bitrate >= qualifiedTrackBitrate) {
                                continue
                            }
                        } else if (qualifiedTrackBitrate + 1 > format.bitrate || format.bitrate > bitrate) {
                            continue
                        }
                    }

                    qualifiedTrackBitrate = format.bitrate
                    selectedGroupIndex = groupIndex
                    selectedTrackIndex = trackIndex
                }
            }
        }

        // Stops without changing the override when no track reports FORMAT_HANDLED.
        if (selectedGroupIndex == -1 || selectedTrackIndex == -1) {
            return
        }
        trackSelector.setParameters(
            trackSelector.buildUponParameters()
                .setSelectionOverride(
                    renderIndex, oldTrackGroups, DefaultTrackSelector.SelectionOverride(
                        selectedGroupIndex,
                        *intArrayOf(selectedTrackIndex)
                    )
                )
        )
    }

    fun log(level: Int, methodName: String, msg: String? = "") {
        logger.log(level, "ExoTrackHandler", "$methodName $msg")
    }

    companion object {
        fun validateTracks(tracks: ArrayList<Map<String, Any>>) {
        }

        fun addTrackEventData(
            trackGroup: TrackGroup,
            trackFormat: Format,
            eventData: MutableMap<String, Any>
        ) {
            // Group id and type are always written. A selected-track map is added only for audio,
            // video or text groups.
            eventData["trackGroupId"] = trackGroup.id
            eventData["trackGroupType"] = trackGroup.type

            when (trackGroup.type) {
                C.TRACK_TYPE_AUDIO -> eventData["selectedAudioTrack"] = ExoTrackHandler.toAudioMap(
                    trackFormat
                )

                C.TRACK_TYPE_VIDEO -> eventData["selectedVideoTrack"] = ExoTrackHandler.toVideoMap(
                    trackFormat
                )

                C.TRACK_TYPE_TEXT -> eventData["selectedTextTrack"] = ExoTrackHandler.toTextMap(
                    trackFormat
                )
            }
        }

        /**
         * The bitrate is given as text in megabits per second: 1500000 becomes "1.50Mbps", and an
         * unknown bitrate becomes "".
         */
        private fun toAudioMap(track: Format): Map<String, Any?> {
            return hashMapOf(
                "title" to if (track.id != null) track.id else "",
                "type" to track.sampleMimeType,
                "language" to if (track.language != null) track.language else "",
                "bitrate" to if (track.bitrate == Format.NO_VALUE) "" else String.format(
                    Locale.US,
                    "%.2fMbps",
                    track.bitrate / 1000000f
                )
            )
        }

        /**
         * Unlike toAudioMap, unknown numbers become 0 and the bitrate stays in bits per second.
         * The frame rate is cut to a whole number, so 29.97 becomes 29.
         */
        private fun toVideoMap(track: Format): Map<String, Any?> {
            return hashMapOf(
                "width" to if (track.width == Format.NO_VALUE) 0 else track.width,
                "height" to if (track.height == Format.NO_VALUE) 0 else track.height,
                "frameRate" to if (track.frameRate.toInt() == Format.NO_VALUE) 0 else track.frameRate.toInt(),
                "bitrate" to if (track.bitrate != Format.NO_VALUE) track.bitrate else 0,
                "codecs" to if (!StringUtil.isEmptyOrNull(track.codecs)) track.codecs!! else "",
                "trackId" to if (!StringUtil.isEmptyOrNull(track.id)) track.id!! else ""
            )
        }

        private fun toTextMap(track: Format): Map<String, Any?> {
            return hashMapOf(
                "title" to if (StringUtil.isEmptyOrNull(track.id)) "" else track.id!!,
                "type" to if (StringUtil.isEmptyOrNull(track.sampleMimeType)) "" else track.sampleMimeType!!,
                "language" to if (StringUtil.isEmptyOrNull(track.language)) "" else track.language!!
            )
        }

        /**
         * Matches the default locale's two-letter or three-letter language code, for example "en"
         * or "eng", against each group's first format. It returns 0 when nothing matches and -1
         * only when there are no groups.
         */
        private fun preferredTrackIndex(trackGroups: TrackGroupArray): Int {
            if (trackGroups.length == 0) {
                return -1
            }
            val language = Locale.getDefault().language
            val isoLanguage = Locale.getDefault().isO3Language
            var index = 0
            for (trackIndex in 0 until trackGroups.length) {
                val format = trackGroups[trackIndex].getFormat(0)
                val trackLanguage = format.language
                if (trackLanguage != null && (trackLanguage == language || trackLanguage == isoLanguage)) {
                    index = trackIndex
                    break
                }
            }
            return index
        }
    }
}
