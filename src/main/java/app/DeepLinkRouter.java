/*
 * Turns incoming deeplinks, given either as URL strings or as JSON payloads, into a JSONObject of
 * routing keys and then into a FlowState that names the screen to open. handleDeeplink,
 * handleDeeplinkObject and handlePanel fill the shared currentDeeplink and deeplinkData fields.
 * They also run side effects: storing a referral code, an offer id or a device id, and refreshing
 * flags or experiments. buildDefaultState later reads that stored data together with the login,
 * onboarding, deferred and handling flags, picks the target screen, attaches the stored utm_ref
 * and calls reset so the same link is not routed twice. Most routes fall back to the HOME state
 * when a key is missing, a feature is off or parsing throws.
 */
package app;

import android.text.TextUtils;
import android.util.Base64;

import com.app.dream11.chat.chatflowstates.AddParticipantsFlowState;
import com.app.dream11.chat.chatflowstates.CreateAutomaticContest;
import com.app.dream11.chat.chatflowstates.CreatePrivateContestFlowState;
import com.app.dream11.chat.chatflowstates.GroupChatFlowState;
import com.app.dream11.chat.chatflowstates.GroupInviteFlowState;
import com.app.dream11.chat.chatflowstates.GroupLeaderboardHomeFlowState;
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState;
import com.app.dream11.chat.matchpicker.flowstate.ContestCreationType;
import com.app.dream11.core.event.EventType;
import com.app.dream11.core.service.graphql.api.MatchDataQuery;
import com.app.dream11.core.service.graphql.api.MyPromotionsQuery;
import com.app.dream11.core.service.graphql.api.fragment.MatchData;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.UTMParams;
import com.app.dream11.model.FeatureUpdate;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.myprofile.FollowFollowersListFlowState;
import com.app.dream11.myprofile.changeteamname.ChangeTeamNameFlowState;
import com.app.dream11.myprofile.profilerevamp.careerstatsdrilldownview.SkillScoreFlowState;
import com.app.dream11.social.SocialHelper;
import com.app.dream11.social.contactsync.features.ContactsType;
import com.app.dream11.teampreviewnew.flowstates.SharedTeamPreviewFlowState;
import com.app.dream11.teamselection.CreateTeamFlowState;
import com.app.dream11.utils.FlowStates;
import com.garmeza.feature.react.ReactRoute;

import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.net.URI;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import core.DeepLinkData;
import kotlin.text.StringsKt;
import o.AppFeature;
import o.BaseFeature;
import o.ExperimentStore;
import common.DeviceModule;
import common.FeatureFlags;
import io.reactivex.subjects.BehaviorSubject;
import o.ErrorLogger;
import o.FeatureRegistry;
import o.Logger2;
import o.ServiceProvider;
import o.TextViewCompat$Api17Impl;
import shared.AppUtils;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one pending link at a time. Each handle call overwrites currentDeeplink and deeplinkData,
 * and reset clears them together with deferredPending. The handling flag changes only through
 * setHandling, which handleDeeplink also calls for deferred links.
 */
public class DeepLinkRouter extends BaseFeature {
    /**
     * Supplies the GraphQL client that fetchMatchData queries; the constructor takes it from the
     * ServiceProvider.
     */
    protected GraphQLProvider apolloClient;
    /**
     * Raw text of the last link handled. It starts as an empty string and reset sets it back to
     * empty, so buildUtmParams and the emptiness check in handleDeeplink see a string even before
     * any link arrives.
     */
    private String currentDeeplink = "";
    /**
     * Routing keys parsed from the current link. It is null until the first handle call sets it,
     * and reset replaces it with an empty object. buildStateFromDeeplink routes on it, so a null
     * or empty value gives the default screens.
     */
    private JSONObject deeplinkData = null;
    private ExperimentStore gameRegistry;
    /**
     * Set when handleDeeplink receives a non-empty deferred link and cleared only by reset.
     * handlePushType acts only while it is true, and buildDefaultState passes it on as the
     * deferred flag.
     */
    private boolean deferredPending = false;
    /**
     * True when a deferred link carries showOnboarding with a value that Boolean.parseBoolean does
     * not read as true. A true value makes buildFlowStateFromJson skip the onboarding screens for
     * a logged-in user.
     */
    private boolean handling = false;
    /**
     * Emits a FeatureUpdate when a deferred alneren_offers link with an offer arrives. As a
     * BehaviorSubject it replays the latest update to subscribers that attach later.
     */
    private final BehaviorSubject<FeatureUpdate> featureUpdates = BehaviorSubject.create();
    private DeviceModule device;
    /**
     * Receives each referral code found in a handled link. A PublishSubject delivers a code only
     * to subscribers present at the moment of emission.
     */
    private PublishSubject<String> referralSubject;

    @Inject
    public DeepLinkRouter(IAppDataProvider dataProvider, ServiceProvider components) {
        super(dataProvider, components);
        FeatureFlags flagFetcher = FeatureFlags.INSTANCE;
        this.gameRegistry = ExperimentStore.INSTANCE;
        this.apolloClient = components.getGraphQLProvider();
        this.device = dataProvider.getDevice();
        this.referralSubject = PublishSubject.create();
    }

    /**
     * Records the link, marks deferred ones, parses the link into deeplinkData and then runs the
     * side-effect handlers on the parsed keys. The handlers run after parsing because each one
     * reads deeplinkData, and handlePushType acts only when deferredPending was set just above.
     * Example: a deferred link ending in ?showOnboarding=false sets both deferredPending and
     * handling to true; the same link without that parameter leaves handling false.
     */
    public void handleDeeplink(String deeplink, boolean deferred) {
        Logger2.debug(deeplink);
        this.currentDeeplink = deeplink;
        if (deferred && !TextUtils.isEmpty(deeplink)) {
            this.deferredPending = true;
            String showOnboarding = AppUtils.getQueryParameter(this.currentDeeplink, "showOnboarding");
            // A missing parameter gives handling false. Any present value other than a
            // case-insensitive true gives handling true, so showOnboarding=no also skips
            // onboarding.
            setHandling(!TextUtils.isEmpty(showOnboarding) && !Boolean.parseBoolean(showOnboarding));
        }
        // Null or empty links still get an empty object, so every handler below receives a
        // non-null JSONObject.
        if (this.currentDeeplink != null && !this.currentDeeplink.isEmpty()) {
            this.deeplinkData = parseDeeplink(this.currentDeeplink);
        } else {
            this.deeplinkData = new JSONObject();
        }
        handleDeviceId(this.deeplinkData);
        handleReferralCode(this.deeplinkData);
        handleOfferId(this.deeplinkData);
        handlePushType(this.deeplinkData);
        handleFlagFetchConfirmation(this.deeplinkData);
        handleMockDrs(this.deeplinkData);
    }

    /**
     * Acts only when getLatestFlagValues is present: true fetches the latest flags for this device
     * id, and false clears them. org.json's getBoolean also accepts the strings "true" and
     * "false", which matters because putQueryParams stores query values as strings. Any other
     * value throws and is only logged.
     */
    private void handleFlagFetchConfirmation(JSONObject json) {
        try {
            if (json != null) {
                if (json.has("getLatestFlagValues")) {
                    if (json.getBoolean("getLatestFlagValues")) {
                        FeatureFlags.fetchFlags(this.device.getDeviceId());
                    } else {
                        FeatureFlags.clear();
                    }
                }
            }
        } catch (JSONException e) {
            Logger2.debug(new StringBuilder("Unable to get flag fetch confirmation ").append(e).toString());
        }
    }

    /** Opens the link as handleDeeplink does, deferred or not. */
    public void openDeepLink(DeepLinkData data) {
        handleDeeplink(data.getUrl(), data.isDeferred());
    }

    /**
     * Makes the same choice as handleFlagFetchConfirmation, but from a Boolean passed in directly.
     * A null argument throws while unboxing and is caught and logged like any other failure.
     */
    public void applyFlagFetch(Boolean fetchLatest) {
        try {
            if (fetchLatest.booleanValue()) {
                FeatureFlags.fetchFlags(this.device.getDeviceId());
            } else {
                FeatureFlags.clear();
            }
        } catch (Exception e) {
            Logger2.debug(new StringBuilder("Unable to get flag fetch confirmation ").append(e).toString());
        }
    }

    /**
     * Refreshes experiments when getMockDRSExperiments is present and non-empty. A value of 1
     * clears the store before fetching; any other integer fetches without clearing. Example: "1"
     * clears and then fetches, "2" only fetches, and "x" throws in getInt before the fetch, so
     * nothing is refreshed and only the stack trace is printed.
     */
    public void handleMockDrs(JSONObject json) {
        try {
            if (json != null && json.has("getMockDRSExperiments")) {
                if (!json.getString("getMockDRSExperiments").isEmpty()) {
                    if (json.getInt("getMockDRSExperiments") == 1) {
                        ExperimentStore.clear();
                    }
                    ExperimentStore.fetch(this.device.getDeviceId());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Direct-argument form of handleMockDrs: true clears the experiment store first, and a fetch
     * follows in both cases. A null Boolean throws while unboxing before either step runs.
     */
    public void scheduleFlagFetch(Boolean mockExperiments) {
        try {
            if (mockExperiments.booleanValue()) {
                ExperimentStore.clear();
            }
            ExperimentStore.fetch(this.device.getDeviceId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overrides the device id with a non-empty deviceId from the link unless AppUtils.lockDeviceId
     * is set. The lock is tested first, so a locked device never reads the key at all.
     */
    private void handleDeviceId(JSONObject json) {
        try {
            if (!AppUtils.lockDeviceId && json != null && json.has("deviceId") && !json.getString("deviceId").isEmpty()) {
                this.device.InstrumentAction(json.getString("deviceId"));
            }
        } catch (JSONException e) {
            Logger2.debug(new StringBuilder("Unable to get deviceId ").append(e).toString());
        }
    }

    /**
     * Applies the same override to a raw string. An empty id is ignored, and so is any id while
     * the device id is locked.
     */
    public void updateDeviceId(String deviceId) {
        if (!deviceId.isEmpty() && !AppUtils.lockDeviceId) {
            this.device.InstrumentAction(deviceId);
        }
    }

    /**
     * Routes a JSON payload instead of a URL. With a deeplinkUrl key, the URL is parsed and the
     * payload's own keys are merged over it. Without one, deeplinkData keeps its previous value
     * and only the referral and offer handlers run again on it. Unlike handleDeeplink, it leaves
     * deferredPending, the device id, the flags and the push-type events untouched.
     */
    public void handleDeeplinkObject(JSONObject json) {
        if (json != null) {
            Logger2.debug(json.toString());
        }
        if (json != null && json.has("deeplinkUrl")) {
            try {
                this.currentDeeplink = json.getString("deeplinkUrl");
                // mergeJson copies the payload into the keys parsed from the URL, so a payload key
                // beats the same key derived from the URL.
                this.deeplinkData = mergeJson(json, parseDeeplink(this.currentDeeplink));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        handleReferralCode(this.deeplinkData);
        handleOfferId(this.deeplinkData);
    }

    /**
     * Copies every key of source into target as a string and returns target. With one side null it
     * returns the other side, and with both null it returns null. Because getString is used, a
     * numeric payload value such as offerId 5 reaches target as "5", which later getInt calls
     * still parse. By the third test source is known to be non-null, so that branch depends only
     * on target being non-null.
     */
    private static JSONObject mergeJson(JSONObject source, JSONObject target) {
        if (source == null && target == null) {
            return null;
        }
        if (source == null && target != null) {
            return target;
        }
        if (source == null || target != null) {
            try {
                Iterator<String> keys = source.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // put overwrites, so source wins on shared keys. A failure partway through
                    // leaves the keys copied so far in target, and target is still returned.
                    target.put(key, source.getString(key));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return target;
        } else {
            return source;
        }
    }

    /**
     * Publishes the referral code to referralSubject subscribers and stores it under
     * ref_invite_code. The emit happens before the write, so subscribers have already been given
     * the code if storing it fails.
     */
    private void handleReferralCode(JSONObject json) {
        try {
            if (json != null && json.has("referralCode")) {
                this.referralSubject.onNext(json.getString("referralCode"));
                database.getPreferences().putString("ref_invite_code", json.getString("referralCode"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores offerId as promoId only when it reads as a positive integer. A zero, negative,
     * missing or non-numeric value leaves any stored promoId unchanged. A string such as "12" from
     * a parsed URL is parsed by getInt to 12.
     */
    private void handleOfferId(JSONObject json) {
        try {
            if (json != null && json.has("offerId") && json.getInt("offerId") > 0) {
                database.getPreferences().putInt("promoId", json.getInt("offerId"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only for deferred links that have not been reset. A rewards push stores its promoCode,
     * empty when absent, in the device preferences. An alneren_offers push with a positive offerId
     * emits the deferred-data event on featureUpdates. optString gives an empty string for a
     * missing pushType, so the second equals call never runs on null.
     */
    public void handlePushType(JSONObject json) {
        try {
            if (!this.deferredPending || json == null) {
                return;
            }
            if ("rewards".equals(json.optString("pushType"))) {
                String promoCode = json.optString("promoCode");
                this.device.MapInfo().getPreferences().putString("upc_promocode_from_deeplink", promoCode);
            }
            if (json.optString("pushType").equals("alneren_offers") && json.optInt("offerId") > 0) {
                this.featureUpdates.onNext(new FeatureUpdate(EventType.DEFER_DEEPLINK_APPSFLYERS_DATA_RECEIVED));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes the stored deeplinkData. The parameters arrive as loggedIn, onBoarding, deferred,
     * handling, but are passed on with handling moved to the front to match buildStateForObject's
     * order.
     */
    public TextViewCompat$Api17Impl<FlowState> buildStateFromDeeplink(boolean loggedIn, boolean onBoarding, boolean deferred, boolean handling, boolean verifyMobile, boolean addName) {
        return buildStateForObject(this.deeplinkData, handling, loggedIn, onBoarding, deferred, verifyMobile, addName);
    }

    /**
     * Parses a URL on the spot and routes it as a logged-in user who is already handling the link
     * and is past onboarding and verification. Apart from the fair-play check, only the push-type
     * switch decides the screen. The stored deeplinkData is left untouched.
     */
    public TextViewCompat$Api17Impl<FlowState> buildStateFromUrl(String url) {
        return buildStateForObject(parseDeeplink(url), true, true, false, false, false, false);
    }

    /**
     * Picks the banner target by its redirection type. In-app external links open the WEBVIEW
     * state with the banner title, or an empty title when it is blank. Outside-app links get the
     * DEEPLINK_OUTSIDE_APP state. Every other type is parsed as a deeplink through
     * buildStateFromUrl. A null type or a blank redirect URL builds no FlowState at all.
     */
    public TextViewCompat$Api17Impl<FlowState> buildStateForBanner(MyPromotionsQuery.PromotionFeedBanner promotionFeedBanner) {
        String redirectUrl = promotionFeedBanner.getRedirectUrl();
        if (promotionFeedBanner.getRedirectionType() != null && !StringsKt.isBlank(redirectUrl)) {
            switch (promotionFeedBanner.getRedirectionType()) {
                case EXT_INSIDEAPP: {
                    FlowState flowState = new FlowState(FlowStates.WEBVIEW);
                    flowState.putExtra("title", !AppUtils.isBlank(promotionFeedBanner.getTitle()) ? promotionFeedBanner.getTitle() : "");
                    flowState.putExtra("url", redirectUrl);
                    return TextViewCompat$Api17Impl.Instrument(flowState);
                }
                case EXT_OUTSIDEAPP: {
                    FlowState flowState = new FlowState(FlowStates.DEEPLINK_OUTSIDE_APP);
                    flowState.putExtra("url", redirectUrl);
                    return TextViewCompat$Api17Impl.Instrument(flowState);
                }
                default:
                    return buildStateFromUrl(redirectUrl);
            }
        } else {
            return TextViewCompat$Api17Impl.CampaignStorageManager$storage$2();
        }
    }

    /**
     * Public entry that routes any JSONObject with explicit flags. It adds nothing beyond
     * forwarding to buildFlowStateFromJson.
     */
    public TextViewCompat$Api17Impl<FlowState> buildStateForObject(JSONObject json, boolean handling, boolean loggedIn, boolean onBoarding, boolean deferred, boolean verifyMobile, boolean addName) {
        return buildFlowStateFromJson(json, handling, loggedIn, onBoarding, deferred, verifyMobile, addName);
    }

    /**
     * Decides the screen in stages. First comes the fair-play block for logged-in users, then
     * defaults for an empty object, then default screens when no push type can be read. Logged-in
     * users then follow a fixed precedence of add-name, onboarding, mobile verification and
     * finally the push-type switch; logged-out users go through the smaller login switch. Example:
     * logged in with addName and verifyMobile both true and pushType home gives
     * ON_BOARDING_ADD_NAME. The same flags with an empty object give ACTION_VERIFY_MOBILE_NUMBER,
     * because the empty-object branch checks verifyMobile first.
     */
    private TextViewCompat$Api17Impl<FlowState> buildFlowStateFromJson(JSONObject json, boolean handling, boolean loggedIn, boolean onBoarding, boolean deferred, boolean verifyMobile, boolean addName) {
        // This starting state is read again only by the rewards route. There it is always HOME,
        // because that route runs only for logged-in users who are not fair-play flagged.
        FlowState flowState = new FlowState(FlowStates.HOME);
        if (!loggedIn) {
            flowState = new FlowState(FlowStates.LOGIN_SELECTION);
        } else if (isFpvUser()) {
            return TextViewCompat$Api17Impl.Instrument(new FlowState(FlowStates.FAIR_PLAY_VIOLATION));
        }
        // For an empty object, verifyMobile outranks addName, which outranks onBoarding.
        // Logged-out users get LOGIN_SELECTION here.
        if (json == null || json.length() <= 0) {
            FlowState defaultState;
            if (loggedIn) {
                if (verifyMobile) {
                    defaultState = new FlowState(FlowStates.ACTION_VERIFY_MOBILE_NUMBER);
                } else if (addName) {
                    defaultState = new FlowState(FlowStates.ON_BOARDING_ADD_NAME);
                } else if (onBoarding) {
                    defaultState = new FlowState(FlowStates.ON_BOARDING_MATCH_CENTER);
                } else {
                    defaultState = new FlowState(FlowStates.HOME);
                }
            } else {
                defaultState = new FlowState(FlowStates.LOGIN_SELECTION);
            }
            return TextViewCompat$Api17Impl.Instrument(defaultState);
        }
        int route;
        String pushType;
        // pushType wins over utm_source when both keys exist.
        if (json.has("pushType")) {
            pushType = json.optString("pushType");
        } else if (json.has("utm_source")) {
            pushType = json.optString("utm_source");
        } else {
            pushType = null;
        }
        // With neither key, the object routes to HOME or LOGIN_SELECTION by login state alone,
        // ignoring every other flag.
        if (pushType == null) {
            if (loggedIn) {
                return TextViewCompat$Api17Impl.Instrument(new FlowState(FlowStates.HOME));
            }
            return TextViewCompat$Api17Impl.Instrument(new FlowState(FlowStates.LOGIN_SELECTION));
        }
        if (loggedIn) {
            // addName is checked before onboarding and verification, so a logged-in user with
            // addName set sees that screen even for a deep target.
            if (addName) {
                return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new FlowState(FlowStates.ON_BOARDING_ADD_NAME)));
            }
            // A true handling flag skips onboarding, which lets a deferred link with
            // showOnboarding=false reach its real target. A deferred onboarding state hides the
            // sport switcher. An alneren_offers link during onboarding gets the onboarding
            // discount sheet instead of the match center.
            if (onBoarding && !handling) {
                if ("alneren_offers".equals(pushType)) {
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new FlowState(FlowStates.DISCOUNT_BOTTOMSHEET_ONBOARDING)));
                }
                FlowState matchCenter = new FlowState(FlowStates.ON_BOARDING_MATCH_CENTER);
                if (deferred) {
                    matchCenter.putExtra("shouldShowChangeSport", false);
                }
                return TextViewCompat$Api17Impl.Instrument(attachExtras(json, matchCenter));
            }
            if (verifyMobile) {
                return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new FlowState(FlowStates.ACTION_VERIFY_MOBILE_NUMBER)));
            }
            // Map the push type to a route index
            route = -1;
            // Each case compares the String hash first and then calls equals to confirm, so two
            // strings that share a hash cannot take each other's route. An unknown push type
            // leaves route at -1 and reaches the default HOME case below.
            switch (pushType.hashCode()) {
                case -1968362650:
                    if (pushType.equals("slRoundDetail")) {
                        route = 0;
                        break;
                    }
                    break;
                case -1897186197:
                    if (pushType.equals("startDM")) {
                        route = 1;
                        break;
                    }
                    break;
                case -1631407870:
                    if (pushType.equals("team_name_change")) {
                        route = 2;
                        break;
                    }
                    break;
                case -1555284100:
                    if (pushType.equals("chatWithUs")) {
                        route = 3;
                        break;
                    }
                    break;
                case -1484401125:
                    if (pushType.equals("verification")) {
                        route = 4;
                        break;
                    }
                    break;
                case -1483311155:
                    if (pushType.equals("groupInfo")) {
                        route = 5;
                        break;
                    }
                    break;
                case -1462198446:
                    if (pushType.equals("dreamstreaks")) {
                        route = 6;
                        break;
                    }
                    break;
                case -1337453396:
                    if (pushType.equals("slContestDetail")) {
                        route = 7;
                        break;
                    }
                    break;
                case -1313911455:
                    if (pushType.equals("timeout")) {
                        route = 8;
                        break;
                    }
                    break;
                case -1285912561:
                    if (pushType.equals("accountbalance")) {
                        route = 9;
                        break;
                    }
                    break;
                case -1237460524:
                    if (pushType.equals("groups")) {
                        route = 10;
                        break;
                    }
                    break;
                case -1206800281:
                    if (pushType.equals("missions")) {
                        route = 11;
                        break;
                    }
                    break;
                case -1148142764:
                    if (pushType.equals("addcash")) {
                        route = 12;
                        break;
                    }
                    break;
                case -1144342007:
                    if (pushType.equals("add_contacts_to_group")) {
                        route = 13;
                        break;
                    }
                    break;
                case -1061598309:
                    if (pushType.equals("jit-winnings")) {
                        route = 14;
                        break;
                    }
                    break;
                case -1005820367:
                    if (pushType.equals("privatecontest")) {
                        route = 15;
                        break;
                    }
                    break;
                case -906336856:
                    if (pushType.equals("search")) {
                        route = 16;
                        break;
                    }
                    break;
                case -805916892:
                    if (pushType.equals("MARKET_PLACE")) {
                        route = 17;
                        break;
                    }
                    break;
                case -789297830:
                    if (pushType.equals("helpdesk")) {
                        route = 18;
                        break;
                    }
                    break;
                case -600094315:
                    if (pushType.equals("friends")) {
                        route = 19;
                        break;
                    }
                    break;
                case -515792157:
                    if (pushType.equals("createGroup")) {
                        route = 20;
                        break;
                    }
                    break;
                case -487792684:
                    if (pushType.equals("hall-of-fame-winner-list")) {
                        route = 21;
                        break;
                    }
                    break;
                case -324775547:
                    if (pushType.equals("createAutomaticContest")) {
                        route = 22;
                        break;
                    }
                    break;
                case -297100515:
                    if (pushType.equals("update-app")) {
                        route = 23;
                        break;
                    }
                    break;
                case -168557215:
                    if (pushType.equals("MY_CONTEST")) {
                        route = 24;
                        break;
                    }
                    break;
                case -106466389:
                    if (pushType.equals("myContests")) {
                        route = 25;
                        break;
                    }
                    break;
                case -47205092:
                    if (pushType.equals("syncphonebook")) {
                        route = 26;
                        break;
                    }
                    break;
                case -28897412:
                    if (pushType.equals("blockedUsers")) {
                        route = 27;
                        break;
                    }
                    break;
                case 2185:
                    if (pushType.equals("DM")) {
                        route = 28;
                        break;
                    }
                    break;
                case 3052376:
                    if (pushType.equals("chat")) {
                        route = 29;
                        break;
                    }
                    break;
                case 3056214:
                    if (pushType.equals("clan")) {
                        route = 30;
                        break;
                    }
                    break;
                case 3208415:
                    if (pushType.equals("home")) {
                        route = 31;
                        break;
                    }
                    break;
                case 3555933:
                    if (pushType.equals("team")) {
                        route = 32;
                        break;
                    }
                    break;
                case 108873975:
                    if (pushType.equals("rules")) {
                        route = 33;
                        break;
                    }
                    break;
                case 164516917:
                    if (pushType.equals("hall-of-fame")) {
                        route = 34;
                        break;
                    }
                    break;
                case 270562142:
                    if (pushType.equals("groupLeaderBoard")) {
                        route = 35;
                        break;
                    }
                    break;
                case 336002554:
                    if (pushType.equals("shareGroupLink")) {
                        route = 36;
                        break;
                    }
                    break;
                case 525892607:
                    if (pushType.equals("seasonLong")) {
                        route = 37;
                        break;
                    }
                    break;
                case 602157301:
                    if (pushType.equals("centralisedHelpRac")) {
                        route = 38;
                        break;
                    }
                    break;
                case 765912085:
                    if (pushType.equals("followers")) {
                        route = 39;
                        break;
                    }
                    break;
                case 916042810:
                    if (pushType.equals("rewardsShop")) {
                        route = 40;
                        break;
                    }
                    break;
                case 997775766:
                    if (pushType.equals("ticketDetails")) {
                        route = 41;
                        break;
                    }
                    break;
                case 1100650276:
                    if (pushType.equals("rewards")) {
                        route = 42;
                        break;
                    }
                    break;
                case 1235324227:
                    if (pushType.equals("MY_TEAMS")) {
                        route = 43;
                        break;
                    }
                    break;
                case 1349883551:
                    if (pushType.equals("centralisedHelp")) {
                        route = 44;
                        break;
                    }
                    break;
                case 1369209209:
                    if (pushType.equals("createTeam")) {
                        route = 45;
                        break;
                    }
                    break;
                case 1479626667:
                    if (pushType.equals("responsible-play")) {
                        route = 46;
                        break;
                    }
                    break;
                case 1509817693:
                    if (pushType.equals("groupLeaderBoardHome")) {
                        route = 47;
                        break;
                    }
                    break;
                case 1561041680:
                    if (pushType.equals("addBackups")) {
                        route = 48;
                        break;
                    }
                    break;
                case 1572789066:
                    if (pushType.equals("responsiblePlay")) {
                        route = 49;
                        break;
                    }
                    break;
                case 1595952833:
                    if (pushType.equals("skillScore")) {
                        route = 50;
                        break;
                    }
                    break;
                case 1613369889:
                    if (pushType.equals("phonebook-invite-contacts")) {
                        route = 51;
                        break;
                    }
                    break;
                case 1847547812:
                    if (pushType.equals("requestcenter")) {
                        route = 52;
                        break;
                    }
                    break;
                case 1915913040:
                    if (pushType.equals("tiersHome")) {
                        route = 53;
                        break;
                    }
                    break;
                case 1942407129:
                    if (pushType.equals("WEBVIEW")) {
                        route = 54;
                        break;
                    }
                    break;
                case 1954122069:
                    if (pushType.equals("transactions")) {
                        route = 55;
                        break;
                    }
                    break;
                case -1879287203:
                    if (pushType.equals("alneren_offers")) {
                        route = 56;
                        break;
                    }
                    break;
                case 2041672487:
                    if (pushType.equals("ClanLeaderboard")) {
                        route = 57;
                        break;
                    }
                    break;
            }
            // Routes 17, 24 and 43 share the league list state. Route 47 breaks out of this switch
            // to the group leaderboard code that follows it, and route 22 also ends up there when
            // its keys are missing.
            switch (route) {
                case 0: {
                    // optInt also parses numeric strings, so the "123" strings stored by
                    // parseDeeplink read as 123. The empty strings it stores for a short path fall
                    // back to -1 and send the user HOME. Example: the segments ["",
                    // "slRoundDetail", "abc", "7"] are too few, so all three ids are empty and the
                    // result is HOME.
                    int tourId = json.optInt("tourId", -1);
                    String wlsId = json.optString("wlsId", "");
                    int roundId = json.optInt("roundId", -1);
                    if (tourId == -1 || StringsKt.isBlank(wlsId) || roundId == -1 || !isPaidSeasonLongEnabled()) {
                        return TextViewCompat$Api17Impl.Instrument(new FlowState(FlowStates.HOME));
                    }
                    FlowState target = new FlowState(FlowStates.SEASON_LONG_ROUND_DETAIL);
                    target.putExtra("wlsId", wlsId);
                    target.putExtra("tourId", tourId);
                    target.putExtra("roundId", roundId);
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, target));
                }
                case 1:
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new FlowState(FlowStates.START_DM_RN)));
                case 2:
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, buildChangeTeamNameState()));
                case 3:
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new FlowState(FlowStates.CHAT_WITH_US)));
                // The verification screen gets fixed deeplink source markers plus the type value,
                // or an empty string when the object has no type.
                case 4: {
                    FlowState target = new FlowState(FlowStates.VERIFICATION_RN);
                    target.putExtra("source", "deeplink");
                    target.putExtra("redirection_source", "deeplink");
                    target.putExtra("redirect_to_verification_flow", "true");
                    target.putExtra("type", getTypeParam(json));
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, target));
                }
                case 5:
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new FlowState(FlowStates.GROUP_DETAIL)));
                case 6:
                    return TextViewCompat$Api17Impl.Instrument(new FlowState(FlowStates.STREAKS));
                case 7: {
                    // Needs all four season-long values and the paid season-long experiment. Any
                    // value that is missing, blank or -1 routes HOME without the link's extras.
                    int tourId = json.optInt("tourId", -1);
                    String wlsId = json.optString("wlsId", "");
                    int roundId = json.optInt("roundId", -1);
                    String contestId = json.optString("contestId", "");
                    if (tourId == -1 || StringsKt.isBlank(wlsId) || roundId == -1 || StringsKt.isBlank(contestId) || !isPaidSeasonLongEnabled()) {
                        return TextViewCompat$Api17Impl.Instrument(new FlowState(FlowStates.HOME));
                    }
                    FlowState target = new FlowState(FlowStates.SEASON_LONG_LEAGUE_DETAIL);
                    target.putExtra("wlsId", wlsId);
                    target.putExtra("tourId", tourId);
                    target.putExtra("roundId", roundId);
                    target.putExtra("contestId", contestId);
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, target));
                }
                case 8:
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new FlowState(FlowStates.STRATEGIC_TIMEOUT_INFO)));
                case 9:
                    // The balance state is returned without attachExtras, as are the streaks,
                    // app-update and responsible-play routes. Link keys and clearBackstack
                    // therefore have no effect on them.
                    return TextViewCompat$Api17Impl.Instrument(buildMyBalanceState());
                case 10:
                    // A missing groupId becomes an empty string through getGroupId rather than
                    // failing the route.
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new GroupInviteFlowState(getGroupId(json))));
                case 11: {
                    // Missions need both the config flag and the experiment. Otherwise HOME is
                    // opened and still receives the link's extras.
                    FlowStates states = isMissionsEnabled() ? FlowStates.MISSION_LANDING : FlowStates.HOME;
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new FlowState(states)));
                }
                case 12:
                    // addcash maps to a plain HOME state with no link extras.
                    return TextViewCompat$Api17Impl.Instrument(buildHomeState());
                case 13:
                    // Without groupId the route falls back to HOME without extras.
                    if (json.has("groupId")) {
                        return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new AddParticipantsFlowState(getGroupId(json), "deeplink", true, true, false)));
                    }
                    return TextViewCompat$Api17Impl.Instrument(new FlowState(FlowStates.HOME));
                case 14:
                    // With the jit_winnings experiment off, the link is handled as a
                    // ticket-details link. That route in turn needs a requestId and the
                    // centralised-help experiment, or it returns HOME.
                    if (serviceProvider.getExperimentManager().getAbTestProvider().getBoolean("jit_winnings", "enabled", false)) {
                        return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new FlowState(FlowStates.JIT_WINNINGS)));
                    }
                    return TextViewCompat$Api17Impl.Instrument(buildTicketDetailsState(json));
                case 15:
                    // Needs tourID, matchId and url; getInt accepts the numeric strings
                    // parseDeeplink stores. The wls id is read from the url path, the match data
                    // is fetched, and the private contest state is built from the match name,
                    // status and start time, with hasGroup passed for both group-related flags. A
                    // missing key throws before the query starts and yields HOME.
                    try {
                        int tourId = json.getInt("tourID");
                        int matchId = json.getInt("matchId");
                        boolean hasGroup = json.has("groupId");
                        String groupId = json.optString("groupId");
                        String wlsId = findWlsIdInPath(json.getString("url"));
                        return fetchMatchData(tourId, matchId, wlsId).values(matchData -> {
                            String name = matchData.getName();
                            MatchStatus status = matchData.getStatus();
                            FlowState contestState = new CreatePrivateContestFlowState(tourId, matchId, wlsId, name, status, matchData.getStartTime(), hasGroup, "Deeplink", groupId, null, null, null, false, hasGroup, ContestCreationType.PRIVATE_CONTEST);
                            return attachExtras(json, contestState);
                        }).CampaignStorageManager$storage$2(new FlowState(FlowStates.HOME));
                    } catch (Exception e) {
                        return TextViewCompat$Api17Impl.Instrument(new FlowState(FlowStates.HOME));
                    }
                case 16:
                    return TextViewCompat$Api17Impl.Instrument(buildFindPeopleState(json));
                case 17:
                case 24:
                case 43:
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, buildLeagueListState(json)));
                case 18:
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new FlowState(FlowStates.HELPDESK)));
                case 19:
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new FollowFollowersListFlowState(getUserId(), "", "deeplink", SocialHelper.FOLLOW_FOLLOWER.FRIENDS, true)));
                case 20:
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new FlowState(FlowStates.CREATE_GROUP_RN)));
                case 21:
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new FlowState(FlowStates.HALL_OF_FAME_WINNER_LIST)));
                case 22:
                    // Both groupId and source must be present. If either is missing, the case
                    // breaks out of the switch and control reaches the group leaderboard code
                    // after it.
                    try {
                        return TextViewCompat$Api17Impl.Instrument(new CreateAutomaticContest(json.getString("groupId"), json.getString("source")));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 23:
                    return TextViewCompat$Api17Impl.Instrument(new FlowState(FlowStates.APP_UPDATE));
                case 25:
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new FlowState(FlowStates.MY_CONTESTS)));
                case 26:
                    // ContactsType.NONE means buildContactSyncState adds no type extra.
                    return TextViewCompat$Api17Impl.Instrument(buildContactSyncState(json, ContactsType.NONE));
                case 27: {
                    FlowState target = new FlowState(FlowStates.BLOCKED_USERS);
                    target.putExtra("source", "PrivacySettings");
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, target));
                }
                case 28:
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new OneToOneChatFlowState(getGroupId(json), false, "deeplink", null, false, true, "none", "", null)));
                case 29:
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new GroupChatFlowState(getGroupId(json), "deeplink", null, false, false, true, true, "none", "", null)));
                case 30:
                    // An anonymous FlowState subclass sets the source extra in its instance
                    // initializer. Without a source key the clan state is returned without that
                    // extra, and it never receives the link's other keys.
                    return TextViewCompat$Api17Impl.Instrument(new FlowState(FlowStates.CLAN_HOME) {

                        {
                            try {
                                putExtra("source", json.getString("source"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                case 31:
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new FlowState(FlowStates.HOME)));
                case 32:
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, buildSharedTeamPreviewState(json)));
                case 33: {
                    FlowState target = new FlowState(FlowStates.RULES);
                    // Set before attachExtras runs, so a link cannot override the flag;
                    // attachExtras adds only keys the state does not already hold.
                    target.putExtra("shouldShowCrossIconOnWebview", true);
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, target));
                }
                case 34:
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new FlowState(FlowStates.HALL_OF_FAME_MATCHES)));
                case 35:
                    // Same group chat state as the chat route, except that the fourth constructor
                    // argument is true.
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new GroupChatFlowState(getGroupId(json), "deeplink", null, true, false, true, true, "none", "", null)));
                case 36:
                    if (json.has("groupId")) {
                        return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new FlowState(FlowStates.GROUP_SHARE_RN)));
                    }
                    return TextViewCompat$Api17Impl.Instrument(new FlowState(FlowStates.HOME));
                case 37: {
                    // A path with fewer than two segments after seasonLong leaves tourId empty.
                    // optInt turns that into -1, which routes HOME.
                    int tourId = json.optInt("tourId", -1);
                    String wlsId = json.optString("wlsId", "");
                    if (tourId == -1 || StringsKt.isBlank(wlsId) || !isPaidSeasonLongEnabled()) {
                        return TextViewCompat$Api17Impl.Instrument(new FlowState(FlowStates.HOME));
                    }
                    FlowState target = new FlowState(FlowStates.SEASON_LONG_HOME);
                    target.putExtra("wlsId", wlsId);
                    target.putExtra("tourId", tourId);
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, target));
                }
                case 38:
                    // centralisedHelpRac and centralisedHelp differ only in the shouldOpenRac flag
                    // passed to buildCentralisedHelpState.
                    return TextViewCompat$Api17Impl.Instrument(buildCentralisedHelpState(true));
                case 39:
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new FollowFollowersListFlowState(getUserId(), "", "deeplink", SocialHelper.FOLLOW_FOLLOWER.FOLLOWERS, true)));
                case 40: {
                    // The rewards shop opens only under the loyalty program; otherwise HOME opens
                    // with the link's extras.
                    FlowStates states = isLoyaltyEnabled() ? FlowStates.REWARDS : FlowStates.HOME;
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new FlowState(states)));
                }
                case 41:
                    return TextViewCompat$Api17Impl.Instrument(buildTicketDetailsState(json));
                case 42:
                    // Deferred rewards links go HOME; handlePushType has already stored their
                    // promo code. Otherwise loyalty users stay on HOME, and users with both
                    // rewards RN and coupons RN enabled get MY_REWARDS_RN. Everyone else keeps the
                    // HOME state set at the top of the method.
                    if (deferred) {
                        return TextViewCompat$Api17Impl.Instrument(new FlowState(FlowStates.HOME));
                    }
                    if (isLoyaltyEnabled()) {
                        flowState = new FlowState(FlowStates.HOME);
                    } else if (isRewardsRnEnabled() && isCouponsRnEnabled()) {
                        flowState = new FlowState(FlowStates.MY_REWARDS_RN);
                    }
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, flowState));
                case 44:
                    return TextViewCompat$Api17Impl.Instrument(buildCentralisedHelpState(false));
                case 45:
                    // buildCreateTeam reads the site, ids and team id that putCreateTeamParams
                    // stored from the path.
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, buildCreateTeam(json)));
                case 46:
                    return TextViewCompat$Api17Impl.Instrument(new FlowState(FlowStates.RESPONSIBLE_PLAY));
                case 47:
                    // Breaks to the code after the switch, which builds the group leaderboard home
                    // state.
                    break;
                case 48:
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, buildAddBackupsState(json)));
                case 49:
                    return TextViewCompat$Api17Impl.Instrument(buildResponsiblePlayState(json));
                case 50:
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new SkillScoreFlowState()));
                case 51:
                    return TextViewCompat$Api17Impl.Instrument(buildContactSyncState(json, ContactsType.NON_DREAM11_CONTACTS));
                case 52:
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new FlowState(FlowStates.REQUEST_CENTER_RN)));
                case 53:
                    // The tier state is returned without the link's extras.
                    if (isTierEnabled()) {
                        FlowState target = new FlowState(FlowStates.TIER_HOME);
                        target.putExtra("route", ReactRoute.TierDetails.toString());
                        target.putExtra("source", "deeplink");
                        return TextViewCompat$Api17Impl.Instrument(target);
                    }
                    return TextViewCompat$Api17Impl.Instrument(new FlowState(FlowStates.HOME));
                case 54:
                    // Only hosts accepted by isWhitelistedUrl reach the in-app web view. The url
                    // extra is made sure to exist, as an empty string at worst, before the state
                    // is returned.
                    if (isWhitelistedUrl(json)) {
                        FlowState target = new FlowState(FlowStates.WEBVIEW);
                        attachExtras(json, target);
                        if (!target.containsKey("url")) {
                            target.putExtra("url", "");
                        }
                        return TextViewCompat$Api17Impl.Instrument(target);
                    }
                    return TextViewCompat$Api17Impl.Instrument(new FlowState(FlowStates.HOME));
                case 55:
                    return TextViewCompat$Api17Impl.Instrument(buildTransactionState(json));
                case 56:
                    return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new FlowState(FlowStates.DISCOUNT_BOTTOMSHEET)));
                case 57:
                    // All three values are read before any extra is set. A missing groupId,
                    // contestId or roundId therefore leaves the leaderboard state with no extras
                    // at all. groupId is passed on under the name channelUrl.
                    return TextViewCompat$Api17Impl.Instrument(new FlowState(FlowStates.CLAN_LEADERBOARD) {

                        {
                            try {
                                String groupId = json.getString("groupId");
                                String contestId = json.getString("contestId");
                                int roundId = json.getInt("roundId");
                                putExtra("channelUrl", groupId);
                                putExtra("contestId", contestId);
                                putExtra("roundId", roundId);
                                putExtra("source", "deeplink");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                default:
                    return TextViewCompat$Api17Impl.Instrument(new FlowState(FlowStates.HOME));
            }
            // Reached by route 47, and by route 22 when its keys are missing. It needs groupId and
            // source; without them HOME is returned with the link's extras.
            try {
                return TextViewCompat$Api17Impl.Instrument(new GroupLeaderboardHomeFlowState(json.getString("groupId"), json.getString("source")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new FlowState(FlowStates.HOME)));
        }
        // Logged-out users with a deferred leagues or leagueinvite link go to the onboarding match
        // center before any login screen.
        if (deferred) {
            if (pushType.equals("leagues") || pushType.equals("leagueinvite")) {
                return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new FlowState(FlowStates.ON_BOARDING_MATCH_CENTER)));
            }
        }
        route = -1;
        switch (pushType.hashCode()) {
            case -722568291:
                if (pushType.equals("referral")) {
                    route = 0;
                    break;
                }
                break;
            case 92413603:
                if (pushType.equals("REGISTER")) {
                    route = 1;
                    break;
                }
                break;
            case 103149417:
                if (pushType.equals("login")) {
                    route = 2;
                    break;
                }
                break;
            case -1879287203:
                if (pushType.equals("alneren_offers")) {
                    route = 3;
                    break;
                }
                break;
        }
        FlowState loginState;
        // Logged-out routing: referral goes to referral registration, REGISTER to registration,
        // login to the login screen and alneren_offers to the login loader. Anything else goes to
        // LOGIN_SELECTION. Every result carries the link's extras.
        switch (route) {
            case 0:
                loginState = new FlowState(FlowStates.REFERRAL_REGISTRATION);
                loginState.putExtra("source", "deeplink");
                return TextViewCompat$Api17Impl.Instrument(attachExtras(json, loginState));
            case 1:
                loginState = new FlowState(FlowStates.REGISTRATION);
                loginState.putExtra("source", "deeplink");
                return TextViewCompat$Api17Impl.Instrument(attachExtras(json, loginState));
            case 2:
                loginState = new FlowState(FlowStates.LOGIN);
                loginState.putExtra("source", "login_deeplink");
                return TextViewCompat$Api17Impl.Instrument(attachExtras(json, loginState));
            case 3:
                loginState = new FlowState(FlowStates.FC_LOGIN_LOADER);
                return TextViewCompat$Api17Impl.Instrument(attachExtras(json, loginState));
            default:
                return TextViewCompat$Api17Impl.Instrument(attachExtras(json, new FlowState(FlowStates.LOGIN_SELECTION)));
        }
    }

    /**
     * Returns an empty string instead of throwing when groupId is missing, so states that need a
     * group id can still be built.
     */
    private static String getGroupId(JSONObject json) {
        try {
            return json.getString("groupId");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Looks up the game config by wls id. An empty id or an unknown game gives an empty slug.
     */
    public String getWlsSlug(String wlsId) {
        if (wlsId.isEmpty()) {
            return "";
        }
        GameConfig gameConfig = getGameByWlsId(wlsId);
        if (gameConfig != null) {
            return gameConfig.getWLSSlug();
        }
        return "";
    }

    private static FlowState buildChangeTeamNameState() {
        return new ChangeTeamNameFlowState("deeplink");
    }

    // Only hosts of the app's own domains may be opened in the in-app web view
    private static boolean isWhitelistedUrl(JSONObject json) {
        Object urlValue;
        try {
            // A missing url key is logged and rejects the link. A non-string url becomes an empty
            // string, whose URI has no host, so the replace call throws and the link is also
            // rejected.
            urlValue = json.get("url");
        } catch (Exception e) {
            ErrorLogger.logException(e);
            return false;
        }
        try {
            String url = urlValue instanceof String ? (String) urlValue : "";
            String host = new URI(url).getHost().replace("www.", "");
            if (!AppUtils.isBlank(host)) {
                String[] parts = host.split("\\.");
                if (host.equals("sportsapp.example") || host.equals("streamapp.example") || host.equals("investapp.example")) {
                    return true;
                }
                if (parts.length == 3) {
                    return (parts[1].equals("sportsapp") && parts[2].equals("example")) || (parts[1].equals("iplt20") && parts[2].equals("com"));
                }
            }
            return false;
        } catch (Exception e) {
            ErrorLogger.logException(e);
            return false;
        }
    }

    /**
     * A missing type gives an empty string instead of an exception.
     */
    private static String getTypeParam(JSONObject json) {
        try {
            return json.getString("type");
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * Queries match data for the tour and match in the given wls and maps the response down to its
     * MatchData fragment. A response missing any level of that chain throws inside the mapping
     * function.
     */
    public TextViewCompat$Api17Impl<MatchData> fetchMatchData(int tourId, int matchId, String wlsId) {
        return this.apolloClient.getClient().queryMatchData(wlsId, tourId, matchId, false)
                .values(response -> response.getData().getTour().getMatch().getFragments().getMatchData());
    }

    /**
     * Copies the link into the state in three steps. The whole object is stored as a launchData
     * string, clearTask runs when clearBackstack is true, and then every Serializable value is
     * copied under its own key. Keys the state already holds are skipped, so extras the caller set
     * before this call win over link keys with the same name. Example: RULES sets
     * shouldShowCrossIconOnWebview to true first, so a link value of false is ignored.
     */
    private FlowState attachExtras(JSONObject json, FlowState flowState) {
        flowState.putExtra("launchData", json.toString());
        if (json.has("clearBackstack")) {
            try {
                if (json.getBoolean("clearBackstack")) {
                    flowState.clearTask();
                }
            } catch (Exception e) {
                logger.logException(e);
            }
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            try {
                String key = keys.next();
                Object value = json.get(key);
                // Values that are not Serializable are left out and stay readable only through
                // launchData. A failure on one key is logged and the loop moves on to the next.
                if ((value instanceof Serializable) && !flowState.containsKey(key)) {
                    flowState.putExtra(key, (Serializable) value);
                }
            } catch (Exception e) {
                logger.logException(e);
            }
        }
        return flowState;
    }

    /**
     * Builds the routing object from a URL. resolvePushType names the route from the path,
     * resolveGameId adds gameID, a per-route branch pulls ids from path segments or query
     * parameters, and putQueryParams finally copies every query parameter over what the branches
     * wrote. Any exception, such as a null or malformed URL or a non-numeric id given to parseInt,
     * overwrites pushType with home and keeps the keys written before the failure.
     */
    private JSONObject parseDeeplink(String deeplink) {
        JSONObject json = new JSONObject();
        try {
            String url;
            if (deeplink != null) {
                url = deeplink.trim();
            } else {
                url = deeplink;
            }
            URI uri = URI.create(url);
            // The path starts with a slash, so segment 0 is empty and the first real segment sits
            // at index 1. Example: /seasonLong/abc/42 gives ["", "seasonLong", "abc", "42"].
            List<String> segments = Arrays.asList(uri.getPath().split("/"));
            String pushType = resolvePushType(segments);
            json.put("pushType", pushType);
            json.put("gameID", resolveGameId(uri));
            if ("referral".equalsIgnoreCase(pushType)) {
                json.put("referralCode", AppUtils.getQueryParameter(url, "referralCode"));
            } else if ("alneren_offers".equalsIgnoreCase(pushType)) {
                // Sets the application-wide alnerenOffersActive flag as a side effect of parsing.
                // An offerId in the query also makes the route clear the back stack.
                DreamApplication.alnerenOffersActive = true;
                String offerId = parseQueryMap(uri).get("offerId");
                if (!AppUtils.isNullOrEmpty(offerId)) {
                    json.put("offerId", offerId);
                    json.put("clearBackstack", true);
                }
            } else if ("leaderboard".equalsIgnoreCase(pushType)) {
                // indexOfSegment returns 0 when nothing matches, so a missing leaderboard segment
                // makes these reads start at index 1.
                int index = indexOfSegment(segments, "leaderboard");
                String tourId = segments.size() > index + 1 ? segments.get(index + 1) : "";
                String userId = segments.size() > index + 2 ? segments.get(index + 2) : "";
                json.put("tourID", tourId);
                json.put("userId", userId);
            } else if ("weeklyleaderboard".equalsIgnoreCase(pushType)) {
                int index = indexOfSegment(segments, "weeklyleaderboard");
                if (segments.size() > index + 1) {
                    // parseInt on a non-numeric segment throws, and the outer catch turns the
                    // whole link into pushType home.
                    json.put("tourID", Integer.parseInt(segments.get(index + 1)));
                }
                if (segments.size() > index + 2) {
                    json.put("week_id", Integer.parseInt(segments.get(index + 2)));
                }
            } else if ("hall-of-fame".equalsIgnoreCase(pushType) || "hall-of-fame-winner-list".equalsIgnoreCase(pushType)) {
                Map<String, String> query = parseQueryMap(uri);
                String tourId = query.get("tourId");
                String roundId = query.get("roundId");
                String type = query.get("type");
                if (!AppUtils.isNullOrEmpty(type)) {
                    json.put("type", type);
                }
                if (!AppUtils.isNullOrEmpty(tourId)) {
                    json.put("tourID", tourId);
                }
                if (!AppUtils.isNullOrEmpty(roundId)) {
                    json.put("roundID", roundId);
                }
            } else if ("groups".equalsIgnoreCase(pushType)) {
                String groupId = parseQueryMap(uri).get("id");
                if (!AppUtils.isNullOrEmpty(groupId)) {
                    json.put("groupId", groupId);
                }
            } else if ("WEBVIEW".equalsIgnoreCase(pushType)) {
                return parseQueryIntoJson(url, json);
            } else {
                if ("team_name_change".equalsIgnoreCase(pushType)) {
                    json.put("team_name_change", pushType);
                } else if ("ticketDetails".equalsIgnoreCase(pushType)) {
                    // A missing ticketId puts null, which org.json treats as removing the key, so
                    // requestId is then absent.
                    json.put("requestId", parseQueryMap(uri).get("ticketId"));
                } else if ("transactions".equalsIgnoreCase(pushType)) {
                    Map<String, String> query = parseQueryMap(uri);
                    String transId = query.get("transId");
                    String transType = query.get("transType");
                    json.put("transId", transId);
                    json.put("transType", transType);
                } else if ("add_contacts_to_group".equalsIgnoreCase(pushType)) {
                    String groupId = parseQueryMap(uri).get("groupId");
                    if (!AppUtils.isNullOrEmpty(groupId)) {
                        json.put("groupId", groupId);
                    }
                } else if ("createAutomaticContest".equalsIgnoreCase(pushType)) {
                    Map<String, String> query = parseQueryMap(uri);
                    String groupId = query.get("groupId");
                    String source = query.get("source");
                    if (!AppUtils.isNullOrEmpty(groupId)) {
                        json.put("groupId", groupId);
                    }
                    if (!AppUtils.isNullOrEmpty(source)) {
                        json.put("source", source);
                    }
                    json.put("url", url);
                } else if ("team".equalsIgnoreCase(pushType)) {
                    putSharedTeamParams(json, segments);
                } else if ("teamPreview".equalsIgnoreCase(pushType)) {
                    putTeamPreviewParams(json, segments);
                } else if ("addBackups".equalsIgnoreCase(pushType)) {
                    putAddBackupsParams(json, segments);
                } else if ("createTeam".equalsIgnoreCase(pushType)) {
                    putCreateTeamParams(json, segments);
                } else if ("MY_TEAMS".equalsIgnoreCase(pushType) || "MY_CONTEST".equalsIgnoreCase(pushType) || "MARKET_PLACE".equalsIgnoreCase(pushType)) {
                    putLeagueListParams(json, segments, pushType);
                } else if ("groupLeaderBoardHome".equalsIgnoreCase(pushType)) {
                    Map<String, String> query = parseQueryMap(uri);
                    String groupId = query.get("groupId");
                    String source = query.get("source");
                    if (!AppUtils.isNullOrEmpty(groupId)) {
                        json.put("groupId", groupId);
                    }
                    if (!AppUtils.isNullOrEmpty(source)) {
                        json.put("source", source);
                    }
                    json.put("url", url);
                } else if ("privatecontest".equalsIgnoreCase(pushType)) {
                    Map<String, String> query = parseQueryMap(uri);
                    String tourId = query.get("tourId");
                    String matchId = query.get("matchId");
                    String groupId = query.get("groupId");
                    if (!AppUtils.isNullOrEmpty(tourId)) {
                        json.put("tourID", tourId);
                    }
                    if (!AppUtils.isNullOrEmpty(matchId)) {
                        json.put("matchId", matchId);
                    }
                    if (!AppUtils.isNullOrEmpty(groupId)) {
                        json.put("groupId", groupId);
                    }
                    // The full URL is stored because the private contest route reads the wls id
                    // from it with findWlsIdInPath.
                    json.put("url", url);
                } else if ("rewards".equalsIgnoreCase(pushType)) {
                    // The promo code is the segment after the first one that contains offers.
                    // Example: the segments ["", "x", "offers", "SAVE10"] give index 2 and
                    // promoCode SAVE10. With no such segment, index 0 makes it the first real
                    // segment.
                    int index = indexOfSegment(segments, "offers");
                    String promoCode;
                    if (segments.size() > index + 1) {
                        promoCode = segments.get(index + 1);
                    } else {
                        promoCode = "";
                    }
                    json.put("promoCode", promoCode == null ? "" : promoCode);
                } else if ("rewardsShop".equalsIgnoreCase(pushType)) {
                    json.put("source", "deeplinkUrl");
                } else if ("missions".equalsIgnoreCase(pushType)) {
                    json.put("source", "deeplinkUrl");
                } else if ("seasonLong".equalsIgnoreCase(pushType)) {
                    int index = indexOfSegment(segments, "seasonLong");
                    // The segments after seasonLong are the wls id and then the tour id. Missing
                    // ones stay empty strings, and the route later falls back to HOME for them.
                    String wlsId = segments.size() > index + 1 ? segments.get(index + 1) : "";
                    String tourId = segments.size() > index + 2 ? segments.get(index + 2) : "";
                    json.put("tourId", tourId);
                    json.put("wlsId", wlsId);
                } else if ("slContestDetail".equalsIgnoreCase(pushType)) {
                    int index = indexOfSegment(segments, "slContestDetail");
                    // Each of the four ids falls back to an empty string on its own when its
                    // segment is missing.
                    String wlsId = segments.size() > index + 1 ? segments.get(index + 1) : "";
                    String tourId = segments.size() > index + 2 ? segments.get(index + 2) : "";
                    String roundId = segments.size() > index + 3 ? segments.get(index + 3) : "";
                    String contestId = segments.size() > index + 4 ? segments.get(index + 4) : "";
                    json.put("tourId", tourId);
                    json.put("wlsId", wlsId);
                    json.put("roundId", roundId);
                    json.put("contestId", contestId);
                } else if ("slRoundDetail".equalsIgnoreCase(pushType)) {
                    int index = indexOfSegment(segments, "slRoundDetail");
                    String wlsId;
                    String tourId;
                    String roundId;
                    // The three ids are taken only when all of them exist; otherwise all three
                    // stay empty.
                    if (segments.size() > index + 3) {
                        wlsId = segments.get(index + 1);
                        tourId = segments.get(index + 2);
                        roundId = segments.get(index + 3);
                    } else {
                        wlsId = "";
                        tourId = "";
                        roundId = "";
                    }
                    json.put("tourId", tourId);
                    json.put("wlsId", wlsId);
                    json.put("roundId", roundId);
                } else {
                    // Generic league links: when a segment contains league, the three segments
                    // after it are tour name, tour id and round id. Without such a segment, index
                    // 0 makes them segments 1 to 3. A segment containing chat after index 0 also
                    // asks to open chat with a cleared back stack.
                    int index = indexOfSegment(segments, "league");
                    // leagues links with fewer than six path segments are routed home instead.
                    if ("leagues".equalsIgnoreCase(pushType) && segments.size() < 6) {
                        json.put("pushType", "home");
                    } else if (segments.size() > index + 3) {
                        String tourName = segments.get(index + 1);
                        String tourId = segments.get(index + 2);
                        String roundId = segments.get(index + 3);
                        json.put("roundID", roundId);
                        json.put("tourID", tourId);
                        json.put("tourName", tourName);
                        if (indexOfSegment(segments, "chat") > 0) {
                            json.put("shouldOpenChat", true);
                            json.put("clearBackstack", true);
                        }
                    }
                }
            }
            // Runs last, so query values override keys taken from the path. Example: ...?tourID=9
            // replaces a tourID read from the path with the string "9".
            putQueryParams(url, json);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                json.put("pushType", "home");
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        return json;
    }

    // Derives the push type from the path segments of a deeplink
    private static String resolvePushType(List<String> list) {
        // The checks run in this order and the first hit wins, so a path containing both my-teams
        // and leaderboard resolves to MY_TEAMS. The three team-link types also need
        // TeamLinkConfig.enabled. A path that matches nothing resolves to home.
        if (AppUtils.containsSegment(list, "my-teams")) {
            return "MY_TEAMS";
        }
        if (AppUtils.containsSegment(list, "marketplace")) {
            return "MARKET_PLACE";
        }
        if (AppUtils.containsSegment(list, "my-contests")) {
            return "MY_CONTEST";
        }
        if (AppUtils.containsSegment(list, "leaderboard")) {
            return "leaderboard";
        }
        if (AppUtils.containsSegment(list, "mycontests")) {
            return "myContests";
        }
        if (AppUtils.containsSegment(list, "alneren") && AppUtils.containsSegment(list, "offers")) {
            return "alneren_offers";
        }
        if (AppUtils.containsSegment(list, "weeklyleaderboard")) {
            return "weeklyleaderboard";
        }
        if (AppUtils.containsSegment(list, "posts")) {
            return "posts";
        }
        if (AppUtils.containsSegment(list, "groups")) {
            return "groups";
        }
        if (AppUtils.containsSegment(list, "chat")) {
            return "chat";
        }
        if (AppUtils.containsSegment(list, "teamPreview") && TeamLinkConfig.enabled) {
            return "teamPreview";
        }
        if (AppUtils.containsSegment(list, "addBackups") && TeamLinkConfig.enabled) {
            return "addBackups";
        }
        if (AppUtils.containsSegment(list, "createTeam") && TeamLinkConfig.enabled) {
            return "createTeam";
        }
        if (AppUtils.containsSegment(list, "DM")) {
            return "DM";
        }
        if (AppUtils.containsSegment(list, "leagues-banner")) {
            return "leagues-banner";
        }
        if (AppUtils.containsSegment(list, "userprofile")) {
            return "userprofile";
        }
        if (AppUtils.containsSegment(list, "register")) {
            return "REGISTER";
        }
        if (AppUtils.containsSegment(list, "extlink")) {
            return "WEBVIEW";
        }
        if (AppUtils.containsSegment(list, "teamname")) {
            return "team_name_change";
        }
        if (AppUtils.containsSegment(list, "add-contacts-to-group")) {
            return "add_contacts_to_group";
        }
        if (AppUtils.containsSegment(list, "blockedUsers")) {
            return "blockedUsers";
        }
        if (AppUtils.containsSegment(list, "update-app")) {
            return "update-app";
        }
        if (AppUtils.containsSegment(list, "groupLeaderBoard")) {
            return "groupLeaderBoard";
        }
        if (AppUtils.containsSegment(list, "privatecontest")) {
            return "privatecontest";
        }
        if (AppUtils.containsSegment(list, "ClanLeaderboard")) {
            return "ClanLeaderboard";
        }
        if (AppUtils.containsSegment(list, "responsible-play")) {
            return "responsible-play";
        }
        if (AppUtils.containsSegment(list, "clan")) {
            return "clan";
        }
        if (AppUtils.containsSegment(list, "dreamstreaks")) {
            return "dreamstreaks";
        }
        if (AppUtils.containsSegment(list, "createAutomaticContest")) {
            return "createAutomaticContest";
        }
        if (AppUtils.containsSegment(list, "groupLeaderBoardHome")) {
            return "groupLeaderBoardHome";
        }
        if (AppUtils.containsSegment(list, "login")) {
            return "login";
        }
        if (AppUtils.containsSegment(list, "awards")) {
            return "awards";
        }
        if (AppUtils.containsSegment(list, "rewardsShop")) {
            return "rewardsShop";
        }
        if (AppUtils.containsSegment(list, "slContestDetail")) {
            return "slContestDetail";
        }
        if (AppUtils.containsSegment(list, "slRoundDetail")) {
            return "slRoundDetail";
        }
        if (AppUtils.containsSegment(list, "jit-winnings")) {
            return "jit-winnings";
        }
        return "home";
    }

    /**
     * Returns the index of the first segment that contains the text as a substring, so a
     * weeklyleaderboard segment also matches leaderboard. No match returns 0, the same value as a
     * hit on the empty leading segment.
     */
    private static int indexOfSegment(List<String> list, String segment) {
        int i = 0;
        while (i < list.size()) {
            if (list.get(i).contains(segment)) {
                return i;
            }
            i++;
        }
        return 0;
    }

    /**
     * Splits the decoded query on & and then on =, keeping only the first two pieces. So a=b=c
     * stores a as b, and a bare flag with no "=" is skipped. Repeated keys keep the last value,
     * and every value is stored as a string. Returns the query text, or an empty string when the
     * URL has none.
     */
    private static String putQueryParams(String url, JSONObject json) throws JSONException {
        String query = URI.create(url).getQuery();
        if (query == null) {
            return "";
        }
        for (String param : query.split("&")) {
            String[] split = param.split("=");
            if (split.length > 1) {
                json.put(split[0], split[1]);
            }
        }
        return query;
    }

    /**
     * Splits each parameter at its first "=" and keeps the rest of the text as the value. A
     * parameter without "=" makes indexOf return -1 and substring throw, which parseDeeplink's
     * catch turns into pushType home.
     */
    private static JSONObject parseQueryIntoJson(String url, JSONObject json) throws JSONException {
        String query = URI.create(url).getQuery();
        if (query == null) {
            return json;
        }
        for (String param : query.split("&")) {
            int indexOf = param.indexOf("=");
            json.put(param.substring(0, indexOf), param.substring(indexOf + 1));
        }
        return json;
    }

    private String findWlsIdInPath(String url) {
        List<String> parts = Arrays.asList(url.split("/"));
        String wlsId = null;
        if (parts.size() > 1 && findWlsId(parts.get(1)) != null) {
            wlsId = parts.get(1);
        }
        if (wlsId == null && parts.size() > 2 && findWlsId(parts.get(2)) != null) {
            wlsId = parts.get(2);
        }
        return (wlsId != null || parts.size() <= 3 || findWlsId(parts.get(3)) == null) ? wlsId : parts.get(3);
    }

    /**
     * Tries the host first, then the first two path segments as game slugs, then the active game.
     * A null URI, a missing host or no match at all returns "1". Example: a host containing
     * football gives "10" without looking at the path.
     */
    public String resolveGameId(URI uri) {
        String gameId = null;
        if (!(uri == null || uri.getHost() == null)) {
            String wlsId = gameIdFromHost(uri.getHost());
            if (wlsId == null || wlsId.isEmpty()) {
                List<String> segments = Arrays.asList(uri.getPath().split("/"));
                if (segments.size() > 1) {
                    wlsId = findWlsId(segments.get(1));
                }
                if ((wlsId == null || wlsId.isEmpty()) && segments.size() > 2) {
                    wlsId = findWlsId(segments.get(2));
                }
            }
            if (wlsId == null || wlsId.isEmpty()) {
                wlsId = getActiveWlsId();
            }
            if (wlsId != null && !wlsId.isEmpty()) {
                gameId = wlsId;
            }
        }
        return !(gameId == null || gameId.isEmpty()) ? gameId : "1";
    }

    /**
     * Returns the wls id of the game config registered under the slug, or null when there is none.
     */
    public String findWlsId(String slug) {
        GameConfig config = serviceProvider.getGameConfigProvider().getGameConfig(slug);
        return config != null ? config.getWlsId() : null;
    }

    /**
     * Null when there is no active game config or when it has no wls id.
     */
    public String getActiveWlsId() {
        if (getActiveGameConfig() == null || getActiveGameConfig().getWlsId() == null) {
            return null;
        }
        return getActiveGameConfig().getWlsId();
    }

    // Maps a sport-specific host to its game id
    private static String gameIdFromHost(String host) {
        // The substring tests run in order, so a host containing both cricket and football yields
        // "1". No match returns an empty string, which resolveGameId treats as not found.
        if (host.contains("cricket") || host.contains("staging.sportsapp.example")) {
            return "1";
        }
        if (host.contains("football")) {
            return "10";
        }
        if (host.contains("kabaddi")) {
            return "34";
        }
        return host.contains("nba") ? "39" : "";
    }

    public boolean isDeferredDeeplink() {
        return this.deferredPending;
    }

    public boolean isHandling() {
        return this.handling;
    }

    /**
     * handleDeeplink calls this for deferred links, and reset does not clear the value. It
     * therefore carries over to later links until it is set again.
     */
    public void setHandling(boolean handling) {
        this.handling = handling;
    }

    /**
     * Clears the link, its parsed data and the deferred mark, so the next buildDefaultState routes
     * to the default screens. The handling flag is left unchanged.
     */
    public void reset() {
        Logger2.info("resetDeepLinkUrl");
        this.currentDeeplink = "";
        this.deeplinkData = new JSONObject();
        this.deferredPending = false;
    }

    /**
     * updateTrackingMetadata reads currentDeeplink and deeplinkData, which the reset inside
     * withUtmRef clears, so it runs before routing. Mobile verification is requested only when the
     * caller asks for it and the number is not yet verified. addName is always false on this path.
     */
    public TextViewCompat$Api17Impl<FlowState> buildDefaultState(boolean verifyMobileNumber) {
        updateTrackingMetadata();
        return withUtmRef(buildStateFromDeeplink(isUserLoggedIn(), isOnBoarding(), isDeferredDeeplink(), isHandling(), verifyMobileNumber && !isMobileNumberVerified(), false));
    }

    /**
     * Reads ref_invite_code from the device preferences; the result is empty when nothing is
     * stored.
     */
    public String getReferralCode() {
        return this.device.MapInfo().getPreferences().getString("ref_invite_code", "");
    }

    /**
     * sharedTime arrives Base64-encoded. The decoded text is parsed with the pattern ddMMHHmm in
     * the device time zone and shown as day, month name and 12-hour time. tourID and matchId
     * default to 0 when missing.
     */
    private static SharedTeamPreviewFlowState buildSharedTeamPreviewState(JSONObject json) {
        String sharedTime = json.optString("sharedTime");
        String formattedTime = DateFormatUtils.format(DateFormatUtils.parse(new String(Base64.decode(sharedTime, 0)), "ddMMHHmm", TimeZone.getDefault()), "dd MMMM, hh:mm aaa", TimeZone.getDefault());
        String siteId = json.optString("siteId");
        int tourId = json.optInt("tourID");
        int matchId = json.optInt("matchId");
        return new SharedTeamPreviewFlowState(siteId, tourId, matchId, "deeplink", json.optString("snapshotId"), formattedTime, null, null, "deeplink", true);
    }

    /**
     * Opens team creation in create mode for the site, tour, match and team id stored by
     * putCreateTeamParams. Missing ints become 0.
     */
    private static CreateTeamFlowState buildCreateTeam(JSONObject json) {
        String site = json.optString("site");
        int tourId = json.optInt("tourID");
        int matchId = json.optInt("matchId");
        return new CreateTeamFlowState(site, tourId, matchId, json.optInt("teamId"), -1, "deeplink", "create", false, null, "", "deeplink", null);
    }

    /**
     * Builds the league list for the site and opens the sub-route named by openSubRoute, which
     * putLeagueListParams sets to MY_TEAMS, MY_CONTEST or MARKET_PLACE. Missing ids become 0.
     */
    private static FlowState buildLeagueListState(JSONObject json) {
        FlowState flowState = new FlowState(FlowStates.LEAGUE_LIST, null, json.optString("site"));
        flowState.putExtra("openSubRoute", json.optString("openSubRoute"));
        flowState.putExtra("siteId", json.optInt("siteId"));
        flowState.putExtra("roundID", json.optInt("roundID"));
        flowState.putExtra("tourID", json.optInt("tourID"));
        return flowState;
    }

    /**
     * Reads fixed positions. Index 0 is the empty piece before the leading slash and index 1 is
     * the route segment, so indexes 2 to 6 hold site id, match id, tour id, snapshot id and shared
     * time. A short path or a non-numeric id stops at the first failure and keeps the keys already
     * set. clearBackstack is set only when all five reads succeed.
     */
    private static void putSharedTeamParams(JSONObject json, List<String> list) {
        try {
            json.put("siteId", list.get(2));
            json.put("matchId", Integer.parseInt(list.get(3)));
            json.put("tourID", Integer.parseInt(list.get(4)));
            json.put("snapshotId", list.get(5));
            json.put("sharedTime", list.get(6));
            json.put("clearBackstack", true);
        } catch (Exception e) {
        }
    }

    /**
     * Team-preview layout: site, match id, team id and tour id at indexes 2 to 5. On failure the
     * keys already written stay in place.
     */
    private static void putTeamPreviewParams(JSONObject json, List<String> list) {
        try {
            json.put("site", list.get(2));
            json.put("matchId", Integer.parseInt(list.get(3)));
            json.put("teamId", Integer.parseInt(list.get(4)));
            json.put("tourID", Integer.parseInt(list.get(5)));
        } catch (Exception e) {
        }
    }

    /**
     * Same layout and failure behaviour as putTeamPreviewParams, used for add-backups links.
     */
    private static void putAddBackupsParams(JSONObject json, List<String> list) {
        try {
            json.put("site", list.get(2));
            json.put("matchId", Integer.parseInt(list.get(3)));
            json.put("teamId", Integer.parseInt(list.get(4)));
            json.put("tourID", Integer.parseInt(list.get(5)));
        } catch (Exception e) {
        }
    }

    /**
     * Same layout and failure behaviour as putTeamPreviewParams, used for create-team links.
     */
    private static void putCreateTeamParams(JSONObject json, List<String> list) {
        try {
            json.put("site", list.get(2));
            json.put("matchId", Integer.parseInt(list.get(3)));
            json.put("teamId", Integer.parseInt(list.get(4)));
            json.put("tourID", Integer.parseInt(list.get(5)));
        } catch (Exception e) {
        }
    }

    /**
     * League-list layout: openSubRoute is set before anything can fail, then site, site id, round
     * id and tour id are read from indexes 2 to 5.
     */
    private static void putLeagueListParams(JSONObject json, List<String> list, String openSubRoute) {
        try {
            json.put("openSubRoute", openSubRoute);
            json.put("site", list.get(2));
            json.put("siteId", Integer.parseInt(list.get(3)));
            json.put("roundID", Integer.parseInt(list.get(4)));
            json.put("tourID", Integer.parseInt(list.get(5)));
        } catch (Exception e) {
        }
    }

    /**
     * Opens contact sync from a deeplink. The type extra is added only for a specific
     * ContactsType, and any failure, including one inside attachExtras, returns HOME.
     */
    private FlowState buildContactSyncState(JSONObject json, ContactsType contactsType) {
        try {
            FlowState flowState = new FlowState(FlowStates.CONTACT_SYNC);
            flowState.putExtra("route", ReactRoute.ContactSync.name());
            flowState.putExtra("contactSyncSelectionFlow", "none");
            flowState.putExtra("source", "deeplink");
            if (contactsType != ContactsType.NONE) {
                flowState.putExtra("type", contactsType.toString());
            }
            return attachExtras(json, flowState);
        } catch (Exception e) {
            return new FlowState(FlowStates.HOME);
        }
    }

    /**
     * Starts from HOME and switches to the help screen only when enable_centralised_help is on. An
     * exception returns whichever state was assigned last.
     */
    private FlowState buildCentralisedHelpState(boolean shouldOpenRac) {
        FlowState flowState = new FlowState(FlowStates.HOME);
        try {
            if (serviceProvider.getExperimentManager().getAbTestProvider().isEnabled("enable_centralised_help")) {
                flowState = new FlowState(FlowStates.CENTRALISED_HELP);
                flowState.putExtra("route", ReactRoute.CentralisedHelp.name());
                flowState.putExtra("source", "deeplink");
                flowState.putExtra("teamName", this.device.MapInfo().getPreferences().getTeamName());
                flowState.putExtra("shouldOpenRac", shouldOpenRac);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flowState;
    }

    /**
     * Needs the experiment and an integer requestId. parseDeeplink stores requestId from ticketId
     * as a string, which getInt parses. A missing or non-numeric id returns HOME.
     */
    private FlowState buildTicketDetailsState(JSONObject json) {
        try {
            if (serviceProvider.getExperimentManager().getAbTestProvider().isEnabled("enable_centralised_help")) {
                FlowState flowState = new FlowState(FlowStates.TICKET_DETAILS);
                flowState.putExtra("route", ReactRoute.TicketDetails.name());
                flowState.putExtra("requestId", json.getInt("requestId"));
                flowState.putExtra("source", "deeplink");
                return flowState;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new FlowState(FlowStates.HOME);
    }

    /**
     * Requires both the rac_enable config flag and the callback experiment. transType and transId
     * must be present, or getString throws and HOME is returned. The other detail fields get fixed
     * empty or zero values.
     */
    private FlowState buildTransactionState(JSONObject json) {
        try {
            if (serviceProvider.getFeatureConfig().isEnabled("rac_enable") && serviceProvider.getExperimentManager().getAbTestProvider().getBoolean("request_a_callback_experiment", "should_show_rac", false)) {
                FlowState flowState = new FlowState(FlowStates.MY_TRANSACTION_DETAIL);
                flowState.putExtra("route", ReactRoute.MyTransactionDetail.name());
                flowState.putExtra("id", null);
                flowState.putExtra("transType", json.getString("transType"));
                flowState.putExtra("transId", json.getString("transId"));
                flowState.putExtra("shouldOpenRac", true);
                flowState.putExtra("sourceTransactionId", "");
                flowState.putExtra("site", "");
                flowState.putExtra("tourId", 0);
                flowState.putExtra("matchId", 0);
                flowState.putExtra("contestId", "");
                flowState.putExtra("source", "deeplink");
                return flowState;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new FlowState(FlowStates.HOME);
    }

    /**
     * flowType is fixed at 2. attachExtras adds the link's keys afterwards without replacing these
     * extras.
     */
    private FlowState buildFindPeopleState(JSONObject json) {
        try {
            FlowState flowState = new FlowState(FlowStates.FIND_PEOPLE);
            flowState.putExtra("route", ReactRoute.FindPeople.toString());
            flowState.putExtra("source", "deeplink");
            flowState.putExtra("flowType", 2);
            return attachExtras(json, flowState);
        } catch (Exception e) {
            return new FlowState(FlowStates.HOME);
        }
    }

    private static FlowState buildHomeState() {
        return new FlowState(FlowStates.HOME);
    }

    /**
     * Passes the app version code, site id and SHA1 key as managePaymentsParams. Any failure
     * reading the app feature returns HOME.
     */
    private static FlowState buildMyBalanceState() {
        try {
            HashMap<String, Object> params = new HashMap<>();
            AppFeature appInfo = FeatureRegistry.getInstance().getAppFeature();
            params.put("version", appInfo.getAppVersionCode());
            params.put("siteId", appInfo.getSiteId());
            params.put("SHA1Key", appInfo.getAppSHA1());
            FlowState flowState = new FlowState(FlowStates.MY_BALANCE);
            flowState.putExtra("route", ReactRoute.MyBalance.toString());
            flowState.putExtra("source", "deep_link");
            flowState.putExtra("managePaymentsParams", params);
            return flowState;
        } catch (Exception e) {
            return new FlowState(FlowStates.HOME);
        }
    }

    /**
     * Opens the configured responsible-play URL in a web view when should_show_rp_in_more_tabs is
     * on. Otherwise, or on failure, HOME is returned.
     */
    private FlowState buildResponsiblePlayState(JSONObject json) {
        try {
            if (serviceProvider.getFeatureConfig().isEnabled("should_show_rp_in_more_tabs")) {
                return attachExtras(json, AppUtils.buildWebViewState(serviceProvider.getFeatureConfig().getString("url_for_rp_in_more_tabs"), "Responsible Play"));
            }
        } catch (Exception e) {
            logger.logException(e);
        }
        return new FlowState(FlowStates.HOME);
    }

    /**
     * The link's tourID key is stored on the state as tourId. Missing ints become 0.
     */
    private static FlowState buildAddBackupsState(JSONObject json) {
        try {
            FlowState flowState = new FlowState(FlowStates.ADD_BACKUPS);
            flowState.putExtra("site", json.optString("site"));
            flowState.putExtra("tourId", json.optInt("tourID"));
            flowState.putExtra("matchId", json.optInt("matchId"));
            flowState.putExtra("teamId", json.optInt("teamId"));
            return flowState;
        } catch (Exception e) {
            return new FlowState(FlowStates.HOME);
        }
    }

    /**
     * Builds UTM params from the current link, its parsed data, the stored utm_ref and the event
     * data from the data provider, then sets them on the device metadata.
     */
    private void updateTrackingMetadata() {
        String utmRef = this.device.MapInfo().getPreferences().getString("utm_ref", "");
        this.device.getCustomMetadata().setUtmParams(buildUtmParams(this.currentDeeplink, this.deeplinkData, utmRef));
    }

    /**
     * Public form of updateTrackingMetadata with the same body, for callers outside this class.
     */
    public void refreshTrackingMetadata() {
        String utmRef = this.device.MapInfo().getPreferences().getString("utm_ref", "");
        this.device.getCustomMetadata().setUtmParams(buildUtmParams(this.currentDeeplink, this.deeplinkData, utmRef));
    }

    /**
     * Adds the stored utm_ref to the produced state and then resets the router. One handled link
     * thus yields one routed state, and later calls see empty data and default screens.
     */
    private TextViewCompat$Api17Impl<FlowState> withUtmRef(TextViewCompat$Api17Impl<FlowState> stateSource) {
        return stateSource.values(state -> {
            state.putExtra("utm_ref", this.device.MapInfo().getPreferences().getString("utm_ref", ""));
            reset();
            return state;
        });
    }

    /**
     * A payload with a URL goes through handleDeeplink with its own deferred flag; one without a
     * URL is handled as a JSON object. Tracking is updated afterwards in both cases.
     */
    public void handlePanel(DeeplinkPayload payload) {
        if (AppUtils.isNullOrEmpty(payload.getDeeplinkUrl())) {
            handleDeeplinkObject(payload.getData());
        } else {
            handleDeeplink(payload.getDeeplinkUrl(), payload.isDeferred());
        }
        updateTrackingMetadata();
    }

    private UTMParams buildUtmParams(String deeplink, JSONObject json, String utmRef) {
        IAppDataProvider dataProvider = this.dataProvider;
        return new UTMParams(deeplink, json, utmRef, dataProvider.getEventData().getAppsFlyerData());
    }

    /**
     * Applies the same splitting rules as putQueryParams but returns a map. A null URI or an empty
     * query gives an empty map, so get calls on it return null.
     */
    public Map<String, String> parseQueryMap(URI uri) {
        Map<String, String> params = new HashMap<>();
        if (!(uri == null || AppUtils.isNullOrEmpty(uri.getQuery()))) {
            for (String param : uri.getQuery().split("&")) {
                String[] split = param.split("=");
                if (split.length > 1) {
                    params.put(split[0], split[1]);
                }
            }
        }
        return params;
    }

    private boolean isRewardsRnEnabled() {
        return serviceProvider.getFeatureConfig().isEnabled("is_rn_rewards_enabled");
    }

    /**
     * Reads the show_mycouponsrn value of the MyCouponsRN experiment, which is false when unset.
     */
    public boolean isCouponsRnEnabled() {
        return serviceProvider.getExperimentManager().getAbTestProvider().getBoolean("MyCouponsRN", "show_mycouponsrn", false);
    }

    private boolean isPaidSeasonLongEnabled() {
        return serviceProvider.getExperimentManager().getAbTestProvider().isEnabled("should_show_paid_seasonlong");
    }

    public boolean isLoyaltyEnabled() {
        return serviceProvider.getFeatureConfig().isEnabled("is_new_loyalty_program_enabled");
    }

    /**
     * Read from stored preferences and false when unset. buildFlowStateFromJson checks it for
     * logged-in users before any other routing.
     */
    public boolean isFpvUser() {
        return database.getPreferences().getBoolean("is_user_fpv", false);
    }

    /**
     * Both the config flag and the experiment must be on for missions to open.
     */
    public boolean isMissionsEnabled() {
        return serviceProvider.getFeatureConfig().isEnabled("is_mission_enabled")
                && serviceProvider.getExperimentManager().getAbTestProvider().isEnabled("is_mission_experiment_enabled");
    }

    public boolean isTierEnabled() {
        return serviceProvider.getFeatureConfig().isEnabled("is_tier_enabled");
    }
}
