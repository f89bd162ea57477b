/*
 * Stands in for the PhonePe SDK's event reporter (the SDK is not served), under the name
 * o/SdkErrorReporter.java calls it by: createEvent makes a named event; send keeps it among the
 * events sent, in order.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import rmqfk.qwsnv_2;

public class EventReporter {
    private final List<qwsnv_2> sent = new ArrayList<>();

    public qwsnv_2 createEvent(String name) {
        return new qwsnv_2(name);
    }

    public synchronized void send(qwsnv_2 event) {
        sent.add(event);
    }

    /**
     * The engagement SDK's flow views report a flow event under this name (a video's progress): sent
     * as the campaign's flow action; the app and user go with the request headers.
     */
    public static void sendEvent(String appId, String campaignId, String userId, String actionType, String action, Boolean isCompleted, String properties) {
        core.NetworkCalls.sendFlowAction(campaignId, "", null, actionType, action, isCompleted, properties);
    }
}
