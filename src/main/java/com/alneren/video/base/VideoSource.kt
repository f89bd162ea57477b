/*
 * Describes one playable video: where to fetch it (URL, path or Uri), the headers and context
 * params sent with it, DRM and session data, ad settings and display data. A source counts as a
 * stream when it has a URL or Uri, or when SSAI is enabled with the DAI provider and it has a
 * non-blank asset key; initializeStream passes such sources to the DAI setup. Identity is the
 * uniqueId string, which both equals and hashCode use. The Parcelable code writes and reads the
 * fields in one fixed order, so the writer and the reader must change together.
 */
package com.alneren.video.base

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.View
import com.alneren.video.csl.SessionDetails
import com.alneren.video.drm.DRMDetails
import com.alneren.video.models.PlayerType
import com.alneren.video.models.VideoType
import java.lang.ref.WeakReference
import java.net.URL
import o.LoggerProvider

class VideoSource(
  val requestHeaders: MutableMap<String, String> = HashMap(),
  var contextParams: Map<String, Any> = HashMap(),
  val extraData: Map<String, String> = HashMap(),
  var assetKey: String? = null,
  var contentId: String? = null,
  var title: String? = null,
  var description: String? = null,
  var posterUrl: String? = null,
  var drmDetails: DRMDetails? = null,
  var sessionDetails: SessionDetails? = null,
  var ssai: SSAI = SSAI(),
  var csai: CSAI = CSAI(),
  var networkProtocol: String = "HTTP/1.1",
  var pathUrl: String? = null,
  val uri: Uri? = null,
  var playerType: PlayerType = PlayerType.ALNEREN,
  var url: URL? = null,
  var videoType: VideoType = VideoType.HLS,
  val duration: Int? = 0,
  val subTitle: String? = null,
  val shouldCache: Boolean = false,
  var obsView: WeakReference<View>? = null,
  var wmDetails: WMDetails? = null,
  val videoHashKey: Int? = null,
  val followupUrls: List<String> = ArrayList()
) : Parcelable {

  init {
    // This runs after the constructor parameters are assigned, so it replaces any referer the
    // caller passed in requestHeaders. It also runs for instances built by createFromParcel, so a
    // referer carried in the parcel is replaced the same way.
    requestHeaders["referer"] = "https://streaming.example/"
  }

  fun setUrlString(urlString: String) {
    // The URL constructor throws MalformedURLException on bad input before either field is
    // assigned, so url and pathUrl keep their old values.
    url = URL(urlString)
    url?.let {
      pathUrl = "${it.protocol}://${it.host}${it.path}"
    }
  }

  fun getUrlString(): String {
    // Returns an empty string, not null, when no URL is set or when its text is blank.
    return if (hasUrl()) url.toString() else ""
  }

  fun getPathUrlString(): String {
    return if (hasPathUrl()) pathUrl.toString() else ""
  }

  private fun hasPathUrl() = pathUrl?.let { !it.isBlank() } == true

  fun hasUrl() = url != null && !url.toString().isBlank()

  fun hasUri() = uri != null

  fun isStreamSource(): Boolean {
    // An asset key counts only when SSAI is enabled and its provider equals daiType. In every
    // other case a URL or Uri is required: asset key "abc" with SSAI disabled and no url or uri
    // gives false.
    return if (assetKey?.let { !it.isBlank() } == true && ssai.isEnabled && SSAI.daiType() == ssai.provider) {
      true
    } else {
      hasUrl() || hasUri()
    }
  }

  /** A source is ready to play once it names a stream. */
  val isReady: Boolean
    get() = isStreamSource()

  /** Set to play the content with no ad setup, whatever ads the source names. */
  var skipAdSetup: Boolean = false

  /** Set by the host through the "isLongVideo" context param. */
  val isLongVideo: Boolean
    get() = contextParams["isLongVideo"] == true

  /** Mid-roll ads are taken for live streams and long videos; short clips play with pre-rolls only. */
  val isMidRollSupported: Boolean
    get() = isLive() || isLongVideo

  /** The context params, made writable on first use so hosts can add to them. */
  fun params(): MutableMap<String, Any> {
    val current = contextParams
    // Only a HashMap is returned as it is, and that includes the LinkedHashMap built by
    // createFromParcel. Any other map, such as an immutable one, is copied into a new HashMap that
    // replaces contextParams, so later calls return that same writable map.
    return if (current is HashMap<String, Any>) current else HashMap(current).also { contextParams = it }
  }

  fun sessionDetails(): SessionDetails? = sessionDetails

  /** The source's id in logs and sessions: its content id. */
  val id: String?
    get() = contentId

  /** Live streams are played a little behind their edge (VideoSessionController's live offset). */
  val hasLiveOffset: Boolean
    get() = isLive()

  /** Put ahead of log lines about this source. */
  fun getLogPrefix(): String = "contentId $contentId"

  fun isLive(): Boolean {
    // The value must equal the string "LIVE" exactly. A missing key, a different case or a
    // non-string value gives false.
    return contextParams.containsKey("contentType") && "LIVE" == contextParams["contentType"]
  }

  fun initializeStream() {
    // Nothing is prepared unless the source is a stream source and SSAI is enabled.
    if (!isStreamSource() || !ssai.isEnabled) return

    val key = assetKey

    when (ssai.provider) {
      SSAI.daiType() -> {
        // When the provider is daiType, ssai is cast to DAI, and any other SSAI type would throw
        // ClassCastException. A null asset key skips DAI preparation, even though the source may
        // still play from its URL or Uri.
        if (key != null) {
          (ssai as DAI).prepareImaDaiStream(key, getUrlString(), videoType)
        }
      }
    }
  }

  // Identity key built from the identifying fields; used by equals and hashCode.
  fun uniqueId(): String {
    // Only one location goes into the key: the URL when it is present and non-blank, otherwise the
    // Uri. When every identifying field is absent the key is an empty string, so all such sources
    // are equal to one another.
    return "${contentId ?: ""}" +
        "${if (hasUrl()) url else if (hasUri()) uri else ""}" +
        "${assetKey ?: ""}" +
        "${if (drmDetails != null) drmDetails!!.keyString() else ""}" +
        "${sessionDetails?.sessionId ?: ""}" +
        "${videoHashKey ?: ""}"
  }

  fun shouldFetchAd(): Boolean = csai.isEnabled && CSAI.vmaxProvider() == csai.provider

  fun isClientSideTruex(): Boolean = csai.isEnabled && CSAI.imaProvider() == csai.provider

  fun shouldUseServerSideAds(): Boolean {
    return ssai.isEnabled && SSAI.daiType() == ssai.provider
  }

  override fun equals(other: Any?): Boolean {
    return if (other is VideoSource) {

      val hostUniqueId = uniqueId()

      val otherUniqueId = other.uniqueId()

      // Every equality check logs both keys at VERBOSE level, including checks made by hash-based
      // collections.
      LoggerProvider.getInstance().logger
          .log(Log.VERBOSE, "VideoSource", "Host uniqueId$hostUniqueId otherUniqueId$otherUniqueId")

      hostUniqueId == otherUniqueId
    } else {
      false
    }
  }

  override fun hashCode(): Int {
    val res = super.hashCode()

    // Hashes the same identity key that equals compares, including when every identifying field is empty.
    return if (uniqueId().isNotEmpty()) uniqueId().hashCode() else "".hashCode()
  }

  companion object CREATOR : Parcelable.Creator<VideoSource> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): VideoSource {
      // Each map is read as a count followed by that many key and value pairs, which mirrors the
      // loops in writeToParcel. The LinkedHashMaps keep the order in which the entries were
      // written.
      val headerSize = parcel.readInt()
      val requestHeaders = LinkedHashMap<String?, String?>(headerSize)
      repeat(headerSize) {
        requestHeaders[parcel.readString()] = parcel.readString()
      }
      val paramsSize = parcel.readInt()
      val contextParams = LinkedHashMap<String?, Any?>(paramsSize)
      repeat(paramsSize) {
        contextParams[parcel.readString()] = parcel.readValue(VideoSource::class.java.classLoader)
      }
      val extraDataSize = parcel.readInt()
      val extraData = LinkedHashMap<String?, String?>(extraDataSize)
      repeat(extraDataSize) {
        extraData[parcel.readString()] = parcel.readString()
      }
      return VideoSource(
          requestHeaders as MutableMap<String, String>,
          contextParams as Map<String, Any>,
          extraData as Map<String, String>,
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else DRMDetails.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else SessionDetails.CREATOR.createFromParcel(parcel),
          parcel.readParcelable<SSAI>(VideoSource::class.java.classLoader)!!,
          parcel.readParcelable<CSAI>(VideoSource::class.java.classLoader)!!,
          parcel.readString()!!,
          parcel.readString(),
          parcel.readParcelable<Uri>(VideoSource::class.java.classLoader),
          PlayerType.valueOf(parcel.readString()!!),
          parcel.readSerializable() as URL?,
          VideoType.valueOf(parcel.readString()!!),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString(),
          parcel.readInt() != 0,
          parcel.readValue(VideoSource::class.java.classLoader) as WeakReference<View>?,
          if (parcel.readInt() == 0) null else WMDetails.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.createStringArrayList() as List<String>
      )
    }

    override fun newArray(size: Int): Array<VideoSource?> {
      return arrayOfNulls(size)
    }

  }

  /**
   * Returns 0, meaning the parcel holds no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun toString(): String {
    return "VideoSource(requestHeaders=$requestHeaders, contextParams=$contextParams, extraData=$extraData, " +
        "assetKey=$assetKey, contentId=$contentId, title=$title, description=$description, " +
        "posterUrl=$posterUrl, drmDetails=$drmDetails, sessionDetails=$sessionDetails, " +
        "ssai=$ssai, csai=$csai, networkProtocol=$networkProtocol, pathUrl=$pathUrl, " +
        "uri=$uri, playerType=$playerType, url=$url, videoType=$videoType, duration=$duration, " +
        "subTitle=$subTitle, shouldCache=$shouldCache, obsView=$obsView, wmDetails=$wmDetails, " +
        "videoHashKey=$videoHashKey, followupUrls=$followupUrls)"
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(requestHeaders.size)
    for ((key, value) in requestHeaders) {
      parcel.writeString(key)
      parcel.writeString(value)
    }
    parcel.writeInt(contextParams.size)
    for ((key, value) in contextParams) {
      parcel.writeString(key)
      parcel.writeValue(value)
    }
    parcel.writeInt(extraData.size)
    for ((key, value) in extraData) {
      parcel.writeString(key)
      parcel.writeString(value)
    }
    parcel.writeString(assetKey)
    parcel.writeString(contentId)
    parcel.writeString(title)
    parcel.writeString(description)
    parcel.writeString(posterUrl)
    if (drmDetails == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      drmDetails!!.writeToParcel(parcel, flags)
    }
    if (sessionDetails == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      sessionDetails!!.writeToParcel(parcel, flags)
    }
    parcel.writeParcelable(ssai, flags)
    parcel.writeParcelable(csai, flags)
    parcel.writeString(networkProtocol)
    parcel.writeString(pathUrl)
    parcel.writeParcelable(uri, flags)
    parcel.writeString(playerType.name)
    // The URL goes through Java serialization, and readSerializable on the reading side casts it
    // back. A null url is written and read back as null.
    parcel.writeSerializable(url)
    parcel.writeString(videoType.name)
    if (duration == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(duration)
    }
    parcel.writeString(subTitle)
    parcel.writeInt(if (shouldCache) 1 else 0)
    // Takes obsView's slot so the reader's readValue stays aligned with the fields that follow,
    // without writing the View itself.
    parcel.writeValue(null)
    if (wmDetails == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      wmDetails!!.writeToParcel(parcel, flags)
    }
    if (videoHashKey == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(videoHashKey)
    }
    // Read back with createStringArrayList, so the list arrives as a new ArrayList in the same
    // order.
    parcel.writeStringList(followupUrls)
  }
}
