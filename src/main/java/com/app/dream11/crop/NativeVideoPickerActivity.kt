/*
 * Lets the user pick a video through the system chooser and reports the outcome to React Native as
 * a NATIVE_PICKER_EVENT map. On API 30 and above the chooser opens at once; on older versions
 * storage write permission is requested first through the platform service, and the subscription
 * is kept in compositeDisposable. The chooser's result reaches onActivityResult, which sends a
 * success through sendFile or a cancel through sendResult. Each of those emits one event and then
 * finishes the activity.
 */
package com.app.dream11.crop

import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.PermissionEnum
import com.app.dream11.dream11.BaseActivity
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableNativeMap
import common.SchedulerProvider
import java.io.File
import util.ReactEvent as ReactEvents
import util.getReactContext
import util.mime
import util.resolveFilePath
import util.sendReactEvent

class NativeVideoPickerActivity : BaseActivity() {
    /**
     * Identifies the chooser's result when it comes back in onActivityResult.
     */
    private val REQUEST_CODE = 33
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // From API 30 the chooser opens without asking for storage permission; below that, the
        // chooser waits until the permission stream emits SUCCESS.
        if (Build.VERSION.SDK_INT >= 30) {
            var intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "video/*"
            startActivityForResult(Intent.createChooser(intent, "CHOOSE_VIDEO"), REQUEST_CODE)
        } else {
            try {
                // Both subscribeOn and observeOn use the same SchedulerProvider scheduler, and
                // every PermissionEnum value other than SUCCESS is reported as a missing
                // permission.
                val disposable = platformPermission().subscribeOn(SchedulerProvider.scheduler()).observeOn(SchedulerProvider.scheduler()).subscribe {
                    when (it) {
                        PermissionEnum.SUCCESS -> {
                            val intent = Intent(Intent.ACTION_GET_CONTENT)
                            intent.type = "video/*"
                            startActivityForResult(Intent.createChooser(intent, "CHOOSE_VIDEO"), REQUEST_CODE)
                        }
                        else -> {
                            sendResult("NATIVE_PICKER_PERMISSION_MISSING")
                        }
                    }
                }
                compositeDisposable.add(disposable)
            } catch (e: Exception) {
                sendResult("NATIVE_PICKER_EVENT_ERROR")
            }
        }
    }

    /**
     * Orientation is set on every API level except Android O (API 26).
     */
    override fun shouldSetOrientation(): Boolean {
        return Build.VERSION.SDK_INT != Build.VERSION_CODES.O
    }

    private fun platformPermission() =
        ServiceFactory.getInstance().platformService.get().requestStorageWritePermission()

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code other than RESULT_OK counts as a cancel, whatever the request code. With
        // RESULT_OK but null data or another request code, no event is sent and the activity stays
        // open.
        if (resultCode == RESULT_OK) {
            if (data != null && requestCode == REQUEST_CODE) {
                sendFile(data.data.toString())
            }
        } else {
            sendResult("NATIVE_PICKER_EVENT_CANCEL")
        }
    }

    private fun sendFile(filePath: String?) {
        if (filePath == null) {
            sendResult("NATIVE_PICKER_EVENT_ERROR")
            return
        }
        try {
            // Any failure while turning the URI into a path, or while reading the file, drops to
            // the catch block and is sent as NATIVE_PICKER_EVENT_ERROR.
            val realFilePath = baseContext.resolveFilePath(filePath)
            val reactContext: ReactContext? = getReactContext(this)
            val params = WritableNativeMap()
            params.putString("event", "NATIVE_PICKER_EVENT_SUCCESS")
            params.putString("filePath", realFilePath)
            params.putString("fileName", File(realFilePath).name)
            if (realFilePath.mime() != null) params.putString("mime", realFilePath.mime())
            // Size is sent in megabytes as a string; for example, 2,500,000 bytes becomes 2500000
            // / 1000000 = "2.5".
            params.putString("fileSize", (File(realFilePath).length().toFloat() / 1000000).toString())
            sendReactEvent(reactContext, "NATIVE_PICKER_EVENT", ReactEvents.Payload.MapPayload(params))
            finish()
        } catch (exception: Exception) {
            sendResult("NATIVE_PICKER_EVENT_ERROR")
        }
    }

    /**
     * Every event name passed here gets the same cancellation message, including the permission
     * and error events.
     */
    private fun sendResult(eventName: String) {
        val reactContext: ReactContext? = getReactContext(this)
        val params = WritableNativeMap()
        params.putString("event", eventName)
        params.putString("message", "User cancelled Video selection")
        sendReactEvent(reactContext, "NATIVE_PICKER_EVENT", ReactEvents.Payload.MapPayload(params))
        finish()
    }
}
