/*
 * Immutable value holder for one video track's properties.
 */
package com.alneren.video.models

data class VideoTrackInfo(
    val trackId:String,
    val codecs : String,
    val width : Int,
    val bitrate : Int,
    val height : Int,
    val frameRate : Int
)
