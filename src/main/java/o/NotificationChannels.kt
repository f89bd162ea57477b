/*
 * Decides whether notifications can be shown and which channel a push should use.
 * areChannelNotificationsEnabled builds on areNotificationsEnabled and, on Android O and above,
 * also requires the channel's importance to be other than none. resolveChannelId keeps the
 * payload's channel only if it already exists; otherwise it falls back to the context's configured
 * channel, then to an existing fallback channel, and finally creates that fallback channel.
 * flushPushImpressions records a push-viewed event on an executor and blocks until the task ends.
 * Most failures are logged and turned into false or null instead of being thrown.
 */
package o

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.events.EventGroup

/**
 * The comparison is strict, so both the device SDK and the target SDK must be above api; a value
 * equal to api gives false.
 */
internal fun isSdkAboveAndTargetAbove(context: Context, api: Int) =
    Build.VERSION.SDK_INT > api && context.targetSdkVersion > api

internal val Context.targetSdkVersion: Int
    get() = applicationContext.applicationInfo.targetSdkVersion

/**
 * Are notifications enabled for the given channel?
 *
 * @return true if notifications are enabled and, on devices with channels, the channel's importance is not none
 */
internal fun Context.areChannelNotificationsEnabled(channelId: String): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        if (areNotificationsEnabled()) {
            val importance: Int
            try {
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // For an unknown channel id getNotificationChannel gives null, and reading
                // importance then throws, which lands in the catch and yields false.
                importance = notificationManager.getNotificationChannel(channelId).importance
            } catch (e: Exception) {
                com_clevertap_android_sdk_Reporter.report()
                // This return exits the whole function, skipping the importance check.
                return false
            }

            importance != NotificationManager.IMPORTANCE_NONE
        } else {
            false
        }
    } else {
        // Before O there are no channels, so the app-wide setting alone decides.
        areNotificationsEnabled()
    }
}

internal fun Context.areNotificationsEnabled(): Boolean {
    return try {
        NotificationManagerCompat.from(this).areNotificationsEnabled()
    } catch (e: Exception) {
        com_clevertap_android_sdk_Reporter.report()
        e.printStackTrace()
        // If the check itself fails, notifications are assumed enabled, unlike the channel check,
        // which answers false on failure.
        true
    }
}

/***
 * @param notificationManager System notification manager to check if channel exist
 * @param pushPayloadChannelId Channel id sent with push notification payload
 * @param context Context
 * @return channel id or null if no channel could be found or created
 */
internal fun resolveChannelId(
    notificationManager: NotificationManager,
    pushPayloadChannelId: String?,
    context: Context
): String? {

    return try {
        when {
            !pushPayloadChannelId.isNullOrEmpty() -> {
                // A payload channel is used only if it already exists; a missing one is never
                // created here.
                if (notificationManager.getNotificationChannel(pushPayloadChannelId) != null
                ) {
                    pushPayloadChannelId
                } else {
                    getOrCreateExtraFallbackChannelId(notificationManager, context)
                }
            }
            else -> getOrCreateExtraFallbackChannelId(notificationManager, context)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Any exception along either path makes the result null, meaning no usable channel.
        null
    }

}

private fun getOrCreateExtraFallbackChannelId(
    notificationManager: NotificationManager,
    context: Context
): String? {
    // Used only as the display name when the label resource cannot be read.
    val fallbackChannel = "Misc"
    return try {
        // The context's configured channel is the first choice, provided it is non-empty and
        // already registered.
        val channelView = ChannelNames.forContext(context).name()
        // check if the context's configured channel exists
        return when {
            !channelView.isNullOrEmpty() &&
                    notificationManager.getNotificationChannel(channelView) != null -> channelView
            else -> {
                try {
                    com_clevertap_android_sdk_Reporter.flush()
                    // The fallback channel id is fixed, so once created it is found by the lookup
                    // below and not created again.
                    val badChannelId = "fcm_fallback_notification_channel"
                    // check if existing "bad" channel exists
                    return when {
                        notificationManager.getNotificationChannel(badChannelId) != null -> badChannelId
                        else -> {
                            // Otherwise create the fallback channel
                            try {
                                val channelName: CharSequence = try {
                                    context.getString(R.string.ct_fcm_fallback_notification_channel_label)
                                } catch (e: Exception) {
                                    fallbackChannel
                                }
                                val channel = NotificationChannel(
                                    badChannelId,
                                    channelName,
                                    NotificationManager.IMPORTANCE_DEFAULT
                                )
                                com_clevertap_android_sdk_Reporter.flush()
                                notificationManager.createNotificationChannel(channel)

                            } catch (e: Exception) {
                                e.printStackTrace()
                                // This return makes the whole function give null when creating the
                                // channel fails.
                                return null
                            }

                            // Reached only after the channel was created successfully.
                            badChannelId
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

internal fun CleverTapAPI.flushPushImpressions(
    logTag: String,
    caller: String,
    context: Context
) {
    // Recording runs as a task on the executor chosen by TaskRunner for the fallback source.
    val future = TaskRunner.forSource(
        mapFromClass().fallback()
    )
        .executor().submit(logTag) {
            try {
                mapFromClass().recorder()
                    .recordEvent(context, EventGroup.PUSH_NOTIFICATION_VIEWED, caller)
            } catch (e: Exception) {
                // The recording failure is not rethrown, so the future completes normally.
                mapFromClass().fallback().recorder()
                com_clevertap_android_sdk_Reporter.flush()
            }
            // The task yields null; the future is used only to wait for completion.
            null
        }
    try {
        // Blocks the calling thread until the recording task finishes; interruption or execution
        // errors are logged and swallowed.
        future.get()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
