/*
 * A React Native bridge module that lets JavaScript register and use an experiments plugin kept in
 * QuateLioModule's plugin registry. getExperimentPlugin and getExperimentPluginSync read the
 * caller's plugin config, turn its defaultValues into Gson JsonElements, build an HttpConfig
 * either from the shared config or through buildHttpConfig, and register a PluginEntry. The flag
 * getters and the promise methods then look that plugin up again and call its manager, so
 * registration has to happen first; otherwise they fall into their catch blocks. The static
 * fetchOnInit records the fetch-on-init choice made by whichever registration path ran last.
 * install loads a native library and hands it the JavaScript runtime pointer.
 */
package com.zensavel;

import com.dream.sports.pluggermodule.config.RetryPolicy;
import com.dream.sports.pluggermodule.playground.Plugins;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.quatelio.QuateLioModule;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import o.ExperimentsClient;
import plugger.HttpConfig;
import o.ModuleSpec;
import o.PluginEntry;
import o.PluginScope;
import o.PluginScopes;
import o.PluginVariables;
import plugger.ResultCallback;
import o.applyToWidget;
import o.RetrialConfig;
import o.TimeoutConfig;
import o.Variant;

/**
 * Exposed to JavaScript under NAME. It implements ResultCallback so that it can be passed as the
 * callback to PluginVariables.PluginBuilder during registration.
 */
@ModuleSpec(name = ZensaVelModule.NAME)
public class ZensaVelModule extends ReactContextBaseJavaModule implements ResultCallback {
  public static final String NAME = "ZensaVel";

  /**
   * Static, so it is shared across module instances. It stays true until getExperimentPlugin
   * copies shouldFetchOnInit into it or getExperimentPluginSync sets it to false.
   */
  public static boolean fetchOnInit = true;

  public ZensaVelModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  /**
   * Any failure returns null instead of throwing, and the caller then passes that null on as its
   * HttpConfig. A missing shouldRetry means no retry. Failures include a missing attempts inside
   * retrialConfig, or a value of the wrong type.
   */
  public static HttpConfig buildHttpConfig(HashMap<String, Object> httpConfigObject) {
    try {
      // LINEAR is kept unless delay.policy equals the toString of INCREMENTAL or QUADRATIC, so a
      // missing or unrecognised policy string also yields LINEAR.
      RetryPolicy policy = RetryPolicy.LINEAR;
      String apiBaseUrl = (String) httpConfigObject.get("apiBaseUrl");
      boolean shouldRetry = Boolean.TRUE.equals(httpConfigObject.get("shouldRetry"));
      // A key that is present with a null value also gives null here. A value that is not a
      // HashMap throws ClassCastException, and the catch turns that into a null result.
      HashMap<String, Object> headers = (HashMap<String, Object>) ((httpConfigObject.containsKey("headers")) ? httpConfigObject.get("headers") : null);
      HashMap<String, Object> retrialConfigMap = (HashMap<String, Object>) ((httpConfigObject.containsKey("retrialConfig")) ? httpConfigObject.get("retrialConfig") : null);
      HashMap<String, Object> timeoutConfigMap = (HashMap<String, Object>) ((httpConfigObject.containsKey("timeoutConfig")) ? httpConfigObject.get("timeoutConfig") : null);
      // Defaults used when the matching sub-map is absent: 0 attempts, delay 500, no omitted
      // codes, and callTimeout 5000.
      int retrialAttempts = 0;
      long retrialDelay = 500;
      HashSet<Integer> omittedRetrialCodes = new HashSet<>();
      long callTimeout = 5000;

      if (retrialConfigMap != null) {
        // attempts, delay time and callTimeout go through Number, so any numeric type is accepted.
        retrialAttempts = ((Number) retrialConfigMap.get("attempts")).intValue();
        // delay is optional. Without it, retrialDelay stays 500 and the policy stays LINEAR; for
        // example {attempts: 3} gives 3 attempts, 500, LINEAR.
        HashMap<String, Object> delayMap = (HashMap<String, Object>) ((retrialConfigMap.containsKey("delay")) ? retrialConfigMap.get("delay") : null);
        if (delayMap != null) {
          retrialDelay = ((Number) delayMap.get("time")).longValue();
          String policyString = (String) delayMap.get("policy");
          if (Objects.equals(policyString, RetryPolicy.INCREMENTAL.toString())) policy = RetryPolicy.INCREMENTAL;
          else if (Objects.equals(policyString, RetryPolicy.QUADRATIC.toString())) policy = RetryPolicy.QUADRATIC;
        }
        // The cast is unchecked, so only the container type is verified here. A list or any other
        // non-HashSet value throws ClassCastException and makes the method return null.
        if (retrialConfigMap.containsKey("omittedRetrialCodes"))
          omittedRetrialCodes = (HashSet<Integer>) retrialConfigMap.get("omittedRetrialCodes");

      }

      // When timeoutConfig is present, callTimeout is required, because a missing value unboxes
      // null and throws.
      if (timeoutConfigMap != null) {
        callTimeout = ((Number) timeoutConfigMap.get("callTimeout")).longValue();
      }

      RetrialConfig retrialConfig = new RetrialConfig(retrialAttempts, new applyToWidget(retrialDelay, policy), omittedRetrialCodes);
      TimeoutConfig timeoutConfig = new TimeoutConfig(callTimeout, true);
      // headers may be null when absent, and it is passed on as-is.
      return new HttpConfig((HashMap) headers, apiBaseUrl, shouldRetry, 200, timeoutConfig, retrialConfig);
    } catch (Exception e) {
      e.getMessage();
      return null;
    }

  }

  @Override
  public String getName() {
    return NAME;
  }


  @ReactMethod
  public void getExperimentPlugin(Promise promise) {
    try {
      HashMap<String, Object> pluginConfigMap = new HashMap<>();
      // Checking the registry first means a repeat call returns without rebuilding or re-adding an
      // entry.
      ExperimentsClient cachedPlugin = QuateLioModule.getPlugin(Plugins.EXPERIMENTS);
      if (cachedPlugin != null) {
        promise.resolve(null); //do nothing as this instance has already been created.
        return;
      }
      // With no caller config, an empty map is used. defaultValues is then missing, keySet throws
      // NullPointerException, and the promise is rejected.
      HashMap<String, Object> callerPluginConfig = (HashMap<String, Object>) QuateLioModule.getPluginConfig(Plugins.EXPERIMENTS);
      if (callerPluginConfig != null) {
        pluginConfigMap = callerPluginConfig;
      }
      // When the key is present but holds null, unboxing throws and the promise is rejected. When
      // the key is absent, fetch on init defaults to true and refresh on foreground defaults to
      // false.
      boolean shouldFetchOnInit = pluginConfigMap.containsKey("shouldFetchOnInit") ? (Boolean) pluginConfigMap.get("shouldFetchOnInit") : true;
      boolean shouldRefreshDRSOnForeground = pluginConfigMap.containsKey("shouldRefreshDRSOnForeground") ? (boolean) pluginConfigMap.get("shouldRefreshDRSOnForeground") : false;
      fetchOnInit = shouldFetchOnInit;
      HashMap<String, Object> httpConfigMap = (HashMap<String, Object>) ((pluginConfigMap.containsKey("httpConfig")) ? pluginConfigMap.get("httpConfig") : null);
      // If httpConfig is absent, the shared config from QuateLioModule is used. If it is
      // present but malformed, buildHttpConfig gives null.
      HttpConfig httpConfig = (httpConfigMap == null) ? QuateLioModule.sharedHttpConfig : ZensaVelModule.buildHttpConfig(httpConfigMap);
      HashMap<String, Object> defaultValues = (HashMap<String, Object>) pluginConfigMap.get("defaultValues");

      // Each default becomes a JSON tree through Gson. For example, 5.0 becomes a numeric
      // JsonPrimitive and a nested map becomes a JsonObject.
      HashMap<String, JsonElement> defaultValuesHashMap = new HashMap<>();
      for (String s : defaultValues.keySet()) {
        defaultValuesHashMap.put(s, new Gson().toJsonTree(defaultValues.get(s)));
      }
      // Passing this makes the module's own onSuccess and onFailure the builder's callback.
      PluginVariables.PluginBuilder pluginBuilder = new PluginVariables.PluginBuilder(this);
      PluginVariables pluginVariables = pluginBuilder.withDefaults(defaultValuesHashMap).withHttpConfig(httpConfig).withFetchOnInit(shouldFetchOnInit).withRefreshOnForeground(shouldRefreshDRSOnForeground).build();

      // A fresh default scope is created for every registration and paired with the plugin's name
      // in the entry.
      PluginScope scope = PluginScopes.defaultScope.create();
      String pluginName = Plugins.EXPERIMENTS.getPluginName();

      PluginEntry entry = new PluginEntry(scope, pluginName, pluginVariables);

      QuateLioModule.addPlugin(entry);

      QuateLioModule.getPlugin(Plugins.EXPERIMENTS);

      promise.resolve(null);
    } catch (Exception e) {
      e.getMessage();
      promise.reject(e.getMessage(), e);
      return;
    }
  }

  /**
   * A synchronous variant that ignores shouldFetchOnInit and forces fetch on init off. It returns
   * true if the plugin was already registered or can be looked up after registration, and false if
   * the lookup gives null or anything throws.
   */
  public Boolean getExperimentPluginSync() {
    try {
      HashMap<String, Object> pluginConfigMap = new HashMap<>();
      ExperimentsClient cachedPlugin = QuateLioModule.getPlugin(Plugins.EXPERIMENTS);
      if (cachedPlugin != null) return true;//do nothing as this instance has already been created.
      HashMap<String, Object> callerPluginConfig = (HashMap<String, Object>) QuateLioModule.getPluginConfig(Plugins.EXPERIMENTS);
      if (callerPluginConfig != null) {
        pluginConfigMap = callerPluginConfig;
      }
      boolean shouldRefreshDRSOnForeground = pluginConfigMap.containsKey("shouldRefreshDRSOnForeground") ? (boolean) pluginConfigMap.get("shouldRefreshDRSOnForeground") : false;
      fetchOnInit = false;
      HashMap<String, Object> httpConfigMap = (HashMap<String, Object>) ((pluginConfigMap.containsKey("httpConfig")) ? pluginConfigMap.get("httpConfig") : null);
      HttpConfig httpConfig = (httpConfigMap == null) ? QuateLioModule.sharedHttpConfig : ZensaVelModule.buildHttpConfig(httpConfigMap);
      HashMap<String, Object> defaultValues = (HashMap<String, Object>) pluginConfigMap.get("defaultValues");

      HashMap<String, JsonElement> defaultValuesHashMap = new HashMap<>();
      for (String s : defaultValues.keySet()) {
        defaultValuesHashMap.put(s, new Gson().toJsonTree(defaultValues.get(s)));
      }
      PluginVariables.PluginBuilder pluginBuilder = new PluginVariables.PluginBuilder(this);
      PluginVariables pluginVariables = pluginBuilder.withDefaults(defaultValuesHashMap).withHttpConfig(httpConfig).withFetchOnInit(false).withRefreshOnForeground(shouldRefreshDRSOnForeground).build();

      PluginScope scope = PluginScopes.defaultScope.create();
      String pluginName = Plugins.EXPERIMENTS.getPluginName();

      PluginEntry entry = new PluginEntry(scope, pluginName, pluginVariables);

      QuateLioModule.addPlugin(entry);

      // Looking the plugin up again confirms that addPlugin left a retrievable instance.
      if (QuateLioModule.getPlugin(Plugins.EXPERIMENTS) == null) {
        return false;
      }
      return fetchOnInit ? true : true;
    } catch (Exception e) {
      e.getMessage();
      return false;
    }
  }

  /**
   * If the plugin is not registered, getManager is called on null and throws. The catch then gives
   * defaultValue here, and null from the number and string getters.
   */
  public Boolean getBooleanFlag(String key, String experimentName, Boolean fetchIfNull, Boolean defaultValue) {
    try {
      return ((ExperimentsClient) QuateLioModule.getPlugin(Plugins.EXPERIMENTS)).getManager().getBoolean(key, experimentName, fetchIfNull, defaultValue);
    } catch (Exception e) {
      e.printStackTrace();
      return defaultValue;
    }
  }

  /**
   * Returns null on any failure, including when no plugin is registered, rather than a fallback
   * value.
   */
  public Double getNumberFlag(String key, String experimentName, Boolean fetchIfNull, Boolean defaultValue) {
    try {
      return ((ExperimentsClient) QuateLioModule.getPlugin(Plugins.EXPERIMENTS)).getManager().getNumber(key, experimentName, fetchIfNull, defaultValue);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Same lookup and failure path as getNumberFlag, with null returned on any exception.
   */
  public String getStringFlag(String key, String experimentName, Boolean fetchIfNull, Boolean defaultValue) {
    try {
      return ((ExperimentsClient) QuateLioModule.getPlugin(Plugins.EXPERIMENTS)).getManager().getString(key, experimentName, fetchIfNull, defaultValue);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  @ReactMethod
  public Promise fetchExperiments(ReadableMap defaults, Promise promise) {
    // The defaults are converted to JsonElements the same way as the registration defaultValues.
    HashMap<String, Object> defaultsMap = defaults.toHashMap();
    HashMap<String, JsonElement> defaultValuesHashMap = new HashMap<>();
    for (String s : defaultsMap.keySet()) {
      defaultValuesHashMap.put(s, new Gson().toJsonTree(defaultsMap.get(s)));
    }
    try {
      ((ExperimentsClient) QuateLioModule.getPlugin(Plugins.EXPERIMENTS)).getManager().fetch(defaultValuesHashMap, new ResultCallback() {
        @Override
        public void onSuccess() {
          promise.resolve(null);
        }

        @Override
        public void onFailure(Throwable error) {
          promise.reject(error.getMessage(), error);
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
      promise.reject(e.getMessage(), e);
    }
    // This is the same Promise that was passed in; the callbacks or the catch below settle it.
    return promise;
  }

  @ReactMethod
  public Promise refreshExperiments(Promise promise) {
    try {
      ((ExperimentsClient) QuateLioModule.getPlugin(Plugins.EXPERIMENTS)).getManager().refresh(new ResultCallback() {
        @Override
        public void onSuccess() {
          promise.resolve(null);
        }

        @Override
        public void onFailure(Throwable error) {
          promise.reject(error.getMessage(), error);
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
      promise.reject(e.getMessage(), e);
    }
    return promise;
  }

  @ReactMethod
  public Promise getAllVariables(String experimentName, Promise promise) {
    try {
      // The variant for one experiment is resolved as its JSON text, or as null when the manager
      // has none.
      JsonElement variant = ((ExperimentsClient) QuateLioModule.getPlugin(Plugins.EXPERIMENTS)).getManager().getVariant(experimentName);
      if (variant != null)
        promise.resolve(variant.toString());
      else
        promise.resolve(null);
    } catch (Exception e) {
      e.printStackTrace();
      promise.reject(e.getMessage(), e);
    }
    return promise;
  }

  @ReactMethod
  public Promise getExperimentVariants(Promise promise) {
    try {
      HashMap<String, Variant> variants = ((ExperimentsClient) QuateLioModule.getPlugin(Plugins.EXPERIMENTS)).getManager().getVariants();
      // The whole variant map is serialised to a single JSON string keyed by the map's keys.
      promise.resolve(new Gson().toJson(variants));
    } catch (Exception e) {
      e.printStackTrace();
      promise.reject(e.getMessage(), e);
    }
    return promise;
  }

  /**
   * This is the callback handed to PluginBuilder at registration; nothing from it reaches
   * JavaScript.
   */
  @Override
  public void onSuccess() {

  }

  @Override
  public void onFailure(Throwable error) {
    error.getMessage();
  }

  /**
   * A blocking synchronous method, so JavaScript receives the boolean directly. It returns true
   * once nativeInstall has run, and false if an Exception is thrown along the way.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public boolean install() {
    try {
      System.loadLibrary("plugexperimentscpp");
      ReactApplicationContext context = getReactApplicationContext();
      // The native side receives the raw JavaScript runtime pointer from the context holder and
      // the app's absolute files directory path.
      nativeInstall(context.getJavaScriptContextHolder().get(), context.getFilesDir().getAbsolutePath());
      return true;
    } catch (Exception exception) {
      return false;
    }
  }

  /**
   * Implemented in the plugexperimentscpp library, which install loads just before calling this.
   */
  private native void nativeInstall(long jsiPtr, String documentDirectoryPath);
}
