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
        val siteImgSrc: String? = null,
        /** The match's two squads, first team first. */
        val squad: List<TeamShareSquadModel> = emptyList(),
    ) {
        /** One squad of the shared team: its flag and how many of its players the team holds. */
        data class TeamShareSquadModel(
            val flagSrc: String? = null,
            val selectedPlayersCount: Int = 0,
        )
    }
}
