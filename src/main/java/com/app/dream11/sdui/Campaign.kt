/*
 * Holds a campaign's ids, Long start and end times, and root Component.
 */
package com.app.dream11.sdui

data class Campaign(
    val id: Long,
    val name: String,
    val startTime: Long,
    val endTime: Long,
    val templateId: Long,
    val templateName: String,
    val template: Component
)
