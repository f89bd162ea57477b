/*
 * Shows one image in a crop view, lets the user move the crop overlay and press rotate, and saves
 * the result to a file in the app cache. onCreate first locks the orientation and clears and
 * recreates the cache output directory. It then names the output file after the current time in
 * milliseconds and turns the image_path extra into a Uri before the views are bound and wired.
 * Releasing the overlay and pressing rotate set the cropped and rotated flags, which valueOf reads
 * after a successful save to report which edits were made. The saved file goes back to the caller
 * as a File under image_path with RESULT_OK.
 */
package com.app.dream11.crop

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.app.dream11.R
import com.app.dream11.ui.CustomTextView
import com.theartofdev.edmodo.cropper.CropImageView
import app.TypeProperty as EditAction
import app.SourceProperty as EventSource
import util.AnalyticsTracker as EventTracker
import common.FileUtils
import app.ImageEdited as ImageEditEvent
import common.MessageUtils
import common.TaskRunner
import common.ValidationUtils
import java.io.File
import java.io.Serializable

class NativeCropImageActivity  : AppCompatActivity(), CropImageView.OnSetImageUriCompleteListener,
    CropImageView.OnCropImageCompleteListener {

    private var imageUri: Uri? = null
    /**
     * Read once, on first use; a missing extra becomes an empty string, which is passed to the
     * tracked event as it is.
     */
    private val source: String by lazy {
        intent?.extras?.getString("source") ?: ""
    }
    private var cropImageView: CropImageView? = null
    /**
     * Both flags only go from false to true within one launch and feed the edit action reported
     * after saving.
     */
    private var cropped = false
    private var rotated = false
    /**
     * Replaced in onCreate by the launch time in milliseconds, so this default is never the saved
     * file's name.
     */
    private var fileName = "cropImage"
    private val dirName: String = "cropImageDir"
    /**
     * Stays null if creating the directory throws; File(outputDir, fileName) then resolves
     * fileName alone, without a parent directory.
     */
    private var outputDir: File? = null

    private val pathSeparator = "/"

    private var cancelButton: CustomTextView? = null
    private var doneButton: CustomTextView? = null
    private var rotateButton: ImageView? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate; on API 26 (Android O) the portrait lock is skipped.
        lockOrientation()
        super.onCreate(savedInstanceState)
        createOutputDir()
        fileName = System.currentTimeMillis().toString()
        setContentView(R.layout.fragment_crop)
        // With no extra, imageUri stays null, so setupCropper leaves the view and every button
        // without listeners.
        intent?.extras?.get("image_path")?.let {
            val filePath = it as String
            // Strings that already are URIs are parsed, plain paths are wrapped as file URIs
            imageUri = if (ValidationUtils.isUriString(filePath)
            ) Uri.parse(filePath) else Uri.fromFile(
                File(
                    filePath
                )
            )
        }
        bindViews()
        setupCropper()
    }

    private fun bindViews() {
        cropImageView = findViewById(R.id.crop_image_view)
        doneButton = findViewById(R.id.done)
        rotateButton = findViewById(R.id.rotate)
        cancelButton = findViewById(R.id.cancel)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun lockOrientation() {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun createOutputDir() {
        try {
            // The result is the cache directory followed by /cropImageDir.
            val outPutPath = cacheDir.toString() + pathSeparator + dirName
            val directory = File(outPutPath)
            // Start from an empty directory on every launch
            if (directory.exists()) {
                FileUtils.deleteRecursively(directory)
            }
            directory.mkdir()
            outputDir = directory
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupCropper() {
        // Without a Uri nothing is wired, so done, rotate and cancel all do nothing when pressed.
        if (imageUri != null) {
            cropImageView?.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_light))
            cropImageView?.setImageUriAsync(imageUri)
            cropImageView?.setOnSetImageUriCompleteListener(this)
            cropImageView?.setOnCropImageCompleteListener(this)
            // Each overlay release marks the image as cropped; nothing checks whether the crop
            // area actually changed.
            cropImageView?.setOnSetCropOverlayReleasedListener { markCropped() }
            doneButton?.setOnClickListener { saveCroppedImage() }
            rotateButton?.setOnClickListener { rotateImage() }
            cancelButton?.setOnClickListener { finish() }
        }
    }

    private fun markCropped() {
        cropped = true
    }

    private fun saveCroppedImage() {
        // The target is fileName inside outputDir; valueOf rebuilds the same path to return it to
        // the caller.
        cropImageView?.invoke(Uri.fromFile(File(outputDir, fileName)))
    }

    private fun rotateImage() {
        rotated = true
        // rotated is set on every press, whatever the net angle after several presses.
        cropImageView?.Instrument(90)
    }

    /**
     * A non-null error only shows the crop error message; the activity stays open and no result is
     * set.
     */
    override fun Instrument(error: Exception?) {
        if (error != null) {
            MessageUtils.showMessage(this, getString(R.string.crop_error))
        }
    }

    /**
     * A failed save shows the error and keeps the activity open. Otherwise the path is rebuilt
     * from outputDir and fileName. Tracking runs on TaskRunner and does not delay the result.
     */
    override fun valueOf(result: CropImageView.CropResult?) {
        if (result?.error != null) {
            MessageUtils.showMessage(this, getString(R.string.crop_error))
            return
        }
        TaskRunner.run {
            // Example: a rotate press with no overlay release gives "rotate", while both together
            // give "both".
            val action: String = when {
                cropped && rotated -> "both"
                cropped -> "crop"
                rotated -> "rotate"
                else -> "none"
            }
            EventTracker().track(
                ImageEditEvent(
                    EventSource(source),
                    EditAction(action)
                )
            )
        }
        val data = Intent()
        // Passed as a Serializable File rather than a String; the picker casts it back to File.
        data.putExtra("image_path", File(outputDir, fileName).getAbsoluteFile() as Serializable)
        setResult(Activity.RESULT_OK, data)
        finish()
    }
}
