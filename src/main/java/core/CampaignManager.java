package core;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import o.ComputableLiveData;
import o.StudyCampaign;

/**
 * The campaigns the engagement SDK has received from its server: flows by flow id (with the events that
 * trigger them and their steps), studies and journeys by id with the events that trigger them, and the
 * journeys the user has entered.
 */
public class CampaignManager {
    public final Map<String, Campaign> flowsById = new HashMap<>();
    public final Map<String, Set<String>> flowIdsByEvent = new HashMap<>();
    public final Map<String, JSONArray> flowSteps = new HashMap<>();
    public final Map<String, Campaign> studiesById = new HashMap<>();
    public final Map<String, Set<String>> studyIdsByEvent = new HashMap<>();
    public final Map<String, Campaign> journeysById = new HashMap<>();
    public final Map<String, Set<String>> journeyIdsByEvent = new HashMap<>();
    public final Set<String> enteredJourneys = new HashSet<>();
    public final Set<String> journeyFlows = new HashSet<>();

    public void onFlowsReceived(JSONArray flows) {
        for (int i = 0; i < flows.length(); i++) {
            JSONObject json = flows.optJSONObject(i);
            if (json == null) {
                continue;
            }
            FlowCampaign flow = new FlowCampaign(json);
            if (flow.id != null) {
                flowsById.put(flow.id, flow);
                for (String event : flow.triggerEvents) {
                    flowIdsByEvent.computeIfAbsent(event, k -> new HashSet<>()).add(flow.id);
                }
            }
        }
    }

    /** The init answer's studies ({@code studyId}, with the events that trigger each, {@code triggerEvents}). */
    public void onStudiesReceived(JSONArray studies) {
        for (int i = 0; i < studies.length(); i++) {
            JSONObject json = studies.optJSONObject(i);
            String id = json != null ? json.optString("studyId", null) : null;
            if (id != null) {
                studiesById.put(id, new StudyCampaign(id));
                putTriggers(studyIdsByEvent, json.optJSONArray("triggerEvents"), id);
            }
        }
    }

    /** The init answer's journeys ({@code journeyId}, with the events that trigger each, {@code triggerEvents}). */
    public void onJourneysReceived(JSONArray journeys) {
        for (int i = 0; i < journeys.length(); i++) {
            JSONObject json = journeys.optJSONObject(i);
            String id = json != null ? json.optString("journeyId", null) : null;
            if (id != null) {
                Campaign journey = new Campaign();
                journey.type = "JOURNEY";
                journey.id = id;
                journeysById.put(id, journey);
                putTriggers(journeyIdsByEvent, json.optJSONArray("triggerEvents"), id);
            }
        }
    }

    private static void putTriggers(Map<String, Set<String>> byEvent, JSONArray events, String id) {
        for (int j = 0; events != null && j < events.length(); j++) {
            byEvent.computeIfAbsent(events.optString(j), k -> new HashSet<>()).add(id);
        }
    }

    /** Keeps a flow's steps as the server sent them (with its journey, when it belongs to one) and queues them in the session state. */
    public void putFlowSteps(String flowId, String journeyId, JSONArray steps) {
        flowSteps.put(flowId, steps);
        ComputableLiveData.getInstance().getSessionState().setInterpolators(flowId, journeyId, steps);
    }

    /** A flow that a journey started. */
    public void onJourneyFlow(String flowId) {
        journeyFlows.add(flowId);
    }

    public void onJourneyEntered(String journeyId) {
        enteredJourneys.add(journeyId);
    }

    /** The events just tracked: the session state shows its current step if they trigger it. */
    public void onEvents(Context context, Set<String> events) {
        ComputableLiveData.getInstance().getSessionState().handle(context, events);
    }
}
