/*
 * Crops an image whose path arrives in the "imagePath" extra by handing it to
 * NativeCropImageActivity. It then reports a NATIVE_CROP_EVENT to React Native with success
 * details, a cancel or an error, and finishes. The request code links the launch in cropImage to
 * the check in onActivityResult.
 */
package com.app.dream11.crop

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.facebook.react.bridge.WritableNativeMap
import java.io.File
import util.ReactEvent
import util.getReactContext
import util.mime
import util.resolveFilePath
import util.sendReactEvent

class NativeCropActivity : AppCompatActivity() {

    private val requestCode = 31

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate. On API level O no portrait lock is requested.
        lockOrientation()
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()

        // A missing extra becomes the literal string "null" through Any?.toString(), so it is
        // passed on rather than failing here.
        val imagePath = intent.extras?.get("imagePath").toString()
        try {
            cropImage(imagePath)
        } catch (e: Exception) {
            sendEvent("NATIVE_CROP_EVENT_ERROR")
        }

    }

    private fun lockOrientation() {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A non-OK result sends the cancel event. An OK result with any other request code is
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == this.requestCode) {
                try {
                    val response = data?.extras?.get("image_path") as File
                    sendResult(response.absolutePath)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            sendEvent("NATIVE_CROP_EVENT_CANCEL")
        }
    }

    private fun cropImage(path: String) {
        val intent = Intent(this,NativeCropImageActivity::class.java)
        intent.putExtra("image_path",path)
        startActivityForResult(intent, requestCode)
    }

    private fun sendResult(path: String?) {
        // A null path sends the error event instead.
        if (path != null) {
            val filePath = baseContext.resolveFilePath(path)
            val reactContext = getReactContext(this)
            // fileSize is the byte count of the resolved path integer-divided by 1024, so 5,000
            // bytes gives "4".
            val writableNativeMap = WritableNativeMap()
            writableNativeMap.putString("event", "NATIVE_CROP_EVENT_SUCCESS")
            writableNativeMap.putString("filePath", filePath)
            writableNativeMap.putString("fileName", File(filePath).name)
            if (filePath.mime() != null) {
                writableNativeMap.putString("mime", filePath.mime())
            }
            // size of the cropped file in kilobytes
            writableNativeMap.putString(
                "fileSize",
                (File(filePath).length().div(1024)).toInt().toString()
            )
            sendReactEvent(reactContext, "NATIVE_CROP_EVENT", ReactEvent.Payload.MapPayload(writableNativeMap))
            finish()
        } else {
            sendEvent("NATIVE_CROP_EVENT_ERROR")
        }
    }

    /**
     * Cancel and error events both carry the same fixed "message" text, and the activity finishes
     * after sending.
     */
    private fun sendEvent(event: String) {
        val reactContext = getReactContext(this)
        val writableNativeMap = WritableNativeMap()
        writableNativeMap.putString("event", event)
        writableNativeMap.putString("message", "Something went wrong")
        sendReactEvent(reactContext, "NATIVE_CROP_EVENT", ReactEvent.Payload.MapPayload(writableNativeMap))
        finish()
    }

}
