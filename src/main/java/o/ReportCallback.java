/*
 * Handles the result of an impression dispatch made by the screen tracker and decides what to do
 * next. Instant impressions are added to the owner's sent set and restart the session state.
 * Otherwise, leaf page nodes and the nodes behind the reported impressions are sent out in one
 * bulk dispatch. The callback keeps the owning tracker, the session snapshot taken when the check
 * ran, and the context, and every result reschedules the owner's next screen check.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class ReportCallback implements canHandleAll
{
    /**
     * Tracker whose sent-id set is updated here and whose scheduleCheck is called after every
     * result.
     */
    public final dispatchAndEnqueue owner;
    /**
     * Session snapshot captured when the check was built; only its interpolatorMap is read, while
     * later lookups go to the live session state.
     */
    public final ActionBarDrawerToggle$SetIndicatorInfo sessionInfo;
    public final Context context;
    
    public ReportCallback(dispatchAndEnqueue owner, ActionBarDrawerToggle$SetIndicatorInfo sessionInfo, Context context)
    {
        this.owner = owner;
        this.sessionInfo = sessionInfo;
        this.context = context;
    }
    
    /**
     * Returns at once on an empty flows list. For each flow of kind "FLOW", the same id is looked
     * up in the live session map and the found page id is recorded. Impressions whose key is among
     * those ids are added to the owner's sent set, so the next check skips them. Exceptions are
     * printed and swallowed, so any ids already added stay added.
     */
    private void processFlows(final List impressions, final Context context, final List flows)
    {
        flows.size();
        containedBeforeIndex.flush();
        if (flows.size() == 0)
        {
            return;
        }
        try
        {
            final List flowIds = new ArrayList<>();
            for (final Campaign2 flow : (List<Campaign2>) flows)
            {
                if (flow.kind.equals("FLOW"))
                {
                    final Campaign2 page = ComputableLiveData.getInstance().getSessionState().interpolatorMap.get(flow.id);
                    if (page != null)
                    {
                        flowIds.add(page.id);
                    }
                }
            }
            for (final setBreadCrumbShortTitle impression : (List<setBreadCrumbShortTitle>) impressions) {
                if (flowIds.contains(impression.key)) dispatchAndEnqueue.getSentIds(this.owner).add(impression.getKey());
            }
            // Logging receives the whole flows list, not only the "FLOW" entries, and runs after
            // the sent ids are updated.
            FullLifecycleObserver.log(flows, null, null, null, context);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    
    @Override
    public void onResult(final List<setBreadCrumbShortTitle> list) {
        final List<Campaign2> pending = new ArrayList<Campaign2>();
        for (final Map.Entry<String, FastOutLinearInInterpolator> entry : this.sessionInfo.interpolatorMap.entrySet()) {
            final FastOutLinearInInterpolator fastOutLinearInInterpolator = entry.getValue();
            if (fastOutLinearInInterpolator != null && fastOutLinearInInterpolator.type.equals("PAGE") && fastOutLinearInInterpolator.children.size() == 0 && fastOutLinearInInterpolator.parent != null) {
                pending.add(fastOutLinearInInterpolator);
            }
        }
        boolean hasInstant = false;
        // Instant impressions are marked as sent. For any other impression, the live node keyed by
        // its key is queued, and the impression is skipped if no node exists.
        for (final setBreadCrumbShortTitle impression : list) {
            if (impression.isInstant()) {
                dispatchAndEnqueue.getSentIds(this.owner).add(impression.getKey());
                hasInstant = true;
            }
            else {
                final FastOutLinearInInterpolator fastOutLinearInInterpolator2 = ComputableLiveData.getInstance().getSessionState().interpolatorMap.get(impression.key);
                if (fastOutLinearInInterpolator2 == null) continue;
                pending.add(fastOutLinearInInterpolator2);
            }
        }
        // One instant impression is enough to restart the session, and then the pending nodes are
        // not dispatched in this call.
        if (hasInstant) {
            ComputableLiveData.getInstance().getSessionState().start(this.context, null);
        }
        else if (pending.size() > 0) {
            pending.size();
            containedBeforeIndex.flush();
            Campaign2.dispatchAll(pending, new EmptyActivityLifecycleCallbacks(this, list, this.context));
        }
        // Runs on every branch, including an empty list, which keeps the tracker's polling loop
        // alive.
        this.owner.scheduleCheck(this.context);
        if (list.size() > 0) {
            final JSONArray jsonArray = new JSONArray();
            for (final setBreadCrumbShortTitle impression : list) {
                jsonArray.put(impression.name + "," + impression.screen);
            }
            containedBeforeIndex.flush();
        }
    }

    /**
     * Static entry point that forwards to the private processFlows.
     */
    public static void handleFlows(ReportCallback callback, List impressions, Context context, List flows)
    {
        callback.processFlows(impressions, context, flows);
    }
    
}
