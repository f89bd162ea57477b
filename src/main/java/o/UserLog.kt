/*
 * Records app events in an on-device log that is off unless a stored preference turns it on; that
 * flag is read once when the object starts and checked by every public method. Each entry is
 * encrypted as "D11UserLogs::tag,time" and appended as one line to a log file in the app's files
 * directory on TaskExecutor. addPendingLog holds tags in memory with their timestamps until
 * flushPendingLogs writes them, followed by one device-details entry. createShareIntent offers the
 * same file for sharing, and createInterceptor sends OkHttp traffic into it.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Pair
import android.widget.Toast
import androidx.core.content.FileProvider
import com.app.dream11.dream11.DreamApplication
import com.app.dream11Pro.R
import com.app.dream11.model.DataHolderFactory
import com.app.dream11.model.IAppDataProvider
import okhttp3.logging.HttpLoggingInterceptor
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter

/**
 * Utility to collect device/network details and write to logs
 */
object UserLog {
    /**
     * Resolved on first use; LogDecryptTask also uses its device to decrypt these entries.
     */
    val dataProvider: IAppDataProvider by lazy {
        DataHolderFactory.getInstance().provider
    }
    /**
     * Each pair is a tag and the time it was queued, so the queue time survives until the entries
     * are written.
     */
    private val pendingLogs: ArrayList<Pair<String, String>> by lazy {
        arrayListOf<Pair<String, String>>()
    }
    private val appContext: Context = DreamApplication.getInstance().applicationContext
    /**
     * Any null link in the chain, or a missing key, leaves logging disabled.
     */
    private var isLoggingEnabled = dataProvider?.device?.preferenceStore?.settings?.getBoolean("is_user_logging_enabled_db", false) ?: false

    /**
     * Encrypts log data and appends it to the user log file
     * @param tag variable/String to log in format -  ::variable::
     * @param time time at which [tag] is logged, defaults to the current time in milliseconds
     */
    fun writeLog(tag: String, time: String = System.currentTimeMillis().toString()) {
        // When disabled, nothing is queued on the executor.
        if (!isLoggingEnabled) {
            return
        }
        // File work runs off the calling thread; failures are only printed, so callers never see
        // them.
        TaskExecutor.execute {
            try {
                // For example, tag "a" with time "123" encrypts the text "D11UserLogs::a,123".
                val encryptedText = dataProvider.device.encrypt("D11UserLogs::$tag,$time")
                val folder = File(appContext.filesDir, "Dream11UserLog")
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                // Same directory as the folder above, built as a path string that matches the one
                // createShareIntent reads.
                val filePath = appContext.filesDir.absolutePath + "/Dream11UserLog"
                val file = File(filePath, "log.txt")
                if (!file.exists()) {
                    file.createNewFile()
                }
                // Append mode keeps earlier entries; newLine keeps one encrypted entry per line.
                val writer = FileWriter(file, true)
                BufferedWriter(writer).apply {
                    append(encryptedText)
                    newLine()
                    close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun addPendingLog(tag: String) {
        if (!isLoggingEnabled) {
            return
        }
        pendingLogs.add(Pair(tag, System.currentTimeMillis().toString()))
    }

    fun flushPendingLogs() {
        if (!isLoggingEnabled) {
            return
        }
        // A queued pair ("x", "123") is written as
        // "DreamApplication::storeUserLogs::xsecond::123", and writeLog adds the current time as
        // well.
        pendingLogs.forEach { storeUserLog ->
            writeLog("DreamApplication::storeUserLogs::${storeUserLog.first}second::${storeUserLog.second}")
        }
        val deviceDetails = UserDeviceDetails.Builder.create(appContext)
        val tagA = deviceDetails.appVersionName
        val deviceV = deviceDetails.deviceVersion
        val osName = deviceDetails.osName
        val isDeviceRooted = deviceDetails.isDeviceRooted
        val carrierName = deviceDetails.carrierName
        val manufacturer = deviceDetails.manufacturer
        val deviceName = deviceDetails.deviceName
        val operatorName = deviceDetails.operatorName
        val dataSaverMode = deviceDetails.dataSaverMode
        val isPowerSaveMode = deviceDetails.isPowerSaveMode
        // Index 0 of linkSpeed is logged as down speed and index 1 as up speed; signal strength
        // uses the same two-slot layout.
        val linkDownSpeed = deviceDetails.linkSpeed[0]
        val linkUpSpeed = deviceDetails.linkSpeed[1]
        val networkSpeedWifi = deviceDetails.currentCellSignalStrength[0]
        val signalLevel = deviceDetails.currentCellSignalStrength[1]
        val isConnectedWifi = deviceDetails.isConnectedWifi
        // All fields go into a single entry, each preceded by its "Name::" label.
        writeLog(
            "DreamApplication::DeviceDetails::" +
                "AppVersionName::" + tagA +
                "DeviceVersion::" + deviceV +
                "OS::" + osName +
                "IsRooted::" + isDeviceRooted +
                "carrierName::" + carrierName +
                "manufacturer::" + manufacturer +
                "model::" + deviceName +
                "operatorName::" + operatorName +
                "DataSaverMode::" + dataSaverMode +
                "PowerSaveMode::" + isPowerSaveMode +
                "::Downspeed::" + linkDownSpeed +
                "UpSpeed::" + linkUpSpeed +
                "NetworkSpeedWifi::" + networkSpeedWifi +
                "level::" + signalLevel +
                "isConnectedWifi::" + isConnectedWifi
        )
    }

    fun createShareIntent(): Intent? {
        try {
            // Both this check and the missing-file check show the same inactive toast and return
            // null.
            if (!isLoggingEnabled) {
                Toast.makeText(appContext, R.string.user_logging_inactive, Toast.LENGTH_SHORT).show()
                return null
            }
            val filePath = appContext.filesDir.absolutePath + "/Dream11UserLog"
            val file = File(filePath, "log.txt")
            if (!file.exists()) {
                Toast.makeText(appContext, R.string.user_logging_inactive, Toast.LENGTH_SHORT).show()
                return null
            }
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                // The file is exposed as a content URI under a fixed authority, which must match a
                // FileProvider declared by the app; the flag lets the receiving app read it.
                putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(appContext, "com.app.dream11Pro.provider", file) as Parcelable)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }.also {
                // The return inside also ends the function with a chooser that wraps the send
                // intent.
                return Intent.createChooser(it, null)
            }
        } catch (e: Exception) {
            // Any failure while building the intent shows a failure toast and falls through to
            // null.
            e.printStackTrace()
            Toast.makeText(appContext, R.string.user_logging_failed, Toast.LENGTH_SHORT).show()
        }
        return null
    }

    // OkHttp interceptor that writes the network traffic of [source] to the user log
    fun createInterceptor(source: String): HttpLoggingInterceptor {
        // Every line OkHttp logs goes through logNetwork.
        return HttpLoggingInterceptor { message ->
            logNetwork(source, message)
        }.apply {
            // BODY level logs request and response headers and bodies.
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    private fun logNetwork(source: String, message: String) {
        // The source prefix shows which interceptor an entry came from.
        writeLog("Network::$source::okhttp::$message")
    }
}
