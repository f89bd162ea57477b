/*
 * Emits a single hasExperimentChanged flag to React, telling whether any listed experiment returns
 * different variations from two differently flagged client lookups. The flow passes through shared
 * static state: setExperimentNames stores the names and start marks readiness. Each of them then
 * calls checkAndSend, which fires only after both have run, in either order. Because sent is never
 * cleared, the event goes out at most once per process.
 */
package common;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.DreamApplication;
import com.facebook.react.bridge.WritableNativeMap;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;

import o.ErrorReporter;

public final class ExperimentChangeReporter {
    public static final ExperimentChangeReporter INSTANCE = new ExperimentChangeReporter();
    private static ArrayList<String> experimentNames = new ArrayList<>();
    private static boolean experimentsReady = false;
    private static boolean started = false;
    private static boolean sent = false;

    private ExperimentChangeReporter() {
    }

    // Sends the event once, after both the experiment names are set and start() was called.
    private static void checkAndSend() {
        try {
            if (experimentsReady && started && !sent) {
                ExperimentClient myVariation = ServiceFactory.getInstance().experimentServices.get().getExperimentClient();
                Iterator<String> it = experimentNames.iterator();
                boolean unchanged = true;
                while (it.hasNext()) {
                    String experimentName = it.next();

                    JsonObject enabledVariation = myVariation.getVariation(experimentName, true, false);
                    JsonObject disabledVariation = myVariation.getVariation(experimentName, false, true);
                    // The flag stays true only while every pair matches. Two nulls count as equal,
                    // and a null against a non-null counts as changed. An empty name list leaves
                    // it true, so the emitted flag is false.
                    unchanged = unchanged && (disabledVariation != null ? disabledVariation.equals(enabledVariation) : enabledVariation == null);
                }
                WritableNativeMap map = new WritableNativeMap();
                map.putBoolean("hasExperimentChanged", !unchanged);
                // Set before emitting, so if the emit throws, a later call does not retry.
                sent = true;
                ReactEventEmitter.emit(DreamApplication.getInstance().getReactContext(), "matchCenterPromotionalCardEvent", new ReactEventEmitter.Payload.MapPayload(map), true);
            }
        } catch (Throwable th) {
            // Any failure, such as a missing client or React context, is reported instead of
            // reaching the caller.
            ErrorReporter.report(th);
        }
    }

    public static void setExperimentNames(ArrayList<String> names) {
        // Replacing the names after the event went out changes nothing, since sent stays true.
        experimentNames.clear();
        experimentNames.addAll(names);
        experimentsReady = true;
        checkAndSend();
    }

    public static void start() {
        started = true;
        checkAndSend();
    }
}
