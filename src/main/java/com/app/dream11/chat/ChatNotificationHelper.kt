/*
 * Turns incoming chat push payloads into grouped Android notifications and keeps a history of them
 * per chat in MMKV storage. A payload is parsed and filtered. It is then added to the stored map
 * of chat id to message list, which is capped at 20 chats and 100 messages per chat, and
 * persisted. An Rx chain next loads each affected chat's picture, and one MessagingStyle
 * notification per chat plus an InboxStyle summary are posted. The stored map is the shared state,
 * and it must be written before posting because the posting step reads it back from storage. A
 * persisted cleared-from-tray flag makes the next incoming message repost every stored chat, and
 * notification ids are chat-id hash codes so the clear methods can cancel them without keeping
 * ids.
 */
package com.app.dream11.chat

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Process
import android.text.Html
import android.text.Spanned
import android.widget.ExpandableListView
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import com.app.dream11.dream11.DreamApplication
import com.app.dream11Pro.R
import com.google.gson.Gson
import o.`AnimationHandler$AnimationFrameCallback`
import o.`TextViewCompat$Api17Impl`
import o.setSelectedItemPosition
import org.json.JSONObject
import util.AppLogger
import o.MainProcessConnection
import util.DecoderState
import o.ImageLoader
import util.MmkvStorage
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Holds no per-instance data; persistent state lives in MMKV under the keys "groupNotificationKey"
 * and "clearFromTrayKey", so every entry point sees the changes the others make.
 */
object ChatNotificationHelper {

    /**
     * Prefix for the background log line that makeChatNotification writes with the JSON snapshot
     * of each chat's last message.
     */
    private const val NOTIFICATION_LOG = "CHAT_NOTIFICATION_RECEIVED"

    /**
     * Used both as the channel id for every builder and as the id of the channel created on API
     * 26+, so the two must stay equal.
     */
    private const val PUSH_TOPIC_ID = "chatNotifications"

    private const val PUSH_CATEGORY_ID = "dream11.category"

    private const val PUSH_CATEGORY_NAME = "Categories"

    /**
     * Shared by the per-chat and chat-list content intents; they stay distinct PendingIntents
     * because their data URIs differ.
     */
    private const val PENDING_INTENT_REQUEST_CODE = 1

    private const val DELETE_INTENT_REQUEST_CODE = 0

    /**
     * Every per-chat notification and the summary carry this key, which lets the system bundle
     * them under the summary.
     */
    private const val CHAT_NOTIFICATION_GROUP = "ChatNotificationGroup"

    private const val PUSH_TOPIC_NAME = "Chat Notification"

    private const val PUSH_TOPIC_DESC = "Alerts from Chats"

    /**
     * Used as the summary's map key "231"; showNotification posts it under "231".hashCode(), which
     * is 2*961+... computed as 50*961+51*31+49 = 49680, the id the clear methods cancel.
     */
    private const val SUMMARY_ID = 231

    /**
     * The %s receives the chat URL from getChatWindowLink as it is, without URL encoding.
     */
    private const val GROUP_CHAT_DEEPLINK = "exampleapp://open?url=%s"

    private const val CHAT_LIST_DEEP_LINK = "exampleapp://open?url=https://www.exampleapp.example/groups"

    // Keys mixed into every decoded character
    private var decodeKeyInt = 0

    private var decodeKeyLong = 0L

    private var decodeKeyChar = '\u74db'

    /**
     * Converts HTML message text to a Spanned for display, using FROM_HTML_MODE_LEGACY on API 24+
     * and the deprecated single-argument overload below that.
     */
    private fun String.formattedText(): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(this)
        }
    }

    /**
     * Entry point for raw JSON. Nothing is stored or shown if the model reports itself not
     * displayable or shouldShowNotification returns false. Any exception, such as malformed JSON,
     * is printed and swallowed.
     */
    @JvmStatic
    fun makeChatNotification(context: Context, notificationData: String) {
        try {
            val notificationModel = ChatNotificationModelKt.mapToChatNotificationModel(JSONObject(notificationData))

            if (!notificationModel.isNotificationDisplayable()) {
                return
            }

            if (!shouldShowNotification(notificationModel.chatId)) {
                return
            }

            makeChatNotification(context, notificationModel)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Order matters: the map is updated in memory, persisted, and only then posted, because the
     * posting path reloads the map from MMKV. Exceptions from persisting or from building the Rx
     * chain are logged, while errors inside the chain go to its own error callback.
     */
    @JvmStatic
    fun makeChatNotification(context: Context, chatNotificationModel: ChatNotificationModel) {

        // Fetch and update persisted notifications
        val modifiedGroupsMap = getModifiedGroupsMap(context, chatNotificationModel.chatId, chatNotificationModel)

        // Affects only logging; the notification is built and posted whether or not the app is in
        // the foreground.
        val isForegroundApp = ImageLoader.isAppInForeground(context)

        if (!isForegroundApp) {
            extractLastNotificationData(modifiedGroupsMap)
                .let { Gson().toJson(it) }
                .let { AppLogger.log("$NOTIFICATION_LOG $it") }
        }

        try {
            // Persist all notifications received
            setGroupNotificationsToMMKV(
                context = context,
                modifiedGroupsMap,
                frecencyUpdateRequired = false
            )

            prepareAndSendNotification(context, chatNotificationModel, modifiedGroupsMap)
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    /**
     * Builds a map from chat id to a small map with the chosen message's id, sender id, timestamp
     * and displayability. Insertion order follows the source map's iteration order.
     */
    private fun extractLastNotificationData(
        groupsMap: Map<String, ArrayList<ChatNotificationModel>>
    ): Map<String, Map<String, Any?>> {

        val lastNotificationData = LinkedHashMap<String, Map<String, Any?>>()
        for ((key, messages) in groupsMap) {
            // The value may be null; that chat still appears in the output, but with an empty data
            // map.
            val notification: ChatNotificationModel? = setSelectedItemPosition.MapInfo(messages)
            val data = LinkedHashMap<String, Any?>()
            if (notification != null) {
                data["chatMessageId"] = notification.chatMessageInfo.id ?: ""
                data["senderId"] = notification.chatMessageInfo.messageSender?.id ?: ""
                data["timestamp"] = notification.timestamp
                data["isChatDisplayable"] = notification.isNotificationDisplayable()
            }
            lastNotificationData[key] = data
        }
        return lastNotificationData
    }

    // Group notifications by chatId
    private fun getModifiedGroupsMap(
        context: Context,
        chatId: String,
        notificationModel: ChatNotificationModel
    ): HashMap<String, ArrayList<ChatNotificationModel>> {
        // Fetch existing notifications from MMKV
        val groupsMap = getGroupNotificationsFromMMKV(context)

        // At twenty chats, the chat whose last message is oldest makes room for a new one
        if (chatId !in groupsMap && groupsMap.size >= 20) {
            // Example: 20 chats stored and a message for a new chat arrives, so the chat whose
            // last stored message has the smallest timestamp is dropped, leaving 19 before the new
            // chat makes 20 again. A message for an already stored chat never evicts anything.
            groupsMap.remove(groupsMap.minBy { it.value.last().timestamp }.key)
        }
        val groupNotifications = groupsMap[chatId] ?: arrayListOf()
        // A chat already holding 100 messages ignores the new one, but the map is still returned
        // and persisted unchanged for that chat.
        if (groupNotifications.size < 100) {
            groupNotifications.add(notificationModel)
        }
        // Needed for a new chat, whose fresh list is not yet in the map; for an existing chat it
        // stores the same list again.
        groupsMap[chatId] = groupNotifications

        return groupsMap
    }

    // In the background every notification is shown, otherwise the chat session decides
    private fun shouldShowNotification(groupId: String): Boolean {

        // The application instance is both the Context for the background check and the binding
        // target for the connection below.
        val baseApplication = DreamApplication.getInstance()
        if (baseApplication.isApplicationInBackground()) {
            return true
        }

        // Returns whatever one of the two callbacks stored by the time runWhenBound returns, and
        // false if neither has run by then.
        var shouldShow = false
        MainProcessConnection.runWhenBound(
            baseApplication,
            { shouldShow = MainProcessConnection.isEnabledFor(groupId) },
            { shouldShow = false }
        )
        return shouldShow
    }

    // Any failure while reading the running processes counts as background
    private fun Context.isApplicationInBackground(): Boolean {
        // Returns false only when a running process whose name equals this package has
        // IMPORTANCE_FOREGROUND. No match, or a null process list (iterating it throws and is
        // caught), gives true.
        try {
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (processInfo in activityManager.runningAppProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    processInfo.processName == packageName
                ) {
                    return false
                }
            }
        } catch (e: Exception) {
            return true
        }
        return true
    }

    /**
     * The Rx chain turns the chosen map entries into (chatId, bitmap) pairs, collects them into
     * one map, then builds and posts all notifications in the success callback.
     */
    private fun prepareAndSendNotification(
        context: Context,
        chatNotificationModel: ChatNotificationModel,
        groupNotification: HashMap<String, ArrayList<ChatNotificationModel>>,
    ) {

        // After the tray was cleared every group is posted again, otherwise only the current one
        val notificationEntries = if (isClearedFromTray()) {
            // After a tray clear every stored chat is reposted, so every chat needs its picture
            // loaded.
            io.reactivex.Observable.fromIterable(groupNotification.entries)
        } else {
            // The current chat's entry always exists here because getModifiedGroupsMap put it into
            // the map, so first does not throw.
            `TextViewCompat$Api17Impl`.Instrument(groupNotification.entries.first { it.key == chatNotificationModel.chatId })
        }

        // Each inner source emits exactly one pair and then completes, so collectInto emits its
        // map once every load has called back; if a load never calls back, nothing is posted.
        notificationEntries
            .flatMap { entry ->
                // Emits the group's picture, or null when it has none or it fails to load
                `TextViewCompat$Api17Impl`.invoke<Pair<String, Bitmap?>> { emitter ->
                    if (entry.value.isNotEmpty() &&
                        !`AnimationHandler$AnimationFrameCallback`.invoke(
                            entry.value.first().chatNotificationPicUrl
                        )
                    ) {
                        // The picture URL comes from the chat's first stored message, and the
                        // loader's callbacks complete the emitter on both success and failure.
                        ImageLoader.loadBitmap(
                            context,
                            entry.value.first().chatNotificationPicUrl,
                            object : ImageLoader.LoadCallback<Bitmap> {
                                override fun onDrawableLoadSuccess(resource: Bitmap) {
                                    emitter.onNext(Pair(entry.key, resource))
                                    emitter.onComplete()
                                }

                                override fun onDrawableLoadFailed() {
                                    emitter.onNext(Pair(entry.key, null))
                                    emitter.onComplete()
                                }
                            }
                        )
                    } else {
                        // Chats with no messages, or whose URL check returns true, get a null
                        // bitmap, and the default icon is used later.
                        emitter.onNext(Pair(entry.key, null))
                        emitter.onComplete()
                    }
                }
            }
            .collectInto(HashMap<String, Bitmap?>()) { bitmapPairs, pair ->
                bitmapPairs[pair.first] = pair.second
            }
            .subscribe(
                { bitmapPairs ->
                    showNotification(
                        context,
                        prepareAndSendNotification(
                            context = context,
                            title = chatNotificationModel.chatNotificationTitle,
                            description = chatNotificationModel.getFinalMessageText().formattedText(),
                            chatId = chatNotificationModel.chatId,
                            bitmapPairs = bitmapPairs,
                            customType = chatNotificationModel.chatChannelInfo.customType
                        )
                    )
                },
                { error ->
                    AppLogger.logError(error)
                }
            )
    }

    // Create notification for a specific group
    private fun createNotificationForGroup(
        context: Context,
        channelName: String,
        channelDescription: CharSequence,
        groupKey: String,
        bitmap: Bitmap?,
        customType: String,
        groupNotification: HashMap<String, ArrayList<ChatNotificationModel>>,
    ): Notification {
        // Tapping opens the chat deep link and cancels the notification; dismissing fires the
        // shared delete broadcast.
        val builder = NotificationCompat.Builder(context, PUSH_TOPIC_ID).apply {
            setContentTitle(getGroupHeading(groupKey, channelName, groupNotification))
            setContentText(channelDescription)
            setColor(ContextCompat.getColor(context, R.color.chat_notification_accent))
            setSmallIcon(R.drawable.ic_notification)
            setAutoCancel(true)
            setContentIntent(getNotificationIntent(context, groupKey, customType))
            setDeleteIntent(getDeleteIntent(context))
        }

        // The conversation's own Person is named with text that decode builds at runtime.
        val style = NotificationCompat.MessagingStyle(
            Person.Builder().setName(
                decode(
                    (34252 - (Process.myPid() shr 22)).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    ExpandableListView.getPackedPositionType(0L) + 340995981,
                    charArrayOf()
                ).intern(),
            ).build()
        )
        // Adds every stored message of the chat in list order, oldest first, since new messages
        // are appended; a chat missing from the map yields a style with no messages.
        groupNotification[groupKey]?.forEach { groupMessage ->
            val message = groupMessage.getFinalMessageText().formattedText()
            val timestamp = groupMessage.timestamp
            val senderName = groupMessage.chatNotificationTitle

            // Every sender in a chat gets the same icon, the chat picture or the default group
            // drawable, because the bitmap belongs to the chat and not to the sender.
            val person = Person.Builder().apply {
                bitmap?.let { setIcon(IconCompat.createWithBitmap(it)) }
                    ?: setIcon(IconCompat.createWithResource(context, R.drawable.ic_groups_default_profile))
                setName(senderName)
            }.build()

            style.addMessage(message, timestamp, person)
        }

        builder.setStyle(style)
        // Same group key as the summary, so the system nests this notification under it.
        builder.setGroup(CHAT_NOTIFICATION_GROUP)

        return builder.build()
    }

    /**
     * Builds the notification map without posting it; the caller passes it to showNotification.
     * Keys are chat ids plus "231" for the summary.
     */
    private fun prepareAndSendNotification(
        context: Context,
        title: String,
        description: CharSequence,
        chatId: String,
        bitmapPairs: Map<String, Bitmap?>,
        customType: String,
    ): Map<String, Notification> {

        val notificationsPairs = HashMap<String, Notification>()
        // Reads the map back from MMKV instead of taking it as a parameter, which is why
        // makeChatNotification persists it first.
        val groupsMap = getGroupNotificationsFromMMKV(context)

        // Create notification for the current chat
        notificationsPairs[chatId] = createNotificationForGroup(
            context = context,
            channelName = title,
            channelDescription = description,
            groupKey = chatId,
            bitmap = bitmapPairs[chatId],
            customType = customType,
            groupNotification = groupsMap
        )

        // Reposts every other stored chat after a tray clear, then resets the flag so later
        // messages update only their own chat.
        if (isClearedFromTray()) {

            // The inner loop rebuilds the same key once per message, so the notification built
            // from that chat's last stored message is the one kept.
            groupsMap.filter { it.key != chatId }
                .forEach { (key, value) ->
                    value.forEach { message ->
                        notificationsPairs[key] = createNotificationForGroup(
                            context = context,
                            channelName = message.chatNotificationTitle,
                            channelDescription = message.getFinalMessageText().formattedText(),
                            groupKey = key,
                            bitmap = bitmapPairs[key],
                            customType = message.chatChannelInfo.customType,
                            groupNotification = groupsMap
                        )
                    }
                }

            setClearedFromTray(false)
        }

        // A summary is added only when more than one chat is stored; with a single chat, only that
        // chat's notification is built.
        if (groupsMap.size > 1) {

            val summaryNotification = NotificationCompat.Builder(context, PUSH_TOPIC_ID).apply {
                setGroup(CHAT_NOTIFICATION_GROUP)
                setColor(ContextCompat.getColor(context, R.color.chat_notification_summary_accent))
                setSmallIcon(R.drawable.ic_notification)
                setAutoCancel(true)
                setContentIntent(getChatListDeepLink(context))
                setDeleteIntent(getDeleteIntent(context))
                setGroupSummary(true)
            }

            val style = NotificationCompat.InboxStyle()
            val chatNotifications: ArrayList<ArrayList<ChatNotificationModel>> =
                ArrayList(groupsMap.values)
            // Example: three chats holding 2, 1 and 4 messages give "7 messages from 3 chats".
            val numberOfMessages = chatNotifications.sumOf { it.size }

            chatNotifications.forEach {
                // Each inbox line shows the chat's first stored message, which is its oldest kept
                // one, not its newest.
                val notification: ChatNotificationModel = it.first()
                val notificationText =
                    notification.getFinalMessageText().formattedText()

                style.addLine(notificationText)
            }
            val totalGroups = groupsMap.size
            style.setSummaryText("$numberOfMessages messages from $totalGroups chats")

            summaryNotification.setStyle(style)
            notificationsPairs[SUMMARY_ID.toString()] = summaryNotification.build()
        }

        // Runs on every build. Android updates only the name and description of a channel that
        // already exists, so changing the importance here has no effect for existing installs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName: CharSequence = PUSH_TOPIC_NAME
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(PUSH_TOPIC_ID, channelName, importance).apply {
                this.description = PUSH_TOPIC_DESC
                group = PUSH_CATEGORY_ID
                setShowBadge(true)
            }

            val notificationManager =
                context.getSystemService(NotificationManager::class.java)

            val notificationChannelGroup = NotificationChannelGroup(
                PUSH_CATEGORY_ID,
                PUSH_CATEGORY_NAME
            )
            notificationManager.createNotificationChannelGroup(notificationChannelGroup)

            notificationManager.createNotificationChannel(channel)
        }

        return notificationsPairs
    }

    /**
     * Removes one chat from storage, cancels the notifications of the chats left in the map using
     * their hash-code ids, persists the map, sets the cleared flag and cancels the summary id.
     */
    @JvmStatic
    fun clearGroupNotification(context: Context, channelUrl: String) {

        // Fetch existing notifications from MMKV
        val groupNotification =
            getGroupNotificationsFromMMKV(context)
        groupNotification.remove(channelUrl)

        val notificationManager = NotificationManagerCompat.from(context)

        groupNotification.keys.forEach {
            notificationManager.cancel(it.hashCode())
        }

        // Persist the group notifications to MMKV
        setGroupNotificationsToMMKV(
            context = context,
            groupNotification,
            frecencyUpdateRequired = false
        )

        // The next incoming message sees this flag and reposts all remaining stored chats.
        setClearedFromTray(true)
        // clear the summary
        notificationManager.cancel(49680)
    }

    /**
     * Cancels every stored chat's notification and the summary, then persists an empty map; the
     * cleared flag is not changed here.
     */
    @JvmStatic
    fun clearNotifications(context: Context) {

        // Fetch existing notifications from MMKV
        val groupNotification = getGroupNotificationsFromMMKV(context)

        val notificationsManager = NotificationManagerCompat.from(context)
        groupNotification.keys.forEach {
            notificationsManager.cancel(it.hashCode())
        }
        // The map must be emptied only after its keys have been used to cancel notifications.
        groupNotification.clear()

        // Persist all notifications received
        setGroupNotificationsToMMKV(
            context = context,
            groupNotification,
            frecencyUpdateRequired = false
        )
        // clear the summary
        notificationsManager.cancel(49680)
    }

    /**
     * Example: channelName "Team" with 3 stored messages gives "Team (3) " with a trailing space;
     * 0 or 1 message gives "Team" as is.
     */
    private fun getGroupHeading(
        chatId: String,
        channelName: String,
        groupMap: HashMap<String, ArrayList<ChatNotificationModel>>,
    ): String {

        val messagesCount = groupMap[chatId]?.size ?: 0
        val messagesCountDescription = if (messagesCount > 1) " ($messagesCount) " else ""

        return "$channelName$messagesCountDescription"
    }

    /**
     * The PendingIntent is one-shot and immutable; FLAG_UPDATE_CURRENT refreshes extras of a
     * matching one, and the differing data URI keeps chats apart.
     */
    @JvmStatic
    @Throws(IllegalArgumentException::class)
    fun getNotificationIntent(
        context: Context?,
        channelUrl: String,
        customType: String
    ): PendingIntent {
        val notificationIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(getGroupChatUrl(channelUrl, customType))
        }
        // FLAG_ONE_SHOT means a given PendingIntent can be sent only once.
        val flags =
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
        return PendingIntent.getActivity(
            context,
            PENDING_INTENT_REQUEST_CODE,
            notificationIntent,
            flags
        )
    }

    /**
     * Content intent of the summary; it opens the group list instead of a single chat.
     */
    private fun getChatListDeepLink(context: Context): PendingIntent {
        val notificationIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(CHAT_LIST_DEEP_LINK)
        }
        val flags =
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
        return PendingIntent.getActivity(
            context,
            PENDING_INTENT_REQUEST_CODE,
            notificationIntent,
            flags
        )
    }

    /**
     * Every notification gets the same broadcast PendingIntent, because component and request code
     * never vary, so the receiver cannot tell which one was dismissed.
     */
    private fun getDeleteIntent(context: Context): PendingIntent {
        val deleteIntent = Intent(context, NotificationDeleteReceiver::class.java)
        return PendingIntent.getBroadcast(
            context,
            DELETE_INTENT_REQUEST_CODE,
            deleteIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Wraps the chat URL from getChatWindowLink into the app-scheme deep link format.
     */
    private fun getGroupChatUrl(channelUrl: String, customType: String): String {
        return String.format(GROUP_CHAT_DEEPLINK, getChatWindowLink(channelUrl, customType))
    }

    /**
     * An empty customType selects the DM path and any other value selects the chat path;
     * channelUrl is appended as the groupId query value.
     */
    private fun getChatWindowLink(channelUrl: String, customType: String): String {
        return when (customType.isEmpty()) {
            true -> "https://www.exampleapp.example/DM?groupId=$channelUrl"
            else -> "https://www.exampleapp.example/chat?groupId=$channelUrl"
        }
    }

    /**
     * Posting again with an equal key reuses its hash-code id, so a chat's notification is
     * replaced instead of duplicated.
     */
    private fun showNotification(context: Context, notifications: Map<String, Notification>) {
        with(NotificationManagerCompat.from(context)) {
            notifications.forEach {
                // Use the key's hash code as the notification ID
                val notificationId =
                    it.key.hashCode()
                notify(notificationId, it.value)
            }
        }
    }

    /**
     * Persisted so the flag survives process death between a clear and the next incoming message.
     */
    private fun setClearedFromTray(state: Boolean) {
        MmkvStorage.getInstance(DreamApplication.getInstance())
            .putBoolean("clearFromTrayKey", state)
    }

    /**
     * Defaults to false when the key has never been written.
     */
    private fun isClearedFromTray(): Boolean {
        return MmkvStorage.getInstance(DreamApplication.getInstance())
            .getBoolean("clearFromTrayKey", false)
    }

    /**
     * Stores the whole map under one key; each write replaces the stored map entirely.
     */
    private fun setGroupNotificationsToMMKV(
        context: Context,
        groups: HashMap<String, ArrayList<ChatNotificationModel>>,
        frecencyUpdateRequired: Boolean,
    ) {
        MmkvStorage.getInstance(context.applicationContext)
            .putSerializable("groupNotificationKey", groups, frecencyUpdateRequired)
    }

    // Helper function to get group notifications from MMKV
    private fun getGroupNotificationsFromMMKV(context: Context): HashMap<String, ArrayList<ChatNotificationModel>> {
        // Returns a new mutable map that the caller may change and must write back with
        // setGroupNotificationsToMMKV.
        val rawObject = MmkvStorage.getInstance(context.applicationContext)
            .getSerializable("groupNotificationKey")

        // The cast to the generic type is unchecked, so only the HashMap type is verified. A
        // missing value or a value of another type gives an empty map.
        return when (rawObject) {
            is HashMap<*, *> ->
                rawObject as? HashMap<String, ArrayList<ChatNotificationModel>>

            else -> null
        } ?: hashMapOf()
    }

    // Decodes an encoded string literal
    private fun decode(key: Char, encoded: CharArray, seed: CharArray, shift: Int, state: CharArray): String {
        // Locks because the loop index and current value live in shared DecoderState fields. The
        // state and seed copies leave the caller's arrays unchanged. For each position i, the
        // value at state[i % 4] times 32718 plus seed[(i + 2) % 4] is reduced modulo 65535 and
        // stored into state[(i + 3) % 4]. The quotient of the matching product at (i + 3) % 4
        // becomes the new seed there. The output char is that state value XOR the encoded char XOR
        // the three key fields.
        synchronized(DecoderState.lock) {
            val stateCopy = state.clone()
            val seedCopy = seed.clone()
            stateCopy[0] = (key.code xor stateCopy[0].code).toChar()
            seedCopy[2] = (seedCopy[2].code + shift).toChar()
            val length = encoded.size
            val decoded = CharArray(length)
            DecoderState.index = 0
            while (DecoderState.index < length) {
                val seedIndex = (DecoderState.index + 2) % 4
                val stateIndex = (DecoderState.index + 3) % 4
                DecoderState.current =
                    ((stateCopy[DecoderState.index % 4].code * 32718 + seedCopy[seedIndex].code) % 65535).toChar()
                seedCopy[stateIndex] =
                    ((stateCopy[stateIndex].code * 32718 + seedCopy[seedIndex].code) / 65535).toChar()
                stateCopy[stateIndex] = DecoderState.current
                val position = DecoderState.index
                val encodedChar = encoded[DecoderState.index]
                decoded[position] = (stateCopy[stateIndex].code.toLong() xor encodedChar.code.toLong() xor
                    decodeKeyLong xor decodeKeyInt.toLong() xor decodeKeyChar.code.toLong()).toInt().toChar()
                DecoderState.index++
            }
            return String(decoded)
        }
    }

}
