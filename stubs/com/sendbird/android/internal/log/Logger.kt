// Stand-in for the Sendbird Chat SDK's internal Logger and PredefinedTag (the SDK is not served): the SDK files'
// log calls, written to android.util.Log.
package com.sendbird.android.internal.log

import android.util.Log

enum class PredefinedTag(val tag: String) { DB("DB"), MESSAGE_SYNC("MESSAGE_SYNC") }

object Logger {
    private const val TAG = "SendbirdChat"

    private fun text(message: String?, args: Array<out Any?>): String =
        if (message == null) "null" else if (args.isEmpty()) message else try { String.format(message, *args) } catch (e: Exception) { message }

    @JvmStatic fun v(message: String?, vararg args: Any?) { Log.v(TAG, text(message, args)) }
    @JvmStatic fun d(message: String?, vararg args: Any?) { Log.d(TAG, text(message, args)) }
    @JvmStatic fun d(t: Throwable?) { Log.d(TAG, getStackTraceString(t)) }
    @JvmStatic fun i(message: String?, vararg args: Any?) { Log.i(TAG, text(message, args)) }
    @JvmStatic fun w(message: String?, vararg args: Any?) { Log.w(TAG, text(message, args)) }
    @JvmStatic fun w(t: Throwable?) { Log.w(TAG, getStackTraceString(t)) }
    @JvmStatic fun e(message: String?, vararg args: Any?) { Log.e(TAG, text(message, args)) }
    @JvmStatic fun dev(message: String?, vararg args: Any?) { Log.d(TAG, text(message, args)) }
    @JvmStatic fun dev(t: Throwable?) { Log.d(TAG, getStackTraceString(t)) }
    @JvmStatic fun dt(tag: PredefinedTag, message: String?, vararg args: Any?) { Log.d(TAG + ":" + tag.tag, text(message, args)) }
    @JvmStatic fun devt(tag: PredefinedTag, message: String?, vararg args: Any?) { Log.d(TAG + ":" + tag.tag, text(message, args)) }
    @JvmStatic fun it(tag: PredefinedTag, message: String?, vararg args: Any?) { Log.i(TAG + ":" + tag.tag, text(message, args)) }
    @JvmStatic fun internalLog(message: String?) { Log.v(TAG, message ?: "null") }
    @JvmStatic fun getStackTraceString(t: Throwable?): String = Log.getStackTraceString(t)
}
