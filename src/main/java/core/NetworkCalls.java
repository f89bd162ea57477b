/*
 * Sends the SDK's HTTP requests and turns selected replies into cached state, callbacks and local
 * events. Each public static method builds a JSONObject body, serializes it, and passes it with
 * the shared header map from buildHeaders to an ApiService made by ApiClient.get() or
 * ApiClient.getSecondary(). Calls run asynchronously through invoke with an anonymous
 * onFragmentStarted; its overload taking a Throwable is empty in most methods, so callers there
 * learn nothing of a failed call. Replies that matter are parsed and passed to a DoneCallback, to
 * a ClientCache put on TaskQueue, or to the campaign manager's onFlowsReceived. When a put throws
 * JSONException the stack trace is printed and the partly built body is still sent.
 */
package core;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o.AttributeRecord;
import o.FragmentManager$StartEnterTransitionListener;
import o.PlotlinePrefs;
import o.onFragmentSaveInstanceState;
import o.onFragmentStarted;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.plotline.insights.Network.ApiService;

public class NetworkCalls {
    /**
     * Collects the headers that every request here sends, reading keys, ids and device info from
     * the SdkState singleton, ScreenUtils and ViewUtilsKt at call time, so each request carries
     * the state at the moment it is built. Only registerPushToken and sendPushAction pass a
     * Context; every other caller passes null, which turns off the stored-preference fallbacks
     * below.
     */
    public static Map<String, String> buildHeaders(Context context) {
        Map<String, String> headers = new HashMap<>();
        SdkState instance = SdkState.getInstance();
        String apiKey = instance.getApiKey();
        // An empty in-memory key is replaced from stored prefs only when a context is given; with
        // null the header is sent empty.
        if (apiKey.isEmpty() && context != null) {
            apiKey = PlotlinePrefs.getString(context, "apiKey", "");
        }
        headers.put("api-key", apiKey);
        String refId = instance.getStorage().getRefId();
        // ref-id is the only header left out when empty; every other header is always present,
        // even as an empty string.
        if (!refId.isEmpty()) {
            headers.put("ref-id", refId);
        }
        headers.put("device-id", instance.getStorage().getDeviceId());
        headers.put("locale", SdkState.getInstance().getLocale());
        headers.put("sdk", instance.getPlatformInfo().getSdkVersion());
        headers.put("platform", instance.getPlatformInfo().getPlatform());
        String appVersion = instance.getPlatformInfo().getAppVersion();
        // Same fallback as the API key: the stored appVersion is used only when a context is
        // given.
        if (appVersion.isEmpty() && context != null) {
            appVersion = PlotlinePrefs.getString(context, "appVersion", "");
        }
        headers.put("app-version", appVersion);
        headers.put("test-user", instance.getTestUser());
        // Screen metrics are turned into text with String.valueOf, so numbers reach the server in
        // their Java text form.
        headers.put("screen-height-dp", String.valueOf(ScreenUtils.getHeight()));
        headers.put("screen-width-dp", String.valueOf(ScreenUtils.getWidth()));
        headers.put("screen-orientation", ViewUtilsKt.getOrientation());
        headers.put("is-tablet", String.valueOf(ViewUtilsKt.isTablet()));
        headers.put("screen-density", String.valueOf(ViewUtilsKt.getDensity()));
        return headers;
    }

    /**
     * Requests SDK init; if ClientCache.get() holds an earlier response, its body is sent as
     * oldResponseBody, otherwise the body is an empty object. A parsed reply is not handed to
     * callback here: a ClientCache holding the old body, the new JSON and callback is put on
     * TaskQueue instead. A null $values(), a read or parse error, or a call failure all end
     * without calling callback.
     */
    public static void sendInit(final DoneCallback callback) {
        ApiService service = ApiClient.get().invoke(ApiService.class);
        SdkState.getInstance();
        JSONObject requestBody = new JSONObject();
        CachedResponse cachedResponse = ClientCache.get();
        // Captured as final so the async reply handler can pass the same old body into the queued
        // ClientCache.
        final String oldBody = cachedResponse != null ? cachedResponse.body : null;
        if (oldBody != null) {
            try {
                requestBody.put("oldResponseBody", oldBody);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        service.initSdk(buildHeaders((Context) null), requestBody.toString()).invoke(new onFragmentStarted<ResponseBody>() {
            @Override
            public void invoke(onFragmentSaveInstanceState<ResponseBody> call,
                    FragmentManager$StartEnterTransitionListener<ResponseBody> response) {
                try {
                    // On this path the Instrument() body is read to a string and dropped, then the
                    // method returns without queuing anything.
                    if (response.$values() == null) {
                        if (response.Instrument() != null) {
                            response.Instrument().string();
                        }
                        return;
                    }
                    String string = response.$values().string();
                    JSONObject responseJson = new JSONObject(string);
                    TaskQueue.put(new ClientCache(oldBody, responseJson, callback));
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void $values(onFragmentSaveInstanceState<ResponseBody> call, Throwable throwable) {
            }
        });
    }

    /**
     * Registers an event name with optional context; each null argument leaves its key out, while
     * an empty list is still sent as []. Example: propertyKeys ["a","b"], activityName null and
     * androidIds empty send eventName, "propertyKeys":["a","b"] and "androidIds":[]. The reply is
     * ignored.
     */
    public static void sendEvent(String eventName, List<String> propertyKeys, String activityName, List<String> androidIds) {
        ApiService service = ApiClient.get().invoke(ApiService.class);
        SdkState.getInstance();
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("eventName", eventName);
            if (propertyKeys != null) {
                JSONArray keysArray = new JSONArray();
                for (String key : propertyKeys) {
                    keysArray.put(key);
                }
                requestBody.put("propertyKeys", keysArray);
            }
            if (activityName != null) {
                requestBody.put("activityName", activityName);
            }
            if (androidIds != null) {
                JSONArray idsArray = new JSONArray();
                for (String androidId : androidIds) {
                    idsArray.put(androidId);
                }
                requestBody.put("androidIds", idsArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        service.registerEvent(buildHeaders((Context) null), requestBody.toString()).invoke(new onFragmentStarted<ResponseBody>() {
            @Override
            public void invoke(onFragmentSaveInstanceState<ResponseBody> call,
                    FragmentManager$StartEnterTransitionListener<ResponseBody> response) {
            }

            @Override
            public void $values(onFragmentSaveInstanceState<ResponseBody> call, Throwable throwable) {
            }
        });
    }

    /**
     * Wraps the array as {"attributes": [...]} and ignores the reply; with a null array,
     * org.json's put removes the key, so {} is sent.
     */
    public static void sendAttributes(JSONArray attributes) {
        ApiService service = ApiClient.get().invoke(ApiService.class);
        SdkState.getInstance();
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("attributes", attributes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        service.registerAttribute(buildHeaders((Context) null), requestBody.toString()).invoke(new onFragmentStarted<ResponseBody>() {
            @Override
            public void invoke(onFragmentSaveInstanceState<ResponseBody> call,
                    FragmentManager$StartEnterTransitionListener<ResponseBody> response) {
            }

            @Override
            public void $values(onFragmentSaveInstanceState<ResponseBody> call, Throwable throwable) {
            }
        });
    }

    /**
     * Saves one survey answer; a null studyId, questionId, answer or isCompleted drops that key
     * rather than sending a JSON null, since put with a null value removes the mapping. The reply
     * is ignored.
     */
    public static void sendSurveyAnswer(String studyId, String questionId, JSONArray answer, Boolean isCompleted) {
        ApiService service = ApiClient.get().invoke(ApiService.class);
        SdkState.getInstance();
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("studyId", studyId);
            requestBody.put("questionId", questionId);
            requestBody.put("answer", answer);
            requestBody.put("isCompleted", isCompleted);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        service.saveResponse(buildHeaders((Context) null), requestBody.toString()).invoke(new onFragmentStarted<ResponseBody>() {
            @Override
            public void invoke(onFragmentSaveInstanceState<ResponseBody> call,
                    FragmentManager$StartEnterTransitionListener<ResponseBody> response) {
            }

            @Override
            public void $values(onFragmentSaveInstanceState<ResponseBody> call, Throwable throwable) {
            }
        });
    }

    /**
     * Uploads an image in two calls on the secondary client: getUploadUrl with the SDK's upload
     * path and the clientPageId plus "putObject" operation, then sendBody of the file to the url
     * found under data in that reply. PageImageTask(imagePath) runs when the upload call returns,
     * when it fails, and when the first call fails, but not when the first reply's $values() is
     * null or its JSON lacks data.url. callback receives the first reply's data object, and only
     * after the upload call returns.
     */
    public static void uploadImage(String clientPageId, final String imagePath, final DoneCallback callback) {
        ApiService service = ApiClient.getSecondary().invoke(ApiService.class);
        SdkState instance = SdkState.getInstance();
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("clientPageId", clientPageId);
            requestBody.put("operation", "putObject");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        service.getUploadUrl(buildHeaders((Context) null), instance.getUploadPath(), requestBody.toString()).invoke(new onFragmentStarted<ResponseBody>() {
            @Override
            public void invoke(onFragmentSaveInstanceState<ResponseBody> call,
                    FragmentManager$StartEnterTransitionListener<ResponseBody> response) {
                if (response.$values() == null) {
                    return;
                }
                try {
                    // Expects a reply shaped {"data":{"url":...}}; a missing key throws
                    // JSONException, which is printed and stops the upload before it starts.
                    final JSONObject data = new JSONObject(response.$values().string()).getJSONObject("data");
                    ApiService uploadService = ApiClient.getSecondary().invoke(ApiService.class);
                    // OkHttp reads a File body when the request is written, so the file at
                    // imagePath must still exist until the upload is sent.
                    RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), new File(imagePath));
                    // upload the image file to the URL returned by the server
                    uploadService.sendBody(data.getString("url"), imageBody).invoke(new onFragmentStarted<ResponseBody>() {
                        @Override
                        public void invoke(onFragmentSaveInstanceState<ResponseBody> uploadCall,
                                FragmentManager$StartEnterTransitionListener<ResponseBody> uploadResponse) {
                            // Started before callback.handle and without checking the upload
                            // response's status.
                            new PageImageTask(imagePath).execute(new Void[0]);
                            callback.handle(data);
                        }

                        @Override
                        public void $values(onFragmentSaveInstanceState<ResponseBody> uploadCall, Throwable throwable) {
                            new PageImageTask(imagePath).execute(new Void[0]);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void $values(onFragmentSaveInstanceState<ResponseBody> call, Throwable throwable) {
                new PageImageTask(imagePath).execute(new Void[0]);
            }
        });
    }

    /**
     * Registers a captured page on the secondary client with its image, size, orientation and
     * element array; a null String or array argument drops its key, and the reply is ignored.
     */
    public static void sendPage(String pageImage, String clientPageId, int pageHeight, int pageWidth, JSONArray pageElements, String pageOrientation) {
        ApiService service = ApiClient.getSecondary().invoke(ApiService.class);
        SdkState.getInstance();
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("clientPageId", clientPageId);
            requestBody.put("pageImage", pageImage);
            requestBody.put("pageHeight", pageHeight);
            requestBody.put("pageWidth", pageWidth);
            requestBody.put("pageElements", pageElements);
            requestBody.put("pageOrientation", pageOrientation);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        service.registerPage(buildHeaders((Context) null), requestBody.toString()).invoke(new onFragmentStarted<ResponseBody>() {
            @Override
            public void invoke(onFragmentSaveInstanceState<ResponseBody> call,
                    FragmentManager$StartEnterTransitionListener<ResponseBody> response) {
            }

            @Override
            public void $values(onFragmentSaveInstanceState<ResponseBody> call, Throwable throwable) {
            }
        });
    }

    /**
     * Triggers campaigns in two stages. First it merges every campaign's attributeKeys into one
     * set, so a key shared by several campaigns is loaded once, and merges copies of each
     * campaign's props into one map through ViewUtilsKt. Example: keys [a,b] and [b,c] become a
     * list holding a, b and c in HashSet order. A CampaignLoader on TaskQueue then hands the
     * loaded attribute records and event attributes to sendTriggerRequest, which sends the request
     * with the service created here.
     */
    public static void sendTrigger(List<Campaign> campaigns, String triggerEvent, JSONObject properties, DoneCallback callback) {
        ApiService service = ApiClient.get().invoke(ApiService.class);
        SdkState.getInstance();
        Set attributeKeys = new HashSet<>();
        HashMap eventAttributes = new HashMap<>();
        for (Campaign campaign : campaigns) {
            attributeKeys.addAll(campaign.attributeKeys);
            ViewUtilsKt.putAll(eventAttributes, ViewUtilsKt.copyOf(campaign.props));
        }
        // the request is sent once the user attributes for the collected keys are loaded
        TaskQueue.put(new CampaignLoader(new ArrayList<>(attributeKeys), eventAttributes,
                (attributes, loadedEventAttributes) -> sendTriggerRequest(campaigns, triggerEvent, properties, service, callback, attributes, loadedEventAttributes)));
    }

    /**
     * Builds the trigger body from the loaded data and passes the whole reply JSON to callback.
     * Campaigns are split by type: JOURNEY ids go to journeyIds, STUDY ids to studyIds, a FLOW
     * goes to journeyFlowIds as {journeyId, flowId} when it has a journeyId and to flowIds
     * otherwise, and any other type is dropped. Example: JOURNEY j1, FLOW f1 in j1, FLOW f2 and
     * STUDY s1 give journeyIds [j1], journeyFlowIds [{"journeyId":"j1","flowId":"f1"}], flowIds
     * [f2] and studyIds [s1].
     */
    public static void sendTriggerRequest(List campaigns, String triggerEvent, JSONObject properties, ApiService service,
            final DoneCallback callback, List attributes, HashMap eventAttributes) {
        JSONObject requestBody = new JSONObject();
        JSONArray flowIds = new JSONArray();
        JSONArray journeyFlowIds = new JSONArray();
        JSONArray studyIds = new JSONArray();
        JSONArray journeyIds = new JSONArray();
        JSONObject userAttributes = new JSONObject();
        try {
            for (Campaign campaign : (List<Campaign>) campaigns) {
                switch (campaign.type) {
                    case "JOURNEY":
                        journeyIds.put(campaign.id);
                        break;
                    case "FLOW":
                        // Every campaign of type FLOW must be a FlowCampaign; only JSONException
                        // is caught in this block, so a failed cast is not handled here.
                        FlowCampaign flow = (FlowCampaign) campaign;
                        if (flow.journeyId != null) {
                            JSONObject journeyFlow = new JSONObject();
                            journeyFlow.put("journeyId", flow.journeyId);
                            journeyFlow.put("flowId", flow.id);
                            journeyFlowIds.put(journeyFlow);
                        } else {
                            flowIds.put(flow.id);
                        }
                        break;
                    case "STUDY":
                        studyIds.put(campaign.id);
                        break;
                    default:
                        break;
                }
            }
            // Records become name-to-value pairs; with a repeated name the later record overwrites
            // the earlier one.
            for (AttributeRecord attributeRecord : (List<AttributeRecord>) attributes) {
                userAttributes.put(attributeRecord.name, attributeRecord.value);
            }
            JSONObject eventAttributesJson = new JSONObject(eventAttributes);
            requestBody.put("flowIds", flowIds);
            requestBody.put("studyIds", studyIds);
            requestBody.put("journeyIds", journeyIds);
            requestBody.put("journeyFlowIds", journeyFlowIds);
            requestBody.put("triggerEvent", triggerEvent);
            // properties is always present in the body, as {} when the caller passes null.
            if (properties != null) {
                requestBody.put("properties", properties);
            } else {
                requestBody.put("properties", new JSONObject());
            }
            requestBody.put("userAttributes", userAttributes);
            requestBody.put("eventAttributes", eventAttributesJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        service.triggerCampaign(buildHeaders((Context) null), requestBody.toString()).invoke(new onFragmentStarted<ResponseBody>() {
            @Override
            public void invoke(onFragmentSaveInstanceState<ResponseBody> call,
                    FragmentManager$StartEnterTransitionListener<ResponseBody> response) {
                // A null $values(), an unreadable body or a call failure ends without calling
                // callback.
                if (response.$values() == null) {
                    return;
                }
                try {
                    String string = response.$values().string();
                    JSONObject responseJson = new JSONObject(string);
                    callback.handle(responseJson);
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void $values(onFragmentSaveInstanceState<ResponseBody> call, Throwable throwable) {
            }
        });
    }

    /**
     * Reports a flow step action and, without waiting for the reply, tracks a local event for it.
     * The request carries actionProperties as the raw string and omits it and journeyId when null
     * or empty. From the reply, data.nextFlow is wrapped in a one-element array for
     * onFlowsReceived; a missing key or parse error skips that step.
     */
    public static void sendFlowAction(String flowId, String stepId, String journeyId, String actionType, String action, Boolean isCompleted, String actionProperties) {
        ApiService service = ApiClient.get().invoke(ApiService.class);
        SdkState.getInstance();
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("flowId", flowId);
            requestBody.put("stepId", stepId);
            requestBody.put("actionType", actionType);
            requestBody.put("action", action);
            requestBody.put("isCompleted", isCompleted);
            if (!(actionProperties == null || actionProperties.isEmpty())) {
                requestBody.put("actionProperties", actionProperties);
            }
            if (!(journeyId == null || journeyId.isEmpty())) {
                requestBody.put("journeyId", journeyId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        service.saveFlowAction(buildHeaders((Context) null), requestBody.toString()).invoke(new onFragmentStarted<ResponseBody>() {
            @Override
            public void invoke(onFragmentSaveInstanceState<ResponseBody> call,
                    FragmentManager$StartEnterTransitionListener<ResponseBody> response) {
                if (response.$values() == null) {
                    return;
                }
                try {
                    String string = response.$values().string();
                    JSONArray nextFlows = new JSONArray();
                    nextFlows.put(new JSONObject(string).getJSONObject("data").getJSONObject("nextFlow"));
                    SdkState.getInstance().getCampaignManager().onFlowsReceived(nextFlows);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void $values(onFragmentSaveInstanceState<ResponseBody> call, Throwable throwable) {
            }
        });
        try {
            // The flow is looked up by id so its queuedProps go with the event; an unknown id
            // passes null.
            Campaign flow = (FlowCampaign) SdkState.getInstance().getCampaignManager().flowsById.get(flowId);
            JSONObject queuedProps = flow != null ? flow.queuedProps : null;
            JSONObject eventProperties = new JSONObject();
            eventProperties.put("flowId", flowId);
            eventProperties.put("stepId", stepId);
            String eventName;
            // "show" selects the shown event name with only flowId and stepId; every other action
            // type selects the action event name and adds actionType and actionId.
            if (actionType.equals("show")) {
                eventName = "Plotline Flow Shown";
            } else {
                eventName = "Plotline Flow Action";
                eventProperties.put("actionType", actionType);
                eventProperties.put("actionId", action);
            }
            // The string is parsed and each value copied with getString, which turns numbers and
            // nested objects into text; a key such as flowId in it overwrites the value set above.
            // Example: {"rating":5} adds "rating":"5". A parse error skips the whole event, not
            // only these keys.
            if (!(actionProperties == null || actionProperties.isEmpty())) {
                JSONObject actionPropertiesJson = new JSONObject(actionProperties);
                Iterator<String> keys = actionPropertiesJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    eventProperties.put(key, actionPropertiesJson.getString(key));
                }
            }
            ViewUtilsKt.trackEvent(eventName, eventProperties, queuedProps);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a control group assignment through saveFlowAction as a "show" action whose stepId is
     * the flowId, with an empty action and isCompleted false, then handles data.nextFlow the same
     * way as sendFlowAction. The local event carries only flowId plus the flow's queuedProps,
     * under its own event name rather than the shown event.
     */
    public static void sendFlowControlGroup(String flowId) {
        ApiService service = ApiClient.get().invoke(ApiService.class);
        SdkState.getInstance();
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("flowId", flowId);
            requestBody.put("stepId", flowId);
            requestBody.put("actionType", "show");
            requestBody.put("action", "");
            requestBody.put("isCompleted", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        service.saveFlowAction(buildHeaders((Context) null), requestBody.toString()).invoke(new onFragmentStarted<ResponseBody>() {
            @Override
            public void invoke(onFragmentSaveInstanceState<ResponseBody> call,
                    FragmentManager$StartEnterTransitionListener<ResponseBody> response) {
                if (response.$values() == null) {
                    return;
                }
                try {
                    String string = response.$values().string();
                    JSONArray nextFlows = new JSONArray();
                    nextFlows.put(new JSONObject(string).getJSONObject("data").getJSONObject("nextFlow"));
                    SdkState.getInstance().getCampaignManager().onFlowsReceived(nextFlows);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void $values(onFragmentSaveInstanceState<ResponseBody> call, Throwable throwable) {
            }
        });
        try {
            Campaign flow = (FlowCampaign) SdkState.getInstance().getCampaignManager().flowsById.get(flowId);
            JSONObject queuedProps = flow != null ? flow.queuedProps : null;
            JSONObject eventProperties = new JSONObject();
            eventProperties.put("flowId", flowId);
            ViewUtilsKt.trackEvent("Plotline Control Group Assigned", eventProperties, queuedProps);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a story slide action through the same saveFlowAction endpoint with storyId and
     * slideId in place of flow ids, and ignores the reply. The local event follows the same "show"
     * split as sendFlowAction but passes no queued props.
     */
    public static void sendStoryAction(String storyId, String slideId, String actionType, String action, Boolean isCompleted) {
        ApiService service = ApiClient.get().invoke(ApiService.class);
        SdkState.getInstance();
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("storyId", storyId);
            requestBody.put("slideId", slideId);
            requestBody.put("actionType", actionType);
            requestBody.put("action", action);
            requestBody.put("isCompleted", isCompleted);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        service.saveFlowAction(buildHeaders((Context) null), requestBody.toString()).invoke(new onFragmentStarted<ResponseBody>() {
            @Override
            public void invoke(onFragmentSaveInstanceState<ResponseBody> call,
                    FragmentManager$StartEnterTransitionListener<ResponseBody> response) {
            }

            @Override
            public void $values(onFragmentSaveInstanceState<ResponseBody> call, Throwable throwable) {
            }
        });
        try {
            String eventName;
            JSONObject eventProperties = new JSONObject();
            eventProperties.put("storyId", storyId);
            eventProperties.put("slideId", slideId);
            if (actionType.equals("show")) {
                eventName = "Plotline Story Shown";
            } else {
                eventName = "Plotline Story Action";
                eventProperties.put("actionType", actionType);
                eventProperties.put("actionId", action);
            }
            ViewUtilsKt.trackEvent(eventName, eventProperties, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a batch as {"eventsData": [...]}. With a null errorCallback the reply is ignored;
     * otherwise onSuccess runs only when the reply's status equals "success", and onError runs for
     * any other status, a missing status (read as "error"), a null or non-JSON body caught as an
     * exception, or a call failure. Example: {"status":"ok"} leads to onError.
     */
    public static void sendEvents(JSONArray events, final ErrorCallback errorCallback) {
        ApiService service = ApiClient.get().invoke(ApiService.class);
        SdkState.getInstance();
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("eventsData", events);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        service.trackEvent(buildHeaders((Context) null), requestBody.toString()).invoke(new onFragmentStarted<ResponseBody>() {
            @Override
            public void invoke(onFragmentSaveInstanceState<ResponseBody> call,
                    FragmentManager$StartEnterTransitionListener<ResponseBody> response) {
                if (errorCallback != null) {
                    try {
                        String string = response.$values().string();
                        if (new JSONObject(string).optString("status", "error").equals("success")) {
                            new JSONObject();
                            errorCallback.onSuccess();
                        } else {
                            errorCallback.onError();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorCallback.onError();
                    }
                }
            }

            @Override
            public void $values(onFragmentSaveInstanceState<ResponseBody> call, Throwable throwable) {
                if (errorCallback != null) {
                    errorCallback.onError();
                }
            }
        });
    }

    /**
     * Registers a push token from stored preferences: storage is cleared with the context, the
     * stored endpoint is set on SdkState before ApiClient.get() builds the call, and nothing
     * happens when no endpoint is stored. The request is skipped when the stored token for this
     * platform equals token and storage reports the user id last saved for the platform as known.
     * Headers get the context so the stored key and app version can fill empty values.
     */
    public static void registerPushToken(final Context context, final String token, final String platform) {
        final SdkState instance = SdkState.getInstance();
        instance.getStorage().clear(context);
        String savedToken = "";
        String endpoint = PlotlinePrefs.getString(context, "endpoint", "");
        String lastKnownUserId = PlotlinePrefs.getString(context, "lastKnownUserId" + platform, "");
        if (endpoint.isEmpty()) {
            return;
        }
        SdkState.getInstance().setEndpoint(endpoint);
        // The platform picks which preference key holds the saved token; for any other platform
        // value nothing is read here or saved on success.
        if (!platform.equals("huawei")) {
            if (platform.equals("fcm")) {
                savedToken = PlotlinePrefs.getString(context, "fcmToken", "");
            }
        } else {
            savedToken = PlotlinePrefs.getString(context, "huaweiToken", "");
        }
        if (!(savedToken.equals(token) && instance.getStorage().isUserKnown(lastKnownUserId))) {
            JSONObject requestBody = new JSONObject();
            try {
                requestBody.put("token", token);
                requestBody.put("platform", platform);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ApiClient.get().invoke(ApiService.class).registerPushToken(buildHeaders(context), requestBody.toString()).invoke(new onFragmentStarted<ResponseBody>() {
                @Override
                public void invoke(onFragmentSaveInstanceState<ResponseBody> call,
                        FragmentManager$StartEnterTransitionListener<ResponseBody> response) {
                    // Token, event and user id are recorded only when response.valueOf() is true;
                    // otherwise nothing is saved, so a later call sends the request again.
                    if (response.valueOf()) {
                        if (!platform.equals("huawei")) {
                            if (platform.equals("fcm")) {
                                PlotlinePrefs.putString(context, "fcmToken", token);
                            }
                        } else {
                            PlotlinePrefs.putString(context, "huaweiToken", token);
                        }
                        JSONObject eventProperties = new JSONObject();
                        try {
                            eventProperties.put("platform", platform);
                            eventProperties.put("token", token);
                        } catch (JSONException e) {
                        }
                        SdkState.trackSimple("Default: Push Token Registered", eventProperties);
                        // The current user id is saved under lastKnownUserId followed by the
                        // platform, the same key read above for the skip check.
                        PlotlinePrefs.putString(context, "lastKnownUserId" + platform, instance.getStorage().getUserId());
                    }
                }

                @Override
                public void $values(onFragmentSaveInstanceState<ResponseBody> call, Throwable throwable) {
                }
            });
        }
    }

    /**
     * Sends the permission result as {"granted":...} on the secondary client; a null granted drops
     * the key, and the reply is ignored.
     */
    public static void sendPermission(Boolean granted) {
        ApiService service = ApiClient.getSecondary().invoke(ApiService.class);
        SdkState.getInstance();
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("granted", granted);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        service.savePermission(buildHeaders((Context) null), requestBody.toString()).invoke(new onFragmentStarted<ResponseBody>() {
            @Override
            public void invoke(onFragmentSaveInstanceState<ResponseBody> call,
                    FragmentManager$StartEnterTransitionListener<ResponseBody> response) {
            }

            @Override
            public void $values(onFragmentSaveInstanceState<ResponseBody> call, Throwable throwable) {
            }
        });
    }

    /**
     * Reports a push notification action from stored preferences: after clearing storage it does
     * nothing, not even the local event, unless both endpoint and appVersion are stored. "show"
     * tracks the shown event; any other type tracks the clicked event with actionType added. The
     * server reply is ignored.
     */
    public static void sendPushAction(Context context, String notificationId, String campaignId, String actionType) {
        SdkState.getInstance().getStorage().clear(context);
        String endpoint = PlotlinePrefs.getString(context, "endpoint", "");
        String appVersion = PlotlinePrefs.getString(context, "appVersion", "");
        if (!endpoint.isEmpty() && !appVersion.isEmpty()) {
            SdkState.getInstance().setEndpoint(endpoint);
            JSONObject requestBody = new JSONObject();
            try {
                requestBody.put("campaignId", campaignId);
                requestBody.put("notificationId", notificationId);
                requestBody.put("actionType", actionType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ApiClient.get().invoke(ApiService.class).savePushAction(buildHeaders(context), requestBody.toString()).invoke(new onFragmentStarted<ResponseBody>() {
                @Override
                public void invoke(onFragmentSaveInstanceState<ResponseBody> call,
                        FragmentManager$StartEnterTransitionListener<ResponseBody> response) {
                }

                @Override
                public void $values(onFragmentSaveInstanceState<ResponseBody> call, Throwable throwable) {
                }
            });
            try {
                String eventName;
                JSONObject eventProperties = new JSONObject();
                eventProperties.put("campaignId", campaignId);
                eventProperties.put("notificationId", notificationId);
                if (actionType.equals("show")) {
                    eventName = "Plotline Push Notification Shown";
                } else {
                    eventName = "Plotline Push Notification Clicked";
                    eventProperties.put("actionType", actionType);
                }
                ViewUtilsKt.trackEvent(eventName, eventProperties, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends an empty JSON object to removePageCaptureUser; when $values() is null the Instrument()
     * body is read to a string and dropped, and nothing else is done with the reply.
     */
    public static void removePageCapture() {
        ApiService service = ApiClient.get().invoke(ApiService.class);
        SdkState.getInstance();
        JSONObject requestBody = new JSONObject();
        service.removePageCaptureUser(buildHeaders((Context) null), requestBody.toString()).invoke(new onFragmentStarted<ResponseBody>() {
            @Override
            public void invoke(onFragmentSaveInstanceState<ResponseBody> call,
                    FragmentManager$StartEnterTransitionListener<ResponseBody> response) {
                try {
                    if (response.$values() == null && response.Instrument() != null) {
                        response.Instrument().string();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void $values(onFragmentSaveInstanceState<ResponseBody> call, Throwable throwable) {
            }
        });
    }
}
