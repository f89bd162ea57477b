package com.app.dream11.chat.dynamiccard.teamshare

/** A shared team's card, as a team share message carries it (JSON read with Gson). */
data class TeamShareCardModel(
    val id: String = "",
    val caption: String = "",
    val creationFlow: String? = null,
    /** The text put before "Team shared by" when the card has no caption. */
    val uniCode: String? = null,
    val match: TeamShareMatchModel = TeamShareMatchModel(),
) {
    data class TeamShareMatchModel(
        val id: Int = 0,
        val site: String = "",
        var siteTag: String = "",
        var matchStatus: String? = null,
    )
}
