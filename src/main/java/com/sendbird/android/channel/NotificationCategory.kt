package com.sendbird.android.channel

import com.sendbird.android.internal.utils.getBooleanOrDefault
import com.sendbird.android.internal.utils.getLongOrDefault
import com.sendbird.android.internal.utils.getStringOrDefault
import com.google.gson.JsonObject

/**
 * Notification category parsed from a JSON object.
 */
public class NotificationCategory internal constructor(
    obj: JsonObject,
) {
    /**
     * The notification category ID.
     */
    public val id: Long = obj.getLongOrDefault("id", 0L)

    /**
     * The notification category name.
     */
    public val name: String = obj.getStringOrDefault("name", "")

    /**
     * Returns whether the notification category is the default category.
     */
    public val isDefault: Boolean = obj.getBooleanOrDefault("is_default", false)

    /**
     * The notification filter custom type.
     */
    public val customType: String by lazy {
        // The default category uses the wildcard "*". Any other category uses its ID as text, e.g.
        // 42 gives "42", and a missing ID gives "0".
        if (isDefault) {
            "*"
        } else {
            id.toString()
        }
    }

    /**
     * Writes the same keys the constructor reads, so parsing this again gives the same values.
     * customType is derived and is not written.
     */
    internal fun toJson(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", id)
        jsonObject.addProperty("name", name)
        jsonObject.addProperty("is_default", isDefault)

        return jsonObject
    }

    override fun toString(): String {
        return "NotificationFilter(" +
            "id='$id', " +
            "name='$name', " +
            "isDefault=$isDefault, " +
            "customType=$customType" +
            ")"
    }
}
