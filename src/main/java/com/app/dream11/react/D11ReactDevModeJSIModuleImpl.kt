/*
 * Exposes a React Native module that installs a native JSI binding into the JavaScript runtime and
 * offers dev-mode helpers: the dev-mode flag, experiments as JSON strings, and typed reads, writes
 * and removals on React Native storage. Storage and the experiment service are resolved lazily on
 * first use.
 */
package com.app.dream11.react

import com.app.dream11.core.device.store.database.ValueType
import com.app.dream11.core.factory.ServiceFactory
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule
import org.json.JSONException
import org.json.JSONObject
import shared.DevModeProvider
import o.ExperimentRegistry
import shared.IExperimentService
import shared.ReactNativeStorage

@ReactModule(name = D11ReactDevModeJSIModuleImpl.NAME)
class D11ReactDevModeJSIModuleImpl(
  context: ReactApplicationContext?
) : ReactContextBaseJavaModule(context) {

  companion object {
    const val NAME = "D11DevModeJSIModule"

    /**
     * Runs once at class initialization, so the native library loads before nativeInstall can be
     * called.
     */
    init {
      try {
        System.loadLibrary("d11androidcpp")
      } catch (e: Exception) {
        // load failures are ignored
      }
    }
  }

  val storage: ReactNativeStorage by lazy {
    ServiceFactory.invoke().device.get().storeManager().reactNativeStorage()
  }

  val experimentService: IExperimentService by lazy {
    ServiceFactory.invoke().experimentServices.get()
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  fun installDevModeJSIModule(): Boolean {
    val context = reactApplicationContext
    val jsContext = context.javaScriptContextHolder
    // A zero pointer means there is no JavaScript runtime to attach to, so nothing is installed
    // and false is returned.
    return if (jsContext.get() != 0L) {
      nativeInstall(jsContext.get())
      true
    } else {
      false
    }
  }

  fun isDevModeOn(): Boolean? {
    return DevModeProvider().isDevModeOn()
  }

  @Throws(JSONException::class)
  fun getExperimentList(): ArrayList<String> {
    val experimentList = experimentService.experimentData().getEntries()

    val experimentListInJson = ArrayList<String>()

    // Each entry becomes one JSON string; variables that parse to null give an empty variables
    // object.
    experimentList.forEach { e ->
      val typeToken = VariablesMapTypeToken().type
      // Gson reads JSON numbers in a Map<String, Any> as Double, so a variable 1 comes out as 1.0.
      val variablesMap = ExperimentRegistry.gson.fromJson<Map<String, Any>>(
        e.variables(), typeToken
      ) ?: emptyMap()

      // Copy the parsed variables into a JSONObject
      val variables = JSONObject()
      variablesMap.forEach {
        variables.put(it.key, it.value)
      }
      val ex = JSONObject()
      ex.put("experimentId", e.experimentId())
      ex.put("variables", variables)
      ex.put("apiPath", e.apiPath())
      ex.put("variantName", e.variantName())
      experimentListInJson.add(ex.toString())
    }
    return experimentListInJson
  }

  /**
   * An unknown type returns defaultValue without reading storage; for "boolean" only "true", in
   * any case, gives a true default.
   */
  fun getValue(key: String, type: String, defaultValue: String): Any {
    return when (type) {
      "boolean" -> storage.getBoolean(key, defaultValue.toBoolean(), ValueType.BOOLEAN)
      "string" -> storage.getString(key, defaultValue, ValueType.STRING)
      "number" -> {
        // A non-numeric defaultValue such as "abc" makes toInt throw, so "abc" is returned; stored
        // numbers come back as strings, e.g. 5 as "5".
        try {
          storage.getInt(key, defaultValue.toInt(), ValueType.INT).toString()
        } catch (e: Exception) {
          defaultValue
        }
      }
      else -> defaultValue
    }
  }

  fun setValue(key: String, type: String, value: String) {
    when (type) {
      "boolean" -> {
        storage.putBoolean(key, value.toBoolean())
      }
      "string" -> {
        storage.putString(key, value)
      }
      "number" -> {
        // A value such as "1.5" throws in toInt and is swallowed, so nothing is stored.
        try {
          storage.putInt(key, value.toInt())
        } catch (e: Exception) {
          e.message
        }
      }
    }
  }

  fun removeKey(keys: ArrayList<String>) {
    keys.forEach {
      storage.remove(it)
    }
  }

  fun removeAll() {
    storage.clear()
  }

  private external fun nativeInstall(jsContextPointer: Long)

  override fun getName(): String {
    return NAME
  }
}
