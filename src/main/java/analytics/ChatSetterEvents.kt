package analytics

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

/**
 * The chat events that are filled through setters: each setter puts its value (null included) under
 * the same key as the typed events' property. setAccountType takes no value and the callers give
 * none, so it adds nothing.
 */
open class SettableEvent(name: String) : NewEvents(name, EventCategory.`$UNKNOWN`) {
    fun setAccountType() {
    }

    fun setChannelUrl(value: String?) { addProperty("channelUrl", value) }
    fun setChannelType(value: String?) { addProperty("channel_custom_type", value) }
    fun setChannelMemberCount(value: Int?) { addProperty("channel_member_count", value) }
    fun setIsAdmin(value: Boolean?) { addProperty("isAdmin", value) }
    fun setOtherUserId(value: Long?) { addProperty("other_user_id", value) }
    fun setSource(value: String?) { addProperty("source", value) }
    fun setMessageType(value: String?) { addProperty("messageType", value) }
}

class MessageReportInitiated : SettableEvent("MessageReportInitiated") {
    fun setSenderId(value: Long) { addProperty("senderId", value) }
}

class CommunityGuidelinesOpened : SettableEvent("CommunityGuidelinesOpened")

class MessageReported : SettableEvent("MessageReported") {
    fun setReason(value: String) { addProperty("reason", value) }
}

class MessageReportCategorySelected : SettableEvent("MessageReportCategorySelected") {
    fun setSelectedCategory(value: String) { addProperty("selectedCategory", value) }
}

class ProfilePictureClicked : SettableEvent("ProfilePictureClicked") {
    fun setMessagesSent(value: Int) { addProperty("messagesSent", value) }
}

/** Sent under the first commit's name for it (o.applyParameters, the same keys). */
class ImageUploadInitiated : SettableEvent("ChatImageUploadInitiated")

class FullProfile : SettableEvent("FullProfile")

class Mute : SettableEvent("Mute") {
    fun setStatus(value: Boolean) { addProperty("status", value) }
}

class createContestButtonTapped : SettableEvent("createContestButtonTapped") {
    fun setShowPostCard(value: Boolean?) { addProperty("showPostCard", value) }
    fun setChatType(value: String) { addProperty("chatType", value) }
}

class GroupAdminChanged : SettableEvent("GroupAdminChanged") {
    fun setSelection(value: String) { addProperty("selection", value) }
    fun setAdminId(value: Long?) { addProperty("adminId", value) }
}

/** Filled through its properties: each one, once set, is put under its key. */
class UrlClick : NewEvents("UrlClick", EventCategory.`$UNKNOWN`) {
    fun setAccountType() {
    }

    fun setUrl(value: String) { addProperty("url", value) }
    fun setSource(value: String) { addProperty("source", value) }

    var channelUrl: String? = null
        set(value) { field = value; addProperty("channelUrl", value) }
    var channelId: String? = null
        set(value) { field = value; addProperty("channelId", value) }
    var channelMemberCount: Int? = null
        set(value) { field = value; addProperty("channel_member_count", value) }
    var isAdmin: Boolean? = null
        set(value) { field = value; addProperty("isAdmin", value) }
    var isLink: Boolean = false
        set(value) { field = value; addProperty("isLink", value) }
}

class MessageCTAClicked : NewEvents("MessageCTAClicked", EventCategory.`$UNKNOWN`) {
    var contentType: String? = null
        set(value) { field = value; addProperty("contentType", value) }
    var source: String? = null
        set(value) { field = value; addProperty("source", value) }
}
