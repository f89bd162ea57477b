/*
 * Backs a JSI storage bridge. installStorageJSIModule hands the JS runtime handle to a native
 * library, and the other methods read and write the app's key-value storage. Values travel as
 * strings with a type tag, and numbers are stored as Int when they fit and as Long otherwise.
 */
package com.app.dream11.react

import com.app.dream11.core.factory.ServiceFactory
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule

@ReactModule(name = D11ReactStorageJSIModuleImpl.NAME)
class D11ReactStorageJSIModuleImpl(context: ReactApplicationContext?) : ReactContextBaseJavaModule(context) {

  companion object {
    const val NAME = "D11StorageJSIModule"
    init {
      try {
        System.loadLibrary("d11androidcpp")
      } catch (ignored: Exception) {
      }
    }
  }

  private external fun nativeInstall(contextHandle: Long)

  override fun getName(): String =
    NAME

  val storage by lazy {
    ServiceFactory.invoke()
      .device.get().database.storage
  }

  @ReactMethod(isBlockingSynchronousMethod = true)
  fun installStorageJSIModule(): Boolean {
    val jsContext = reactApplicationContext.javaScriptContextHolder
    // A zero handle means no JS runtime exists yet, so nothing is installed and false is returned.
    if (jsContext.get() != 0L) {
      nativeInstall(jsContext.get())
      return true
    }
    return false
  }

  fun getValue(key: String, type: String, defaultValue: String): Any {
    return when (type) {
      "boolean" -> storage.getBoolean(key, defaultValue.toBoolean())
      "string" -> storage.getString(key, defaultValue)
      "number" -> {
        // Int is tried first; if the default does not parse as Int or the Int read throws, the
        // value is read as Long. For example, the default "5000000000" overflows toInt, so getLong
        // reads it. If both reads fail, the default string is returned unchanged.
        try {
          storage.getInt(
            key,
            defaultValue.toInt()
          ).toString()
        } catch (exception: Exception) {
          try {
            storage.getLong(
              key,
              defaultValue.toLong()
            ).toString()
          } catch (exception2: Exception) {
            defaultValue
          }
        }
      }
      else -> defaultValue
    }
  }

  fun setValue(key: String, type: String, value: String) {
    // An unrecognised type tag writes nothing, just as getValue returns the default for one.
    when (type) {
      "boolean" -> storage.putBoolean(key, value.toBoolean())

      "string" -> storage.putString(key, value)

      "number" -> {
        try {
          // "3000000000" exceeds Int.MAX_VALUE and is stored with putLong, while "42" is stored
          // with putInt. A value such as "4.5" or "abc" fails toInt, and the exception is caught,
          // so nothing is written.
          if (isLong(value)) {
            storage.putLong(key, value.toLong())
          } else {
            storage.putInt(key, value.toInt())
          }
        } catch (e: Exception) {
          e.message
        }
      }
    }
  }

  // Numbers beyond the Int range have to be stored as Long
  private fun isLong(value: String): Boolean {
    try {
      if (value.toLong().let { it > Int.MAX_VALUE || it < Int.MIN_VALUE }) return true
    } catch (nfe: NumberFormatException) {
      return false
    }
    return false
  }

  fun removeKey(key: String) {
    storage.remove(key)
  }

  fun removeAll() {
    storage.clear()
  }
}
