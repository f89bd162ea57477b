/*
 * Gson model of a contest card, reading the match object from the JSON "match" key.
 */
package com.app.dream11.chat.models

import com.google.gson.annotations.SerializedName

data class ChatContestCard(
    @SerializedName("match")
    val match: ChatContestCardMatch
)
