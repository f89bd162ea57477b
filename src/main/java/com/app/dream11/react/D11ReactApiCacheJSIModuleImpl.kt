/*
 * Exposes a React Native module that installs a native JSI binding and offers read and delete
 * calls on an ApiCache. The companion object loads the native library when the class initializes.
 * installApiCacheJSIModule hands the JavaScript runtime pointer to nativeInstall, and the getters
 * and deletes delegate to an ApiCache built on first use from the device context.
 */
package com.app.dream11.react

import cache.ApiCache
import com.app.dream11.core.factory.ServiceFactory
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule

@ReactModule(name = D11ReactApiCacheJSIModuleImpl.NAME)
class D11ReactApiCacheJSIModuleImpl(context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {

    private val apiCache: ApiCache by lazy {
        ApiCache(ServiceFactory.getInstance().device.get().context)
    }

    override fun getName(): String {
        return NAME
    }

    /**
     * Runs synchronously, so JS gets the boolean at once; a zero pointer means no runtime is
     * available, and then nothing is installed.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun installApiCacheJSIModule(): Boolean {
        val jsContext = reactApplicationContext.javaScriptContextHolder
        if (jsContext.get() != 0L) {
            nativeInstall(jsContext.get())
            return true
        }
        return false
    }

    fun getAll(): HashMap<String, String>? {
       return apiCache.all()
    }

    fun getAllKeys(): ArrayList<String>? {
        return apiCache.allKeys();
    }

    fun deleteByKeys(keys : ArrayList<String>): Boolean? {
        return apiCache.deleteByKeys(keys);
    }

    fun deleteAll(): Boolean? {
        return apiCache.deleteAll();
    }

    companion object {
        const val NAME = "D11ApiCacheJSIModule"
        init {
            try {
                System.loadLibrary("d11androidcpp")
            } catch (_: Exception) {
            }
        }
    }

    private external fun nativeInstall(jsiPtr: Long)
}
