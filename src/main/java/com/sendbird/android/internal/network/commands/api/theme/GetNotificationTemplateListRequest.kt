/*
 * Builds a GET request for the public notification-template list, which does not require a current
 * user; query values are recomputed from the params and optional token on each read.
 */
package com.sendbird.android.internal.network.commands.api.theme

import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.putIf
import com.sendbird.android.params.NotificationTemplateListParams

internal class GetNotificationTemplateListRequest(
    private val token: String?,
    private val notificationTemplateListParams: NotificationTemplateListParams,
) : GetRequest {
    override val url: String = API.NOTIFICATIONS_TEMPLATES.publicUrl()
    override val isCurrentUserRequired = false
    override val params: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            put("limit", notificationTemplateListParams.limit.toString())
            put("reverse", notificationTemplateListParams.reverse.toString())
            // These four values are fixed regardless of the caller's params.
            put("show_ui_template", true.toString())
            put("show_color_variables", true.toString())
            put("order", "updated_at")
            // A null or empty token is left out of the query.
            if (!token.isNullOrEmpty()) put("token", token)
        }
    override val paramsWithListValue: Map<String, Collection<String>>
        get() = mutableMapOf<String, Collection<String>>().apply {
            // Keys go in as a list parameter only when non-null and non-empty.
            notificationTemplateListParams.keys?.let { keys -> putIf("keys", keys) { keys.isNotEmpty() } }
        }

}
