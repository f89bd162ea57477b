/*
 * Immutable value holder describing one audio track's properties.
 */
package com.alneren.video.models

data class AudioTrackInfo(

    val index: Int,
    val language: String,
    val bitrate:  String,
    val title : Int,
    val type : String

)
