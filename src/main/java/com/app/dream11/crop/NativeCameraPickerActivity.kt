/*
 * Takes a photo with the system camera into an external-cache file exposed through a FileProvider,
 * can crop it, and reports the outcome to React Native as a NATIVE_CAMERA_EVENT. onCreate reads
 * shouldCrop and asks for camera permission, and it launches the camera only when the answer is
 * SUCCESS. onActivityResult tells camera and crop results apart by request code. sendResult builds
 * the success payload, while finishWithEvent sends cancel and failure events, and both finish the
 * activity.
 */
package com.app.dream11.crop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.PermissionEnum
import com.app.dream11.dream11.BaseActivity
import com.facebook.react.bridge.WritableNativeMap
import java.io.File
import util.AppSchedulers
import util.ReactEvent
import util.getReactContext
import util.grantUriPermissions
import util.mime
import util.resolveFilePath
import util.revokeUriPermissions
import util.sendReactEvent

class NativeCameraPickerActivity : BaseActivity() {

  private val authority = "com.app.dream11Pro.provider"
  /**
   * The timestamp is fixed once per instance and kept across recreation, so cameraFile() and
   * cameraUri() name the same file at launch and on result.
   */
  private var cameraFileName = "Capture_Img_${System.currentTimeMillis()}.jpg"
  /**
   * The two request codes only need to differ so onActivityResult can route each result.
   */
  private val requestCodeCamera = 35
  private val requestCodeCrop = 36
  private var shouldCrop = true

  /**
   * Returns false only on API level O, and true on every other level.
   */
  override fun shouldSetOrientation() = Build.VERSION.SDK_INT != Build.VERSION_CODES.O

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This restore has to happen before any result arrives, because cameraUri() and cameraFile()
    // read this name.
    savedInstanceState?.getString("cameraFileName")?.let { cameraFileName = it }

    supportActionBar?.hide()
    // The extra may be a Boolean or a String. After toString().lowercase(), true, "TRUE" and
    // "True" all enable cropping, and any other value disables it. A missing extra keeps the
    // default of true.
    intent.extras?.get("shouldCrop")?.let {
      shouldCrop = it.toString().lowercase() == "true"
    }
    compositeDisposable.add(
      permissions().subscribeOn(AppSchedulers.mainThread()).observeOn(AppSchedulers.mainThread()).subscribe {
        // Any permission result other than SUCCESS ends with the no-permission event.
        when (it) {
          PermissionEnum.SUCCESS -> launchCamera()
          else -> finishWithEvent("NATIVE_CAMERA_EVENT_NO_CAMERA_PERMISSION")
        }
      }
    )
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString("cameraFileName", cameraFileName)
  }

  private fun permissions() = ServiceFactory.getInstance().platformService.get().getPermissionRepo().requestCameraPermission()

  /**
   * FileProvider throws if the file is not under a path configured for this authority. That
   * exception is caught in launchCamera and in onActivityResult.
   */
  private fun cameraUri(): Uri = FileProvider.getUriForFile(this, authority, cameraFile())

  private fun cameraFile() = File(externalCacheDir, cameraFileName)

  private fun launchCamera() {
    try {
      val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
      // The URI is granted on the intent here and revoked once the camera returns.
      grantUriPermissions(intent, cameraUri())
      startActivityForResult(intent, requestCodeCamera)
    } catch (e: Exception) {
      e.printStackTrace()
      finishWithEvent("NATIVE_CAMERA_EVENT_NO_CAMERA_PERMISSION")
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A non-OK result from either the camera or the crop screen is reported as cancelled.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == requestCodeCamera) {
        try {
          revokeUriPermissions(cameraUri())
          if (shouldCrop) {
            cropImage(cameraFile().absolutePath)
          } else {
            sendResult(cameraFile().absolutePath)
          }
        } catch (e: Exception) {
          finishWithEvent("NATIVE_CAMERA_EVENT_NO_CAMERA_PERMISSION")
        }
      } else if (requestCode == requestCodeCrop) {
        // The crop screen is expected to return a File object under "image_path".
        val response = data?.extras?.get("image_path") as File
        sendResult(response.absolutePath)
      }
    } else {
      finishWithEvent("NATIVE_CAMERA_EVENT_CANCELLED")
    }
  }

  private fun cropImage(path: String) {
    val intent = Intent(this,NativeCropImageActivity::class.java)
    intent.putExtra("image_path",path)
    startActivityForResult(intent,requestCodeCrop)
  }

  private fun sendResult(path: String?) {
    // A null path ends with the no-permission event.
    if (path != null) {
      try {
        val filePath = baseContext.resolveFilePath(path)
        val reactContext = getReactContext(this)
        // fileSize is the byte count divided by 1,000,000 as a float string, so 2,500,000 bytes
        // gives "2.5". The "mime" key is left out entirely when mime() returns null.
        val writableNativeMap = WritableNativeMap()
        writableNativeMap.putString("event", "NATIVE_CAMERA_EVENT_SUCCESS")
        writableNativeMap.putString("filePath", filePath)
        writableNativeMap.putString("fileName", File(filePath).name)
        if (filePath.mime() != null) {
          writableNativeMap.putString("mime", filePath.mime())
        }
        // size of the captured file in megabytes
        writableNativeMap.putString(
          "fileSize",
          ((File(path).length().toFloat()) / 1000000).toString()
        )
        sendReactEvent(reactContext, "NATIVE_CAMERA_EVENT", ReactEvent.Payload.MapPayload(writableNativeMap))
        finish()
      } catch (e: Exception) {
        finishWithEvent("NATIVE_CAMERA_EVENT_NO_CAMERA_PERMISSION")
      }
    } else {
      finishWithEvent("NATIVE_CAMERA_EVENT_NO_CAMERA_PERMISSION")
    }
  }

  /**
   * The failure payload carries only the "event" key.
   */
  private fun finishWithEvent(event: String) {
    val reactContext = getReactContext(this)
    val writableNativeMap = WritableNativeMap()
    writableNativeMap.putString("event", event)
    sendReactEvent(reactContext, "NATIVE_CAMERA_EVENT", ReactEvent.Payload.MapPayload(writableNativeMap))
    finish()
  }
}
