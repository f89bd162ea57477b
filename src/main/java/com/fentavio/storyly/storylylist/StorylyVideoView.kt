package com.fentavio.storyly.storylylist

import android.content.Context
import android.view.TextureView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.media3.common.MediaItem
import common.CropSettings
import common.PreviewFrame
import common.PreviewPlayer

/** A group cover's preview: the preview player's video, or a still frame of it. */
class StorylyVideoView(context: Context) : FrameLayout(context) {
    private val textureView = TextureView(context)
    private val frameView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private var player: PreviewPlayer? = null

    init {
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(frameView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Plays [url] on this view with [player], from the start, muted. */
    fun play(player: PreviewPlayer, url: String) {
        this.player = player
        frameView.setImageBitmap(null)
        visibility = VISIBLE
        player.player.run {
            setVideoTextureView(textureView)
            volume = 0f
            setMediaItem(MediaItem.fromUri(url))
            prepare()
            play()
        }
    }

    fun stop() {
        player?.player?.run {
            stop()
            clearVideoTextureView(textureView)
        }
        player = null
        visibility = GONE
    }

    /** Shows [frame] cropped into the cover ([crop]: a centre crop). */
    fun showFrame(frame: PreviewFrame, crop: CropSettings) {
        frameView.setImageBitmap(frame.bitmap)
        visibility = VISIBLE
    }
}
