/*
 * Polls the current screen, builds impression records for the nodes linked to it, and hands them
 * to the dispatcher with a ReportCallback that feeds the results back. Each instance is bound to
 * one screen name. A scroll listener on the current activity's decor view stamps lastScrollTime,
 * and impressions are collected only once the configured interval has passed since the last
 * scroll. sentIds is shared with ReportCallback, so a key recorded there is not collected again by
 * this instance. Checks run on the main looper after the configured delay and reschedule
 * themselves, directly when disabled or blocked and through the callback after a dispatch.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;

public class dispatchAndEnqueue
{
    public String screenName;
    /**
     * Keys of impressions already reported; ReportCallback adds to this set and nothing here
     * removes from it.
     */
    public HashSet<String> sentIds = new HashSet<>();
    /**
     * Kept in a field so that the same listener object can later be removed from the view tree
     * observer.
     */
    public ViewTreeObserver.OnScrollChangedListener scrollListener;
    public boolean finished = false;
    /**
     * Zero means no scroll has been seen yet, so the first check passes the interval test at once.
     */
    public long lastScrollTime = 0;

    public dispatchAndEnqueue(String screenName)
    {
        this.screenName = screenName;
        scrollListener = new ViewTreeObserver.OnScrollChangedListener()
        {
            @Override
            public void onScrollChanged()
            {
                onScrolled();
            }
        };

        // The listener is attached only if an activity is current at construction time; otherwise
        // lastScrollTime stays 0 for this instance.
        Activity activity = ComputableLiveData.getInstance().getCurrentActivity();
        if (activity != null)
        {
            activity.getWindow().getDecorView().getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        }
    }

    private void runCheck(Context context)
    {
        checkScreen(context);
    }

    public void scheduleCheck(Context context)
    {
        // Each call posts a separate delayed run on the main thread, so two calls lead to two
        // checks.
        new Handler(Looper.getMainLooper()).postDelayed(() -> runCheck(context), ComputableLiveData.getInstance().getDelayMillis());
    }

    public void setFinished(boolean finished)
    {
        this.finished = finished;
    }

    public void onScrolled()
    {
        lastScrollTime = System.currentTimeMillis();
        containedBeforeIndex.flush();
    }

    public void checkScreen(Context context)
    {
        // While disabled, the check keeps rescheduling itself. Not being ready, a missing screen,
        // activity or fragment list, or a different current screen each end the loop without
        // rescheduling.
        if (!ComputableLiveData.getInstance().isEnabled())
        {
            scheduleCheck(context);
            return;
        }

        if (!ComputableLiveData.getInstance().isReady())
        {
            return;
        }

        String screen = ComputableLiveData.getInstance().getCurrentScreen();
        Activity activity = ComputableLiveData.getInstance().getCurrentActivity();
        List<Fragment> fragments = ComputableLiveData.getInstance().getFragments();
        containedBeforeIndex.flush();
        if ((screen == null) || (activity == null) || (fragments == null))
        {
            return;
        }

        if (!screen.equals(screenName))
        {
            return;
        }

        // Once finished, the scroll listener is detached on the next check for this screen, and
        // the check returns without rescheduling. Any failure while removing is only printed.
        if (finished == true)
        {
            try
            {
                activity.getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            return;
        }

        ActionBarDrawerToggle$SetIndicatorInfo info = ComputableLiveData.getInstance().getSessionState();

        List<setBreadCrumbShortTitle> impressions = new ArrayList<setBreadCrumbShortTitle>();
        // Only collect impressions once scrolling has settled for the configured interval
        if ((ComputableLiveData.getInstance().isBlocked() == false) && ((System.currentTimeMillis() - lastScrollTime) >= ComputableLiveData.getInstance().getIntervalMillis()))
        {
            containedBeforeIndex.flush();

            LookupTableInterpolator first = info.getFirstInterpolator();
            // A first node with no screens and no flows restarts the session and reschedules,
            // skipping the dispatch entirely.
            if (first != null && first.screens.size() == 0 && first.flows.isEmpty())
            {
                ComputableLiveData.getInstance().getSessionState().start(context, null);
                scheduleCheck(context);
                return;
            }

            // A first node that lists this screen and has flows becomes an instant impression,
            // which makes ReportCallback restart the session instead of dispatching pages.
            if (first != null && first.screens.contains(screen) && !first.flows.isEmpty())
            {
                setBreadCrumbShortTitle impression = new setBreadCrumbShortTitle(first.key, screen, first.type, first.flows, first.range);
                impression.setInstant(true);
                impressions.add(impression);
            }

            // Starts as an empty set for screens missing from dependencyMap; a null mapping is
            // caught by the null test below.
            Set<String> specifiers = new HashSet<String>();
            if (info.dependencyMap.containsKey(screen))
            {
                specifiers = info.dependencyMap.get(screen);
            }

            if ((specifiers != null) && (specifiers.size() > 0))
            {
                for (String specifier : specifiers)
                {
                    FastOutLinearInInterpolator node = info.interpolatorMap.get(specifier);
                    // Nodes that are missing or have no flows produce no impression, and keys
                    // already in sentIds are not collected again.
                    if ((node == null) || (node.flows.isEmpty()))
                    {
                        continue;
                    }

                    setBreadCrumbShortTitle impression = new setBreadCrumbShortTitle(node.id, screen, node.range, node.flows, node.marginFilter);
                    if (sentIds.contains(impression.getKey()) == false)
                    {
                        impressions.add(impression);
                    }
                }
            }
        }
        else
        {
            // While blocked, the current lifecycle node is checked instead. Known ids are compared
            // against the stored rect in handleImpact. Other nodes with flows are tested against
            // the screen bounds using node.range.
            if (ComputableLiveData.getInstance().isBlocked() == true)
            {
                Lifecycle$Event state = Lifecycle$Event.getState();
                LookupTableInterpolator node = state.current;
                if ((node != null) && LookupTableInterpolator.knownIds.contains(node.value))
                {
                    replace$default.getInstance().getDispatcher().dispatch(ComputableLiveData.getInstance().getCurrentActivity(), node.type, node.flows, apply ->
                    {
                        handleImpact(node, apply);
                    });
                }
                else if ((node != null) && (node.flows.isEmpty() == false))
                {
                    replace$default.getInstance().getDispatcher().dispatch(ComputableLiveData.getInstance().getCurrentActivity(), node.type, node.flows, apply ->
                    {
                        // Performs the same test as handleImpactWithContext: the node key is
                        // dispatched when no rect comes back or the rect fails checkBounds.
                        try
                        {
                            RectF rect = null;
                            if (apply != null)
                            {
                                rect = apply.apply(node.stringKeys.first, node.stringKeys.second);
                            }

                            if (rect == null || (!beginDelayedTransition.checkBounds(FullLifecycleObserver.getScreenRect(context), rect, node.range)))
                            {
                                containedBeforeIndex.flush();
                                if (Lifecycle$Event.getState().dispatcher.canDispatch())
                                {
                                    Lifecycle$Event.getState().dispatcher.dispatch(node.key, null, null, null, null, true, false);
                                }
                            }
                        }
                        catch (Exception ex)
                        {
                            ex.printStackTrace();
                        }
                    });
                }
            }
        }

        // While blocked, no impressions are dispatched; the check only reschedules.
        if (ComputableLiveData.getInstance().isBlocked())
        {
            scheduleCheck(context);
            return;
        }

        if (impressions.size() > 0)
        {
            JSONArray array = new JSONArray();
            for (setBreadCrumbShortTitle impression : impressions)
            {
                // Each entry joins name and screen with a comma, for example "banner,home".
                array.put(impression.name + "," + impression.screen);
            }
            containedBeforeIndex.flush();
        }

        // Dispatches even an empty list; the ReportCallback then reschedules the next check, so
        // the loop continues from there.
        replace$default.getInstance().getDispatcher().dispatch(activity, impressions, new ReportCallback(this, info, context));
    }

    /**
     * Does nothing unless the lifecycle state holds a rect. The node key is dispatched, if the
     * dispatcher allows it, when the callback yields no rect or one not exactly equal to the
     * stored rect. Exceptions are printed and swallowed.
     */
    public static void handleImpact(LookupTableInterpolator node, getLifecycleImpact apply)
    {
        try
        {
            RectF bounds = Lifecycle$Event.getState().rect;
            if (bounds == null)
            {
                return;
            }

            RectF rect = null;
            if (apply != null)
            {
                rect = apply.apply(node.stringKeys.first, node.stringKeys.second);
            }

            if ((rect == null) || (rect.equals(bounds) == false))
            {
                containedBeforeIndex.flush();
                if (Lifecycle$Event.getState().dispatcher.canDispatch())
                {
                    Lifecycle$Event.getState().dispatcher.dispatch(node.key, null, null, null, null, true, false);
                }
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Works like handleImpact, but the found rect is tested against the screen rect for this
     * context with node.range rather than compared for equality.
     */
    public static void handleImpactWithContext(LookupTableInterpolator node, Context context, getLifecycleImpact apply)
    {
        try
        {
            RectF rect = null;
            if (apply != null)
            {
                rect = apply.apply(node.stringKeys.first, node.stringKeys.second);
            }

            if (rect == null || (!beginDelayedTransition.checkBounds(FullLifecycleObserver.getScreenRect(context), rect, node.range)))
            {
                containedBeforeIndex.flush();
                if (Lifecycle$Event.getState().dispatcher.canDispatch())
                {
                    Lifecycle$Event.getState().dispatcher.dispatch(node.key, null, null, null, null, true, false);
                }
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the instance's own set itself, so additions made by ReportCallback affect later
     * checks.
     */
    public static HashSet getSentIds(dispatchAndEnqueue sessionAndScreenTracker)
    {
        return sessionAndScreenTracker.sentIds;
    }
}
