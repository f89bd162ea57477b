package common;

import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import o.Logger;

/**
 * Follows a player's loads: the URLs that failed to load and the latest bitrate estimate, which the
 * player view reports with its errors and track events.
 */
public final class NetworkTracker implements AnalyticsListener, BandwidthMeter.EventListener {
  private final WeakReference<?> view;
  private final Logger logger;
  private final List<String> failedUrls = new ArrayList<>();
  private long actualBitrate;

  public NetworkTracker(WeakReference<?> view, Logger logger) {
    this.view = view;
    this.logger = logger;
  }

  @Override
  public void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData,
      IOException error, boolean wasCanceled) {
    synchronized (failedUrls) {
      failedUrls.add(String.valueOf(loadEventInfo.uri));
    }
    logger.log(5, "NetworkTracker", "load failed " + loadEventInfo.uri + " " + error);
  }

  @Override
  public void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
    actualBitrate = bitrateEstimate;
  }

  @Override
  public void onBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
    actualBitrate = bitrateEstimate;
  }

  public List<String> getFailedUrls() {
    synchronized (failedUrls) {
      return new ArrayList<>(failedUrls);
    }
  }

  public long getActualBitrate() {
    return actualBitrate;
  }

  public void reset() {
    synchronized (failedUrls) {
      failedUrls.clear();
    }
    actualBitrate = 0;
  }
}
