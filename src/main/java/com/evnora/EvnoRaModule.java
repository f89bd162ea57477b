/*
 * A React Native bridge module that sets up an events plugin and sends events from JavaScript
 * through it. Config maps from the plugin registry are turned into HttpConfig and EventConfig
 * objects, and any key that is absent falls back to QuateLioModule.sharedHttpConfig or a fixed
 * default. getEventsPlugin must register the plugin before fireEvent or addProps are called,
 * because both use the registry lookup without a null check. fireEvent sends a JavaScript map
 * through JSON and Gson into an EventMetrics, hands it to the plugin's dispatcher and settles the
 * promise from the dispatcher callback. install loads a native library and passes it the
 * JavaScript runtime pointer and the app's files directory.
 */
package com.evnora;

import com.dream.sports.events.IEventCallback;
import com.dream.sports.events.filters.EventDestinations;
import com.dream.sports.pluggermodule.config.RetryPolicy;
import com.dream.sports.pluggermodule.playground.Plugins;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.Gson;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.LinkedTreeMap;
import com.quatelio.QuateLioModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import lib.BatchingConfig;
import lib.EndpointConfig;
import lib.EventConfig;
import lib.EventFactory;
import lib.EventPlugin;
import lib.EventSink;
import lib.EventTimeout;
import lib.EventsPlugin;
import o.GlobalPropsConfig;
import lib.GsonFactory;
import lib.ModuleInfo;

import org.json.JSONObject;

import plugger.HttpConfig;
import o.RetrialConfig;
import o.applyToWidget;
import o.TimeoutConfig;
import shared.EventMetrics;

@ModuleInfo(name = EvnoRaModule.NAME)
public class EvnoRaModule extends ReactContextBaseJavaModule {
  /**
   * getName returns this value, so JavaScript reaches the module under this name.
   */
  public static final String NAME = "EvnoRa";
  public static Promise plugEventsPromise;

  public EvnoRaModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }


  /**
   * Builds an HttpConfig in which each key that is absent takes its value from the shared default.
   * Any exception, such as a ClassCastException from a wrongly typed value or a
   * NullPointerException when retrialConfig has no "attempts", discards every override and returns
   * the shared default whole. For example, {"apiBaseUrl": "x"} keeps the default headers,
   * shouldRetry, retry and timeout settings.
   */
  static public HttpConfig buildHttpConfig(HashMap<String, Object> config) {
    HttpConfig defaultHttpConfig = QuateLioModule.sharedHttpConfig;
    try {
      // LINEAR is replaced only when the delay map's policy string equals INCREMENTAL's or
      // QUADRATIC's toString exactly. An unrecognised or missing policy keeps LINEAR.
      RetryPolicy delayPolicy = RetryPolicy.LINEAR;
      String apiBaseUrl = config.containsKey("apiBaseUrl") ? (String) config.get("apiBaseUrl") : defaultHttpConfig.getApiBaseUrl();
      boolean shouldRetry = config.containsKey("shouldRetry") ? (boolean) config.get("shouldRetry") : defaultHttpConfig.isShouldRetry();
      HashMap headers = config.containsKey("headers") ? (HashMap) config.get("headers") : defaultHttpConfig.getHeaders();
      // These are raw casts, so a value of another type throws and leads to the fallback at the
      // end.
      HashMap<String, Object> retryConfig = config.containsKey("retrialConfig") ? (HashMap) config.get("retrialConfig") : null;
      HashMap<String, Object> timeoutConfig = config.containsKey("timeoutConfig") ? (HashMap) config.get("timeoutConfig") : null;
      RetrialConfig retrialConfig;
      TimeoutConfig callTimeout;
      // The default retry config is used only when the whole retrialConfig map is absent. Once the
      // map is present, "attempts" is required.
      if (retryConfig != null) {
        // Going through Number accepts both integral and floating values from JS.
        int attempt = ((Number) retryConfig.get("attempts")).intValue();
        HashMap<String, Object> delayConfigMap = retryConfig.containsKey("delay") ? (HashMap) retryConfig.get("delay") : null;
        // A retrialConfig without a "delay" map gets a delay of 500 with the LINEAR policy.
        long time = 500;
        if (delayConfigMap != null) {
          time = ((Number) delayConfigMap.get("time")).longValue();
          String policy = (String) delayConfigMap.get("policy");
          if (Objects.equals(policy, RetryPolicy.INCREMENTAL.toString())) {
            delayPolicy = RetryPolicy.INCREMENTAL;
          } else if (Objects.equals(policy, RetryPolicy.QUADRATIC.toString())) {
            delayPolicy = RetryPolicy.QUADRATIC;
          }
        }
        applyToWidget delay = new applyToWidget(time, delayPolicy);
        // The status code set is always passed empty, whatever the input holds.
        HashSet<Integer> retrialStatusCodes = new HashSet<>();
        retrialConfig = new RetrialConfig(attempt, delay, retrialStatusCodes);
      } else {
        retrialConfig = defaultHttpConfig.getRetryConfig();
      }
      // When timeoutConfig is present, "callTimeout" must also be present, or the unboxing throws
      // and the shared default is returned.
      if (timeoutConfig != null) {
        long callTimeoutVal = ((Number) timeoutConfig.get("callTimeout")).longValue();
        callTimeout = new TimeoutConfig(callTimeoutVal, true);
      } else {
        callTimeout = defaultHttpConfig.getCallTimeout();
      }
      HttpConfig httpConfig = new HttpConfig(headers, apiBaseUrl, shouldRetry, 200, callTimeout, retrialConfig);
      return httpConfig;
    } catch (Exception e) {
      e.getMessage();
    }
    return defaultHttpConfig;
  }

  /**
   * Reads flags with their defaults (batching true, global props true, blacklisting false) and
   * then replaces the default sub-configs only where both the flag and its map are present. Any
   * exception makes it return null, and getEventsPlugin(Promise) passes that null to the plugin as
   * is. Batch values are read as Double, which matches maps whose numbers arrive as doubles.
   */
  public EventConfig buildEventConfig(HashMap<String, Object> config) {
    try {
      boolean batching = config.containsKey("enableBatching") ? (boolean) config.get("enableBatching") : true;
      // when present, enableEventsPersistence takes the place of enableBatching
      boolean persistence = config.containsKey("enableEventsPersistence") ? (boolean) config.get("enableEventsPersistence") : batching;
      boolean globalProps = config.containsKey("shouldAddGlobalProps") ? (boolean) config.get("shouldAddGlobalProps") : true;
      boolean blacklisting = config.containsKey("enableBlacklisting") ? (boolean) config.get("enableBlacklisting") : false;
      // These defaults stay in use unless a block below replaces them: empty global props, a 5000
      // timeout and an endpoint with an empty URL.
      GlobalPropsConfig gProps = new GlobalPropsConfig();
      EventTimeout eventTimeout = new EventTimeout(5000);
      EndpointConfig endpointConfig = new EndpointConfig("");
      HashMap httpConfigMap = config.containsKey("httpConfig") ? (HashMap) config.get("httpConfig") : null;
      HttpConfig httpConfig;
      // A missing httpConfig uses the shared config directly, without going through
      // buildHttpConfig.
      if (httpConfigMap == null) {
        httpConfig = QuateLioModule.sharedHttpConfig;
      } else {
        httpConfig = buildHttpConfig(httpConfigMap);
      }
      HashMap<String, Object> batchingConfigMap = config.containsKey("batchingConfig") ? (HashMap) config.get("batchingConfig") : null;
      HashMap<String, Object> globalPropsConfigMap = config.containsKey("globalPropsConfig") ? (HashMap) config.get("globalPropsConfig") : null;
      Object persistEventsConfigMap = config.containsKey("persistEventsConfig") ? config.get("persistEventsConfig") : null;
      HashMap<String, Object> blacklistingConfigMap = config.containsKey("blackListingConfig") ? (HashMap) config.get("blackListingConfig") : null;
      BatchingConfig batchingConfig;
      // For example, enableBatching false with enableEventsPersistence true gives persistence
      // true, so a supplied batchingConfig is built. Otherwise null is passed to setBatching.
      if (persistence && batchingConfigMap != null) {
        // The values must already be Double objects. An Integer or Long throws ClassCastException,
        // and the method returns null.
        int batchSize = ((Double) batchingConfigMap.get("batchSize")).intValue();
        long batchInterval = ((Double) batchingConfigMap.get("batchInterval")).longValue();
        batchingConfig = new BatchingConfig(batchSize, batchInterval);
      } else {
        batchingConfig = null;
      }
      // A missing commonProps or transformMap is passed to GlobalPropsConfig as null.
      if (globalProps && globalPropsConfigMap != null) {
        HashMap commonProps = globalPropsConfigMap.containsKey("commonProps") ? (HashMap) globalPropsConfigMap.get("commonProps") : null;
        HashMap transformMap = globalPropsConfigMap.containsKey("transformMap") ? (HashMap) globalPropsConfigMap.get("transformMap") : null;
        gProps = new GlobalPropsConfig(false,commonProps,transformMap);
      }
      if (blacklisting && blacklistingConfigMap != null) {
        // With blacklisting on but no "url" key, the endpoint is built with null instead of the
        // empty-string default.
        String url = blacklistingConfigMap.containsKey("url") ? (String) blacklistingConfigMap.get("url") : null;
        endpointConfig = new EndpointConfig(url);
      }
      // setPersistence always receives false here. The persistence flag only decides whether a
      // batching config is set.
      EventConfig eventConfig = new EventConfig.Builder(httpConfig, endpointConfig)
      .setShouldAddGlobalProps(globalProps)
      .setBatching(batchingConfig)
      .setPersistence(false)
      .setTimeout(eventTimeout)
      .setBlacklisting(blacklisting)
      .setGlobalProps(gProps)
      .build();
      return eventConfig;
    } catch (Exception e) {
      e.getMessage();
    }
    return null;
  }

  /**
   * Same as buildEventConfig, except that batch values are read as Integer; used by the
   * synchronous getEventsPlugin(). A Double value, or a missing batchSize, throws and the method
   * returns null.
   */
  public EventConfig buildEventConfigSync(HashMap<String, Object> config) {
    try {
      boolean batching = config.containsKey("enableBatching") ? (boolean) config.get("enableBatching") : true;
      // when present, enableEventsPersistence takes the place of enableBatching
      boolean persistence = config.containsKey("enableEventsPersistence") ? (boolean) config.get("enableEventsPersistence") : batching;
      boolean globalProps = config.containsKey("shouldAddGlobalProps") ? (boolean) config.get("shouldAddGlobalProps") : true;
      boolean blacklisting = config.containsKey("enableBlacklisting") ? (boolean) config.get("enableBlacklisting") : false;
      GlobalPropsConfig gProps = new GlobalPropsConfig();
      EventTimeout eventTimeout = new EventTimeout(5000);
      EndpointConfig endpointConfig = new EndpointConfig("");
      HashMap httpConfigMap = config.containsKey("httpConfig") ? (HashMap) config.get("httpConfig") : null;
      HttpConfig httpConfig;
      if (httpConfigMap == null) {
        httpConfig = QuateLioModule.sharedHttpConfig;
      } else {
        httpConfig = buildHttpConfig(httpConfigMap);
      }
      HashMap<String, Object> batchingConfigMap = config.containsKey("batchingConfig") ? (HashMap) config.get("batchingConfig") : null;
      HashMap<String, Object> globalPropsConfigMap = config.containsKey("globalPropsConfig") ? (HashMap) config.get("globalPropsConfig") : null;
      Object persistEventsConfigMap = config.containsKey("persistEventsConfig") ? config.get("persistEventsConfig") : null;
      HashMap<String, Object> blacklistingConfigMap = config.containsKey("blackListingConfig") ? (HashMap) config.get("blackListingConfig") : null;
      BatchingConfig batchingConfig;
      if (persistence && batchingConfigMap != null) {
        int batchSize = ((Integer) batchingConfigMap.get("batchSize"));
        long batchInterval = ((Integer) batchingConfigMap.get("batchInterval")).longValue();
        batchingConfig = new BatchingConfig(batchSize, batchInterval);
      } else {
        batchingConfig = null;
      }
      if (globalProps && globalPropsConfigMap != null) {
        HashMap commonProps = globalPropsConfigMap.containsKey("commonProps") ? (HashMap) globalPropsConfigMap.get("commonProps") : null;
        HashMap transformMap = globalPropsConfigMap.containsKey("transformMap") ? (HashMap) globalPropsConfigMap.get("transformMap") : null;
        gProps = new GlobalPropsConfig(false,commonProps,transformMap);
      }
      if (blacklisting && blacklistingConfigMap != null) {
        String url = blacklistingConfigMap.containsKey("url") ? (String) blacklistingConfigMap.get("url") : null;
        endpointConfig = new EndpointConfig(url);
      }
      EventConfig eventConfig = new EventConfig.Builder(httpConfig, endpointConfig)
      .setShouldAddGlobalProps(globalProps)
      .setBatching(batchingConfig)
      .setPersistence(false)
      .setTimeout(eventTimeout)
      .setBlacklisting(blacklisting)
      .setGlobalProps(gProps)
      .build();
      return eventConfig;
    } catch (Exception e) {
      e.getMessage();
    }
    return null;
  }

  /**
   * Converts a parsed event map into EventMetrics. It never throws and falls back to an empty
   * priority event on any failure.
   */
  private static EventMetrics buildEvent(HashMap<String, Object> data) {
        // These start values are used only for fields whose key is absent. Any failure ends in the
        // fallback at the bottom.
        Boolean isPriority = false;
        String name = "";
        HashMap props = null;
        ArrayList<EventDestinations> allDestinations = new ArrayList<>();
        try {
            if (data.containsKey("name")) {
                  name = (String) data.get("name");
            }
            if (data.containsKey("props")) {
                // props must arrive as a Gson LinkedTreeMap. Any other map type throws and gives
                // the fallback event.
                LinkedTreeMap passedProps = (LinkedTreeMap) data.get("props");
                // The entries are copied into a HashMap so that EventMetrics receives that type.
                props = new HashMap<>(passedProps);
            }
                if (data.containsKey("isPriority")) {
                isPriority = (Boolean) data.get("isPriority");
            }
            if (data.containsKey("destinations")) {
                ArrayList<String> destinations = (ArrayList<String>) data.get("destinations");
                // Each string is compared with the enum constants' toString. Unknown strings are
                // dropped without error and repeated ones are added twice, so a recognised name
                // given twice plus one unknown name yields two entries.
                for (String destination: destinations) {
                if (Objects.equals(destination, EventDestinations.APPSFLYER.toString())) {
                    allDestinations.add(EventDestinations.APPSFLYER);
                } else if (Objects.equals(destination, EventDestinations.FIREBASE.toString())) {
                    allDestinations.add(EventDestinations.FIREBASE);
                } else if (Objects.equals(destination, EventDestinations.FIREBASE_CRASHLYTICS.toString())) {
                    allDestinations.add(EventDestinations.FIREBASE_CRASHLYTICS);
                } else if (Objects.equals(destination, EventDestinations.CLEVERTAP.toString())) {
                    allDestinations.add(EventDestinations.CLEVERTAP);
                } else if (Objects.equals(destination, EventDestinations.IN_HOUSE.toString())) {
                    allDestinations.add(EventDestinations.IN_HOUSE);
                } else if (Objects.equals(destination, EventDestinations.APPTIMIZE.toString())) {
                    allDestinations.add(EventDestinations.APPTIMIZE);
                } else if (Objects.equals(destination, EventDestinations.APXOR.toString())) {
                    allDestinations.add(EventDestinations.APXOR);
                } else if (Objects.equals(destination, EventDestinations.DATADOG.toString())) {
                    allDestinations.add(EventDestinations.DATADOG);
                }
                }
            }
            // An event whose props are missing or empty loses its name, destinations and priority.
            // For example, {"name":"open"} with no props becomes an unnamed priority event with no
            // destinations.
            if (props == null || props.isEmpty()) {
                HashMap dataprops = new HashMap();
                ArrayList<EventDestinations> dataAllDestinations = new ArrayList<>();
                return new EventMetrics("", dataprops, dataAllDestinations, true);
            }

            EventMetrics event = new EventMetrics(name, props, allDestinations, isPriority);
            return event;
        } catch (Exception e) {
            e.getMessage();
        }
        HashMap dataprops = new HashMap();
                ArrayList<EventDestinations> dataAllDestinations = new ArrayList<>();
        return new EventMetrics("", dataprops, dataAllDestinations, true);
    }

  /**
   * Exposed to JavaScript. It resolves with null if the plugin already exists, and otherwise
   * builds a config from the registry's events config (Double batch values), wraps the factory
   * sink in an EventPlugin and registers it. Any exception rejects the promise with its message.
   */
  @ReactMethod
  public Promise getEventsPlugin(Promise plugEventsPromiseCall) {
    try {
      EventsPlugin eventsPlugin = QuateLioModule.getPlugin(Plugins.EVENTS);
      if (eventsPlugin != null) {
        plugEventsPromiseCall.resolve(null);
      } else {
        // If this map is null, buildEventConfig catches the resulting exception and returns null,
        // and the plugin is registered with that null config.
        HashMap eventConfigMap = (HashMap) QuateLioModule.getPluginConfig(Plugins.EVENTS);
        EventConfig config = buildEventConfig(eventConfigMap);
        EventSink eventSink = (EventSink) EventFactory.Companion.getSink();
        String pluginName = Plugins.EVENTS.getPluginName();
        QuateLioModule.addPlugin(new EventPlugin(eventSink, pluginName, config));
        QuateLioModule.getPlugin(Plugins.EVENTS);
        plugEventsPromiseCall.resolve(null);
      }
    } catch (Exception e) {
       plugEventsPromiseCall.reject(e.getMessage(), e);
    }
    return plugEventsPromiseCall;
  }

  public Boolean getEventsPlugin() {
    try {
      EventsPlugin eventsPlugin = QuateLioModule.getPlugin(Plugins.EVENTS);
      if (eventsPlugin != null) {
        return true;
      } else {
        HashMap eventConfigMap = (HashMap) QuateLioModule.getPluginConfig(Plugins.EVENTS);
        EventConfig config = buildEventConfigSync(eventConfigMap);
        EventSink eventSink = (EventSink) EventFactory.Companion.getSink();
        String pluginName = Plugins.EVENTS.getPluginName();
        QuateLioModule.addPlugin(new EventPlugin(eventSink, pluginName, config));
        Object eventsPluginCall = QuateLioModule.getPlugin(Plugins.EVENTS);
        if (eventsPluginCall != null) {
          return true;
        }
      }
    } catch (Exception e) {
      return false;
    }
    return false;
  }

  /**
   * The promise is settled by the dispatcher callback, not by this method, except when setup
   * fails. A missing plugin makes getPlugin return null, and the NullPointerException that follows
   * is caught below and rejects the promise.
   */
  @ReactMethod
  public Promise fireEvent(ReadableMap params, Promise promise) {
    try {
      HashMap hashMap = params.toHashMap();
      // Going through JSONObject and the factory parse turns the bridge map into Gson-built
      // structures, which buildEvent expects (a LinkedTreeMap for props).
      JSONObject data = new JSONObject(hashMap);
      // LONG_OR_DOUBLE makes integral numbers Long and all others Double, so 3 becomes 3L and 3.5
      // stays 3.5.
      Gson gson = new GsonFactory().setNumberPolicy(ToNumberPolicy.LONG_OR_DOUBLE).create();
      EventMetrics event = buildEvent(EventFactory.Companion.parse(gson, data));
      EventsPlugin eventsPlugin = QuateLioModule.getPlugin(Plugins.EVENTS);
      eventsPlugin.getDispatcher().dispatch(event, new IEventCallback() {
        @Override
        public void sendEventToDestinations(HashMap<String, EventMetrics> sentEvents) {
          // The map of events that were sent is serialised with a default Gson instance and
          // becomes the resolved value.
          promise.resolve(new Gson().toJson(sentEvents));
        }
        @Override
        public void error(Throwable e) {
          e.getMessage();
          promise.reject(e.getMessage(), e);
        }
      });
    } catch (Exception e) {
        e.printStackTrace();
        promise.reject(e.getMessage(), e);
    }
    return promise;
  }

  /**
   * Java-only helper that forwards props to the dispatcher of the registered plugin. Called before
   * registration, the lookup returns null and the NullPointerException reaches the caller.
   */
  public void addProps(HashMap<String, Object> props) {
    EventsPlugin eventsPlugin = QuateLioModule.getPlugin(Plugins.EVENTS);
    eventsPlugin.getDispatcher().addProps(props);
  }

  /**
   * Runs synchronously on the JavaScript thread, so the boolean reaches JavaScript directly. The
   * library must be loaded before nativeInstall, whose implementation lives in that library.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public boolean install() {
    try {
      System.loadLibrary("plugeventscpp");
      ReactApplicationContext context = getReactApplicationContext();
      // The raw runtime pointer comes from the context's JavaScriptContextHolder, and the path is
      // the absolute path of the app's private files directory.
      nativeInstall(context.getJavaScriptContextHolder().get(), context.getFilesDir().getAbsolutePath());
      return true;
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Implemented in the plugeventscpp library loaded by install. jsiPtr carries the runtime pointer
   * as a long.
   */
  private native void nativeInstall(long jsiPtr, String path);

  @Override
  public String getName() {
    return NAME;
  }
}
