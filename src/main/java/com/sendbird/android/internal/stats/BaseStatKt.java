/*
 * Turns stat records into typed stat objects. The two string readers parse the JSON, read its
 * "type" field and resolve it through StatType, then let the shared Gson instance bind the whole
 * string to the class for that type. toDefaultStat handles every type except FEATURE_LOCAL_CACHE,
 * which only toDailyRecordStat handles. Malformed JSON, a missing or unknown type, or a type the
 * reader skips gives null, and binding exceptions are logged and also give null. toBaseStat builds
 * a stat from a map, but only for types flagged external.
 */
package com.sendbird.android.internal.stats;

import com.sendbird.android.internal.GsonHolder;
import com.sendbird.android.internal.log.Logger;
import com.sendbird.android.internal.utils.JsonObjectExtensionsKt;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class BaseStatKt {
    public static final DefaultStat toDefaultStat(String json) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        // The string is parsed twice: here only to read the type, and again inside fromJson to
        // bind the body to the chosen class.
        JsonObject jsonObject = JsonObjectExtensionsKt.parseAsJsonObject(json);
        if (jsonObject == null) {
            return null;
        }
        // A missing "type" key passes null to the lookup, which matches none of the non-null
        // constant values, so from is null and the method returns early.
        StatType from = StatType.Companion.from$sendbird_release(JsonObjectExtensionsKt.getStringOrNull(jsonObject, "type"));
        if (from == null) {
            return null;
        }
        DefaultStat stat = null;
        try {
            switch (from) {
                case WS_CONNECT:
                    stat = GsonHolder.INSTANCE.getGson().fromJson(json, WebSocketConnectionStat.class);
                    break;
                case API_RESULT:
                    stat = GsonHolder.INSTANCE.getGson().fromJson(json, ApiResultStat.class);
                    break;
                case NOTIFICATION_STATS:
                    stat = GsonHolder.INSTANCE.getGson().fromJson(json, NotificationStat.class);
                    break;
                case FEATURE_LOCAL_CACHE_EVENT:
                    stat = GsonHolder.INSTANCE.getGson().fromJson(json, LocalCacheEventStat.class);
                    break;
                // Local cache snapshots belong to toDailyRecordStat, so this reader leaves stat
                // null for them.
                case FEATURE_LOCAL_CACHE:
                    break;
                default:
                    // Reached only by a constant with no case above, and none of the five reaches
                    // it. Because it sits inside the try, the exception would be caught and logged
                    // below, and the method would return null.
                    throw new NoWhenBranchMatchedException();
            }
        } catch (Exception e) {
            Logger.d(e);
        }
        return stat;
    }

    public static final DailyRecordStat toDailyRecordStat(String json) {
        LocalCacheStat localCacheStat;
        Intrinsics.checkNotNullParameter(json, "<this>");
        JsonObject jsonObject = JsonObjectExtensionsKt.parseAsJsonObject(json);
        if (jsonObject == null) {
            return null;
        }
        StatType from = StatType.Companion.from$sendbird_release(JsonObjectExtensionsKt.getStringOrNull(jsonObject, "type"));
        if (from == null) {
            return null;
        }
        DailyRecordStat dailyRecordStat = null;
        try {
            switch (from) {
                case WS_CONNECT:
                case API_RESULT:
                case NOTIFICATION_STATS:
                case FEATURE_LOCAL_CACHE_EVENT:
                    // The four event-style types are left to toDefaultStat, so they produce null
                    // here.
                    localCacheStat = null;
                    break;
                case FEATURE_LOCAL_CACHE:
                    localCacheStat = GsonHolder.INSTANCE.getGson().fromJson(json, LocalCacheStat.class);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            dailyRecordStat = localCacheStat;
        } catch (Exception e) {
            Logger.d(e);
        }
        return dailyRecordStat;
    }

    public static final BaseStat toBaseStat(Map<String, ? extends Object> map, StatType type) {
        BaseStat baseStat;
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        // With the current flags only NOTIFICATION_STATS is external, so it is the only type that
        // gets past this check. The non-null cases in the switch below therefore cannot be reached
        // at present.
        if (!type.isExternal()) {
            return null;
        }
        switch (type) {
            case WS_CONNECT:
            case API_RESULT:
            case FEATURE_LOCAL_CACHE_EVENT:
            case FEATURE_LOCAL_CACHE:
                baseStat = null;
                break;
            case NOTIFICATION_STATS:
                baseStat = toNotificationStat(map);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return baseStat;
    }

    // Builds a NotificationStat only if every required entry is present with the expected type.
    private static final NotificationStat toNotificationStat(Map<String, ? extends Object> map) {
        // Each check uses instanceof, so a missing key (null) fails the same way a wrong type
        // does. Both numbers must be boxed Longs, so a map holding message_id as the Integer 5
        // returns null rather than 5L.
        Object action = map.get("action");
        if (!(action instanceof String)) {
            return null;
        }
        Object templateKey = map.get("template_key");
        if (!(templateKey instanceof String)) {
            return null;
        }
        Object channelUrl = map.get("channel_url");
        if (!(channelUrl instanceof String)) {
            return null;
        }
        Object tags = map.get("tags");
        if (!(tags instanceof List)) {
            return null;
        }
        Object messageId = map.get("message_id");
        if (!(messageId instanceof Long)) {
            return null;
        }
        Object source = map.get("source");
        if (!(source instanceof String)) {
            return null;
        }
        Object messageTs = map.get("message_ts");
        if (!(messageTs instanceof Long)) {
            return null;
        }
        // tags is cast to a raw List, so its element types are not checked here.
        return new NotificationStat((String) action, (String) templateKey, (String) channelUrl, (List) tags,
                ((Long) messageId).longValue(), (String) source, ((Long) messageTs).longValue(), null, 128, null);
    }
}
