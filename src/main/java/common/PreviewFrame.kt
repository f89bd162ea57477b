package common

import android.graphics.Bitmap

/** A still frame of a group's preview video, shown on the cover in place of the video. */
class PreviewFrame(val bitmap: Bitmap?)
