/*
 * Routes an app event through local tracking and campaign triggering. The three-argument invoke
 * holds the event in ComputableLiveData until isMapValues() is true. After that it builds a name
 * set from the event plus any names derived from configured graphs, sends it, and looks up the
 * flow, study and journey ids that the shared CampaignManager has registered for those names.
 * Matched campaigns go through valueOf(List, ...), which sends a trigger; its response callback
 * either hands journey and flow data back to the CampaignManager or schedules a study dialog.
 * valueOf(Context) and $values find the started or resumed activity that the dialog needs.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import core.Campaign;
import core.CampaignManager;
import core.FlowCampaign;
import core.NetworkCalls;
import core.SdkState;
import core.TaskQueue;

public class FullLifecycleObserver {
    /**
     * Shorthand for an event with no properties and no context, so a later study dialog falls back
     * to the lifecycle activity held by ComputableLiveData.
     */
    public static void invoke(String str) {
        invoke(str, null, null);
    }

    /**
     * Same path with properties but no context.
     */
    public static void Instrument(String str, JSONObject jSONObject) {
        invoke(str, jSONObject, null);
    }

    public static void invoke(String str, JSONObject jSONObject, Context context) {
        // Every later step reads this result, not the caller's object. It may be null when no
        // properties were passed, and several branches below check for that.
        JSONObject properties = EventTracker.copyOf(jSONObject);
        // Until isMapValues() is true, the event is only stored with addRecentEvent, and nothing
        // is sent or triggered.
        if (!ComputableLiveData.getInstance().isMapValues()) {
            ComputableLiveData.getInstance().addRecentEvent(str, properties);
            return;
        }
        ComputableLiveData liveData = ComputableLiveData.getInstance();
        // Starts with only the incoming name. Derived names are added below, and every later step
        // (campaign lookup, batch, queued task, trigger) works on the whole set.
        Set<String> hashSet = new HashSet<>();
        hashSet.add(str);
        // Only the property key names are sent here, not their values, and only when tracking is
        // on and the name is not in getIgnoredIds().
        if (liveData.getTrackingEnabled() && !liveData.getIgnoredIds().contains(str)) {
            ArrayList<String> arrayList = new ArrayList<>();
            if (properties != null) {
                Iterator<String> keys = properties.keys();
                while (keys.hasNext()) {
                    arrayList.add(keys.next());
                }
            }
            NetworkCalls.sendEvent(str, arrayList, null, null);
        }
        // Derived names are computed only when properties exist and at least one graph is
        // configured. The graph list stored under this exact name supplies the conditions that the
        // properties are tested against.
        if (properties != null && liveData.getGraphs().size() > 0) {
            ArrayList<JSONObject> conditions = liveData.getGraphs().get(str);
            if (conditions != null && conditions.size() > 0) {
                hashSet.addAll($default$onCreate.CampaignStorageManager$storage$2(conditions, properties));
            }
        }
        // CampaignManager sees the full name set before any trigger is built.
        SdkState.getInstance().getCampaignManager().onEvents(context, hashSet);
        String value = ComputableLiveData.getInstance().getGraphName();
        // Each name goes to at most one place. It joins the batch if listed in getTrackedNames().
        // Otherwise it is sent alone under "ALL", or under "SELECTED" when listed in
        // getTags(). Any other name is dropped.
        if (value.equals("ALL") || value.equals("SELECTED") || ComputableLiveData.getInstance().getTrackedNames().size() > 0) {
            JSONArray jSONArray = new JSONArray();
            try {
                for (String eventName : hashSet) {
                    JSONObject event = new JSONObject();
                    event.put("eventName", eventName);
                    // Only the original event carries the properties, and derived names go out
                    // with eventName alone. For example, for "purchase" with {price:5} plus a
                    // derived "big_spender", only the "purchase" object gets the properties.
                    if (properties != null && str.equals(eventName)) {
                        event.put("properties", properties);
                    }
                    if (ComputableLiveData.getInstance().getTrackedNames().contains(eventName)) {
                        jSONArray.put(event);
                    } else if (value.equals("ALL")) {
                        flowWithLifecycle$default.Instrument(new applyState(event));
                    } else if (value.equals("SELECTED") && ComputableLiveData.getInstance().getTags().contains(eventName)) {
                        flowWithLifecycle$default.Instrument(new applyState(event));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A put failure stops the loop, but names batched before it are still sent.
            if (jSONArray.length() > 0) {
                NetworkCalls.sendEvents(jSONArray, null);
            }
        }
        TaskQueue.put(new getNonConfig(str, hashSet, properties));
        // Ids from the three per-type indexes are gathered into sets, so an id registered under
        // several names in the set is collected once.
        Set resourceMatches = new HashSet();
        Iterator<String> it = hashSet.iterator();
        while (it.hasNext()) {
            String eventName = it.next();
            if (SdkState.getInstance().getCampaignManager().studyIdsByEvent.containsKey(eventName)) {
                Set<String> matches = SdkState.getInstance().getCampaignManager().studyIdsByEvent.get(eventName);
                if (matches != null) {
                    resourceMatches.addAll(matches);
                }
            }
        }
        Set floatMatches = new HashSet();
        Iterator<String> it2 = hashSet.iterator();
        while (it2.hasNext()) {
            String eventName = it2.next();
            if (SdkState.getInstance().getCampaignManager().flowIdsByEvent.containsKey(eventName)) {
                Set<String> matches = SdkState.getInstance().getCampaignManager().flowIdsByEvent.get(eventName);
                if (matches != null) {
                    floatMatches.addAll(matches);
                }
            }
        }
        Set typeMatches = new HashSet();
        Iterator<String> it3 = hashSet.iterator();
        while (it3.hasNext()) {
            String eventName = it3.next();
            if (SdkState.getInstance().getCampaignManager().journeyIdsByEvent.containsKey(eventName)) {
                Set<String> matches = SdkState.getInstance().getCampaignManager().journeyIdsByEvent.get(eventName);
                if (matches != null) {
                    typeMatches.addAll(matches);
                }
            }
        }
        // The list holds flows first, then studies, then journeys. Order within each type follows
        // HashSet iteration and is not fixed.
        List<Campaign> campaigns = new ArrayList<>();
        if (floatMatches.size() > 0) {
            Iterator it4 = floatMatches.iterator();
            while (it4.hasNext()) {
                FlowCampaign fastOutLinearInInterpolator = (FlowCampaign) SdkState.getInstance().getCampaignManager().flowsById.get((String) it4.next());
                // Flows with a non-empty clientElementId are left out of this event-driven list,
                // and ids with no known flow are skipped.
                if (fastOutLinearInInterpolator != null && fastOutLinearInInterpolator.clientElementId.isEmpty()) {
                    campaigns.add(fastOutLinearInInterpolator);
                }
            }
        }
        if (resourceMatches.size() > 0) {
            Iterator it5 = resourceMatches.iterator();
            while (it5.hasNext()) {
                Campaign info = SdkState.getInstance().getCampaignManager().studiesById.get((String) it5.next());
                if (info != null) {
                    campaigns.add(info);
                }
            }
        }
        if (typeMatches.size() > 0) {
            Iterator it6 = typeMatches.iterator();
            while (it6.hasNext()) {
                Campaign slideDrawable = SdkState.getInstance().getCampaignManager().journeysById.get((String) it6.next());
                if (slideDrawable != null) {
                    campaigns.add(slideDrawable);
                }
            }
        }
        // Does nothing when no campaign matched.
        CampaignStorageManager$storage$2(campaigns, str, hashSet, properties, context);
    }

    /**
     * Requests the flow entries (o.Campaign2) that the screen tracker reported, as the flow campaigns
     * known under their ids; an id with no known flow is skipped.
     */
    public static void log(List flows, String str, Set<String> set, JSONObject jSONObject, Context context) {
        List<Campaign> campaigns = new ArrayList<>();
        for (Object flow : flows) {
            // Each element is cast to Campaign2, so the list must hold only Campaign2 items, or a
            // ClassCastException is thrown here.
            Campaign campaign = SdkState.getInstance().getCampaignManager().flowsById.get(((Campaign2) flow).id);
            if (campaign != null) {
                campaigns.add(campaign);
            }
        }
        // Takes the same guarded path as event-triggered campaigns, so an empty result sends
        // nothing.
        invoke(str, set, jSONObject, context, campaigns);
    }

    /** The screen's rect in pixels. */
    public static android.graphics.RectF getScreenRect(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new android.graphics.RectF(0, 0, metrics.widthPixels, metrics.heightPixels);
    }

    public static void invoke(String str, Set set, JSONObject jSONObject, Context context, List list) {
        // Empty lists return early. Any exception from building or sending the trigger is printed
        // and swallowed, so it never reaches the event caller.
        if (list.size() == 0) {
            return;
        }
        try {
            valueOf(list, str, set, jSONObject, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void CampaignStorageManager$storage$2(List<Campaign> list, String str, Set<String> set, JSONObject jSONObject, Context context) {
        if (list.size() > 0) {
            invoke(str, set, jSONObject, context, list);
        }
    }

    public static void valueOf(List<Campaign> list, String str, Set<String> set, JSONObject jSONObject, Context context) {
        if (list.isEmpty()) {
            return;
        }
        // Once isVersionReached() is true, only campaigns with bypassesLimit stay. For example,
        // three matches of which one bypasses leave a one-item list, and if none bypass, the
        // method returns without sending.
        if (ComputableLiveData.getInstance().isVersionReached()) {
            List<Campaign> arrayList = new ArrayList<>();
            for (Campaign campaign : list) {
                if (campaign.bypassesLimit) {
                    arrayList.add(campaign);
                }
            }
            list = arrayList;
        }
        if (list.isEmpty()) {
            return;
        }
        // The callback reads response.data. A missing data or campaignType key throws
        // JSONException, which is printed, and the whole response is dropped.
        NetworkCalls.sendTrigger(list, str, jSONObject, response -> {
            String thankYouText;
            try {
                JSONObject data = response.getJSONObject("data");
                String campaignType = data.getString("campaignType");
                // Control-group ids are tracked before the campaign type is examined, so they are
                // recorded even when the study branch later returns for lack of questions.
                if (data.has("newJourneysNotEntered")) {
                    JSONArray journeyIds = data.getJSONArray("newJourneysNotEntered");
                    for (int i = 0; i < journeyIds.length(); i++) {
                        JSONObject journeyEvent = new JSONObject();
                        journeyEvent.put("journeyId", journeyIds.getString(i));
                        EventTracker.track("Plotline Control Group Assigned", journeyEvent, null);
                    }
                }
                if (data.has("newFlowsNotShown")) {
                    JSONArray flowIds = data.getJSONArray("newFlowsNotShown");
                    for (int i = 0; i < flowIds.length(); i++) {
                        JSONObject flowEvent = new JSONObject();
                        flowEvent.put("flowId", flowIds.getString(i));
                        EventTracker.track("Plotline Control Group Assigned", flowEvent, null);
                    }
                }
                // 0 = journey, 1 = flow, 2 = study, -1 = anything else
                int typeIndex = -1;
                // The hash test only narrows the choice. Each branch still confirms the exact
                // literal with equals, so a hash collision cannot select the wrong type.
                int hashCode = campaignType.hashCode();
                if (hashCode != -701482080) {
                    if (hashCode != 2160942) {
                        if (hashCode == 79238569 && campaignType.equals("STUDY")) {
                            typeIndex = 2;
                        }
                    } else if (campaignType.equals("FLOW")) {
                        typeIndex = 1;
                    }
                } else if (campaignType.equals("JOURNEY")) {
                    typeIndex = 0;
                }
                // A type other than these three does nothing beyond the control-group events
                // above.
                if (typeIndex == 0) {
                    // A journey response enters the journey, then wraps nextFlow in a one-element
                    // JSONArray because onFlowsReceived takes an array.
                    JSONObject nextFlow = data.getJSONObject("journeyData").getJSONObject("nextFlow");
                    SdkState.getInstance().getCampaignManager().onJourneyEntered(nextFlow.getString("journeyId"));
                    JSONArray flows = new JSONArray();
                    flows.put(nextFlow);
                    SdkState.getInstance().getCampaignManager().onFlowsReceived(flows);
                } else if (typeIndex != 1) {
                    if (typeIndex == 2) {
                        JSONObject studyData = data.getJSONObject("studyData");
                        String studyId = studyData.getString("studyId");
                        // Without showThankYouScreen the fixed default text is used, and the flag
                        // itself is still passed to the dialog.
                        Boolean showThankYouScreen = Boolean.valueOf(studyData.getBoolean("showThankYouScreen"));
                        if (showThankYouScreen.booleanValue()) {
                            thankYouText = studyData.getString("thankYouScreenText");
                        } else {
                            thankYouText = "Thanks for your input!";
                        }
                        List<Question> questions = Question.fromJson(studyData.getJSONArray("questions"));
                        // No questions means no dialog and no queued task.
                        if (questions.size() == 0) {
                            return;
                        }
                        Boolean defaultHide = Boolean.FALSE;
                        // The hide flag is optional and defaults to false. The delay key is
                        // required, and a missing one throws JSONException.
                        Boolean hidePlotline = studyData.has("hidePlotline") && studyData.getBoolean("hidePlotline") ? Boolean.TRUE : defaultHide;
                        int delay = studyData.getInt("delay");
                        // Labels are stored only on a study already known by id, so the shown
                        // event below can attach them. For an unknown id, the event goes out
                        // without labels.
                        if (studyData.has("labels")) {
                            Campaign study = SdkState.getInstance().getCampaignManager().studiesById.get(studyId);
                            if (study != null) {
                                study.queuedProps = studyData.getJSONObject("labels");
                            }
                        }
                        // The dialog is built after the response's delay, so the activity is
                        // looked up when the task runs, not now.
                        TaskQueue.put(new DispatchQueue(() -> {
                            Activity activity = valueOf(context);
                            // forceEnabled gates display: it is set to TRUE before the dialog is
                            // shown, and this code never clears it. Any later study task that runs
                            // while it is still set shows nothing.
                            if (activity != null && !ComputableLiveData.getInstance().forceEnabled) {
                                ComputableLiveData.getInstance().incrementVersion();
                                try {
                                    ModalDialog listener = ModalDialog.create(activity, studyId, questions, showThankYouScreen, thankYouText, hidePlotline);
                                    ComputableLiveData.getInstance().setForceEnabled(Boolean.TRUE);
                                    // The dialog is shown and the shown event tracked only when
                                    // performRestore invokes this callback.
                                    performRestore.CampaignStorageManager$storage$2(activity, questions, () -> {
                                        try {
                                            listener.show();
                                            Campaign shownStudy = SdkState.getInstance().getCampaignManager().studiesById.get(studyId);
                                            JSONObject labels = shownStudy != null ? shownStudy.queuedProps : null;
                                            JSONObject shownEvent = new JSONObject();
                                            shownEvent.put("studyId", studyId);
                                            EventTracker.track("Plotline Study Shown", shownEvent, labels);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, delay));
                    }
                } else {
                    // A flow response stores its steps, and marks the flow with onJourneyFlow when
                    // journeyId is present. It then calls onEvents again with the original name
                    // set, now after the steps are stored.
                    JSONObject flowData = data.getJSONObject("flowData");
                    String flowId = flowData.getString("flowId");
                    String journeyId = null;
                    if (flowData.has("journeyId")) {
                        journeyId = flowData.getString("journeyId");
                        SdkState.getInstance().getCampaignManager().onJourneyFlow(flowId);
                    }
                    JSONArray flowSteps = flowData.getJSONArray("flowSteps");
                    SdkState.getInstance().getCampaignManager().putFlowSteps(flowId, journeyId, flowSteps);
                    SdkState.getInstance().getCampaignManager().onEvents(context, set);
                    // Labels are queued on the flow only when that flow is already known by id.
                    if (flowData.has("labels")) {
                        FlowCampaign flow = (FlowCampaign) SdkState.getInstance().getCampaignManager().flowsById.get(flowId);
                        if (flow != null) {
                            flow.queuedProps = flowData.getJSONObject("labels");
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Uses the given context, or the lifecycle activity from ComputableLiveData when context is
     * null.
     */
    public static Activity valueOf(Context context) {
        Activity activity;
        if (context != null) {
            activity = $values(context);
        } else {
            activity = $values(ComputableLiveData.getInstance().getLifecycleActivity());
        }
        // Only hand out a fragment activity while it is started or resumed
        if (activity == null || !(activity instanceof FragmentActivity) || ((FragmentActivity) activity).getLifecycle().getCurrentState() == Lifecycle.State.RESUMED || ((FragmentActivity) activity).getLifecycle().getCurrentState() == Lifecycle.State.STARTED) {
            // A null result is returned as is. An activity that is not a FragmentActivity is
            // returned whatever its state, since no lifecycle is read for it.
            return activity;
        }
        return null;
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext() until it finds an Activity. An
     * Activity returns on the first pass, while an application context ends at a base that is not
     * a wrapper and yields null.
     */
    public static Activity $values(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
