/*
 * Keeps one WebViewTraceAggregator per trace id in the traces map and routes events into them,
 * acting as the repository for the listener and the vitals forwarder. addEvent first checks the
 * feature is enabled, clearing every trace if not, and checks the attempt count. It then completes
 * the current trace if the event is recorded, creates an aggregator for a vitals-starting session
 * start, and feeds the event in. Any output the aggregator returns is sent back through addEvent.
 * Completing a trace always removes its aggregator, and a complete, eligible model is mapped to a
 * cache model and handed to handler.save.
 */
package com.instabug.apm.webview.webview_trace.handler;

import com.instabug.apm.di.AppStateProvider;
import com.instabug.apm.webview.webview_trace.configuration.WebViewTraceConfigurations;
import com.instabug.apm.webview.webview_trace.model.WebViewCacheModel;
import com.instabug.apm.webview.webview_trace.model.WebViewTraceModel;
import com.instabug.apm.webview.webview_trace.model.event.SessionStartEvent;
import com.instabug.apm.webview.webview_trace.model.event.TraceEvent;
import com.instabug.library.map.Mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class WebViewTraceTracker implements WebViewTraceRepository {
    public static final Companion Companion = new Companion();
    private final WebViewTraceConfigurations configurations;
    private final WebViewTraceHandler handler;
    private final AppStateProvider modelWrapperProvider;
    private final Mapper mapper;
    /**
     * Keys are boxed long trace ids and values are WebViewTraceAggregator instances; the map is
     * supplied by the caller and values are cast on every read.
     */
    private final Map traces;

    public WebViewTraceTracker(
            WebViewTraceConfigurations configurations,
            WebViewTraceHandler handler,
            AppStateProvider modelWrapperProvider,
            Mapper mapper,
            Map traces
    ) {
        this.configurations = configurations;
        this.handler = handler;
        this.modelWrapperProvider = modelWrapperProvider;
        this.mapper = mapper;
        this.traces = traces;
    }

    @Override
    public boolean isTraceCompleted(long traceId) {
        WebViewTraceAggregator existing = (WebViewTraceAggregator) traces.get(traceId);
        if (existing != null) {
            return existing.isTraceComplete();
        }
        // An untracked id reports completed, which stops the listener from emitting size events
        // for it.
        return true;
    }

    @Override
    public boolean hasSession(long traceId) {
        WebViewTraceAggregator flow = (WebViewTraceAggregator) traces.get(traceId);
        if (flow != null) {
            return flow.isVitalsFlowActive();
        }
        // An untracked id has no vitals flow, so vitals are not attached for it.
        return false;
    }

    // Completes every tracked trace that belongs to the given UI trace
    @Override
    public void completeSession(long traceId) {
        if (refreshEnabled() == false) return;
        Iterable iterable = traces.entrySet();
        // Matching entries are gathered first, then their keys, and only then completed.
        // completeTrace removes entries from the map, so removing them while iterating entrySet
        // itself would fail on a standard HashMap.
        Collection resultList = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            Map.Entry it = (Map.Entry) element;
            WebViewTraceModel model = ((WebViewTraceAggregator) it.getValue()).getCurrentTrace();
            // Matching is on the model's UI trace id, not the map key; aggregators that have no
            // model yet are never completed here.
            boolean shouldAdd = (model != null && model.getUiTraceId() == traceId);
            if (!shouldAdd) continue;
            resultList.add(element);
        }
        List list = (List) resultList;
        iterable = new ArrayList(list.size());
        iterator = list.iterator();
        while (iterator.hasNext()) {

            long it = ((Number) ((Map.Entry) iterator.next()).getKey()).longValue();
            Collection collection = (Collection) iterable;
            collection.add(Long.valueOf(it));
        }

        Iterator iterator2 = ((List) iterable).iterator();


        while (iterator2.hasNext()) {
            long it = ((Number) iterator2.next()).longValue();

            completeTrace(traces, it);
        }
    }

    @Override
    public void addEvent(long sessionId, TraceEvent event) {
        if (refreshEnabled() == false) return;
        // Events with an attempt of 5 or more are ignored: attempt 4 is processed, attempt 5 is
        // dropped.
        if (event.getAttempt() < 5 == false) return;
        // Completing first means a recorded event closes the previous trace, and
        // ensureTraceForEvent can then create a fresh aggregator for it.
        completeTraceIfNeeded(event, sessionId);
        // Only a SessionStartEvent that asks for vitals creates an aggregator; any other event for
        // an untracked id is dropped in processTraceEvent.
        ensureTraceForEvent(event, sessionId);
        processTraceEvent(traces, sessionId, event);
    }

    private void ensureTraceForEvent(TraceEvent traceEvent, long traceId) {
        TraceEvent event = traceEvent;
        boolean shouldStart = false;
        if (event instanceof SessionStartEvent) {
            boolean shouldStartVitals = ((SessionStartEvent) event).shouldStartVitals();
            if (shouldStartVitals) shouldStart = true;
        }
        if (!shouldStart) return;
        ensureTrace(traces, traceId);
    }

    private void processTraceEvent(Map<Long, WebViewTraceAggregator> traces, long traceId, TraceEvent event) {
        WebViewTraceAggregator aggregator = traces.get(traceId);
        if (aggregator != null) {
            TraceEvent output = aggregator.processEvent(event);
            // Output re-enters through addEvent, so it passes the same enabled and attempt checks
            // as an outside event.
            if (output != null)
                addEvent(traceId, output);
        }

    }

    private void ensureTrace(Map traces, long uiTraceId) {
        if (!traces.containsKey(Long.valueOf(uiTraceId))) {
            // The provider may return null, in which case nothing is tracked and the triggering
            // event is dropped.
            WebViewTraceAggregator aggregator = (WebViewTraceAggregator) modelWrapperProvider.invoke();
            if (aggregator != null) {
                traces.put(Long.valueOf(uiTraceId), aggregator);
            }
        }
    }

    // Drops all tracked traces once the feature is disabled
    private boolean refreshEnabled() {
        boolean em = configurations.isEnabled();
        if (em == false) {
            traces.clear();
        }
        return em;
    }

    private void completeTraceIfNeeded(TraceEvent traceEvent, long traceId) {
        if (traceEvent.isRecorded() == true) {
            completeTrace(traces, traceId);
        }
    }

    private void completeTrace(Map traces, long traceId) {
        WebViewTraceAggregator webViewFlow = (WebViewTraceAggregator) traces.get(traceId);
        if (webViewFlow != null) {
            WebViewTraceModel trace = webViewFlow.getCurrentTrace();
            if (trace != null) {
                // An incomplete model is discarded without saving, but the aggregator is still
                // removed below.
                WebViewTraceModel validTrace = trace.isComplete() ? trace : null;
                if (validTrace != null) {
                    boolean shouldSave = shouldSaveTrace(validTrace);
                    WebViewTraceModel toSave = shouldSave ? validTrace : null;
                    if (toSave != null) {
                        Pair tracePair = buildTracePair(toSave);
                        if (tracePair != null) {
                            saveTrace(tracePair);
                        }
                    }
                }
            }
        }
        // Removal happens on every path, including an unknown id, so the next start event always
        // builds a fresh aggregator.
        traces.remove(traceId);
    }

    private boolean shouldSaveTrace(WebViewTraceModel trace) {
        // Every complete trace is saved when saveAll is configured; otherwise only traces whose
        // full-screen value is exactly TRUE are saved, and a null value counts as false.
        boolean saveAll = configurations.shouldSaveAll();
        if (saveAll == false) {
            Boolean fullScreenValue = trace.isFullScreen();
            if (Boolean.TRUE.equals(fullScreenValue))
                saveAll = true;
        }
        return saveAll;
    }

    private Pair buildTracePair(WebViewTraceModel validTrace) {
        WebViewCacheModel cacheModel = (WebViewCacheModel) mapper.map(validTrace);
        if (cacheModel != null) {
            // The pair carries the model's UI trace id, not the map key; SessionWebViewTraceSaver
            // uses that id to find the owning session.
            return new Pair(cacheModel, Long.valueOf(validTrace.getUiTraceId()));
        }
        return null;
    }

    private void saveTrace(Pair pair) {
        handler.save((WebViewCacheModel) pair.getFirst(), ((Number) pair.getSecond()).longValue());
    }

    public static final class Companion {
        private Companion() {
        }

    }
}
