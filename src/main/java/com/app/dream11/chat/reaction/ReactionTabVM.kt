/*
 * Immutable value for one reaction tab: key, drawable resource id and count.
 */
package com.app.dream11.chat.reaction

data class ReactionTabVM (val key : String, val drawable : Int, val count: Int)
