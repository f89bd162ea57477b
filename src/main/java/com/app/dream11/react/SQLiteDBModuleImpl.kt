/*
 * Exposes an on-device SQLite database to React Native, both through a native install hook that
 * receives the JavaScript runtime handle and through a promise-based bridge method. A single
 * helper instance, created by openDB and shared by the close, delete and query methods, does all
 * the database work. Synchronous calls run on the caller's thread, while async query batches are
 * queued on one background thread in submission order. Every failure is caught, reported to
 * ErrorReporter, and turned into a false result, an empty map or a rejected promise rather than
 * thrown.
 */
package com.app.dream11.react

import com.garmeza.react.InstabugCustomTrace
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.module.annotations.ReactModule
import o.ErrorReporter
import o.MapConverter
import o.SQLiteHelper
import o.Trace
import java.io.Serializable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@ReactModule(name = SQLiteDBModuleImpl.NAME)
internal class SQLiteDBModuleImpl(context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context), LifecycleEventListener {

    companion object {
        const val NAME = "SQLiteDBModule"
    }

    override fun getName() = NAME
    /**
     * A single worker thread means async query batches never run in parallel with each other, and
     * they run in the order they were submitted.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Set only by openDB; calling closeDB, deleteDB or a query before a successful openDB throws
     * on access, which the surrounding catch turns into a reported failure.
     */
    private lateinit var sqLiteDBHelper: SQLiteHelper

    /**
     * Runs synchronously on the JavaScript thread and returns false while the runtime handle is
     * still 0, meaning no runtime exists yet to install into.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun installJSIModule(): Boolean {
        val jsContext = reactApplicationContext.javaScriptContextHolder
        return if (jsContext.get() != 0L) {
            nativeInstall(jsContext.get())
            true
        } else {
            false
        }
    }

    /**
     * Each lifecycle callback only files a report carrying the event name; none of them touches
     * the database or the executor.
     */
    override fun onHostResume() {
        ErrorReporter.report(InHouseSQLiteDBException("onHostResume"))
    }

    override fun onHostPause() {
        ErrorReporter.report(InHouseSQLiteDBException("onHostPause"))
    }

    override fun onHostDestroy() {
        ErrorReporter.report(InHouseSQLiteDBException("onHostDestroy"))
    }

    override fun invalidate() {
        // After shutdown no new batches are accepted, but batches already queued still run to
        // completion.
        executor.shutdown()
        super.invalidate()
    }

    fun openDB(dbName: String): Boolean? {
        return try {
            Trace.start(InstabugCustomTrace.MLEdgeSDKEventStoreOpenDBNative)
            // Each call replaces the shared helper; this method does not close the previous one.
            sqLiteDBHelper =
                SQLiteHelper.create(reactApplicationContext.applicationContext, dbName)
            // The trace is stopped on both the success and failure paths so it is always ended.
            Trace.stop(InstabugCustomTrace.MLEdgeSDKEventStoreOpenDBNative)
            true
        } catch (e: Throwable) {
            Trace.stop(InstabugCustomTrace.MLEdgeSDKEventStoreOpenDBNative)
            ErrorReporter.report(InHouseSQLiteDBException("openDB ${e.localizedMessage}"))
            false
        }
    }

    fun closeDB(): Boolean? {
        return try {
            sqLiteDBHelper.close()
            true
        } catch (e: Throwable) {
            ErrorReporter.report(InHouseSQLiteDBException("closeDB ${e.localizedMessage}"))
            false
        }
    }

    fun deleteDB(dbName: String): Boolean? {
        return try {
            sqLiteDBHelper.deleteDatabase(dbName)
            true
        } catch (e: Throwable) {
            ErrorReporter.report(InHouseSQLiteDBException("deleteDB ${e.localizedMessage}"))
            false
        }
    }

    /**
     * Runs the whole batch on the calling thread and returns the helper's response map; after any
     * failure it returns an empty map once the error is reported.
     */
    fun executeDBQuerySync(sqlQueries: ArrayList<String>): HashMap<String, Serializable> {
        return try {
            Trace.start(InstabugCustomTrace.MLEdgeSDKSqliteQueryNativeSync)
            val dbResponses = sqLiteDBHelper.executeQueries(sqlQueries)
            Trace.stop(InstabugCustomTrace.MLEdgeSDKSqliteQueryNativeSync)
            dbResponses
        } catch (e: Throwable) {
            Trace.stop(InstabugCustomTrace.MLEdgeSDKSqliteQueryNativeSync)
            ErrorReporter.report(InHouseSQLiteDBException("executeDBQuerySync ${e.localizedMessage}"))
            hashMapOf()
        }
    }

    @ReactMethod
    fun executeDBQueryAsync(sqlQueries: ReadableArray, callback: Promise) {
        executor.submit {
            try {
                // An empty batch is rejected up front, before any trace is started.
                if (sqlQueries.size() == 0) {
                    callback.reject(
                        "executeDBQueryAsync", "No queries to execute",
                        InHouseSQLiteDBException("executeDBQueryAsync No queries to execute")
                    )
                    return@submit
                }
                // A non-string element makes the cast throw, so the catch below rejects the
                // promise.
                val queryStrings =
                    sqlQueries.toArrayList().map { it as String } as ArrayList<String>

                Trace.start(InstabugCustomTrace.MLEdgeSDKSqliteQueryNativeSync)
                val dbResponses = sqLiteDBHelper.executeQueries(queryStrings)
                Trace.stop(InstabugCustomTrace.MLEdgeSDKSqliteQueryNativeSync)
                // The response map is converted to a bridge map so it can be resolved back to
                // JavaScript.
                callback.resolve(MapConverter.toWritableMap(dbResponses as HashMap<String, Any>))
            } catch (e: Throwable) {
                Trace.stop(InstabugCustomTrace.MLEdgeSDKSqliteQueryNativeSync)
                ErrorReporter.report(InHouseSQLiteDBException("executeDBQueryAsync ${e.localizedMessage}"))
                callback.reject("executeDBQueryAsync", e.localizedMessage, e)
            }
        }
    }

    private external fun nativeInstall(context: Long)
}
