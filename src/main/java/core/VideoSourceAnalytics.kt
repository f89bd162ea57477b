package core

import com.alneren.video.base.CSAI
import com.alneren.video.base.DAI
import com.alneren.video.base.ExoPlayerConfig
import com.alneren.video.base.IMA
import com.alneren.video.base.PlayerView
import com.alneren.video.base.SSAI
import com.alneren.video.base.VideoSource
import com.alneren.video.drm.DRMDetails

/*
 * The source, ad, config and view values the video analytics read, under the names they read them.
 */

/** The host's custom data: the source's context params, writable. */
@Suppress("UNCHECKED_CAST")
fun VideoSource.getCustomData(): MutableMap<String, Any?> = params() as MutableMap<String, Any?>

fun VideoSource.getAssetKey(): String? = assetKey

fun VideoSource.getSsai(): SSAI = ssai

/** The client-side ad settings. */
fun VideoSource.getAdSettings(): CSAI = csai

fun VideoSource.getDrmInfo() = drmDetails

fun DRMDetails.getLicenseUrl(): String? = licenceUrl

fun VideoSource.getSessionDetails() = sessionDetails

/** The full stream URL, query included. */
fun VideoSource.getStreamCompleteUrl(): String = getUrlString()

fun VideoSource.isDai(): Boolean = ssai is DAI

fun VideoSource.isIma(): Boolean = csai is IMA

/** The network protocol asked for ("HTTP3" for Cronet). */
fun VideoSource.getNetworkLibrary(): String = networkProtocol

fun VideoSource.getPlayerType() = playerType

fun SSAI.getProviderName(): String? = provider

fun SSAI.isSsai(): Boolean = isEnabled

fun DAI.getSdkType() = daiSdkType

fun ExoPlayerConfig.getId(): String? = configId

/** Listens to the view's player events. */
fun PlayerView.setOnEventListener(listener: VideoEventListener) = addListener(listener)
