package common

import android.media.MediaRecorder
import com.facebook.react.bridge.Promise
import java.io.File
import kotlin.math.log10

/**
 * Drives a MediaRecorder for the audio-recorder module: set-up, start, pause, resume, stop, the
 * current level in decibels, and deleting a recording. Each step settles the caller's promise.
 */
class AudioRecorderEngine {
    private var normalize = false

    fun start(recorder: MediaRecorder?, normalize: Boolean, promise: Promise) {
        if (recorder == null) {
            promise.reject("START_ERROR", "Recorder not initialised")
            return
        }
        this.normalize = normalize
        recorder.start()
        promise.resolve(true)
    }

    /** Stops and releases the recorder; resolves with the recording's path. */
    fun stop(recorder: MediaRecorder?, path: String, promise: Promise) {
        if (recorder == null) {
            promise.reject("STOP_ERROR", "Recorder not initialised")
            return
        }
        try {
            recorder.stop()
        } catch (e: RuntimeException) {
            recorder.release()
            promise.reject("STOP_ERROR", e.message, e)
            return
        }
        recorder.release()
        promise.resolve(path)
    }

    /**
     * The level of the loudest sample since the last call, in dB relative to full scale (0 is the
     * loudest, silence is very negative); with normalisation, 0..1. Null without a recorder or
     * while nothing was captured.
     */
    fun measureDecibels(recorder: MediaRecorder?): Double? {
        val amplitude = recorder?.maxAmplitude ?: return null
        if (amplitude <= 0) return null
        val db = 20 * log10(amplitude / MAX_AMPLITUDE)
        return if (normalize) ((db + 60.0) / 60.0).coerceIn(0.0, 1.0) else db
    }

    companion object {
        private const val MAX_AMPLITUDE = 32767.0

        @JvmStatic
        fun prepare(
            path: String,
            recorder: MediaRecorder?,
            encoder: Int,
            outputFormat: Int,
            sampleRate: Int,
            bitRate: Int,
            promise: Promise,
        ) {
            if (recorder == null) {
                promise.reject("INIT_ERROR", "Recorder not created")
                return
            }
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(outputFormat)
            recorder.setAudioEncoder(encoder)
            recorder.setAudioSamplingRate(sampleRate)
            recorder.setAudioEncodingBitRate(bitRate)
            recorder.setOutputFile(path)
            recorder.prepare()
            promise.resolve(path)
        }

        @JvmStatic
        fun pause(recorder: MediaRecorder?, promise: Promise) {
            if (recorder == null) {
                promise.reject("PAUSE_ERROR", "Recorder not initialised")
                return
            }
            recorder.pause()
            promise.resolve(true)
        }

        @JvmStatic
        fun resume(recorder: MediaRecorder?, promise: Promise) {
            if (recorder == null) {
                promise.reject("RESUME_ERROR", "Recorder not initialised")
                return
            }
            recorder.resume()
            promise.resolve(true)
        }

        @JvmStatic
        fun delete(path: String, promise: Promise) {
            val file = File(path)
            promise.resolve(file.exists() && file.delete())
        }
    }
}
