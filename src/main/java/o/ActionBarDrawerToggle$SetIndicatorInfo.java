/*
 * Drives a step-by-step campaign flow. setInterpolators loads the active steps of one flow into
 * interpolators and resets the currentIndex cursor. handle, also reached through start, decides
 * from trigger events and decision rules whether the step at the cursor may appear. show then
 * waits for that step's videos before present hands it to CampaignPresenter, whose callbacks move
 * the cursor: onShown advances it and reports a show action, onSkip jumps to a named step, and
 * onDismiss clears the flow. A separate catalogue, interpolatorMap with the reverse index
 * dependencyMap, is filled by addInterpolators and pruned by remove.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

import common.FlowConfig;
import common.FlowViewFactory;
import core.NetworkCalls;

public class ActionBarDrawerToggle$SetIndicatorInfo {
    /**
     * Catalogue keyed by campaign id; a repeated id replaces the earlier entry.
     */
    public Map<String, FastOutLinearInInterpolator> interpolatorMap = new ConcurrentHashMap<>();
    // Trigger event -> ids of the campaigns it starts
    public Map<String, Set<String>> dependencyMap = new HashMap<>();
    public ArrayList<FlowConfig> interpolators = new ArrayList<>();
    /**
     * Cursor into interpolators; it may equal the list size, which getCurrent treats as the end of
     * the flow.
     */
    public Integer currentIndex = Integer.valueOf(0);
    /**
     * Id of the loaded flow; setInterpolators compares it to decide whether to reload.
     */
    public String currentId = "";
    public String sessionId = "";
    /** The entry the screen tracker reports at once when its screen shows (null for none). */
    public LookupTableInterpolator firstInterpolator;

    public LookupTableInterpolator getFirstInterpolator() {
        return firstInterpolator;
    }

    /** Shows the current entry if the given trigger events (null for none) allow it. */
    public void start(Context ctx, Set<String> triggerEvents) {
        handle(ctx, triggerEvents);
    }

    public FlowConfig getCurrent() {
        // Null when there is no list, no cursor, or the cursor has run past the last step, for
        // example a size of 2 with index 2.
        if (this.interpolators == null || this.currentIndex == null || this.interpolators.size() <= this.currentIndex.intValue()) {
            return null;
        }
        return this.interpolators.get(this.currentIndex.intValue());
    }

    /**
     * Returns the step at the cursor and moves the cursor on by one; at the end it returns null
     * and leaves the cursor where it is.
     */
    public FlowConfig advance() {
        FlowConfig current = getCurrent();
        if (current == null) {
            return null;
        }
        Integer num = this.currentIndex;
        this.currentIndex = Integer.valueOf(num.intValue() + 1);
        return current;
    }

    public void clear() {
        this.interpolators.clear();
        this.currentIndex = Integer.valueOf(0);
    }

    public boolean matchesSession(String sessionId) {
        // True only when the given id belongs to the flow's first step; onShown uses this to bump
        // the version once per flow.
        return this.interpolators != null && !this.interpolators.isEmpty() && this.interpolators.get(0).id.equals(sessionId);
    }

    public void remove(String id) {
        // Removal needs both the entry and its trigger list: the id is taken out of each trigger's
        // set first, then the entry leaves the map. Sets that become empty stay in dependencyMap.
        if (id != null && this.interpolatorMap.containsKey(id)) {
            Campaign2 campaign = this.interpolatorMap.get(id);
            if (campaign != null && campaign.triggerEvents != null) {
                for (String triggerId : campaign.triggerEvents) {
                    if (this.dependencyMap.containsKey(triggerId) && this.dependencyMap.get(triggerId).contains(campaign.campaignId)) {
                        this.dependencyMap.get(triggerId).remove(campaign.campaignId);
                    }
                }
                this.interpolatorMap.remove(id);
            }
        }
    }

    public void addInterpolators(JSONArray campaignsArray) {
        for (int i = 0; i < campaignsArray.length(); i++) {
            try {
                FastOutLinearInInterpolator campaign = new FastOutLinearInInterpolator(campaignsArray.getJSONObject(i));
                // An entry lacking its id, triggers, filters, category or payload, or with an
                // empty id, is dropped without notice.
                if (!(campaign.campaignId == null || campaign.triggerEvents == null || campaign.userFilters == null || campaign.category == null || campaign.payload == null || campaign.campaignId.equals(""))) {
                    this.interpolatorMap.put(campaign.campaignId, campaign);
                    // Builds the reverse index: each trigger event gets a set of campaign ids,
                    // created on first use, so an id listed twice is stored once.
                    for (String triggerId : campaign.triggerEvents) {
                        if (!this.dependencyMap.containsKey(triggerId)) {
                            this.dependencyMap.put(triggerId, new HashSet<>());
                        }
                        this.dependencyMap.get(triggerId).add(campaign.campaignId);
                    }
                    if (campaign.category.equals("DECISION")) {
                        DecisionRegistry.register(campaign);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void setInterpolators(String sessionId, String id, JSONArray campaigns) {
        // With forceEnabled set, no flow is loaded, and handle shows nothing either.
        if (ComputableLiveData.getInstance().forceEnabled) {
            return;
        }
        // Reloads only when the old flow has run out or a different flow id arrives. Example: with
        // three steps and the cursor at 1, the same id changes nothing; with the cursor at 3, the
        // list and cursor are reset.
        if (this.interpolators.size() <= this.currentIndex.intValue() || !this.currentId.equals(sessionId)) {
            clear();
            this.currentId = sessionId;
            this.sessionId = id;
            for (int i = 0; i < campaigns.length(); i++) {
                try {
                    FlowConfig newCampaign = new FlowConfig(campaigns.getJSONObject(i));
                    // Inactive steps are never stored, so cursor positions count active steps
                    // only.
                    if (newCampaign.active) {
                        this.interpolators.add(newCampaign);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Shows the current campaign if its trigger events and decision rules allow it
    public void handle(Context ctx, Set<String> triggerEvents) {
        Activity activity = FullLifecycleObserver.valueOf(ctx);
        if (activity != null && !ComputableLiveData.getInstance().forceEnabled) {
            FlowConfig current = getCurrent();
            // Case one: a step with no triggers and no decision rules is shown only when the
            // caller passes no trigger events.
            if (current != null && current.triggerEvents.size() == 0 && current.decisionRules.isEmpty() && triggerEvents == null) {
                show(activity);
                return;
            }
            if (current != null && current.triggerEvents.size() != 0) {
                if (triggerEvents != null) {
                    if (!current.decisionRules.isEmpty()) {
                        return;
                    }
                    // Case two: with caller events and no decision rules, the step shows when at
                    // least one event is shared. Example: step triggers {a, b} and caller events
                    // {b, c} overlap in {b}, so it shows.
                    Set matchingEvents = new HashSet<>(current.triggerEvents);
                    matchingEvents.retainAll(triggerEvents);
                    if (matchingEvents.isEmpty()) {
                        return;
                    }
                    show(activity);
                } else if (triggerEvents == null) {
                    if (current.decisionRules.isEmpty()) {
                        return;
                    }
                    if (!current.triggerEvents.contains(ComputableLiveData.getInstance().mapFromInt())) {
                        return;
                    }
                    DecisionService.getInstance().getEvaluator().evaluate(activity, current.category, current.decisionRules, new DecisionCallback() {
                        @Override
                        public void onResult(DecisionResult result) {
                            if (result != null) {
                                ActionBarDrawerToggle$SetIndicatorInfo.this.show(activity);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * The videos of the current step's element tree are downloaded first (to the files their players
     * read); the step shows once each has reported back, failed or not: on the thread show was called on
     * when that has a looper, else on the main thread, where the downloads report.
     */
    public void show(Activity activity) {
        FlowConfig current = getCurrent();
        List<ViewNode> videos = current == null || current.rootElement == null ? new ArrayList<>()
                : FlowViewBuilder.collectVideoNodes(FlowViewFactory.toNode(current.rootElement));
        if (videos.isEmpty()) {
            present(activity, current);
            return;
        }
        // Captured now because the download reports may arrive on another thread.
        Handler handler = Looper.myLooper() == null ? null : new Handler(Looper.myLooper());
        // Counts downloads still out. Example: two videos start it at 2; the first report leaves
        // 1, and the second reaches 0 and presents the step once.
        AtomicInteger left = new AtomicInteger(videos.size());
        VideoReadyListener reported = new VideoReadyListener() {
            @Override
            public void onReady(String path, int height, int width) {
                if (left.decrementAndGet() == 0) {
                    if (handler == null) present(activity, current);
                    else handler.post(() -> present(activity, current));
                }
            }

            @Override
            public void onError(Exception e) {
                // A failure counts as a report, so one failed download cannot hold the step back.
                onReady(null, 0, 0);
            }
        };
        for (ViewNode video : videos) {
            TaskRunner.execute(new StoryPreloader.StoryVideoTask(activity, video.toVideoElement().ah$b, reported));
        }
    }

    private void present(Activity activity, FlowConfig current) {
        if (current != null) {
            CampaignDisplayState.refresh();
            // The step's action reports carry its flow's id and journey, as its show report does.
            ComputableLiveData.getInstance().getCampaignInfo().campaignId = this.currentId;
            ComputableLiveData.getInstance().getCampaignInfo().variantId = this.sessionId;
            CampaignPresenter.showCampaign(activity, current, new CampaignPresenter.CampaignAttributes() {
                @Override
                public void onSkip(String id) {
                    // Moves the cursor to the step whose id matches; an unknown id leaves the
                    // cursor unchanged.
                    int i = 0;
                    while (i < ActionBarDrawerToggle$SetIndicatorInfo.this.interpolators.size()) {
                        if (!ActionBarDrawerToggle$SetIndicatorInfo.this.interpolators.get(i).id.equals(id)) {
                            i++;
                        } else {
                            ActionBarDrawerToggle$SetIndicatorInfo.this.currentIndex = Integer.valueOf(i);
                            return;
                        }
                    }
                }

                @Override
                public void onDismiss() {
                    ActionBarDrawerToggle$SetIndicatorInfo.this.clear();
                }

                @Override
                public void onShown(String id) {
                    if (ActionBarDrawerToggle$SetIndicatorInfo.this.matchesSession(id)) {
                        ComputableLiveData.getInstance().incrementVersion();
                    }
                    ActionBarDrawerToggle$SetIndicatorInfo.this.advance();
                    CampaignDisplayState.refresh();
                    // The cursor is advanced first, so the final flag is true exactly when the
                    // shown step was the last. Example: with three steps, showing index 2 moves
                    // the cursor to 3, and 3 == 3 gives true.
                    NetworkCalls.sendFlowAction(ActionBarDrawerToggle$SetIndicatorInfo.this.currentId, id, ActionBarDrawerToggle$SetIndicatorInfo.this.sessionId, "show", "", Boolean.valueOf(ActionBarDrawerToggle$SetIndicatorInfo.this.interpolators.size() == ActionBarDrawerToggle$SetIndicatorInfo.this.currentIndex.intValue()), null);
                }
            });
        }
    }
}
