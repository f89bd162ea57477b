/*
 * Combines several trace flows into one: each event goes to the members in list order, the group
 * is completed once any member is, and its result is the first non-null member result. The list is
 * kept by reference, so list order decides both which flows see an event and whose result wins.
 */
package com.instabug.apm.webview.webview_trace.flow;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.instabug.apm.webview.webview_trace.model.event.TraceEvent;
import kotlin.jvm.internal.Intrinsics;


public final class CompositeTraceFlow implements TraceFlow {
    private List flows;

    public CompositeTraceFlow(List flows) {
        Intrinsics.checkNotNullParameter(flows, "flows");
        this.flows = flows;
    }

    @Override
    public boolean isCompleted() {
        List list = this.flows;
        if ((list instanceof Collection) && list.isEmpty()) {
            return false;
        }
        // An empty list already returned false above; otherwise one completed member is enough.
        for (Object flow : list) {
            if (((TraceFlow) flow).isCompleted()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean accept(TraceEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        List list = this.flows;
        int size = list.size();
        // Every flow must accept the event; stops at the first one that rejects it
        boolean accept = true;
        // Flows after the first rejecting one never see this event, so their state is not
        // advanced; with no flows the event is accepted.
        for (int i = 0; i < size; i++) {
            accept = ((TraceFlow) list.get(i)).accept(event);
            if (!accept) {
                break;
            }
        }
        return accept;
    }

    @Override
    public TraceEvent getResult() {
        TraceFlow found = null;
        Iterator iterator = this.flows.iterator();
        while (iterator.hasNext()) {
            TraceFlow traceFlow = (TraceFlow) iterator.next();
            if (traceFlow.getResult() != null) {
                found = traceFlow;
                break;
            }
        }
        if (found != null) {
            return found.getResult();
        }
        return null;
    }
}
