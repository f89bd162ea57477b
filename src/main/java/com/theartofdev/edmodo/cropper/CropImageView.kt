package com.theartofdev.edmodo.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * The image cropper's view, with the members the app's croppers call: it shows the image at a
 * URI, turns it by 90-degree steps, and saves the crop window (the whole turned image) to a URI as
 * JPEG at quality 90, the cropper's default output. Loading and saving report to their listeners
 * on the main thread.
 */
class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val imageView = ImageView(context).also {
        it.scaleType = ImageView.ScaleType.FIT_CENTER
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
    private val mainHandler = Handler(Looper.getMainLooper())
    private var bitmap: Bitmap? = null
    private var imageUri: Uri? = null
    private var degrees = 0
    private var onSetImageUriComplete: OnSetImageUriCompleteListener? = null
    private var onCropImageComplete: OnCropImageCompleteListener? = null
    private var onCropOverlayReleased: valueOf? = null

    fun interface OnSetImageUriCompleteListener {
        fun Instrument(error: Exception?)
    }

    fun interface OnCropImageCompleteListener {
        fun valueOf(result: CropResult?)
    }

    fun interface valueOf {
        fun Instrument(rect: Rect?)
    }

    /** How a cropped bitmap is resized to the requested size (o.BitmapCropUtils.resizeBitmap). */
    enum class RequestSizeOptions { NONE, SAMPLING, RESIZE_INSIDE, RESIZE_FIT, RESIZE_EXACT }

    /** What a crop gave: the source URI, the saved URI (or the error) and the crop's rotation. */
    class CropResult(val originalUri: Uri?, val uri: Uri?, val error: Exception?, val rotation: Int) {
        val isSuccessful: Boolean get() = error == null
    }

    fun setOnSetImageUriCompleteListener(listener: OnSetImageUriCompleteListener?) {
        onSetImageUriComplete = listener
    }

    fun setOnCropImageCompleteListener(listener: OnCropImageCompleteListener?) {
        onCropImageComplete = listener
    }

    fun setOnSetCropOverlayReleasedListener(listener: valueOf?) {
        onCropOverlayReleased = listener
    }

    fun setImageUriAsync(uri: Uri?) {
        imageUri = uri
        degrees = 0
        var error: Exception? = null
        try {
            bitmap = context.contentResolver.openInputStream(uri!!).use { BitmapFactory.decodeStream(it) }
                ?: throw IllegalArgumentException("Failed to decode image: $uri")
            imageView.setImageBitmap(bitmap)
        } catch (e: Exception) {
            bitmap = null
            error = e
        }
        mainHandler.post { onSetImageUriComplete?.Instrument(error) }
    }

    fun rotateImage(degrees: Int) {
        val source = bitmap ?: return
        this.degrees = ((this.degrees + degrees) % 360 + 360) % 360
        imageView.setImageBitmap(turned(source))
    }

    /** rotateImage under the name the native cropper calls. */
    fun Instrument(degrees: Int) = rotateImage(degrees)

    fun saveCroppedImageAsync(saveUri: Uri?) {
        var error: Exception? = null
        try {
            val cropped = turned(bitmap ?: throw IllegalStateException("No image set"))
            context.contentResolver.openOutputStream(saveUri!!).use {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, it!!)
            }
        } catch (e: Exception) {
            error = e
        }
        val result = CropResult(imageUri, if (error == null) saveUri else null, error, degrees)
        mainHandler.post { onCropImageComplete?.valueOf(result) }
    }

    /** The crop window is the whole image; lifting a finger off it releases it. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP && bitmap != null) {
            onCropOverlayReleased?.Instrument(Rect(0, 0, width, height))
        }
        return bitmap != null
    }

    /** Takes an asynchronous crop's result (o.ImageCropTask) and reports it to the crop listener. */
    fun `CampaignStorageManager$storage$2`(result: o.ImageCropTask.CropResult) {
        onCropImageComplete?.valueOf(CropResult(imageUri, result.uri, result.error, degrees))
    }

    /** saveCroppedImageAsync under the name the native cropper calls. */
    operator fun invoke(saveUri: Uri?) = saveCroppedImageAsync(saveUri)

    private fun turned(source: Bitmap): Bitmap {
        if (degrees == 0) return source
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }
}
