/*
 * Picks a single image, optionally sends it through NativeCropImageActivity, and reports the
 * outcome to React Native as a NATIVE_PICKER_EVENT map. On API 30 (R) and above it opens the
 * system content chooser directly. Below that it first asks for storage write permission and then
 * opens a one-photo picker without a camera option. onActivityResult sends gallery results to the
 * cropper, to compression or straight to finishWithPath, and sends crop results to finishWithPath.
 * Most paths end by emitting one event through finishWithPath or sendEvent, both of which finish
 * the activity.
 */
package com.app.dream11.crop

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.PermissionEnum
import com.app.dream11.dream11.BaseActivity
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableNativeMap
import common.FileValidator
import common.PhotoPickerBuilder
import common.ReactEventEmitter
import common.SchedulerProvider
import common.ValidationUtils
import io.reactivex.Observable
import java.io.File
import java.util.Locale
import util.ReactEvent
import util.getReactContext
import util.mime
import util.resolveFilePath

class NativeImagePickerActivity : BaseActivity() {

    /**
     * Separate codes let onActivityResult tell picker results from cropper results.
     */
    private val requestCodeGallery = 32
    private val requestCodeCrop = 31
    private var shouldCompress : Boolean = false
    private var cropEnabled : Boolean = true
    private var quality = 80
    /**
     * Fallback height and width for compressImage when there are no decoded bounds.
     */
    private val maxDimension = 1200

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

      val actionBar: ActionBar? = supportActionBar
      actionBar?.hide()

      val extras = intent.extras
    // The extra is turned into a string and lowercased, so a Boolean true or the string "TRUE"
    // both enable compression; a missing extra becomes "null" and disables it.
    shouldCompress = (extras?.get("shouldCompress")).toString().lowercase(Locale.ROOT) == "true"

    // API 30 and above use ACTION_GET_CONTENT with no permission request; lower levels need
    // storage permission before the picker opens.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
        val getIntent =
          Intent(Intent.ACTION_GET_CONTENT)
      getIntent.type = "image/*"
      val chooserIntent =
          Intent.createChooser(getIntent, "CHOOSE_PIC")
      startActivityForResult(chooserIntent, requestCodeGallery)
    } else {
        val disposable =
                storagePermissionRequest()
            .subscribeOn(SchedulerProvider.scheduler())
            .observeOn(SchedulerProvider.scheduler())
            .subscribe {
              if (it == PermissionEnum.SUCCESS) {
                PhotoPickerBuilder
                    .builder().setPhotoCount(1)
                    .setShowCamera(false)
                    .start(this, requestCodeGallery)
              } else {
                // A denied permission reports the missing-permission event, which also closes the
                // activity.
                sendEvent("NATIVE_PICKER_PERMISSION_MISSING")
              }
            }
      compositeDisposable.add(disposable)
    }
  }

  override fun shouldSetOrientation(): Boolean {
    // The same API 26 exception as the cropper's orientation lock.
    return Build.VERSION.SDK_INT != Build.VERSION_CODES.O
  }

  public override fun onActivityResult(
      requestCode: Int,
      resultCode: Int,
      intent: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, intent)
    // Any non-OK result, from either the picker or the cropper, is reported as a cancel.
    if (resultCode == Activity.RESULT_OK) {
        // An OK gallery result with a null intent matches neither branch, so no event is sent and
        // the activity stays open.
        if (intent != null && requestCode == requestCodeGallery) {
          try {
          // On R and above the chosen item arrives as intent.data; below R the picker returns file
          // paths in SELECTED_PHOTOS.
          if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            val mData = intent.data
            if (cropEnabled) {
              openCropper(mData.toString())
            } else if (shouldCompress) {
                // The maxDimension fallback applies only when mData is null, since decodeBounds
                // always returns an Options object.
                val options = mData?.let { decodeBounds(it) }
              val outHeight = options?.outHeight ?: maxDimension
              val outWidth = options?.outWidth ?: maxDimension
                  compressImage(File(mData.toString()), outHeight, outWidth, quality)
                      .subscribeOn(SchedulerProvider.scheduler())
                      .observeOn(SchedulerProvider.scheduler())
                      .subscribe { file: File -> finishWithPath(file.path) }
            } else {
                  finishWithPath(mData.toString())
            }
          } else {
              val list = intent.extras?.getStringArrayList("SELECTED_PHOTOS")
              // Only the first selected path is used, since the picker was limited to one photo.
              if (ValidationUtils.isNotEmpty(list) && list != null) {
              val path = list[0]
              if (path != null) {
                val file = File(path)
                // A path failing FileValidator, a null path and an empty list all send the error
                // event.
                if (FileValidator.isValid(file)) {
                  if (cropEnabled) {
                    val uri = list[0].toString()
                    openCropper(uri)
                  } else {
                    finishWithPath(list[0].toString())
                  }
                } else {
                  sendEvent("NATIVE_PICKER_EVENT_ERROR")
                }
              } else {
                sendEvent("NATIVE_PICKER_EVENT_ERROR")
              }
            } else {
              sendEvent("NATIVE_PICKER_EVENT_ERROR")
            }
          }
          } catch (e: Exception) {
            sendEvent("NATIVE_PICKER_EVENT_ERROR")
          }
        } else if (requestCode == requestCodeCrop) {
          val result = intent?.extras?.get("image_path")
          // The cropper returns a File under image_path, and its absolute path is what gets
          // reported.
          finishWithPath((result as File).absolutePath)
        }
    } else {
      sendEvent("NATIVE_PICKER_EVENT_CANCEL")
    }
  }

    private fun storagePermissionRequest(): Observable<PermissionEnum> {
    return ServiceFactory
        .getInstance()
        .platformService
        .get()
        .requestStorageWritePermission()
  }

    private fun compressImage(file: File, outHeight: Int, outWidth: Int, quality: Int): Observable<File> {
    return ServiceFactory
        .getInstance()
        .platformService
        .get()
        .compressImage(file, outHeight, outWidth, quality)
  }

    // Reads only the image dimensions without decoding the pixels
    private fun decodeBounds(imageUri: Uri): BitmapFactory.Options {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(File(imageUri.toString()).absolutePath, options)
    return options
  }

  private fun openCropper(uri: String) {
    val imageIntent =
        Intent(this@NativeImagePickerActivity, NativeCropImageActivity::class.java)
    imageIntent.putExtra("image_path", uri)
    startActivityForResult(imageIntent, requestCodeCrop)
  }

  private fun finishWithPath(path: String?) {
    if (path == null) {
      sendEvent("NATIVE_PICKER_EVENT_ERROR")
    } else {
        try {
        // The event carries the resolved path, while the size below is read from the original
        // path.
        val maskedPath: String =
            baseContext.resolveFilePath(path)

        val reactContext: ReactContext? = getReactContext(this)
        val event =
            WritableNativeMap()
        event.putString("event", "NATIVE_PICKER_EVENT_SUCCESS")
        event.putString("filePath", maskedPath)
        event.putString("fileName", File(maskedPath).name)
        // mime is added only when it resolves; otherwise the key is absent from the map.
        if (maskedPath.mime() != null) {
          event.putString("mime", maskedPath.mime())
        }
        // Size in megabytes
        event.putString("fileSize", (File(path).length() / (1000f * 1000f)).toString())
          ReactEventEmitter.emit(
            reactContext,
                "NATIVE_PICKER_EVENT",
            ReactEvent.Payload.MapPayload(event),
            false
        )
        // Reached only after a successful emit; an exception anywhere above sends the error event
        // instead.
        finish()
      } catch (e: Exception) {
        sendEvent("NATIVE_PICKER_EVENT_ERROR")
      }
    }
  }

  private fun sendEvent(event: String) {
    val reactContext: ReactContext? = getReactContext(this)
    val msg = WritableNativeMap()
    msg.putString("event", event)
    // Every event sent here carries this same message, whatever the event name.
    msg.putString("message", "User cancelled image selection")
    ReactEventEmitter.emit(
        reactContext,
        "NATIVE_PICKER_EVENT",
        ReactEvent.Payload.MapPayload(msg),
        false
    )
    // Closing here means each error, cancel or missing-permission report also ends the picker.
    finish()
  }
}
