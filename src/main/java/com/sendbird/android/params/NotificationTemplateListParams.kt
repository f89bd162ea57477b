/*
 * Holds options for listing notification templates; copy() builds a new instance with any field
 * overridden.
 */
package com.sendbird.android.params

class NotificationTemplateListParams {
    var reverse: Boolean = false
    var keys: List<String>? = null
    var limit: Int = 20

    fun copy(
        reverse: Boolean = this.reverse,
        keys: List<String>? = this.keys,
        limit: Int = this.limit
    ): NotificationTemplateListParams {
        return NotificationTemplateListParams().also {
            it.reverse = reverse
            // Puts the keys into a new list, so later changes to the source list do not reach the
            // copy.
            it.keys = keys?.toList()
            it.limit = limit
        }
    }
}
