/*
 * Stands in for the photo picker library (its builder, under the name the tree gives it), not
 * served: only the members the image picker calls. Below Android 11 the image picker opens it
 * for one photo; here it opens the system's image chooser, whose result carries no
 * "SELECTED_PHOTOS" list, so such a pick ends with nothing selected.
 */
package common

import android.app.Activity
import android.content.Intent

class PhotoPickerBuilder private constructor() {
    private var photoCount = 1

    fun setPhotoCount(count: Int): PhotoPickerBuilder = apply { photoCount = count }

    fun setShowCamera(show: Boolean): PhotoPickerBuilder = this

    fun start(activity: Activity, requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, photoCount > 1)
        activity.startActivityForResult(Intent.createChooser(intent, null), requestCode)
    }

    companion object {
        @JvmStatic
        fun builder(): PhotoPickerBuilder = PhotoPickerBuilder()
    }
}
