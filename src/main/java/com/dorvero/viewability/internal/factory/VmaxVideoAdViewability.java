/*
 * Tracks one video ad through an OM session. startSession builds verification resources from the
 * tracking entries, creates a native video session, registers the player view and friendly
 * obstructions, starts it, then sends the loaded and impression events and the initial player
 * state. recordAdEvent maps player event names onto media events, and endSession finishes the
 * session and clears it. The adSession and videoEvents fields link the three methods: events are
 * ignored until a session exists and again after endSession.
 */
package com.dorvero.viewability.internal.factory;

import android.content.Context;
import android.os.Looper;

import com.iab.omid.library.vmax.adsession.AdEvents;
import com.iab.omid.library.vmax.adsession.AdSession;
import com.iab.omid.library.vmax.adsession.AdSessionConfiguration;
import com.iab.omid.library.vmax.adsession.AdSessionContext;
import com.iab.omid.library.vmax.adsession.CreativeType;
import com.iab.omid.library.vmax.adsession.ImpressionType;
import com.iab.omid.library.vmax.adsession.Owner;
import com.iab.omid.library.vmax.adsession.VerificationScriptResource;
import com.iab.omid.library.vmax.adsession.media.InteractionType;
import com.iab.omid.library.vmax.adsession.media.MediaEvents;
import com.iab.omid.library.vmax.adsession.media.PlayerState;
import com.iab.omid.library.vmax.adsession.media.Position;
import com.iab.omid.library.vmax.adsession.media.VastProperties;
import com.dorvero.ng.core.VmaxManager;
import com.dorvero.ng.interfaces.viewability.VmaxAdViewability;
import com.dorvero.ng.interfaces.viewability.VmaxViewabilityMeta;
import com.dorvero.ng.utilities.VmaxLogger;
import com.dorvero.viewability.TrackingParamsModel;
import com.dorvero.viewability.VmaxOM;
import com.dorvero.viewability.VmaxVastViewabilityMeta;
import com.dorvero.viewability.model.FriendlyObstructionModel;
import com.dorvero.viewability.util.OMUtil;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VmaxVideoAdViewability implements VmaxAdViewability {
private final Context context;
private AdSession adSession;
private MediaEvents videoEvents;
/**
 * Captured in startSession and used only later, when the "start" event arrives.
 */
private long durationInMillis;
private float volumeLevel;

public VmaxVideoAdViewability(Context context) {
this.context = context;
}

public final Context getContext() {
return this.context;
}

@Override
public void startSession(VmaxViewabilityMeta vastMeta) {
// Setup runs only on the main thread, with the SDK activated and a meta present. The meta must be
// a VmaxVastViewabilityMeta, otherwise the cast throws and the catch below abandons setup.
if (VmaxOM.INSTANCE.isOMSdkActivated() && Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper()) && vastMeta != null)
{
VmaxLogger.Companion.showDebugLog("Vmax_OM Initializing OM Vast Ad Session");
try {
Number duration = ((VmaxVastViewabilityMeta) vastMeta).getDuration();
this.durationInMillis = duration.longValue();
List<VerificationScriptResource> verificationScriptResources = new ArrayList<>();
Iterator<TrackingParamsModel> trackingIterator = ((VmaxVastViewabilityMeta) vastMeta).getTrackingParamsList().iterator();

while(trackingIterator.hasNext()) {
TrackingParamsModel params = trackingIterator.next();
VmaxLogger.Companion.showDebugLog("resourceUrl : " + params.getJavaScripResourceUrl());
VmaxLogger.Companion.showDebugLog("vendorKey : " + params.getVendorKey());
VmaxLogger.Companion.showDebugLog("verification_parameters : " + params.getVerificationParams());
// Parameters are attached only when they are non-null and non-empty; for null or "" the entry
// falls through to a resource built from the URL alone, which also drops the vendor key.
if (params.getVerificationParams() != null) {
CharSequence verificationParams = (CharSequence)params.getVerificationParams();
if (verificationParams.length() > 0) {
// A malformed URL throws here and ends the whole setup, so no session is created for any of the
// entries.
VerificationScriptResource resource = VerificationScriptResource.createVerificationScriptResourceWithParameters(params.getVendorKey(), new URL(params.getJavaScripResourceUrl()), params.getVerificationParams());
verificationScriptResources.add(resource);
continue;
}
}

verificationScriptResources.add(VerificationScriptResource.createVerificationScriptResourceWithoutParameters(new URL(params.getJavaScripResourceUrl())));
}

// The OMID script read from the context and the partner set by VmaxOM.initialize go into a native
// context together with the verification resources.
String jsSource = OMUtil.readOmidJsContent(this.context);
AdSessionContext adSessionContext = AdSessionContext.createNativeAdSessionContext(VmaxOM.INSTANCE.getPartner(), jsSource, verificationScriptResources, null, "");
Owner owner = Owner.NATIVE;
CreativeType creativeType = CreativeType.VIDEO;
ImpressionType impressionType = ImpressionType.BEGIN_TO_RENDER;
// Native is the owner of both impressions and media events, with impressions counted when
// rendering begins.
AdSessionConfiguration configuration = AdSessionConfiguration.createAdSessionConfiguration(creativeType, impressionType, owner, owner, false);
this.adSession = AdSession.createAdSession(configuration, adSessionContext);
if (this.adSession != null) {
AdSession session = this.adSession;
session.registerAdView(((VmaxVastViewabilityMeta) vastMeta).getPlayerView());
}

VmaxLogger.Companion.showDebugLog("OM AdView Registered");
// Each obstruction is added in its own try, so one bad view does not keep the rest from being
// registered.
if (((VmaxVastViewabilityMeta) vastMeta).getFriendlyObstructions() != null) {
List<FriendlyObstructionModel> friendlyObstructions = ((VmaxVastViewabilityMeta) vastMeta).getFriendlyObstructions();
if (!friendlyObstructions.isEmpty()) {
VmaxLogger.Companion.showDebugLog("OM Vast ads friendly obstruction registered : " + ((VmaxVastViewabilityMeta) vastMeta).getFriendlyObstructions().size());
Iterator<FriendlyObstructionModel> obstructionIterator = ((VmaxVastViewabilityMeta) vastMeta).getFriendlyObstructions().iterator();

while(obstructionIterator.hasNext()) {
FriendlyObstructionModel friendlyObstruction = obstructionIterator.next();
try{
AdSession session = this.adSession;
if (session != null) {
session.addFriendlyObstruction(friendlyObstruction.getObstructingView(), OMUtil.fetchPurpose(friendlyObstruction), (String)null);
}
}catch (Exception e){
// a failed obstruction registration does not stop the session
}

}
}
}

// Both event publishers are created before session.start(), the order the OM session expects.
AdEvents adEvents = AdEvents.createAdEvents(this.adSession);
this.videoEvents = MediaEvents.createMediaEvents(this.adSession);
VmaxLogger.Companion.showDebugLog("Vmax_OM  Starting vast session");
AdSession session = this.adSession;
if (session != null) {
session.start();
}

VmaxLogger.Companion.showDebugLog("Vmax_OM Vast Ad Session Started");
VastProperties vastProperties;
Number delay = ((VmaxVastViewabilityMeta) vastMeta).getDelay();
// a positive delay marks the ad as skippable after that offset
if (delay.longValue() > 0.0f) {
delay = ((VmaxVastViewabilityMeta) vastMeta).getDelay();
// For example, a delay of 5 gives a skippable ad with a skip offset of 5; the true argument marks
// autoplay in both branches.
vastProperties = VastProperties.createVastPropertiesForSkippableMedia(delay.longValue(), true, Position.STANDALONE);
} else {
vastProperties = VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE);
}

// Loaded is sent before the impression, and both follow session.start().
adEvents.loaded(vastProperties);
VmaxLogger.Companion.showDebugLog("Vmax_OM Vast loaded event");
VmaxLogger.Companion.showDebugLog("Vmax_OM Vast Ad Impression registered");
adEvents.impressionOccurred();
// Sends the initial player state only, and later expand or collapse events change it.
if (((VmaxVastViewabilityMeta) vastMeta).isFullscreenAd()) {
MediaEvents mediaEvents = this.videoEvents;
if (mediaEvents != null) {
mediaEvents.playerStateChange(PlayerState.FULLSCREEN);
}
} else {
MediaEvents mediaEvents = this.videoEvents;
if (mediaEvents != null) {
mediaEvents.playerStateChange(PlayerState.NORMAL);
}
}
} catch (Exception e){
e.printStackTrace();
VmaxLogger.Companion.showErrorLog("Error Message : "+e.getMessage());
}
} else {
VmaxLogger.Companion.showDebugLog("OM SDK is not activated");
}
}

@Override
public void recordAdEvent(String event){
try {
// Both fields are set only by a successful startSession, so events before it or after endSession
// do nothing at all.
if (this.adSession != null && this.videoEvents != null) {
VmaxLogger.Companion.showDebugLog("Vmax_OM Registering OM Vast event= " + event);
if (event != null) {
// Dispatch goes by the name's hash and then the exact string, so names are case-sensitive and any
// unmatched string breaks out to the fallback log.
switch (event.hashCode()) {
case -1638835128:
if (!event.equals("midpoint")) {
break;
}

MediaEvents mediaEvents = this.videoEvents;
mediaEvents.midpoint();
return;
case -1337830390:
if (event.equals("thirdQuartile")) {
mediaEvents = this.videoEvents;
mediaEvents.thirdQuartile();
return;
}
break;
case -1289167206:
if (event.equals("expand")) {
mediaEvents = this.videoEvents;
mediaEvents.playerStateChange(PlayerState.EXPANDED);
return;
}
break;
case -934426579:
if (event.equals("resume")) {
mediaEvents = this.videoEvents;
mediaEvents.resume();
return;
}
break;
case -840405966:
if (event.equals("unmute")) {
mediaEvents = this.videoEvents;
// Unmute reports full volume (1.0) and mute reports silence (0.0); levels in between are never
// sent.
mediaEvents.volumeChange(1.0f);
return;
}
break;
case -632085587:
if (event.equals("collapse")) {
mediaEvents = this.videoEvents;
mediaEvents.playerStateChange(PlayerState.COLLAPSED);
return;
}
break;
case -599445191:
if (event.equals("complete")) {
mediaEvents = this.videoEvents;
mediaEvents.complete();
return;
}
break;
case 3363353:
if (event.equals("mute")) {
mediaEvents = this.videoEvents;
mediaEvents.volumeChange(0.0f);
return;
}
break;
case 94750088:
if (event.equals("click")) {
mediaEvents = this.videoEvents;
mediaEvents.adUserInteraction(InteractionType.CLICK);
return;
}
break;
case 106440182:
if (event.equals("pause")) {
mediaEvents = this.videoEvents;
mediaEvents.pause();
return;
}
break;
case 109757538:
if (event.equals("start")) {
mediaEvents = this.videoEvents;
// The ad player starts muted exactly when the app is muted, so start reports that volume.
this.volumeLevel = Boolean.TRUE.equals(VmaxManager.Companion.getInstance().isAppMuted()) ? 0.0f : 1.0f;
// Uses the duration captured in startSession together with the volume just derived from the app's
// mute state.
mediaEvents.start(this.durationInMillis, this.volumeLevel);
return;
}
break;
case 560220243:
if (event.equals("firstQuartile")) {
mediaEvents = this.videoEvents;
mediaEvents.firstQuartile();
return;
}
break;
case 2147444528:
if (event.equals("skipped")) {
mediaEvents = this.videoEvents;
mediaEvents.skipped();
return;
}
}
}

// Reached for unknown names, for a hash collision with another string, and for a null event.
VmaxLogger.Companion.showDebugLog("No such event available for OM");
}
} catch (Exception e){
e.printStackTrace();
}
}

@Override
public void endSession() {
// Finish runs only for an existing session, while both fields are cleared either way, so calling
// this twice does nothing more and a later startSession begins afresh.
if (this.adSession != null) {
VmaxLogger.Companion.showDebugLog("Vmax_OM Terminating OM VAST Ad session");
AdSession session = this.adSession;
session.finish();
}

this.adSession = null;
this.videoEvents = null;
}
}
