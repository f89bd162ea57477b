/*
 * Connects the IMA SDK to the ExoPlayer of an FCBaseExoPlayerView in one of two ways. For
 * client-side ads, it plugs an ImaAdsLoader into a DefaultMediaSourceFactory as local ad
 * insertion. For server-side streams, it installs an ImaServerSideAdInsertionMediaSource factory
 * on that media source factory. Both loaders report ad events and errors back to this object. It
 * maps events through AdEventMapper, tracks whether an ad break is running, and forwards results
 * through the player view's sendEvent. The enable methods build a loader, bind it to the player
 * and set the active flag. release clears the flag and frees both loaders.
 */
package com.alneren.video.players.alneren.dai;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.media3.common.AdViewProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ima.ImaAdsLoader;
import androidx.media3.exoplayer.ima.ImaServerSideAdInsertionMediaSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.alneren.video.base.VideoSource;
import com.alneren.video.players.FCBaseExoPlayerView;
import com.alneren.video.quickmarkview.QuickMarkView;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.FriendlyObstructionPurpose;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.Map;

import sdk.AdEventMapper;
import sdk.AdPlayerEvent;
import core.PlayerSdk;

public final class GoogleDAIExtensionManager implements AdEvent.AdEventListener, AdErrorEvent.AdErrorListener {
  /**
   * Set by either enable method after its setup returns, and cleared by release.
   */
  private boolean active;

  /**
   * Set by a mapped break-start event and cleared by a break-end event. It is also attached to
   * every forwarded event as isPreRoll.
   */
  private boolean inAdBreak;

  private ImaSdkFactory imaSdkFactory;

  private ImaServerSideAdInsertionMediaSource.AdsLoader ssAdsLoader;

  /**
   * Holds the factory returned by setServerSideAdInsertionMediaSourceFactory. It stays null until
   * server-side setup has run.
   */
  private DefaultMediaSourceFactory serverSideMediaSourceFactory;

  private ImaServerSideAdInsertionMediaSource.Factory serverSideFactory;

  private ImaAdsLoader imaAdsLoader;

  private final Context context;

  private final AdViewProvider adViewProvider;

  private final FCBaseExoPlayerView player;

  /**
   * Passed through unchanged to AdEventMapper.map for each event.
   */
  private final boolean adEventMappingFlag;

  /**
   * When false, the ad view group is hidden at each break start.
   */
  private final boolean keepAdViewVisible;

  public enum AdsType {
    CLIENT_SIDE,
    SERVER_SIDE;
  }


  //------------------------Public----------------------//

  public boolean isActive() {
    return this.active;
  }

  public boolean isInAdBreak() {
    return this.inAdBreak;
  }

  //----------------------------------------------------------------------------Public----------------------//

  public DefaultMediaSourceFactory getMediaSourceFactory() {
    // Returns null unless enableServerSideAds has run, because client-side setup does not set this
    // field.
    return this.serverSideMediaSourceFactory;
  }

  public void enableServerSideAds(DefaultMediaSourceFactory mediaSourceFactory) {
    setupServerSideAds(mediaSourceFactory);
    // The flag is set only after setup returns, so an exception during setup leaves the manager
    // inactive.
    this.active = true;
  }

  public void enableClientSideAds(DefaultMediaSourceFactory mediaSourceFactory) {
    setupClientSideAds(mediaSourceFactory);
    this.active = true;
  }

  private void setupClientSideAds(DefaultMediaSourceFactory mediaSourceFactory) {
    // Setting up the IMA SDK for client-side ads. Setting up handlers to deal with callbacks.
    ImaAdsLoader.Builder builder = new ImaAdsLoader.Builder(context);
    boolean focusSkipButtonWhenAvailable = true;
    builder.setFocusSkipButtonWhenAvailable(focusSkipButtonWhenAvailable);
    builder.setAdEventListener(this);
    builder.setAdErrorListener(this);
    long adNetworkLoadTimeout = PlayerSdk.getInstance().getConfig().getVastLoadTimeout();
    // Config values are cast to int for the builder. For the float bitrate, the cast drops the
    // fraction.
    builder.setVastLoadTimeoutMs((int) adNetworkLoadTimeout);
    long adNetworkEventTimeout = PlayerSdk.getInstance().getConfig().getAdMediaLoadTimeout();
    builder.setMediaLoadTimeoutMs((int) adNetworkEventTimeout);
    float bitrate = PlayerSdk.getInstance().getConfig().getMaxBitRatePreRollAds();
    builder.setMaxMediaBitrate((int) bitrate);

    ImaAdsLoader imaAdsLoader = builder.build();
    this.imaAdsLoader = imaAdsLoader;
    if (imaAdsLoader != null) {
      AdsLoader adsLoader = imaAdsLoader.getAdsLoader();
      if (adsLoader != null) {
        // Each loaded ads manager is reported to the player view as a CSAILoaded event with empty
        // params.
        adsLoader.addAdsLoadedListener(given -> onAdsManagerLoaded(this, given));
      }
    }

    VideoSource videoSource = player.getVideoSource();
    // The view is held through a Reference, so get can return null. A null result skips
    // registration.
    Reference<?> adUiRef = videoSource != null ? videoSource.getObsView() : null;
    View loadingAdView = adUiRef != null ? (View) adUiRef.get() : null;

    if (loadingAdView != null) {
      ImaAdsLoader ima = imaAdsLoader;
      if (ima != null) {
        AdDisplayContainer adDisplayContainer = ima.getAdDisplayContainer();
        if (adDisplayContainer != null) {
          ImaSdkFactory imaSdkFactory1 = imaSdkFactory;
          View adUi = (View) adUiRef.get();
          FriendlyObstructionPurpose friendlyObstructionPurpose = FriendlyObstructionPurpose.NOT_VISIBLE;
          // Registered as a NOT_VISIBLE friendly obstruction, so IMA does not count the view as
          // covering the ad.
          adDisplayContainer.registerFriendlyObstruction(imaSdkFactory1.createFriendlyObstruction(adUi, friendlyObstructionPurpose, "Hidden view"));
        }
      }
    }

    QuickMarkView quickMarkView = player.getQuickMarkView();
    if (quickMarkView != null) {
      ImaAdsLoader ima = imaAdsLoader;
      if (ima != null) {
        AdDisplayContainer adDisplayContainer = ima.getAdDisplayContainer();
        if (adDisplayContainer != null) {
          ImaSdkFactory imaSdkFactory2 = imaSdkFactory;
          QuickMarkView view = player.getQuickMarkView();
          FriendlyObstructionPurpose friendlyObstructionPurpose = FriendlyObstructionPurpose.NOT_VISIBLE;
          // The watermark view is registered the same way, so it is not counted as covering the
          // ad.
          adDisplayContainer.registerFriendlyObstruction(imaSdkFactory2.createFriendlyObstruction(view, friendlyObstructionPurpose, "Watermarking view"));
        }
      }
    }

    ImaAdsLoader ima = imaAdsLoader;
    if (ima != null) {
      ExoPlayer exoPlayer = player.getExoPlayer();
      // The IMA loader has to know the player before the player is prepared with ad media.
      ima.setPlayer(exoPlayer);
    }
    // Every ads configuration resolves to this single client-side loader, while adViewProvider
    // supplies the views for ad overlays.
    mediaSourceFactory.setLocalAdInsertionComponents(given -> getAdsLoader(this, given), adViewProvider);
  }

  private static void onAdsManagerLoaded(GoogleDAIExtensionManager manager, AdsManagerLoadedEvent event) {
    Map<String, Object> hashMap = new HashMap<String, Object>();
    manager.player.sendEvent("CSAILoaded", hashMap);
  }

  /**
   * Ignores the configuration argument. Once release has run, it returns null.
   */
  private static androidx.media3.exoplayer.source.ads.AdsLoader getAdsLoader(GoogleDAIExtensionManager manager, MediaItem.AdsConfiguration given) {
    return manager.imaAdsLoader;
  }

  private void setupServerSideAds(DefaultMediaSourceFactory mediaSourceFactory) {
// Setting up the IMA SDK for server-side ad insertion. Setting up handlers to deal with callbacks.
    Context context = this.context;
    AdViewProvider adViewProvider = this.adViewProvider;
    ImaServerSideAdInsertionMediaSource.AdsLoader.Builder builder = new ImaServerSideAdInsertionMediaSource.AdsLoader.Builder(context, adViewProvider);

    builder.setAdEventListener(this);
    builder.setAdErrorListener(this);
    this.ssAdsLoader = builder.build();

    VideoSource videoSource = player.getVideoSource();
    if (videoSource != null) {
      videoSource.getObsView();
    }

    // Setting up the main content media source for the ad video stream.
    ImaServerSideAdInsertionMediaSource.AdsLoader adsLoader = ssAdsLoader;
    // Wraps IMA server-side insertion around the given factory, which loads the stream content
    // itself.
    serverSideFactory = new ImaServerSideAdInsertionMediaSource.Factory(adsLoader, mediaSourceFactory);

    // The setter returns the same factory instance, which is stored so getMediaSourceFactory can
    // hand it out.
    serverSideMediaSourceFactory = mediaSourceFactory.setServerSideAdInsertionMediaSourceFactory(serverSideFactory);

    if (ssAdsLoader != null) {
      ExoPlayer exoPlayer = player.getExoPlayer();
      // The server-side loader is bound to the same ExoPlayer the view plays on.
      ssAdsLoader.setPlayer(exoPlayer);
    }
  }

  public boolean isServerSideReady() {
    return this.serverSideFactory != null && this.serverSideMediaSourceFactory != null;
  }

  public GoogleDAIExtensionManager(Context context, AdViewProvider adViewProvider, FCBaseExoPlayerView player, boolean adEventMappingFlag, boolean keepAdViewVisible) {
    this.context = context;
    this.adViewProvider = adViewProvider;
    this.player = player;
    this.adEventMappingFlag = adEventMappingFlag;
    this.keepAdViewVisible = keepAdViewVisible;
    // A single SDK factory instance is kept for creating friendly obstructions.
    ImaSdkFactory imaSdkFactory1 = ImaSdkFactory.getInstance();
    this.imaSdkFactory = imaSdkFactory1;
  }

  public void release() {
    // The client-side loader is detached from the player before it is released. Both fields are
    // nulled, so a second release does nothing.
    this.active = false;
    ImaServerSideAdInsertionMediaSource.AdsLoader adsLoader = this.ssAdsLoader;
    if (adsLoader != null) {
      adsLoader.release();
    }
    this.ssAdsLoader = null;
    ImaAdsLoader imaAdsLoader = this.imaAdsLoader;
    if (imaAdsLoader != null) {
      imaAdsLoader.setPlayer(null);
    }
    imaAdsLoader = this.imaAdsLoader;
    if (imaAdsLoader != null) {
      imaAdsLoader.release();
    }
    this.imaAdsLoader = null;
  }

  @Override
  public void onAdEvent(AdEvent adEvent) {
    log(Log.VERBOSE, "onAdEvent", "event " + adEvent);
    // Events the mapper does not handle come back as null. They are neither forwarded nor allowed
    // to change the break state.
    AdPlayerEvent event = AdEventMapper.map(adEvent, this.adViewProvider, this.adEventMappingFlag);
    if (event != null) {
      if (AdEventMapper.isAdBreakStart(event)) {
        this.inAdBreak = true;
        // The ad view group is hidden at break start unless keepAdViewVisible was requested.
        if (!this.keepAdViewVisible) {
          View adViewGroup = adViewProvider.getAdViewGroup();
          if (adViewGroup != null) {
            adViewGroup.setVisibility(View.GONE);
          }
        }
      }

      if (AdEventMapper.isAdBreakEnd(event)) {
        this.inAdBreak = false;
      }
      // isPreRoll reflects the state after this event: true from the break-start event onward, and
      // false on the break-end event itself.
      event.putBoolean("isPreRoll", this.inAdBreak);
      player.sendEvent(event.getName(), event.getParams());
    }
  }

  @Override
  public void onAdError(AdErrorEvent adError) {
    Map<String, Object> params = new HashMap<String, Object>();
    AdError error = adError.getError();
    String str = null;
    AdError.AdErrorCode errorCode;
    // errorCode is the enum name, or null when the error or its code is missing.
    params.put("errorCode", error != null && (errorCode = error.getErrorCode()) != null  ? errorCode.name() : null);
    // An IMA AdError is also a Throwable, so the message comes from the same error object.
    Throwable th = adError.getError();
    if (th != null) str = th.getLocalizedMessage();
    params.put("errorMessage", str);
    // Both loaders register this listener, so client-side and server-side errors are both reported
    // under this one event name.
    player.sendEvent("liveStreamAdLoadError", params);
    log(Log.ERROR, "onAdError", "add error event " + adError);
  }

  private static void log(int priority, String methodName, String localStringExtra) {
    PlayerSdk.getInstance().getLogger().log(priority,"GoogleDAIManager "," methodName-"+methodName+" extraString- "+localStringExtra);
  }

}
