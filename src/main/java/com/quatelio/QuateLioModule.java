/*
 * Initializes the Plugger SDK from options passed in from JS, and acts as the static registry
 * through which other modules reach plugins and their configs. initializePlugger (promise-based)
 * and initializePluggerInSync (plain maps) follow the same steps. Each builds the HTTP and client
 * configs, publishes the HTTP config in sharedHttpConfig and stores each recognised plugin's
 * config in pluginConfigMap, then calls the SDK's initialize. Plugin modules later call
 * getPluginConfig, addPlugin and getPlugin to read those configs and to register and fetch plugin
 * instances. setUser and setGuest change the user session between SDK resets.
 */
package com.quatelio;

import com.dream.sports.pluggermodule.config.RetryPolicy;
import com.dream.sports.pluggermodule.playground.Plugins;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import plugger.ArrayConverter;
import plugger.ClientConfig;
import plugger.HttpConfig;
import plugger.MapConverter;
import plugger.ModuleName;
import plugger.PluggerConfig;
import plugger.PluggerSdk;
import plugger.PluginRegistration;
import o.RetrialConfig;
import o.applyToWidget;
import o.TimeoutConfig;
import plugger.UserSession;

@ModuleName(name = "QuateLio")
public class QuateLioModule extends ReactContextBaseJavaModule {

  /**
   * Static, so it is shared across module instances and filled only by the two initialization
   * methods; a later initialization replaces the entry for each type. ConcurrentHashMap rejects
   * null values, which is why every put below is guarded by a null check on the config.
   */
  private final static ConcurrentHashMap<Plugins, Object> pluginConfigMap = new ConcurrentHashMap<>();
  /**
   * Stays null until an initialization method runs, and is set to null if buildHttpConfig fails.
   */
  public static HttpConfig sharedHttpConfig = null;

  public static final String NAME = "QuateLio";

  private native void nativeInstall(long jsiPtr, String documentDirPath);

  public QuateLioModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /**
   * Any exception from registerPlugin is discarded, so callers can learn the outcome only through
   * getPlugin.
   */
  public static void addPlugin(PluginRegistration pluginRegistration) {
    try {
      PluggerSdk.Api.registerPlugin( pluginRegistration);
    } catch (Exception e) {
      e.getMessage();
    }
  }

  /**
   * T is inferred from the caller's assignment and the cast happens there, so a plugin of the
   * wrong type shows up as a ClassCastException at the call site. Lookup failures return null.
   */
  public static <T> T getPlugin(Plugins type) {
    T obj = null;
    try {
      obj = PluggerSdk.Api
          .getPlugin(type);
    } catch (Exception e) {
      e.getMessage();
    }
    return obj;
  }

  /**
   * A missing type returns a new bare Object instead of null, so a caller that casts it to HashMap
   * gets a ClassCastException rather than a NullPointerException.
   */
  public static Object getPluginConfig(Plugins type) {
    if (pluginConfigMap.containsKey(type)) {
      var config = pluginConfigMap.get(type);
      return config;
    } else return new Object();
  }

  /**
   * Same pattern as the other module's install, but it loads "pluggercpp" before binding to the JS
   * runtime and files directory.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public boolean install() {
    try {
      System.loadLibrary("pluggercpp");
      ReactApplicationContext context = this.getReactApplicationContext();
      var jsContext = context.getJavaScriptContextHolder();

      nativeInstall(jsContext.get(), context.getFilesDir().getAbsolutePath());
      return true;
    } catch (Exception e) {
    }
    return false;
  }

  /**
   * Has the same defaults as the HashMap builder (0 attempts, 500 delay, LINEAR, 5000 timeout),
   * but it also reads omittedRetrialCodes and passes 200L where that builder passes 2 * 60. A null
   * map throws on the first getter, and the method returns null.
   */
  public static HttpConfig buildHttpConfig(ReadableMap httpConfig) {
    try {
      RetryPolicy policy = RetryPolicy.LINEAR;
      var api_base_url = httpConfig.getString("apiBaseUrl");
      var should_retry = httpConfig.getBoolean("shouldRetry");
      var headers = new HashMap<String, String>();
      if (httpConfig.hasKey("headers")) {
        var _headers = httpConfig.getMap("headers").toHashMap();
        headers = MapConverter.convert(_headers);
      }
      ReadableMap retrial = !httpConfig.hasKey("retrialConfig") ? null : httpConfig.getMap("retrialConfig");
      ReadableMap timeout = !httpConfig.hasKey("timeoutConfig") ? null : httpConfig.getMap("timeoutConfig");
      var omittedCodes = new HashSet<Integer>();
      int attempts = 0;
      long delayTime = 500L;

      if (retrial != null) {
        attempts = retrial.getInt("attempts");
        var time = !retrial.hasKey("delay") ? null : retrial.getMap("delay");
        if (time != null) {
          // The time is read as an int and widened to long, so a value outside int range cannot be
          // passed through this path.
          delayTime = Integer.valueOf(time.getInt("time")).longValue();
          var _policy = time.getString("policy");
          if (Objects.equals(_policy, RetryPolicy.INCREMENTAL.toString()))
            policy = RetryPolicy.INCREMENTAL;
          else if (Objects.equals(_policy, RetryPolicy.QUADRATIC.toString()))
            policy = RetryPolicy.QUADRATIC;
        }
        // Collected into a set, so [500, 500, 503] becomes {500, 503}.
        if (retrial.hasKey("omittedRetrialCodes")) {
          var codes = retrial.getArray("omittedRetrialCodes");
          for (int i = 0; i < codes.size(); i++) {
            omittedCodes.add(codes.getInt(i));
          }
        }
      }

      long callTimeout = 5000L;
      if (timeout != null)
        callTimeout = Integer.valueOf(timeout.getInt("callTimeout")).longValue();

      var retryconfig = new RetrialConfig(attempts, new applyToWidget(delayTime, policy), omittedCodes);

      var toConfig = new TimeoutConfig(callTimeout, true);
      var config = new HttpConfig(headers, api_base_url, should_retry, 200L, toConfig,
          retryconfig);

      return config;
    } catch (Exception e) {
      e.getMessage();
      return null;
    }
  }

  /**
   * Returns null when the map has no "apiKey" entry, for example {} gives null.
   */
  static ClientConfig buildClientConfig(ReadableMap clientConfig) {
    ClientConfig config = null;
    var map = clientConfig.toHashMap();
    if (map.containsKey("apiKey")) {
      var key = (String) map.get("apiKey");
      config = new ClientConfig(key);
    }

    return config;
  }

  /**
   * Rejects if the SDK is already initialized, so a second call does not re-read the options. The
   * same promise is also returned.
   */
  @ReactMethod
  public Promise initializePlugger(ReadableMap options, Promise promise) {
    try {
      if (PluggerSdk.Api.isInitialized()) {
        promise.reject("Plugger already initialized!!", new Exception("Plugger already initialized!!"));
        return promise;
      }

      var reactContext = this.getReactApplicationContext();

      var httpConfig = !options.hasKey("httpConfig") ? null : options.getMap("httpConfig");
      var clientConfig = !options.hasKey("clientConfig") ? null : options.getMap("clientConfig");
      // When options have no httpConfig, null is passed in, buildHttpConfig returns null, and that
      // null becomes both sharedHttpConfig and the SDK's HTTP config.
      var hConfig = buildHttpConfig(httpConfig);
      // A missing clientConfig gives ClientConfig(""), while one without an apiKey gives null.
      var cConfig = clientConfig == null ? new ClientConfig("") : buildClientConfig(clientConfig);
      // Published before the plugin loop and the SDK call, so EvbeRiaModule can fall back on it.
      // The value stays set even if a later step throws.
      sharedHttpConfig = hConfig;

      var _plugins = !options.hasKey("plugins") ? null : options.getArray("plugins");
      var plugins = ArrayConverter.toArray(
          _plugins);
      for (var plugin : plugins) {
        var pluginMap = (HashMap<String, Object>) plugin;
        var name = (String) pluginMap.get("name");
        var pluginConfig = pluginMap.get("config");
        // Names are matched against the enum's toString for EXPERIMENTS, EVENTS and AUTH_CONSUMER,
        // but the feature-flag entry matches the literal "FEATURE_FLAGS". Any other name is
        // ignored.
        if (Objects.equals(name, Plugins.EXPERIMENTS.toString())) {
          var type = Plugins.EXPERIMENTS;
          HashMap<String, Object> map = new HashMap<>();
          HashMap<String, Object> _map = new HashMap<>();
          if (pluginConfig != null) {
            map = (HashMap<String, Object>) pluginConfig;
            var _defaultValues =
                (HashMap<String, Object>) map.get("defaultValues");
            // Converts each default value to a Gson JsonElement tree. If "defaultValues" is
            // absent, keySet on null throws, and the whole initialization is rejected.
            for (var _key : _defaultValues.keySet()) {
              _map.put(
                  _key, new Gson().toJsonTree(_defaultValues.get(_key)));
            }

            // Only defaultValues, shouldFetchOnInit and shouldRefreshDRSOnForeground are kept; any
            // other key in the experiments config is dropped.
            HashMap<String, Object> new_MAp = new HashMap<>();
            new_MAp.put("defaultValues", _map);
            if (map.containsKey("shouldFetchOnInit")) {
              new_MAp.put("shouldFetchOnInit",
                  map.get("shouldFetchOnInit"));
            }
            if (map.containsKey("shouldRefreshDRSOnForeground")) {
              new_MAp.put("shouldRefreshDRSOnForeground",
                  map.get("shouldRefreshDRSOnForeground"));
            }
            pluginConfigMap.put(type, new_MAp);
          }

        } else if (Objects.equals(name, "FEATURE_FLAGS")) {
          var type = Plugins.FEATURE_FLAG;
          // Stored unchanged; EvbeRiaModule.getFeatureFlagsPluginSync reads it later and casts it
          // to a HashMap.
          if (pluginConfig != null)
            pluginConfigMap.put(type, pluginConfig);
        } else if (Objects.equals(name, Plugins.EVENTS.toString())) {
          var type = Plugins.EVENTS;
          if (pluginConfig != null)
            pluginConfigMap.put(type, pluginConfig);
        } else if (Objects.equals(name, Plugins.AUTH_CONSUMER.toString())) {
          var type = Plugins.AUTH_CONSUMER;
          if (pluginConfig != null)
            pluginConfigMap.put(type, pluginConfig);
        }

      }

      // No plugins are passed to the SDK here; EvbeRiaModule registers the feature-flag plugin
      // later through addPlugin.
      PluggerConfig pluggerConfig = new PluggerConfig(hConfig, new ArrayList<>(), cConfig);
      PluggerSdk.Api
          .initialize(
              pluggerConfig,
              reactContext.getApplicationContext());
      promise.resolve(null);
    } catch (Exception e) {
      e.getMessage();
      promise.reject(e.getMessage(), e);
    }
    return promise;
  }

  /**
   * Unlike initializePlugger, this returns true when the SDK is already initialized, and false on
   * any exception. The plain maps are converted to ReadableMap so the same builders can be reused.
   */
  public Boolean initializePluggerInSync(HashMap options) {
    try {
      if (PluggerSdk.Api.isInitialized()) return true;

      var reactContext = this.getReactApplicationContext();

      var httpConfig = !options.containsKey("httpConfig")
          ? null
          : (HashMap<String, Object>)
          options.get("httpConfig");

      var clientConfig = !options.containsKey("clientConfig")
          ? null
          : (HashMap<String, Object>)
          options.get("clientConfig");
      var args = MapConverter.toReadableMap(httpConfig);
      var hConfig = buildHttpConfig(args);
      ClientConfig cConfig = clientConfig == null
          ? new ClientConfig("")
          : buildClientConfig(MapConverter.toReadableMap(clientConfig));
      sharedHttpConfig = hConfig;
      // With no "plugins" key the loop runs over an empty list, so no plugin configs are stored.
      var plugins =
          options.containsKey("plugins")
              ? (ArrayList<HashMap<String, Object>>)
              options.get("plugins")
              : new ArrayList<HashMap<String, Object>>();

      var arr = plugins.toArray();
      for (var plugin : arr) {
        var pluginMap = (HashMap<String, Object>) plugin;
        var name = (String) pluginMap.get("name");
        var pluginConfig = pluginMap.get("config");
        // Handles each plugin the same way as initializePlugger, including the literal
        // "FEATURE_FLAGS" match and the experiments default-value conversion.
        if (Objects.equals(name, Plugins.EXPERIMENTS.toString())) {
          var type = Plugins.EXPERIMENTS;
          HashMap<String, Object> map = new HashMap<>();
          HashMap<String, Object> _map = new HashMap<>();
          if (pluginConfig != null) {
            map = (HashMap<String, Object>) pluginConfig;
            var _defaultValues =
                (HashMap<String, Object>) map.get("defaultValues");
            for (var _key : _defaultValues.keySet()) {
              _map.put(
                  _key, new Gson().toJsonTree(_defaultValues.get(_key)));
            }

            HashMap<String, Object> new_MAp = new HashMap<>();
            new_MAp.put("defaultValues", _map);
            if (map.containsKey("shouldFetchOnInit")) {
              new_MAp.put("shouldFetchOnInit",
                  map.get("shouldFetchOnInit"));
            }
            if (map.containsKey("shouldRefreshDRSOnForeground")) {
              new_MAp.put("shouldRefreshDRSOnForeground",
                  map.get("shouldRefreshDRSOnForeground"));
            }
            pluginConfigMap.put(type, new_MAp);
          }

        } else if (Objects.equals(name, "FEATURE_FLAGS")) {
          var type = Plugins.FEATURE_FLAG;
          if (pluginConfig != null)
            pluginConfigMap.put(type, pluginConfig);
        } else if (Objects.equals(name, Plugins.EVENTS.toString())) {
          var type = Plugins.EVENTS;
          if (pluginConfig != null)
            pluginConfigMap.put(type, pluginConfig);
        } else if (Objects.equals(name, Plugins.AUTH_CONSUMER.toString())) {
          var type = Plugins.AUTH_CONSUMER;
          if (pluginConfig != null)
            pluginConfigMap.put(type, pluginConfig);
        }
      }
      PluggerConfig pluggerConfig = new PluggerConfig(hConfig, new ArrayList<>(), cConfig);
      PluggerSdk.Api
          .initialize( pluggerConfig, reactContext.getApplicationContext());
    } catch (Exception e) {
      e.getMessage();
      return false;
    }
    return true;
  }

  public Boolean isPluggerInitialized() {
    return PluggerSdk.Api.isInitialized();
  }

  /**
   * Calls the SDK reset before setting the user and twice afterwards.
   */
  public void setUser(String userId) {
      PluggerSdk.Api.reset();
      UserSession.setUser(userId);
      PluggerSdk.Api.reset();
      PluggerSdk.Api.reset();
  }

  /**
   * Setting the guest is surrounded by one SDK reset before it and one after.
   */
  public void setGuest(String guestId) {
    PluggerSdk.Api.reset();
    UserSession.setGuest(guestId);
    PluggerSdk.Api.reset();
  }

}
