/*
 * Connects JavaScript recording calls to one MediaRecorder held in a field, and hands the real
 * work of prepare, start, stop, pause, resume and delete to AudioRecorderEngine, which settles the
 * promise it is given. The expected order is initRecorder, then startRecording, then optional
 * pause and resume, then stopRecording, after which initRecorder is needed again. While recording,
 * a coroutine polls the recorder every 100 ms and emits decibel levels to JavaScript as device
 * events. The recording methods catch exceptions and reject with their own error code. Permission
 * calls for RECORD_AUDIO go through PermissionHelper.
 */
package com.app.dream11.react

import android.Manifest
import android.media.MediaRecorder
import android.os.Build
import com.garmeza.react.bridge.D11AudioRecorderModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import common.AudioRecorderEngine
import common.PermissionHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * A React Native module for audio recording functionality.
 */
class D11AudioRecorder(reactContext: ReactApplicationContext): D11AudioRecorderModule(reactContext) {
    /**
     * This instance serves start, stop and decibel readings, while prepare, pause, resume and
     * delete are called on AudioRecorderEngine itself.
     */
    private val audioRecorder = AudioRecorderEngine()
    /**
     * This is null before initRecorder and after stopRecording. The polling coroutine reads it
     * from an IO thread.
     */
    private var mediaRecorder: MediaRecorder? = null
    private var durationUpdateJob: Job? = null
    private var decibelUpdateJob: Job? = null
    private var recordingStartTime: Long = 0
    
    companion object {
        private const val EVENT_DURATION = "onDurationUpdate"
        private const val EVENT_DECIBEL = "onDecibelUpdate"
        const val NAME = "D11AudioRecorder"
    }

    private fun startDurationUpdates() {
        recordingStartTime = System.currentTimeMillis()
        durationUpdateJob = CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                val currentDuration = ((System.currentTimeMillis() - recordingStartTime) / 1000)
                sendEvent(EVENT_DURATION, currentDuration.toDouble())
                delay(1000) // Update every second
            }
        }
    }

    private fun stopDurationUpdates() {
        // Cancellation is cooperative, so the loop ends at its next isActive check or inside
        // delay.
        durationUpdateJob?.cancel()
        durationUpdateJob = null
    }

    private fun startDecibelUpdates() {
        // Any earlier job is cancelled first, so a repeated start or resume never leaves two loops
        // emitting.
        decibelUpdateJob?.cancel()
        decibelUpdateJob = CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                val decibels = audioRecorder.measureDecibels(mediaRecorder)
                // A null reading is skipped rather than sent, so JavaScript sees no event for that
                // tick.
                if (decibels != null) {
                    sendEvent(EVENT_DECIBEL, decibels)
                }
                delay(100) // Update every 100ms
            }
        }
    }

    private fun stopDecibelUpdates() {
        decibelUpdateJob?.cancel()
        decibelUpdateJob = null
    }

    /**
     * The event goes out through RCTDeviceEventEmitter. JavaScript listeners subscribe by
     * eventName and receive the value as a bare number.
     */
    private fun sendEvent(eventName: String, value: Double) {
        val params = value
        reactApplicationContext
            .getJSModule<com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter>(
                com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter::class.java
            )
            .emit(eventName, params)
    }

    /**
     * JavaScript looks up the module by this name.
     */
    override fun getName(): String = NAME

    @ReactMethod
    override fun initRecorder(options: ReadableMap, promise: Promise) {
        try {
            val audioPath = options.getString("path") ?: throw IllegalArgumentException("Path is required")
            val audioEncoder = options.getInt("encoder")
            // The outputFormat option is read into audioSource and passed to prepare in that
            // position.
            val audioSource = options.getInt("outputFormat")
            val samplingRate = options.getInt("sampleRate")
            val encodingBitRate = options.getInt("bitRate")

            // Any earlier recorder is released and replaced. The promise is settled by prepare unless
            // an exception escapes here first.
            stopDecibelUpdates()
            mediaRecorder?.release()
            mediaRecorder = MediaRecorder()
            try {
                AudioRecorderEngine.prepare(audioPath, mediaRecorder, audioEncoder, audioSource, samplingRate, encodingBitRate, promise)
            } catch (e: Exception) {
                // The new recorder is released and cleared before rethrowing, so a failed prepare
                // leaves mediaRecorder null.
                mediaRecorder?.release()
                mediaRecorder = null
                throw e
            }
        } catch (e: Exception) {
            promise.reject("INIT_ERROR", "Failed to initialize recorder: ${e.message}")
        }
    }

    @ReactMethod
    override fun startRecording(options: ReadableMap, promise: Promise) {
        try {
            val normalize = options.getBoolean("useLegacyNormalization")
            // Decibel polling begins only if start returns without throwing.
            audioRecorder.start(mediaRecorder, normalize, promise)
            startDecibelUpdates()
        } catch (e: Exception) {
            promise.reject("START_ERROR", "Failed to start recording: ${e.message}")
        }
    }

    @ReactMethod
    override fun stopRecording(options: ReadableMap, promise: Promise) {
        try {
            // Polling stops before the recorder is handed to stop, so the loop does not read it
            // while it is stopping.
            stopDecibelUpdates()
            val path = options.getString("path") ?: throw IllegalArgumentException("Path is required")
            audioRecorder.stop(mediaRecorder, path, promise)
            // After this, start and getDecibels receive null until initRecorder creates a new
            // recorder.
            mediaRecorder = null
        } catch (e: Exception) {
            promise.reject("STOP_ERROR", "Failed to stop recording: ${e.message}")
        }
    }

    @ReactMethod
    override fun pauseRecording(options: ReadableMap, promise: Promise) {
        try {
            // MediaRecorder pause and resume exist only from API 24, so older devices get
            // API_LEVEL_ERROR instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopDecibelUpdates()
                AudioRecorderEngine.pause(mediaRecorder, promise)
            } else {
                promise.reject("API_LEVEL_ERROR", "Pausing recording requires API level 24 or higher")
            }
        } catch (e: Exception) {
            promise.reject("PAUSE_ERROR", "Failed to pause recording: ${e.message}")
        }
    }

    @ReactMethod
    override fun resumeRecording(options: ReadableMap, promise: Promise) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                AudioRecorderEngine.resume(mediaRecorder, promise)
                // Polling restarts only after resume returns without throwing.
                startDecibelUpdates()
            } else {
                promise.reject("API_LEVEL_ERROR", "Resume recording requires API level 24 or higher")
            }
        } catch (e: Exception) {
            promise.reject("RESUME_ERROR", "Failed to resume recording: ${e.message}")
        }
    }

    @ReactMethod
    override fun deleteRecording(options: ReadableMap, promise: Promise) {
        try {
            val path = options.getString("path") ?: throw IllegalArgumentException("Path is required")
            // Deleting the file and settling the promise are left to the engine.
            AudioRecorderEngine.delete(path, promise)
        } catch (e: Exception) {
            promise.reject("DELETE_ERROR", "Failed to delete recording: ${e.message}")
        }
    }

    @ReactMethod
    override fun getDecibels(options: ReadableMap, promise: Promise) {
        try {
            // This is a single reading outside the polling loop, and a null result becomes a
            // DECIBEL_ERROR rejection.
            val decibels = audioRecorder.measureDecibels(mediaRecorder)
            if (decibels != null) {
                promise.resolve(decibels)
            } else {
                promise.reject("DECIBEL_ERROR", "Failed to get decibel level")
            }
        } catch (e: Exception) {
            promise.reject("DECIBEL_ERROR", "Failed to get decibel level: ${e.message}")
        }
    }

    @ReactMethod
    override fun checkPermission(promise: Promise) {
        // Resolves with whatever PermissionHelper.check returns for the current activity. This
        // method has no error handling of its own.
        promise.resolve(
            PermissionHelper.check(
                currentActivity,
                Manifest.permission.RECORD_AUDIO
            )
        )
    }

    @ReactMethod
    override fun getPermission(promise: Promise) {
        // 1001 is the request code. The answer arrives later through PromiseCallback, which
        // resolves the promise.
        PermissionHelper.request(
            Manifest.permission.RECORD_AUDIO,
            PromiseCallback(promise),
            reactApplicationContext.currentActivity,
            1001
        )
    }
}
