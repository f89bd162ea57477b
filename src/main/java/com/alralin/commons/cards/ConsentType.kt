package com.alralin.commons.cards

/** How the user agrees to the card being tokenised and saved. */
enum class ConsentType {
    NONE,
    IMPLICIT,
    EXPLICIT;

    companion object {
        /** Unknown or missing names give NONE. */
        @JvmStatic
        fun safeValueOf(type: String?): ConsentType =
            values().firstOrNull { it.name == type } ?: NONE
    }
}
