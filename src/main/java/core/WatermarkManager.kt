package core

import android.content.Context
import com.alneren.video.base.WMDetails
import com.alneren.video.players.FCBaseExoPlayerView
import com.alneren.video.quickmarkview.QuickMarkView
import player.PlayerErrorForwarder
import quickmark.ActivityNameProvider
import quickmark.JobIdProvider
import o.ErrorListener

/**
 * Sets up a player view's QR watermark from the source's watermark details: the QuickMarkView that
 * draws it, started with the details' key and token, and the handler its errors go to.
 */
class WatermarkManager(private val context: Context, private val player: FCBaseExoPlayerView) {
    private var details: WMDetails? = null
    private val watermarkHandler = PlayerErrorForwarder(player)

    fun getWatermarkHandler(): ErrorListener = watermarkHandler

    fun setDetails(details: WMDetails) {
        this.details = details
    }

    // The host callbacks are not given: the watermark SDK's session does its work without them.
    fun createView(): QuickMarkView {
        val wm = details!!
        val view = QuickMarkView(context, wm.wmKey, "", wm.wmToken, null as ActivityNameProvider?, null, null as JobIdProvider?, null)
        view.start()
        return view
    }
}
