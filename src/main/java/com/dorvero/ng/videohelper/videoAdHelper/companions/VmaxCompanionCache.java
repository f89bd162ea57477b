/*
 * Wraps one VAST companion creative: a display-type ad helper prepares the companion's HTML
 * resource, and the outcome is reported to a companion listener. The class also exposes the
 * prepared view and the companion's size. setCompanion must be called before cache, and cache
 * before getAdView, since both use fields that are otherwise null. The two notify methods send an
 * HTTP POST to each tracking URL of the companion, one for creative-view events and one for click
 * trackers, and the responses are discarded. Only prepare success and failure are passed on; the
 * other helper callbacks do nothing.
 */
package com.dorvero.ng.videohelper.videoAdHelper.companions;

import android.content.Context;
import android.view.ViewGroup;

import com.dorvero.ng.enums.VmaxHttpMethod;
import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.interfaces.VmaxAdHelper;
import com.dorvero.ng.interfaces.VmaxAdHelperListener;
import com.dorvero.ng.interfaces.VmaxCompanionEventListener;
import com.dorvero.ng.internal.VmaxAdHelperFactory;
import com.dorvero.ng.network.VmaxHttpClientController;
import com.dorvero.ng.network.VmaxHttpClientModel;
import com.dorvero.ng.network.VmaxHttpClientTaskInterface;
import com.dorvero.ng.vasthelper.model.ClickTracking;
import com.dorvero.ng.vasthelper.model.Companion;
import com.dorvero.ng.vasthelper.model.TrackingEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VmaxCompanionCache implements VmaxAdHelperListener
{
    private VmaxCompanionEventListener companionListener;

    private final Context context;
    private VmaxAdHelper vmaxDisplayAdHelper;
    private Companion companion;

    /**
     * Each call builds a new display helper from the factory and registers this object as its
     * listener, so a later onPrepared or onPrepareFailed reaches the listener given here.
     */
    public final void cache(VmaxCompanionEventListener companionListener)
    {
        this.companionListener = companionListener;
        VmaxAdHelperFactory factory = VmaxAdHelperFactory.INSTANCE;
        this.vmaxDisplayAdHelper = factory.getAdHelper(VmaxAdHelper.VmaxAdHelperType.DISPLAY);
        vmaxDisplayAdHelper.setVmaxAdAssetListener(this);
        vmaxDisplayAdHelper.prepare(context, companion.hTMLResource);
    }

    /**
     * Parses the companion's width text: "300" gives 300, while null, empty or non-numeric text
     * such as "300px" gives -1. A missing companion also gives -1, because the exception is
     * caught.
     */
    public final int getWidth()
    {
        try
        {
            return Integer.parseInt(companion.width);
        } catch (Exception ex)
        {
            return -1;
        }

    }

    /**
     * Same parsing as getWidth, applied to the height text, with -1 for any value that does not
     * parse.
     */
    public final int getHeight()
    {
        try
        {
            return Integer.parseInt(companion.height);
        } catch (Exception ex)
        {
            return -1;
        }

    }

    public final Companion getCompanion()
    {
        return companion;
    }

    public final void setCompanion(Companion companion)
    {
        this.companion = companion;
    }

    public final ViewGroup getAdView()
    {
        return vmaxDisplayAdHelper.getAdAssetView();
    }

    private boolean isCompanionReady;


    /**
     * This is the required callback received when Ad has been prepared successfully. Ad object will be ready
     * for the show request
     */
    @Override
    public void onPrepared()
    {
        isCompanionReady = true;
        if (companionListener != null)
        {
            companionListener.onPrepared();
        }
    }

    @Override
    public void onPrepareFailed(VmaxError error)
    {
        isCompanionReady = false;
        if(companionListener != null)
        {
            // The error object is not forwarded; the listener only learns that preparation failed.
            companionListener.onPrepareFailed();
        }
    }

    @Override
    public void onRendered()
    {

    }

    @Override
    public void onRenderFailed(VmaxError error)
    {

    }

    @Override
    public void onClicked()
    {

    }

    @Override
    public void onClosed()
    {

    }

    public VmaxCompanionCache(Context context)
    {
        this.context = context;
    }

    /**
     * Sends one POST for each tracking event whose name equals creativeView, ignoring case, so
     * "CreativeView" counts too. URLs are gathered first and sent afterwards. Any exception,
     * including one from a null companion, ends the whole method quietly, so trackers after a
     * failing one are not sent.
     */
    public final void notifyCreativeViewTrackers()
    {
        try
        {
            Companion adCompanion = this.companion;

            List<TrackingEvent> events = adCompanion.trackingEvents;
            if (events != null && !events.isEmpty())
            {
                // Collect the tracking URLs of all "creativeView" events
                ArrayList<String> urls = new ArrayList<>();
                Iterator<TrackingEvent> itr = events.iterator();

                while (itr.hasNext())
                {
                    TrackingEvent event = itr.next();

                    if ("creativeView".equalsIgnoreCase(event.event))
                    {
                        urls.add(event.trackingUrl);
                    }
                }

                Iterator<String> urlIterator = urls.iterator();

                while (urlIterator.hasNext())
                {
                    String url = urlIterator.next();
                    sendCreativeViewTracker(url);
                }
            }
        } catch (Exception e)
        {
        }

    }

    private void sendCreativeViewTracker(String url)
    {
        VmaxHttpClientModel vmaxHttpClientModel = new VmaxHttpClientModel(url, null, VmaxHttpMethod.POST);

        // Both callbacks are empty, so the tracker is fire-and-forget and neither success nor
        // failure is reported.
        VmaxHttpClientController httpClientController = new VmaxHttpClientController(vmaxHttpClientModel, new VmaxHttpClientTaskInterface()
        {
            public void onSuccess(String response)
            {
            }

            public void onError(String err)
            {
            }
        });
        httpClientController.request();
    }

    /**
     * Unlike the creative-view method, this one uses every click-tracking entry with no filter. A
     * null entry throws and, through the catch, stops the remaining URLs.
     */
    public final void notifyClickTrackers()
    {
        try
        {
            Companion adCompanion = this.companion;

            List<ClickTracking> clickTrackings = adCompanion.companionClickTracking;
            if (clickTrackings != null && !clickTrackings.isEmpty())
            {
                ArrayList<String> urls = new ArrayList<>();

                Iterator<ClickTracking> itr = clickTrackings.iterator();

                while (itr.hasNext())
                {
                    ClickTracking clickTracking = itr.next();
                    String trackingUrl = clickTracking.getTrackingUrl();

                    urls.add(trackingUrl);
                }

                Iterator<String> urlIterator = urls.iterator();

                while (urlIterator.hasNext())
                {
                    String url = urlIterator.next();
                    sendClickTracker(url);
                }
            }
        } catch (Exception ex)
        {
        }

    }

    private void sendClickTracker(String url)
    {
        VmaxHttpClientModel vmaxHttpClientModel = new VmaxHttpClientModel(url, null, VmaxHttpMethod.POST);

        // Same fire-and-forget request as the creative-view sender, with both outcomes ignored.
        VmaxHttpClientController httpClientController = new VmaxHttpClientController(vmaxHttpClientModel, new VmaxHttpClientTaskInterface()
        {
            public void onSuccess(String response)
            {
            }

            public void onError(String err)
            {
            }
        });
        httpClientController.request();
    }

}
