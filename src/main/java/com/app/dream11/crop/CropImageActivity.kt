/*
 * Lets the user crop and rotate an image passed in through the "image_path" extra, then writes the
 * result to a fixed cache file and hands that file back as the activity result. onCreate turns the
 * path into a Uri, binds the views and wires the crop view and the buttons. Saving runs
 * asynchronously, and valueOf handles the outcome. The cropRequested and rotated flags build up
 * during the session and decide the edit type sent to analytics before the activity finishes.
 */
package com.app.dream11.crop

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.app.dream11.R
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowStateResult
import com.app.dream11.ui.CustomTextView
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import util.AnalyticsTracker
import app.SourceProperty as EventSource
import app.ImageEdited as ImageEditEvent
import app.TypeProperty as ImageEditType
import util.ToastUtils
import util.isUrl
import o.runBlockSync
import o.LayoutRes

class CropImageActivity : BaseActivity(), CropImageView.OnSetImageUriCompleteListener,
  CropImageView.OnCropImageCompleteListener {

  private val fileName = "cropImage.png"
  /**
   * Read once on first use, and an empty string when the extra is missing.
   */
  private val source: String by lazy {
    intent?.extras?.getString("source") ?: ""
  }
  private var cropImageView: CropImageView? = null
  private var saveButton: CustomTextView? = null
  private var rotateButton: ImageView? = null
  private var cancelButton: CustomTextView? = null
  private var sourceUri: Uri? = null
  /**
   * Set only by onCropRectChanged and rotate90 and never reset, so once a flag is true it stays
   * true for this instance.
   */
  private var cropRequested : Boolean = false;
  private var rotated : Boolean = false;

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_crop)

    // get() returns Any?, so the cast throws if the extra is not a String. Strings that pass
    // isUrl() are parsed as they are, and any other string is treated as a local path and wrapped
    // in a file Uri.
    intent?.extras?.get("image_path")?.let {
      it as String
      sourceUri = if (it.isUrl()) Uri.parse(it)
      else Uri.fromFile(File(it))
    }

    bindViews()
    setupListeners()
  }

  private fun bindViews() {
    cropImageView = findViewById(R.id.cropImageView)
    saveButton = findViewById(R.id.save)
    rotateButton = findViewById(R.id.rotate)
    cancelButton = findViewById(R.id.cancel)
  }

  private fun setupListeners() {
    // Without a sourceUri nothing is loaded and no click listener is attached, so all three
    // buttons do nothing.
    sourceUri?.let {
      cropImageView?.let {
        it.setBackgroundColor(ContextCompat.getColor(this, R.color.darkTranslucentBlack))
        it.setImageUriAsync(sourceUri)
        it.setOnSetImageUriCompleteListener(this)
        it.setOnCropImageCompleteListener(this)
        it.setOnSetCropOverlayReleasedListener(LayoutRes(this))
      }

      saveButton?.setOnClickListener {
        onSaveClick()
      }

      rotateButton?.setOnClickListener {
        rotate90()
      }

      cancelButton?.setOnClickListener {
        onCancelClick()
      }
    }
  }

  companion object {
    @JvmStatic
    fun onCropRectChanged(activity: CropImageActivity) {
      activity.cropRequested = true
    }
  }

  private fun onSaveClick() {
    // Every save targets the same cache file, so it overwrites the previous one, and valueOf
    // returns that same path.
    cropImageView?.saveCroppedImageAsync(Uri.fromFile(File(cacheDir, fileName)))
  }

  private fun rotate90() {
    this.rotated = true;
    // Each tap adds 90 degrees, and four taps restore the original orientation, yet rotated stays
    // true.
    cropImageView?.rotateImage(90)
  }

  private fun onCancelClick() {
    finish()
  }

  /**
   * A toast is shown only for a non-null error. Otherwise nothing happens.
   */
  override fun Instrument(error: Exception?) {
    error?.run {
      ToastUtils.showToast(this@CropImageActivity, getString(R.string.error_write_file))
    }
  }

  override fun valueOf(result: CropImageView.CropResult?) {
    // On error the activity stays open and sets no result.
    if (result?.error != null) {
      ToastUtils.showToast(this, getString(R.string.error_write_file))
      return
    }
    runBlockSync {
      // For example, moving the crop rect and rotating once gives "both", rotating only gives
      // "rotate", and saving untouched gives "none".
      val sourceType = if (cropRequested && rotated) "both"
      else if (cropRequested) "crop"
      else if (rotated) "rotate"
      else "none"
      val tracker = AnalyticsTracker()
      val editType = ImageEditType(sourceType)
      tracker.track(ImageEditEvent(EventSource(source), editType))
    }
    // The extra holds the absolute File object, not a String path.
    val bundle = FlowStateResult(true)
    val filePath = File(cacheDir, fileName).absoluteFile
    bundle.putExtra("image_path", filePath)
    setResultAndFinish(bundle)
  }
}
