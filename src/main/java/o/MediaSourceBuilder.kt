/*
 * Turns a VideoSource into a Media3 MediaSource, picking one of three paths: plain playback,
 * client-side IMA or extension-managed server-side ads, or an asynchronous DAI stream request.
 * prepare chooses the path and calls onStart first. setupMedia fills the shared fields uri,
 * mediaItem and mediaSourceFactory, and finishPrepare or prepareSource turns them into mediaSource
 * before calling onReady. withFollowups chains extra sources built from bare URLs, using local
 * values so the shared fields stay untouched.
 */
package o

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.dash.DefaultDashChunkSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.smoothstreaming.DefaultSsChunkSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.alneren.video.base.CSAI
import com.alneren.video.base.DAI
import com.alneren.video.base.DAISDKType
import com.alneren.video.base.IMA
import com.alneren.video.base.SSAI
import com.alneren.video.base.VideoSource
import com.alneren.video.players.alneren.dai.GoogleDAIExtensionManager
import core.PlayerSdk
import java.util.HashSet

/**
 * Each instance keeps the state of its latest prepare; mediaSource is the result to read after
 * onReady.
 */
class MediaSourceBuilder(
    private val context: Context,
    private val extensionManager: GoogleDAIExtensionManager?,
    private val daiStreamProvider: DaiStreamProvider?
) {
    /**
     * Passed to LoadErrorPolicies.Factory.create for every factory built here, follow-up sources
     * included.
     */
    private val retryCount : Int = 3
    /**
     * These three lateinit fields are set only by setupMedia, so any step that reads them must run
     * after it or it throws UninitializedPropertyAccessException.
     */
    private lateinit var mediaSourceFactory: MediaSource.Factory
    /**
     * Stays null until a prepare path creates a source, and each later prepare replaces it.
     */
    var mediaSource: MediaSource? = null
        private set
    private lateinit var mediaItem: MediaItem
    private lateinit var uri: Uri

    /**
     * onStart is sent synchronously at the top of prepare; onReady follows once mediaSource is
     * set; onError is sent only from the DAI stream path.
     */
    interface MediaSourceCallback {
        fun onStart()
        fun onReady()
        fun onError()
    }

    /**
     * handledSources lives in the companion, so it is shared by every builder: a source registered
     * through one builder is skipped by all the others.
     */
    companion object {
        // Hash codes of sources whose IMA factory has already been registered
        private val handledSources = HashSet<Int>()

        /**
         * Always logs under the tag "SSAI", with the method name and the extra text joined by " /
         * ".
         */
        @JvmStatic
        fun log(level: Int, methodName: String, extraString: String) {
            PlayerSdk.getInstance().getLogger().apply {
                log(level, "SSAI", "$methodName / $extraString")
            }
        }

        private fun isPlainSource(source: VideoSource): Boolean =
            !source.ssai.isEnabled && !source.csai.isEnabled

        /**
         * The DAI URI is used only when server-side ads apply and it is valid; otherwise
         * source.uri is used, and failing that, the parsed URL string.
         */
        private fun resolveUri(source: VideoSource): Uri =
            if (source.shouldUseServerSideAds() && (source.ssai as DAI).isDaiUriValid) {
                (source.ssai as DAI).daiUri
            } else {
                source.uri ?: Uri.parse(source.getUrlString())
            }

        private fun buildMediaItem(uri: Uri, source: VideoSource): MediaItem {
            val builder = MediaItem.Builder().setUri(uri)
            // Only the IMA provider gets an ad tag; if building it throws, the error is printed
            // and the item is built without ads.
            if (source.csai.isEnabled && source.csai.provider == CSAI.imaProvider()) {
                try {
                    builder.setAdsConfiguration(
                        MediaItem.AdsConfiguration.Builder(
                            Uri.parse((source.csai as IMA).adTagUrl)
                        ).build()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // With DRM details, the item gets a Widevine multi-session config (headers default to
            // an empty map), and its MIME type is set to a DASH manifest.
            if (source.drmDetails != null) {
                builder.setDrmConfiguration(
                    MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                        .setLicenseUri(source.drmDetails?.licenceUrl)
                        .setLicenseRequestHeaders(source.drmDetails?.headers ?: mutableMapOf())
                        .setMultiSession(true)
                        .build()
                ).setMimeType(MimeTypes.APPLICATION_MPD)
            }
            return builder.build()
        }

        /**
         * Only the URL is set; all other settings are the defaults of a new VideoSource.
         */
        private fun followupSource(url: String) = VideoSource().apply { setUrlString(url) }
    }

    fun prepare(videoSource: VideoSource, mediaSourceCallback: MediaSourceCallback) {
        mediaSourceCallback.onStart()
        when {
            // This path is synchronous, and it never registers IMA or touches the extension
            // manager.
            videoSource.skipAdSetup || isPlainSource(videoSource) -> {
                setupMedia(videoSource)
                finishPrepare(mediaSourceCallback)
            }
            // This path is asynchronous: onReady or onError arrives later through the provider
            // callback. With no daiStreamProvider, onError follows onStart.
            videoSource.shouldUseServerSideAds() && (videoSource.ssai as DAI).daiSdkType == DAISDKType.IMA_DAI_CORE -> {
                resolveDai(videoSource, mediaSourceCallback)
            }
            else -> {
                // The remaining cases: client-side ads, or server-side ads through the extension
                // or another SDK type.
                prepareSource(videoSource, mediaSourceCallback)
            }
        }
    }

    /**
     * The order matters: buildFactory needs the resolved uri, and on the DAI path resolveUri reads
     * the daiUri set just before by prepareDAIWithUrl.
     */
    private fun setupMedia(source: VideoSource) {
        uri = resolveUri(source)
        mediaItem = buildMediaItem(uri, source)
        mediaSourceFactory = buildFactory(uri, source)
    }

    private fun finishPrepare(callback: MediaSourceCallback) {
        mediaSource = mediaSourceFactory.createMediaSource(mediaItem)
        callback.onReady()
    }

    private fun prepareSource(source: VideoSource, callback: MediaSourceCallback) {
        setupMedia(source)
        // registerIma must follow setupMedia, because defaultFactory reads the mediaSourceFactory
        // that setupMedia has just built.
        registerIma(source)
        if (source.ssai.isEnabled &&
            source.ssai.provider == SSAI.daiType() &&
            (source.ssai as DAI).daiSdkType == DAISDKType.IMA_DAI_EXTENSION
        ) {
            extensionManager?.enableServerSideAds(defaultFactory()!!)
            // The flag is overwritten with the extension's state, so a null or inactive
            // extensionManager sets it to false, and the branch below then falls back to the plain
            // factory.
            source.ssai.isEnabled = extensionManager?.isActive ?: false
        }

        mediaSource = if (source.ssai.isEnabled) {
            extensionManager?.mediaSourceFactory!!.createMediaSource(mediaItem)
        } else {
            mediaSourceFactory.createMediaSource(mediaItem)
        }
        callback.onReady()
    }

    private fun resolveDai(source: VideoSource, callback: MediaSourceCallback) {
        if (daiStreamProvider == null) {
            callback.onError()
            return
        }
        // For example, daiUrl "s.m3u8" with queryParams "a=1" becomes "s.m3u8?a=1"; setupMedia
        // then resolves that DAI URI into the item and factory.
        daiStreamProvider?.requestStream(source, object : DaiStreamProvider.DaiStreamCallback {
            override fun onSuccess(daiUrl: String) {
                log(Log.INFO, "playUrl", "player call back $daiUrl")
                (source.ssai as DAI).prepareDAIWithUrl("$daiUrl?${(source.ssai as DAI).queryParams}")
                setupMedia(source)
                registerIma(source)
                finishPrepare(callback)
            }

            override fun onFailure() {
                log(Log.INFO, "onAdFailed", "player call back")
                callback.onError()
            }
        })
    }

    private fun registerIma(source: VideoSource) {
        // Registration happens once per source hash code, needs a non-empty IMA ad tag, and is
        // skipped when playerMode is 3.
        if (source.csai.isEnabled && source.csai.provider == CSAI.imaProvider() &&
            !TextUtils.isEmpty((source.csai as IMA).adTagUrl) &&
            !handledSources.contains(source.hashCode()) &&
            PlayerSdk.getInstance().getSettings().playerMode != 3
        ) {
            handledSources.add(source.hashCode())
            extensionManager?.enableClientSideAds(defaultFactory()!!)
        }
    }

    /**
     * Returns null when the factory is not yet built, or when buildFactory chose a format-specific
     * factory.
     */
    private fun defaultFactory(): DefaultMediaSourceFactory? =
        if (::mediaSourceFactory.isInitialized && mediaSourceFactory is DefaultMediaSourceFactory) {
            mediaSourceFactory as DefaultMediaSourceFactory
        } else {
            null
        }

    /**
     * HTTP requests carry the source's request headers; DefaultDataSource also serves non-HTTP
     * URIs.
     */
    private fun dataSourceFactory(source: VideoSource): DataSource.Factory =
        DefaultDataSource.Factory(context, DefaultHttpDataSource.Factory().setDefaultRequestProperties(source.requestHeaders))

    private fun buildFactory(uri: Uri, source: VideoSource): MediaSource.Factory {
        // Each source gets a data source factory carrying its own request headers.
        val mediaDataSourceFactory = dataSourceFactory(source)
        // For example, a path ending in "index.m3u8" gives "index.m3u8", which is inferred as HLS;
        // the "format" query parameter is read only when there is no last path segment.
        val format = uri.lastPathSegment ?: uri.getQueryParameter("format")
        // Ad sources always get a DefaultMediaSourceFactory, which detects the content type itself
        // and is the only type that defaultFactory hands to the extension manager.
        if (source.shouldUseServerSideAds() || source.csai.isEnabled) {
            return DefaultMediaSourceFactory(mediaDataSourceFactory).apply {
                setLoadErrorHandlingPolicy(LoadErrorPolicies.Factory.create(retryCount))
            }
        }
        // Without a format, 5 is used, which matches none of the supported types below
        val type = if (!TextUtils.isEmpty(format)) Util.inferContentType(format!!) else 5
        // An unsupported type throws out of prepare before onReady, and out of withFollowups for a
        // bad follow-up URL.
        return when (type) {
            C.CONTENT_TYPE_DASH -> DashMediaSource.Factory(
                DefaultDashChunkSource.Factory(mediaDataSourceFactory),
                mediaDataSourceFactory
            ).setLoadErrorHandlingPolicy(LoadErrorPolicies.Factory.create(retryCount))
            // Chunkless preparation lets HLS prepare from the playlist alone when the playlist
            // declares enough format information.
            C.CONTENT_TYPE_HLS -> HlsMediaSource.Factory(mediaDataSourceFactory)
                .setAllowChunklessPreparation(true)
                .setLoadErrorHandlingPolicy(LoadErrorPolicies.Factory.create(retryCount))
            C.CONTENT_TYPE_OTHER -> ProgressiveMediaSource.Factory(mediaDataSourceFactory)
                .setLoadErrorHandlingPolicy(LoadErrorPolicies.Factory.create(retryCount))
            C.CONTENT_TYPE_SS -> SsMediaSource.Factory(
                DefaultSsChunkSource.Factory(mediaDataSourceFactory),
                mediaDataSourceFactory
            ).setLoadErrorHandlingPolicy(LoadErrorPolicies.Factory.create(retryCount))
            else -> throw IllegalStateException("Unsupported type: $type")
        }
    }

    /**
     * Build a playback source that queues [mediaSource] first, then a source for each followup URL.
     */
    fun withFollowups(mediaSource: MediaSource, followupUrls: List<String>): MediaSource =
        ConcatenatingMediaSource().apply {
            // The main source plays first, then the follow-ups in list order; an empty list yields
            // just the main source.
            addMediaSource(mediaSource)
            followupUrls.forEach { url ->
                addMediaSource(buildFollowupSource(followupSource(url)))
            }
        }

    /**
     * Uses local values only, so building follow-ups never overwrites the uri, mediaItem or
     * factory of the main prepare.
     */
    private fun buildFollowupSource(source: VideoSource): MediaSource {
        val resolvedUri = resolveUri(source)
        val item = buildMediaItem(resolvedUri, source)
        return buildFactory(resolvedUri, source).createMediaSource(item)
    }
}
