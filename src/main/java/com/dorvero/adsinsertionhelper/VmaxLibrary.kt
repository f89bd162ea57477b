/*
 * Turns ad-break markers in a stream played by an ExoPlayer into cue-out, cue-in and related
 * callbacks on a single listener. It reads HLS playlist tags (SCTE-35 payloads in OATCLS tags,
 * DATERANGE, CUE-OUT, CUE-OUT-CONT, CUE-IN) or SCTE-35 event streams in DASH periods.
 * addSCTE35Listener must run first: it creates the Timer and attaches a Player.Listener whose
 * onTimelineChanged either picks one DASH event or scans the HLS playlist backwards, chooses one
 * tag based on lastTag, and hands it to processTag. processTag works out how far the break start
 * or end is from the player's current time. It then posts a callback to the main looper or
 * schedules a start or end TimerTask that posts it later; a few callbacks are called directly. The
 * lastTag, lastTagId and related fields carry state between timeline updates so that a marker seen
 * again on a later refresh can be skipped, and goLive, removeSCTE35Listener and some position
 * discontinuities clear them.
 */
package com.dorvero.adsinsertionhelper

import android.os.Handler
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.dash.manifest.Period
import androidx.media3.exoplayer.hls.HlsManifest
import androidx.media3.extractor.metadata.MetadataInputBuffer
import androidx.media3.extractor.metadata.scte35.SpliceInfoDecoder
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand
import com.dorvero.adsinsertionhelper.models.DashAdEvent
import org.apache.commons.codec.DecoderException
import org.apache.commons.codec.binary.Base64
import org.apache.commons.codec.binary.Hex
import java.nio.ByteBuffer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import kotlin.math.roundToLong

/**
 * Holds at most one listener; exoPlayer supplies the timeline, manifest and position that turn
 * marker times into delays from now.
 */
class VmaxLibrary(private val exoPlayer: ExoPlayer) {
    companion object {
        const val SCTE35_LIBRARY_DEBUG = false
        /**
         * Tag names are stored without the leading '#', matching tagName in processTag, which
         * takes the text from the second character up to the first colon.
         */
        const val TAG_OATCLS = "EXT-OATCLS-SCTE35"
        const val TAG_DATE_RANGE = "EXT-X-DATERANGE"
        /**
         * Not a playlist tag: it is written to lastTag after an error is reported, so the same
         * error guard stays quiet until another tag replaces lastTag.
         */
        const val TAG_ERROR = "ERROR"
        const val TAG_CUE_OUT = "EXT-X-CUE-OUT"
        const val TAG_CUE_IN = "EXT-X-CUE-IN"
        const val TAG_CUE_OUT_CONT = "EXT-X-CUE-OUT-CONT"
    }

    /**
     * Set by onTimelineChanged from the manifest type; onPositionDiscontinuity reads it to keep
     * scheduled tasks running for DASH.
     */
    private var isDash : Boolean = false
    /**
     * Created in addSCTE35Listener and cancelled in removeSCTE35Listener; while it is null every
     * timer?.schedule call is skipped, so any task built then never runs.
     */
    private var timer: Timer? = null
    /**
     * DATERANGE event id whose cue-out was already scheduled or sent; checked so a break whose
     * start lies in the past is not reported again on the next refresh.
     */
    private var lastTimerTagId: String? = null
    /**
     * Splice event id of the last accepted splice_schedule or splice_insert from an OATCLS tag; a
     * later command with the same id is ignored.
     */
    private var lastOatclsTagId: String? = null
    /**
     * "CUE-OUT" after a DATERANGE start was handled, "CUE-IN" once its end is scheduled, null once
     * the end fires; the DATERANGE end path only continues while it is "CUE-OUT".
     */
    private var lastDateTag: String? = null
    private var listener: VmaxSCTE35Listener? = null
    /**
     * TAG_CUE_OUT while a break from an OATCLS splice command runs and TAG_CUE_IN after it ends; a
     * cancel indicator sends onCueIn only while it is TAG_CUE_OUT.
     */
    private var lastOatclsTag: String? = null
    /**
     * Each path that builds a start or end task stores it in these fields, so a later cancel or
     * replacement acts on the newest task of that kind.
     */
    private var timerTaskStart: TimerTask? = null
    private var timerTaskEnd: TimerTask? = null
    /**
     * Name of the last tag processTag acted on, or TAG_ERROR or TAG_CUE_IN; both the tag-name
     * check in processTag and the tag choice in onTimelineChanged depend on it.
     */
    private var lastTag: String? = null
    /**
     * Id of the current break (DATERANGE ID or splice event id). When a DATERANGE event id equals
     * it, that tag takes the end path; the HLS scan only picks a DATERANGE start while it is null.
     */
    private var lastTagId: String? = null
    /**
     * Callbacks are posted here so they reach the main thread even when they start from a Timer
     * task, which runs on the Timer's own thread.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())
    private var playerListener: Player.Listener? = null

    private fun setScte35Listener(listener: VmaxSCTE35Listener?) {
        this.listener = listener
    }

    private fun getScte35Listener(): VmaxSCTE35Listener? {
        return listener
    }

    /**
     * Each value reaches the listener through onError. ERROR_UNKNOWN comes from the catch in
     * processTag, so any exception there, such as an unparsable number or date, is reported under
     * it.
     */
    enum class VmaxSCTE35Error {
        ERROR_UNKNOWN,
        ERROR_DATE_RANGE_START_DATE_MISSING,
        ERROR_DATE_RANGE_DURATION_MISSING,
        ERROR_CUE_CONT_ELAPSED_TIME_MISSING,
        ERROR_CUE_CONT_DURATION_MISSING,
        ERROR_CUE_OUT_DURATION_MISSING,
        ERROR_OATCLS_INVALID_FORMAT,
        ERROR_OATCLS_UNSUPPORTED_COMMAND
    }

    /**
     * Used for splice commands with the auto-return flag: schedules an end task durationMillis
     * after the cue-out, which posts onCueIn and sets both lastTag and lastOatclsTag to
     * TAG_CUE_IN. The field is assigned before scheduling so the run can clear it.
     */
    private fun handleAutoReturn(durationMillis:Long){
        timerTaskEnd = object : TimerTask() {
            override fun run() {
                timerTaskEnd?.cancel()
                timerTaskEnd = null
                handler.post {
                    getScte35Listener()?.onCueIn()
                    lastOatclsTag = TAG_CUE_IN
                    lastTag = TAG_CUE_IN
                    lastTagId = null
                }
            }
        }
        timer?.schedule(timerTaskEnd, durationMillis)
    }

    /**
     * Schedules the cue-in for a break whose cue-out was sent. A negative timeToStart means the
     * break began that many ms ago, so the wait shrinks by that amount: timeToStart -5000 with
     * durationMillis 30000 waits 25000 ms, while a timeToStart of 0 or more waits the full
     * duration. The held end task is cancelled first.
     */
    internal fun handleTimerEnd(timeToStart: Long, durationMillis: Long) {
        timerTaskEnd?.cancel()
        timerTaskEnd = null
        val maxStartTime = if (timeToStart < 0) timeToStart * -1 else 0L
        timerTaskEnd = object : TimerTask() {
            override fun run() {
                timerTaskEnd?.cancel()
                timerTaskEnd = null
                handler.post {
                    log("lib event>>>call cue in from timer>>>>>>>>>>${lastTag}")
                    // lastTag may already be TAG_CUE_IN from a CUE-IN tag handled in the meantime,
                    // in which case the callback is not repeated.
                    if (lastTag != TAG_CUE_IN) {
                        getScte35Listener()?.onCueIn()
                        lastTag = TAG_CUE_IN
                    }
                }
                // lastTagId keeps the break id a little longer so the DATERANGE id check in
                // processTag still matches it: with timeToStart 4000 it is cleared 4000 ms after
                // this run, with 0 on the next loop turn, and for a past start it is cleared at
                // once from the Timer thread.
                if (maxStartTime == 0L) {
                    handler.postDelayed({
                        lastTagId = null
                    }, timeToStart)
                } else {
                    lastTagId = null
                }
            }
        }
        // Clamped to 0 because Timer.schedule throws on a negative delay, as when the elapsed part
        // of the break already exceeds its duration.
        val maxDurationTime = durationMillis - maxStartTime
        timer?.schedule(timerTaskEnd, if (maxDurationTime < 0) 0 else maxDurationTime)
    }

    /**
     * Handles one HLS tag line, which starts with '#'. It splits the text after the first colon
     * into KEY=VALUE attributes, then branches on the tag name: OATCLS payloads go through the
     * SCTE-35 splice decoder, DATERANGE tags go through start and end handling keyed by event id,
     * and CUE-OUT, CUE-OUT-CONT and CUE-IN use their own values. It updates lastTag and the id
     * fields so the same marker seen again on a later refresh can be skipped.
     */
    private fun processTag(tag: String) {
        try {
            var tagMap = hashMapOf<String, String>()
            // A tag without a colon is treated as a bare name with no attributes.
            var indexStart = tag.indexOf(":")
            if (indexStart == -1) {
                indexStart = tag.length
            }
            log("in process tag>>>>>>${tag}")
            // Attributes exist only when at least one character follows the colon. Each
            // comma-separated part is split at its first '='; parts without '=' are dropped, a
            // repeated key keeps its last value, and values keep any surrounding quotes.
            if (indexStart < tag.length - 1) {
                val tagContent = tag.substring(indexStart + 1)
                var allParts = tagContent.split(",")
                for (part in allParts) {
                    val separatorIndex = part.indexOf("=")
                    if (separatorIndex == -1) {
                        continue
                    }
                    val key = part.substring(0, separatorIndex)
                    val value = part.substring(separatorIndex + 1)
                    tagMap.put(key, value)
                }
            }
            // ID wins over SCTE35-OUT and SCTE35-IN. When ID is present, scteOutStr and scteInStr
            // hold the same value, and eventId holds it without "-end".
            var scteOutStr: String? = tagMap.get("ID")
            if (scteOutStr == null) {
                scteOutStr = tagMap.get("SCTE35-OUT")
            }
            var scteInStr: String? = tagMap.get("ID")
            if (scteInStr == null) {
                scteInStr = tagMap.get("SCTE35-IN")
            }
            // Starts at index 1 to drop the '#', so the name can be compared with the TAG_
            // constants.
            val tagName: String = tag.substring(1, indexStart)
            log("lib event>>>>>>>>call cur count>>>>>>>>>>>>>>>scteOutStr>>${scteOutStr}:scteInStr:${scteInStr}:lastEvent:${lastTag}:tagName:${tagName}:tag:${tag}")
            // OATCLS tags are handled each time they arrive; the tag-name check on the else-if
            // below does not apply to them.
            if (tagName == TAG_OATCLS) {
                if (indexStart < (tag.length) - 1) {
                    val value: String = tag.substring(indexStart + 1)
                    val decoder = SpliceInfoDecoder()
                    val inputBuffer = MetadataInputBuffer()
                    inputBuffer.clear()
                    // The text after the colon is read as the Base64 form of a binary
                    // splice_info_section.
                    var data = Base64.decodeBase64(value)
                    // re-encode the decoded bytes as hex and decode them back
                    var hexStr = ""
                    for (index in data.indices) {
                        hexStr += String.format("%02X", data[index])
                    }
                    var hex = hexStr.toCharArray()
                    try {
                        data = Hex.decodeHex(hex)
                    } catch (e: DecoderException) {
                        if (lastTag != TAG_ERROR) {
                            lastTag = TAG_ERROR
                            handler.post {
                                getScte35Listener()?.onError(VmaxSCTE35Error.ERROR_OATCLS_INVALID_FORMAT)
                            }
                        }
                        return
                    }
                    val length = data.size
                    // The position is reset to 0 after put so the decoder reads the section from
                    // its first byte.
                    var allocate = ByteBuffer.allocate(length).put(data)
                    allocate.position(0)
                    inputBuffer.data = allocate
                    val metadata: Metadata? =
                        decoder.decode(inputBuffer) // This will decode the input.
                    if (metadata != null) {
                        // Only the first entry of the decoded metadata is used.
                        val entry: Metadata.Entry = metadata.get(0)
                        log("metadata entries>>>>>>>>>${metadata.length()}:it:${metadata}:command:${entry}")
                        // time_signal: the start is ptsTime measured against the player's absolute
                        // time, which is windowStartTimeMs plus the position when the window start
                        // is known, else the window's current Unix time. The cue-out reports -1 as
                        // its duration, and no event id is checked, so each decoded time signal
                        // cancels and reschedules the start.
                        if (entry is TimeSignalCommand) {
                            val splice = exoPlayer
                            val window = splice.currentTimeline.getWindow(
                                splice.currentMediaItemIndex,
                                Timeline.Window()
                            )
                            val windowStartTime = window.windowStartTimeMs
                            var timeToStart = 0L
                            if (windowStartTime != C.TIME_UNSET && windowStartTime > 0) {
                                timeToStart = entry.ptsTime - (windowStartTime + splice.currentPosition)
                            } else {
                                timeToStart = entry.ptsTime - window.currentUnixTimeMs
                            }
                            handler.post {
                                getScte35Listener()?.willCueOut(timeToStart)
                            }
                            timerTaskStart?.cancel()
                            timerTaskStart = null
                            timerTaskStart = object : TimerTask() {
                                override fun run() {
                                    timerTaskStart?.cancel()
                                    timerTaskStart = null
                                    handler.post {
                                        getScte35Listener()?.onCueOut(0, -1)
                                    }
                                    lastOatclsTag = TAG_CUE_OUT
                                }
                            }
                            // A negative delay here makes Timer.schedule throw
                            // IllegalArgumentException, which the outer catch reports as
                            // ERROR_UNKNOWN after willCueOut was already posted.
                            timer?.schedule(timerTaskStart, timeToStart)
                        } else if (entry is SpliceScheduleCommand) {
                            // Only the first scheduled event is read. A new, non-cancelled event
                            // id becomes both lastTagId and lastOatclsTagId before the
                            // program-splice check, so an event without that flag is still marked
                            // as seen.
                            val events = entry.events[0]
                            val eventId = events.spliceEventId.toString()
                            val canceled = events.spliceEventCancelIndicator
                            if (!canceled) {
                                if (lastOatclsTagId != eventId) {
                                    lastTagId = eventId
                                    lastOatclsTagId = eventId
                                    if (events.programSpliceFlag) {
                                        // breakDurationUs is in microseconds, so 30000000 becomes
                                        // 30000 ms.
                                        val durationMillis =
                                            events.breakDurationUs / 1000
                                        val spliceTime: Long = events.utcSpliceTime
                                        val splice = exoPlayer
                                        val window = splice.currentTimeline.getWindow(
                                            splice.currentMediaItemIndex,
                                            Timeline.Window()
                                        )
                                        val windowStartTime = window.windowStartTimeMs
                                        var timeToStart = 0L
                                        if (windowStartTime != C.TIME_UNSET && windowStartTime > 0) {
                                            timeToStart = spliceTime - (windowStartTime + splice.currentPosition)
                                        } else {
                                            timeToStart = spliceTime - window.currentUnixTimeMs
                                        }
                                        handler.post {
                                            getScte35Listener()?.willCueOut(timeToStart)
                                        }

                                        timerTaskStart?.cancel()
                                        timerTaskStart = null
                                        timerTaskStart = object : TimerTask() {
                                            override fun run() {
                                                timerTaskStart?.cancel()
                                                timerTaskStart = null
                                                handler.post {
                                                    getScte35Listener()?.onCueOut(0, durationMillis)
                                                }
                                                lastOatclsTag = TAG_CUE_OUT
                                                if (events.autoReturn) {
                                                    handleAutoReturn(durationMillis)
                                                }
                                            }
                                        }
                                        // Clamped to 0 so a splice time that has already passed
                                        // starts the break at once.
                                        timer?.schedule(timerTaskStart, if (timeToStart < 0) 0 else timeToStart)
                                    }
                                }
                            } else {
                                // A cancelled event ends a break only while an OATCLS cue-out is
                                // running. The pending start and end tasks are dropped, and the
                                // callback and state change run together on the main thread.
                                if (lastOatclsTag == TAG_CUE_OUT) {
                                    timerTaskStart?.cancel()
                                    timerTaskStart = null
                                    timerTaskEnd?.cancel()
                                    timerTaskEnd = null
                                    handler.post {
                                        getScte35Listener()?.onCueIn()
                                        lastOatclsTag = TAG_CUE_IN
                                    }
                                }
                            }
                        } else if (entry is SpliceInsertCommand) {
                            // splice_insert with a new event id: the immediate flag sends onCueOut
                            // now, otherwise the program-splice flag schedules it, and only while
                            // no OATCLS break is running.
                            val eventId = entry.spliceEventId.toString()
                            val canceled = entry.spliceEventCancelIndicator
                            if (!canceled) {
                                if (lastOatclsTagId != eventId) {
                                    lastTagId = eventId
                                    lastOatclsTagId = eventId
                                    if (entry.spliceImmediateFlag) {
                                        val durationMillis =
                                            entry.breakDurationUs / 1000
                                        handler.post {
                                            getScte35Listener()?.onCueOut(
                                                0,
                                                durationMillis
                                            )
                                        }
                                        // A pending start from an earlier command is dropped
                                        // because this break begins now.
                                        timerTaskStart?.cancel()
                                        timerTaskStart = null
                                        lastOatclsTag = TAG_CUE_OUT
                                        if (entry.autoReturn) {
                                            handleAutoReturn(durationMillis)
                                        }
                                    } else if (entry.programSpliceFlag) {
                                        if (lastOatclsTag != TAG_CUE_OUT) {
                                            val durationMillis =
                                                entry.breakDurationUs / 1000
                                            // The delay is programSplicePts divided by 90000; for
                                            // example 900000 gives 10. willCueOut and the timer
                                            // both receive this value.
                                            val timeToStart =
                                                entry.programSplicePts / 90000
                                            handler.post {
                                                getScte35Listener()?.willCueOut(timeToStart)
                                            }

                                            timerTaskStart?.cancel()
                                            timerTaskStart = null
                                            timerTaskStart = object : TimerTask() {
                                                override fun run() {
                                                    timerTaskStart?.cancel()
                                                    timerTaskStart = null
                                                    handler.post {
                                                        getScte35Listener()?.onCueOut(
                                                            0,
                                                            durationMillis
                                                        )
                                                    }
                                                    lastOatclsTag = TAG_CUE_OUT
                                                    if (entry.autoReturn) {
                                                        handleAutoReturn(durationMillis)
                                                    }
                                                }
                                            }
                                            timer?.schedule(timerTaskStart, timeToStart)
                                        }
                                    }
                                }

                            } else {
                                if (lastOatclsTag == TAG_CUE_OUT) {
                                    timerTaskStart?.cancel()
                                    timerTaskStart = null
                                    timerTaskEnd?.cancel()
                                    timerTaskEnd = null
                                    handler.post {
                                        getScte35Listener()?.onCueIn()
                                        lastOatclsTag = TAG_CUE_IN
                                    }
                                }
                            }
                        } else {
                            // Any other command type is reported as unsupported, once while
                            // lastTag is TAG_ERROR.
                            if (lastTag != TAG_ERROR) {
                                lastTag = TAG_ERROR
                                handler.post {
                                    getScte35Listener()?.onError(
                                        VmaxSCTE35Error.ERROR_OATCLS_UNSUPPORTED_COMMAND
                                    )
                                }
                            }
                        }
                        // Reached for every decoded command, including the unsupported one, so
                        // TAG_ERROR does not last past an OATCLS tag and a later unsupported
                        // command reports again. When the decoder returns null nothing here runs
                        // and lastTag keeps its value.
                        lastTag = tagName
                        return
                    }
                }
            } else if ((lastTag != TAG_OATCLS && tagName == TAG_DATE_RANGE) || tagName != lastTag) {
                log("in process tag>>>>tagName>>${tagName}")
                if (tagName == TAG_DATE_RANGE) {
                    // Recognises an end tag in one of two ways: an ID containing "-end", or an
                    // SCTE35-IN attribute. scteInStr is
                    // non-null whenever either attribute exists.
                    val isSCTE = if (scteInStr != null) {
                        val id = tagMap.get("ID")
                        val scteIn = tagMap.get("SCTE35-IN")
                        (id != null && id.indexOf("-end") != -1) || scteIn != null
                    } else {
                        false
                    }
                    // An end tag whose ID is the start ID plus "-end" yields the same eventId as
                    // its start, e.g. "ad1-end" becomes "ad1". With no ID, SCTE35-OUT or
                    // SCTE35-IN, eventId is null.
                    val eventId = (if (scteOutStr != null) scteOutStr else scteInStr)?.replace("-end", "")
                    log("lib>>>>>in process tag>>>>lastEventId>>${lastTagId}:scteStr:${eventId}:scteOutStr:${scteOutStr}:scteInStr:${scteInStr}")
                    // A different id means a new break; a DATERANGE with neither ID nor SCTE35-OUT
                    // cannot start one and returns without touching lastTag.
                    if (lastTagId != eventId) {
                        if (scteOutStr == null) {
                            return
                        }
                        var timeToStart = 0L
                        // START-DATE is read in UTC with millisecond precision after removing
                        // quotes, and SimpleDateFormat.parse throws ParseException on text it
                        // cannot read, which ends as ERROR_UNKNOWN. A missing START-DATE posts an
                        // error but leaves timeToStart at 0, so processing goes on as if the break
                        // starts now.
                        val dateRangeStart = tagMap.get("START-DATE")
                        if (dateRangeStart != null) {
                            val utcFormat = SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                Locale.getDefault()
                            )
                            utcFormat.timeZone = TimeZone.getTimeZone("UTC")
                            var date = utcFormat.parse(dateRangeStart.replace("\"", ""))
                            if (date == null) {
                                if (lastTag != TAG_ERROR) {
                                    lastTag = TAG_ERROR
                                    handler.post {
                                        getScte35Listener()?.onError(
                                            VmaxSCTE35Error.ERROR_DATE_RANGE_START_DATE_MISSING
                                        )
                                    }
                                }
                            } else {
                                val splice = exoPlayer
                                val window = splice.currentTimeline.getWindow(
                                    splice.currentMediaItemIndex,
                                    Timeline.Window()
                                )
                                val windowStartTime = window.windowStartTimeMs
                                // Same time base as the OATCLS case; for example, a START-DATE
                                // 3000 ms later than the player's absolute time gives timeToStart
                                // 3000.
                                if (windowStartTime != C.TIME_UNSET && windowStartTime > 0) {
                                    timeToStart =
                                        date.time - (windowStartTime + splice.currentPosition)
                                } else {
                                    timeToStart = date.time - window.currentUnixTimeMs

                                }
                                log("how much time to start>>>>>>>>>>>${timeToStart}tss${date.time - window.currentUnixTimeMs}:windowStartTimeMs:${window.windowStartTimeMs}:t:${date.time}:UNIX:${window.currentUnixTimeMs}")
                            }
                        } else {
                            if (lastTag != TAG_ERROR) {
                                lastTag = TAG_ERROR
                                handler.post {
                                    getScte35Listener()?.onError(
                                        VmaxSCTE35Error.ERROR_DATE_RANGE_START_DATE_MISSING
                                    )
                                }
                            }
                        }

                        // PLANNED-DURATION is in seconds, so "30.5" becomes 30500. When it is
                        // missing the error is posted and the duration stays -1.
                        var durationMillis = -1L
                        val duration = tagMap.get("PLANNED-DURATION")
                        if (duration != null) {
                            durationMillis = (duration.toFloat() * 1000).roundToLong()
                        } else {
                            if (lastTag != TAG_ERROR) {
                                lastTag = TAG_ERROR
                                handler.post {
                                    getScte35Listener()?.onError(
                                        VmaxSCTE35Error.ERROR_DATE_RANGE_DURATION_MISSING
                                    )
                                }
                            }
                        }
                        // The decision runs in a posted block, so lastTagId, lastDateTag and
                        // lastTimerTagId change only when the main looper runs it, not before
                        // processTag returns.
                        handler.post {
                            log("timeToStart<<<<<<<<<<<<${timeToStart}")
                            // A future start posts onDateRange and willCueOut and schedules the
                            // cue-out; that task calls handleTimerEnd with the same positive
                            // timeToStart, so the cue-in comes the full duration after the
                            // cue-out.
                            if (timeToStart > 0) {
                                handler.post {
                                    getScte35Listener()?.onDateRange(tagMap)
                                }
                                handler.post() {
                                    getScte35Listener()?.willCueOut(timeToStart)
                                }
                                timerTaskStart?.cancel()
                                timerTaskStart = null
                                timerTaskStart = object : TimerTask() {
                                    override fun run() {
                                        timerTaskStart?.cancel()
                                        timerTaskStart = null
                                        handler.post {
                                            getScte35Listener()?.onCueOut(0, durationMillis)
                                        }
                                        handleTimerEnd(timeToStart, durationMillis)
                                    }
                                }
                                timer?.schedule(timerTaskStart, timeToStart)
                                lastTagId = eventId
                                lastDateTag = "CUE-OUT"
                                lastTimerTagId = eventId
                            } else {
                                // A start at or before now: the elapsed time is timeToStart
                                // negated. The cue-out is sent only while the break still runs and
                                // was not already sent for this id; a start 5000 ms ago with
                                // duration 30000 gives onCueOut(5000, 30000) and, through
                                // handleTimerEnd, a cue-in 25000 ms later. With duration -1 the
                                // check fails and nothing is sent; this path posts no onDateRange.
                                val timeStart = timeToStart * -1
                                log("lib event>>>>>>time to start < 0>>>>${timeStart}:d:${durationMillis}:lastTimerTagId:${lastTimerTagId}scteStr${eventId}")
                                if (timeStart < durationMillis && lastTimerTagId != eventId) {
                                    getScte35Listener()?.onCueOut(timeStart, durationMillis)
                                    lastTagId = eventId
                                    lastDateTag = "CUE-OUT"
                                    lastTimerTagId = eventId
                                    handleTimerEnd(timeToStart, durationMillis)
                                    timeToStart = 0L
                                }

                            }
                        }
                    } else {
                        log("lib>>>>>>>>>in process tag>>>>lastDateTag>>${lastDateTag}:scteStr:${scteInStr}:isSCTEIN:${isSCTE}")
                        // End path, taken when eventId equals lastTagId. It only continues after a
                        // handled start (lastDateTag "CUE-OUT") and for a tag that isSCTE marks as
                        // an end, so a start tag repeated on a later refresh returns here.
                        if (lastDateTag != "CUE-OUT" || scteInStr == null || !isSCTE) {
                            return
                        }
                        handler.post() { getScte35Listener()?.onDateRange(tagMap) }
                        var timeToEnd = 0L
                        // The end time is END-DATE if present, else START-DATE; with neither,
                        // timeToEnd stays 0 and the cue-in is sent at once below.
                        var inStr = tagMap.get("END-DATE")
                        if (inStr == null) {
                            inStr = tagMap.get("START-DATE")
                        }
                        log("lib>>>>>>>>after end>>>>>>>>${inStr}")
                        if (inStr != null) {
                            val utcFormat = SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                Locale.getDefault()
                            )
                            utcFormat.timeZone = TimeZone.getTimeZone("UTC")
                            var date = utcFormat.parse(inStr.replace("\"", ""))
                            log("lib>>>>>>>>after end>>>date>>>>>${date}")
                            if (date != null) {
                                val splice = exoPlayer
                                val window = splice.currentTimeline.getWindow(
                                    splice.currentMediaItemIndex,
                                    Timeline.Window()
                                )
                                val windowStartTime = window.windowStartTimeMs
                                if (windowStartTime != C.TIME_UNSET && windowStartTime > 0) {
                                    timeToEnd =
                                        date.time - (windowStartTime + splice.currentPosition)
                                } else {
                                    timeToEnd =
                                        date.time - window.currentUnixTimeMs
                                }
                                log("lib>>>>>>>>>>>>>>how much time to start>>>>>>>>timeToEnd>>>${timeToEnd}")
                            }
                        }
                        // A future end posts willCueIn and replaces the end task from
                        // handleTimerEnd with one timed to the tag; lastDateTag "CUE-IN" then
                        // makes a repeat of this end tag return early.
                        if (timeToEnd > 0) {
                            handler.post() {
                                getScte35Listener()?.willCueIn(timeToEnd)
                            }
                            timerTaskEnd?.cancel()
                            timerTaskEnd = null
                            timerTaskEnd = object : TimerTask() {
                                override fun run() {
                                    timerTaskEnd?.cancel()
                                    timerTaskEnd = null
                                    handler.post { getScte35Listener()?.onCueIn() }
                                    lastTagId = null
                                    lastDateTag = null
                                }
                            }
                            timer?.schedule(timerTaskEnd, timeToEnd)
                            lastTagId = eventId
                            lastDateTag = "CUE-IN"
                        } else {
                            // An end at or before now sends onCueIn at once and clears the break
                            // id and date state.
                            if (lastTagId != null) {
                                handler.post() { getScte35Listener()?.onCueIn() }
                                lastTagId = null
                                lastDateTag = null
                            }
                        }
                    }
                    // lastTag becomes the DATERANGE name after either path that did not return
                    // early.
                    lastTag = tagName
                } else {
                    // Standalone CUE-OUT, skipped while the last tag is an OATCLS or CUE-OUT-CONT.
                    // The value may be bare or KEY=VALUE: "#EXT-X-CUE-OUT:30" and
                    // "#EXT-X-CUE-OUT:DURATION=30" both give 30000 ms, and a value that is not a
                    // number throws and ends as ERROR_UNKNOWN.
                    if (lastTag != TAG_OATCLS && lastTag!= TAG_CUE_OUT_CONT && tagName == TAG_CUE_OUT) {
                        if (indexStart < (tag.length) - 1) {
                            var valueStr: String = tag.substring(indexStart + 1)
                            indexStart = valueStr.indexOf("=")
                            if (indexStart != -1) {
                                valueStr = valueStr.substring(indexStart + 1)
                            }
                            val durationMillis = (valueStr.toFloat() * 1000).roundToLong()
                            log("call cur count>>>>>>>>>>>>>>>>>>>cueout standalone>>>>>>>>>>>>>>>${handler}")
                            handler.post {
                                getScte35Listener()?.onCueOut(0, durationMillis)
                            }
                            lastTag = tagName
                            // timeToStart 0 makes handleTimerEnd wait the full duration and clear
                            // lastTagId just after the cue-in.
                            handleTimerEnd(0, durationMillis)
                        }else {
                            // This error has no TAG_ERROR guard, and lastTag is left unchanged.
                            handler.post {
                                getScte35Listener()?.onError(
                                    VmaxSCTE35Error.ERROR_CUE_OUT_DURATION_MISSING
                                )
                            }
                        }
                    } else if ( lastTag != TAG_CUE_OUT && tagName == TAG_CUE_OUT_CONT){
                        val elapsedTime = tagMap.get("ElapsedTime")
                        val duration = tagMap.get("Duration")
                        log("call cur count>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>${lastTag}")
                        if (elapsedTime != null) {
                            val startTime = (elapsedTime.toFloat() * 1000).roundToLong()

                            if (duration != null) {
                                val durationMillis = (duration.toFloat() * 1000).roundToLong()
                                getScte35Listener()?.onCueCont(startTime, durationMillis, tagMap)
                                timerTaskEnd?.cancel()
                                timerTaskEnd = null
                                timerTaskEnd = object : TimerTask() {
                                    override fun run() {
                                        handler.post {
                                            // The identity check clears the field only if no newer
                                            // end task replaced this one before the post ran; the
                                            // cue-in is sent either way.
                                            if (timerTaskEnd === this) {
                                                timerTaskEnd?.cancel()
                                                timerTaskEnd = null
                                            }
                                            lastTag = TAG_CUE_IN
                                            getScte35Listener()?.onCueIn()
                                        }
                                    }
                                }
                                var maxTime = durationMillis - startTime
                                timer?.schedule(timerTaskEnd, if(maxTime<=0) 0 else maxTime)
                                lastTag = tagName
                            } else {
                                if (lastTag != TAG_ERROR) {
                                    lastTag = TAG_ERROR
                                    handler.post {
                                        getScte35Listener()?.onError(
                                            VmaxSCTE35Error.ERROR_CUE_CONT_DURATION_MISSING
                                        )
                                    }
                                }
                            }
                        } else {
                            if (lastTag != TAG_ERROR) {
                                lastTag = TAG_ERROR
                                handler.post {
                                    getScte35Listener()?.onError(
                                        VmaxSCTE35Error.ERROR_CUE_CONT_ELAPSED_TIME_MISSING
                                    )
                                }
                            }
                        }
                    } else if ((lastTag == TAG_OATCLS || lastTag== TAG_CUE_OUT_CONT || lastTag == TAG_CUE_OUT || lastTag == TAG_DATE_RANGE) && tagName == TAG_CUE_IN) {
                        // CUE-IN closes a break only when the last tag opened or continued one.
                        // The held end task is cancelled, and the posted block skips the callback
                        // if a timer already set lastTag to TAG_CUE_IN.
                        log("lib event>>>call cur count>>>>>>>>>>>>>>>>>>>cuin standalone>>>>>>>>>>>>>>>${handler}")
                        timerTaskEnd?.cancel()
                        timerTaskEnd = null
                        handler.post{
                            if (lastTag != TAG_CUE_IN) {
                                getScte35Listener()?.onCueIn()
                                lastOatclsTag = TAG_CUE_IN
                                lastTag = TAG_CUE_IN
                                lastTagId = null
                            }
                        }
                    }

                }
            }
        } catch (e: java.lang.Exception) {
            // Any exception in parsing, decoding or scheduling is reported as ERROR_UNKNOWN, once
            // while lastTag stays TAG_ERROR.
            log("error caught>>>>>>>>${e}")
            if (lastTag != TAG_ERROR) {
                lastTag = TAG_ERROR
                handler.post {
                    getScte35Listener()?.onError(
                        VmaxSCTE35Error.ERROR_UNKNOWN
                    )
                }
            }
        }

    }

    /**
     * Parses the text after the first colon with the same millisecond pattern as START-DATE, read
     * in GMT. Returns null when the tag has no colon; text that does not match makes parse throw
     * ParseException to the caller.
     */
    @Throws(ParseException::class)
    fun getProgramDate(tag: String): Date? {
        var indexStart = tag.indexOf(":")
        var date: Date? = null
        if (indexStart != -1) {
            var dateStr = tag.substring(indexStart + 1)
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("GMT")
            date = dateFormat.parse(dateStr.replace("\"", ""))
        }
        return date
    }

    /**
     * Drops pending start and end tasks and forgets the current break so the next timeline update
     * reads the markers afresh. No onCueIn is sent for a running break, and the listener, timer,
     * player listener and lastDashAdEvent stay.
     */
    fun goLive() {
        timerTaskStart?.cancel()
        timerTaskStart = null
        timerTaskEnd?.cancel()
        timerTaskEnd = null
        lastTagId = null
        lastTag = null
        lastOatclsTag = null
        lastTimerTagId = null
        lastOatclsTagId = null
        lastDateTag = null
    }

    /**
     * The message templates at each call site are still built before this empty body runs.
     */
    fun log(log: String) {
        // Log output is disabled.
    }

    /**
     * The argument is not read: whichever listener is set is dropped. The player listener is
     * detached and the Timer is cancelled, which also discards its scheduled tasks, so
     * addSCTE35Listener must run again before any marker is handled.
     */
    fun removeSCTE35Listener(listener: VmaxSCTE35Listener) {
        lastTag = null
        lastTagId = null
        lastOatclsTag = null
        lastTimerTagId = null
        lastOatclsTagId = null
        setScte35Listener(null)
        if (playerListener != null) {
            exoPlayer.removeListener(playerListener!!)
            playerListener = null
        }
        if (timer != null) {
            timerTaskStart?.cancel()
            timerTaskStart = null
            timerTaskEnd?.cancel()
            timerTaskEnd = null
            timer?.purge()
            timer?.cancel()
            timer = null
        }
        lastDashAdEvent = null
    }

    /**
     * Only one listener is kept: an existing one is removed first, which also replaces the Timer
     * and the player listener. Marker handling is reached only through the player listener
     * attached at the end.
     */
    fun addSCTE35Listener(listener: VmaxSCTE35Listener) {
        if (getScte35Listener() != null) {
            this.removeSCTE35Listener(getScte35Listener()!!)
        }
        setScte35Listener(listener)
        timer = Timer()
        playerListener = object : Player.Listener {
                // Playback errors are only logged; break state is not changed.
                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    log("in player error>>>>>>>>>>>${error.errorCode}")
                }

            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int
            ) {
                super.onPositionDiscontinuity(oldPosition, newPosition, reason)
                val window = exoPlayer.currentTimeline.getWindow(
                    exoPlayer.currentMediaItemIndex,
                    Timeline.Window()
                )
                val currentTime = exoPlayer.currentPosition
                val defaultTime = window.defaultPositionMs
                // A discontinuity that lands behind the window's default position keeps all state;
                // the two reads in this branch have no effect. At or past that position the break
                // state is cleared so markers are read afresh; for HLS the pending tasks are
                // cancelled too, while DASH tasks and lastDashAdEvent are kept.
                if (currentTime < defaultTime) {
                    exoPlayer.currentPosition
                    window.defaultPositionMs
                } else {
                    if(!isDash) {
                        timerTaskStart?.cancel()
                        timerTaskStart = null
                        timerTaskEnd?.cancel()
                        timerTaskEnd = null
                    }
                    lastTagId = null
                    lastTag = null
                    lastOatclsTag = null
                    lastTimerTagId = null
                    lastOatclsTagId = null
                    lastDateTag = null
                }
                log("in onPositionDiscontinuity>>>>>>>>>>>${oldPosition.positionMs}:new:${newPosition.positionMs}:r:${reason}:curr:${exoPlayer.currentPosition}:window:${window.defaultPositionMs}")
            }

            // Runs on each timeline update, such as a live manifest refresh, and handles at most
            // one marker per call.
            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                super.onTimelineChanged(timeline, reason)
                var manifest = exoPlayer.getCurrentManifest()
                if (manifest is DashManifest) {
                    isDash = true
                    val window = timeline.getWindow(
                        exoPlayer.getCurrentMediaItemIndex(),
                        Timeline.Window()
                    )
                    val currentTime = (exoPlayer.currentPosition)
                    val windowStartTime = window.windowStartTimeMs
                    // Absolute playback time: window start plus position when the start is known,
                    // else the window's current Unix time.
                    val currentPlayerTime =
                        if (windowStartTime != C.TIME_UNSET && windowStartTime > 0) {
                            windowStartTime + currentTime
                        } else {
                            window.currentUnixTimeMs
                        }
                    val adEvent = getDashAdEvent(manifest,currentPlayerTime)
                    if (adEvent != null) {
                        log("scte>>>>>>>>adEvent>>>>> potential>>>>>>>${adEvent}:las:${lastDashAdEvent}")
                        // Only one DASH event is scheduled at a time; lastDashAdEvent blocks new
                        // ones until the end task clears it.
                        if (lastDashAdEvent == null) {
                            lastDashAdEvent = adEvent
                            var delay = adEvent.delay.toLong()
                            val durationMs = adEvent.durationMs
                            var maxDuration = durationMs
                            // A negative delay means the event started delay ms ago. The remaining
                            // time is passed as the duration. For example, delay -5000 and
                            // durationMs 30000 give onCueOut(5000, 25000) and a cue-in after 25000
                            // ms. A positive delay fires the cue-out once it has passed, and the
                            // cue-in durationMs after that.
                            if (delay < 0) {
                                maxDuration = durationMs + delay
                            }

                            if (delay < 0) {
                                delay *= -1
                            }
                            val startDelay = adEvent.delay.toLong()
                            // For a positive delay, e.g. 4000 with durationMs 30000, the cue-out
                            // comes after 4000 ms and the cue-in after 34000 ms.
                            if (startDelay > 0) {
                                timerTaskStart?.cancel()
                                timerTaskStart = object : TimerTask() {
                                    override fun run() {
                                        handler.post {
                                            getScte35Listener()?.onCueOut(0, durationMs)
                                        }
                                    }
                                }
                                timer?.schedule(timerTaskStart, startDelay)
                                maxDuration = startDelay + durationMs
                            } else {
                                // Called directly, not through the handler; a delay of exactly 0
                                // gives onCueOut(0, durationMs).
                                getScte35Listener()?.onCueOut(delay, maxDuration)
                            }
                            timerTaskEnd?.cancel()
                            timerTaskEnd = null
                            timerTaskEnd = object : TimerTask() {
                                override fun run() {
                                    timerTaskEnd?.cancel()
                                    timerTaskEnd = null
                                    log("scte>>>>>>>>adEvent>>>>> on end>>>>>>>")
                                    handler.post {
                                        getScte35Listener()?.onCueIn()
                                        lastDashAdEvent = null
                                    }
                                }
                            }
                            // Clamped to 0 so an event whose remaining time is already negative
                            // ends at once.
                            timer?.schedule(timerTaskEnd, if (maxDuration < 0) 0 else maxDuration)
                            log("scte>>>>>>>>adEvent>>>>>>schedule>>>>>>${adEvent.delay}:id:${adEvent.id}:duration:${maxDuration}:timer:${timer}")
                        }
                    }
                } else if(manifest is HlsManifest){
                    // HLS: walk the media playlist from its last tag to its first, keeping for
                    // each kind the newest tag that is not followed by one that would close or
                    // reopen it. At most one chosen tag goes to processTag.
                    isDash = false
                    var i = manifest.mediaPlaylist.tags.size-1
                    var lookforDateTag : String? = null
                    var isCueOutCont : String? = null
                    var isCueOutStdTag : String? = null
                    var isCueIn : String? = null
                    var isCueInIndex = -1
                    var isOatcls : String? = null
                    var isDateRange : String? = null
                    var isDateEnd : String? = null
                    var dateEndIndex = -1
                    while (-1 < (i)) {
                        val tag = manifest.mediaPlaylist.tags[i]
                        var indexStart = tag.indexOf(":")
                        if (indexStart == -1) {
                            indexStart = tag.length
                        }
                        var tagName = tag.substring(1, indexStart)
                        var isSCTEStart = false
                        var isSCTEEnd = false
                        if (indexStart < (tag.length) - 1) {
                            val tagContent = tag.substring(indexStart + 1)
                            // Start and end are read from raw text: SCTE35-OUT marks a start,
                            // SCTE35-IN or "-end" an end. A tag with X-AD-VAST but neither
                            // SCTE35-OUT nor "-end" counts as a start if it has START-DATE.
                            var scteOut = tagContent.indexOf("SCTE35-OUT")
                            var scteIn = tagContent.indexOf("SCTE35-IN")
                            val isSCTEOne = tagContent.indexOf("-end")

                            if (scteOut == -1 && isSCTEOne == -1 && tagContent.indexOf("X-AD-VAST") != -1) {
                                scteOut = tagContent.indexOf("START-DATE")
                            } else if (scteIn == -1) {
                                scteIn = isSCTEOne
                            }
                            isSCTEStart = scteOut != -1
                            isSCTEEnd = scteIn != -1
                        }
                        // A DATERANGE start is kept only when no end was seen later in the
                        // playlist, and an end only when no start was seen later, so at most one
                        // of the two is set. Likewise a CUE-OUT followed by a CUE-IN is not kept,
                        // nor a CUE-IN followed by a CUE-OUT, nor a CUE-OUT-CONT followed by
                        // either.
                        if (tagName == TAG_DATE_RANGE) {
                            if (isSCTEStart && dateEndIndex == -1 && isDateRange == null) {
                                isDateRange = tag
                            }else if (isSCTEEnd && isDateEnd == null && isDateRange == null) {
                                isDateEnd = tag
                                dateEndIndex = i
                            }
                        }else if (tagName == TAG_CUE_OUT_CONT && isCueOutCont == null && isCueIn == null && isCueOutStdTag== null) {
                            isCueOutCont = tag
                        }else if (tagName == TAG_CUE_OUT && isCueInIndex == -1 && isCueOutStdTag== null){
                            isCueOutStdTag = tag
                        }else if (tagName == TAG_CUE_IN && isCueIn == null && isCueOutStdTag== null){
                            isCueInIndex = i
                            isCueIn = tag
                        }else if(tagName == TAG_OATCLS && isOatcls== null ) {
                            isOatcls = tag
                        }
                        i--
                    }

                    // A CUE-OUT or CUE-IN found in the playlist takes precedence over any OATCLS
                    // tag.
                    if(isCueOutStdTag!=null || isCueIn!=null){
                        isOatcls = null
                    }
                    if(isCueOutStdTag!=null && isCueIn!=null){
                        isCueOutStdTag = null
                        isCueIn = null
                    }
                    // The first matching rule wins: a CUE-OUT-CONT on the first update with no
                    // CUE-IN or DATERANGE start joins a running break; then DATERANGE tags; then a
                    // CUE-OUT when no break tag is last; then a CUE-IN after a cue-out kind of
                    // tag; then an OATCLS tag.
                    if(lastTag== null && isCueOutCont != null && isCueIn == null && isDateRange == null){
                        lookforDateTag = isCueOutCont
                    } else if (lastTag != TAG_OATCLS && lastTag != TAG_CUE_OUT_CONT && (isDateRange != null || isDateEnd != null)) {
                        // A start is chosen only while no break id is held and no end exists. When
                        // DATERANGE tags are present but neither case fits, no tag is chosen on
                        // this update.
                        if (lastTagId == null && isDateRange != null && isDateEnd == null) {
                            lookforDateTag = isDateRange
                        } else if (isDateEnd != null && lastTagId != null) {
                            // The tag is passed whole. processTag drops "-end" from its ID so that
                            // it matches the one stored in lastTagId when the start was processed,
                            // and takes the end path instead of treating it as a new event.
                            lookforDateTag = isDateEnd
                        }
                    } else if (lastTag != TAG_OATCLS && lastTag != TAG_CUE_OUT_CONT && lastTag != TAG_DATE_RANGE && lastTag != TAG_CUE_OUT && isCueOutStdTag != null) {
                        lookforDateTag = isCueOutStdTag
                    } else if (lastTag != TAG_DATE_RANGE && (lastTag == TAG_CUE_OUT_CONT || lastTag == TAG_CUE_OUT || lastTag == TAG_OATCLS) && isCueIn != null) {
                        lookforDateTag = isCueIn
                    } else if (lastTag != TAG_CUE_OUT_CONT && lastTag != TAG_DATE_RANGE && lastTag != TAG_CUE_OUT && isOatcls != null) {
                        lookforDateTag = isOatcls
                    }
                    log("look for tag>>>>>>>${lookforDateTag}:lastTag:${lastTag}:dateRangeStart:${isDateRange}:dateRangeEnd:${isDateEnd}")

                    if(lookforDateTag!= null) {
                        log("got tag>>>>>>>>>>>>>>>>>>>>${lastTagId}:tag:${lookforDateTag}:lastTag:${lastTag}")
                        processTag(lookforDateTag)
                    }
                }
            }
        }
        exoPlayer.addListener(playerListener!!)
    }

    /**
     * The DASH event currently scheduled; set in onTimelineChanged and cleared when its end task
     * posts onCueIn or in removeSCTE35Listener.
     */
    internal var lastDashAdEvent: DashAdEvent? = null

    /**
     * Returns the first SCTE-35 event, over periods in order, whose period start is not too far in
     * the past. The period start in wall-clock terms is availabilityStartTimeMs plus
     * period.startMs minus the current live offset, and delay is that minus currentTime. An event
     * qualifies while delay > minUpdatePeriodMs - durationMs: with 30000 and 2000, a period that
     * began up to 28000 ms ago still counts. All events of a period share its start.
     */
    private fun getDashAdEvent(dashManifest:DashManifest, currentTime:Long): DashAdEvent? {
        var periodCount = dashManifest.getPeriodCount()
        for (i in 0..periodCount-1) {
            var period: Period = dashManifest.getPeriod(i)
            val startTime = period.startMs
            var currentLiveOffset = exoPlayer.getCurrentLiveOffset()
            var startTimeBoundary =
                dashManifest.availabilityStartTimeMs + startTime - currentLiveOffset

            for (eventStream in period.eventStreams) {
                for (event in eventStream.events) {
                    // Matched by substring, so any scheme URI containing urn:scte:scte35 counts.
                    val idx = event.schemeIdUri.indexOf("urn:scte:scte35")
                    if (idx != -1){
                        val diff = startTimeBoundary - currentTime
                        if (diff > (-event.durationMs + dashManifest.minUpdatePeriodMs)) {
                            log("scte>>>>>>>>>>${period.id}:diff:${diff}:startBoundary:${startTimeBoundary}:currentTime:${currentTime}")
                            // A period without an id gets "-".
                            return DashAdEvent(
                                id = (period.id?:"-"),
                                eventMessage= event,
                                startTime = startTime,
                                durationMs = event.durationMs,
                                delay = diff
                            )
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Reads ElapsedTime with the same attribute split as processTag:
     * "ElapsedTime=12.5,Duration=30" after the colon gives 12500 ms, and a tag without it gives 0.
     * A non-numeric value throws NumberFormatException to the caller.
     */
    private fun getElapsedTime(value: String):Long{
        var tagMap = hashMapOf<String, String>()
        var indexStart = value.indexOf(":")
        if (indexStart == -1) {
            indexStart = value.length
        }
        if (indexStart < value.length - 1) {
            val tagContent = value.substring(indexStart + 1)
            var allParts = tagContent.split(",")
            for (part in allParts) {
                indexStart = part.indexOf("=")
                if (indexStart == -1) {
                    continue
                }
                val key = part.substring(0, indexStart)
                val value = part.substring(indexStart + 1)
                tagMap.put(key, value)
            }
        }
        val durationSeconds = tagMap.get("ElapsedTime")
        if(durationSeconds!= null){
            return (durationSeconds.toFloat() * 1000).roundToLong()
        }
        return 0
    }

}
