/*
 * Sets up and reads a feature-flag plugin that lives in QuateLioModule's plugin registry, for a
 * React Native app. getFeatureFlagsPluginSync takes the feature-flag config that QuateLioModule's
 * initialization stored and copies several of its options into static fields. It then builds a
 * client config from those fields and registers a newly created plugin. fetchFeatureFlags and the
 * synchronous getters look the plugin up again on every call and work through its client. If the
 * plugin is missing, the getters return placeholder values rather than throwing, so QuateLioModule
 * must be initialized first.
 */
package com.evberia;

import com.dream.sports.feature.constants.FlagSource;
import com.dream.sports.pluggermodule.config.RetryPolicy;
import com.dream.sports.pluggermodule.playground.Plugins;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.quatelio.QuateLioModule;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import plugger.FeatureFlagConfig;
import plugger.FeatureFlagPlugin;
import plugger.HttpConfig;
import plugger.ModuleName;
import plugger.Plugin;
import plugger.PluginRegistration;
import plugger.PluginRegistry;
import plugger.ResultCallback;
import o.RetrialConfig;
import o.applyToWidget;
import o.TimeoutConfig;

@ModuleName(name = "EvbeRia")
public class EvbeRiaModule
    extends ReactContextBaseJavaModule
        implements ResultCallback {
  /**
   * Set by both result callbacks below; nothing in this class resets it to false.
   */
  public static boolean plugFeatureFlagsInitialized = false;
  /**
   * These static fields are shared by every instance of the module and are overwritten from the
   * stored config each time getFeatureFlagsPluginSync registers the plugin.
   */
  public static boolean fetchOnInit = true;
  public static boolean shouldFetchOnForeground = false;
  public static long fetchInterval = 2 * 60;
  /**
   * Remains null unless the config has a "defaultValues" entry, and is passed to the builder as it
   * stands.
   */
  public static HashMap<String, HashMap<String, Object>> ffDefaultValues = null;
  public static final String NAME = "EvbeRia";

  @Override
  public String getName() {
    return NAME;
  }

  public EvbeRiaModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  private native void nativeInstall(long jsiPtr, String documentDirPath);

  /**
   * Runs as a blocking synchronous bridge call, so JS receives the boolean directly; any Exception
   * makes it return false.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public boolean install() {
    try {
      // The library has to be loaded before nativeInstall, because that native method is bound
      // from it.
      System.loadLibrary("plugfeatureflagscpp");
      ReactApplicationContext context = this.getReactApplicationContext();
      var jsContext = context.getJavaScriptContextHolder();

      nativeInstall(jsContext.get(), context.getFilesDir().getAbsolutePath());
      return true;
    } catch (Exception e) {
    }
    return false;
  }

  /**
   * Turns a plain map into an HttpConfig, starting from defaults of 0 attempts, a 500 delay,
   * LINEAR policy and a 5000 call timeout. For example, {apiBaseUrl:"u",
   * retrialConfig:{attempts:3, delay:{time:1000, policy:"QUADRATIC"}}} gives 3 attempts, delay
   * 1000, QUADRATIC and timeout 5000. Any failed cast or unboxing of a missing number makes the
   * whole method return null.
   */
  public static HttpConfig buildHttpConfig(HashMap<String, Object> httpConfig) {
    try {
      RetryPolicy policy = RetryPolicy.LINEAR;
      var apiBaseUrl = (String) httpConfig.get("apiBaseUrl");
      // Comparing against Boolean.TRUE makes a missing or non-Boolean value read as false instead
      // of throwing.
      var shouldRetry = Boolean.TRUE.equals(httpConfig.get("shouldRetry"));
      var headers = new HashMap<String, String>();
      if (httpConfig.containsKey("headers")) {
        // If the key is present but mapped to null, headers becomes null rather than the empty
        // map.
        headers = (HashMap<String, String>) httpConfig.get("headers");
      }
      HashMap<String, Object> retrialConfig =
          !httpConfig.containsKey("retrialConfig")
              ? null
              : (HashMap<String, Object>) httpConfig.get("retrialConfig");

      HashMap<String, Object> timeoutConfig =
          !httpConfig.containsKey("timeoutConfig")
              ? null
              : (HashMap<String, Object>) httpConfig.get("timeoutConfig");

      int attempts = 0;
      long delayTime = 500L;

      // When retrialConfig is present it must hold "attempts"; without it the unboxing throws and
      // the method returns null.
      if (retrialConfig != null) {
        // Going through Number accepts both integral and floating values from JS.
        attempts = ((Number) retrialConfig.get("attempts")).intValue();
        HashMap<String, Object> delay =
            !retrialConfig.containsKey("delay")
                ? null
                : (HashMap<String, Object>) retrialConfig.get("delay");
        if (delay != null) {
          delayTime = ((Number) delay.get("time")).longValue();
          String _policy = (String) delay.get("policy");
          // A policy string that matches neither name leaves the policy at LINEAR.
          if (Objects.equals(_policy, RetryPolicy.INCREMENTAL.toString()))
            policy = RetryPolicy.INCREMENTAL;
          else if (Objects.equals(_policy, RetryPolicy.QUADRATIC.toString()))
            policy = RetryPolicy.QUADRATIC;
        }
      }

      long callTimeout = 5000L;
      if (timeoutConfig != null) {
        callTimeout = ((Number) timeoutConfig.get("callTimeout")).longValue();
      }

      // This builder never adds any codes, so the set stays empty.
      var omittedCodes = new HashSet<Integer>();
      var retryconfig = new RetrialConfig(attempts, new applyToWidget(delayTime, policy), omittedCodes);

      var toConfig = new TimeoutConfig(callTimeout, true);

      var config = new HttpConfig(headers, apiBaseUrl, shouldRetry, 2 * 60, toConfig, retryconfig);
      return config;
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Returns true no matter what flag name is given.
   */
  public Boolean isEnabled(String str) {
    return true;
  }

  /**
   * Resolves with null once the client's fetch succeeds and rejects with the throwable's message
   * on failure. An unregistered plugin gives null from getPlugin, and the resulting exception on
   * getClient goes to the catch below, which rejects.
   */
  @ReactMethod
  public void fetchFeatureFlags(Promise promise) {
    try {
      FeatureFlagPlugin plugin =
          (FeatureFlagPlugin)
              QuateLioModule.getPlugin(com.dream.sports.pluggermodule.playground.Plugins.FEATURE_FLAG);
      var _client = plugin.getClient();
      _client.fetch(
          new ResultCallback() {
            @Override
            public void onSuccess() {
              promise.resolve(null);
            }

            @Override
            public void onFailure(Throwable throwable) {
              promise.reject(throwable.getMessage(), throwable);
            }
          });

    } catch (Exception e) {
      e.printStackTrace();
      promise.reject(e.getMessage(), e);
    }
  }

  // Initialization counts as finished whether the initial fetch succeeded or failed.
  @Override
  public void onSuccess() {
    plugFeatureFlagsInitialized = true;
  }

  @Override
  public void onFailure(Throwable throwable) {
    throwable.getMessage();
    plugFeatureFlagsInitialized = true;
  }

  /**
   * Returns true right away when the plugin is already registered, so repeat calls neither re-read
   * the config nor register it again. If no feature-flag config was stored, getPluginConfig
   * returns a bare Object, the HashMap cast throws, and the result is false.
   */
  public Boolean getFeatureFlagsPluginSync() {
    try {
      FeatureFlagPlugin plugin =
          (FeatureFlagPlugin)
              QuateLioModule.getPlugin(Plugins.FEATURE_FLAG);
      if (plugin != null) return true;

      HashMap<String, Object> config =
          (HashMap<String, Object>) QuateLioModule.getPluginConfig(Plugins.FEATURE_FLAG);
      boolean _fetchOnInit = true;
      HashMap<String, Object> httpConfig = null;
      if (config.containsKey("shouldFetchOnInit"))
        _fetchOnInit = (boolean) config.get("shouldFetchOnInit");

      if (config.containsKey("defaultValues")) {
        ffDefaultValues =
            (HashMap<String, HashMap<String, Object>>)
                config.get("defaultValues");
      }
      if (config.containsKey("shouldFetchOnForeground")) {
        shouldFetchOnForeground =
            ((Boolean) config.get("shouldFetchOnForeground")).booleanValue();
      }
      if (config.containsKey("fetchInterval")) {
        // Going through toString accepts both Integer and Long. A double such as 120.0 becomes
        // "120.0", which Long.valueOf rejects, so the method returns false.
        fetchInterval =
            Long.valueOf(config.get("fetchInterval").toString()).longValue();
      }

      fetchOnInit = _fetchOnInit;
      if (config.containsKey("httpConfig"))
        httpConfig =
            (HashMap<String, Object>) config.get("httpConfig");

      // Without its own httpConfig the plugin reuses the config built by
      // QuateLioModule's initialization. That value is null until such initialization
      // has run.
      var hConfig =
          httpConfig == null
              ? QuateLioModule.sharedHttpConfig
              : buildHttpConfig(httpConfig);

      // The builder receives this module, which itself implements ResultCallback, together with
      // the static fields assigned above.
      var clientConfig =
          new FeatureFlagConfig.Builder(this)
              .setHttpConfig(hConfig)
              .setFetchInterval(fetchInterval)
              .setFetchOnInit(fetchOnInit)
              .setDefaultValues(ffDefaultValues)
              .setFetchOnForeground(shouldFetchOnForeground)
              .build();
      var evberia =
          (Plugin) PluginRegistry.Provider.create();
      // addPlugin swallows its own exceptions, so success is judged only by looking the plugin up
      // again afterwards.
      QuateLioModule.addPlugin(
          new PluginRegistration(
              evberia,
              Plugins.FEATURE_FLAG.getPluginName(),
              clientConfig));

      plugin =
          (FeatureFlagPlugin)
              QuateLioModule.getPlugin(Plugins.FEATURE_FLAG);
      if (plugin != null) return true;
      else return false;
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * On any failure, including an unregistered plugin, this returns the four-character string
   * "null", not a Java null.
   */
  public String getFeatureFlagValueSync(String flagName, String defaultValue) {
    try {
      FeatureFlagPlugin plugin =
          (FeatureFlagPlugin)
              QuateLioModule.getPlugin(Plugins.FEATURE_FLAG);
      var value = plugin.getClient().getValue(flagName, defaultValue);
      return value;
    } catch (Exception e) {
      return "null";
    }
  }

  /**
   * Always returns a map with "value" and "source" keys. On failure these hold the string "null"
   * and FlagSource.NULL's string form.
   */
  public HashMap<String, String> getFeatureFlagValueWithSourceSync(String flagName) {
    var map = new HashMap<String, String>();
    try {
      FeatureFlagPlugin plugin =
          (FeatureFlagPlugin)
              QuateLioModule.getPlugin(Plugins.FEATURE_FLAG);
      var value = plugin.getClient().getFlag(flagName);
      map.put("value", value.getValue());
      map.put("source", value.getSource().toString());
      return map;
    } catch (Exception e) {
      map.put("value", "null");
      map.put("source", FlagSource.NULL.toString());
      return map;
    }
  }
}
